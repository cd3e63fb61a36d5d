package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order;

/**
 * Reply of making a transcription order: its id.
 */
public class VoiceTextOrderAddBean {
    /**
     * A string id, the same value as VoiceTextOrderDetailBean.voice_text_order_id.
     */
    private String voice_text_order_id;

    public String getVoice_text_order_id() {
        return voice_text_order_id;
    }
}
