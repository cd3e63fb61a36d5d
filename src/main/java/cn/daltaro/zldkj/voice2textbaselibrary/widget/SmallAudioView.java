package cn.daltaro.zldkj.voice2textbaselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small spectrum view of the live transcription screen: one bar per band of the latest FFT data
 * (magnitudes 0 to 127), mirrored around the middle line, each half hollow (STYLE_HOLLOW_LUMP) or
 * filled; reset clears it to the line.
 */
public class SmallAudioView extends View {

    public enum ShowStyle {
        STYLE_HOLLOW_LUMP
    }

    private static final int BARS = 32;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] levels = new float[BARS];
    private ShowStyle upStyle;
    private ShowStyle downStyle;

    public SmallAudioView(Context context) {
        this(context, null);
    }

    public SmallAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2891FF);
        paint.setStrokeWidth(2);
    }

    public void setStyle(ShowStyle upStyle, ShowStyle downStyle) {
        this.upStyle = upStyle;
        this.downStyle = downStyle;
        invalidate();
    }

    /** Each bar shows the loudest bin of its share of the spectrum, 0..1. */
    public void setWaveData(byte[] data) {
        // At least one byte per bar. For example, 512 bytes gives 16 per bar. Data shorter than 32
        // bytes leaves the later bars at 0.
        int per = Math.max(1, data.length / BARS);
        for (int b = 0; b < BARS; b++) {
            int peak = 0;
            for (int i = b * per; i < Math.min(data.length, (b + 1) * per); i++) {
                // Bytes are signed. abs(-128) is 128 as an int, so dividing by 128 lets a level
                // reach exactly 1.
                peak = Math.max(peak, Math.abs(data[i]));
            }
            levels[b] = peak / 128f;
        }
        invalidate();
    }

    public void reset() {
        java.util.Arrays.fill(levels, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        float step = getWidth() / (float) BARS;
        canvas.drawLine(0, mid, getWidth(), mid, paint);
        for (int b = 0; b < BARS; b++) {
            // Each bar is half its slot wide and centred, with a quarter slot of gap on each side.
            float left = b * step + step / 4;
            float right = left + step / 2;
            // At least 1 px, so an empty band still shows a sliver on both sides of the line.
            float h = Math.max(1, levels[b] * mid);
            drawBar(canvas, left, mid - h, right, mid, upStyle);
            drawBar(canvas, left, mid, right, mid + h, downStyle);
        }
    }

    private void drawBar(Canvas canvas, float l, float t, float r, float b, ShowStyle style) {
        // The paint is shared, so its style is set before every bar. A null style draws filled.
        paint.setStyle(style == ShowStyle.STYLE_HOLLOW_LUMP ? Paint.Style.STROKE : Paint.Style.FILL);
        canvas.drawRect(l, t, r, b, paint);
    }
}
