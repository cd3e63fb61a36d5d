/*
 * Stand-in for NierVisualizer's manager (me.bogerchan.niervisualizer, not served): only the members
 * the player screen calls. It takes the audio session and the renderers but draws nothing, so the
 * wave view stays empty.
 */
package me.bogerchan.niervisualizer;

import android.view.SurfaceView;

import me.bogerchan.niervisualizer.renderer.IRenderer;

public class NierVisualizerManager {

    private int audioSession = -1;
    private SurfaceView view;
    private IRenderer[] renderers;

    /** Attaches to an audio session; 0 means attached. */
    public int init(int audioSession) {
        this.audioSession = audioSession;
        return 0;
    }

    public void start(SurfaceView view, IRenderer[] renderers) {
        this.view = view;
        this.renderers = renderers;
    }

    public void release() {
        audioSession = -1;
        view = null;
        renderers = null;
    }
}
