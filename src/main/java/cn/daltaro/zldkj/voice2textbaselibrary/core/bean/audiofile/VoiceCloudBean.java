/*
 * Holds one cloud file as read from the server reply, with a getter and a setter per field. It is
 * Serializable with a fixed serialVersionUID.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile;

import java.io.Serializable;

/**
 * A file in the user's cloud space (getVoiceCloudList); voice_time in seconds, voice_size in bytes,
 * create_time in seconds since the epoch, is_voicetext 1 once transcribed.
 */
public class VoiceCloudBean implements Serializable {
    /**
     * Kept fixed so serialized instances still read back after compatible field changes; changing
     * the value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String voice_file_name;
    private String voice_folder_name;
    private String voice_rate;
    /**
     * Size is a long of bytes, so files over 2 GB fit; voice_time, by contrast, is an int of
     * seconds.
     */
    private long voice_size;
    private int voice_time;
    private String voice_format;
    private String voice_url_true;
    private String voice_text_order_id;
    private int is_voicetext;
    /**
     * Seconds since the epoch: multiply by 1000 before passing it to Date or to
     * TimeUtils.formatTime(millis, pattern).
     */
    private long create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVoice_file_name() {
        return voice_file_name;
    }

    public void setVoice_file_name(String voice_file_name) {
        this.voice_file_name = voice_file_name;
    }

    public String getVoice_folder_name() {
        return voice_folder_name;
    }

    public void setVoice_folder_name(String voice_folder_name) {
        this.voice_folder_name = voice_folder_name;
    }

    public String getVoice_rate() {
        return voice_rate;
    }

    public void setVoice_rate(String voice_rate) {
        this.voice_rate = voice_rate;
    }

    public long getVoice_size() {
        return voice_size;
    }

    public void setVoice_size(long voice_size) {
        this.voice_size = voice_size;
    }

    public int getVoice_time() {
        return voice_time;
    }

    public void setVoice_time(int voice_time) {
        this.voice_time = voice_time;
    }

    public String getVoice_format() {
        return voice_format;
    }

    public void setVoice_format(String voice_format) {
        this.voice_format = voice_format;
    }

    public String getVoice_url_true() {
        return voice_url_true;
    }

    public void setVoice_url_true(String voice_url_true) {
        this.voice_url_true = voice_url_true;
    }

    public String getVoice_text_order_id() {
        return voice_text_order_id;
    }

    public void setVoice_text_order_id(String voice_text_order_id) {
        this.voice_text_order_id = voice_text_order_id;
    }

    public int getIs_voicetext() {
        return is_voicetext;
    }

    public void setIs_voicetext(int is_voicetext) {
        this.is_voicetext = is_voicetext;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
