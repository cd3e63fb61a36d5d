/*
 * A mutable holder that callers fill through setters. Format, size and duration can be read back.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main;

/**
 * What is known of an audio file picked for transcription (duration in seconds, size in bytes).
 */
public class AudioInfo {
    private String name;
    private String path;
    private String format;
    private long size;
    /**
     * An int of seconds. FileExistUtils duration results are in milliseconds and must be divided
     * by 1000 before being stored here.
     */
    private int duration;
    private int sampleRate;

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
