package cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A row of the cloud list: a file (filetype 1, its VoiceCloudBean as data) or a folder (filetype 2,
 * its files as list). The file getters read the data; a folder row answers empty values.
 */
public class CloudFileBean implements MultiItemEntity {
    private int filetype;
    private String folder_name;
    /**
     * Typed as CloudFileBean, so a folder row could hold folders. Nothing here limits the depth.
     */
    private List<CloudFileBean> list;
    private VoiceCloudBean data;

    public int getFiletype() {
        return filetype;
    }

    public void setFiletype(int filetype) {
        this.filetype = filetype;
    }

    /** A file row answers the name of its cloud folder. */
    public String getFolder_name() {
        // folder_name wins whenever it is set, even on a file row. With no folder_name and no
        // data, the result is "", not null.
        return folder_name != null ? folder_name : data != null ? data.getVoice_folder_name() : "";
    }

    public void setFolder_name(String folder_name) {
        this.folder_name = folder_name;
    }

    public List<CloudFileBean> getList() {
        return list;
    }

    public void setList(List<CloudFileBean> list) {
        this.list = list;
    }

    public void setData(VoiceCloudBean data) {
        this.data = data;
    }

    /**
     * Returns the held object itself, not a copy, so changes to it show in this row.
     */
    public VoiceCloudBean file2VoiceCloudBean() {
        return data;
    }

    /** The files of a folder are listed as files. */
    @Override
    public int getItemType() {
        // Any filetype other than 2, including 0 when unset, is shown as a file.
        return filetype == 2 ? 2 : 1;
    }

    /**
     * With data null these answer null for strings and 0 for numbers. A size or time of 0 may
     * therefore mean a folder row, not an empty file.
     */
    public String getId() {
        return data == null ? null : data.getId();
    }

    public String getVoice_file_name() {
        return data == null ? null : data.getVoice_file_name();
    }

    public String getVoice_folder_name() {
        return data == null ? null : data.getVoice_folder_name();
    }

    public String getVoice_format() {
        return data == null ? null : data.getVoice_format();
    }

    public String getVoice_rate() {
        return data == null ? null : data.getVoice_rate();
    }

    public long getVoice_size() {
        return data == null ? 0 : data.getVoice_size();
    }

    public int getVoice_time() {
        return data == null ? 0 : data.getVoice_time();
    }

    public String getVoice_text_order_id() {
        return data == null ? null : data.getVoice_text_order_id();
    }

    public String getVoice_url_true() {
        return data == null ? null : data.getVoice_url_true();
    }

    public int getIs_voicetext() {
        return data == null ? 0 : data.getIs_voicetext();
    }

    public long getCreate_time() {
        return data == null ? 0 : data.getCreate_time();
    }
}
