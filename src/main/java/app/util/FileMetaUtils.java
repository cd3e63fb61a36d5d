package app.util;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * What the storage browser shows of a file: its order in a folder, its date and its size.
 */
public final class FileMetaUtils {

    /**
     * Folders first, then by name ignoring case.
     */
    public static final Comparator<File> SORT_COMPARATOR = (a, b) -> {
        // Folders sort before files whatever their names.
        if (a.isDirectory() != b.isDirectory()) {
            return a.isDirectory() ? -1 : 1;
        }
        // Names that differ only in case compare equal and keep their input order under a stable
        // sort.
        return a.getName().compareToIgnoreCase(b.getName());
    };

    private FileMetaUtils() {
    }

    public static String getDateText(File file) {
        // lastModified is 0 for a missing file, which shows the epoch date.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(file.lastModified()));
    }

    /**
     * A folder shows how many entries it holds, a file its size.
     */
    public static String getSizeText(File file) {
        if (file.isDirectory()) {
            String[] children = file.list();
            // list() returns null when the folder can't be read, shown as "0项".
            return (children == null ? 0 : children.length) + "项";
        }
        return ConvertUtils.byte2FitMemorySize(file.length());
    }
}
