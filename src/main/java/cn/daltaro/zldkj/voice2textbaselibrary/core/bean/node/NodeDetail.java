/*
 * Carries one note record. Gson fills it from JSON through the @SerializedName keys, or callers
 * build it with the all-fields constructor, and it then sits in a node list as a leaf with a fixed
 * item type. Besides the JSON-keyed fields it has fields with no annotation, such as the selection
 * flag, the local audio path, the update status and the consume time. haveAudioRes combines the
 * local path with the remote URL to tell whether any audio source exists. NodeContainer wraps a
 * list of these records under a single allData field.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.node;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NodeDetail extends BaseNode implements MultiItemEntity {
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("content_detail_html")
    private String htmlContent;
    @SerializedName("content_detail")
    private String contentDetail;
    @SerializedName("create_time")
    private long createTime;
    private int type;
    @SerializedName("show_type")
    private int showType;
    @SerializedName("voice_size")
    private long voiceSize;
    @SerializedName("voice_format")
    private String voiceFormat;
    @SerializedName("voice_time")
    private long voiceDuration;
    private String title;
    @SerializedName("voice_pause_time_point")
    private int voicePauseTimePoint;
    @SerializedName("voice_url")
    private String voiceUrl;
    private String content;
    /**
     * A boxed Long, unlike the int nodeId, so it can hold null; the no-arg constructor leaves it
     * null, and unboxing it without a check throws.
     */
    private Long mid;
    /**
     * Bound to the JSON key id; when the key is absent the field keeps its default of 0.
     */
    @SerializedName("id")
    private int nodeId;
    /**
     * The all-fields constructor never assigns this flag, so every instance starts unchecked until
     * setChecked runs.
     */
    private boolean isChecked;
    @SerializedName("note_folder_id")
    private int dirId;
    private int updateStatus;
    private String voiceLocalPath;
    private long consumeTime;

    @SerializedName("voice_cloud_id")
    private int voiceCloudId;

    @SerializedName("voice_is_voicetext")
    private int voiceIsVoicetext;

    public NodeDetail() {
    }

    /**
     * Arguments are positional and follow neither the field order nor the JSON order. Several
     * same-typed arguments sit next to each other (nodeId and dirId both int, updateTime and
     * createTime both long, showType and voicePauseTimePoint both int), so swapping two still
     * compiles and stores each value in the other's field. Every field except isChecked is
     * assigned here.
     */
    public NodeDetail(Long mid, int nodeId, int dirId, String title, int type, String voiceUrl, long voiceSize,
                      String voiceFormat, long voiceDuration,
                      int voiceCloudId,
                      String content,
                      int voiceIsVoicetext,
                      long updateTime, long createTime, int showType, int voicePauseTimePoint,
                      String htmlContent, String contentDetail, int updateStatus,
                      long consumeTime, String voiceLocalPath) {
        this.mid = mid;
        this.nodeId = nodeId;
        this.dirId = dirId;
        this.title = title;
        this.type = type;
        this.voiceUrl = voiceUrl;
        this.voiceSize = voiceSize;
        this.voiceFormat = voiceFormat;
        this.voiceDuration = voiceDuration;
        this.voiceCloudId = voiceCloudId;
        this.content = content;
        this.voiceIsVoicetext = voiceIsVoicetext;
        this.updateTime = updateTime;
        this.createTime = createTime;
        this.showType = showType;
        this.voicePauseTimePoint = voicePauseTimePoint;
        this.htmlContent = htmlContent;
        this.contentDetail = contentDetail;
        this.updateStatus = updateStatus;
        this.consumeTime = consumeTime;
        this.voiceLocalPath = voiceLocalPath;
    }

    public long getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(long consumeTime) {
        this.consumeTime = consumeTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentDetail() {
        return contentDetail;
    }

    public void setContentDetail(String contentDetail) {
        this.contentDetail = contentDetail;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDirId() {
        return dirId;
    }

    public void setDirId(int dirId) {
        this.dirId = dirId;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public Long getMid() {
        return mid;
    }

    public void setMid(Long mid) {
        this.mid = mid;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getVoiceCloudId() {
        return voiceCloudId;
    }

    public void setVoiceCloudId(int voiceCloudId) {
        this.voiceCloudId = voiceCloudId;
    }

    public long getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(long voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public String getVoiceFormat() {
        return voiceFormat;
    }

    public void setVoiceFormat(String voiceFormat) {
        this.voiceFormat = voiceFormat;
    }

    public int getVoiceIsVoicetext() {
        return voiceIsVoicetext;
    }

    public void setVoiceIsVoicetext(int voiceIsVoicetext) {
        this.voiceIsVoicetext = voiceIsVoicetext;
    }

    public String getVoiceLocalPath() {
        return voiceLocalPath;
    }

    public void setVoiceLocalPath(String voiceLocalPath) {
        this.voiceLocalPath = voiceLocalPath;
    }

    public int getVoicePauseTimePoint() {
        return voicePauseTimePoint;
    }

    public void setVoicePauseTimePoint(int voicePauseTimePoint) {
        this.voicePauseTimePoint = voicePauseTimePoint;
    }

    public long getVoiceSize() {
        return voiceSize;
    }

    public void setVoiceSize(long voiceSize) {
        this.voiceSize = voiceSize;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    // Audio is available from the local file or from a remote URL
    public boolean haveAudioRes() {
        // TextUtils.isEmpty treats null and zero-length strings alike, so either of those for
        // voiceUrl counts as no remote source. For example, a local path whose file was deleted
        // plus a null URL gives false. The same missing file with any non-empty URL gives true,
        // without checking whether the URL can be reached.
        return FileUtils.isFileExists(voiceLocalPath) || !TextUtils.isEmpty(voiceUrl);
    }

    @Override
    public int getItemType() {
        // Every instance reports view type 1, so a multi-type adapter sends all notes to the one
        // layout tied to that value; changing the number means changing the matching layout type
        // in the adapter too.
        return 1;
    }

    /** A note has no child nodes. */
    @Override
    public List<BaseNode> getChildNode() {
        // Callers walking children get null here, not an empty list, and must check for it before
        // iterating.
        return null;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    /**
     * The no-arg constructor leaves allData null. Both the other constructor and the setter keep
     * the caller's list reference rather than copying it, so later changes to that list show
     * through getAllData.
     */
    public static class NodeContainer {
        private List<NodeDetail> allData;

        public NodeContainer() {

        }

        public NodeContainer(List<NodeDetail> allData) {
            this.allData = allData;
        }

        public List<NodeDetail> getAllData() {
            return allData;
        }

        public void setAllData(List<NodeDetail> allData) {
            this.allData = allData;
        }
    }
}
