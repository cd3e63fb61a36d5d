/*
 * Styles an Activity's system bars in one of two ways: a transparent status bar with the layout
 * drawn beneath it, or solid status and navigation bar colours from resources. Both clear the
 * translucent flag and have the window draw the bar backgrounds before setting colours. On Android
 * 6.0 and later, both switch the status bar icons to dark.
 */
package app.media;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明状态栏、深色图标，或给状态栏和导航栏上色
 */
public class StatusBarUtil {

    public static void setStatusBar(Activity activity) {
        setStatusBar(activity, activity.getWindow());
    }

    /** 透明状态栏，内容延伸到状态栏下，状态栏文字为深色 */
    public static void setStatusBar(Activity activity, Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets content extend under the status bar,
        // so views at the top sit behind the transparent bar.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** 状态栏和导航栏颜色（颜色资源id），状态栏文字为深色 */
    public static void setStatusBarColor(Activity activity, Window window, int statusColorRes, int navigationColorRes) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(statusColorRes));
        window.setNavigationBarColor(activity.getResources().getColor(navigationColorRes));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This replaces all system UI flags with only the light-status-bar flag, so any
            // layout-fullscreen flags set earlier by setStatusBar are cleared.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
