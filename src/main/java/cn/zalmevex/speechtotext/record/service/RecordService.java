/*
 * Runs audio recording as a foreground service driven only by start intents whose EXTRA_CMD_NAME
 * picks the action: the first CMD_PLAY_OR_PAUSE of a session starts the recorder, and later ones
 * toggle pause and resume. CMD_STOP_AND_SAVE stops the recorder, and when RecordHelper later
 * reports FINISH with a record id set, the file details are written to the database and all state
 * is reset. CMD_CANCEL deletes the file and its row on an io thread and resets at once. The flags
 * started, recording and idle, the timing fields and filePath are shared by the command handlers,
 * the recorder listeners and a one-second Timer that posts elapsed seconds and stops the session
 * at maxDurationMs ticks.
 */
package cn.zalmevex.speechtotext.record.service;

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

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.app.NotificationCompat;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.app.App;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record.RecordActivity;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import bus.EventBus;
import constants.AppConstants;
import event.RefreshEvent;
import event.RecordServiceDestroyEvent;
import event.ShowToastEvent;
import recordevent.RecordDataEvent;
import recordevent.ClearRecordUiEvent;
import recordevent.RecordDbUpdateEvent;
import recordevent.RecordStateEvent;
import recordevent.RecordTimeEvent;
import recordevent.SoundSizeEvent;
import app.media.AudioUtils;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.VersionUtils;
import user.UserManager;
import app.config.TempPrefs;

/**
 * Foreground recording service driven only by start commands. A session runs from the first
 * CMD_PLAY_OR_PAUSE until a stop or cancel, and progress is broadcast through EventBus events.
 */
public class RecordService extends Service {
    public static final String PRINT_TAG = "打印--Service";
    /**
     * True from the first CMD_PLAY_OR_PAUSE until stop or cancel; it decides whether that command
     * starts a new session or toggles the running one.
     */
    private boolean started = false;
    /**
     * True only while audio is being captured, not while paused; it gates forwarding in onData and
     * whether stopRecording folds the running interval into elapsedTime.
     */
    private boolean recording = false;
    /**
     * Set false by startRecording and back to true only by resetState, so it stays false after a
     * stop until the FINISH handler resets.
     */
    private boolean idle = true;

    /**
     * The FINISH listener saves only when stopMode equals this; cancelRecording sets 1 instead, so
     * a cancelled file is never saved.
     */
    public static final int MODE_SAVE = 2;
    private int stopMode = DEFAULT_STATE;
    /**
     * Null at session start; the FINISH handler ignores completion until a stop or cancel intent
     * has set it, with -100 when the extra is absent.
     */
    private Long saveRecordId;

    //采样上限回调时间限制
    private long lastSampleTime = 0;
    /**
     * Minimum gap in milliseconds between forwarded RecordDataEvents, so at most about 12 are
     * posted per second.
     */
    private int sampleIntervalMs = 80;

    // 记录开始暂停的时间。
    private long elapsedTime = 0L;
    /**
     * Real-time clock value when the timer last started; pausing adds now minus this to
     * elapsedTime.
     */
    private long startTimestamp = 0L;
    private long pauseTimestamp = 0L;
    /**
     * A new Timer is made on every start or resume and cancelled and nulled on pause, stop and
     * destroy.
     */
    private Timer timer;
    private TimerTask timerTask;
    private String recordDir;
    private String recordName;
    /**
     * recordDir plus the encoded name plus the extension; resetState empties it, which makes
     * saveToDatabase return early.
     */
    private String filePath;
    // 已计时秒数
    private int tickCount = 0;


    /**
     * 播放暂停
     */
    public static final String CMD_PLAY_OR_PAUSE = "record_play_or_pasue";
    /**
     * 停止并取消
     */
    public static final String CMD_CANCEL = "record_stopandcansel";
    /**
     * 停止并保存
     */
    public static final String CMD_STOP_AND_SAVE = "record_stopandsave";
    /**
     * 命令名称
     */
    public static final String EXTRA_CMD_NAME = "record_cmdname";
    /**
     *  录音设置最大时间
     */
    public static final String CMD_SET_MAX_TIME = "cmdname_set_record_maxtime";
    /**
     * 录音记录ID
     */
    public static final String EXTRA_RECORD_ID = "save_recordid";

    /**
     * 录音最长时间
     */
    public static final String EXTRA_MAX_TIME = "record_maxtime";
    /**
     * 默认值标识
     */
    public static final int DEFAULT_STATE = 0;

    private final int defaultFlag = 1;
    private NotificationManagerCompat mNotificationManager;

    /**
     * The same id is used to create the channel and to build the notification, so the notification
     * lands in that channel on Android 8 and later.
     */
    private final String channelId = "111";
    public static final int FOREGROUND_ID = 1;


    /**
     * Compared against tickCount, which grows by one per timer tick; the default 44 * 6000 is
     * 264000 ticks, and resetState restores it.
     */
    private long maxDurationMs = 44 * 6000;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started with intents, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The manager and channel exist before any startForeground call, and recordDir is set
        // before startRecording builds a path from it.
        mNotificationManager = NotificationManagerCompat.from(this);
        createNotificationChannel2();
        initPath();
    }

    @Override
    public void onDestroy() {
        // Posts the destroy event only while a session is capturing or has not yet been reset.
        if (recording || !idle) {
            EventBus.getDefault().post(new RecordServiceDestroyEvent());
        }
        // Stops ticks, which would otherwise keep posting time events and could call stopRecording
        // after destroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String cmd = "";
        // A null intent, as on a system restart, leaves cmd empty and runs no command.
        if (null != intent) {
            cmd = intent.getStringExtra(EXTRA_CMD_NAME);
            if (cmd.equals(CMD_PLAY_OR_PAUSE)) {
                if (!started) {
                    started = true;
                    startRecording();
                } else {
                    if (recording) {
                        pauseRecording();
                    } else {
                        resumeRecording();
                    }
                }
            } else if (cmd.equals(CMD_STOP_AND_SAVE)) {
                // The -100 default is non-null, so the FINISH handler still proceeds to save when
                // the extra is absent.
                saveRecordId = intent.getLongExtra(EXTRA_RECORD_ID, -100);
                stopRecording();
            } else if (cmd.equals(CMD_CANCEL)) {
                saveRecordId = intent.getLongExtra(EXTRA_RECORD_ID, -100);
                cancelRecording();
            } else if (cmd.equals(CMD_SET_MAX_TIME)) {
                // Only changes the limit, which the next tick compares against; it holds until
                // resetState restores the default.
                maxDurationMs = intent.getLongExtra(EXTRA_MAX_TIME, 44 * 6000);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void initPath() {
        this.recordDir = StoragePaths.getBackupDir();
    }

    public void pauseRecording() {
        // Pausing posts state 2, folds the running interval into elapsedTime, and clears recording
        // so onData stops forwarding.
        RecordHelper.getInstance().pause();
        EventBus.getDefault().post(new RecordStateEvent(2));
        pauseTimer();
        recording = false;
    }

    public void resumeRecording() {
        // Resuming posts state 3 and starts a fresh timer whose first tick is offset by the
        // elapsed milliseconds.
        RecordHelper.getInstance().resume(App.getContext());
        EventBus.getDefault().post(new RecordStateEvent(3));
        startTimer();
        recording = true;
        // mNotificationManager is assigned in onCreate, so startForeground is normally called here.
        if (mNotificationManager != null) {
            startForeground(FOREGROUND_ID, buildNotification());
        }
    }

    public void startRecording() {
        // Clearing the id makes the FINISH handler ignore any finish until stop or cancel supplies
        // a new one.
        saveRecordId = null;
        recordName = ToastUtils2.generateId();
        RecordConfig config = new RecordConfig();
        config.setSampleRate(UserManager.getSampleRate());
        // For MP3 the stored tmp_record_path is the file itself; for any other format it is
        // PCM_DIR and the file gets a .wav extension.
        if (UserManager.getRecordFormat().equals(".mp3")) {
            filePath = recordDir + AuthCode.encode(recordName) + ".mp3";
            config.setFormat(RecordConfig.RecordFormat.MP3);
            TempPrefs.put("tmp_record_path", filePath);
        } else {
            filePath = recordDir + AuthCode.encode(recordName) + ".wav";
            config.setFormat(RecordConfig.RecordFormat.WAV);
            TempPrefs.put("tmp_record_path", AppConstants.PCM_DIR);
        }
        // These audio parameters are persisted next to tmp_record_path. resetState wipes them with
        // TempPrefs.clear().
        TempPrefs.put("tmp_record_samplerate", config.getSampleRate());
        TempPrefs.put("tmp_record_channels", config.getChannelCount());
        TempPrefs.put("tmp_record_samplebits", config.getEncoding());
        RecordHelper.getInstance().start(App.getContext(), filePath, config);
        // State 1 marks a new session; the pause, resume, stop, cancel and saved states post 2 to
        // 6.
        EventBus.getDefault().post(new RecordStateEvent(1));
        recording = true;
        idle = false;
        RecordHelper.getInstance().setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState recordState) {
                // A save runs only for FINISH with an id set and stopMode at MODE_SAVE; a cancel
                // leaves stopMode at 1 or at DEFAULT_STATE after its reset, so it is skipped here.
                if (recordState == RecordHelper.RecordState.FINISH) {
                    if (saveRecordId == null) {
                        return;
                    }
                    if (stopMode == MODE_SAVE) {
                        saveToDatabase(saveRecordId.longValue());
                        EventBus.getDefault().post(new RecordStateEvent(6));
                        // Reset runs after the save because it empties filePath, which
                        // saveToDatabase reads.
                        resetState();
                    }
                }
            }
            @Override
            public void onError(String s) {

            }
        });
        RecordHelper.getInstance().setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int i) {
                // Every sound-size value is posted, with no throttling.
                EventBus.getDefault().post(new SoundSizeEvent(i));
            }
        });
        RecordHelper.getInstance().setRecordDataListener(new RecordDataListener() {
            @Override
            public void onData(byte[] bytes) {
                // With the last post at 1000 ms, data at 1050 ms is dropped and data at 1080 ms is
                // posted and becomes the new reference.
                if (System.currentTimeMillis() - lastSampleTime >= sampleIntervalMs && recording) {
                    lastSampleTime = System.currentTimeMillis();
                    EventBus.getDefault().post(new RecordDataEvent(bytes));
                }
            }
        });
        startTimer();
        if (mNotificationManager != null) {
            startForeground(FOREGROUND_ID, buildNotification());
        }
    }

    public void stopRecording() {
        // Set before stopping the recorder so the FINISH callback already sees MODE_SAVE.
        stopMode = MODE_SAVE;
        RecordHelper.getInstance().stop();
        EventBus.getDefault().post(new RecordStateEvent(4));
        // A paused session has already folded its interval and cancelled its timer, so this runs
        // only while capturing.
        if (recording) {
            pauseTimestamp = SystemClock.elapsedRealtime();
            elapsedTime += pauseTimestamp - startTimestamp;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
        recording = false;
        // Clearing started makes the next play command begin a new session, while idle stays false
        // until the FINISH handler resets.
        started = false;
        stopForeground(true);
        if (mNotificationManager != null) {
            mNotificationManager.cancel(FOREGROUND_ID);
        }
    }

    private void saveToDatabase(long localRecordId) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // The name is the text after the last slash: "/a/b/x.mp3" gives "x.mp3".
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        long fileSize = FileUtils.getLength(filePath);
        int duration = AudioUtils.getDuration(filePath);
        // Size and duration are read from the finished file, then both refresh events tell
        // listeners the database row changed.
        DBAudioFileUtils.complementFileInfoByRecordId(localRecordId, duration, fileName, fileSize, filePath);
        EventBus.getDefault().post(new RefreshEvent(true));
        EventBus.getDefault().post(new RecordDbUpdateEvent());
    }

    public void cancelRecording() {
        // 标记为已取消
        stopMode = 1;
        RecordHelper.getInstance().stop();
        EventBus.getDefault().post(new RecordStateEvent(5));
        started = false;
        recording = false;
        // Copied to a local because resetState at the end empties filePath before the io task
        // runs; saveRecordId is read only when the task executes.
        String cancelledPath = filePath;
        Schedulers.io().scheduleDirect(() -> {
            FileUtils.delete(cancelledPath);
            DBAudioFileUtils.delFileByRecordId(saveRecordId);
        });
        EventBus.getDefault().post(new ShowToastEvent(getString(R.string.toast_del)));
        stopForeground(true);
        if (mNotificationManager != null) {
            mNotificationManager.cancel(FOREGROUND_ID);
        }
        resetState();
    }

    private void resetCounters() {
        tickCount = 0;
        elapsedTime = 0L;
        startTimestamp = 0L;
        pauseTimestamp = 0L;
    }

    public void resetState() {
        // Called after a saved FINISH and at the end of every cancel.
        resetCounters();
        maxDurationMs = 44 * 6000;
        idle = true;
        recording = false;
        filePath = "";
        // This clears the whole temporary-record file, which holds only the tmp_record_* entries.
        TempPrefs.clear();
        EventBus.getDefault().post(new ClearRecordUiEvent());
        stopMode = DEFAULT_STATE;
    }

    private void pauseTimer() {
        // With a start at 10000 ms and a pause at 12500 ms, elapsedTime grows by 2500.
        pauseTimestamp = SystemClock.elapsedRealtime();
        elapsedTime += pauseTimestamp - startTimestamp;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The post carries the value before the increment, so the first event reports 0,
                // and the limit check sees the incremented count; this runs on the Timer thread,
                // so stopRecording can run there too.
                EventBus.getDefault().post(new RecordTimeEvent(tickCount++));
                // 达到最长录音时间则停止并保存
                if (tickCount >= maxDurationMs) {
                    stopRecording();
                }
            }
        };
        //开始时间
        startTimestamp = SystemClock.elapsedRealtime();
        // The first tick waits elapsedTime % 1000 ms, then one comes every second: 0 ms on a fresh
        // start, 300 ms after resuming at 2300 ms elapsed.
        timer.schedule(timerTask, elapsedTime % 1000, 1000);
    }

    private Notification buildNotification() {
        // FLAG_UPDATE_CURRENT reuses a single PendingIntent for request code 0 that opens
        // RecordActivity; from Android 12 a PendingIntent must also say whether it is mutable.
        PendingIntent intent = PendingIntent.getActivity(this, 0, new Intent(this, RecordActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A custom layout is used as the notification content, and no views in it are set here.
        RemoteViews mRemoteViews = new RemoteViews(App.getContext().getPackageName(),
                R.layout.layout_remote_views);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.notify_icon_record)
                .setContentIntent(intent)
                .setContent(mRemoteViews);
        if (VersionUtils.isAtLeastN()) {
            builder.setShowWhen(false);
        }
        if (VersionUtils.isAtLeastO()) {
            // Resume calls startForeground again with a new notification, and this keeps the
            // update from alerting each time.
            builder.setOnlyAlertOnce(true);
        }
        return builder.build();
    }

    private void createNotificationChannel2() {
        // Channels exist only from Android 8; creating one with an existing id again keeps the
        // existing channel, so repeating this on each onCreate has no further effect.
        if (VersionUtils.isAtLeastO()) {
            NotificationManager notificationManager1 = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId, "录音转文字专家", NotificationManager.IMPORTANCE_LOW);
            notificationManager1.createNotificationChannel(channel);
        }
    }
}
