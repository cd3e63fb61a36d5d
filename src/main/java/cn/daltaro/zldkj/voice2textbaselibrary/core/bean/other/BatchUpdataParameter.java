package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * One file's new name and folder, sent in a batch to the server (batchUpdateFiles).
 */
public class BatchUpdataParameter {
    /**
     * Set once in the constructor and with no getters, so the field names are what gets sent.
     */
    private String voice_id;
    private String voice_folder_name;
    private String voice_file_name;

    public BatchUpdataParameter(String voice_id, String voice_folder_name, String voice_file_name) {
        this.voice_id = voice_id;
        this.voice_folder_name = voice_folder_name;
        this.voice_file_name = voice_file_name;
    }
}
