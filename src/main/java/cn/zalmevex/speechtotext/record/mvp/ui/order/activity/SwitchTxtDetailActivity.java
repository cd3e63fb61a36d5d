/*
 * Shows one speech-to-text order. It reads the order and voice ids from the launching intent, then
 * either builds a local sample record or asks the presenter to load the order. Either way,
 * showVoiceTextOrderDetail fills the title, text and player bar. The View2 callbacks receive the
 * loaded detail, the return to read mode, the export trigger and the path of a written file.
 * Playback uses one lazily created MediaPlayer together with the prepared flag and the progress
 * subscription; releaseMediaPlayer in onDestroy cancels the timer and frees the player. The
 * content field feeds display, copy, share, export and edit alike.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.order.activity;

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

import constants.AppConstants;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.SharePopup;
import cn.zalmevex.speechtotext.record.R;

import com.blankj.utilcode.util.ResourceUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import app.media.TimeUtils;
import app.media.StoragePaths;
import app.media.StatusBarUtil;
import utils.FileOpenUtils;
import app.media.ShareUtils;
import com.blankj.utilcode.util.AppUtils;

import app.ui.base.BaseMvpActivity;
import presenter.SwitchTxtDetailPresenter;
import voice2text.contract.DocContract;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class SwitchTxtDetailActivity extends BaseMvpActivity<SwitchTxtDetailPresenter>
        implements DocContract.View2 {

    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.tv_navigation_bar_right)
    public TextView tvNavigationBarRight;
    @BindView(R.id.iv_play_pause)
    public ImageView ivPlayPause;
    @BindView(R.id.tv_schedule)
    public TextView tvSchedule;
    @BindView(R.id.seekbar_playbar)
    public SeekBar seekbarPlaybar;
    @BindView(R.id.tv_total_time)
    public TextView tvTotalTime;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_container_copy)
    public LinearLayout llContainerCopy;
    @BindView(R.id.ll_container_share)
    public LinearLayout llContainerShare;
    @BindView(R.id.ll_container_txt)
    public LinearLayout llContainerTxt;
    @BindView(R.id.scrollView_show)
    public ScrollView scrollViewShow;
    @BindView(R.id.ed_detail)
    public EditText edDetail;
    @BindView(R.id.ll_container_player)
    public LinearLayout llContainerPlayer;
    @BindView(R.id.ll_container_op)
    public LinearLayout llContainerOp;

    public String orderId;//当前订单id
    public String voiceId;//当前语音文件id
    public String content;//当前转换的文字
    public String voiceUrl;//当前音频文件的url
    public String fileName;//当前音频文件的名字


    /**
     * Intent extra keys read by getBundleData. An order id of "-1" selects the bundled sample
     * instead of a presenter request.
     */
    public static final String KEY_ORDER_ID = "key_order_id";
    public static final String KEY_VOICE_ID = "key_voice_id";

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_txt_detail;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this, getWindow());
        // The right bar button toggles between edit and save in onViewClicked. It starts with the
        // edit label and is hidden again for the sample.
        tvNavigationBarRight.setVisibility(View.VISIBLE);
        tvNavigationBarRight.setText("编辑");
    }

    @Override
    public void initEventAndData() {

        MobclickAgent.onEvent(this, "acty_switch_detail");

        // The ids must be read before the branch below, which compares orderId against "-1".
        getBundleData();
        seekbarPlaybar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the user lets go of the thumb, so dragging does not issue a seek per
            // step. seekTo ignores the call while no player exists yet.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekTo(seekBar.getProgress(), mediaPlayer);
            }
        });
        // Sample path: the detail bean is built locally from an asset text and an MP3 path under
        // the backup directory, then passed through the same display method as a loaded order.
        // Editing is hidden because there is no order to save.
        if (orderId.equals("-1")) {//查看示例文件
            VoiceTextOrderDetailBean voiceTextOrderDetailBean = new VoiceTextOrderDetailBean();
            voiceTextOrderDetailBean.setThird_voicetext_content_edit(ResourceUtils.readAssets2String("示例音频.txt"));
            voiceTextOrderDetailBean.setVoice_text_order_id("-1");
            voiceTextOrderDetailBean.setVoice_cloud_id("-1");
            voiceTextOrderDetailBean.setVoice_file_name("示例音频");
            voiceTextOrderDetailBean.setVoice_url_true(StoragePaths.getBackupDir() + "示例音频.mp3");
            showVoiceTextOrderDetail(voiceTextOrderDetailBean);
            tvNavigationBarRight.setVisibility(View.GONE);
        } else {//查看其他转换文件
            // Real orders are loaded through the presenter, and content, voiceUrl and fileName
            // stay null until showVoiceTextOrderDetail runs.
            mPresenter.getVoiceTextOrderDetail(orderId, voiceId);
        }

    }

    /**
     * Created on the first share and reused afterwards; its listener is replaced on every
     * showSharePopup call.
     */
    public SharePopup sharePopup;

    /**
     * disposable holds the 500 ms progress timer. prepared is true only from the prepared callback
     * until the next play or release, and it gates both resume and stop. editMode tells whether
     * the right button currently means save.
     */
    public Disposable disposable;
    public MediaPlayer mediaPlayer;
    public boolean prepared = false;
    public boolean editMode = false;

    @Override
    public void inject() {

        // Creates the presenter only when none is set, so a repeated call keeps the existing
        // instance.
        if (null == mPresenter)
            mPresenter = new SwitchTxtDetailPresenter();
    }

    //获取传参
    public final void getBundleData() {

        final Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString(KEY_ORDER_ID);
        voiceId = bundle.getString(KEY_VOICE_ID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
    }


    @OnClick({R.id.iv_navigation_bar_left, R.id.tv_navigation_bar_right, R.id.iv_play_pause, R.id.ll_container_copy, R.id.ll_container_share, R.id.ll_container_txt, R.id.ll_container_word})
    public void onViewClicked(View view) {
        //过滤多次点击
        if (isFastRepeatClick()) return;
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            case R.id.ll_container_word:
                // Export and share refuse empty text up front. Word and txt exports go to the
                // presenter's submit, and showSubmit later routes by the view id to pick the file
                // type.
                if (TextUtils.isEmpty(content)) {
                    showToast("分享失败，内容为空");
                    return;
                }
                mPresenter.submit(view);
                break;
            case R.id.ll_container_txt:
                if (TextUtils.isEmpty(content)) {
                    showToast("分享失败，内容为空");
                    return;
                }
                mPresenter.submit(view);
                break;
            case R.id.ll_container_share:
                if (TextUtils.isEmpty(content)) {
                    showToast("分享失败，内容为空");
                    return;
                }
                showSharePopup();

                break;
            case R.id.ll_container_copy:
                // Copies whatever content holds at tap time, with an empty clip label.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("", content));
                showToast(getString(R.string.toast_copy_suc));
                break;
            case R.id.tv_navigation_bar_right:
                // The first tap hides the read view and the action bar, shows the editor and
                // switches the label. The second tap trims the edited text into content and sends
                // it to the presenter; read mode is restored only in showVoiceTextOrderEdit.
                if (editMode) {
                    content = edDetail.getText().toString().trim();
                    mPresenter.editVoiceTextOrder(orderId, content);
                } else {
                    scrollViewShow.setVisibility(View.GONE);
                    llContainerOp.setVisibility(View.GONE);
                    edDetail.setVisibility(View.VISIBLE);
                    tvNavigationBarRight.setText("保存");
                    editMode = true;
                }
                break;
            case R.id.iv_play_pause:
                // There are three cases. If playing, it pauses and stops the timer. If paused
                // after preparation, it resumes and starts a new timer. If there is no player yet,
                // it creates one and loads voiceUrl. A tap while the first preparation is still
                // pending does nothing, because prepared is false.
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
                    ivPlayPause.setImageResource(R.mipmap.dialog_pause);
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    play(voiceUrl);
                }
                break;

        }
    }

    /**
     * Cancels the progress timer if one is live; calling it again, or before any timer exists,
     * does nothing.
     */
    public final void disposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public final void playTimeUpdata(MediaPlayer play) {
        // Ticks every 500 ms on an io thread and updates views on the main thread. Both the label
        // and the bar take the current position in milliseconds, which matches the bar max set to
        // the duration: at 65000 ms into a 130000 ms track, the thumb sits halfway.
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    tvSchedule.setText(TimeUtils.formatTime(play.getCurrentPosition()));
                    seekbarPlaybar.setProgress(play.getCurrentPosition());
                });
    }

    /**
     * progress is in milliseconds, because the bar max is set to the track duration in the
     * prepared callback.
     */
    public void seekTo(int progress, MediaPlayer player) {


        if (player != null) {
            player.seekTo(progress);
        }


    }

    //播放器播放音频
    public void play(String filePath) {

        // Resets the icon, bar and label before loading. The completion listener restores the play
        // icon, rewinds the display to zero and stops the timer when the track ends.
        ivPlayPause.setImageResource(R.mipmap.dialog_pause);
        seekbarPlaybar.setProgress(0);
        tvSchedule.setText("00:00");
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            ivPlayPause.setImageResource(R.mipmap.dialog_play);
            seekbarPlaybar.setProgress(0);
            tvSchedule.setText("00:00");
            disposable();
        });
        try {
            // prepared is cleared before reset, so a tap during asynchronous preparation neither
            // resumes nor stops the player.
            prepared = false;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            // Preparation runs asynchronously. The listener below sets the duration as the bar
            // max, starts playback and starts the timer. An IOException from setDataSource only
            // shows a toast and leaves prepared false.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                tvTotalTime.setText(TimeUtils.formatTime(mp.getDuration()));
                seekbarPlaybar.setMax(mp.getDuration());
                seekbarPlaybar.setProgress(0);
                mp.start();
                playTimeUpdata(mp);
            });
        } catch (IOException e) {
            showToast("播放文件异常");
        }
    }

    //停止播放完毕
    public void releaseMediaPlayer() {
        // The player is released in any state; it is only stopped once it has been prepared.
        if (null != mediaPlayer) {
            disposable();
            if (prepared) {
                mediaPlayer.stop();
            }
            prepared = false;
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    public void showSubmit(View view) {
        //在这进行统一判定，然后调用其他方法
        clickView(view);
    }

    public final void clickView(View view) {
        // Only the word and txt containers export, and any other view is ignored. Both pass the
        // documents directory, the audio file name and the current text.
        switch (view.getId()) {
            case R.id.ll_container_word:
                mPresenter.createDocFile(AppConstants.DOCUMENTS_DIR, fileName, content);
                break;
            case R.id.ll_container_txt:
                mPresenter.createTxtFile(AppConstants.DOCUMENTS_DIR, fileName, content);
                break;
            default:
                break;
        }
    }

    @Override
    public void showCreateDoc(String docPath) {
        FileOpenUtils.openFile(mActivity, docPath);
    }

    @Override
    public void showCreateTxt(String filePath) {
        FileOpenUtils.openFile(mActivity, filePath);
    }

    public final void showSharePopup() {
        // The popup is built once, with bottom gravity, and kept for later shares.
        if (null == sharePopup) {
            sharePopup = new SharePopup(mActivity);
            sharePopup.setPopupGravity(Gravity.BOTTOM);
        }
        // Each callback dismisses the popup first, then hands content to ShareUtils with a target
        // platform constant.
        sharePopup.setOnShareClickListener(new SharePopup.ShareClickListener() {
            @Override
            public void clickShareWxCircle() {
                //平台类型
                sharePopup.dismiss();
                ShareUtils.shareText(SwitchTxtDetailActivity.this, content, SHARE_MEDIA.WEIXIN_CIRCLE);


            }

            @Override
            public void clickShareWx() {
                sharePopup.dismiss();
                ShareUtils.shareText(SwitchTxtDetailActivity.this, content, SHARE_MEDIA.WEIXIN);

            }

            @Override
            public void clickShareQQ() {
                sharePopup.dismiss();
                // This target bypasses ShareUtils. When the named package is installed, a
                // plain-text ACTION_SEND intent goes to an explicit activity in it; otherwise a
                // toast asks the user to install it.
                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT,"分享");
                    intent.putExtra(Intent.EXTRA_TEXT, content);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComponentName comp = new ComponentName("com.tencent.mobileqq",
                            "com.tencent.mobileqq.activity.JumpActivity");
                    intent.setComponent(comp);
                    startActivity(intent);
                }else{
                    showToast("请先安装QQ");
                }
            }

            @Override
            public void clickShareQQzoom() {
                sharePopup.dismiss();
                ShareUtils.shareText(SwitchTxtDetailActivity.this, content, SHARE_MEDIA.QZONE);

            }

            @Override
            public void clickShareSina() {
                sharePopup.dismiss();
                ShareUtils.shareText(SwitchTxtDetailActivity.this, content, SHARE_MEDIA.SINA);

            }

            @Override
            public void clickShareDing() {
                sharePopup.dismiss();
                ShareUtils.shareText(SwitchTxtDetailActivity.this, content, SHARE_MEDIA.DINGTALK);

            }
        });
        sharePopup.showPopupWindow();
    }

    @Override
    public void showVoiceTextOrderDetail(VoiceTextOrderDetailBean getPartData) {
        // Takes the ids from the bean, so the sample and loaded orders share every later step. The
        // player bar is hidden when the audio URL is empty. The total time first shows the order's
        // stored duration, which the player's own duration replaces once prepared.
        orderId = getPartData.getVoice_text_order_id();
        voiceId = getPartData.getVoice_cloud_id();
        content = getPartData.getThird_voicetext_content_edit();
        fileName = getPartData.getVoice_file_name();
        tvNavigationBarCenter.setText(fileName);
        voiceUrl = getPartData.getVoice_url_true();
        if (TextUtils.isEmpty(voiceUrl)) {
            llContainerPlayer.setVisibility(View.GONE);
        } else {
            llContainerPlayer.setVisibility(View.VISIBLE);
        }
        tvTotalTime.setText(TimeUtils.formatDuration(getPartData.getVoice_time()));
        tvContent.setText(content);
        // The read view and the editor get the same text, so entering edit mode starts from the
        // current content.
        edDetail.setText(content);

    }

    @Override
    public void showVoiceTextOrderEdit() {
        // Undoes the edit-mode switch from onViewClicked and shows the saved content in the read
        // view.
        scrollViewShow.setVisibility(View.VISIBLE);
        llContainerOp.setVisibility(View.VISIBLE);
        edDetail.setVisibility(View.GONE);
        tvContent.setText(content);
        tvNavigationBarRight.setText("编辑");
        editMode = false;
    }
}
