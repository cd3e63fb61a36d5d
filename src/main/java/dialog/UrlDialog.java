package dialog;

import android.content.Context;

/**
 * Tells where exported files are kept (path), with one button to close.
 */
public class UrlDialog extends CommonDialog {

    /**
     * Both buttons only close the dialog. The caller's own listener, if set later, replaces this
     * one.
     */
    public UrlDialog(Context context, String path) {
        super(context, "文件保存位置：\n" + path, "false", "知道了");
        setOnDialogClickListener(new DialogClickListener() {
            @Override
            public void leftBtn() {
                dismissDialog();
            }

            @Override
            public void rightBtn() {
                dismissDialog();
            }
        });
    }
}
