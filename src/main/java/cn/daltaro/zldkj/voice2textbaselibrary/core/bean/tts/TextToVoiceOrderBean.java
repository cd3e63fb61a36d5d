/*
 * Describes one work by id, title, local file path and size. voice_size is a primitive long, so it
 * reads 0 when unset, while the strings read null.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts;

/**
 * A text-to-speech work.
 */
public class TextToVoiceOrderBean {
    private String id;
    private String title;
    private String fileLocalPath;
    private long voice_size;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public long getVoice_size() {
        return voice_size;
    }
}
