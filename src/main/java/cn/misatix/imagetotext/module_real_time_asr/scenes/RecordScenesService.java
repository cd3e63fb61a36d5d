/*
 * Runs recording as a foreground service. onCreate posts the ongoing notification, then resolves
 * the recording scene from saved preferences and builds an MP3Recorder from it. Bound clients
 * reach the instance through LocalBinder and call start, pause, resume and complete, each of which
 * returns without effect while no recorder exists. The scene chosen at creation supplies both the
 * recorder's audio settings and the directory that startRecord writes into, and onDestroy
 * completes the recording before the service goes away.
 */
package cn.misatix.imagetotext.module_real_time_asr.scenes;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.EvidenceCollectionScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.IAudioRecorder;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.MP3Recorder;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.MeetingScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.NrStandardScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.RecordScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.RecordScenesFactory;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.StandardScenes;

import com.blankj.utilcode.util.GsonUtils;

import androidx.annotation.Nullable;

import java.io.File;

import app.config.AppConfig2;
import app.config.TempPrefs;
import constants.AppConstants;
import user.UserManager;

/*
 * @Description: 录音模式前台服务
 */
public class RecordScenesService extends Service {
    private final IBinder mBinder = new LocalBinder();

    private IAudioRecorder mAudioRecorder;
    /**
     * Scene chosen at creation; startRecord reads its directory on every call.
     */
    private RecordScenes mRecordScenes;
    private AbstractRecordScenesFactory mRecordScenesFactory = new RecordScenesFactory();
    public static final int RECORD_NOTIFICATION_ID = 147;

    @Override
    public void onCreate() {
        initForegroundService();
        initRecord();
    }

    @Override
    public void onDestroy() {
        // Completing first lets the recorder finish its output while the service still exists.
        completeRecord();
        super.onDestroy();
    }

    private void initForegroundService() {
        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle("正在录音")
                .setContentText(getString(R.string.app_name) + "持续运行中")
                .setSmallIcon(R.mipmap.icon);
        //安卓8.0需要设置通知渠道
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ONE_ID = "default";
            String CHANNEL_ONE_NAME = "录音通知";
            // The channel is registered before startForeground posts the notification that names
            // it; registering the same id again on a later onCreate does not fail.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId(CHANNEL_ONE_ID);
        }
        startForeground(RECORD_NOTIFICATION_ID, builder.build());
    }

    private void initRecord() {
        // The scene must be resolved first because the MP3Recorder constructor reads its channel,
        // bit rate and sampling rate once and keeps them.
        mRecordScenes = initRecordScenes();
        mAudioRecorder = new MP3Recorder(mRecordScenes);
    }

    public void completeRecord() {
        if (mAudioRecorder == null) {
            return;
        }
        mAudioRecorder.completeRecord();
    }
    public void saveRecord() {
        if (mAudioRecorder == null) {
            return;
        }
        mAudioRecorder.completeRecord();
    }
    public void deleteRecord() {
        if (mAudioRecorder == null) {
            return;
        }
        mAudioRecorder.completeRecord();
    }

    public RecordScenes getCurrentRecordScenes() {
        return mRecordScenes;
    }

    /**
     * Resolves the scene from the saved scene id; for example, id 3 yields
     * EvidenceCollectionScenes. Only the standard scene restores user settings, parsed from the
     * saved record_scenes JSON, while the other ids build fixed presets through the factory. An
     * unknown id such as 7, or any branch that leaves the result null, falls back to a default
     * StandardScenes.
     */
    public RecordScenes initRecordScenes() {
        RecordScenes result = null;
        int scenesId = (int) AppConfig2.getPref("last_record_scenes_id", RecordScenes.ID_STANDARD);
        switch (scenesId) {
            case RecordScenes.ID_STANDARD:
                // An empty string means no custom settings were saved, so the factory default is
                // used instead of parsing.
                String recordScenes = AppConfig2.getPref("record_scenes", "");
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

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Gives clients bound in the same process direct access to this service instance.
     */
    public class LocalBinder extends Binder {
        public RecordScenesService getService() {
            return RecordScenesService.this;
        }
    }

    public void pauseRecord() {
        if (mAudioRecorder == null) {
            return;
        }
        mAudioRecorder.pauseRecord();
    }

    public void resumeRecord() {
        if (mAudioRecorder == null) {
            return;
        }
        mAudioRecorder.resumeRecord();
    }

    /**
     * Has no null check, so it must be called after onCreate has created the recorder; the
     * callback then receives all later recorder events.
     */
    public void setRecordCallback(IAudioRecorder.RecordCallback recordCallback) {
        mAudioRecorder.setCallback(recordCallback);
    }

    /**
     * For MP3 output, the full target path is stored under tmp_record_path before capture starts;
     * for example, fileName a.mp3 with scene directory D stores D/a.mp3. Other extensions store
     * the PCM directory instead.
     */
    public void startRecord(String fileName) {
        if (mAudioRecorder == null) {
            return;
        }
        // 是mp3设置录音保存路径
        if (UserManager.getRecordExtension().equals(".mp3")) {
            TempPrefs.put("tmp_record_path", new File(mRecordScenes.getDir(), fileName).getAbsolutePath());
        } else {
            // 不是mp3的话，设置pcm路径作为录音保存路径
            TempPrefs.put("tmp_record_path", AppConstants.PCM_DIR);
        }
        mAudioRecorder.startRecord(new File(mRecordScenes.getDir(), fileName));
    }

    /**
     * Only the directory used by later startRecord calls follows this value; the recorder keeps
     * the channel, bit rate and sampling rate it was built with.
     */
    public void setRecordScenes(RecordScenes recordScenes) {
        mRecordScenes = recordScenes;
    }
}
