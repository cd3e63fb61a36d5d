/*
 * Shows one transcription order: its text, an optional audio player, copy, share and export
 * actions, and an in-place text editor. The launch extras carry an order id and a voice id. Order
 * id "-1" builds a local sample from assets; any other id is handed to the presenter's
 * getOrderDetail. showVoiceTextOrderDetail fills the content, name and audio URL fields that the
 * click handlers later read. Playback uses one MediaPlayer created on the first play tap, a
 * prepared flag that gates resume and stop, and a 500 ms Rx poll that mirrors the position onto
 * the seekbar.
 */
package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.SharePopup;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.util.AppConfig;

import com.blankj.utilcode.util.ResourceUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import com.blankj.utilcode.util.AppUtils;
import utils.FileOpenUtils;
import app.media.ShareUtils;
import app.media.StatusBarUtil;
import app.media.StoragePaths;
import app.media.TimeUtils;

import app.ui.base.BaseMvpActivity;
import presenter.OrderDetailPresenter;
import voice2text.contract.DocContract;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SwitchTxtDetailActivity extends BaseMvpActivity<OrderDetailPresenter> implements DocContract.View2, View.OnClickListener {
    /**
     * Intent extra keys read as strings by getBundleData.
     */
    public static final String KEY_ORDER_ID = "key_order_id";
    public static final String KEY_VOICE_ID = "key_voice_id";
    private String orderId;
    private String voiceId;
    private String fileName;
    private String content;
    /**
     * True while the EditText is shown; in that state the right toolbar button saves instead of
     * entering edit mode.
     */
    private boolean isEidt = false;
    /**
     * Audio location from the loaded bean. An empty value hides the player row, so the play button
     * cannot be reached.
     */
    private String playUrl;
    private MediaPlayer mediaPlayer;
    private Disposable disposable;
    /**
     * Set false before each reset and true in onPrepared. A tap while preparing does nothing, and
     * release calls stop only when this is true.
     */
    private boolean prepared = false;
    private SharePopup sharePopup;
    public ImageView iv_navigation_bar_left;
    public TextView tvNavigationBarCenter;
    public TextView tvNavigationBarRight;
    public ImageView ivPlayPause;
    public TextView tvSchedule;
    public SeekBar seekbarPlaybar;
    public TextView tvTotalTime;
    public TextView tvContent;
    public LinearLayout llContainerCopy;
    public LinearLayout llContainerShare;
    public LinearLayout llContainerTxt;
    public ScrollView scrollViewShow;
    public EditText edDetail;
    public LinearLayout llContainerOp;
    public LinearLayout llContainerPlayer;
    public LinearLayout ll_container_word;

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_txt_detail;
    }

    @Override
    public void initToolbar() {
        // initview runs here, so the views are bound before initEventAndData registers the seekbar
        // listener and changes tvNavigationBarRight; initToolbar has to run first.
        StatusBarUtil.setStatusBar(SwitchTxtDetailActivity.this, getWindow());

        initview();
        tvNavigationBarRight.setVisibility(View.VISIBLE);
        tvNavigationBarRight.setText("编辑");
    }

    /**
     * Ends the position poll if one is active; repeated calls do nothing.
     */
    private void disposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void initEventAndData() {
        MobclickAgent.onEvent(this, "acty_switch_detail");
        // The KEY_ORDER_ID extra must be present, because the check below calls equals on orderId.
        getBundleData();
        seekbarPlaybar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds because the max is the duration. Before the first
                // play tap mediaPlayer is null and the drag is ignored.
                seekTo(seekBar.getProgress(), mediaPlayer);
            }
        });
        // The sample order is shown without a presenter call: its text comes from the assets file
        // and its audio from the backup directory. The edit button is hidden for it.
        if (orderId.equals("-1")) {
            VoiceTextOrderDetailBean bean = new VoiceTextOrderDetailBean();
            String content_edit = ResourceUtils.readAssets2String("示例音频.txt");
            bean.setThird_voicetext_content_edit(content_edit);
            bean.setVoice_text_order_id("-1");
            bean.setVoice_cloud_id("-1");
            bean.setVoice_file_name("示例音频");
            String path_url = StoragePaths.getBackupDir() + "示例音频.mp3";
            bean.setVoice_url_true(path_url);
            showVoiceTextOrderDetail(bean);
            tvNavigationBarRight.setVisibility(View.GONE);
        } else {
            mPresenter.getOrderDetail(orderId, voiceId);
        }
    }

    @Override
    public void inject() {
        // The presenter is created only once, so repeated inject calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new OrderDetailPresenter();
        }
    }

    /**
     * 获取传递过来的数据
     */
    private void getBundleData() {
        // getExtras must not be null here.
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString(KEY_ORDER_ID);
        voiceId = bundle.getString(KEY_VOICE_ID);
    }

    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.iv_navigation_bar_left) {
            finish();

        } else if (i == R.id.iv_play_pause) {
            // There are three cases. If it is playing, it pauses and ends the poll. If it is
            // paused or completed and prepared, it resumes with a new poll. If it is still
            // preparing, nothing happens.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    ivPlayPause.setImageResource(R.mipmap.dialog_play);
                    mediaPlayer.pause();
                    disposable();
                } else if (prepared) {
                    ivPlayPause.setImageResource(R.mipmap.dialog_pause);
                    mediaPlayer.start();
                    playTimeUpdata(mediaPlayer);
                }
            } else {
                // The first tap creates the player, and play starts it once prepared; the pause
                // icon shows at once, during preparation.
                ivPlayPause.setImageResource(R.mipmap.dialog_pause);
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                play(playUrl);
            }

        } else if (i == R.id.ll_container_copy) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copy has no empty-content check, unlike the share and export branches.
            cmb.setPrimaryClip(ClipData.newPlainText("", content));
            showToast(getString(R.string.toast_copy_suc));

        } else if (i == R.id.ll_container_share) {
            // TextUtils.isEmpty is true for both null and "", so share and both exports refuse
            // either value.
            if (TextUtils.isEmpty(content)) {
                showToast("分享失败，内容为空");
                return;
            }
            showSharePopup();

        } else if (i == R.id.ll_container_txt) {
            if (TextUtils.isEmpty(content)) {
                showToast("分享失败，内容为空");
                return;
            }
            // The same submit call serves txt and word; the clicked view tells them apart later in
            // clickView.
            mPresenter.submit(v);

        } else if (i == R.id.ll_container_word) {
            if (TextUtils.isEmpty(content)) {
                showToast("分享失败，内容为空");
                return;
            }
            mPresenter.submit(v);

        } else if (i == R.id.tv_navigation_bar_right) {
            // Second tap saves. The trimmed editor text replaces content before the request is
            // sent, so copy, share and export use the edited text at once.
            if (isEidt) {
                content = edDetail.getText().toString().trim();
                // 提交一下
                mPresenter.editOrderContent(orderId, content);
            } else {
                // First tap hides the read view and the action bar, shows the editor already
                // filled by showVoiceTextOrderDetail, and relabels the button.
                scrollViewShow.setVisibility(View.GONE);
                llContainerOp.setVisibility(View.GONE);
                edDetail.setVisibility(View.VISIBLE);
                tvNavigationBarRight.setText("保存");
                isEidt = true;
            }

        }
    }

    @Override
    public void showVoiceTextOrderDetail(VoiceTextOrderDetailBean bean) {
        // The ids are overwritten with the bean's values, and later edits use them; for the sample
        // order both are "-1".
        orderId = bean.getVoice_text_order_id();
        voiceId = bean.getVoice_cloud_id();
        content = bean.getThird_voicetext_content_edit();
        fileName = bean.getVoice_file_name();
        tvNavigationBarCenter.setText(fileName);
        playUrl = bean.getVoice_url_true();
        // With no audio URL the player row is hidden, so play is never reached with an empty path.
        if (TextUtils.isEmpty(playUrl)) {
            // 隐藏播放
            llContainerPlayer.setVisibility(View.GONE);
        } else {
            llContainerPlayer.setVisibility(View.VISIBLE);
        }
        // The total time comes from the bean here, then is replaced by formatTime of the real
        // duration once the audio prepares.
        tvTotalTime.setText(TimeUtils.formatDuration(bean.getVoice_time()));
        tvContent.setText(content);
        // Both views get the same text, so edit mode starts from what was on screen.
        edDetail.setText(content);
    }

    @Override
    public void showVoiceTextOrderEdit() {
        scrollViewShow.setVisibility(View.VISIBLE);
        llContainerOp.setVisibility(View.VISIBLE);
        edDetail.setVisibility(View.GONE);
        tvContent.setText(content);
        tvNavigationBarRight.setText("编辑");
        isEidt = false;
    }

    @Override
    public void showSubmit(View v) {
        clickView(v);
    }

    @Override
    public void showCreateDoc(String fileFullPath) {
        FileOpenUtils.openFile(mActivity, fileFullPath);
    }

    @Override
    public void showCreateTxt(String fileFullPath) {
        FileOpenUtils.openFile(mActivity, fileFullPath);
    }

    /**
     * Maps the clicked view id to txt or doc creation with the current file name and content; any
     * other id is ignored. showCreateTxt and showCreateDoc open whatever path they receive.
     */
    private void clickView(View v) {
        int i = v.getId();
        if (i == R.id.ll_container_txt) {
            mPresenter.createTxt(AppConfig.EXPROT_TEXT, fileName, content);
        } else if (i == R.id.ll_container_word) {
            mPresenter.createDoc(AppConfig.EXPROT_TEXT, fileName, content);
        }

    }

    /**
     * The popup is built once and reused. Each share target dismisses it, then reads content at
     * tap time, so edits saved since the popup was built are included.
     */
    private void showSharePopup() {
        if (sharePopup == null) {
            sharePopup = new SharePopup(mActivity);
            sharePopup.setPopupGravity(Gravity.BOTTOM);
        }
        sharePopup.setOnShareClickListener(new SharePopup.ShareClickListener() {
            @Override
            public void clickShareWx() {
                sharePopup.dismiss();
                ShareUtils.shareText(SwitchTxtDetailActivity.this, content, SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void clickShareWxCircle() {
                sharePopup.dismiss();
                ShareUtils.shareText(SwitchTxtDetailActivity.this, content, SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void clickShareDing() {
                sharePopup.dismiss();
                ShareUtils.shareText(SwitchTxtDetailActivity.this, content, SHARE_MEDIA.DINGTALK);
            }

            @Override
            public void clickShareSina() {
                sharePopup.dismiss();
                ShareUtils.shareText(SwitchTxtDetailActivity.this, content, SHARE_MEDIA.SINA);
            }

            @Override
            public void clickShareQQzoom() {
                sharePopup.dismiss();
                ShareUtils.shareText(SwitchTxtDetailActivity.this, content, SHARE_MEDIA.QZONE);
            }

            @Override
            public void clickShareQQ() {
                sharePopup.dismiss();
                // This target does not use ShareUtils. It checks that the package is installed,
                // then sends a plain-text ACTION_SEND intent to an explicit activity in that
                // package, with NEW_TASK set.
                if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    showToast("请先安装QQ");
                    return;
                }
                Intent textIntent = new Intent(Intent.ACTION_SEND);
                textIntent.setType("text/plain");
                textIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                textIntent.putExtra(Intent.EXTRA_TEXT, content);
                textIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = new ComponentName
                        ("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                textIntent.setComponent(comp);
                startActivity(textIntent);
            }
        });
        sharePopup.showPopupWindow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and its poll, so neither outlives the activity.
        releaseMediaPlayer();
    }

    /**
     * Expects onClick to have created mediaPlayer already; it is reset here, so one player serves
     * every call.
     */
    public void play(String filePath) {
        ivPlayPause.setImageResource(R.mipmap.dialog_pause);

        seekbarPlaybar.setProgress(0);
        tvSchedule.setText("00:00");
        // On completion the controls return to zero while prepared stays true, so the next tap
        // calls start again.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完成

                ivPlayPause.setImageResource(R.mipmap.dialog_play);
                seekbarPlaybar.setProgress(0);
                tvSchedule.setText("00:00");
                disposable();
            }
        });
        try {
            prepared = false;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
            // The duration becomes the seekbar max, which puts progress, seekTo and
            // getCurrentPosition on one millisecond scale: with 120000 ms in total, progress 30000
            // is the quarter point.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    tvTotalTime.setText(TimeUtils.formatTime(mp.getDuration()));
                    seekbarPlaybar.setMax(mp.getDuration());
                    seekbarPlaybar.setProgress(0);
                    mp.start();
                    playTimeUpdata(mp);
                }
            });
        } catch (IOException e) {
            // If the source is rejected, the toast shows, prepared stays false and the pause icon
            // set above remains.
            showToast("播放文件异常");
        }

    }

    /**
     * Every 500 ms, on the main thread, copies the position to the label and the bar. The handle
     * overwrites the field; pause, completion and release dispose it.
     */
    private void playTimeUpdata(MediaPlayer mp) {
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    tvSchedule.setText(TimeUtils.formatTime(mp.getCurrentPosition()));
                    seekbarPlaybar.setProgress(mp.getCurrentPosition());
                });
    }

    /**
     * Binds the views and registers this activity as the click handler for the toolbar, play and
     * action views; the seekbar gets its listener in initEventAndData.
     */
    public void initview() {
        ll_container_word = (LinearLayout) findViewById(R.id.ll_container_word);
        iv_navigation_bar_left = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        iv_navigation_bar_left.setOnClickListener(this);
        ll_container_word.setOnClickListener(this);
        tvNavigationBarCenter = (TextView) findViewById(R.id.tv_navigation_bar_center);
        tvNavigationBarRight = (TextView) findViewById(R.id.tv_navigation_bar_right);
        tvNavigationBarRight.setOnClickListener(this);
        ivPlayPause = (ImageView) findViewById(R.id.iv_play_pause);
        ivPlayPause.setOnClickListener(this);
        tvSchedule = (TextView) findViewById(R.id.tv_schedule);
        seekbarPlaybar = (SeekBar) findViewById(R.id.seekbar_playbar);
        tvTotalTime = (TextView) findViewById(R.id.tv_total_time);
        tvContent = (TextView) findViewById(R.id.tv_content);
        llContainerCopy = (LinearLayout) findViewById(R.id.ll_container_copy);
        llContainerCopy.setOnClickListener(this);
        llContainerShare = (LinearLayout) findViewById(R.id.ll_container_share);
        llContainerShare.setOnClickListener(this);
        llContainerTxt = (LinearLayout) findViewById(R.id.ll_container_txt);
        llContainerTxt.setOnClickListener(this);
        scrollViewShow = (ScrollView) findViewById(R.id.scrollView_show);
        edDetail = (EditText) findViewById(R.id.ed_detail);
        llContainerPlayer = (LinearLayout) findViewById(R.id.ll_container_player);
        llContainerOp = (LinearLayout) findViewById(R.id.ll_container_op);
    }

    /**
     * A null player, as before the first play tap, is ignored.
     */
    public void seekTo(int progress, MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(progress);
        }

    }

    /**
     * The poll is ended before release, and the field is nulled so a later play tap builds a fresh
     * player.
     */
    public void releaseMediaPlayer() {
        // The player is released in any state; it is only stopped once it has been prepared.
        if (mediaPlayer != null) {
            disposable();
            if (prepared) {
                mediaPlayer.stop();
            }
            prepared = false;
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
