/*
 * greenDAO entity for one named mark, linked by recordId to the recording it was set in and by
 * userId to its owner.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A time mark set while playing a recording (recordId), at timeNodes milliseconds.
 */
@Entity
public class MarkBean {
    @Id(autoincrement = true)
    private Long markId;
    /**
     * Boxed, so a mark may be stored with no recording; nothing here checks that the id exists.
     */
    private Long recordId;
    private String userId;
    private String markName;
    /**
     * Offset from the start of playback; for example, 90000 is one minute thirty seconds in.
     */
    private long timeNodes;
    private long createTime;

    public Long getMarkId() {
        return markId;
    }

    public void setMarkId(Long markId) {
        this.markId = markId;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public long getTimeNodes() {
        return timeNodes;
    }

    public void setTimeNodes(long timeNodes) {
        this.timeNodes = timeNodes;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
