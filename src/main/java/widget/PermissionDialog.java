package widget;

import android.content.Context;

import dialog.CommonDialog;

/**
 * Asks for access to all files (Android 11 and later) before the audio picker opens. The left
 * button cancels, the right one goes on to the system settings page; the listener decides what
 * each does.
 */
public class PermissionDialog extends CommonDialog {

    public PermissionDialog(Context context, PermissionListener listener) {
        super(context, "读取手机中的音频文件需要开启“所有文件访问权限”，请在接下来打开的页面中允许访问。", "取消", "去开启");
        setOnDialogClickListener(listener);
    }

    /**
     * Adds nothing to DialogClickListener; it only gives callers a permission-specific type.
     */
    public interface PermissionListener extends DialogClickListener {
    }
}
