/*
 * Converts between storage paths and content Uris, and manages Storage Access Framework access to
 * Android/data. encodeRelative makes a path relative to the storage root and percent-encodes it; a
 * prefix then turns that into a tree or document Uri string on the primary volume.
 * hasFolderPermission checks the persisted grants against the same tree string that
 * requestFolderPermission opens the picker at.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/**
 * 路径与 Uri 互转、Android/data 的文档树 Uri（SAF）及其授权
 */
public class UriUtils {
    /**
     * Ends with "/", so stripping it from an absolute path leaves a relative path with no leading
     * slash.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/";
    private static final String TREE_PREFIX = "content://com.android.externalstorage.documents/tree/primary%3A";
    private static final String DATA_DIR = "Android/data";

    /** 相对存储根目录的路径，"/" 编码为 %2F */
    private static String encodeRelative(String path) {
        // Only paths under ROOT_PATH are shortened. A relative path such as DATA_DIR passes
        // through unchanged.
        if (path.startsWith(ROOT_PATH)) {
            path = path.substring(ROOT_PATH.length());
        }
        // Trailing slashes are dropped, so "Android/data/" and "Android/data" both encode to
        // Android%2Fdata.
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path.replace("/", "%2F");
    }

    /** "/storage/emulated/0/Android/data" → ".../tree/primary%3AAndroid%2Fdata" */
    public static String toTreeUriString(String path) {
        return TREE_PREFIX + encodeRelative(path);
    }

    /** Android/data 文档树下 path 的文档 Uri */
    public static String toDocumentUriString(String path) {
        // For ROOT_PATH + "Android/data/x", the result is the Android/data tree string followed by
        // /document/primary%3AAndroid%2Fdata%2Fx.
        return toTreeUriString(DATA_DIR) + "/document/primary%3A" + encodeRelative(path);
    }

    public static File uri2File(Uri uri) {
        return com.blankj.utilcode.util.UriUtils.uri2File(uri);
    }

    /** content:// 的 Uri 串转成文件路径；普通路径原样返回 */
    public static String uriToPath(String uriOrPath) {
        if (uriOrPath == null || !uriOrPath.startsWith("content://")) {
            return uriOrPath;
        }
        File file = uri2File(Uri.parse(uriOrPath));
        // Falls back to the input string when the Uri cannot be mapped to a file.
        return file == null ? uriOrPath : file.getPath();
    }

    /** 本地文件的 Uri（本应用内读写用） */
    public static Uri pathToUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }

    public static DocumentFile getDocumentFile(Context context, String uriString) {
        return DocumentFile.fromSingleUri(context, Uri.parse(uriString));
    }

    /** 是否已取得 Android/data 文档树的授权 */
    public static boolean hasFolderPermission(Context context) {
        String tree = toTreeUriString(DATA_DIR);
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            // This is an exact string match: a grant on a parent or child folder does not count,
            // and only the read flag is checked.
            if (permission.isReadPermission() && permission.getUri().toString().equals(tree)) {
                return true;
            }
        }
        return false;
    }

    /** 打开系统文件夹选择器，初始位置为 Android/data */
    public static void requestFolderPermission(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        // EXTRA_INITIAL_URI exists from Android 8.0 on; older versions open the picker at its
        // default place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DocumentFile root = DocumentFile.fromTreeUri(activity, Uri.parse(toTreeUriString(DATA_DIR)));
            if (root != null) {
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, root.getUri());
            }
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Android 11 起是否有“所有文件访问”权限 */
    public static boolean isStorageManagerGranted(Context context) {
        // Below Android 11 this special permission does not exist, so the method reports true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
    }

    public static void requestFileManagerPermission(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }
}
