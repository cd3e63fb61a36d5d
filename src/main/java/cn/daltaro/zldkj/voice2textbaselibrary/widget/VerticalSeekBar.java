/*
 * Stands a stock SeekBar upright by swapping width and height in measuring and sizing, and by
 * rotating the canvas before SeekBar draws. Touches are handled here instead of by SeekBar: the
 * finger's y over the view height sets progress, and the listener hears down, then up or cancel.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A seek bar standing upright (progress grows downwards) that tells when a drag starts and
 * where it stops.
 */
public class VerticalSeekBar extends SeekBar {

    public interface OnStartAndStopListener {
        void startChange(VerticalSeekBar verticalSeekBar);

        void stopChange(VerticalSeekBar verticalSeekBar, int progress);
    }

    private OnStartAndStopListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartAndStopListener(OnStartAndStopListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passing h and w swapped makes SeekBar lay its track out along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Measures as a horizontal bar, then reports the result transposed.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(90);
        // A 90 degree clockwise turn alone would put the drawing left of the view. Shifting by
        // minus the width brings it back, and a point at track x lands at screen y = x.
        canvas.translate(0, -getWidth());
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false before layout also avoids dividing by a zero height.
        if (!isEnabled() || getHeight() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.startChange(this);
                }
                // fall through: a tap moves the thumb too
            case MotionEvent.ACTION_MOVE:
                // For example, max 100, height 400 and y 100 give progress 25. Touches above or
                // below the bar clamp to 0 or max.
                setProgress((int) (getMax() * Math.min(1f, Math.max(0f, event.getY() / getHeight()))));
                // Re-running the swapped size pass at the current size makes SeekBar lay its
                // drawables out again for the new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.stopChange(this, getProgress());
                }
                break;
            default:
                break;
        }
        return true;
    }
}
