/*
 * A horizontal slider whose two thumbs bound a selection, plus a vertical playback marker, all
 * stored as fractions of the track. Values become pixels through toX and go back through toValue,
 * with one thumb radius of margin at each end so the thumbs stay inside the view. A gesture picks
 * a thumb on ACTION_DOWN, moves it on ACTION_MOVE without passing the other thumb, and lets go on
 * UP or CANCEL. setRangeValues and setPlayValues clamp their input and redraw.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.rangeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 选区滑条：两个滑块把 0..1 的范围分出选区，另有一条播放进度线。值都是占全长的比例；
 * 只有手指拖动滑块才通知监听者，代码设置的值不通知。
 */
public class RangeView extends View {

    public interface OnRangeValueChangeListener {
        /**
         * rangeStart 和 rangeEnd 是滑条的范围（0 和 1），startValue 和 endValue 是两个滑块的位置。
         */
        void onRangeValueChanged(float rangeStart, float rangeEnd, float startValue, float endValue);
    }

    /**
     * Which thumb the current gesture holds; NONE between gestures.
     */
    private static final int NONE = 0;
    private static final int START = 1;
    private static final int END = 2;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius in pixels (8 dp), also used as the inset of the track at both ends.
     */
    private final float radius;

    private OnRangeValueChangeListener listener;
    private float startValue = 0f;
    private float endValue = 1f;
    private float playValue = 0f;
    private int dragging = NONE;

    public RangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 8 * density;
        trackPaint.setColor(0xFF3D516A);
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(0xFF4C8DFF);
        rangePaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(0xFFFFFFFF);
        playPaint.setColor(0xFFFF9800);
        playPaint.setStrokeWidth(2 * density);
    }

    public void setRangeValueChangeListener(OnRangeValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Arguments are ordered so start never exceeds end: (0.8, 0.3) becomes start 0.3, end 0.8.
     */
    public void setRangeValues(float start, float end) {
        startValue = clamp(Math.min(start, end));
        endValue = clamp(Math.max(start, end));
        invalidate();
    }

    public void setSliderValues(float start, float end) {
        setRangeValues(start, end);
    }

    public void setPlayValues(float value) {
        playValue = clamp(value);
        invalidate();
    }

    private static float clamp(float value) {
        // NaN becomes 0; anything else is pinned into 0..1.
        return Float.isNaN(value) ? 0f : Math.max(0f, Math.min(1f, value));
    }

    private float toX(float value) {
        // With width 300 and radius 16, value 0.5 maps to 16 + 0.5 × 268 = 150.
        return radius + value * (getWidth() - 2 * radius);
    }

    private float toValue(float x) {
        // Inverse of toX; the divisor is at least 1 so a view narrower than two radii can't divide
        // by zero or flip sign, and the clamp pins touches beyond the ends to 0 or 1.
        return clamp((x - radius) / Math.max(1f, getWidth() - 2 * radius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        // Drawn back to front: full track, selected segment, a play line spanning the whole
        // height, then both thumbs on top.
        canvas.drawLine(toX(0f), y, toX(1f), y, trackPaint);
        canvas.drawLine(toX(startValue), y, toX(endValue), y, rangePaint);
        canvas.drawLine(toX(playValue), 0, toX(playValue), getHeight(), playPaint);
        canvas.drawCircle(toX(startValue), y, radius, thumbPaint);
        canvas.drawCircle(toX(endValue), y, radius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        switch (event.getAction()) {
            // With start 0.2 and end 0.6, a touch at 0.35 is 0.15 from start and 0.25 from end, so
            // START is taken; equal distances with separate thumbs pick END.
            case MotionEvent.ACTION_DOWN:
                // 按下时离得近的滑块跟手；两个重合时往右按的拖终点
                dragging = Math.abs(value - startValue) < Math.abs(value - endValue)
                        || (startValue == endValue && value < startValue) ? START : END;
                // Keeps ancestors from intercepting the rest of this gesture, and returning true
                // on DOWN is what makes the view receive the MOVE events.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == START) {
                    // Each thumb stops at the other, so start stays no greater than end throughout
                    // a drag.
                    startValue = Math.min(value, endValue);
                } else if (dragging == END) {
                    endValue = Math.max(value, startValue);
                }
                invalidate();
                // The range arguments are always 0 and 1 here.
                if (dragging != NONE && listener != null) {
                    listener.onRangeValueChanged(0f, 1f, startValue, endValue);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Once cleared, later MOVE events only redraw and report nothing.
                dragging = NONE;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
