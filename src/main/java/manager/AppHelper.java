/*
 * Static helpers for the splitting page: a case-insensitive check for the wav or pcm extension,
 * and the storage permission check and request through PermissionUtils.
 */
package manager;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SDCardUtils;

/**
 * 分割页用到的格式判断与存储权限。
 */
public class AppHelper {

    /**
     * 未压缩的格式（wav、pcm）用 MediaPlayer 播放，其余解码后播放。
     */
    public static boolean isUncompressedFormat(String extension) {
        // The constants come first, so a null extension gives false instead of throwing; "WAV"
        // also matches.
        return "wav".equalsIgnoreCase(extension) || "pcm".equalsIgnoreCase(extension);
    }

    public static boolean hasPermission() {
        return PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE));
    }

    public static boolean isSdCardAvailable() {
        return SDCardUtils.isSDCardEnableByEnvironment();
    }

    public static void requestPermission() {
        PermissionUtils.permission(PermissionConstants.STORAGE).request();
    }
}
