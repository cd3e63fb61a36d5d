/*
 * Builds a two-button CommonDialog once, in the constructor, and keeps it in a public field. The
 * left button only closes it; the right one closes it and opens this app's details page in the
 * system settings.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import dialog.CommonDialog;


/**
 * Tells that a permission is changed in the system settings and offers to open this app's
 * settings page there.
 */
public class PermissionDialog {

    public CommonDialog dialog;

    public PermissionDialog(Context context) {
        dialog = new CommonDialog(context, "权限需要在系统设置中开启或关闭，是否前往设置？", "取消", "去设置");
        dialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                dialog.dismiss();
            }

            @Override
            public void rightBtn() {
                dialog.dismiss();
                // The "package" URI with this app's package name selects this app's own settings
                // page.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                // NEW_TASK lets startActivity work when the given context is not an activity, such
                // as the application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
