/*
 * A popup that takes one audio source, shows its facts and the user's remaining quota, and submits
 * it for speech-to-text transcription. The source is a local database record, a cloud file, or a
 * raw recording path, set through setData, setCloudData or setPath, each of which fills the shared
 * fields. A submit runs submit, then checkOutOfUserInfo, then checkOutOfMaxFileSizeAndDuration;
 * from there it either orders at once with a known server file id, or confirms and then fetches
 * STS credentials, uploads to OSS, registers the cloud file and places the order. Non-VIP users
 * without enough remaining time instead get tryOutSwitch, which cuts the audio to the remaining
 * seconds and places a partial order. Event-bus subscriptions made in the constructor keep the
 * quota labels current until onDestroy disposes them.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows;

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
import com.blankj.utilcode.util.ConvertUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.order.adapter.SubmitHitAdapter;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity.BuyComboActivity;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import ffmpeg.FFmpegUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import app.media.TimeUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.FileExistUtils;
import app.media.MediaExtractorUtils;
import app.media.ToastUtils;
import app.media.AudioUtils;
import app.media.ToastUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.state.AudioUpdateEvent;
import app.state.LoginEvent;
import app.state.MainRefreshEvent;

import io.reactivex.Observable;

import razerdp.basepopup.BasePopupWindow;

import dialog.CommonDialog;

import refresh.RecordStateEvent;
import refresh.RefreshEvent;

import page.SubmitFinishEvent;

import app.value.UserUpdateEvent;

import bus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import user.UserManager;

import app.media.ActivityUtils;
import cn.misatix.imagetotext.module_real_time_asr.util.JumpActyUtil;

import constants.ErrorMessages;

import app.config.UserCache;

import oss.OssFactory;

import app.core.AppBootstrap;

import app.ui.base.BaseMvpActivity;

import data.DataManager;

/**
 * desc   :转文字提交
 *
 */

public class Audio2TxtSubmitPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * Text shown when a formatted duration comes back empty; it is also the starting value of the
     * order-id holder in voiceTextOrderAdd.
     */
    public static final String EMPTY_STRING = "";
    /**
     * Activity that supplies the loading and progress dialogs, toasts, navigation and the
     * fast-click check, and serves as the Context for views and dialogs.
     */
    public BaseMvpActivity host;
    /**
     * Set by onCreateContentView; initView finds every child view through it, so it must be
     * assigned before initView runs.
     */
    public View contentView;
    //我的文件录音文件
    public AudioFileBean audioFile;
    /**
     * Replaced on each initMediaPlayer call; it is prepared but never started here, and serves
     * only to learn the length when duration is still 0.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The four language rows each have a layout, a check icon and a label; resetLang and
     * setSelectLang style them together so only the tapped row looks selected.
     */
    public RelativeLayout llCh;
    public RelativeLayout llEn;
    public RelativeLayout llSc;
    public RelativeLayout llDb;
    public ImageView ivCh;
    public ImageView ivEn;
    public ImageView ivSc;
    public ImageView ivDb;
    public TextView tvCh;
    public TextView tvEn;
    public TextView tvSc;
    public TextView tvDb;
    public TextView tvLang;
    /**
     * llTime and llVip are hidden for VIP users and shown otherwise by setStatusView.
     */
    public LinearLayout llTime;
    public TextView tvMyCanUseDur;
    public TextView tvNeedDur;
    public LinearLayout llVip;
    public TextView tvDuration;
    public TextView tvSize;
    public TextView tvFormat;
    //语言
    public String language;
    //我的云文件
    public VoiceCloudBean voiceCloud;
    //原生录制路径
    public String filePath;
    //大小
    public long fileSize;
    //时长
    public int duration;
    //格式
    public String fileFormat;
    //标题
    public String title;
    //本地路径
    public String localPath;
    //服务器文件id
    public String serverFileId;
    //转写 状态
    public int switchTextStatus;
    //采样率
    public String rate;
    public Disposable disposable;
    public TextView tvBtnSubmit;
    /**
     * Starts empty for the adapter and is replaced by the server's notice list in showGoodsList2.
     */
    public List<String> hitList = new ArrayList<>();
    public RecyclerView rvHit;
    public SubmitHitAdapter hitAdapter;
    /**
     * Created lazily on first use and reused; its click listener is replaced on every
     * showSwitchHitDialog call.
     */
    public CommonDialog hitDialog;
    public TextView tvNavigationCenter;
    /**
     * Holds the UserUpdateEvent and LoginEvent subscriptions so that onDestroy can end both at
     * once.
     */
    private final CompositeDisposable mEventDisposable = new CompositeDisposable();

    /**
     * Builds the view but loads no data; one of setData, setCloudData or setPath must follow
     * before the labels and the submit flow have values to work with.
     */
    public Audio2TxtSubmitPop(BaseMvpActivity host) {
        super(host);
        // The content view must be inflated here, before initView, because initView reads
        // contentView.
        setContentView(onCreateContentView());
        this.host = host;
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
        initView();
        registerEvent();
    }

    /***
     * 初始化
     */
    public void initEventAndData() {
        // Cleared first so an id from a previously loaded source is not reused; while it stays
        // empty, submission goes through the upload path.
        serverFileId = "";
        // Sources are checked in a fixed order: a local record wins over a cloud file, and the raw
        // path is used only when neither is set.
        if (audioFile != null) {
            fileSize = audioFile.getFileSize();
            duration = audioFile.getDuration();
            fileFormat = FileNameUtils.getExtension(audioFile.getFileLocalPath());
            localPath = audioFile.getFileLocalPath();
            title = audioFile.getTitle();
            switchTextStatus = audioFile.getSwitchTextStatus();
            // The sample rate is read from the file and kept as a string because the server calls
            // take string arguments.
            rate = String.valueOf(AudioUtils.getSampleRate(audioFile.getFileLocalPath()));
            // A record that was only partly transcribed gets status 0, so submit does not block it
            // and the whole file can be sent again.
            if (audioFile.isSwitchPart()) {
                switchTextStatus = 0;
            }
            // The stored server id is used only when the upload status is 1; that lets
            // checkOutOfMaxFileSizeAndDuration order at once without uploading again.
            if (audioFile.getUploadCloudStatus() == 1) {
                serverFileId = audioFile.getServerFileId();
            }
        } else if (audioFile == null && voiceCloud != null) {
            fileSize = voiceCloud.getVoice_size();
            duration = voiceCloud.getVoice_time();
            fileFormat = FileNameUtils.getExtension(voiceCloud.getVoice_url_true());
            localPath = voiceCloud.getVoice_url_true();
            title = voiceCloud.getVoice_file_name();
            switchTextStatus = 0;
            rate = voiceCloud.getVoice_rate();
            serverFileId = voiceCloud.getId();
        } else if (audioFile == null && voiceCloud == null && !TextUtils.isEmpty(filePath)) {
            fileSize = new File(filePath).length();
            fileFormat = FileNameUtils.getExtension(filePath);
            localPath = filePath;
            title = FileNameUtils.getFileNameNoExtension(new File(filePath).getName());
            switchTextStatus = 0;
            rate = String.valueOf(AudioUtils.getSampleRate(filePath));
        }
        tvNavigationCenter.setText(title);
        tvDuration.setText(TimeUtils.formatTime(duration));
        tvFormat.setText(fileFormat);
        tvSize.setText(ConvertUtils.byte2FitMemorySize(fileSize));

        // Same label logic as showUpdataUserInfoEvent, which repeats it when the user data
        // changes.
        String surplusDuration = TimeUtils.formatDuration(UserManager.getSurplusTime());
        if (TextUtils.isEmpty(surplusDuration)) {
            tvMyCanUseDur.setText(EMPTY_STRING);
        } else {
            tvMyCanUseDur.setText(surplusDuration);
        }

        //我的会员设置
        if (UserManager.isVip()) {
            tvNeedDur.setText("当前为会员不消耗时长");
        } else {
            String time = TimeUtils.formatDuration(duration);
            if (TextUtils.isEmpty(time)) {
                tvNeedDur.setText(EMPTY_STRING);
            } else {
                tvNeedDur.setText(time);
            }
        }
        // Runs after every field is filled: the player reads localPath, and the notice list
        // depends on the VIP state.
        setStatusView();
        initMediaPlayer();
        goodsList2();
    }

    /***
     * 初始化播放器
     */
    public final void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Completion listener is a no-op; playback is never started by this class.
        mediaPlayer.setOnCompletionListener(mp -> {
        });
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(localPath);
            // Prepared asynchronously; the listener below runs once the file's length is known.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                // Only a still-unknown length is replaced: a file of 95,400 ms gives 95,400 / 1000
                // = 95 seconds, written to both the length label and the needed-time label.
                if (duration == 0) {
                    duration = mp.getDuration() / 1000;
                    tvDuration.setText(TimeUtils.formatDuration(duration));
                    tvNeedDur.setText(TimeUtils.formatDuration(duration));
                }
            });
        } catch (Exception ignored) {
        }
    }

    /***
     * 初始化列表
     */
    public final void initRecyclerView() {
        // The adapter is bound to the current hitList; showGoodsList2 later swaps its data in
        // place.
        hitAdapter = new SubmitHitAdapter(R.layout.item_vip_hit, hitList);
        rvHit.setLayoutManager(new LinearLayoutManager(host));
        rvHit.setAdapter(hitAdapter);
    }

    /***
     * 初始化
     */
    public final void initView() {
        // All lookups go through contentView; this popup is the click listener for the
        // navigation-back and close icons, the submit button, the four language rows, the language
        // label and the VIP row.
        ivCh = contentView.findViewById(R.id.iv_ch);
        ivEn = contentView.findViewById(R.id.iv_en);
        ivSc = contentView.findViewById(R.id.iv_sc);
        ivDb = contentView.findViewById(R.id.iv_db);
        tvCh = contentView.findViewById(R.id.tv_ch);
        tvEn = contentView.findViewById(R.id.tv_en);
        tvSc = contentView.findViewById(R.id.tv_sc);
        tvDb = contentView.findViewById(R.id.tv_db);
        llCh = contentView.findViewById(R.id.ll_ch);
        llEn = contentView.findViewById(R.id.ll_en);
        llSc = contentView.findViewById(R.id.ll_sc);
        llDb = contentView.findViewById(R.id.ll_db);
        tvLang = contentView.findViewById(R.id.tv_lang);
        llTime = contentView.findViewById(R.id.ll_time);
        llVip = contentView.findViewById(R.id.ll_vip);
        tvBtnSubmit = contentView.findViewById(R.id.tv_btn_submit);
        rvHit = contentView.findViewById(R.id.rv_hit);
        tvDuration = contentView.findViewById(R.id.tv_durtion);
        tvSize = contentView.findViewById(R.id.tv_size);
        tvFormat = contentView.findViewById(R.id.tv_format);
        tvMyCanUseDur = contentView.findViewById(R.id.tv_my_canuse_dur);
        tvNeedDur = contentView.findViewById(R.id.tv_need_dur);
        tvNavigationCenter = contentView.findViewById(R.id.tv_navigation_bar_center);
        contentView.findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        contentView.findViewById(R.id.iv_close).setOnClickListener(this);
        contentView.findViewById(R.id.tv_btn_submit).setOnClickListener(this);
        contentView.findViewById(R.id.ll_ch).setOnClickListener(this);
        contentView.findViewById(R.id.ll_en).setOnClickListener(this);
        contentView.findViewById(R.id.tv_lang).setOnClickListener(this);
        contentView.findViewById(R.id.ll_sc).setOnClickListener(this);
        contentView.findViewById(R.id.ll_db).setOnClickListener(this);
        contentView.findViewById(R.id.ll_vip).setOnClickListener(this);
        //初始化列表
        initRecyclerView();
    }


    public View onCreateContentView() {
        // Inflates the popup layout and keeps the root so initView can search it.
        contentView = createPopupById(R.layout.pop_audio_2_txt_submit);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        // Taps arriving too soon after the previous one, as judged by host, are dropped.
        if (host.isFastRepeatClick()) {
            return;
        }
        switch (v.getId()) {
            // Opens the purchase screen with extras key_type "4" and is_back true.
            case R.id.ll_vip:
                //等级充值
                Bundle args = new Bundle();
                args.putString("key_type", "4");
                args.putBoolean("is_back", true);
                host.startActivity(BuyComboActivity.class, args);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_btn_submit:
                submit();
                break;
            // Each language case resets all four rows, highlights its own and stores the code sent
            // with the order; the Chinese and English rows store the same value.
            case R.id.ll_ch://中文
                resetLang();
                setSelectLang(llCh, ivCh, tvCh);
                language = "";
                break;
            case R.id.ll_en://英文
                resetLang();
                setSelectLang(llEn, ivEn, tvEn);
                language = "";
                break;
            case R.id.ll_sc://四川方言
                resetLang();
                setSelectLang(llSc, ivSc, tvSc);
                language = "dialect-sichuan";
                break;
            case R.id.ll_db://东北方言
                resetLang();
                setSelectLang(llDb, ivDb, tvDb);
                language = "dialect-dongbei";
                break;
            default:
                break;
        }
    }

    /**
     * With a known server file id the order is placed at once, skipping the size, duration and
     * confirmation steps. Otherwise the limit is 400 × 1024 × 1024 = 419,430,400 bytes, so a 500
     * MB file is refused. Next the duration is checked against the account's maximum, and then the
     * file status: in direct-upload mode any status other than -1 goes to upload; status 0 goes to
     * conversion; status 1 goes to upload; anything else shows a damaged-file toast.
     */
    public final void checkOutOfMaxFileSizeAndDuration() {
        //判断是否存在服务器fileId
        if (!TextUtils.isEmpty(serverFileId)) {
            voiceTextOrderAdd(serverFileId, language);
        } else {
            if (fileSize > 400 * 1024 * 1024) {
                host.showToast("转文字服务文件不能大于400M,请先裁剪后操作");
            } else {
                //音频最大
                int maxDuration = UserManager.getMaxDuration();
                if (duration > maxDuration) {
                    host.showToast("转写音频不能超过" + TimeUtils.formatDuration(maxDuration));
                } else {
                    //判断是否是会员超出大小
                    int fileStatus = UserManager.checkFileStatus(localPath);
                    if (UserManager.isDirectUpload() && fileStatus != -1) {
                        showSwitchHitDialog(true);
                    } else if (fileStatus == 0) {
                        showSwitchHitDialog(false);
                    } else if (fileStatus == 1) {
                        showSwitchHitDialog(true);
                    } else {
                        host.showToast("文件异常或损坏");
                    }
                }
            }
        }
    }

    /***
     * 检查数据与会员是否超出范围
     */
    public final void checkOutOfUserInfo() {
        //是否是会员
        if (UserManager.isVip()) {
            String mediaFormat = AudioUtils.getMediaFormat(localPath);
            // An empty first argument is sent, and the popup's title goes in the name slot.
            checkUserVoiceToTextQualifications("", title,
                    fileSize + "", duration + "", mediaFormat, rate);
        } else {
            //剩余时长
            int surplusTime = UserManager.getSurplusTime();
            //判断数据与剩余时长
            if (duration > surplusTime) {
                if (surplusTime > 0) {
                    TimeUtils.formatDurationText(duration);
                    //使用剩余时长转写并且裁剪文件
                    tryOutSwitch(audioFile.getFileLocalPath(), audioFile.getTitle(), surplusTime);
                } else {
                    //跳转到购买界面
                    JumpActyUtil.startComboActivity(host, "", "");
                }
            } else {
                checkOutOfMaxFileSizeAndDuration();
            }
        }
    }

    /***
     * 转写校验权限
     */
    public void checkUserVoiceToTextQualifications(String title, String name, String size,
                                                   String duration, String formart, String sample) {
        BaseMvpActivity activity = host;
        activity.showLoadingDialog();
        new CompositeDisposable()
                .c(DataManager.getInstance().checkVoiceToTextQualifications(title, name, size, duration, formart, sample)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<BaseResponse>(null) {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                host.dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(BaseResponse response) {
                                host.dismissLoadingDialog();
                                if (response.getStatus() == 1) {
                                    checkOutOfMaxFileSizeAndDuration();
                                } else {
                                    host.showToast(response.getMsg());
                                }
                            }
                        }));
    }

    /***
     * 公共云文件服务号关联云文件
     */
    public void addVoiceCloud(String voiceResource, String voiceType, String voiceFileName, String voiceSize,
                              String voiceTime, String voiceFormat, String voiceRate, String voiceUrlTrue) {
        host.showLoadingDialog();
        new CompositeDisposable()
                .c(DataManager.getInstance().voiceCloudAdd(voiceResource, voiceType, voiceFileName, voiceSize,
                        voiceTime, voiceFormat, voiceRate, voiceUrlTrue)
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver<VoiceCloudAddBean>(null) {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                host.dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(VoiceCloudAddBean response) {
                                showVoiceCloudAdd(response.getVoice_id());
                            }
                        }));
    }

    /***
     * 获取sts账号操作oss
     */
    public void getStsAccount(String filePath) {
        host.showLoadingDialog();
        new CompositeDisposable()
                .c(DataManager.getInstance().getStsAccount()
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver<GetStsAccountBean>(null) {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                host.dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(GetStsAccountBean response) {
                                host.dismissLoadingDialog();
                                showGetStsAccount(response, filePath);
                            }
                        }));
    }

    /***
     * 获取提示语列表
     */
    public void goodsList2() {
        //是否是会员
        if (UserManager.isVip()) {
            new CompositeDisposable()
                    .c(DataManager.getInstance().goodsList("4")
                            .compose(RxSchedulers.applySchedulers())
                            .compose(RxSchedulers.handleResult())
                            .subscribeWith(new BaseObserver<GoodListBean>(null) {
                                @Override
                                public void onError(Throwable throwable) {
                                }

                                @Override
                                public void onNext(GoodListBean response) {
                                    showGoodsList2(response.getGoods_notice_array());
                                }
                            }));
        } else {
            new CompositeDisposable()
                    .c(DataManager.getInstance().goodsList2("2")
                            .compose(RxSchedulers.applySchedulers())
                            .compose(RxSchedulers.handleResult())
                            .subscribeWith(new BaseObserver<GoodList2Bean>(null) {
                                @Override
                                public void onError(Throwable throwable) {
                                }

                                @Override
                                public void onNext(GoodList2Bean response) {
                                    showGoodsList2(response.getGoods_describe_array());
                                }
                            }));
        }
    }

    /***
     * 展示转写开始的提示语
     */
    public final void showGoodsList2(List<String> goodsDescribeArray) {
        // A null list leaves the current notices in place.
        if (null == goodsDescribeArray) return;

        hitList = goodsDescribeArray;
        hitAdapter.replaceData(hitList);
    }

    /***
     * 保存提交转文字订单
     */
    public void voiceTextOrderAdd(String voiceId, String language) {
        host.showLoadingDialog();
        AtomicReference<String> voiceOrderId = new AtomicReference<>(EMPTY_STRING);
        new CompositeDisposable()
                .c(DataManager.getInstance().voiceTextOrderAdd(voiceId, language)
                        .compose(RxSchedulers.handleResult())
                        .flatMap(baseResponse -> {
                            voiceOrderId.set(baseResponse.getVoice_text_order_id());
                            return DataManager.getInstance().getUserDetail().compose(RxSchedulers.handleResult());
                        })
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                host.dismissLoadingDialog();
                                host.showToast(throwable.getMessage());
                            }

                            @Override
                            public void onNext(UserDetailBean response) {
                                host.dismissLoadingDialog();
                                UserCache.saveUserDetail(response);
                                EventBus.getDefault().post(new UserUpdateEvent());
                                showVoiceTextOrderAdd(voiceOrderId.get());
                            }
                        }));
    }

    /***
     * oss
     */
    public void showGetStsAccount(GetStsAccountBean bean, String filePath) {
        // 判断是不是会员和转文字时长剩余
        if (!UserManager.isVip()) {
            //判断会员剩余时长与上传文件时长
            if (duration > bean.getVoicetext_time_surplus()) {
                ErrorMessages.showError(-888001);
                JumpActyUtil.startComboActivity(host, "", "");
                return;
            }
        }
        //上传转语音包
        unloadFile(bean, filePath);
    }

    /***
     * 提交文件后返回的订单id
     */
    public void showVoiceTextOrderAdd(String voiceTextOrderId) {
        //修改本地状态与订单id
        if (!TextUtils.isEmpty(voiceTextOrderId) && audioFile != null) {
            //设置状态中
            audioFile.setSwitchTextStatus(2);
            //设置订单id
            audioFile.setSwitchTextOrderId(voiceTextOrderId);
            //不是部分转写
            audioFile.setSwitchPart(false);
            //设置云文件上传成功
            audioFile.setUploadCloudStatus(1);
            DBAudioFileUtils.updateAudioFileBean(audioFile);
        }
        //更新首页
        EventBus.getDefault().post(new AudioUpdateEvent());
        //我的文件刷新
        EventBus.getDefault().post(new MainRefreshEvent());
        EventBus.getDefault().post(new RefreshEvent(true));
        //当前是否是原生录音
        if (voiceCloud != null || !TextUtils.isEmpty(filePath)) {
            EventBus.getDefault().post(new SubmitFinishEvent());
            EventBus.getDefault().post(new RecordStateEvent(2));
            host.startActivity(MainActivity.class);
        }
        dismiss();
    }

    /***
     * 公共云文件服务关联成功显示
     */
    public void showVoiceCloudAdd(String voiceId) {
        voiceTextOrderAdd(voiceId, language);
        //设置的本地状态
        if (audioFile != null) {
            audioFile.setUploadCloudStatus(1);
            audioFile.setServerFileId(voiceId);
            DBAudioFileUtils.updateAudioFileBean(audioFile);
            //更新首页
            EventBus.getDefault().post(new RefreshEvent(true));
        }
        //说明当前的本地文件没有入库 进行保存入库操作
        if (audioFile == null && voiceCloud == null && !TextUtils.isEmpty(filePath)) {
            //保存该文件到本地
            audioFile = saveAudio(filePath, voiceId);
            //更新首页
            EventBus.getDefault().post(new RefreshEvent(true));
        }
    }

    /**
     * 保存音频
     *
     * @param filePath 文件路径
     * @return AudioFileBean
     * @see AudioFileBean
     */
    public AudioFileBean saveAudio(String filePath, String voiceId) {
        AudioFileBean bean = new AudioFileBean();
        bean.setUserId(UserManager.getUserId());
        bean.setCreateTime(System.currentTimeMillis());
        bean.setModifiedTime(System.currentTimeMillis());
        bean.setTitle(FileNameUtils.getFileName(filePath));
        bean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(filePath));
        bean.setDuration(MediaExtractorUtils.getDurationByPlayer(filePath));
        bean.setUploadCloudStatus(1);
        bean.setFileName(FileNameUtils.getFileName(filePath));
        bean.setFileLocalPath(filePath);
        bean.setServerFileId(voiceId);
        bean.setFolderName(UserManager.getFolderName());
        bean.setFolderId(UserManager.getFolderId());
        bean.setShowStatus(1);
        DBAudioFileUtils.insertFile(bean);
        EventBus.getDefault().post(new RefreshEvent(true));
        return bean;
    }

    /***
     * 设置样式状态
     */
    public final void setStatusView() {
        //我的会员设置
        if (UserManager.isVip()) {
            //会员
            llTime.setVisibility(View.GONE);
            llVip.setVisibility(View.GONE);
        } else {
            llTime.setVisibility(View.VISIBLE);
            llVip.setVisibility(View.VISIBLE);
        }
    }

    /***
     * 提交
     */
    public final void submit() {
        //判断转写状态
        if (switchTextStatus == 1 || switchTextStatus == 2 || switchTextStatus == 3) {
            host.showToast("转写中，请耐心等待");
        } else if (switchTextStatus != 4) {
            //判断要转写的文件信息、剩余时长
            checkOutOfUserInfo();
        }
    }

    /***
     * 监听
     */
    public final void registerEvent() {
        mEventDisposable.add(EventBus.getDefault().toObservable(UserUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> showUpdataUserInfoEvent()));
        mEventDisposable.add(EventBus.getDefault()
                .toObservable(LoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginEvent -> showUpdataUserInfoEvent()));
    }

    @Override
    public void onDestroy() {
        // The subscriptions are disposed before the base teardown so no event reaches views being
        // destroyed.
        mEventDisposable.dispose();
        super.onDestroy();
    }

    /**
     * 更新用户数据
     */
    public final void showUpdataUserInfoEvent() {
        String surplusDuration = TimeUtils.formatDuration(UserManager.getSurplusTime());
        if (TextUtils.isEmpty(surplusDuration)) {
            tvMyCanUseDur.setText(EMPTY_STRING);
        } else {
            tvMyCanUseDur.setText(surplusDuration);
        }
        //我的会员设置
        if (UserManager.isVip()) {
            tvNeedDur.setText("当前为会员不消耗时长");
        } else {
            String time = TimeUtils.formatDuration(duration);
            if (TextUtils.isEmpty(time)) {
                tvNeedDur.setText(EMPTY_STRING);
            } else {
                tvNeedDur.setText(time);
            }
        }
        setStatusView();
    }

    /***
     * 重置
     */
    public final void resetLang() {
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

    /***
     * 设置选中的效果
     */
    public final void setSelectLang(RelativeLayout relativeLayout, ImageView iv, TextView tv) {
        relativeLayout.setBackgroundResource(R.drawable.shape_bg_a2t_lang_s);
        iv.setVisibility(View.VISIBLE);
        tv.setTextColor(Color.parseColor(""));
    }

    /***
     * 设置原生录音路径
     */
    public void setPath(String filePath) {
        this.filePath = filePath;
        initEventAndData();
    }

    /***
     * 弹窗
     */
    public final void showSwitchHitDialog(boolean voiceToText) {
        if (null == hitDialog) {
            hitDialog = new CommonDialog(host,
                    "确认发起转写吗？", null, "");
        }
        // Replaced on every call so the listener captures the current voiceToText value.
        hitDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                hitDialog.dismissDialog();
            }

            @Override
            public void rightBtn() {
                hitDialog.dismissDialog();
                if (audioFile != null) {
                    //走转文字流程
                    if (voiceToText) {
                        getStsAccount(audioFile.getFileLocalPath());
                    } else {
                        //格式转换
                        switchAudioFormat(audioFile.getFileLocalPath());
                    }
                } else {
                    if (audioFile == null && voiceCloud != null) {
                        showVoiceCloudAdd(voiceCloud.getId());
                    } else {
                        getStsAccount(filePath);
                    }
                }
            }
        });
        hitDialog.showDialog();
    }

    /**
     * 直接导入文件并转化的
     * 格式转换oss
     */
    public void showSwitchAudioFormat(String path) {
        getStsAccount(path);
    }

    /***
     * 更新
     */
    public void updateUi(String path, long size, String format, String id) {
        serverFileId = id;
        localPath = path;
        fileSize = size;
        fileFormat = format;
        initMediaPlayer();
        tvSize.setText(ConvertUtils.byte2FitMemorySize(fileSize));
        tvFormat.setText(fileFormat);
    }

    /***
     * 设置数据
     */
    public void setData(AudioFileBean file) {
        this.audioFile = file;
        initEventAndData();
    }

    /***
     * 设置数据
     */
    public void setCloudData(VoiceCloudBean voiceCloudBean) {
        this.voiceCloud = voiceCloudBean;
        initEventAndData();
    }

    /**
     * 开始上传文件
     */
    public void unloadFile(GetStsAccountBean bean, String filePath) {

        //弹出上传进度
        host.showWheelProgressDialog(0, "正在上传至转文字引擎...");
        new CompositeDisposable()
                .c(Observable.create(subscriber -> {
                    String oldAudioFileName = FileNameUtils.getExtension(filePath);
                    String newAudioFileName = ToastUtils2.generateId() + "." + oldAudioFileName;
                    //上传至阿里云中转站
                    String objectName = bean.getFile_dir() + newAudioFileName;
                    OSSClient oss = new OSSClient(AppBootstrap.getApp(), bean.getEndpoint(),
                            OssFactory.createCredentialProvider(bean.getAccesskey(),
                                    bean.getAccesskeysecret(), bean.getSecuritytoken()),
                            OssFactory.createClientConfig());
                    PutObjectRequest put = new PutObjectRequest(bean.getBucketname(),
                            objectName, filePath);
                    // Negative sizes are clamped to 0 and totals below 1 become 100, which avoids
                    // dividing by zero; 512,000 of 2,048,000 bytes gives 0.25.
                    put.setProgressCallback((request, currentSize, totalSize) -> {
                        if (currentSize < 0) {
                            currentSize = 0L;
                        }
                        if (totalSize < 1) {
                            totalSize = 100L;
                        }
                        double progress = (double) currentSize / (double) totalSize;
                        subscriber.onNext(progress);
                    });

                    oss.putObject(put);
                    subscriber.onNext(objectName);
                    subscriber.onComplete();
                })
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(event -> {
                            // The String key closes the progress dialog and starts registration; a
                            // Double updates the dialog, so 0.25 becomes (int)(0.25 × 100) = 25.
                            if (event instanceof String) {
                                host.closeWheelProgressDialog();
                                showUploadFileSuccess(filePath, (String) event);
                            } else if (event instanceof Double) {
                                int detailsProgress = (int) ((Double) event * 100);
                                host.showWheelProgressDialog(detailsProgress, "正在上传至转文字引擎...");
                            } else {
                                ErrorMessages.showError(-999999);
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            host.closeWheelProgressDialog();
                            ToastUtils.show("" + throwable.getMessage());
                        }));
    }

    /***
     * 文件上传云服务成功 开始云文件关联
     */
    public void showUploadFileSuccess(String filePath, String newAudioFileName) {
        AudioUtils.getMediaFormat(filePath);
        addVoiceCloud("2", "", title, fileSize + "",
                duration + "", fileFormat, rate, newAudioFileName);
    }

    /**
     * 格式转换
     */
    public void switchAudioFormat(String filePath) {
        Disposable convertDisposable = Observable.create(subscriber -> {
            String audioFileName = FileNameUtils.getFileName(filePath);
            String saveFileName = StoragePaths.getCacheDir() + FileNameUtils.getFileNameNoExtension(audioFileName) + ".wav";
            int convert = FFmpegUtils.execute(FFmpegCommands.convert(filePath, saveFileName, 8000));
            if (convert != 0) {
                subscriber.onNext(-1);
                subscriber.onComplete();
                return;
            }
            subscriber.onNext(saveFileName);
            subscriber.onComplete();
        })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                    host.closeWheelProgressDialog();
                    if (result instanceof String) {
                        String saveFileName = (String) result;
                        if (com.blankj.utilcode.util.FileUtils.isFileExists(saveFileName)) {
                            showSwitchAudioFormat(saveFileName);
                        }
                    } else if (result instanceof Integer) {
                        int convert = (int) result;
                        if (convert == -1) {
                            String suffix = FileNameUtils.getExtension(filePath);
                            if (suffix.equals(EMPTY_STRING)) {
                                host.showToast("");
                            } else {
                                showSwitchAudioFormat(filePath);
                            }
                        }
                    } else {
                        ErrorMessages.showError(-999999);
                    }
                }, throwable -> {
                    host.closeWheelProgressDialog();
                    host.showToast("");
                });
        new CompositeDisposable().add(convertDisposable);
    }

    /***
     * 试用转写
     */
    public void tryOutSwitch(String filePath, String title, int surplusTime) {
        // The registered name is the remaining time followed by the title, so 120 and "memo" give
        // "120memo".
        String newAudioName = surplusTime + "" + title;
        host.showLoadingDialog();
        AtomicReference<String> voiceTextOrderId = new AtomicReference<>();
        new CompositeDisposable()
                .c(DataManager.getInstance().getStsAccount()
                        .compose(RxSchedulers.handleResult())
                        .flatMap(response -> {
                            //裁剪并保存文件
                            String saveFileName = StoragePaths.getCacheDir() + ToastUtils2.generateId() + ".wav";
                            int convert = FFmpegUtils.execute(FFmpegCommands.cutAudio(filePath, saveFileName, surplusTime));
                            //判断裁剪是否成功
                            if (convert != 0) {
                                return Observable.error(new LocalDisposeException("", -999));
                            }
                            if (!FileExistUtils.isFileExists(saveFileName)) {
                                return Observable.error(new LocalDisposeException("文件异常，执行失败", -999));
                            }
                            String newWavFileName = ToastUtils2.generateId() + ".wav";
                            String remoteName = response.getFile_dir() + newWavFileName;
                            OSSClient oss = new OSSClient(AppBootstrap.getApp(), response.getEndpoint(),
                                    OssFactory.createCredentialProvider(response.getAccesskey(), response.getAccesskeysecret(),
                                            response.getSecuritytoken()), OssFactory.createClientConfig());

                            PutObjectRequest put = new PutObjectRequest(response.getBucketname(), remoteName, saveFileName);
                            oss.putObject(put);

                            return DataManager.getInstance().voiceCloudAdd("2", "", newAudioName,
                                    com.blankj.utilcode.util.FileUtils.getFileLength(saveFileName) + "",
                                    AudioUtils.getDuration(saveFileName) + "", "wav", "8000", remoteName)
                                    .compose(RxSchedulers.handleResult());
                        })
                        .flatMap(baseResponse -> DataManager.getInstance().voiceTextOrderAddPart(baseResponse.getVoice_id())
                                .compose(RxSchedulers.handleResult()))
                        .flatMap(baseResponse2 -> {
                            String voiceTextOrderId2 = baseResponse2.getVoice_text_order_id();
                            voiceTextOrderId.set(baseResponse2.getVoice_text_order_id());
                            // The record is marked partial as soon as the order id arrives, before
                            // the user detail is fetched.
                            showTryOutSwitchOrderId(voiceTextOrderId.get());
                            //获取最新剩余时长
                            return DataManager.getInstance().getUserDetail().compose(RxSchedulers.handleResult());
                        })
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                host.dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(UserDetailBean userDetailBean) {
                                host.dismissLoadingDialog();
                                UserCache.saveUserDetail(userDetailBean);
                                EventBus.getDefault().post(new UserUpdateEvent());
                                // After success, the is_try_switch_text cache entry is set to 0,
                                // and the empty id makes showVoiceTextOrderAdd skip its record
                                // update while still posting refreshes and closing.
                                UserCache.putInt("is_try_switch_text", 0);
                                showVoiceTextOrderAdd("");
                            }
                        }));
    }

    /***
     * 更新订单id与状态
     */
    public void showTryOutSwitchOrderId(String voiceTextOrderId) {
        //更新订单id
        audioFile.setSwitchTextStatus(2);
        audioFile.setSwitchTextOrderId(voiceTextOrderId);
        audioFile.setSwitchPart(true);
        DBAudioFileUtils.updateAudioFileBean(audioFile);
    }
}
