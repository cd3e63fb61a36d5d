/*
 * Stands in for EasyFloat (com.github.princekin-f:EasyFloat, not served): one floating window over
 * other apps, added to the WindowManager as an application overlay, with its callbacks. A later
 * show replaces the earlier window.
 */
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lzf.easyfloat.anim.DefaultAnimator;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

public class EasyFloat {

    private static Builder shown;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Removes the floating window, if one is shown. */
    public static void dismiss() {
        Builder b = shown;
        shown = null;
        if (b != null && b.view != null) {
            b.windowManager().removeView(b.view);
            if (b.callbacks != null) {
                b.callbacks.dismiss();
            }
        }
    }

    /** Moves the window; -1 keeps a coordinate. */
    public static void updateFloat(String tag, int x, int y) {
        // The tag is ignored: this stub keeps one window, while EasyFloat moves the float
        // registered under that tag.
        Builder b = shown;
        if (b == null || b.view == null) {
            return;
        }
        if (x != -1) {
            b.params.x = x;
        }
        if (y != -1) {
            b.params.y = y;
        }
        b.windowManager().updateViewLayout(b.view, b.params);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private OnInvokeView invokeView;
        private OnFloatCallbacks callbacks;
        private DefaultAnimator animator;
        private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        private View view;

        Builder(Activity activity) {
            context = activity.getApplicationContext();
            params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /**
         * The pattern is ignored here; in EasyFloat it decides whether the float shows in the
         * current activity only, in the foreground, in the background or all the time.
         */
        public Builder setShowPattern(ShowPattern pattern) {
            return this;
        }

        public Builder setMatchParent(boolean width, boolean height) {
            params.width = width ? ViewGroup.LayoutParams.MATCH_PARENT : params.width;
            params.height = height ? ViewGroup.LayoutParams.MATCH_PARENT : params.height;
            return this;
        }

        public Builder setAnimator(DefaultAnimator animator) {
            this.animator = animator;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            params.gravity = gravity;
            params.x = offsetX;
            params.y = offsetY;
            return this;
        }

        public void show() {
            dismiss();
            view = LayoutInflater.from(context).inflate(layoutId, null);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            // Touches are only reported and the window never moves, unlike EasyFloat, which drags
            // the float itself when dragging is enabled.
            view.setOnTouchListener((v, event) -> {
                if (callbacks != null) {
                    callbacks.touchEvent(v, event);
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        callbacks.drag(v, event);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        callbacks.dragEnd(v);
                    }
                }
                return false;
            });
            windowManager().addView(view, params);
            shown = this;
            if (animator != null) {
                animator.enter(view);
            }
            if (callbacks != null) {
                callbacks.createdResult(true, null, view);
                callbacks.show(view);
            }
        }

        private WindowManager windowManager() {
            return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
    }
}
