/*
 * Screen that runs one audio recording through RecordService: the recording commands (play/pause,
 * stop-and-save, stop-and-cancel, maximum length) go to the service as Intents whose
 * "record_cmdname" extra names the command. The RecordView callbacks bring state codes, elapsed
 * seconds and wave data back into the screen. Three flags hold its state: recording and idle are
 * set by the show*Controls helpers along with button visibility, and paused follows the lifecycle
 * so wave frames are dropped off screen. A database entry is made when state code 1 arrives, and
 * its id is what save, delete and rename refer to afterwards.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.AudioView;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.NavEditTextPopup;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.service.RecordService;

import com.umeng.analytics.MobclickAgent;

import bus.EventBus;
import lib.voice.text.app.base.activity.BaseActivity;
import event.RecordStateEvent;
import event.RefreshEvent;
import lib.voice.text.app.mvp.contract.record.RecordContract;
import app.audio.RecordPresenter;
import dialog.CommonDialog;
import app.media.StoragePaths;
import app.media.StatusBarUtil;
import app.media.TimeUtils;
import user.UserManager;
import app.config.TempPrefs;

public class RecordActivity extends BaseActivity<RecordPresenter> implements RecordContract.RecordView {
    @BindView(R.id.v_top_line)
    public View vTopLine;
    @BindView(R.id.tv_file_name)
    public TextView tvFileName;
    @BindView(R.id.iv_top_edit)
    public ImageView ivTopEdit;
    @BindView(R.id.ll_navigation_bar)
    public LinearLayout llNavigationBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_set)
    public ImageView ivSet;
    @BindView(R.id.audioView)
    public AudioView audioView;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_del)
    public ImageView ivDel;
    @BindView(R.id.iv_mark)
    public ImageView ivMark;
    @BindView(R.id.iv_play_pause)
    public ImageView ivPlayPause;
    @BindView(R.id.iv_save)
    public ImageView ivSave;
    @BindView(R.id.iv_stop)
    public ImageView ivStop;
    @BindView(R.id.tv_record)
    public TextView tvRecord;

    /**
     * Last elapsed time in seconds from updateRecordTime; save and stop refuse to send a command
     * while it is below 1, and resetViews sets it back to 0.
     */
    public int recordSeconds = 0;
    /**
     * Default title from the time this object is created; initRecorder replaces it with one built
     * from the start time, and a rename replaces it with the user's text.
     */
    public String fileName = "录音-" + TimeUtils.formatTime(System.currentTimeMillis(), "yyyyMMddHHmmss");
    /**
     * Starts as a millisecond timestamp and is replaced by the id insertFile returns in
     * createRecordEntry; save, stop, delete and rename all pass this value on.
     */
    public long recordId = System.currentTimeMillis();
    /**
     * Together with idle this gates leaving the screen: back is allowed only when recording is
     * false and idle is true.
     */
    public boolean recording = false;
    /**
     * Becomes false in showRecordingControls and true again on state codes 4 and 5 or onReset;
     * showPausedControls leaves it false, so a paused recording still blocks back.
     */
    public boolean idle = true;
    /**
     * True from onPause or onDestroy until onResume; onWaveData ignores frames while it is set.
     */
    public boolean paused = false;
    /**
     * Created on first use and reused; only its click listener is replaced each time it is shown.
     */
    public CommonDialog deleteDialog;
    public NavEditTextPopup renamePopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setStatusBarColor(this, getWindow(), R.color.bg_app, R.color.bg_white);
    }

    @Override
    public void initAudioView() {
        audioView.reset();
        audioView.setStyle(AudioView.ShowStyle.STYLE_HOLLOW_LUMP, AudioView.ShowStyle.STYLE_HOLLOW_LUMP);
    }

    @Override
    public void initPresenter() {
        if (null == presenter) {
            presenter = new RecordPresenter();
        }
    }

    /**
     * 每次初始化录音默认文件以时间戳命名，当点击开始录音时会记录录音的记录起始id
     */
    private void initRecorder() {
        // Everything below, including the database entry and the title shown, happens only on API
        // 18 and later; on older versions the method does nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            long availableSize = StoragePaths.getAvailableSize();
            // The threshold is 500 MiB (524,288,000 bytes); only below it does the service get a
            // maximum recording time.
            if (availableSize < 500 * 1024 * 1024) {
                showToast("您的内存空间不多，录制过程中如内存不足将会自动保存！");
                Intent intent = new Intent(context, RecordService.class);
                intent.putExtra("record_cmdname", "cmdname_set_record_maxtime");
                // recordable seconds, assuming about 150 MB per hour of audio
                long totalRecordTime = (long) ((availableSize / 1024f / 1024f / 150f) * 3600);
                intent.putExtra("record_maxtime", totalRecordTime);
                // On API 26 and later the service is started with startForegroundService, which
                // obliges it to enter the foreground promptly; older versions use startService.
                // Every command sent below repeats this branch.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                    startForegroundService(intent);
                else
                    startService(intent);
            }

            long currentTimeMillis = System.currentTimeMillis();
            String tmpRecordId = "initRecorder: " + currentTimeMillis;


            // Title and database creation time come from the same timestamp, so the default name
            // matches the stored create time.
            fileName = "录音-" + TimeUtils.formatTime(currentTimeMillis, "yyyyMMddHHmmss");
            createRecordEntry(currentTimeMillis, fileName);
            tvFileName.setText(fileName);

        }
    }

    @OnClick({R.id.tv_file_name, R.id.iv_top_edit, R.id.iv_back, R.id.iv_set, R.id.iv_del,
            R.id.iv_play_pause, R.id.iv_save, R.id.iv_stop})
    public void onViewClicked(View view) {
        // Ignores the click when isFastClick returns true, so a quick double tap cannot send two
        // commands to the service.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_file_name:
            case R.id.iv_top_edit:
                showRenamePopup(fileName);
                break;
            case R.id.iv_back:
                // Same rule as the hardware back key in onKeyDown.
                if (!idle || recording) {
                    showToast("录音状态中，请结束后退出。");
                } else {
                    finish();
                }
                break;
            case R.id.iv_set:
                navigateTo(RecordSetActivity.class);
                break;
            case R.id.iv_del:
                showDeleteDialog();
                break;
            case R.id.iv_play_pause:
                presenter.togglePlay();
                break;
            case R.id.iv_save:
                //保存
                if (recordSeconds < 1) {
                    showToast("录音时间太短！");
                } else {
                    // The save and stop buttons send the identical stop-and-save command with the
                    // same id; they differ only in when they are shown: save while paused, stop
                    // while recording.
                    Intent intent = new Intent(context, RecordService.class);
                    intent.putExtra("record_cmdname", "record_stopandsave");
                    intent.putExtra("save_recordid", recordId);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                        startForegroundService(intent);
                    else
                        startService(intent);
                }
                break;
            case R.id.iv_stop:
                if (recordSeconds < 1) {
                    showToast("录音时间太短");
                } else {
                    Intent intent = new Intent(context, RecordService.class);
                    intent.putExtra("record_cmdname", "record_stopandsave");
                    intent.putExtra("save_recordid", recordId);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                        startForegroundService(intent);
                    else
                        startService(intent);
                }
                break;
        }
    }

    public boolean isRecording() {
        return recording;
    }

    @Override
    public void togglePlayPause() {
        Intent intent = new Intent(context, RecordService.class);
        intent.putExtra("record_cmdname", "record_play_or_pasue");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            startForegroundService(intent);
        else
            startService(intent);
    }

    @Override
    public void onWaveData(byte[] data) {
        // Frames arriving while the screen is paused or destroyed are dropped rather than drawn.
        if (!paused) {
            audioView.setWaveData(data);
        }
    }

    @Override
    public void onRecordEvent(int event) {

    }

    /**
     * Inserts a row with zero size, file type 1 and upload status 0 in the current user's folder,
     * before any audio exists. The id returned by insertFile becomes recordId and is also kept in
     * TempPrefs under "tmp_record_id", with the user's record format under "tmp_record_format".
     */
    private void createRecordEntry(long time, String title) {
        AudioFileBean audioFile = new AudioFileBean();
        audioFile.setTitle(title);
        audioFile.setModifiedTime(time);
        audioFile.setCreateTime(time);
        audioFile.setFileSize(0L);
        audioFile.setFolderId(UserManager.getFolderId());
        audioFile.setFolderName(UserManager.getFolderName());
        audioFile.setFileType(1);
        audioFile.setUploadCloudStatus(0);
        audioFile.setUserId(UserManager.getUserId());
        recordId = DBAudioFileUtils.insertFile(audioFile);
        TempPrefs.put("tmp_record_id", recordId);
        TempPrefs.put("tmp_record_format", UserManager.getRecordFormat());
    }

    @Override
    public void onSaveSuccess() {
        showToast(getString(R.string.toast_save_success));
        // Listeners get a refresh event and record state 1 before the screen moves to
        // MainActivity.
        EventBus.getInstance().post(new RefreshEvent(true));
        EventBus.getInstance().post(new RecordStateEvent(1));
        navigateTo(MainActivity.class);
    }

    @Override
    public void onReset() {
        showIdleControls();
    }

    @Override
    public void onServiceStopped() {
        // Stops the service, then clears the counter, time text and waveform through resetViews.
        stopService(new Intent(context, RecordService.class));
        resetViews();
    }

    /**
     * 重置界面UI
     */
    private void resetViews() {
        // Only the counter, time text, side buttons and waveform are reset; recording and idle are
        // left as they are.
        recordSeconds = 0;
        tvTime.setText("00:00:00");
        ivSave.setVisibility(View.GONE);
        ivMark.setVisibility(View.GONE);
        ivDel.setVisibility(View.GONE);
        ivStop.setVisibility(View.GONE);
        audioView.reset();
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity getActivity() {
        return context;
    }

    @Override
    public void updateRecordTime(int recordTime) {
        // The value is whole seconds; formatDuration turns it into the display text, and save and
        // stop compare it against 1.
        recordSeconds = recordTime;
        tvTime.setText(TimeUtils.formatDuration(recordSeconds));
    }

    /**
     * @param stateCode            State code:
     *                             1 - Start
     *                             2 - Pause
     *                             3 - Resume
     *                             4 - Stop
     */
    @Override
    public void onRecordStateChanged(int stateCode) {
        // Codes 5 and 6 are handled too: 5 (given up) returns to idle, and 6 (saved) dismisses the
        // loading indicator that code 4 shows while the file is finished and saved.
        switch (stateCode) {
            // initRecorder runs before the controls change, so the entry and its id exist by the
            // time save, delete or rename can be tapped.
            case 1: //开始
                initRecorder();
                showRecordingControls();
                break;
            case 2: //暂停
                showPausedControls();
                break;
            case 3: //继续
                showRecordingControls();
                break;
            case 4:  //停止
                // The loading indicator shown here stays up until code 6 arrives.
                idle = true;
                showIdleControls();
                showLoading();
                break;
            case 5:
                idle = true;
                showIdleControls();
                break;
            case 6:
                dismissLoading();
                break;
        }
    }

    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new CommonDialog(context, "确认删除录音？", null, "删除");
            deleteDialog.setStyle(1);
        }
        // Set on every show so the delete button always sends the recordId current at that moment.
        deleteDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                deleteDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                deleteDialog.dismiss();
                Intent intent = new Intent(context, RecordService.class);
                // The cancel command uses the same "save_recordid" key as stop-and-save, so the
                // service is told which entry to discard.
                intent.putExtra("record_cmdname", "record_stopandcansel");
                intent.putExtra("save_recordid", recordId);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                    startForegroundService(intent);
                else
                    startService(intent);
            }
        });
        deleteDialog.show();
    }

    /**
     * Clears recording but leaves idle false, so back stays blocked and only delete or save are
     * offered.
     */
    private void showPausedControls() {
        recording = false;
        ivPlayPause.setImageResource(R.mipmap.record_button_suspend);
        ivMark.setVisibility(View.GONE);
        ivStop.setVisibility(View.GONE);
        ivDel.setVisibility(View.VISIBLE);
        ivSave.setVisibility(View.VISIBLE);
    }

    /**
     * Back and settings are hidden, not removed, so the layout keeps their space while recording.
     */
    private void showRecordingControls() {
        recording = true;
        idle = false;
        ivPlayPause.setImageResource(R.mipmap.record_button_record_dt);
        llNavigationBar.setVisibility(View.VISIBLE);
        tvRecord.setVisibility(View.GONE);
        ivMark.setVisibility(View.INVISIBLE);
        ivStop.setVisibility(View.VISIBLE);
        ivDel.setVisibility(View.GONE);
        ivSave.setVisibility(View.GONE);
        ivSet.setVisibility(View.INVISIBLE);
        ivBack.setVisibility(View.INVISIBLE);
    }

    private void showIdleControls() {
        recording = false;
        idle = true;
        ivPlayPause.setImageResource(R.mipmap.record_button_suspend);
        llNavigationBar.setVisibility(View.INVISIBLE);
        tvRecord.setVisibility(View.VISIBLE);
        // The title is blank until the next state code 1 makes initRecorder set a new one.
        tvFileName.setText("");
        ivMark.setVisibility(View.GONE);
        ivStop.setVisibility(View.GONE);
        ivDel.setVisibility(View.GONE);
        ivSave.setVisibility(View.GONE);
        ivSet.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        audioView.reset();
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    /**
     * The popup is built once and reused; an empty name is refused with a toast and the popup
     * stays open so the user can correct it.
     */
    private void showRenamePopup(String newTitle) {
        if (renamePopup == null) {
            renamePopup = new NavEditTextPopup(context);
            renamePopup.setPopupGravity(Gravity.BOTTOM);
        }
        renamePopup.setEditTextContent(newTitle);
        renamePopup.setOnRightClickListener(() -> {
            String text = renamePopup.getEditTextContent();
            if (TextUtils.isEmpty(text)) {
                showToast("录音名字不能为空");
            } else {
                renamePopup.dismiss();
                fileName = text;
                tvFileName.setText(fileName);
                // The stored title is changed through recordId, so a rename before the first start
                // targets whatever id recordId holds then.
                DBAudioFileUtils.updataTitle(recordId, fileName);
            }
        });
        renamePopup.showPopup(vTopLine);
    }

    @Override
    public void onDestroy() {
        // Set before the parent teardown so late wave frames are not drawn into a finishing
        // screen.
        paused = true;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (idle && !recording) {
            finish();
        } else {
            showToast("录音状态中，请结束后退出。");
        }
        //拦截返回键
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(RecordActivity.class.getName());
        // Stops waveform drawing while the screen is not in the foreground; onResume turns it back
        // on.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(RecordActivity.class.getName());
        paused = false;
    }
}
