/*
 * Stand-in for zlw RecordManager's RecordStateListener (com.zlw.main:recorderlib, not served).
 */
package com.zlw.main.recorderlib.recorder.listener;

import com.zlw.main.recorderlib.recorder.RecordHelper;

public interface RecordStateListener {
    void onStateChange(RecordHelper.RecordState state);

    void onError(String error);
}
