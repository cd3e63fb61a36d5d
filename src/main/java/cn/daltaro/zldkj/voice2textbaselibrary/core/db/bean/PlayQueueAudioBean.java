package cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An entry of the play queue: the recording's audio id and title, in the order queued (id).
 */
@Entity
public class PlayQueueAudioBean {
    /**
     * Queue order is this id; with autoincrement a newly inserted entry sorts after every existing
     * one.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Holds the audio id of the recording.
     */
    private Long recordId;
    private String title;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
