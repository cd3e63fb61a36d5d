/*
 * Stand-in for zlw RecordManager's RecordDataListener (com.zlw.main:recorderlib, not served).
 */
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordDataListener {
    /** The PCM bytes just read (16-bit little endian, mono). */
    void onData(byte[] data);
}
