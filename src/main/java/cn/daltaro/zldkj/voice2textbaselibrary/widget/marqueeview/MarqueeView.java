package cn.daltaro.zldkj.voice2textbaselibrary.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterViewFlipper;

/**
 * One line at a time from its adapter, flipping to the next every three seconds once
 * startFlipping is called.
 */
public class MarqueeView extends AdapterViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each line stays three seconds; nothing flips until startFlipping is called.
        setFlipInterval(3000);
    }
}
