/*
 * greenDAO entity stored through AsrTransBeanDao in table ASR_TRANS_BEAN: one row per saved
 * transcript, tied to its user by userId.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved speech-recognition transcript of a user.
 */
@Entity
public class AsrTransBean {
    /**
     * Null until the first insert; AsrTransBeanDao.updateKeyAfterInsert then writes the row id
     * back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String textResult;
    /**
     * Primitive long, so its column is NOT NULL and reads 0 if never set.
     */
    private long createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
