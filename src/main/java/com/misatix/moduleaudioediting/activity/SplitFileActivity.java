/*
 * Lets the user view an audio file's waveform, choose a range with two markers or a range slider,
 * play it, and split, trim, undo or save the edited file. Loading runs on a worker thread behind a
 * progress dialog. Uncompressed formats are decoded into a WaveSoundFile and played by a
 * MediaPlayer; others go into a SoundFile played by an AudioPlayer. setupAudioInfo then binds the
 * data to the waveform on the main thread. Selection and scroll values are waveform pixels,
 * converted to milliseconds only for players and presenter calls. Each presenter edit returns a
 * new path that is pushed onto fileHistory and reloaded, and undo pops it.
 */
package com.misatix.moduleaudioediting.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.MarkerView;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.WaveformView;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.extend.soundfile.SoundFile;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.rangeview.RangeView;

import com.blankj.utilcode.util.FileUtils;
import com.umeng.analytics.MobclickAgent;

import event.RecordStateEvent;
import event.RefreshEvent;

import app.audio.AudioSplitPresenter;
import app.box.WaveSoundFile;
import app.contract.UploadTaskContract;
import app.media.ActivityUtils;
import app.media.FileNameUtils;
import app.media.ListUtils;
import app.media.StatusBarUtil;
import app.media.TimeUtils;
import app.ui.base.BaseMvpActivity;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import manager.AppHelper;

import model.ValueHolder;

import player.AudioPlayer;

import cn.zalmevex.speechtotext.record.R;

import bus.EventBus;

import dialog.CommonDialog;

/**
 * 音频编辑
 */
public class SplitFileActivity extends BaseMvpActivity<AudioSplitPresenter> implements View.OnClickListener, MarkerView.MarkerListener, WaveformView.WaveformListener, UploadTaskContract.View2 {

    /**
     * View references filled by initView from the layout; each is null until initView has run, so
     * any method touching them must run after it.
     */
    public ImageView backIcon;
    public TextView titleView;
    public TextView saveText;
    public TextView infoView;
    public WaveformView waveform;
    public MarkerView startMarker;
    public MarkerView endMarker;
    public TextView currentTimeView;
    public TextView startTimeView;
    public ImageView playButton;
    public TextView endTimeView;
    public RangeView rangeView;
    public LinearLayout bottomContainer;
    public LinearLayout cutContainer;
    public LinearLayout deleteContainer;
    public LinearLayout revokeContainer;
    public ImageView revokeIcon;
    public TextView revokeText;
    public SeekBar speedSeekBar;
    public TextView secondSizeView;
    public TextView firstSizeView;
    public RelativeLayout buttonLayout;

    /**
     * Player for uncompressed formats; built and prepared on the load thread, and released in
     * onDestroy or before the next load.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Player for decoded compressed audio, built from soundFile on the load thread.
     */
    public AudioPlayer pcmPlayer;//压缩音频播放使用pcm
    /**
     * Tells every playback path which of the two players to use; set in initEventAndData from the
     * original file's extension and forced to true by loadWithSoundFile.
     */
    public boolean useCompressedPlayer = false;// 用于跟踪当前使用哪个播放器
    /**
     * Decoded data written by the load thread and read on the main thread in setupAudioInfo after
     * a handler post.
     */
    public WaveSoundFile waveFile;
    public SoundFile soundFile;
    /**
     * Selection bounds in waveform pixels at the current zoom; the range slider, markers and zoom
     * callbacks all rewrite them, and most marker paths keep them within 0..totalLength through
     * clampToRange.
     */
    public int startPosition;
    public int endPosition;
    /**
     * Marker offsets in pixels, scaled from dp by the screen density in initWaveformView.
     */
    public int startMarkerInset;
    public int endMarkerInset;
    public int markerTopMargin;
    public int markerBottomMargin;
    /**
     * Full waveform width in pixels at the current zoom (waveform.maxPos()); it is 0 until a file
     * has been bound, so ratios that divide by it have no meaning before setupAudioInfo.
     */
    public int totalLength;
    /**
     * Scroll position of the waveform's left edge in pixels; refreshWaveformUi moves currentOffset
     * toward targetOffset a step at a time, which gives the smooth scroll.
     */
    public int currentOffset;
    public int targetOffset;
    /**
     * True while a finger drags the waveform or a marker; it stops easing and fling in
     * refreshWaveformUi and makes setClampedOffset ignore requests.
     */
    public boolean isScrolling;
    /**
     * Tap detection for the seek bar: a touch counts as a tap when it moves no more than 10 px on
     * either axis and lifts within 500 ms.
     */
    public boolean isClick = true;

    public long touchStartTime = System.currentTimeMillis(); // 用于记录按下的时间
    public float touchDownX = 0, touchDownY = 0;

    /**
     * Progress dialog of the current load; replaced on each load and dismissed by the load thread.
     */
    public ProgressDialog loadingDialog;
    /**
     * Time of the last progress update, in the monotonic milliseconds of currentTimeMillis(), used
     * to redraw progress at most every 100 ms.
     */
    public long lastProgressTime;
    /**
     * Returned to the decoder from every progress report; cancelling the dialog clears it, and the
     * load thread then skips setupAudioInfo.
     */
    public boolean loading;
    /**
     * Set together with clearing loading when the dialog is cancelled, so the load thread finishes
     * the activity once decoding returns.
     */
    public boolean finishAfterLoad;
    public Thread loadThread;
    public Handler handler;
    public float density;
    public String errorMessage;
    public File audioFile;

    /**
     * Remaining fling speed; each refreshWaveformUi call scrolls by a thirtieth of it and reduces
     * it by 80 toward zero.
     */
    public int flingVelocity;
    /**
     * Monotonic time of the last waveform touch-down, used to tell a tap (under 300 ms) from a
     * drag.
     */
    public long touchDownTime;
    /**
     * Finger x and the offset and selection at the start of a drag; moves are applied as a delta
     * from these, so rounding does not build up over many events.
     */
    public float dragStartX;
    public int dragStartOffset;
    public int dragStartPosition;
    public int dragStartEnd;

    /**
     * Mirrors whether playback was started here; refreshWaveformUi reads the player position only
     * while it is true.
     */
    public boolean isPlaying;
    /**
     * Track whether each marker is currently shown, so the alpha is only changed when the marker
     * crosses the left edge of the view.
     */
    public boolean startMarkerVisible;
    public boolean endMarkerVisible;
    /**
     * Measured waveform width, refreshed in waveformDraw; half of it centres the view on a marker
     * or the playhead.
     */
    public int waveformWidth;
    /**
     * RangeView width used to map a seek-bar tap x to a time; read again on each touch since it is
     * 0 before layout.
     */
    public int waveformViewWidth = 0;
    /**
     * Current playback window in milliseconds; refreshWaveformUi pauses once the position reaches
     * playEndMs, and a waveform tap outside the window pauses instead of seeking.
     */
    public int playStartMs;
    public int playEndMs;

    public String filePath;
    public String fileName;
    /**
     * Size in bytes of the file passed in; the size estimates scale it linearly by time.
     */
    public Long fileSize;// byte 待分割文件大小
    public static final String FILE_PATH_KEY = "key_path";
    public static final String FILE_NAME_KEY = "key_filename";
    public static final String FILE_SIZE_KEY = "FileSize";
    /**
     * True while a marker is moved by key presses; waveformDraw then refreshes even when the
     * offset is still easing.
     */
    public boolean markerDragged;//标记 marker 是否正在被按键移动

    /**
     * Path of the version now loaded; edits, save and the split all read from it.
     */
    public String currentFilePath = ""; // 记录当前正在编辑的文件路径


    /**
     * Version stack whose first entry is the original path; each edit pushes a new path, undo pops
     * one, and setupAudioInfo enables saving only when more than one entry exists.
     */
    public List<String> fileHistory = new ArrayList<>(); // 记录历史路径


    /**
     * Creates the presenter that runs the split, delete, join and save operations and answers
     * through the View2 callbacks below.
     */
    @Override
    public void inject() {
        mPresenter = new AudioSplitPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acty_split_file;
    }

    /**
     * Reads the intent extras before binding views because the title shows fileName, then installs
     * the seek-bar touch handler through initevent.
     */
    @Override
    public void initToolbar() {
        getBundleData();
        initView();

        titleView.setText(fileName);
        saveText.setText("保存");
        saveText.setVisibility(View.VISIBLE);

        StatusBarUtil.setStatusBar(this, SplitFileActivity.this.getWindow());
        initevent();
    }

    /**
     * Resets player and load state, seeds the history with the original path, builds the waveform
     * view and starts decoding. The decoder and player are chosen once here from the original
     * file's extension; later reloads keep that choice.
     */
    @Override
    public void initEventAndData() {
        mediaPlayer = null;
        pcmPlayer = null;
        isPlaying = false;

        loadingDialog = null;
        loadThread = null;

        waveFile = null;
        soundFile = null;

        markerDragged = false;

        handler = new Handler();

        currentFilePath = filePath;

        fileHistory.add(currentFilePath);

        // No sound data exists yet at this point, so this only sets up density, listeners and
        // markers, and leaves totalLength at 0.
        initWaveformView();

        if (AppHelper.isUncompressedFormat(FileNameUtils.getExtension(filePath))) {
            useCompressedPlayer = false;
            loadWithMediaPlayer(currentFilePath);
        } else {
            useCompressedPlayer = true;
            loadWithSoundFile(currentFilePath);
        }

        // Runs while the load thread may still be decoding, so slider changes before
        // setupAudioInfo map to position 0.
        init();
    }

    /**
     * Wires the range slider and a seek-bar tap handler. Slider values are fractions from 0 to 1
     * that become pixels when multiplied by totalLength: with totalLength 2000, a start slider at
     * 0.25 gives startPosition 500, and the waveform is redrawn at once.
     */
    public final void init() {
        rangeView.setSliderValues(0f, 1f);
        rangeView.setPlayValues(0f);
        rangeView.setRangeValueChangeListener((rangeStartValue, rangeEndValue, startSliderValue, endSliderValue) -> {
            // 在这里处理数值变化
            startPosition = (int) (totalLength * startSliderValue);
            endPosition = (int) (totalLength * endSliderValue);
            refreshWaveformUi();
        });

        // getWidth() returns 0 before the view has been laid out, which is why the touch handler
        // reads the width again on every event.
        waveformViewWidth = rangeView.getWidth();
        // A View holds a single touch listener, so this replaces any one set before; it returns
        // true for every event, which keeps the SeekBar's own drag handling from running.
        speedSeekBar.setOnTouchListener((view, motionEvent) -> {

            waveformViewWidth = rangeView.getWidth();// 获取RangeView的宽度
            // 使用 switch 语句处理触摸事件
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // 计算拖动距离
                    float dx = Math.abs(motionEvent.getX() - touchDownX);
                    float dy = Math.abs(motionEvent.getY() - touchDownY);
                    // 判断是否达到点击的阈值
                    if (dx > 10 || dy > 10) {
                        isClick = false; // 移动超过阈值，判定为拖动
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    isClick = true; // 假设开始时是点击
                    touchStartTime = System.currentTimeMillis();
                    touchDownX = motionEvent.getX();
                    touchDownY = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // 仅在确定为点击且满足时间判据时一次性处理
                    if (isClick && (System.currentTimeMillis() - touchStartTime) < 500) {
                        if (isPlaying) {
                            // While playing, x is mapped straight to milliseconds: a 1000 px wide
                            // view and a 60000 ms file turn x = 250 into a seek to 15000 ms.
                            int playEndMs = (int) (motionEvent.getX() / waveformViewWidth * getDurationMs());
                            if (useCompressedPlayer) {
                                pcmPlayer.seekTo(playEndMs);
                            } else {
                                mediaPlayer.seekTo(playEndMs);
                            }
                        } else {
                            // When stopped, x is mapped to a waveform pixel instead, because
                            // startPlaybackAt takes pixels and works out its own play window.
                            int playEndMs = (int) (motionEvent.getX() / waveformViewWidth * totalLength);
                            startPlaybackAt(playEndMs);
                        }
                        return true; // 确保只处理此事件一次后返回
                    }
                    break;
            }

            return true; // 表示事件已被消费，不会继续传递
        });

    }

    /**
     * Same tap logic as the handler in init, but it returns false except on an accepted tap, so
     * the SeekBar still receives drags and moves its thumb.
     */
    private boolean onSeekTouch(View view, MotionEvent motionEvent) {

        waveformViewWidth = rangeView.getWidth();// 获取RangeView的宽度
        // 使用 switch 语句处理触摸事件
        switch (motionEvent.getAction()) {

            case MotionEvent.ACTION_DOWN:
                isClick = true; // 假设开始时是点击
                touchStartTime = System.currentTimeMillis();
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                // 仅在确定为点击且满足时间判据时一次性处理
                if (isClick && (System.currentTimeMillis() - touchStartTime) < 500) {
                    if (isPlaying) {
                        int playEndMs = (int) (motionEvent.getX() / waveformViewWidth * getDurationMs());
                        if (useCompressedPlayer) {
                            pcmPlayer.seekTo(playEndMs);
                        } else {
                            mediaPlayer.seekTo(playEndMs);
                        }
                    } else {
                        int playEndMs = (int) (motionEvent.getX() / waveformViewWidth * totalLength);
                        startPlaybackAt(playEndMs);
                    }
                    return true; // 确保只处理此事件一次后返回
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算拖动距离
                float dx = Math.abs(motionEvent.getX() - touchDownX);
                float dy = Math.abs(motionEvent.getY() - touchDownY);
                // 判断是否达到点击的阈值
                if (dx > 10 || dy > 10) {
                    isClick = false; // 移动超过阈值，判定为拖动
                }
                break;
        }
        return false; // 表示事件未被消费，继续传递
    }


    /**
     * Reads the screen density and scales the marker insets and margins from dp: at density 3 the
     * start inset is 138 px and the end inset 144 px. It then registers this as waveform and
     * marker listener, and binds sound data only if a file is already decoded and not yet bound.
     */
    public final void initWaveformView() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        density = metrics.density;

        startMarkerInset = (int) (46 * density);
        endMarkerInset = (int) (48 * density);
        markerTopMargin = (int) (10 * density);
        markerBottomMargin = (int) (10 * density);

        // isPlaying is false on the first call, so this shows the play icon.
        updatePlayButton();

        waveform.setListener(this);

        totalLength = 0;

        if (AppHelper.isUncompressedFormat(FileNameUtils.getExtension(filePath))) {
            if (waveFile != null) {
                if (!waveform.hasSoundFile()) {
                    waveform.setSoundFile(waveFile);
                    waveform.recomputeHeights(density);
                    totalLength = waveform.maxPos();
                }
            }
        } else {
            if (soundFile != null) {
                if (!waveform.hasSoundFile()) {
                    waveform.setSoundFile(soundFile);
                    waveform.recomputeHeights(density);
                    totalLength = waveform.maxPos();
                }
            }

        }


        // Markers are made focusable so they can take key focus, which reaches markerFocus,
        // markerLeft and markerRight.
        startMarker.setListener(this);
        startMarker.setAlpha(1f);
        startMarker.setFocusable(true);
        startMarker.setFocusableInTouchMode(true);
        startMarkerVisible = true;

        endMarker.setListener(this);
        endMarker.setAlpha(1f);
        endMarker.setFocusable(true);
        endMarker.setFocusableInTouchMode(true);
        endMarkerVisible = true;

        // Places both markers from the current positions, all 0 before a file is loaded.
        refreshWaveformUi();
    }


    /**
     * 压缩音频播放器
     */
    public final void loadWithSoundFile(String path) {
        // Replaces the AudioPlayer with one for path: releases the old one, shows a cancellable
        // progress dialog and decodes on a new thread. On success setupAudioInfo is posted to the
        // main thread; on failure an alert is shown whose button finishes the activity.
        useCompressedPlayer = true;
        // 停止可能正在播放的播放器
        if (pcmPlayer != null) {
            // The old player is kept in a local so the delayed release still reaches it after the
            // field is cleared below.
            final AudioPlayer oldPlayer = pcmPlayer;
            if (oldPlayer.isPlaying()) {
                pausePlayback();

                // A playing player is paused at once and stopped and released 300 ms later on the
                // main looper; any other is released now.
                new Handler().postDelayed(() -> {
                    oldPlayer.stop();
                    oldPlayer.release();
                }, 300);
            } else {
                oldPlayer.stop();
                oldPlayer.release();
            }
            // With the field null, startPlaybackAt returns early until the new player is built.
            pcmPlayer = null;
        }

        audioFile = new File(path);
        // Resets the progress throttle and the cancel flags for the new load.
        lastProgressTime = currentTimeMillis();
        loading = true;
        finishAfterLoad = false;

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        loadingDialog.setTitle(R.string.progress_dialog_loading);
        loadingDialog.setCancelable(true);
        loadingDialog.setOnCancelListener(this::onPcmLoadCancelled);
        loadingDialog.show();


        // Updates the dialog at most every 100 ms and hands back the loading flag, which
        // onPcmLoadCancelled clears.
        SoundFile.ProgressListener progressListener = new SoundFile.ProgressListener() {
            @Override
            public boolean reportProgress(double fractionComplete) {
                long now = currentTimeMillis();
                if (now - lastProgressTime > 100) {
                    loadingDialog.setProgress(
                            (int) (loadingDialog.getMax() * fractionComplete));
                    lastProgressTime = now;
                }
                return loading;
            }
        };

        // 在单独线程中加载声音文件
        loadThread = new Thread() {
            @Override
            public void run() {
                try {
                    // Runs on the worker thread; soundFile is read on the main thread only after
                    // setupAudioInfo is posted below.
                    soundFile = SoundFile.create(audioFile.getAbsolutePath(), progressListener);

                    // A null result builds an error from the file name: "track.XYZ" splits into
                    // ["track", "xyz"] and the message ends with "xyz", while a name without a dot
                    // gives a single part and the no-extension message.
                    if (soundFile == null) {
                        loadingDialog.dismiss();
                        String[] components = audioFile.getName().toLowerCase().split("\\.");
                        final String message;

                        if (components.length < 2) {
                            message = getResources().getString(R.string.no_extension_error);
                        } else {
                            message = getResources().getString(R.string.bad_extension_error) + " " +
                                    components[components.length - 1];
                        }

                        Runnable runnable = new Runnable() {
                            public void run() {
                                // A non-null exception makes showAlert use the failure title and
                                // mark the result as cancelled.
                                showAlert(new Exception(), message);
                            }
                        };
                        handler.post(runnable);
                        return;
                    }

                    // The player is built before setupAudioInfo is posted, so playback can start
                    // as soon as the screen shows the new file.
                    pcmPlayer = new AudioPlayer(soundFile);

                } catch (final Exception e) {
                    loadingDialog.dismiss();
                    e.printStackTrace();
                    errorMessage = e.toString();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            infoView.setText(errorMessage);
                        }
                    });

                    Runnable runnable = new Runnable() {
                        public void run() {
                            showAlert(e, getResources().getText(R.string.read_error));
                        }
                    };
                    handler.post(runnable);
                    return;
                }
                loadingDialog.dismiss();
                // A cancelled load skips setupAudioInfo and, because onPcmLoadCancelled also set
                // finishAfterLoad, closes the activity.
                if (loading) {
                    Runnable runnable = new Runnable() {
                        public void run() {
                            setupAudioInfo();
                        }
                    };
                    handler.post(runnable);
                } else if (finishAfterLoad) {
                    finish();
                }
            }
        };
        loadThread.start();

    }

    /**
     * Cancel handler for the compressed-file dialog; the next progress report returns false and
     * the load thread sees the flags.
     */
    private void onPcmLoadCancelled(DialogInterface dialog) {
        loading = false;
        finishAfterLoad = true;
    }


    /**
     * 未压缩音频播放器
     */
    public final void loadWithMediaPlayer(String path) {
        // 停止可能正在播放的MediaPlayer
        if (mediaPlayer != null) {
            // Same flow as loadWithSoundFile, but for a MediaPlayer: a playing one is paused now
            // and released 300 ms later, any other is released at once, and the field is cleared
            // so playback waits for the new player.
            final MediaPlayer oldPlayer = mediaPlayer;
            if (oldPlayer.isPlaying()) {
                pausePlayback();

                new Handler().postDelayed(oldPlayer::release, 300);
            } else {
                oldPlayer.release();
            }
            mediaPlayer = null;
        }

        audioFile = new File(path);
        lastProgressTime = currentTimeMillis();
        loading = true;
        finishAfterLoad = false;

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        loadingDialog.setTitle(R.string.progress_dialog_loading);
        loadingDialog.setCancelable(true);
        loadingDialog.setOnCancelListener(this::onLoadCancelled);
        loadingDialog.show();


        // Progress goes through onLoadProgress, which throttles updates and reports whether to
        // continue.
        WaveSoundFile.ProgressCallback progressListener = fractionComplete -> onLoadProgress(fractionComplete);


        // 在单独线程中加载声音文件
        loadThread = new Thread() {
            @Override
            public void run() {
                try {
                    // Decodes the waveform data; a null result is handled like an unsupported
                    // extension below.
                    waveFile = WaveSoundFile.create(audioFile.getAbsolutePath(), progressListener);

                    if (waveFile == null) {
                        loadingDialog.dismiss();
                        String[] components = audioFile.getName().toLowerCase().split("\\.");
                        final String message;

                        if (components.length < 2) {
                            message = getResources().getString(R.string.no_extension_error);
                        } else {
                            message = getResources().getString(R.string.bad_extension_error) + " " +
                                    components[components.length - 1];
                        }

                        Runnable runnable = new Runnable() {
                            public void run() {
                                showAlert(new Exception(), message);
                            }
                        };
                        handler.post(runnable);
                        return;
                    }
                    // Initialize MediaPlayer
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.prepare();
                } catch (final Exception e) {
                    loadingDialog.dismiss();
                    e.printStackTrace();
                    errorMessage = e.toString();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            infoView.setText(errorMessage);
                        }
                    });

                    Runnable runnable = new Runnable() {
                        public void run() {
                            showAlert(e, getResources().getText(R.string.read_error));
                        }
                    };
                    handler.post(runnable);
                    return;
                }
                loadingDialog.dismiss();
                // Same completion logic as the compressed path: setupAudioInfo on success, finish
                // when the user cancelled.
                if (loading) {
                    Runnable runnable = new Runnable() {
                        public void run() {
                            setupAudioInfo();
                        }
                    };
                    handler.post(runnable);
                } else if (finishAfterLoad) {
                    finish();
                }
            }
        };
        loadThread.start();
    }

    /**
     * Cancel handler for the uncompressed-file dialog, with the same effect as onPcmLoadCancelled.
     */
    private void onLoadCancelled(DialogInterface dialog) {
        loading = false;
        finishAfterLoad = true;
    }


    // 输入的参数范围是0.0到1.0，表示文件加载的百分比进度。函数返回一个布尔值，指示是否继续加载过程
    private boolean onLoadProgress(double fractionComplete) {
        // Throttled to one update per 100 ms; with a dialog maximum of 100, a fraction of 0.37
        // shows 37.
        long now = currentTimeMillis();
        if (now - lastProgressTime > 100) {
            loadingDialog.setProgress((int) (loadingDialog.getMax() * fractionComplete));
            lastProgressTime = now;
        }
        return loading;
    }

    @Override
    public void onClick(View view) {
        // Clicks that come in too quickly after the previous one are dropped before the view id is
        // looked at.
        if (isFastRepeatClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            handleBack();
        } else if (id == R.id.tv_navigation_bar_right) {
            // Save is offered only while the current version still exists on disk.
            if (!FileUtils.isFileExists(currentFilePath)) {
                showToast("操作音频文件异常");
                return;
            }

            showSaveHitDialog();

        } else if (id == R.id.tv_start) {
        } else if (id == R.id.iv_play) {
            startPlaybackAt(startPosition);
        } else if (id == R.id.tv_end) {
        } else if (id == R.id.ll_container_cut) {
            // A selection covering the whole file counts as no selection, so cut and delete need a
            // narrower range first.
            if (startPosition == 0 && endPosition == totalLength) {
                showToast("请先选中需要剪辑的音频段");
                return;
            }

            if (!FileUtils.isFileExists(currentFilePath)) {
                showToast("操作音频文件异常");
                return;
            }

            MobclickAgent.onEvent(SplitFileActivity.this, "edit_file_cut");

            showCutDialog();

        } else if (id == R.id.ll_container_del) {
            if (startPosition == 0 && endPosition == totalLength) {
                showToast("请先选中需要删除的音频段");
                return;
            }

            if (!FileUtils.isFileExists(currentFilePath)) {
                showToast("操作音频文件异常");
                return;
            }

            MobclickAgent.onEvent(SplitFileActivity.this, "edit_file_del");

            // The three delete cases below cannot overlap, so at most one presenter call runs. A
            // selection starting at 0 passes the span from endPosition to the end; the result
            // comes back through onAudioSegmentCreated.
            if (startPosition == 0 && endPosition < totalLength) {//裁剪后段
                mPresenter.createAudioSegmentFromUri(currentFilePath, waveform.pixelsToMillisecs(endPosition), waveform.pixelsToMillisecs(totalLength));
            }

            if (startPosition > 0 && endPosition == totalLength) {//裁剪前段
                // A selection reaching the end passes only its start time; the result comes back
                // through onAudioClipExtracted.
                mPresenter.extractAudioClip(currentFilePath, waveform.pixelsToMillisecs(startPosition));
            }

            if (startPosition > 0 && endPosition < totalLength) {//裁剪中间段
                // An inner selection passes its start, its end and the total duration; the result
                // comes back through onAudioJoined.
                mPresenter.joinAudio(currentFilePath, waveform.pixelsToMillisecs(startPosition), waveform.pixelsToMillisecs(endPosition), waveform.pixelsToMillisecs(totalLength));
            }

        } else if (id == R.id.ll_container_revocation) {
            // Undo example: a history of [original, a, b] drops b and reloads a; with only
            // [original] left it shows a toast. The reload goes through setupAudioInfo, which
            // turns saving off again once one entry remains.
            if (!ListUtils.isEmpty(fileHistory) && fileHistory.size() > 1) {
                // 移除栈顶元素并获取次栈顶元素（历史记录中前一个）
                fileHistory.remove(fileHistory.size() - 1); // 移除当前版本(下一步)
                currentFilePath = fileHistory.get(fileHistory.size() - 1);
                if (useCompressedPlayer) {
                    loadWithSoundFile(currentFilePath);
                } else {
                    loadWithMediaPlayer(currentFilePath);
                }
            } else {
                showToast("到底了~~");
            }
        } else if (id == R.id.rl_bt) {
            // The seek-bar progress is the split point in milliseconds, since setupAudioInfo sets
            // its maximum to the duration; a split at either end would leave one part empty.
            if (speedSeekBar.getProgress() == 0 || speedSeekBar.getProgress() == getDurationMs()) {
                showToast("请先选中需要分割的音频段");
                return;
            }
            if (!FileUtils.isFileExists(currentFilePath)) {
                showToast("操作音频文件异常");
                return;
            }

            showCutDialog();
        }
    }

    @Override
    public void onDestroy() {

        // Both players are stopped and released before super.onDestroy, so no audio keeps playing
        // after the screen is gone.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (pcmPlayer != null) {
            if (pcmPlayer.isPlaying()) {
                pcmPlayer.stop();
            }
            pcmPlayer.release();
            pcmPlayer = null;
        }
        super.onDestroy();
    }


    /**
     * Toggles playback: if playing it pauses and returns. Otherwise startTime is a waveform pixel,
     * and playback ends at the edge of the region it falls in. With a selection of 300..800 and
     * totalLength 2000, a start at 100 stops at 300, one at 500 stops at 800, and one at 900 plays
     * to the end.
     */
    public final synchronized void startPlaybackAt(final int startTime) {
        if (isPlaying) {
            // 如果正在播放，则暂停
            pausePlayback();
            return;
        }

        // Returns quietly while the player for the current mode has not been built yet, for
        // example during a load.
        if (useCompressedPlayer) {
            if (pcmPlayer == null) {
                return;
            }
        } else {
            if (mediaPlayer == null) {
                return;
            }
        }

        try {
            playStartMs = waveform.pixelsToMillisecs(startTime);
            // 如果当前播放点在第一段的时间线内
            if (startTime < startPosition) {
                playEndMs = waveform.pixelsToMillisecs(startPosition); // 设置播放结束点为 startPosition
            } else if (startTime > endPosition) { //如果当前播放点是在第三段
                playEndMs = waveform.pixelsToMillisecs(totalLength);
            } else { // 如果当前播放点是在第二段
                playEndMs = waveform.pixelsToMillisecs(endPosition);
            }

            // 根据当前使用的播放器设置完成监听器
            if (useCompressedPlayer) {
                // 使用 AudioPlayer
                pcmPlayer.setOnCompletionListener(new AudioPlayer.PlaybackCompletionListener() {
                    @Override
                    public void onCompletion() {
                        pausePlayback();
                    }
                });

                // isPlaying is set before start so the refresh below already reads the player
                // position.
                isPlaying = true;
                pcmPlayer.seekTo(playStartMs);
                pcmPlayer.start();
            } else {
                // 使用 MediaPlayer（未压缩格式）
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        pausePlayback();
                    }
                });

                isPlaying = true;
                mediaPlayer.seekTo(playStartMs);
                mediaPlayer.start();
            }

            refreshWaveformUi();
            updatePlayButton();
        } catch (Exception e) {
            showErrorAlert(e, R.string.dialog_hit_error);
            return;
        }
    }

    /**
     * Pauses only a player that is actually running, but always clears the waveform playhead (-1)
     * and isPlaying, so it can be called when already stopped.
     */
    public final synchronized void pausePlayback() {
        if (useCompressedPlayer) {
            if (pcmPlayer != null && pcmPlayer.isPlaying()) {
                pcmPlayer.pause();
            }
        } else {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        waveform.setPlayback(-1);
        isPlaying = false;
        updatePlayButton();
    }


    /**
     * Called after every selection, scroll or playback change and from waveformDraw. While playing
     * it moves the playhead, centres the view on it, syncs the slider, seek bar, time and size
     * labels, and pauses at playEndMs. Then, unless a finger is dragging, it advances the fling or
     * eases the offset, redraws the waveform and repositions both markers.
     */
    @SuppressLint("SetTextI18n")
    public final synchronized void refreshWaveformUi() {
        if (isPlaying) {
            Long pos;
            if (useCompressedPlayer) {
                // 使用 AudioPlayer
                pos = (long) pcmPlayer.getCurrentPosition();
            } else {
                // 使用 MediaPlayer（未压缩格式）
                pos = (long) mediaPlayer.getCurrentPosition();
            }

            // Math.toIntExact throws ArithmeticException if the position does not fit in an int.
            int pixFix = waveform.millisecsToPixels(Math.toIntExact(pos));
            waveform.setPlayback(pixFix);
            // Keeps the playhead centred: with a 1000 px view and the playhead at pixel 2500, the
            // requested offset is 2000, then clamped by setClampedOffset.
            setClampedOffset(pixFix - (waveformWidth / 2));
            rangeView.setPlayValues((float) pixFix / (float) totalLength);
            speedSeekBar.setProgress(Math.toIntExact(pos));

            startTimeView.setText("" + TimeUtils.formatTime(Math.toIntExact(pos)));// 更新播放时间
            // Both sizes come from estimateSizeForMs: the first part is the time up to the
            // playhead, the second the time left.
            firstSizeView.setText("第1段音频大小：" + ConvertUtils.byte2FitMemorySize(estimateSizeForMs(pos)));
            secondSizeView.setText("第2段音频大小：" + ConvertUtils.byte2FitMemorySize(estimateSizeForMs(getDurationMs() - pos)));

            if (pos >= playEndMs) {
                pausePlayback();
            }
        }

        if (!isScrolling) {
            if (flingVelocity != 0) {
                // Fling decay example: a velocity of 900 scrolls 30 px and drops to 820, then 27
                // px and 740, and so on; anything within ±80 scrolls once more by velocity/30 and
                // is then set to 0.
                int delta = flingVelocity / 30;
                if (flingVelocity > 80) {
                    flingVelocity -= 80;
                } else if (flingVelocity < -80) {
                    flingVelocity += 80;
                } else {
                    flingVelocity = 0;
                }
                currentOffset += delta;
                int width = waveformWidth;
                // The offset may go past the end only until the view's centre reaches the last
                // pixel; hitting either bound stops the fling.
                if (currentOffset + (width / 2) > totalLength) {
                    currentOffset = totalLength - (width / 2);
                    flingVelocity = 0;
                }

                if (currentOffset < 0) {
                    currentOffset = 0;
                    flingVelocity = 0;
                }
                // The target follows the fling so easing does not pull the view back when the
                // fling ends.
                targetOffset = currentOffset;
            } else {
                // Easing moves a tenth of the gap, but at least one pixel: a gap of 250 moves 25,
                // a gap of 7 moves 1, a gap of -30 moves -3.
                int offsetDelta = targetOffset - currentOffset;
                if (offsetDelta > 10) {
                    offsetDelta = offsetDelta / 10;
                } else if (offsetDelta > 0) {
                    offsetDelta = 1;
                } else if (offsetDelta < -10) {
                    offsetDelta = offsetDelta / 10;
                } else if (offsetDelta < 0) {
                    offsetDelta = -1;
                } else {
                    offsetDelta = 0;
                }
                currentOffset += offsetDelta;
            }
        }

        waveform.setParameters(startPosition, endPosition, currentOffset);
        waveform.invalidate();

        // 设置 contentDescriptions
        startMarker.setContentDescription(getResources().getText(R.string.start_marker) + " " + getMarkerTimeText(startPosition));
        endMarker.setContentDescription(getResources().getText(R.string.end_marker) + " " + getMarkerTimeText(endPosition));


        // A start marker scrolled fully off the left edge is hidden and pinned at x 0; reshowing
        // it is posted to the handler so it runs after the current pass.
        int startX = startPosition - currentOffset - startMarkerInset;
        if (startX + startMarker.getWidth() < 0) {
            if (startMarkerVisible) {
                startMarker.setAlpha(0f);
                startMarkerVisible = false;
            }
            startX = 0;
        } else {
            if (!startMarkerVisible) {
                // 推迟设置
                handler.postDelayed(new Runnable() {
                    public void run() {
                        startMarkerVisible = true;
                        startMarker.setAlpha(1f);
                    }
                }, 0);
            }
        }

        // The end marker's right edge lines up with endPosition, shifted right by the end inset.
        int endX = endPosition - currentOffset - endMarker.getWidth() + endMarkerInset;
        if (endX + endMarker.getWidth() < 0) {
            if (endMarkerVisible) {
                endMarker.setAlpha(0f);
                endMarkerVisible = false;
            }
            endX = 0;
        } else {
            if (!endMarkerVisible) {
                // 推迟设置
                handler.postDelayed(new Runnable() {
                    public void run() {
                        endMarkerVisible = true;
                        endMarker.setAlpha(1f);
                    }
                }, 0);
            }
        }

        // Fresh layout params on every call, so each marker's place depends only on the values
        // just computed; the end marker's top margin puts it at the bottom, e.g. 600 - 60 - 30 =
        // 510 for a 600 px waveform, 60 px marker and 30 px margin.
        ViewGroup.MarginLayoutParams startMarkerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        startMarkerParams.setMargins(
                startX,
                markerTopMargin,
                -startMarker.getWidth(),
                -startMarker.getHeight());
        startMarker.setLayoutParams(startMarkerParams);

        ViewGroup.MarginLayoutParams endMarkerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        endMarkerParams.setMargins(
                endX,
                waveform.getMeasuredHeight() - endMarker.getHeight() - markerBottomMargin,
                -startMarker.getWidth(),
                -startMarker.getHeight());
        endMarker.setLayoutParams(endMarkerParams);
    }


    /**
     * Turns the save action and the undo button's active styling on or off together, and sets
     * hasChanges, which decides whether leaving asks for confirmation.
     */
    public final void setSaveEnabled(boolean enabled) {

        if (enabled) {
            hasChanges = true;
            saveText.setVisibility(View.VISIBLE);
            revokeIcon.setImageResource(R.mipmap.white_cx);

            revokeText.setTextColor(getResources().getColor(R.color.text_white_ffffff));
        } else {
            hasChanges = false;
            saveText.setVisibility(View.GONE);
            revokeIcon.setImageResource(R.mipmap.gray_cx);

            revokeText.setTextColor(getResources().getColor(R.color.text_gray_3D516A));
        }
    }

    /**
     * Set only by setSaveEnabled; handleBack shows the exit dialog while it is true.
     */
    public boolean hasChanges = false;

    /**
     * Stores the measured width, then refreshes only while something is moving: the offset has not
     * reached its target, or, once settled or while a marker is key-moved, playback is running or
     * a fling remains; with none of these it does nothing.
     */
    @Override
    public void waveformDraw() {
        waveformWidth = waveform.getMeasuredWidth();

        if (targetOffset == currentOffset || markerDragged) {
            if (isPlaying) {
                refreshWaveformUi();
            } else if (flingVelocity != 0) {
                refreshWaveformUi();
            }
        } else {
            refreshWaveformUi();
        }
    }

    /**
     * Records the finger x and both selection bounds so each move is applied as a delta from the
     * touch-down state.
     */
    @Override
    public void markerTouchStart(MarkerView marker, float x) {
        isScrolling = true;
        dragStartX = x;
        dragStartPosition = startPosition;
        dragStartEnd = endPosition;
    }

    /**
     * Dragging the start marker moves the whole selection, with each end clamped on its own, so
     * the range narrows at an edge: 100..400 in a 500 px file dragged by +200 becomes 300..500.
     * Dragging the end marker moves only the end, never below the start.
     */
    @Override
    public void markerTouchMove(MarkerView marker, float x) {
        float delta = x - dragStartX;
        if (marker == startMarker) {
            startPosition = clampToRange((int) (dragStartPosition + delta));
            endPosition = clampToRange((int) (dragStartEnd + delta));
        } else {
            endPosition = clampToRange((int) (dragStartEnd + delta));
            if (endPosition < startPosition) {
                endPosition = startPosition;
            }
        }
        updateRangeView(startPosition, endPosition);
        refreshWaveformUi();
    }

    /**
     * On release the view is scrolled to centre the marker that was dragged.
     */
    @Override
    public void markerTouchEnd(MarkerView marker) {
        isScrolling = false;
        if (marker == startMarker) {
            scrollToStartMarker();
        } else {
            scrollToEndMarker();
        }
    }

    /**
     * Focus jumps the view to centre the focused marker, and a redraw is posted 100 ms later.
     */
    @Override
    public void markerFocus(MarkerView marker) {
        markerDragged = false;
        if (marker == startMarker) {
            setOffsetToStartMarker();
        } else {
            setOffsetToEndMarker();
        }

        handler.postDelayed(new Runnable() {
            public void run() {
                refreshWaveformUi();
            }
        }, 100);
    }

    /**
     * A new touch stops any fling and stores the state that waveformTouchMove and waveformTouchEnd
     * measure from.
     */
    @Override
    public void waveformTouchStart(float x) {
        isScrolling = true;
        dragStartX = x;
        dragStartOffset = currentOffset;
        flingVelocity = 0;
        touchDownTime = currentTimeMillis();
    }

    /**
     * The offset moves against the finger: starting at offset 400 from x 500, a move to x 450
     * gives offset 450; the result is clamped to 0..totalLength.
     */
    @Override
    public void waveformTouchMove(float x) {
        currentOffset = clampToRange((int) (dragStartOffset + (dragStartX - x)));
        refreshWaveformUi();
    }

    /**
     * The sign is flipped because a leftward swipe (negative vx) has to scroll toward later audio.
     */
    @Override
    public void waveformFling(float vx) {
        isScrolling = false;
        targetOffset = currentOffset;
        flingVelocity = (int) (-vx);
        refreshWaveformUi();
    }


    /**
     * Only a touch shorter than 300 ms acts as a tap. dragStartX + currentOffset turns the tapped
     * screen x into a waveform pixel. While playing, a tap inside the play window seeks and one
     * outside pauses; when stopped, playback starts from the tapped pixel.
     */
    @Override
    public void waveformTouchEnd() {
        isScrolling = false;
        targetOffset = currentOffset;
        if (currentTimeMillis() - touchDownTime < 300) {
            if (isPlaying) {
                int seekMs = waveform.pixelsToMillisecs((int) (dragStartX + currentOffset));
                if (seekMs >= playStartMs && seekMs < playEndMs) {
                    if (useCompressedPlayer) {
                        pcmPlayer.seekTo(seekMs);
                    } else {
                        mediaPlayer.seekTo(seekMs);
                    }
                } else {
                    pausePlayback();
                }
            } else {
                startPlaybackAt((int) (dragStartX + currentOffset));
            }
        }
    }

    /**
     * After zooming, the selection, length and offset are read back from the waveform because all
     * pixel values change scale.
     */
    @Override
    public void waveformZoomIn() {
        waveform.zoomIn();

        startPosition = waveform.getStart();
        endPosition = waveform.getEnd();
        totalLength = waveform.maxPos();
        currentOffset = waveform.getOffset();
        targetOffset = currentOffset;
        refreshWaveformUi();
    }

    /**
     * Same read-back as waveformZoomIn, for the smaller scale.
     */
    @Override
    public void waveformZoomOut() {
        waveform.zoomOut();

        startPosition = waveform.getStart();
        endPosition = waveform.getEnd();
        totalLength = waveform.maxPos();
        currentOffset = waveform.getOffset();
        targetOffset = currentOffset;

        refreshWaveformUi();
    }


    /**
     * Key movement has ended, so waveformDraw goes back to its normal refresh rule.
     */
    @Override
    public void markerKeyUp() {
        markerDragged = false;
        refreshWaveformUi();
    }

    @Override
    public void markerDraw() {

    }

    @Override
    public void markerEnter(MarkerView marker) {

    }

    /**
     * Clamps a pixel position to 0..totalLength: -5 becomes 0, and totalLength + 10 becomes
     * totalLength.
     */
    public final int clampToRange(int x) {
        if (x < 0) {
            return 0;
        }

        if (x > totalLength) {
            return totalLength;
        }

        return x;
    }

    /**
     * Turns pixel bounds into slider fractions: 500 and 1500 in a 2000 px waveform give 0.25 and
     * 0.75. With totalLength 0 the float division yields NaN or infinity.
     */
    public final void updateRangeView(int startPosition, int endPosition) {
        // 计算起始和结束的百分比值
        float startSliderValue = (float) startPosition / totalLength;
        float endSliderValue = (float) endPosition / totalLength;

        // 更新 RangeView 的起始和结束滑块位置
        rangeView.setSliderValues(startSliderValue, endSliderValue);
    }

    /**
     * Selects the whole file, from the pixel for 0 seconds to the last pixel.
     */
    public final void resetSelection() {
        startPosition = waveform.secondsToPixels(0.0);
        endPosition = totalLength;
    }

    /**
     * The scrollTo methods request a centred offset and refresh at once; the setOffsetTo methods
     * below only set the target and leave the refresh to the caller.
     */
    public final void scrollToStartMarker() {
        scrollToOffset(startPosition - waveformWidth / 2);
    }

    public final void scrollToEndMarker() {
        scrollToOffset(endPosition - waveformWidth / 2);
    }

    public final void setOffsetToStartMarker() {
        setClampedOffset(startPosition - waveformWidth / 2);
    }

    public final void setOffsetToEndMarker() {
        setClampedOffset(endPosition - waveformWidth / 2);
    }

    public final void scrollToOffset(int offset) {
        setClampedOffset(offset);
        refreshWaveformUi();
    }

    // Ensures that the target offset doesn't scroll past the end of the file.
    public final void setClampedOffset(int offset) {
        if (isScrolling) {
            return;
        }
        targetOffset = offset;
        if (targetOffset + (waveformWidth / 2) > totalLength) {
            targetOffset = totalLength - (waveformWidth / 2);
        }
        if (targetOffset < 0) {
            targetOffset = 0;
        }
    }


    /**
     * Monotonic milliseconds from System.nanoTime; only differences between two readings carry
     * meaning, as in the throttles and tap timers.
     */
    public final long currentTimeMillis() {
        return System.nanoTime() / 1000000;
    }

    /**
     * Missing extras leave filePath and fileName null; when only the size key is absent,
     * Bundle.getLong returns 0.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filePath = bundle.getString(FILE_PATH_KEY);
            fileName = bundle.getString(FILE_NAME_KEY);
            fileSize = bundle.getLong(FILE_SIZE_KEY);
        }

    }

    /**
     * Binds every view and routes each clickable one to onClick, which dispatches by view id.
     */
    public final void initView() {
        backIcon = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        backIcon.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_navigation_bar_center);
        saveText = (TextView) findViewById(R.id.tv_navigation_bar_right);
        saveText.setOnClickListener(this);

        infoView = (TextView) findViewById(R.id.tv_info);

        waveform = (WaveformView) findViewById(R.id.waveform);

        startMarker = (MarkerView) findViewById(R.id.startmarker);
        endMarker = (MarkerView) findViewById(R.id.endmarker);

        currentTimeView = (TextView) findViewById(R.id.tv_cur_time);
        startTimeView = (TextView) findViewById(R.id.tv_start);
        startTimeView.setOnClickListener(this);

        playButton = (ImageView) findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);

        endTimeView = (TextView) findViewById(R.id.tv_end);
        endTimeView.setOnClickListener(this);

        rangeView = (RangeView) findViewById(R.id.rangeView);

        bottomContainer = (LinearLayout) findViewById(R.id.ll_container_bottom);
        cutContainer = (LinearLayout) findViewById(R.id.ll_container_cut);
        cutContainer.setOnClickListener(this);
        deleteContainer = (LinearLayout) findViewById(R.id.ll_container_del);
        deleteContainer.setOnClickListener(this);
        revokeContainer = (LinearLayout) findViewById(R.id.ll_container_revocation);
        revokeContainer.setOnClickListener(this);
        revokeIcon = (ImageView) findViewById(R.id.iv_revocation);
        revokeText = (TextView) findViewById(R.id.tv_revocation);

        speedSeekBar = (SeekBar) findViewById(R.id.seekbar_speed);
        secondSizeView = (TextView) findViewById(R.id.tv_audio_two);
        firstSizeView = (TextView) findViewById(R.id.tv_audio_one);

        buttonLayout = (RelativeLayout) findViewById(R.id.rl_bt);
        buttonLayout.setOnClickListener(this);
    }

    /**
     * Unsaved edits ask for confirmation through showExitDialog; otherwise the activity closes at
     * once.
     */
    public final void handleBack() {
        if (hasChanges) {
            showExitDialog();
        } else {
            finish();
        }
    }


    /**
     * Installs onSeekTouch, which lets drags through to the SeekBar; a later call to init replaces
     * it with the handler that consumes every event.
     */
    public final void initevent() {
        speedSeekBar.setOnTouchListener((view, motionEvent) -> SplitFileActivity.this.onSeekTouch(view, motionEvent));
    }


    /**
     * Pushes the new version and reloads it with the same player type as before.
     */
    @Override
    public void onAudioClipExtracted(String result) {
        fileHistory.add(result);
        currentFilePath = result;

        if (useCompressedPlayer) {
            loadWithSoundFile(currentFilePath);
        } else {
            loadWithMediaPlayer(currentFilePath);
        }
    }

    /**
     * Key movement to the right by delta pixels, capped at totalLength. Moving the start shifts
     * the end by the distance the start actually moved: start 1900 in a 2000 px file with delta
     * 200 stops at 2000, and the end moves 100.
     */
    @Override
    public void markerRight(MarkerView marker, int delta) {

        markerDragged = true;

        if (marker == startMarker) {
            int unadjustedStart = startPosition;
            startPosition += delta;
            if (startPosition > totalLength)
                startPosition = totalLength;


            // 根据startMarker的移动向前或向后移动endMarker
            endPosition += (startPosition - unadjustedStart);
            if (endPosition > totalLength) {
                endPosition = totalLength;
            }
            scrollToStartMarker();
        }
        if (marker == endMarker) {
            endPosition += delta;
            if (endPosition > totalLength)
                endPosition = totalLength;
            scrollToEndMarker();
        }

        updateRangeView(startPosition, endPosition);
        refreshWaveformUi();
    }

    /**
     * Key movement to the left, clamped through clampToRange. The start marker drags the end by
     * the distance actually moved; the end marker moves alone unless the selection is collapsed,
     * in which case both move together.
     */
    @Override
    public void markerLeft(MarkerView marker, int velocity) {
        markerDragged = true;

        if (marker == startMarker) {
            int deltaX = velocity;
            int savedStart = startPosition;
            startPosition = clampToRange(startPosition - deltaX);
            endPosition = clampToRange(endPosition - (savedStart - startPosition));

            scrollToStartMarker();
        }
        if (marker == endMarker) {
            if (endPosition == startPosition) {
                endPosition = startPosition = clampToRange(startPosition - velocity);
            } else {
                endPosition = clampToRange(endPosition - velocity);
            }
            scrollToEndMarker();
        }
        updateRangeView(startPosition, endPosition);
        refreshWaveformUi();
    }


    /**
     * Built once on first use and reused for later splits.
     */
    public CommonDialog cutDialog;

    /**
     * On confirm the split runs in two presenter calls: the first writes the part from 0 ms to the
     * seek-bar position, and onCutAudioSuccess starts the second.
     */
    public final void showCutDialog() {
        if (cutDialog == null) {
            cutDialog = new CommonDialog(mActivity, "分割会生成新的音频，原音频不受影响。确认分割吗？", "取消", "确认");
            cutDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                @Override
                public void leftBtn() {
                    cutDialog.dismissDialog();
                }

                @Override
                public void rightBtn() {
                    cutDialog.dismissDialog();

                    // Marks that the first part is in progress, so onCutAudioSuccess knows which
                    // step has finished.
                    cutStep = 1;

                    mPresenter.cutAudio(currentFilePath, 0, speedSeekBar.getProgress(), "第一段" + fileName);
                }
            });
        }
        cutDialog.showDialog();
    }

    /**
     * Split step counter: 1 after the first part starts, 2 after the second.
     */
    public int cutStep;

    /**
     * After the first part, the second part runs from the split point to the full duration; after
     * the second, the other screens are told to refresh and the activity closes.
     */
    @Override
    public void onCutAudioSuccess() {

        if (cutStep == 1) {
            cutStep = cutStep + 1;

            mPresenter.cutAudio(currentFilePath, speedSeekBar.getProgress(), getDurationMs(), "第二段" + fileName);
        } else {
            EventBus.get().post(new RefreshEvent(true));

            finish();
        }
    }

    @Override
    public void onSaveAudioSuccess() {
        // Other screens are notified through EventBus before the file library opens and this activity
        // closes.
        EventBus.get().post(new ValueHolder("SelecFileActivity"));
        EventBus.get().post(new ValueHolder("AllAudioFileActivity"));

        // Posts a refresh and a record-state event, then opens the main screen.
        EventBus.get().post(new RefreshEvent(true));
        EventBus.get().post(new RecordStateEvent(1));

        ActivityUtils.openMainActivity(this);

        finish();
    }

    /**
     * Renders the full stack trace of e, as printStackTrace would print it, into a string.
     */
    public final String stackTraceOf(Exception e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.toString();
    }

    public final void showErrorAlert(Exception e, int messageResourceID) {
        showAlert(e, getResources().getText(messageResourceID));
    }

    /**
     * A non-null exception gives the failure title and sets RESULT_CANCELED; every caller here
     * passes one. The dialog cannot be dismissed by back or outside taps, and its button finishes
     * the activity.
     */
    public final void showAlert(Exception e, CharSequence message) {
        CharSequence title;
        if (e != null) {
            stackTraceOf(e);
            title = getResources().getText(R.string.alert_title_failure);
            setResult(RESULT_CANCELED, new Intent());
        } else {
            title = getResources().getText(R.string.alert_title_success);
        }

        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.alert_ok_button,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                finish();
                            }
                        })
                .setCancelable(false)
                .show();
    }

    /**
     * Back presses go through handleBack so unsaved edits trigger the exit dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Duration in milliseconds from the full pixel length at the current zoom.
     */
    public final int getDurationMs() {
        return waveform.pixelsToMillisecs(totalLength);
    }

    public final void updatePlayButton() {
        if (isPlaying) {
            playButton.setImageResource(R.mipmap.white_pause);
        } else {
            playButton.setImageResource(R.mipmap.white_play);
        }
    }

    /**
     * Returns an empty string until the waveform has data, so the accessibility text has no time
     * before loading finishes.
     */
    public final String getMarkerTimeText(int position) {
        if (waveform != null && waveform.isInitialized()) {
            return formatSeconds(waveform.pixelsToSeconds(position));
        } else {
            return "";
        }
    }

    /**
     * Rounds to hundredths: 12.345 gives "12.35", 5.07 gives "5.07", and 2.996 rounds up to a
     * fraction of 100, which carries into the whole part as "3.00".
     */
    public final String formatSeconds(double s) {
        int whole = (int) s;
        int fraction = (int) ((s - whole) * 100 + 0.5);

        if (fraction >= 100) {
            whole++;
            fraction -= 100;
            if (fraction < 10) {
                fraction *= 10;
            }
        }

        if (fraction < 10) {
            return whole + ".0" + fraction;
        } else {
            return whole + "." + fraction;
        }
    }

    /**
     * Runs on the main thread after a load succeeds. It enables saving when the history holds more
     * than one version, binds the decoded data, resets scroll and selection to the whole file, and
     * fills the info, time and size labels.
     */
    public final void setupAudioInfo() {
        if (!ListUtils.isEmpty(fileHistory)) {
            if (fileHistory.size() > 1) {
                setSaveEnabled(true);
            } else {
                setSaveEnabled(false);
            }
        } else {
            setSaveEnabled(false);
        }


        // The source is picked by the original file's extension, matching the choice made in
        // initEventAndData.
        if (AppHelper.isUncompressedFormat(FileNameUtils.getExtension(filePath))) {
            waveform.setSoundFile(waveFile);
        } else {
            waveform.setSoundFile(soundFile);
        }

        waveform.recomputeHeights(density);
        totalLength = waveform.maxPos();

        isScrolling = false;
        currentOffset = 0;
        targetOffset = 0;
        flingVelocity = 0;
        // Every reload starts with the whole file selected and the view scrolled to the start.
        resetSelection();

        if (endPosition > totalLength) {
            endPosition = totalLength;
        }

        rangeView.setSliderValues(0f, 1f);

        if (AppHelper.isUncompressedFormat(FileNameUtils.getExtension(filePath))) {
            String sampleRateText =
                    "格式：" +
                            waveFile.getFiletype() +
                            "  总时长：" +
                            TimeUtils.formatTime(waveform.pixelsToMillisecs(totalLength));
            infoView.setText(sampleRateText);

            // The seek-bar maximum is the duration in milliseconds, so its progress is a time that
            // the split calls use directly.
            speedSeekBar.setMax(getDurationMs());
            startTimeView.setText("00:00:00");
            endTimeView.setText("" + TimeUtils.formatTime(waveform.pixelsToMillisecs(totalLength)));
            firstSizeView.setText("第1段音频大小：0M");
            // Nothing lies before the playhead yet, so the second part shows the full original
            // size.
            secondSizeView.setText("第2段音频大小：" + ConvertUtils.byte2FitMemorySize(fileSize));

        } else {
            String sampleRateText =
                    "格式：" +
                            soundFile.getFiletype() +
                            "  总时长：" +
                            TimeUtils.formatTime(waveform.pixelsToMillisecs(totalLength));
            infoView.setText(sampleRateText);

            speedSeekBar.setMax(getDurationMs());
            startTimeView.setText("00:00:00");
            endTimeView.setText("" + TimeUtils.formatTime(waveform.pixelsToMillisecs(totalLength)));
            firstSizeView.setText("第1段音频大小：0M");
            secondSizeView.setText("第2段音频大小：" + ConvertUtils.byte2FitMemorySize(fileSize));

        }

        refreshWaveformUi();
    }


    /**
     * Linear estimate from the original file size: 6,000,000 bytes over 60,000 ms gives 1,500,000
     * bytes at 15,000 ms.
     */
    public final int estimateSizeForMs(long currentPositionMs) {
        // 这里我们简化了计算过程，直接基于音频总时长来估算大小。
        return (int) (((float) fileSize / getDurationMs()) * currentPositionMs);
    }


    /**
     * Built on first use and reused for later saves.
     */
    public CommonDialog saveDialog;

    /**
     * On confirm the current version is saved under fileName; onSaveAudioSuccess handles the
     * result.
     */
    public final void showSaveHitDialog() {
        if (saveDialog == null) {
            saveDialog = new CommonDialog(mActivity, "保存会生成新的音频，原音频不受影响。确认保存吗？", "取消", "确认");
            saveDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                @Override
                public void leftBtn() {
                    saveDialog.dismissDialog();
                }

                @Override
                public void rightBtn() {
                    saveDialog.dismissDialog();
                    mPresenter.saveAudio(currentFilePath, fileName);
                }
            });
        }
        saveDialog.showDialog();
    }

    /**
     * Requests storage permission only when it is missing and external storage is available.
     */
    public final void ensureStorageReady() {
        if (!AppHelper.hasPermission()) {
            if (AppHelper.isSdCardAvailable()) {
                AppHelper.requestPermission();
            }
        }
    }

    public CommonDialog cutSuccessDialog;

    /**
     * The left button keeps the user here after checking storage permission; the right one
     * refreshes other screens, opens the main screen and closes this one.
     */
    public final void showCutSuccessDialog() {
        if (cutSuccessDialog == null) {
            cutSuccessDialog = new CommonDialog(mActivity, "剪辑成功！已保存至文件库列表。", "继续剪辑", "去查看");
            cutSuccessDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                @Override
                public void leftBtn() {
                    cutSuccessDialog.dismissDialog();

                    ensureStorageReady();
                }

                @Override
                public void rightBtn() {
                    cutSuccessDialog.dismissDialog();

                    EventBus.get().post(new RefreshEvent(true));
                    EventBus.get().post(new RecordStateEvent(1));

                    ActivityUtils.openMainActivity(SplitFileActivity.this);

                    finish();
                }
            });
        }
        cutSuccessDialog.showDialog();
    }

    public CommonDialog exitDialog;

    /**
     * The left button discards the edits and closes; the right one saves, and onSaveAudioSuccess
     * then closes the activity.
     */
    public final void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new CommonDialog(mActivity, "你编辑的录音未保存，确定退出？", "直接退出", "保存后退出");
            exitDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                @Override
                public void leftBtn() {
                    exitDialog.dismissDialog();
                    finish();
                }

                @Override
                public void rightBtn() {
                    exitDialog.dismissDialog();
                    mPresenter.saveAudio(currentFilePath, fileName);
                }
            });
        }
        exitDialog.showDialog();
    }

    /**
     * Pushes the new version and reloads it with the same player type as before.
     */
    @Override
    public void onAudioSegmentCreated(String result) {
        fileHistory.add(result);
        currentFilePath = result;

        if (useCompressedPlayer) {
            loadWithSoundFile(currentFilePath);
        } else {
            loadWithMediaPlayer(currentFilePath);
        }

    }

    /**
     * Pushes the new version; the loader is picked from the original file's extension, the same
     * test that set useCompressedPlayer in initEventAndData.
     */
    @Override
    public void onAudioJoined(String result) {
        fileHistory.add(result);
        currentFilePath = result;

        if (AppHelper.isUncompressedFormat(FileNameUtils.getExtension(filePath))) {
            loadWithMediaPlayer(currentFilePath);
        } else {
            loadWithSoundFile(currentFilePath);
        }
    }
}
