package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.ExportAuidoPopup;
import cn.misatix.imagetotext.module_real_time_asr.common.dialog.Audio2TxtSubmitDialog;
import cn.misatix.imagetotext.module_real_time_asr.common.dialog.ErrorHitDialog;
import app.dialog.VipHintDialog;
import app.dialog.LiveVipMaxTimeDialog2;
import app.dialog.SaveHitDialog;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.Audio2TxtSubmitPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.AudioImportHitPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.AudioShareExportPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.DoubleClickPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.DoubleSpeedPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.EditSizePop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.MoreSettingPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.MyMarkPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.QrCodeSharePop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.SpeakerNamePop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.TransLangPop;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.ui.base.BaseMvpActivity;
import voice2text.contract.ExportContract;
import app.core.AppBootstrap;
import app.dialog.InputDialog;
import io.reactivex.disposables.Disposable;
import app.voice.presenter.AudioOperatePresenter;
import user.UserManager;
import app.media.ActivityUtils;
import app.media.FileNameUtils;
import app.media.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import android.graphics.Rect;
import android.media.AudioManager;
import android.text.Layout;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.misatix.imagetotext.module_real_time_asr.R;
import com.blankj.utilcode.util.ResourceUtils;
import java.lang.reflect.Type;
import app.media.ToastUtils2;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import analytics.EventParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import java.text.DecimalFormat;
import java.util.Iterator;
import android.text.Spanned;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextBean;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.media.PlaybackParams;
import android.os.Build;
import cn.misatix.imagetotext.module_real_time_asr.util.AppConfig;
import app.media.StoragePaths;
import app.media.FileExistUtils;
import app.media.ShareUtils;
import constants.AppConstants;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import analytics.EventParams;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.bean.DoubleSpeedBean;
import java.util.Random;
import android.graphics.Point;
import android.view.Display;
import bus.EventBus;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBUploadQueneUtil;
import app.config.AppConfig2;
import event.RefreshEvent;
import app.media.StatusBarUtil;
import android.content.Intent;
import android.graphics.Bitmap;
import com.blankj.utilcode.util.AppUtils;
import utils.FileOpenUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.TouchMovementMethod;
import cn.misatix.imagetotext.module_real_time_asr.util.BitmapUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;

public class SwitchTextDetailV3Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {
    /**
     * Extra keys read by getBundleData; the static setParams overloads write the same keys as
     * string literals, so a key changed here must change there too.
     */
    public static final String KEY_ORDER_ID = "key_order_id";
    public static final String KEY_FROM = "key_from";
    public static final String KEY_IS_SHOW_SUBMIT_POP = "key_is_show_submit_pop";
    public static final String KEY_FOR_DATA = "key_for_data";
    public static final String KEY_FOR_SHARE_INDEX = "key_for_share_index";
    public static final String KEY_IS_SHOW_MAXHIT = "key_is_show_maxhit";
    public static final String AUDIOID = "audioId";
    /**
     * Origin codes stored in the from extra; getBundleData reads it into from, which is 0 when the
     * extra is absent.
     */
    public static final int FROM_LOCOAL = 0;
    public static final int FROM_ORDER_LIST = 1;
    /**
     * Record being shown; it comes from a database lookup when an audioId extra is present,
     * otherwise from the serialized extra, and stays null when neither yields one.
     */
    private AudioFileBean audioFileBean;
    private String audioId;
    private String playUrl;
    /**
     * Server transcription order id; null or empty makes initUi take the local path, otherwise
     * initUi asks the presenter for the order.
     */
    private String orderId = "";
    private String createTime;
    private String name;
    private String format;
    /**
     * Duration in whole seconds, set when the player is prepared; the seek bar itself works in
     * milliseconds.
     */
    private int dur;
    /**
     * Whole transcript model as parsed or built; list_text, list_role and list_mark are the
     * working lists it is loaded into, and the model is updated from them after saves.
     */
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    /**
     * Backing list of the adapter, which is constructed over this same list object, so code
     * mutates it in place and then calls replaceData or a notify method to redraw.
     */
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    /**
     * Marked segments; a mark matches a Detail when both its start and end time strings are equal,
     * which is how highlighting, dedupe and deletion find them.
     */
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();
    /**
     * Server flag from the order detail; the value 1 lets a non-VIP user reach document export in
     * clickView.
     */
    private int Is_deduct_texttime = 0;
    /**
     * Paragraph texts that contain the current search keyword, rebuilt by search.
     */
    private List<String> yellowMarkedContent;
    public RecyclerView.LayoutManager layoutManager;
    public RealTimeAdapter adapter;
    public Audio2TxtSubmitPop audio2TxtSubmitPop;
    public Audio2TxtSubmitDialog audio2TxtSubmitDialog;
    public AudioImportHitPop audioImportHitPop;
    public int item_position;//当前时间戳所在position
    public int item_item_position;//当前时间戳所在item条目中的位置
    public int item_item_toal; // 总数量
    /**
     * Search cursor inside one paragraph: temp_pos indexes the keyword occurrence list, temp_num
     * is that occurrence's character offset, and temp_currentPosition is the paragraph they belong
     * to. search resets all three to -1 so the next arrow press starts fresh.
     */
    public int temp_pos = -1;
    public int temp_num = -1;
    public int temp_currentPosition = -1;
    /**
     * One-based number of the occurrence shown in the click_num/sum_num counter; 0 means no arrow
     * has been pressed since the search.
     */
    public int click_num = 0;
    /**
     * Set when the user touches the list and cleared by play, seek and preview actions; while it
     * is set, scrollToPlayIndex leaves the scroll position alone.
     */
    public boolean isUserTouch = false;
    /**
     * Returned by the list's touch listener, so true consumes touches; updateUi sets it together
     * with the non-VIP overlay, and the overlay's close button clears it.
     */
    public boolean isMScroll = false;
    private String voiceCloudId;
    private AudioShareExportPop audioSharePop;
    public int item_position_history;
    private ErrorHitDialog errorHitDialog;
    public String click_vip_postion;
    public boolean isShowErrDialog;
    public OrderRealTimeTextNewBean.Text.Detail currentRealTimeTextBean;// 当前播放时间戳拆分文本
    private boolean isfk;
    /**
     * Paragraph index used by search navigation and by getCurrentRealTimeTextBean; it is separate
     * from the parameters of the same name in the match finders.
     */
    private int currentPosition;
    /**
     * Player position in milliseconds that the spans were last built for; a tick that reports the
     * same position skips the rebuild.
     */
    private int currentTime;
    private EditSizePop editSizePop;
    /**
     * Edit mode flag; the adapter's text callbacks change the model only while it is true, and
     * leaving the screen while it is true asks to save first.
     */
    public boolean isEidt;
    public MyMarkPop myMarkPop;
    /**
     * Total keyword occurrences across all matching paragraphs, shown as the right side of the
     * counter.
     */
    public int sum_num;
    /**
     * Raw screen coordinates of the last touch release on a row's text, used as the anchor point
     * for DoubleClickPop.
     */
    public int x;
    public int y;
    private LinearLayout mLiBase;
    private TextView mTvFileTitle;
    private TextView mTvFileTime;
    private TextView mTvFileDuration;
    private TextView mTvOrderStatus;
    private RecyclerView mRvList;
    private LinearLayout mLlSearch;
    private EditText mEtSearch;
    private TextView mTvSearch;
    private ImageView mIvFinsh;
    private TextView mTvNum;
    private TextView mTvSwitchTxt;
    private RelativeLayout mRlTitle;
    private TextView mTvPlaySd;
    private RelativeLayout mRlCon;
    private LinearLayout mLlAudioToTxt;
    private LinearLayout mLlBottom;
    private TextView mTvCancel;
    private TextView mTvSave;
    private RelativeLayout mRlContainerOp;
    private LinearLayout mLlContainerStartSwitch;
    private LinearLayout mLlContainerTxt;
    private LinearLayout mLlContainerWord;
    private LinearLayout mLlContainerPdf;
    private LinearLayout mLlContainerTrans;
    private LinearLayout mLlContainerShare;
    private LinearLayout mLlContainerCopy;
    private LinearLayout mLlContainerOp;
    private TextView mTvGoVip1;
    private TextView mTvFailMsg;
    private TextView mTvGoVip2;
    private TextView mTvOrderStatus1;
    private ImageView mIvGjzx;
    private TextView mTvGjzx;
    private RelativeLayout mRlGjzx;
    private ImageView mImZdDis;
    private LinearLayout mLlZd;
    private ImageView mIvPlayPause;
    private TextView mTvText;
    private TextView mTvSchedule;
    private TextView mTvTotalTime;
    private ImageView mIvPrevious;
    private ImageView mIvNext;
    private SeekBar mSeekbarPlaybar;
    private ImageView mIvSeekLeft;
    private ImageView mIvSeekRight;
    private ImageView mIvMore;
    private TextView mTvMark;
    private ImageView mIvEdit;
    private NestedScrollView mScrollView;
    /**
     * Set by onEditorAction when the enter or done action fires in edit mode, so the next
     * onTextChanged splits the paragraph instead of syncing segments.
     */
    public boolean isreturn;
    public DoubleSpeedPop doubleSpeedPop;
    public DoubleClickPop doubleClickPop;
    /**
     * Index of the chosen speed in DoubleSpeedPop, starting at 2; the pop receives it only when
     * the pop is created.
     */
    private int speed_pos = 2;
    private InputDialog inputDialog;
    private MediaPlayer mediaPlayer;
    private Disposable disposable;
    /**
     * Set by a long press on a row child; setDoubleClick opens the segment menu only when it is
     * set, and then clears it.
     */
    private boolean isLongClick;
    private VipHintDialog vipHitDialog;
    private SaveHitDialog saveHitDialog;
    /**
     * Transcription status; it is -1 until the record or order is read, then 0 ready, 4 finished,
     * 5 failed and any other value in progress, as the view switches in initUi and updateUi treat
     * them.
     */
    private int status = -1;
    private ExportAuidoPopup exportAuidoPopup;
    private MoreSettingPop moreSettingPop;
    private TransLangPop transLangPop;
    private int from = FROM_LOCOAL;
    private QrCodeSharePop qrCodeSharePop;
    /**
     * Armed by the first backspace at the start of a paragraph; the handler clears it 2000 ms
     * later, so setdel merges only when a second press arrives within that window.
     */
    private boolean isExit = false;
    /**
     * Created while the activity is constructed on the main thread, so the delayed messages from
     * setdel run on the main looper.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    private SpeakerNamePop speakerNamePop;
    private Disposable updateDisposable;
    /**
     * Set when the user opens the VIP page from the overlay; showLoginView uses it to offer the
     * transcription pop after the user returns.
     */
    public boolean isfcvip = false;
    /**
     * Font file that the PDF export passes to the presenter; clickView downloads it to this path
     * first when the file is absent.
     */
    private String fontPath = AppBootstrap.getApp().getExternalFilesDir("IdcTmp").getAbsolutePath() + File.separator + "DENG.TTF";
    private String fontUrl = "http://res.fonthost.example/common/font/DENG.TTF";

    /**
     * Retry counter for getEdit, which keeps its self-calls under 50; it resets once the view is
     * found.
     */
    public int hnum = 0;
    /**
     * Which target showGetShareUrl_new hands the link to: 1 and 2 web page shares, 3 the QR pop, 4
     * the clipboard, 5 the system chooser.
     */
    private int shareUrlIndex = 0;
    /**
     * What showDownloadAudioTmp does with a downloaded file: 1 opens it, 2 saves it, 3 starts
     * video making with it.
     */
    private int downloadUsed = 1;
    /**
     * Speaker background palette. A newly created speaker takes the first colour no role uses, or
     * a random one when all are taken, and a freshly built single-speaker transcript uses
     * colors[1].
     */
    public String[] colors = {"#ec6800",
            "#d6e9ca",
            "#bbc8e6",
            "#4d5aaf",
            "#f19072",
            "#f5e56b",
            "#007b43",
            "#674196"};
    private boolean isShowSubmitPop;
    private boolean isShowMaxHit;
    private int shareIndex;
    /**
     * Display flags for speaker names and times; it stays null until a transcript is loaded, so
     * code that reads it depends on that load.
     */
    private OrderRealTimeTextNewBean.Setting setting;
    private List<SupportLanguageBean> listLang = new ArrayList<>();
    /**
     * Cursor end saved before renderResults replaces the text, so the caret can be restored when
     * it is still in range.
     */
    private int click_selection = 0;
    /**
     * Guards the auto scroll in the tick, so setscrollToPosition runs once until the target row
     * becomes bound.
     */
    public boolean isclick_hd = false;
    /**
     * Whether the tick paused playback to let the playing row bind; the posted retry resumes
     * playback when it was playing.
     */
    public boolean isplay_statue = false;
    public int nestedScrollViewTop = 0;
    /**
     * While true, onTextChanged ignores changes. The playback refresh and setDoubleClick set it so
     * their own setText calls are not taken as edits, and onTextChanged clears it once the text
     * differs from the model.
     */
    public boolean isTextWatcher = false;
    /**
     * Becomes true in onPlayerPrepared; startplay refuses to start before that and shows a loading
     * toast instead.
     */
    private boolean isPrepare = false;
    public LiveVipMaxTimeDialog2 liveMaxHitDialog;


    /**
     * Opens the font size picker. Each choice sets the adapter's edit text size (16, 22 or 28) and
     * rebinds all rows with replaceData so the new size is applied. The listener is attached again
     * on every call and replaces the previous one.
     */
    private void ShowEditSizePop() {
        if (editSizePop == null) {
            editSizePop = new EditSizePop(this);
        }
        editSizePop.setOnItemClickListener(new EditSizePop.OnItemClickListener() {

            @Override
            public void onBig() {
                adapter.setedittextsize(22);
                adapter.replaceData(list_text);
            }

            @Override
            public void onOversized() {
                adapter.setedittextsize(28);
                adapter.replaceData(list_text);
            }

            @Override
            public void onStandard() {
                adapter.setedittextsize(16);
                adapter.replaceData(list_text);
            }
        });
        editSizePop.showPopupWindow();
    }

    /**
     * Final step of a document export request, reached through showSubmit after the presenter's
     * onSubmitClick. A logged-out user is sent to login. A VIP, or an order with
     * Is_deduct_texttime 1, gets the export pop for txt or word at once; pdf first needs the font
     * file, and when it is missing previewFont downloads it and showDownLoadFont opens the pop
     * afterwards. Everyone else sees the upsell dialog.
     */
    private void clickView(View v) {
        if (!UserManager.isLogin()) {
            ActivityUtils.goLogin(SwitchTextDetailV3Activity.this);
            return;
        }
        if (UserManager.isVip() || Is_deduct_texttime == 1) {
            int vid = v.getId();
            if (vid == cn.misatix.imagetotext.module_real_time_asr.R.id.ll_container_txt) {
                showAudioImportHitPop("txt", fontPath);
            } else if (vid == cn.misatix.imagetotext.module_real_time_asr.R.id.ll_container_word) {
                showAudioImportHitPop("word", fontPath);
            } else if (vid == cn.misatix.imagetotext.module_real_time_asr.R.id.ll_container_pdf) {
                // PDF export needs the font file; fetch it first when missing
                if (com.blankj.utilcode.util.FileUtils.isFileExists(fontPath)) {
                    showAudioImportHitPop("pdf", fontPath);
                } else {
                    mPresenter.previewFont(fontUrl, fontPath);
                }
            }
        } else {
            click_vip_postion = "引导弹框_分享文档【导出文字】";

            showVipHitDialog("txt、word导出", true, true, "开通会员，多种文稿格式无限\n制导出");
        }
    }


    /**
     * Stops the 500 ms playback refresh; it does nothing when no interval is running.
     */
    private void disposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Reads the launch extras into fields and runs after initView, because it writes to
     * mTvFileTime. An audioId extra must parse as a long and selects a database lookup; without it
     * the serialized bean is used. The record's stored content JSON is parsed into
     * orderRealTimeTextNewBean, and a parse failure only prints the stack trace and leaves the
     * model unchanged. Analytics events fire only for records without a transcription order id.
     */
    private void getBundleData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            audioId = b.getString(AUDIOID);
            if (TextUtils.isEmpty(audioId)) {
                audioFileBean = (AudioFileBean) b.getSerializable(KEY_FOR_DATA);
            } else {
                audioFileBean = DBAudioFileUtils.queryAudioFileByRecordId(Long.parseLong(audioId));
            }
            orderId = b.getString(KEY_ORDER_ID);
            if (audioFileBean != null) {
                mTvFileTime.setText(TimeUtils.formatTime(audioFileBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

                createTime = TimeUtils.formatTime(audioFileBean.getModifiedTime(), "yyyy-MM-dd");
                playUrl = audioFileBean.getFileLocalPath();
                status = audioFileBean.getSwitchTextStatus();
                name = audioFileBean.getTitle();
                // File type 1 stores a content URI, so it is converted to a path before the
                // extension is taken; other types store a plain path.
                if (audioFileBean.getFileType() == 1) {
                    format = FileNameUtils.getExtension(app.media.UriUtils.uriToPath(audioFileBean.getFileLocalPath()));
                } else {
                    format = FileNameUtils.getExtension(audioFileBean.getFileLocalPath());
                }
                if (audioFileBean.getContentText() != null) {
                    try {
                        Gson gson = new Gson();
                        orderRealTimeTextNewBean = gson.fromJson(audioFileBean.getContentText(),new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                if (audioFileBean.getSwitchTextOrderId() == null) {
                    if (audioFileBean.getFileSource() == 1) {
                        MobclickAgent.onEvent(this, "Zhtj_Recoord_FileDetailFunction_Click");
                    } else if (audioFileBean.getFileSource() == 2) {
                        MobclickAgent.onEvent(this, "Zhtj_ASRDetailFunction_FileDetailFunction_Click");
                    } else if (audioFileBean.getFileSource() == 3) {
                        MobclickAgent.onEvent(this, "Zhtj_ImportFile_FileDetailFunction_Click");
                    } else if (audioFileBean.getFileSource() == 4) {
                        MobclickAgent.onEvent(this, "Zhtj_AudioLinkToText_FileDetailFunction_Click");
                    }
                }

            }
            from = b.getInt(KEY_FROM);
            isShowSubmitPop = b.getBoolean(KEY_IS_SHOW_SUBMIT_POP, false);
            shareIndex = b.getInt(KEY_FOR_SHARE_INDEX, 0);
            isShowMaxHit = b.getBoolean(KEY_IS_SHOW_MAXHIT, false);
        }
    }

    /**
     * Finds the first paragraph whose inclusive start..end range contains currentTime, records it
     * in item_position, and returns its text with one clickable span per non-empty Detail: colour
     * type 0 for the segment being played, 2 for a marked one and 1 otherwise. Returns null when
     * no paragraph covers the time. Offsets come from the running sum s of segment lengths, so
     * they hold only while the paragraph text equals its concatenated segments.
     */
    private SpannableString getClickableSpan() {
        for (int i = 0; i < list_text.size(); i++) {
            if (currentTime >= Integer.parseInt(list_text.get(i).getStartTime()) && currentTime <= Integer.parseInt(list_text.get(i).getEndTime())) {
                item_position = i;
                SpannableString spannableString = new SpannableString(list_text.get(i).getSentences());
                List<OrderRealTimeTextNewBean.Text.Detail> list_details = list_text.get(i).getDetail();
                item_item_toal = list_details.size();//条目总数
                // Running character offset of the current segment; empty segments are skipped and
                // do not advance it. Example: segments "ab", "" and "cd" get spans [0,2) and
                // [2,4).
                int s = 0;
                for (int j = 0; j < list_details.size(); j++) {
                    final OrderRealTimeTextNewBean.Text.Detail mbean = list_details.get(j);
                    String text = mbean.getSentences();

                    if (!text.equals("")) {
                        //判断当前播放时间戳在哪个点击区间
                        if (currentTime >= Integer.parseInt(mbean.getStartTime()) && currentTime <= Integer.parseInt(mbean.getEndTime())) {
                            currentRealTimeTextBean = mbean;
                            item_item_position = j;

                            try {
                                if (spannableString.length() > 0) {
                                    // Each span's click seeks to its segment and may open the
                                    // segment menu through setDoubleClick.
                                    ClickableSpan clickableSpan = new ClickableColorSpan(0) {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            setDoubleClick(widget, mbean.getStartTime(), mbean.getEndTime());
                                        }
                                    };
                                    spannableString.setSpan(clickableSpan, s, (s + text.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                if (spannableString.length() > 0) {
                                    if (list_mark != null && list_mark.size() > 0) {
                                        boolean b = false;
                                        for (OrderRealTimeTextNewBean.Mark mark : list_mark) {
                                            if (mark.getStartTime().equals(mbean.getStartTime()) && mark.getEndTime().equals(mbean.getEndTime())) {
                                                b = true;
                                                break;
                                            }
                                        }
                                        if (b) {
                                            ClickableSpan clickableSpan = new ClickableColorSpan(2) {
                                                @Override
                                                public void onClick(@NonNull View widget) {
                                                    setDoubleClick(widget, mbean.getStartTime(), mbean.getEndTime());
                                                }

                                            };
                                            spannableString.setSpan(clickableSpan, s, (s + text.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        } else {
                                            ClickableSpan clickableSpan = new ClickableColorSpan(1) {
                                                @Override
                                                public void onClick(@NonNull View widget) {
                                                    setDoubleClick(widget, mbean.getStartTime(), mbean.getEndTime());
                                                }
                                            };
                                            spannableString.setSpan(clickableSpan, s, (s + text.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }

                                    } else {
                                        ClickableSpan clickableSpan = new ClickableColorSpan(1) {
                                            @Override
                                            public void onClick(@NonNull View widget) {
                                                setDoubleClick(widget, mbean.getStartTime(), mbean.getEndTime());
                                            }
                                        };
                                        spannableString.setSpan(clickableSpan, s, (s + text.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }


                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        s = s + text.length();
                    }
                }
                return spannableString;
            }
        }
        return null;
    }

    /**
     * Span whose look depends on type: 0 draws blue text, 1 black text, and 2 a yellow background
     * with the text colour left unchanged. All three remove the underline. The class is abstract
     * so each use supplies its own click.
     */
    public abstract class ClickableColorSpan extends ClickableSpan {
        private int type;

        public ClickableColorSpan(int type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (type == 0) {
                ds.setColor(Color.parseColor("#0077FF"));//设置文字颜色
                ds.setUnderlineText(false);// 去除超链接的下划线
            } if (type == 1) {
                ds.setColor(Color.parseColor("#000000"));//设置文字颜色
                ds.setUnderlineText(false);// 去除超链接的下划线
            }if (type == 2) {
                ds.bgColor = Color.parseColor("#FBE997");
                ds.setUnderlineText(false);// 去除超链接的下划线
            }
        }
    }

    /**
     * Joins all paragraph texts with no separator; callers treat an empty result as meaning there
     * is no transcript yet.
     */
    private String getContent() {
        StringBuilder stringBuilder = new StringBuilder();
        if (list_text != null && list_text.size() > 0) {
            for (OrderRealTimeTextNewBean.Text text : list_text) {
                stringBuilder.append(text.getSentences());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the bottom pixel, in the text layout's coordinates, of the line that holds character
     * index. The TextView must already be laid out so that getLayout returns a layout.
     */
    private int getTextViewSelectionBottomY(TextView textView, int index) {
        Layout layout = textView.getLayout();
        // 获取 index 位置所在的行
        int line = layout.getLineForOffset(index);
        Rect bounds = new Rect();
        layout.getLineBounds(line, bounds);
        int y = bounds.bottom;
        // 获取光标位置的水平坐标（如果需要 X 坐标）
        layout.getPrimaryHorizontal(index);
        layout.getSecondaryHorizontal(index);
        new StringBuilder().append("yAxisBottom:").append(index).append("===").append(y);
        // 返回光标的 Y 坐标
        return y;
    }

    /**
     * Returns the bound EditText of row currentPosition. When the row has no bound view, it calls
     * itself again while hnum stays under 50 and returns null; finding the view resets hnum.
     */
    private EditText getEdit() {
        final View view = adapter.getViewByPosition(currentPosition, R.id.et_result);
        if (view == null) {
            hnum = hnum + 1;
            if (hnum < 50) {
                getEdit();
            }
            return null;
        } else {
            hnum = 0;
        }
        return (EditText) view;
    }

    /**
     * Rebuilds a paragraph's segments after characters [start, end) of sentences were deleted.
     * sentences must be the text before the deletion, because segment offsets are measured on it.
     * Segments wholly inside the range are dropped; the others keep their times and only their
     * surviving characters. Example: "abc" (0..3) and "defg" (3..7) with start 2 and end 5 give
     * "ab" and "fg". Any exception yields null.
     */
    private List<OrderRealTimeTextNewBean.Text.Detail> getDelData(int start, int end, List<OrderRealTimeTextNewBean.Text.Detail> list, String sentences) {
        new StringBuilder().append("start=").append(start).append(",,,end=").append(end).append(",,,list.size").append(list.size());
        try {
            List<OrderRealTimeTextNewBean.Text.Detail> list_build = new ArrayList<>();
            // Start offset of segment j in the old text; index_end is its exclusive end.
            int index = 0;
            for (int j = 0; j < list.size(); j++) {
                OrderRealTimeTextNewBean.Text.Detail detail = new OrderRealTimeTextNewBean.Text.Detail();

                detail.setStartTime(list.get(j).getStartTime());
                detail.setEndTime(list.get(j).getEndTime());
                int index_end = index + list.get(j).getSentences().length();
                new StringBuilder().append("index=").append(index).append(",,,end_index=").append(index_end);
                // 完全落在 [start, end] 之内的片段被删除，其余片段保留未删除的部分
                if (index < start || index_end > end) {
                    // A segment that overlaps the deletion's end keeps its tail after end.
                    if (index >= start && index < end && index_end >= end) {
                        detail.setSentences(sentences.substring(end, index_end));
                        list_build.add(detail);
                    } else if (index < start && index_end >= start && index_end < end) {
                        detail.setSentences(sentences.substring(index, start));
                        list_build.add(detail);
                    } else if (index < start && index_end >= end) {
                        detail.setSentences(sentences.substring(index, start) + sentences.substring(end, index_end));
                        list_build.add(detail);
                    } else if (index <= start && index_end <= end && index_end >= start) {
                        detail.setSentences(sentences.substring(index, start));
                        list_build.add(detail);
                    } else {
                        detail.setSentences(list.get(j).getSentences());
                        list_build.add(detail);
                    }
                }
                index = index + list.get(j).getSentences().length();
            }
            return list_build;
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
            return null;
        }
    }

    /**
     * Returns the nearest paragraph after currentPosition whose text contains the keyword,
     * wrapping to the start and stopping before currentPosition itself; returns -1 for an empty
     * list or no match. Example: five paragraphs, currentPosition 3 and only paragraph 1 matching
     * returns 1.
     */
    private int getNextMatchPosition(int currentPosition) {
        int dataSize = list_text.size();
        if (dataSize == 0) return -1;
        String keyword = getKeyword();
        // 从当前位置的下一个开始查找
        for (int i = currentPosition + 1; i < dataSize; i++) {
            if (list_text.get(i).getSentences().contains(keyword)) {
                return i;
            }
        }

        // 如果从当前位置的下一个开始没有找到，继续从头到当前位置进行查找
        for (int i = 0; i < currentPosition; i++) {
            if (list_text.get(i).getSentences().contains(keyword)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Mirror of getNextMatchPosition that searches backwards. The wrap-around loop runs from the
     * last paragraph down to currentPosition inclusive, so the current paragraph itself can be
     * returned.
     */
    private int getPreviousMatchPosition(int currentPosition) {
        int dataSize = list_text.size();
        if (dataSize == 0) return -1;
        String keyword = getKeyword();
        // 从当前位置之前查找
        for (int i = currentPosition - 1; i >= 0; i--) {
            if (list_text.get(i).getSentences().contains(keyword)) {
                return i;
            }
        }

        // 如果在当前位置之前没有找到，继续从尾到当前位置进行查找
        for (int i = dataSize - 1; i >= currentPosition; i--) {
            if (list_text.get(i).getSentences().contains(keyword)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Lists every start offset of keyword in text, advancing one character after each hit, so
     * overlapping hits count: "aaa" with "aa" gives [0, 1]. Callers reach it only with a non-empty
     * keyword.
     */
    private List<Integer> getKeywordPositions(String text, String keyword) {
        List<Integer> positions = new ArrayList<>();
        int index = text.indexOf(keyword);
        while (index >= 0) {
            positions.add(index);
            index = text.indexOf(keyword, index + 1);
        }
        return positions;
    }

    /**
     * Trimmed search box text, used as the keyword by every search helper.
     */
    private String getKeyword() {
        return mEtSearch.getText().toString().trim();
    }

    /**
     * Creates the player once; later calls do nothing while a player exists. Preparation is
     * asynchronous, and onPlayerPrepared sets isPrepare, which startplay waits for. If setting the
     * source fails, a toast shows and isPrepare stays false.
     */
    private void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mSeekbarPlaybar.setProgress(0);
            mTvSchedule.setText("00:00");
            //播放相关
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(player -> onPlaybackCompleted(player));
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(playUrl);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(player -> onPlayerPrepared(player));
            } catch (Exception e) {
                showToast("播放文件异常");
            }
        }
    }

    /**
     * Builds the adapter over list_text and decides where the transcript comes from. Without an
     * order id, or with status 0, the record is shown locally: sample recordings (ids -1, -2, -3)
     * load a saved edited copy from prefs, or else bundled JSON from assets, and return early,
     * while other records only get their panels switched by file type and status. With an order id
     * the presenter loads the order, and showVoiceTextOrderDetail fills the list later. The
     * loading dialog is dismissed here only on the local path.
     */
    private void initUi() {
        if (UserManager.isVip()) {
            // Copy and translate stay clickable for everyone; level 4 only dims them for non-VIPs,
            // so their click handlers can still show the upsell.
            setviewhit(mLlContainerCopy, 1);
            setviewhit(mLlContainerTrans, 1);
        } else {
            setviewhit(mLlContainerCopy, 4);
            setviewhit(mLlContainerTrans, 4);
        }
        layoutManager = new LinearLayoutManager(this);
        mRvList.setLayoutManager(layoutManager);
        adapter = new RealTimeAdapter(list_text);
        // A 90-unit footer spacer lets the last paragraph scroll above the bottom player bar.
        View view = ToastUtils2.createFooterView(this, 90.0F);
        adapter.setFooterView(view);
        // A zero change duration stops rows from cross-fading on the notifyItemChanged calls made
        // on every tick.
        mRvList.getItemAnimator().setChangeDuration(0L);
        mRvList.setAdapter(adapter);
        new StringBuilder().append(shareIndex).append("==888");

        //根据状态动态设置View的显示
        if (TextUtils.isEmpty(orderId) || (!TextUtils.isEmpty(orderId) && status == 0)) {
            mTvFileTitle.setText(name);
            mTvFileTime.setText(TimeUtils.formatTime(audioFileBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            initMediaPlayer();
            //本地音频读文
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                mRlContainerOp.setVisibility(View.GONE);
                if (audioFileBean.getAudioId() == -1) {
                    // An empty pref string means no edited copy of this sample has been saved yet,
                    // so the bundled JSON is used.
                    if (GetSampleAudio(-1L).equals("")) {
                        String json = ResourceUtils.readAssets2String("示例音频json.txt");
                        Gson gson = new Gson();
                        Type entityType = new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType();
                        //固定本地json
                        orderRealTimeTextNewBean = gson.fromJson(json, entityType);
                    } else {
                        Gson gson = new Gson();
                        Type entityType = new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType();
                        orderRealTimeTextNewBean = gson.fromJson(GetSampleAudio(-1L), entityType);
                    }
                } else if (audioFileBean.getAudioId() == -2) {
                    if (GetSampleAudio(-2L).equals("")) {
                        String json = ResourceUtils.readAssets2String("示例音频json2.txt");
                        Gson gson = new Gson();
                        Type entityType = new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType();
                        //固定本地json
                        orderRealTimeTextNewBean = gson.fromJson(json, entityType);
                    } else {
                        Gson gson = new Gson();
                        Type entityType = new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType();
                        orderRealTimeTextNewBean = gson.fromJson(GetSampleAudio(-2L), entityType);
                    }
                } else if (audioFileBean.getAudioId() == -3) {
                    if (GetSampleAudio(-3L).equals("")) {
                        String json = ResourceUtils.readAssets2String("示例音频json3.txt");
                        Gson gson = new Gson();
                        Type entityType = new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType();
                        //固定本地json
                        orderRealTimeTextNewBean = gson.fromJson(json, entityType);
                    } else {
                        Gson gson = new Gson();
                        Type entityType = new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType();
                        orderRealTimeTextNewBean = gson.fromJson(GetSampleAudio(-3L), entityType);
                    }
                }
                playUrl = audioFileBean.getFileLocalPath();

                status = 4;
                name = audioFileBean.getTitle();
                list_text.clear();
                list_role.clear();
                list_mark.clear();
                list_text.addAll(orderRealTimeTextNewBean.getText());
                list_role.addAll(orderRealTimeTextNewBean.getRole());
                list_mark.addAll(orderRealTimeTextNewBean.getMark());
                setting = orderRealTimeTextNewBean.getSetting();
                // Copies colour and name from the role with the same speaker id onto each
                // paragraph, because the adapter draws names and colours from the paragraph.
                for (int i = 0; i < list_text.size(); i++) {
                    for (int j = 0; j < list_role.size(); j++) {
                        if (list_role.get(j).getSpeakerId() == list_text.get(i).getSpeakerId()) {
                            list_text.get(i).setBgColor(list_role.get(j).getBgColor());
                            list_text.get(i).setSpeakerName(list_role.get(j).getSpeakerName());
                        }
                    }

                }

                // Normalizes each paragraph: its text is replaced by the concatenation of its
                // segments, then a trailing full-width comma becomes a full-width period and a
                // trailing ", " becomes ". ". Example: segments "好" and "，" give "好。".
                for (OrderRealTimeTextNewBean.Text text : list_text) {
                    StringBuilder sentence = new StringBuilder();
                    for (OrderRealTimeTextNewBean.Text.Detail detail : text.getDetail()) {
                        sentence.append(detail.getSentences());
                    }
                    if (!sentence.toString().equals(text.getSentences())) {
                        text.setSentences(sentence.toString());
                    }
                    String sentences = text.getSentences();
                    if (sentences.endsWith("，")) {
                        text.setSentences(sentences.substring(0, sentences.length() - 1) + "。");
                    }
                    // Tests the text read before the full-width replacement; the two endings
                    // cannot both occur, so the order does not matter.
                    if (sentences.endsWith(", ")) {
                        text.setSentences(sentences.substring(0, sentences.length() - 2) + ". ");
                        sentences = text.getSentences();
                    }
                }
                mRvList.setVisibility(View.VISIBLE);
                adapter.setMark(list_mark);
                adapter.setVisibilityName(setting.isIsShowSpeaker());
                adapter.setVisibilityTime(setting.isIsShowTime());
                adapter.setNewInstance(list_text);
                // Sample recordings are not editable or searchable and have no submit controls;
                // marks and display settings stay available.
                mIvEdit.setVisibility(View.GONE);
                mTvSearch.setVisibility(View.GONE);
                mIvMore.setVisibility(View.VISIBLE);
                mTvMark.setVisibility(View.VISIBLE);
                mLlContainerStartSwitch.setVisibility(View.GONE);
                mLlAudioToTxt.setVisibility(View.GONE);
                mRvList.setVisibility(View.VISIBLE);
                return;
            }
            // File type 3 shows the high-accuracy entry panels instead of the start panel, and the
            // status chooses which panel and label appear.
            if (audioFileBean.getFileType() == 3) {
                switch (status) {
                    case 0:
                        mLlContainerStartSwitch.setVisibility(View.GONE);
                        mLlAudioToTxt.setVisibility(View.VISIBLE);
                        mRlGjzx.setVisibility(View.GONE);
                        setviewhit(mRlGjzx, 1);
                        break;
                    case 4:
                        if (audioFileBean.isSwitchPart()) {
                            mLlContainerStartSwitch.setVisibility(View.GONE);
                            mLlAudioToTxt.setVisibility(View.VISIBLE);
                            mRlGjzx.setVisibility(View.GONE);
                        } else {
                            mLlContainerStartSwitch.setVisibility(View.GONE);
                            mLlAudioToTxt.setVisibility(View.GONE);
                            mRlGjzx.setVisibility(View.VISIBLE);
                            mTvOrderStatus1.setText("已完成");
                            setviewhit(mRlGjzx, 2);
                        }
                        break;
                    case 5:
                        mLlContainerStartSwitch.setVisibility(View.GONE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mRlGjzx.setVisibility(View.VISIBLE);
                        setviewhit(mRlGjzx, 1);
                        mTvOrderStatus1.setText("转写失败");
                        break;
                    default:
                        mLlContainerStartSwitch.setVisibility(View.GONE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mRlGjzx.setVisibility(View.VISIBLE);
                        mTvOrderStatus1.setText("转写中");
                        setviewhit(mRlGjzx, 2);
                        break;
                }
            } else {
                switch (status) {
                    case 0:
                        mLlContainerStartSwitch.setVisibility(View.VISIBLE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mRlGjzx.setVisibility(View.GONE);
                        mRvList.setVisibility(View.GONE);
                        mTvSwitchTxt.setText("去转文字");
                        mTvFailMsg.setText("音频文件已经准备就绪...");
                        mIvEdit.setVisibility(View.GONE);
                        mTvSearch.setVisibility(View.GONE);
                        mIvMore.setVisibility(View.GONE);
                        mTvMark.setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        mIvEdit.setVisibility(View.VISIBLE);
                        mTvSearch.setVisibility(View.VISIBLE);
                        mIvMore.setVisibility(View.VISIBLE);
                        mTvMark.setVisibility(View.VISIBLE);
                        if (audioFileBean.isSwitchPart()) {
                            mLlContainerStartSwitch.setVisibility(View.GONE);
                            mLlAudioToTxt.setVisibility(View.VISIBLE);
                            mRlGjzx.setVisibility(View.GONE);
                            mRvList.setVisibility(View.VISIBLE);
                        } else {
                            mLlContainerStartSwitch.setVisibility(View.GONE);
                            mLlAudioToTxt.setVisibility(View.GONE);
                            mRlGjzx.setVisibility(View.GONE);
                            mRvList.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 5:
                        mLlContainerStartSwitch.setVisibility(View.VISIBLE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mRlGjzx.setVisibility(View.GONE);
                        mRvList.setVisibility(View.GONE);
                        mTvSwitchTxt.setText("去转文字");
                        mTvFailMsg.setText("转写失败，请重新发起转写");
                        mIvEdit.setVisibility(View.GONE);
                        mTvSearch.setVisibility(View.GONE);
                        mIvMore.setVisibility(View.GONE);
                        mTvMark.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        mLlContainerStartSwitch.setVisibility(View.VISIBLE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mRlGjzx.setVisibility(View.GONE);
                        mRvList.setVisibility(View.GONE);
                        mTvSwitchTxt.setText("刷新");
                        mTvFailMsg.setText("正在努力转写，请稍候...");
                        mIvEdit.setVisibility(View.GONE);
                        mTvSearch.setVisibility(View.GONE);
                        mIvMore.setVisibility(View.GONE);
                        mTvMark.setVisibility(View.INVISIBLE);
                        break;
                }
                // A positive shareIndex from the launch extras triggers one automatic export once
                // the panels are set.
                if (shareIndex > 0) {
                    shareTxtOrWord();
                }
            }
            dismissLoadingCustomDialog();
        } else {
            // Passes the server file id when it is known and an empty string otherwise; true marks
            // the load as a refresh.
            if (audioFileBean != null && !TextUtils.isEmpty(audioFileBean.getServerFileId())) {
                mPresenter.loadOrderDetail(orderId, audioFileBean.getServerFileId(), true);
            } else {
                mPresenter.loadOrderDetail(orderId, "", true);
            }
        }
    }

    // Looks up each view by its resource id and attaches click listeners where needed.
    private void initView() {
        mIvEdit = findViewById(R.id.iv_edit);
        mIvEdit.setOnClickListener(this);
        mIvFinsh = findViewById(R.id.iv_finsh);
        mIvFinsh.setOnClickListener(this);
        mIvMore = findViewById(R.id.iv_more);
        mIvMore.setOnClickListener(this);
        mTvFileTitle = findViewById(R.id.tv_file_title);
        mTvFileTime = findViewById(R.id.tv_file_time);
        mTvFileDuration = findViewById(R.id.tv_file_duration);
        mLlBottom = findViewById(R.id.ll_bottom);
        mSeekbarPlaybar = findViewById(R.id.seekbar_playbar);
        mTvSchedule = findViewById(R.id.tv_schedule);
        mTvTotalTime = findViewById(R.id.tv_total_time);
        mTvMark = findViewById(R.id.tv_mark);
        mTvMark.setOnClickListener(this);
        mIvSeekLeft = findViewById(R.id.iv_seek_left);
        mIvSeekLeft.setOnClickListener(this);
        mIvPlayPause = findViewById(R.id.iv_play_pause);
        mIvPlayPause.setOnClickListener(this);
        mIvSeekRight = findViewById(R.id.iv_seek_right);
        mIvSeekRight.setOnClickListener(this);
        mTvPlaySd = findViewById(R.id.tv_play_sd);
        mTvPlaySd.setOnClickListener(this);
        mRlContainerOp = findViewById(R.id.rl_container_op);
        mLlContainerOp = findViewById(R.id.ll_container_op);
        mRlGjzx = findViewById(R.id.rl_gjzx);
        mRlGjzx.setOnClickListener(this);
        mIvGjzx = findViewById(R.id.iv_gjzx);
        mTvGjzx = findViewById(R.id.tv_gjzx);
        mLlContainerTrans = findViewById(R.id.ll_container_trans);
        mLlContainerTrans.setOnClickListener(this);
        mLlContainerCopy = findViewById(R.id.ll_container_copy);
        mLlContainerCopy.setOnClickListener(this);
        mLlContainerShare = findViewById(R.id.ll_container_share);
        mLlContainerShare.setOnClickListener(this);
        mTvOrderStatus1 = findViewById(R.id.tv_order_status1);
        mScrollView = findViewById(R.id.scroll_view);
        mRlCon = findViewById(R.id.rl_con);
        mRvList = findViewById(R.id.rv_list);
        mLlAudioToTxt = findViewById(R.id.ll_audio_to_txt);
        mLlAudioToTxt.setOnClickListener(this);
        mTvOrderStatus = findViewById(R.id.tv_order_status);
        mLlContainerStartSwitch = findViewById(R.id.ll_container_start_switch);
        mTvFailMsg = findViewById(R.id.tv_fail_msg);
        mTvSwitchTxt = findViewById(R.id.tv_switch_txt);
        mTvSwitchTxt.setOnClickListener(this);
        mTvSave = findViewById(R.id.tv_save);
        mTvSave.setOnClickListener(this);
        mLiBase = findViewById(R.id.li_base);
        mLlZd = findViewById(R.id.ll_zd);
        mImZdDis = findViewById(R.id.im_zd_dis);
        mImZdDis.setOnClickListener(this);
        mTvGoVip1 = findViewById(R.id.tv_go_vip1);
        mTvGoVip1.setOnClickListener(this);
        mTvGoVip2 = findViewById(R.id.tv_go_vip2);
        mTvGoVip2.setOnClickListener(this);
        mLlContainerTxt = findViewById(R.id.ll_container_txt);
        mLlContainerTxt.setOnClickListener(this);
        mLlContainerWord = findViewById(R.id.ll_container_word);
        mLlContainerWord.setOnClickListener(this);
        mLlContainerPdf = findViewById(R.id.ll_container_pdf);
        mLlContainerPdf.setOnClickListener(this);
        mRlTitle = findViewById(R.id.rl_title);
        mTvSearch = findViewById(R.id.tv_search);
        mTvSearch.setOnClickListener(this);
        mLlSearch = findViewById(R.id.ll_search);
        mEtSearch = findViewById(R.id.et_search);
        mTvNum = findViewById(R.id.tv_num);
        mIvPrevious = findViewById(R.id.iv_previous);
        mIvPrevious.setOnClickListener(this);
        mIvNext = findViewById(R.id.iv_next);
        mIvNext.setOnClickListener(this);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(this);
    }

    /**
     * Attaches listeners to the seek bar, the adapter, the list and the search box. It runs after
     * initUi, because it uses the adapter built there.
     */
    @android.annotation.SuppressLint("ClickableViewAccessibility")
    private void initevent() {
        this.mSeekbarPlaybar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                new StringBuilder().append("底部进度条拖动1：").append(seekBar.getProgress()).append("==").append(progress).append("==").append(b);
                // Only user drags update the time label here; the playback tick updates the label
                // for programmatic progress changes.
                if (b) {
                    SwitchTextDetailV3Activity.this.mTvSchedule.setText(TimeUtils.formatTime(seekBar.getProgress()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                new StringBuilder().append("底部进度条拖动2：").append(seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Looks for the paragraph that contains the dragged position; the index is not used afterwards
                for (int i = 0; i < SwitchTextDetailV3Activity.this.list_text.size() && (Integer.parseInt(SwitchTextDetailV3Activity.this.list_text.get(i).getStartTime()) > seekBar.getProgress() || Integer.parseInt(SwitchTextDetailV3Activity.this.list_text.get(i).getEndTime()) < seekBar.getProgress()); i++) {
                }
                // Seeks to the dragged position and restarts the refresh interval, so the
                // highlight follows at once.
                SwitchTextDetailV3Activity.this.seekTo(seekBar.getProgress(), SwitchTextDetailV3Activity.this.mediaPlayer);
                SwitchTextDetailV3Activity switchTextDetailV3Activity = SwitchTextDetailV3Activity.this;
                switchTextDetailV3Activity.playTimeUpdata(switchTextDetailV3Activity.mediaPlayer);
                SwitchTextDetailV3Activity.this.isUserTouch = false;
                new StringBuilder().append("底部进度条拖动3：").append(seekBar.getProgress());
            }
        });
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
                // Tapping a row's avatar, name or time opens the speaker pop for the role whose id
                // matches the paragraph's speaker; a paragraph with no matching role opens
                // nothing.
                if (view.getId() == R.id.iv_heard || view.getId() == R.id.tv_name || view.getId() == R.id.tv_name_all || view.getId() == R.id.tv_time) {
                    int id = SwitchTextDetailV3Activity.this.list_text.get(pos).getSpeakerId();
                    for (int i = 0; i < SwitchTextDetailV3Activity.this.list_role.size(); i++) {
                        new StringBuilder().append(id).append("==").append(SwitchTextDetailV3Activity.this.list_role.get(i).getSpeakerId());
                        if (id == SwitchTextDetailV3Activity.this.list_role.get(i).getSpeakerId()) {
                            MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "点击说话人头像"));
                            SwitchTextDetailV3Activity.this.showSpeakerNamePop(i, pos);
                            return;
                        }
                    }
                }
            }
        });
        this.adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
                // Only records the long press. Returning false leaves the event unconsumed, and
                // setDoubleClick reads the flag on the next span click to open the segment menu.
                SwitchTextDetailV3Activity.this.isLongClick = true;
                return false;
            }
        });
        this.adapter.setOnClick(new RealTimeAdapter.OnClick() {
            @Override
            public void datacs() {
                // Adapter signal used here to close the loading dialog once the rows are ready.
                SwitchTextDetailV3Activity.this.dismissLoadingCustomDialog();
            }

            @Override
            public void onEditorAction(TextView textView, int i, KeyEvent event) {
                new StringBuilder("onEditorAction===").append(textView.getText().toString());
                if (SwitchTextDetailV3Activity.this.isEidt) {
                    // Action ids 4 and 6 are EditorInfo's send and done actions, and key code 66
                    // with action 0 is an enter key down. Any of them marks the next text change
                    // as a paragraph split and hides the keyboard.
                    if (i == 4 || i == 6 || (event != null && event.getKeyCode() == 66 && event.getAction() == 0)) {
                        SwitchTextDetailV3Activity.this.isreturn = true;
                        SwitchTextDetailV3Activity.this.hideSoftInput(textView);
                    } else if (i == 67) {
                        event.getAction();
                    }
                }
            }

            @Override // cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter.OnClick
            public void onKey(EditText editText, int keyCode, KeyEvent event, int pos) {
                new StringBuilder("onKey==").append(editText.getText().toString());
                // Key code 67 is KEYCODE_DEL and action 0 is a key down; the cursor position is
                // passed on so that setdel merges only when the cursor sits at offset 0.
                if (SwitchTextDetailV3Activity.this.isEidt && keyCode == 67 && event.getAction() == 0) {
                    new StringBuilder().append(editText.getSelectionStart()).append("");
                    SwitchTextDetailV3Activity.this.setdel(editText.getSelectionStart(), pos, editText);
                }
            }

            @Override
            public void onTouchClick(MotionEvent motionEvent, EditText text, int postion) {
                // Action 1 is ACTION_UP; the raw coordinates are screen-based, so the pop can be
                // shown at that point.
                if (motionEvent.getAction() == 1) {
                    SwitchTextDetailV3Activity.this.x = (int) motionEvent.getRawX();
                    SwitchTextDetailV3Activity.this.y = (int) motionEvent.getRawY();
                    new StringBuilder().append("结束位置=").append(SwitchTextDetailV3Activity.this.x).append(",").append(SwitchTextDetailV3Activity.this.y);
                }
            }

            @Override
            public void onSpanClick(View widget, String d, String d2) {
                SwitchTextDetailV3Activity.this.setDoubleClick(widget, d, d2);
            }

            @Override // cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter.OnClick
            public void onTextChanged(CharSequence s, int start, int before, int count, int postion) {
                new StringBuilder().append(start).append("==").append(before).append("==").append(count).append("==").append(postion);
                // Text equal to the model is a programmatic refresh; different text is a real
                // edit, so the guard is lifted.
                if (!SwitchTextDetailV3Activity.this.list_text.get(postion).getSentences().equals(s.toString())) {
                    SwitchTextDetailV3Activity.this.isTextWatcher = false;
                }
                s.toString();
                if (SwitchTextDetailV3Activity.this.isEidt && !SwitchTextDetailV3Activity.this.mediaPlayer.isPlaying() && !SwitchTextDetailV3Activity.this.isTextWatcher) {
                    try {
                        if (SwitchTextDetailV3Activity.this.isreturn) {
                            // Return key pressed: split the paragraph at the cursor into two paragraphs
                            SwitchTextDetailV3Activity.this.isreturn = false;
                            List<OrderRealTimeTextNewBean.Text.Detail> list = SwitchTextDetailV3Activity.this.list_text.get(postion).getDetail();
                            int current_end = 0;
                            // Finds the segment whose range [current_start, current_end] holds the
                            // cursor; at a boundary the earlier segment wins.
                            for (int i = 0; i < list.size(); i++) {
                                current_end += list.get(i).getSentences().length();
                                int current_start = current_end - list.get(i).getSentences().length();
                                if (start >= current_start && start <= current_end) {
                                    new StringBuilder().append("idex_start=").append(current_start).append("==idex_end=").append(current_end).append("==start=").append(start);
                                    boolean is_im_list = false;
                                    int im_list_index = 0;
                                    // Removes any mark on the segment being split, so it can be
                                    // added again for both halves with their new times.
                                    while (true) {
                                        if (im_list_index < SwitchTextDetailV3Activity.this.list_mark.size()) {
                                            if (!SwitchTextDetailV3Activity.this.list_mark.get(im_list_index).getStartTime().equals(list.get(i).getStartTime()) || !SwitchTextDetailV3Activity.this.list_mark.get(im_list_index).getEndTime().equals(list.get(i).getEndTime())) {
                                                im_list_index++;
                                            } else {
                                                SwitchTextDetailV3Activity.this.list_mark.remove(im_list_index);
                                                is_im_list = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    // Splits the segment's time in proportion to the characters
                                    // before the cursor, rounded to one decimal. Example: segment
                                    // "def" from 1000 to 3000 at paragraph offsets 3..6 with the
                                    // cursor at 4 gives (3 - (6 - 4)) / 3 = 0.33, formatted as
                                    // "0.3", and 0.3 * 2000 + 1000 gives 1600 as the split time.
                                    String segmentation_end_time = new DecimalFormat("0.0").format(((double) (list.get(i).getSentences().length() - (current_end - start))) / list.get(i).getSentences().length());
                                    new StringBuilder("分段结束时间1：").append(segmentation_end_time);
                                    String segmentation_end_time2 = new DecimalFormat("#").format(Double.parseDouble(segmentation_end_time) * ((double) (Integer.parseInt(list.get(i).getEndTime()) - Integer.parseInt(list.get(i).getStartTime()))) + ((double) Integer.parseInt(list.get(i).getStartTime())));
                                    new StringBuilder("分段结束时间2：").append(segmentation_end_time2).append("==").append(list.get(i).getEndTime());
                                    String sentences = SwitchTextDetailV3Activity.this.list_text.get(postion).getSentences();
                                    new StringBuilder("分段原内容：").append(sentences);
                                    // sentences_end_part holds the paragraph text before the
                                    // cursor and sentences_end_part_2 the split segment's head.
                                    // The text after the cursor goes into sentences_split_part for
                                    // the new paragraph, and the split segment's tail into
                                    // sentences_end_part_3. In the example above, with paragraph
                                    // "abcdef", these are "abcd", "d", "ef" and "ef".
                                    String sentences_end_part = sentences.substring(0, start);
                                    String sentences_end_part_2 = sentences.substring(current_start, start);
                                    new StringBuilder("分段前：==").append(sentences_end_part);
                                    String sentences_split_part = sentences.substring(start, sentences.length());
                                    String sentences_end_part_3 = sentences.substring(start, current_end);
                                    new StringBuilder("分段后：==").append(sentences_end_part_3).append("=====").append(sentences_split_part);
                                    // With nothing after the cursor, no paragraph is created and
                                    // only a removed mark is restored.
                                    if (!sentences_split_part.equals("")) {
                                        // The new paragraph inherits speaker, colour and the old
                                        // end time, and starts at the split time.
                                        OrderRealTimeTextNewBean.Text text = new OrderRealTimeTextNewBean.Text();
                                        text.setStartTime(segmentation_end_time2);
                                        text.setEndTime(SwitchTextDetailV3Activity.this.list_text.get(postion).getEndTime());
                                        text.setSentences(sentences_split_part);
                                        text.setSpeakerName(SwitchTextDetailV3Activity.this.list_text.get(postion).getSpeakerName());
                                        text.setSpeakerId(SwitchTextDetailV3Activity.this.list_text.get(postion).getSpeakerId());
                                        text.setBgColor(SwitchTextDetailV3Activity.this.list_text.get(postion).getBgColor());
                                        List<OrderRealTimeTextNewBean.Text.Detail> list_detail = new ArrayList<>();
                                        // The new paragraph takes the split segment's tail, when
                                        // it is non-empty, and every later segment unchanged.
                                        for (int j = 0; j < list.size(); j++) {
                                            if (j == i) {
                                                if (!sentences_end_part_3.equals("")) {
                                                    OrderRealTimeTextNewBean.Text.Detail detail = new OrderRealTimeTextNewBean.Text.Detail();
                                                    detail.setSentences(sentences_end_part_3);
                                                    detail.setStartTime(segmentation_end_time2);
                                                    detail.setEndTime(list.get(j).getEndTime());
                                                    list_detail.add(detail);
                                                    if (is_im_list) {
                                                        OrderRealTimeTextNewBean.Mark mark2 = new OrderRealTimeTextNewBean.Mark();
                                                        mark2.setStartTime(segmentation_end_time2);
                                                        mark2.setEndTime(list.get(j).getEndTime());
                                                        SwitchTextDetailV3Activity.this.list_mark.add(mark2);
                                                    }
                                                }
                                            } else if (j > i) {
                                                OrderRealTimeTextNewBean.Text.Detail detail2 = new OrderRealTimeTextNewBean.Text.Detail();
                                                detail2.setSentences(list.get(j).getSentences());
                                                detail2.setStartTime(list.get(j).getStartTime());
                                                detail2.setEndTime(list.get(j).getEndTime());
                                                list_detail.add(detail2);
                                            }
                                        }
                                        text.setDetail(list_detail);
                                        SwitchTextDetailV3Activity.this.list_text.add(postion + 1, text);
                                        // The original paragraph and its split segment now end at
                                        // the split time and keep only the text before the cursor.
                                        list.get(i).setEndTime(segmentation_end_time2);
                                        list.get(i).setSentences(sentences_end_part_2);
                                        SwitchTextDetailV3Activity.this.list_text.get(postion).setSentences(sentences_end_part);
                                        SwitchTextDetailV3Activity.this.list_text.get(postion).setEndTime(segmentation_end_time2);
                                        if (is_im_list) {
                                            OrderRealTimeTextNewBean.Mark mark3 = new OrderRealTimeTextNewBean.Mark();
                                            mark3.setStartTime(list.get(i).getStartTime());
                                            mark3.setEndTime(list.get(i).getEndTime());
                                            SwitchTextDetailV3Activity.this.list_mark.add(mark3);
                                        }
                                        // Drops the segments that moved to the new paragraph;
                                        // decrementing j2 makes up for the index shift after each
                                        // removal.
                                        for (int j2 = 0; j2 < list.size(); j2++) {
                                            if (j2 > i) {
                                                list.remove(j2);
                                                j2--;
                                            }
                                        }
                                        SwitchTextDetailV3Activity.this.list_text.get(postion).setDetail(list);
                                    } else if (is_im_list) {
                                        OrderRealTimeTextNewBean.Mark mark4 = new OrderRealTimeTextNewBean.Mark();
                                        mark4.setStartTime(list.get(i).getStartTime());
                                        mark4.setEndTime(list.get(i).getEndTime());
                                        SwitchTextDetailV3Activity.this.list_mark.add(mark4);
                                    }
                                    for (int j3 = 0; j3 < SwitchTextDetailV3Activity.this.list_text.size(); j3++) {
                                        new Gson().toJson(SwitchTextDetailV3Activity.this.list_text.get(j3));
                                    }
                                    if (is_im_list) {
                                        for (int j4 = 0; j4 < SwitchTextDetailV3Activity.this.list_mark.size(); j4++) {
                                            new StringBuilder().append(SwitchTextDetailV3Activity.this.list_mark.get(j4).getStartTime()).append("==").append(SwitchTextDetailV3Activity.this.list_mark.get(j4).getEndTime());
                                        }
                                        // The model is synced with the lists here only when a mark
                                        // moved; savaData rebuilds its snapshot from the lists in
                                        // any case.
                                        SwitchTextDetailV3Activity.this.orderRealTimeTextNewBean.setMark(SwitchTextDetailV3Activity.this.list_mark);
                                        SwitchTextDetailV3Activity.this.orderRealTimeTextNewBean.setText(SwitchTextDetailV3Activity.this.list_text);
                                    }
                                    SwitchTextDetailV3Activity.this.adapter.replaceData(SwitchTextDetailV3Activity.this.list_text);
                                    return;
                                }
                            }
                            return;
                        } else if (count != 0) {
                            int current_end2 = 0;
                            Iterator<OrderRealTimeTextNewBean.Text.Detail> it = SwitchTextDetailV3Activity.this.list_text.get(postion).getDetail().iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                OrderRealTimeTextNewBean.Text.Detail sul = it.next();
                                current_end2 += sul.getSentences().length();
                                int current_start2 = current_end2 - sul.getSentences().length();
                                new StringBuilder().append("idex_start=").append(current_start2).append("==idex_end=").append(current_end2).append("==start=").append(start);
                                if (start >= current_start2 && start <= current_end2) {
                                    String sentences2 = sul.getSentences();
                                    String al = s.toString();
                                    SwitchTextDetailV3Activity.this.list_text.get(postion).setSentences(al);
                                    String s4 = al.substring(current_start2, current_end2 + count);
                                    sul.setSentences(al.substring(current_start2, current_end2 + count));
                                    break;
                                }
                            }
                            for (int i2 = 0; i2 < SwitchTextDetailV3Activity.this.list_text.size(); i2++) {
                                SwitchTextDetailV3Activity.this.list_text.get(i2).getSentences();
                            }
                            return;
                        } else {
                            new Gson().toJson(SwitchTextDetailV3Activity.this.getDelData(start, before + start, SwitchTextDetailV3Activity.this.list_text.get(postion).getDetail(), SwitchTextDetailV3Activity.this.list_text.get(postion).getSentences()));
                            List<OrderRealTimeTextNewBean.Text.Detail> list2 = SwitchTextDetailV3Activity.this.getDelData(start, before + start, SwitchTextDetailV3Activity.this.list_text.get(postion).getDetail(), SwitchTextDetailV3Activity.this.list_text.get(postion).getSentences());
                            SwitchTextDetailV3Activity.this.list_text.get(postion).setSentences(s.toString());
                            SwitchTextDetailV3Activity.this.list_text.get(postion).setDetail(list2);
                            new Gson().toJson(SwitchTextDetailV3Activity.this.list_text.get(postion));
                            for (int j5 = 0; j5 < SwitchTextDetailV3Activity.this.list_text.size(); j5++) {
                                SwitchTextDetailV3Activity.this.list_text.get(j5).getSentences();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Any touch on the list pauses playback and stops the refresh, so auto scrolling does not
        // fight the user.
        this.mRvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                SwitchTextDetailV3Activity.this.isUserTouch = true;
                if (SwitchTextDetailV3Activity.this.mediaPlayer != null && SwitchTextDetailV3Activity.this.mediaPlayer.isPlaying()) {
                    SwitchTextDetailV3Activity.this.mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                    SwitchTextDetailV3Activity.this.mediaPlayer.pause();
                    SwitchTextDetailV3Activity.this.disposable();
                }
                return SwitchTextDetailV3Activity.this.isMScroll;
            }
        });
        // An enter key down in the search box hides the keyboard and runs the search; the empty
        // search first resets the counters and highlight before the real one runs.
        this.mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode != 66 || keyEvent.getAction() != 0) {
                    return false;
                }
                ((InputMethodManager) SwitchTextDetailV3Activity.this.getSystemService("input_method")).hideSoftInputFromWindow(SwitchTextDetailV3Activity.this.getCurrentFocus().getWindowToken(), 2);
                SwitchTextDetailV3Activity.this.search("");
                SwitchTextDetailV3Activity.this.search(SwitchTextDetailV3Activity.this.mEtSearch.getText().toString().trim());
                return false;
            }
        });
    }

    // Playback finished: reset the play button and the current position
    private void onPlaybackCompleted(MediaPlayer mp) {
        this.mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
        this.mTvSchedule.setText("00:00");
    }

    // Player ready: show the total duration and reset the seek bar
    private void onPlayerPrepared(MediaPlayer mp) {
        // The seek bar's max is the duration in milliseconds, so its progress maps straight to
        // player positions.
        this.dur = mp.getDuration() / 1000;
        this.mTvFileDuration.setText(TimeUtils.formatTime(mp.getDuration()));
        this.mTvTotalTime.setText(TimeUtils.formatTime(mp.getDuration()));
        this.mSeekbarPlaybar.setMax(mp.getDuration());
        this.mSeekbarPlaybar.setProgress(0);
        this.isPrepare = true;
    }

    /**
     * Passes the title, the chosen language and the whole transcript, joined into one string, to
     * the translation screen.
     */
    private void onTransLangPicked(String langText, String langCode) {
        startActivity(TranslateActivity.class, TranslateActivity.setParams(name, langText, langCode, getContent()));
    }

    /**
     * Runs every 10 s while an order is unfinished. isShowErrDialog makes a failed result show the
     * error dialog once, and false means the load is not a refresh.
     */
    private void onTimerTick(Long aLong) throws Exception {
        try {
            isShowErrDialog = true;
            mPresenter.loadOrderDetail(orderId, audioFileBean.getServerFileId(), false);
        } catch (Exception e) {
            e.toString();
        }
    }

    //播放时定时刷新进度和文本
    private void playTimeUpdata(MediaPlayer mediaPlayer) {
        if (isEidt) {
            isTextWatcher = true;
        }
        // Cancels any previous interval first, so only one refresh runs at a time.
        disposable();
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    try {
                        if (currentTime != mediaPlayer.getCurrentPosition()) {
                            currentTime = mediaPlayer.getCurrentPosition();
                            SpannableString string = getClickableSpan();
                            if (string != null) {
                                //渲染level级别的可点击文本
                                for (int i = 0; i < list_text.size(); i++) {
                                    if (i != item_position) {
                                        List<OrderRealTimeTextNewBean.Text.Detail> list_detail = list_text.get(i).getDetail();
                                        SpannableString cc = new SpannableString(list_text.get(i).getSentences());
                                        int index = 0;
                                        for (OrderRealTimeTextNewBean.Text.Detail bean : list_detail) {
                                            String content = bean.getSentences();
                                            // Empty segments get no span and do not move the
                                            // offset, as in getClickableSpan.
                                            if (content.equals("")) continue;
                                            if (list_mark == null || list_mark.size() == 0) {
                                                cc.setSpan(new SwitchTextDetailV3Activity.ClickableColorSpan(1) {
                                                    @Override
                                                    public void onClick(@NonNull View widget) {
                                                        setDoubleClick(widget, bean.getStartTime(), bean.getEndTime());
                                                    }
                                                }, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            } else {
                                                boolean is_content = false;
                                                for (OrderRealTimeTextNewBean.Mark bean1 : list_mark) {
                                                    if (bean1.getStartTime().equals(bean.getStartTime()) && bean1.getEndTime().equals(bean.getEndTime())) {
                                                        is_content = true;
                                                        break;
                                                    }
                                                }
                                                if (is_content) {
                                                    cc.setSpan(new SwitchTextDetailV3Activity.ClickableColorSpan(2) {
                                                        @Override
                                                        public void onClick(@NonNull View widget) {
                                                            setDoubleClick(widget, bean.getStartTime(), bean.getEndTime());
                                                        }
                                                    }, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                } else {
                                                    cc.setSpan(new SwitchTextDetailV3Activity.ClickableColorSpan(1) {
                                                        @Override
                                                        public void onClick(@NonNull View widget) {
                                                            setDoubleClick(widget, bean.getStartTime(), bean.getEndTime());
                                                        }
                                                    }, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                }
                                            }
                                            index = index + content.length();
                                        }
                                        adapter.notifyItemChanged(i);
                                    }
                                }
                                // When the playing row is not bound because it is scrolled off
                                // screen, playback is paused and the list scrolls that row toward
                                // the middle once. A posted retry then renders the row, or resumes
                                // playback, after layout.
                                EditText et_result = (EditText) adapter.getViewByPosition(item_position, R.id.et_result);
                                if (et_result != null) {
                                    renderResults(et_result, string);
                                } else {
                                    isplay_statue = this.mediaPlayer.isPlaying();
                                    if (isplay_statue) {
                                        mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                                        this.mediaPlayer.pause();
                                        disposable();//取消计时器任务
                                    }
                                    if (!isclick_hd) {
                                        isclick_hd = true;
                                        setscrollToPosition(item_position);
                                    }
                                    // Posted so the lookup runs after the scroll has laid out the
                                    // target row.
                                    mRvList.post(() -> {
                                        EditText et_result1 = (EditText) adapter.getViewByPosition(item_position, R.id.et_result);
                                        if (et_result1 != null) {
                                            isclick_hd = false;
                                            isUserTouch = false;
                                            if (isplay_statue) {
                                                mIvPlayPause.setImageResource(R.mipmap.ic_ad_paue);
                                                this.mediaPlayer.start();
                                                playTimeUpdata(this.mediaPlayer);
                                            } else {
                                                renderResults(et_result1, string);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        mSeekbarPlaybar.setProgress(mediaPlayer.getCurrentPosition());
                        mTvSchedule.setText(TimeUtils.formatTime(mediaPlayer.getCurrentPosition()));
                    } catch (Exception e) {
                        // 刷新出错时忽略
                    }
                });
    }

    /**
     * One-off form of the playback refresh: it does a single tick's work at once, without starting
     * an interval and without the recovery for an unbound row.
     */
    private void playTimeUpdata1(MediaPlayer mediaPlayer) {
        if (isEidt) {
            isTextWatcher = true;
        }
        try {
            if (currentTime != mediaPlayer.getCurrentPosition()) {
                currentTime = mediaPlayer.getCurrentPosition();
                SpannableString string = getClickableSpan();
                if (string != null) {
                    //渲染level级别的可点击文本
                    for (int i = 0; i < list_text.size(); i++) {
                        if (i != item_position) {
                            List<OrderRealTimeTextNewBean.Text.Detail> list_detail = list_text.get(i).getDetail();
                            SpannableString cc = new SpannableString(list_text.get(i).getSentences());
                            int index = 0;
                            for (OrderRealTimeTextNewBean.Text.Detail bean : list_detail) {
                                String content = bean.getSentences();
                                if (content.equals("")) continue;
                                if (list_mark == null || list_mark.size() == 0) {
                                    cc.setSpan(new SwitchTextDetailV3Activity.ClickableColorSpan(1) {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            setDoubleClick(widget, bean.getStartTime(), bean.getEndTime());
                                        }
                                    }, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } else {
                                    boolean is_content = false;
                                    for (OrderRealTimeTextNewBean.Mark bean1 : list_mark) {
                                        if (bean1.getStartTime().equals(bean.getStartTime()) &&
                                                bean1.getEndTime().equals(bean.getEndTime())) {
                                            is_content = true;
                                            break;
                                        }
                                    }
                                    if (is_content) {
                                        cc.setSpan(new SwitchTextDetailV3Activity.ClickableColorSpan(2) {
                                            @Override
                                            public void onClick(@NonNull View widget) {
                                                setDoubleClick(widget, bean.getStartTime(), bean.getEndTime());
                                            }
                                        }, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    } else {
                                        cc.setSpan(new SwitchTextDetailV3Activity.ClickableColorSpan(1) {
                                            @Override
                                            public void onClick(@NonNull View widget) {
                                                setDoubleClick(widget, bean.getStartTime(), bean.getEndTime());
                                            }
                                        }, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                }
                                index = index + content.length();
                            }
                            adapter.notifyItemChanged(i);
                        }
                    }
                    EditText et_result = (EditText) adapter.getViewByPosition(item_position, R.id.et_result);
                    renderResults(et_result, string);
                }
            }
            mTvSchedule.setText(TimeUtils.formatTime(mediaPlayer.getCurrentPosition()));

            mSeekbarPlaybar.setProgress(mediaPlayer.getCurrentPosition());

        } catch (Exception e) {
            // 刷新出错时忽略
        }
    }

    /**
     * 保存数据（type 用来区别标记，删除标记，设置说话人为否，设置说话时间为否，设置角色）
     */
    private void savaData(int type, String startTime, String endTime) {
        OrderRealTimeTextNewBean bean_result = new OrderRealTimeTextNewBean();
        bean_result.setSetting(setting);
        bean_result.setRole(list_role);
        bean_result.setMark(list_mark);
        List<OrderRealTimeTextNewBean.Text> list = new ArrayList<>();
        List<OrderRealTimeTextBean> list_detail = new ArrayList<>();
        if (list_text != null && list_text.size() > 0) {
            for (OrderRealTimeTextNewBean.Text bean : list_text) {
                // Copies only text, segments, times and speaker id; names and colours live in the
                // roles.
                OrderRealTimeTextNewBean.Text bean_text = new OrderRealTimeTextNewBean.Text();
                bean_text.setSentences(bean.getSentences());
                bean_text.setDetail(bean.getDetail());
                bean_text.setStartTime(bean.getStartTime());
                bean_text.setEndTime(bean.getEndTime());
                bean_text.setSpeakerId(bean.getSpeakerId());
                list.add(bean_text);
                for (OrderRealTimeTextNewBean.Text.Detail bean_text_detail : bean.getDetail()) {
                    OrderRealTimeTextBean bean_text_detail_result = new OrderRealTimeTextBean();
                    bean_text_detail_result.setEndTime(Integer.parseInt(bean_text_detail.getEndTime()));
                    bean_text_detail_result.setStartTime(Integer.parseInt(bean_text_detail.getStartTime()));
                    bean_text_detail_result.setSentences(bean_text_detail.getSentences());
                    list_detail.add(bean_text_detail_result);
                }
            }
        }
        bean_result.setText(list);
        String content = new Gson().toJson(bean_result);
        if (type == 1) {//标记
            if (list_mark != null && list_mark.size() > 0) {
                //如果标记了这个数据直接跳出
                for (OrderRealTimeTextNewBean.Mark mark : list_mark) {
                    if (mark.getEndTime().equals(endTime) && mark.getStartTime().equals(startTime)) {
                        return;
                    }
                }
            }
            OrderRealTimeTextNewBean.Mark mark = new OrderRealTimeTextNewBean.Mark();
            mark.setEndTime(endTime);
            mark.setStartTime(startTime);
            list_mark.add(mark);
            bean_result.setMark(list_mark);
            // Sample recordings skip the server: the marks go into the model, the snapshot goes
            // into prefs, and the list redraws at once.
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                orderRealTimeTextNewBean.setMark(list_mark);
                showToast("添加标记成功");
                SaveSampleAudio(new Gson().toJson(bean_result), audioFileBean.getAudioId());
                adapter.replaceData(list_text);
                return;
            }
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_detail), new Gson().toJson(bean_result));
        } else if (type == 2) {//删除标记
            for (int i = 0; i < list_mark.size(); i++) {
                if (list_mark.get(i).getEndTime().equals(endTime) && list_mark.get(i).getStartTime().equals(startTime)) {
                    list_mark.remove(i);
                    break;
                }
            }
            bean_result.setMark(list_mark);
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                orderRealTimeTextNewBean.setMark(list_mark);
                orderRealTimeTextNewBean.setMark(list_mark);
                adapter.replaceData(list_text);
                showToast("删除标记成功");
                // The mark pop is refreshed here because a delete is started from it.
                myMarkPop.setui(orderRealTimeTextNewBean);
                SaveSampleAudio(new Gson().toJson(bean_result), audioFileBean.getAudioId());
                return;
            }
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_detail), new Gson().toJson(bean_result));
        } else if (type == 3) {//说话人
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                orderRealTimeTextNewBean.setSetting(setting);
                SwitchTextDetailV3Activity.this.adapter.setVisibilityName(setting.isIsShowSpeaker());
                SwitchTextDetailV3Activity.this.adapter.replaceData(list_text);
                bean_result.setSetting(setting);
                SaveSampleAudio(new Gson().toJson(bean_result), audioFileBean.getAudioId());
                return;
            }
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_detail), new Gson().toJson(bean_result));
        } else if (type == 4) {//时间
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                orderRealTimeTextNewBean.setSetting(setting);
                SwitchTextDetailV3Activity.this.adapter.setVisibilityTime(setting.isIsShowTime());
                SwitchTextDetailV3Activity.this.adapter.replaceData(list_text);
                bean_result.setSetting(setting);
                SaveSampleAudio(new Gson().toJson(bean_result), audioFileBean.getAudioId());
                return;
            }
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_detail), new Gson().toJson(bean_result));
        } else if (type == 5) {//角色
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                orderRealTimeTextNewBean.setRole(list_role);
                orderRealTimeTextNewBean.setText(list_text);
                SwitchTextDetailV3Activity.this.adapter.replaceData(list_text);
                bean_result.setRole(list_role);
                bean_result.setText(list_text);
                SaveSampleAudio(new Gson().toJson(bean_result), audioFileBean.getAudioId());
                return;
            }
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_detail), new Gson().toJson(bean_result));
        } else if (type == 6) {
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_detail), new Gson().toJson(bean_result));
        }
    }

    //播放的时候更新edittext使显示当前的正在播放文本
    private void scrollToPlayIndex(EditText et_result) {
        if (isUserTouch) return;
        if (!mediaPlayer.isPlaying()) return;
        //列表item相对于列表的Y坐标
        float y2 = ((View) (et_result.getParent())).getY();
        //输入框相对于列表的Y坐标
        float y = y2 + et_result.getY();
        if (currentRealTimeTextBean != null) {
            // This is -1 when the segment text is not found in the EditText, and the first two
            // scroll branches then do nothing.
            int selectionStart = et_result.getText().toString().indexOf(currentRealTimeTextBean.getSentences());
            //选中文本的Y坐标
            float selectedTextBottom = getTextViewSelectionBottomY(et_result, selectionStart);
            //距离时间轴底部的高度
            int scrooly = (int) (y + selectedTextBottom) - mRvList.getHeight() + 500;
            if (selectionStart != -1 && scrooly > 0 && scrooly > mRvList.getScrollY()) {
                mRvList.scrollBy(0, scrooly);
            }
            if (selectionStart != -1 && scrooly > 0 && (mRvList.getScrollY() - scrooly) > mRvList.getHeight()) {
                int ss = scrooly - mRvList.getHeight();
                mRvList.scrollBy(0, ss);
            }
            if (scrooly < 0) {
                mRvList.scrollBy(0, 0);
            }
        }
    }

    //播放的时候更新edittext使显示当前的正在播放文本
    private void scrollToPlayIndex1(EditText et_result) {
        //列表item相对于列表的Y坐标
        float y2 = ((View) (et_result.getParent())).getY();
        //输入框相对于列表的Y坐标
        float y = y2 + et_result.getY();
        if (currentRealTimeTextBean != null) {
            int selectionStart = et_result.getText().toString().indexOf(currentRealTimeTextBean.getSentences());
            //选中文本的Y坐标
            float selectedTextBottom = getTextViewSelectionBottomY(et_result, selectionStart);
            //距离时间轴底部的高度
            int scrooly = (int) (y + selectedTextBottom) - mRvList.getHeight() + 500;
            if (selectionStart != -1 && scrooly > 0 && scrooly > mRvList.getScrollY()) {
                mRvList.scrollBy(0, scrooly);
            }
            if (selectionStart != -1 && scrooly > 0 && (mRvList.getScrollY() - scrooly) > mRvList.getHeight()) {
                int ss = scrooly - mRvList.getHeight();
                mRvList.scrollBy(0, ss);
            }
            if (scrooly < 0) {
                mRvList.scrollBy(0, 0);
            }
        }
    }

    //播放的时候更新edittext使显示当前的正在播放文本
    private void scrollToPlayIndex2(EditText et_result) {
        //列表item相对于列表的Y坐标
        float y2 = ((View) (et_result.getParent())).getY();
        //输入框相对于列表的Y坐标
        float y = y2 + et_result.getY();
        if (currentRealTimeTextBean != null) {
            int selectionStart = et_result.getText().toString().indexOf(currentRealTimeTextBean.getSentences());
            //选中文本的Y坐标
            float selectedTextBottom = getTextViewSelectionBottomY(et_result, selectionStart);
            //距离时间轴底部的高度
            int scrooly = (int) (y + selectedTextBottom) - mRvList.getHeight() + 500;
            if (selectionStart != -1 && scrooly > 0 && scrooly > mRvList.getScrollY()) {
                mRvList.scrollBy(0, scrooly);
            }
            if (selectionStart != -1 && scrooly > 0 && (mRvList.getScrollY() - scrooly) > mRvList.getHeight()) {
                int ss = scrooly - mRvList.getHeight();
                mRvList.scrollBy(0, ss);
            }
            if (scrooly < 0) {
                mRvList.scrollBy(0, scrooly);
            }
        }
    }

    /**
     * Starts a new search. It resets the counters and the search cursor, disables the previous
     * button, hands the keyword to the adapter for highlighting and counts every occurrence.
     * Example: paragraphs "abab" and "cab" with "ab" give positions [0, 2] and [1], so the counter
     * reads 0/3. An empty keyword hides the counter, and every paragraph then matches, since any
     * text contains the empty string.
     */
    private void search(String content) {
        sum_num = 0;
        click_num = 0;
        setviewhit(mIvPrevious, 2);
        //把搜索内容取出
        adapter.setKeyword(content);
        //需要变颜色的模型
        yellowMarkedContent = searchYellowMarkedContent(content);
        if (!content.equals("")) {
            for (int j = 0; j < yellowMarkedContent.size(); j++) {
                List<Integer> positions = getKeywordPositions(yellowMarkedContent.get(j), content);
                sum_num += positions.size();
            }
            if (sum_num > 0) {
                mTvNum.setVisibility(View.VISIBLE);
            } else {
                mTvNum.setVisibility(View.GONE);
            }
        } else {
            mTvNum.setVisibility(View.GONE);
        }
        mTvNum.setText(click_num + "/" + sum_num);
        temp_pos = -1;
        temp_num = -1;
        temp_currentPosition = -1;
        new StringBuilder().append(yellowMarkedContent.size()).append("");
        //没有搜索到置空
        if (yellowMarkedContent.size() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            updateYellowMarkedContent(yellowMarkedContent);
        }
    }

    /**
     * Collects, in list order, the texts of all paragraphs that contain content; identical texts
     * appear once per paragraph.
     */
    private List<String> searchYellowMarkedContent(String content) {
        List<String> yellowMarkedContent = new ArrayList<>();
        for (OrderRealTimeTextNewBean.Text yellowMarkedModel : list_text) {
            String originalContent = yellowMarkedModel.getSentences();
            if (originalContent.contains(content)) {
                yellowMarkedContent.add(originalContent);
            }
        }
        return yellowMarkedContent;
    }

    /**
     * Shorthand for the four-argument bean overload with the submit pop turned off; index is the
     * origin code and key is the order id.
     */
    public static Bundle setParams(AudioFileBean fileBean, int index, String key) {
        return setParams(fileBean, index, key, false);
    }

    /**
     * Merges paragraph `position` into the previous one on a double backspace at its first
     * character. The first press within a 2000 ms window only warns and arms isExit. The second
     * joins the texts, gives the previous paragraph the later end time, appends the segments in
     * order and removes the merged paragraph. Paragraph 0 has nothing to merge into and is
     * ignored.
     */
    private void setdel(int Selection, int position, EditText et_context) {
        //点击删除合并
        new StringBuilder().append("Selection=").append(Selection);
        if (Selection == 0) {
            if (position > 0) {
                if (!isExit) {
                    isExit = true;
                    showToast("连续点击删除按钮，合并段落");
                    handler.sendEmptyMessageDelayed(0, 2000); //2000毫秒计时
                } else {
                    // 两次点击间隔小于2000毫秒，合并段落
                    isExit = false;
                    hideSoftInput(et_context);
                    new StringBuilder().append("当前的：").append(position);
                    new StringBuilder().append("上一段的文字：").append(list_text.get(position - 1).getSentences());
                    new StringBuilder().append("合并段的文字：").append(list_text.get(position).getSentences());
                    list_text.get(position - 1).setSentences(list_text.get(position - 1).getSentences() + list_text.get(position).getSentences());
                    new StringBuilder().append("合成后的文字：").append(list_text.get(position - 1).getSentences());
                    list_text.get(position - 1).setEndTime(list_text.get(position).getEndTime());
                    //时间合并
                    List<OrderRealTimeTextNewBean.Text.Detail> news = new ArrayList<>();
                    news.addAll(list_text.get(position - 1).getDetail());
                    news.addAll(list_text.get(position).getDetail());
                    list_text.get(position - 1).setDetail(news);
                    list_text.remove(position);
                    adapter.replaceData(list_text);
                }
            }

        }
    }

    /**
     * Scrolls row i so its top sits at half the list's height minus half the first visible child's
     * height, which centres rows of that child's height. Example: a 1200 px list and a 200 px
     * child give an offset of 500. At least one child must be on screen.
     */
    private void setscrollToPosition(int i) {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRvList.getLayoutManager();
        int mRecyclerViewHeight = mRvList.getHeight();
        int miniHeight = mRecyclerViewHeight / 2 - mRvList.getChildAt(0).getHeight() / 2;
        mLayoutManager.scrollToPositionWithOffset(i, miniHeight);
    }

    /**
     * Applies the playback speed on API 23 and later; older versions only get a toast. The paused
     * branch pauses again after applying the speed and resets the play icon, so a change made
     * while paused leaves playback stopped.
     */
    private void setspeed(float speed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mediaPlayer.isPlaying()) {
                PlaybackParams params = new PlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
            } else {
                PlaybackParams params = new PlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
                mediaPlayer.pause();
                mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
            }
        } else {
            showToast("暂不支持");
        }
    }

    /**
     * Places the non-VIP overlay after layout, comparing the list's visible height with the
     * container's. Example: with 1600 px of container visible and 900 px of list, 900 exceeds 800
     * by less than 200, so the top margin is 900 / 1.3 = 692; with 1200 px of list it is 1200 /
     * 1.7 = 705; at 800 or less it is the list height minus 30 dp. Edit and search are hidden
     * while the overlay shows.
     */
    private void setzd() {
        mRvList.post(new Runnable() {
            @Override
            public void run() {
                //获取屏幕可见区域高度
                int mRlConVisibleHeight = getScrollViewVisibleHeight(mRlCon);
                new StringBuilder().append(mRlConVisibleHeight).append("");
                int TextViewVisibleHeight = getTextViewVisibleHeight(mRlCon, mRvList);
                new StringBuilder().append(TextViewVisibleHeight).append("");
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLlZd.getLayoutParams();
                if (TextViewVisibleHeight > (mRlConVisibleHeight / 2)) {
                    if (TextViewVisibleHeight - (mRlConVisibleHeight / 2) < 200) {
                        Double mar = TextViewVisibleHeight / 1.3;
                        params.setMargins(0, mar.intValue(), 0, 0);
                        mLlZd.setLayoutParams(params);
                    } else {
                        Double mar = TextViewVisibleHeight / 1.7;
                        params.setMargins(0, mar.intValue(), 0, 0);
                        mLlZd.setLayoutParams(params);
                    }
                } else {
                    params.setMargins(0, TextViewVisibleHeight - dip2px(SwitchTextDetailV3Activity.this, 30), 0, 0);
                    mLlZd.setLayoutParams(params);
                }
                isfk = true;
                mIvEdit.setVisibility(View.GONE);
                mTvSearch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs the export requested at launch once: 1 txt, 2 word, 3 pdf, each through its panel's
     * click so the same checks apply. shareIndex is reset, so later calls do nothing.
     */
    private void shareTxtOrWord() {
        if (shareIndex == 1) {
            mLlContainerTxt.performClick();
            shareIndex = 0;
        }

        if (shareIndex == 2) {
            mLlContainerWord.performClick();
            shareIndex = 0;
        }

        if (shareIndex == 3) {
            mLlContainerPdf.performClick();
            shareIndex = 0;
        }

    }

    private void showAudio2TxtSubmitDialog() {
        if (audio2TxtSubmitDialog == null) {
            audio2TxtSubmitDialog = new Audio2TxtSubmitDialog(this);
        }
        audio2TxtSubmitDialog.setdata(audioFileBean);
        audio2TxtSubmitDialog.show();

    }

    /**
     * Opens the transcription submit pop for the current record; without a record it shows a toast
     * but still opens the pop.
     */
    private void showAudio2TxtSubmitPop() {
        MobclickAgent.onEvent(this, "Zhtj_FileDetailFunction_ZX");
        if (audio2TxtSubmitPop == null) {
            audio2TxtSubmitPop = new Audio2TxtSubmitPop(this, 1);
        }
        if (audioFileBean != null) {
            audio2TxtSubmitPop.setData(audioFileBean);
        } else {
            showToast("没有找到文件");
        }
        audio2TxtSubmitPop.showPopupWindow();
    }

    /**
     * Opens the export options pop for type txt, word or pdf. On confirm, the text is built with
     * setword, whose three flags receive the pop's time, keep-time and role checkboxes in that
     * positional order, and the presenter writes the file; an empty text exports nothing. The pop
     * is dropped after each confirm, so the next call builds a fresh one.
     */
    private void showAudioImportHitPop(final String type, final String path) {
        if (audioImportHitPop == null) {
            audioImportHitPop = new AudioImportHitPop(this);
        }
        audioImportHitPop.setui(setting, list_text, mTvFileTitle.getText().toString());
        audioImportHitPop.setOnClickListener(new AudioImportHitPop.OnClickListener() {
            @Override
            public void tv_import(boolean timeChecked, boolean onKeepTimeChecked, boolean roleChecked, final String exportFileName) {
                final String content = setword(timeChecked, onKeepTimeChecked, roleChecked);
                if (type.equals("txt")) {
                    if (!TextUtils.isEmpty(content)) {
                        mPresenter.exportTxt(AppConfig.EXPROT_TEXT, exportFileName, content);
                    }
                } else if (type.equals("word")) {
                    if (!TextUtils.isEmpty(content)) {
                        mPresenter.exportDoc(AppConfig.EXPROT_TEXT, exportFileName, content);
                    }
                } else if (type.equals("pdf")) {
                    if (!TextUtils.isEmpty(content)) {
                        mPresenter.exportPdfWithFont(AppConfig.EXPROT_TEXT, exportFileName, content, path);
                    }
                }
                audioImportHitPop.dismiss();
                if (audioImportHitPop != null) {
                    audioImportHitPop = null;
                }
            }

            @Override
            public void tv_name(TextView textView) {
                showReNameDialog("文件名称", textView.getText().toString(), textView);
            }

        });
        audioImportHitPop.showPopupWindow();
    }

    /**
     * 分享面板
     */
    private void showAudioSharePop() {
        if (audioSharePop == null) {
            audioSharePop = new AudioShareExportPop(this);
        }
        audioSharePop.setOnItemClickListener(new AudioShareExportPop.OnItemClickListener() {
            @Override
            public void onShareWx() {
                uploadAndShareUrl(1);
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareLink", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "微信"));
            }

            @Override
            public void onShareQQ() {
                uploadAndShareUrl(2);
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareLink", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "QQ"));
            }

            @Override
            public void onShareTxt() {
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareDocuments", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出TXT"));
                click_vip_postion = "引导弹框_分享文档【导出文字】";
                if (TextUtils.isEmpty(getContent())) {
                    showToast("请先转写当前音频");
                } else {
                    mPresenter.onSubmitClick(mLlContainerTxt);
                }
            }

            @Override
            public void onShareWord() {
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareDocuments", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出word"));
                click_vip_postion = "引导弹框_分享文档【导出文字】";
                if (TextUtils.isEmpty(getContent())) {
                    showToast("请先转写当前音频");
                } else {
                    mPresenter.onSubmitClick(mLlContainerWord);
                }
            }

            @Override
            public void onSharePdf(View view) {
                if (TextUtils.isEmpty(getContent())) {
                    showToast("请先转写当前音频");
                } else {
                    mPresenter.onSubmitClick(mLlContainerPdf);
                    MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareDocuments", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出PDF"));
                }
            }

            @Override
            public void onSharePC() {

            }

            @Override
            public void onShareSave() {
                if (audioFileBean != null) {
                    showExportAuidoPopup(audioFileBean);
                } else {
                    downloadUsed = 2;
                    mPresenter.exportAudioToMp3(playUrl, name);
                }
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareFiles", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导至手机"));
            }

            @Override
            public void onShareVideo() {
                String cameraFilePath = AppConstants.DCIM_DIR;
                String fileName = name;
                if (audioFileBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_for_path", audioFileBean.getFileLocalPath());
                    bundle.putString("KEY_FOR_NAME", name);
                    ActivityUtils.startMakeVideo(SwitchTextDetailV3Activity.this, bundle);
                } else {
                    downloadUsed = 3;
                    mPresenter.exportAudioToMp3(playUrl, name);
                }
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareFiles", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "生成视频"));

            }

            @Override
            public void onShareQrCode() {
                uploadAndShareUrl(3);
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareLink", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "二维码"));
            }

            @Override
            public void onShareUrl() {
                uploadAndShareUrl(4);
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareLink", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "复制链接"));
            }

            @Override
            public void onShareMore() {
                uploadAndShareUrl(5);
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareLink", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "更多"));
            }

            @Override
            public void onShareZm(View view) {
                String document = getContent();
                if (TextUtils.isEmpty(document)) {
                    showToast("导出字幕失败，内容为空");
                } else {
                    mPresenter.onSubmitClick(view);
                }
            }

            @Override
            public void onShareFile() {
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareFiles", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "音频文件"));
                if (audioFileBean != null) {
                    // Copies the audio into the cache folder under its title with the original
                    // extension, so the shared file carries a readable name.
                    String name = StoragePaths.getCacheDir() + audioFileBean.getTitle() + "." + FileNameUtils.getExtension(new File(audioFileBean.getFileLocalPath()).getName());
                    FileExistUtils.copyFile(audioFileBean.getFileLocalPath(), name);
                    ShareUtils.shareFile(SwitchTextDetailV3Activity.this, name);
                } else {
                    downloadUsed = 1;
                    mPresenter.exportAudioToMp3(playUrl, name);
                }
            }
        });
        audioSharePop.showPopupWindow();
    }

    /**
     * 显示双击pop选项
     */
    private void showDoubleClickPop(int downX, int downY, String startTime, String endTime) {
        if (doubleClickPop == null) {
            doubleClickPop = new DoubleClickPop(this);
        }
        if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
            doubleClickPop.settv_edit_visi(false);
        }
        doubleClickPop.setOnItemChildClickListener(new DoubleClickPop.OnDoubleClickPopChildClickListener() {
            @Override
            public void clickBj() {
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "添加标记"));
                savaData(1, startTime, endTime);
                doubleClickPop.dismiss();
            }

            @Override
            public void clickCopy() {
                for (OrderRealTimeTextNewBean.Text item : list_text) {
                    if (Integer.parseInt(startTime) >= Integer.parseInt(item.getStartTime()) && Integer.parseInt(endTime) <= Integer.parseInt(item.getEndTime())) {
                        for (OrderRealTimeTextNewBean.Text.Detail sub : item.getDetail()) {
                            if (Integer.parseInt(startTime) >= Integer.parseInt(sub.getStartTime()) && Integer.parseInt(endTime) <= Integer.parseInt(sub.getEndTime())) {
                                String content = sub.getSentences();
                                if (!TextUtils.isEmpty(content)) {
                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("", content);
                                    clipboard.setPrimaryClip(clip);
                                    showToast(getString(R.string.toast_copy_suc));
                                }
                                break;
                            }
                        }
                    }
                }
                doubleClickPop.dismiss();
            }

            @Override
            public void clickedit() {
                mRlTitle.setVisibility(View.VISIBLE);
                mLlSearch.setVisibility(View.GONE);
                // Posted so the edit button's click runs after the pop's own click handling has
                // returned.
                mIvEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        mIvEdit.performClick();
                    }
                });
                doubleClickPop.dismiss();
            }
        });
        doubleClickPop.showPopupWindow(downX, downY);
    }

    /**
     * 查看标记Pop
     */

    private void showMyMarkPop() {
        if (myMarkPop == null) {
            myMarkPop = new MyMarkPop(this);
        }
        myMarkPop.setui(orderRealTimeTextNewBean);
        myMarkPop.setOnItemClickListener(new MyMarkPop.OnItemClickListener() {
            @Override
            public void onPreview(String start_time, String end_time) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mIvPlayPause.performClick();
                    }
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        // The 500 ms step lands past the start boundary, where a preceding segment
                        // ending at the same time would otherwise match first under the inclusive
                        // ranges.
                        mediaPlayer.seekTo(Integer.parseInt(start_time) + 500, MediaPlayer.SEEK_CLOSEST);
                    } else {
                        mediaPlayer.seekTo(Integer.parseInt(start_time) + 500);
                    }
                    currentRealTimeTextBean = null;
                    playTimeUpdata(mediaPlayer);
                    isUserTouch = false;
                }
                myMarkPop.dismiss();
            }

            @Override
            public void onDel(String start_time, String end_time) {
                // When the last mark is being removed the list will be empty, so the pop closes
                // first.
                if (list_mark != null && list_mark.size() == 1) {
                    myMarkPop.dismiss();
                }
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "取消标记"));
                savaData(2, start_time, end_time);
            }
        });
        myMarkPop.showPopupWindow();
    }

    /**
     * 显示更多设置pop
     */
    private void showMoreSettingPop() {
        if (moreSettingPop == null) {
            moreSettingPop = new MoreSettingPop(this);
        }
        moreSettingPop.setui(setting);
        moreSettingPop.setOnClickListener(new MoreSettingPop.OnClickListener() {
            @Override
            public void name_switch(ImageView iv) {
                if (setting.isIsShowSpeaker()) {
                    MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "关闭说话人"));
                    iv.setImageResource(R.mipmap.ic_ad_off);
                    setting.setIsShowSpeaker(false);
                } else {
                    MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "显示说话人"));
                    iv.setImageResource(R.mipmap.ic_ad_on);
                    setting.setIsShowSpeaker(true);
                }
                savaData(3, "", "");

            }

            @Override
            public void time_switch(ImageView iv) {
                if (setting.isIsShowTime()) {
                    iv.setImageResource(R.mipmap.ic_ad_off);
                    setting.setIsShowTime(false);
                    MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "关闭时间码"));
                } else {
                    iv.setImageResource(R.mipmap.ic_ad_on);
                    setting.setIsShowTime(true);
                    MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "显示时间码"));
                }
                savaData(4, "", "");
            }

            @Override
            public void setting_size() {
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "字体设置"));
                ShowEditSizePop();
                moreSettingPop.dismiss();
            }
        });
        moreSettingPop.showPopupWindow();
    }

    /**
     * 显示导出
     */

    private void showExportAuidoPopup(AudioFileBean item) {
        if (exportAuidoPopup == null) {
            exportAuidoPopup = new ExportAuidoPopup(this, item, AppConfig.EXPROT_BASE_PATH);
            exportAuidoPopup.setPopupGravity(Gravity.BOTTOM);
        } else {
            exportAuidoPopup.resetData(item);
        }
        exportAuidoPopup.showPopupWindow();
    }

    private void showQrCodeSharePop(String text, String fileName, String auditionUrl) {
        if (qrCodeSharePop == null) {
            qrCodeSharePop = new QrCodeSharePop(this, text, fileName, auditionUrl);
        } else {
            qrCodeSharePop.updateData(text, fileName, auditionUrl);
        }
        qrCodeSharePop.showPopupWindow();
    }

    /**
     * 修改名称dialog
     */

    private void showReNameDialog(String title, String content, TextView textView) {
        if (inputDialog == null) {
            inputDialog = new InputDialog(mActivity, title, null, null);
        }
        inputDialog.getEditText().setText(content);
        inputDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
            @Override
            public void leftBtn() {
                inputDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                String content = inputDialog.getEditText().getTrimmedString();
                if (TextUtils.isEmpty(content)) {
                    showToast("输入不能为空");
                    return;
                }
                textView.setText(content);
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    /**
     * 显示保存dialog
     */

    private void showSaveHitDialog() {
        if (saveHitDialog == null) {
            saveHitDialog = new SaveHitDialog(this);
        }
        saveHitDialog.setContent("编辑尚未保存,是否保存?");
        saveHitDialog.setListener(new SaveHitDialog.SaveHitListener() {

            @Override
            public void onSave() {
                savaData(6, "", "");
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        saveHitDialog.show();
    }

    /**
     * 显示播放速度pop
     */
    private void showDoubleSpeedPop() {
        if (doubleSpeedPop == null) {
            doubleSpeedPop = new DoubleSpeedPop(this);
            doubleSpeedPop.setui(speed_pos);
        }
        doubleSpeedPop.setOnItemClickListener(new DoubleSpeedPop.OnItemClickListener() {
            @Override
            public void onSpeed(int position, DoubleSpeedBean bean) {
                speed_pos = position;
                mTvPlaySd.setText(bean.getName());
                setspeed(bean.getCode());
                doubleSpeedPop.dismiss();
                if (doubleSpeedPop != null) {
                    doubleSpeedPop = null;
                }
            }
        });
        doubleSpeedPop.showPopupWindow();
    }

    /**
     * 错误反馈
     */
    private void showErrorDialog(String title, String content, String errorContent) {
        if (errorHitDialog == null) {
            errorHitDialog = new ErrorHitDialog(this);

        }
        errorHitDialog.setKfVisible(true);
        errorHitDialog.setContent(title);
        errorHitDialog.setMsg(content);
        errorHitDialog.setErrorMsg(errorContent);
        errorHitDialog.setListener(new ErrorHitDialog.SubmitListener() {
            @Override
            public void onkf(View view) {

            }

            @Override
            public void onSave() {

            }
        });
        errorHitDialog.show();
    }

    private void showLiveMaxHitDialog() {
        if (liveMaxHitDialog == null) {
            liveMaxHitDialog = new LiveVipMaxTimeDialog2(this);

        }
        liveMaxHitDialog.setListener(new LiveVipMaxTimeDialog2.OnLiveVipSaveListener() {

            @Override
            public void onSave() {

            }
        });
        liveMaxHitDialog.show();
    }

    /**
     * 说话人列表pop
     */

    private void showSpeakerNamePop(int pos, int top) {
        if (speakerNamePop == null) {
            speakerNamePop = new SpeakerNamePop(SwitchTextDetailV3Activity.this);
        }
        speakerNamePop.setui(list_role, list_text, pos, top);

        if (android.os.Build.VERSION.SDK_INT > 29) {
            speakerNamePop.setAutoShowKeyboard(true);
        } else {
            speakerNamePop.setAdjustInputMethod(true);
        }
        speakerNamePop.setOnClickListener(new SpeakerNamePop.OnClickListener() {
            @Override
            public void save(int i1, int i2, String s, Boolean isCountinue) {
                new StringBuilder().append("==").append(i2).append("==").append(s).append("==").append(isCountinue);
                if (s.equals(list_text.get(i2).getSpeakerName())) {
                    return;
                }
                boolean isExit = false;
                int speaker_id = 0;
                // The first role with exactly this name decides whether s names an existing
                // speaker, and supplies its id.
                for (int i = 0; i < list_role.size(); i++) {
                    if (list_role.get(i).getSpeakerName().equals(s)) {
                        isExit = true;
                        speaker_id = list_role.get(i).getSpeakerId();
                        new StringBuilder().append(speaker_id).append("");
                        break;
                    }
                }
                if (isCountinue) {
                    if (isExit) {
                        //该说话人的全部段落并入已有的人
                        int speaker_id_last = list_text.get(i2).getSpeakerId();
                        for (int i = 0; i < list_text.size(); i++) {
                            new StringBuilder().append(list_text.get(i).getSpeakerId()).append("==").append(speaker_id_last);
                            if (list_text.get(i).getSpeakerId() == speaker_id_last) {
                                list_text.get(i).setSpeakerId(speaker_id);
                                list_text.get(i).setSpeakerName(s);
                            }
                        }
                        list_role.remove(i1);
                    } else {
                        //该说话人的全部段落改名
                        for (int j = 0; j < list_text.size(); j++) {
                            if (list_text.get(j).getSpeakerId() == list_text.get(i2).getSpeakerId()) {
                                list_text.get(j).setSpeakerName(s);
                            }
                        }
                        list_role.get(i1).setSpeakerName(s);
                    }
                } else if (isExit) {
                    //单段选择已有的人
                    list_text.get(i2).setSpeakerName(s);
                    list_text.get(i2).setSpeakerId(speaker_id);
                } else {
                    //判断该说话人的段落数
                    int sppaker_name_count = 0;
                    for (int j = 0; j < list_text.size(); j++) {
                        if (list_text.get(j).getSpeakerId() == list_text.get(i2).getSpeakerId()) {
                            sppaker_name_count = sppaker_name_count + 1;
                            if (sppaker_name_count == 2) {
                                break;
                            }
                        }
                    }
                    if (sppaker_name_count > 1) {
                        OrderRealTimeTextNewBean.Role role = new OrderRealTimeTextNewBean.Role();
                        String color = "";
                        // Takes the first palette colour no role uses; when all eight are taken, a
                        // random palette colour is reused.
                        for (int i = 0; i < colors.length; i++) {
                            boolean isExits = false;
                            for (int j = 0; j < list_role.size(); j++) {
                                if (colors[i].equals(list_role.get(j).getBgColor())) {
                                    isExits = true;
                                }
                            }
                            if (!isExits) {
                                color = colors[i];
                                role.setBgColor(color);
                                break;
                            }
                        }
                        if (color.equals("")) {
                            int index = new Random().nextInt(colors.length);
                            color = colors[index];
                            role.setBgColor(color);
                        }
                        // A new id is one above the highest existing id: roles 0 and 2 give 3, and
                        // no roles give 0.
                        int newId = getMax() + 1;
                        role.setSpeakerName(s);
                        role.setSpeakerId(newId);
                        list_role.add(role);
                        list_text.get(i2).setSpeakerId(newId);
                        list_text.get(i2).setSpeakerName(s);
                        list_text.get(i2).setBgColor(color);
                    } else {
                        list_text.get(i2).setSpeakerName(s);
                        list_role.get(i1).setSpeakerName(s);
                    }
                }
                savaData(5, "", "");
                speakerNamePop.dismiss();

            }
        });
        speakerNamePop.showPopupWindow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_txt_detail_v3;
    }

    /**
     * Binds views before reading the intent, because getBundleData writes to mTvFileTime.
     */
    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this);
        changStatusDark(true);
        initView();
        getBundleData();
    }

    // 检查当前的 currentPosition 是否仍然在列表范围内
    private void updateYellowMarkedContent(List<String> newYellowMarkedContent) {
        // 更新 currentPosition 位置，找到下一个匹配项
        currentPosition = 0;
        // Starts from paragraph 0 each time. That paragraph becomes current when its text is in
        // yellowMarkedContent, which search has just set to the same list as the argument;
        // otherwise the next matching paragraph becomes current. The rows then redraw.
        if (list_text.size() <= 0) {
            currentPosition = 0;
        }
        // 重新确认 currentPosition 是否仍然含有高亮文本
        if (yellowMarkedContent.contains(list_text.get(currentPosition).getSentences())) {
            // 刷新当前位置的选中状态
            adapter.setCurrentPosition(currentPosition);
        } else {
            // 查找下一个含有高亮文本的位置
            int nextPosition = getNextMatchPosition(currentPosition);
            if (nextPosition != -1) {
                currentPosition = nextPosition;
                adapter.setCurrentPosition(currentPosition);
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Stops the 10 s order polling; it does nothing when no poll is running.
     */
    private void updateDisposable() {
        if (null != updateDisposable) {
            if (!updateDisposable.isDisposed()) {
                updateDisposable.dispose();
            }
        }
    }

    /**
     * Polls the order detail every 10 s through onTimerTick, the first time 10 s after the call;
     * any previous poll is cancelled first.
     */
    private void startTimer() {
        updateDisposable();
        // 创建一个定时器，每10秒钟触发一次
        updateDisposable = Observable.interval(10000, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> onTimerTick(tick));
    }

    /**
     * Visible height of the list, taken as its on-screen rectangle clamped to the container's
     * rectangle; setzd uses it.
     */
    public int getTextViewVisibleHeight(RelativeLayout linearLayout, RecyclerView mRvText) {
        Rect linearLayoutRect = new Rect();
        linearLayout.getHitRect(linearLayoutRect);

        Rect textViewRect = new Rect();
        mRvText.getGlobalVisibleRect(textViewRect);
        if (textViewRect.top < linearLayoutRect.top) {
            textViewRect.top = linearLayoutRect.top;
        }
        if (textViewRect.bottom > linearLayoutRect.bottom) {
            textViewRect.bottom = linearLayoutRect.bottom;
        }
        return textViewRect.height();
    }

    /**
     * Container height, limited to the part above the screen bottom. Example: height 2000, top at
     * 400 and screen height 2200 give min(2000, 1800) = 1800.
     */
    public int getScrollViewVisibleHeight(RelativeLayout linearLayout) {
        int scrollViewHeight = linearLayout.getHeight();
        int[] location = new int[2];
        linearLayout.getLocationOnScreen(location);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenHeight = size.y;

        int visibleHeight = Math.min(scrollViewHeight, screenHeight - location[1]);
        return visibleHeight;
    }

    /**
     * Play/pause toggle. Pausing also stops the refresh. Starting first closes any open search and
     * needs isPrepare; it then starts the refresh and gives focus to the playing row's container.
     * The keyboard is hidden in both cases.
     */
    private void startplay() {

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // 暂停播放
                mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                mediaPlayer.pause();
                disposable();
            } else {
                if (mLlSearch.getVisibility() == View.VISIBLE) {
                    mRlTitle.setVisibility(View.VISIBLE);
                    mLlSearch.setVisibility(View.GONE);
                    mEtSearch.setText("");
                    search("");
                }
                // 継続播放
                mIvPlayPause.setImageResource(R.mipmap.ic_ad_paue);
                if (isPrepare) {
                    mediaPlayer.start();
                    playTimeUpdata(mediaPlayer);
                    // 通过ViewHolder获取当前条目的视图
                    LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(item_position, R.id.li_base_item);

                    if (linearLayout != null) {
                        linearLayout.setFocusable(true);
                        linearLayout.setFocusableInTouchMode(true);
                        linearLayout.requestFocus();
                    }
                } else {
                    mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                    showToast("音频正在加载中，请稍等...");
                }

            }
        } else {
            if (mLlSearch.getVisibility() == View.VISIBLE) {
                mRlTitle.setVisibility(View.VISIBLE);
                mLlSearch.setVisibility(View.GONE);
                mEtSearch.setText("");
                search("");
            }
            // 継続播放
            mIvPlayPause.setImageResource(R.mipmap.ic_ad_paue);
            if (isPrepare) {
                mediaPlayer.start();
                playTimeUpdata(mediaPlayer);
                // 通过ViewHolder获取当前条目的视图
                LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(item_position, R.id.li_base_item);

                if (linearLayout != null) {
                    linearLayout.setFocusable(true);
                    linearLayout.setFocusableInTouchMode(true);
                    linearLayout.requestFocus();
                }
            } else {
                showToast("音频正在加载中，请稍等...");
            }
        }
        hideSoftInput(mIvEdit);

    }

    // 目标位置在可见范围之前或之后时滚动到该位置，在可见范围内时把该条目滚到顶部
    private void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        // Adapter positions of the first and last attached children; the target is compared with
        // them to pick the scroll method.
        int firstItem = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                recyclerView.smoothScrollBy(0, recyclerView.getChildAt(movePosition).getTop());
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Opens the language list loaded by showSupportLang; picking a language opens the translation
     * screen.
     */
    private void showTransLangPop() {
        if (transLangPop == null) {
            transLangPop = new TransLangPop(this);
        }
        transLangPop.setListLang(listLang);
        transLangPop.setOnLangSelectListener((langName, targetCode) -> onTransLangPicked(langName, targetCode));


        transLangPop.showPopupWindow();
    }

    /**
     * Converts dp to pixels with rounding: 30 dp at density 2.75 is 82.5 + 0.5, truncated to 83.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // 按句子长度累加，找到第 offset 个字符所在的分句
    public OrderRealTimeTextNewBean.Text.Detail getCurrentRealTimeTextBean(int offset) {
        // Example: with segments "ab" and "cde" in paragraph currentPosition, offset 2 returns
        // "ab" and offset 3 returns "cde". An offset past the paragraph's length returns null.
        List<OrderRealTimeTextNewBean.Text.Detail> detailList = list_text.get(currentPosition).getDetail();
        int length = 0;
        for (int i = 0; i < detailList.size(); i++) {
            length += detailList.get(i).getSentences().length();
            if (length >= offset) {
                return detailList.get(i);
            }
        }
        return null;
    }

    // 说话人的最大编号，没有说话人时返回 -1
    public int getMax() {
        if (list_role != null && list_role.size() > 0) {
            int max = Integer.MIN_VALUE;
            for (int i = 0; i < list_role.size(); i++) {
                if (list_role.get(i).getSpeakerId() > max) {
                    max = list_role.get(i).getSpeakerId();
                }
            }
            return max;
        }
        return -1;
    }

    /**
     * Returns the saved edited transcript JSON for sample recording -1, -2 or -3; the result is an
     * empty string when none was saved or the id is any other value.
     */
    public String GetSampleAudio(long getAudioId) {
        if (getAudioId == -1) {
            String sample = AppConfig2.get("SampleAudio1", "");
            return sample;
        } else

            if (getAudioId == -2) {
                String sample = AppConfig2.get("SampleAudio2", "");
                return sample;
            } else
                if (getAudioId == -3) {
                    String sample = AppConfig2.get("SampleAudio3", "");
                    return sample;
                }

        return "";
    }

    /**
     * The parameter named audioId carries the transcript JSON; getAudioId picks the pref slot, and
     * other ids are ignored.
     */
    public void SaveSampleAudio(String audioId, long getAudioId) {
        if (getAudioId == -1) {
            AppConfig2.put("SampleAudio1", audioId);
        } else if (getAudioId == -2) {
            AppConfig2.put("SampleAudio2", audioId);
        } else if (getAudioId == -3) {
            AppConfig2.put("SampleAudio3", audioId);
        }
    }

    /**
     * Refreshes the title, the copy and translate panels and the status panels after a status
     * change. Status 4 stops the order polling; a partial transcription shown to a non-VIP user
     * raises the overlay and blocks list scrolling through isMScroll.
     */
    private void updateUi() {
        mTvFileTitle.setText(name);

        if (UserManager.isVip()) {
            //正式vip
            setviewhit(mLlContainerCopy, 1);
            setviewhit(mLlContainerTrans, 1);
        } else {
            setviewhit(mLlContainerCopy, 4);
            setviewhit(mLlContainerTrans, 4);
        }

        // 0：已准备；4：转写完成；5：转写失败；其余：转写中
        if (status == 0) {
            mLlContainerStartSwitch.setVisibility(View.VISIBLE);
            mLlAudioToTxt.setVisibility(View.GONE);
            mRlGjzx.setVisibility(View.GONE);
            mTvSwitchTxt.setText("去转文字");
            mTvFailMsg.setText("音频文件已经准备就绪...");
            mIvEdit.setVisibility(View.GONE);
            mTvSearch.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
            mTvMark.setVisibility(View.INVISIBLE);

        } else if (status != 4 && status != 5) {
            mLlContainerStartSwitch.setVisibility(View.VISIBLE);
            mLlAudioToTxt.setVisibility(View.GONE);
            mRlGjzx.setVisibility(View.GONE);
            mTvSwitchTxt.setText("刷新");
            mTvFailMsg.setText("正在努力转写，请稍候...");
            mIvEdit.setVisibility(View.GONE);
            mTvSearch.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
            mTvMark.setVisibility(View.INVISIBLE);
        } else if (status == 4) {
            updateDisposable();
            mIvEdit.setVisibility(View.VISIBLE);
            mTvSearch.setVisibility(View.VISIBLE);
            mIvMore.setVisibility(View.VISIBLE);
            mTvMark.setVisibility(View.VISIBLE);
            if (audioFileBean.isSwitchPart()) {
                MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_FileDetailFunction_ZZ");
                mLlContainerStartSwitch.setVisibility(View.GONE);
                mLlAudioToTxt.setVisibility(View.GONE);
                mRlGjzx.setVisibility(View.GONE);
                //非vip展示指定
                if (!UserManager.isVip()) {
                    mLlZd.setVisibility(View.VISIBLE);
                    setzd();
                    isMScroll = true;


                } else {
                    mLlZd.setVisibility(View.GONE);
                }
                MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_FileDetailFunction_ZZ");

            } else {
                mLlContainerStartSwitch.setVisibility(View.GONE);
                mLlAudioToTxt.setVisibility(View.GONE);
                mRlGjzx.setVisibility(View.GONE);
                mIvEdit.setVisibility(View.VISIBLE);
                mTvSearch.setVisibility(View.VISIBLE);
            }


        } else {

            mLlContainerStartSwitch.setVisibility(View.VISIBLE);
            mLlAudioToTxt.setVisibility(View.GONE);
            mRlGjzx.setVisibility(View.GONE);
            mTvSwitchTxt.setText("去转文字");
            mTvFailMsg.setText("转写失败，请重新发起转写");
            mIvEdit.setVisibility(View.GONE);
            mTvSearch.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
            mTvMark.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Writes the status to the record only when it changed or the record is not yet marked visible
     * (show status 1), then posts a refresh event for other screens. Any failure is printed and
     * ignored.
     */
    private void updateDb() {
        try {
            if (status != audioFileBean.getSwitchTextStatus() || audioFileBean.getShowStatus() != 1) {
                audioFileBean.setSwitchTextStatus(status);
                audioFileBean.setShowStatus(1);
                DBAudioFileUtils.updateAudioFileBean(audioFileBean);
                EventBus.get().post(new RefreshEvent(true));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog, requests the language list and opens any pops requested at launch;
     * the max-time dialog is delayed 500 ms. initUi runs before initevent because the listeners
     * attach to the adapter built there.
     */
    @Override
    public void initEventAndData() {
        showLoadingCustomMsgDialog("音频加载中");
        mPresenter.loadSupportLanguages();
        if (isShowSubmitPop) {
            showAudio2TxtSubmitPop();
        }
        if (isShowMaxHit) {
            mTvFileTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showLiveMaxHitDialog();
                }
            }, 500);

        }

        initUi();
        initevent();
    }

    @Override
    public void inject() {
        // Creates the presenter when none is set.
        if (null == mPresenter) {
            mPresenter = new AudioOperatePresenter();
        }
    }

    /**
     * Asks the presenter for a share link after login, routing by what the record has. No record
     * uses the order id and cloud id; sample recordings use their id made positive; finished
     * orders use the order id; records in other transcription states use the server file id; an
     * uploaded local recording of file type 1 uses its server file id. Otherwise the record is
     * uploaded first, unless it is already queued or has no local path. The chosen target is kept
     * in shareUrlIndex for showGetShareUrl_new.
     */
    private void uploadAndShareUrl(int shareUrlIndex2) {
        if (!UserManager.isLogin()) {
            showToast("请先登录");
            ActivityUtils.goLogin(SwitchTextDetailV3Activity.this);
            return;
        }
        shareUrlIndex = shareUrlIndex2;
        if (audioFileBean == null) {
            mPresenter.shareAudioUrl(1, orderId, voiceCloudId, "", "");
            return;
        }
        if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
            // Type 4 takes the sample's id without its sign, so -2 is sent as "2".
            mPresenter.shareAudioUrlWithTextId(4, "", "", "", "", Math.abs(audioFileBean.getAudioId()) + "");
            return;
        }
        //转文字过的
        if (audioFileBean != null && audioFileBean.getSwitchTextStatus() > 0) {
            // Statuses 1–3 and 5 send a type-3 share request and return.
            if (audioFileBean.getSwitchTextStatus() == 1
                    || audioFileBean.getSwitchTextStatus() == 2
                    || audioFileBean.getSwitchTextStatus() == 3) {
                mPresenter.shareAudioUrl(3, "", audioFileBean.getServerFileId(), "", "");
                return;
            } else if (audioFileBean.getSwitchTextStatus() == 4) {
                mPresenter.shareAudioUrl(1, audioFileBean.getSwitchTextOrderId(), audioFileBean.getServerFileId(), "", "");
                return;
            } else if (audioFileBean.getSwitchTextStatus() == 5) {
                mPresenter.shareAudioUrl(3, "", audioFileBean.getServerFileId(), "", "");
                return;
            }
        }

        if (null != audioFileBean && audioFileBean.getFileType() == 1 && audioFileBean.getUploadCloudStatus() == 1 && !TextUtils.isEmpty(audioFileBean.getServerFileId())) {
            mPresenter.shareAudioUrl(3, "", audioFileBean.getServerFileId(), "", "");
            return;
        }

        if (null != audioFileBean && DBUploadQueneUtil.checkRepetitionSubmit(audioFileBean.getAudioId())) {
            showToast("该音频正在上传中，请稍等片刻后再发起分享");
            return;
        }
        if (null != audioFileBean && TextUtils.isEmpty(audioFileBean.getFileLocalPath())) {
            showToast("文件异常");
            return;
        }


        showUploadAndShareDialog(audioFileBean);
    }

    /**
     * Uploads the record when the user's cloud space fits its size; otherwise a VIP gets a toast
     * and a non-VIP gets the upsell dialog.
     */
    private void showUploadAndShareDialog(AudioFileBean element) {

        if (UserManager.isVip()) {
            if (!UserManager.hasCloudSpace(element.getFileSize())) {
                showToast(getResources().getString(R.string.toast_cloud_not_enough));
                return;
            }
            mPresenter.requestStsAndUpload(element);
        } else {
            //试用用户
            if (!UserManager.hasCloudSpace(element.getFileSize())) {
                click_vip_postion = "引导弹框_分享链接云端空间不足";
                showVipHitDialog("扩大云端空间", true, true, "你的云端空间不足，开通会员\n云端空间扩大至5GB");
                return;
            } else {
                mPresenter.requestStsAndUpload(element);
            }
        }
    }

    /**
     * Shows the upsell dialog with the given texts. Only the go-VIP button acts: it logs
     * click_vip_postion when set and opens the VIP page.
     */
    private void showVipHitDialog(String content, boolean issubmit, boolean ishit, String hittext) {
        MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_FileDetailFunction_VIP");
        if (vipHitDialog == null) {
            vipHitDialog = new VipHintDialog(SwitchTextDetailV3Activity.this);
        }
        vipHitDialog.setContent(content);
        vipHitDialog.setSubmitVisible(issubmit);
        vipHitDialog.setSubmitText("我知道了");
        vipHitDialog.setHittext(hittext);
        vipHitDialog.setHintVisible(ishit);
        vipHitDialog.setListener(new VipHintDialog.OnVipDialogListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onSubmit() {
            }

            @Override
            public void onGoVip() {
                if (!TextUtils.isEmpty(click_vip_postion)) {
                    MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", click_vip_postion));
                }
                ActivityUtils.startVip(SwitchTextDetailV3Activity.this);
            }

            @Override
            public void onZdl() {

            }
        });

        vipHitDialog.show();
    }

    /**
     * Single click handler for all bound views; clicks that isFastRepeatClickW reports as repeats
     * are dropped.
     */
    @Override
    public void onClick(View v) {
        if (isFastRepeatClickW()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_finsh) {
            // In edit mode, leaving asks to save first; playback is paused in either case.
            if (isEidt) {
                showSaveHitDialog();
            } else {
                finish();
            }
            if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }

        } else if (id == R.id.iv_edit) {
            // Enters edit mode: the adapter rebinds the rows as editable, and the toolbar swaps to
            // the save button.
            isEidt = true;
            adapter.setisEidt(true);
            adapter.replaceData(list_text);
            mIvEdit.setVisibility(View.GONE);
            mTvSearch.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
            mTvSave.setVisibility(View.VISIBLE);
            mRlContainerOp.setVisibility(View.GONE);
        } else if (id == R.id.iv_more) {
            showMoreSettingPop();

        } else if (id == R.id.tv_save) {
            savaData(6, "", "");

        } else if (id == R.id.tv_search) {
            // Search opens only when there is transcript text; playback is paused in both cases.
            if (!getContent().equals("")) {
                mRlTitle.setVisibility(View.GONE);
                mLlSearch.setVisibility(View.VISIBLE);
            }

            if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);

                mediaPlayer.pause();
                disposable();
            }
        } else if (id == R.id.iv_previous) {
            if (mEtSearch.getText().toString().trim().equals("")) {
                showToast("请输入内容");
                return;
            }
            String a = currentPosition + "";
            // click_num 1 means the first occurrence is shown, so there is nothing before it.
            if (click_num == 1) return;

            if (temp_pos == 0) {
                int previousPosition = getPreviousMatchPosition(currentPosition);
                if (previousPosition == -1) return;
                currentPosition = previousPosition;
                a = currentPosition + "==";
            }
            if (currentPosition == -1) return;
            if (click_num == 1) return;
            OrderRealTimeTextNewBean.Text detail = list_text.get(currentPosition);
            detail.getSentences();
            String s = detail.getSentences();
            String keyword = getKeyword();
            List<Integer> positions = getKeywordPositions(s, keyword);
            if (positions != null && positions.size() > 0) {
                String s1 = temp_currentPosition + "==" + currentPosition + "==" + temp_pos + "==" + temp_num + "==" + positions.size();
                // A different paragraph starts at its last occurrence.
                if (temp_currentPosition != currentPosition) {
                    temp_currentPosition = currentPosition;
                    temp_pos = positions.size() - 1;
                    temp_num = positions.get(temp_pos);
                    String temp = temp_pos + "==" + temp_num;

                } else {
                    temp_pos--;
                    if (temp_pos < 0) {
                        return;
                    }
                    temp_num = positions.get(temp_pos);

                    String temp = temp_pos + "==" + temp_num + "==" + positions.size();
                }
                adapter.setCurrentPosition(currentPosition);
                // Highlights the chosen occurrence as the character range from its offset to its
                // offset plus the keyword length.
                adapter.setMstart(temp_num, temp_num + keyword.length());
                adapter.notifyDataSetChanged();
            } else {
                currentPosition = getPreviousMatchPosition(currentPosition);
                mIvPrevious.performClick();

            }
                // The segment that holds the occurrence becomes the scroll target.
                currentRealTimeTextBean = getCurrentRealTimeTextBean(temp_num);
                s = currentRealTimeTextBean.getSentences();

            // A row that is not bound is first scrolled to the middle, and the scroll to the
            // occurrence is retried 500 ms later.
            EditText sss = (EditText) adapter.getViewByPosition(currentPosition, R.id.et_result);
            if (sss != null) {
                scrollToPlayIndex2(sss);
            } else {
                setscrollToPosition(currentPosition);
                mLiBase.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EditText old = (EditText) adapter.getViewByPosition(currentPosition, R.id.et_result);
                        if (old != null) {
                            scrollToPlayIndex2(old);
                        }
                    }
                }, 500);
            }
            //次数减1
            if (click_num == 1) return;
            if (click_num == 0) {
                click_num = 1;
            } else {
                click_num -= 1;
            }
            mTvNum.setText(click_num + "/" + sum_num);
        } else if (id == R.id.iv_next) {
            if (click_num == sum_num) return;
            setviewhit(mIvPrevious, 1);
            if (mEtSearch.getText().toString().trim().equals("")) {
                showToast("请输入内容");
                return;
            }
            String ssss = currentPosition + "===" + getNextMatchPosition(currentPosition);
            if (currentPosition == -1) {
                return;
            }
            OrderRealTimeTextNewBean.Text detail = list_text.get(currentPosition);
            detail.getSentences();
            String s = detail.getSentences();
            String keyword = getKeyword();
            List<Integer> positions = getKeywordPositions(s, keyword);

                // temp_pos equal to the last occurrence index means this paragraph is exhausted;
                // the -1 left by a search also equals it for a paragraph without hits.
                if (temp_pos == positions.size() - 1) {
                    int nextPosition = getNextMatchPosition(currentPosition);
                    if (nextPosition == -1) {
                        return;
                    }
                    currentPosition = nextPosition;
                    String sssss = list_text.get(currentPosition).getSentences();
                    keyword = getKeyword();
                    positions = getKeywordPositions(sssss, keyword);
                }
                if (positions != null && positions.size() > 0) {
                    String s1 = temp_currentPosition + "==" + currentPosition + "==" + temp_pos + "==" + temp_num + "==" + positions.size();
                    // Staying in the same paragraph steps to the next occurrence; a new paragraph
                    // starts at occurrence 0.
                    if (temp_currentPosition == currentPosition) {
                        temp_pos++;
                        if (temp_pos > positions.size() - 1) return;
                        if (temp_pos < 0) return;
                        temp_num = positions.get(temp_pos);
                        String temp = temp_pos + "==" + temp_num + "==" + positions.size();
                    } else {
                        temp_currentPosition = currentPosition;
                        temp_pos = 0;
                        temp_num = positions.get(temp_pos);

                        String temp = temp_pos + "==" + temp_num;

                    }
                    adapter.setCurrentPosition(currentPosition);
                    adapter.setMstart(temp_num, temp_num + keyword.length());
                    adapter.notifyDataSetChanged();
                } else {
                    // A paragraph without occurrences is skipped by moving on and re-entering this
                    // branch.
                    currentPosition = getNextMatchPosition(currentPosition);
                    mIvNext.performClick();
                }
                currentRealTimeTextBean = getCurrentRealTimeTextBean(temp_num);
                s = currentRealTimeTextBean.getSentences();

                EditText sss = (EditText) adapter.getViewByPosition(currentPosition, R.id.et_result);
                if (sss != null) {
                    scrollToPlayIndex1(sss);
                } else {
                    setscrollToPosition(currentPosition);
                    mLiBase.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EditText oldd = (EditText) adapter.getViewByPosition(currentPosition, R.id.et_result);
                            if (oldd != null) {
                                scrollToPlayIndex1(oldd);
                            }
                        }
                    }, 500);
                }

            if (click_num == sum_num) return;
            click_num += 1;

            mTvNum.setText(click_num + "/" + sum_num);
        } else if (id == R.id.tv_cancel) {
            mRlTitle.setVisibility(View.VISIBLE);
            mLlSearch.setVisibility(View.GONE);
            mEtSearch.setText("");
            hideSoftInput(mTvCancel);
            search("");
        } else if (id == R.id.ll_audio_to_txt) {
            // Records the entry source in prefs before the submit flow starts.
            AppConfig2.putPref("gjzx_ly", "音频详情_非会员高精转写_强引导入口");
            // A finished full transcription needs nothing more. A non-VIP whose recording is
            // longer than the free limit sees the upsell instead of the submit pop.
            if (status == 4 && !audioFileBean.isSwitchPart()) {
                return;
            } else {
                int limit = UserManager.getFreeDurationLimit();
                if (!UserManager.isVip() && audioFileBean.getDuration() > limit) {
                    click_vip_postion = "引导弹框_实时转写后发起高精转写";
                    showVipHitDialog("高精转写无限制", true, true, "文本智能校对，准确度更高，\n开通会员后高精转写无限制");
                } else {
                    showAudio2TxtSubmitPop();
                }

            }

        } else if (id == R.id.rl_gjzx) {

        } else if (id == R.id.tv_switch_txt) {
            if (!UserManager.isLoggedIn()) {
                ActivityUtils.goLogin(this);
                return;
            }
            // The button's label chooses the action: the submit label opens the submit pop, and
            // the refresh label reloads the order.
            if (mTvSwitchTxt.getText().toString().equals("去转文字")) {
                AppConfig2.putPref("gjzx_ly", "音频详情_点击去转文字");
                showAudio2TxtSubmitPop();

            }else if (mTvSwitchTxt.getText().toString().equals("刷新")) {
                mPresenter.loadOrderDetail(orderId, "",true);

            }
        } else if (id == R.id.ll_container_trans) {
            //翻译
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "翻译"));
            // Without text and with status 0 or 5, the submit pop opens. Otherwise only status 4
            // gives VIPs the language list, and statuses 1 to 3 ask the user to wait.
            if (TextUtils.isEmpty(getContent())) {
                if (status == 5 || status == 0) {
                    showAudio2TxtSubmitPop();
                    showToast("请先去转写文字");
                    return;
                }
            }
            if (status == 4) {
                if (!UserManager.isVip()) {
                    click_vip_postion = "引导弹框_翻译";
                    showVipHitDialog("转写文稿翻译", true, true, "会员专享功能，支持中文、英文、日\n语、韩语、法语、西班牙语等常用语言互译");
                    return;
                }
                showTransLangPop();
            } else if (status == 1 || status == 2 || status == 3) {
                showToast("请等待转写结果");
            } else {
                showToast("请先去转写文字");
            }

        } else if (id == R.id.ll_container_copy) {
            //复制
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "复制"));
            String temp = status + "";
            // Uses the same status gate as translate; a VIP with status 4 gets the whole
            // transcript copied as one string.
            if (TextUtils.isEmpty(getContent())) {
                if (status == 5 || status == 0) {
                    showToast("请先去转写文字");
                    showAudio2TxtSubmitPop();
                    return;
                }
            }
            if (status == 4) {
                if (!UserManager.isVip()) {
                    click_vip_postion = "引导弹框_复制";
                    showVipHitDialog("该功能属于会员功能\n开通会员无限制使用", true, false, "");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("", getContent());
                cm.setPrimaryClip(mClipData);
                showToast(getString(R.string.toast_copy_suc));
            } else if (status == 1 || status == 2 || status == 3) {
                showToast("请等待转写结果");
            } else {
                showToast("请先去转写文字");
            }
        } else if (id == R.id.ll_container_share) {
            //分享
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "分享"));
            showAudioSharePop();
        } else if (id == R.id.tv_mark) {
            //我的标记
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "我的标记"));
            showMyMarkPop();
        } else if (id == R.id.tv_play_sd) {
            //倍速播放
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "倍速播放"));
            showDoubleSpeedPop();
        } else if (id == R.id.iv_seek_left) {

            // Seeks 10 s back, plus the usual 500 ms step past a boundary, and restarts the
            // refresh.
            isUserTouch = false;

            int currentPosition1;
            currentPosition1 = mediaPlayer.getCurrentPosition() - 10 * 1000;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(currentPosition1 + 500, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(currentPosition1 + 500);
            }
            playTimeUpdata(mediaPlayer);

        } else if (id == R.id.iv_seek_right) {
            // Seeks 10 s forward with the same 500 ms step.
            isUserTouch = false;
            int currentPosition1 = mediaPlayer.getCurrentPosition() + 10 * 1000;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(currentPosition1 + 500, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(currentPosition1 + 500);
            }
            String s = mediaPlayer.getCurrentPosition() + "";
            playTimeUpdata(mediaPlayer);

        } else if (id == R.id.iv_play_pause) {
            isUserTouch = false;
          startplay();

        } else if (id == R.id.im_zd_dis) {
            // Closes the non-VIP overlay, allows list scrolling again and brings back the edit,
            // search and submit controls.
            isfk = false;
            mLlZd.setVisibility(View.GONE);
            isMScroll = false;
            mLlAudioToTxt.setVisibility(View.VISIBLE);
            mIvEdit.setVisibility(View.VISIBLE);
            mTvSearch.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_go_vip1) {
            isfcvip = true;
            ActivityUtils.startVip(this);
            MobclickAgent.onEventObject(this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", "被动触发_高精转写后遮罩查看全文"));
        } else if (id == R.id.tv_go_vip2) {
            isfcvip = true;
            ActivityUtils.startVip(this);
            MobclickAgent.onEventObject(this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", "被动触发_高精转写后遮罩开通会员"));
        } else if (id == R.id.ll_container_txt) {
            // Export is allowed only when the record's stored content JSON holds some paragraph
            // text; the JSON is parsed again into orderRealTimeTextNewBean for this check. When
            // the check passes, the click goes to the presenter, which answers through showSubmit.
            boolean judgment = false;
            if (audioFileBean != null && !TextUtils.isEmpty(audioFileBean.getContentText())) {
                orderRealTimeTextNewBean = new Gson().fromJson(audioFileBean.getContentText(), new TypeToken<OrderRealTimeTextNewBean>() {
                }.getType());
                String content = getContent(orderRealTimeTextNewBean.getText());
                judgment = !TextUtils.isEmpty(content);
            } else {
                if (audioFileBean == null || TextUtils.isEmpty(audioFileBean.getContentText())) {

                } else {
                    judgment = true;
                }
            }
            if (judgment) {
                mPresenter.onSubmitClick(v);
            } else {
                showToast("请先转写当前音频");
            }
        } else if (id == R.id.ll_container_word) {
            boolean judgment = false;
            if (audioFileBean != null && !TextUtils.isEmpty(audioFileBean.getContentText())) {
                orderRealTimeTextNewBean = new Gson().fromJson(audioFileBean.getContentText(), new TypeToken<OrderRealTimeTextNewBean>() {
                }.getType());
                String content = getContent(orderRealTimeTextNewBean.getText());
                judgment = !TextUtils.isEmpty(content);

            } else {
                if (audioFileBean == null || TextUtils.isEmpty(audioFileBean.getContentText())) {

                } else {
                    judgment = true;
                }
            }
            if (judgment) {
                mPresenter.onSubmitClick(v);
            } else {
                showToast("请先转写当前音频");
            }
        } else if (id == R.id.ll_container_pdf) {
            boolean judgment = false;
            if (audioFileBean != null && !TextUtils.isEmpty(audioFileBean.getContentText())) {
                orderRealTimeTextNewBean = new Gson().fromJson(audioFileBean.getContentText(), new TypeToken<OrderRealTimeTextNewBean>() {
                }.getType());
                String content = getContent(orderRealTimeTextNewBean.getText());
                judgment = !TextUtils.isEmpty(content);
            } else {
                if (audioFileBean == null || TextUtils.isEmpty(audioFileBean.getContentText())) {

                } else {
                    judgment = true;
                }
            }
            if (judgment) {
                mPresenter.onSubmitClick(v);
            } else {
                showToast("请先转写当前音频");
            }
        }

    }

    /**
     * Releases the player and both intervals before the base teardown, then clears the entry
     * source pref.
     */
    @Override
    public void onDestroy() {
        releaseMediaPlayer();
        disposable();
        updateDisposable();
        super.onDestroy();
        AppConfig2.putPref("gjzx_ly", "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the close button: it asks to save in edit mode and otherwise finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isEidt) {
                showSaveHitDialog();
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * Pauses playback through the play button, which also stops the refresh, when the screen goes
     * to the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppConfig2.putPref("gjzx_ly", "");
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mIvPlayPause.performClick();
        }
    }

    /**
     * Stops the refresh before stopping and releasing the player, then drops the reference so a
     * later initMediaPlayer can build a new one.
     */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            disposable();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Replaces the EditText's text with the coloured spans and restores the cursor end when it
     * still fits the new length. TouchMovementMethod makes the spans clickable, and
     * scrollToPlayIndex then keeps the playing line in view. A null EditText does nothing.
     */
    public void renderResults(EditText  tvContent,SpannableString textView) {


           new StringBuilder().append("当前的item_postion=").append(item_position);
           new StringBuilder().append("item_item_position="+item_item_position+"=="+item_item_toal);
           if (tvContent!=null) {
               new StringBuilder().append("tvContent=").append(tvContent.getText().toString());
               new StringBuilder().append("tvContent="+tvContent.getText().toString().length());

               click_selection = tvContent.getSelectionEnd();
               new StringBuilder().append("click_selection="+click_selection);
               tvContent.setText(textView);
               tvContent.setMovementMethod(TouchMovementMethod.getInstance());
               if (click_selection<=tvContent.getText().toString().length()){
                   tvContent.setSelection(click_selection);
               }
               scrollToPlayIndex(tvContent);

           }


    }

    /**
     * Visual state levels: 1 enabled and opaque, 2 and 3 disabled at half alpha, 4 half alpha but
     * still clickable so the view's handler can show the upsell. Other values do nothing.
     */
    public void setviewhit(View v, int i) {

        if (i == 1) {
            v.setClickable(true);
            v.setEnabled(true);
            v.setAlpha(1f);
        } else if (i == 2) {
            v.setClickable(false);
            v.setEnabled(false);
            v.setAlpha(0.5f);
        } else if (i == 3) {
            v.setClickable(false);
            v.setEnabled(false);
            v.setAlpha(0.5f);
        } else if (i == 4) {
            v.setAlpha(0.5f);
        }
    }

    @Override
    public void showSupportLang(List<SupportLanguageBean> list) {
        listLang = list;

    }

    @Override
    public void showCreateTxt(String txtPath) {
        // Presenter callbacks after a txt or doc export; the created file is opened.
        FileOpenUtils.openFile(mActivity, txtPath);

    }

    @Override
    public void showCreateDoc(String path) {
        FileOpenUtils.openFile(mActivity, path);
    }

    @Override
    public void showDownLoadFont(String name) {
        // Presenter callback after the PDF font download; the export pop opens with the saved font
        // path.
        new StringBuilder().append("222222" + name);
        showAudioImportHitPop("pdf", fontPath);
    }

    @Override
    public void showDownloadAudioTmp(String path) {
        // Presenter callback with the downloaded audio path; downloadUsed, set by the share option
        // that asked for the download, picks the action.
        switch (downloadUsed) {
            case 1:
                FileOpenUtils.openFile(this, path);
                break;
            case 2:
                mPresenter.saveFile(this, new File(path));
                break;
            case 3:
                Bundle bundle = new Bundle();
                bundle.putString("key_for_path", path);
                bundle.putString("KEY_FOR_NAME", name);
                ActivityUtils.startMakeVideo(this, bundle);
                break;
        }
    }

    @Override
    public void showGetShareUrl_new(AudioShareUrlBean data) {
        // Presenter callback with the share link; shareUrlIndex, set in uploadAndShareUrl, picks
        // the target: web page shares, the QR pop, the clipboard or the system chooser.
        String shareUrl = data.getWebpage_url();
        new StringBuilder().append("shareUrl:" + shareUrl);
        new StringBuilder().append("shareUrlIndex:" + shareUrlIndex);
        switch (shareUrlIndex) {
            default:
                break;
            case 1:
                //微信


                if (AppUtils.getAppPackageName().equals("cn.daltaro.zld.penney.voicetotext")) {
                    // For one package id, when the server also sent a mini-program path and user
                    // name, the share is a mini-program card with a snapshot of the page as its
                    // image; otherwise it is a plain web page.
                    if (data.getWechat_miniapp() != null
                            && !TextUtils.isEmpty(data.getWechat_miniapp().getPath())
                            && !TextUtils.isEmpty(data.getWechat_miniapp().getUser_name())
                    ) {
                        Bitmap bitmap = BitmapUtils.loadBitmapFromView(mLiBase);
                        ShareUtils.shareMiniProgramBitmap(this, shareUrl, name,
                                UserManager.getPrefString(""),
                                data.getWechat_miniapp().getPath(), data.getWechat_miniapp().getUser_name(), bitmap);
                    } else {
                        ShareUtils.shareWebPage(this, R.mipmap.icon2, name,
                                UserManager.getPrefString(""),
                                shareUrl, SHARE_MEDIA.WEIXIN);
                    }
                } else {
                    ShareUtils.shareWebPage(this, R.mipmap.icon2, name,
                            UserManager.getPrefString(""),
                            shareUrl, SHARE_MEDIA.WEIXIN);
                }

                break;
            case 2:
                //QQ
                ShareUtils.shareWebPage(this, R.mipmap.icon2, name,
                        UserManager.getPrefString(""),
                        shareUrl, SHARE_MEDIA.QQ);

                break;
            case 3:

                // The QR pop's subtitle joins the creation date, the total time label and the file
                // format.
                showQrCodeSharePop(name, createTime + "    " + mTvTotalTime.getText().toString()+ "   " + format, shareUrl);

                break;
            case 4:
                //复制连接
                // 得到剪贴板管理器：
                ClipboardManager cmb = (ClipboardManager) getSystemService(
                        Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("", shareUrl));
                showToast("复制链接成功");
                break;
            case 5:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND); // action为发送
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl); // 分享的内容
                intent.setType("text/plain"); // 分享发送到数据类型
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showUpdateAudioInfo() {
        // Reloads the record from the database by its audio id, then overwrites its content with
        // the in-memory transcript, so unsaved edits survive the refresh.
        audioFileBean = DBAudioFileUtils.queryAudioFileByRecordId(audioFileBean.getAudioId());
        OrderRealTimeTextNewBean bean_content = new OrderRealTimeTextNewBean();
        bean_content.setSetting(setting);
        bean_content.setRole(list_role);
        bean_content.setMark(list_mark);
        bean_content.setText(list_text);
        audioFileBean.setContentText(new Gson().toJson(bean_content));
        status = audioFileBean.getSwitchTextStatus();
        orderId = audioFileBean.getSwitchTextOrderId();
        updateUi();
        // Polling starts for any status other than 0, and the next order detail with status 4
        // stops it in updateUi.
        if (status != 0)
            startTimer();
    }

    @Override
    public void showUpdataUserInfo() {

        updateUi();

    }

    @Override
    public void showSubmit(View view) {

        // The presenter round trip from onSubmitClick ends here and runs the export gate in
        // clickView.
        clickView(view);
    }

    @Override
    public void showSaveFile(boolean b) {
        // Presenter callback for saving audio to the phone; it shows the outcome.
        if (b) {
            showToast("保存成功,请去文件管理里 DCIM/0爱转写0 目录查看");

        } else {
            showToast("保存失败");
        }
    }

    @Override
    public void showLoginView() {
        new StringBuilder().append(UserManager.isLogin() + "==" + isfcvip);
        // Presenter callback after login or an account refresh: when the user opened the VIP page
        // from the overlay, the submit pop is offered again unless the transcription is finished.
        if (UserManager.isLogin() && isfcvip) {
            if (status == 4)
                return;
            showAudio2TxtSubmitPop();
        }

    }

    /**
     * Builds the export text. With isNoTime, the paragraph texts are joined with nothing between
     * them. Otherwise each paragraph becomes a line break; then a header made of the speaker name
     * plus two spaces (when isSpeaker is set and the name is non-empty) and the formatted start
     * time (when isTime is set); another line break; the text; and a final line break. A nameless
     * paragraph without a time gets a single space as its header.
     */
    public String setword(boolean isSpeaker,boolean isTime, boolean isNoTime) {

        String word = "";
        if (list_text != null && list_text.size() > 0) {

            if (isNoTime) {
                for (OrderRealTimeTextNewBean.Text text : list_text) {
                    word = word + text.getSentences();
                }
            } else {

                for (OrderRealTimeTextNewBean.Text text : list_text) {

                    word = word + "\r\n";

                  if (text.getSpeakerName().equals("")){
                         if (isTime) {
                              word = word + "" + TimeUtils.formatTime(Integer.parseInt(text.getStartTime())) + "\r\n" + text.getSentences()+"\r\n";
                            } else {
                              word = word + " " + "\r\n" + text.getSentences()+"\r\n";
                            }
                    }else{
                      if (isSpeaker) {
                          word = word +text.getSpeakerName() + "  " ;
                      }
                         if (isTime) {
                              word = word + TimeUtils.formatTime(Integer.parseInt(text.getStartTime())) + "\r\n" + text.getSentences()+"\r\n";
                            } else {
                              word = word +  "\r\n" + text.getSentences() +"\r\n";
                            }
                    }

                    }

            }

        }
        return word;
    }

    /**
     * Seeks to exactly s ms on API 26 and later using SEEK_CLOSEST; older versions use the default
     * seek mode. A null player is ignored.
     */
    public void seekTo(int s, MediaPlayer mMediaPlayer) {
        if (mMediaPlayer != null)
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mMediaPlayer.seekTo(s, MediaPlayer.SEEK_CLOSEST);
            } else {
                mMediaPlayer.seekTo(s);
            }
    }

    /**
     * Handles a click on a segment span. In edit mode it pauses playback and sets isTextWatcher,
     * so the re-render is not taken as an edit. It seeks 500 ms past the segment's start, clears
     * the current segment and restarts the refresh. After a long press outside edit mode it also
     * opens the segment menu at the last touch point.
     */
    public void setDoubleClick(View view, String start_time, String end_time) {
        new StringBuilder().append("startTime=" + start_time + "====endTime=" + end_time);



        if (isEidt) {
            isTextWatcher = true;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                mediaPlayer.pause();
                disposable();
            }
        }


        if (mediaPlayer != null) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(Integer.parseInt(start_time) + 500, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(Integer.parseInt(start_time) + 500);
            }
            currentRealTimeTextBean = null;
            playTimeUpdata(mediaPlayer);
        }





        if (isLongClick) {
            if (!isEidt) {
                showDoubleClickPop(x, y, start_time, end_time);
                isLongClick = false;
            }
        }
    }

    @Override
    public void showVoiceTextOrderDetail(VoiceTextOrderDetailBean response, boolean isRefresh) {
        // Presenter callback with an order's details. It copies the order's fields, creates the
        // player on the first call, shows the error dialog once after a failed poll, and for
        // status 4 stops polling and loads the transcript into the lists. The panels, the database
        // record and any export requested at launch are updated for every status.
        if (response.getVoice_from() == 1) {
            MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_Recoord_FileDetailFunction_Click");
        } else if (response.getVoice_from() == 2) {
            MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_ASRDetailFunction_FileDetailFunction_Click");
        } else if (response.getVoice_from() == 3) {
            MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_ImportFile_FileDetailFunction_Click");
        } else if (response.getVoice_from() == 4) {
            MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_AudioLinkToText_FileDetailFunction_Click");
        }

        new StringBuilder().append("订单详情接口返回数据=")
                .append(new Gson().toJson(response.getThird_voicetext_content_new()));
        mTvFileTime.setText(response.getCreate_datetime());
        createTime = response.getCreate_datetime();
        Is_deduct_texttime = response.getIs_deduct_texttime();
        format = FileNameUtils.getExtension(FileNameUtils.getFileName(response.getVoice_url_true()));
        voiceCloudId = response.getVoice_cloud_id();
        name = response.getVoice_file_name();
        playUrl = response.getVoice_url_true();
        status = response.getStatus();
        // initMediaPlayer does nothing when a player already exists, so polling does not rebuild
        // it.
        initMediaPlayer();

        // isShowErrDialog is set only by the poll, and clearing it together with the timer keeps
        // the dialog from repeating; error_code 1 and 2 get specific texts, and any other code a
        // generic one.
        if (isShowErrDialog && status == 5) {
            updateDisposable();
            isShowErrDialog = false;
            if (response.getError_code() == 1) {
                showErrorDialog("转写失败", "错误原因：音频异常， " + " 转写订单号" + response.getVoice_text_order_id(), "该音频文件异常，无法发起高精转写，请尝试转换音频格式或裁剪音频后再发起转写");
            } else if (response.getError_code() == 2) {
                showErrorDialog("转写失败", "错误原因：转写异常， " + " 转写订单号" + response.getVoice_text_order_id(), "当前的高精转写任务出了一些状况，请截图后联系客服处理");
            } else {
                showErrorDialog("转写失败", "错误原因：未知， " + " 转写订单号" + response.getVoice_text_order_id(), "当前的高精转写任务出了一些状况，请截图后联系客服处理");
            }
        }

        if (status == 4) {
            updateDisposable();
            try {
                // is_role 1 means the order carries only a flat segment list, so a one-speaker
                // transcript is built from it: every segment goes into one paragraph for speaker 0
                // with colors[1], with both display flags on. Example: "a" 0–500 and "b" 500–900
                // give one paragraph "ab" from 0 to 900. An empty list makes get(0) throw, and the
                // catch below absorbs it.
                if (response.getIs_role() == 1) {
                    OrderRealTimeTextNewBean bean = new OrderRealTimeTextNewBean();
                    list_text.clear();
                    list_role.clear();
                    list_mark.clear();
                    bean.setMark(list_mark);
                    OrderRealTimeTextNewBean.Role roleBean = new OrderRealTimeTextNewBean.Role();
                    roleBean.setSpeakerName("说话人-" + 0);
                    roleBean.setSpeakerId(0);
                    roleBean.setBgColor(colors[1]);
                    list_role.add(roleBean);
                    bean.setRole(list_role);

                    OrderRealTimeTextNewBean.Setting settingBean = new OrderRealTimeTextNewBean.Setting();
                    settingBean.setIsShowTime(true);
                    settingBean.setIsShowSpeaker(true);
                    bean.setSetting(settingBean);
                    setting = settingBean;


                    OrderRealTimeTextNewBean.Text textBean = new OrderRealTimeTextNewBean.Text();
                    Gson gson1 = new Gson();
                    List<OrderRealTimeTextBean> list = gson1.fromJson(response.getThird_voicetext_content_detail(),
                            new TypeToken<ArrayList<OrderRealTimeTextBean>>() {
                            }.getType());
                    String sentences = "";
                    List<OrderRealTimeTextNewBean.Text.Detail> list1 = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        sentences = sentences + list.get(i).getSentences();
                        OrderRealTimeTextNewBean.Text.Detail detail = new OrderRealTimeTextNewBean.Text.Detail();
                        detail.setEndTime(list.get(i).getEndTime() + "");
                        detail.setStartTime(list.get(i).getStartTime() + "");
                        detail.setSentences(list.get(i).getSentences());
                        list1.add(detail);
                    }
                    textBean.setSentences(sentences);
                    textBean.setDetail(list1);
                    textBean.setStartTime(list.get(0).getStartTime() + "");
                    textBean.setEndTime(list.get(list.size() - 1).getEndTime() + "");
                    textBean.setSpeakerName("说话人-" + 0);
                    textBean.setSpeakerId(0);
                    textBean.setBgColor(colors[1]);
                    list_text.add(textBean);
                    bean.setText(list_text);
                    String content = new Gson().toJson(bean);
                    orderRealTimeTextNewBean = bean;
                    if (audioFileBean != null) {
                        audioFileBean.setContentText(new Gson().toJson(orderRealTimeTextNewBean));
                    }
                } else {
                    // Otherwise the stored JSON is the transcript itself. It replaces the record's
                    // content and the lists, and the roles pass their colour and name to the
                    // paragraphs as in initUi.
                    if (!TextUtils.isEmpty(response.getThird_voicetext_content_new())) {
                        if (audioFileBean != null) {
                            audioFileBean.setContentText(response.getThird_voicetext_content_new());
                        }
                        orderRealTimeTextNewBean = new Gson().fromJson(response.getThird_voicetext_content_new(),
                                new TypeToken<OrderRealTimeTextNewBean>() {
                                }.getType());
                        list_text.clear();
                        list_role.clear();
                        list_mark.clear();
                        list_text.addAll(orderRealTimeTextNewBean.getText());
                        list_role.addAll(orderRealTimeTextNewBean.getRole());
                        list_mark.addAll(orderRealTimeTextNewBean.getMark());
                        setting = orderRealTimeTextNewBean.getSetting();

                        for (int i = 0; i < list_text.size(); i++) {
                            for (int j = 0; j < list_role.size(); j++) {
                                if (list_role.get(j).getSpeakerId() == list_text.get(i).getSpeakerId()) {
                                    list_text.get(i).setBgColor(list_role.get(j).getBgColor());
                                    list_text.get(i).setSpeakerName(list_role.get(j).getSpeakerName());
                                }
                            }
                        }
                        new StringBuilder().append("订单详情接口转成list=")
                                .append(list_text.size()).append("==").append(new Gson().toJson(list_text));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same normalization as in initUi: each paragraph's text is rebuilt from its segments,
            // and a trailing comma becomes a period.
            for (OrderRealTimeTextNewBean.Text text : list_text) {
                //如果结尾是，还要换成。
                String sentences2 = "";
                for (OrderRealTimeTextNewBean.Text.Detail detail : text.getDetail()) {
                    sentences2 = sentences2 + detail.getSentences();
                }
                if (!sentences2.equals(text.getSentences())) {
                    text.setSentences(sentences2);
                }

                String sentences = text.getSentences();
                if (sentences.endsWith("，")) {
                    sentences = sentences.substring(0, sentences.length() - 1) + "。";
                    text.setSentences(sentences);
                }
                if (sentences.endsWith(", ")) {
                    sentences = sentences.substring(0, sentences.length() - 2) + ". ";
                    text.setSentences(sentences);
                    sentences = text.getSentences();
                }
            }

            mRvList.setVisibility(View.VISIBLE);
            adapter.setMark(list_mark);
            // Setting is null when content was empty on the first call or parsing failed early.
            // These calls are then skipped.
            if (setting != null) {
                adapter.setVisibilityName(setting.isIsShowSpeaker());
                adapter.setVisibilityTime(setting.isIsShowTime());
            }
            adapter.setNewInstance(list_text);

        } else {
            dismissLoadingCustomDialog();
        }
        // Runs for every status, so the panels and the database record follow the latest order
        // state.
        updateUi();
        updateDb();
        if (shareIndex > 0) {
            shareTxtOrWord();
        }
    }

    @Override
    public void showVoiceTextOrderEdit(int type) {
        // Presenter callback after saveOrderEdit succeeds; type matches the savaData call. Mark
        // changes refresh the list and the mark pop, setting changes update the adapter flags,
        // role changes update the model, and type 6 leaves edit mode. The model is then written
        // into the record's content and the database, and a refresh event is posted; any failure
        // is printed and ignored.
        try {
            if (type == 1 || type == 2) {
                orderRealTimeTextNewBean.setMark(list_mark);
                adapter.replaceData(list_text);
                if (type == 1) {
                    showToast("添加标记成功");
                } else {
                    showToast("删除标记成功");
                }
                myMarkPop.setui(orderRealTimeTextNewBean);
            } else if (type == 3) {
                orderRealTimeTextNewBean.setSetting(setting);
                adapter.setVisibilityName(setting.isIsShowSpeaker());
                adapter.replaceData(list_text);
            } else if (type == 4) {
                orderRealTimeTextNewBean.setSetting(setting);
                adapter.setVisibilityTime(setting.isIsShowTime());
                adapter.replaceData(list_text);
            } else if (type == 5) {
                orderRealTimeTextNewBean.setRole(list_role);
                orderRealTimeTextNewBean.setText(list_text);
                adapter.replaceData(list_text);
            } else if (type == 6) {
                isEidt = false;
                adapter.setisEidt(false);
                mIvEdit.setVisibility(View.VISIBLE);
                mTvSearch.setVisibility(View.VISIBLE);
                mIvMore.setVisibility(View.VISIBLE);
                mTvSave.setVisibility(View.GONE);
                mRlContainerOp.setVisibility(View.VISIBLE);
                orderRealTimeTextNewBean.setText(list_text);
                adapter.replaceData(list_text);
            }
            if (audioFileBean != null) {
                if (orderRealTimeTextNewBean != null) {
                    audioFileBean.setContentText(new Gson().toJson(orderRealTimeTextNewBean));
                }
                DBAudioFileUtils.updateAudioFileBean(audioFileBean);
            }
            EventBus.getInstance().post(new RefreshEvent(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bundle setParams(String fileId, int from, String voiceTextOrderId) {
        // Launch extras for a record known by database id; the id string must parse as a long in
        // getBundleData.
        return setParams(fileId, from, voiceTextOrderId, false);
    }

    public static Bundle setParams(AudioFileBean audioFileBean, int from, String voiceTextOrderId, boolean isShowSubmitPop) {
        // Launch extras that carry the record itself, serialized into the Bundle.
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_data", audioFileBean);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", voiceTextOrderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowSubmitPop);
        return bundle;
    }

    private String getContent(List<OrderRealTimeTextNewBean.Text> list) {
        // Joins the paragraph texts of the given list, giving an empty string for null or empty
        // input.
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (OrderRealTimeTextNewBean.Text text : list) {
                sb.append(text.getSentences());
            }
        }
        return sb.toString();
    }

    public static Bundle setParams(String fileId, int from, String voiceTextOrderId, boolean isShowSubmitPop) {
        Bundle bundle = new Bundle();
        bundle.putString("audioId", fileId);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", voiceTextOrderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowSubmitPop);
        return bundle;
    }

    public static Bundle setParams(AudioFileBean audioFileBean, int from, String voiceTextOrderId, boolean isShowSubmitPop, boolean isShowMaxHit) {
        // Adds the flag that shows the max-time dialog 500 ms after start.
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_data", audioFileBean);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", voiceTextOrderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowSubmitPop);
        bundle.putBoolean("key_is_show_maxhit", isShowMaxHit);
        return bundle;
    }

    public static Bundle setParams(String fileId, int from, String voiceTextOrderId, boolean isShowSubmitPop, boolean isShowMaxHit) {
        Bundle bundle = new Bundle();
        bundle.putString("audioId", fileId);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", voiceTextOrderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowSubmitPop);
        bundle.putBoolean("key_is_show_maxhit", isShowMaxHit);
        return bundle;
    }

    public static Bundle setParams(AudioFileBean audioFileBean, int from, String voiceTextOrderId, int shareIndex) {
        // Adds the export request index: 1 txt, 2 word, 3 pdf.
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_data", audioFileBean);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", voiceTextOrderId);
        bundle.putInt("key_for_share_index", shareIndex);
        return bundle;
    }

    public static Bundle setParams(String fileId, int from, String voiceTextOrderId, int shareIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("audioId", fileId);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", voiceTextOrderId);
        bundle.putInt("key_for_share_index", shareIndex);
        return bundle;
    }

    private void oldeData() {
    }
}
