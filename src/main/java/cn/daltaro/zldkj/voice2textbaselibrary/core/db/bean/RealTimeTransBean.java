/*
 * greenDAO entity for one live session: the title, local audio path and size, the JSON transcript
 * and the creation time, keyed by an autoincrement id.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The transcript of a live transcription (textResult, JSON); the audio row keeps its id as
 * switchTextOrderId.
 */
@Entity
public class RealTimeTransBean {
    /**
     * Null until inserted. switchTextOrderId is a String, so an id of 7 is kept on the audio row
     * as the text "7".
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String fileLocalPath;
    private long fileSize;
    /**
     * A JSON string held as plain text; the entity neither parses nor checks it.
     */
    private String textResult;
    private long createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getTextResult() {
        return textResult;
    }

    public void setTextResult(String textResult) {
        this.textResult = textResult;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
