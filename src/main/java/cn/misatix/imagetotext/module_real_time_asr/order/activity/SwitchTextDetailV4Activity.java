/*
 * Shows one audio file's transcript next to a MediaPlayer, highlights the sentence under the play
 * position, and lets the user edit, search, mark, rename speakers, translate, share and export the
 * text. initToolbar binds the views (initView) and then reads the intent (getBundleData).
 * initEventAndData then runs initUi, which creates the RealTimeAdapter, before initevent, which
 * attaches listeners to that adapter. The transcript lives in three shared lists (list_text,
 * list_role, list_mark) that the adapter renders in place. They come either from the presenter
 * (showVoiceTextOrderDetail), from a built-in sample, or from the stored record, and edits go back
 * through savaData to the presenter, whose callbacks write the JSON to the database. A 500 ms
 * interval (playTimeUpdata, then onPlayTimeTick) drives the highlighting, and a 10 s interval
 * (startTimer) keeps reloading the order while transcription is still running.
 */
package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.ExportAuidoPopup;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.VerticalSeekBar;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.common.dialog.Audio2TxtSubmitDialog;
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
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.media.ActivityUtils;
import app.media.FileNameUtils;
import app.media.TimeUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.voice.presenter.AudioOperatePresenter;
import app.ui.base.BaseMvpActivity;
import app.core.AppBootstrap;
import voice2text.contract.ExportContract;
import user.UserManager;

import app.dialog.InputDialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import androidx.annotation.NonNull;
import java.util.Iterator;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.media.ToastUtils2;
import com.blankj.utilcode.util.ResourceUtils;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import java.text.DecimalFormat;
import android.annotation.SuppressLint;
import analytics.EventParams;
import android.text.Spanned;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextBean;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.media.PlaybackParams;
import android.os.Build;
import cn.misatix.imagetotext.module_real_time_asr.util.AppConfig;
import constants.AppConstants;
import app.media.FileExistUtils;
import app.media.ShareUtils;
import app.media.StoragePaths;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.Gravity;
import android.view.WindowManager;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.bean.DoubleSpeedBean;
import java.util.Random;
import android.graphics.Point;
import android.view.Display;
import bus.EventBus;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBUploadQueneUtil;
import app.config.AppConfig2;
import event.RefreshEvent;
import app.media.StatusBarUtil;
import java.lang.reflect.Type;
import android.content.Intent;
import android.graphics.Bitmap;
import com.blankj.utilcode.util.AppUtils;
import utils.FileOpenUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.misatix.imagetotext.module_real_time_asr.util.BitmapUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The presenter reports results through the ExportContract.View2 callbacks (the show* methods
 * below). Every clickable view registered in initView lands in onClick, which dispatches on the
 * view id. Most state is kept in fields shared between the playback, search and edit paths, so the
 * order in which those paths set and clear flags matters.
 */
public class SwitchTextDetailV4Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {

    /**
     * getBundleData copies this flag into isShowSubmitPop, and initEventAndData then opens the
     * transcription submit pop as soon as the screen starts. The setParams helpers write the same
     * literal key strings rather than these constants, so the two spellings must stay identical.
     */
    public final static String KEY_IS_SHOW_SUBMIT_POP = "key_is_show_submit_pop";

    /**
     * The value becomes shareIndex. Values 1, 2 and 3 make shareTxtOrWord click the txt, word or
     * pdf export button once the transcript is shown; 0, the default, does nothing.
     */
    public final static String KEY_FOR_SHARE_INDEX = "key_for_share_index";

    /**
     * 要求显示最大时长弹窗的时候使用
     */
    public final static String KEY_IS_SHOW_MAXHIT = "key_is_show_maxhit";

    // 从哪个页面过来
    public final static String KEY_FROM = "key_from";
    /**
     * Stored into the from field by getBundleData; bundle.getInt returns 0 when the key is
     * missing, which equals this value.
     */
    public final static int FROM_LOCOAL = 0;// 存入数据库的本地音频文件
    public final static int FROM_ORDER_LIST = 1;

    /**
     * Read by getBundleData; when empty, the order id saved on the audio record is used instead.
     */
    public final static String KEY_ORDER_ID = "key_order_id";

    /**
     * Carries a serialized AudioFileBean. It is only looked at when the AUDIOID extra is empty,
     * because a non-empty id takes precedence and is loaded from the database.
     */
    public final static String KEY_FOR_DATA = "key_for_data";

    /**
     * A string holding the database record id; getBundleData parses it with Long.parseLong, so it
     * must be numeric when present.
     */
    public final static String AUDIOID = "audioId";

    private ImageView mImZdDis;

    private NestedScrollView mScrollView;
    private LinearLayout mLlBottom;
    private LinearLayout mLlAudioToTxt;
    private LinearLayout mLlZd;
    private LinearLayout mLiBase;
    private LinearLayout mliTitle;
    private TextView mTvFileTitle;
    private TextView mTvFileDuration;
    private TextView mTvFileTime;
    private LinearLayout mIvEdit;
    private ImageView mIvGjzx;
    private TextView mTvGjzx;
    private LinearLayout mTvMark;
    private TextView mTvSave;
    private TextView mTvCancel;
    private RecyclerView mRvList;
    private ImageView mIvPlayPause;
    private RelativeLayout mRlCon;
    private ImageView mIvPrevious;
    /**
     * Floating label beside the vertical seek bar; it shows the dragged time and is moved along
     * the bar in onProgressChanged, then hidden again in stopChange.
     */
    private TextView mTvSeekBarNum;
    private LinearLayout mIvSeekLeft;
    private LinearLayout mIvSeekRight;
    private TextView mTvTotalTime;
    private ImageView mIvNext;
    private ImageView mIvMore;
    /**
     * Its max is set to the player duration in milliseconds in onMediaPrepared, so progress values
     * are play positions in milliseconds and can go straight to seekTo.
     */
    private VerticalSeekBar seekbarPlaybar_zxh;
    private TextView mTvTextSize;
    private ImageView mIvLocation;
    private ImageView mIvFinsh;
    private RelativeLayout mRlContainerOp;
    private LinearLayout mLlContainerOp;
    private LinearLayout mLlContainerShare;
    private LinearLayout mLlContainerTxt;
    private LinearLayout mLlContainerWord;
    private LinearLayout mLlContainerPdf;
    private LinearLayout mLlContainerTrans; // 翻译
    private LinearLayout mLlContainerCopy;
    private LinearLayout mLlContainerStartSwitch;//开始转换
    private TextView mTvFailMsg;
    private TextView mTvOrderStatus;
    private TextView mTvOrderStatus1;
    private TextView mTvSchedule;
    private RelativeLayout mRlTitle;
    private TextView mTvGoVip1;
    private TextView mTvSwitchTxt;
    private TextView mTvGoVip2;
    /**
     * Shows the search counter as click_num/sum_num; search hides it when there are no hits.
     */
    private TextView mTvNum;
    private TextView mTvSearch;
    private EditText mEtSearch;
    private LinearLayout mLlSearch;

    private TextView mTvText;
    private TextView mTvPlaySd;
    private LinearLayout mLiPlaySd;
    private View v_bootm;


    /**
     * Display title of the audio. It comes from the record or from the order detail and is reused
     * as the export title, the share title and the translation title.
     */
    private String name;
    private String format;//音频文件的格式
    private String audioId;//音频文件的ID
    private AudioFileBean audioFileBean;//对应的音频文件实体
    private String createTime;

    /**
     * Either the record's local file path or the server play URL from the order detail;
     * initMediaPlayer hands it to setDataSource.
     */
    private String playUrl;
    private MediaPlayer mediaPlayer;
    /**
     * Marks are not stored as indexes. A mark matches a sentence detail when its start and end
     * time strings are equal to the detail's, so every split or merge of details has to re-key the
     * marks.
     */
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();
    /**
     * Speaker roles; paragraphs point at them through speakerId, and speaker name and color are
     * copied from the matching role onto each paragraph after loading.
     */
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    /**
     * Display switches for speaker names and timestamps. It stays null until a transcript is
     * loaded, which is why showVoiceTextOrderDetail checks it before use.
     */
    private OrderRealTimeTextNewBean.Setting setting;
    /**
     * The same list instance is handed to RealTimeAdapter in initUi. Code all over the class edits
     * it in place and then calls replaceData or a notify method, so replacing the reference would
     * detach the adapter.
     */
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    /**
     * The sentence detail under the play position, or under the current search hit;
     * scrollToPlayIndex looks up its text in the row to find the line to scroll to.
     */
    public OrderRealTimeTextNewBean.Text.Detail currentRealTimeTextBean;
    /**
     * The whole transcript document (text, roles, marks and setting). Its JSON is written into the
     * record's contentText after each confirmed edit.
     */
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;


    /**
     * Duration in whole seconds: the millisecond duration divided by 1000, so 95,800 ms gives 95.
     */
    private int dur;//存储音频时间
    /**
     * Set by the adapter's long-click listener and read, then cleared, by setDoubleClick. It
     * decides whether tapping a sentence also opens the copy/mark/edit pop.
     */
    private boolean isLongClick;
    /**
     * Index into list_text of the paragraph that search navigation is on.
     * getCurrentRealTimeTextBean reads its details.
     */
    private int currentPosition;
    /**
     * Last play position in milliseconds that onPlayTimeTick acted on; the highlight is only
     * rebuilt when the player reports a different value.
     */
    private int currentTime;

    /**
     * Starts at -1 so that no state branch matches until the record or the order detail supplies a
     * value. Value 4 is the only one under which the transcript is shown and editing allowed, 0
     * offers to start transcription, 5 shows the retry message, and any other value shows the
     * waiting message with a refresh action.
     */
    private int status = -1;//订单的转换状态
    public RealTimeAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Index of the chosen entry in DoubleSpeedPop. It is only applied when a new pop is created,
     * which happens after each choice because the pop reference is cleared.
     */
    private int speed_pos = 2;//播放倍数的位置


    /**
     * Stored from the intent; FROM_LOCOAL is also what getInt returns when the extra is missing.
     */
    private int from = FROM_LOCOAL;
    private String orderId = "";
    private int Is_deduct_texttime = 0;//==1免费转换  0收费转换


    /**
     * Full texts of the paragraphs that contain the search keyword, in list order. Duplicate texts
     * stay as separate entries.
     */
    private List<String> yellowMarkedContent;

    /**
     * Search navigation memory: temp_pos is the index of the current hit within its paragraph's
     * position list, temp_num is that hit's character offset, and temp_currentPosition is the
     * paragraph the pair belongs to. search resets all three to -1.
     */
    public int temp_pos = -1;
    public int temp_num = -1;
    public int temp_currentPosition = -1;

    /**
     * One-based number of the hit currently shown, paired with sum_num in the counter. It moves
     * only between 1 and sum_num once navigation starts.
     */
    public int click_num = 0;

    /**
     * Index of the playing detail within its paragraph, filled by getClickableSpan.
     */
    public int item_item_position;
    /**
     * Index of the paragraph under the play position. getClickableSpan, setopo and setDoubleClick
     * set it, and scrolling, focusing and the location button all work from it.
     */
    public int item_position;
    public int item_position_history;

    public int item_item_toal;
    /**
     * While true, play ticks still update the seek bar but no longer change the row text or scroll
     * the list. Any touch on the list sets it, and it is cleared once the playing row is back in
     * view or playback is re-aimed.
     */
    public boolean isUserTouch = false;

    /**
     * Returned from the list's touch listener. While true the list consumes its own touches;
     * updateUi sets it when the overlay panel is shown to non-VIP users, and closing the panel
     * clears it.
     */
    public boolean isMScroll = false;

    /**
     * One-shot flag set whenever the code scrolls the list itself. The next onScrolled call, or
     * the delayed runnable queued in setopo, clears it and restarts the play ticker if the playing
     * row has become visible.
     */
    public boolean isClick_sd = false;

    /**
     * Raw screen coordinates of the last touch release in a text row; setDoubleClick uses them to
     * place the DoubleClickPop.
     */
    public int y;
    public int x;

    /**
     * Does three things on each scroll: collapses or restores the title block, shows the location
     * button while the playing row is off screen, and finishes a programmatic scroll by restarting
     * play updates.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // canScrollVertically(-1) is false only when the list is at its very top.
            boolean b = !recyclerView.canScrollVertically(-1);
            if (b) {
                if (mliTitle.getVisibility() != View.VISIBLE) {
                    // isa remembers that the title was hidden by scrolling, so reaching the top
                    // restores it exactly once.
                    if (isa) {
                        isa = false;
                        mRvList.smoothScrollBy(0, 0);
                        mliTitle.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // getScollYDistance estimates how far the content has scrolled. The title hides
                // only after more than its own measured height has gone past, so small scrolls do
                // not make it flicker.
                if (getScollYDistance() > linearLayoutHeight) {
                    isa = true;
                    if (mliTitle.getVisibility() != View.GONE) {
                        // The extra 200 px scroll takes up the space the title leaves when it
                        // collapses.
                        mRvList.smoothScrollBy(0, 200);
                        mliTitle.setVisibility(View.GONE);
                    }
                }
            }

            new StringBuilder().append(b).append("==").append(getScollYDistance()).append("==").append(linearLayoutHeight);
            new StringBuilder().append("执行了滑动isClick_sd=").append(isClick_sd);
            new StringBuilder().append("mRvList的滑动状态=").append(recyclerView.getScrollState()).append("dx=").append(dx).append("dy=").append(dy);


            // The location button appears only while the playing paragraph is outside the visible
            // range. Showing it also marks the scroll as user-driven, which stops the ticker from
            // moving the view.
            if (ispostionLastFirst()) {
                mIvLocation.setVisibility(View.GONE);
                isUserTouch = false;
            } else {
                isUserTouch = true;
                mIvLocation.setVisibility(View.VISIBLE);
            }

            // Runs only after a scroll the code started itself (isClick_sd). If the target row is
            // now visible and no ticker was already restarted by setDoubleClick, playback tracking
            // resumes.
            if (isClick_sd) {
                isClick_sd = false;
                if (ispostionLastFirst()) {
                    if (!isplayTimeUpdata) {
                        playTimeUpdata(mediaPlayer);
                        isUserTouch = false;
                    }
                }
            }
        }
    };

    /**
     * Set to true by setDoubleClick when it restarts the ticker directly, and to false when the
     * seek bar is released or setDoubleClick has to scroll first. The flag keeps the scroll
     * listener and the delayed runnables from starting the ticker a second time.
     */
    private boolean isplayTimeUpdata = false;

    /**
     * Arms the two-press paragraph merge in setdel. A delete press at the start of a paragraph
     * sets it, and the handler message sent 2000 ms later clears it, so the second press has to
     * come within that window.
     */
    private boolean isExit = false;

    // 收到消息后重置退出标记
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    private boolean isShowSubmitPop = false;
    private boolean isShowMaxHit = false;

    /**
     * Edit mode. It is turned on by the edit button, off by the type 6 save callback, and while it
     * is on, back or close asks to save first and text changes are written into list_text.
     */
    public boolean isEidt;
    public boolean isa;


    // 双击弹窗
    public DoubleClickPop doubleClickPop;
    public DoubleSpeedPop doubleSpeedPop;
    // 提交识别弹窗
    public Audio2TxtSubmitPop audio2TxtSubmitPop;
    public Audio2TxtSubmitDialog audio2TxtSubmitDialog;
    public AudioImportHitPop audioImportHitPop;
    public LiveVipMaxTimeDialog2 liveMaxHitDialog;
    private VipHintDialog vipHitDialog;

    private int click_selection = 0;


    private int shareIndex;
    /**
     * Set when the keyboard's done/send/enter action fires. The next onTextChanged call then
     * splits the paragraph at the cursor instead of treating the change as a normal edit.
     */
    public boolean isreturn;
    /**
     * Cloud id from the order detail. uploadAndShareUrl uses it when no local record exists.
     */
    private String voiceCloudId;
    /**
     * Share channel picked by the user (1 to 5). It is kept until the presenter returns the link
     * in showGetShareUrl_new, which branches on it.
     */
    private int shareUrlIndex = 0;
    private TransLangPop transLangPop;
    private List<SupportLanguageBean> listLang = new ArrayList<>();

    private boolean isfk = false;

    private MoreSettingPop moreSettingPop;

    // 多角色标注弹窗
    private SpeakerNamePop speakerNamePop;
    public MyMarkPop myMarkPop;

    /**
     * Set only by onMediaPrepared. startplay refuses to start the player and shows a wait toast
     * until it is true.
     */
    private boolean isPrepare = false; // 预准备
    private EditSizePop editSizePop;


    /**
     * The 500 ms play-tracking subscription; disposable() cancels it and playTimeUpdata replaces
     * it.
     */
    private Disposable disposable;
    /**
     * PDF export needs this font file on disk. clickView downloads it through the presenter when
     * it is missing, and the download callback then opens the export pop.
     */
    private String fontPath = AppBootstrap.getApp().getExternalFilesDir("IdcTmp").getAbsolutePath() + File.separator + "DENG.TTF";
    /**
     * Location the presenter downloads the PDF font from when fontPath does not exist yet.
     */
    private String fontUrl = "http://res.appfiles.example/common/font/DENG.TTF";

    /**
     * Tells showDownloadAudioTmp what to do with a downloaded audio file: 1 opens it, 2 saves it,
     * 3 starts video making. Each share action sets it just before asking for the download.
     */
    private int downloadUsed = 1;

    // 分享二维码弹窗
    private QrCodeSharePop qrCodeSharePop;

    /**
     * The 10 s polling subscription started by startTimer; updateUi stops it once the order
     * reaches status 4.
     */
    private Disposable updateDisposable;


    public boolean isplay_statue = false;
    public boolean isclick_hd = false;
    /**
     * While true, onTextChanged ignores changes that leave the stored paragraph text unchanged,
     * which is what happens when playback re-renders a row. It is set when ticks start or a
     * sentence is tapped in edit mode, and cleared as soon as a change differs from the stored
     * text.
     */
    public boolean isTextWatcher = false;


    private ExportAuidoPopup exportAuidoPopup;// 导出音频

    public int nestedScrollViewTop = 0;

    private InputDialog inputDialog;

    /**
     * Palette for speaker roles. A new role takes the first color no existing role uses, or a
     * random one when all eight are taken; the single-speaker transcript built in
     * showVoiceTextOrderDetail always uses the second entry.
     */
    public String[] colors = {"#ec6800", "#d6e9ca", "#bbc8e6", "#4d5aaf", "#f19072", "#f5e56b", "#007b43", "#674196"};

    /**
     * Set when the user leaves for the VIP page from the overlay panel. showLoginView then opens
     * the submit pop on return unless the order is already complete.
     */
    public boolean isfcvip = false;
    /**
     * Total number of keyword occurrences over all paragraphs, counted by search; overlapping
     * occurrences each count.
     */
    public int sum_num;
    /**
     * Measured once after the first layout pass, through mliTitle.post in initEventAndData; until
     * then it is 0.
     */
    public int linearLayoutHeight;// 线性布局的高度
    private SaveHitDialog saveHitDialog;
    private AudioShareExportPop audioSharePop;

    /**
     * Analytics label telling where a VIP prompt came from. It is set just before showVipHitDialog
     * and sent when the user taps through to the VIP page.
     */
    public String click_vip_postion;

    // 弹窗修改字体大小
    private void ShowEditSizePop() {
        if (editSizePop == null) {
            editSizePop = new EditSizePop(this);
        }
        editSizePop.setOnItemClickListener(new EditSizePop.OnItemClickListener() {
            @Override
            public void onStandard() {
                adapter.setedittextsize(16);
                adapter.replaceData(list_text);
            }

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
        });
        editSizePop.showPopupWindow();
    }

    /**
     * Reached through the presenter: export clicks call mPresenter.onSubmitClick, which answers
     * through showSubmit. The checks run in order: a login is required, then VIP unless this order
     * is a free conversion (Is_deduct_texttime == 1), and only then is the export pop opened for
     * the clicked format.
     */
    private void clickView(View view) {
        //1 判断是否登录(未登录)->去登录页登录  2 判断是有会员
        if (!UserManager.isLogin()) {
            ActivityUtils.goLogin(this);
            return;
        }

        // 非vip并且不是免费转换
        if (!UserManager.isVip() && Is_deduct_texttime != 1) {
            click_vip_postion = "引导弹框_分享文档【导出文字】";
            showVipHitDialog("该功能属于会员功能\n开通会员无限制使用", true);
            return;
        }

        int id = view.getId();
        // 分享TXT格式
        if (id == R.id.ll_container_txt) {
            showAudioImportHitPop("txt", fontPath);
        }
        // 分享WORD格式
        else if (id == R.id.ll_container_word) {
            showAudioImportHitPop("word", fontPath);
        }
        // 分享PDF格式
        else if (id == R.id.ll_container_pdf) {
            //导出前先确认字体文件存在，不存在则下载
            if (!FileUtils.isFileExists(fontPath)) {
                // The font download finishes in showDownLoadFont, which opens the PDF export pop,
                // so this branch does not open it itself.
                mPresenter.previewFont(fontUrl, fontPath);
            } else {
                showAudioImportHitPop("pdf", fontPath);
            }
        }
    }

    /**
     * Does nothing when no ticker exists or it is already disposed, so callers can call it freely
     * before starting a new one.
     */
    private void disposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Must run after initView, because it writes into mTvFileTime. A non-empty AUDIOID wins over
     * the serialized bean; without either, audioFileBean stays null and the screen can only work
     * from the order id through the presenter.
     */
    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            audioId = bundle.getString(AUDIOID);
            if (TextUtils.isEmpty(audioId)) {
                //发送过来的数据
                audioFileBean = (AudioFileBean) bundle.getSerializable(KEY_FOR_DATA);
            } else {
                //根据ID查询出来的数据
                audioFileBean = DBAudioFileUtils.queryAudioFileByRecordId(Long.parseLong(audioId));
            }
            // getString returns null when the key is absent, which replaces the "" default of
            // orderId. The file lists pass none: the order id the record keeps is taken then.
            orderId = bundle.getString(KEY_ORDER_ID);
            if (TextUtils.isEmpty(orderId) && audioFileBean != null) {
                orderId = audioFileBean.getSwitchTextOrderId();
            }
            // Everything shown before the server answers comes from the local record: creation
            // time for the header, modified date for the QR share text, path for playback, status
            // and title.
            if (audioFileBean != null) {
                mTvFileTime.setText(TimeUtils.formatTime(audioFileBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                createTime = TimeUtils.formatTime(audioFileBean.getModifiedTime(), "yyyy-MM-dd");
                playUrl = audioFileBean.getFileLocalPath();
                status = audioFileBean.getSwitchTextStatus();
                name = audioFileBean.getTitle();
                // For file type 1 the stored path is a URI string, so it is converted to a
                // filesystem path before the extension is taken; other types store a plain path.
                if (audioFileBean.getFileType() == 1) {
                    format = FileNameUtils.getExtension(app.media.UriUtils.uriToPath(audioFileBean.getFileLocalPath()));
                } else {
                    format = FileNameUtils.getExtension(audioFileBean.getFileLocalPath());
                }
                //发送过来的语音文件数据
                if (audioFileBean.getContentText() != null) {
                    // A parse failure leaves orderRealTimeTextNewBean null; the transcript is then
                    // loaded later by initUi or the presenter.
                    try {
                        orderRealTimeTextNewBean = new Gson().fromJson(audioFileBean.getContentText(),
                                new TypeToken<OrderRealTimeTextNewBean>() {
                                }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The entry analytics event is sent here only when no order exists yet. With an
                // order, showVoiceTextOrderDetail sends the same event based on the server's
                // source value.
                if (audioFileBean.getSwitchTextOrderId() == null) {
                    new StringBuilder().append(audioFileBean.getFileSource()).append("==").append(audioFileBean.getSwitchTextOrderId());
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
            new StringBuilder().append("orderId=").append(orderId);
            new StringBuilder().append("status=").append(status);
            from = bundle.getInt(KEY_FROM);
            isShowSubmitPop = bundle.getBoolean(KEY_IS_SHOW_SUBMIT_POP, false);
            // 0 means no automatic export. shareTxtOrWord resets the value to 0 after firing so
            // the export runs once.
            shareIndex = bundle.getInt(KEY_FOR_SHARE_INDEX, 0);
            isShowMaxHit = bundle.getBoolean(KEY_IS_SHOW_MAXHIT, false);
        }

    }

    /**
     * 添加点击单词后切换颜色
     */
    public abstract class ClickableColorSpan extends ClickableSpan {
        /**
         * Fixed at construction: 0 draws the playing word in blue, 1 draws plain black text, 2
         * adds the yellow mark background. updateDrawState does not call super, so any other value
         * leaves the paint unchanged, without the default link color or underline.
         */
        private int type;

        public ClickableColorSpan(int type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (type == 0) {//当前播放的字
                ds.setColor(Color.parseColor("#0077FF")); //设置文本颜色
                ds.setUnderlineText(false);//去除下划线
            }
            if (type == 1) {//没有标记的其他字
                ds.setColor(Color.parseColor("#000000")); //设置文本颜色
                ds.setUnderlineText(false);//去除下划线
            }
            if (type == 2) {//有标记的其他字
                ds.bgColor = Color.parseColor("#FBE997");
                ds.setUnderlineText(false);//去除下划线
            }
        }
    }

    /**
     * Returns the styled text of the paragraph that holds currentTime, or null when no paragraph's
     * inclusive [start, end] range contains it. Detail spans are placed at running character
     * offsets, which only line up when the paragraph text is exactly its details joined in order;
     * the loaders rebuild sentences from details to keep that true. For example, details "ab"
     * (0-1000) and "cde" (1000-2500) at currentTime 1200 give style 0 on characters 2 to 5 and
     * style 1 on 0 to 2.
     */
    private SpannableString getClickableSpan() {
        //总共多少条
        for (int i = 0; i < list_text.size(); i++) {
            new StringBuilder().append("currentTime=").append(currentTime).append("====StartTime=").append(list_text.get(i).getStartTime()).append("getEndTime=").append(list_text.get(i).getEndTime());
            // The first matching paragraph wins and the method returns from inside this loop, so
            // later paragraphs are never styled here. item_position is set to that paragraph for
            // scrolling and focus.
            if (currentTime >= Integer.parseInt(list_text.get(i).getStartTime()) && currentTime <= Integer.parseInt(list_text.get(i).getEndTime())) {
                item_position = i;
                SpannableString sp = new SpannableString(list_text.get(i).getSentences());
                List<OrderRealTimeTextNewBean.Text.Detail> list_details = list_text.get(i).getDetail();

                new StringBuilder().append("list_details=").append(new Gson().toJson(list_details));

                // Empty details get no span but still go through the offset step, adding 0.
                item_item_toal = list_details.size();
                int start = 0;
                for (int j = 0; j < list_details.size(); j++) {
                    OrderRealTimeTextNewBean.Text.Detail details = list_details.get(j);
                    String text = details.getSentences();
                    if (!text.equals("")) {
                        // At a shared boundary time both neighbouring details match, both get
                        // style 0, and currentRealTimeTextBean ends up as the later one.
                        if (currentTime >= Integer.parseInt(details.getStartTime()) && currentTime <= Integer.parseInt(details.getEndTime())) {
                            currentRealTimeTextBean = details;
                            new StringBuilder().append("当前播放这条数据json").append(new Gson().toJson(currentRealTimeTextBean));
                            item_item_position = j;
                            new StringBuilder().append("text==").append(text);
                            new StringBuilder().append("执行了当前播放的==s=").append(start).append("====e=").append((text.length() + start));
                            new StringBuilder().append("currentTime==").append(currentTime);
                            new StringBuilder().append("StartTime==").append(Integer.parseInt(details.getStartTime()));
                            new StringBuilder().append("EndTime==").append(Integer.parseInt(details.getEndTime()));
                            new StringBuilder().append("text==").append(details.getSentences());
                            try {
                                // An empty paragraph text has no range to span, and setSpan with
                                // offsets past the text end throws, so such failures are caught
                                // and only that detail goes unstyled.
                                if (sp.length() > 0) {
                                    sp.setSpan(new ClickableColorSpan(0) {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            setDoubleClick(widget, details.getStartTime(), details.getEndTime());
                                        }
                                    }, start, text.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {//这一段是再设置其他的选中样式，会在没有播放到的地方设置一个其他样式
                            try {
                                if (sp.length() > 0) {
                                    //有标记
                                    if (list_mark != null && list_mark.size() > 0) {
                                        boolean is_add_mark = false;
                                        for (OrderRealTimeTextNewBean.Mark marks : list_mark) {
                                            if (marks.getStartTime().equals(details.getStartTime()) && marks.getEndTime().equals(details.getEndTime())) {
                                                is_add_mark = true;
                                                break;
                                            }
                                        }
                                        if (is_add_mark) {
                                            sp.setSpan(new ClickableColorSpan(2) {
                                                @Override
                                                public void onClick(@NonNull View widget) {
                                                    setDoubleClick(widget, details.getStartTime(), details.getEndTime());
                                                }
                                            }, start, text.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        } else {
                                            sp.setSpan(new ClickableColorSpan(1) {
                                                @Override
                                                public void onClick(@NonNull View widget) {
                                                    setDoubleClick(widget, details.getStartTime(), details.getEndTime());
                                                }
                                            }, start, text.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }
                                    }//没标记
                                    else {
                                        sp.setSpan(new ClickableColorSpan(1) {
                                            @Override
                                            public void onClick(@NonNull View widget) {
                                                setDoubleClick(widget, details.getStartTime(), details.getEndTime());
                                            }
                                        }, start, text.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    // The offset advances by the detail's length whether or not it was styled, so
                    // the next detail starts right after it.
                    start += text.length();
                }
                return sp;
            }
        }
        return null;
    }

    /**
     * Joins all paragraph texts with no separator, or returns an empty string for an empty list.
     * The share, copy and mark actions use that empty result as their "nothing transcribed yet"
     * test.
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
     * 转换成新的object
     *
     * @param order2 原大段文章切割后的list
     * @param str    用户所点击文字的位置所在的句子
     * @return 对句子重新进行拼接后的list
     */
    private List<OrderRealTimeTextNewBean.Text.Detail> getDelData(int order, int start, List<OrderRealTimeTextNewBean.Text.Detail> order2, String str) {
        // Rebuilds a paragraph's details after the user deleted characters order to start
        // (exclusive end) from str, the paragraph text as it was before the deletion. Each detail
        // covers [index, end_index) of str. Details that lie fully inside the deleted range are
        // dropped, those that overlap it are trimmed, and the rest are copied with their times.
        // For example, details "abc" and "def" with characters 2 to 4 ("cd") deleted give "ab" and
        // "ef", whose join "abef" matches the new text. On any exception it returns null.
        new StringBuilder().append("start=").append(order).append(",,,").append("end=").append(start).append(",,,").append("list.size").append(order2.size());
        try {
            List<OrderRealTimeTextNewBean.Text.Detail> textList = new ArrayList<>();
            //所点击文字的位置（往前遍历到的位置）
            int index = 0;

            //总共多少条
            for (int i = 0; i < order2.size(); i++) {
                OrderRealTimeTextNewBean.Text.Detail bean = new OrderRealTimeTextNewBean.Text.Detail();
                bean.setStartTime(order2.get(i).getStartTime());
                bean.setEndTime(order2.get(i).getEndTime());
                //上一条的所点击文字结束的位置
                int end_index = index + order2.get(i).getSentences().length();

                new StringBuilder().append("index=").append(index).append(",,,").append("end_index=").append(end_index);
                //这一句没有全被选中
                if (index < order || end_index > start) {
                    //这一句选中的文本前半段不被选中
                    if ((index >= order && index < start)
                            && end_index >= start) {
                        //这一句的新句子为所选中文本后面的没被选中的文本，其他的删掉
                        bean.setSentences(str.substring(start, end_index));
                        textList.add(bean);
                    }
                    //这一句选中的文本后半段不被选中
                    else if (index < order && (end_index >= order && end_index < start)) {
                        //这一句的新句子为所选中文本前面的没被选中的文本，其他的删掉
                        bean.setSentences(str.substring(index, order));
                        textList.add(bean);
                    }
                    //这一句选中的文本全部不被选中
                    else if (index < order && end_index >= start) {
                        //这一句的新句子为所选中文本前面的没被选中的文本 + 后面的没被选中的文本，其他的删掉
                        bean.setSentences(str.substring(index, order) + str.substring(start, end_index));
                        textList.add(bean);
                    }
                    //这一句选中的文本全部被选中（不需要执行）
                    else if (index <= order && end_index <= start && end_index >= order) {
                        //这一句的新句子为所选中文本前面的没被选中的文本，其他的删掉
                        bean.setSentences(str.substring(index, order));
                        textList.add(bean);
                    }
                    //没有被选中的就不追加后置文本
                    else {
                        bean.setSentences(order2.get(i).getSentences());
                        textList.add(bean);
                    }
                }
                //更新此时为止的文本长度（其中包括第一句话）
                index += order2.get(i).getSentences().length();
            }
            return textList;
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
        }
        return null;
    }

    private String getKeyword() {
        return mEtSearch.getText().toString().trim();
    }

    /**
     * 获取关键字在选中TextView中全部出现的位置
     *
     * @param content 正文
     * @param keyword 关键字
     * @return 关键字在正文中出现的全部位置
     */
    private List<Integer> getKeywordPositions(String content, String keyword) {
        // Collects every start index of keyword in content. The next search starts one character
        // after the last hit, so overlapping hits are included: "aaa" with "aa" gives [0, 1].
        List<Integer> positions = new ArrayList<>();
        int index = content.indexOf(keyword);
        while (index >= 0) {
            positions.add(index);
            index = content.indexOf(keyword, index + 1);
        }
        return positions;
    }

    /**
     * Looks forward from the paragraph after position to the end, then wraps around from 0 up to
     * position - 1. It never returns position itself and returns -1 when no other paragraph
     * contains the keyword. With hits in paragraphs 1 and 3 of five, position 3 checks 4, then 0,
     * and returns 1.
     */
    private int getNextMatchPosition(int position) {
        int count = list_text.size();
        if (count == 0) {
            return -1;
        }
        String keyword = getKeyword();
        String article;
        for (int i = position + 1; i < count; i++) {
            article = list_text.get(i).getSentences();
            if (article.contains(keyword)) {
                return i;
            }
        }
        for (int i = 0; i < position; i++) {
            article = list_text.get(i).getSentences();
            if (article.contains(keyword)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Looks backward from position - 1 to 0, then wraps from the last paragraph down to position
     * inclusive. Unlike getNextMatchPosition it can return position itself, when that paragraph is
     * the only one with a hit.
     */
    private int getPreviousMatchPosition(int position) {
        int count = list_text.size();
        if (count == 0) {
            return -1;
        }
        String keyword = getKeyword();
        String article;
        for (int i = position - 1; i >= 0; i--) {
            article = list_text.get(i).getSentences();
            if (article.contains(keyword)) {
                return i;
            }
        }
        for (int i = count - 1; i >= position; i--) {
            article = list_text.get(i).getSentences();
            if (article.contains(keyword)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取TextView中选中关键字n的底部Y坐标
     */
    private int getTextViewSelectionBottomY(TextView view, int n) {
        // The view must already be laid out, since getLayout returns null before that. The result
        // is the bottom of the line holding offset n, in the TextView's own coordinates, which
        // scrollToPlayIndex adds to the view's position in the list.
        Layout layout = view.getLayout();
        Rect rect = new Rect();
        layout.getLineBounds(layout.getLineForOffset(n), rect);
        int yAxisBottom = rect.bottom;
        layout.getPrimaryHorizontal(n);
        layout.getSecondaryHorizontal(n);
        new StringBuilder().append("yAxisBottom:").append(n).append("===").append(yAxisBottom);
        return yAxisBottom;
    }

    /**
     * Creates the player only once. A later call, such as every 10 s poll through
     * showVoiceTextOrderDetail, keeps the existing player and its first data source. Preparation
     * is asynchronous and onMediaPrepared sets isPrepare. If setDataSource throws, the player
     * stays created but never prepared, so startplay keeps refusing to play.
     */
    private void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            seekbarPlaybar_zxh.setProgress(0);
            mTvSchedule.setText("00:00");
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(mp -> resetPlayerView(mp));
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(playUrl);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> onMediaPrepared(mp));
            } catch (Exception e) {
                showToast("播放文件异常");
            }
        }
    }

    /**
     * Sets up the adapter and then picks the data source. A non-empty orderId with a status other
     * than 0 makes the presenter load the order from the server. Otherwise the local record is
     * shown: a built-in sample gets its full transcript here, while other files only get their
     * status panels set.
     */
    private void initUi() {

        if (UserManager.isVip()) {
            setviewhit(mLlContainerCopy, 1);
            setviewhit(mLlContainerTrans, 1);
        } else {
            setviewhit(mLlContainerCopy, 4);
            setviewhit(mLlContainerTrans, 4);
        }
        layoutManager = new LinearLayoutManager(this);
        mRvList.setLayoutManager(layoutManager);
        adapter = new RealTimeAdapter(list_text);
        adapter.addFooterView(ToastUtils2.createFooterView(mActivity, 260));
        mRvList.getItemAnimator().setChangeDuration(0L);
        mRvList.setAdapter(adapter);
        new StringBuilder().append(shareIndex).append("==888");
        // The condition reduces to "orderId is not empty and status is not 0". The answer arrives
        // in showVoiceTextOrderDetail; the last argument is the refresh flag, which the polling
        // path passes as false.
        if (!TextUtils.isEmpty(orderId) && (TextUtils.isEmpty(orderId) || status != 0)) {
            // Load the order's transcript from the server
            if (audioFileBean != null && !TextUtils.isEmpty(audioFileBean.getServerFileId())) {
                mPresenter.loadOrderDetail(orderId, audioFileBean.getServerFileId(), true);
            } else {
                mPresenter.loadOrderDetail(orderId, "", true);
            }
        } else {
            mTvFileTitle.setText(name);
            if (audioFileBean != null) {
                if (audioFileBean.getCreateTime() != 0)
                    mTvFileTime.setText(TimeUtils.formatTime(audioFileBean.getCreateTime()
                            , "yyyy-MM-dd HH:mm:ss"));
            }
            initMediaPlayer();
            // Records with audio ids -1, -2 and -3 are handled as built-in samples. Their
            // transcript comes from preferences (see GetSampleAudio) or, when nothing is saved
            // there, from the bundled asset for that id.
            if (audioFileBean != null && (audioFileBean.getAudioId().equals(-1l) || audioFileBean.getAudioId().equals(-2l) || audioFileBean.getAudioId().equals(-3l))) {
                if (audioFileBean.getAudioId().equals(-1l)) {
                    // A non-empty saved copy wins over the asset, so marks and settings changed by
                    // savaData on a sample survive restarts.
                    if (GetSampleAudio(-1l).equals("")) {
                        String jsonText = ResourceUtils.readAssets2String("示例音频json.txt");
                        orderRealTimeTextNewBean = new Gson().fromJson(jsonText,
                                new TypeToken<OrderRealTimeTextNewBean>() {
                                }.getType());
                    } else {
                        orderRealTimeTextNewBean = new Gson().fromJson(GetSampleAudio(-1l),
                                new TypeToken<OrderRealTimeTextNewBean>() {
                                }.getType());
                    }
                } else if (audioFileBean.getAudioId().equals(-2l)) {
                    if (GetSampleAudio(-2l).equals("")) {
                        String jsonText2 = ResourceUtils.readAssets2String("示例音频json2.txt");
                        orderRealTimeTextNewBean = new Gson().fromJson(jsonText2,
                                new TypeToken<OrderRealTimeTextNewBean>() {
                                }.getType());
                    } else {
                        orderRealTimeTextNewBean = new Gson().fromJson(GetSampleAudio(-2l),
                                new TypeToken<OrderRealTimeTextNewBean>() {
                                }.getType());
                    }
                } else if (audioFileBean.getAudioId().equals(-3l)) {
                    if (GetSampleAudio(-3l).equals("")) {
                        String jsonText3 = ResourceUtils.readAssets2String("示例音频json3.txt");
                        orderRealTimeTextNewBean = new Gson().fromJson(jsonText3,
                                new TypeToken<OrderRealTimeTextNewBean>() {
                                }.getType());
                    } else {
                        orderRealTimeTextNewBean = new Gson().fromJson(GetSampleAudio(-3l),
                                new TypeToken<OrderRealTimeTextNewBean>() {
                                }.getType());
                    }
                }
                // A sample is always shown as completed (status 4) without asking the server.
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
                //遍历list_text，list_role比较speakerId，相同时取出list_role的speakerName赋值给list_text的speakerName
                for (int i = 0; i < list_text.size(); i++) {
                    for (int j = 0; j < list_role.size(); j++) {
                        if (list_role.get(j).getSpeakerId() == list_text.get(i).getSpeakerId()) {
                            list_text.get(i).setBgColor(list_role.get(j).getBgColor());
                            list_text.get(i).setSpeakerName(list_role.get(j).getSpeakerName());
                        }
                    }
                }
                //循环list_text的detail字段中的sentences字段并拼接
                for (OrderRealTimeTextNewBean.Text text : list_text) {
                    String sentences = "";
                    for (OrderRealTimeTextNewBean.Text.Detail detail : text.getDetail()) {
                        sentences += detail.getSentences();
                    }
                    if (!sentences.equals(text.getSentences())) {
                        text.setSentences(sentences);
                    }
                    String s = text.getSentences();
                    //如果内容的末尾有，就改成。
                    if (s.endsWith("，")) {
                        String ss = s.substring(0, s.length() - 1) + "。";
                        text.setSentences(ss);
                    }
                    //如果内容的末尾有, 就改成.
                    if (s.endsWith(", ")) {
                        String ss = s.substring(0, s.length() - 2) + ". ";
                        text.setSentences(ss);
                    }
                }
                // Editing, search and the transcription actions are disabled for samples; only
                // playback, marks and the more menu stay available.
                mRvList.setVisibility(View.VISIBLE);
                adapter.setMark(list_mark);
                adapter.setVisibilityName(setting.isIsShowSpeaker());
                adapter.setVisibilityTime(setting.isIsShowTime());
                adapter.setNewInstance(list_text);
                setviewhit(mIvEdit, 2);
                mTvSearch.setVisibility(View.GONE);
                mRlContainerOp.setVisibility(View.VISIBLE);
                mIvMore.setVisibility(View.VISIBLE);
                mTvMark.setVisibility(View.VISIBLE);
                mLlContainerStartSwitch.setVisibility(View.GONE);
                mLlAudioToTxt.setVisibility(View.GONE);
                mRvList.setVisibility(View.VISIBLE);
                // Returning here skips the later panel switch and the shareIndex check, which
                // apply only to ordinary local files.
                return;
            } else if (audioFileBean.getFileType() == 3) {
                switch (status) {
                    case 0:
                        mLlContainerStartSwitch.setVisibility(View.GONE);
                        mLlAudioToTxt.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        if (audioFileBean.isSwitchPart()) {
                            mLlContainerStartSwitch.setVisibility(View.GONE);
                            mLlAudioToTxt.setVisibility(View.VISIBLE);
                        } else {
                            mLlContainerStartSwitch.setVisibility(View.GONE);
                            mLlAudioToTxt.setVisibility(View.GONE);
                            mTvOrderStatus1.setText("已完成");
                        }
                        break;
                    case 5:
                        mLlContainerStartSwitch.setVisibility(View.GONE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mTvOrderStatus1.setText("转写失败");
                        break;
                    default:
                        mLlContainerStartSwitch.setVisibility(View.GONE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mTvOrderStatus1.setText("转写中");
                        break;
                }
            } else {
                // Other local files have no transcript yet unless status is 4. The list is hidden
                // and a start or refresh action is shown instead, with its label deciding what
                // onClick does later.
                switch (status) {
                    case 0:
                        mLlContainerStartSwitch.setVisibility(View.VISIBLE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mRvList.setVisibility(View.GONE);
                        mTvSwitchTxt.setText("去转文字");
                        mTvFailMsg.setText("音频文件已经准备就绪...");
                        setviewhit(mIvEdit, 2);
                        mTvSearch.setVisibility(View.GONE);
                        mIvMore.setVisibility(View.GONE);
                        mTvMark.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        //编辑
                        setviewhit(mIvEdit, 1);
                        mTvSearch.setVisibility(View.VISIBLE);
                        mIvMore.setVisibility(View.VISIBLE);
                        mTvMark.setVisibility(View.VISIBLE);
                        if (audioFileBean.isSwitchPart()) {
                            mLlContainerStartSwitch.setVisibility(View.GONE);
                            mLlAudioToTxt.setVisibility(View.VISIBLE);
                            mRvList.setVisibility(View.VISIBLE);
                        } else {
                            mLlContainerStartSwitch.setVisibility(View.GONE);
                            mLlAudioToTxt.setVisibility(View.GONE);
                            mRvList.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 5:
                        mLlContainerStartSwitch.setVisibility(View.VISIBLE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mRvList.setVisibility(View.GONE);
                        mTvSwitchTxt.setText("去转文字");
                        mTvFailMsg.setText("转写失败，请重新发起转写");
                        setviewhit(mIvEdit, 4);
                        mTvSearch.setVisibility(View.GONE);
                        mIvMore.setVisibility(View.GONE);
                        mTvMark.setVisibility(View.VISIBLE);
                        break;
                    default:
                        mLlContainerStartSwitch.setVisibility(View.VISIBLE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mRvList.setVisibility(View.GONE);
                        setviewhit(mIvEdit, 2);
                        mTvSearch.setVisibility(View.GONE);
                        mIvMore.setVisibility(View.GONE);
                        mTvMark.setVisibility(View.VISIBLE);
                        mTvSwitchTxt.setText("刷新");
                        mTvFailMsg.setText("正在努力转写，请稍候...");
                        break;
                }
                // Runs an export requested through the intent once the screen is set up;
                // shareTxtOrWord performs the click only once.
                if (shareIndex > 0) {
                    shareTxtOrWord();
                }
            }
            dismissLoadingCustomDialog();
        }
    }

    /**
     * Every view given this activity as click listener is handled by id in onClick. Must run
     * before getBundleData, which writes into views found here.
     */
    private void initView() {
        mIvEdit = (LinearLayout) findViewById(R.id.iv_edit);
        mIvEdit.setOnClickListener(this);
        mIvFinsh = (ImageView) findViewById(R.id.iv_finsh);
        mIvFinsh.setOnClickListener(this);
        mIvMore = (ImageView) findViewById(R.id.iv_more);
        mIvMore.setOnClickListener(this);
        mTvFileTitle = (TextView) findViewById(R.id.tv_file_title);
        mTvFileTime = (TextView) findViewById(R.id.tv_file_time);
        mTvFileDuration = (TextView) findViewById(R.id.tv_file_duration);
        mLlBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        seekbarPlaybar_zxh = (VerticalSeekBar) findViewById(R.id.seekbar_playbar_zxh);
        mTvSchedule = (TextView) findViewById(R.id.tv_schedule);
        mTvTotalTime = (TextView) findViewById(R.id.tv_total_time);
        mTvMark = (LinearLayout) findViewById(R.id.tv_mark);
        mTvMark.setOnClickListener(this);
        mIvSeekLeft = (LinearLayout) findViewById(R.id.iv_seek_left);
        mIvSeekLeft.setOnClickListener(this);
        mIvPlayPause = (ImageView) findViewById(R.id.iv_play_pause);
        mIvPlayPause.setOnClickListener(this);
        mIvSeekRight = (LinearLayout) findViewById(R.id.iv_seek_right);
        mIvSeekRight.setOnClickListener(this);
        mTvPlaySd = (TextView) findViewById(R.id.tv_play_sd);
        mTvPlaySd.setOnClickListener(this);
        mLiPlaySd = (LinearLayout) findViewById(R.id.ll_play_sd);
        mLiPlaySd.setOnClickListener(this);
        mRlContainerOp = (RelativeLayout) findViewById(R.id.rl_container_op);
        mLlContainerOp = (LinearLayout) findViewById(R.id.ll_container_op);
        mIvGjzx = (ImageView) findViewById(R.id.iv_gjzx);
        mTvGjzx = (TextView) findViewById(R.id.tv_gjzx);
        mLlContainerTrans = (LinearLayout) findViewById(R.id.ll_container_trans);
        mLlContainerTrans.setOnClickListener(this);
        mLlContainerCopy = (LinearLayout) findViewById(R.id.ll_container_copy);
        mLlContainerCopy.setOnClickListener(this);
        mLlContainerShare = (LinearLayout) findViewById(R.id.ll_container_share);
        mLlContainerShare.setOnClickListener(this);
        mTvOrderStatus1 = (TextView) findViewById(R.id.tv_order_status1);
        mIvLocation = (ImageView) findViewById(R.id.iv_location);
        mIvLocation.setOnClickListener(this);
        mScrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        mRlCon = (RelativeLayout) findViewById(R.id.rl_con);
        mRvList = (RecyclerView) findViewById(R.id.rv_list);
        mLlAudioToTxt = (LinearLayout) findViewById(R.id.ll_audio_to_txt);
        mLlAudioToTxt.setOnClickListener(this);
        mTvOrderStatus = (TextView) findViewById(R.id.tv_order_status);
        mLlContainerStartSwitch = (LinearLayout) findViewById(R.id.ll_container_start_switch);
        mTvFailMsg = (TextView) findViewById(R.id.tv_fail_msg);
        mTvSwitchTxt = (TextView) findViewById(R.id.tv_switch_txt);
        mTvSwitchTxt.setOnClickListener(this);
        mTvSave = (TextView) findViewById(R.id.tv_save);
        mTvSave.setOnClickListener(this);
        mLiBase = (LinearLayout) findViewById(R.id.li_base);
        mLlZd = (LinearLayout) findViewById(R.id.ll_zd);
        mImZdDis = (ImageView) findViewById(R.id.im_zd_dis);
        mImZdDis.setOnClickListener(this);
        mTvGoVip1 = (TextView) findViewById(R.id.tv_go_vip1);
        mTvGoVip1.setOnClickListener(this);
        mTvGoVip2 = (TextView) findViewById(R.id.tv_go_vip2);
        mTvGoVip2.setOnClickListener(this);
        mTvTextSize = (TextView) findViewById(R.id.tv_text_size);
        mTvTextSize.setOnClickListener(this);
        mLlContainerTxt = (LinearLayout) findViewById(R.id.ll_container_txt);
        mLlContainerTxt.setOnClickListener(this);
        mLlContainerWord = (LinearLayout) findViewById(R.id.ll_container_word);
        mLlContainerWord.setOnClickListener(this);
        mLlContainerPdf = (LinearLayout) findViewById(R.id.ll_container_pdf);
        mLlContainerPdf.setOnClickListener(this);
        mTvSeekBarNum = (TextView) findViewById(R.id.tv_SeekBar_num);
        mliTitle = (LinearLayout) findViewById(R.id.li_title);
        mRlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        mTvSearch = (TextView) findViewById(R.id.tv_search);
        mTvSearch.setOnClickListener(this);
        mLlSearch = (LinearLayout) findViewById(R.id.ll_search);
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mTvNum = (TextView) findViewById(R.id.tv_num);
        mIvPrevious = (ImageView) findViewById(R.id.iv_previous);
        mIvPrevious.setOnClickListener(this);
        mIvNext = (ImageView) findViewById(R.id.iv_next);
        mIvNext.setOnClickListener(this);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(this);
        v_bootm = findViewById(R.id.v_bootm);
    }

    /**
     * Must run after initUi, which creates the adapter these listeners are attached to.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initevent() {
        seekbarPlaybar_zxh.setStartAndStopListener(new VerticalSeekBar.OnStartAndStopListener() {
            @Override
            public void startChange(VerticalSeekBar verticalSeekBar) {
                //开始拖动
                mTvSeekBarNum.setVisibility(View.VISIBLE);
            }

            // On release the ticker is stopped and reset, the player jumps to the chosen time, and
            // setopo then scrolls to the paragraph at that time and schedules the ticker to
            // restart once that row is visible.
            @Override
            public void stopChange(VerticalSeekBar verticalSeekBar, int progress) {
                mTvSeekBarNum.setVisibility(View.GONE);
                disposable();

                isplayTimeUpdata=false;
                seekTo(verticalSeekBar.getProgress(), mediaPlayer);
                // A zero height means the list is not laid out or not visible, and
                // setscrollToPosition measures the list's first child, so the scroll is skipped
                // then.
                if (mRvList !=null &&mRvList.getHeight() > 0) {
                    setopo(verticalSeekBar.getProgress());
                }

            }
        });
        seekbarPlaybar_zxh.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mTvSeekBarNum.setText(TimeUtils.formatTime(seekBar.getProgress()));
                int height = seekBar.getHeight(); // seekBar高度
                int textHeight = seekBar.getThumb().getIntrinsicHeight(); //滑块高度
                // Places the label at the thumb's height along the bar. For example, progress
                // 30000 of max 60000 on a 1000 px bar with a 40 px thumb gives 0.5 × 960 = 480.
                int offset = (int) (((double) seekBar.getProgress() / seekBar.getMax()) * (height - textHeight));//设置进度数字的位置
                mTvSeekBarNum.setY(offset);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Clicks on a paragraph's avatar, name or time open the speaker rename pop for the
                // role with that paragraph's speakerId. If no role has that id, nothing happens.
                if (view.getId() == R.id.iv_heard || view.getId() == R.id.tv_name ||view.getId() == R.id.tv_name_all  || view.getId() == R.id.tv_time) {
                    //点击监听事件
                    int SpeakerId = list_text.get(position).getSpeakerId();
                    for(int p = 0; p < list_role.size(); p++){
                        if(SpeakerId==list_role.get(p).getSpeakerId()){
                            MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "点击说话人头像"));
                            showSpeakerNamePop(p,position);
                            return;
                        }
                    }

                }
            }
        });

        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Returning false leaves the event unconsumed. The flag is read by setDoubleClick,
                // which then also shows the copy/mark/edit pop.
                isLongClick = true;
                return false;
            }
        });


        adapter.setOnClick(new RealTimeAdapter.OnClick() {


            @Override
            public void datacs() {
                // Callback from the adapter once it has bound the data; it closes the loading
                // dialog opened in initEventAndData.
                dismissLoadingCustomDialog();
            }

            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only active in edit mode. Done, send, or an enter key-down marks the next text
                // change as a paragraph split and hides the keyboard.
                if (isEidt){
                    if (  actionId == EditorInfo.IME_ACTION_DONE      // 显式动作标志
                            || actionId==  EditorInfo.IME_ACTION_SEND
                            || (    event != null                     // 隐式动作标志（避免重复操作）
                            && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                            && KeyEvent.ACTION_DOWN == event.getAction() )) {
                        isreturn = true;
                        hideSoftInput(v);
                    }
                    if (actionId ==  KeyEvent.KEYCODE_DEL  ) {
                        if (1 == event.getAction()) {
                        }
                    }
                }
            }
            @Override
            public void onKey(EditText v, int keyCode, KeyEvent event, int position) {
                // Delete key-downs in edit mode go to setdel with the cursor position; setdel only
                // acts when the cursor is at the very start of a paragraph that is not the first.
                if (isEidt && keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    setdel(v.getSelectionStart(), position, v);
                }
            }

            @Override
            public void onTouchClick(MotionEvent event, EditText v, int position) {
                // Records where the finger was lifted, so a later long-press pop can be placed at
                // the touched spot.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                }

            }
            @Override
            public void onSpanClick(View v, String url, String mValues) {
                // The two strings carry a sentence detail's start and end times, which
                // setDoubleClick uses to seek.
                setDoubleClick(v, url, mValues);
            }

            // Keeps list_text in step with what the user types in a row, at position. Nothing is
            // processed outside edit mode, while the player is running, or while isTextWatcher
            // marks the change as a programmatic re-render. Three cases follow: a split after an
            // enter action, an insertion (count > 0), and a deletion (count == 0).
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count, int position) {
                //判断当前是第几条-内容 变化
                if(!list_text.get(position).getSentences().equals(s.toString())){
                    isTextWatcher =false;
                }
                String text_show=s.toString();
                if (isEidt && !mediaPlayer.isPlaying() && !isTextWatcher) {
                    try {
                        // Split: finds the detail holding the cursor. Both range ends are
                        // inclusive, so a cursor on a boundary belongs to the earlier detail. That
                        // detail is cut at the cursor, and it and all later details move into a
                        // new paragraph inserted after this one.
                        if (isreturn) {
                            isreturn = false;
                            List<OrderRealTimeTextNewBean.Text.Detail> mlistDetail = list_text.get(position).getDetail();
                            int idex_end=0;
                            int idex_start=0;
                            for (int i = 0; i < mlistDetail.size(); i++) {
                                idex_end += mlistDetail.get(i).getSentences().length();
                                idex_start = idex_end - mlistDetail.get(i).getSentences().length();
                                if(start >=idex_start && start <=idex_end ){
                                    boolean ismark = false;
                                    // A mark on the detail being split is removed here and, if the
                                    // split happens, recreated for both halves with their new time
                                    // ranges, because marks are keyed by exact times.
                                    for(int y =0; y< list_mark.size(); y++){
                                        if(list_mark.get(y).getStartTime().equals( mlistDetail.get(i).getStartTime())
                                                &&  list_mark.get(y).getEndTime().equals(mlistDetail.get(i).getEndTime())  ){
                                            list_mark.remove(y);
                                            ismark=true;
                                            break;
                                        }
                                    }

                                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                                    // t is the share of the detail's characters before the cursor.
                                    // For a 5-character detail from 1000 to 2000 ms with the
                                    // cursor 2 characters in, t = 0.4 and the split time t2
                                    // becomes "1400". Because t is rounded to one decimal first,
                                    // split times land on tenths of the detail's time span.
                                    double t=  (  (mlistDetail.get(i).getSentences().length()-(idex_end - start) ) /(  mlistDetail.get(i).getSentences().length() *1.0));


                                    String  t1 =  decimalFormat.format(t); //返回的是String类型
                                    DecimalFormat decimalFormat1 = new DecimalFormat("#");
                                    String  t2 =  decimalFormat1.format((Double.parseDouble(t1)  *(Integer.parseInt(mlistDetail.get(i).getEndTime()) - Integer.parseInt(mlistDetail.get(i).getStartTime())   ))   + Integer.parseInt(mlistDetail.get(i).getStartTime()));



                                    // Cut positions refer to the stored paragraph text, which
                                    // still matches the joined details before this change is
                                    // applied.
                                    String text_all = list_text.get(position).getSentences();

                                    String text_before = text_all.substring(0,start);
                                    String text_before2 = text_all.substring(idex_start,start);

                                    String text_after = text_all.substring(start,text_all.length());
                                    String text_after2 = text_all.substring(start,idex_end);
                                    // With the cursor at the very end there is nothing to move, so
                                    // no new paragraph is made and only a removed mark is put
                                    // back.
                                    if(!text_after.equals("")){
                                        OrderRealTimeTextNewBean.Text text_text=new OrderRealTimeTextNewBean.Text();
                                        text_text.setStartTime(t2);
                                        text_text.setEndTime(list_text.get(position).getEndTime());
                                        text_text.setSentences(text_after);
                                        text_text.setSpeakerName(list_text.get(position).getSpeakerName());
                                        text_text.setSpeakerId(list_text.get(position).getSpeakerId());
                                        text_text.setBgColor(list_text.get(position).getBgColor());

                                        List<OrderRealTimeTextNewBean.Text.Detail> listDetail = new ArrayList<>();

                                        // The new paragraph gets the second half of the cut
                                        // detail, starting at t2, plus copies of every later
                                        // detail.
                                        for(int j=0;j<mlistDetail.size();j++){

                                            if(j==i){
                                                if(!text_after2.equals("")){
                                                    OrderRealTimeTextNewBean.Text.Detail detail1 = new OrderRealTimeTextNewBean.Text.Detail();
                                                    detail1.setSentences(text_after2);
                                                    detail1.setStartTime(t2);
                                                    detail1.setEndTime(mlistDetail.get(j).getEndTime());
                                                    listDetail.add(detail1);
                                                    if(ismark){
                                                        OrderRealTimeTextNewBean.Mark mark = new OrderRealTimeTextNewBean.Mark();
                                                        mark.setStartTime(t2);
                                                        mark.setEndTime(mlistDetail.get(j).getEndTime());
                                                        list_mark.add(mark);
                                                    }
                                                }

                                            }else if(j>i){
                                                OrderRealTimeTextNewBean.Text.Detail detail1 = new OrderRealTimeTextNewBean.Text.Detail();
                                                detail1.setSentences(mlistDetail.get(j).getSentences());
                                                detail1.setStartTime(  mlistDetail.get(j).getStartTime());
                                                detail1.setEndTime(mlistDetail.get(j).getEndTime());
                                                listDetail.add(detail1);
                                            }

                                        }

                                        text_text.setDetail(listDetail);
                                        list_text.add(position+1, text_text);

                                        // The current paragraph now ends at t2 and keeps only the
                                        // text before the cursor.
                                        mlistDetail.get(i).setEndTime(t2);
                                        mlistDetail.get(i).setSentences(text_before2);
                                        list_text.get(position).setSentences(text_before);
                                        list_text.get(position).setEndTime(t2);
                                        if(ismark){
                                            OrderRealTimeTextNewBean.Mark mark = new OrderRealTimeTextNewBean.Mark();
                                            mark.setStartTime(mlistDetail.get(i).getStartTime());
                                            mark.setEndTime(mlistDetail.get(i).getEndTime());
                                            list_mark.add(mark);
                                        }

                                        // Removes the details that moved to the new paragraph;
                                        // stepping j back makes up for the shift after each
                                        // removal.
                                        for(int j=0;j<mlistDetail.size();j++){
                                            if(j>i){
                                                mlistDetail.remove(j);
                                                j=j-1;
                                            }
                                        }
                                        list_text.get(position).setDetail(mlistDetail);

                                    }else if(ismark){
                                        OrderRealTimeTextNewBean.Mark mark = new OrderRealTimeTextNewBean.Mark();
                                        mark.setStartTime(mlistDetail.get(i).getStartTime());
                                        mark.setEndTime(mlistDetail.get(i).getEndTime());
                                        list_mark.add(mark);
                                    }

                                    for(int j=0;j<list_text.size();j++){
                                        String  text_all2 =new Gson().toJson(list_text.get(j));
                                    }


                                    if(ismark){
                                        orderRealTimeTextNewBean.setMark(list_mark);
                                        orderRealTimeTextNewBean.setText(list_text);
                                    }
                                    adapter.replaceData(list_text);
                                    break;

                                }
                            }

                        } else {
                            //改变内容
                            if (count != 0) {
                                int idex_end = 0;
                                int idex_start = 0;
                                //改变内容 更新到缓存
                                for (OrderRealTimeTextNewBean.Text.Detail detail : list_text.get(position).getDetail()) {
                                    idex_end += detail.getSentences().length();
                                    idex_start = idex_end - detail.getSentences().length();
                                    if (start >= idex_start && start <= idex_end) {
                                        detail.getSentences();
                                        String markJson = s.toString();
                                        list_text.get(position).setSentences(markJson);
                                        String markJson2 = markJson.substring(idex_start, (idex_end + count));
                                        detail.setSentences(markJson2);
                                        break;
                                    }
                                }
                                for (int j = 0; j < list_text.size(); j++) {
                                    list_text.get(j).getSentences();
                                }


                            } else {
                                //删除内容
                                String markJson = new Gson().toJson(getDelData(start, start + before, list_text.get(position).getDetail(), list_text.get(position).getSentences()));
                                List<OrderRealTimeTextNewBean.Text.Detail> mdListDetail = getDelData(start, start + before, list_text.get(position).getDetail(), list_text.get(position).getSentences());
                                list_text.get(position).setSentences(s.toString());
                                list_text.get(position).setDetail(mdListDetail);
                                markJson = new Gson().toJson(list_text.get(position));
                                for (int j = 0; j < list_text.size(); j++) {
                                    list_text.get(j).getSentences();
                                }
                            }
                        }

                    }catch (Exception e){
                    }
                }
            }
        });
        // Any touch on the list counts as the user taking over the view, so play ticks stop moving
        // it. Returning isMScroll consumes the touch while the overlay panel is up.
        mRvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isUserTouch = true;
                return isMScroll;
            }
        });
        mRvList.setOnScrollListener(scrollListener);

        // 设置回车键监听
        mEtSearch.setOnKeyListener (
                new View.OnKeyListener()
                {
                    // Enter in the search field closes the keyboard and runs the search.
                    // search("") first clears all highlight and navigation state before the real
                    // keyword is applied.
                    @Override
                    public boolean onKey( View v, int keyCode, KeyEvent event)
                    {
                        // 监听回车键
                        if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN )
                        {
                            // 隐藏键盘
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE );
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager. HIDE_NOT_ALWAYS );
                            //   搜索内容
                            search("");
                            search(mEtSearch.getText().toString().trim());
                        }
                        return false ;
                    }
                }
        );

    }

    /**
     * 当前滑动的项是否在屏幕可见范围内
     */
    private boolean ispostionLastFirst() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvList.getLayoutManager();
        int postion_movelTop = layoutManager.findFirstVisibleItemPosition();
        // 获取屏幕上最后一个条目的索引
        int postion_movelHid = layoutManager.findLastVisibleItemPosition();
        return postion_movelHid >= item_position&&item_position>=postion_movelTop;


    }

    //重置播放器界面
    private void resetPlayerView(MediaPlayer mp) {
        //恢复为开始状态
        mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
        mTvSchedule.setText("00:00");
    }

    /**
     * The seek bar works in milliseconds, while dur keeps whole seconds.
     */
    private void onMediaPrepared(MediaPlayer player) {
        // 设置总时长
        dur = player.getDuration() / 1000;
        mTvFileDuration.setText(TimeUtils.formatTime(player.getDuration()));
        mTvTotalTime.setText(TimeUtils.formatTime(player.getDuration()));
        seekbarPlaybar_zxh.setMax(player.getDuration());
        seekbarPlaybar_zxh.setProgress(0);
        isPrepare = true;
    }

    /**
     * Opens the translation screen with the title, the chosen source and target languages, and the
     * whole transcript joined without separators.
     */
    private void onTranslateLangSelected(String origin, String targetLang) {
        startActivity(TranslateActivity.class, TranslateActivity.setParams(name, origin, targetLang, getContent()));
    }

    /**
     * Reloads the order without the refresh flag. Exceptions, such as when there is no local
     * record to take the server file id from, are dropped so polling keeps running.
     */
    private void onTimerTick(Long aLong) throws Exception {
        try {
            mPresenter.loadOrderDetail(orderId, audioFileBean.getServerFileId(), false);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Runs every 500 ms on the main thread while tracking is active. It moves the seek bar, and
     * when the position has changed it restyles the playing paragraph and asks the adapter to
     * rebind every other row. The playing row's EditText is then updated and scrolled to the
     * current sentence. If that row has no bound view, tracking stops, playback pauses, and the
     * list scrolls to the row, to be resumed by the scroll listener or the delayed check.
     */
    private void onPlayTimeTick(MediaPlayer player, Long aLong) throws Exception {
        try {
            /*在这里对播放条和开始播放时间进行设置*/
            if (player != null) {
                seekbarPlaybar_zxh.setProgress(player.getCurrentPosition());
                mTvSchedule.setText(TimeUtils.formatTime(player.getCurrentPosition()));
            }


            if (currentTime != player.getCurrentPosition()) {

                //移动了播放进度
                currentTime = player.getCurrentPosition();
                new StringBuilder().append(currentTime).append("");
                SpannableString spannableString = getClickableSpan();
                // A null result means no paragraph covers the position, for example in a gap
                // between paragraphs, so nothing is repainted on that tick.
                if (spannableString != null) {
                    for (int i = 0; i < list_text.size(); i++) {
                        if (i != item_position) {
                            List<OrderRealTimeTextNewBean.Text.Detail> detail = list_text.get(i).getDetail();
                            SpannableString spannableString1 = new SpannableString(list_text.get(i).getSentences());
                            int index = 0;
                            for (final OrderRealTimeTextNewBean.Text.Detail bean : detail) {
                                String sentences = bean.getSentences();
                                if (sentences.equals("")) {
                                    continue;
                                }
                                if (list_mark != null && list_mark.size() > 0) {
                                    boolean is = false;
                                    for (OrderRealTimeTextNewBean.Mark mark : list_mark) {
                                        if (mark.getStartTime().equals(bean.getStartTime())
                                                && mark.getEndTime().equals(bean.getEndTime())) {
                                            is = true;
                                            break;
                                        }
                                    }
                                    if (is) {
                                        spannableString1.setSpan(new ClickableColorSpan(2) {
                                            @Override
                                            public void onClick(@NonNull View view) {
                                                setDoubleClick(view, bean.getStartTime(), bean.getEndTime());
                                            }
                                        }, index, index + sentences.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    } else {
                                        spannableString1.setSpan(new ClickableColorSpan(1) {
                                            @Override
                                            public void onClick(@NonNull View view) {
                                                setDoubleClick(view, bean.getStartTime(), bean.getEndTime());
                                            }
                                        }, index, index + sentences.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                } else {
                                    spannableString1.setSpan(new ClickableColorSpan(1) {
                                        @Override
                                        public void onClick(@NonNull View view) {
                                            setDoubleClick(view, bean.getStartTime(), bean.getEndTime());
                                        }
                                    }, index, index + sentences.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                index += sentences.length();
                            }
                            adapter.notifyItemChanged(i);
                        }

                    }


                    new StringBuilder().append(item_position).append("==").append(isUserTouch);
                    // While the user is scrolling or reading elsewhere, the other rows are still
                    // refreshed but the playing row is neither rewritten nor scrolled to.
                    if (isUserTouch) {
                        return;
                    }

                    EditText tv = (EditText) adapter.getViewByPosition(item_position, R.id.et_result);

                    if (tv != null) {
                        new StringBuilder().append(item_position).append("==qqqqqqqqqqqq");

                        renderResults(tv, spannableString);
                    } else {
                        disposable();
                        if (mediaPlayer.isPlaying()) {
                            mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                            mediaPlayer.pause();
                        }
                        setscrollToPosition(item_position);

                    }


                }

            }


        } catch (Exception e) {
            new StringBuilder().append("eee").append(e.toString());
        }
    }

    /**
     * In edit mode isTextWatcher is set first, so re-rendering rows during playback is not taken
     * for user edits. Any running ticker is disposed before the new one is made, so only one runs
     * at a time; the first tick comes after 500 ms.
     */
    private void playTimeUpdata(MediaPlayer mediaPlayer) {
        if (isEidt) {
            isTextWatcher = true;
        }

        disposable();
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onPlayTimeTick(mediaPlayer, aLong));

    }

    /**
     * Persists one kind of change: 1 add mark, 2 remove mark, 3 speaker display, 4 timestamp
     * display, 5 roles and speakers, 6 text. It builds a new document from the shared lists plus a
     * flat list of every detail with integer times. Samples are saved to preferences and refreshed
     * right away. For everything else the presenter saves the change, and the screen updates only
     * when showVoiceTextOrderEdit reports back with the same type.
     */
    private void savaData(int type, String startTime, String endTime) {
        OrderRealTimeTextNewBean orderRealTimeTextNewBean1 = new OrderRealTimeTextNewBean();
        orderRealTimeTextNewBean1.setSetting(setting);
        orderRealTimeTextNewBean1.setRole(list_role);
        orderRealTimeTextNewBean1.setMark(list_mark);

        List<OrderRealTimeTextNewBean.Text> list = new ArrayList<>();
        List<OrderRealTimeTextBean> list_text1 = new ArrayList<>();
        if (list_text != null && list_text.size() > 0) {
            for (OrderRealTimeTextNewBean.Text text : list_text) {
                // Only text, details, times and speakerId are copied. Speaker name and color are
                // filled in again from the roles every time a transcript is loaded.
                OrderRealTimeTextNewBean.Text text1 = new OrderRealTimeTextNewBean.Text();
                text1.setSentences(text.getSentences());
                text1.setDetail(text.getDetail());
                text1.setStartTime(text.getStartTime());
                text1.setEndTime(text.getEndTime());
                text1.setSpeakerId(text.getSpeakerId());
                list.add(text1);
                if (text.getDetail() != null && text.getDetail().size() > 0) {
                    for (OrderRealTimeTextNewBean.Text.Detail detail : text.getDetail()) {
                        OrderRealTimeTextBean textBean = new OrderRealTimeTextBean();
                        // Times are kept as strings in the document but parsed to integers for
                        // this flat list, so every detail time must be numeric here.
                        textBean.setEndTime(Integer.parseInt(detail.getEndTime()));
                        textBean.setStartTime(Integer.parseInt(detail.getStartTime()));
                        textBean.setSentences(detail.getSentences());
                        list_text1.add(textBean);
                    }
                }
            }
        }
        orderRealTimeTextNewBean1.setText(list);

        new Gson().toJson(orderRealTimeTextNewBean1);
        // Adding a mark whose exact start and end pair already exists returns without saving
        // anything.
        if (type == 1) {
            if (list_mark != null && list_mark.size() > 0) {
                for (OrderRealTimeTextNewBean.Mark mark : list_mark) {
                    if (mark.getEndTime().equals(endTime) && mark.getStartTime().equals(startTime)) {
                        return;
                    }
                }
            }
            //增加标记
            OrderRealTimeTextNewBean.Mark mark = new OrderRealTimeTextNewBean.Mark();
            mark.setEndTime(endTime);
            mark.setStartTime(startTime);
            list_mark.add(mark);

            orderRealTimeTextNewBean1.setMark(list_mark);

            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                this.orderRealTimeTextNewBean.setMark(list_mark);
                showToast("添加标记成功");
                SaveSampleAudio(new Gson().toJson(orderRealTimeTextNewBean1), audioFileBean.getAudioId());
                adapter.replaceData(list_text);

                return;
            }
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_text1), new Gson().toJson(orderRealTimeTextNewBean1));


        } else if (type == 2) {//取消标记
            // Removes only the first mark with the exact pair of times.
            for (int i = 0; i < list_mark.size(); i++) {
                if (list_mark.get(i).getEndTime().equals(endTime) && list_mark.get(i).getStartTime().equals(startTime)) {
                    list_mark.remove(i);
                    break;
                }
            }
            orderRealTimeTextNewBean1.setMark(list_mark);

            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                this.orderRealTimeTextNewBean.setMark(list_mark);
                this.orderRealTimeTextNewBean.setMark(list_mark);

                adapter.replaceData(list_text);
                showToast("删除标记成功");
                // Mark removal is only started from MyMarkPop, so the pop exists here and its list
                // is refreshed in place.
                myMarkPop.setui(this.orderRealTimeTextNewBean);
                SaveSampleAudio(new Gson().toJson(orderRealTimeTextNewBean1), audioFileBean.getAudioId());

                return;
            }
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_text1), new Gson().toJson(orderRealTimeTextNewBean1));

        } else if (type == 3) {//说话人是否显示
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                this.orderRealTimeTextNewBean.setSetting(setting);
                adapter.setVisibilityName(setting.isIsShowSpeaker());
                adapter.replaceData(list_text);

                orderRealTimeTextNewBean1.setSetting(setting);
                SaveSampleAudio(new Gson().toJson(orderRealTimeTextNewBean1), audioFileBean.getAudioId());

                return;
            }

            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_text1), new Gson().toJson(orderRealTimeTextNewBean1));

        } else if (type == 4) {//时间戳是否显示
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                this.orderRealTimeTextNewBean.setSetting(setting);

                adapter.setVisibilityTime(setting.isIsShowTime());
                adapter.replaceData(list_text);
                orderRealTimeTextNewBean1.setSetting(setting);
                SaveSampleAudio(new Gson().toJson(orderRealTimeTextNewBean1), audioFileBean.getAudioId());

                return;
            }
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_text1), new Gson().toJson(orderRealTimeTextNewBean1));

        } else if (type == 5) {
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                this.orderRealTimeTextNewBean.setRole(list_role);
                this.orderRealTimeTextNewBean.setText(list_text);
                adapter.replaceData(list_text);
                orderRealTimeTextNewBean1.setRole(list_role);
                orderRealTimeTextNewBean1.setText(list_text);
                SaveSampleAudio(new Gson().toJson(orderRealTimeTextNewBean1), audioFileBean.getAudioId());

                return;
            }

            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_text1), new Gson().toJson(orderRealTimeTextNewBean1));

        } else if (type == 6) {

            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_text1), new Gson().toJson(orderRealTimeTextNewBean1));

        }
    }

    /**
     * Scrolls so the current sentence's line sits near the bottom of the list, skipping the scroll
     * while the user is in control (isUserTouch). The target is the row's y in the list, plus the
     * line bottom of the sentence inside the row, minus the list height, plus 500 px. For example,
     * row y 300, line bottom 800 and list height 1000 give 600. indexOf takes the first occurrence
     * of the sentence text in the row, so repeated text resolves to its first copy.
     */
    private void scrollToPlayIndex(EditText tv) {
        new StringBuilder().append("isUserTouch:").append(isUserTouch);

        //tv即textview
        if (isUserTouch) {
            return;
        }

        //此处就是scroll的目标y
        float y2 = ((View) tv.getParent()).getY();
        new StringBuilder().append("y2:").append(y2);

        float y = tv.getY() + y2;
        new StringBuilder().append("y:").append(y);
        if (currentRealTimeTextBean != null) {

            int columIndex = tv.getText().toString().indexOf(currentRealTimeTextBean.getSentences());

            int scrooly = (int) (y + getTextViewSelectionBottomY(tv, columIndex)) - mRvList.getHeight() + 500;
            new StringBuilder().append("scrooly:").append(scrooly);
            new StringBuilder().append("getScrollY():").append(mRvList.getScrollY());
            if (columIndex != -1 && scrooly > 0 && scrooly > mRvList.getScrollY()) {
                mRvList.scrollBy(0, scrooly);
            }
            if (columIndex != -1 && scrooly > 0 && mRvList.getScrollY() - scrooly > mRvList.getHeight()) {
                mRvList.scrollBy(0, scrooly - mRvList.getHeight());
            }
            if (scrooly < 0) {
                mRvList.scrollBy(0, 0);
            }
        }
    }

    /**
     * Same scroll calculation without the isUserTouch check; used when moving to the next search
     * hit.
     */
    private void scrollToPlayIndex1(EditText tv) {


        //此处就是scroll的目标y
        float y2 = ((View) tv.getParent()).getY();
        new StringBuilder().append("y2:").append(y2);

        float y = tv.getY() + y2;
        new StringBuilder().append("y:").append(y);
        if (currentRealTimeTextBean != null) {

            int columIndex = tv.getText().toString().indexOf(currentRealTimeTextBean.getSentences());

            int scrooly = (int) (y + getTextViewSelectionBottomY(tv, columIndex)) - mRvList.getHeight() + 500;
            new StringBuilder().append("scrooly:").append(scrooly);
            new StringBuilder().append("getScrollY():").append(mRvList.getScrollY());
            if (columIndex != -1 && scrooly > 0 && scrooly > mRvList.getScrollY()) {
                mRvList.scrollBy(0, scrooly);
            }
            if (columIndex != -1 && scrooly > 0 && mRvList.getScrollY() - scrooly > mRvList.getHeight()) {
                mRvList.scrollBy(0, scrooly - mRvList.getHeight());
            }
            if (scrooly < 0) {
                mRvList.scrollBy(0, 0);
            }
        }


    }

    /**
     * Same as scrollToPlayIndex1, except that a negative target scrolls up by that amount; used
     * when moving to the previous search hit.
     */
    private void scrollToPlayIndex2(EditText tv) {


        //此处就是scroll的目标y
        float y2 = ((View) tv.getParent()).getY();
        new StringBuilder().append("y2:").append(y2);

        float y = tv.getY() + y2;
        new StringBuilder().append("y:").append(y);
        if (currentRealTimeTextBean != null) {

            int columIndex = tv.getText().toString().indexOf(currentRealTimeTextBean.getSentences());

            int scrooly = (int) (y + getTextViewSelectionBottomY(tv, columIndex)) - mRvList.getHeight() + 500;
            new StringBuilder().append("scrooly:").append(scrooly);
            new StringBuilder().append("getScrollY():").append(mRvList.getScrollY());
            if (columIndex != -1 && scrooly > 0 && scrooly > mRvList.getScrollY()) {
                mRvList.scrollBy(0, scrooly);
            }
            if (columIndex != -1 && scrooly > 0 && mRvList.getScrollY() - scrooly > mRvList.getHeight()) {
                mRvList.scrollBy(0, scrooly - mRvList.getHeight());
            }
            if (scrooly < 0) {
                mRvList.scrollBy(0, scrooly);
            }
        }


    }

    /**
     * Starts a new search for s. It clears the counter, gives the keyword to the adapter for
     * highlighting, counts every occurrence, resets the navigation memory, and then clicks next to
     * jump to the first hit. Keyword "ab" in paragraphs "abab" and "xab" gives sum_num 3, shown as
     * 0/3, and the automatic next click turns that into 1/3. An empty s only clears the state.
     */
    private void search(String s) {
        sum_num = 0;
        click_num = 0;//点击导航按钮次数（上下）

        setviewhit(mIvPrevious, 2);
        adapter.setKeyword(s);


        yellowMarkedContent = searchYellowMarkedContent(s);
        if (!s.equals("")) {
            for (int i = 0; i < yellowMarkedContent.size(); i++) {
                List<Integer> keywordPositions1 = getKeywordPositions(yellowMarkedContent.get(i), s);
                sum_num += keywordPositions1.size();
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

        temp_pos = -1;//的上一个记忆导航的位置
        temp_num = -1;//的上一个记忆导航的位置
        temp_currentPosition = -1;

        new StringBuilder().append(yellowMarkedContent.size()).append("");
        if (yellowMarkedContent.size() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            updateYellowMarkedContent(yellowMarkedContent);
        }



        if (!s.equals("")) {
            mIvNext.performClick();
        }


    }

    /**
     * Returns the texts, not the indexes, of paragraphs containing the keyword;
     * updateYellowMarkedContent later finds paragraphs by equal text.
     */
    private List<String> searchYellowMarkedContent(String keyword) {
        List<String> yellowMarkedContent = new ArrayList<>();

        for (OrderRealTimeTextNewBean.Text text : list_text) {
            String str = text.getSentences();

            if (str.contains(keyword)) {
                yellowMarkedContent.add(str);
            }
        }

        return yellowMarkedContent;
    }

    /**
     * Passes id into the from slot and name into the order-id slot of the fuller overload.
     */
    public static Bundle setParams(AudioFileBean audioFileBean, int id, String name) {
        return setParams(audioFileBean, id, name, false);
    }

    /**
     * Merges a paragraph into the one above when delete is pressed twice within 2 s with the
     * cursor at the paragraph start. The first press only shows a toast and arms isExit. On merge,
     * texts and details are joined, the end time is taken from the removed paragraph, and the
     * upper paragraph's speaker stays. Marks need no change because they are keyed by detail
     * times, which do not move.
     */
    private void setdel(int selectionStart, int adapterPosition, EditText editText) {
        new StringBuilder().append("Selection=").append(selectionStart);
        if (selectionStart == 0 && adapterPosition > 0) {
            if (!isExit) {
                isExit = true;
                showToast("连续点击删除按钮，合并段落");
                handler.sendEmptyMessageDelayed(0, 2000);
            } else {
                isExit = false;
                hideSoftInput(editText);

                new StringBuilder().append("当前的：").append(adapterPosition);
                new StringBuilder().append("上一段的文字：").append(list_text.get(adapterPosition - 1).getSentences());
                new StringBuilder().append("合并段的文字：").append(list_text.get(adapterPosition).getSentences());
                list_text.get(adapterPosition - 1).setSentences(list_text.get(adapterPosition - 1).getSentences() + list_text.get(adapterPosition).getSentences());
                new StringBuilder().append("合成后的文字：").append(list_text.get(adapterPosition - 1).getSentences());

                list_text.get(adapterPosition - 1).setEndTime(list_text.get(adapterPosition).getEndTime());
                List<OrderRealTimeTextNewBean.Text.Detail> detail = new ArrayList<>();
                detail.addAll(list_text.get(adapterPosition - 1).getDetail());
                detail.addAll(list_text.get(adapterPosition).getDetail());
                list_text.get(adapterPosition - 1).setDetail(detail);
                list_text.remove(adapterPosition);
                adapter.replaceData(list_text);

            }
        }
    }

    /**
     * Finds the paragraph to show for a play time. First it looks for one whose range contains
     * markTime. If none does, it looks for a gap between neighbours and takes the earlier one:
     * paragraphs 0-1000 and 1500-3000 with markTime 1200 give index 0. If neither matches,
     * item_position keeps its old value. In every case the list scrolls, and a check 1 s later
     * restarts the ticker once the row is visible.
     */
    private void setopo(int markTime) {
        disposable();
        // A local flag; the isExit field used for paragraph merging is not touched.
        boolean isExit = false;
        for (int i = 0; i < list_text.size(); i++) {
            if (Integer.parseInt(list_text.get(i).getStartTime()) <= markTime
                    && Integer.parseInt(list_text.get(i).getEndTime()) >= markTime) {
                item_position = i;
                isExit = true;
                break;
            }
        }

        if (!isExit) {
            boolean isExit_u = false;

            int i_ = 0;
            while (i_ < list_text.size()) {
                int end_i = i_ + 1;
                if (end_i < list_text.size()) {
                    if (Integer.parseInt(list_text.get(i_).getEndTime()) <= markTime
                            && Integer.parseInt(list_text.get(end_i).getStartTime()) >= markTime) {
                        item_position = i_;
                        isExit_u = true;
                        break;
                    }
                }
                i_ = end_i;
            }
            if (isExit_u) {
                setscrollToPosition(item_position);
                isClick_sd = true;
                mLiBase.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isClick_sd) {
                            isClick_sd = false;
                            if (ispostionLastFirst() && !isplayTimeUpdata) {
                                playTimeUpdata(mediaPlayer);
                                isUserTouch = false;
                            }
                        }
                    }
                }, 1000);
            } else {
                setscrollToPosition(item_position);
                isClick_sd = true;
                mLiBase.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isClick_sd) {
                            isClick_sd = false;
                            if (ispostionLastFirst() && !isplayTimeUpdata) {
                                playTimeUpdata(mediaPlayer);
                                isUserTouch = false;
                            }
                        }
                    }
                }, 1000);
            }
        } else {
            setscrollToPosition(item_position);
            isClick_sd = true;
            mLiBase.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isClick_sd) {
                        isClick_sd = false;
                        if (ispostionLastFirst() && !isplayTimeUpdata) {
                            playTimeUpdata(mediaPlayer);
                            isUserTouch = false;
                        }
                    }
                }
            }, 1000);
        }
    }

    /**
     * The offset puts the row roughly in the middle of the list: half the list height minus half
     * the height of the first attached child, which stands in for the row height. A 1200 px list
     * with a 300 px first child gives 450. At least one child must be attached.
     */
    private void setscrollToPosition(int s_position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvList.getLayoutManager();
        View lastChildView = mRvList.getChildAt(0);
        int lastChildBottom = lastChildView.getHeight();
        // offset that places the item in the vertical middle of the list
        int recyclerBottom = mRvList.getHeight() / 2 - lastChildBottom / 2;
        layoutManager.scrollToPositionWithOffset(s_position, recyclerBottom);
    }

    /**
     * Playback speed needs API 23 or later. When the player was not running, it is paused right
     * after the change so it stays paused, and the play icon shows again.
     */
    private void setspeed(float speed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mediaPlayer.isPlaying()) {
                PlaybackParams playbackParams = new PlaybackParams();
                playbackParams.setSpeed(speed);
                mediaPlayer.setPlaybackParams(playbackParams);
            } else {
                PlaybackParams playbackParams = new PlaybackParams();
                playbackParams.setSpeed(speed);
                mediaPlayer.setPlaybackParams(playbackParams);
                mediaPlayer.pause();
                mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
            }
        } else {
            showToast("暂不支持");
        }
    }

    /**
     * Runs after layout so the heights are real. It places the overlay panel mLlZd according to
     * how much of the list is visible inside the content area. With 1600 px visible area and 1000
     * px of list, the list exceeds half by 200, which is not under 200, so the top margin is 1000
     * / 1.7 = 588. With 900 px of list the excess is 100 and the margin is 900 / 1.3 = 692. A list
     * no taller than half gets its height minus 30 dp.
     */
    private void setzd() {
        mRvList.post(new Runnable() {
            @Override
            public void run() {
                int scrollViewVisibleHeight = getScrollViewVisibleHeight(mRlCon);
                int scrollViewVisibleHeight1 = getTextViewVisibleHeight(mRlCon, mRvList);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlZd.getLayoutParams();

                if (scrollViewVisibleHeight1 > scrollViewVisibleHeight / 2) {
                    if (scrollViewVisibleHeight1 - scrollViewVisibleHeight / 2 < 200) {
                        double i_sl = scrollViewVisibleHeight1 / 1.3;
                        Integer i_sl_ss = Double.valueOf(i_sl).intValue();
                        layoutParams.setMargins(0, i_sl_ss, 0, 0);
                        mLlZd.setLayoutParams(layoutParams);
                    } else {
                        double i_sl = scrollViewVisibleHeight1 / 1.7;
                        Integer i_sl_ss = Double.valueOf(i_sl).intValue();
                        layoutParams.setMargins(0, i_sl_ss, 0, 0);
                        mLlZd.setLayoutParams(layoutParams);
                    }
                } else {
                    layoutParams.setMargins(0, scrollViewVisibleHeight1 - dip2px(SwitchTextDetailV4Activity.this, 30), 0, 0);
                    mLlZd.setLayoutParams(layoutParams);
                }
                isfk = true;

                setviewhit(mIvEdit, 2);
                mTvSearch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Clicks the export button chosen through the intent (1 txt, 2 word, 3 pdf) and resets
     * shareIndex, so the export fires once. The click still goes through onClick's checks.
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
     * The pop is shown even without a record; a toast then tells the user that the file was not
     * found.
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
     * The pop's three flags go positionally to setword as its speaker, time and plain-join flags.
     * An empty result skips the export. The pop reference is dropped after each export, so the
     * next call builds a new one with fresh data.
     */
    private void showAudioImportHitPop(String type, String path) {
        if (audioImportHitPop == null) {
            audioImportHitPop = new AudioImportHitPop(this);
        }
        audioImportHitPop.setui(setting, list_text, mTvFileTitle.getText().toString());
        audioImportHitPop.setOnClickListener(new AudioImportHitPop.OnClickListener() {
            @Override
            public void tv_import(boolean hasPrepare, boolean hasNext, boolean hasTime
                    , String title) {
                String word = setword(hasPrepare, hasNext, hasTime);
                if (type.equals("txt")) {
                    if (!TextUtils.isEmpty(word)) {
                        mPresenter.exportTxt(AppConfig.EXPROT_TEXT, title, word);
                    }
                } else if (type.equals("word")) {
                    if (!TextUtils.isEmpty(word)) {
                        mPresenter.exportDoc(AppConfig.EXPROT_TEXT, title, word);
                    }
                } else if (type.equals("pdf")) {
                    if (!TextUtils.isEmpty(word)) {
                        mPresenter.exportPdfWithFont(AppConfig.EXPROT_TEXT, title, word, path);
                    }
                }
                audioImportHitPop.dismiss();
                if (audioImportHitPop != null) {
                    audioImportHitPop = null;
                }
            }

            @Override
            public void tv_name(TextView mTvName) {
                // Renames only the title label inside the export pop, which becomes the exported
                // file name; the activity's name field is unchanged.
                showReNameDialog("文件名称", mTvName.getText().toString(), mTvName);
            }
        });
        audioImportHitPop.showPopupWindow();
    }

    /**
     * Link shares go through uploadAndShareUrl with a channel number (1 WeChat, 2 QQ, 3 QR code, 4
     * copy link, 5 system share sheet) that showGetShareUrl_new reads back. Document exports hand
     * a view to mPresenter.onSubmitClick, and showSubmit later passes a view to clickView, which
     * handles the txt, word and pdf ids.
     */
    private void showAudioSharePop() {
        if (audioSharePop == null) {
            audioSharePop = new AudioShareExportPop(this);
        }
        audioSharePop.setOnItemClickListener(new AudioShareExportPop.OnItemClickListener() {
            @Override
            public void onShareQrCode() {
                uploadAndShareUrl(3);
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_Click_ShareLink"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "二维码"));
            }

            @Override
            public void onShareTxt() {
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this
                        , "Um_Event_Click_ShareDocuments"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出TXT"));
                click_vip_postion = "引导弹框_分享文档【导出文字】";
                String content = getContent();
                if (TextUtils.isEmpty(content)) {
                    showToast("请先转写当前音频");
                } else {
                    mPresenter.onSubmitClick(mLlContainerTxt);
                }
            }

            @Override
            public void onShareWord() {
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this
                        , "Um_Event_Click_ShareDocuments"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出word"));
                click_vip_postion = "引导弹框_分享文档【导出文字】";
                String content = getContent();
                if (TextUtils.isEmpty(content)) {
                    showToast("请先转写当前音频");
                } else {
                    mPresenter.onSubmitClick(mLlContainerWord);
                }
            }

            @Override
            public void onSharePC() {
            }

            @Override
            public void onShareUrl() {
                uploadAndShareUrl(4);
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_Click_ShareLink"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "复制链接"));
            }

            @Override
            public void onSharePdf(View iv) {
                String content = getContent();
                if (TextUtils.isEmpty(content)) {
                    showToast("请先转写当前音频");
                    return;
                }
                mPresenter.onSubmitClick(mLlContainerPdf);
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this
                        , "Um_Event_Click_ShareDocuments"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出PDF"));
            }

            @Override
            public void onShareZm(View iv) {
                String content = getContent();
                if (TextUtils.isEmpty(content)) {
                    showToast("导出字幕失败，内容为空");
                    return;
                }
                mPresenter.onSubmitClick(iv);
            }

            // With a local record the audio export pop is used. Without one the server file is
            // downloaded first, and downloadUsed 2 makes showDownloadAudioTmp save it.
            @Override
            public void onShareSave() {
                if (audioFileBean != null) {
                    showExportAuidoPopup(audioFileBean);
                } else {
                    downloadUsed = 2;
                    mPresenter.exportAudioToMp3(playUrl
                            , name);
                }
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this
                        , "Um_Event_Click_ShareFiles"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导至手机"));
            }

            // Video making needs a local file path. Without a record the audio is downloaded
            // first, and downloadUsed 3 starts video making from the download callback.
            @Override
            public void onShareVideo() {
                String moveVideoPath = AppConstants.DCIM_DIR;
                String moveVideoFileName = name;
                if (audioFileBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_for_path", audioFileBean.getFileLocalPath());
                    bundle.putString("KEY_FOR_NAME", name);
                    ActivityUtils.startMakeVideo(SwitchTextDetailV4Activity.this, bundle);
                } else {
                    downloadUsed = 3;
                    mPresenter.exportAudioToMp3(playUrl
                            , name);
                }
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this
                        , "Um_Event_Click_ShareFiles"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "生成视频"));
            }

            @Override
            public void onShareWx() {
                uploadAndShareUrl(1);
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_Click_ShareLink"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "微信"));
            }

            @Override
            public void onShareQQ() {
                uploadAndShareUrl(2);
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_Click_ShareLink"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "QQ"));
            }

            @Override
            public void onShareMore() {
                uploadAndShareUrl(5);
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_Click_ShareLink"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "更多"));
            }

            // The file is copied into the cache under the record title with the original
            // extension, so the shared file carries a readable name. Without a record it is
            // downloaded and then opened (downloadUsed 1).
            @Override
            public void onShareFile() {
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this
                        , "Um_Event_Click_ShareFiles"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "音频文件"));
                if (audioFileBean != null) {
                    String sharePath = StoragePaths.getCacheDir() + audioFileBean.getTitle() + "." + FileNameUtils.getExtension(new File(audioFileBean.getFileLocalPath()).getName());
                    FileExistUtils.copyFile(audioFileBean.getFileLocalPath(), sharePath);
                    ShareUtils.shareFile(SwitchTextDetailV4Activity.this, sharePath);
                } else {
                    downloadUsed = 1;
                    mPresenter.exportAudioToMp3(playUrl
                            , name);
                }
            }
        });
        audioSharePop.showPopupWindow();
    }

    /**
     * speed_pos is only handed to a newly created pop. Clearing the reference after each choice
     * makes the next pop start on the last chosen speed.
     */
    private void showDoubleSpeedPop() {
        if (doubleSpeedPop == null) {
            doubleSpeedPop = new DoubleSpeedPop(this);
            doubleSpeedPop.setui(speed_pos);
        }
        doubleSpeedPop.setOnItemClickListener(new DoubleSpeedPop.OnItemClickListener() {
            @Override
            public void onSpeed(int position, DoubleSpeedBean doubleSpeedBean) {
                speed_pos = position;
                mTvPlaySd.setText(doubleSpeedBean.getName());
                setspeed(doubleSpeedBean.getCode());
                doubleSpeedPop.dismiss();
                if (doubleSpeedPop != null)
                    doubleSpeedPop = null;
            }
        });
        doubleSpeedPop.showPopupWindow();
    }

    /**
     * Edit is hidden in the pop for samples. Copy takes the first paragraph whose range covers the
     * tapped detail's times, then the detail inside it with those times, and puts that detail's
     * text on the clipboard.
     */
    private void showDoubleClickPop(int x, int y, String startTime, String endTime) {
        if (doubleClickPop == null) {
            doubleClickPop = new DoubleClickPop(this);
        }
        if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
            doubleClickPop.settv_edit_visi(false);
        }
        doubleClickPop.setOnItemChildClickListener(new DoubleClickPop.OnDoubleClickPopChildClickListener() {
            @Override
            public void clickCopy() {
                //复制
                for (int i = 0; i < list_text.size(); i++) {
                    if (Integer.parseInt(startTime) >= Integer.parseInt(list_text.get(i).getStartTime()) && Integer.parseInt(endTime) <= Integer.parseInt(list_text.get(i).getEndTime())) {
                        for (int j = 0; j < list_text.get(i).getDetail().size(); j++) {
                            if (Integer.parseInt(startTime) >= Integer.parseInt(list_text.get(i).getDetail().get(j).getStartTime()) && Integer.parseInt(endTime) <= Integer.parseInt(list_text.get(i).getDetail().get(j).getEndTime())) {
                                String text = list_text.get(i).getDetail().get(j).getSentences();
                                if (!TextUtils.isEmpty(text)) {
                                    //获取剪贴板管理器：
                                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 创建普通字符型ClipData
                                    ClipData mClipData = ClipData.newPlainText("", text);
                                    // 将ClipData内容放到系统剪贴板里。
                                    cm.setPrimaryClip(mClipData);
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
            public void clickBj() {
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "添加标记"));
                //标记
                savaData(1, startTime, endTime);
                doubleClickPop.dismiss();
            }

            @Override
            public void clickedit() {
                //编辑
                mIvEdit.performClick();
                doubleClickPop.dismiss();

            }
        });
        doubleClickPop.showPopupWindow(x, y);
    }

    /**
     * The toggles change the shared setting object directly and then call savaData, which applies
     * the change to the adapter immediately for samples or after the presenter reports back
     * otherwise.
     */
    private void showMoreSettingPop() {
        if (moreSettingPop == null) {
            moreSettingPop = new MoreSettingPop(this);
        }
        moreSettingPop.setui(setting);
        moreSettingPop.setOnClickListener(new MoreSettingPop.OnClickListener() {

            @Override
            public void setting_size() {
                //设置字体大小
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "字体设置"));
                ShowEditSizePop();
                moreSettingPop.dismiss();
            }

            @Override
            public void name_switch(ImageView imageView) {
                //说话人开关
                if (setting.isIsShowSpeaker()) {
                    MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "关闭说话人"));
                    imageView.setImageResource(R.mipmap.ic_ad_off);
                    setting.setIsShowSpeaker(false);
                } else {
                    MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "显示说话人"));
                    imageView.setImageResource(R.mipmap.ic_ad_on);
                    setting.setIsShowSpeaker(true);
                }
                savaData(3, "", "");
            }

            @Override
            public void time_switch(ImageView imageView) {
                //时间码开关
                if (setting.isIsShowTime()) {
                    imageView.setImageResource(R.mipmap.ic_ad_off);
                    setting.setIsShowTime(false);
                    MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "关闭时间码"));
                } else {
                    imageView.setImageResource(R.mipmap.ic_ad_on);
                    setting.setIsShowTime(true);
                    MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "显示时间码"));
                }
                savaData(4, "", "");
            }
        });
        moreSettingPop.showPopupWindow();
    }

    /**
     * Preview seeks to the mark and scrolls to it without a view (setDoubleClick with null).
     * Deleting the last remaining mark closes the pop first, since nothing would be left to list.
     */
    private void showMyMarkPop() {
        if (myMarkPop == null) {
            myMarkPop = new MyMarkPop(this);
        }
        myMarkPop.setui(orderRealTimeTextNewBean);
        myMarkPop.setOnItemClickListener(new MyMarkPop.OnItemClickListener() {

            @Override
            public void onPreview(String startTime, String endTime) {
                //预览 到当前标记
                setDoubleClick(null, startTime, endTime);
                myMarkPop.dismiss();

            }

            @Override
            public void onDel(String startTime, String endTime) {
                if (list_mark != null && list_mark.size() == 1) {
                    myMarkPop.dismiss();
                }
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "取消标记"));
                //取消标记
                savaData(2, startTime, endTime);
            }
        });
        myMarkPop.showPopupWindow();
    }

    /**
     * parent_position is the role index and children_position the paragraph index, as passed by
     * the avatar click handler. The keyboard is handled by auto-show on API levels above 29 and by
     * input-method adjustment on older ones.
     */
    private void showSpeakerNamePop(int parent_position, int children_position) {
        if (speakerNamePop == null) {
            speakerNamePop = new SpeakerNamePop(this);
        }
        speakerNamePop.setui(list_role, list_text, parent_position, children_position);
        if (Build.VERSION.SDK_INT > 29) {
            speakerNamePop.setAutoShowKeyboard(true);
        } else {
            speakerNamePop.setAdjustInputMethod(true);
        }
        speakerNamePop.setOnClickListener(new SpeakerNamePop.OnClickListener() {

            @Override
            public void save(int parent_position, int children_position, String et_name, Boolean tv_check) {
                //修改名字
                new StringBuilder().append("==").append(children_position).append("==").append(et_name).append("==").append(tv_check);
                // Saving the same name as the paragraph already has changes nothing and leaves the
                // pop open.
                if (et_name.equals(list_text.get(children_position).getSpeakerName()))
                    return;
                boolean is_has = false;
                int s_id = 0;
                for (int i = 0; i < list_role.size(); i++) {
                    if (list_role.get(i).getSpeakerName().equals(et_name)) {
                        s_id = list_role.get(i).getSpeakerId();
                        new StringBuilder().append(s_id).append("");
                        is_has = true;
                        break;
                    }
                }
                // With the "apply to all" check on, a name that already belongs to another role
                // moves every paragraph of the old speaker to that role and deletes the old role.
                // A new name just renames the role and all its paragraphs.
                if (tv_check) {
                    if (is_has) {
                        //如果名字重复 并入已有角色
                        int p_id = list_text.get(children_position).getSpeakerId();
                        for (int i = 0; i < list_text.size(); i++) {
                            new StringBuilder().append(list_text.get(i).getSpeakerId()).append("==").append(p_id);
                            if (list_text.get(i).getSpeakerId() == p_id) {
                                list_text.get(i).setSpeakerId(s_id);
                                list_text.get(i).setSpeakerName(et_name);
                            }
                        }
                        list_role.remove(parent_position);
                    } else {
                        for (int i = 0; i < list_text.size(); i++) {
                            if (list_text.get(i).getSpeakerId() == list_text.get(children_position).getSpeakerId()) {
                                list_text.get(i).setSpeakerName(et_name);
                            }
                        }
                        list_role.get(parent_position).setSpeakerName(et_name);
                    }
                } else {
                    // Without the check, an existing name moves only this paragraph to that role.
                    if (is_has) {
                        //如果名字重复 替换id
                        list_text.get(children_position).setSpeakerName(et_name);
                        list_text.get(children_position).setSpeakerId(s_id);
                    } else {
                        //如果名字不重复,走新建角色
                        int nub = 0;
                        // Counts the paragraphs sharing this speaker, stopping at 2. More than one
                        // means renaming the role would affect the others, so a new role is
                        // created instead.
                        for (int i = 0; i < list_text.size(); i++) {
                            if (list_text.get(i).getSpeakerId() == list_text.get(children_position).getSpeakerId()) {
                                nub++;
                                if (nub == 2)
                                    break;
                            }
                        }
                        if (nub > 1) {
                            //兄弟节点大于1 走新建
                            //先寻找未使用的颜色
                            OrderRealTimeTextNewBean.Role role = new OrderRealTimeTextNewBean.Role();
                            String color = "";
                            for (int i = 0; i < colors.length; i++) {
                                boolean has_used = false;
                                for (int j = 0; j < list_role.size(); j++) {
                                    if (colors[i].equals(list_role.get(j).getBgColor())) {
                                        has_used = true;
                                    }
                                }
                                if (!has_used) {
                                    color = colors[i];
                                    //添加新的颜色
                                    role.setBgColor(color);
                                    break;
                                }
                            }
                            if (color.equals("")) {
                                Random random = new Random();
                                int n = random.nextInt(colors.length);
                                color = colors[n];
                                role.setBgColor(color);
                            }
                            //id = max+1
                            int id = getMax() + 1;
                            role.setSpeakerName(et_name);
                            role.setSpeakerId(id);
                            list_role.add(role);
                            list_text.get(children_position).setSpeakerId(id);
                            list_text.get(children_position).setSpeakerName(et_name);
                            list_text.get(children_position).setBgColor(color);
                        } else {
                            //兄弟节点等于1 本地修改
                            list_text.get(children_position).setSpeakerName(et_name);
                            list_role.get(parent_position).setSpeakerName(et_name);
                        }
                    }
                }
                savaData(5, "", "");
                speakerNamePop.dismiss();
            }
        });
        speakerNamePop.showPopupWindow();
    }

    /**
     * The popup is built once; later calls only swap in the current record.
     */
    private void showExportAuidoPopup(AudioFileBean audioFileBean) {
        if (exportAuidoPopup == null) {
            exportAuidoPopup = new ExportAuidoPopup(this, audioFileBean, AppConfig.EXPROT_BASE_PATH);
            exportAuidoPopup.setPopupGravity(Gravity.BOTTOM);
        } else {
            exportAuidoPopup.resetData(audioFileBean);
        }
        exportAuidoPopup.showPopupWindow();
    }

    /**
     * The dialog is reused; a blank trimmed entry is refused with a toast and the dialog stays
     * open.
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
                String sysTitle = inputDialog.getEditText().getTrimmedString();
                if (TextUtils.isEmpty(sysTitle)) {
                    showToast("输入不能为空");
                    return;
                }
                textView.setText(sysTitle);
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    private void showQrCodeSharePop(String title, String content, String qrcodeUrl) {
        if (qrCodeSharePop == null) {
            qrCodeSharePop = new QrCodeSharePop(this, title, content, qrcodeUrl);
        } else {
            qrCodeSharePop.updateData(title, content, qrcodeUrl);
        }
        qrCodeSharePop.showPopupWindow();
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
     * Cancel leaves without saving. Save starts a type 6 save, and edit mode ends in
     * showVoiceTextOrderEdit when the presenter confirms.
     */
    private void showSaveHitDialog() {
        if (saveHitDialog == null) {
            saveHitDialog = new SaveHitDialog(this);
        }
        saveHitDialog.setContent("编辑尚未保存,是否保存?");
        saveHitDialog.setListener(new SaveHitDialog.SaveHitListener() {

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onSave() {
                //保存
                savaData(6, "", "");
            }
        });
        saveHitDialog.show();
    }

    /**
     * listLang is filled asynchronously by showSupportLang; the list current at the time of each
     * call is handed to the pop.
     */
    private void showTransLangPop() {
        if (transLangPop == null) {
            transLangPop = new TransLangPop(this);
        }
        transLangPop.setListLang(listLang);
        transLangPop.setOnLangSelectListener((lang, langName) -> {
            onTranslateLangSelected(lang, langName);
        });
        transLangPop.showPopupWindow();
    }

    /**
     * Members and non-members both upload when cloud space allows it. They differ only when space
     * is short: members get a toast, non-members the VIP prompt.
     */
    private void showUploadAndShareDialog(AudioFileBean audioFileBean) {
        if (UserManager.isVip()) {
            //会员
            if (UserManager.hasEnoughCloudSpace(audioFileBean.getFileSize())) {
                //上传数据生成链接
                // 云端空间大小判定
                mPresenter.requestStsAndUpload(audioFileBean);
            } else {
                //云端空间不足 提示
                showToast(getResources().getString(R.string.toast_cloud_not_enough));
            }

        } else {
            if (UserManager.hasEnoughCloudSpace(audioFileBean.getFileSize())) {
                //上传数据生成链接
                // 云端空间大小判定
                mPresenter.requestStsAndUpload(audioFileBean);
            } else {
                //非vip 并且云端空间不足 弹框
                click_vip_postion = "引导弹框_分享链接云端空间不足";
                showVipHitDialog(getString(R.string.dialog_content_vip_hit2), true);
            }
        }
    }

	@Override
	public int getLayoutId() {
		return R.layout.activity_switch_txt_detail_v4;
	}

	@Override
	public void inject() {
		if (mPresenter == null) {
			mPresenter = new AudioOperatePresenter();
		}
	}

	/**
	 * View binding has to come before reading the intent, because getBundleData writes into views.
	 */
	@Override
	public void initToolbar() {
		StatusBarUtil.setStatusBarColor(this, getWindow(),
				R.color.white,
				R.color.white);
		changStatusDark(true);
		initView();
		getBundleData();
	}

	/**
	 * The listener is attached again on every call. Only onGoVip acts: it logs the current
	 * click_vip_postion label, if any, and opens the VIP page.
	 */
	private void showVipHitDialog(String hitInfo, boolean needBtn) {
		MobclickAgent.onEvent(this, "Zhtj_FileDetailFunction_VIP");
		if (vipHitDialog == null)
			vipHitDialog = new VipHintDialog(this);
		vipHitDialog.setContent(hitInfo);
		vipHitDialog.setSubmitVisible(needBtn);
		vipHitDialog.setSubmitText("我知道了");
		vipHitDialog.hideHint();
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
					MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", click_vip_postion));
				}
				ActivityUtils.startVip(SwitchTextDetailV4Activity.this);
			}

			@Override
			public void onZdl() {

			}
		});
		vipHitDialog.show();
	}

	/**
	 * The loading dialog opened here is closed by the adapter's datacs callback, by
	 * showVoiceTextOrderDetail when there is no finished transcript, or at the end of initUi for
	 * local files. The title height used by the scroll listener is measured after the first
	 * layout, and initUi has to create the adapter before initevent attaches to it.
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
		mliTitle.post(new Runnable() {
			@Override
			public void run() {
				//组件动态高度
				linearLayoutHeight = mliTitle.getHeight();
			}
		});
		initUi();
		initevent();
	}

	/**
	 * The + 0.5 rounds to the nearest pixel: 30 dp at density 2.75 gives 82.5 + 0.5 = 83.
	 */
	public int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Despite its name, path receives the document JSON. Each sample id has its own preference
	 * key, and any other id is ignored.
	 */
	public void SaveSampleAudio(String path, long audioId) {
		if (audioId == -1L) {
			AppConfig2.putPref("SampleAudio1", path);
		} else if (audioId == -2L) {
			AppConfig2.putPref("SampleAudio2", path);
		} else if (audioId == -3L) {
			AppConfig2.putPref("SampleAudio3", path);
		}
	}

	/**
	 * Returns the empty string when nothing was saved or the id is not one of the samples; initUi
	 * treats that as "use the bundled asset".
	 */
	public String GetSampleAudio(long audioId) {
		if (audioId == -1L) {
			return AppConfig2.getPref("SampleAudio1", "");
		} else if (audioId == -2L) {
			return AppConfig2.getPref("SampleAudio2", "");
		} else if (audioId == -3L) {
			return AppConfig2.getPref("SampleAudio3", "");
		}
		return "";
	}

	/**
	 * Estimates the scrolled distance as first visible position × that row's height minus its top,
	 * which assumes equal row heights. Position 3, height 200 and top -50 give 650.
	 */
	public int getScollYDistance() {
		int position = ((LinearLayoutManager) mRvList.getLayoutManager()).findFirstVisibleItemPosition();
		View firstVisiableChildView = ((LinearLayoutManager) mRvList.getLayoutManager()).findViewByPosition(position);
		int itemHeight = firstVisiableChildView.getHeight();
		return (position) * itemHeight - firstVisiableChildView.getTop();
	}

	/**
	 * The part of the layout that fits on screen: the smaller of its height and the screen height
	 * below its top edge. A 2000 px layout starting at y 400 on a 1920 px screen gives 1520.
	 */
	public int getScrollViewVisibleHeight(RelativeLayout layout) {
		int height = layout.getHeight();
		int[] location = new int[2];
		layout.getLocationOnScreen(location);
		Display display = getWindowManager().getDefaultDisplay();
		Point screenSize = new Point();
		display.getSize(screenSize);
		// 取布局高度与其在屏幕内剩余高度中的较小值
		return Math.min(height, screenSize.y - location[1]);
	}

	/**
	 * Clamps the list's on-screen rectangle to the layout's bounds and returns the remaining
	 * height.
	 */
	public int getTextViewVisibleHeight(RelativeLayout layout, RecyclerView recyclerView) {
		Rect layoutRect = new Rect();
		layout.getHitRect(layoutRect);
		Rect visibleRect = new Rect();
		recyclerView.getGlobalVisibleRect(visibleRect);
		// 将可见区域限制在布局范围之内
		if (visibleRect.top < layoutRect.top) {
			visibleRect.top = layoutRect.top;
		}
		if (visibleRect.bottom > layoutRect.bottom) {
			visibleRect.bottom = layoutRect.bottom;
		}
		return visibleRect.height();
	}

	/**
	 * Highest speakerId among the roles, or -1 when there are none, so that adding 1 gives the
	 * next free id.
	 */
	public int getMax() {
		if (list_role != null && list_role.size() > 0) {
			int max = Integer.MIN_VALUE;
			for (int index = 0; index < list_role.size(); index++) {
				if (list_role.get(index).getSpeakerId() > max) {
					max = list_role.get(index).getSpeakerId();
				}
			}
			return max;
		}
		return -1;
	}

	/**
	 * 按累计字数查找当前段落中对应的句子
	 */
	public OrderRealTimeTextNewBean.Text.Detail getCurrentRealTimeTextBean(int charOffset) {
		List<OrderRealTimeTextNewBean.Text.Detail> details = list_text.get(currentPosition).getDetail();
		int length = 0;
		for (int index = 0; index < details.size(); index++) {
			length += details.get(index).getSentences().length();
			if (length >= charOffset) {
				return details.get(index);
			}
		}
		return null;
	}

	/**
	 * When the target is above the visible rows or below them, smoothScrollToPosition brings it
	 * into view. When it is already visible, the list scrolls by that row's top so the row moves
	 * to the top edge.
	 */
	private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
		// 第一个可见位置
		int firstItem = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(0));
		// 最后一个可见位置
		int lastItem = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
		if (position < firstItem) {
			// 第一种可能:跳转位置在第一个可见位置之前
			mRecyclerView.smoothScrollToPosition(position);
		} else if (position <= lastItem) {
			// 第三种可能:跳转位置在最后可见项之前
			int movePosition = position - firstItem;
			if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
				int top = mRecyclerView.getChildAt(movePosition).getTop();
				mRecyclerView.smoothScrollBy(0, top);
			}
		} else {
			// 第二种可能:跳转位置在最后可见项之后
			mRecyclerView.smoothScrollToPosition(position);
		}
	}

	/**
	 * 每 10 秒触发一次定时任务
	 */
	private void startTimer() {
		// Any earlier poll is cancelled first so only one runs. The first reload comes 10 s after
		// the start, and updateUi stops polling once status reaches 4.
		updateDisposable();
		updateDisposable = Observable.interval(10000L, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(tick -> onTimerTick(tick));
	}

	/**
	 * 更新UI界面
	 */
	private void updateUi() {
		mTvFileTitle.setText(name);
		// Vip 可见
		if (UserManager.isVip()) {
			setviewhit(mLlContainerCopy, 1);// 复制转写结果
			setviewhit(mLlContainerTrans, 1);
		} else {
			setviewhit(mLlContainerCopy, 4);// 复制转写结果
			setviewhit(mLlContainerTrans, 4);
		}
		switch (status) {
			case 0:
				mLlContainerStartSwitch.setVisibility(View.VISIBLE);
				mLlAudioToTxt.setVisibility(View.GONE);
				mTvSwitchTxt.setText("去转文字");
				mTvFailMsg.setText("音频文件已经准备就绪...");
				setviewhit(mIvEdit, 2);
				mTvSearch.setVisibility(View.GONE);
				mIvMore.setVisibility(View.GONE);
				mTvMark.setVisibility(View.VISIBLE);
				break;
			case 4:
				// A finished order needs no more polling.
				updateDisposable();
				setviewhit(mIvEdit, 1);
				mTvSearch.setVisibility(View.VISIBLE);
				mIvMore.setVisibility(View.VISIBLE);
				mTvMark.setVisibility(View.VISIBLE);
				// For a partially switched file, non-VIP users get the mLlZd panel and scrolling
				// is flagged through isMScroll. An order opened from the cloud list has no local file.
				if (audioFileBean != null && audioFileBean.isSwitchPart()) {
					MobclickAgent.onEvent(this, "Zhtj_FileDetailFunction_ZZ");
					mLlContainerStartSwitch.setVisibility(View.GONE);
					mLlAudioToTxt.setVisibility(View.GONE);
					MobclickAgent.onEvent(this, "Zhtj_FileDetailFunction_ZZ");
					if (!UserManager.isVip()) {
						mLlZd.setVisibility(View.VISIBLE);
						setzd();
						isMScroll = true;
					} else {
						mLlZd.setVisibility(View.GONE);
					}
				} else {
					mLlContainerStartSwitch.setVisibility(View.GONE);
					mLlAudioToTxt.setVisibility(View.GONE);
					setviewhit(mIvEdit, 1);
					mTvSearch.setVisibility(View.VISIBLE);
				}
				break;
			case 5:
				mLlContainerStartSwitch.setVisibility(View.VISIBLE);
				mLlAudioToTxt.setVisibility(View.GONE);
				mTvSwitchTxt.setText("去转文字");
				mTvFailMsg.setText("转写失败，请重新发起转写");
				setviewhit(mIvEdit, 2);
				mTvSearch.setVisibility(View.GONE);
				mIvMore.setVisibility(View.GONE);
				mTvMark.setVisibility(View.VISIBLE);
				break;
			default:
				mLlContainerStartSwitch.setVisibility(View.VISIBLE);
				mLlAudioToTxt.setVisibility(View.GONE);
				mTvSwitchTxt.setText("刷新");
				mTvFailMsg.setText("正在努力转写，请稍候...");
				setviewhit(mIvEdit, 2);
				mTvSearch.setVisibility(View.GONE);
				mIvMore.setVisibility(View.GONE);
				mTvMark.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * 处理开始播放音频
	 */
	private void startplay() {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {//正在播放的时候
				mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
				mediaPlayer.pause();// 停在当前位置
				disposable();
			} else {//暂停的时候
				mIvPlayPause.setImageResource(R.mipmap.ic_ad_paue);
				if (isPrepare) {
					mediaPlayer.start();
					playTimeUpdata(mediaPlayer);
					LinearLayout itemView = (LinearLayout) adapter.getViewByPosition(item_position, R.id.li_base_item);
					if (itemView != null) {
						itemView.setFocusable(true);
						itemView.setFocusableInTouchMode(true);
						itemView.requestFocus();
					}
				} else {
					mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
					showToast("音频正在加载中，请稍等...");
				}
			}
		} else {
			mIvPlayPause.setImageResource(R.mipmap.ic_ad_paue);
			if (isPrepare) {
				mediaPlayer.start();
				playTimeUpdata(mediaPlayer);
				LinearLayout itemView = (LinearLayout) adapter.getViewByPosition(item_position, R.id.li_base_item);
				if (itemView != null) {
					itemView.setFocusable(true);
					itemView.setFocusableInTouchMode(true);
					itemView.requestFocus();
				}
			} else {
				showToast("音频正在加载中，请稍等...");
			}
		}
		hideSoftInput(mIvEdit);
	}

	/**
	 * 转写状态或显示状态变化时写回数据库并通知刷新
	 */
	private void updateDb() {
		try {
			if (status != audioFileBean.getSwitchTextStatus() || audioFileBean.getShowStatus() != 1) {
				audioFileBean.setSwitchTextStatus(status);
				audioFileBean.setShowStatus(1);
				DBAudioFileUtils.updateAudioFileBean(audioFileBean);
				EventBus.getInstance().post(new RefreshEvent(true));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Always starts from the first paragraph. If its text is among the matched texts it becomes
	 * current; otherwise the next matching paragraph does. The adapter is then told to redraw.
	 */
	private void updateYellowMarkedContent(List<String> markedContent) {
		currentPosition = 0;
		if (list_text.size() <= 0) {
			currentPosition = 0;
		}
		String content = list_text.get(currentPosition).getSentences();
		if (yellowMarkedContent.contains(content)) {
			adapter.setCurrentPosition(currentPosition);
		} else {
			int nextpostion = getNextMatchPosition(currentPosition);// 获取下一个命中的关键词的索引。
			if (nextpostion != -1) {// 如果返回值不为 - 1，说明找到了下一个匹配的元素。
				currentPosition = nextpostion;// 将currentPosition更新为nextpostion
				adapter.setCurrentPosition(currentPosition);
			}
		}
		adapter.notifyDataSetChanged();
	}

	private void updateDisposable() {
		if (updateDisposable != null && !updateDisposable.isDisposed()) {
			updateDisposable.dispose();
		}
	}

	/**
	 * 分享音频或分享音频和转写结果
	 */
	private void uploadAndShareUrl(int index) {
		if (!UserManager.isLogin()) {
			showToast("请先登录");
			ActivityUtils.goLogin(SwitchTextDetailV4Activity.this);
			return;
		}
		shareUrlIndex = index;
		if (audioFileBean == null) {
			// 分享文件处理
			mPresenter.shareAudioUrl(1, orderId, voiceCloudId, "", "");
			return;
		}
		// Math.abs turns the sample ids -1, -2 and -3 into 1, 2 and 3 for the request.
		if (audioFileBean != null && (audioFileBean.getAudioId() == -1L || audioFileBean.getAudioId() == -2L || audioFileBean.getAudioId() == -3L)) {
			mPresenter.shareAudioUrlWithTextId(4, "", "", "", "", Math.abs(audioFileBean.getAudioId()) + "");
			return;
		}
		// Status 1 to 3 and 5 share the file by server id (type 3), status 4 shares the transcript
		// order (type 1); each stops here.
		if (audioFileBean != null && audioFileBean.getSwitchTextStatus() > 0) {
			int status = audioFileBean.getSwitchTextStatus();
			if (status == 1 || status == 2 || status == 3) {
				mPresenter.shareAudioUrl(3, "", audioFileBean.getServerFileId(), "", "");// 分享文件处理
				return;
			} else if (status == 4) {
				mPresenter.shareAudioUrl(1, audioFileBean.getSwitchTextOrderId(), audioFileBean.getServerFileId(), "", "");
				return;
			} else if (status == 5) {
				mPresenter.shareAudioUrl(3, "", audioFileBean.getServerFileId(), "", "");// 分享文件处理
				return;
			}
		}
		// A type 1 file already uploaded (upload status 1) with a server id can be shared right
		// away without uploading again.
		if (audioFileBean != null && audioFileBean.getFileType() == 1 && audioFileBean.getUploadCloudStatus() == 1 && !TextUtils.isEmpty(audioFileBean.getServerFileId())) {
			mPresenter.shareAudioUrl(3, "", audioFileBean.getServerFileId(), "", "");
		} else {
			//检测副本状态
			if (audioFileBean != null && DBUploadQueneUtil.checkRepetitionSubmit(audioFileBean.getAudioId())) {
				showToast("该音频正在上传中，请稍等片刻后再发起分享");
			} else if (audioFileBean != null && TextUtils.isEmpty(audioFileBean.getFileLocalPath())) {
				showToast("文件异常");
			} else {
				showUploadAndShareDialog(audioFileBean);
			}
		}
	}

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (isFastRepeatClick()) return;
        int viewId = view.getId();
        // Close asks to save first while editing; in both cases playback is paused.
        if (viewId == R.id.iv_finsh) {//返回
            if (isEidt){
                showSaveHitDialog();
            }else {
                finish();
            }
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }

        } else if (viewId == R.id.iv_edit) {//编辑
            // Entering edit mode hides the search and action bars, clears any search highlight,
            // and re-renders the rows as editable.
            isEidt = true;
            adapter.setisEidt(true);
            adapter.replaceData(list_text);
            setviewhit(mIvEdit,2);
            mTvSearch.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
            mTvSave.setVisibility(View.VISIBLE);
            mRlContainerOp.setVisibility(View.GONE);
            mRlTitle.setVisibility(View.VISIBLE);
            mLlSearch.setVisibility(View.GONE);
            mEtSearch.setText("");
            hideSoftInput(mTvCancel);
            search("");
        } else if (viewId == R.id.iv_more) {//更多
            showMoreSettingPop();

        } else if (viewId == R.id.tv_save) {//保存
            savaData(6,"","");

        } else if (viewId == R.id.iv_location) {//定位播放进度
            // Gives control back to playback tracking and centres the playing row; isClick_sd lets
            // the scroll listener restart the ticker once the row is visible.
            isClick_sd = true;
            isUserTouch = false;
            setscrollToPosition(item_position);

        } else if (viewId == R.id.ll_audio_to_txt) {//高精转写
            AppConfig2.putPref("gjzx_ly", "音频详情_非会员高精转写_强引导入口");
            // Does nothing for a fully transcribed file. Non-members whose file is longer than the
            // free limit get the VIP prompt instead of the submit pop.
            if (status == 4&&!audioFileBean.isSwitchPart()) {
                return;
            }
            int FreeLimit = UserManager.getFreeLimit();
            if (!UserManager.isVip()&&audioFileBean.getDuration() > FreeLimit){
                click_vip_postion="引导弹框_实时转写后发起高精转写";
                //会员功能
                showVipHitDialog("该功能属于会员功能\n开通会员无限制使用", true);
            }else {
                showAudio2TxtSubmitPop();
            }

        } else if (viewId == R.id.tv_switch_txt) {//去转文字
            if (!UserManager.isLogin()) {
                ActivityUtils.goLogin(this);
                return;
            }
            // The label set by initUi or updateUi decides the action: one label submits the file
            // for transcription, the other reloads the order.
            if (mTvSwitchTxt.getText().toString().equals("去转文字")) {
                AppConfig2.putPref("gjzx_ly", "音频详情_点击去转文字");
                showAudio2TxtSubmitPop();
            } else if (mTvSwitchTxt.getText().toString().equals("刷新")) {
                mPresenter.loadOrderDetail(orderId, "",true);
            }
        } else if (viewId == R.id.ll_container_trans) {//翻译
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "翻译"));
            //如果没了文字，不允许操作
            if (TextUtils.isEmpty(getContent())) {
                if(status==5||status==0){
                    showAudio2TxtSubmitPop();
                    showToast("请先去转写文字");
                    return;
                }
            }

            if(status==4){
                //翻译语种选择
                if (!UserManager.isVip()) {
                    //会员功能
                    click_vip_postion="引导弹框_翻译";
                    showVipHitDialog("该功能属于会员功能\n开通会员无限制使用",true);
                } else {
                    showTransLangPop();
                }
            }else if (status==1||status==2||status==3){
                showToast("请等待转写结果");
            }else {
                showToast("请先去转写文字");
            }
        } else if (viewId == R.id.ll_container_copy) {//复制
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "复制"));
            if (TextUtils.isEmpty(getContent())) {
                if(status==5||status==0){
                    showToast("请先去转写文字");
                    showAudio2TxtSubmitPop();
                    return;
                }
            }
            if(status == 4){//已处理
                if (!UserManager.isVip()) {
                    click_vip_postion="引导弹框_复制";
                    //会员功能
                    showVipHitDialog("该功能属于会员功能\n开通会员无限制使用",true);
                } else {
                    // 获取剪贴板管理器
                    ClipboardManager cm = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("", getContent());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast(getString(R.string.toast_copy_suc));
                }
            }else if (status==1||status==2||status==3){
                showToast("请等待转写结果");
            }else {
                showToast("请先去转写文字");
            }
        } else if (viewId == R.id.ll_container_share) {//分享
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "分享"));
            showAudioSharePop();

        } else if (viewId == R.id.tv_mark) {//我的标记
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "我的标记"));
            //如果没了文字，不允许操作
            if (TextUtils.isEmpty(getContent())) {
                if(status==5||status==0){
                    showToast("请先去转写文字");
                    showAudio2TxtSubmitPop();
                    return;
                }
            }
            if(status==4){
                showMyMarkPop();
            }else if (status==1||status==2||status==3){
                showToast("请等待转写结果");
            }else {
                showToast("请先去转写文字");
            }
        } else if (viewId == R.id.ll_play_sd) {//倍速

            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "倍速播放"));

            showDoubleSpeedPop();


            //后退5s
        } else if (viewId == R.id.iv_seek_left) {
            // Steps back 5000 ms but adds 500, so the net move is 4500 ms: position 10000 goes to
            // 5500. Forward adds 5500 the same way. Tracking restarts so the highlight follows at
            // once.
            seekTo(mediaPlayer.getCurrentPosition()-5000 + 500, mediaPlayer);
            isUserTouch = false;
            playTimeUpdata(mediaPlayer);
            //快进5s
        } else if (viewId == R.id.iv_seek_right) {
            seekTo(mediaPlayer.getCurrentPosition() + 5000+ 500, mediaPlayer);
            isUserTouch = false;
            playTimeUpdata(mediaPlayer);
            //播放、结束
        } else if (viewId == R.id.iv_play_pause) {
            startplay();

        } else if (viewId == R.id.im_zd_dis) {//取消悬浮
            // Closing the overlay panel lets the list scroll again and brings back the
            // transcription, edit and search entries.
            isfk = false;
            mLlZd.setVisibility(View.GONE);
            isMScroll = false;
            mLlAudioToTxt.setVisibility(View.VISIBLE);
            setviewhit(mIvEdit,1);
            mTvSearch.setVisibility(View.VISIBLE);

        } else if(viewId == R.id.tv_go_vip1){//会员类型的弹窗，点击弹出会员页
            isfcvip = true;
            ActivityUtils.startVip(this);
            MobclickAgent.onEventObject(this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", "被动触发_高精转写后遮罩查看全文"));

        }else if(viewId == R.id.tv_go_vip2){
            isfcvip = true;
            ActivityUtils.startVip(this);
            MobclickAgent.onEventObject(this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", "被动触发_高精转写后遮罩开通会员"));
        }else if (viewId == R.id.tv_text_size) {//主动去手动点击切换字体大小
            ShowEditSizePop();

        } else if (viewId == R.id.ll_container_txt) {//文稿
            //如果没了文字，不允许操作
            if (audioFileBean != null&&!TextUtils.isEmpty(audioFileBean.getContentText())){
                Gson gson = new Gson();
                Type type = new TypeToken<OrderRealTimeTextNewBean>() {
                }.getType();
                orderRealTimeTextNewBean = gson.fromJson(audioFileBean.getContentText(), type);
                if (TextUtils.isEmpty(getContent(orderRealTimeTextNewBean.getText()))){
                    showToast("请先转写当前音频");
                    return;
                }
            }else if (audioFileBean==null||TextUtils.isEmpty(audioFileBean.getContentText())){
                showToast("请先转写当前音频");
                return;
            }

            mPresenter.onSubmitClick(view);
        } else if (viewId == R.id.ll_container_word) {//word
            //如果没了文字，不允许操作
            if (audioFileBean != null&&!TextUtils.isEmpty(audioFileBean.getContentText())){
                Gson gson = new Gson();
                Type type = new TypeToken<OrderRealTimeTextNewBean>() {
                }.getType();
                orderRealTimeTextNewBean = gson.fromJson(audioFileBean.getContentText(), type);
                if (TextUtils.isEmpty(getContent(orderRealTimeTextNewBean.getText()))){
                    showToast("请先转写当前音频");
                    return;
                }
            }else if (audioFileBean==null||TextUtils.isEmpty(audioFileBean.getContentText())){
                showToast("请先转写当前音频");
                return;
            }

            mPresenter.onSubmitClick(view);
        } else if (viewId == R.id.ll_container_pdf) {//pdf
            //如果没了文字，不允许操作
            if (audioFileBean != null&&!TextUtils.isEmpty(audioFileBean.getContentText())){
                Gson gson = new Gson();
                Type type = new TypeToken<OrderRealTimeTextNewBean>() {
                }.getType();
                orderRealTimeTextNewBean = gson.fromJson(audioFileBean.getContentText(), type);
                if (TextUtils.isEmpty(getContent(orderRealTimeTextNewBean.getText()))){
                    showToast("请先转写当前音频");
                    return;
                }
            }else if (audioFileBean==null||TextUtils.isEmpty(audioFileBean.getContentText())){
                showToast("请先转写当前音频");
                return;
            }
            mPresenter.onSubmitClick(view);
        } else if (viewId == R.id.tv_search) {//搜索
            if(!getContent().equals("")){
                mRlTitle.setVisibility(View.GONE);
                mLlSearch.setVisibility(View.VISIBLE);
                //播放暂停
            }
            if(mediaPlayer != null&&mediaPlayer.isPlaying()){
                mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                mediaPlayer.pause();
                disposable();
            }
       } else if (viewId == R.id.iv_previous) {//上一条
            if(mEtSearch.getText().toString().trim().equals("")){
                showToast("请输入内容");
                return;
            }
            if (click_num == 1) return;

            // 当前句子已到第一个匹配，先切到上一个匹配的句子
            if (temp_pos == 0) {
                int previousMatchPosition = getPreviousMatchPosition(currentPosition);
                if (previousMatchPosition == -1) {
                    return;
                }
                currentPosition = previousMatchPosition;
            }

            if(currentPosition==-1){
                return;
            }
           if (click_num == 1){
               return;
           }
            OrderRealTimeTextNewBean.Text currentText = list_text.get(currentPosition);
            String content = currentText.getSentences();
            String keyword = getKeyword();
            List<Integer> keywordPositions = getKeywordPositions(content, keyword);

            if (keywordPositions != null && keywordPositions.size()>0) {
                if (temp_currentPosition!=currentPosition){
                    temp_currentPosition = currentPosition;
                    temp_pos = keywordPositions.size() - 1;
                    temp_num = keywordPositions.get(temp_pos).intValue();
                }else {
                    temp_pos -= 1;
                    if (temp_pos < 0) {
                        //不再匹配了
                        return;
                    } else {
                        temp_num = keywordPositions.get(temp_pos).intValue();
                    }
                }
                adapter.setCurrentPosition(currentPosition);
                adapter.setMstart(temp_num, temp_num + keyword.length());
                adapter.notifyDataSetChanged();

            }else {
                //不再匹配了
                currentPosition = getPreviousMatchPosition(currentPosition);
                mIvPrevious.performClick();
            }

            // The hit's offset identifies the sentence detail, whose text scrollToPlayIndex2 looks
            // up in the row.
            currentRealTimeTextBean = getCurrentRealTimeTextBean(temp_num);
            content = currentRealTimeTextBean.getSentences();

            EditText currentView = (EditText) adapter.getViewByPosition(currentPosition, R.id.et_result);
            if(currentView!=null){
                scrollToPlayIndex2(currentView);
            }else {
                //屏幕外,没获取到
                setscrollToPosition(currentPosition);
                mLiBase.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EditText currentView = (EditText) adapter.getViewByPosition(currentPosition, R.id.et_result);
                        if(currentView!=null){
                            scrollToPlayIndex2(currentView);
                        }
                    }
                },500);
            }

            if (click_num==1){
                return;
            }else if (click_num==0){
                click_num = 1;
            }else {
                click_num -= 1;
            }

            mTvNum.setText(click_num+"/"+sum_num);

        } else if (viewId == R.id.iv_next) {//下一条
            if (click_num == sum_num){
                return;
            }
            setviewhit(mIvPrevious,1);

            if(mEtSearch.getText().toString().trim().equals("")){
                showToast("请输入内容");
                return;
            }
            if(currentPosition==-1){
                return;
            }

            OrderRealTimeTextNewBean.Text currentText = list_text.get(currentPosition);
            String content = currentText.getSentences();
            String keyword = getKeyword();
            List<Integer> keywordPositions = getKeywordPositions(content, keyword);

            // 检查当前匹配的文本位置是否是句子中的最后一个匹配
            if (temp_pos == keywordPositions.size() - 1) {
                // 如果是最后一个匹配的文本，查找下一个句子
                int nextMatchPosition = getNextMatchPosition(currentPosition);
                if (nextMatchPosition == -1){
                    return;
                }
                currentPosition = nextMatchPosition;
                currentText = list_text.get(currentPosition);
                String sentences = currentText.getSentences();
                keyword = getKeyword();
                keywordPositions = getKeywordPositions(sentences,keyword);

            }

            if(keywordPositions != null&&keywordPositions.size()>0){
                if (temp_currentPosition == currentPosition){
                    temp_pos += 1;
                    if (temp_pos > keywordPositions.size()-1) {
                        //不再匹配了
                        return;
                    }
                    if (temp_pos < 0) {
                        //不再匹配了
                        return;
                    }else {
                        temp_num = keywordPositions.get(temp_pos).intValue();
                    }
                }else {
                    temp_currentPosition = currentPosition;
                    temp_pos = 0;
                    temp_num = keywordPositions.get(temp_pos).intValue();
                }

                adapter.setCurrentPosition(currentPosition);
                adapter.setMstart(temp_num, temp_num + keyword.length());
                adapter.notifyDataSetChanged();
            }else {
                //不再匹配了
                currentPosition = getNextMatchPosition(currentPosition);
                mIvNext.performClick();
            }

            currentRealTimeTextBean = getCurrentRealTimeTextBean(temp_num);
            content = currentRealTimeTextBean.getSentences();
            EditText currentView = (EditText) adapter.getViewByPosition(currentPosition, R.id.et_result);

            if(currentView!=null){
                scrollToPlayIndex1(currentView);
            }else {
                //屏幕外,没获取到
                setscrollToPosition(currentPosition);
                mLiBase.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EditText currentView = (EditText) adapter.getViewByPosition(currentPosition, R.id.et_result);
                        if(currentView!=null){
                            scrollToPlayIndex1(currentView);
                        }
                    }
                },500);
            }
            if (click_num==sum_num){
                return;
            }else {
                click_num += 1;
            }

            mTvNum.setText(click_num+"/"+sum_num);
        } else if (viewId == R.id.tv_cancel) {//取消搜索
            mRlTitle.setVisibility(View.VISIBLE);
            mLlSearch.setVisibility(View.GONE);
            mEtSearch.setText("");
            hideSoftInput(mTvCancel);
            search("");
        }
    }

    /**
     * The player and both tickers are released before the base class tears down; the
     * high-precision source label in preferences is cleared.
     */
    @Override
    public void onDestroy() {
        releaseMediaPlayer();
        disposable();
        updateDisposable();
        super.onDestroy();
        AppConfig2.putPref("gjzx_ly", "");
    }

    /**
     * A back press shows the save prompt while editing and otherwise finishes. The method returns
     * false for every key without calling the base implementation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isEidt) {
                showSaveHitDialog();
            } else {
                finish();
            }
            return false;
        }
        return false;
    }

    /**
     * Clicking the play/pause button goes through startplay, so pausing here also cancels the
     * ticker and resets the icon.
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
     * Replaces the row text with the styled text while keeping the cursor where it was, unless the
     * new text is shorter. The movement method makes the sentence spans clickable, and the row is
     * then scrolled to the current sentence.
     */
    public void renderResults(EditText pb, android.text.SpannableString content) {
        if (pb != null) {
            click_selection = pb.getSelectionEnd();
            pb.setText(content);
            pb.setMovementMethod(cn.daltaro.zldkj.voice2textbaselibrary.widget.TouchMovementMethod.getInstance());
            // 恢复光标位置，超出新文本长度时不设置
            if (click_selection <= pb.getText().toString().length()) {
                pb.setSelection(click_selection);
            }
            scrollToPlayIndex(pb);
        }
    }

    @Override
    public void showCreateDoc(String path) {
        FileOpenUtils.openFile(mActivity, path);
    }

    @Override
    public void showCreateTxt(String path) {
        FileOpenUtils.openFile(mActivity, path);
    }

    /**
     * The path argument is not used; the pop is opened with fontPath, where the download was
     * written.
     */
    @Override
    public void showDownLoadFont(String path) {
        showAudioImportHitPop("pdf", fontPath);
    }

    /**
     * What happens with the downloaded audio depends on downloadUsed, set by the share action that
     * asked for the download.
     */
    @Override
    public void showDownloadAudioTmp(String path) {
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

    /**
     * Sends the returned web link through the channel picked in uploadAndShareUrl. For WeChat,
     * under one specific application package id and when the response carries a mini-program path
     * and user name, a mini-program card with a snapshot of the page is shared; otherwise a plain
     * web page.
     */
    @Override
    public void showGetShareUrl_new(AudioShareUrlBean bean) {
        String shareUrl = bean.getWebpage_url();
        switch (shareUrlIndex) {
            case 1:
                if (AppUtils.getAppPackageName().equals("cn.daltaro.zld.penney.voicetotext")) {
                    if (bean.getWechat_miniapp() != null && !TextUtils.isEmpty(bean.getWechat_miniapp().getPath())
                            && !TextUtils.isEmpty(bean.getWechat_miniapp().getUser_name())) {
                        Bitmap bitmap = BitmapUtils.loadBitmapFromView(mLiBase);
                        ShareUtils.shareMiniProgramBitmap(this, shareUrl, name, UserManager.getShareDesc(""),
                                bean.getWechat_miniapp().getPath(), bean.getWechat_miniapp().getUser_name(), bitmap);
                    } else {
                        ShareUtils.shareWebPage(this, R.mipmap.icon2, name, UserManager.getShareDesc(""), shareUrl,
                                SHARE_MEDIA.WEIXIN);
                    }
                } else {
                    ShareUtils.shareWebPage(this, R.mipmap.icon2, name, UserManager.getShareDesc(""), shareUrl,
                            SHARE_MEDIA.WEIXIN);
                }
                break;
            case 2:
                ShareUtils.shareWebPage(this, R.mipmap.icon2, name, UserManager.getShareDesc(""), shareUrl,
                        SHARE_MEDIA.QQ);
                break;
            case 3:
                showQrCodeSharePop(name, createTime + "    " + mTvTotalTime.getText().toString() + "   " + format,
                        shareUrl);
                break;
            case 4:
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("", shareUrl));
                showToast("复制链接成功");
                break;
            case 5:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                intent.setType("text/plain");
                startActivity(intent);
                break;
        }
    }

    /**
     * After coming back from the VIP page (isfcvip), a logged-in user whose order is not yet
     * complete gets the submit pop.
     */
    @Override
    public void showLoginView() {
        if (UserManager.isLogin() && isfcvip) {
            if (status == 4) {
                return;
            }
            showAudio2TxtSubmitPop();
        }
    }

    @Override
    public void showSaveFile(boolean isSucceed) {
        if (isSucceed) {
            showToast("保存成功,请去文件管理里 DCIM/0爱转写0 目录查看");
        } else {
            showToast("保存失败");
        }
    }

    @Override
    public void showSubmit(View view) {
        clickView(view);
    }

    /**
     * Replaces the list reference; the translation pop receives it the next time it is opened.
     */
    @Override
    public void showSupportLang(List<SupportLanguageBean> listLang) {
        this.listLang = listLang;
    }

    @Override
    public void showUpdataUserInfo() {
        updateUi();
    }

    @Override
    public void showUpdateAudioInfo() {
        // Re-reads the record from the database, then overwrites its text with the in-memory document.
        // Screen edits are kept over what was stored.
        audioFileBean = DBAudioFileUtils.queryAudioFileByRecordId(audioFileBean.getAudioId());
        if (orderRealTimeTextNewBean != null) {
            orderRealTimeTextNewBean.setText(list_text);
            audioFileBean.setContentText(new Gson().toJson(orderRealTimeTextNewBean));
        }
        status = audioFileBean.getSwitchTextStatus();
        orderId = audioFileBean.getSwitchTextOrderId();
        updateUi();
        if (status != 0) {
            startTimer();
        }
    }

    /**
     * Applies a loaded order: header fields, playback source, and, when status is 4, the
     * transcript. Without speaker data (role flag 1) all detail sentences are joined into one
     * paragraph for a single default speaker. Otherwise the stored document is parsed and roles
     * are copied onto paragraphs. Any other status closes the loading dialog. Both paths finish by
     * refreshing panels, the record and any pending automatic export.
     */
    @Override
    public void showVoiceTextOrderDetail(VoiceTextOrderDetailBean bean, boolean isRefresh) {
        if (bean.getVoice_from() == 1) {
            MobclickAgent.onEvent(this, "Zhtj_Recoord_FileDetailFunction_Click");
        } else if (bean.getVoice_from() == 2) {
            MobclickAgent.onEvent(this, "Zhtj_ASRDetailFunction_FileDetailFunction_Click");
        } else if (bean.getVoice_from() == 3) {
            MobclickAgent.onEvent(this, "Zhtj_ImportFile_FileDetailFunction_Click");
        } else if (bean.getVoice_from() == 4) {
            MobclickAgent.onEvent(this, "Zhtj_AudioLinkToText_FileDetailFunction_Click");
        }
        mTvFileTime.setText(bean.getCreate_datetime());
        createTime = bean.getCreate_datetime();
        Is_deduct_texttime = bean.getIs_deduct_texttime();
        format = FileNameUtils.getExtension(FileNameUtils.getFileName(bean.getVoice_url_true()));
        voiceCloudId = bean.getVoice_cloud_id();
        name = bean.getVoice_file_name();
        playUrl = bean.getVoice_url_true();
        status = bean.getStatus();
        // Builds the player only on the first call; polling calls keep the existing player.
        initMediaPlayer();
        if (status == 4) {
            try {
                if (bean.getIs_role() == 1) {
                    // 无角色数据时，把全部句子合并成一个说话人的段落
                    OrderRealTimeTextNewBean newBean = new OrderRealTimeTextNewBean();
                    list_text.clear();
                    list_role.clear();
                    list_mark.clear();
                    newBean.setMark(list_mark);
                    OrderRealTimeTextNewBean.Role role = new OrderRealTimeTextNewBean.Role();
                    role.setSpeakerName("说话人-0");
                    role.setSpeakerId(0);
                    role.setBgColor(colors[1]);
                    list_role.add(role);
                    newBean.setRole(list_role);
                    OrderRealTimeTextNewBean.Setting newSetting = new OrderRealTimeTextNewBean.Setting();
                    newSetting.setIsShowTime(true);
                    newSetting.setIsShowSpeaker(true);
                    newBean.setSetting(newSetting);
                    this.setting = newSetting;
                    OrderRealTimeTextNewBean.Text text = new OrderRealTimeTextNewBean.Text();
                    List<OrderRealTimeTextBean> list = new Gson().fromJson(bean.getThird_voicetext_content_detail(),
                            new TypeToken<ArrayList<OrderRealTimeTextBean>>() {}.getType());
                    List<OrderRealTimeTextNewBean.Text.Detail> details = new ArrayList<>();
                    String sentences = "";
                    // Each raw sentence becomes one detail, with its integer times kept as
                    // strings. The paragraph spans from the first sentence's start to the last
                    // one's end, so an empty sentence list throws and is caught below.
                    for (int i = 0; i < list.size(); i++) {
                        sentences = sentences + list.get(i).getSentences();
                        OrderRealTimeTextNewBean.Text.Detail detail = new OrderRealTimeTextNewBean.Text.Detail();
                        detail.setEndTime("" + list.get(i).getEndTime());
                        detail.setStartTime("" + list.get(i).getStartTime());
                        detail.setSentences(list.get(i).getSentences());
                        details.add(detail);
                    }
                    text.setSentences(sentences);
                    text.setDetail(details);
                    text.setStartTime("" + list.get(0).getStartTime());
                    text.setEndTime("" + list.get(list.size() - 1).getEndTime());
                    text.setSpeakerName("说话人-0");
                    text.setSpeakerId(0);
                    text.setBgColor(colors[1]);
                    list_text.add(text);
                    newBean.setText(list_text);
                    orderRealTimeTextNewBean = newBean;
                    // The built document is kept on the record so that exports and later openings
                    // can use it offline; updateDb or a later save writes it.
                    if (audioFileBean != null) {
                        audioFileBean.setContentText(new Gson().toJson(orderRealTimeTextNewBean));
                    }
                } else if (!TextUtils.isEmpty(bean.getThird_voicetext_content_new())) {
                    if (audioFileBean != null) {
                        audioFileBean.setContentText(bean.getThird_voicetext_content_new());
                    }
                    orderRealTimeTextNewBean = new Gson().fromJson(bean.getThird_voicetext_content_new(),
                            new TypeToken<OrderRealTimeTextNewBean>() {}.getType());
                    list_text.clear();
                    list_role.clear();
                    list_mark.clear();
                    list_text.addAll(orderRealTimeTextNewBean.getText());
                    list_role.addAll(orderRealTimeTextNewBean.getRole());
                    list_mark.addAll(orderRealTimeTextNewBean.getMark());
                    this.setting = orderRealTimeTextNewBean.getSetting();
                    // 按说话人 id 给每段文字补上颜色和名称
                    for (int i = 0; i < list_text.size(); i++) {
                        for (int j = 0; j < list_role.size(); j++) {
                            if (list_role.get(j).getSpeakerId() == list_text.get(i).getSpeakerId()) {
                                list_text.get(i).setBgColor(list_role.get(j).getBgColor());
                                list_text.get(i).setSpeakerName(list_role.get(j).getSpeakerName());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Paragraph texts are rebuilt from their details and trailing commas turned into full
            // stops, as in initUi, so character offsets line up for highlighting and editing.
            for (OrderRealTimeTextNewBean.Text text : list_text) {
                String joined = "";
                for (OrderRealTimeTextNewBean.Text.Detail detail : text.getDetail()) {
                    joined = joined + detail.getSentences();
                }
                if (!joined.equals(text.getSentences())) {
                    text.setSentences(joined);
                }
                // 段落结尾的逗号换成句号
                String sentences = text.getSentences();
                if (sentences.endsWith("，")) {
                    text.setSentences(sentences.substring(0, sentences.length() - 1) + "。");
                }
                if (sentences.endsWith(", ")) {
                    text.setSentences(sentences.substring(0, sentences.length() - 2) + ". ");
                }
            }
            mRvList.setVisibility(View.VISIBLE);
            adapter.setMark(list_mark);
            // setting is null when content was empty on the first call or parsing failed early.
            // These calls are then skipped.
            if (this.setting != null) {
                adapter.setVisibilityName(this.setting.isIsShowSpeaker());
                adapter.setVisibilityTime(this.setting.isIsShowTime());
            }
            adapter.setNewInstance(list_text);
        } else {
            dismissLoadingCustomDialog();
        }
        updateUi();
        updateDb();
        if (shareIndex > 0) {
            shareTxtOrWord();
        }
    }

    /**
     * The ticker is cancelled before the player is released, since ticks read the player.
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
     * Builds the export text. With isall, paragraphs are joined with no separators and the other
     * flags are ignored. Otherwise each paragraph starts a new line and gets an optional speaker
     * name plus two spaces, then the formatted start time or an empty line, then its text, with
     * CRLF line ends. A paragraph with an empty speaker name never shows a name, and without time
     * it shows a single-space line instead.
     */
    public String setword(boolean isspeacker, boolean istime, boolean isall) {
        String shareStr = "";
        if (list_text == null) {
            shareStr = "";
        } else if (list_text.size() <= 0) {
            shareStr = "";
        } else {

            if (isall) {
                for (OrderRealTimeTextNewBean.Text textBean : list_text) {
                    shareStr += (textBean.getSentences());
                }
            } else {
                for (OrderRealTimeTextNewBean.Text text : list_text) {
                    shareStr = shareStr + "\r\n";
                    if (text.getSpeakerName().equals("")) {
                        if (istime) {
                            shareStr = shareStr + TimeUtils.formatTime(
                                Integer.parseInt(text.getStartTime())) + "\r\n";
                            shareStr = shareStr + text.getSentences() + "\r\n";
                        } else {
                            shareStr = shareStr + " " + "\r\n";
                            shareStr = shareStr + text.getSentences() + "\r\n";
                        }
                    } else {
                        if (isspeacker) {
                            shareStr = shareStr + (text.getSpeakerName() + "  ");
                        } else {
                            shareStr = shareStr + ("" + "");
                        }
                        if (istime) {
                            shareStr = shareStr + TimeUtils.formatTime(
                                Integer.parseInt(text.getStartTime())) + "\r\n";
                            shareStr = shareStr + text.getSentences() + "\r\n";
                        } else {
                            shareStr = shareStr + "" + "\r\n";
                            shareStr = shareStr + text.getSentences() + "\r\n";
                        }
                    }
                }
            }
        }
        return shareStr;
    }

    /**
     * Under one specific application package id the state controls enabling: 1 enabled and opaque,
     * 2 and 3 disabled at half alpha, 4 half alpha but still clickable. Under any other package, 1
     * shows the view and every other value removes it from layout.
     */
    public void setviewhit(View view, int state) {
        if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
            if (state == 1) {
                view.setClickable(true);
                view.setEnabled(true);
                view.setAlpha(1.0F);
            } else if (state == 2) {
                view.setClickable(false);
                view.setEnabled(false);
                view.setAlpha(0.5F);
            } else if (state == 3) {
                view.setClickable(false);
                view.setEnabled(false);
                view.setAlpha(0.5F);
            } else if (state == 4) {
                view.setAlpha(0.5F);
            }
        } else if (state == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Called when a sentence is tapped and for mark previews, where v is null. In edit mode
     * playback pauses. The player seeks to the detail start plus 500 ms. If the playing row is
     * visible, tracking restarts at once; otherwise setopo scrolls there and the scroll listener
     * resumes. After a long press outside edit mode, the copy/mark/edit pop opens at the recorded
     * touch point.
     */
    public void setDoubleClick(View v, final String startTime1, final String endTime) {
        if (isEidt) {
            isTextWatcher = true;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                    mediaPlayer.pause();
                    disposable();
                }
            }
        }
        if (mediaPlayer != null) {
            seekTo(Integer.parseInt(startTime1) + 500, mediaPlayer);
            // Clearing the current sentence keeps scrollToPlayIndex from scrolling to the old one
            // before the next tick sets it.
            currentRealTimeTextBean = null;
            isClick_sd = true;
            if (ispostionLastFirst()) {
                isplayTimeUpdata = true;
                playTimeUpdata(mediaPlayer);
                isUserTouch = false;
            } else {
                isplayTimeUpdata = false;
                setopo(startTime1, endTime);
            }
        }
        if (isLongClick && !isEidt) {

            showDoubleClickPop(x, y, startTime1, endTime);
            isLongClick = false;
        }
    }

    /**
     * On API 26 and later, SEEK_CLOSEST_SYNC moves to the nearest sync frame to the requested
     * time; older versions use the plain seek.
     */
    public void seekTo(int time, MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(time, MediaPlayer.SEEK_CLOSEST_SYNC);
            } else {
                mediaPlayer.seekTo(time);
            }

        }

    }

    /**
     * Presenter confirmation of a savaData call with the same type. The matching change is applied
     * to the document and the adapter. For type 6 edit mode ends and the bars come back.
     * Afterwards the whole document JSON is written to the local record, when there is one, and a
     * refresh event is posted.
     */
    @Override
    public void showVoiceTextOrderEdit(int type) {
        try {
            switch (type) {
                case 1:
                case 2:
                    orderRealTimeTextNewBean.setMark(list_mark);
                    adapter.replaceData(list_text);
                    if (type == 1)
                        showToast("添加标记成功");
                    else showToast("删除标记成功");
                    if (myMarkPop != null) {
                        myMarkPop.setui(orderRealTimeTextNewBean);
                    }
                    break;
                case 3:
                    orderRealTimeTextNewBean.setSetting(setting);
                    adapter.setVisibilityName(setting.isIsShowSpeaker());
                    adapter.replaceData(list_text);
                    break;
                case 4:
                    orderRealTimeTextNewBean.setSetting(setting);
                    adapter.setVisibilityTime(setting.isIsShowTime());
                    adapter.replaceData(list_text);
                    break;
                case 5:
                    orderRealTimeTextNewBean.setRole(list_role);
                    orderRealTimeTextNewBean.setText(list_text);
                    adapter.replaceData(list_text);
                    break;
                case 6:
                    isEidt = false;
                    adapter.setisEidt(isEidt);
                    setviewhit(mIvEdit, 1);
                    mTvSearch.setVisibility(View.VISIBLE);
                    mIvMore.setVisibility(View.VISIBLE);
                    mTvSave.setVisibility(View.GONE);
                    mRlContainerOp.setVisibility(View.VISIBLE);
                    orderRealTimeTextNewBean.setText(list_text);
                    adapter.replaceData(list_text);
                    break;

            }

            if (audioFileBean != null) {
                if (orderRealTimeTextNewBean != null) {
                    audioFileBean.setContentText(new Gson().toJson(orderRealTimeTextNewBean));
                }
                DBAudioFileUtils.updateAudioFileBean(audioFileBean);
            }
            EventBus.getDefault().post(new RefreshEvent(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bundle setParams(String audioId, int from, String orderId) {
        return setParams(audioId, from, orderId, false);
    }

    /**
     * The boolean is stored under the submit-pop key, so passing true makes the screen open the
     * transcription submit pop at start.
     */
    public static Bundle setParams(AudioFileBean bean, int from, String orderId, boolean isShowShareError) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_data", bean);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", orderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowShareError);
        return bundle;
    }

    /**
     * Same joining as getContent(), but over a given list, such as the text of a freshly reparsed
     * document.
     */
    private String getContent(List<OrderRealTimeTextNewBean.Text> list) {
        StringBuilder str = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (OrderRealTimeTextNewBean.Text text : list) {
                str.append(text.getSentences());
            }
        }
        return str.toString();
    }

    public static Bundle setParams(String audioId, int from, String orderId, boolean isShowShareError) {
        Bundle bundle = new Bundle();
        bundle.putString("audioId", audioId);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", orderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowShareError);
        return bundle;
    }

    public static Bundle setParams(AudioFileBean bean, int from, String orderId, boolean isShowShareError, boolean isShowMaxHit) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_data", bean);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", orderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowShareError);
        bundle.putBoolean("key_is_show_maxhit", isShowMaxHit);
        return bundle;
    }

    public static Bundle setParams(String audioId, int from, String orderId, boolean isShowShareError, boolean isShowMaxHit) {
        Bundle bundle = new Bundle();
        bundle.putString("audioId", audioId);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", orderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowShareError);
        bundle.putBoolean("key_is_show_maxhit", isShowMaxHit);
        return bundle;
    }

    // Scrolls to the first sentence whose time range covers [start, end]
    private void setopo(String start, String end) {
        // Unlike setopo(int), this only matches a paragraph that covers the whole range and
        // schedules no delayed restart. The isClick_sd flag set here is consumed by the scroll
        // listener, and if no paragraph matches nothing scrolls.
        disposable();
        boolean ishave = false;
        for (int i = 0; i < list_text.size(); i++) {
            if (Integer.parseInt(list_text.get(i).getStartTime()) <= Integer.parseInt(start) && Integer.parseInt(list_text.get(i).getEndTime()) >= Integer.parseInt(end)) {
                item_position = i;
                ishave = true;
                break;
            }
        }
        if (ishave) {
            setscrollToPosition(item_position);
            isClick_sd = true;
            new StringBuilder().append("滚动到的位置u1：").append(item_position);
        }
    }

    private void oldeData() {
    }

    /**
     * shareCode ends up in shareIndex: 1, 2 or 3 makes the screen export txt, word or pdf
     * automatically once the transcript is shown.
     */
    public static Bundle setParams(AudioFileBean bean, int from, String orderId, int shareCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_data", bean);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", orderId);
        bundle.putInt("key_for_share_index", shareCode);
        return bundle;
    }

    public static Bundle setParams(String audioId, int from, String orderId, int shareCode) {
        Bundle bundle = new Bundle();
        bundle.putString("audioId", audioId);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", orderId);
        bundle.putInt("key_for_share_index", shareCode);
        return bundle;
    }
}
