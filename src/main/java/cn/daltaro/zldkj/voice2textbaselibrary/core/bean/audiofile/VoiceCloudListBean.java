/*
 * Groups cloud files by folder: the folder name with the list of VoiceCloudBean entries in it, as
 * read from the server reply.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile;

import java.util.List;

/**
 * One cloud folder with its files.
 */
public class VoiceCloudListBean {
    private String voice_folder_name;
    private List<VoiceCloudBean> voice_folder_val;

    public String getVoice_folder_name() {
        return voice_folder_name;
    }

    public List<VoiceCloudBean> getVoice_folder_val() {
        return voice_folder_val;
    }
}
