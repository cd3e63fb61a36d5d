/*
 * Stand-in for zlw RecordManager's RecordFftDataListener (com.zlw.main:recorderlib, not served).
 */
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordFftDataListener {
    /** Magnitudes (0 to 127) of the frequency bins of the last buffer, low to high. */
    void onFftData(byte[] data);
}
