/*
 * Stand-in for zlw RecordManager's RecordSoundSizeListener (com.zlw.main:recorderlib, not served).
 */
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordSoundSizeListener {
    /** Loudness of the last buffer, 0 to about 90 dB. */
    void onSoundSize(int soundSize);
}
