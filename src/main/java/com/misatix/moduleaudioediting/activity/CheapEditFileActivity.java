/*
 * Audio editing screen: it plays one audio file through a MediaPlayer and lets the user pick a
 * start and end range on a RangeView or by typing times, then asks the presenter to cut, delete
 * part of, or save the audio. Each new file produced by an edit callback is pushed onto pathList
 * and replayed, with currentPath always set to the pushed path, and undo pops back to the previous
 * one. While playing, a 200 ms Rx poll moves the seek bar, range marker and time label, and the
 * seek bar listener pauses playback once progress reaches playLimit. init relies on filePath and
 * the views that initToolbar sets through getBundleData and initView.
 */
package com.misatix.moduleaudioediting.activity;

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

import io.reactivex.schedulers.Schedulers;

import app.ui.base.BaseMvpActivity;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.rangeview.RangeView;

import com.blankj.utilcode.util.FileUtils;
import com.umeng.analytics.MobclickAgent;

import app.contract.RecordContract;

import dialog.CommonDialog;
import dialog.TimeEditDialog;

import event.RecordStateEvent;
import event.RefreshEvent;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import model.ValueHolder;

import app.audio.AudioCutPresenter;

import io.reactivex.Observable;

import cn.zalmevex.speechtotext.record.R;

import user.UserManager;

import app.media.ActivityUtils;
import app.media.FileNameUtils;
import app.media.ListUtils;
import app.media.StatusBarUtil;
import app.media.TimeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 文件简单编辑页
 */
public class CheapEditFileActivity extends BaseMvpActivity<AudioCutPresenter> implements RecordContract.View2, View.OnClickListener {
    /**
     * Intent extra keys that getBundleData reads for the source path and display name.
     */
    public final static String  KEY_PATH = "key_path";
    public final static String  KEY_FILENAME = "key_filename";
    /**
     * Touch state for rangeView: isClick is cleared once the finger moves far enough, and
     * touchDownTime, touchDownX and touchDownY hold the ACTION_DOWN values that ACTION_UP compares
     * against.
     */
    public boolean isClick= true;
    public long touchDownTime= System. currentTimeMillis();
    public float touchDownX= 0f;
    public float touchDownY= 0f;
    /**
     * filePath is the path from the intent and the bottom entry of pathList; fileName is shown as
     * the title and passed to the presenter on cut and save.
     */
    public String filePath;
    public String fileName;
    /**
     * Subscription of the 200 ms progress poll started by playTimeUpdata; disposable() ends it on
     * pause, completion and release.
     */
    public Disposable playbackDisposable;
    public TextView titleText;
    public TextView navRightText;
    public ImageView navLeftIcon;
    public TextView infoText;
    public SeekBar seekBar;
    public TextView timeText;
    public RangeView rangeView;
    public TextView startText;
    public ImageView playButton;
    public TextView endText;
    public LinearLayout bottomContainer;
    public LinearLayout cutContainer;
    public LinearLayout deleteContainer;
    public LinearLayout revokeContainer;
    public ImageView revokeIcon;
    public TextView revokeText;
    /**
     * Width of rangeView in pixels, used to turn a tap x into a time; it is read again on every
     * touch because the value taken in init can be 0 before layout.
     */
    public int viewWidth= 0;
    /**
     * 时间总量
     */
    public int duration= 0;
    /**
     * Selected range in milliseconds, derived from the RangeView fractions; startPosition 0
     * together with endPosition equal to duration is treated as "nothing selected" by cut and
     * delete.
     */
    public int startPosition= 0;
    public int endPosition= 0;
    /**
     * Dialogs are created lazily on first use and reused afterwards.
     */
    public CommonDialog exitDialog;
    /**
     * Set only by updateCutButtons, true when pathList held more than one path at the last
     * successful load; it decides whether leaving asks to save.
     */
    public boolean hasChange= false;
    /**
     * Path of the audio now loaded, always the last entry of pathList after a push, an undo or a
     * failed load that popped.
     */
    public String currentPath= "";
    /**
     * Undo stack of audio paths; index 0 is the original file and is never removed, because undo
     * and the failure path both require more than one entry.
     */
    public List<String> pathList= new ArrayList<>();
    public TimeEditDialog timeDialog;
    /**
     * 是否正在拖动进度条
     */
    public boolean isSeeking= false;
    /**
     * 允许播放的时间长度，超出划线部分则暂停
     */
    public int playLimit= 100;
    /**
     * Created on the first startPlayback, reused for later loads via reset(), and released and
     * nulled in releaseMediaPlayer.
     */
    public MediaPlayer mediaPlayer;
    public CommonDialog saveDialog;
    public CommonDialog cutDialog;
    public CommonDialog cutSuccessDialog;

    /**
     * Reads the path and name from the intent extras; with no extras both fields stay null.
     */
    public final void getBundleData() {
        Intent intent = getIntent();
        Bundle params = intent.getExtras();
        if (null != params) {
            filePath = params.getString(KEY_PATH);
            fileName = params.getString(KEY_FILENAME);
        }
    }

    /**
     * Layout inflated by the base activity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.acty_cheap_edit_file;
    }

    @Override
    public void inject() {
        // Presenter is created here; every edit and save request goes through mPresenter.
        mPresenter = new AudioCutPresenter();
    }

    @Override
    public void initEventAndData() {
        //初始化界面元素
        init();
    }

    /**
     * getBundleData has to run before the title is set, because the title text is fileName.
     */
    @Override
    public void initToolbar() {
        //获取页面传参
        getBundleData();
        //绑定控件
        initView();
        StatusBarUtil.setStatusBar(this, getWindow());
        titleText.setText(fileName);
        navRightText.setText("保存");
        navRightText.setVisibility(View.VISIBLE);
    }
    /**
     * 绑定控件并注册事件监听
     */
    public final void initView() {
        // Finds each view and registers this activity as click listener on the navigation, time,
        // play and action views.
        navLeftIcon = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        navLeftIcon.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.tv_navigation_bar_center);
        navRightText = (TextView) findViewById(R.id.tv_navigation_bar_right);
        navRightText.setOnClickListener(this);
        infoText = (TextView) findViewById(R.id.tv_info);
        seekBar = (SeekBar) findViewById(R.id.seekbar_playbar);
        timeText = (TextView) findViewById(R.id.tv_time);
        rangeView = (RangeView) findViewById(R.id.rangeView);
        startText = (TextView) findViewById(R.id.tv_start);
        startText.setOnClickListener(this);
        playButton = (ImageView) findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        endText = (TextView) findViewById(R.id.tv_end);
        endText.setOnClickListener(this);
        bottomContainer = (LinearLayout) findViewById(R.id.ll_container_bottom);
        cutContainer = (LinearLayout) findViewById(R.id.ll_container_cut);
        cutContainer.setOnClickListener(this);
        deleteContainer = (LinearLayout) findViewById(R.id.ll_container_del);
        deleteContainer.setOnClickListener(this);
        revokeContainer = (LinearLayout) findViewById(R.id.ll_container_revocation);
        revokeContainer.setOnClickListener(this);
        revokeIcon = (ImageView) findViewById(R.id.iv_revocation);
        revokeText = (TextView) findViewById(R.id.tv_revocation);
    }
    //初始化
    public final void init() {
        // The original path becomes the bottom of the undo stack.
        pathList.add(filePath);
        //设置左右滑条
        rangeView.setRangeValues(0f, 1f);
        rangeView.setPlayValues(0f);
        //范围变化回调
        rangeView.setRangeValueChangeListener((leftValueOld, rightValueOld, leftValueNew, rightvalueNew) -> {
            startPosition = (int) (duration * leftValueNew);
            endPosition = (int) (duration * rightvalueNew);
            startText.setText(TimeUtils.formatTimeWithMillis(startPosition));
            endText.setText(TimeUtils.formatTimeWithMillis(endPosition));
            //设置播放阈值
            if (mediaPlayer != null) {
                adjustPlayLimit(startPosition,endPosition,mediaPlayer.getCurrentPosition());
            }
        });
        // May read 0 if the view has not been laid out yet, which is why the touch listener reads
        // the width again.
        viewWidth = rangeView.getWidth();
        //点击播放条播放对应点
        rangeView.setOnTouchListener((view, motionEvent) -> {
            viewWidth = rangeView.getWidth();
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isClick = true;
                    touchDownTime = System.currentTimeMillis();
                    touchDownX = motionEvent.getX();
                    touchDownY = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(motionEvent.getX() - touchDownX);
                    float dy = Math.abs(motionEvent.getY() - touchDownY);
                    // Moving more than 10 px on either axis after ACTION_DOWN turns the gesture
                    // into a drag.
                    if (dx > 10 || dy > 10) {
                        isClick = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (isClick) {
                        long touchUpTime = System.currentTimeMillis();
                        // A tap must be shorter than 500 ms. The x position maps linearly to time:
                        // x 300 on a 600 px view with duration 60000 seeks to 30000 ms. Returning
                        // true consumes the up event.
                        if ((touchUpTime - touchDownTime) < 500) {
                            // 单击事件
                            seekTo((int) (motionEvent.getX() / viewWidth * duration), mediaPlayer);
                            return true;
                        }
                    }
                    break;
            }
            return false;
        });
        //（时间滚动条）播放条拖动变化
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Playback pauses when progress reaches playLimit, but not while the user drags
                // the thumb, since isSeeking is then true.
                if (!isSeeking && progress >= playLimit) {
                    if (mediaPlayer != null) {
                        // After pausing, the limit is recomputed for the current progress so the
                        // next stop point fits where the playhead now is.
                        mediaPlayer.pause();
                        playButton.setImageResource(R.mipmap.white_play);
                        //设置播放阈值---如果点到未选中区域，需要重新设置阈值
                        adjustPlayLimit(startPosition,endPosition,progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Suppresses the limit check in onProgressChanged for the whole drag.
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                // The seek and restart happen only on release, at the final thumb position.
                seekTo(seekBar.getProgress(), mediaPlayer);// 播放到对应进度
            }
        });
        //开始音频播放
        currentPath = filePath;
        // Loads the original file; the range, duration and limits are set once it is prepared.
        startPlayback(filePath);
    }
    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped before any branch runs.
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) { // 返回
            // With unsaved edits the user is asked whether to save before leaving.
            if (hasChange) {
                showExitDialog();
            } else {
                finish();
            }
        } else if (id == R.id.tv_navigation_bar_right) { // 保存
            // Saving needs the current edited file to still exist on disk.
            if (!FileUtils.isFileExists(currentPath)) {
                showToast("操作音频文件异常");
                return;
            }
            showSaveHitDialog();
        } else if (id == R.id.iv_play) { // 播放/暂停
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    pausePlayback();
                } else {
                    resumePlayback();
                }
            }
        } else if (id == R.id.ll_container_cut) { // 选中当前范围
            // The full range counts as no selection, so cutting the whole file is refused.
            if (startPosition == 0 && endPosition == duration) {
                showToast("请先选中需要剪辑的音频段");
                return;
            }
            if (!FileUtils.isFileExists(currentPath)) {
                showToast("操作音频文件异常");
                return;
            }
            showCutDialog();
        } else if (id == R.id.ll_container_del) { // 删除当前范围
            if (startPosition == 0 && endPosition == duration) {
                showToast("请先选中需要删除的音频段");
                return;
            }
            if (!FileUtils.isFileExists(currentPath)) {
                showToast("操作音频文件异常");
                return;
            }
            // Playback is paused before asking the presenter to delete.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                pausePlayback();
            }
            // Exactly one of these three branches matches, because the full range was rejected
            // above. With duration 60000: range 0–20000 removes the head (deleteStart),
            // 40000–60000 removes the tail (deleteEnd), and 20000–40000 removes the middle
            // (deleteMiddle).
            if (startPosition == 0 && endPosition < duration) {
                mPresenter.deleteStart(currentPath, endPosition, duration);
            }
            if(startPosition > 0 && endPosition == duration){
                mPresenter.deleteEnd(currentPath, startPosition);
            }
            if(startPosition > 0 && endPosition < duration){
                mPresenter.deleteMiddle(currentPath, startPosition, endPosition,duration);
            }
        } else if (id == R.id.ll_container_revocation) { // 撤销
            // Undo needs at least two entries, so the original file can never be popped.
            if (ListUtils.isEmpty(pathList) || pathList.size() <= 1) {
                showToast("到底了~~");
                return;
            }
            // Drop the newest edit and make the previous file current, then reload it.
            pathList.remove(pathList.size() - 1);
            currentPath = pathList.get(pathList.size() - 1);
            // 停止上一次播放、切换音频文件
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                pausePlayback();
            }
            startPlayback(currentPath);
        } else if (id == R.id.tv_start) { // 设置播放范围开始时间
            // 1 edits the start time and 2 edits the end time, using the current selection and
            // duration.
            showTimeEditDialog(1, startPosition, endPosition, duration);
        } else if (id == R.id.tv_end) { // 设置播放范围结束时间
            showTimeEditDialog(2, startPosition, endPosition, duration);
        }
    }

    /**
     * 开始音频播放
     * @param path
     */
    public final void startPlayback(String path) {
        // The loading dialog is dismissed either in the prepared callback or in
        // onPlaybackSourceFailed.
        showLoadingDialog();
        // 重置范围条
        rangeView.setRangeValues(0f, 1f);
        rangeView.setPlayValues(0f);
        playButton.setImageResource(R.mipmap.white_play);
        //创建播放器
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        //音频播放完毕的回调
        mediaPlayer.setOnCompletionListener(mp -> {
            playButton.setImageResource(R.mipmap.white_play);
            //进度滚动到起始位置
            rangeView.setPlayValues(0f);
            timeText.setText("00:00:00");
            disposable();
        });
        // Returning false makes MediaPlayer also call the completion listener after the error.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onPlaybackSourceFailed(path);
            return false;
        });
        try {
            // reset() is needed before setDataSource because a reused player still holds the
            // previous file's state.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            //音频资源准备完毕的回调
            mediaPlayer.setOnPreparedListener(mp -> {
                dismissLoadingDialog();
                disposable();
                //音频总长度
                duration = mp.getDuration();
                startPosition = 0;
                endPosition = duration;
                playLimit = duration;// 初始化播放区间为总长度
                infoText.setText("格式：" + FileNameUtils.getExtension(path) + "  总时长：" + TimeUtils.formatTime(mp.getDuration()));
                seekBar.setMax(mp.getDuration());
                seekBar.setProgress(0);
                timeText.setText("00:00:00");
                startText.setText("00:00:00.000");
                endText.setText(TimeUtils.formatTimeWithMillis(duration));
                // More than one path means at least one edit exists, which enables save and undo.
                if (!ListUtils.isEmpty(pathList) && pathList.size() > 1) {
                    updateCutButtons(true);
                } else {
                    updateCutButtons(false);
                }
            });
        } catch (IOException e) {
            onPlaybackSourceFailed(path);
            return;
        }
    }

    /**
     * If the failing path is the newest edit, it is popped so currentPath falls back to the
     * previous file; for example pathList [a, b] with b failing becomes [a] and currentPath a. The
     * original is never popped.
     */
    private void onPlaybackSourceFailed(String path) {
        dismissLoadingDialog();
        if (pathList.size() > 1 && TextUtils.equals(path, pathList.get(pathList.size() - 1))) {
            pathList.remove(pathList.size() - 1);
            currentPath = pathList.get(pathList.size() - 1);
        }
        showToast("播放文件异常");
    }
    //重新播放，从选中区间的开始位置开始
    public final void resumePlayback() {
        // Always seeks to startPosition, so play after a pause restarts from the range start, not
        // from where it stopped.
        playButton.setImageResource(R.mipmap.white_pause);
        mediaPlayer.seekTo(startPosition);
        mediaPlayer.start();
        playTimeUpdata(mediaPlayer);
    }
    //暂停播放
    public final void pausePlayback() {
        // Pauses the player and stops the progress poll so the UI stops moving.
        playButton.setImageResource(R.mipmap.white_play);
        mediaPlayer.pause();
        disposable();
    }
    /**
     * 设置播放阈值方法
     * @param currentPosition 进度条progress
     */
    public final void adjustPlayLimit(int start,int end,int currentPosition) {
        if (currentPosition <= start && start > 100) {// 在选择区域之前
            playLimit = start;
        } else if(currentPosition > start && currentPosition < end){// 在选择区域中
            playLimit = end;
        } else if(currentPosition >= end){// 在选择区域后
            playLimit = duration;
        }
    }
    /**
     * true marks the audio as modified: save is shown, undo looks active and hasChange is set;
     * false hides save and greys out undo.
     */
    public final void updateCutButtons(boolean isModify) {
        if (isModify) {
            hasChange = true;
            navRightText.setVisibility(View.VISIBLE);
            revokeIcon.setImageResource(R.mipmap.white_cx);
            revokeText.setTextColor(getResources().getColor(R.color.text_white_ffffff));
        } else {
            hasChange = false;
            navRightText.setVisibility(View.GONE);
            revokeIcon.setImageResource(R.mipmap.gray_cx);
            revokeText.setTextColor(getResources().getColor(R.color.text_gray_3D516A));
        }
    }
    // 返回按钮点击事件拦截，跟弹窗结合
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is handled here; it follows the same exit path as the
        // navigation back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//用户点击了返回键，且是点击事件触发的
            if (hasChange) {
                showExitDialog();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page-level analytics tracking, ended on pause and started on resume.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    /**
     * The dialog is built once, but its confirm button reads currentPath and the range fields at
     * click time, so later selections are used.
     */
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
                            mPresenter.cutAudio(currentPath, startPosition,endPosition, fileName);
                        }
                    });
        }
        cutDialog.show();
    }
    /**
     * "Continue editing" stays on the page; "view" broadcasts refresh events, opens the main
     * screen and closes this one.
     */
    public final void showCutSuccessDialog() {
        if (cutSuccessDialog == null) {
            cutSuccessDialog = new CommonDialog(mActivity, "剪辑成功！已保存至文件库列表。", "继续剪辑", "去查看");
            cutSuccessDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                        @Override
                        public void leftBtn() {
                            cutSuccessDialog.dismiss();
                            // Shows the guide only for non-VIP users whom UserManager says should
                            // see it.
                            checkMediaFocus();
                        }

                        @Override
                        public void rightBtn() {
                            cutSuccessDialog.dismiss();
                            EventBus.getInstance().post(new RefreshEvent(true));
                            EventBus.getInstance().post(new RecordStateEvent(1));
                            ActivityUtils.openMainActivity(CheapEditFileActivity.this);
                            finish();
                        }
                    });
        }
        cutSuccessDialog.show();
    }
    public final void showExitDialog() {
        if (exitDialog == null) {
            // Leaving without saving finishes at once; the save option only asks the presenter,
            // and the screen closes later in onSaveSuccess.
            exitDialog = new CommonDialog(mActivity, "您编辑的音频未保存，确定退出？", "直接退出", "保存后退出");
            exitDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                        @Override
                        public void leftBtn() {
                            exitDialog.dismiss();
                            finish();// 直接退出
                        }

                        @Override
                        public void rightBtn() {
                            exitDialog.dismiss();
                            // 保存后退出
                            mPresenter.saveAudio(currentPath,fileName);
                        }
                    });
        }
        exitDialog.show();
    }
    public final void showSaveHitDialog() {
        if (saveDialog == null) {
            // Save confirmation: it asks the presenter to save the current file, and onSaveSuccess
            // handles navigation afterwards.
            saveDialog = new CommonDialog(mActivity, "保存会生成新的音频，原音频不受影响。确认保存吗？", "取消", "确认");
            saveDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                        @Override
                        public void leftBtn() {
                            saveDialog.dismiss();
                        }

                        @Override
                        public void rightBtn() {
                            saveDialog.dismiss();
                            mPresenter.saveAudio(currentPath,fileName);
                        }
                    });
        }
        saveDialog.show();
    }
    @Override
    public void onAudioClipped(String path) {
        // Pushes the new file onto the undo stack and reloads playback with it.
        pathList.add(path);
        currentPath = path;
        startPlayback(path);
    }

    @Override
    public void onSaveSuccess() {
        // Refresh events are posted to the named file screens and the list before going to the
        // main screen.
        EventBus.getInstance().post(new ValueHolder("SelecFileActivity"));
        EventBus.getInstance().post(new ValueHolder("AllAudioFileActivity"));
        EventBus.getInstance().post(new RefreshEvent(true));
        EventBus.getInstance().post(new RecordStateEvent(1));
        ActivityUtils.openMainActivity(CheapEditFileActivity.this);
        finish();
    }

    @Override
    public void onCutSuccess() {
        // Unlike onSaveSuccess, this stays on the page and lets the success dialog decide what
        // happens next.
        EventBus.getInstance().post(new ValueHolder("SelecFileActivity"));
        EventBus.getInstance().post(new ValueHolder("AllAudioFileActivity"));
        EventBus.getInstance().post(new RefreshEvent(true));
        showCutSuccessDialog();
    }

    @Override
    public void onAudioTrimmed(String path) {
        // Same push-and-reload as onAudioClipped, so the result can be undone.
        pathList.add(path);
        currentPath = path;
        startPlayback(path);
    }

    @Override
    public void onAudioMerged(String path) {
        // Same push-and-reload as onAudioClipped, so the result can be undone.
        pathList.add(path);
        currentPath = path;
        startPlayback(path);
    }
    /**
     * Runs the user-guide check; despite its name it does not deal with audio focus.
     */
    public final void checkMediaFocus() {
        if (!UserManager.isVip() && UserManager.shouldShowGuide()) {
            UserManager.showGuide();
        }
    }
    /**
     * The player is released before the base class is destroyed.
     */
    @Override
    public void onDestroy() {
        // 安全释放 MediaPlayer
        releaseMediaPlayer();
        super.onDestroy();
    }
    public void releaseMediaPlayer() {
        // The progress poll is disposed and the player stopped only while it is playing; release
        // and nulling always happen.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                disposable();
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    public final void disposable() {
        // Disposes the progress subscription only if one exists and is still active.
        if (playbackDisposable != null && !playbackDisposable.isDisposed()) {
            playbackDisposable.dispose();
        }
    }

    /**
     * 播放条跳转到目标位置
     * @param position milliseconds 要开始播放的时间位置
     * @param mediaPlayer
     */
    public void seekTo(int position, MediaPlayer mediaPlayer) {
        // Seeks and starts playing even if paused, possibly outside the selection, then recomputes
        // playLimit for the target. For example, seeking to 5000 with range 10000–20000 stops at
        // 10000.
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);// 音频位置可能在startPosition-endPosition的位置以外
            mediaPlayer.start();
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            playTimeUpdata(mediaPlayer);
            playButton.setImageResource(R.mipmap.white_pause);
            //设置播放阈值---当点击的位置不在要播放的范围内时候，需要变更阈值
            adjustPlayLimit(startPosition,endPosition,position);
            // 更新播放位置
            rangeView.setPlayValues(mediaPlayer.getCurrentPosition() / (float) duration);
            timeText.setText(TimeUtils.formatTime(mediaPlayer.getCurrentPosition()));
        }
    }
    /**
     *  进度更新
     * @param mediaPlayer
     */
    public final void playTimeUpdata(MediaPlayer mediaPlayer) {
        // Ticks every 200 ms, with results observed on the main thread so views can be updated;
        // errors are swallowed by the empty handler.
        playbackDisposable = Observable.interval(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            // Ticks while paused or stopped change nothing.
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                //每200毫秒更新一次
                                timeText.setText(TimeUtils.formatTime(mediaPlayer.getCurrentPosition()));
                                rangeView.setPlayValues(mediaPlayer.getCurrentPosition() / (float) duration);
                                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                            }
                        },
                        throwable -> {
                        });
    }
    /**
     * 用户输入时分秒-改变播放区间
     * @param textType 用户选择输入的时间段：1、用户选择开始时间，2、用户选择结束时间
     * @param start
     * @param end
     * @param maxtime 时长
     */
    public final void showTimeEditDialog(int textType, int start, int end,int maxtime){
        // The dialog and its two clamping watchers are created only once.
        if (timeDialog == null) {
            timeDialog = new TimeEditDialog(mActivity);
            timeDialog.getMinuteEdit().addTextChangedListener
                    (
                            new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                }
                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                    // Minutes above 59 are replaced with 59 while typing.
                                    if(!TextUtils.isEmpty(charSequence) && Integer.parseInt(charSequence.toString()) > 59){
                                        timeDialog.getMinuteEdit().setText("59");
                                    }
                                }
                                @Override
                                public void afterTextChanged(Editable editable) {
                                }
                            }
                    );
            timeDialog.getSecondEdit().addTextChangedListener
                    (
                            new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                }
                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                    // Seconds above 59 are replaced with 59 the same way.
                                    if(!TextUtils.isEmpty(charSequence) && Integer.parseInt(charSequence.toString()) > 59){
                                        timeDialog.getSecondEdit().setText("59");
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                }
                            }
                    );
        }
        int[] time;
        if(textType == 1){
            timeDialog.setTitle("设置剪辑开始时间");
            time = TimeUtils.splitTime(start);//时 分 秒 毫秒
        }else{
            timeDialog.setTitle("设置剪辑结束时间");
            time = TimeUtils.splitTime(end);//时 分 秒 毫秒
        }
        //时 分 秒 毫秒
        int[] timemax = TimeUtils.splitTime(maxtime);
        timeDialog.setMaxTime(timemax);
        //设置上次编辑好的值
        timeDialog.getHourEdit().setText(String.format(Locale.CHINA, "%02d", time[0]));
        timeDialog.getMinuteEdit().setText(String.format(Locale.CHINA, "%02d", time[1]));
        timeDialog.getSecondEdit().setText(String.format(Locale.CHINA, "%02d", time[2]));
        timeDialog.getMillisEdit().setText(String.format(Locale.CHINA, "%03d", time[3]));
        // The listener is set again on each call so the confirm handler sees this call's textType,
        // start, end and maxtime.
        timeDialog.setOnDialogClickListener(new TimeEditDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                timeDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                String hour = timeDialog.getHourEdit().getText().toString().trim();
                String min = timeDialog.getMinuteEdit().getText().toString().trim();
                String sec = timeDialog.getSecondEdit().getText().toString().trim();
                String minsecond = timeDialog.getMillisEdit().getText().toString().trim();
                if(TextUtils.isEmpty(hour)) {
                    showToast("小时不能空");
                    return;
                }
                if(TextUtils.isEmpty(min)) {
                    showToast("分钟不能空");
                    return;
                }
                if(TextUtils.isEmpty(sec)) {
                    showToast("秒不能空");
                    return;
                }
                if(TextUtils.isEmpty(minsecond)) {
                    showToast("毫秒不能空");
                    return;
                }
                // Converts the fields to milliseconds: 00:01:30.250 gives 60000 + 30000 + 250 =
                // 90250.
                int newTime = (Integer.parseInt(hour) * 60 * 60 * 1000) + (Integer.parseInt(min) * 60 * 1000) + (Integer.parseInt(sec) * 1000) + Integer.parseInt(minsecond);
                // A time equal to the total length is accepted; only larger values are rejected.
                if(newTime > maxtime){
                    showToast("输入时间需小于最大值");
                    return;
                }
                timeDialog.dismiss();
                //开关点时间不能重合
                if(textType == 1){
                    //设置开始时间
                    if(newTime >= end) {
                        //如果开始时间大于等于结束时间，则结束时间变成最大值
                        rangeView.setRangeValues(newTime / (float) maxtime, 1f);
                        // For a start time at or after the current end, the end jumps to maxtime:
                        // with end 20000, maxtime 60000 and newTime 30000, the range becomes 0.5
                        // to 1.0.
                        startText.setText(TimeUtils.formatTimeWithMillis(newTime));
                        endText.setText(TimeUtils.formatTimeWithMillis(maxtime));
                        endPosition = maxtime;
                    } else {
                        rangeView.setRangeValues(newTime / (float) maxtime, end / (float) maxtime);
                        startText.setText(TimeUtils.formatTimeWithMillis(newTime));
                    }
                    // startPosition is set directly here as well as through the range view.
                    startPosition = newTime;
                }else{
                    //设置结束时间
                    if(newTime <= start){
                        //如果输入的结束时间小于等于开始时间，则开始时间变成最小值
                        rangeView.setRangeValues(0f, newTime / (float) maxtime);
                        // For an end time at or before the current start, the start drops to 0:
                        // with start 30000, maxtime 60000 and newTime 20000, the range becomes 0
                        // to about 0.33.
                        endText.setText(TimeUtils.formatTimeWithMillis(newTime));
                        startText.setText(TimeUtils.formatTimeWithMillis(0));
                        startPosition = 0;
                    } else{
                        // Otherwise only the end thumb moves; the start keeps its old fraction.
                        rangeView.setRangeValues(start / (float) maxtime, newTime / (float) maxtime);
                        endText.setText(TimeUtils.formatTimeWithMillis(newTime));
                    }
                    endPosition = newTime;
                }
            }
        });
        //文本光标放到最后
        timeDialog.getSecondEdit().setSelection(timeDialog.getSecondEdit().getText().length());
        // The cursor in the seconds field is moved to the end before the dialog is shown.
        timeDialog.show();
    }


}
