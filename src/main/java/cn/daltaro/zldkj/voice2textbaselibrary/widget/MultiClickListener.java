package cn.daltaro.zldkj.voice2textbaselibrary.widget;

import android.view.View;

/**
 * Click listener that drops repeat clicks: a click within MIN_CLICK_DELAY_TIME of the last
 * accepted one is ignored and does not restart the window.
 */
public abstract class MultiClickListener implements View.OnClickListener {

    /**
     * Milliseconds, compared against System.currentTimeMillis.
     */
    public static final int MIN_CLICK_DELAY_TIME = 500;

    /**
     * Starts at 0, so the first click always passes.
     */
    private long lastClickTime = 0;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
