/*
 * Holds the app's storage locations and shared UI constants as static fields, fixed once when the
 * class loads.
 */
package constants;

import android.os.Environment;

/**
 * 目录与常量。*_DIR 中 DOCUMENTS/MUSIC/DCIM/CAMERA/DOWNLOAD 为公共目录的绝对路径（以 / 结尾），
 * AUDIO/PCM/TMP/CUT_TMP/ERROR_LOG 为应用私有目录名（供 getExternalFilesDir 使用，见 StoragePaths）
 */
public class AppConstants {
    /**
     * The trailing slash lets each public directory below be built by plain concatenation, and
     * lets any of them be joined with a file name directly.
     */
    private static final String ROOT = Environment.getExternalStorageDirectory().getPath() + "/";

    public static final String DOCUMENTS_DIR = ROOT + "Documents/";
    public static final String MUSIC_DIR = ROOT + "Music/";
    public static final String DCIM_DIR = ROOT + "DCIM/";
    public static final String CAMERA_DIR = DCIM_DIR + "Camera/";
    public static final String DOWNLOAD_DIR = ROOT + "Download/";
    /** 导出后在文件管理中的位置 */
    public static final String FILE_MANAGER_PATH = MUSIC_DIR;

    /**
     * Bare directory names with no slashes, unlike the absolute paths above.
     */
    public static final String AUDIO_DIR = "audio";
    public static final String PCM_DIR = "pcm";
    public static final String TMP_DIR = "tmp";
    public static final String CUT_TMP_DIR = "cutTmp";
    public static final String ERROR_LOG_DIR = "errorLog";

    /** 文件列表排序方式，下标即 sort_type */
    public static final String[] SORT_LABELS = {"按时间排序", "按名称排序"};
    public static final int QMUI_DIALOG_STYLE = com.qmuiteam.qmui.R.style.QMUI_Dialog;
}
