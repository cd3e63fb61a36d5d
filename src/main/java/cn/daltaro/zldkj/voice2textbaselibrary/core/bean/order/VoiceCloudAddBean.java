package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order;

/**
 * Reply of adding a file to the cloud: its cloud id.
 */
public class VoiceCloudAddBean {
    /**
     * A string id; compare it with equals.
     */
    private String voice_id;

    public String getVoice_id() {
        return voice_id;
    }
}
