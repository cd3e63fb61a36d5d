/*
 * Stand-in for the NierVisualizer wave renderer the player screen uses under this name (the
 * library is not served): it keeps the paint it is given and draws nothing.
 */
package renderer;

import android.graphics.Paint;

import me.bogerchan.niervisualizer.renderer.IRenderer;

public class WaveRenderer implements IRenderer {

    private final Paint paint;

    public WaveRenderer(Paint paint) {
        this.paint = paint;
    }
}
