/*
 * Stands in for the Mp3Recorder library's RecordState (me.shetj:recorder, not served).
 */
package me.shetj.recorder.core;

public enum RecordState {
    RECORDING, PAUSED, STOPPED
}
