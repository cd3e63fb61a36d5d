/*
 * A read-only row of the order list: name, creation time, size, length, progress, and refund and
 * deduction flags, with no setters or constructor.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order;

/**
 * A transcription order in the order list.
 */
public class VoiceTextOrderListBean {
    private String voice_text_order_id;
    private String voice_file_name;
    private String create_datetime;
    /**
     * Same field types as VoiceTextOrderDetailBean, a long size and an int length, so values move
     * between the two without casts.
     */
    private long voice_size;
    private int voice_time;
    private int status;
    private int is_refund;
    private int is_deduct_texttime;

    public String getVoice_text_order_id() {
        return voice_text_order_id;
    }

    public String getVoice_file_name() {
        return voice_file_name;
    }

    public String getCreate_datetime() {
        return create_datetime;
    }

    public long getVoice_size() {
        return voice_size;
    }

    public int getVoice_time() {
        return voice_time;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_refund() {
        return is_refund;
    }

    public int getIs_deduct_texttime() {
        return is_deduct_texttime;
    }
}
