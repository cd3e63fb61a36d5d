/*
 * Stands in for EasyFloat's PermissionUtils (com.github.princekin-f:EasyFloat, not served): whether the
 * app may draw over other apps.
 */
package com.lzf.easyfloat.permission;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtils {

    public static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
