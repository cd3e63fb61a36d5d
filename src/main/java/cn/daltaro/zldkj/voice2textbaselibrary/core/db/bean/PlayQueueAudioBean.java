package cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean;

/**
 * An item of the play queue: the recording's audio id and title.
 */
public class PlayQueueAudioBean {
    private Long recordId;
    private String title;

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
