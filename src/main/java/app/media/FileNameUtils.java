/*
 * Thin wrappers over the utilcode FileUtils name helpers, plus a blank-name check. getExtension is
 * what MediaTypeUtils uses to classify files.
 */
package app.media;

import com.blankj.utilcode.util.FileUtils;

/**
 * 文件名、扩展名
 */
public class FileNameUtils {

    /** "/a/b.mp3" → "b.mp3" */
    public static String getFileName(String path) {
        return FileUtils.getFileName(path);
    }

    /** "/a/b.mp3" → "mp3"（无扩展名时为 ""） */
    public static String getExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

    /** "/a/b.mp3" → "b" */
    public static String getFileNameNoExtension(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }

    /**
     * Null counts as blank, and so do whitespace-only names such as "  ".
     */
    public static boolean isBlankName(String name) {
        return name == null || name.trim().isEmpty();
    }

    public static String getCurrencySymbol() {
        return "¥";
    }
}
