/*
 * Stand-in for zlw RecordManager's RecordConfig (com.zlw.main:recorderlib, not served): the output
 * format and sample rate of a recording; mono, 16-bit PCM.
 */
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;

public class RecordConfig {

    public enum RecordFormat {
        MP3, WAV
    }

    private RecordFormat format = RecordFormat.WAV;
    private int sampleRate = 16000;

    public RecordFormat getFormat() {
        return format;
    }

    public void setFormat(RecordFormat format) {
        this.format = format;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getChannelCount() {
        return 1;
    }

    /** The AudioFormat encoding: 16-bit PCM. */
    public int getEncoding() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }
}
