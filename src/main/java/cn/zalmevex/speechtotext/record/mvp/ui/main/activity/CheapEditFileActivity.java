/*
 * Runs an audio editing screen: it loads the file named in the launch intent, plays it with a
 * MediaPlayer and lets the user choose a start and end in milliseconds. The range can be set by
 * dragging the RangeView, by tapping it or the seekbar to seek, or by typing a time into a dialog.
 * Cut, delete and save requests go to the presenter with currentPath and the selected range. Each
 * file the presenter produces is appended to editHistory and reloaded. Undo pops the newest path
 * and reloads the one before it. While playing, a 200 ms poll moves the UI, and progressThreshold
 * pauses playback at the edge of the selected range.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.rangeview.RangeView;
import cn.zalmevex.speechtotext.record.R;

import app.ui.base.BaseMvpActivity;
import app.contract.RecordContract;

import event.RecordStateEvent;
import event.RefreshEvent;

import app.media.TimeUtils;
import app.media.StatusBarUtil;
import app.media.FileNameUtils;
import app.media.ListUtils;

import user.UserManager;
import app.audio.AudioCutPresenter;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import model.ValueHolder;

import bus.EventBus;

import dialog.CommonDialog;
import dialog.TimeInputDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 描    述：音频裁剪
 */
public class CheapEditFileActivity extends BaseMvpActivity<AudioCutPresenter> implements RecordContract.View2 {

    /**
     * Intent extra keys read in getBundleData; the launcher must supply both, since the path is
     * used right away in init.
     */
    public static final String KEY_PATH = "key_path";
    public static final String KEY_FILENAME = "key_filename";

    @BindView(R.id.iv_navigation_bar_left)
    public ImageView ivNavigationBarLeft;
    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.tv_navigation_bar_right)
    public TextView tvNavigationBarRight;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.seekbar_playbar)
    public SeekBar seekbarPlaybar;
    @BindView(R.id.rangeView)
    public RangeView rangeView;
    @BindView(R.id.tv_start)
    public TextView tvStart;
    @BindView(R.id.tv_end)
    public TextView tvEnd;
    @BindView(R.id.iv_revocation)
    public ImageView ivRevocation;
    @BindView(R.id.tv_revocation)
    public TextView tvRevocation;
    @BindView(R.id.ll_container_revocation)
    public LinearLayout llContainerRevocation;
    @BindView(R.id.ll_container_del)
    public LinearLayout llContainerDel;
    @BindView(R.id.ll_container_cut)
    public LinearLayout llContainerCut;
    @BindView(R.id.ll_container_bottom)
    public LinearLayout llContainerBottom;
    @BindView(R.id.tv_info)
    public TextView tvInfo;

    /**
     * Dialogs are created lazily on first use and then reused, so their listeners are attached
     * only once.
     */
    public TimeInputDialog timeInputDialog;
    public CommonDialog cutDialog;
    public CommonDialog cutSuccessDialog;
    public CommonDialog saveDialog;
    public CommonDialog exitDialog;

    /**
     * Tap-detection state for the RangeView: a touch counts as a tap only if it stays within 10 px
     * and is released within 500 ms.
     */
    public boolean isClickCandidate = true;
    public long touchDownTime = System.currentTimeMillis();
    public float touchDownX = 0;
    public float touchDownY = 0;

    public MediaPlayer mediaPlayer;                      // 音频播放器
    public Disposable progressSubscription;              // 播放时间观察者
    public int rangeViewWidth = 0;                      // 裁剪区控件宽
    public int duration = 0;                            // 音频总时长
    public int startTime = 0;                           // 裁剪起点
    public int endTime = 0;                             // 裁剪终点
    public boolean hasEdits = false;                    // 是否有未保存的编辑
    public String path;                                  // 原文件路径
    public String currentPath = "";                      // 当前文件路径
    public String fileName;                                  // 文件名
    /**
     * The first entry is always the original path added in init. Each presenter result appends one
     * path. Undo removes the last entry but never the first.
     */
    public List<String> editHistory = new ArrayList<>();                                  // 编辑历史文件路径
    public boolean isSeeking = false;                   // 滑动Seekbar的标记，true为正在滑动
    /**
     * The progress value at which the seekbar listener pauses playback. It is 100 until the first
     * file is prepared, then set to the duration or to a range edge by updateProgressThreshold and
     * startPlayback.
     */
    public int progressThreshold = 100;                             // progressThreshold为裁剪播放区域的右边界（尽量贴合，避免在中间区域暂停）

    @Override
    public int getLayoutId() {
        return R.layout.activity_cheap_edit_file;
    }

    @Override
    public void inject() {
        // Creates the presenter only when the base class has not already provided one.
        if (mPresenter == null){
            mPresenter = new AudioCutPresenter();
        }
    }

    @Override
    public void initToolbar() {
        // Must run before init, because init reads path, and the toolbar title below needs
        // fileName.
        getBundleData();
        StatusBarUtil.setStatusBar(this, getWindow());
        tvNavigationBarCenter.setText(fileName);
        tvNavigationBarRight.setText("保存");
        tvNavigationBarRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEventAndData() {
        init();
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        path = bundle.getString(KEY_PATH);
        fileName = bundle.getString(KEY_FILENAME);
    }

    public final void init() {
        // The original file is recorded before the format check, so the history is never empty
        // even when loading is refused.
        editHistory.add(path);
        boolean isSupported = UserManager.isSupportedFormat(FileNameUtils.getExtension(path));
        if (!isSupported) {
            String message = null;
            // Works out which message to show from the extension. For example, "clip.xyz" splits
            // into ["clip","xyz"] and the message ends in "xyz", while "clip" has one part and
            // gets the no-extension message.
            String[] parts = new File(path).getName().toLowerCase().split("\\.");
            if (parts.length < 2) {
                message = getResources().getString(R.string.no_extension_error);
            } else {
                message = getResources().getString(R.string.bad_extension_error) + " " + parts[parts.length - 1];
            }

            // A non-null exception selects the failure title. The dialog sets RESULT_CANCELED and
            // finishes the screen on OK, so nothing is loaded.
            showResultDialog(new Exception(), message);
        } else {
            // The full range 0..1 is selected and the play marker is at the left edge until the
            // file is prepared.
            rangeView.setRangeValues(0f, 1f);
            rangeView.setPlayValues(0f);
            rangeView.setRangeValueChangeListener((minVale, maxValue, minProgressValue, maxProgressValue) -> onRangeChanged(minVale, maxValue, minProgressValue, maxProgressValue));
            rangeViewWidth = rangeView.getWidth();
            rangeView.setOnTouchListener((v, event) -> onRangeTouch(v,event));
            seekbarPlaybar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Pauses automatically once playback reaches the threshold, for example the
                    // range end. Drag updates are ignored while isSeeking is true, so the user can
                    // scrub past the edge without stopping. The threshold is then recomputed from
                    // the current progress. For example, with the range 10000..20000, progress
                    // 20000 is at or past the end, so the threshold becomes the full duration and
                    // the next play runs to the end.
                    if (!isSeeking && progress >= progressThreshold) {
                        if (mediaPlayer != null) {
                            mediaPlayer.pause();
                            ivPlay.setImageResource(R.mipmap.dialog_play);
                            updateProgressThreshold(startTime, endTime, progress);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // 标记正在滑动
                    isSeeking = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // 更新播放进度
                    isSeeking = false;
                    // Jumps to the dragged position and resumes playback, because seekTo always
                    // calls start.
                    seekTo(seekBar.getProgress(), mediaPlayer);
                }
            });
            currentPath = path;
            loadAudio(path);
        }
    }

    /**
     * Converts the RangeView's fractional handle positions into milliseconds of the current file.
     * For example, with duration 60000, progress values 0.25 and 0.5 give startTime 15000 and
     * endTime 30000.
     */
    private void onRangeChanged(float minVale, float maxValue, float minProgressValue, float maxProgressValue) {
        startTime = (int) (duration * minProgressValue);
        endTime = (int) (duration * maxProgressValue);

        tvStart.setText(TimeUtils.formatTimeWithMillis(startTime));
        tvEnd.setText(TimeUtils.formatTimeWithMillis(endTime));

        // 监听range的变化，当range改变时，重新设置阈值
        if (mediaPlayer != null) {
            // The threshold is recomputed from the real playback position so that playback stops
            // at the edge that is now ahead of it.
            updateProgressThreshold(startTime, endTime, mediaPlayer.getCurrentPosition());
        }
    }

    private boolean onRangeTouch(View v, MotionEvent event) {
        // The width is re-read on every touch so the tap-to-time conversion uses the view's
        // current size.
        rangeViewWidth = rangeView.getWidth();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isClickCandidate = true;
                touchDownTime = System.currentTimeMillis();
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - touchDownX);
                float dy = Math.abs(event.getY() - touchDownY);
                // Movement of more than 10 px on either axis turns the gesture into a drag. The
                // event is still passed on (false is returned), so the RangeView can move its
                // handles.
                if (dx > 10 || dy > 10) {
                    isClickCandidate = false;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (isClickCandidate) {
                    long upTime = System.currentTimeMillis();
                    long pressDuration = upTime - touchDownTime;
                    if (pressDuration < 500) { // 点击
                        // Maps the tap position to a time. For example, a tap at x=270 on a 1080
                        // px wide view with a 60000 ms file gives 15000 ms. Playback then starts
                        // from there.
                        int clickMs = (int) ((event.getX() / rangeViewWidth) * duration);
                        seekTo(clickMs, mediaPlayer);
                        // Only a short, still tap is consumed. Every other event returns false and
                        // reaches the RangeView itself.
                        return true;
                    }
                }
                break;
        }
        return false;
    }
    /**
     * Runs once a loaded file is ready. It resets the selection to the whole file and the
     * threshold to the duration, so playback is not capped, and it refreshes the info, seekbar and
     * time labels.
     */
    private void onMediaPrepared(String path, MediaPlayer mp) {
        // 获取播放时长
        dismissLoadingDialog();
        // Stops any poll left running from the previously loaded file.
        disposable();
        duration = mp.getDuration();
        startTime = 0;
        endTime = mp.getDuration();
        progressThreshold = mp.getDuration();
        tvInfo.setText("格式：" + FileNameUtils.getExtension(path) + "  总时长：" + TimeUtils.formatTime(mp.getDuration()));
        seekbarPlaybar.setMax(mp.getDuration());
        seekbarPlaybar.setProgress(0);
        tvTime.setText("00:00:00");
        tvStart.setText("00:00:00.000");
        tvEnd.setText(TimeUtils.formatTimeWithMillis(duration));
        // Undo and save are enabled only when at least one edit sits on top of the original. A
        // history of one entry means the original file is showing.
        if (ListUtils.isEmpty(editHistory)) {
            updateRevokeState(false);
        } else {
            if (editHistory.size() > 1) {
                updateRevokeState(true);
            } else {
                updateRevokeState(false);
            }
        }
    }

    public final void showCutSuccessDialog() {
        if (cutSuccessDialog == null) {
            // The left button keeps the user here to edit further. The right button switches the
            // main screen's record state, opens MainActivity and closes this screen.
            cutSuccessDialog = new CommonDialog(mActivity, "剪辑成功！已保存至文件库列表。", "继续剪辑", "去查看");
            cutSuccessDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                @Override
                public void leftBtn() {
                    cutSuccessDialog.dismiss();
                }

                @Override
                public void rightBtn() {
                    cutSuccessDialog.dismiss();
                    EventBus.getInstance().post(new RecordStateEvent(1));
                    startActivity(MainActivity.class);
                    finish();
                }
            });
        }
        cutSuccessDialog.show();

    }

    public final void showCutDialog() {
        if (cutDialog == null) {
            cutDialog = new CommonDialog(mActivity, "剪取会生成新的音频，原音频不受影响。确认剪取吗？", "取消", "确认");
            cutDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                @Override
                public void leftBtn() {
                    cutDialog.dismiss();
                }

                @Override
                public void rightBtn() {
                    cutDialog.dismiss();
                    // Cuts out the selected range of the current, possibly already edited, file as
                    // a new audio. The result comes back through onCutSuccess.
                    mPresenter.cutAudio(currentPath, startTime, endTime, fileName);
                }
            });
        }
        cutDialog.show();

    }


    public final void showExitDialog() {
        if (exitDialog == null) {
            // The left button discards the edits and leaves. The right button saves currentPath,
            // and onSaveSuccess then navigates away.
            exitDialog = new CommonDialog(mActivity, "您编辑的音频未保存，确定退出？", "直接退出", "保存后退出");
            exitDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                @Override
                public void leftBtn() {
                    exitDialog.dismiss();
                    finish();
                }

                @Override
                public void rightBtn() {
                    exitDialog.dismiss();
                    mPresenter.saveAudio(currentPath, fileName);
                }
            });
        }
        exitDialog.show();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed here so that unsaved edits get the exit dialog instead of
        // closing the screen at once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void handleBack() {
        // hasEdits is true exactly when the last call to updateRevokeState enabled undo.
        if (hasEdits) {
            showExitDialog();
        } else {
            finish();
        }
    }

    /**
     * Called by each 200 ms poll tick. It does nothing while paused or stopped. The marker is the
     * position as a fraction of the duration, for example 30000 of 60000 gives 0.5.
     */
    private void updatePlayProgress(MediaPlayer mp, Long times) throws Exception {
        if (mp != null && mp.isPlaying()) {
            tvTime.setText(TimeUtils.formatTime(mp.getCurrentPosition()));
            rangeView.setPlayValues((float) mp.getCurrentPosition() / duration);
            seekbarPlaybar.setProgress(mp.getCurrentPosition());
        }
    }

    /**
     * Passed as the poll's error consumer, so a failing tick ends the stream without any further
     * handling.
     */
    public static void ignoreError(Throwable t) throws Exception {}


    /**
     * Seeks and always starts playback, restarts the poll and shows the pause icon. The threshold
     * is computed from the requested position, so a seek before the range start stops at the start
     * and a seek inside the range stops at the end.
     */
    public void seekTo(int position, MediaPlayer mp) {
        if (mp != null) {
            mp.seekTo(position);
            mp.start();
            // 更新进度条
            seekbarPlaybar.setProgress(mp.getCurrentPosition());
            // 重新开始监听进度
            playTimeUpdata(mp);
            ivPlay.setImageResource(R.mipmap.dialog_pause);
            // 重新设置阈值
            updateProgressThreshold(startTime,endTime,position);
            rangeView.setPlayValues((float) mp.getCurrentPosition() / duration);
            tvTime.setText(TimeUtils.formatTime(mp.getCurrentPosition()));
        }
    }

    /**
     * 更新播放区域的右边界阈值，尽量贴合rangeView，避免在播放中进行暂停
     */
    public final void updateProgressThreshold(int startTime, int endTime, int currentTime) {
        // Worked example with start 10000 and end 20000: current 5000 gives threshold 10000,
        // current 15000 gives 20000, and current 25000 gives the full duration. When the start is
        // 100 ms or less and current is not past it, none of the branches apply unless current has
        // reached the end, so the threshold keeps its previous value.
        if (currentTime <= startTime && startTime > 100) {
            // 当播放起点未重合时，右边界阈值设置在start处
            progressThreshold = startTime;
        } else if (currentTime > startTime && currentTime < endTime) {
            // 播放位置在中间时，右边界阈值设置在end处
            progressThreshold = endTime;
        } else if (currentTime >= endTime){
            // 当播放黑点到达终点，右边界阈值设置在最右（即不进行限制）
            progressThreshold = duration;
        }
    }

    /**
     * Reuses one player for every file. The previous source is cleared by reset before the new one
     * is set. Preparation is asynchronous and ends in onMediaPrepared or, on failure, in the error
     * listener.
     */
    public final void loadAudio(String audioPath) {
        showLoadingDialog ();
        rangeView.setRangeValues(0f, 1f);
        rangeView.setPlayValues(0f);
        // The play icon is shown because nothing plays until the user presses play or seeks.
        ivPlay.setImageResource(R.mipmap.dialog_play);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        // At the end of the file the UI returns to the start and the poll stops. The selection and
        // the threshold are left unchanged.
        mediaPlayer.setOnCompletionListener(mp -> {
            ivPlay.setImageResource(R.mipmap.dialog_play);
            rangeView.setPlayValues(0f);
            tvTime.setText("00:00:00");
            disposable();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onAudioLoadFailed(audioPath);
            // Returning false lets MediaPlayer go on to call the completion listener as well,
            // which resets the UI.
            return false;
        });

        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> onMediaPrepared(audioPath,mp));
        } catch (IOException e) {
            onAudioLoadFailed(audioPath);
        }
    }

    /**
     * Called when a source cannot be set or played. If the failing file is the newest edit result,
     * it is dropped and currentPath falls back to the previous entry, so later edits work on the
     * last good file. The original entry is never removed. The player itself is not reloaded here.
     */
    private void onAudioLoadFailed(String audioPath) {
        dismissLoadingDialog();
        if (editHistory.size() > 1 && TextUtils.equals(audioPath, editHistory.get(editHistory.size() - 1))) {
            editHistory.remove(editHistory.size() - 1);
            currentPath = editHistory.get(editHistory.size() - 1);
        }
        showToast("播放文件异常");
    }

    /**
     * The flag decides together whether undo looks active, whether the save button is shown and
     * whether leaving asks for confirmation.
     */
    public final void updateRevokeState(boolean isSupported) {
        if (isSupported) {
            hasEdits = true;
            tvNavigationBarRight.setVisibility(View.VISIBLE);
            ivRevocation.setImageResource(R.mipmap.white_cx);
            tvRevocation.setTextColor(getResources().getColor(R.color.text_white_ffffff));
        } else {
            hasEdits = false;
            tvNavigationBarRight.setVisibility(View.GONE);
            ivRevocation.setImageResource(R.mipmap.gray_cx);
            tvRevocation.setTextColor(getResources().getColor(R.color.text_gray_3D516A));
        }
    }

    @OnClick({R.id.ll_container_cut, R.id.iv_navigation_bar_left, R.id.iv_play, R.id.tv_start, R.id.tv_end, R.id.tv_navigation_bar_right, R.id.ll_container_del,
            R.id.ll_container_revocation})
    public void onViewClicked(View view) {
        // Repeated quick clicks are dropped before any action, so one tap cannot, for example,
        // send the same edit to the presenter twice.
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_container_cut:
                // 裁剪
                if (startTime == 0 && endTime == duration) {
                    showToast("请先选中需要剪辑的音频段");
                    return;
                }
                // The current file is checked on disk before each cut, save or delete, because an
                // edit result may have been removed.
                boolean isFile = com.blankj.utilcode.util.FileUtils.isFileExists(currentPath);
                if (!isFile) {
                    showToast("操作音频文件异常");
                    return;
                }
                showCutDialog();

                break;
            case R.id.iv_navigation_bar_left:
                handleBack();
                break;
            case R.id.iv_play:
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        pausePlayback();
                    } else {
                        startPlayback();
                    }
                }
                break;
            case R.id.tv_start:
                // Tag 1 edits the start and tag 2 edits the end. The current values are passed so
                // the dialog opens pre-filled.
                showTimeInputDialog(1,startTime,endTime,duration);
                break;
            case R.id.tv_end:
                showTimeInputDialog(2,startTime,endTime,duration);
                break;
            case R.id.tv_navigation_bar_right:
                boolean isFile1 = com.blankj.utilcode.util.FileUtils.isFileExists(currentPath);
                if (!isFile1) {
                    showToast("操作音频文件异常");
                    return;
                }
                showSaveHitDialog();
                break;
            case R.id.ll_container_del:
                // 删除
                if (startTime == 0 && endTime == duration) {
                    showToast("请先选中需要删除的音频段");
                    return;
                }
                boolean isFile2 = com.blankj.utilcode.util.FileUtils.isFileExists(currentPath);
                if (!isFile2) {
                    showToast("操作音频文件异常");
                    return;
                }

                // Playback is paused before the presenter changes the file that is currently
                // loaded.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        pausePlayback();
                    }
                }
                // start == 0 && end < duration
                if (startTime == 0 && endTime < duration) {
                    mPresenter.deleteStart(currentPath, endTime, duration);
                }
                // start > 0 && end == duration
                if (startTime > 0 && endTime == duration) {
                    mPresenter.deleteEnd(currentPath, startTime);
                }
                // start > 0 && end < duration
                if (startTime > 0 && endTime < duration) {
                    mPresenter.deleteMiddle(currentPath, startTime, endTime, duration);
                }
                break;
            case R.id.ll_container_revocation:
                // 撤销
                if (ListUtils.isEmpty(editHistory)) {
                    showToast("到底了~~");
                } else {
                    // Undo needs at least two entries, so the original file can never be popped.
                    // Reloading resets the selection to the whole of the restored file.
                    if (editHistory.size() > 1) {
                        editHistory.remove(editHistory.size() - 1);//清除最后历史记录
                        currentPath = editHistory.get(editHistory.size() - 1);
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                pausePlayback();
                            }
                        }
                        loadAudio(currentPath);
                    } else {
                        showToast("到底了~~");
                    }
                }
                break;
        }
    }

    public final void showSaveHitDialog() {
        if (saveDialog == null) {
            saveDialog = new CommonDialog(mActivity, "保存会生成新的音频，原音频不受影响。确认保存吗？", "取消", "确认");
            saveDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                @Override
                public void leftBtn() {
                    saveDialog.dismiss();
                }

                @Override
                public void rightBtn() {
                    saveDialog.dismiss();
                    // Saves the current edited file. On success, onSaveSuccess navigates away from
                    // this screen.
                    mPresenter.saveAudio(currentPath, fileName);
                }
            });
        }
        saveDialog.show();
    }

    /**
     * 开始播放音频
     */
    public final void startPlayback() {
        ivPlay.setImageResource(R.mipmap.dialog_pause);
        // Play always restarts from the selection start, and the threshold is the selection end.
        // This plays exactly the chosen range, even after a pause in the middle.
        mediaPlayer.seekTo(startTime);
        progressThreshold = endTime;
        mediaPlayer.start();
        playTimeUpdata(mediaPlayer);
    }

    /**
     * 暂停播放音频
     */
    public final void pausePlayback() {
        ivPlay.setImageResource(R.mipmap.dialog_play);
        // The poll is stopped as well, so the labels and marker keep the paused position.
        mediaPlayer.pause();
        disposable();
    }


    @Override
    public void onDestroy() {
        // The player is released before the base class tears down.
        releaseMediaPlayer();
        super.onDestroy();
    }


    @Override
    public void onCutSuccess() {
        // Asks the file list screens and listeners to refresh so the new file appears.
        EventBus.getInstance().post(new ValueHolder("SelecFileActivity"));
        EventBus.getInstance().post(new ValueHolder("AllAudioFileActivity"));
        EventBus.getInstance().post(new RefreshEvent(true));
        showCutSuccessDialog();
    }

    /**
     * Used by both seekTo and startPlayback. The player passed in is captured, so ticks keep
     * reading that instance.
     */
    public final void playTimeUpdata(MediaPlayer mp) {
        // Polls every 200 ms on the main thread to move the time label, range marker and seekbar.
        // Poll errors are ignored. Any old subscription is disposed first so its reference is
        // not lost.
        disposable();
        progressSubscription = Observable.interval(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((times) -> updatePlayProgress(mp, times), (t) -> ignoreError(t));
    }

    public final void disposable() {
        // Can be called any number of times. It has no effect when no poll is active.
        if (progressSubscription != null && !progressSubscription.isDisposed()) {
            progressSubscription.dispose();
        }
    }

    public void releaseMediaPlayer() {
        // The player is stopped if it is playing, and is always released.
        if (mediaPlayer != null) {
            // The poll is stopped first so that no tick touches the player after it is released.
            disposable();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public final void showResultDialog(Exception e, CharSequence message) {
        CharSequence title;

        // A non-null exception selects the failure title and sets RESULT_CANCELED. Either way, the
        // dialog cannot be cancelled and finishes the screen on OK.
        if (e != null) {
            new StringBuilder().append("Error: ").append(message).toString();
            title = getResources().getText(R.string.alert_title_failure);
            setResult(RESULT_CANCELED, new Intent());
        } else {
            new StringBuilder().append("Success: ").append(message).toString();
            title = getResources().getText(R.string.alert_title_success);
        }
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(R.string.alert_ok_button,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }).setCancelable(false).show();
    }

    /**
     * 选择时间点，进行剪辑范围的选取
     *
     * @param tag         操作标记，1标签代表开始时间的变更，2代表结束时间的变更
     * @param startTime   设定的剪辑范围的开始，毫秒值
     * @param endTime     设定的剪辑范围的结束，毫秒值
     * @param audioLength 当前音频的总长度，毫秒值
     */
    public final void showTimeInputDialog(int tag, int startTime, int endTime, int audioLength) {
        // The text watchers are attached only when the dialog is first created. Adding them on
        // every call would stack duplicates.
        if (timeInputDialog == null) {
            timeInputDialog = new TimeInputDialog(mActivity);
            timeInputDialog.getMinuteEdit().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Clamps typed minutes to 59. For example, entering 75 replaces the text with
                    // "59".
                    if (!TextUtils.isEmpty(charSequence) && Integer.parseInt(charSequence.toString()) > 59) {
                        timeInputDialog.getMinuteEdit().setText("59");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            timeInputDialog.getSecondEdit().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (!TextUtils.isEmpty(charSequence) && Integer.parseInt(charSequence.toString()) > 59) {
                        timeInputDialog.getSecondEdit().setText("59");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }

        int[] times = null;
        if (tag == 1) {
            timeInputDialog.setTitle("设置剪辑开始时间");
            // The four fields are split as hours, minutes, seconds and milliseconds of the time
            // being edited. The full length is given as the dialog's upper bound.
            times = TimeUtils.splitTime(startTime);
        } else {
            timeInputDialog.setTitle("设置剪辑结束时间");
            times = TimeUtils.splitTime(endTime);
        }
        int[] audioTimes = TimeUtils.splitTime(audioLength);
        timeInputDialog.setMaxTime(audioTimes);

        timeInputDialog.getHourEdit().setText(String.format(Locale.CHINA, "%02d", times[0]));
        timeInputDialog.getMinuteEdit().setText(String.format(Locale.CHINA, "%02d", times[1]));
        timeInputDialog.getSecondEdit().setText(String.format(Locale.CHINA, "%02d", times[2]));
        timeInputDialog.getMillisecondEdit().setText(String.format(Locale.CHINA, "%03d", times[3]));

        // The click listener is replaced on every call, so it captures this call's tag and range.
        // The parameters shadow the fields, which is why the fields are written through the outer
        // instance below.
        timeInputDialog.setOnDialogClickListener(new TimeInputDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                timeInputDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                String hours = timeInputDialog.getHourEdit().getText().toString().trim();
                String minutes = timeInputDialog.getMinuteEdit().getText().toString().trim();
                String seconds = timeInputDialog.getSecondEdit().getText().toString().trim();
                String milliseconds = timeInputDialog.getMillisecondEdit().getText().toString().trim();

                // 校验时间
                if (TextUtils.isEmpty(hours)) {
                    showToast("小时不能空");
                } else if (TextUtils.isEmpty(minutes)) {
                    showToast("分钟不能空");
                } else if (TextUtils.isEmpty(seconds)) {
                    showToast("秒不能空");
                } else if (TextUtils.isEmpty(milliseconds)) {
                    showToast("毫秒不能空");
                } else {
                    // Adds the fields together in milliseconds. For example, 00:01:30.250 gives
                    // 60000 + 30000 + 250 = 90250. The value is then checked against the file
                    // length.
                    int inputTime = (Integer.parseInt(hours) * 3600 * 1000) + (Integer.parseInt(minutes) * 60 * 1000) + (Integer.parseInt(seconds) * 1000) + Integer.parseInt(milliseconds);
                    if (inputTime > audioLength) {
                        showToast("输入时间需小于最大值");
                    } else {
                        timeInputDialog.dismiss();
                        if (tag == 1) {
                            // 起始时间
                            if (inputTime >= endTime) {
                                // 此时end指向原音最后一刻
                                rangeView.setRangeValues((float) inputTime / audioLength, 1f);
                                tvStart.setText(TimeUtils.formatTimeWithMillis(inputTime));
                                tvEnd.setText(TimeUtils.formatTimeWithMillis(audioLength));
                                CheapEditFileActivity.this.endTime = audioLength;
                            } else {
                                rangeView.setRangeValues((float) inputTime / audioLength, (float) endTime / audioLength);
                                tvStart.setText(TimeUtils.formatTimeWithMillis(inputTime));
                            }
                            CheapEditFileActivity.this.startTime = inputTime;
                        } else {
                            // 终点时间
                            if (inputTime <= startTime) {
                                // 原来位置
                                rangeView.setRangeValues(0f, (float) inputTime / audioLength);
                                tvEnd.setText(TimeUtils.formatTimeWithMillis(inputTime));
                                tvStart.setText(TimeUtils.formatTimeWithMillis(0));
                                CheapEditFileActivity.this.startTime = 0;
                            } else {
                                rangeView.setRangeValues((float) startTime / audioLength, (float) inputTime / audioLength);
                                tvEnd.setText(TimeUtils.formatTimeWithMillis(inputTime));
                            }
                            CheapEditFileActivity.this.endTime = inputTime;
                        }
                    }
                }
            }
        });
        // Places the cursor after the seconds text when the dialog opens.
        timeInputDialog.getSecondEdit().setSelection(timeInputDialog.getSecondEdit().getText().length());
        timeInputDialog.show();
    }


    @Override
    public void onAudioClipped(String path) {
        // Each presenter result becomes the newest history entry and the file being edited. The
        // reload goes through onMediaPrepared, which resets the selection and enables undo.
        editHistory.add(path);
        currentPath = path;
        loadAudio(currentPath);
    }

    @Override
    public void onAudioTrimmed(String path) {
        editHistory.add(path);
        currentPath = path;
        loadAudio(currentPath);
    }

    @Override
    public void onAudioMerged(String path) {
        editHistory.add(path);
        currentPath = path;
        loadAudio(currentPath);
    }

    @Override
    public void onSaveSuccess() {
        // Refreshes the file lists and switches the main screen's record state, then leaves for
        // MainActivity. This is the final step of both the save button and the save-and-exit path.
        EventBus.getInstance().post(new ValueHolder("SelecFileActivity"));
        EventBus.getInstance().post(new ValueHolder("AllAudioFileActivity"));
        EventBus.getInstance().post(new RefreshEvent(true));
        EventBus.getInstance().post(new RecordStateEvent(1));
        startActivity(MainActivity.class);
        finish();
    }

}
