/*
 * Shows a chosen video with a still frame as its poster, lets the user play it inline, pick mp3 or
 * wav, and confirm an output name before asking the presenter to extract the audio.
 * initEventAndData reads the path from the KEY_PATH extra, fills the name label and grabs a frame,
 * which onPlaybackEnd later puts back on the poster. The audioFormat field is set by the two
 * format rows and read both when the dialog opens and when it submits. On success two events are
 * posted, the main screen starts and this screen closes.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalmevex.speechtotext.record.R;

import com.blankj.utilcode.util.FileUtils;
import com.umeng.analytics.MobclickAgent;

import event.RecordStateEvent;
import event.RefreshEvent;

import app.media.FileNameUtils;
import app.media.StatusBarUtil;

import presenter.ExtractAudioPresenter;

import bus.EventBus;

import app.contract.ShareLinkContract;

import app.dialog.InputDialog;

import app.ui.base.BaseMvpActivity;

public class Video2AudioSubmitActivity extends BaseMvpActivity<ExtractAudioPresenter> implements ShareLinkContract.View2 {

    /**
     * Kept so onPlaybackEnd can restore the poster after playback; stays null when the file is
     * missing or frame retrieval fails.
     */
    public Bitmap firstFrame;
    public String fileName;
    public String filePath;
    /**
     * Starts as mp3 until the wav row is clicked; passed unchanged to the presenter and shown in
     * the dialog title.
     */
    public String audioFormat = "mp3";
    /**
     * Intent extra key under which callers must put the video path read by getBundleData.
     */
    public static final String KEY_PATH = "key_path";
    /**
     * Built lazily on the first submit and reused afterwards, so its title and text are reset on
     * every show.
     */
    public InputDialog confirmDialog;
    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.iv_navigation_bar_left)
    public ImageView ivNavigationBarLeft;
    @BindView(R.id.iv_first_icon)
    public ImageView ivFirstIcon;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_mp3)
    public ImageView ivMp3;
    @BindView(R.id.iv_wav)
    public ImageView ivWav;

    /**
     * Prepared listener: hides the poster overlay once the video is ready, so the VideoView
     * underneath becomes visible.
     */
    private void hideContainer(MediaPlayer mediaPlayer) {
        flContainer.setVisibility(View.GONE);
    }

    /**
     * Completion listener that reverses the play click: the play button and poster come back and
     * the VideoView is hidden.
     */
    private void onPlaybackEnd(MediaPlayer mediaPlayer) {
        ivPlay.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.VISIBLE);
        ivFirstIcon.setImageBitmap(firstFrame);
        videoView.setVisibility(View.GONE);
    }


    /**
     * A new MediaController is made on each play; both listeners are set before start so the
     * prepare and completion callbacks are caught.
     */
    public final void playVideo() {
        videoView.setVisibility(View.VISIBLE);
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(filePath);
        videoView.setOnPreparedListener(this::hideContainer);
        videoView.setOnCompletionListener(this::onPlaybackEnd);
        videoView.start();
    }

    @Override
    public void onExtractSuccess() {
        // Two events go out before the main screen starts, and finish removes this screen from the
        // back stack.
        EventBus.getDefault().post(new RefreshEvent(true));
        EventBus.getDefault().post(new RecordStateEvent(1));
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * Requires the starting intent to carry extras; filePath ends up null when KEY_PATH is absent.
     */
    public final void getBundleData() {
        Intent mIntent = getIntent();
        filePath = mIntent.getExtras().getString(KEY_PATH);
    }

    @Override
    public void initEventAndData() {
        MobclickAgent.onEvent(this, "acty_video2auido");
        getBundleData();
        fileName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(filePath));
        tvName.setText(fileName);
        // Returning here skips frame extraction, so firstFrame stays null and the poster keeps its
        // layout image.
        if (!FileUtils.isFileExists(filePath)) {
            showToast("视频文件异常或者丢失");
            return;
        }
        try {
            // The no-argument getFrameAtTime lets the retriever pick a representative frame; any
            // exception from a bad path or unsupported format only shows a toast.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(filePath);
            firstFrame = retriever.getFrameAtTime();
            ivFirstIcon.setImageBitmap(firstFrame);
        } catch (Exception e) {
            showToast("视频文件无效");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video2audio_submit;
    }


    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this, getWindow());
        tvNavigationBarCenter.setText("视频提取音频");
    }


    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new ExtractAudioPresenter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the bitmap reference together with the screen.
        firstFrame = null;
    }

    @OnClick({R.id.iv_navigation_bar_left, R.id.iv_play, R.id.ll_container_mp3, R.id.ll_container_wav, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        // Ignores quick repeat taps on top of the debouncing listeners set up by the binding
        // class.
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            case R.id.tv_btn_submit:
                showConfirmDialog(fileName);
                break;
            case R.id.iv_play:
                // Hiding the overlay here as well as in hideContainer keeps the poster from
                // covering the video while it prepares.
                ivPlay.setVisibility(View.GONE);
                flContainer.setVisibility(View.GONE);
                playVideo();
                break;
            case R.id.ll_container_mp3:
                audioFormat = "mp3";
                ivMp3.setImageResource(R.mipmap.extract_icon_select_pitch);
                ivWav.setImageResource(R.mipmap.extract_icon_select_default);
                break;
            case R.id.ll_container_wav:
                audioFormat = "wav";
                ivMp3.setImageResource(R.mipmap.extract_icon_select_default);
                ivWav.setImageResource(R.mipmap.extract_icon_select_pitch);
                break;
        }
    }


    /**
     * The title is set again on every call because the dialog is built once but audioFormat can
     * change between shows; the listener is replaced each time too.
     */
    public final void showConfirmDialog(String fileName) {
        if (confirmDialog == null) {
            confirmDialog = new InputDialog(mActivity, "确认提取" + audioFormat + "格式音频吗？", null, null);
        }
        confirmDialog.getEditText().setText(fileName);
        confirmDialog.setTitle("确认提取" + audioFormat + "格式音频吗？");
        confirmDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
            @Override
            public void leftBtn() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                // Input is trimmed first, so a name of only spaces counts as empty and the dialog
                // stays open after the toast.
                String audioName = confirmDialog.getEditText().getTrimmedString();
                if (TextUtils.isEmpty(audioName)) {
                    showToast("输入不能为空");
                    return;
                }
                confirmDialog.dismiss();
                // audioFormat is read at click time, so a format changed while the dialog was open
                // would still be used.
                mPresenter.extractAudio(filePath, audioFormat, audioName);
            }
        });
        confirmDialog.show();
    }

}
