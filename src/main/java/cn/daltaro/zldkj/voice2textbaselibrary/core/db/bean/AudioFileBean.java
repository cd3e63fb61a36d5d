/*
 * greenDAO entity for one row of AUDIO_FILE_BEAN, read and written through AudioFileBeanDao, which
 * maps each stored field to a column by property ordinal. It also serves as a list item:
 * getItemType returns fileType, so the row layout is chosen by the same number that is stored.
 * Boxed fields, the ids and strings, may be null and become NULL columns. Primitives are NOT NULL
 * and default to 0 or false.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A local recording or imported file (fileType 1 audio, the default, 2 a folder row shown in lists, 3 a live
 * transcription). showStatus 1 is listed, 0 a row not finished or cleared; uploadCloudStatus 1 is in
 * the cloud as serverFileId; updataStatus 1 has title or folder changes not yet sent to the server.
 */
@Entity
public class AudioFileBean implements Serializable, MultiItemEntity {
    /**
     * Fixed version for Java serialization; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until inserted. AudioFileBeanDao.updateKeyAfterInsert then sets it to the new row id,
     * and hasKey tests it to tell a stored row from a new one.
     */
    @Id(autoincrement = true)
    private Long audioId;
    private String userId;
    private String title;
    private String fileName;
    private String fileLocalPath;
    private String fileCloudUrl;
    private String serverFileId;
    /**
     * Starts at 1, so a bean built with new AudioFileBean() is an audio row until setFileType
     * changes it; the DAO's readEntity overwrites it from the FILE_TYPE column.
     */
    private int fileType = 1;
    private int fileSource;
    /**
     * Boxed, so a row may have no folder: the DAO leaves FOLDER_ID unbound and it reads back null.
     * folderName is stored beside it as a separate value and is not derived from folderId here.
     */
    private Long folderId;
    private String folderName;
    private long fileSize;
    private int duration;
    private long createTime;
    private long modifiedTime;
    private String switchTextOrderId;
    private int switchTextStatus;
    /**
     * The DAO stores this as 1 or 0 and reads it back as true when the stored value is nonzero.
     */
    private boolean switchPart;
    private int uploadCloudStatus;
    private int updataStatus;
    private int showStatus;
    private int isClick;
    private String contentText;
    private String contentDetailJson;
    private String htmlContent;
    private String pureContent;
    private String textResult;
    /** List selection, not stored. */
    @Transient
    private boolean checked;

    public Long getAudioId() {
        return audioId;
    }

    public void setAudioId(Long audioId) {
        this.audioId = audioId;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public String getFileCloudUrl() {
        return fileCloudUrl;
    }

    public void setFileCloudUrl(String fileCloudUrl) {
        this.fileCloudUrl = fileCloudUrl;
    }

    public String getServerFileId() {
        return serverFileId;
    }

    public void setServerFileId(String serverFileId) {
        this.serverFileId = serverFileId;
    }

    public int getFileType() {
        return fileType;
    }

    /**
     * Also changes what getItemType returns, since the two share this one field.
     */
    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getFileSource() {
        return fileSource;
    }

    public void setFileSource(int fileSource) {
        this.fileSource = fileSource;
    }

    public Long getFolderId() {
        return folderId;
    }

    public void setFolderId(Long folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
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

    public String getSwitchTextOrderId() {
        return switchTextOrderId;
    }

    public void setSwitchTextOrderId(String switchTextOrderId) {
        this.switchTextOrderId = switchTextOrderId;
    }

    public int getSwitchTextStatus() {
        return switchTextStatus;
    }

    public void setSwitchTextStatus(int switchTextStatus) {
        this.switchTextStatus = switchTextStatus;
    }

    public boolean isSwitchPart() {
        return switchPart;
    }

    public void setSwitchPart(boolean switchPart) {
        this.switchPart = switchPart;
    }

    public int getUploadCloudStatus() {
        return uploadCloudStatus;
    }

    public void setUploadCloudStatus(int uploadCloudStatus) {
        this.uploadCloudStatus = uploadCloudStatus;
    }

    public int getUpdataStatus() {
        return updataStatus;
    }

    public void setUpdataStatus(int updataStatus) {
        this.updataStatus = updataStatus;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public int getIsClick() {
        return isClick;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getContentDetailJson() {
        return contentDetailJson;
    }

    public void setContentDetailJson(String contentDetailJson) {
        this.contentDetailJson = contentDetailJson;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public String getPureContent() {
        return pureContent;
    }

    public void setPureContent(String pureContent) {
        this.pureContent = pureContent;
    }

    public String getTextResult() {
        return textResult;
    }

    public void setTextResult(String textResult) {
        this.textResult = textResult;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only the in-memory selection. Saving the bean through the DAO does not store it, and
     * a bean rebuilt by the DAO from the database starts unchecked.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** The list row kind is the file type. */
    @Override
    public int getItemType() {
        // For example, a folder row with fileType 2 returns 2 and a live transcription row returns
        // 3, so every value fileType can hold is also a row kind the list must handle.
        return fileType;
    }

    @Override
    public String toString() {
        // Includes six fields only. Content text, timestamps and cloud fields are left out, so the
        // output length does not grow with the transcript.
        return "AudioFileBean{audioId=" + audioId + ", title='" + title + "', folderId=" + folderId
                + ", fileLocalPath='" + fileLocalPath + "', fileType=" + fileType + ", showStatus=" + showStatus + "}";
    }
}
