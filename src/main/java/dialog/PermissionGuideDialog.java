package dialog;

import android.content.Context;

/**
 * Tells, before the system folder picker opens, why the app asks for the Android/data folder: the
 * audio that WeChat, QQ and other apps save lies there. The left button cancels, the right one
 * goes on to the picker; the callback decides what each does.
 */
public class PermissionGuideDialog extends CommonDialog {

    /**
     * The dialog keeps its title and the default button colors. A null callback leaves both
     * buttons without effect.
     */
    public PermissionGuideDialog(Context context, Callback callback) {
        super(context, "读取微信、QQ等应用保存的音频需要您授权访问Android/data文件夹，请在接下来打开的页面中点击底部的“使用此文件夹”并允许访问。",
                "取消", "去授权");
        setOnDialogClickListener(callback);
    }

    public interface Callback extends DialogClickListener {
    }
}
