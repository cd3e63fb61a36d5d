/*
 * Records audio in a chosen recording mode by binding to RecordScenesService and passing the play,
 * pause, resume and finish actions to it. The service reports back through a callback, which
 * updates mCurrentRecordState and the views. Starting a recording first inserts a database row and
 * keeps its id in recordId. When the recording finishes, that row is either completed with the
 * file's duration, size and path, or deleted together with the file, depending on
 * mDeleteRecordFile. The mode picked in the popup is saved in AppConfig2 and pushed to the
 * service, and StandardScenes bus events reload the saved standard mode.
 */
package cn.misatix.imagetotext.module_real_time_asr.play.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.media.AudioFormat;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseMvpActivity;
import bus.EventBus;
import androidx.core.content.ContextCompat;
import voice2text.contract.RecordScenesContract;
import dialog.CommonDialog;
import event.RecordStateEvent;
import event.RefreshEvent;
import dialog.AccountUtils;
import dialog.ShareDialog;
import app.config.AppConfig2;
import app.config.TempPrefs;
import recordevent.RecordDbUpdateEvent;
import record.RecordFinishEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import user.UserManager;
import app.media.ActivityUtils;
import app.media.AudioUtils;
import app.media.ToastUtils2;
import app.media.ToastUtils;
import app.media.StatusBarUtil;
import app.media.TimeUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.misatix.imagetotext.module_real_time_asr.R;
import app.dialog.SaveHitDialog;
import cn.misatix.imagetotext.module_real_time_asr.scenes.AbstractRecordScenesFactory;
import cn.misatix.imagetotext.module_real_time_asr.scenes.RecordScenesService;
import cn.misatix.imagetotext.module_real_time_asr.scenes.presenter.RecordScenesPresenter;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.EvidenceCollectionScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.IAudioRecorder;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.MeetingScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.NrStandardScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.RecordScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.RecordScenesFactory;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.RecordState;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.StandardScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.ui.RecordScenesPop;
import cn.misatix.imagetotext.module_real_time_asr.scenes.ui.RecordScenesSaveDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import jaygoo.widget.wlv.WaveLineView;

/**
 * 录音场景页面
 */

public class RecordScenesActivity extends BaseMvpActivity<RecordScenesPresenter> implements RecordScenesContract.View {
    
    /**
     * Builds a RecordScenes instance from the mode class chosen in the scene popup.
     */
    private AbstractRecordScenesFactory mRecordScenesFactory = new RecordScenesFactory();
    private TextView mTitleTv;
    private ImageView mBackIv;
    private ImageView mSettingIv;
    private LinearLayout mScenesCl;
    private LottieAnimationView mPlayLav;
    private ImageView mDeleteIv;
    private ImageView mPlayIv;
    private ImageView mSaveRecordIv;
    private ImageView mAllowIv;
    private TextView mModeNameTv;
    private TextView mAudioChannelTv;
    private TextView mQualityTv;
    private TextView mSamplingTv;
    private TextView mScenesDescTv;
    private TextView mDurationTv;
    private TextView mConvertDescTv;
    private WaveLineView mAudioView;
    private ImageView mAudioView_line;
    private FrameLayout recordAnimLayout;
    private ShareDialog permissionApplyHintDialog;
    /**
     * Mirrors the service's state and changes only in onRecordStateChanged. Because it starts at
     * STOPPED, the first play tap starts a recording and back closes the page directly.
     */
    private RecordState mCurrentRecordState = RecordState.STOPPED;
    private SaveHitDialog saveHitDialog;
    private CommonDialog mExitDialog;
    private boolean isExited;
    private CommonDialog delDialog;
    private RecordScenesSaveDialog mConfirmSaveHintDialog;
    private io.reactivex.disposables.Disposable mStandScenesChangedDisposable;
    /**
     * onFinish reads this flag to pick between deleting and saving. The delete confirmation and
     * cancel-on-exit set it to true; onSave sets it to false, and the delete branch resets it.
     */
    private boolean mDeleteRecordFile;//是否删除录音文件
    /**
     * Null until onServiceConnected and again after a disconnect, so every handler that uses it
     * checks it first.
     */
    private RecordScenesService mRecordService;
    /**
     * Set only after the callback is registered; onDestroy unbinds only while it is true, so it
     * never unbinds twice.
     */
    private boolean isBound = false;
    /**
     * Set by onMaxTime. In onFinish it selects the branch that shows the save-success toast and
     * skips the separate title update.
     */
    private boolean isMaxTime = false;
    /**
     * Base name built when a recording starts and passed to the service with ".mp3" appended. The
     * save dialog can replace it before finishing, and the database title is written from it.
     */
    private String fifle_name;
    /**
     * Holds the current time until setSaveFileInitData replaces it with the id returned by the
     * database insert. onFinish then updates or deletes the row by this id.
     */
    private long recordId = System.currentTimeMillis();

    /**
     * When the service connects, its reference is cached, its current mode is shown and the
     * recording callback is installed before isBound is set.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            RecordScenesService.LocalBinder binder = (RecordScenesService.LocalBinder) service;
            mRecordService = binder.getService();
            showRecordScenesView(mRecordService.getCurrentRecordScenes());

            mRecordService.setRecordCallback(new IAudioRecorder.RecordCallback() {
                @Override
                public void onStart() {
                    // Shows the wave animation layout and hides the static line while recording.
                    recordAnimLayout.clearAnimation();
                    recordAnimLayout.setVisibility(View.VISIBLE);
                    mAudioView.startAnim();
                    mAudioView_line.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    LogUtils.e("录音错误：" + e.getMessage());
                }

                @Override
                public void onFinish(File audioFile, long durationTime) {
                    mAudioView.onResume();
                    mAudioView.release();
                    // Discard path: the audio file is deleted from disk and its row is deleted by
                    // recordId. The flag is cleared so the next recording is kept.
                    if (mDeleteRecordFile) {
                        mDeleteRecordFile = false;
                        FileUtils.delete(audioFile);
                        DBAudioFileUtils.delFileByRecordId(recordId);
                    } else {
                        // A duration under 1000 only shows a toast; nothing is written to the
                        // database and the page stays open.
                        if (durationTime < 1000) {
                            showToast("录音时间太短！");
                        } else {
                            // Both branches complete the row, post a refresh, a RecordFinishEvent
                            // carrying isMaxTime and a RecordStateEvent(1), open the main screen
                            // and close this page. Only the max-time branch shows the success
                            // toast, and only the other branch rewrites the title.
                            if (isMaxTime) {
                                updataDBRecord(recordId, audioFile.getAbsolutePath(), fifle_name);
                                showToast(getString(R.string.toast_save_success));
                                EventBus.getInstance().post(new RefreshEvent(true));
                                EventBus.getInstance().post(new RecordFinishEvent(recordId, isMaxTime, false));
                                EventBus.getInstance().post(new RecordStateEvent(1));
                                ActivityUtils.openMainActivity(RecordScenesActivity.this);
                                finish();
                            } else {
                                updataDBRecord(recordId, audioFile.getAbsolutePath(), fifle_name);
                                DBAudioFileUtils.updataTitle(recordId, fifle_name);
                                EventBus.getInstance().post(new RefreshEvent(true));
                                EventBus.getInstance().post(new RecordFinishEvent(recordId, isMaxTime, false));
                                EventBus.getInstance().post(new RecordStateEvent(1));
                                ActivityUtils.openMainActivity(RecordScenesActivity.this);
                                finish();
                            }
                        }
                    }

                }

                @Override
                public void onPause() {
                    mAudioView.onPause();
                }

                @Override
                public void onResume() {// 继续录音
                    mAudioView.onResume();
                }

                @Override
                public void onRecordVolume(int volume) {
                    // The volume is scaled by four for the wave view, so a reported 10 is drawn as
                    // 40.
                    mAudioView.setVolume(volume * 4);
                }

                @Override
                public void onRecording(long duration) {
                    // The duration is cast to int before formatting.
                    mDurationTv.setText(TimeUtils.formatDuration((int) duration));
                }

                @Override
                public void onMaxTime() {//最大时长
                    // This only sets the flag; the branch it affects runs later in onFinish.
                    isMaxTime = true;

                }

                @Override
                public void onRecordStateChanged(RecordState state) {
                    LogUtils.e("状态改变：" + state);
                    // Stores the state so that the play, save, back and key handlers branch on it,
                    // then redraws.
                    mCurrentRecordState = state;
                    changeViewByRecordState(state);
                }
            });
            isBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Clearing the reference makes the click handlers return early until a new connection
            // arrives.
            isBound = false;
            mRecordService = null;
        }
    };

    /**
     * STOPPED resets the timer, shows the idle animation and re-enables the mode selector. PAUSED
     * and RECORDING disable the selector and show the delete and save buttons. PAUSED does not
     * touch the mode name or arrow colour, so it keeps the grey that RECORDING set.
     */
    private void changeViewByRecordState(RecordState state) {
        switch (state) {
            case STOPPED:
                mPlayIv.setImageResource(R.mipmap.ic_record_play);
                mScenesCl.setEnabled(true);

                mDeleteIv.setVisibility(View.GONE);
                mSaveRecordIv.setVisibility(View.GONE);
                mConvertDescTv.setVisibility(View.GONE);
                mPlayLav.setVisibility(View.VISIBLE);

                mDurationTv.setText("00:00:00");
                mModeNameTv.setTextColor(this.getResources().getColor(R.color.black));
                mAllowIv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));

                mAudioView.clearAnimation();
                recordAnimLayout.setVisibility(View.GONE);
                mAudioView_line.setVisibility(View.VISIBLE);
                break;
            case PAUSED:
                mPlayIv.setImageResource(R.mipmap.ic_record_start);
                mScenesCl.setEnabled(false);

                mDeleteIv.setVisibility(View.VISIBLE);
                mSaveRecordIv.setVisibility(View.VISIBLE);
                mConvertDescTv.setVisibility(View.GONE);
                mPlayLav.setVisibility(View.GONE);
                mAudioView.clearAnimation();
                recordAnimLayout.setVisibility(View.VISIBLE);
                mAudioView.onPause();
                mAudioView_line.setVisibility(View.GONE);
                break;
            case RECORDING:
                mScenesCl.setEnabled(false);
                mPlayIv.setImageResource(R.mipmap.ic_record_stop);

                mDeleteIv.setVisibility(View.VISIBLE);
                mSaveRecordIv.setVisibility(View.VISIBLE);
                mConvertDescTv.setVisibility(View.GONE);
                mPlayLav.setVisibility(View.GONE);

                mModeNameTv.setTextColor(this.getResources().getColor(R.color.bg_gray_999999));
                mAllowIv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.bg_gray_999999)));
                break;
        }
    }

    private void initService() {
        Intent intent = new Intent(this, RecordScenesService.class);
        // With BIND_AUTO_CREATE the service is created if needed; the connection result arrives
        // later in onServiceConnected.
        bindService(intent, connection, BIND_AUTO_CREATE);
    }


    /**
     * Called from initToolbar. It finds the views, wires the listeners and binds the service last.
     */
    private void initView() {
        mTitleTv = findViewById(R.id.mTitleTv);
        mBackIv = findViewById(R.id.mBackIv);
        mSettingIv = findViewById(R.id.mSettingIv);
        mScenesCl = findViewById(R.id.mScenesCl);
        mPlayLav = findViewById(R.id.mPlayLav);
        mDeleteIv = findViewById(R.id.mDeleteIv);
        mPlayIv = findViewById(R.id.mPlayIv);
        mSaveRecordIv = findViewById(R.id.mSaveRecordIv);
        mAllowIv = findViewById(R.id.mAllowIv);
        mModeNameTv = findViewById(R.id.mModeNameTv);
        mAudioChannelTv = findViewById(R.id.mAudioChannelTv);
        mQualityTv = findViewById(R.id.mQualityTv);
        mSamplingTv = findViewById(R.id.mSamplingTv);
        mScenesDescTv = findViewById(R.id.mScenesDescTv);
        mDurationTv = findViewById(R.id.mDurationTv);
        mConvertDescTv = findViewById(R.id.mConvertDescTv);
        mAudioView = findViewById(R.id.mAudioView);
        mAudioView_line = findViewById(R.id.mAudioView_line);
        mAudioView_line.setVisibility(View.VISIBLE);
        recordAnimLayout = findViewById(R.id.li_a);

        mPlayLav.resumeAnimation();

        mScenesCl.setOnClickListener((v) -> {
            // Maps the checked popup entry to a mode class, logs an analytics event for it and
            // builds the mode through the factory.
            RecordScenesPop scenesPop = new RecordScenesPop(this, (group, checkedId) -> {
                RecordScenes recordScenes = null;
                if (checkedId == R.id.mStandardModeCl) {
                    MobclickAgent.onEvent(RecordScenesActivity.this, "Zhtj_Recoord_BZ_Click");
                    recordScenes = mRecordScenesFactory.createRecordParams(StandardScenes.class);
                } else if (checkedId == R.id.mNrModeCl) {
                    MobclickAgent.onEvent(RecordScenesActivity.this, "Zhtj_Recoord_JN_Click");
                    recordScenes = mRecordScenesFactory.createRecordParams(NrStandardScenes.class);
                } else if (checkedId == R.id.mEvidenceCollectionModeCl) {
                    MobclickAgent.onEvent(RecordScenesActivity.this, "Zhtj_Recoord_CZ_Click");
                    recordScenes = mRecordScenesFactory.createRecordParams(EvidenceCollectionScenes.class);
                } else if (checkedId == R.id.mMeetingModeCl) {
                    MobclickAgent.onEvent(RecordScenesActivity.this, "Zhtj_Recoord_HY_Click");
                    recordScenes = mRecordScenesFactory.createRecordParams(MeetingScenes.class);
                }
                // The standard mode is saved whole as JSON with id 1, which initEventAndData reads
                // back. Other modes store only their scenesId.
                if (recordScenes instanceof StandardScenes) {
                    AppConfig2.put("record_scenes", GsonUtils.toJson(recordScenes));
                    AppConfig2.put("last_record_scenes_id", 1);
                } else {
                    AppConfig2.put("last_record_scenes_id", recordScenes.scenesId());
                }

                // The view and saved settings are updated even while the service is not yet bound;
                // in that case only the UI and prefs change.
                showRecordScenesView(recordScenes);
                if (mRecordService != null) {
                    mRecordService.setRecordScenes(recordScenes);
                }
            });
            scenesPop.showPopupWindow();
        });
        // The play button steps through the states: RECORDING pauses, PAUSED resumes, and STOPPED
        // starts a new recording.
        mPlayIv.setOnClickListener((v) -> {
            if (mRecordService == null) {
                return;
            }
            if (AccountUtils.hasRecordPermission()) {
                switch (mCurrentRecordState) {
                    case RECORDING:
                        mRecordService.pauseRecord();
                        break;
                    case PAUSED:
                        mRecordService.resumeRecord();
                        break;
                    case STOPPED:
                        // The name is "录音-" followed by the current time in the
                        // "yyyy-MM-dd_hhmmss" pattern. The same base name is used for the file and
                        // the database title.
                        fifle_name = "录音-" + com.blankj.utilcode.util.TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd_hhmmss");
                        mRecordService.startRecord(fifle_name + ".mp3");
                        // The database row is inserted after startRecord with a fresh timestamp,
                        // and its id replaces recordId.
                        setSaveFileInitData(System.currentTimeMillis(), fifle_name);
                        break;
                    default:
                        break;
                }
            } else {
                // 已拒绝过录音权限时只提示，不再申请
                boolean isRefused = AppConfig2.get("is_refuse_camera_permission", Boolean.FALSE);
                // Gives up with a toast only when the permission is missing and a stored denial
                // exists; otherwise the explanation dialog is shown.
                if (!PermissionUtils.isGranted("android.permission.RECORD_AUDIO") && isRefused) {
                    ToastUtils.show(getResources().getString(R.string.permission_refuse_record));
                    return;
                }
                if (permissionApplyHintDialog == null) {
                    permissionApplyHintDialog = new ShareDialog(this, AccountUtils.recordDialogContent());
                }
                // The listener is reassigned on every show. On confirm it requests the microphone
                // group, and when granted performClick runs this handler again to start recording.
                permissionApplyHintDialog.setOnDialogClickListener(() -> {
                    PermissionUtils.permissionGroup("MICROPHONE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onDenied() {
                            RecordScenesActivity activity = RecordScenesActivity.this;
                            ToastUtils.show(activity.getResources().getString(R.string.permission_refuse_record));
                            // Stores the denial so later taps only show the toast instead of
                            // asking again.
                            AppConfig2.put("is_refuse_camera_permission", Boolean.TRUE);
                        }

                        @Override
                        public void onGranted() {
                            mPlayIv.performClick();
                        }
                    }).request();
                });
                permissionApplyHintDialog.show();
            }
        });
        mDeleteIv.setOnClickListener((v) -> {
            showDelDialog();
        });
        // Saving is offered only while recording or paused; in STOPPED the tap does nothing.
        mSaveRecordIv.setOnClickListener((v) -> {
            if (mRecordService == null) {
                return;
            }
            if (mCurrentRecordState == RecordState.RECORDING) {
                showSaveConfirmDialog(false);
            } else if (mCurrentRecordState == RecordState.PAUSED) {
                showSaveConfirmDialog(false);
            }
        });

        // The back icon behaves like the hardware back key: an active or paused recording opens
        // the save dialog with exit-on-cancel, otherwise the page closes.
        mBackIv.setOnClickListener((v) -> {
            if (mCurrentRecordState == RecordState.RECORDING) {
                showSaveConfirmDialog(true);
            } else if (mCurrentRecordState == RecordState.PAUSED) {
                showSaveConfirmDialog(true);
            } else {
                finish();
            }
        });
        // Bound last because onServiceConnected writes to the views found above.
        initService();
    }


    /**
     * 语音文件数据
     */
    private void setSaveFileInitData(long currentTime, String fileNameLast) {
        // 保存录音信息至数据库
        AudioFileBean audioFileBean = new AudioFileBean();
        // The row is created before any audio exists, with size 0 and no path; updataDBRecord
        // fills these in once the file is finished.
        audioFileBean.setTitle(fileNameLast);
        audioFileBean.setModifiedTime(currentTime);
        audioFileBean.setCreateTime(currentTime);
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setShowStatus(1);
        audioFileBean.setFileSize(0);

        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setFileSource(1);

        // The returned id becomes recordId and is also kept in TempPrefs together with the current
        // record format.
        recordId = DBAudioFileUtils.insertFile(audioFileBean);
        TempPrefs.put("tmp_record_id", recordId);
        TempPrefs.put("tmp_record_format", UserManager.getRecordFormat());
    }

    /**
     * 改变视图的上边距
     */
    public static void setTopMargin(View view, int margin) {
        // The cast needs the parent to supply MarginLayoutParams, otherwise it throws
        // ClassCastException. Only the top margin changes; the other three are kept.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    private void showDelDialog() {
        if (mRecordService == null) {
            return;
        }
        // The dialog is built once and reused, but the listener is set again on each call.
        if (delDialog == null) {
            delDialog = new CommonDialog(mActivity, "确认删除录音？", null, "删除");
            delDialog.setStyle(1);
        }

        delDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                delDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                delDialog.dismiss();
                // The flag must be set before completeRecord so that onFinish takes the delete
                // branch.
                mDeleteRecordFile = true;
                mRecordService.completeRecord();
            }
        });

        delDialog.showDialog();
    }

    private void showRecordScenesView(RecordScenes recordScenes) {
        // Ids 1 to 4 map to mode names; any other id leaves the previous text in place.
        switch (recordScenes.scenesId()) {
            case 1:
                mModeNameTv.setText("标准模式");
                break;
            case 2:
                mModeNameTv.setText("节能模式");
                break;
            case 3:
                mModeNameTv.setText("采证模式");
                break;
            case 4:
                mModeNameTv.setText("会议模式");
                break;
        }
        // Any channel other than CHANNEL_IN_MONO is shown as stereo.
        if (recordScenes.getChannel() == AudioFormat.CHANNEL_IN_MONO) {
            mAudioChannelTv.setText("单声道");
        } else {
            mAudioChannelTv.setText("双声道");
        }
        mQualityTv.setText(recordScenes.getEncodingBit() + "KB/S");
        mSamplingTv.setText(recordScenes.getSimplingRate() + "HZ");
        mScenesDescTv.setText(recordScenes.desc());
    }

    private void showSaveConfirmDialog(boolean isfinsh) {
        // A new dialog is created on each call, prefilled with the current fifle_name.
        mConfirmSaveHintDialog = new RecordScenesSaveDialog(this, fifle_name);
        mConfirmSaveHintDialog.setListener(new RecordScenesSaveDialog.SubmitListener() {
            @Override
            public void onSave(String name) {
                // The chosen name is stored before completeRecord so that onFinish writes it to
                // the database.
                fifle_name = name;
                mDeleteRecordFile = false;
                mRecordService.completeRecord();
            }

            @Override
            public void onCancel() {
                // Cancel discards and closes the page only when exiting; otherwise the recording
                // keeps its current state.
                if (isfinsh) {
                    mDeleteRecordFile = true;
                    mRecordService.completeRecord();
                    finish();
                }
            }
        });
        mConfirmSaveHintDialog.show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_record_scenes;
    }

    @Override
    public void inject() {
        // The presenter is created only once.
        if (mPresenter == null) {
            mPresenter = new RecordScenesPresenter();
        }
    }

    @Override
    public void initEventAndData() {
        // Applies StandardScenes events only while the last saved mode id is 1. It reloads the
        // saved JSON into the service and updates the labels from the event object.
        mStandScenesChangedDisposable = EventBus.getInstance().toObservable(StandardScenes.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recordScenes -> {
                    // The default of -1 applies when nothing has been saved, so the event is
                    // ignored.
                    int scenesId = (int) AppConfig2.get("last_record_scenes_id", -1);
                    if (scenesId != 1) {
                        return;
                    }
                    String scenesJson = AppConfig2.get("record_scenes", "");
                    if (TextUtils.isEmpty(scenesJson)) {
                        return;
                    }
                    StandardScenes standardScenes = GsonUtils.fromJson(scenesJson, StandardScenes.class);
                    if (mRecordService != null) {
                        mRecordService.setRecordScenes(standardScenes);
                    }

                    String qualityTypeTv = "";
                    // The quality label is picked from the event's getSimplingRate value, for
                    // example 192 gives "中音质". Any other value leaves the label empty.
                    switch (recordScenes.getSimplingRate()) {
                        case 320:
                            qualityTypeTv = "最高音质";
                            break;
                        case 256:
                            qualityTypeTv = "高音质";
                            break;
                        case 192:
                            qualityTypeTv = "中音质";
                            break;
                        case 96:
                            qualityTypeTv = "低音质";
                            break;
                        case 48:
                            qualityTypeTv = "最低音质";
                            break;
                    }
                    mQualityTv.setText(recordScenes.getEncodingBit() + " KB/S " + qualityTypeTv);
                    mSamplingTv.setText(recordScenes.getSimplingRate() + "KHZ");
                });
    }

    @Override
    public void initToolbar() {
        // Besides the status bar, this also runs initView, so the views and the service binding
        // are set up here.
        StatusBarUtil.setStatusBarColor(this, getWindow(), R.color.color_f8f8fa, R.color.white);
        changStatusDark(true);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the bus subscription and unbinds only if bound, resetting the flag.
        if (mStandScenesChangedDisposable != null) {
            mStandScenesChangedDisposable.dispose();
        }
        if (isBound) {
            unbindService(connection);
            isBound = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key down uses the same branching as the back icon. Every key returns false and
        // super.onKeyDown is not called, so the page closes only through finish() or the dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (mCurrentRecordState == RecordState.RECORDING) {
                showSaveConfirmDialog(true);
            } else if (mCurrentRecordState == RecordState.PAUSED) {
                showSaveConfirmDialog(true);
            } else {
                finish();
            }
            return false;
        }
        return false;
    }

    private void updataDBRecord(long recordId, String absolutePath, String fileNameLast) {
        // An empty path leaves the row untouched.
        if (TextUtils.isEmpty(absolutePath)) {
            return;
        }
        // The duration is read from the audio file and the size from disk; both, with the name and
        // path, complete the row inserted at start.
        int duration = AudioUtils.getDuration(absolutePath);
        long fileSize = FileUtils.getFileLength(absolutePath);
        DBAudioFileUtils.complementFileInfoByRecordId(recordId, duration, fileNameLast, fileSize, absolutePath);
        EventBus.getInstance().post(new RefreshEvent(true));
        EventBus.getInstance().post(new RecordDbUpdateEvent());
    }
}
