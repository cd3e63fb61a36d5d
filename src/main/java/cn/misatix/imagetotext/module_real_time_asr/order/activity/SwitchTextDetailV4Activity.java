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
import com.google.common.reflect.TypeToken;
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

public class SwitchTextDetailV4Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {

    public final static String KEY_IS_SHOW_SUBMIT_POP = "key_is_show_submit_pop";

    public final static String KEY_FOR_SHARE_INDEX = "key_for_share_index";

    /**
     * 要求显示最大时长弹窗的时候使用
     */
    public final static String KEY_IS_SHOW_MAXHIT = "key_is_show_maxhit";

    // 从哪个页面过来
    public final static String KEY_FROM = "key_from";
    public final static int FROM_LOCOAL = 0;// 存入数据库的本地音频文件
    public final static int FROM_ORDER_LIST = 1;

    public final static String KEY_ORDER_ID = "key_order_id";

    public final static String KEY_FOR_DATA = "key_for_data";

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
    private TextView mTvSeekBarNum;
    private LinearLayout mIvSeekLeft;
    private LinearLayout mIvSeekRight;
    private TextView mTvTotalTime;
    private ImageView mIvNext;
    private ImageView mIvMore;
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
    private TextView mTvNum;
    private TextView mTvSearch;
    private EditText mEtSearch;
    private LinearLayout mLlSearch;

    private TextView mTvText;
    private TextView mTvPlaySd;
    private LinearLayout mLiPlaySd;
    private View v_bootm;


    private String name;
    private String format;//音频文件的格式
    private String audioId;//音频文件的ID
    private AudioFileBean audioFileBean;//对应的音频文件实体
    private String createTime;

    private String playUrl;
    private MediaPlayer mediaPlayer;
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    private OrderRealTimeTextNewBean.Setting setting;
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    public OrderRealTimeTextNewBean.Text.Detail currentRealTimeTextBean;
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;


    private int dur;//存储音频时间
    private boolean isLongClick;
    private int currentPosition;
    private int currentTime;

    private int status = -1;//订单的转换状态
    public RealTimeAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    private int speed_pos = 2;//播放倍数的位置


    private int from = FROM_LOCOAL;
    private String orderId = "";
    private int Is_deduct_texttime = 0;//==1免费转换  0收费转换


    private List<String> yellowMarkedContent;

    public int temp_pos = -1;
    public int temp_num = -1;
    public int temp_currentPosition = -1;

    public int click_num = 0;

    public int item_item_position;
    public int item_position;
    public int item_position_history;

    public int item_item_toal;
    public boolean isUserTouch = false;

    public boolean isMScroll = false;

    public boolean isClick_sd = false;

    public int y;
    public int x;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // True when the list cannot scroll further up, i.e. it is at its top; this decides
            // whether the title bar is shown or hidden.
            boolean b = !recyclerView.canScrollVertically(-1);
            if (b) {
                if (mliTitle.getVisibility() != View.VISIBLE) {
                    // isa is set only after the list has scrolled past the title height, so the
                    // title is restored once per return to the top and not on every scroll event
                    // at the top.
                    if (isa) {
                        isa = false;
                        mRvList.A1(0, 0);
                        mliTitle.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Hides the title only once the scrolled distance exceeds linearLayoutHeight, so
                // small scrolls near the top keep it visible; isa records that it was hidden so
                // the top branch can restore it.
                if (getScollYDistance() > linearLayoutHeight) {
                    isa = true;
                    // The visibility check keeps repeated scroll events from calling A1 and
                    // setVisibility again while the title is already gone.
                    if (mliTitle.getVisibility() != View.GONE) {
                        mRvList.A1(0, 200);
                        mliTitle.setVisibility(View.GONE);
                    }
                }
            }

            new StringBuilder().append(b).append("==").append(getScollYDistance()).append("==").append(linearLayoutHeight);
            new StringBuilder().append("执行了滑动isClick_sd=").append(isClick_sd);
            new StringBuilder().append("mRvList的滑动状态=").append(recyclerView.getScrollState()).append("dx=").append(dx).append("dy=").append(dy);


            // When ispostionLastFirst() holds, the locate button is hidden and isUserTouch is
            // cleared; otherwise the button shows and isUserTouch is set, so isUserTouch follows
            // whether that check fails after each scroll.
            if (ispostionLastFirst()) {
                mIvLocation.setVisibility(View.GONE);
                isUserTouch = false;
            } else {
                isUserTouch = true;
                mIvLocation.setVisibility(View.VISIBLE);
            }

            // isClick_sd is consumed on the first scroll event after it is set, so the follow-up
            // below runs once per click rather than on every later scroll.
            if (isClick_sd) {
                isClick_sd = false;
                if (ispostionLastFirst()) {
                    // Starts playTimeUpdata only when isplayTimeUpdata is false, so a second
                    // update loop is not started on top of a running one.
                    if (!isplayTimeUpdata) {
                        playTimeUpdata(mediaPlayer);
                        isUserTouch = false;
                    }
                }
            }
        }
    };

    private boolean isplayTimeUpdata = false;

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
    public boolean isreturn;
    private String voiceCloudId;
    private int shareUrlIndex = 0;
    private TransLangPop transLangPop;
    private List<SupportLanguageBean> listLang = new ArrayList<>();

    private boolean isfk = false;

    private MoreSettingPop moreSettingPop;

    // 多角色标注弹窗
    private SpeakerNamePop speakerNamePop;
    public MyMarkPop myMarkPop;

    private boolean isPrepare = false; // 预准备
    private EditSizePop editSizePop;


    private Disposable disposable;
    /**
     * The font file lives in the app's external files directory under IdcTmp; this field is built
     * when the activity is created, so getExternalFilesDir must return non-null at that point or
     * construction throws.
     */
    private String fontPath = AppBootstrap.getApp().getExternalFilesDir("IdcTmp").getAbsolutePath() + File.separator + "DENG.TTF";
    private String fontUrl = "http://res.appfiles.example/common/font/DENG.TTF";

    /**
     * Starts at 1; it is not read or changed in the code here.
     */
    private int downloadUsed = 1;

    // 分享二维码弹窗
    private QrCodeSharePop qrCodeSharePop;

    private Disposable updateDisposable;


    public boolean isplay_statue = false;
    public boolean isclick_hd = false;
    public boolean isTextWatcher = false;


    private ExportAuidoPopup exportAuidoPopup;// 导出音频

    public int nestedScrollViewTop = 0;

    private InputDialog inputDialog;

    /**
     * Eight colour strings; code indexing into this array must keep the index in 0..7.
     */
    public String[] colors = {"#ec6800", "#d6e9ca", "#bbc8e6", "#4d5aaf", "#f19072", "#f5e56b", "#007b43", "#674196"};

    public boolean isfcvip = false;
    public int sum_num;
    public int linearLayoutHeight;// 线性布局的高度
    private SaveHitDialog saveHitDialog;
    private AudioShareExportPop audioSharePop;

    public String click_vip_postion;

    // 弹窗修改字体大小
    private void ShowEditSizePop() {
        // The pop is created once and reused, but its listener is set again on every call; each
        // size option sets the text size and then calls replaceData with list_text so existing
        // items are redrawn at the new size.
        if (editSizePop == null) {
            editSizePop = new EditSizePop(this);
        }
        editSizePop.setOnItemClickListener(new EditSizePop.OnItemClickListener() {
            @Override
            public void onStandard() {
                // 16, 22 and 28 are the standard, big and oversized text sizes passed to
                // setedittextsize.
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
     * Login is checked before membership, so a user who is not logged in is sent to log in and
     * never sees the membership prompt.
     */
    private void clickView(View view) {
        //1 判断是否登录(未登录)->去登录页登录  2 判断是有会员
        if (!UserManager.isLogin()) {
            ActivityUtils.goLogin(this);
            return;
        }

        // 非vip并且不是免费转换
        if (!UserManager.isVip() && Is_deduct_texttime != 1) {
            // click_vip_postion is set before showVipHitDialog is called, so the dialog code can
            // read it.
            click_vip_postion = "引导弹框_分享文档【导出文字】";
            showVipHitDialog("该功能属于会员功能\n开通会员无限制使用", true);
            return;
        }

        // An id other than the TXT, WORD or PDF containers falls through every branch and does
        // nothing.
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
                mPresenter.previewFont(fontUrl, fontPath);
            } else {
                showAudioImportHitPop("pdf", fontPath);
            }
        }
    }

    /**
     * Disposes only a subscription that exists and is still live, so calling this when nothing is
     * running, or twice, has no effect.
     */
    private void disposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * With no extras the method returns early and every field keeps its default: status -1, from
     * FROM_LOCOAL, orderId "".
     */
    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            audioId = bundle.getString(AUDIOID);
            // A non-empty audioId is looked up in the database; otherwise the bean is read as a
            // serializable extra. Long.parseLong throws if audioId is non-empty but not a number.
            if (TextUtils.isEmpty(audioId)) {
                //发送过来的数据
                audioFileBean = (AudioFileBean) bundle.getSerializable(KEY_FOR_DATA);
            } else {
                //根据ID查询出来的数据
                audioFileBean = DBAudioFileUtils.queryAudioFileByRecordId(Long.parseLong(audioId));
            }
            // getString returns null when the key is absent, which replaces the "" default of
            // orderId.
            orderId = bundle.getString(KEY_ORDER_ID);
            // If neither source yields a bean, all file fields (playUrl, name, format, status)
            // stay unset, while the flags below are still read.
            if (audioFileBean != null) {
                // getCreateTime().longValue() throws if the create time is null.
                mTvFileTime.setText(TimeUtils.formatTime(audioFileBean.getCreateTime().longValue(), "yyyy-MM-dd HH:mm:ss"));
                createTime = TimeUtils.formatTime(audioFileBean.getModifiedTime(), "yyyy-MM-dd");
                playUrl = audioFileBean.getFileLocalPath();
                status = audioFileBean.getSwitchTextStatus();
                name = audioFileBean.getTitle();
                // File type 1 converts the path before taking its format; other types read the
                // format straight from the stored local path.
                if (audioFileBean.getFileType() == 1) {
                    format = FileNameUtils.getExtension(app.media.UriUtils.uriToPath(audioFileBean.getFileLocalPath()));
                } else {
                    format = FileNameUtils.getExtension(audioFileBean.getFileLocalPath());
                }
                //发送过来的语音文件数据
                if (audioFileBean.getContentText() != null) {
                    // Malformed JSON in contentText is caught and printed, leaving
                    // orderRealTimeTextNewBean unchanged, so later code must handle it being null.
                    try {
                        orderRealTimeTextNewBean = new Gson().fromJson(audioFileBean.getContentText(),
                                new TypeToken<OrderRealTimeTextNewBean>() {
                                }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Analytics events are sent only when no conversion order id is stored, keyed by
                // file source 1 to 4; other source values send nothing.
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
            // KEY_FROM defaults to 0 when absent, which equals FROM_LOCOAL.
            from = bundle.getInt(KEY_FROM);
            isShowSubmitPop = bundle.getBoolean(KEY_IS_SHOW_SUBMIT_POP, false);
            shareIndex = bundle.getInt(KEY_FOR_SHARE_INDEX, 0);
            isShowMaxHit = bundle.getBoolean(KEY_IS_SHOW_MAXHIT, false);
        }

    }

}
