/*
 * Every field copies the id of the R entry with the same name, grouped by resource kind into
 * nested holders, so code in other packages reads layouts, views, strings, drawables, colors and
 * the dialog style through app.core instead of importing the app's R class. Names repeat the
 * resource names verbatim, so renaming or removing a resource fails compilation here first. The
 * class holds no state and no methods.
 */
package app.core;

import cn.zalmevex.speechtotext.record.R;

/**
 * The base module's resource ids under the names its callers use.
 */
public final class BaseResources {

    /**
     * Layout resource ids; each value equals its R.layout counterpart, so either form can be
     * passed or compared.
     */
    public static final class Layout2 {
        public static final int acty_common_webview = R.layout.acty_common_webview;
        public static final int acty_permission_set = R.layout.acty_permission_set;
        public static final int item_permission_set = R.layout.item_permission_set;
        public static final int layout_toast = R.layout.layout_toast;
        public static final int layout_webview_error = R.layout.layout_webview_error;
        public static final int popup_share = R.layout.popup_share;
        public static final int popup_speed = R.layout.popup_speed;
    }

    /**
     * View ids; one id can be declared in several layouts, so a single field here serves every
     * layout that uses that id.
     */
    public static final class Id {
        public static final int iv_del = R.id.iv_del;
        public static final int iv_play_mark = R.id.iv_play_mark;
        public static final int tv_edit = R.id.tv_edit;
        public static final int tv_del = R.id.tv_del;
        public static final int ll_container = R.id.ll_container;
        public static final int tv_folder_name = R.id.tv_folder_name;
        public static final int tv_title = R.id.tv_title;
        public static final int error_reload_tv = R.id.error_reload_tv;
        public static final int fl_container_web_view = R.id.fl_container_web_view;
        public static final int iv_navigation_bar_left = R.id.iv_navigation_bar_left;
        public static final int ll_circle = R.id.ll_circle;
        public static final int ll_ding = R.id.ll_ding;
        public static final int ll_qq = R.id.ll_qq;
        public static final int ll_sina = R.id.ll_sina;
        public static final int ll_wetchat = R.id.ll_wetchat;
        public static final int ll_zoom = R.id.ll_zoom;
        public static final int recycler_view = R.id.recycler_view;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_navigation_bar_center = R.id.tv_navigation_bar_center;
        public static final int tv_navigation_bar_left_close = R.id.tv_navigation_bar_left_close;
        public static final int tv_permission_des = R.id.tv_permission_des;
        public static final int tv_permission_name = R.id.tv_permission_name;
        public static final int tv_status = R.id.tv_status;
        public static final int tv_050 = R.id.tv_050;
        public static final int tv_075 = R.id.tv_075;
        public static final int tv_100 = R.id.tv_100;
        public static final int tv_125 = R.id.tv_125;
        public static final int tv_150 = R.id.tv_150;
        public static final int tv_175 = R.id.tv_175;
        public static final int tv_200 = R.id.tv_200;
    }

    /**
     * String resource ids, to be resolved with Context.getString or passed where a string resource
     * id is accepted.
     */
    public static final class StringIds {
        public static final int app_name = R.string.app_name;
        public static final int dialog_content_vip_hit2 = R.string.dialog_content_vip_hit2;
        public static final int permission_record = R.string.permission_record;
        public static final int permission_refuse_camera = R.string.permission_refuse_camera;
        public static final int permission_refuse_record = R.string.permission_refuse_record;
        public static final int permission_refuse_write_and_read = R.string.permission_refuse_write_and_read;
        public static final int permission_write_and_read = R.string.permission_write_and_read;
        public static final int play_mode_loop = R.string.play_mode_loop;
        public static final int play_mode_repeat = R.string.play_mode_repeat;
        public static final int toast_add_translist_up = R.string.toast_add_translist_up;
    }

    /**
     * Drawable resource ids, for calls such as setImageResource that take a resource id.
     */
    public static final class Drawable2 {
        public static final int icon_rec_128 = R.drawable.icon_rec_128;
        public static final int loop_only_one = R.drawable.loop_only_one;
        public static final int loop_order = R.drawable.loop_order;
        public static final int play_for = R.drawable.play_for;
        public static final int play_for1 = R.drawable.play_for1;
    }

    /**
     * Color resource ids rather than color values; resolve them with ContextCompat.getColor before
     * using them as ARGB ints.
     */
    public static final class Color2 {
        public static final int bg_black_081724 = R.color.bg_black_081724;
        public static final int bg_gray_F5F5F5 = R.color.bg_gray_F5F5F5;
        public static final int bg_green_21B88D = R.color.bg_green_21B88D;
        public static final int translucent = R.color.translucent;
    }

    /**
     * Style resource id, for constructors or calls that take a theme or style id.
     */
    public static final class DialogStyle {
        public static final int AsyncTaskDialog = R.style.AsyncTaskDialog;
    }
}
