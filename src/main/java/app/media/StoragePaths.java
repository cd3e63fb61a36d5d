/*
 * Builds absolute folder paths, each ending with File.separator, inside the app's external files
 * area. It also makes a random image file name and reports free space on external storage. Each
 * directory getter calls Context.getExternalFilesDir, which creates the folder when needed and
 * returns null when shared storage is unavailable. In that case the getter returns an empty
 * string, so a caller joining a file name onto it gets a bare relative name.
 */
package app.media;

import constants.AppConstants;

import app.core.AppBootstrap;

import java.io.File;

public class StoragePaths {

    /**
     * The name is img_, then a random int, the current time in milliseconds, another random int,
     * and .jpg. With randoms 12 and 7 at time 1000, the result is img_1210007.jpg. Two calls in
     * the same millisecond differ only through the random parts.
     */
    public static String generateImageName(){
        StringBuilder imageName = new StringBuilder();
        imageName.append("img_");
        imageName.append(String.valueOf(DecimalUtils.randomInt())).append(String.valueOf(System.currentTimeMillis())).append(String.valueOf(DecimalUtils.randomInt()));
        imageName.append(".jpg");
        return imageName.toString();
    }

    /**
     * Joins the camera folder and a fresh name; when the folder is unavailable the result is just
     * the file name, such as img_1210007.jpg.
     */
    public static String getImageFilePath(){
        StringBuilder imageFilePath = new StringBuilder();
        imageFilePath.append(StoragePaths.getImage2TextCameraDir());
        imageFilePath.append(StoragePaths.generateImageName());
        return imageFilePath.toString();
    }

    public static String getAppLogoQrcodeDir() {
        String directoryPath;
        // getExternalFilesDir is called up to three times with the same name; the null check
        // guards the storage-unavailable case before getAbsolutePath is used.
        if (AppBootstrap.getApp().getExternalFilesDir("appLogoQrcode") != null && AppBootstrap.getApp().getExternalFilesDir("appLogoQrcode").getAbsolutePath() != null) {
            directoryPath = AppBootstrap.getApp().getExternalFilesDir("appLogoQrcode").getAbsolutePath() + File.separator;
        } else {
            directoryPath = "";
        }
        return directoryPath;
    }

    /**
     * Resolves the folder named by AppConstants.AUDIO_DIR, with the same empty-string fallback.
     */
    public static String getBackupDir() {
        String directoryPath;
        if (AppBootstrap.getApp().getExternalFilesDir(AppConstants.AUDIO_DIR) != null && AppBootstrap.getApp().getExternalFilesDir(AppConstants.AUDIO_DIR).getAbsolutePath() != null) {
            directoryPath = AppBootstrap.getApp().getExternalFilesDir(AppConstants.AUDIO_DIR).getAbsolutePath() + File.separator;
        } else {
            directoryPath = "";
        }
        return directoryPath;
    }

    /**
     * The folder used by getImageFilePath for camera pictures.
     */
    public static String getImage2TextCameraDir() {
        String directoryPath;
        if (AppBootstrap.getApp().getExternalFilesDir("Image2TextCamera") != null && AppBootstrap.getApp().getExternalFilesDir("Image2TextCamera").getAbsolutePath() != null) {
            directoryPath = AppBootstrap.getApp().getExternalFilesDir("Image2TextCamera").getAbsolutePath() + File.separator;
        } else {
            directoryPath = "";
        }
        return directoryPath;
    }

    /**
     * Resolves the folder named by AppConstants.CUT_TMP_DIR.
     */
    public static String getRecordDir() {
        String directoryPath;
        if (AppBootstrap.getApp().getExternalFilesDir(AppConstants.CUT_TMP_DIR) != null && AppBootstrap.getApp().getExternalFilesDir(AppConstants.CUT_TMP_DIR).getAbsolutePath() != null) {
            directoryPath = AppBootstrap.getApp().getExternalFilesDir(AppConstants.CUT_TMP_DIR).getAbsolutePath() + File.separator;
        } else {
            directoryPath = "";
        }
        return directoryPath;
    }

    /**
     * Resolves the folder named by AppConstants.ERROR_LOG_DIR.
     */
    public static String getDocumentDir() {
        String directoryPath;
        if (AppBootstrap.getApp().getExternalFilesDir(AppConstants.ERROR_LOG_DIR) != null && AppBootstrap.getApp().getExternalFilesDir(AppConstants.ERROR_LOG_DIR).getAbsolutePath() != null) {
            directoryPath = AppBootstrap.getApp().getExternalFilesDir(AppConstants.ERROR_LOG_DIR).getAbsolutePath() + File.separator;
        } else {
            directoryPath = "";
        }
        return directoryPath;
    }

    /**
     * Resolves the folder named by AppConstants.TMP_DIR.
     */
    public static String getCacheDir() {
        String directoryPath;
        if (AppBootstrap.getApp().getExternalFilesDir(AppConstants.TMP_DIR) != null && AppBootstrap.getApp().getExternalFilesDir(AppConstants.TMP_DIR).getAbsolutePath() != null) {
            directoryPath = AppBootstrap.getApp().getExternalFilesDir(AppConstants.TMP_DIR).getAbsolutePath() + File.separator;
        } else {
            directoryPath = "";
        }
        return directoryPath;
    }

    /**
     * Resolves the folder named by AppConstants.PCM_DIR.
     */
    public static String getTempDir() {
        String directoryPath;
        if (AppBootstrap.getApp().getExternalFilesDir(AppConstants.PCM_DIR) != null && AppBootstrap.getApp().getExternalFilesDir(AppConstants.PCM_DIR).getAbsolutePath() != null) {
            directoryPath = AppBootstrap.getApp().getExternalFilesDir(AppConstants.PCM_DIR).getAbsolutePath() + File.separator;
        } else {
            directoryPath = "";
        }
        return directoryPath;
    }

    /** 外部存储剩余空间（字节） */
    public static long getAvailableSize() {
        // Measures the volume behind the shared external storage root rather than any one of the
        // app folders above, and returns the free byte count reported by
        // FileUtils.getFsAvailableSize.
        return com.blankj.utilcode.util.FileUtils.getFsAvailableSize(android.os.Environment.getExternalStorageDirectory().getPath());
    }
}
