/*
 * Bottom-anchored popup for submitting an audio file for transcription. It reads file details from
 * one of three sources: a local record, a cloud record, or a bare path. It shows duration, size,
 * format, the user's remaining allowance and a list of plan descriptions, and lets the user pick a
 * language. Submitting runs a chain of checks (size and duration limits, VIP and language rules,
 * remaining allowance, a server qualification call, file compatibility). It then either orders
 * transcription of a file already on the server, or fetches temporary credentials, uploads to OSS,
 * registers a cloud record and places the order. Fields such as dur, size, playUrl, serverFileId
 * and lang are shared by every step, so one of the data setters must run before the submit button
 * is used.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.animation.Animator;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.LocalDisposeException;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.other.CommonWebviewActivity;
import com.blankj.utilcode.util.ConvertUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter.ComboHitAdapter;
import cn.misatix.imagetotext.module_real_time_asr.common.dialog.ErrorHitDialog;
import cn.misatix.imagetotext.module_real_time_asr.util.JumpActyUtil;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.umeng.analytics.MobclickAgent;
import com.misatix.moduleaudioediting.activity.SplitFileActivity;

import ffmpeg.FFmpegUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.media.ActivityUtils;
import app.media.TimeUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.FileExistUtils;
import app.media.MediaExtractorUtils;
import app.media.AudioUtils;
import app.media.ToastUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import user.UserManager;

import io.reactivex.Observable;

import razerdp.basepopup.BasePopupWindow;

import dialog.CommonDialog;

import app.ui.base.BaseMvpActivity;
import analytics.EventParams;
import constants.ErrorMessages;
import data.DataManager;
import app.config.AppConfig2;
import app.config.UserCache;
import oss.OssFactory;
import app.core.AppBootstrap;
import bus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.value.UserUpdateEvent;
import app.state.LoginEvent;
import app.state.AudioUpdateEvent;
import app.state.MainRefreshEvent;
import event.RefreshEvent;
import event.RecordStateEvent;
import listevents.VoiceListRefreshEvent;
import voice2text.popup.AnimationUtil;

public class Audio2TxtSubmitPop extends BasePopupWindow implements View.OnClickListener {


    private static final String TAG = "打印----";
    public ImageView ivCh;
    public TextView tvCh;
    private ComboHitAdapter submitHitAdapter;
    public NestedScrollView scrollview;

    public RelativeLayout llEn;
    public RelativeLayout llSc;
    public RelativeLayout llDb;
    public ImageView ivEn;
    public ImageView ivSc;
    public ImageView ivDb;
    public ImageView ivEnVip;
    public ImageView ivScVip;
    public ImageView ivDbVip;
    public TextView tvEn;
    public TextView tvSc;
    public TextView tvDb;

    /**
     * Local record; when non-null it wins over cloudData and path in initEventAndData and decides
     * which branch the confirm dialog takes in showSwitchHitDialog.
     */
    public AudioFileBean data;
    /**
     * Cloud record, read only while data is null; its id becomes serverFileId so the file is not
     * uploaded again.
     */
    public VoiceCloudBean cloudData;
    /**
     * Set only by the second constructor and otherwise 0; tryOutSwitch turns 1 into order mode 2
     * and any other value into mode 1.
     */
    public int type;


    public TextView tvNavigationBarCenter;

    public TextView tvDurtion;
    public TextView tvFormat;
    public TextView tvSize;
    public TextView tvMyCanuseDur;
    public TextView tvNeedDur;

    public LinearLayout llTime;
    public LinearLayout llVip;

    public RelativeLayout llCh;
    public TextView tvLang;
    public TextView tvBtnSubmit;
    public RecyclerView rvHit;
    public View view_finsh;

    private View view;
    private ErrorHitDialog errorHitDialog;
    private CommonDialog switchHitDialog;
    private CommonDialog splitDialog;
    private Disposable disposable;
    private MediaPlayer mediaPlayer;
    /**
     * Bare file path, used as a source only when both data and cloudData are null.
     */
    private String path;
    /**
     * Language code sent with the order; "cn" matches the default option, and any other value
     * counts as non-Mandarin in submit.
     */
    private String lang = "cn";
    /**
     * File size in bytes; compared against the 400 MiB limit before submitting.
     */
    private long size;
    /**
     * Duration in seconds; compared with the user's remaining seconds and the maximum allowed
     * duration, and filled by the media player when a source leaves it at 0.
     */
    private int dur;
    private String format;
    private String playUrl;
    private String title;
    /**
     * Transcription status from the local record; forced to 0 for cloud and path sources and for
     * partly transcribed records, so submit goes on to the checks.
     */
    private int status;
    private String simpleRate;

    /**
     * Backing list for the plan-description adapter; showGoodsList2 replaces it with server data.
     */
    private List<String> hitList = new ArrayList<>();
    /**
     * Non-empty means the file is already on the server, so checkOutOfMaxFileSizeAndDuration
     * orders directly and skips the upload.
     */
    private String serverFileId;
    private BaseMvpActivity activity;
    /**
     * Holds only the event-bus subscriptions made in registerEvent; onDestroy disposes them.
     */
    private final CompositeDisposable mEventDisposable = new CompositeDisposable();

    /**
     * onCreateContentView must run before initView, because it assigns the view field that every
     * findViewById call reads; type stays 0 with this constructor.
     */
    public Audio2TxtSubmitPop(BaseMvpActivity context) {
        super(context);
        setContentView(onCreateContentView());
        this.activity = context;
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
        initView();
        registerEvent();
    }


    /**
     * Same setup as the first constructor, but also stores type, which changes the order mode used
     * by the trial transcription.
     */
    public Audio2TxtSubmitPop(BaseMvpActivity context, int type) {
        super(context);
        setContentView(onCreateContentView());
        this.activity = context;
        this.type = type;
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
        initView();
        registerEvent();
    }

    /* 事件回调区域 */
    private void registerEvent() {

        // 更新用户信息
        Disposable mHomeTabSelectDisposable = EventBus.getDefault()
                .toObservable(UserUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // A user update can change the remaining allowance or VIP state, so the
                    // allowance labels and VIP cards are redrawn on the main thread.
                    showUpdataUserInfoEvent();
                });
        mEventDisposable.add(mHomeTabSelectDisposable);


        // Login is handled the same way, so signing in while the popup is open updates the
        // allowance without reopening it.
        Disposable mLoginDisposable = EventBus.getDefault()
                .toObservable(LoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    showUpdataUserInfoEvent();
                });
        mEventDisposable.add(mLoginDisposable);
    }

    /**
     * Redraws only the allowance views: remaining seconds, required seconds (or the VIP notice),
     * the dialect badges and the time/VIP cards. When the formatter returns empty text, a literal
     * zero-seconds label is shown instead.
     */
    private void showUpdataUserInfoEvent() {
        String surplusText = TimeUtils.formatDurationText(UserManager.getSurplusSwitchTime());
        if (TextUtils.isEmpty(surplusText)) {
            tvMyCanuseDur.setText("0秒");
        } else {
            tvMyCanuseDur.setText(surplusText);
        }

        // VIPs get all three dialect badges hidden; for non-VIPs the badges keep whatever
        // initEventAndData chose.
        if (UserManager.isVip()) {
            tvNeedDur.setText("当前为会员不消耗时长");
            ivEnVip.setVisibility(View.GONE);
            ivScVip.setVisibility(View.GONE);
            ivDbVip.setVisibility(View.GONE);
        } else {
            String needText = TimeUtils.formatDurationText(dur);
            if (TextUtils.isEmpty(needText)) {
                tvNeedDur.setText("0秒");
            } else {
                tvNeedDur.setText(needText);
            }

        }
        setStatusView();

    }

    /**
     * Binds every widget from the inflated popup view and routes all clicks to this class, where
     * onClick dispatches by view id.
     */
    private void initView() {
        ivCh = view.findViewById(R.id.iv_ch);
        scrollview = view.findViewById(R.id.scrollview);
        ivEn = view.findViewById(R.id.iv_en);
        ivEnVip = view.findViewById(R.id.iv_en_vip);
        ivSc = view.findViewById(R.id.iv_sc);
        ivScVip = view.findViewById(R.id.iv_sc_vip);
        ivDb = view.findViewById(R.id.iv_db);
        ivDbVip = view.findViewById(R.id.iv_db_vip);
        tvCh = view.findViewById(R.id.tv_ch);
        tvEn = view.findViewById(R.id.tv_en);
        tvSc = view.findViewById(R.id.tv_sc);
        tvDb = view.findViewById(R.id.tv_db);
        llCh = view.findViewById(R.id.ll_ch);
        llEn = view.findViewById(R.id.ll_en);
        llSc = view.findViewById(R.id.ll_sc);
        llDb = view.findViewById(R.id.ll_db);
        tvLang = view.findViewById(R.id.tv_lang);
        llTime = view.findViewById(R.id.ll_time);
        llVip = view.findViewById(R.id.ll_vip);
        tvBtnSubmit = view.findViewById(R.id.tv_btn_submit);

        rvHit = view.findViewById(R.id.rv_hit);

        tvDurtion = view.findViewById(R.id.tv_durtion);
        tvSize = view.findViewById(R.id.tv_size);
        tvFormat = view.findViewById(R.id.tv_format);
        tvMyCanuseDur = view.findViewById(R.id.tv_my_canuse_dur);
        tvNeedDur = view.findViewById(R.id.tv_need_dur);

        tvNavigationBarCenter = view.findViewById(R.id.tv_navigation_bar_center);

        view.findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_btn_submit).setOnClickListener(this);
        view.findViewById(R.id.ll_ch).setOnClickListener(this);
        view.findViewById(R.id.ll_en).setOnClickListener(this);
        view.findViewById(R.id.tv_lang).setOnClickListener(this);
        view.findViewById(R.id.ll_sc).setOnClickListener(this);
        view.findViewById(R.id.ll_db).setOnClickListener(this);
        view.findViewById(R.id.ll_vip).setOnClickListener(this);
        view.findViewById(R.id.view_finsh).setOnClickListener(this);

        initRecyclerView();
    }

    /**
     * Hides the remaining-time row and the VIP card for VIP users and shows both otherwise.
     */
    private void setStatusView() {

        if (UserManager.isVip()) {
            llTime.setVisibility(View.GONE);
            llVip.setVisibility(View.GONE);
        } else {
            llTime.setVisibility(View.VISIBLE);
            llVip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter is built on the hitList reference held at this point; later lists arrive through
     * replaceData in showGoodsList2.
     */
    private void initRecyclerView() {
        submitHitAdapter = new ComboHitAdapter(R.layout.itemview_vip_hit, hitList);
        rvHit.setLayoutManager(new LinearLayoutManager(activity));
        rvHit.setAdapter(submitHitAdapter);
    }

    /**
     * Replaces the local record and recomputes every derived field and label from it.
     */
    public void setData(AudioFileBean data) {
        this.data = data;
        initEventAndData();
        // Posted so the scroll to the top runs after the refreshed content has been laid out.
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                //改变滚动条的位置
                scrollview.scrollTo(0, 0);
            }
        });
    }

    /**
     * Does not clear data, so a local record set earlier still takes precedence over this cloud
     * record.
     */
    public void setCloudData(VoiceCloudBean data) {
        this.cloudData = data;
        initEventAndData();
    }

    /**
     * Stores a bare path as the source; it is used only when no record has been set.
     */
    public void setPath(String playUrl) {
        this.path = playUrl;
        initEventAndData();
    }

    /**
     * Recomputes size, dur, format, playUrl, title, status, simpleRate and serverFileId from the
     * first source present (data, then cloudData, then path). It then fills the labels and badges,
     * prepares a media player for the file and loads the plan descriptions. Each setter calls it,
     * so the fields always reflect the latest source.
     */
    public void initEventAndData() {
        // Cleared first so a server id from a previous source cannot carry over; only an uploaded
        // record or a cloud record sets it again.
        serverFileId = "";
        if (data != null) {
            size = data.getFileSize();
            dur = data.getDuration();
            format = FileNameUtils.getExtension(data.getFileLocalPath());
            playUrl = data.getFileLocalPath();
            title = data.getTitle();
            status = data.getSwitchTextStatus();
            simpleRate = String.valueOf(AudioUtils.getSampleRate(data.getFileLocalPath()));
            // A record marked as partly transcribed, e.g. after a trial, is treated as status 0,
            // so submit runs the full checks and the whole file can be sent.
            if (data.isSwitchPart()) {
                status = 0;
            }
            // Upload status 1 means the record already has a server copy, so its server id is
            // reused and no upload follows.
            if (data.getUploadCloudStatus() == 1) {
                serverFileId = data.getServerFileId();
            }
        } else if (data == null && cloudData != null) {
            size = cloudData.getVoice_size();
            dur = cloudData.getVoice_time();
            format = FileNameUtils.getExtension(cloudData.getVoice_url_true());
            playUrl = cloudData.getVoice_url_true();
            title = cloudData.getVoice_file_name();
            status = 0;
            simpleRate = cloudData.getVoice_rate();
            serverFileId = cloudData.getId();
        } else if (data == null && cloudData == null && !TextUtils.isEmpty(path)) {
            // File.length returns 0 for a missing file, so size shows as zero bytes in that case.
            size = new File(path).length();
            format = FileNameUtils.getExtension(path);
            playUrl = path;
            title = FileNameUtils.getFileNameNoExtension(new File(path).getName());
            status = 0;
            simpleRate = String.valueOf(AudioUtils.getSampleRate(path));
        }
        tvNavigationBarCenter.setText(title);
        tvDurtion.setText(TimeUtils.formatDuration(dur));
        tvFormat.setText(format);
        tvSize.setText(ConvertUtils.byte2FitMemorySize(size));

        // Same allowance text as showUpdataUserInfoEvent: an empty formatted value is shown as a
        // zero-seconds label.
        String surplusText = TimeUtils.formatDurationText(UserManager.getSurplusSwitchTime());
        if (TextUtils.isEmpty(surplusText)) {
            tvMyCanuseDur.setText("0秒");
        } else {
            tvMyCanuseDur.setText(surplusText);
        }


        if (UserManager.isVip()) {
            tvNeedDur.setText("当前为会员不消耗时长");
        } else {
            String needText = TimeUtils.formatDurationText(dur);
            if (TextUtils.isEmpty(needText)) {
                tvNeedDur.setText("0秒");
            } else {
                tvNeedDur.setText(needText);
            }

        }

        // Super VIPs and VIPs never see dialect badges. For others, the pref fn_json_lang (default
        // 2) decides: 1 shows the badges, and the same value makes submit send non-"cn" languages
        // to the VIP page; 2 or any other value hides them.
        if (UserManager.isSuperVip()) {
            ivEnVip.setVisibility(View.GONE);
            ivScVip.setVisibility(View.GONE);
            ivDbVip.setVisibility(View.GONE);
        } else if (UserManager.isVip()) {
            ivEnVip.setVisibility(View.GONE);
            ivScVip.setVisibility(View.GONE);
            ivDbVip.setVisibility(View.GONE);
        } else if (AppConfig2.getPref("fn_json_lang", 2) == 1) {
            ivEnVip.setVisibility(View.VISIBLE);
            ivScVip.setVisibility(View.VISIBLE);
            ivDbVip.setVisibility(View.VISIBLE);
        } else if (AppConfig2.getPref("fn_json_lang", 2) == 2) {
            ivEnVip.setVisibility(View.GONE);
            ivScVip.setVisibility(View.GONE);
            ivDbVip.setVisibility(View.GONE);
        } else {
            ivEnVip.setVisibility(View.GONE);
            ivScVip.setVisibility(View.GONE);
            ivDbVip.setVisibility(View.GONE);
        }
        setStatusView();
        initMediaPlayer();
        // Loads plan descriptions for the list; VIPs and non-VIPs get different lists.
        goodsList2();

    }

    /**
     * A new player is created on each call and prepared asynchronously; its prepared callback is
     * the place where a missing duration is filled in.
     */
    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        // 设置播放的流的类型，一般都是music
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        // 播放完成的监听
        mediaPlayer.setOnCompletionListener(mp -> {
        });
        try {
            // Any exception from setDataSource or prepareAsync, e.g. an unreadable path, is
            // caught, leaving dur and the labels as they were.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(playUrl);
            // 让播放器进行异步的准备工作，因为prepare()方法是阻塞式的，会卡住UI线程，故使用该方法
            mediaPlayer.prepareAsync();
            // 设置相关的监听
            mediaPlayer.setOnPreparedListener(mp -> {
                // getDuration returns milliseconds, so 125400 ms becomes 125 seconds after integer
                // division; only a duration of 0 is replaced, and the need label shows the same
                // value.
                if (dur == 0) {
                    dur = mp.getDuration() / 1000;
                    tvDurtion.setText(TimeUtils.formatDurationText(dur));
                    tvNeedDur.setText(TimeUtils.formatDurationText(dur));
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        // Stops the user-update and login subscriptions so the popup no longer reacts to events
        // after it is destroyed.
        mEventDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public Animator onCreateShowAnimator() {
        return AnimationUtil.enterFromBottom(view);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(view);
    }

    /**
     * Inflates the popup layout and keeps it in the view field, which initView and both animators
     * use.
     */
    public View onCreateContentView() {
        view = createPopupById(R.layout.pop_audio_2_txt_submit);
        return view;
    }

    /**
     * Clears all four language options to the unselected background and dark text before one is
     * selected again.
     */
    private void resetLang() {
        llCh.setBackgroundResource(R.drawable.shape_bg_a2t_lang_n);
        llEn.setBackgroundResource(R.drawable.shape_bg_a2t_lang_n);
        llSc.setBackgroundResource(R.drawable.shape_bg_a2t_lang_n);
        llDb.setBackgroundResource(R.drawable.shape_bg_a2t_lang_n);

        tvCh.setTextColor(Color.parseColor("#1B1F2B"));
        tvEn.setTextColor(Color.parseColor("#1B1F2B"));
        tvSc.setTextColor(Color.parseColor("#1B1F2B"));
        tvDb.setTextColor(Color.parseColor("#1B1F2B"));
    }

    /**
     * Marks the chosen option by its background only; text colours stay as resetLang set them.
     */
    private void setSelectLang(RelativeLayout ll, ImageView iv, TextView tv) {
        ll.setBackgroundResource(R.drawable.shape_bg_a2t_lang_ss);
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are dropped here, so one tap cannot start two submissions.
        if (activity.isFastRepeatClick()) {
            return;
        }

        if (v.getId() == R.id.iv_navigation_bar_left) {
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_btn_submit) {
            // The analytics event is sent only when the pref gjzx_ly is non-empty, and its stored
            // value becomes the click position.
            if (!AppConfig2.getPref("gjzx_ly", "").equals("")) {
                MobclickAgent.onEventObject(activity, "Um_Event_AudioFileToText",
                        EventParams.of("Um_Key_ClickPosition",
                                AppConfig2.getPref("gjzx_ly", "音频详情_非会员高精转写_强引导入口")));
            }

            // 419430400 bytes is 400 × 1024 × 1024, the 400M limit in the message; larger files
            // are offered the split dialog instead of being submitted.
            if (size > 419430400L) {
                showSplitDialog("音频时长不能超过400M\n请分割后再转写");
                return;
            }
            // The maximum duration comes from UserManager; e.g. with a maximum of 18000 and dur
            // 20000, the split dialog is shown with the formatted maximum.
            int maxDuration = UserManager.getMaxAudioDuration();

            if (dur > maxDuration) {
                showSplitDialog("音频时长不能超过" + TimeUtils.formatDurationText(maxDuration) + "\n请分割后再转写");
                return;
            }
            submit();
        } else if (v.getId() == R.id.ll_ch) {
            resetLang();
            setSelectLang(llCh, ivCh, tvCh);
            // Each option only updates the highlight and lang; the code is read later by submit
            // and sent with the order.
            lang = "cn";
        } else if (v.getId() == R.id.ll_en) {
            resetLang();
            setSelectLang(llEn, ivEn, tvEn);
            lang = "en";
        } else if (v.getId() == R.id.ll_sc) {
            resetLang();
            setSelectLang(llSc, ivSc, tvSc);
            lang = "dialect-sichuan";
        } else if (v.getId() == R.id.ll_db) {
            resetLang();
            setSelectLang(llDb, ivDb, tvDb);
            lang = "dialect-dongbei";
        } else if (v.getId() == R.id.view_finsh) {
            dismiss();
        } else if (v.getId() == R.id.ll_vip) {
            // Opens the plan purchase page with key_type "4" and is_back true, after an analytics
            // event for the active VIP-card entry.
            MobclickAgent.onEventObject(activity, "Um_Event_VipClick",
                    EventParams.of("Um_Key_SourceEnterBuyPage", "主动触发_发起高精转写弹窗会员卡片引导"));
            Bundle bundle = new Bundle();
            bundle.putString("key_type", "4");
            bundle.putBoolean("is_back", true);
            ActivityUtils.startComboActivity(activity, bundle);
        }
    }

    /**
     * First gate: a non-VIP choosing any language other than "cn" while fn_json_lang is 1 is
     * always sent to the VIP page. Users who pass hasVipAccess also get an analytics event before
     * the redirect. Everyone else continues according to the record's status.
     */
    private void submit() {
        // 非会员选择非普通话且该功能需要会员时，引导开通会员
        if (!UserManager.isSuperVip() && !UserManager.isVip() && !lang.equals("cn")
                && AppConfig2.getPref("fn_json_lang", 2) == 1) {
            if (!UserManager.hasVipAccess()) {
                ActivityUtils.startVip(activity);
                return;
            }

            MobclickAgent.onEventObject(activity, "Um_Event_VipClick",
                    EventParams.of("Um_Key_SourceEnterBuyPage", "被动触发_发起高精转写非普通话"));
            ActivityUtils.startVip(activity);
            return;
        }

        // Statuses 1 to 3 only show an in-progress toast and 4 does nothing; any other value, such
        // as 0 for new, cloud, path or partial files, goes on to the allowance checks.
        switch (status) {
            case 1:
            case 2:
            case 3:
                activity.showToast("转写中，请耐心等待");
                break;
            case 4:
                break;
            default:
                checkOutOfUserInfo();
                break;
        }
    }

    /**
     * VIPs go to the server qualification check, which continues to
     * checkOutOfMaxFileSizeAndDuration when it passes. Non-VIPs are compared against their
     * remaining seconds. Example: dur 300 and 120 seconds left starts a 120-second trial; 0
     * seconds left opens the purchase page; dur 100 and 120 left continues to the file checks.
     */
    private void checkOutOfUserInfo() {
        if (UserManager.isVip()) {
            String mediaFormat = AudioUtils.getMediaFormat(playUrl);
            checkUserVoiceToTextQualifications("默认文件夹", title, String.valueOf(size), String.valueOf(dur), mediaFormat, simpleRate);
            return;
        }

        final int surplusSwitchTime = UserManager.getSurplusSwitchTime();


        if (dur > surplusSwitchTime) {
            if (surplusSwitchTime > 0) {
                // The trial always reads path and title from the local record, not from the shared
                // playUrl and title fields.
                tryOutSwitch(data.getFileLocalPath(), data.getTitle(), surplusSwitchTime);
            } else {
                MobclickAgent.onEventObject(activity, "Um_Event_VipClick",
                        EventParams.of("Um_Key_SourceEnterBuyPage", "被动触发_发起高精转写时长不足"));
                JumpActyUtil.startComboActivity(activity, "4", "2");
            }
            return;
        }

        checkOutOfMaxFileSizeAndDuration();

    }

    /**
     * Final checks before upload. A known server id skips straight to ordering. Otherwise the size
     * and duration limits from onClick are applied again, because this method is also reached from
     * the server qualification reply. The file is then classified with
     * UserManager.checkFileSwitchStatus.
     */
    private void checkOutOfMaxFileSizeAndDuration() {
        if (!TextUtils.isEmpty(serverFileId)) {
            voiceTextOrderAdd(serverFileId, lang);
            return;
        }

        if (size > 419430400L) {
            showSplitDialog("音频时长不能超过400M\n请分割后再转写");
            return;
        }

        int maxDuration = UserManager.getMaxAudioDuration();

        if (dur > maxDuration) {
            showSplitDialog("音频时长不能超过" + TimeUtils.formatDurationText(maxDuration) + "\n请分割后再转写");
            return;
        }
        int fileStatus = UserManager.checkFileSwitchStatus(playUrl);

        //符合试用文件
        if (UserManager.isCutFileFree() && fileStatus != -1) {
            showSwitchHitDialog(true);
            return;
        }

        // Status 0 confirms with conversion to WAV before upload, status 1 uploads the file as-is,
        // and any other value stops with a damaged-file toast.
        if (fileStatus == 0) {
            showSwitchHitDialog(false);
        } else if (fileStatus == 1) {
            showSwitchHitDialog(true);
        } else {
            activity.showToast("文件异常或损坏");
        }
    }

    /**
     * Replaces the source file details after the file has changed elsewhere; a non-empty
     * serverFileId makes the next submit order directly. A new player is prepared, but dur is only
     * refreshed when it is 0.
     */
    public void updateUi(String playUrl, long size, String format, String serverFileId) {
        this.serverFileId = serverFileId;
        this.playUrl = playUrl;
        this.size = size;
        this.format = format;
        initMediaPlayer();
        tvSize.setText(ConvertUtils.byte2FitMemorySize(size));
        tvFormat.setText(format);
    }

    /**
     * The dialog is built once, but its listener is replaced on every call so the latest
     * _isAcceptable value is used. On confirm, a local record is uploaded as-is or converted
     * first. A cloud record goes straight to ordering with its id. A bare path is always uploaded
     * as-is.
     */
    private void showSwitchHitDialog(boolean _isAcceptable) {
        if (switchHitDialog == null) {
            switchHitDialog = new CommonDialog(activity, "确认发起转写吗？", null, "确认");
        }
        switchHitDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                switchHitDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                switchHitDialog.dismiss();
                if (data != null) {
                    if (_isAcceptable) {
                        getStsAccount(data.getFileLocalPath());
                    } else {
                        switchAudioFormat(data.getFileLocalPath());
                    }
                } else {
                    if (data == null && cloudData != null) {
                        showVoiceCloudAdd(cloudData.getId());
                    } else {
                        getStsAccount(path);
                    }
                }
            }
        });
        switchHitDialog.show();
    }

    /**
     * Converts the file with FFmpeg to a WAV in the cache directory, named after the source; e.g.
     * "rec.mp3" becomes the cache dir string plus "rec.wav". The result is emitted as that path on
     * success or as -1 on a non-zero exit code. The subscriber tells the two apart by type.
     */
    public void switchAudioFormat(String path) {
        Disposable disposable = Observable.create(o -> {
            String fileName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(path));
            final String wavPath = StoragePaths.getCacheDir() + fileName + ".wav";
            int ffmpeg = FFmpegUtils.execute(FFmpegCommands.convert(path, wavPath, 8000));
            if (ffmpeg != 0) {
                o.onNext(-1);
                o.onComplete();
                return;
            }
            o.onNext(wavPath);
            o.onComplete();
        }).compose(RxSchedulers.applySchedulers()).subscribe(o -> {
            activity.closeWheelProgressDialog();
            // A converted file is uploaded only if it actually exists on disk; otherwise nothing
            // further happens.
            if (o instanceof String) {
                String outPath = (String) o;
                if (com.blankj.utilcode.util.FileUtils.isFileExists(outPath)) {
                    showSwitchAudioFormat(outPath);
                }
            } else if (o instanceof Integer) {
                int code = (int) o;
                // When conversion fails, an AMR source ends with a failure toast, while any other
                // format falls back to uploading the original file.
                if (code == -1) {
                    String format = FileNameUtils.getExtension(path);
                    if (format.equals("amr")) {
                        activity.showToast("转写失败");
                    } else {
                        showSwitchAudioFormat(path);
                    }
                }
            } else {
                ErrorMessages.showError(-999999);
            }
        }, throwable -> {
            activity.closeWheelProgressDialog();
            activity.showToast("执行失败");
        });
        CompositeDisposable disposable1 = new CompositeDisposable();
        disposable1.add(disposable);
    }


    /**
     * Continues a confirmed submission by fetching upload credentials for the given file.
     */
    public void showSwitchAudioFormat(String path) {
        getStsAccount(path);
    }

    /**
     * Records the trial order on the local record: status 2, the order id and the partial flag.
     * The partial flag makes initEventAndData reset status to 0 later, so the full file can still
     * be submitted.
     */
    public void showTryOutSwitchOrderId(String voiceTextOrderId) {
        data.setSwitchTextStatus(2);
        data.setSwitchTextOrderId(voiceTextOrderId);
        data.setSwitchPart(true);
        DBAudioFileUtils.updateAudioFileBean(data);
    }

    /**
     * The error dialog is built once and reused; each call sets new texts and a listener whose
     * customer-service button opens the service page in a web view.
     */
    private void showErrorDialog(String content, String msg, String errorMsg) {
        if (errorHitDialog == null) {
            errorHitDialog = new ErrorHitDialog(activity);
        }
        errorHitDialog.setKfVisible(true);
        errorHitDialog.setContent(content);
        errorHitDialog.setMsg(msg);
        errorHitDialog.setErrorMsg(errorMsg);
        errorHitDialog.setListener(new ErrorHitDialog.SubmitListener() {
            @Override
            public void onSave() {

            }

            @Override
            public void onkf(View view) {
                activity.startActivity(CommonWebviewActivity.class, CommonWebviewActivity.createArguments(ToastUtils2.getServiceUrl(), "官方客服"));
            }
        });
        errorHitDialog.show();
    }

    /**
     * Built lazily and reused; the listener is reset on every call, and its confirm button opens
     * the split screen only for formats UserManager supports.
     */
    private void showSplitDialog(String content) {
        if (splitDialog == null) {
            splitDialog = new CommonDialog(activity, content, null, "去分割");
        }
        splitDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                splitDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                // Splitting works from the local record when one is set, otherwise from the current source.
                String title = data != null ? data.getTitle() : Audio2TxtSubmitPop.this.title;
                String playUrl = data != null ? data.getFileLocalPath() : Audio2TxtSubmitPop.this.playUrl;
                if (UserManager.isSupportedFormat(FileNameUtils.getExtension(playUrl))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_filename", title);
                    bundle.putString("key_path", playUrl);
                    // The size passed to the split screen comes from the local record when there
                    // is one, otherwise from the size field.
                    bundle.putLong("FileSize", data != null ? data.getFileSize() : size);
                    activity.startActivity(SplitFileActivity.class, bundle);
                    splitDialog.dismiss();
                    return;
                } else {
                    activity.showToast("暂不支持该格式");
                }

            }
        });
        splitDialog.show();
    }

    /**
     * Uploads the file to OSS with the temporary credentials and streams progress and completion
     * through one observable. The object name is file_dir plus a generated id plus the original
     * extension. Progress values arrive as Double fractions, and the final object name as a
     * String, which is passed on to register the cloud record.
     */
    public void unloadFile(GetStsAccountBean data, String path) {
        activity.showWheelProgressDialog(0, "正在上传至转文字引擎...");
        Disposable subscribe = Observable.create(o -> {
            String fileExtension = FileNameUtils.getExtension(path);
            String filename = ToastUtils2.generateId() + "." + fileExtension;
            String objectName = data.getFile_dir() + filename;
            OSSClient oSSClient = new OSSClient(
                    AppBootstrap.getApp(),
                    data.getEndpoint(),
                    OssFactory.createCredentialProvider(data.getAccesskey(), data.getAccesskeysecret(), data.getSecuritytoken()),
                    OssFactory.createClientConfig()
            );
            PutObjectRequest put = new PutObjectRequest(data.getBucketname(), objectName, path);
            put.setProgressCallback((request, currentSize, totalSize) -> {
                // A negative current size counts as 0, and a total below 1 is replaced by 100 to
                // avoid dividing by zero.
                double currentProgress = currentSize < 0 ? 0 : currentSize;
                double totalProgress = totalSize < 1 ? 100 : totalSize;
                double v = currentProgress / totalProgress;
                o.onNext(v);
            });
            // putObject blocks until the upload ends and throws on failure, which reaches the
            // error handler and its error dialog.
            oSSClient.putObject(put);
            o.onNext(objectName);
            o.onComplete();
        }).compose(RxSchedulers.applySchedulers()).subscribe(o -> {
            if (o instanceof String) {
                activity.closeWheelProgressDialog();
                showUploadFileSuccess(path, (String) o);
            } else if (o instanceof Double) {
                double progress = (double) o;
                // A fraction is scaled to a whole percentage, e.g. 512000 of 2048000 bytes gives
                // 0.25 and shows 25.
                int index = (int) (progress * 100);
                activity.showWheelProgressDialog(index, "正在上传至转文字引擎...");
            } else {
                showErrorDialog("转写失败", "错误原因：音频异常,-999999", "该音频文件异常，无法发起高精转写，请尝试转换音频格式或裁剪音频后再发起转写");
            }
        }, e -> {
            e.printStackTrace();
            activity.closeWheelProgressDialog();
            showErrorDialog("转写失败", "错误原因：音频异常", "该音频文件异常，无法发起高精转写，请尝试转换音频格式或裁剪音频后再发起转写");
        });
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(subscribe);
    }

    /**
     * Trial transcription of the first duration seconds of a local file. The chain fetches
     * credentials, cuts the file to a temporary WAV, uploads it and registers it as a cloud
     * record. It then places an order with an empty language, marks the record as partly
     * transcribed and reloads the user. Example name: duration 120 and title "Meeting" give
     * "(试用120秒)Meeting".
     */
    public void tryOutSwitch(String path, String title, int duration) {
        String fileName = "(试用" + duration + "秒)" + title;
        activity.showLoadingDialog();
        AtomicReference<String> switchTextOrderId = new AtomicReference<>();
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(DataManager.getInstance()
                .getStsAccount().compose(RxSchedulers.handleResult()).flatMap(bean ->
                {
                    //cut
                    String tempWavPath = StoragePaths.getCacheDir() + ToastUtils2.generateId() + ".wav";
                    int execute = FFmpegUtils.execute(FFmpegCommands.cutAudio(path, tempWavPath, duration));
                    // A non-zero FFmpeg exit code or a missing output file ends the chain with a
                    // LocalDisposeException, which the BaseObserver error path handles after
                    // closing the loading dialog.
                    if (execute == 0) {
                        if (FileExistUtils.isFileExists(tempWavPath)) {
                            String wavName = ToastUtils2.generateId() + ".wav";
                            String objectName = bean.getFile_dir() + wavName;
                            OSSClient oSSClient = new OSSClient(
                                    AppBootstrap.getApp(),
                                    bean.getEndpoint(),
                                    OssFactory.createCredentialProvider(bean.getAccesskey(), bean.getAccesskeysecret(), bean.getSecuritytoken()),
                                    OssFactory.createClientConfig()
                            );
                            PutObjectRequest put1 = new PutObjectRequest(bean.getBucketname(), objectName, tempWavPath);
                            oSSClient.putObject(put1);

                            return DataManager.getInstance().addVoiceCloud("2", "默认文件夹", fileName, String.valueOf(com.blankj.utilcode.util.FileUtils.getFileLength(tempWavPath)), String.valueOf(AudioUtils.getDuration(tempWavPath)), "wav", "8000", objectName, data.getFileSource()).compose(RxSchedulers.handleResult());
                        } else {

                            return Observable.error(new LocalDisposeException("文件异常，执行失败", -999));
                        }
                    } else {

                        return Observable.error(new LocalDisposeException("执行失败", -999));
                    }
                }).flatMap(records -> DataManager.getInstance().voiceTextOrderAdd(records.getVoice_id(), "", type == 1 ? 2 : 1).compose(RxSchedulers.handleResult()))
                .flatMap(orderBean -> {
                    switchTextOrderId.set(orderBean.getVoice_text_order_id());
                    showTryOutSwitchOrderId(switchTextOrderId.get());
                    return DataManager.getInstance().getUserDetail().compose(RxSchedulers.handleResult());
                }).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean data) {
                        activity.dismissLoadingDialog();
                        UserCache.saveUser(data);
                        EventBus.getDefault().post(new UserUpdateEvent());
                        // Stores the user sent back by the server, announces the change so the
                        // allowance labels redraw, and sets the is_try_switch_text pref to 0.
                        UserCache.savePref("is_try_switch_text", 0);

                        // An empty order id leaves the record as showTryOutSwitchOrderId wrote it,
                        // with partial set, while still posting the refresh events and closing the
                        // popup.
                        showVoiceTextOrderAdd("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.dismissLoadingDialog();
                    }
                }));
    }


    /**
     * Non-VIPs are checked again against the remaining time reported with the credentials; e.g.
     * dur 300 with 200 left shows an error and opens the purchase page instead of uploading.
     */
    public void showGetStsAccount(GetStsAccountBean data, String path) {
        if (!UserManager.isVip() && dur > data.getVoicetext_time_surplus()) {
            ErrorMessages.showError(-888001);
            JumpActyUtil.startComboActivity(activity, "4", "2");
            return;
        }
        unloadFile(data, path);

    }


    /**
     * The returned format is not used. The record is added with the size, duration, format and
     * rate collected at setup; a bare path, which has no data, is sent with file source 0.
     */
    public void showUploadFileSuccess(String localAudioUrl, String serverUrlData) {
        AudioUtils.getMediaFormat(localAudioUrl);
        voiceCloudAdd("2", "默认文件夹", title, size + "", dur + "", format, simpleRate, serverUrlData, data != null ? data.getFileSource() : 0);
    }


    /**
     * Places the order with the chosen language and records that the file is now on the server. A
     * local record gets upload status 1 and the server id, so later submits skip the upload. A
     * bare path gets a new local record. A cloud source stores nothing locally.
     */
    public void showVoiceCloudAdd(String id) {
        voiceTextOrderAdd(id, lang);
        if (data != null) {
            data.setUploadCloudStatus(1);
            data.setServerFileId(id);
            DBAudioFileUtils.updateAudioFileBean(data);
            EventBus.getDefault().post(new RefreshEvent(true));
        }

        if (data == null && cloudData == null && !TextUtils.isEmpty(path)) {
            data = saveAudio(path, id);
            EventBus.getDefault().post(new RefreshEvent(true));
        }
    }

    /**
     * A non-empty order id marks the local record as in progress (status 2), stores the id, clears
     * the partial flag and marks it uploaded. The refresh events are posted in every case. Cloud
     * and path sources also refresh the voice list, post a record state of 2 and open the main
     * screen, before the popup closes with a toast.
     */
    public void showVoiceTextOrderAdd(String voiceTextOrderId) {
        if (!TextUtils.isEmpty(voiceTextOrderId)) {
            if (data != null) {
                data.setSwitchTextStatus(2);
                data.setSwitchTextOrderId(voiceTextOrderId);
                data.setSwitchPart(false);
                data.setUploadCloudStatus(1);
                DBAudioFileUtils.updateAudioFileBean(data);
            }
        }
        EventBus.getDefault().post(new AudioUpdateEvent());
        EventBus.getDefault().post(new MainRefreshEvent());
        EventBus.getDefault().post(new RefreshEvent(true));

        if (cloudData != null || !TextUtils.isEmpty(path)) {
            EventBus.getDefault().post(new VoiceListRefreshEvent());
            EventBus.getDefault().post(new RecordStateEvent(2));
            ActivityUtils.openMainActivity(activity);
        }
        dismiss();
        activity.showToast("正在转写中，请稍等...", R.drawable.shape_toast_black, R.color.white);
    }

    /**
     * Creates and inserts a local record for a file that only existed as a path. Title and file
     * name are both the full file name with extension. It is tied to the current user and folder,
     * marked uploaded with the given server id, and given show status 1.
     */
    public AudioFileBean saveAudio(String finalNewPath, String id) {
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle(FileNameUtils.getFileName(finalNewPath));
        audioFileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(finalNewPath));
        audioFileBean.setDuration(MediaExtractorUtils.getDurationByPlayer(finalNewPath));
        audioFileBean.setUploadCloudStatus(1);
        audioFileBean.setFileName(FileNameUtils.getFileName(finalNewPath));
        audioFileBean.setFileLocalPath(finalNewPath);
        audioFileBean.setServerFileId(id);
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setShowStatus(1);


        DBAudioFileUtils.insertFile(audioFileBean);
        EventBus.getDefault().post(new RefreshEvent(true));
        return audioFileBean;
    }

    /**
     * Registers an uploaded object as a cloud record and, on success, goes on to order
     * transcription with the returned voice id. The loading dialog is not dismissed on success;
     * voiceTextOrderAdd shows it again and closes it when the order finishes. Failures close it
     * and show the error dialog with the exception text.
     */
    public void voiceCloudAdd(String type, String extra_folder_name, String name, String size, String voice_time, String voice_type, String simple_rate, String voice_url, int fileSource) {
        activity.showLoadingDialog();
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(DataManager.getInstance()
                .addVoiceCloud(
                        type,
                        extra_folder_name,
                        name,
                        size,
                        voice_time,
                        voice_type,
                        simple_rate,
                        voice_url,
                        fileSource
                ).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudAddBean>(null) {
                    @Override
                    public void onNext(VoiceCloudAddBean data) {
                        showVoiceCloudAdd(data.getVoice_id());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.dismissLoadingDialog();
                        showErrorDialog("转写失败", "错误原因：" + e.toString(), "该音频文件异常，无法发起高精转写，请尝试转换音频格式或裁剪音频后再发起转写");
                    }

                }));
    }

    /**
     * Places the order, with mode 2 for the advanced version and 1 otherwise, then reloads the
     * user because the allowance may have changed. The order id is kept in the AtomicReference
     * because the chain's final value is the user detail, not the order.
     */
    public void voiceTextOrderAdd(String voice_id, String language) {
        activity.showLoadingDialog();
        AtomicReference<String> switchTextOrderId = new AtomicReference<>("");
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(DataManager.getInstance()
                .voiceTextOrderAdd(voice_id, language, UserManager.isAdvancedVersion() ? 2 : 1).compose(RxSchedulers.handleResult())
                .flatMap(records -> {
                    switchTextOrderId.set(records.getVoice_text_order_id());
                    return DataManager.getInstance().getUserDetail().compose(RxSchedulers.handleResult());
                }).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean data) {
                        activity.dismissLoadingDialog();
                        UserCache.saveUser(data);
                        EventBus.getDefault().post(new UserUpdateEvent());
                        // Saving the user and posting the update event redraws this popup's
                        // allowance labels through registerEvent before the record is updated and
                        // the popup closes.
                        showVoiceTextOrderAdd(switchTextOrderId.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.dismissLoadingDialog();
                        activity.showToast(e.getMessage());
                    }
                }));
    }

    /**
     * VIPs get the notice list of goods group "4", others the description list of group "2"; both
     * error handlers are empty, so a failure leaves the current list unchanged.
     */
    public void goodsList2() {
        if (UserManager.isVip()) {
            new CompositeDisposable().add(DataManager.getInstance()
                    .getGoodList("4").compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                    .subscribeWith(new BaseObserver<GoodListBean>(null) {
                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(GoodListBean data) {
                            showGoodsList2(data.getGoods_notice_array());
                        }

                    }));
        } else {

            new CompositeDisposable().add(DataManager.getInstance()
                    .getGoodList2("2").compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                    .subscribeWith(new BaseObserver<GoodList2Bean>(null) {
                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(GoodList2Bean data) {
                            showGoodsList2(data.getGoods_describe_array());
                        }
                    }));
        }

    }

    /**
     * A null list keeps the current items; otherwise the field and the adapter both switch to the
     * new list.
     */
    private void showGoodsList2(List<String> goods_describe_array) {
        if (goods_describe_array == null) {
            return;
        }
        hitList = goods_describe_array;
        submitHitAdapter.replaceData(hitList);

    }

    /**
     * Fetches temporary upload credentials; on success the same path goes on to the allowance
     * recheck and upload in showGetStsAccount.
     */
    public void getStsAccount(String path) {
        activity.showLoadingDialog();
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(DataManager.getInstance()
                .getStsAccount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(null) {
                    @Override
                    public void onNext(GetStsAccountBean data) {
                        activity.dismissLoadingDialog();
                        showGetStsAccount(data, path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.dismissLoadingDialog();
                    }
                }));

    }


    /**
     * Asks the server whether the user may transcribe this file, sending the folder name, title,
     * size, duration, media format and rate as strings.
     */
    public void checkUserVoiceToTextQualifications(String filename, String voiceFileName, String voiceSize, String voiceTime, String voiceType, String simpleRate) {
        activity.showLoadingDialog();
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(DataManager.getInstance()
                .checkUserQualification(
                        filename,
                        voiceFileName,
                        voiceSize,
                        voiceTime,
                        voiceType,
                        simpleRate
                )
                .subscribeWith(new BaseObserver<BaseResponse>(null) {
                    @Override
                    public void onNext(BaseResponse data) {
                        activity.dismissLoadingDialog();
                        // Status 1 continues to the file checks; any other status stops with the
                        // server's message as a toast.
                        if (data.getStatus() == 1) {
                            checkOutOfMaxFileSizeAndDuration();
                        } else {
                            String msg = data.getMsg();
                            activity.showToast(data.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.dismissLoadingDialog();
                    }
                }));

    }


}
