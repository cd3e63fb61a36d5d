package cn.misatix.imagetotext.module_real_time_asr.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A scroll view whose scrolling by touch can be switched off (setMScroll(false)), as under the
 * upgrade overlay of the transcript.
 */
public class ScrollBottomScrollView extends ScrollView {
    private boolean mScroll = true;

    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMScroll(boolean scroll) {
        mScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without interception, touches go straight to the children, so they still get taps while
        // this view does not scroll.
        return mScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also leaves the gesture to the views behind.
        return mScroll && super.onTouchEvent(ev);
    }
}
