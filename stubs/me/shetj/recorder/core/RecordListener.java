/*
 * Stands in for the Mp3Recorder library's RecordListener (me.shetj:recorder, not served).
 */
package me.shetj.recorder.core;

public interface RecordListener {
    void onStart();

    void onResume();

    void onReset();

    void onRecording(long time, int volume);

    void onPause();

    void onRemind(long duration);

    void onSuccess(boolean isAutoComplete, String file, long time);

    void onMaxChange(long time);

    void onError(Exception e);
}
