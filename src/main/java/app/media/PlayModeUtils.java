/*
 * Shows the player's play mode on the given views and can toggle it first. PlayerManager's
 * singleton holds the mode, and changePlayMode returns the mode after the change. Mode 1 or 0 then
 * picks the icon and the label or toast text.
 */
package app.media;

import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppBootstrap;
import app.core.BaseResources;
import player.PlayerManager;

/**
 * 播放模式  0列表循环，1单曲循环
 */
public class PlayModeUtils {

    /**
     * 切换播放模式，显示 图标、文字
     * @param isEdit 是否修改
     */
    public static void updatePlayModeView(ImageView mode_iv, TextView mode_tv, boolean isEdit) {
        int mode = PlayerManager.getInstance().getPlayMode();
        if (isEdit) {
            // With isEdit the mode changes before display, so the views show the new mode;
            // otherwise they show the current one.
            mode = PlayerManager.getInstance().changePlayMode();
        }
        // Any mode other than 0 or 1 leaves the views unchanged.
        switch (mode) {
            case 1:
                mode_iv.setImageResource(BaseResources.Drawable2.loop_only_one);
                mode_tv.setText(AppBootstrap.getApp().getString(BaseResources.StringIds.play_mode_repeat));
                break;
            case 0:
                mode_iv.setImageResource(BaseResources.Drawable2.loop_order);
                mode_tv.setText(AppBootstrap.getApp().getString(BaseResources.StringIds.play_mode_loop));
                break;
        }
    }

    /**
     * 切换播放模式，显示 图标，Toast提示
     */
    public static void updatePlayModeIcon(ImageView mode_iv, boolean isEdit) {
        int mode = PlayerManager.getInstance().getPlayMode();
        if (isEdit) {
            mode = PlayerManager.getInstance().changePlayMode();
        }
        switch (mode) {
            case 1:
                mode_iv.setImageResource(BaseResources.Drawable2.play_for1);
                // The toast appears only right after a change, not on a plain refresh.
                if (isEdit) {
                    ToastUtils.show(AppBootstrap.getApp().getString(BaseResources.StringIds.play_mode_repeat));
                }
                break;
            case 0:
                mode_iv.setImageResource(BaseResources.Drawable2.play_for);
                if (isEdit) {
                    ToastUtils.show(AppBootstrap.getApp().getString(BaseResources.StringIds.play_mode_loop));
                }
                break;
        }
    }
}
