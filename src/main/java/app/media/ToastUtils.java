/*
 * Keeps one Toast with an inflated custom layout, built once when the class loads from
 * AppBootstrap's Application, and reuses it for every message. show() uses the layout's own
 * styling, and showStyled() overrides the background and text color.
 */
package app.media;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppBootstrap;
import app.core.BaseResources;

/**
 * 自定义布局的Toast
 */
public class ToastUtils {
    public static Toast toast;
    public static TextView messageView;
    public static View toastView;
    private static Drawable defaultBackground;
    private static ColorStateList defaultTextColors;

    static {
        Application app = AppBootstrap.getApp();
        toastView = LayoutInflater.from(app).inflate(BaseResources.Layout2.layout_toast, null);
        messageView = toastView.findViewById(BaseResources.Id.tv_content);
        // The original background and text colors are saved so show() can undo an earlier
        // showStyled() on the shared view.
        defaultBackground = toastView.getBackground();
        defaultTextColors = messageView.getTextColors();
        toast = new Toast(app);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastView);
    }

    public static void show(String message) {
        toastView.setBackground(defaultBackground);
        messageView.setTextColor(defaultTextColors);
        messageView.setText(message);
        toast.show();
    }

    /** 带背景和文字颜色 */
    public static void showStyled(String message, int bgResId, int textColorResId) {
        Application app = AppBootstrap.getApp();
        toastView.setBackgroundResource(bgResId);
        // getColor turns the color resource id into a color int; this style stays on the shared
        // view until the next show() resets it.
        messageView.setTextColor(app.getResources().getColor(textColorResId));
        messageView.setText(message);
        toast.show();
    }
}
