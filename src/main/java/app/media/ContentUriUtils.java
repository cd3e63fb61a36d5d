package app.media;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.InputStream;

/**
 * 通过 ContentResolver 读 Uri：打开流、复制到文件、取路径
 */
public class ContentUriUtils {

    /** 打不开时为 null */
    public static InputStream openInputStream(Context context, Uri uri) {
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean copyToFile(Context context, DocumentFile documentFile, File dest) {
        InputStream in = openInputStream(context, documentFile.getUri());
        // If the stream can't be opened, this returns false and dest is not touched.
        return in != null && FileIOUtils.writeFileFromIS(dest, in);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return UriUtils.uriToPath(uri.toString());
    }
}
