/*
 * Audio editing screen: it loads one audio file, draws its waveform with two draggable markers and
 * a range bar, plays a chosen stretch, and hands cut, delete and save requests to the presenter.
 * The file extension picks one of two paths: a decoded waveform plus MediaPlayer, or a SoundFile
 * plus AudioPlayer. Either way a background thread decodes the file and then posts initWaveform
 * back to the main thread through the shared handler. Positions are kept in waveform pixels
 * ("frames") and converted to milliseconds through the waveform only when the players or presenter
 * need them. updateView is the single redraw step, and waveformDraw keeps calling it while
 * scrolling, flinging or playback continue. Every edit result pushes a new path onto pathHistory,
 * and undo pops it and reloads the previous file.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.MarkerView;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.WaveformView;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.extend.soundfile.SoundFile;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.rangeview.RangeView;

import com.umeng.analytics.MobclickAgent;

import event.RecordStateEvent;
import event.RefreshEvent;

import app.box.WaveSoundFile;
import app.ui.base.BaseMvpActivity;
import bus.EventBus;
import app.contract.RecordContract;
import dialog.CommonDialog;
import model.ValueHolder;
import player.AudioPlayer;
import app.audio.AudioCutPresenter;
import cn.zalmevex.speechtotext.record.R;
import user.UserManager;
import app.media.ActivityUtils;
import app.media.FileNameUtils;
import app.media.ListUtils;
import app.media.StatusBarUtil;
import app.media.TimeUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Marker, waveform and click callbacks all write the same shared frame and scroll fields declared
 * further down, and then funnel into updateView.
 */
public class EditFileActivity extends BaseMvpActivity<AudioCutPresenter> implements RecordContract.View2, MarkerView.MarkerListener, WaveformView.WaveformListener, View.OnClickListener {
    /**
     * Intent extra keys read by getBundleData. If the intent carries no extras, filePath and
     * fileName stay null.
     */
    public static final String KEY_PATH = "key_path";
    public static final String KEY_FILENAME = "key_filename";
    public String filePath;
    public String fileName;
    /**
     * Tap detection state for the range bar. It is cleared once the finger moves more than 10 px
     * from touchDownX/touchDownY.
     */
    public boolean isClickCandidate = true;
    public long touchDownTime = System.currentTimeMillis();
    public float touchDownX = 0f;
    public float touchDownY = 0f;
    /**
     * Reread on every touch, because the width taken in init can still be 0 before layout.
     */
    public int rangeWidth = 0;

    /**
     * Path that cut, delete, save and undo act on. In the shown code it is kept equal to the last
     * entry of pathHistory.
     */
    public String currentPath = "";
    /**
     * Undo stack of file paths. Index 0 is the opened file, and a size above 1 means there is an
     * edit to revert.
     */
    public List<String> pathHistory = new ArrayList<>();

    public ImageView backButton; // 左侧返回按钮
    public TextView centerTitle; // 中间名称
    public TextView saveButton; // 保存按钮
    public TextView infoText; // 显示格式及总时长
    /**
     * Written only by setRevocationEnabled. handleBack reads it to decide between the exit dialog
     * and a plain finish.
     */
    public boolean hasHistory = false; // 是否有剪切历史记录

    public WaveformView waveform; //波形和时间轴
    public MarkerView startMarker; //前时间轴
    public MarkerView endMarker; //后时间轴
    public TextView curTimeText; //当前时间

    public TextView startTimeText; //选中范围起始时间
    public ImageView playButton; //播放/暂停
    public TextView endTimeText; //选中范围截至时间
    public RangeView rangeView;//播放进度条

    public LinearLayout bottomContainer;//底部按钮容器
    public LinearLayout cutContainer;//剪切
    public LinearLayout deleteContainer;//删除
    public LinearLayout revocationContainer;//撤销
    public ImageView revocationIcon;//撤销图标
    public TextView revocationText;//撤销文本

    public String errorMessage;
    public File file;

    /**
     * Selects which player every playback call uses: AudioPlayer (player) when true, MediaPlayer
     * (mediaPlayer) when false.
     */
    public boolean useSoundFile = false;
    public WaveSoundFile audioSource;//波形文件
    public SoundFile soundFile; //解析后的音频文件

    /**
     * The progress listeners also return this value, so once a cancel clears it they report false
     * back to the loader.
     */
    public boolean loading; // 音频加载等线程是否开启
    public boolean finishRequested; // 加载取消后是否finish
    public ProgressDialog loadingDialog; // 解析音频的弹窗
    public Thread loadThread; // 音频解析线程

    public MediaPlayer mediaPlayer; // 播放器
    public boolean playing; // 是否正在播放
    public int playStartFrame; // 播放起始时间（毫秒）
    /**
     * Compared against the player position in updateView, which pauses playback once the position
     * reaches this value.
     */
    public int playEndFrame; // 播放结束时间（毫秒）
    public AudioPlayer player;
    public float density; //屏幕密度
    /**
     * Set by the key-driven marker moves. While it is true, waveformDraw skips the easing redraw;
     * markerKeyUp and markerFocus clear it.
     */
    public boolean markerDragged;
    /**
     * Created on the main thread in initEventAndData. The load threads post their results through
     * it so views are touched only on that thread.
     */
    public Handler handler;

    public CommonDialog saveDialog; //保存弹窗
    public CommonDialog exitDialog; //退出弹窗
    public CommonDialog cutDialog; //剪切弹窗
    public CommonDialog successDialog; //剪辑成功提示弹窗

    @Override
    public int getLayoutId() {
        return R.layout.acty_edit_file;
    }

    /**
     * The presenter that receives the cut, delete and save requests is created here.
     */
    @Override
    public void inject() {
        mPresenter = new AudioCutPresenter();
    }

    /**
     * The bundle is read and the views are bound before the title is set, because the title needs
     * both fileName and centerTitle. The save button shown here is hidden again by
     * setRevocationEnabled(false) after the first load finishes.
     */
    @Override
    public void initToolbar() {
        getBundleData();
        initView();
        centerTitle.setText(fileName);
        saveButton.setText("保存");
        saveButton.setVisibility(View.VISIBLE);

        StatusBarUtil.setStatusBar(this, getWindow());
    }

    /**
     * Resets the playback state, seeds the undo stack with the original path, prepares the views
     * and starts the asynchronous load. init then attaches the range bar listeners, which read
     * maxFrame only when they fire.
     */
    @Override
    public void initEventAndData() {
        //判断文件格式及初始化数据
        this.mediaPlayer = null;
        this.player = null;
        playing = false;
        loadingDialog = null;
        loadThread = null;
        audioSource = null;
        soundFile = null;

        markerDragged = false;
        handler = new Handler();

        currentPath = filePath;
        pathHistory.add(currentPath);//路径添加到集合中, 用来对应撤销点击. 初次打开并显示的文件是原始文件,只保存一次即可
        // Runs before any audio is loaded, so audioSource and soundFile are still null here and
        // maxFrame stays 0. The real size comes later from initWaveform.
        setupWaveformViews();
        // The extension of the opened file decides the decoder and player for the whole session.
        if (UserManager.isMediaPlayerFormat(FileNameUtils.getExtension(filePath))) {
            useSoundFile = false;
            openWithMediaPlayer(currentPath);
        } else {
            useSoundFile = true;
            openWithSoundFile(currentPath);
        }
        init();
    }

    /**
     * Copies the path and display name from the launching intent.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filePath = bundle.getString(KEY_PATH);
            fileName = bundle.getString(KEY_FILENAME);
        }
    }

    public final void initView() {
        backButton = findViewById(R.id.iv_navigation_bar_left);
        backButton.setOnClickListener(this);
        centerTitle = findViewById(R.id.tv_navigation_bar_center);
        saveButton = findViewById(R.id.tv_navigation_bar_right);
        saveButton.setOnClickListener(this);
        infoText = findViewById(R.id.tv_info);

        waveform = findViewById(R.id.waveform); //波形和时间轴
        startMarker = findViewById(R.id.startmarker);
        endMarker = findViewById(R.id.endmarker);
        curTimeText = findViewById(R.id.tv_cur_time);

        startTimeText = findViewById(R.id.tv_start);
        startTimeText.setOnClickListener(this);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        endTimeText = findViewById(R.id.tv_end);
        endTimeText.setOnClickListener(this);
        rangeView = findViewById(R.id.rangeView);

        bottomContainer = findViewById(R.id.ll_container_bottom);
        cutContainer = findViewById(R.id.ll_container_cut);
        cutContainer.setOnClickListener(this);
        deleteContainer = findViewById(R.id.ll_container_del);
        deleteContainer.setOnClickListener(this);
        revocationContainer = findViewById(R.id.ll_container_revocation);
        revocationContainer.setOnClickListener(this);
        revocationIcon = findViewById(R.id.iv_revocation);
        revocationText = findViewById(R.id.tv_revocation);
    }


    /**
     * Converts layout offsets from dp to px, wires the waveform and marker listeners, and makes
     * both markers visible before the first updateView.
     */
    public final void setupWaveformViews() {
        //初始化波形和时间轴
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // MarkerView与边界的初始位置保存在activity
        density = metrics.density;
        // At density 3 these become 138 px and 144 px. updateView uses them to align each marker
        // with its frame.
        startMarkerOffset = (int) (46 * density);//左时间轴的X轴偏移
        endMarkerOffset = (int) (48 * density);//右时间轴的X轴偏移
        startMarkerTopMargin = (int) (10 * density);//左时间轴距顶部距离
        endMarkerBottomMargin = (int) (10 * density);//右时间轴距底部距离

        updatePlayButton();

        //波形
        waveform.setListener(this);

        // maxFrame stays 0 until the waveform holds decoded data. With 0, clampFrame maps every
        // frame to 0.
        maxFrame = 0;
        if (UserManager.isMediaPlayerFormat(FileNameUtils.getExtension(filePath))) {
            // The hasSoundFile check keeps a waveform that already holds data from being replaced
            // here.
            if (audioSource != null && !waveform.hasSoundFile()) {
                //根据取到的数据设置并缩放
                waveform.setSoundFile(audioSource);
                waveform.recomputeHeights(density);
                maxFrame = waveform.maxPos();
            }
        } else {
            if (soundFile != null && !waveform.hasSoundFile()) {
                //根据取到的数据设置并缩放
                waveform.setSoundFile(soundFile);
                waveform.recomputeHeights(density);
                maxFrame = waveform.maxPos();
            }
        }

        startMarker.setListener(this);
        startMarker.setAlpha(1f);
        startMarker.setFocusable(true);
        startMarker.setFocusableInTouchMode(true);
        // The visibility flags start true to match alpha 1, so updateView's hide/show comparisons
        // begin from "visible".
        startMarkerVisible = true;

        endMarker.setListener(this);
        endMarker.setAlpha(1f);
        endMarker.setFocusable(true);
        endMarker.setFocusableInTouchMode(true);
        endMarkerVisible = true;

        updateView();
    }

    /**
     * Sets the range bar to the full 0..1 span and connects its callbacks to the frame fields.
     */
    public final void init() {
        rangeView.setRangeValues(0f, 1f);
        rangeView.setPlayValues(0);
        // Maps the bar's 0..1 fractions back to frames. For example, with maxFrame 2000 and a
        // begin value of 0.25, startFrame becomes 500, and the time labels are converted through
        // the waveform.
        rangeView.setRangeValueChangeListener((beginRangeValue, endRangeValue, beginRangeRealValue, endRangeRealValue) -> {
            startFrame = (int) (maxFrame * beginRangeRealValue);
            endFrame = (int) (maxFrame * endRangeRealValue);
            startTimeText.setText(TimeUtils.formatTime(waveform.pixelsToMillisecs(startFrame)));
            endTimeText.setText(TimeUtils.formatTime(waveform.pixelsToMillisecs(endFrame)));
            updateView();
        });
        // May be 0 here if the bar has not been measured yet. The touch listener refreshes it.
        rangeWidth = rangeView.getWidth();
        // Tells a tap apart from a drag. DOWN and MOVE return false so the range bar still gets
        // the events and handles its own thumb dragging.
        rangeView.setOnTouchListener((v, event) -> {
            rangeWidth = rangeView.getWidth();//测量后获取才是对的
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isClickCandidate = true;
                    touchDownTime = System.currentTimeMillis();
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    return false;
                case MotionEvent.ACTION_UP:
                    // A tap means the finger never moved more than 10 px and lifted within 500 ms.
                    if (isClickCandidate && System.currentTimeMillis() - touchDownTime < 500) {
                        if (playing) {
                            // While playing, the x fraction is scaled by getMaxPixel, which
                            // returns the total length in milliseconds, so seekTo receives a time.
                            // For example, width 1000, x 250 and 60000 ms give 15000.
                            int frameOffset = (int) ((event.getX() / rangeWidth) * getMaxPixel());
                            if (useSoundFile) {
                                player.seekTo(frameOffset);
                            } else {
                                mediaPlayer.seekTo(frameOffset);
                            }
                        } else {
                            // While stopped, the same fraction is scaled by maxFrame to give a
                            // pixel, which playFromFrame converts itself. For example, maxFrame
                            // 2000 gives 500.
                            int frameOffset = (int) ((event.getX() / rangeWidth) * maxFrame);
                            playFromFrame(frameOffset);
                        }
                        // Consuming the tap keeps the range bar from treating it as a thumb move.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = Math.abs(event.getX() - touchDownX);
                    float deltaY = Math.abs(event.getY() - touchDownY);
                    if (deltaX > 10 || deltaY > 10) {
                        isClickCandidate = false;//移动距离较大，不是点击
                    }
                    return false;
            }
            return false;
        });
    }

    /**
     * Limits a frame to 0..maxFrame. For example, with maxFrame 2000, -5 becomes 0 and 2100
     * becomes 2000.
     */
    public final int clampFrame(int frame) {
        if (frame < 0) {
            return 0;
        }
        if (frame > maxFrame) {
            return maxFrame;
        }
        return frame;
    }

    /**
     * Synchronized with playFromFrame and pausePlayback, so the playing flag and the player cannot
     * change halfway through a redraw.
     */
    public final synchronized void updateView() {
        if (playing) {
            int position;
            if (useSoundFile) {
                position = player.getCurrentPosition();
            } else {
                position = mediaPlayer.getCurrentPosition();
            }

            // The player position in milliseconds becomes a waveform pixel. The cursor is drawn
            // there, and the scroll target is set so the cursor sits mid-view: frame 900 with
            // viewWidth 1080 gives a target of 360.
            int frame = waveform.millisecsToPixels(position);
            waveform.setPlayback(frame);//动态显示播放进度
            clampScrollOffset(frame - viewWidth / 2);
            // The cursor is shown on the range bar as a fraction of the total length.
            rangeView.setPlayValues((float) frame / maxFrame);
            // Playback is stopped here rather than by the player, because playEndFrame is usually
            // earlier than the end of the file.
            if (position >= playEndFrame) {//播放到当前选中帧的结束帧时，结束播放
                pausePlayback();
            }
        }

        // Scrolling only moves on its own while no finger is dragging the waveform or a marker.
        if (!scrolling) {//没有手势在滑动
            if (flingVelocity != 0) {//惯性滑动中
                // Fling step: each redraw moves velocity/30 px and decays the velocity by 80
                // toward 0. For example, 400 moves 13, 10, 8, 5 and 2 px over five frames and then
                // stops.
                int offset = flingVelocity / 30;
                if (flingVelocity > 80) {
                    flingVelocity -= 80;
                } else if (flingVelocity < -80) {
                    flingVelocity += 80;
                } else {
                    flingVelocity = 0;
                }
                scrollOffset += offset; //滑动值累加
                // Stops the fling at either edge, where the view centre would pass maxFrame or the
                // offset would go below 0.
                if (scrollOffset + viewWidth / 2 > maxFrame) {
                    scrollOffset = maxFrame - viewWidth / 2;
                    flingVelocity = 0;
                }
                if (scrollOffset < 0) {
                    scrollOffset = 0;
                    flingVelocity = 0;
                }
                // The target follows the fling so the easing branch does not pull the view back
                // afterwards.
                targetOffset = scrollOffset;
            } else {
                // Easing: scrollOffset moves a tenth of the remaining gap per redraw, and at least
                // 1 px. A gap of 250 moves 25; a gap of 7 moves 1; -250 moves -25.
                int delta = targetOffset - scrollOffset; //目标值与实际值之差
                if (delta > 10) {
                    scrollOffset += delta / 10;
                } else if (delta > 0) {
                    scrollOffset += 1;
                } else if (delta < -10) {
                    scrollOffset += delta / 10;
                } else if (delta < 0) {
                    scrollOffset -= 1;
                }
            }
        }
        // Hands the selection and scroll to the waveform and schedules a redraw. That redraw calls
        // waveformDraw, which may call back into updateView.
        waveform.setParameters(startFrame, endFrame, scrollOffset);
        waveform.invalidate();

        // Accessibility text. formatFrameTime yields an empty time until the waveform is
        // initialised.
        startMarker.setContentDescription(getResources().getText(R.string.start_marker) + " " + formatFrameTime(startFrame));
        endMarker.setContentDescription(getResources().getText(R.string.end_marker) + " " + formatFrameTime(endFrame));

        // Screen x of the start marker. For example, frame 500, scroll 300 and offset 138 give 62.
        int startX = startFrame - scrollOffset - startMarkerOffset; //x轴坐标=起始帧-滑动值-左侧偏移
        // The end marker is placed by its right edge: frame minus scroll minus its own width plus
        // the end offset.
        int endX = endFrame - scrollOffset - endMarker.getWidth() + endMarkerOffset;

        // A marker is hidden once it lies completely off the left edge and is pinned at x 0. When
        // it returns, alpha is restored through a zero-delay post, which runs after the current
        // pass.
        if (startX + startMarker.getWidth() >= 0) {
            if (!startMarkerVisible) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        startMarkerVisible = true;
                        startMarker.setAlpha(1f);
                    }
                }, 0);
            }
        } else {
            if (startMarkerVisible) {
                startMarker.setAlpha(0f);
                startMarkerVisible = false;
            }
            //超出左边则显示在最左边
            startX = 0;
        }

        if (endX + endMarker.getWidth() >= 0) {
            if (!endMarkerVisible) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        endMarkerVisible = true;
                        endMarker.setAlpha(1f);
                    }
                }, 0);
            }
        } else {
            if (endMarkerVisible) {
                endMarker.setAlpha(0f);
                endMarkerVisible = false;
            }
            //超出左边则显示在最左边
            endX = 0;
        }
        //布局参数： 左、顶、右、下
        RelativeLayout.LayoutParams startParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The start marker sits at startMarkerTopMargin from the top of the layout.
        startParams.setMargins(startX, startMarkerTopMargin, -startMarker.getWidth(), -startMarker.getHeight());
        startMarker.setLayoutParams(startParams);

        RelativeLayout.LayoutParams endParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The end marker hangs from the bottom. For example, waveform height 600, marker height 90
        // and margin 30 put its top at 480.
        endParams.setMargins(endX, waveform.getMeasuredHeight() - endMarker.getHeight() - endMarkerBottomMargin, -startMarker.getWidth(), -startMarker.getHeight());
        endMarker.setLayoutParams(endParams);
    }

    public int startMarkerOffset; //时间轴左偏移
    public int endMarkerOffset; //时间轴右偏移
    public int startMarkerTopMargin; //左时间轴距顶部距离
    public int endMarkerBottomMargin; //右时间轴距底部距离
    public int startFrame; //起始帧
    public int endFrame; //结束帧
    /**
     * Pixel width of the whole waveform at the current zoom, read from waveform.maxPos. The
     * selection and scroll are bounded by it.
     */
    public int maxFrame; //可移动到的最大帧
    /**
     * How many waveform pixels are scrolled past the left edge of the view.
     */
    public int scrollOffset; //滑动值
    public int flingVelocity;//惯性滑动速度
    /**
     * Position that the easing step in updateView moves scrollOffset toward.
     */
    public int targetOffset;//目标值
    /**
     * Refreshed in waveformDraw, so it is 0 before the first draw.
     */
    public int viewWidth; //波形宽度
    public boolean startMarkerVisible;
    public boolean endMarkerVisible;
    /**
     * True while a finger holds the waveform or a marker. clampScrollOffset does nothing while it
     * is set.
     */
    public boolean scrolling;
    public float dragStartX;
    /**
     * Marker frames captured at touch start. Each move adds the total drag delta to these, so
     * rounding does not build up across move events.
     */
    public int startMarkerDragFrame;
    public int endMarkerDragFrame;
    public int scrollStartOffset;
    /**
     * Monotonic milliseconds from getCurrentTimeMs, used for the 300 ms tap test in
     * waveformTouchEnd.
     */
    public long scrollStartTime;

    @Override
    public void markerEnter(MarkerView marker) {
    }

    /**
     * 按键左移时间轴
     */
    @Override
    public void markerLeft(MarkerView marker, int pixelsMoved) {
        // Moving the start marker left shifts the whole selection. For example, start 500 / end
        // 900 moved 20 becomes 480 / 880. At start 10 the start clamps to 0 and the end shifts
        // only 10.
        markerDragged = true;
        if (marker == startMarker) { //如果是左侧时间戳
            int previousStart = startFrame;
            startFrame = clampFrame(previousStart - pixelsMoved); // 禁止滑动超出范围
            endFrame = clampFrame(endFrame - (previousStart - startFrame));
            scrollToStart();
        }
        if (marker == endMarker) {//如果是右侧时间戳
            // When the selection has collapsed to one point, moving the end marker left carries
            // the start with it, so end never falls before start.
            if (endFrame == startFrame) {
                startFrame = clampFrame(startFrame - pixelsMoved);
                endFrame = startFrame;
            } else {
                endFrame = clampFrame(endFrame - pixelsMoved);
            }
            scrollToEnd();
        }
        updateRangeView(startFrame, endFrame);
        updateView();
    }

    /**
     * 按键右移时间轴
     */
    @Override
    public void markerRight(MarkerView marker, int pixelsMoved) {
        // Moving the start marker right shifts both ends, each clamped at maxFrame. For example,
        // with maxFrame 2000, start 1990 and end 2000 moved 20 end up at 2000 and 2000.
        markerDragged = true;
        if (marker == startMarker) {//如果是左侧时间戳
            int previousStart = startFrame;
            startFrame = previousStart + pixelsMoved;
            if (startFrame > maxFrame) {
                startFrame = maxFrame;
            }
            endFrame += startFrame - previousStart;
            if (endFrame > maxFrame) {
                endFrame = maxFrame;
            }
            scrollToStart();
        }
        if (marker == endMarker) {//如果是右侧时间戳
            // The end marker moves alone and is capped at maxFrame.
            endFrame += pixelsMoved;
            if (endFrame > maxFrame) {
                endFrame = maxFrame;
            }
            scrollToEnd();
        }
        updateRangeView(startFrame, endFrame);
        updateView();
    }

    /**
     * Converts frames to the bar's fractions. For example, 500 and 900 of 2000 become 0.25 and
     * 0.45.
     */
    public final void updateRangeView(int startFrame, int endFrame) {
        rangeView.setRangeValues((float) startFrame / maxFrame, (float) endFrame / maxFrame);
    }

    /**
     * Centres the view on the start marker, and scrollToEnd does the same for the end marker.
     */
    public final void scrollToStart() {
        scrollToPosition(startFrame - viewWidth / 2);
    }

    public final void scrollToEnd() {
        scrollToPosition(endFrame - viewWidth / 2);
    }

    /**
     * Only the target changes here. The visible scroll catches up over the following updateView
     * calls.
     */
    public final void scrollToPosition(int frame) {
        clampScrollOffset(frame);
        updateView();
    }

    /**
     * Bounds the target to 0..maxFrame - viewWidth/2. For example, with maxFrame 2000 and
     * viewWidth 1080, 1800 becomes 1460. If maxFrame is below viewWidth/2, the first bound goes
     * negative and the second resets it to 0.
     */
    public final void clampScrollOffset(int frame) {
        // 滑动中不更新目标值
        if (scrolling) return;
        targetOffset = frame;
        if (targetOffset + viewWidth / 2 > maxFrame) {
            targetOffset = maxFrame - viewWidth / 2;
        }
        if (targetOffset < 0) {
            targetOffset = 0;
        }
    }

    /**
     * Same target as scrollToStart but without the immediate redraw. markerFocus redraws later
     * itself.
     */
    public final void clampScrollToStart() {
        clampScrollOffset(startFrame - viewWidth / 2);
    }

    public final void clampScrollToEnd() {
        clampScrollOffset(endFrame - viewWidth / 2);
    }

    /**
     * 开始滑动
     */
    @Override
    public void waveformTouchStart(float startX) {
        // Stops any fling and records the touch origin, the scroll at that moment and the time.
        scrolling = true;
        dragStartX = startX; // 原坐标
        scrollStartOffset = scrollOffset; // 偏移量
        flingVelocity = 0;
        scrollStartTime = getCurrentTimeMs();
    }

    /**
     * 滑动结束
     */
    @Override
    public void waveformTouchEnd() {
        // The target is set equal to the offset so easing does not move the view after release. A
        // release within 300 ms counts as a tap.
        scrolling = false;
        targetOffset = scrollOffset; //相减等于0
        if (getCurrentTimeMs() - scrollStartTime < 300) {//手势在300毫秒内，认为用户想对当前位置停顿播放
            if (playing) {
                // The tap's view x plus the scroll gives a waveform pixel, and that is converted
                // to milliseconds, so seekFrame holds a time.
                int seekFrame = waveform.pixelsToMillisecs((int) (dragStartX + scrollOffset)); //点击位置对应的时间
                // A tap inside the current play window seeks there; a tap outside it stops
                // playback.
                if (seekFrame >= playStartFrame && seekFrame < playEndFrame) {
                    if (useSoundFile) {
                        player.seekTo(seekFrame);
                    } else {
                        mediaPlayer.seekTo(seekFrame);
                    }
                } else {//不在播放范围内，则暂停
                    pausePlayback();
                }
            } else {
                // When stopped, the tap starts playback from the tapped pixel.
                playFromFrame((int) (dragStartX + scrollOffset));
            }
        }
    }

    /**
     * 开始拖动时间轴
     */
    @Override
    public void markerTouchStart(MarkerView marker, float x) {
        // Blocks auto-scroll during the drag and captures both frames as the base for
        // markerTouchMove.
        scrolling = true;
        dragStartX = x;
        startMarkerDragFrame = startFrame;
        endMarkerDragFrame = endFrame;
    }

    /**
     * 拖动时间轴
     */
    @Override
    public void markerTouchMove(MarkerView marker, float mDragX) {
        // The drag delta is added to the saved frames. For example, 500 / 900 dragged +30 become
        // 530 / 930. Clamping each end separately shrinks the selection at the edges.
        float delta = mDragX - dragStartX; // 滑动距离
        if (marker == startMarker) {//如果是左侧时间戳
            startFrame = clampFrame((int) (startMarkerDragFrame + delta));
            endFrame = clampFrame((int) (endMarkerDragFrame + delta));
        } else {//如果是右侧时间戳
            // The end marker moves alone and cannot pass the start.
            endFrame = clampFrame((int) (endMarkerDragFrame + delta));
            if (endFrame < startFrame) {
                endFrame = startFrame;
            }
        }
        updateRangeView(startFrame, endFrame);
        startTimeText.setText(TimeUtils.formatTime(waveform.pixelsToMillisecs(startFrame)));
        endTimeText.setText(TimeUtils.formatTime(waveform.pixelsToMillisecs(endFrame)));
        updateView();
    }

    /**
     * 结束拖动时间轴
     */
    @Override
    public void markerTouchEnd(MarkerView marker) {
        // scrolling is cleared first because clampScrollOffset ignores calls while it is true.
        scrolling = false;
        if (marker == startMarker) {
            scrollToStart();
        } else {
            scrollToEnd();
        }
    }

    @Override
    public void markerKeyUp() {
        markerDragged = false;
        updateView();
    }

    @Override
    public void waveformDraw() {
        viewWidth = waveform.getMeasuredWidth();
        if (targetOffset != scrollOffset && !markerDragged) {//差值不为0且没有在拖动时间戳
            updateView();
        } else if (playing) {
            updateView();
        } else if (flingVelocity != 0) {//惯性滑动未结束
            updateView();
        }
    }

    @Override
    public void waveformZoomIn() {
        waveform.zoomIn();
        startFrame = waveform.getStart();
        endFrame = waveform.getEnd();
        maxFrame = waveform.maxPos();
        scrollOffset = waveform.getOffset();
        targetOffset = scrollOffset;
        updateView();
    }

    @Override
    public void waveformZoomOut() {
        waveform.zoomOut();
        startFrame = waveform.getStart();
        endFrame = waveform.getEnd();
        maxFrame = waveform.maxPos();
        scrollOffset = waveform.getOffset();
        targetOffset = scrollOffset;
        updateView();
    }

    /**
     * Milliseconds from the monotonic nanosecond clock. It is only meaningful as a difference
     * between two calls.
     */
    public final long getCurrentTimeMs() {
        return System.nanoTime() / 1000000;
    }

    /**
     * 时间轴获得焦点
     */
    @Override
    public void markerFocus(MarkerView marker) {
        // The scroll target moves toward the focused marker, and the redraw is posted 100 ms
        // later.
        markerDragged = false;
        if (marker == startMarker) {
            clampScrollToStart();
        } else {
            clampScrollToEnd();
        }
        handler.postDelayed(new Runnable() {
            public void run() {
                updateView();
            }
        }, 100);
    }


    // 惯性滑动
    @Override
    public void waveformFling(float v) {
        // Ends the drag and hands the negated velocity to the fling step in updateView.
        // waveformDraw keeps calling that step until the velocity reaches 0.
        scrolling = false;
        targetOffset = scrollOffset; //相减等于0
        flingVelocity = (int) (-v);//方向取反
        updateView();
    }

    // 播放从指定位置
    public final synchronized void playFromFrame(int startFrame) {
        // Works as a toggle: if something is playing it only pauses. The parameter is a pixel and
        // shadows the field, which is reached through this.
        if (playing) {
            pausePlayback();
            return;
        }
        if (useSoundFile) {
            if (player == null) return;
        } else {
            if (mediaPlayer == null) return;
        }

        try {
            // Chooses the stop point from where playback starts relative to the selection. With a
            // selection of 500–900: from 200 it stops at 500, from 600 at 900, from 1000 at the
            // end of the file.
            playStartFrame = waveform.pixelsToMillisecs(startFrame);
            if (startFrame < this.startFrame) {
                playEndFrame = waveform.pixelsToMillisecs(this.startFrame);
            } else if (startFrame > this.endFrame) {
                playEndFrame = waveform.pixelsToMillisecs(maxFrame);
            } else {
                playEndFrame = waveform.pixelsToMillisecs(this.endFrame);
            }
            if (useSoundFile) {
                player.setOnCompletionListener(new AudioPlayer.PlaybackCompletionListener() {
                    public void onCompletion() {
                        pausePlayback();
                    }
                });
                // playing is set before start so that any updateView during startup already tracks
                // progress.
                playing = true;
                player.seekTo(playStartFrame);
                player.start();
            } else {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer arg0) {
                        pausePlayback();
                    }
                });
                playing = true;
                mediaPlayer.seekTo(playStartFrame);
                mediaPlayer.start();
            }

            updateView();
            updatePlayButton();
        } catch (final Exception e) {
            showErrorDialog(e, R.string.dialog_hit_error);
        }
    }

    /**
     * 剪辑成功
     */
    @Override
    public void onCutSuccess() {
        // Tells other listeners through the event bus to refresh, then offers to keep editing or
        // to leave.
        EventBus.getInstance().post(new ValueHolder("SelecFileActivity"));
        EventBus.getInstance().post(new ValueHolder("AllAudioFileActivity"));
        //音频文件编辑完后要更新数据库
        EventBus.getInstance().post(new RefreshEvent(true));
        showSuccessDialog();
    }

    /**
     * Sends the same refresh events plus a record-state event, then returns to the main screen and
     * closes this one.
     */
    @Override
    public void onSaveSuccess() {
        EventBus.getInstance().post(new ValueHolder("SelecFileActivity"));
        EventBus.getInstance().post(new ValueHolder("AllAudioFileActivity"));
        //音频文件编辑完后要更新数据库
        EventBus.getInstance().post(new RefreshEvent(true));
        //保存成功后，退出页面
        EventBus.getInstance().post(new RecordStateEvent(1));
        ActivityUtils.openMainActivity(this);
        finish();
    }

    // 滑动波形
    @Override
    public void waveformTouchMove(float mDragX) {
        // Dragging left scrolls forward. For example, starting at offset 400 and x 500, moving to
        // x 300 gives 600, bounded to 0..maxFrame.
        float delta = dragStartX - mDragX;
        scrollOffset = clampFrame((int) (scrollStartOffset + delta));//没有负值
        updateView();
    }

    @Override
    public void markerDraw() {
    }

    /**
     * The player is paused only if it is actually playing, but the cursor (-1) and the playing
     * flag are reset in every case.
     */
    public final synchronized void pausePlayback() {
        if (useSoundFile) {
            if (player != null && player.isPlaying()) {
                player.pause();
            }
        } else {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        waveform.setPlayback(-1);
        playing = false;
        updatePlayButton();
    }

    /**
     * The icon mirrors the playing flag and must be called after each change to it.
     */
    public final void updatePlayButton() {
        if (playing) {
            playButton.setImageResource(R.mipmap.white_pause);
        } else {
            playButton.setImageResource(R.mipmap.white_play);
        }
    }

    /**
     * Built on first use and reused afterwards.
     */
    public final void showSuccessDialog() {
        if (successDialog == null) {
            successDialog = new CommonDialog(mActivity, "剪辑成功！已保存至文件库列表。", "继续剪辑", "去查看");
            successDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                // "Continue editing" keeps the screen open and starts a data sync if one is due.
                @Override
                public void leftBtn() {
                    successDialog.dismissDialog();
                    //继续剪辑，回到剪辑页面
                    syncDataIfNeeded();
                }

                @Override
                public void rightBtn() {
                    successDialog.dismissDialog();
                    //音频文件编辑完后要更新数据库
                    EventBus.getInstance().post(new RefreshEvent(true));
                    //去查看，退出页面
                    EventBus.getInstance().post(new RecordStateEvent(1));
                    ActivityUtils.openMainActivity(EditFileActivity.this);
                    finish();
                }
            });
        }
        successDialog.showDialog();
    }

    public final void syncDataIfNeeded() {
        //已登录且未同步完成时同步数据
        if (!UserManager.isSyncCompleted() && UserManager.isLoggedIn()) {
            // Syncs only for a logged-in user whose sync has not finished.
            UserManager.syncData();
        }
    }

    /**
     * Runs on the main thread after a load succeeds. It installs the decoded data, reads maxFrame,
     * resets scroll and fling, and selects the whole file.
     */
    public final void initWaveform() {
        // Undo, and with it the save button, is enabled only after at least one edit.
        if (!ListUtils.isEmpty(pathHistory) && pathHistory.size() > 1) {
            setRevocationEnabled(true);
            //有剪辑历史记录则可撤销
        } else {
            setRevocationEnabled(false);
            //无剪辑历史记录则撤销不可用
        }

        // The decision uses the extension of the opened file, filePath, not of currentPath.
        if (UserManager.isMediaPlayerFormat(FileNameUtils.getExtension(filePath))) {
            waveform.setSoundFile(audioSource);
        } else {
            waveform.setSoundFile(soundFile);
        }
        waveform.recomputeHeights(density);
        maxFrame = waveform.maxPos();

        scrolling = false;
        scrollOffset = 0;
        targetOffset = 0;
        flingVelocity = 0;

        resetSelection();
        if (endFrame > maxFrame) {
            endFrame = maxFrame;
        }
        // The range bar is reset to the full span to match the reset selection.
        rangeView.setRangeValues(0f, 1f);
        startTimeText.setText(TimeUtils.formatTime(waveform.pixelsToMillisecs(startFrame)));
        endTimeText.setText(TimeUtils.formatTime(waveform.pixelsToMillisecs(endFrame)));

        // The info line shows the decoder's file type and the total length converted from
        // maxFrame.
        if (UserManager.isMediaPlayerFormat(FileNameUtils.getExtension(filePath))) {
            String strLab = "格式：" + audioSource.getFiletype()
                    + "  总时长：" + TimeUtils.formatTime(waveform.pixelsToMillisecs(maxFrame));
            infoText.setText(strLab);

        } else {
            String strLab = "格式：" + soundFile.getFiletype()
                    + "  总时长：" + TimeUtils.formatTime(waveform.pixelsToMillisecs(maxFrame));
            infoText.setText(strLab);
        }
        updateView();
    }

    /**
     * The start goes to the pixel for 0 seconds and the end to the last pixel.
     */
    public final void resetSelection() {
        startFrame = waveform.secondsToPixels(0.0);
        endFrame = maxFrame;
    }

    /**
     * Despite the name, this returns the total length in milliseconds.
     */
    public final int getMaxPixel() {
        return waveform.pixelsToMillisecs(maxFrame);
    }

    /**
     * Rounds to hundredths. For example, 3.456 gives 46 and "3.46". 2.996 rounds to 100, carries
     * into seconds and prints "3.00". A fraction of 5 prints "x.05".
     */
    public final String formatTime(double fTime) { //输出格式为 整数.两位小数
        int iMSec = (int) ((fTime - (int) fTime) * 100.0 + 0.5);
        int iSec = (int) fTime;

        if (iMSec >= 100) {
            iSec++;
            iMSec -= 100;
            if (iMSec < 10)
                iMSec *= 10;

        }
        return iMSec < 10 ? (new StringBuilder()).append(iSec).append(".0")
                .append(iMSec).toString() : (new StringBuilder()).append(iSec)
                .append(".").append(iMSec).toString();
    }

    /**
     * Returns an empty string until the waveform is initialised, so early updateView calls are
     * safe to label.
     */
    public final String formatFrameTime(int iPos) {
        if (waveform == null || !waveform.isInitialized()) {
            return "";
        }
        double time = waveform.pixelsToSeconds(iPos);
        return formatTime(time);
    }

    /**
     * Sets the hasHistory flag, the save button and the undo button's look together, so they
     * always agree.
     */
    public final void setRevocationEnabled(boolean enabled) {
        if (enabled) {
            hasHistory = true;
            saveButton.setVisibility(View.VISIBLE);
            revocationIcon.setImageResource(R.mipmap.white_cx);
            revocationText.setTextColor(getResources().getColor(R.color.text_white_ffffff));
        } else {
            hasHistory = false;
            saveButton.setVisibility(View.GONE);
            revocationIcon.setImageResource(R.mipmap.gray_cx);
            revocationText.setTextColor(getResources().getColor(R.color.text_gray_3D516A));
        }
    }

    /**
     * The new file goes onto the undo stack and becomes the working file, reloaded with the same
     * kind of player. onAudioTrimmed does the same.
     */
    @Override
    public void onAudioClipped(String path0) {
        pathHistory.add(path0);
        currentPath = path0;
        if (useSoundFile) {
            openWithSoundFile(currentPath);
        } else {
            openWithMediaPlayer(currentPath);
        }
    }

    @Override
    public void onAudioTrimmed(String path) {
        pathHistory.add(path);
        currentPath = path;
        if (useSoundFile) {
            openWithSoundFile(currentPath);
        } else {
            openWithMediaPlayer(currentPath);
        }
    }

    /**
     * Unlike the two methods above, this picks the player from the original file's extension.
     */
    @Override
    public void onAudioMerged(String path) {
        pathHistory.add(path);
        currentPath = path;
        if (UserManager.isMediaPlayerFormat(FileNameUtils.getExtension(filePath))) {
            openWithMediaPlayer(currentPath);
        } else {
            openWithSoundFile(currentPath);
        }
    }

    /**
     * Releases the previous MediaPlayer, shows a cancellable progress dialog, and decodes on a new
     * thread. A player that is still playing is paused first and released 300 ms later.
     */
    public final void openWithMediaPlayer(String path) {
        if (mediaPlayer != null) {
            final MediaPlayer oldPlayer = mediaPlayer;
            if (oldPlayer.isPlaying()) {
                pausePlayback();
                new Handler().postDelayed(() -> {
                    oldPlayer.release();
                }, 300);
            } else {
                oldPlayer.release();
            }
            mediaPlayer = null;
        }
        file = new File(path);
        // Resetting this makes the first progress update wait 100 ms.
        lastProgressTime = getCurrentTimeMs();
        loading = true;
        finishRequested = false;
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 水平进度条
        loadingDialog.setTitle(R.string.progress_dialog_loading);//设置ProgressDialog 标题
        loadingDialog.setCancelable(true);// 设置ProgressDialog 是否可以按退回按键取消
        loadingDialog.setOnCancelListener(dialog -> onMediaLoadCancelled(dialog));
        loadingDialog.show();

        // Progress is throttled to one dialog update per 100 ms, and the callback returns the
        // loading flag.
        final WaveSoundFile.LoadProgressListener progressListener = (progress) -> updateLoadProgress(progress);
        loadThread = new Thread() {
            public void run() {
                try {
                    audioSource = WaveSoundFile.create(file.getAbsolutePath(), progressListener);
                    // A null result means the file could not be decoded. The message names the
                    // extension: "song.xyz" splits into two parts and reports "xyz", while "song"
                    // reports that there is no extension.
                    if (audioSource == null) {
                        loadingDialog.dismiss();
                        String[] components = file.getName().toLowerCase().
                                split("\\.");
                        String errorInfo;
                        if (components.length < 2) {
                            errorInfo = EditFileActivity.this.getResources().
                                    getString(R.string.no_extension_error);
                        } else {
                            errorInfo = EditFileActivity.this.getResources().
                                    getString(R.string.bad_extension_error) + " " +
                                    components[components.length - 1];
                        }
                        final String finalError = errorInfo;
                        Runnable runnable = new Runnable() {
                            public void run() {
                                // A non-null exception makes the dialog show the failure title,
                                // and OK finishes the screen.
                                showResultDialog(new Exception(), finalError);
                            }
                        };
                        handler.post(runnable);
                        return;
                    }
                    // The MediaPlayer is prepared synchronously on this worker thread, so the main
                    // thread does not wait for it.
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(file.getAbsolutePath());
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.prepare();
                } catch (final Exception e) {
                    loadingDialog.dismiss();
                    e.printStackTrace();
                    errorMessage = e.toString();
                    // View changes are sent to the main thread; only the dialog dismissals run
                    // here.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            infoText.setText(errorMessage);
                        }
                    });
                    e.toString();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            showResultDialog(e, getResources().getText(R.string.read_error));
                        }
                    };
                    handler.post(runnable);
                    return;
                }
                loadingDialog.dismiss();
                // After a normal load, initWaveform is posted to the main thread. After a cancel,
                // the screen finishes if cancelling requested it.
                if (loading) {
                    Runnable runnable = new Runnable() {
                        public void run() {
                            initWaveform();
                        }
                    };
                    handler.post(runnable);
                } else if (finishRequested) {
                    finish();
                }
            }
        };
        loadThread.start();
    }

    /**
     * Same flow as openWithMediaPlayer, but it decodes a SoundFile, builds an AudioPlayer from it,
     * and forces useSoundFile to true. The old player is stopped and released, after 300 ms if it
     * was playing.
     */
    public final void openWithSoundFile(String path) {
        useSoundFile = true;
        //如果正在播放，先停止
        if (player != null) {
            final AudioPlayer oldPlayer = player;
            if (oldPlayer.isPlaying()) {
                pausePlayback();
                new Handler().postDelayed(() -> {
                    oldPlayer.stop();
                    oldPlayer.release();
                }, 300);
            } else {
                oldPlayer.stop();
                oldPlayer.release();
            }
            player = null;
        }
        file = new File(path);

        final SoundFile.ProgressListener progressListener1 = getProgressListener1();
        lastProgressTime = getCurrentTimeMs();
        loading = true;
        finishRequested = false;
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        loadingDialog.setTitle(R.string.progress_dialog_loading);
        loadingDialog.setCancelable(true);
        loadingDialog.setOnCancelListener(dialog -> onSoundLoadCancelled(dialog));
        loadingDialog.show();
        loadThread = new Thread() {
            public void run() {
                try {
                    soundFile = SoundFile.create(file.getAbsolutePath(), progressListener1);
                    if (soundFile == null) {
                        loadingDialog.dismiss();
                        String[] components = file.getName().toLowerCase().
                                split("\\.");
                        String errorInfo;
                        if (components.length < 2) {
                            errorInfo = EditFileActivity.this.getResources().
                                    getString(R.string.no_extension_error);
                        } else {
                            errorInfo = EditFileActivity.this.getResources().
                                    getString(R.string.bad_extension_error) + " " +
                                    components[components.length - 1];
                        }
                        final String finalError = errorInfo;
                        Runnable runnable = new Runnable() {
                            public void run() {
                                showResultDialog(new Exception(), finalError);
                            }
                        };
                        handler.post(runnable);
                        return;
                    }

                    //初始化播放控件
                    player = new AudioPlayer(soundFile);
                } catch (final Exception e) {
                    loadingDialog.dismiss();
                    e.printStackTrace();
                    errorMessage = e.toString();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            infoText.setText(errorMessage);
                        }
                    });

                    Runnable runnable = new Runnable() {
                        public void run() {
                            showResultDialog(e, getResources().getText(R.string.read_error));
                        }
                    };
                    handler.post(runnable);
                    return;
                }
                loadingDialog.dismiss();
                if (loading) {
                    Runnable runnable = new Runnable() {
                        public void run() {
                            initWaveform();
                        }
                    };
                    handler.post(runnable);
                } else if (finishRequested) {
                    finish();
                }
            }
        };
        loadThread.start();
    }

    /**
     * The fields are cleared after release so that later checks see no player.
     */
    @Override
    public void onDestroy() {
        // Each player is stopped here if it is playing, then released.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    /**
     * Back presses go through handleBack, so unsaved edits prompt before leaving.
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
     * Repeated fast clicks are ignored. Save, cut and delete first check that currentPath exists
     * and show a toast if it does not.
     */
    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            handleBack();
        } else if (id == R.id.tv_navigation_bar_right) {
            //保存
            if (!com.blankj.utilcode.util.FileUtils.isFileExists(currentPath)) {
                showToast("操作音频文件异常");
                return;
            }
            showSaveHitDialog();
        } else if (id == R.id.tv_start) {
        } else if (id == R.id.iv_play) {
            playFromFrame(startFrame);
        } else if (id == R.id.tv_end) {
        } else if (id == R.id.ll_container_cut) {
            // A selection covering the whole file counts as no selection.
            if (startFrame == 0 && endFrame == maxFrame) {
                showToast("请先选中需要剪辑的音频段");
                return;
            }
            if (!com.blankj.utilcode.util.FileUtils.isFileExists(currentPath)) {
                showToast("操作音频文件异常");
                return;
            }
            //剪切
            MobclickAgent.onEvent(this, "edit_file_cut");

            showCutDialog();
        } else if (id == R.id.ll_container_del) {
            if (startFrame == 0 && endFrame == maxFrame) {
                showToast("请先选中需要删除的音频段");
                return;
            }
            if (!com.blankj.utilcode.util.FileUtils.isFileExists(currentPath)) {
                showToast("操作音频文件异常");
                return;
            }
            //删除
            pausePlayback();
            // Chooses the delete call from which ends the selection touches. With maxFrame 2000:
            // 0–500 calls deleteStart, 500–2000 calls deleteEnd, 500–900 calls deleteMiddle. All
            // times are converted to milliseconds.
            MobclickAgent.onEvent(this, "edit_file_del");
            if (startFrame == 0 && endFrame < maxFrame) {
                mPresenter.deleteStart(currentPath, waveform.pixelsToMillisecs(endFrame), waveform.pixelsToMillisecs(maxFrame));
            }
            if (startFrame > 0 && endFrame == maxFrame) {
                mPresenter.deleteEnd(currentPath, waveform.pixelsToMillisecs(startFrame));
            }
            if (startFrame > 0 && endFrame < maxFrame) {
                mPresenter.deleteMiddle(currentPath, waveform.pixelsToMillisecs(startFrame), waveform.pixelsToMillisecs(endFrame), waveform.pixelsToMillisecs(maxFrame));
            }
        } else if (id == R.id.ll_container_revocation) {
            //撤销

            if (!ListUtils.isEmpty(pathHistory) && pathHistory.size() > 1) {
                // Undo drops the newest path and reloads the one before it. The size > 1 check
                // means the original at index 0 is never removed.
                pathHistory.remove(pathHistory.size() - 1);
                currentPath = pathHistory.get(pathHistory.size() - 1);
                if (useSoundFile) {
                    openWithSoundFile(currentPath);
                } else {
                    openWithMediaPlayer(currentPath);
                }
            } else {
                showToast("到底了~~");
            }
        }
    }

    /**
     * Without edits the screen simply closes; with edits the user is asked first.
     */
    public final void handleBack() {
        //返回
        if (hasHistory) {
            showExitDialog();
        } else {
            finish();
        }
    }

    /**
     * Built once. Confirming saves currentPath under fileName, and onSaveSuccess then leaves the
     * screen.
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
                    mPresenter.saveAudio(currentPath, fileName);
                }
            });
        }
        saveDialog.showDialog();
    }

    /**
     * Built once. Confirming sends the selected span, converted to milliseconds, to the
     * presenter's cut call.
     */
    public final void showCutDialog() {
        if (cutDialog == null) {
            cutDialog = new CommonDialog(mActivity, "剪取会生成新的音频，原音频不受影响。确认剪取吗？", "取消", "确认");
            cutDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                @Override
                public void leftBtn() {
                    cutDialog.dismissDialog();
                }

                @Override
                public void rightBtn() {
                    cutDialog.dismissDialog();
                    //剪切
                    mPresenter.cutAudio(currentPath, waveform.pixelsToMillisecs(startFrame), waveform.pixelsToMillisecs(endFrame), fileName);
                }
            });
        }
        cutDialog.showDialog();
    }

    /**
     * "Exit directly" discards the edits. "Save and exit" saves first and relies on onSaveSuccess
     * to close the screen.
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
                    mPresenter.saveAudio(currentPath, fileName);
                }
            });
        }
        exitDialog.showDialog();
    }

    /**
     * Resolves a string resource and shows it in the result dialog.
     */
    public final void showErrorDialog(Exception e, int type) {
        showResultDialog(e, getResources().getText(type));
    }

    /**
     * The title depends on whether an exception is passed, and failures also set RESULT_CANCELED.
     * The dialog cannot be cancelled, and OK always finishes the screen.
     */
    public final void showResultDialog(Exception e, CharSequence message) {
        CharSequence title;
        if (e != null) {
            String s = "Error: " + message;
            if (e != null) {
                s += "\n" + stackTraceToString(e);
            }
            title = getResources().getText(R.string.alert_title_failure);
            setResult(RESULT_CANCELED, new Intent());
        } else {
            String s = "Success: " + message;
            title = getResources().getText(R.string.alert_title_success);
        }
        new AlertDialog.Builder(EditFileActivity.this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.alert_ok_button,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                finish();
                            }
                        })
                .setCancelable(false)
                .show();
    }

    /**
     * Renders the full stack trace of the exception into a string.
     */
    public final String stackTraceToString(Exception e) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        return writer.toString();
    }

    /**
     * Uses the same 100 ms throttle as updateLoadProgress. Returning the loading flag tells
     * SoundFile whether the user has cancelled.
     */
    private SoundFile.ProgressListener getProgressListener1() {

        SoundFile.ProgressListener progressListener1 = new SoundFile.ProgressListener() {
            public boolean reportProgress(double fractionComplete) {
                long now = getCurrentTimeMs();
                if (now - lastProgressTime > 100) {
                    loadingDialog.setProgress((int) (loadingDialog.getMax() * fractionComplete));
                    lastProgressTime = now;
                }
                return loading;
            }
        };
        return progressListener1;
    }

    // 上次更新加载进度的时间
    public long lastProgressTime;

    // 更新加载音频进度
    private boolean updateLoadProgress(double fractionComplete) {
        long now = getCurrentTimeMs();
        if (now - lastProgressTime > 100) {
            // Scales the fraction to the dialog's maximum. For example, a maximum of 100 and 0.42
            // give 42.
            loadingDialog.setProgress((int) (loadingDialog.getMax() * fractionComplete));
            lastProgressTime = now;
        }
        return loading;
    }

    // 取消加载音频
    private void onMediaLoadCancelled(DialogInterface dialog) {
        // The load thread reads these flags after decoding returns. loading=false skips
        // initWaveform, and finishRequested closes the screen.
        loading = false;
        finishRequested = true;
    }

    // 取消加载音频
    private void onSoundLoadCancelled(DialogInterface dialog) {
        loading = false;
        finishRequested = true;
    }

}
