package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main;

import android.net.Uri;

/**
 * An audio file found on the device (duration in seconds, size in bytes, times in milliseconds);
 * the scanners fill the fields directly.
 */
public class LocalAudioFileBean {
    /**
     * Fields are public so the scanners write them directly; the getters and setters use the same
     * fields.
     */
    public String path;
    public String name;
    public int type;
    public int duration;
    /**
     * Bytes; a long, so large recordings do not overflow.
     */
    public long size;
    public long create_time;
    /**
     * Milliseconds, unlike the seconds in the cloud beans' create_time.
     */
    public long edit_time;
    public long createTime;
    public Uri uri;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Uri getUri() {
        return uri;
    }
}
