/*
 * Shows one audio source (a stored local record, a cloud record or a bare file path), plays it
 * back for preview, lets the user pick a recognition language and submits it for transcription
 * through the presenter. getBundleData fills audioFile, cloudVoice and filePath from the extras,
 * and initEventAndData then derives size, duration, format, path, title, status and sample rate
 * from the first non-null source in that order. Submission runs onSubmitButtonClick,
 * checkQuotaBeforeSubmit, validateFileAndSubmit and showSubmitConfirm, and presenter callbacks
 * such as onStsAccountReady, onUploadOrderId and onSwitchOrderCreated carry the order on from
 * there. Playback progress is mirrored by a single RxJava interval kept in timerDisposable.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.order.activity;

import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base.BaseMvpActivity;

import bus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import listevents.VoiceListRefreshEvent;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.AudioInfo;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import com.blankj.utilcode.util.ConvertUtils;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.LangSelectPop;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter.ComboHitAdapter;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity.BuyComboActivity;

import io.reactivex.schedulers.Schedulers;

import com.umeng.analytics.MobclickAgent;

import dialog.CommonDialog;

import voice2text.contract.OrderContract;

import constants.ErrorMessages;

import app.state.AudioUpdateEvent;
import app.state.MainRefreshEvent;

import io.reactivex.disposables.Disposable;

import app.media.ActivityUtils;
import cn.misatix.imagetotext.module_real_time_asr.util.JumpActyUtil;

import io.reactivex.Observable;

import app.voice.presenter.VoiceTextPresenter2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import user.UserManager;

import event.RecordStateEvent;
import event.RefreshEvent;

import app.media.AudioUtils;
import app.media.FileNameUtils;
import app.media.StatusBarUtil;
import app.media.TimeUtils;

import app.dialog.VipTimeDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Audio2TxtSubmitV2Activity extends BaseMvpActivity<VoiceTextPresenter2> implements OrderContract.View2 {
    /**
     * Extras keys read back by getBundleData; each static factory below fills exactly one of them,
     * which decides the source branch taken in initEventAndData.
     */
    public static final String KEY_DATA = "key_for_data";
    public static final String KEY_CLOUD_DATA = "key_for_cloud_data";
    public static final String KEY_PATH = "key_for_path";
    public AudioFileBean audioFile;
    public VoiceCloudBean cloudVoice;
    public String filePath;
    public String format;
    public long fileSize;
    public int durationSec;
    public String title;
    /**
     * Values 1, 2 and 3 block submission with a toast and 4 blocks it silently; cloud and path
     * sources, and local records flagged as part-switched, are forced to 0.
     */
    public int switchStatus;
    public String localPath;
    /**
     * Stays null until a language is chosen; the ll_ch and ll_en tiles set it to empty, the other
     * two tiles set dialect codes, and the popup sets whatever code it reports. onUploadOrderId
     * sends it with the order.
     */
    public String langCode;//语言，普通话为空，识别方言值为dialect-dongbei东北话，dialect-sichuan四川话
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_lang)
    public TextView tvLang;
    @BindView(R.id.tv_durtion)
    public TextView tvDurtion;
    @BindView(R.id.tv_format)
    public TextView tvFormat;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.tv_schedule)
    public TextView tvSchedule;
    @BindView(R.id.tv_total_time)
    public TextView tvTotalTime;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.iv_play_pause)
    public ImageView ivPlayPause;
    @BindView(R.id.seekbar_playbar)
    public SeekBar seekbarPlaybar;
    @BindView(R.id.iv_navigation_bar_left)
    public ImageView ivNavigationBarLeft;
    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.tv_my_canuse_dur)
    public TextView tvMyCanuseDur;
    @BindView(R.id.tv_need_dur)
    public TextView tvNeedDur;
    @BindView(R.id.ll_vip)
    public LinearLayout llVip;
    @BindView(R.id.ll_ch)
    public RelativeLayout llCh;
    @BindView(R.id.tv_ch)
    public TextView tvCh;
    @BindView(R.id.iv_ch)
    public ImageView ivCh;
    @BindView(R.id.ll_en)
    public RelativeLayout llEn;
    @BindView(R.id.tv_en)
    public TextView tvEn;
    @BindView(R.id.iv_en)
    public ImageView ivEn;
    @BindView(R.id.ll_sc)
    public RelativeLayout llSc;
    @BindView(R.id.tv_sc)
    public TextView tvSc;
    @BindView(R.id.iv_sc)
    public ImageView ivSc;
    @BindView(R.id.ll_db)
    public RelativeLayout llDb;
    @BindView(R.id.tv_db)
    public TextView tvDb;
    @BindView(R.id.iv_db)
    public ImageView ivDb;
    @BindView(R.id.ll_time)
    public LinearLayout llTime;
    @BindView(R.id.rv_hit)
    public RecyclerView rvHit;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    public ComboHitAdapter hitAdapter;
    public MediaPlayer mediaPlayer;
    /**
     * The only progress ticker; playTimeUpdata disposes the previous one before replacing it, so
     * at most one interval updates the labels.
     */
    public Disposable timerDisposable;
    public VipTimeDialog vipDialog;
    public CommonDialog confirmDialog;
    public LangSelectPop langPop;
    /**
     * Taken from AudioUtils for local and path sources and from the cloud bean otherwise; sent as
     * a string with every order request.
     */
    public String voiceRate;//音频采样率
    /**
     * Backing list handed to hitAdapter; updateHitList swaps it for the presenter's list.
     */
    public List<String> hitWords = new ArrayList<>();

    /**
     * Builds extras for a stored local record, the highest-priority source.
     */
    public static Bundle getFileData(AudioFileBean audio) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable(KEY_DATA, audio);
        return mBundle;
    }

    /**
     * Builds extras for a cloud record, used only when no local record is passed.
     */
    public static Bundle getCloudData(VoiceCloudBean cloudVoice) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable(KEY_CLOUD_DATA, cloudVoice);
        return mBundle;
    }

    /**
     * Builds extras for a bare file path, the lowest-priority source.
     */
    public static Bundle getPathData(String filePath) {
        Bundle b=new Bundle();
        b.putString(KEY_PATH,filePath);
        return b;
    }
    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this);
        changStatusDark(true);
        getBundleData();
        MobclickAgent.onEvent(this, "acty_switch_submit");
        initHitList();
    }
    public final void getBundleData() {
        // A missing key leaves its field null, so exactly the factory that built the bundle
        // determines which source is non-null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            audioFile = (AudioFileBean) bundle.getSerializable(KEY_DATA);
            cloudVoice = (VoiceCloudBean) bundle.getSerializable(KEY_CLOUD_DATA);
            filePath=bundle.getString(KEY_PATH);
        }
    }
    @Override
    public void inject() {
        // The presenter is created here only if one was not already set.
        if (mPresenter == null) {
            mPresenter = new VoiceTextPresenter2();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_2_txt_submit_v2;
    }
    @Override
    public void initEventAndData() {
        // The source branches are checked in priority order; if none matches, every derived field
        // keeps its default and the labels show empty or zero values.
        if (audioFile != null) {
            fileSize = audioFile.getFileSize();
            durationSec = audioFile.getDuration();
            format = FileNameUtils.getExtension(audioFile.getFileLocalPath());
            localPath = audioFile.getFileLocalPath();
            title = audioFile.getTitle();
            switchStatus = audioFile.getSwitchTextStatus();
            // The sample rate is truncated to int before being turned into text, for example
            // 44100.0 becomes "44100".
            int sampleRate = (int) AudioUtils.getSampleRate(audioFile.getFileLocalPath());//拿到采样率
            voiceRate = String.valueOf(sampleRate);
            // A record already flagged as part-switched is reset to status 0 so the status gate in
            // onSubmitButtonClick lets it through again.
            if (audioFile.isSwitchPart()) {
                switchStatus = 0;
            }
        } else if (audioFile == null && cloudVoice != null) {
            fileSize = cloudVoice.getVoice_size();
            durationSec = cloudVoice.getVoice_time();
            format = FileNameUtils.getExtension(cloudVoice.getVoice_url_true());
            localPath = cloudVoice.getVoice_url_true();
            title = cloudVoice.getVoice_file_name();
            switchStatus = 0;
            voiceRate = cloudVoice.getVoice_rate();
        } else if (audioFile == null && cloudVoice == null && !TextUtils.isEmpty(filePath)) {
            fileSize = new File(filePath).length();
            format = FileNameUtils.getExtension(filePath);
            localPath = filePath;
            title =FileNameUtils.getFileNameNoExtension(new File(filePath).getName());
            switchStatus = 0;
            int sampleRate = (int) AudioUtils.getSampleRate(filePath);
            voiceRate = String.valueOf(sampleRate);
        }

        tvNavigationBarCenter.setText(title);
        tvDurtion.setText(TimeUtils.formatDuration(durationSec));
        tvFormat.setText(format);
        tvSize.setText(ConvertUtils.byte2FitMemorySize(fileSize));
        // Remaining quota text; an empty formatter result leaves the label blank.
        String timeStr = TimeUtils.formatDurationText(UserManager.getSurplusSwitchTime());
        if (TextUtils.isEmpty(timeStr))
            tvMyCanuseDur.setText("");
        else
            tvMyCanuseDur.setText(timeStr);
        // VIP users see a fixed message instead of the duration the job would consume.
        if (UserManager.isVip()) {
            tvNeedDur.setText("当前为会员不消耗时长");
        } else {
            String timeStrNeed = TimeUtils.formatDurationText(durationSec);
            if (TextUtils.isEmpty(timeStrNeed))
                tvNeedDur.setText("");
            else
                tvNeedDur.setText(timeStrNeed);
        }
        updateTimeVisibility();
        // The player is built only after localPath is known, because it is the data source.
        initMediaPlayer();
        mPresenter.loadGoods();
    }

    /**
     * The player is prepared asynchronously, so the seekbar maximum (the duration in milliseconds)
     * is set only in the prepared callback.
     */
    public final void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        seekbarPlaybar.setProgress(0);
        tvSchedule.setText("00:00");
        seekbarPlaybar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the thumb is released, and the progress value is in
                // milliseconds because the maximum is the player's duration.
                seekTo(seekBar.getProgress(), mediaPlayer);
            }
        });
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(mp -> onPlayCompleted(mp));
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(localPath);// 设置数据源
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                // Duration is zero for the path source and for records stored without one; it is
                // derived from the player, for example 125400 ms becomes 125 s by integer
                // division.
                if (durationSec == 0) {
                    durationSec = (mp.getDuration() / 1000);
                    tvDurtion.setText(TimeUtils.formatDuration(durationSec));
                }
                tvTotalTime.setText(TimeUtils.formatTime(mp.getDuration()));
                seekbarPlaybar.setMax(mp.getDuration());
                seekbarPlaybar.setProgress(0);
                // The ticker starts as soon as the player is prepared, so the labels read position
                // 0 until playback begins.
                playTimeUpdata(mp);
            });
        } catch (IOException e) {
            // If setting the data source throws, only a toast is shown and the player stays
            // unprepared.
            showToast("播放文件异常");
        }
    }
    @Override
    public void onDestroy() {
        // The ticker and player are released before the base class tears the activity down.
        releaseMediaPlayer();
        super.onDestroy();
    }

    @OnClick({R.id.iv_play_pause, R.id.ll_ch, R.id.ll_en, R.id.ll_sc, R.id.ll_db, R.id.iv_navigation_bar_left, R.id.tv_lang, R.id.tv_btn_submit, R.id.iv_seek_left, R.id.iv_seek_right, R.id.ll_vip})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any handler runs.
        if (isFastRepeatClick())
            return;
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left://导航栏左边图标
                finish();
                break;
            case R.id.ll_vip:
                // Opens the purchase screen with type "4" and an is_back flag.
                Bundle bundle = new Bundle();
                bundle.putString("key_type","4");
                bundle.putBoolean("is_back",true);
                startActivity(BuyComboActivity.class, bundle);
                break;
            case R.id.iv_play_pause:
                if (mediaPlayer != null) {
                    // Pausing also disposes the ticker so the labels freeze at the pause point;
                    // resuming only calls start on the player.
                    if (mediaPlayer.isPlaying()) {
                        ivPlayPause.setImageResource(R.mipmap.order_detail_play);
                        mediaPlayer.pause();
                        disposable();
                    } else {
                        ivPlayPause.setImageResource(R.mipmap.order_detail_pause);
                        mediaPlayer.start();//开始播放
                    }
                } else {
                    ivPlayPause.setImageResource(R.mipmap.order_detail_pause);
                    play();
                }
                break;
            case R.id.iv_seek_left:
                // Steps are in milliseconds; for example, at 12000 ms the right button seeks to
                // 17000 ms and the left one to 7000 ms, and the ticker is restarted so the labels
                // follow.
                int sec = 5000;
                int position = mediaPlayer.getCurrentPosition();
                position = position - sec;
                mediaPlayer.seekTo(position);
                playTimeUpdata(mediaPlayer);
                break;
            case R.id.iv_seek_right:
                sec = 5000;
                position = mediaPlayer.getCurrentPosition();
                position = position + sec;
                mediaPlayer.seekTo(position);
                playTimeUpdata(mediaPlayer);
                break;
            case R.id.ll_ch:
                // Every tile first clears all four, then highlights itself; the ll_ch and ll_en
                // tiles both send an empty code, which the field comment marks as the Mandarin
                // value.
                resetLangSelection();
                highlightLang(llCh, ivCh, tvCh);
                langCode = "";
                break;
            case R.id.ll_en:
                resetLangSelection();
                highlightLang(llEn, ivEn, tvEn);
                langCode = "";
                break;
            case R.id.ll_sc:
                resetLangSelection();
                highlightLang(llSc, ivSc, tvSc);
                langCode = "dialect-sichuan";
                break;
            case R.id.ll_db:
                resetLangSelection();
                highlightLang(llDb, ivDb, tvDb);
                langCode = "dialect-dongbei";
                break;
            case R.id.tv_lang:
                showLangSelectPop();
                break;
            case R.id.tv_btn_submit:
                onSubmitButtonClick();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: size above 400 MiB (419430400 bytes), then duration above the user's
     * maximum, then the format status; the first failure shows a toast and stops.
     */
    public final void validateFileAndSubmit() {
        if (fileSize > 400 * 1024 * 1024) {
            showToast("转文字服务文件不能大于400M,请先裁剪后操作");
            return;
        }

        int maxDuration = UserManager.getMaxSwitchTime();
        if (durationSec > maxDuration) {
            showToast("转写音频不能超过" + TimeUtils.formatDurationText(maxDuration));
            return;
        }

        int audioStatus = UserManager.checkAudioFormat(localPath);

        // With direct upload enabled, any status except -1 goes straight to upload. Otherwise 0
        // means convert first (protocol false), 1 means upload as is, and any other value is
        // treated as a damaged file.
        if ((UserManager.isDirectUpload()) && audioStatus != -1) {
            showSubmitConfirm(true);
        } else if (audioStatus == 0) {
            showSubmitConfirm(false);
        } else if (audioStatus == 1) {
            showSubmitConfirm(true);
        } else {
            showToast("文件异常或损坏");
        }
    }

    /**
     * Returns all four language tiles to the unselected look: plain background, hidden check icon
     * and grey text.
     */
    public final void resetLangSelection() {
        llCh.setBackgroundResource(R.drawable.shape_bg_a2t_lang_n);
        llEn.setBackgroundResource(R.drawable.shape_bg_a2t_lang_n);
        llSc.setBackgroundResource(R.drawable.shape_bg_a2t_lang_n);
        llDb.setBackgroundResource(R.drawable.shape_bg_a2t_lang_n);

        ivCh.setVisibility(View.INVISIBLE);
        ivEn.setVisibility(View.INVISIBLE);
        ivSc.setVisibility(View.INVISIBLE);
        ivDb.setVisibility(View.INVISIBLE);

        tvCh.setTextColor(Color.parseColor("#BEBEBE"));
        tvEn.setTextColor(Color.parseColor("#BEBEBE"));
        tvSc.setTextColor(Color.parseColor("#BEBEBE"));
        tvDb.setTextColor(Color.parseColor("#BEBEBE"));
    }

    /**
     * Gives one tile the selected background and shows its check icon.
     */
    public final void highlightLang(RelativeLayout bgView, ImageView icon, TextView label) {
        bgView.setBackgroundResource(R.drawable.shape_bg_a2t_lang_s);
        icon.setVisibility(View.VISIBLE);
        label.setTextColor(Color.parseColor(""));
    }

    /**
     * VIP users get neither the quota rows nor the buy entry.
     */
    public final void updateTimeVisibility() {
        if (UserManager.isVip()) {
            llTime.setVisibility(View.GONE);
            llVip.setVisibility(View.GONE);
        } else {
            llTime.setVisibility(View.VISIBLE);
            llVip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Statuses 1 to 3 mean a transcription is already running; 4 returns with no message.
     */
    public final void onSubmitButtonClick() {
        if (switchStatus == 1 || switchStatus == 2 || switchStatus == 3) {
            showToast("转写中，请耐心等待");
            return;
        }
        if (switchStatus == 4) {
            return;
        }
        checkQuotaBeforeSubmit();
    }

    public final void checkQuotaBeforeSubmit() {
        // VIP users submit directly with an empty first argument and skip the size, duration and
        // format checks in validateFileAndSubmit.
        if (UserManager.isVip()) {
            String mediaFormat = AudioUtils.getMediaFormat(localPath);
            String rate = voiceRate;
            mPresenter.submitVoiceOrder("", title, String.valueOf(fileSize), String.valueOf(durationSec), mediaFormat, rate);
        } else {
            int surplusSwitchTime = UserManager.getSurplusSwitchTime();
            new StringBuilder().append("surplusSwitchTime:").append(surplusSwitchTime);
            // When the audio is longer than the remaining quota, a trial of the remaining seconds
            // runs only if 2 to 61 seconds are left and the trial flag is set. For example, 300 s
            // of audio with 45 s left starts a 45 s trial, while 1 s left opens the purchase
            // screen.
            if (durationSec > surplusSwitchTime) {
                new StringBuilder().append("SimplifyUtil.isTrySwitchTextOfCutFile():").append(UserManager.isTrySwitchTextOfCutFile());
                if (surplusSwitchTime <= 61 && surplusSwitchTime > 1 && UserManager.isTrySwitchTextOfCutFile()) {
                    TimeUtils.formatDuration(this.durationSec);
                    mPresenter.tryTextConversion(audioFile.getFileLocalPath(), audioFile.getTitle(), surplusSwitchTime);
                } else {
                    JumpActyUtil.startComboActivity((BaseMvpActivity) mActivity, "", "");
                }
                return;
            }
            // Non-VIP users who have enough quota go on to the file checks.
            validateFileAndSubmit();
        }
    }

    /**
     * The dialog is created once and reused, but its listener is replaced on every call so
     * rightBtn sees the current protocol value.
     */
    public final void showSubmitConfirm(boolean protocol) {
        if (confirmDialog == null) {
            confirmDialog = new CommonDialog(mActivity, "确认发起转写吗？", null, "");
        }
        confirmDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                confirmDialog.dismiss();
                // A local record either goes through STS upload (protocol true) or conversion
                // first; a cloud record is already stored, so its id goes straight to
                // onUploadOrderId; a bare path always uses STS upload.
                if (audioFile != null) {
                    if (protocol) {
                        mPresenter.loadStsAccount(audioFile.getFileLocalPath());
                    } else {
                        mPresenter.convertAudio(audioFile.getFileLocalPath());
                    }
                } else if (audioFile == null && cloudVoice != null) {
                    onUploadOrderId(cloudVoice.getId());
                } else {
                    mPresenter.loadStsAccount(filePath);
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * The dialog text combines the needed duration with the free seconds; submitting starts a
     * trial conversion limited to surplusSeconds, and the other button opens the purchase screen.
     */
    public final void showVipDialog(int surplusSeconds, String needDurationText) {
        String vipText = "" + needDurationText + "转写时长,点击【发起转写】可免费转写前" + surplusSeconds + "秒，超出部分需购买会员。";
        if (vipDialog == null) {
            vipDialog = new VipTimeDialog(this);
        }
        vipDialog.setContent(vipText);
        vipDialog.setListener(new VipTimeDialog.VipTimeListener() {
            @Override
            public void onSubmit() {
                mPresenter.tryTextConversion(audioFile.getFileLocalPath(), audioFile.getTitle(), surplusSeconds);
            }

            @Override
            public void onGoVip() {
                JumpActyUtil.startComboActivity((BaseMvpActivity) mActivity, "", "");
            }
        });
        vipDialog.show();
    }

    /**
     * The adapter is bound to hitWords; updateHitList later replaces its data.
     */
    public final void initHitList() {
        hitAdapter = new ComboHitAdapter(R.layout.itemview_vip_hit, hitWords);
        rvHit.setLayoutManager(new LinearLayoutManager(mActivity));
        rvHit.setAdapter(hitAdapter);

    }

    /**
     * Starts playback and restarts the ticker so the labels track the position.
     */
    public void play() {
        mediaPlayer.start();
        playTimeUpdata(mediaPlayer);
    }

    /**
     * Persists the trial order on the record as status 2 with the part flag set; initEventAndData
     * later reads that flag and resets the status so the full file can be submitted.
     */
    @Override
    public void onPartOrderCreated(String orderId) {
        audioFile.setSwitchTextStatus(2);
        audioFile.setSwitchTextOrderId(orderId);
        audioFile.setSwitchPart(true);
        DBAudioFileUtils.updateAudioFileBean(audioFile);
    }

    /**
     * Marks the local record as in progress (status 2) and uploaded (cloud status 1) and saves it,
     * then posts refresh events so other screens reload.
     */
    @Override
    public void onSwitchOrderCreated(String orderId) {
        if (!TextUtils.isEmpty(orderId) && audioFile != null) {
            audioFile.setSwitchTextStatus(2);
            audioFile.setSwitchTextOrderId(orderId);
            audioFile.setSwitchPart(false);
            audioFile.setUploadCloudStatus(1);
            DBAudioFileUtils.updateAudioFileBean(audioFile);
        }
        EventBus.getInstance().post(new AudioUpdateEvent());
        EventBus.getInstance().post(new MainRefreshEvent());
        EventBus.getInstance().post(new RefreshEvent(true));
        // Cloud and path sources also refresh the voice list, post record state 2 and return to
        // the main screen before this screen closes.
        if (cloudVoice != null || !TextUtils.isEmpty(filePath)) {
            EventBus.getInstance().post(new VoiceListRefreshEvent());
            EventBus.getInstance().post(new RecordStateEvent(2));
            startActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    public void onStsAccountReady(GetStsAccountBean bean, String audioPath) {
        // For non-VIP users the quota is checked again against the surplus in the STS response,
        // since it may differ from the local value; a shortfall shows an error and opens the
        // purchase screen instead of uploading.
        if (!UserManager.isVip()) {
            if (durationSec > bean.getVoicetext_time_surplus()) {
                ErrorMessages.showError(-888001);
                JumpActyUtil.startComboActivity((BaseMvpActivity) mActivity, "", "");
                return;
            }
        }
        mPresenter.uploadAudioToEngine(bean, audioPath);
    }

    /**
     * Creates the text order with the current langCode. For a bare path a record bean is built
     * from the path and order id and kept in audioFile, so onSwitchOrderCreated can update and
     * save it.
     */
    @Override
    public void onUploadOrderId(String orderId) {
        mPresenter.createVoiceTextOrder(orderId, langCode);
        if (audioFile == null && cloudVoice == null && !TextUtils.isEmpty(filePath)) {
            audioFile=mPresenter.createAudioFileBean(filePath,orderId);
        }
    }

    /**
     * Creates a cloud order of type "2" using the metadata derived in initEventAndData and the
     * uploaded audio path.
     */
    @Override
    public void submitFileUpload(String path, String audioPath) {
        AudioUtils.getMediaFormat(path);
        mPresenter.createVoiceCloudOrder("2", "", title, fileSize + "", durationSec + "", format, voiceRate, audioPath, 0);
    }

    /**
     * Passes the order id into loadStsAccount, which starts the STS path again.
     */
    @Override
    public void queryOrderStatus(String orderId) {
        mPresenter.loadStsAccount(orderId);
    }

    /**
     * Ticks every 500 ms on an io scheduler and updates the views on the main thread, reading the
     * position from mp on each tick; the progress unit is milliseconds.
     */
    public final void playTimeUpdata(MediaPlayer mp) {
        // Any old ticker is disposed first so its reference is not lost.
        disposable();
        timerDisposable = Observable.interval(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long l) -> {
                    tvSchedule.setText(TimeUtils.formatTime(mp.getCurrentPosition()));
                    seekbarPlaybar.setProgress(mp.getCurrentPosition());
                });
    }

    /**
     * Resets the button, seekbar and time label to the start, then restarts the ticker so they
     * keep tracking from position 0.
     */
    private void onPlayCompleted(MediaPlayer mp) {
        ivPlayPause.setImageResource(R.mipmap.order_detail_play);
        seekbarPlaybar.setProgress(0);
        tvSchedule.setText("00:00");
        disposable();
        playTimeUpdata(mediaPlayer);
    }

    /**
     * Disposes the current ticker if it is still live; calling it twice or with no ticker does
     * nothing.
     */
    public final void disposable(){
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Stops the ticker, stops playback only if it is playing, then releases the player and clears
     * the field, so later calls do nothing.
     */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            disposable();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * A null player is ignored; position is in milliseconds.
     */
    public void seekTo(int position, MediaPlayer player) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public void refreshDuration() {
        String timeStr = TimeUtils.formatDurationText(UserManager.getSurplusSwitchTime());
        if (TextUtils.isEmpty(timeStr))
            tvMyCanuseDur.setText("");
        else
            tvMyCanuseDur.setText(timeStr);
        if (UserManager.isVip()) {
            tvNeedDur.setText("当前为会员不消耗时长");
        } else {
            String timeStrNeed = TimeUtils.formatDurationText(durationSec);
            if (TextUtils.isEmpty(timeStrNeed))
                tvNeedDur.setText("");
            else
                tvNeedDur.setText(timeStrNeed);
        }
        updateTimeVisibility();
    }

    @Override
    public void showVoiceTextOrderDetail(VoiceTextOrderDetailBean bean) {

    }
    @Override
    public void onRequestSubmit() {
        validateFileAndSubmit();
    }
    @Override
    public void updateHitList(List<String> words) {
        // A null list keeps the current hits; otherwise the field is replaced by reference and the
        // adapter is given the new list.
        if (words == null)
            return;
        hitWords = words;
        hitAdapter.replaceData(hitWords);
    }
    @Override
    public void onAudioInfoLoaded(AudioInfo audioInfo) {

    }
    @Override
    public void onAudioFileSaved(AudioFileBean audioFile) {

    }
    /**
     * The popup is created once and reused; choosing an entry sets both the label text and
     * langCode.
     */
    public final void showLangSelectPop() {
        if (langPop == null) {
            langPop = new LangSelectPop(this);
        }
        langPop.setOnLangSelectListener(new LangSelectPop.OnLangSelectListener() {
            @Override
            public void onLangSelect(String name, String code) {
                tvLang.setText(name);
                langCode = code;
            }
        });
        langPop.showPopupWindow(tvLang);
    }
}
