/*
 * Holds one transcription order as a screen uses it: identity, file facts, progress and result
 * texts. Only the id, cloud id, file name, url and edited text have setters, so those are what
 * callers can change in place; the rest is read-only. The detail and speaker-form texts are kept
 * as raw strings and must be parsed before use.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order;

/**
 * A transcription order with its result: status 1-3 in progress, 4 done, 5 failed (error_code tells why); the text as edited (_edit), as sentences with times (_detail, JSON) and in the speaker form (_new, JSON).
 */
public class VoiceTextOrderDetailBean {
    private String voice_text_order_id;
    private String voice_cloud_id;
    private String voice_file_name;
    private String voice_url_true;
    private String voice_format;
    /**
     * A long, unlike voice_time, so values past Integer.MAX_VALUE, 2147483647, still fit.
     */
    private long voice_size;
    private int voice_time;
    private int voice_from;
    private int status;
    /**
     * Only worth reading when status is 5; the class itself does no such check.
     */
    private int error_code;
    private int is_role;
    private int is_deduct_texttime;
    private String create_datetime;
    /**
     * The only text field with a setter, so local edits go here while _detail and _new keep the
     * values they were filled with.
     */
    private String third_voicetext_content_edit;
    private String third_voicetext_content_detail;
    private String third_voicetext_content_new;
    /**
     * Travels with the order, so one detail reply also refreshes the remaining quota; reads 0 when
     * never set.
     */
    private int voicetext_time_surplus;

    public String getVoice_text_order_id() {
        return voice_text_order_id;
    }

    public void setVoice_text_order_id(String voice_text_order_id) {
        this.voice_text_order_id = voice_text_order_id;
    }

    public String getVoice_cloud_id() {
        return voice_cloud_id;
    }

    public void setVoice_cloud_id(String voice_cloud_id) {
        this.voice_cloud_id = voice_cloud_id;
    }

    public String getVoice_file_name() {
        return voice_file_name;
    }

    public void setVoice_file_name(String voice_file_name) {
        this.voice_file_name = voice_file_name;
    }

    public String getVoice_url_true() {
        return voice_url_true;
    }

    public void setVoice_url_true(String voice_url_true) {
        this.voice_url_true = voice_url_true;
    }

    public String getVoice_format() {
        return voice_format;
    }

    public long getVoice_size() {
        return voice_size;
    }

    public int getVoice_time() {
        return voice_time;
    }

    public int getVoice_from() {
        return voice_from;
    }

    public int getStatus() {
        return status;
    }

    public int getError_code() {
        return error_code;
    }

    public int getIs_role() {
        return is_role;
    }

    public int getIs_deduct_texttime() {
        return is_deduct_texttime;
    }

    public String getCreate_datetime() {
        return create_datetime;
    }

    public String getThird_voicetext_content_edit() {
        return third_voicetext_content_edit;
    }

    public void setThird_voicetext_content_edit(String third_voicetext_content_edit) {
        this.third_voicetext_content_edit = third_voicetext_content_edit;
    }

    public String getThird_voicetext_content_detail() {
        return third_voicetext_content_detail;
    }

    public String getThird_voicetext_content_new() {
        return third_voicetext_content_new;
    }

    public int getVoicetext_time_surplus() {
        return voicetext_time_surplus;
    }
}
