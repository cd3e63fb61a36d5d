/*
 * Runs a live transcription screen that drives a RecordService through intent commands while
 * streaming speech to one of two recognizers, chosen by the selected language's platform field.
 * "yt" goes through the gRPC RealTimeAsrClient, fed from VoiceRecorder or showRecordRealDataEvent;
 * "hs" goes through the SpeechEngine SDK. The play button goes through the presenter:
 * showBtnRecord requests credentials with loadYtInfo and toggles the service, then showYtInfo
 * opens the stream or rebuilds the engine. Both recognizers append RealTimeTextBean entries to
 * listResult, which renderResults turns into colored HTML for the EditText and for the floating
 * caption window (tvMsg) while that window is open. Timer ticks in showTimerEvent enforce session,
 * free-trial and VIP limits by setting onlyRecord, which keeps recording but stops transcription.
 * Saving goes through stopAndSaveRecode, then showStartMyAuidoActyEvent reports billed seconds and
 * showRecodeTransTime writes listResult to the database.
 */
package cn.misatix.imagetotext.module_real_time_asr.play.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.node.NodeDetail;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.RealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.YtInfoBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.liveSupportLangConfigBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.translate.AsrResultBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TtsTokenBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.RealTimeTransBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBRealTimeTransUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.HighlightSpan;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.SmallAudioView;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.client.RealTimeAsrClient;
import cn.misatix.imagetotext.module_real_time_asr.client.VoiceRecorder;
import cn.misatix.imagetotext.module_real_time_asr.common.dialog.ErrorHitDialog;
import app.dialog.VipHintDialog;
import app.dialog.LiveVipMaxTimeDialog2;
import app.dialog.SingleMaxTimeDialog;
import cn.misatix.imagetotext.module_real_time_asr.common.dialog.NavEditTextDialog;
import app.dialog.SaveHitDialog;
import cn.misatix.imagetotext.module_real_time_asr.common.dialog.RealTimeSaveHitSettingDialog;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.EditSizePop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.LangSelectNewPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.WebviewPop;
import cn.misatix.imagetotext.module_real_time_asr.scenes.ui.RecordScenesSaveDialog;
import cn.misatix.imagetotext.module_real_time_asr.service.RecordService;
import cn.misatix.imagetotext.module_real_time_asr.speech.AudioConfig;
import cn.misatix.imagetotext.module_real_time_asr.speech.SpeechConfig;
import cn.misatix.imagetotext.module_real_time_asr.speech.StreamingSpeechConfig;
import cn.misatix.imagetotext.module_real_time_asr.speech.StreamingSpeechRequest;
import cn.misatix.imagetotext.module_real_time_asr.speech.StreamingSpeechResponse;
import cn.misatix.imagetotext.module_real_time_asr.speech.StreamingTranscription;
import cn.misatix.imagetotext.module_real_time_asr.speech.WordsReplace;
import cn.misatix.imagetotext.module_real_time_asr.util.GetLang;
import cn.misatix.imagetotext.module_real_time_asr.util.ScrollBottomScrollView;
import cn.misatix.imagetotext.module_real_time_asr.util.SystemHelper;
import cn.misatix.imagetotext.module_real_time_asr.utils.SettingItem;
import cn.misatix.imagetotext.module_real_time_asr.utils.Settings;
import cn.misatix.imagetotext.module_real_time_asr.utils.SpeechStreamRecorder;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record.RecordActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.PermissionUtils;
import com.bytedance.speech.speechengine.SpeechEngine;
import com.bytedance.speech.speechengine.SpeechEngineGenerator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.anim.DefaultAnimator;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.umeng.analytics.MobclickAgent;

import io.grpc.stub.StreamObserver;
import io.reactivex.disposables.CompositeDisposable;

import app.media.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import app.media.TimeUtils;
import app.media.RxSchedulers;
import app.media.StatusBarUtil;
import app.media.StoragePaths;
import app.media.TimeUtils;
import app.media.ToastUtils2;
import app.media.VersionUtils;

import app.config.AppConfig2;
import app.config.TempPrefs;

import app.export.RecordPresenter;

import app.ui.base.BaseMvpActivity;

import contract.RecordContract.RecordView;
import contract.RecordViewHelper;

import event.RecordStateEvent;
import event.RefreshEvent;

import user.UserManager;

import record.RecordFinishEvent;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import analytics.EventParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bus.EventBus;

import dialog.CommonDialog;

import dialog.AccountUtils;
import dialog.ShareDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RecordView for presenter callbacks, OnClickListener for every button bound in
 * initView, and SpeechListener so the engine can deliver onSpeechMessage. The mutable fields below
 * are shared by all these callbacks, and view work from recognizer callbacks is posted with
 * runOnUiThread.
 */
public class RealTimeAsrActivity extends BaseMvpActivity<RecordPresenter> implements RecordView, View.OnClickListener, SpeechEngine.SpeechListener {
    private static final int REQUEST_RECORD_AUDIO_PERMISSION = 1;
    /**
     * 16 kHz rate sent in the "yt" AudioConfig; configInitParams compares it with the stream
     * recorder's rate to decide whether the engine resamples.
     */
    private static final int SAMPLE_RATE = 16000;
    private final String SEPARATOR = " ";
    private ImageView ivPlayPause,im_home,im_finsh,im_gougou;
    public boolean isTryUsedOut;
    private ImageView ivRtHit;
    private TextView tvFileName;
    private TextView tvResultTime;
    private TextView tvResultNums;
    private LinearLayout ivFloatingWindow;
    public boolean isfc;
    private TextView tvLang;
    public int recode_max_time;//vip录音时长
    public int try_max_time;//非会员是试用时长控制
    private int notvip_live_sigle_maxtime;
    public LiveVipMaxTimeDialog2 liveMaxHitDialog;
    public SingleMaxTimeDialog maxHitDialog;
    private int voice_maxtime;
    private LinearLayout ivSave;
    private LinearLayout ivStop;
    private ImageView iv_bot_xx,im_default;
    public RecordScenesSaveDialog confirmsaveHitDialog;
    private EditText etResult;
    private int deleteIndex = 0;
    /**
     * Transcript segments in arrival order. Both result paths drop a trailing non-final entry
     * before appending, so only the last element can be a partial, and each new partial replaces
     * the one before it.
     */
    private List<RealTimeTextBean> listResult = new ArrayList<>();
    private String lastResult = "";
    private RealTimeAsrClient client = RealTimeAsrClient.getInstance();
    private ImageView ivDel;
    /**
     * Elapsed recording seconds from the last showTimerEvent tick. It is the clock for trial
     * limits, billed time and pauseTime offsets, and it decides whether leaving the screen needs a
     * save prompt.
     */
    private int second = 0;
    private LinearLayout llEditName;
    private String recordTitleName = "实时转写-" + TimeUtils.formatTime(System.currentTimeMillis(), "yyyyMMddHHmmss");
    /**
     * Starts as the current time and is replaced by the database row id in setSaveFileInitData;
     * every service intent, rename and database update keys on it.
     */
    private long recordId = System.currentTimeMillis();
    private boolean isRecording = false;
    private boolean isSaveRecord = false;
    private VipHintDialog vipHitDialog;
    private LinearLayout llVip;
    private LinearLayout llVip1;
    private LinearLayout llNoVip;
    private TextView tvNoVipTime;
    private TextView tvNovipHit;
    private ScrollBottomScrollView scrollView, sl_view;
    private int hitTime = 1;
    private YtInfoBean ytInfoBean;
    private TextView tv_go_vip1,tv_go_vip2;
    private RelativeLayout rl_zd;
    private LinearLayout ll_zd,rl_govip;
    /**
     * Value of second when the current "yt" stream started; stopVoiceRecorder reports second minus
     * this value as the time used under token.
     */
    private int tokenStartTime = 0;
    private String token;
    private CommonDialog delDialog;
    private ShareDialog permissionApplyHintDialog_floating;
    private String langCode = "zh";
    private LottieAnimationView la_left;
    private TextView tv_text_size;
    public liveSupportLangConfigBean.LiveSupportLang.Value langbean;
    public List<liveSupportLangConfigBean.LiveSupportLang.Value> langlist;
    private ErrorHitDialog errorHitDialog;
    private String mDebugPath = "";
    public NavEditTextDialog navEditTextDialog;
    private boolean isSuspendedWindos = true;
    private boolean isFront = false;
    /**
     * When true, recording continues but no audio reaches the "yt" client and showYtInfo does not
     * restart the "hs" engine. Trial expiry, the VIP limit, errors and dialog choices set it;
     * showLoginView clears it when the user becomes VIP while recording.
     */
    public boolean onlyRecord;
    private boolean is_just_floating;
    private SmallAudioView audioView;
    private SaveHitDialog saveHitDialog;
    public RealTimeSaveHitSettingDialog saveHitSettingDialog;
    public WebviewPop webviewPop;
    private EditSizePop editSizePop;
    public int mnums;//暂时所有字造总数
    public int nums;//暂时所有字造总数
    private ErrorHitDialog networKerrorHitDialog;
    private LangSelectNewPop langSelectPop;
    private LottieAnimationView la_play_pause;
    private RelativeLayout rl_title, re_tis;
    private TextView tvMsg;
    /**
     * Counts consecutive stream failures retried in streamObserver.onError. Any response in onNext
     * resets it, so three retries happen in a row and the fourth failure shows the error dialog
     * instead.
     */
    private int errorTime;
    public CompositeDisposable stopVoiceRecorderDosable;
    public long tmpTime;
    public long tmpRenderTime;
    /**
     * True between onPause and onResume and from onDestroy on; it suppresses waveform drawing and
     * decides which view renderResults scrolls.
     */
    private boolean isPauseOfActy = false;
    /**
     * Value of second when showLoginView resumed transcription after an upgrade; billing subtracts
     * it to find the seconds used as VIP.
     */
    public int vipTime;
    /**
     * Value of second when a non-VIP trial ran out in this session; it is 0 if the trial never ran
     * out here.
     */
    public int freeUsedTime;
    public int volumenum;
    public boolean isShowHit = true;
    public boolean isTryUsed = false;
    public boolean isShowVipHit = true;
    public boolean isShowMaxHit = false;
    public boolean isSwitchPart = false;
    /**
     * Millisecond offset added to recognizer timestamps so segment times count from the start of
     * the whole recording. It is set to second * 1000 whenever a stream starts: resuming at 90 s
     * gives 90000, and a piece at 2000 ms is stored as 92000.
     */
    public long pauseTime = 0L;
    private long mFinishTalkingTimestamp = -1L;
    private long startTime;
    public byte[] tmpData = new byte[0];
    private LinearLayout llResultInfo;//转写字的数量和时间布局
    public int count_jh = 0; //标点符号的数量
    public String live_voice_line_feed_type;//换行规则
    public int live_voice_save_pop_num;//退出弹窗频次（允许丢失录音的机会）
    public int live_voice_save_pop_num_s;//退出弹窗频次（保存后）
    /**
     * Plain-text buffer used only by the single-bean renderResults overload; the no-argument
     * renderResults builds a local builder with the same name.
     */
    private StringBuilder resultsText = new StringBuilder();
    public Settings mSettings;

    /**
     * Filled from the loaded credentials in showYtInfo before initEngine; configInitParams passes
     * both values to the engine.
     */
    private String mSpeechEngineAppid = "";
    private String mSpeechEngineToken = "";

    private SpeechEngine mSpeechEngine;
    private SpeechStreamRecorder mStreamRecorder;
    private VoiceRecorder mVoiceRecorder;
    /**
     * Play-button state set by setStreaming. In state 0 a click starts a new session, in 1
     * (recording) it pauses, and in 2 (paused) it resumes. onVoice posts audio only in state 1.
     */
    private int streamingState = 0;
    // 换行规则
    public int random_number;
    /**
     * Bounds of a "min,max" line-break rule; getRandomNumber draws a count between them, both ends
     * included.
     */
    public int max;
    public int min;
    /**
     * Static replacement word; getStreamingConfig uses it only together with a non-empty keyWords
     * list.
     */
    public static String keyWordSub;

    /**
     * Matches one character in the CJK unified ideograph range U+4E00 to U+9FA5; speechAsrResult
     * removes such characters from results of the English cluster.
     */
    private static String REGEX_CHINESE = "[\u4e00-\u9fa5]";

    private String lang_en = "en";
    private String lang_zh = "zh";
    private String lang_jp = "ja";
    private String lang_kr = "ko";
    private String lang_fr = "fr";
    private String lang_es = "es";
    private String lang_pt = "pt";
    private String lang_zh_yue = "zh-yue";

    //关键词&热词
    private List<String> hotWords;
    private List<String> keyWords;

    // 场景识别相关
    private final int[] mAsrScenarioTypeArray = {
            0,
            1,
    };


    /**
     * Message the floating window shows once transcription has stopped; showTimerEvent re-applies
     * it on every record-only tick.
     */
    private String strSuspendedWindos;
    private Timer timer;
    private long startTime1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_real_time_asr_new;
    }

    /**
     * Creates the presenter lazily, so a repeated call keeps the existing instance.
     */
    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new RecordPresenter();
        }
    }

    /**
     * Keeps the screen on while this activity is visible, then reads the intent extras and binds
     * the views. initEventAndData depends on both: it uses etResult, audioView and tvLang and
     * reads is_just_floating.
     */
    @Override
    public void initToolbar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBar(this);
        changStatusDark(true);
        getBundleData();
        initView();
    }

    /**
     * A missing bundle leaves is_just_floating false. When it is true, the screen starts recording
     * by itself and opens the floating captions when the first credentials arrive.
     */
    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            is_just_floating = bundle.getBoolean("is_just_floating", false);
        }
    }

    /**
     * Loads the save-prompt counters and the line-break rule from preferences and applies the
     * stored text size. It selects the first language from GetLang, derives langCode from that
     * language's platform, computes the time limits, and creates an engine instance that
     * showYtInfo destroys and rebuilds for "hs".
     */
    @Override
    public void initEventAndData() {
        live_voice_save_pop_num = (int) AppConfig2.getPref("live_voice_save_pop_num", 0);
        live_voice_save_pop_num_s = (int) AppConfig2.getPref("live_voice_save_pop_num_s", 0);
        live_voice_line_feed_type = AppConfig2.getPref("live_voice_line_feed_type", "0");
        // The rule is "0" for no extra breaks, a single number N for a break after every N
        // sentence-ending marks, or "min,max" for a random count per final segment. An empty
        // string gives random_number 0, so addNewLine breaks after each mark. A malformed number
        // throws NumberFormatException from parseInt. Example: "2,4" sets min 2 and max 4, and the
        // first draw is 2, 3 or 4.
        if (live_voice_line_feed_type.equals("")) {
            random_number = 0;
        } else {
            if (live_voice_line_feed_type.contains(",")) {
                String[] split = live_voice_line_feed_type.split(",");
                min = Integer.parseInt(split[0]);
                max = Integer.parseInt(split[1]);
                random_number = getRandomNumber();
            } else {
                random_number = Integer.parseInt(live_voice_line_feed_type);
            }
        }
        // A stored size of 0 means no size has been saved, so the layout's default text size
        // stays.
        int xj = (int) AppConfig2.getPref("text_size", 0);
        if (xj != 0) {
            etResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, xj);
        }
        audioView.reset();
        audioView.setStyle(SmallAudioView.ShowStyle.STYLE_HOLLOW_LUMP, SmallAudioView.ShowStyle.STYLE_HOLLOW_LUMP);
        langlist = GetLang.setlang();
        // The first entry is the default language. langCode comes from the ext block that matches
        // the platform and stays "zh" when the platform contains neither "yt" nor "hs".
        langbean = langlist.get(0);
        if (langbean != null) {
            tvLang.setText(langbean.getName());
            if (langbean.getPlatform().contains("yt")) {
                langCode = langbean.getPlatform_ext().getYt().getCode();
            } else if (langbean.getPlatform().contains("hs")) {
                langCode = langbean.getPlatform_ext().getHs().getCode();
            }
        }
        initRecodeTime();
        // Auto-start goes through the normal click handler, so it gets the same repeat-click,
        // login, network and trial checks as a tap.
        if (is_just_floating) {
            ivPlayPause.performClick();
        }
        //引擎创建
        mSpeechEngine = SpeechEngineGenerator.getInstance();
        mSpeechEngine.createEngine();
    }

    /**
     * Binds every control and its click listener, then resets the screen to the idle layout. The
     * floating-window button starts disabled, or hidden, and showTimerEvent turns it on while
     * transcription is running.
     */
    private void initView() {
        audioView = (SmallAudioView) findViewById(R.id.audioView);
        la_left = (LottieAnimationView) findViewById(R.id.la_left);
        la_play_pause = (LottieAnimationView) findViewById(R.id.iv_play_pause_an);
        ivDel = (ImageView) findViewById(R.id.iv_del);
        im_gougou = (ImageView) findViewById(R.id.im_gougou);
        tv_text_size = (TextView) findViewById(R.id.tv_text_size);
        tv_text_size.setOnClickListener(this);
        ivFloatingWindow = (LinearLayout) findViewById(R.id.iv_floating_window);
        ivFloatingWindow.setOnClickListener(this);
        setviewhit(ivFloatingWindow, 2);
        ivPlayPause = (ImageView) findViewById(R.id.iv_play_pause);
        im_default = (ImageView) findViewById(R.id.im_default);
        ivSave = (LinearLayout) findViewById(R.id.iv_save);
        ivStop = (LinearLayout) findViewById(R.id.iv_stop);
        etResult = (EditText) findViewById(R.id.et_result);
        etResult.setEnabled(false);
        ivRtHit = (ImageView) findViewById(R.id.iv_rt_hit);
        tvFileName = (TextView) findViewById(R.id.tv_file_name);
        tvResultTime = (TextView) findViewById(R.id.tv_result_time);
        iv_bot_xx = (ImageView) findViewById(R.id.iv_bot_xx);
        iv_bot_xx.setOnClickListener(this);
        tvResultNums = (TextView) findViewById(R.id.tv_result_num);
        llResultInfo = (LinearLayout) findViewById(R.id.ll_result_info);
        llEditName = (LinearLayout) findViewById(R.id.ll_edit_name);
        llVip = (LinearLayout) findViewById(R.id.ll_vip);
        llVip1 = (LinearLayout) findViewById(R.id.ll_vip1);
        llNoVip = (LinearLayout) findViewById(R.id.ll_no_vip);
        tvNoVipTime = (TextView) findViewById(R.id.tv_no_vip_time);
        tvNovipHit = (TextView) findViewById(R.id.tv_no_vip_hit);
        scrollView = (ScrollBottomScrollView) findViewById(R.id.scroll_view);
        tvLang = (TextView) findViewById(R.id.tv_lang);
        tv_go_vip1 = (TextView) findViewById(R.id.tv_go_vip1);
        tv_go_vip1.setOnClickListener(this);
        tv_go_vip2 = (TextView) findViewById(R.id.tv_go_vip2);
        tv_go_vip2.setOnClickListener(this);
        ll_zd = (LinearLayout) findViewById(R.id.ll_zd);
        rl_govip = (LinearLayout) findViewById(R.id.rl_govip);
        rl_govip.setOnClickListener(this);
        //返回上一页
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        ivPlayPause.setOnClickListener(this);
        ivSave.setOnClickListener(this);
        ivStop.setOnClickListener(this);
        ivDel.setOnClickListener(this);
        findViewById(R.id.ll_edit_name).setOnClickListener(this);
        findViewById(R.id.ll_no_vip).setOnClickListener(this);
        findViewById(R.id.iv_close_hit).setOnClickListener(this);
        findViewById(R.id.iv_close_hit1).setOnClickListener(this);
        findViewById(R.id.tv_go_record).setOnClickListener(this);
        findViewById(R.id.tv_lang).setOnClickListener(this);

        resetView();
        long l = System.currentTimeMillis();
        if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
            recordTitleName = "实时转写-" + (TimeUtils.formatTime(l, "yyyyMMddHHmmss"));
        } else {
            recordTitleName = "实时转写-" + (TimeUtils.formatTime(l, "yyyyMMddHHmmss"));
        }
        tvFileName.setText(recordTitleName);
    }

    /**
     * In one specific application package, state 1 enables the view at full opacity and any other
     * state disables it at half opacity, also swapping the check icon when the view is the save
     * button. In every other package, state 1 makes the view VISIBLE and any other state makes it
     * GONE. Callers pass 2 to turn a control off.
     */
    public void setviewhit(View view, int typeid) {
        if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
            if (typeid == 1) {
                view.setClickable(true);
                view.setEnabled(true);
                view.setAlpha(1);
                if (view.getId() == R.id.iv_save) {
                    im_gougou.setImageResource(R.mipmap.ic_asr_gougou);
                }
            } else {
                view.setClickable(false);
                view.setEnabled(false);
                view.setAlpha((float) 0.5);
                if (view.getId() == R.id.iv_save) {
                    im_gougou.setImageResource(R.mipmap.ic_asr_gougou_h);
                }
            }
        } else {
            if (typeid == 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns the screen to its idle look: zero timer, empty text, save disabled, hints hidden.
     * For non-VIP users the waveform stays hidden until the hint has been closed at least three
     * times, so a stored count of 2 keeps it GONE and 3 shows it.
     */
    private void resetView() {
        tvResultTime.setText("00:00:00");
        setviewhit(ivSave, 2);
        ivDel.setVisibility(View.GONE);
        ivStop.setVisibility(View.GONE);
        etResult.setText("");
        if (tvMsg != null) {
            tvMsg.setText("");
        }
        ivRtHit.setVisibility(View.VISIBLE);
        llResultInfo.setVisibility(View.GONE);
        audioView.reset();
        if (UserManager.isVip()) {
            int close_vip_hit_times = (int) AppConfig2.getPref("close_vip_hit_times", 0);//会员关闭引导次数
            llVip.setVisibility(View.GONE);
            llNoVip.setVisibility(View.GONE);
            llVip1.setVisibility(View.GONE);
            audioView.setVisibility(View.VISIBLE);
        } else {
            int close_no_vip_hit_times = (int) AppConfig2.getPref("close_no_vip_hit_times", 0);//非会员关闭引导次数
            llVip.setVisibility(View.GONE);
            llVip1.setVisibility(View.GONE);
            audioView.setVisibility(close_no_vip_hit_times >= 3 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Handles each timer tick while recording. Going past voice_maxtime stops the active
     * recognizer and saves. Otherwise the tick updates the floating window and the remaining-trial
     * text, and switches to record-only when a non-VIP trial runs out or a VIP passes
     * recode_max_time.
     */
    @Override
    public void showTimerEvent(int second) {
        // Ticks that arrive while paused or stopped are ignored, so second keeps its last
        // recording value.
        if (!isRecording) return;
        this.second = second;
        tvResultTime.setText(TimeUtils.formatDuration(second));
        // The comparison is strict: with voice_maxtime 3600, the save starts on the tick that
        // reports 3601.
        if (this.second > voice_maxtime) {
            isShowMaxHit = true;
            // The platform decides what to stop: VoiceRecorder for "yt", the engine's stop
            // directive for "hs".
            if (langbean.getPlatform().contains("yt")) {
                stopVoiceRecorder();
            } else if (langbean.getPlatform().contains("hs")) {
                stopEngineBtnClicked();
            }
            stopAndSaveRecode();
        } else {
            // In record-only mode the floating window shows strSuspendedWindos and its button is
            // disabled; the tick then returns before any trial logic runs.
            if (onlyRecord) {
                isSwitchPart = true;
                if (re_tis != null) {
                    re_tis.setVisibility(View.VISIBLE);
                }
                if (tvMsg != null) {
                    tvMsg.setText(strSuspendedWindos);
                    tvMsg.setGravity(Gravity.CENTER);
                }
                setviewhit(ivFloatingWindow, 2);
                EasyFloat.updateFloat("", -1, -1);
            } else {
                setviewhit(ivFloatingWindow, 1);
            }
            if (onlyRecord) {
                return;
            }
            // Remaining free seconds in this session. For example, try_max_time 300 at second 120
            // leaves 180, which getFitTimeSpan formats from milliseconds.
            int tryTime = try_max_time - this.second;
            if (tryTime > 0) {
                tvNoVipTime.setText(com.blankj.utilcode.util.TimeUtils.getFitTimeSpan(tryTime * 1000L, 0, 4));
                tvNovipHit.setText("非会员免费识别");
            } else if (try_max_time == notvip_live_sigle_maxtime) {

                tvNovipHit.setText("免费识别前" + com.blankj.utilcode.util.TimeUtils.getFitTimeSpan(try_max_time * 1000L, 0, 4));
            } else {
                tvNovipHit.setText("免费识别体验已用完");
            }

            // Trial expiry for non-VIP users. A visible VIP dialog skips this tick. Otherwise the
            // "yt" client is cleared and closed, the recognizer is stopped, setzd places the
            // record-only overlay, and freeUsedTime records the second at which free use ended.
            if (!UserManager.isVip() && tryTime <= 0) {
                if (!onlyRecord) {
                    if (vipHitDialog != null && vipHitDialog.isShow())
                        return;
                    if (client != null) {
                        client.clearResult();
                        client.close();
                    }
                    if (langbean.getPlatform().contains("yt")) {
                        stopVoiceRecorder();
                    } else if (langbean.getPlatform().contains("hs")) {
                        stopEngineBtnClicked();
                    }
                    if (isRecording) {
                        onlyRecord = true;
                    }
                    tvNoVipTime.setText("当前仅录音");
                    SpannableString ss = new SpannableString("免费试用已结束，当前仅录音\n开通会员后可继续转写");
                    ss.setSpan(new HighlightSpan(Color.RED, 0), 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    setzd();
                    if (tvMsg != null) {
                        strSuspendedWindos = "免费试用已结束，当前仅录音\n开通会员后可继续转写";
                    }
                    freeUsedTime = this.second;
                    isShowHit = false;
                }
            }
            // A VIP reaching recode_max_time gets the limit dialog and record-only mode; clearing
            // isShowVipHit keeps this from repeating on later ticks.
            if (UserManager.isVip() && this.second >= recode_max_time && isShowVipHit && !onlyRecord) {
                showRealTimeMaxHitDialog();
                if (isRecording) {
                    onlyRecord = true;
                }
                if (langbean.getPlatform().contains("yt")) {
                    stopVoiceRecorder();
                } else if (langbean.getPlatform().contains("hs")) {
                    stopEngineBtnClicked();
                }
                isShowVipHit = false;
            }
        }
    }

    /**
     * When the service reports it was killed, the screen switches to the stopped look, which
     * disables save and clears the waveform.
     */
    @Override
    public void showRecordServiceAccidentKillEvent() {
        setStopView();
    }

    /**
     * Reacts to operation codes. Code 1 creates the file row and shows recording; 2 shows paused;
     * 3 shows recording again. Code 4 marks the session saved, shows the stopped look and a
     * loading dialog. Code 5 marks it saved, counts the used trial time and resets the screen.
     * Code 6 hides the loading dialog. Other codes are ignored.
     */
    @Override
    public void showRecordOpEvent(int op) {

        switch (op) {
            case 1:
                // initRecorder inserts the database row whose id replaces recordId for all later
                // save, cancel and rename calls.
                initRecorder();
                setStreaming(1);
                break;
            case 2:
                setStreaming(2);
                break;
            case 3:
                setStreaming(1);
                break;
            case 4:
                isSaveRecord = true;
                setStopView();
                showLoadingDialog();
                break;
            case 5:
                isSaveRecord = true;
                saveUsedTime();
                second = 0;
                resetView();
                break;
            case 6:
                dismissLoadingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Waveform updates are skipped while the activity is paused.
     */
    @Override
    public void showRecordDataEvent(byte[] data) {
        if (!isPauseOfActy)
            audioView.setWaveData(data);
    }

    @Override
    public void showRecordRealDataEvent(byte[] data) {
        // When VersionUtils.isAtLeastQ() is false, audio for the "yt" client comes from the
        // record service here. When it is true, it comes from mVoiceCallback instead, so exactly
        // one source posts audio.
        if (!VersionUtils.isAtLeastQ() && !onlyRecord) {
            client.postAudio(data);
        }
    }

    /**
     * Enters the record-only overlay: it sets onlyRecord, shows ll_zd and stops user scrolling.
     * After layout, it sets the overlay's top margin from how much of the text is visible.
     */
    private void setzd() {
        onlyRecord = true;
        ll_zd.setVisibility(View.VISIBLE);
        MobclickAgent.onEvent(this, "Zhtj_ASRDetailFunction_ZZ");
        scrollView.setMScroll(false);
        // Posted so the heights are measured after the current layout pass.
        etResult.post(new Runnable() {
            @Override
            public void run() {

                int SvHeight = getScrollViewVisibleHeight(scrollView);//滚动视图可视高度
                int TvHeight = getTextViewVisibleHeight(scrollView, etResult);//文本控件视图可视高度
                RelativeLayout.LayoutParams Paras = (RelativeLayout.LayoutParams) ll_zd.getLayoutParams();

                // Places the overlay relative to the visible text height. Above half the viewport
                // and within 200 px of that half, the margin is TvHeight / 1.2; further above,
                // TvHeight / 1.7; otherwise TvHeight minus 40 dp. Example with a 1000 px viewport:
                // 600 gives 500, 900 gives 529, and 400 at density 3 gives 400 - 120 = 280.
                if (TvHeight > SvHeight / 2) {
                    if ((TvHeight - SvHeight / 2) < 200) {
                        Double Dt = (double) TvHeight / 1.2;
                        Paras.setMargins(0, Dt.intValue(), 0, 0);
                        ll_zd.setLayoutParams(Paras);
                    } else {
                        Double Dt = (double) TvHeight / 1.7;
                        Paras.setMargins(0, Dt.intValue(), 0, 0);
                        ll_zd.setLayoutParams(Paras);
                    }
                } else {
                    Paras.setMargins(0, TvHeight - dip2px(RealTimeAsrActivity.this, 40), 0, 0);
                    ll_zd.setLayoutParams(Paras);
                }
            }
        });

    }

    /*
     * 得到相对 ScrollView 的可视高度
     * */
    public int getScrollViewVisibleHeight(ScrollView scrollView) {
        // Limits the view's height to the space between its top edge on screen and the bottom of
        // the display. Example: height 1500 at y 600 on a 1920 px display gives min(1500, 1320) =
        // 1320.
        int visibleHeight = scrollView.getHeight();    //获取ScrollView控件的实际高度
        int[] örcation = new int[2];
        scrollView.getLocationOnScreen(örcation);

        Point OutSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(OutSize);

        visibleHeight = Math.min(visibleHeight, OutSize.y - örcation[1]);
        return visibleHeight;
    }

    /*
     * 得到相对 滚动框 的可视高度
     * */
    public int getTextViewVisibleHeight(ScrollView scrollView, EditText itemTextview) {
        // Takes the text's visible rectangle on screen and clips its top and bottom to the scroll
        // view's hit rectangle, then returns the clipped height.
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);   //ScrollView当前所在位置的高度
        Rect outRect = new Rect();
        itemTextview.getGlobalVisibleRect(outRect);    //获取Item内部控件的实际高度

        if (outRect.top < scrollBounds.top) {
            outRect.top = scrollBounds.top;
        }

        int itemVisibleHeight = outRect.bottom;
        if (itemVisibleHeight > scrollBounds.bottom) {
            outRect.bottom = scrollBounds.bottom;
        }
        return outRect.height();
    }

    //dp转px
    public int dip2px(Context context, float dpValue) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 15 dp at density 1.5 is
        // 22.5 px and becomes 23.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //px转dp
    public int px2dip(Context mContext, float pxValue) {
        // Uses the same rounding in the other direction: 23 px at density 1.5 is 15.33 dp and
        // becomes 15.
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void showVolumeEvent(int volume) {
    }

    /**
     * Receives the credentials loaded for the current language. "yt" configures the gRPC client
     * and starts the stream at once. "hs" rebuilds the engine with the appid and signature, and is
     * skipped in record-only mode. Both paths append the in-progress suffix unless in record-only
     * mode or the suffix is already there.
     */
    @Override
    public void showYtInfo(YtInfoBean ytInfo) {
        ytInfoBean = ytInfo;
        if (langbean.getPlatform().equals("yt")) {
            client = RealTimeAsrClient.getInstance();
            client.setDevId(ytInfo.getDev_id());
            client.setSignature(ytInfo.getSignature());
            client.setTimestamp(ytInfo.getRequest_timestamp());

            client.setAsrHost(langbean.getPlatform_ext().getYt().getHost());
            // Timestamps in a new stream start from zero, so the elapsed seconds become the offset
            // in milliseconds.
            pauseTime = second * 1000;

            //开始录音
            startRecoder();
            // Marks where this token's billing span starts; stopVoiceRecorder reports second minus
            // this value.
            tokenStartTime = second;
            token = ytInfo.getSignature();
            llVip1.setVisibility(View.GONE);
            audioView.setVisibility(View.VISIBLE);
            if (!onlyRecord && !etResult.getText().toString().endsWith("（录音采集中···）")) {
                etResult.append("（录音采集中···）");
            }
        } else if (langbean.getPlatform().equals("hs")) {
            if (onlyRecord) return;
            if (!onlyRecord && !etResult.getText().toString().endsWith("（录音采集中···）")) {
                etResult.append("（录音采集中···）");
            }
            // 重新创建引擎
            if (mSpeechEngine != null) {
                mSpeechEngine.destroyEngine();
                mSpeechEngine = null;
            }
            //生成应用id token
            mSpeechEngineAppid = ytInfoBean.getAppid();
            mSpeechEngineToken = ytInfoBean.getSignature();
            initEngine();
        }
        // The auto-float flag is cleared after the first credentials arrive, so later reloads do
        // not reopen the window.
        if (is_just_floating) {
            is_just_floating = false;
            if (!onlyRecord) {
                FloatingWindow();
            }
        }
    }

    /**
     * Handles a failed credential request. Code -99 shows a busy error and marks this platform's
     * free quota as fully used by storing the lifetime maximum. Other codes show a record-only
     * error. When the message says free transcription time is exhausted, the VIP dialog also
     * appears, try_max_time drops to 0 and the quota is stored as used.
     */
    @Override
    public void showYtInfoError(int errorCode, String msg) {
        MobclickAgent.onEventObject(this, "Um_Event_Click_ASR_Erro", EventParams.of("Um_Key_Type", "录音速记", "Um_Key_FailureReason", msg));
        if (errorCode == -99) {
            showErrorDialog("实时转写繁忙，请后刻再试", "错误码：" + errorCode, errorCode);
            int live_try_maxtime = langbean.getNotvip_live_life_maxtime();
            if (langbean.getPlatform().equals("yt")) {
                AppConfig2.putPref("try_used_live_time_yt", live_try_maxtime);
            } else if (langbean.getPlatform().equals("hs")) {
                AppConfig2.putPref("try_used_live_time_hs", live_try_maxtime);
            }
        } else {
            showErrorDialog("实时转写异常，当前仅录音", "错误码：" + errorCode, errorCode);
            if (msg.contains("免费转写时长已耗尽")) {
                // One specific application package shows the VIP dialog with its submit and hint
                // parts. Every other package shows the alternate layout flag instead.
                if (AppUtils.getAppPackageName().equals("cn.zhixiohao.speechtotext")) {
                    showVipHitDialog("开通会员无限制使用\n实时转写免费识别已结束！", true, true, false, "");
                } else {
                    showVipHitDialog("免费试用已结束\n开通会员享无限制转写", false, false, true, "");
                }
                try_max_time = 0;
                tvNoVipTime.setText("");
                tvNovipHit.setText("免费识别体验已用完");
                int live_try_maxtime = langbean.getNotvip_live_life_maxtime();
                if (langbean.getPlatform().equals("yt")) {
                    AppConfig2.putPref("try_used_live_time_yt", live_try_maxtime);
                } else if (langbean.getPlatform().equals("hs")) {
                    AppConfig2.putPref("try_used_live_time_hs", live_try_maxtime);
                }
            }
        }
    }

    /**
     * Reuses one dialog and rebinds its text, flags and listener on each call, and switches the
     * floating window to its trial-ended message. Submit and close both set onlyRecord; submit
     * removes the in-progress suffix, and close re-renders the transcript.
     */
    private void showVipHitDialog(String content, boolean isVipVisibility, boolean submitVisibility, boolean zdlvisibility, String strs) {
        if (vipHitDialog == null) {
            vipHitDialog = new VipHintDialog(this);
        }
        if (re_tis != null) {
            re_tis.setVisibility(View.VISIBLE);
        }
        if (tvMsg != null) {
            strSuspendedWindos = "实时转写免费试用已结束";
            tvMsg.setText(strSuspendedWindos);
            tvMsg.setGravity(Gravity.CENTER);
        }
        vipHitDialog.setContent(content);
        if (AppUtils.getAppPackageName().equals("cn.zhixiohao.speechtotext")) {
            vipHitDialog.setHint("当前仅录音");
        } else {
            vipHitDialog.setHint("无需担心，您录音仍在继续进行");
        }
        vipHitDialog.setSubmitVisible(isVipVisibility);
        vipHitDialog.setHintVisible(submitVisibility);
        vipHitDialog.setZdlVisible(zdlvisibility);
        vipHitDialog.setHittext(strs);
        vipHitDialog.setListener(new VipHintDialog.OnVipDialogListener() {
            @Override
            public void onGoVip() {
                ActivityUtils.startVip(RealTimeAsrActivity.this);
                vipHitDialog.dismiss();
            }

            @Override
            public void onZdl() {

            }

            @Override
            public void onSubmit() {
                onlyRecord = true;
                String s = etResult.getText().toString();
                if (s.endsWith("（录音采集中···）")) {
                    etResult.setText(s.replace("（录音采集中···）", ""));
                }
                if (AppUtils.getAppPackageName().equals("cn.zhixiohao.speechtotext")) {
                    rl_govip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClose() {
                onlyRecord = true;
                renderResults();
            }
        });
        vipHitDialog.show();
    }

    /**
     * Finishes a save. It writes the transcript with updateDb, counts the used trial time, closes
     * the floating window and clears tvMsg, posts refresh, finish and state events, then opens the
     * main screen and finishes. An exception before finish() is printed and leaves the activity
     * open.
     */
    @Override
    public void showRecodeTransTime() {
        try {
            updateDb();
            showToast(getString(R.string.toast_save_success));
            saveUsedTime();
            //发送语音转文字成功事件通知
            onlyRecord = true;
            EasyFloat.dismiss();
            tvMsg = null;
            EventBus.getDefault().post(new RefreshEvent(true));
            EventBus.getDefault().post(new RecordFinishEvent(recordId, isShowMaxHit, false));
            EventBus.getDefault().post(new RecordStateEvent(1));
            ActivityUtils.openMainActivity(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
        }
    }

    /**
     * Shows the network error dialog with the given text; when the floating window is open, it
     * also stores the interrupted message for that window.
     */
    private void netWorKShowErrorDialog(String errorMsg) {
        if (tvMsg != null) {
            SpannableString ss = new SpannableString("您的网络可能不稳定，\n转写已中断，当前仅录音");
            ss.setSpan(new HighlightSpan(Color.RED, 0), 17, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            strSuspendedWindos = ss.toString();
        }
        if (networKerrorHitDialog == null) {
            networKerrorHitDialog = new ErrorHitDialog(this);
        }
        networKerrorHitDialog.setErrorMsg(errorMsg);
        networKerrorHitDialog.setListener(new ErrorHitDialog.SubmitListener() {
            @Override
            public void onSave() {

            }

            @Override
            public void onkf(View view) {

            }
        });
        networKerrorHitDialog.show();
    }

    /**
     * Updates the floating window to its ended message first, so this also happens in record-only
     * mode; the dialog itself is then skipped when already record-only. The error code picks the
     * explanation: -99, 5002 and 1001 show none; 5003, 4000, 4001 and 4003 show a network-or-busy
     * text; any other code shows a general text suggesting to save or keep recording.
     */
    private void showErrorDialog(String content, String msg, final int errorCode) {
        if (re_tis != null) {
            re_tis.setVisibility(View.VISIBLE);
        }
        if (tvMsg != null) {
            strSuspendedWindos = "实时转写已结束";
            tvMsg.setText(strSuspendedWindos);
            tvMsg.setGravity(Gravity.CENTER);
        }
        setviewhit(ivFloatingWindow, 2);
        EasyFloat.updateFloat("", -1, -1);
        if (onlyRecord) return;
        if (errorHitDialog == null) {
            errorHitDialog = new ErrorHitDialog(this);
        }
        errorHitDialog.setKfVisible(!onlyRecord);
        errorHitDialog.setMsg(msg);
        errorHitDialog.setContent(content);
        if (errorCode == -99) {
            errorHitDialog.setErrorMsg("");
        } else if (errorCode == 5002 || errorCode == 1001) {
            errorHitDialog.setErrorMsg("");
        } else if (errorCode == 5003 || errorCode == 4000 || errorCode == 4001 || errorCode == 4003) {
            errorHitDialog.setErrorMsg("因网络异常或转写服务繁忙，无法转出文字，不过音频仍在录制中，关闭弹窗后可继续录音。");
        } else {
            errorHitDialog.setErrorMsg("当前实时转写任务出错，无法转出文字，不过音频仍在录制中，关闭弹窗后可继续录音。\n\n您可以尝试结束并保存当前任务，发起新的实时转写；或者继续录音，录音结束后进行【高精转写】获取完整转写结果。");
        }
        // Saving here stops the "yt" recorder and switches to record-only. The support button
        // captures the dialog view, opens the support page and closes the dialog.
        errorHitDialog.setListener(new ErrorHitDialog.SubmitListener() {
            @Override
            public void onSave() {
                stopVoiceRecorder();
                onlyRecord = true;
                tvNovipHit.setText("免费识别体验已用完");
                tvNoVipTime.setText("当前仅录音");
            }

            @Override
            public void onkf(View screenshot) {
                screenshot(screenshot);
                showWebPop(ToastUtils2.getServiceUrl());
                errorHitDialog.dismiss();
            }
        });
        errorHitDialog.show();
    }

    /**
     * Dispatches every button; clicks that isFastRepeatClick(500) flags are dropped before any
     * branch runs.
     */
    @Override
    public void onClick(View view) {
        if (isFastRepeatClick(500)) {
            return;
        }
        int i = view.getId();
        // If nothing was recorded (second is 0) or the session is already saved, leaving finishes
        // at once. Otherwise, while the save prompt has been shown fewer times than
        // live_voice_save_pop_num, non-VIP users get the setting dialog that can turn the prompt
        // off. VIP users, and everyone once the limit is reached or set to 0, get the plain save
        // dialog.
        if (i == R.id.iv_navigation_bar_left) {
            if (live_voice_save_pop_num != 0 && live_voice_save_pop_num_s < live_voice_save_pop_num) {
                if (!UserManager.isVip()) {
                    if (isSaveRecord || second <= 0) {
                        finish();
                    } else {
                        showSaveHitSettingDialog();
                    }
                } else {
                    if (isSaveRecord || second <= 0) {
                        finish();
                    } else {
                        showSaveHitDialog();
                    }
                }
            } else {
                if (isSaveRecord || second <= 0) {
                    finish();
                } else {
                    showSaveHitDialog();
                }
            }
        } else if (i == R.id.iv_play_pause) {
            try {
                if (!UserManager.isLogin()) {
                    ActivityUtils.goLogin(this);
                    return;
                }
                // Only state 0 uses this value: VIP users, or users with trial seconds left, may
                // start; otherwise the VIP dialog opens.
                int tryTime = try_max_time - second;
                switch (streamingState) {
                    case 0:
                    {
                        MobclickAgent.onEventObject(this, "Um_Event_ASRDetailFunction", EventParams.of("Um_Key_Function", "实时转写页_开始转写"));
                        if (!NetworkUtils.isConnected()) {
                            showToast("请检查网络");
                            return;
                        }
                        if (UserManager.isVip() || tryTime > 0) {
                            // startTime keeps the first start on this screen; later starts do not
                            // overwrite it.
                            if (startTime == 0) {
                                startTime = System.currentTimeMillis();
                            }
                            startRecord();

                        } else {
                            if (AppUtils.getAppPackageName().equals("cn.zhixiohao.speechtotext")) {
                                showVipHitDialog("开通会员无限制使用\n实时转写免费识别已结束！", false, false, true, "");
                            } else {
                                showVipHitDialog("免费试用已结束\n开通会员享无限制转写", false, false, true, "");
                            }
                        }
                    }
                    break;
                    // Pausing stops the recognizer, toggles the service and closes the stream.
                    // After one second, setedittext rebuilds the text without the partial colors.
                    // Language selection stays disabled in both paused and recording states.
                    case 1: //录音中
                        stopRecord();
                        la_left.pauseAnimation();
                        setviewhit(ivFloatingWindow, 2);
                        setedittext();
                        showToast("录音暂停", R.drawable.shape_toast_black, R.color.white);
                        setviewhit(tvLang, 2);
                        break;
                    case 2: //暂停
                        la_left.resumeAnimation();
                        startRecord();
                        showToast("录音开始", R.drawable.shape_toast_black, R.color.white);
                        setviewhit(tvLang, 2);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!UserManager.isLogin()) {
                ActivityUtils.goLogin(this);
            }
        } else if (i == R.id.iv_stop) {
            MobclickAgent.onEventObject(this, "Um_Event_ASRDetailFunction", EventParams.of("Um_Key_Function", "实时转写页_保存成功"));
            showSaveConfirmDialog();
        } else if (i == R.id.iv_save) {
            MobclickAgent.onEventObject(this, "Um_Event_ASRDetailFunction", EventParams.of("Um_Key_Function", "实时转写页_保存成功"));
            showSaveConfirmDialog();
        } else if (i == R.id.iv_del) {
        } else if (i == R.id.ll_edit_name) {
            MobclickAgent.onEventObject(this, "Um_Event_ASRDetailFunction", EventParams.of("Um_Key_Function", "实时转写页_重命名"));
            showNavEditTextPopup(recordTitleName);
        } else if (i == R.id.ll_no_vip) {
            MobclickAgent.onEventObject(this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", "主动触发_实时转写底部会员引导"));
            ActivityUtils.startVip(this);
        } else if (i == R.id.iv_bot_xx) {
            llNoVip.setVisibility(View.GONE);
        } else if (i == R.id.iv_close_hit) {
            // Counts how often each hint was closed; resetView uses the non-VIP count to decide
            // when to show the waveform.
            int close_vip_hit_times = (int) AppConfig2.getPref("close_vip_hit_times", 0);
            AppConfig2.putPref("close_vip_hit_times", close_vip_hit_times + 1);
            llVip.setVisibility(View.GONE);
        } else if (i == R.id.iv_close_hit1) {
            int close_no_vip_hit_times = (int) AppConfig2.getPref("close_no_vip_hit_times", 0);
            AppConfig2.putPref("close_no_vip_hit_times", close_no_vip_hit_times + 1);
            llVip1.setVisibility(View.GONE);
        } else if (i == R.id.tv_go_record) {
            startActivity(RecordActivity.class);
        } else if (i == R.id.tv_lang) {//选择语言
            MobclickAgent.onEventObject(this, "Um_Event_ASRDetailFunction", EventParams.of("Um_Key_Function", "实时转写页_选择语言"));
            showLangSelectPop();
        } else if (i == R.id.iv_floating_window) {
            MobclickAgent.onEvent(this, "Zhtj_Subtitle_Click");
            MobclickAgent.onEventObject(this, "Um_Event_ASRDetailFunction", EventParams.of("Um_Key_Function", "实时转写页_悬浮字幕"));
            // Without overlay permission, a hint dialog explains it; its confirm button also calls
            // FloatingWindow, which requests the permission.
            if (checkFloatingPermission(this)) {
                if (!onlyRecord) {
                    FloatingWindow();
                }
            } else {
                showHintPermissionDialog_floating();
            }
        } else if (i == R.id.tv_text_size) {
            MobclickAgent.onEventObject(this, "Um_Event_ASRDetailFunction", EventParams.of("Um_Key_Function", "实时转写页_字号"));
            ShowEditSizePop();
        } else if (i == R.id.tv_go_vip1) {
            MobclickAgent.onEventObject(this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", "被动触发_实时转写中遮罩继续转写"));
            ActivityUtils.startVip(this);
        } else if (i == R.id.tv_go_vip2) {
            MobclickAgent.onEventObject(this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", "被动触发_实时转写中遮罩开通会员"));
            ActivityUtils.startVip(this);
        } else if (i == R.id.rl_govip) {
            ActivityUtils.startVip(this);
        }
    }

    /**
     * Applies the same leave rules as the back arrow to the hardware back key, and returns false
     * for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (live_voice_save_pop_num != 0 && live_voice_save_pop_num_s < live_voice_save_pop_num) {
                if (!UserManager.isVip()) {
                    if (!isSaveRecord && second > 0) {
                        showSaveHitSettingDialog();
                    } else {
                        finish();
                    }
                } else if (!isSaveRecord && second > 0) {
                    showSaveHitDialog();
                } else {
                    finish();
                }
            } else if (!isSaveRecord && second > 0) {
                showSaveHitDialog();
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * Each choice stores the size in sp (16, 22 or 28) and applies it at once; initEventAndData
     * reapplies the stored value on the next launch.
     */
    private void ShowEditSizePop() {
        if (editSizePop == null) {
            editSizePop = new EditSizePop(this);
        }
        editSizePop.setOnItemClickListener(new EditSizePop.OnItemClickListener() {
            @Override
            public void onStandard() {
                AppConfig2.putPref("text_size", 16);
                etResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }

            @Override
            public void onBig() {
                AppConfig2.putPref("text_size", 22);
                etResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            }

            @Override
            public void onOversized() {
                AppConfig2.putPref("text_size", 28);
                etResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            }
        });
        editSizePop.showPopupWindow();
    }

    /**
     * Both steps need API 18 or higher. Below 500 MiB of free storage (524288000 bytes), it warns
     * and sends the service a maximum duration. It then inserts the database row for this
     * recording.
     */
    private void initRecorder() {
        if (Build.VERSION.SDK_INT >= 18) {
            long canSaveDataSize = StoragePaths.getAvailableSize();
            if (canSaveDataSize < 524288000) {
                showToast("您的内存空间不多，录制过程中如内存不足将会自动保存！");
                // Scales free bytes by 3600 seconds per 157286400 bytes and truncates to whole
                // seconds: 314572800 free bytes give 7200 s.
                long maxTime = (long) ((float) canSaveDataSize / 1.572864E8F * 3600);//单位 秒
                Intent intent = new Intent(mActivity, RecordService.class);
                intent.putExtra("record_cmdname", "cmdname_set_record_maxtime");
                intent.putExtra("net_activity", "RealTimeAsrActivity");
                intent.putExtra("record_maxtime", maxTime);
                //Android 8之后 启动前台service使用startForegroundService
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }
            setSaveFileInitData(System.currentTimeMillis(), recordTitleName);
        }
    }

    /**
     * Inserts an empty file row (size zero, not uploaded, in the user's current folder, marked as
     * a real-time source) and takes the returned id as recordId. The id and the recording format
     * also go to TempPrefs.
     */
    private void setSaveFileInitData(long l, String musicName) {//保存文件
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setTitle(musicName);
        audioFileBean.setModifiedTime(l);
        audioFileBean.setCreateTime(l);
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setFileSize(0L);
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setFileType(1);
        audioFileBean.setFileSource(2); //实时转写录音记录
        //插入文件
        recordId = DBAudioFileUtils.insertFile(audioFileBean);
        TempPrefs.put("tmp_record_id", recordId);
        TempPrefs.put("tmp_record_format", UserManager.getRecordFormat());
    }

    /**
     * Stops the record service.
     */
    @Override
    public void showClearEvent() {
        Intent intent5 = new Intent(mActivity, RecordService.class);
        intent5.putExtra("net_activity", "RealTimeAsrActivity");
        stopService(intent5);
    }

    /**
     * Requests credentials with type 1 for "yt" and any unknown platform, and type 2 for "hs"; the
     * answer arrives in showYtInfo or showYtInfoError. It then toggles the service, switches the
     * controls to the recording look with language selection disabled, and shows the VIP banner
     * only to non-VIP users.
     */
    @Override
    public void showBtnRecord() {
        setviewhit(ivFloatingWindow, 2);
        if (langbean.getPlatform().equals("yt")) {
            mPresenter.loadYtInfo(langCode, 1);
        } else if (langbean.getPlatform().equals("hs")) {
            mPresenter.loadYtInfo(langCode, 2);
        } else {
            mPresenter.loadYtInfo(langCode, 1);
        }
        startOrPauseRecode();
        la_left.setVisibility(View.VISIBLE);
        la_left.resumeAnimation();
        tvResultTime.setTextColor(getResources().getColor(R.color.black));
        im_default.setVisibility(View.GONE);
        setviewhit(tvLang, 2);
        la_play_pause.cancelAnimation();
        la_play_pause.setVisibility(View.GONE);
        volumenum = 0;

        if (UserManager.isVip()) {
            llNoVip.setVisibility(View.GONE);
        } else {
            llNoVip.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Computes the seconds to bill. A non-VIP user pays at most try_max_time, a VIP user the whole
     * session, and a user who upgraded after the trial ran out pays freeUsedTime plus the seconds
     * since upgrading. Example: trial ended at 120, VIP from 150, saved at 400 gives 120 + 250 =
     * 370. When offline, the server report is skipped and the save finishes directly.
     */
    @Override
    public void showStartMyAuidoActyEvent() {
        int tryTime = second;
        if (!UserManager.isVip()) {
            if (tryTime < try_max_time) {
                tryTime = second;
            } else {
                tryTime = try_max_time;
            }
        } else {
            tryTime = second;
        }
        if (freeUsedTime > 0) {
            if (UserManager.isVip()){//会员累计消耗时长=freeUsedTime+开通会员后转写的时长
                tryTime = freeUsedTime + second - vipTime;
            }
        }
        if (NetworkUtils.isConnected()) {
            mPresenter.loadRecodeTransTime(tryTime);
        }else {
            showRecodeTransTime();
        }
    }

    /**
     * Shown when the user refuses the overlay permission.
     */
    @Override
    public void showFlotingPersion() {
        showToast("您已拒绝浮窗权限!");
    }

    /**
     * Uses the floating library's own permission check, not the utility PermissionUtils imported
     * above.
     */
    public boolean checkFloatingPermission(Context mContext) {
        return com.lzf.easyfloat.permission.PermissionUtils.checkPermission(mContext);
    }

    //悬浮窗权限提示
    public void showHintPermissionDialog_floating() {
        // The dialog is created once; its confirm listener is rebound on each call and opens the
        // floating window unless in record-only mode.
        if (permissionApplyHintDialog_floating == null) {
            permissionApplyHintDialog_floating = new ShareDialog(this, AccountUtils.floatingPermissionTip());
        }
        permissionApplyHintDialog_floating.setConfirmText("去开启");
        permissionApplyHintDialog_floating.setOnDialogClickListener(() -> {
            if (!onlyRecord) {
                FloatingWindow();
            }
        });
        permissionApplyHintDialog_floating.show();
    }

    /**
     * Does nothing below API 23. When permission is granted, it sends the task to the back and
     * shows a full-width caption window that stays up at all times. The window's views replace
     * tvMsg, sl_view and re_tis, and its title bar hides after three seconds. Every close path
     * sets tvMsg to null, which is how the other methods know to skip caption updates.
     */
    public void FloatingWindow() {
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    RealTimeAsrActivity.this.moveTaskToBack(true);
                    isfc = true;
                    EasyFloat.with(RealTimeAsrActivity.this).setLayout(R.layout.activity_suspended_window, view -> {
                        tvMsg = view.findViewById(R.id.tv_msg);
                        rl_title = view.findViewById(R.id.rl_title);
                        sl_view = view.findViewById(R.id.sl_view);
                        re_tis = view.findViewById(R.id.re_tis);
                        im_finsh = view.findViewById(R.id.im_finsh);
                        im_home = view.findViewById(R.id.im_home);
                        tvMsg.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rl_title.setVisibility(View.INVISIBLE);
                            }
                        }, 3000);

                        tvMsg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A repeated tap brings the app to the front and closes the
                                // window; a single tap toggles the title bar.
                                if (isFastRepeatClick(500)) {
                                    SystemHelper.setTopApp(RealTimeAsrActivity.this);
                                    EasyFloat.dismiss();
                                    tvMsg = null;
                                } else {
                                    if (rl_title.getVisibility() == View.VISIBLE) {
                                        rl_title.setVisibility(View.INVISIBLE);
                                    } else {
                                        rl_title.setVisibility(View.VISIBLE);
                                        rl_title.setAlpha(1);
                                    }
                                }
                            }
                        });

                        im_finsh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                EasyFloat.dismiss();
                                tvMsg = null;
                            }
                        });

                        im_home.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SystemHelper.setTopApp(RealTimeAsrActivity.this);
                                EasyFloat.dismiss();
                                tvMsg = null;
                            }
                        });
                        // Starts with the current plain text; renderResults replaces it with
                        // colored HTML on the next result.
                        tvMsg.setText(etResult.getText().toString());
                        scrollDown(sl_view);
                    }).registerCallbacks(new OnFloatCallbacks() {
                                @Override
                                public void dismiss() {
                                    // When a non-VIP user closes the window during record-only
                                    // mode, the text is set again and setzd places the overlay on
                                    // the main screen.
                                    isfc = false;
                                    if (!UserManager.isVip() && onlyRecord) {
                                        String sss = etResult.getText().toString();
                                        etResult.setText("");
                                        etResult.setText(sss);
                                        setzd();
                                    }
                                }

                                @Override
                                public void touchEvent(@NonNull View view, @NonNull MotionEvent event) {
                                }

                                @Override
                                public void drag(@NonNull View view, @NonNull MotionEvent event) {

                                }

                                @Override
                                public void dragEnd(@NonNull View view) {

                                }

                                @Override
                                public void show(@NonNull View view) {
                                    isfc = true;
                                }

                                @Override
                                public void hide(@NonNull View view) {
                                }

                                @Override
                                public void createdResult(boolean isCreated, @Nullable String msg, @Nullable View view) {
                                }
                            }).setShowPattern(ShowPattern.ALL_TIME).setMatchParent(true, false)
                            .setAnimator(new DefaultAnimator())
                            .setGravity(Gravity.END | Gravity.CENTER_VERTICAL, 0, 500).show();
                }

                @Override
                public void onDenied() {
                    showToast("请开启悬浮窗权限后再进行下一步");
                }
            });
        }
    }

    /**
     * States 0 and 1 share the recording look; any other value shows the paused look.
     */
    private void setStreaming(int streaming) {
        streamingState = streaming;
        if (streaming == 0) {
            setRecordingView();
        } else if (streaming == 1) {
            setRecordingView();
        } else {
            setPauseView();
        }

    }

    /**
     * Marks the session unsaved, so leaving the screen asks to save again.
     */
    private void setRecordingView() {
        isRecording = true;
        isSaveRecord = false;
        ivPlayPause.setImageResource(R.mipmap.ic_zx_time_stop);
        ivRtHit.setVisibility(View.GONE);
        ivStop.setVisibility(View.GONE);
        ivDel.setVisibility(View.GONE);
        setviewhit(ivSave, 1);
        llResultInfo.setVisibility(View.VISIBLE);
        llVip.setVisibility(View.GONE);
        llVip1.setVisibility(View.GONE);
    }

    private void setPauseView() {
        isRecording = false;
        ivPlayPause.setImageResource(R.mipmap.ic_zx_time_play);
        ivStop.setVisibility(View.GONE);
        ivDel.setVisibility(View.GONE);
        setviewhit(ivSave,1);
    }

    /**
     * Unlike the paused look, this disables save and clears the waveform.
     */
    private void setStopView() {
        isRecording = false;
        ivPlayPause.setImageResource(R.mipmap.ic_zx_time_play);
        ivStop.setVisibility(View.GONE);
        ivDel.setVisibility(View.GONE);
        setviewhit(ivSave, 2);
        audioView.reset();
    }

    /**
     * The same command is sent by showBtnRecord to start or resume and by stopRecord to pause. On
     * Android 8 and later the service is started in its foreground form.
     */
    private void startOrPauseRecode() {
        Intent intent = new Intent(mActivity, RecordService.class);
        intent.putExtra("record_cmdname", "record_play_or_pasue");
        intent.putExtra("save_recordid", recordId);
        intent.putExtra("net_activity", "RealTimeAsrActivity");
        //Android 8之后 启动前台service使用startForegroundService
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Sessions shorter than one second are refused with a toast; otherwise the service is asked to
     * stop and save the recording under recordId.
     */
    private void stopAndSaveRecode() {
        if (second < 1) {
            showToast("录音时间太短！");
            return;
        }
        Intent intent = new Intent(mActivity, RecordService.class);
        intent.putExtra("record_cmdname", "record_stopandsave");
        intent.putExtra("net_activity", "RealTimeAsrActivity");
        intent.putExtra("save_recordid", recordId);
        //Android 8之后 启动前台service使用startForegroundService
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Builds the "yt" stream configuration: Mandarin, general scene, punctuation on, 16 kHz audio.
     * hotWords and keyWords are recreated empty on each call, and the replace block is filled only
     * when keyWordSub is set and keyWords is not empty.
     */
    private StreamingSpeechConfig getStreamingConfig() {
        hotWords = new ArrayList<>();
        keyWords = new ArrayList<>();
        WordsReplace emptyReplace = WordsReplace.newBuilder().build();
        // 有替换词时，所有关键词都替换为 keyWordSub
        WordsReplace wordsReplace = keyWordSub != null && keyWords.size() > 0
                ? WordsReplace.newBuilder().addAllKeywords(keyWords)
                .addAllReplace(new ArrayList<>(Collections.nCopies(keyWords.size(), keyWordSub))).build() : emptyReplace;
        SpeechConfig speechConfig = SpeechConfig.newBuilder().setDisablePunctuation(false)
                .setLang(SpeechConfig.Language.MANDARIN).setScene(SpeechConfig.Scene.GENERALSCENE)
                .setRecognizeTypeValue(0).addAllKeyWords(keyWords).addAllCustomWord(hotWords).setWordsReplace(wordsReplace)
                .build();
        AudioConfig audioConfig = AudioConfig.newBuilder().setSampleRate(SAMPLE_RATE).build();
        return StreamingSpeechConfig.newBuilder().setSpeechConfig(speechConfig).setAudioConfig(audioConfig).build();
    }

    /**
     * Refuses to connect without a positive dev id or a host. The stream is opened with
     * streamObserver before the recorder starts, so recorded chunks are posted to an open
     * connection.
     */
    private void startRecoder() {
        if (client.getDevId().intValue() <= 0) {
            showToast("请设置 Dev Id");
            return;
        }
        if (client.getAsrHost().isEmpty()) {
            showToast("请设置服务端地址");
            return;
        }
        StreamingSpeechRequest.Builder builder = StreamingSpeechRequest.newBuilder()
                .setStreamingSpeechConfig(getStreamingConfig());
        client.buildConnection(builder, streamObserver);
        startTime1 = System.currentTimeMillis();
        startVoiceRecorder();
    }

    /**
     * Skipped in record-only mode. Any running recorder is stopped and replaced on the schedulers
     * chosen by applySchedulers, so only one VoiceRecorder feeds mVoiceCallback. Success sets
     * isRecording and an error clears it.
     */
    private void startVoiceRecorder() {
        if (onlyRecord) return;
        CompositeDisposable mRecordProcessProgressDisposable = new CompositeDisposable();
        mRecordProcessProgressDisposable.add(
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                        if (mVoiceRecorder != null) {
                            mVoiceRecorder.stop();
                            mVoiceRecorder = null;
                        }
                        if (mVoiceRecorder == null) {
                            mVoiceRecorder = new VoiceRecorder(RealTimeAsrActivity.this, mVoiceCallback);
                        }
                        mVoiceRecorder.start();
                        e.onNext(0);
                    }
                }).compose(RxSchedulers.<Integer>applySchedulers())
                        .subscribeWith(new BaseObserver<Integer>(null) {
                            @Override
                            public void onNext(Integer o) {
                                isRecording = true;
                            }

                            @Override
                            public void onError(Throwable t) {
                                t.printStackTrace();
                                isRecording = false;

                            }
                        }));

    }

    /**
     * Stops and drops the recorder in the background. On success it resets the waveform and
     * reports second minus tokenStartTime against token: a stream from 60 s to 185 s reports 125.
     * It reports even when no recorder was running, as when called from onDestroy or on the "hs"
     * path.
     */
    private void stopVoiceRecorder() {
        if (stopVoiceRecorderDosable == null) {
            stopVoiceRecorderDosable = new CompositeDisposable();
        }
        stopVoiceRecorderDosable.add(
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                        if (mVoiceRecorder != null) {
                            mVoiceRecorder.stop();
                            mVoiceRecorder = null;
                        }
                        e.onNext(0);
                        e.onComplete();
                    }
                }).compose(RxSchedulers.<Integer>applySchedulers())
                        .subscribeWith(new BaseObserver<Integer>(null) {
                            @Override
                            public void onNext(Integer o) {
                                audioView.reset();
                                if (mPresenter != null)
                                    mPresenter.loadRecordTokenDetail(second - tokenStartTime, token);
                            }

                            @Override
                            public void onError(Throwable t) {
                                RealTimeAsrActivity.this.dismissLoadingDialog();
                                t.printStackTrace();
                            }
                        }));
    }

    /**
     * Applies the stored settings, then forces auto-stop off and DDC, NLU punctuation and
     * utterances on; these calls override the DDC and punctuation values configStartAsrParams just
     * read. The second directive is sent only when the first returns 0.
     */
    private void startEngineBtnClicked() {
        if (mSpeechEngine == null) {
            return;
        }
        configStartAsrParams();
        mSpeechEngine.setOptionBoolean("asr_auto_stop", false);
        mSpeechEngine.setOptionBoolean("asr_enable_ddc", true);
        mSpeechEngine.setOptionBoolean("asr_show_nlu_punctuation", true);
        mSpeechEngine.setOptionBoolean("asr_show_utterances", true);
        int ret = mSpeechEngine.sendDirective(2001, "");
        if (ret != 0) {
            // 停止指令发送失败时不再启动
        } else {
            mSpeechEngine.sendDirective(1000, "");
        }
    }

    /**
     * Sends directive 1001; with no engine the call does nothing.
     */
    private void stopEngineBtnClicked() {
        if (mSpeechEngine == null) {
            return;
        }
        if (mSpeechEngine != null) {
            mSpeechEngine.sendDirective(1001, "");
        }
    }

    /**
     * Copies the DDC, ITN and punctuation flags from mSettings. With the File recorder type, it
     * points the engine at asr_rec_file.pcm under mDebugPath. mSettings exists only after
     * initEngine has run.
     */
    private void configStartAsrParams() {
        if (mSpeechEngine == null) {
            return;
        }
        mSpeechEngine.setOptionBoolean("asr_enable_ddc", mSettings.getBoolean(R.string.config_asr_enable_ddc));
        mSpeechEngine.setOptionBoolean("asr_enable_itn", mSettings.getBoolean(R.string.config_asr_enable_itn));
        mSpeechEngine.setOptionBoolean("asr_show_nlu_punctuation", mSettings.getBoolean(R.string.config_asr_enable_nlu_punctuation));
        if (!mSettings.getOptionsValue(R.string.config_recorder_type, this).equals("Stream")
                && mSettings.getOptionsValue(R.string.config_recorder_type, this).equals("File")) {
            String inputAsrPath = mDebugPath + "/asr_rec_file.pcm";
            mSpeechEngine.setOptionString("recorder_file", inputAsrPath);
        }
    }


    /**
     * Handles engine messages by type. 1001 marks recording and sets the time offset. 1003 carries
     * a JSON error. 1204 and 1201 carry results, passed to speechAsrResult as final and not final.
     * 1002 clears isRecording unless in record-only mode, and reports second as used time when
     * text exists. Dialog and view work is posted to the UI thread.
     */
    @Override
    public void onSpeechMessage(int type, byte[] data, int len) {
        String strData = new String(data);
        switch (type) {
            case 1001: {
                isRecording = true;
                pauseTime = second * 1000;
                break;
            }
            case 1003: {
                runOnUiThread(() -> {
                try {
                    JSONObject mObject = new JSONObject(strData);
                    String err_code = mObject.getString("err_code");
                    // err_code is read as a string; the branches compare it as text and pass it on
                    // as an int.
                    if (err_code.equals("1001")) {
                        showErrorDialog("实时转写繁忙，请后刻再试", "错误码：" + err_code, 1001);
                    } else if (err_code.equals("4000") || err_code.equals("4001") || err_code.equals("4003")) {
                        showErrorDialog("网络异常，当前仅录音", "错误码：" + err_code, Integer.parseInt(err_code));
                    } else {
                        showErrorDialog("转写异常! 当前仅录音", "错误码：" + err_code, Integer.parseInt(err_code));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showErrorDialog("转写异常! 当前仅录音", strData, 0);
                }
                });
                MobclickAgent.onEventObject(this, "Um_Event_Click_ASR_Erro", EventParams.of("Um_Key_Type", "录音速记", "Um_Key_FailureReason", strData));
                break;
            }
            case 1204: {
                speechAsrResult(strData, true);
                break;
            }
            case 1201: {
                speechAsrResult(strData, false);
                break;
            }
            case 1002: {
                if (!onlyRecord) {
                    isRecording = false;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(etResult.getText().toString()) && mPresenter != null) {
                            mPresenter.loadRecordTokenDetail(second, mSpeechEngineToken);
                        }
                    }
                });
                break;
            }
            default:
                break;
        }
    }


    /**
     * Parses the first result and skips empty text. The stored finality comes from
     * utterances[0].definite; isFinal only resets mFinishTalkingTimestamp. For the English
     * cluster, CJK characters are removed, and times are offset by pauseTime. A definite segment
     * gets line breaks by the rule: "1" breaks after every mark, "min,max" draws a new count, and
     * any other number keeps the value set at init.
     */
    public void speechAsrResult(String strData, final boolean isFinal) {
        if (isFinal && mFinishTalkingTimestamp > 0) {
            mFinishTalkingTimestamp = 0;
        }
        runOnUiThread(() -> {
            try {
                JSONObject mObject = new JSONObject(strData);
                if (!mObject.has("result")) {
                    return;
                }
                // Only result[0] is read. The trimmed text serves only for the empty check; the
                // stored content is the bean's untrimmed text.
                String replyStr = mObject.getJSONArray("result").getJSONObject(0).getString("text");
                replyStr = replyStr.trim();
                if (TextUtils.isEmpty(replyStr)) {
                    return;
                }
                AsrResultBean mAsrResultBean = new Gson().fromJson(mObject.getJSONArray("result").getJSONObject(0).toString(), AsrResultBean.class);
                boolean isDefinite = mAsrResultBean.getUtterances().get(0).getDefinite();

                String content = "";
                if (langbean.getPlatform_ext().getHs().getCode().equals("volcengine_streaming_en")) {
                    content = mAsrResultBean.getText().replaceAll(REGEX_CHINESE, "");
                } else {
                    content = mAsrResultBean.getText();
                }
                //添加热刷新分句信息
                RealTimeTextBean realTimeTextBean = new RealTimeTextBean();
                realTimeTextBean.setFinal(isDefinite);
                realTimeTextBean.setSentences(content);
                realTimeTextBean.setStart_time((int) (mAsrResultBean.getUtterances().get(0).getStart_time() + pauseTime));
                realTimeTextBean.setEnd_time((int) (mAsrResultBean.getUtterances().get(0).getEnd_time() + pauseTime));
                // Replaces the previous partial, so listResult holds at most one non-final entry
                // and it is the last one.
                if (listResult.size() > 0 && !listResult.get(listResult.size() - 1).isFinal()) {
                    listResult.remove(listResult.size() - 1);
                }
                if (realTimeTextBean.isFinal() && !live_voice_line_feed_type.equals("0")) {
                    if (!TextUtils.isEmpty(live_voice_line_feed_type) && live_voice_line_feed_type.equals("1")) {
                        random_number = 1;
                    } else if (!TextUtils.isEmpty(live_voice_line_feed_type) && live_voice_line_feed_type.contains(",")) {
                        random_number = getRandomNumber();
                    }
                    String jhrzt = realTimeTextBean.getSentences();
                    if (!TextUtils.isEmpty(jhrzt)) {
                        String addNL = addNewLine(jhrzt);
                        realTimeTextBean.setSentences(addNL);
                    }
                }
                listResult.add(realTimeTextBean);
                renderResults();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Copies the text and appends "<br><br>" after a sentence-ending mark whenever count_jh
     * reaches random_number. count_jh is a field, so the count carries across segments: with
     * random_number 2, a segment ending in one mark leaves 1, and the next segment's first mark
     * triggers the break. A random_number of 0 or less breaks after every mark.
     */
    public String addNewLine(String jhrzt) {
        StringBuilder jhzt = new StringBuilder();
        for (int i = 0; i < jhrzt.length(); i++) {
            char c = jhrzt.charAt(i);
            jhzt.append(c);
            if (c == '?' || c == '？' || c == '.' || c == '。' || c == '!' || c == '！') {
                count_jh += 1;
                if (count_jh >= random_number) {
                    count_jh = 0;
                    jhzt.append("<br><br>");
                }
            }
        }
        return jhzt.toString();
    }

    /**
     * Rebuilds both transcripts from listResult as HTML. Final text is dark and partial text grey
     * on screen; in the floating window they are white and translucent white. mnums counts the
     * characters of every entry, including any <br><br> markup.
     */
    private void renderResults() {
        mnums = 0;
        try {
            StringBuilder resultsText = new StringBuilder();
            StringBuilder resultsText_sw = new StringBuilder();
            // Past ten minutes, only the last 60 entries are drawn, starting at max(0, size - 60);
            // 150 entries draw indices 90 to 149.
            if (second > 60 * 10) {
                for (int i = Math.max(0, listResult.size() - 60); i < listResult.size(); i++) {
                    if (listResult.get(i).isFinal()) {
                        resultsText.append("</font> <font color=\"#1B1F2B\">");
                        resultsText.append(listResult.get(i).getSentences());
                        resultsText_sw.append("</font> <font color=\"#ffffff\">");
                        resultsText_sw.append(listResult.get(i).getSentences());
                    } else {
                        resultsText.append("</font> <font color=\"#ADB0B7\">");
                        resultsText.append(listResult.get(i).getSentences());
                        resultsText_sw.append("</font> <font color=\"#99FFFFFF\">");
                        resultsText_sw.append(listResult.get(i).getSentences());
                    }
                }
                for (RealTimeTextBean realTimeTextBean : listResult) {
                    mnums += realTimeTextBean.getSentences().length();
                }
            } else {
                for (RealTimeTextBean realTimeTextBean : listResult) {
                    mnums += realTimeTextBean.getSentences().length();
                    if (realTimeTextBean.isFinal()) {
                        resultsText.append("</font> <font color=\"#1B1F2B\">");
                        resultsText.append(realTimeTextBean.getSentences());
                        resultsText_sw.append("</font> <font color=\"#ffffff\">");
                        resultsText_sw.append(realTimeTextBean.getSentences());
                    } else {
                        resultsText.append("</font> <font color=\"#ADB0B7\">");
                        resultsText.append(realTimeTextBean.getSentences());
                        resultsText_sw.append("</font> <font color=\"#99FFFFFF\">");
                        resultsText_sw.append(realTimeTextBean.getSentences());
                    }
                }
            }
            // The main view scrolls only while the activity is not paused; the floating text
            // scrolls only while it is paused and the window is open.
            if ((scrollView.getHeight() + scrollView.getScrollY()) < etResult.getHeight() && !isPauseOfActy) {
                scrollDown(scrollView);
            }
            if (tvMsg != null && (sl_view.getHeight() + sl_view.getScrollY()) < tvMsg.getHeight() && isPauseOfActy) {
                scrollDown(sl_view);
            }

            runOnUiThread(new Runnable() {
                public void run() {
                    etResult.setText(Html.fromHtml(resultsText.toString()), TextView.BufferType.SPANNABLE);
                    tvResultNums.setText(mnums + "字");
                    if (tvMsg != null) {
                        tvMsg.setText(Html.fromHtml(resultsText_sw.toString()), TextView.BufferType.SPANNABLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to the resultsText field. When the field is empty, it first copies all final
     * entries; otherwise it adds only the given sentences. It then shows the text plainly, adds
     * the in-progress suffix while recording, and adds the segment length to nums.
     */
    private void renderResults(RealTimeTextBean realTimeTextBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(resultsText)) {
                        for (RealTimeTextBean bean : listResult) {
                            if (bean.isFinal()) {
                                resultsText.append(bean.getSentences());
                            }
                        }
                    } else {
                        resultsText.append(realTimeTextBean.getSentences());
                    }
                    etResult.setText(resultsText.toString());
                    if (tvMsg != null) {
                        tvMsg.setText(resultsText.toString());
                        scrollDown(sl_view);
                    }
                    if (!onlyRecord && isRecording) {
                        etResult.append("（录音采集中···）");
                        if (tvMsg != null) {
                            tvMsg.append("（录音采集中···）");
                        }
                    }
                    nums += realTimeTextBean.getSentences().length();
                    tvResultNums.setText(nums + "字");
                    scrollDown(scrollView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the paused look first, stops the recognizer for the current platform, pauses the
     * service, then clears and closes the "yt" client.
     */
    private void stopRecord() {
        setStreaming(2);
        if (langbean.getPlatform().contains("yt")) {
            stopVoiceRecorder();
        }else if (langbean.getPlatform().contains("hs")) {
            stopEngineBtnClicked();
        }
        startOrPauseRecode();
        if (client != null) {
            client.clearResult();
            client.close();
        }
    }

    /**
     * Hands the start to the presenter with the auto-float flag and the current overlay
     * permission.
     */
    private void startRecord() {
        mPresenter.onRecordClicked(is_just_floating, checkFloatingPermission(this));
    }

    /**
     * Returns the app's external files directory, creating it if needed, and stores it in
     * mDebugPath. Returns "" when storage is not mounted, the directory is unavailable or creation
     * fails.
     */
    public String getDebugPath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File externalFilesDir = this.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                return "";
            }
            if (externalFilesDir.exists()) {
                mDebugPath = externalFilesDir.getAbsolutePath();
                return mDebugPath;
            } else {
                boolean ret = externalFilesDir.mkdirs();
                if (ret) {
                    mDebugPath = externalFilesDir.getAbsolutePath();
                    return mDebugPath;
                }
            }
        }
        return "";
    }

    /**
     * Creates an engine if none exists. It then registers the default option table read by
     * configStartAsrParams and configInitParams, including the new appid and token, prepares the
     * SDK environment and runs initialization.
     */
    private void initEngine() {
        if (mSpeechEngine == null) {
            mSpeechEngine = SpeechEngineGenerator.getInstance();
            mSpeechEngine.createEngine();
        }
        mDebugPath = getDebugPath();
        mStreamRecorder = new SpeechStreamRecorder();
        mSettings = new Settings();
        mSettings.register(Arrays.asList(
                // Global
                new SettingItem(0, R.string.common_setting_title, null, R.string.no_hint),
                new SettingItem(3, R.string.config_app_id, mSpeechEngineAppid, R.string.app_id_setting_hint),
                new SettingItem(3, R.string.config_token, mSpeechEngineToken, R.string.token_setting_hint),
                new SettingItem(3, R.string.config_cluster, "volcengine_streaming_en", R.string.cluster_setting_hint),
                new SettingItem(3, R.string.config_address, "wss://openspeech.bytedance.com", R.string.address_setting_hint),
                new SettingItem(3, R.string.config_uri, "/api/v2/asr", R.string.uri_setting_hint),
                new SettingItem(1, R.string.config_get_volume, false, R.string.no_hint),
                new SettingItem(4, R.string.config_recorder_type, new SettingItem.Options(R.array.recorder_type, 0), R.string.no_hint),
                new SettingItem(2, R.string.config_recorder_preset, 1, R.string.no_hint),
                new SettingItem(1, R.string.config_disable_recorder_reuse, false, R.string.no_hint),
                new SettingItem(2, R.string.config_vad_max_speech_duration, 15000, R.string.no_hint),
                new SettingItem(4, R.string.config_resource_location, new SettingItem.Options(R.array.resource_location, 1), R.string.no_hint),
                // ASR
                new SettingItem(0, R.string.asr_setting_title, null, R.string.no_hint),
                new SettingItem(4, R.string.config_asr_scenario_type, new SettingItem.Options(R.array.asr_scenario_type, 0), R.string.no_hint),
                new SettingItem(1, R.string.config_asr_rec_save, false, R.string.no_hint),
                new SettingItem(1, R.string.config_asr_enable_ddc, false, R.string.no_hint),
                new SettingItem(1, R.string.config_asr_enable_itn, false, R.string.no_hint),
                new SettingItem(1, R.string.config_asr_enable_nlu_punctuation, true, R.string.no_hint),
                new SettingItem(1, R.string.config_asr_keep_recording, false, R.string.no_hint),
                new SettingItem(3, R.string.config_asr_hotwords, "{\"hotwords\":[{\"word\":\",\"scale\":\"2.0\"}]}", R.string.asr_hotwords_hint),
                new SettingItem(2, R.string.config_asr_vad_start_silence_time, 0, R.string.no_hint),
                new SettingItem(2, R.string.config_asr_vad_end_silence_time, 0, R.string.no_hint),
                new SettingItem(3, R.string.config_asr_vad_mode, "", R.string.no_hint),
                new SettingItem(4, R.string.config_asr_result_type, new SettingItem.Options(R.array.asr_result_type, 0), R.string.no_hint)
        ));
        SpeechEngineGenerator.PrepareEnvironment(getApplicationContext(), this.getApplication());

        initEngineInternal();
    }

    /**
     * Options and context are set before initEngine, and the listener is registered only after it
     * returns 0; success then starts recognition.
     */
    private void initEngineInternal() {
        if (mSpeechEngine == null) {
            return;
        }
        configInitParams();
        mSpeechEngine.setContext(this);
        // When init fails, speechEngineInitFailed shows the error dialog.
        int ret = mSpeechEngine.initEngine();
        if (ret != 0) {
            speechEngineInitFailed("初始化失败，返回值: " + ret);
            return;
        }
        mSpeechEngine.setListener(this);

        speechEnginInitucceeded();
    }

    /**
     * Binds the stream recorder to the engine under the "ASR" name, then starts recognition at
     * once.
     */
    public void speechEnginInitucceeded() {
        if (mSpeechEngine == null) {
            return;
        }
        mStreamRecorder.SetSpeechEngine("ASR", mSpeechEngine);
        runOnUiThread(() -> {
        });
        startEngineBtnClicked();
    }

    /**
     * Posts the error to the UI thread with code 0, which selects the general explanation in
     * showErrorDialog.
     */
    public void speechEngineInitFailed(String error) {
        // 初始化失败后提示错误
        runOnUiThread(() -> showErrorDialog("转写异常! 当前仅录音", error, 0));
    }

    /**
     * Sets engine-wide options before init: recorder input, server address and URI, credentials,
     * the cluster from the language's "hs" code, scenario and single result type. With the Stream
     * recorder type and a rate other than 16000, resampling is turned on with the recorder's rate.
     */
    private void configInitParams() {
        if (mSpeechEngine == null) {
            return;
        }
        mSpeechEngine.setOptionString("engine_name", "asr");
        mSpeechEngine.setOptionString("uid", UserManager.getUserId());
        mSpeechEngine.setOptionString("recorder_data_source_type", "Recorder");
        if (mSettings.getOptionsValue(R.string.config_recorder_type, this).equals("Stream")) {
            if (mStreamRecorder.GetStreamSampleRate() != SAMPLE_RATE) {
                mSpeechEngine.setOptionBoolean("enable_resampler", true);
                mSpeechEngine.setOptionInt("custom_sample_rate", mStreamRecorder.GetStreamSampleRate());
            }
        }
        String address = "wss://openspeech.bytedance.com";
        mSpeechEngine.setOptionString("asr_address", address);
        String uri = "/api/v2/asr";
        mSpeechEngine.setOptionString("asr_uri", uri);
        mSpeechEngine.setOptionString("appid", mSpeechEngineAppid);
        mSpeechEngine.setOptionString("token", mSpeechEngineToken);
        String cluster = langbean.getPlatform_ext().getHs().getCode();
        mSpeechEngine.setOptionString("asr_cluster", cluster);
        // Index 1 of mAsrScenarioTypeArray, which holds 1.
        int scenarioType = mAsrScenarioTypeArray[1];
        mSpeechEngine.setOptionInt("asr_scenario", scenarioType);

        String aedResourcePath = "android_asset://aed";
        mSpeechEngine.setOptionString("aed_resource_path", aedResourcePath);
        mSpeechEngine.setOptionString("asr_result_type", "single");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // Request code 0 is sent to the web popup, cancelled picks included.
            webviewPop.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sets isPauseOfActy first so late waveform and scroll updates are skipped, then stops the
     * recorder, closes the client and destroys the engine. super.onDestroy runs in finally even if
     * a cleanup call throws.
     */
    @Override
    public void onDestroy() {
        isPauseOfActy = true;
        try {
            stopVoiceRecorder();
            client.close();
            if (mSpeechEngine != null) {
                mSpeechEngine.destroyEngine();
                mSpeechEngine = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    private void updateDb() {
        try {
            RealTimeTransBean dbBean = new RealTimeTransBean();
            dbBean.setCreateTime(System.currentTimeMillis());
            String content_str = new GsonBuilder().disableHtmlEscaping().create().toJson(listResult).replaceAll("<br><br>", "\n\n");
            dbBean.setTextResult(content_str);
            AudioFileBean audioFileBean = DBAudioFileUtils.queryAudioFileByRecordId(recordId);
            dbBean.setFileLocalPath(audioFileBean.getFileLocalPath());
            audioFileBean.setSwitchTextOrderId(DBRealTimeTransUtils.insertFile(dbBean) + "");
            audioFileBean.setShowStatus(1);
            audioFileBean.setFileType(3);
            if (!UserManager.isVip() && second > try_max_time) {
                audioFileBean.setSwitchPart(true);
            }
            if (UserManager.isVip() && isSwitchPart) {
                audioFileBean.setSwitchPart(true);
            }
            String content = new Gson().toJson(listResult);
            audioFileBean.setContentText(content_str);
            DBAudioFileUtils.updateAudioFileBean(audioFileBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds this session's free seconds to the per-platform counter. Non-VIP users add min(second,
     * try_max_time); VIP users add freeUsedTime when their trial ended during the session.
     * Example: 200 stored, trial 300, session 450 gives 500. Platforms other than "yt" and "hs"
     * store nothing.
     */
    private void saveUsedTime() {
        int try_used_live_time = 0;
        if (langbean.getPlatform().equals("yt")) {
            try_used_live_time = (int) AppConfig2.getPref("try_used_live_time_yt", 0);
        } else if (langbean.getPlatform().equals("hs")) {
            try_used_live_time = (int) AppConfig2.getPref("try_used_live_time_hs", 0);
        }
        if (!UserManager.isVip()) {
            int usedTime;
            if (second < try_max_time) {
                usedTime = try_used_live_time + second;
            } else {
                usedTime = try_used_live_time + try_max_time;
            }
            if (langbean.getPlatform().equals("yt")) {
                AppConfig2.putPref("try_used_live_time_yt", usedTime);
            } else if (langbean.getPlatform().equals("hs")) {
                AppConfig2.putPref("try_used_live_time_hs", usedTime);
            }
        } else if (freeUsedTime > 0) {
            int usedTime = try_used_live_time + freeUsedTime;
            if (langbean.getPlatform().equals("yt")) {
                AppConfig2.putPref("try_used_live_time_yt", usedTime);
            } else if (langbean.getPlatform().equals("hs")) {
                AppConfig2.putPref("try_used_live_time_hs", usedTime);
            }
        }
    }


    /**
     * Takes the session limits from the language and caps the free session length at the lifetime
     * quota left for its platform. Example: session 600, lifetime 1800, used 1500 leaves 300, so
     * try_max_time becomes 300 and isTryUsedOut is set. A result of 0 or less clears the countdown
     * and shows the used-up text.
     */
    private void initRecodeTime() {
        recode_max_time = langbean.getVip_live_sigle_maxtime();
        try_max_time = langbean.getNotvip_live_sigle_maxtime();
        notvip_live_sigle_maxtime = langbean.getNotvip_live_sigle_maxtime();
        voice_maxtime = (int) AppConfig2.getPref("voice_maxtime", 0);
        int live_try_maxtime = langbean.getNotvip_live_life_maxtime();

        int try_used_live_time = 0;
        if (langbean.getPlatform().equals("yt")) {
            try_used_live_time = (int) AppConfig2.getPref("try_used_live_time_yt", 0);
        } else if (langbean.getPlatform().equals("hs")) {
            try_used_live_time = (int) AppConfig2.getPref("try_used_live_time_hs", 0);
        }
        int try_data = live_try_maxtime - try_used_live_time;
        if (try_data < try_max_time) {
            try_max_time = try_data;
            isTryUsedOut = true;
        }
        tvNoVipTime.setText(com.blankj.utilcode.util.TimeUtils.getFitTimeSpan(try_max_time * 1000L, 0, 4));
        if (try_max_time <= 0) {
            tvNoVipTime.setText("");
            tvNovipHit.setText("免费识别体验已用完");
        }
    }

    /**
     * Shows the VIP session-limit dialog and, after one second, switches the floating window to
     * its ended message. Choosing record-only removes the in-progress suffix; choosing save stops
     * the recorder and saves.
     */
    private void showRealTimeMaxHitDialog() {
        if (maxHitDialog == null) {
            maxHitDialog = new SingleMaxTimeDialog(this);
        }
        tvLang.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (re_tis != null) {
                    re_tis.setVisibility(View.VISIBLE);
                }
                if (tvMsg != null) {
                    strSuspendedWindos = "实时转写已结束";
                    tvMsg.setText(strSuspendedWindos);
                    tvMsg.setGravity(Gravity.CENTER);
                }
                setviewhit(ivFloatingWindow, 2);
                EasyFloat.updateFloat("", -1, -1);
            }
        }, 1000);
        hitTime++;
        maxHitDialog.setListener(new SingleMaxTimeDialog.SingleMaxTimeListener() {
            @Override
            public void onOnlyRecord() {
                onlyRecord = true;
                String s = etResult.getText().toString();
                if (s.endsWith("（录音采集中···）")) {
                    etResult.setText(s.replace("（录音采集中···）", ""));
                }
            }

            @Override
            public void onSave() {
                stopVoiceRecorder();
                stopAndSaveRecode();
            }
        });
        maxHitDialog.show();
    }

    /**
     * Shows the lifetime-limit dialog, built with the application context.
     */
    private void showLiveMaxHitDialog() {
        if (liveMaxHitDialog == null) {
            liveMaxHitDialog = new LiveVipMaxTimeDialog2(getApplicationContext());
        }
        liveMaxHitDialog.setListener(new LiveVipMaxTimeDialog2.OnLiveVipSaveListener() {
            @Override
            public void onSave() {
            }
        });
        liveMaxHitDialog.show();
    }


    /**
     * The language list is set once, when the popup is created. A selection updates tvLang,
     * langCode and langbean and recomputes the limits. A non-VIP user picking an entry marked "1"
     * is sent to the VIP page, or to login first, and the language stays unchanged.
     */
    private void showLangSelectPop() {
        if (langSelectPop == null) {
            langSelectPop = new LangSelectNewPop(this);
            langSelectPop.setdata(langlist);
        }
        langSelectPop.setOnLangSelectListener(new LangSelectNewPop.OnLangSelectListener() {
            @Override
            public void onLangSelect(String name, String code, liveSupportLangConfigBean.LiveSupportLang.Value bean) {
                if (UserManager.isActivityVip()) {//活动会员
                    RealTimeAsrActivity.this.tvLang.setText(name);
                    showToast("已将语言设置为" + name);
                    langCode = code;
                    langbean = bean;
                    initRecodeTime();
                } else if (UserManager.isVip()) {//普通会员
                    RealTimeAsrActivity.this.tvLang.setText(name);
                    showToast("已将语言设置为" + name);
                    langCode = code;
                    langbean = bean;
                    initRecodeTime();
                } else {//非会员
                    if (bean.getIs_only_vip_use().equals(1 + "")) {
                        if (UserManager.isLogin()) {
                            MobclickAgent.onEventObject(RealTimeAsrActivity.this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", "被动触发_实时转写中非普通话"));
                            ActivityUtils.startVip(RealTimeAsrActivity.this);
                        } else {
                            ActivityUtils.goLogin(RealTimeAsrActivity.this);
                        }
                    } else if (bean.getIs_only_vip_use().equals(2 + "")) {
                        RealTimeAsrActivity.this.tvLang.setText(name);
                        showToast("已将语言设置为" + name);
                        langCode = code;
                        langbean = bean;
                        initRecodeTime();
                    } else {
                        RealTimeAsrActivity.this.tvLang.setText(name);
                        showToast("已将语言设置为" + name);
                        langCode = code;
                        langbean = bean;
                        initRecodeTime();
                    }
                }
            }
        });
        langSelectPop.showPopupWindow();
    }


    /**
     * On confirm, asks the service to stop and discard the recording under recordId.
     */
    private void showDelDialog() {
        if (delDialog == null) {
            delDialog = new CommonDialog(mActivity, "确认删除录音？", null, "删除");
            delDialog.setStyle(1);
        }
        delDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                delDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                delDialog.dismiss();
                Intent intent = new Intent(mActivity, RecordService.class);
                intent.putExtra("record_cmdname", "record_stopandcansel");
                intent.putExtra("save_recordid", recordId);
                intent.putExtra("net_activity", "RealTimeAsrActivity");
                //Android 8之后 启动前台service使用startForegroundService
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }
        });
        delDialog.show();
    }

    /**
     * The dialog is built once with the title at that moment. Saving renames the database row,
     * closes the floating window and asks the service to stop and save before stopping the
     * recorder; cancel keeps recording.
     */
    private void showSaveConfirmDialog() {
        if (confirmsaveHitDialog == null) {
            confirmsaveHitDialog = new RecordScenesSaveDialog(this, tvFileName.getText().toString().trim());
        }
        confirmsaveHitDialog.setListener(new RecordScenesSaveDialog.SubmitListener() {
            @Override
            public void onSave(String fileName) {
                recordTitleName = fileName;
                tvFileName.setText(recordTitleName);
                DBAudioFileUtils.updataTitle(recordId, recordTitleName);
                EasyFloat.dismiss();
                tvMsg = null;
                stopAndSaveRecode();
                stopVoiceRecorder();
            }

            @Override
            public void onCancel() {

            }
        });
        confirmsaveHitDialog.show();
    }


    /**
     * Save stops and saves. Cancel discards: it counts used trial time, resets the screen, asks
     * the service to stop and cancel, then finishes.
     */
    private void showSaveHitDialog() {
        if (saveHitDialog == null) {
            saveHitDialog = new SaveHitDialog(this);
        }
        saveHitDialog.setListener(new SaveHitDialog.SaveHitListener() {
            @Override
            public void onSave() {
                stopVoiceRecorder();
                stopAndSaveRecode();
            }

            @Override
            public void onCancel() {
                stopVoiceRecorder();
                saveUsedTime();
                second = 0;
                resetView();

                Intent intent = new Intent(mActivity, RecordService.class);
                intent.putExtra("record_cmdname", "record_stopandcansel");
                intent.putExtra("save_recordid", recordId);
                intent.putExtra("net_activity", "RealTimeAsrActivity");
                //Android 8之后 启动前台service使用startForegroundService
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
                finish();
            }
        });
        saveHitDialog.show();
    }

    /**
     * When the user ticks the option, the counter is set to the limit plus one, so the check
     * live_voice_save_pop_num_s < live_voice_save_pop_num fails from the next launch on; a limit
     * of 3 stores 4. Save and cancel otherwise act as in showSaveHitDialog.
     */
    private void showSaveHitSettingDialog() {
        if (saveHitSettingDialog == null) {
            saveHitSettingDialog = new RealTimeSaveHitSettingDialog(this);
        }
        saveHitSettingDialog.setListener(new RealTimeSaveHitSettingDialog.SubmitListener() {
            @Override
            public void onSave(boolean isshow) {
                if (isshow) {
                    AppConfig2.putPref("live_voice_save_pop_num_s", live_voice_save_pop_num + 1);
                }
                stopVoiceRecorder();
                stopAndSaveRecode();
            }

            @Override
            public void onCancel(boolean isshow) {
                if (isshow) {
                    AppConfig2.putPref("live_voice_save_pop_num_s", live_voice_save_pop_num + 1);
                }
                stopVoiceRecorder();
                saveUsedTime();
                second = 0;
                resetView();

                Intent intent = new Intent(mActivity, RecordService.class);
                intent.putExtra("record_cmdname", "record_stopandcansel");
                intent.putExtra("save_recordid", recordId);
                intent.putExtra("net_activity", "RealTimeAsrActivity");
                //Android 8之后 启动前台service使用startForegroundService
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
                finish();
            }
        });
        // The shown count is stored before the dialog appears. Only the stored value grows; the
        // field read in initEventAndData keeps its old value until the next launch.
        AppConfig2.putPref("live_voice_save_pop_num_s", live_voice_save_pop_num_s + 1);
        saveHitSettingDialog.show();
    }

    /**
     * Built once with the first title; saving renames both the screen and the database row.
     */
    private void showNavEditTextPopup(String title) {
        if (navEditTextDialog == null) {
            navEditTextDialog = new NavEditTextDialog(this, title);
        }
        navEditTextDialog.setListener(new NavEditTextDialog.SubmitListener() {
            @Override
            public void onSave(String name) {
                recordTitleName = name;
                tvFileName.setText(recordTitleName);
                DBAudioFileUtils.updataTitle(recordId, recordTitleName);
            }

            @Override
            public void onCancel() {

            }
        });
        navEditTextDialog.show();
    }

    /**
     * From here on, renderResults scrolls the floating text rather than the main view, and
     * waveform drawing stops.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());
        isPauseOfActy = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName());
        isPauseOfActy = false;

    }

    /**
     * Receives recorded chunks from VoiceRecorder. A chunk is sent only while recording in state 1
     * with no VIP dialog showing, and only when VersionUtils.isAtLeastQ() is true outside
     * record-only mode. Every chunk that passes the first checks is kept in tmpData with its time
     * in tmpTime.
     */
    private final VoiceRecorder.Callback mVoiceCallback = new VoiceRecorder.Callback() {

        @Override
        public void onVoice(byte[] data, int size) {
            if (client != null) {
                //只有当正常转写的时候才会有效
                if (isRecording && streamingState == 1) {
                    if (vipHitDialog != null && vipHitDialog.isShow()) return;
                    if (VersionUtils.isAtLeastQ()) {
                        if (!onlyRecord) {
                            client.postAudio(data);
                        }
                    }
                    tmpData = data;
                    tmpTime = System.currentTimeMillis();
                }
            }
        }

    };

    /**
     * Handles the "yt" gRPC response stream. onNext turns each response into a RealTimeTextBean
     * with times offset by pauseTime, replaces a trailing partial, applies the line-break rule to
     * final results and re-renders. onError retries or reports, depending on the message.
     */
    private final StreamObserver streamObserver = new StreamObserver<StreamingSpeechResponse>() {
        @Override
        public void onNext(StreamingSpeechResponse value) {
            if (errorTime != 0) {
                errorTime = 0;
            }
            try {
                String content = value.getResult().getBestTranscription().getTranscribedText();
                RealTimeTextBean realTimeTextBean = new RealTimeTextBean();
                realTimeTextBean.setFinal(value.getResult().getIsFinal());
                realTimeTextBean.setSentences(content);
                StreamingTranscription bestTranscription = value.getResult().getBestTranscription();
                // Responses without pieces are dropped, so text with no timing never enters
                // listResult.
                if (bestTranscription.getPieceCount() <= 0) {
                    return;
                }
                // Takes the earliest timestamp of the first piece and the latest of the last
                // piece, swapping them if they come out inverted, so start_time never exceeds
                // end_time.
                long firststart_time = Math.min(bestTranscription.getPiece(0).getBeginTimestamp(), bestTranscription.getPiece(0).getEndTimestamp());
                long lastend_time = Math.max(bestTranscription.getPiece(bestTranscription.getPieceCount() - 1).getBeginTimestamp(), bestTranscription.getPiece(bestTranscription.getPieceCount() - 1).getEndTimestamp());
                if (firststart_time <= lastend_time) {
                    realTimeTextBean.setStart_time((int) (firststart_time + pauseTime));
                    realTimeTextBean.setEnd_time((int) (lastend_time + pauseTime));
                } else {
                    realTimeTextBean.setStart_time((int) (lastend_time + pauseTime));
                    realTimeTextBean.setEnd_time((int) (firststart_time + pauseTime));
                }

                String json = new Gson().toJson(realTimeTextBean);
                if (listResult.size() > 0 && !listResult.get(listResult.size() - 1).isFinal()) {
                    listResult.remove(listResult.size() - 1);
                }

                // As on the "hs" path, an empty rule keeps the random_number set at init.
                if (realTimeTextBean.isFinal() && !live_voice_line_feed_type.equals("0")) {
                    // A plain number is parsed again on each final segment, so it works as a fixed
                    // count, as "1" does.
                    if (live_voice_line_feed_type.contains(",")) {
                        random_number = getRandomNumber();
                    } else if (!TextUtils.isEmpty(live_voice_line_feed_type)) {
                        random_number = Integer.parseInt(live_voice_line_feed_type);
                    }
                    json = new Gson().toJson(listResult);
                    String jhrzt = realTimeTextBean.getSentences();
                    if (!TextUtils.isEmpty(jhrzt)) {
                        String addNL = addNewLine(jhrzt);
                        realTimeTextBean.setSentences(addNL);
                    }
                }
                listResult.add(realTimeTextBean);
                renderResults();
                tmpRenderTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Runs only while recording. Messages containing 5003 or 5002 show a network or busy error
        // and stop the recorder; 5003 is checked first. Any other message, outside record-only
        // mode, closes the client and stops the recorder. While errorTime is below 3, it then
        // reloads credentials so showYtInfo reconnects; after that it shows the error dialog.
        @Override
        public void onError(Throwable t) {
            t.printStackTrace();
            String json = new Gson().toJson(t);
            if (isRecording) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (t.getMessage().contains("5003")) {
                            showErrorDialog("网络异常，当前仅录音", "错误码：" + 5003, 5003);
                            stopVoiceRecorder();
                            MobclickAgent.onEventObject(RealTimeAsrActivity.this, "Um_Event_RTT_Error", EventParams.of("Um_Key_Type", "实时转写依图流出错", "Um_Key_FailureReason", t.getMessage()));
                            MobclickAgent.onEventObject(RealTimeAsrActivity.this, "Um_Event_Click_ASR_Erro", EventParams.of("Um_Key_Type", "录音实时转写", "Um_Key_FailureReason", t.getMessage()));
                        } else if (t.getMessage().contains("5002")) {
                            showErrorDialog("实时转写繁忙，请后刻再试", "错误码：" + 5002, 5002);
                            stopVoiceRecorder();
                            MobclickAgent.onEventObject(RealTimeAsrActivity.this, "Um_Event_RTT_Error", EventParams.of("Um_Key_Type", "5002", "Um_Key_FailureReason", t.getMessage()));
                        } else if (t.getMessage().contains("1000")) {
                            if (!onlyRecord) {
                                if (mPresenter == null) return;
                                if (client != null) {
                                    client.close();
                                }
                                stopVoiceRecorder();
                                if (errorTime < 3) {
                                    if (langbean.getPlatform().equals("yt")) {
                                        mPresenter.loadYtInfo(langCode, 1);
                                    } else if (langbean.getPlatform().equals("hs")) {
                                        mPresenter.loadYtInfo(langCode, 2);
                                    } else {
                                        mPresenter.loadYtInfo(langCode, 1);
                                    }
                                    errorTime += 1;
                                } else {
                                    showErrorDialog("转写异常! 当前仅录音", "错误码：" + 1000, 1000);
                                    MobclickAgent.onEventObject(RealTimeAsrActivity.this, "Um_Event_RTT_Error", EventParams.of("Um_Key_Type", "10秒不回传数据重试3次依然失败", "Um_Key_FailureReason", t.getMessage()));
                                    MobclickAgent.onEventObject(RealTimeAsrActivity.this, "Um_Event_Click_ASR_Erro", EventParams.of("Um_Key_Type", "录音实时转写", "Um_Key_FailureReason", t.getMessage()));
                                }
                            }
                        } else {
                            if (!onlyRecord) {
                                if (mPresenter == null) return;
                                if (client != null) {
                                    client.close();
                                }
                                stopVoiceRecorder();
                                if (errorTime < 3) {
                                    if (langbean.getPlatform().equals("yt")) {
                                        mPresenter.loadYtInfo(langCode, 1);
                                    } else if (langbean.getPlatform().equals("hs")) {
                                        mPresenter.loadYtInfo(langCode, 2);
                                    } else {
                                        mPresenter.loadYtInfo(langCode, 1);
                                    }
                                    errorTime += 1;
                                } else {
                                    showErrorDialog("转写异常! 当前仅录音", "错误原因：" + t.getMessage() + "请截图后联系客服", 0);
                                    MobclickAgent.onEventObject(RealTimeAsrActivity.this, "Um_Event_RTT_Error", EventParams.of("Um_Key_Type", "实时转写依图流其他出错", "Um_Key_FailureReason", t.getMessage()));
                                    MobclickAgent.onEventObject(RealTimeAsrActivity.this, "Um_Event_Click_ASR_Erro", EventParams.of("Um_Key_Type", "录音实时转写", "Um_Key_FailureReason", t.getMessage()));
                                }
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onCompleted() {

        }
    };

    // 换行规则
    public int getRandomNumber() {
        // Returns a value from min to max inclusive, because nextInt(max - min + 1) gives 0 to max
        // - min. With min 2 and max 4, nextInt(3) yields 0 to 2, giving 2 to 4. If max is below
        // min, the bound is zero or negative and nextInt throws IllegalArgumentException.
        Random random = new Random();
        int num = random.nextInt(max - min + 1) + min;
        return num;
    }

    /**
     * After one second, rebuilds the screen text from all sentences without colors, turning
     * <br><br> into line breaks. The count becomes the rendered length, which, unlike mnums,
     * excludes the markup.
     */
    private void setedittext() {
        etResult.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                for (RealTimeTextBean realTimeTextBean : listResult) {
                    sb.append(realTimeTextBean.getSentences());
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        etResult.setText(Html.fromHtml(sb.toString()), TextView.BufferType.SPANNABLE);
                        tvResultNums.setText(etResult.getText().length() + "字");
                        scrollDown(scrollView);
                    }
                });
            }
        }, 1000);
    }

    public void setConvertToFormat() {
        OrderRealTimeTextNewBean orderRealTimeTextBean = new OrderRealTimeTextNewBean();
        List<OrderRealTimeTextNewBean.Role> roles = new ArrayList<>();
        OrderRealTimeTextNewBean.Role role = new OrderRealTimeTextNewBean.Role();
        role.setSpeakerId(0);
        role.setSpeakerName("说话人");
        roles.add(role);
        orderRealTimeTextBean.setRole(roles);
        ArrayList<OrderRealTimeTextNewBean.Text> text = new ArrayList<>();
        OrderRealTimeTextNewBean.Text texts = new OrderRealTimeTextNewBean.Text();
        texts.setSentences(etResult.getText().toString());
        for (RealTimeTextBean realTimeTextBean : listResult) {

        }
    }

    /**
     * Posts a scroll to where the inner view's bottom meets the scroll view's bottom, clamped at
     * 0: inner 2400 with viewport 1000 gives 1400, and inner 800 gives 0.
     */
    public void scrollToBottom(final View scroll, final View inner) {
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            public void run() {
                if (scroll == null || inner == null) {
                    return;
                }
                int offset = inner.getMeasuredHeight() - scroll.getHeight();
                if (offset < 0) {
                    offset = 0;
                }
                scroll.scrollTo(0, offset);
            }
        });
    }

    /**
     * A one-shot layout listener scrolls the view to the bottom after the next layout pass.
     */
    private void scrollDown(final ScrollView mscrollView) {
        mscrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mscrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mscrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mscrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        });
    }

    /**
     * Starts the hide_to_top animation and makes the view visible.
     */
    public static void slideUp(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.hide_to_top));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Captures the given view and saves the image to the public Pictures/Screenshots folder.
     */
    private void screenshot(View screenshot) {
        Bitmap bitmap = takeScreenshot(screenshot);
        saveToGallery(bitmap);
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its current size. createBitmap throws
     * IllegalArgumentException when the width or height is zero, as before layout.
     */
    private Bitmap takeScreenshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes a PNG named screenshot.png, replacing any earlier capture, then asks the media
     * scanner to index it and shows a toast when the scan completes. An IOException is printed and
     * no toast appears.
     */
    private void saveToGallery(Bitmap bitmap) {
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File screenshotDir = new File(picturesDir, "Screenshots");

        if (!screenshotDir.exists()) {
            screenshotDir.mkdirs();
        }

        try {
            File imageFile = new File(screenshotDir, "screenshot.png");
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            MediaScannerConnection.scanFile(this, new String[]{imageFile.getAbsolutePath()},
                    null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            // 提示用户截图已保存
                            showToast("截图已保存至相册");
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the popup once with the first URL; every call loads the given URL before showing it.
     */
    private void showWebPop(String url) {
        if (webviewPop == null) {
            webviewPop = new WebviewPop(this, url);
        }
        webviewPop.setwebView(url, this);
        webviewPop.showPopupWindow();
    }

    @Override
    public void showSupportLang(List<SupportLanguageBean> list) {
    }

    @Override
    public void showTextToken(TtsTokenBean tokenBean, int type) {
    }

    /**
     * Refreshes after a login change. If the user is now VIP and recording in record-only mode,
     * transcription resumes: onlyRecord is cleared and credentials reloaded, and vipTime and
     * isSwitchPart record the switch for billing and the saved file. VIP users also lose the
     * overlay and get scrolling back.
     */
    @Override
    public void showLoginView() {
        super.showLoginView();
        if (vipHitDialog != null) {
            vipHitDialog.dismiss();
        }
        if (UserManager.isVip()) {
            llVip.setVisibility(View.GONE);
            llNoVip.setVisibility(View.GONE);
            llVip1.setVisibility(View.GONE);
            audioView.setVisibility(View.VISIBLE);
            llVip.setVisibility(View.GONE);
            if (isRecording && onlyRecord) {
                onlyRecord = false;
                if (langbean.getPlatform().equals("yt")) {
                    mPresenter.loadYtInfo(langCode, 1);
                } else if (langbean.getPlatform().equals("hs")) {
                    mPresenter.loadYtInfo(langCode, 2);
                } else {
                    mPresenter.loadYtInfo(langCode, 1);
                }
                vipTime = second;
                isSwitchPart = true;
            }
            ll_zd.setVisibility(View.GONE);
            scrollView.setMScroll(true);
            rl_govip.setVisibility(View.GONE);
        } else {
            llVip.setVisibility(View.GONE);
            llVip1.setVisibility(View.GONE);
            audioView.setVisibility(View.GONE);
        }
    }

    /**
     * Hands node details to RecordViewHelper.
     */
    @Override
    public void showNodeDetail(NodeDetail nodeDetail) {
        RecordViewHelper.handleNodeDetail(this, nodeDetail);
    }
}
