/*
 * Wraps the utilcode FileUtils helpers for existence, directory, copy and size checks, and adds
 * two routines of its own: joining part files into one destination, and reading a media duration.
 * getFileDuration turns a File into a file Uri and hands it to getUriDuration, so both report any
 * failure the same way, as 0. mergeFiles streams the parts in list order through one shared
 * buffer.
 */
package app.media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 文件是否存在、大小、复制、合并，以及媒体文件时长
 */
public class FileExistUtils {

    public static boolean isFileExists(String path) {
        return FileUtils.isFileExists(path);
    }

    public static boolean isExistingDirectory(File dir) {
        return FileUtils.isDir(dir);
    }

    public static boolean copyFile(String srcPath, String destPath) {
        return FileUtils.copy(srcPath, destPath);
    }

    public static long getFileSize(String path) {
        return FileUtils.getFileLength(path);
    }

    /** 依次把 parts 的内容写入 dest，全部写完返回 true */
    public static boolean mergeFiles(File dest, List<String> parts) {
        // Fails early when dest can neither be found nor created. An existing dest is reopened
        // below without append, so its old content is replaced.
        if (!FileUtils.createOrExistsFile(dest)) {
            return false;
        }
        byte[] buffer = new byte[8192];
        try (OutputStream out = new FileOutputStream(dest)) {
            // Parts are appended in list order. An empty list leaves dest as an empty file and
            // still returns true. A missing or unreadable part throws, returns false, and leaves
            // dest holding the parts written so far.
            for (String part : parts) {
                try (InputStream in = new FileInputStream(part)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 媒体文件时长（毫秒），读不出时为 0 */
    public static int getFileDuration(Context context, File file) {
        return getUriDuration(context, Uri.fromFile(file));
    }

    /** 媒体时长（毫秒），读不出时为 0 */
    public static int getUriDuration(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a millisecond string. A missing key gives 0, and text that
            // Integer.parseInt rejects is caught below and also gives 0.
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // release runs on every path, including a failure in setDataSource. Its own
                // exceptions are swallowed so they cannot replace the value being returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
