/*
 * greenDAO entity for one folder, owned by the user in userId and named by folderName;
 * AudioFileBean rows carry their own folderId and folderName fields.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A file folder of a user (user id "" when signed out); each user has one default folder.
 */
@Entity
public class FolderBean {
    /**
     * Null until inserted, then holds the row id greenDAO assigns.
     */
    @Id(autoincrement = true)
    private Long folderId;
    private String userId;
    private String folderName;
    /**
     * False by default, so a folder saved without setDefaultFolder(true) is an ordinary one. The
     * one-default-per-user rule is kept by the code that saves folders, not by this field.
     */
    private boolean defaultFolder;
    private long createTime;
    private long modifiedTime;

    public Long getFolderId() {
        return folderId;
    }

    public void setFolderId(Long folderId) {
        this.folderId = folderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public boolean isDefaultFolder() {
        return defaultFolder;
    }

    public void setDefaultFolder(boolean defaultFolder) {
        this.defaultFolder = defaultFolder;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }
}
