package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile;

/**
 * Reply of deleteVoiceCloud: the deleted cloud file's id and the cloud space used afterwards.
 */
public class VoiceCloudDelBean {
    private String voice_id;
    /**
     * Cloud space used after the delete, in bytes like UserDetailBean.memory_use.
     */
    private long memory_use;

    public String getVoice_id() {
        return voice_id;
    }

    public long getMemory_use() {
        return memory_use;
    }
}
