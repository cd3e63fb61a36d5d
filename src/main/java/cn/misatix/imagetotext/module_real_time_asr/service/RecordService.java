/*
 * Runs one audio recording session at a time through the RecordHelper singleton, driven by start
 * intents whose command name either toggles start/pause/resume, stops and saves, stops and
 * discards, or sets the length limit. Every state change, sound level, FFT frame, raw data block
 * and elapsed second is posted on the EventBus for the screens to pick up. The instance keeps
 * session state between commands: the play and recording flags, the file path, the record id and
 * the timer bookkeeping. A save only sets the finish type and stops the recorder. The database
 * update and the reset in clear() happen later, when the recorder reports FINISH.
 */
package cn.misatix.imagetotext.module_real_time_asr.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.RemoteViews;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.play.activity.RealTimeAsrActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record.RecordActivity;

import com.blankj.utilcode.util.FileUtils;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import event.RefreshEvent;
import event.RecordServiceDestroyEvent;
import event.ShowToastEvent;

import app.media.AudioUtils;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.VersionUtils;

import constants.AppConstants;

import user.UserManager;

import executor.TaskExecutor;

import java.util.Timer;
import java.util.TimerTask;

import recordevent.ClearRecordUiEvent;
import recordevent.FftDataEvent;
import recordevent.RecordDataEvent;
import recordevent.RecordDbUpdateEvent;
import recordevent.RecordStateEvent;
import recordevent.RecordTimeEvent;
import recordevent.SoundSizeEvent;

import app.config.TempPrefs;

import bus.EventBus;

import com.zlw.main.recorderlib.recorder.listener.RecordDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import app.core.AppBootstrap;

/**
 * The service instance outlives single commands, so every field below holds state carried from one
 * onStartCommand call to the next.
 */
public class RecordService extends Service {
    private static final String TAG = "打印--Service";
    public final static String RECORD_CMDNAME = "record_cmdname";//命令
    public final static String RECORD_MAXTIME = "record_maxtime";//可录制最大时长
    public final static String CMDNAME_PLAY_OR_PASUE = "record_play_or_pasue";//播放或暂停
    public final static String CMDNAME_STOP_AND_SAVE = "record_stopandsave";//停止并保存
    public final static String CMDNAME_STOP_AND_CANSEL = "record_stopandcansel";//停止丢弃
    public final static String CMDNAME_SET_RECORD_MAXTIME = "cmdname_set_record_maxtime";
    public final static String SAVE_RECORDID = "save_recordid";//录音文件id

    /**
     * Set to null by recordStart and filled only by the save or discard command, which uses -100
     * when the extra is missing. The FINISH callback ignores a stop that has no id.
     */
    private Long recordId;//录音文件id

    /**
     * isStartPlay marks that a session has begun, isRecording that it is running rather than
     * paused, and isSaveRecord is false from recordStart until clear() sets it back.
     */
    private boolean isStartPlay = false;
    private boolean isRecording = false;
    private boolean isSaveRecord = true;
    public String net_activity;

    public static final int FINISH_FROM_IDLE = 0;//初始
    public static final int FINISH_FROM_DELETE = 1;//丢弃
    public static final int FINISH_FROM_SAVE = 2;//保存
    /**
     * Written before each stop so that the FINISH callback, which runs after stop(), knows whether
     * the session was saved or discarded. clear() resets it.
     */
    private int recordStateFinishFromType = FINISH_FROM_IDLE;

    private NotificationManagerCompat mNotificationManager;
    /**
     * Time of the last FFT frame posted, used with mSpaceTime to post at most one frame every 80
     * ms.
     */
    private long mRecordPrePushDataTime = 0;
    private int mSpaceTime = 80;

    /**
     * tempTimeMillis sums the milliseconds recorded before the latest resume, startTime is the
     * elapsedRealtime of the latest start or resume, and seconds counts timer ticks.
     */
    private long tempTimeMillis = 0;
    private long startTime = 0;
    private long pauseTime = 0;
    private Timer timer;
    private TimerTask timerTask;
    private int seconds = 0;
    private final int NOTIFICATION_ID = 1;
    private final String channelId = "111";

    private String voiceFolderPath;
    private String currRecoderPath;
    private String voiceFileName;

    /**
     * Compared against the seconds tick counter, so the limit counts one-second ticks. A command
     * can change it, and clear() restores this default.
     */
    private long maxRecordTime = 264000L;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = NotificationManagerCompat.from(this);
        createNotificationChannel();
        initFolder();
    }

    /**
     * 初始化文档录音保存地址
     */
    public void initFolder() {
        voiceFolderPath = StoragePaths.getBackupDir();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A service restarted by the system can receive a null intent, in which case no command
        // runs.
        if (intent != null) {
            String cmdname = intent.getStringExtra(RECORD_CMDNAME);
            net_activity = intent.getStringExtra("net_activity");

            new StringBuilder().append("recordId").append(net_activity);
            new StringBuilder().append("recordId").append(cmdname);
            // The first play command starts a session. Later ones alternate between pause and
            // resume according to isRecording.
            if (cmdname.equals(CMDNAME_PLAY_OR_PASUE)) {
                //默认开始播放
                if (!isStartPlay) {
                    isStartPlay = true;
                    recordStart();//开始录制
                } else {
                    if (isRecording) {
                        recordPause();//暂停录制
                    } else {
                        recordResume();//继续录制
                    }
                }
            } else if (cmdname.equals(CMDNAME_STOP_AND_SAVE)) {
                // The id of the row to complete once the recorder reports FINISH.
                recordId = intent.getLongExtra(SAVE_RECORDID, -100);
                saveDispose();
            } else if (cmdname.equals(CMDNAME_STOP_AND_CANSEL)) {
                recordId = intent.getLongExtra(SAVE_RECORDID, -100);
                giveUpRecord();
            } else if (cmdname.equals(CMDNAME_SET_RECORD_MAXTIME)) {
                // Falls back to the default limit when the intent has no value.
                maxRecordTime = intent.getLongExtra(RECORD_MAXTIME, 264000L);
            }

        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (!(isRecording && isSaveRecord)) {
            EventBus.getInstance().post(new RecordServiceDestroyEvent());
        }
        // Cancelling the timer stops the tick task from posting time events, or calling
        // saveDispose, after the service is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }


    /**
     * The file name is the AuthCode encoding of a fresh generated id. The user setting chooses the
     * format: ".mp3" gives MP3, and any other suffix gives WAV. The sample rate, channel count and
     * encoding go to TempPrefs for the length of the session, and clear() removes them.
     */
    public void recordStart() {
        recordId = null;
        voiceFileName = ToastUtils2.generateId();
        RecordConfig config = new RecordConfig();
        config.setSampleRate(UserManager.getSampleRate());
        if (UserManager.getAudioSuffix().equals(".mp3")) {
            currRecoderPath = voiceFolderPath + AuthCode.encode(voiceFileName) + ".mp3";
            config.setFormat(RecordConfig.RecordFormat.MP3);
            TempPrefs.put("tmp_record_path", currRecoderPath);
        } else {
            currRecoderPath = voiceFolderPath + AuthCode.encode(voiceFileName) + ".wav";
            config.setFormat(RecordConfig.RecordFormat.WAV);
            TempPrefs.put("tmp_record_path", AppConstants.PCM_DIR);
        }

        TempPrefs.put("tmp_record_samplerate", config.getSampleRate());
        TempPrefs.put("tmp_record_channels", config.getChannelCount());
        TempPrefs.put("tmp_record_samplebits", config.getEncoding());

        RecordHelper.getInstance().start(AppBootstrap.getApp(), currRecoderPath, config);
        // 录制开始 事件
        EventBus.getInstance().post(new RecordStateEvent(1));
        isRecording = true;

        isSaveRecord = false;

        // The listeners are set again on each start, replacing the ones from the previous session
        // on the shared helper.
        RecordHelper.getInstance().setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                new StringBuilder().append("recordId:").append(recordId);
                new StringBuilder().append("state:").append(state);
                new StringBuilder().append("recordStateFinishFromType:").append(recordStateFinishFromType);
                if (state == RecordHelper.RecordState.FINISH) {
                    // The id is still null when no save or discard command has run since
                    // recordStart.
                    if (recordId == null) {
                        return;
                    }
                    // Only a save updates the database and resets here, because the discard path
                    // calls clear() itself. A failed update is caught, so state event 6 and
                    // clear() still run.
                    if (recordStateFinishFromType == FINISH_FROM_SAVE) {
                        try {
                            updataDBRecord(recordId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // 录制结束 事件
                        EventBus.getInstance().post(new RecordStateEvent(6));
                        clear();
                    }
                }
            }

            @Override
            public void onError(String error) {
            }
        });
        RecordHelper.getInstance().setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int soundSize) {
                EventBus.getInstance().post(new SoundSizeEvent(soundSize));
            }
        });
        RecordHelper.getInstance().setRecordFftDataListener(new RecordFftDataListener() {
            @Override
            public void onFftData(byte[] data) {
                new StringBuilder().append("onFftData data.length:").append(data.length);
                // Example: with the last push at 1000 ms, a frame at 1050 is dropped (50 < 80) and
                // one at 1080 goes through. Frames arriving while paused are dropped without
                // moving the timestamp.
                if (System.currentTimeMillis() - mRecordPrePushDataTime < mSpaceTime) {
                    return;
                }
                if (isRecording) {
                    mRecordPrePushDataTime = System.currentTimeMillis();
                    EventBus.getInstance().post(new FftDataEvent(data));
                }
            }
        });
        RecordHelper.getInstance().setRecordDataListener(new RecordDataListener() {
            @Override
            public void onData(byte[] data) {
                new StringBuilder().append("onData data.length:").append(data.length);
                // Raw audio blocks are posted for every callback, without the FFT throttle.
                EventBus.getInstance().post(new RecordDataEvent(data));
            }
        });
        startTimer();
        if (mNotificationManager != null) {
            // The notification is shown only after the recorder and the timer have started.
            startForeground(NOTIFICATION_ID, buildNotification());
        }
    }


    /**
     * pauseTimer adds the time since the last start or resume to tempTimeMillis, so a later resume
     * continues the count.
     */
    public void recordPause() {
        RecordHelper.getInstance().pause();
        // 录制暂停  事件
        EventBus.getInstance().post(new RecordStateEvent(2));
        pauseTimer();
        isRecording = false;
    }

    /**
     * startTimer builds a new Timer, since the paused one was cancelled.
     */
    public void recordResume() {
        RecordHelper.getInstance().resume(AppBootstrap.getApp());
        // 录制继续  事件
        EventBus.getInstance().post(new RecordStateEvent(3));
        startTimer();
        isRecording = true;
        if (mNotificationManager != null) {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
    }

    /**
     * The finish type is set before stop() so that the FINISH callback sees FINISH_FROM_SAVE. This
     * method is also reached from the timer thread when the limit is hit. clear() runs later, from
     * that callback.
     */
    public void saveDispose() {
        recordStateFinishFromType = FINISH_FROM_SAVE;
        RecordHelper.getInstance().stop();
        // 录制保存  事件
        EventBus.getInstance().post(new RecordStateEvent(4));
        // When already paused, pauseTimer has counted the time and cancelled the timer, so only a
        // running session is counted and cancelled here.
        if (isRecording) {
            pauseTime = SystemClock.elapsedRealtime();
            tempTimeMillis = tempTimeMillis + (pauseTime - startTime);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
        isRecording = false;
        isStartPlay = false;
        stopForeground(true);
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }


    public void giveUpRecord() {
        // With the finish type set to FINISH_FROM_DELETE, the FINISH callback neither writes to
        // the database nor clears.
        recordStateFinishFromType = FINISH_FROM_DELETE;
        RecordHelper.getInstance().stop();
        // 录制放弃  事件
        EventBus.getInstance().post(new RecordStateEvent(5));
        isStartPlay = false;
        isRecording = false;
        // File and row deletion run on a worker thread with the values captured now, so the reset
        // done by clear() below does not affect them.
        final String delPath = currRecoderPath;
        final Long delRecordId = recordId;
        TaskExecutor.execute(() -> {
            FileUtils.delete(delPath);
            DBAudioFileUtils.delFileByRecordId(delRecordId);
        });
        EventBus.getInstance().post(new ShowToastEvent(getString(R.string.toast_del)));
        stopForeground(true);
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
        // clear() empties currRecoderPath, which is why the path and id were captured before it
        // runs.
        clear();
    }

    /**
     * Each run posts the current count and then increments it, so the first event carries 0. The
     * first delay is the part-second left from earlier runs. For example, tempTimeMillis = 2300
     * gives a first tick after 300 ms, then one every 1000 ms.
     */
    private void startTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                EventBus.getInstance().post(new RecordTimeEvent(seconds++));
                // After N ticks seconds equals N. At the limit, saveDispose runs on the Timer
                // thread and cancels this timer.
                if (seconds >= maxRecordTime) {
                    //录制时长达到阈值，自动操作保存
                    saveDispose();
                }
            }
        };
        startTime = SystemClock.elapsedRealtime();
        timer.schedule(timerTask, tempTimeMillis % 1000, 1000);
    }

    /**
     * Example: started at 10000 ms and paused at 13500 ms adds 3500 to tempTimeMillis.
     */
    private void pauseTimer() {
        pauseTime = SystemClock.elapsedRealtime();
        tempTimeMillis = tempTimeMillis + (pauseTime - startTime);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Only the counters are reset here. The Timer is cancelled elsewhere.
     */
    private void clearTimer() {
        seconds = 0;
        tempTimeMillis = 0;
        startTime = 0;
        pauseTime = 0;
    }

    /**
     * Ends the session's state: counters, limit, flags, path, the TempPrefs session values and the
     * finish type. It also tells the UI to clear.
     */
    public void clear() {
        clearTimer();
        maxRecordTime = 264000L;
        isSaveRecord = true;
        isRecording = false;
        currRecoderPath = "";
        TempPrefs.clear();
        // 清空UI
        EventBus.getInstance().post(new ClearRecordUiEvent());
        recordStateFinishFromType = FINISH_FROM_IDLE;
    }

    /**
     * Channels exist only from Android 8.0 (API 26). They are created once in onCreate, before any
     * startForeground call uses channelId.
     */
    private void createNotificationChannel() {
        // 8.0以上才支持
        if (VersionUtils.isAtLeastO()) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId, "录音转文字专家", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private Notification buildNotification() {
        new StringBuilder().append("当前activity:").append(net_activity);
        Intent intent = null;
        // net_activity comes from the latest intent. The value "RecordActivity" opens
        // RecordActivity, and anything else opens RealTimeAsrActivity.
        if (net_activity.equals("RecordActivity")) {
            intent = new Intent(this, RecordActivity.class);
        } else {
            intent = new Intent(this, RealTimeAsrActivity.class);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent slot, updating its
        // extras on each rebuild.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteViews = new RemoteViews(AppBootstrap.getApp().getPackageName(), R.layout.layout_remote_views);
        NotificationCompat.Builder ng = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.notify_icon_record)
                .setContentIntent(pendingIntent)
                .setContent(remoteViews);
        if (VersionUtils.isAtLeastN()) {
            ng.setShowWhen(false);
        }

        if (VersionUtils.isAtLeastO()) {
            ng.setOnlyAlertOnce(true);
        }

        return ng.build();
    }

    /**
     * Returns when currRecoderPath is empty, that is after clear() has run. The row is completed
     * with the file's duration, size, name and path.
     */
    private void updataDBRecord(long recordId) {
        if (TextUtils.isEmpty(currRecoderPath)) {
            return;
        }
        // The name is the text after the last '/', so "/dir/abc.mp3" gives "abc.mp3".
        String fileName = currRecoderPath.substring(currRecoderPath.lastIndexOf("/") + 1);
        int duration = AudioUtils.getDuration(currRecoderPath);

        long fileSize = FileUtils.getFileLength(currRecoderPath);

        DBAudioFileUtils.complementFileInfoByRecordId(recordId, duration, fileName, fileSize, currRecoderPath);

        EventBus.getInstance().post(new RefreshEvent(true));
        EventBus.getInstance().post(new RecordDbUpdateEvent());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind. The service is controlled only through start
        // intents.
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {

        return super.onUnbind(intent);
    }
}
