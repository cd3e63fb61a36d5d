package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts;

import java.util.List;

/**
 * A page of text-to-speech works of the user.
 */
public class CreationPageBean {
    /**
     * Null, not empty, when the response has no data.
     */
    private List<TextToVoiceOrderBean> data;

    public List<TextToVoiceOrderBean> getData() {
        return data;
    }
}
