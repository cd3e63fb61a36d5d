/*
 * Describes one background track by id, title and audio_url; there are no setters, so a fresh
 * instance answers null for all three.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts;

/**
 * A background music.
 */
public class BgmusicBean {
    private String id;
    private String title;
    private String audio_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAudio_url() {
        return audio_url;
    }
}
