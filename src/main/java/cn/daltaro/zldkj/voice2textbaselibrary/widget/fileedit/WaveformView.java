/*
 * Draws one vertical line per pixel column from heights, the per-frame gains normalised by
 * recomputeHeights, reading frame pos / zoom for pixel pos = offset + x. Owner code places the
 * selection, offset and playback through setParameters and setPlayback and reads them back; the
 * view changes them itself only in rescale. Pixel-to-time conversions use the SoundFile's sample
 * rate and samples per frame at the current zoom. recomputeHeights must run after measurement,
 * because the zoom fit reads the measured width; until then only waveformDraw runs.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.extend.soundfile.SoundFile;

/**
 * 波形和时间轴。位置都以当前缩放下的像素计：每帧占 ZOOM_LEVELS[zoomLevel] 个像素，选区
 * [start, end) 高亮，offset 是视图左边缘对应的像素，playback 是播放位置（-1 不显示）。
 * 拖动、惯性滑动、双指缩放和每次绘制都交给 WaveformListener。
 */
public class WaveformView extends View {

    public interface WaveformListener {
        void waveformTouchStart(float x);

        void waveformTouchMove(float x);

        void waveformTouchEnd();

        void waveformFling(float x);

        void waveformDraw();

        void waveformZoomIn();

        void waveformZoomOut();
    }

    /**
     * Pixels per frame: 0.5 packs two frames into a pixel, 16 spreads one frame over sixteen
     * pixels.
     */
    private static final float[] ZOOM_LEVELS = {0.5f, 1f, 2f, 4f, 8f, 16f};

    private final Paint selectedPaint = new Paint();
    private final Paint unselectedPaint = new Paint();
    private final Paint playbackPaint = new Paint();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    private WaveformListener listener;
    private SoundFile soundFile;
    /**
     * Null until recomputeHeights, and cleared by setSoundFile, so nothing is drawn for a file
     * whose gains have not been read yet.
     */
    private float[] heights;
    /**
     * Index into ZOOM_LEVELS; starts at 2 px per frame until recomputeHeights picks a fitting
     * level.
     */
    private int zoomLevel = 2;
    private int selectionStart;
    private int selectionEnd;
    private int offset;
    /**
     * Positions are never negative, so -1 matches no column and hides the playback line.
     */
    private int playbackPos = -1;
    /**
     * Stays 1 until recomputeHeights passes the real screen density, so pinch thresholds are in
     * raw pixels before that.
     */
    private float density = 1f;
    /**
     * Horizontal finger spread at the last zoom step, the baseline for the next one.
     */
    private float scaleSpan;
    private boolean initialized;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        selectedPaint.setColor(0xFF4C8DFF);
        unselectedPaint.setColor(0xFF5A6478);
        playbackPaint.setColor(0xFFFFFFFF);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (listener != null) {
                    listener.waveformFling(vx);
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                scaleSpan = Math.abs(d.getCurrentSpanX());
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float span = Math.abs(d.getCurrentSpanX());
                // Each 40 dp change in spread since the last step fires one zoom step, and only
                // then does the baseline move, so a wide pinch can fire several steps.
                if (listener != null && span - scaleSpan > 40 * density) {
                    listener.waveformZoomIn();
                    scaleSpan = span;
                } else if (listener != null && scaleSpan - span > 40 * density) {
                    listener.waveformZoomOut();
                    scaleSpan = span;
                }
                return true;
            }
        });
    }

    public void setListener(WaveformListener listener) {
        this.listener = listener;
    }

    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        heights = null;
        initialized = false;
    }

    public boolean hasSoundFile() {
        return soundFile != null;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 按最大音量把每帧音量归一到 0..1，并选能让整段波形放进视图宽度的最大缩放级别。
     */
    public void recomputeHeights(float density) {
        this.density = density;
        if (soundFile == null) {
            return;
        }
        int[] gains = soundFile.getFrameGains();
        // Starting at 1 keeps the division defined; all-zero gains give a flat line of 0.
        int max = 1;
        for (int gain : gains) {
            max = Math.max(max, gain);
        }
        heights = new float[gains.length];
        for (int i = 0; i < gains.length; i++) {
            heights[i] = gains[i] / (float) max;
        }
        zoomLevel = 0;
        // Picks the largest zoom at which the whole waveform fits. Example: 300 frames and width
        // 1080 pass level 1 (300 px) and level 2 (600 px) but not level 3 (1200 px), so zoomLevel
        // ends at 2. If even 1 px per frame overflows, level 0 stays.
        while (zoomLevel < ZOOM_LEVELS.length - 1 && heights.length * ZOOM_LEVELS[zoomLevel + 1] <= getMeasuredWidth()) {
            zoomLevel++;
        }
        initialized = true;
        invalidate();
    }

    public void setParameters(int start, int end, int offset) {
        selectionStart = start;
        selectionEnd = end;
        this.offset = offset;
    }

    public void setPlayback(int pos) {
        playbackPos = pos;
    }

    public int getStart() {
        return selectionStart;
    }

    public int getEnd() {
        return selectionEnd;
    }

    public int getOffset() {
        return offset;
    }

    public int maxPos() {
        // The waveform's full width in pixels at the current zoom; 0 before heights exist.
        return heights == null ? 0 : (int) (heights.length * ZOOM_LEVELS[zoomLevel]);
    }

    public void zoomIn() {
        if (zoomLevel < ZOOM_LEVELS.length - 1) {
            rescale(zoomLevel + 1);
        }
    }

    public void zoomOut() {
        if (zoomLevel > 0) {
            rescale(zoomLevel - 1);
        }
    }

    /**
     * 换缩放级别时选区和偏移按比例缩放，视图中心保持在同一时刻。
     */
    private void rescale(int level) {
        // Ratio of new to old pixels per frame; for example, going from level 1 to level 3 gives
        // 4.
        float factor = ZOOM_LEVELS[level] / ZOOM_LEVELS[zoomLevel];
        int half = getMeasuredWidth() / 2;
        zoomLevel = level;
        selectionStart = (int) (selectionStart * factor);
        selectionEnd = (int) (selectionEnd * factor);
        // Keeps the time at the view centre fixed. With width 1000 and offset 100, zooming from 1
        // to 2 px per frame maps centre pixel 600 to 1200, so the new offset is 700. The result is
        // clamped at 0 when zooming out near the start.
        offset = Math.max(0, (int) ((offset + half) * factor) - half);
        invalidate();
    }

    /**
     * 每像素对应的秒数乘以像素数；未加载音频时为 0。
     */
    public double pixelsToSeconds(int pixels) {
        if (soundFile == null) {
            return 0;
        }
        // Example: 1024 samples per frame at 44100 Hz and zoom 2 makes 100 px = 100 * 1024 /
        // 88200, about 1.16 s.
        return pixels * (double) soundFile.getSamplesPerFrame() / (soundFile.getSampleRate() * ZOOM_LEVELS[zoomLevel]);
    }

    public int secondsToPixels(double seconds) {
        if (soundFile == null) {
            return 0;
        }
        // Adding 0.5 before the cast rounds non-negative values to the nearest pixel.
        return (int) (seconds * soundFile.getSampleRate() * ZOOM_LEVELS[zoomLevel] / soundFile.getSamplesPerFrame() + 0.5);
    }

    public int pixelsToMillisecs(int pixels) {
        return (int) (pixelsToSeconds(pixels) * 1000 + 0.5);
    }

    public int millisecsToPixels(int millisecs) {
        // Dividing by 1000.0 keeps fractional seconds, so sub-second values are not truncated.
        return secondsToPixels(millisecs / 1000.0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector is fed every event first, so pinches are tracked even when the
        // gesture detector consumes the event.
        scaleDetector.onTouchEvent(event);
        // When the gesture detector reports the event handled (a fling here), the drag callbacks
        // are skipped for it, so the UP that ends a fling reaches waveformFling and not
        // waveformTouchEnd.
        if (gestureDetector.onTouchEvent(event) || listener == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                listener.waveformTouchStart(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.waveformTouchMove(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                listener.waveformTouchEnd();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (heights != null) {
            int width = getMeasuredWidth();
            float center = getMeasuredHeight() / 2f;
            // Leaves a 2 dp margin above and below the tallest line.
            float scale = center - 2 * density;
            float zoom = ZOOM_LEVELS[zoomLevel];
            int max = maxPos();
            // Stops at whichever comes first, the view's right edge or the waveform's end.
            for (int x = 0; x < width && offset + x < max; x++) {
                int pos = offset + x;
                // Pixel pos shows frame pos / zoom, clamped to the last frame. At zoom 0.5 each
                // pixel shows every other frame; at 4 one frame spans four pixels. The floor of 1
                // keeps silence visible.
                float h = Math.max(1, heights[Math.min(heights.length - 1, (int) (pos / zoom))] * scale);
                // The selection is half-open, so the column at selectionEnd is drawn unselected.
                Paint paint = pos >= selectionStart && pos < selectionEnd ? selectedPaint : unselectedPaint;
                canvas.drawLine(x, center - h, x, center + h, paint);
                if (pos == playbackPos) {
                    // Drawn after that column's bar so the playback line sits on top of it.
                    canvas.drawLine(x, 0, x, getMeasuredHeight(), playbackPaint);
                }
            }
        }
        if (listener != null) {
            // Called on every draw, even before a sound file is loaded.
            listener.waveformDraw();
        }
    }
}
