/*
 * Stands in for ByteDance's SpeechEngine SDK (com.bytedance.speech:speechengine, not served): hands out
 * the engine stand-in; preparing the environment always succeeds.
 */
package com.bytedance.speech.speechengine;

import android.app.Application;
import android.content.Context;

public class SpeechEngineGenerator {

    public static SpeechEngine getInstance() {
        return new SpeechEngine();
    }

    public static boolean PrepareEnvironment(Context context, Application application) {
        return true;
    }
}
