/*
 * Stands in for WaveLineView (jaygoo.widget.wlv, not served): a wave line whose height follows the
 * volume (0 to 100), moving while it is started.
 */
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int volume;
    private float phase;
    private boolean running;

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2891FF);
        paint.setStrokeWidth(3);
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public void startAnim() {
        running = true;
        invalidate();
    }

    public void onPause() {
        running = false;
    }

    public void onResume() {
        startAnim();
    }

    public void release() {
        running = false;
        volume = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        float amp = mid * volume / 100f;
        float lastY = mid;
        for (int x = 1; x < getWidth(); x += 4) {
            float y = mid + amp * (float) Math.sin(x / 40f + phase);
            canvas.drawLine(x - 4, lastY, x, y, paint);
            lastY = y;
        }
        if (running) {
            phase += 0.2f;
            postInvalidateOnAnimation();
        }
    }
}
