/*
 * greenDAO entity for one download-queue entry: an autoincrement id, the cloud file's id as text,
 * its user, a numeric status and a creation time.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A cloud file being downloaded (status 0 waiting, 1 downloading, 2 done, 3 failed).
 */
@Entity
public class DownLoadQueneBean {
    /**
     * Null before insert; greenDAO assigns the row id on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String cloudId;
    private String userId;
    /**
     * Primitive int starting at 0, so a new entry counts as waiting until its status is set.
     */
    private int status;
    private long createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCloudId() {
        return cloudId;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
