package cn.misatix.imagetotext.module_real_time_asr.utils;

import com.bytedance.speech.speechengine.SpeechEngine;

/**
 * Audio source for the speech engine's "Stream" recorder type: the engine it feeds and its rate.
 */
public class SpeechStreamRecorder {
    /**
     * The only rate this recorder reports, in Hz.
     */
    private static final int SAMPLE_RATE = 16000;
    private String viewId;
    private SpeechEngine engine;

    public boolean SetSpeechEngine(String viewId, SpeechEngine engine) {
        this.viewId = viewId;
        this.engine = engine;
        // The view id is stored even when engine is null and false is returned.
        return engine != null;
    }

    public int GetStreamSampleRate() {
        return SAMPLE_RATE;
    }
}
