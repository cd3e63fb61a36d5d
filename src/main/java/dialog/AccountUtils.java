/*
 * Answers whether runtime permissions are held and supplies fixed Chinese wording for permission
 * prompts. Each has* method checks its permissions against the application context from
 * AppBootstrap, so it needs no activity.
 */
package dialog;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.core.AppBootstrap;

/**
 * Runtime-permission state and the texts that explain each permission in ShareDialog.
 */
public class AccountUtils {

    /**
     * Returns false at the first permission that is not granted and true only when all are; an
     * empty argument list yields true.
     */
    private static boolean granted(String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(AppBootstrap.getApp(), p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasStoragePermission() {
        // Read and write must both be granted; if either is missing the result is false.
        return granted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasRecordPermission() {
        return granted(Manifest.permission.RECORD_AUDIO);
    }

    public static boolean hasCameraPermission() {
        return granted(Manifest.permission.CAMERA);
    }

    public static String storageDialogContent() {
        return "为了读取和保存您的音频、文档文件，需要获取存储权限。";
    }

    public static String recordDialogContent() {
        return "为了录制音频和实时转写，需要获取录音权限。";
    }

    public static String cameraDialogContent() {
        return "为了拍摄图片和视频，需要获取相机权限。";
    }

    public static String floatingPermissionTip() {
        return "为了在录音时显示悬浮窗，需要开启悬浮窗权限。";
    }

    public static String settingsDialogContent() {
        return "权限已被拒绝，请前往系统设置中开启相关权限。";
    }
}
