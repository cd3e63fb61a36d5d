/*
 * greenDAO entity for one upload-queue entry. It ties the recording in recordId to its user and
 * holds a copy of its title and size, a status and a progress pair.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A recording waiting for or in its cloud upload (status 0 waiting, 1 uploading, 2 done, 3 failed).
 */
@Entity
public class UploadQueneBean {
    /**
     * Null until inserted, then holds the row id greenDAO assigns.
     */
    @Id(autoincrement = true)
    private Long id;
    private Long recordId;
    private String userId;
    private String title;
    private long fileSize;
    /**
     * Starts at 0, so a new entry counts as waiting until set.
     */
    private int status;
    /**
     * Both progress values start at 0. A fraction such as 512 of 2048, a quarter, is only defined
     * once totalProgress is nonzero.
     */
    private long curProgress;
    private long totalProgress;
    private long createTime;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCurProgress() {
        return curProgress;
    }

    public void setCurProgress(long curProgress) {
        this.curProgress = curProgress;
    }

    public long getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(long totalProgress) {
        this.totalProgress = totalProgress;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
