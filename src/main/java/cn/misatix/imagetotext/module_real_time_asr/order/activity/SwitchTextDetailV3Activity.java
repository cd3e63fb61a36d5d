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
import com.google.common.reflect.TypeToken;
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

public class SwitchTextDetailV3Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {
    public static final String KEY_ORDER_ID = "key_order_id";
    public static final String KEY_FROM = "key_from";
    public static final String KEY_IS_SHOW_SUBMIT_POP = "key_is_show_submit_pop";
    public static final String KEY_FOR_DATA = "key_for_data";
    public static final String KEY_FOR_SHARE_INDEX = "key_for_share_index";
    public static final String KEY_IS_SHOW_MAXHIT = "key_is_show_maxhit";
    public static final String AUDIOID = "audioId";
    public static final int FROM_LOCOAL = 0;
    public static final int FROM_ORDER_LIST = 1;
    private AudioFileBean audioFileBean;
    private String audioId;
    private String playUrl;
    private String orderId = "";
    private String createTime;
    private String name;
    private String format;
    private int dur;
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();
    private int Is_deduct_texttime = 0;
    private List<String> yellowMarkedContent;
    public RecyclerView.LayoutManager layoutManager;
    public RealTimeAdapter adapter;
    public Audio2TxtSubmitPop audio2TxtSubmitPop;
    public Audio2TxtSubmitDialog audio2TxtSubmitDialog;
    public AudioImportHitPop audioImportHitPop;
    public int item_position;//当前时间戳所在position
    public int item_item_position;//当前时间戳所在item条目中的位置
    public int item_item_toal; // 总数量
    public int temp_pos = -1;
    public int temp_num = -1;
    public int temp_currentPosition = -1;
    public int click_num = 0;
    public boolean isUserTouch = false;
    public boolean isMScroll = false;
    private String voiceCloudId;
    private AudioShareExportPop audioSharePop;
    public int item_position_history;
    private ErrorHitDialog errorHitDialog;
    public String click_vip_postion;
    public boolean isShowErrDialog;
    public OrderRealTimeTextNewBean.Text.Detail currentRealTimeTextBean;// 当前播放时间戳拆分文本
    private boolean isfk;
    private int currentPosition;
    private int currentTime;
    private EditSizePop editSizePop;
    public boolean isEidt;
    public MyMarkPop myMarkPop;
    public int sum_num;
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
    public boolean isreturn;
    public DoubleSpeedPop doubleSpeedPop;
    public DoubleClickPop doubleClickPop;
    private int speed_pos = 2;
    private InputDialog inputDialog;
    private MediaPlayer mediaPlayer;
    private Disposable disposable;
    private boolean isLongClick;
    private VipHintDialog vipHitDialog;
    private SaveHitDialog saveHitDialog;
    private int status = -1;
    private ExportAuidoPopup exportAuidoPopup;
    private MoreSettingPop moreSettingPop;
    private TransLangPop transLangPop;
    private int from = 0;
    private QrCodeSharePop qrCodeSharePop;
    private boolean isExit = false;
    /**
     * Any message to this handler clears isExit; the message content is ignored.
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
    public boolean isfcvip = false;
    private String fontPath = AppBootstrap.getApp().getExternalFilesDir("IdcTmp").getAbsolutePath() + File.separator + "DENG.TTF";
    private String fontUrl = "http://res.fonthost.example/common/font/DENG.TTF";

    public int hnum = 0;
    private int shareUrlIndex = 0;
    private int downloadUsed = 1;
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
    private OrderRealTimeTextNewBean.Setting setting;
    private List<SupportLanguageBean> listLang = new ArrayList<>();
    private int click_selection = 0;
    public boolean isclick_hd = false;
    public boolean isplay_statue = false;
    public int nestedScrollViewTop = 0;
    public boolean isTextWatcher = false;
    private boolean isPrepare = false;
    public LiveVipMaxTimeDialog2 liveMaxHitDialog;


    private void ShowEditSizePop() {
        // The pop is created once and reused. The listener is set again on each show, replacing
        // the earlier one.
        if (editSizePop == null) {
            editSizePop = new EditSizePop(this);
        }
        editSizePop.setOnItemClickListener(new EditSizePop.OnItemClickListener() {

            @Override
            public void onBig() {
                // replaceData with the same list rebinds every row, so the new text size reaches
                // rows already on screen.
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

    private void clickView(View v) {
        // Login is checked before the VIP check, so a logged-out user is always sent to login and
        // never sees the VIP prompt.
        if (!UserManager.isLogin()) {
            ActivityUtils.goLogin(SwitchTextDetailV3Activity.this);
            return;
        }
        // Export is allowed for VIPs or when Is_deduct_texttime is 1. Anyone else gets the VIP
        // dialog, whatever view they tapped.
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
                    // After the font is fetched, the presenter is expected to continue the PDF
                    // export. This method does not retry it.
                    mPresenter.previewFont(fontUrl, fontPath);
                }
            }
        } else {
            click_vip_postion = "引导弹框_分享文档【导出文字】";

            showVipHitDialog("txt、word导出", true, true, "开通会员，多种文稿格式无限\n制导出");
        }
    }


    private void disposable() {
        // This guards against a null or already-disposed subscription, so the method is safe to
        // call repeatedly.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void getBundleData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            audioId = b.getString(AUDIOID);
            // A non-empty audioId takes priority: the bean is loaded from the database by record
            // id and any serialized KEY_FOR_DATA extra is ignored. An empty or missing audioId
            // falls back to the serialized bean.
            if (TextUtils.isEmpty(audioId)) {
                audioFileBean = (AudioFileBean) b.getSerializable(KEY_FOR_DATA);
            } else {
                // Long.parseLong throws NumberFormatException for a non-numeric audioId; nothing
                // here catches it.
                audioFileBean = DBAudioFileUtils.queryAudioFileByRecordId(Long.parseLong(audioId));
            }
            // This stays null when the extra is absent, replacing the "" default.
            orderId = b.getString(KEY_ORDER_ID);
            if (audioFileBean != null) {
                mTvFileTime.setText(TimeUtils.formatTime(audioFileBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

                createTime = TimeUtils.formatTime(audioFileBean.getModifiedTime(), "yyyy-MM-dd");
                playUrl = audioFileBean.getFileLocalPath();
                status = audioFileBean.getSwitchTextStatus();
                name = audioFileBean.getTitle();
                // File type 1 has its local path run through convertPath before the format is
                // read; other types use the path as stored.
                if (audioFileBean.getFileType() == 1) {
                    format = FileNameUtils.getExtension(app.media.UriUtils.uriToPath(audioFileBean.getFileLocalPath()));
                } else {
                    format = FileNameUtils.getExtension(audioFileBean.getFileLocalPath());
                }
                // When the JSON fails to parse, the exception is only logged and
                // orderRealTimeTextNewBean keeps its prior value, null on first load. Callers must
                // handle a missing transcript.
                if (audioFileBean.getContentText() != null) {
                    try {
                        Gson gson = new Gson();
                        orderRealTimeTextNewBean = gson.fromJson(audioFileBean.getContentText(),new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                // Analytics events fire only for files without a switch-text order id. Each file
                // source from 1 to 4 has its own event name, and other sources send nothing.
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
            // Without KEY_FROM this is 0, which equals FROM_LOCOAL.
            from = b.getInt(KEY_FROM);
            isShowSubmitPop = b.getBoolean(KEY_IS_SHOW_SUBMIT_POP, false);
            shareIndex = b.getInt(KEY_FOR_SHARE_INDEX, 0);
            isShowMaxHit = b.getBoolean(KEY_IS_SHOW_MAXHIT, false);
        }
    }

    /**
     * Finds the sentence whose start and end times contain currentTime and builds a spannable of
     * it, one clickable span per non-empty detail. Side effects: sets item_position,
     * item_item_toal and, when a detail matches, currentRealTimeTextBean and item_item_position.
     * Returns null when no sentence contains currentTime, including when list_text is empty.
     */
    private SpannableString getClickableSpan() {
        for (int i = 0; i < list_text.size(); i++) {
            // Both bounds are inclusive, so a time equal to one sentence's end and the next one's
            // start picks the earlier sentence, since the loop returns on the first match. Start
            // and end times are numeric strings; Integer.parseInt throws on anything else, and
            // nothing here catches it.
            if (currentTime >= Integer.parseInt(list_text.get(i).getStartTime()) && currentTime <= Integer.parseInt(list_text.get(i).getEndTime())) {
                item_position = i;
                SpannableString spannableString = new SpannableString(list_text.get(i).getSentences());
                List<OrderRealTimeTextNewBean.Text.Detail> list_details = list_text.get(i).getDetail();
                // This counts every detail, including empty ones that get no span.
                item_item_toal = list_details.size();//条目总数
                // s is the running character offset into the sentence. Spans line up only if the
                // sentence text equals the non-empty detail texts joined in order. For example,
                // details "ab", "" and "cde" give spans [0,2) and [2,5).
                int s = 0;
                for (int j = 0; j < list_details.size(); j++) {
                    final OrderRealTimeTextNewBean.Text.Detail mbean = list_details.get(j);
                    String text = mbean.getSentences();

                    // Empty details are skipped entirely and do not move s, so they take no
                    // characters in the sentence.
                    if (!text.equals("")) {
                        //判断当前播放时间戳在哪个点击区间
                        if (currentTime >= Integer.parseInt(mbean.getStartTime()) && currentTime <= Integer.parseInt(mbean.getEndTime())) {
                            currentRealTimeTextBean = mbean;
                            item_item_position = j;

                            try {
                                // An empty sentence cannot hold spans, so span creation is
                                // skipped. The offset still advances below.
                                if (spannableString.length() > 0) {
                                    ClickableSpan clickableSpan = new ClickableColorSpan(0) {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            setDoubleClick(widget, mbean.getStartTime(), mbean.getEndTime());
                                        }
                                    };
                                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of
                                    // the span out of it. If s plus the text length runs past the
                                    // sentence, setSpan throws; the catch below logs it and leaves
                                    // that detail without a span.
                                    spannableString.setSpan(clickableSpan, s, (s + text.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                if (spannableString.length() > 0) {
                                    // A detail counts as marked only when both its start and end
                                    // time strings equal those of some mark. Marked details get
                                    // type 2, and all other non-current details get type 1.
                                    if (list_mark != null && list_mark.size() > 0) {
                                        boolean b = false;
                                        for (OrderRealTimeTextNewBean.Mark mark : list_mark) {
                                            // This compares strings, not numbers, so "0100" and
                                            // "100" do not match.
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

                        // The offset advances for every non-empty detail, even when its span
                        // failed or was not created.
                        s = s + text.length();
                    }
                }
                return spannableString;
            }
        }
        return null;
    }

    /**
     * Colours a clickable range by type. Type 0 means blue text, type 1 means black text, and type
     * 2 means a yellow background with the paint's existing text colour. Subclasses supply
     * onClick.
     */
    public abstract class ClickableColorSpan extends ClickableSpan {
        private int type;

        public ClickableColorSpan(int type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // These are separate ifs, not else-ifs, but the types are exclusive, so at most one
            // branch applies. Any other type leaves the default link styling, including its
            // underline.
            if (type == 0) {
                ds.setColor(Color.parseColor("#0077FF"));//设置文字颜色
                ds.setUnderlineText(false);// 去除超链接的下划线
            } if (type == 1) {
                ds.setColor(Color.parseColor("#000000"));//设置文字颜色
                ds.setUnderlineText(false);// 去除超链接的下划线
            }if (type == 2) {
                // Only the background is set here, so the text colour stays whatever the paint
                // already carried.
                ds.bgColor = Color.parseColor("#FBE997");
                ds.setUnderlineText(false);// 去除超链接的下划线
            }
        }
    }

    private String getContent() {
        StringBuilder stringBuilder = new StringBuilder();
        // An empty or null list gives an empty string. Sentences are joined with no separator.
        if (list_text != null && list_text.size() > 0) {
            for (OrderRealTimeTextNewBean.Text text : list_text) {
                stringBuilder.append(text.getSentences());
            }
        }
        return stringBuilder.toString();
    }
}
