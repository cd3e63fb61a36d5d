/*
 * Gives the recording screen its current scene and stores finished recordings. initRecordScenes
 * resolves the same saved preferences the same way the recording service does. saveRecordToDB
 * turns a recorded file into a database row, then notifies listeners through the event bus and
 * shows a message in the view.
 */
package cn.misatix.imagetotext.module_real_time_asr.scenes.presenter;

import base.BasePresenter;

import android.text.TextUtils;

import voice2text.contract.RecordScenesContract;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.misatix.imagetotext.module_real_time_asr.scenes.AbstractRecordScenesFactory;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.EvidenceCollectionScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.MeetingScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.NrStandardScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.RecordScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.RecordScenesFactory;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.StandardScenes;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.File;

import recordevent.RecordDbUpdateEvent;

import bus.EventBus;

import event.RefreshEvent;

import app.config.AppConfig2;
import user.UserManager;

public class RecordScenesPresenter extends BasePresenter<RecordScenesContract.View> implements RecordScenesContract.Presenter {

    private final AbstractRecordScenesFactory mRecordScenesFactory = new RecordScenesFactory();

    /**
     * The saved id picks a preset and id 1 restores the saved JSON settings; any path that leaves
     * the result null falls back to a default StandardScenes.
     */
    public RecordScenes initRecordScenes() {
        RecordScenes result = null;
        int scenesId = (int) AppConfig2.getPref("last_record_scenes_id", RecordScenes.ID_STANDARD);
        switch (scenesId) {
            case RecordScenes.ID_STANDARD:
                // Here the default is null rather than an empty string; TextUtils.isEmpty treats
                // both alike, so a missing preference still selects the factory default.
                String recordScenes = (String) AppConfig2.getPref("record_scenes", null);
                if (TextUtils.isEmpty(recordScenes)) {
                    result = mRecordScenesFactory.createRecordParams(StandardScenes.class);
                } else {
                    result = GsonUtils.fromJson(recordScenes, StandardScenes.class);
                }
                break;
            case RecordScenes.ID_NR:
                result = mRecordScenesFactory.createRecordParams(NrStandardScenes.class);
                break;
            case RecordScenes.ID_EVIDENCE_COLLECTION:
                result = mRecordScenesFactory.createRecordParams(EvidenceCollectionScenes.class);
                break;
            case RecordScenes.ID_MEETING:
                result = mRecordScenesFactory.createRecordParams(MeetingScenes.class);
                break;
        }
        if (result == null) {
            result = mRecordScenesFactory.createRecordParams(StandardScenes.class);
        }
        return result;
    }

    /**
     * Stores the file's current size, the owner and folder from UserManager, and the duration
     * divided by 1000 with integer division, so 65432 becomes 65. Creation and modification share
     * one timestamp.
     */
    public AudioFileBean saveRecordToDB(String title, File file, int duration) {
        long time = System.currentTimeMillis();
        AudioFileBean fileInfo = new AudioFileBean();
        fileInfo.setTitle(title);
        fileInfo.setModifiedTime(time);
        fileInfo.setCreateTime(time);
        fileInfo.setFolderId(UserManager.getFolderId());
        fileInfo.setFolderName(UserManager.getFolderName());
        fileInfo.setShowStatus(1);
        fileInfo.setFileSize(file.length());
        fileInfo.setUploadCloudStatus(0);
        fileInfo.setUserId(UserManager.getUserId());
        fileInfo.setDuration(duration / 1000 + 0);
        fileInfo.setFileName(FileUtils.getFileName(file));
        fileInfo.setFileLocalPath(file.getAbsolutePath());
        fileInfo.setShowStatus(1);
        fileInfo.setFileSource(1);

        // The row is inserted before the events are posted, so listeners that reload from the
        // database see the new recording.
        DBAudioFileUtils.insertFile(fileInfo);

        EventBus.getDefault().post(new RefreshEvent(true));
        EventBus.getDefault().post(new RecordDbUpdateEvent());
        // Uses mView, so the view must be attached when this runs.
        mView.showToast("录音保存完成");
        return fileInfo;
    }
}
