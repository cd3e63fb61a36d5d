/*
 * Builds the slide animations for popups, all lasting DURATION (300 ms): a TranslateAnimation
 * measured in the view's own height, and two ObjectAnimators on translationY.
 */
package voice2text.popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 弹窗的进出动画
 */
public class AnimationUtil {
    private static final long DURATION = 300;

    /** 纵向平移，起止位置为自身高度的倍数（-1 为上方一屏高度，0 为原位，1 为下方） */
    public static Animation slideVertical(float fromY, float toY) {
        // RELATIVE_TO_SELF makes fromY and toY fractions of the view's height; X stays at 0, so
        // the view only moves vertically.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    /** 从底部滑入 */
    public static Animator enterFromBottom(View view) {
        // Before layout the height is 0, so 1000 px is used instead and the view still starts
        // below its place and rises to 0.
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getHeight() > 0 ? view.getHeight() : 1000f, 0f).setDuration(DURATION);
    }

    /** 向下滑出 */
    public static Animator slideDownHide(View view) {
        // The same 1000 px fallback for a view with no height yet, moving from its place down by
        // its height.
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, view.getHeight() > 0 ? view.getHeight() : 1000f).setDuration(DURATION);
    }
}
