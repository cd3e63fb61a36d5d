/*
 * Blocks swipe paging by having both touch hooks return false while noScroll is set, so the pager
 * neither takes touches from its children nor drags itself.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose paging by swipe can be switched off with setNoScroll(true); setCurrentItem
 * still pages.
 */
public class CanNoScollViewPager extends ViewPager {

    private boolean noScroll = false;

    public CanNoScollViewPager(Context context) {
        super(context);
    }

    public CanNoScollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuiting means super never sees events while paging is blocked, so no drag state
        // builds up.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
