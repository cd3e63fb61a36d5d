package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.base.BaseMvpActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.ClockTaskK;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.VerticalSeekBar;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import voice2text.contract.ExportContract;
import java.util.ArrayList;
import java.util.List;
import app.voice.presenter.AudioOperatePresenter;
import user.UserManager;
import app.media.TimeUtils;

public class SwitchTextDetailV4Activity extends BaseMvpActivity<AudioOperatePresenter>
        implements ExportContract.View2, View.OnClickListener {
    private EditText mEtSearch;
    private ImageView mIvNext;
    private ImageView mIvPrevious;
    private TextView mTvNum;
    private TextView mTvSearch;
    private TextView mTvCancel;
    private TextView mTvFileTitle;
    private TextView mTvFileTime;
    private TextView mTvFileDuration;
    private LinearLayout mIvEdit;
    private ImageView mIvFinsh;
    private ImageView mIvMore;
    private LinearLayout mliTitle;
    private RelativeLayout mRlTitle;
    private LinearLayout mLlSearch;
    private NestedScrollView mScrollView;
    private RecyclerView mRvList;
    private RelativeLayout mRlCon;
    private LinearLayout mLiBase;
    private LinearLayout mLlZd;
    private ImageView mImZdDis;
    private TextView mTvGoVip1;
    private TextView mTvGoVip2;
    private TextView mTvTextSize;
    private LinearLayout mLlContainerTxt;
    private LinearLayout mLlContainerWord;
    private LinearLayout mLlContainerPdf;
    public RecyclerView.LayoutManager layoutManager;
    public RealTimeAdapter adapter;
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    private AudioFileBean audioFileBean;
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();
    private LinearLayout mLlBottom;
    private RelativeLayout mRlContainerOp;
    private LinearLayout mLlContainerOp;
    private ImageView mIvGjzx;
    private TextView mTvGjzx;
    private LinearLayout mLlContainerTrans;
    private LinearLayout mLlContainerCopy;
    private LinearLayout mLlContainerShare;
    private TextView mTvOrderStatus1;
    private ImageView mIvLocation;
    private LinearLayout mLlAudioToTxt;
    private TextView mTvOrderStatus;
    private LinearLayout mLlContainerStartSwitch;
    private TextView mTvFailMsg;
    private TextView mTvSwitchTxt;
    private TextView mTvSave;
    private VerticalSeekBar seekbarPlaybar_zxh;
    private TextView mTvSeekBarNum;
    private TextView mTvSchedule;
    private TextView mTvTotalTime;
    private LinearLayout mIvSeekLeft;
    private ImageView mIvPlayPause;
    private LinearLayout mIvSeekRight;
    private TextView mTvPlaySd;
    private LinearLayout mLiPlaySd;
    private LinearLayout mTvMark;
    private View v_bootm;
    private String playUrl;
    private int status = -1;
    private String orderId = "";
    private String name;
    private OrderRealTimeTextNewBean.Setting setting;
    private int shareIndex = 0;

    private void initUi() {

        // Non-VIP users get the copy and translate controls in a different state than VIP users.
        // This is checked once, when the UI is built.
        if (UserManager.isVip()) {
            setviewhit(mLlContainerCopy, 1);
            setviewhit(mLlContainerTrans, 1);
        } else {
            setviewhit(mLlContainerCopy, 4);
            setviewhit(mLlContainerTrans, 4);
        }
        // The layout manager and adapter are created before any data is loaded. Both the server
        // path and the sample path then only refill list_text and rebind.
        layoutManager = new LinearLayoutManager(this);
        mRvList.setLayoutManager(layoutManager);
        adapter = new RealTimeAdapter(list_text);
        // The footer adds blank space below the last row, so the final lines can scroll clear of
        // the bottom controls.
        adapter.addFooterView(ClockTaskK.createFooterView(mActivity, 260));
        mRvList.getItemAnimator().z(0L);
        mRvList.setAdapter(adapter);
        new StringBuilder().append(shareIndex).append("==888");
        // The server is queried only when orderId is non-empty and status is not 0. The second
        // half of the condition adds nothing once orderId is known to be non-empty. Every other
        // case, including an empty orderId, builds the screen from local data in the else branch.
        if (!TextUtils.isEmpty(orderId) && (TextUtils.isEmpty(orderId) || status != 0)) {
            // Load the order's transcript from the server
            if (audioFileBean != null && !TextUtils.isEmpty(audioFileBean.getServerFileId())) {
                mPresenter.getOrderDetail(orderId, audioFileBean.getServerFileId(), true);
            } else {
                mPresenter.getOrderDetail(orderId, "", true);
            }
        } else {
            mTvFileTitle.setText(name);
            if (audioFileBean != null) {
                if (audioFileBean.getCreateTime() != null)
                    mTvFileTime.setText(TimeUtils.formatTime(audioFileBean.getCreateTime()
                            , "yyyy-MM-dd HH:mm:ss"));
            }
            initMediaPlayer();
            // Audio ids -1, -2 and -3 mark the sample recordings. Their transcript comes from
            // local JSON, not from an order, and this branch ends with an early return.
            if (audioFileBean != null && (audioFileBean.getAudioId().equals(-1l) || audioFileBean.getAudioId().equals(-2l) || audioFileBean.getAudioId().equals(-3l))) {
                if (audioFileBean.getAudioId().equals(-1l)) {
                    // An empty result from GetSampleAudio means no stored transcript for this
                    // sample. The bundled asset file for that id is parsed instead. GetSampleAudio
                    // is called twice here, once to test and once to parse.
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
                playUrl = audioFileBean.getFileLocalPath();
                status = 4;
                name = audioFileBean.getTitle();
                // The three lists are cleared and refilled in place, not replaced. The adapter was
                // built over list_text, so a new list object would leave the adapter holding the
                // old one.
                list_text.clear();
                list_role.clear();
                list_mark.clear();
                // getText, getRole and getMark must not return null. Whatever addAll does with
                // null, the parse result is used here without a check.
                list_text.addAll(orderRealTimeTextNewBean.getText());
                list_role.addAll(orderRealTimeTextNewBean.getRole());
                list_mark.addAll(orderRealTimeTextNewBean.getMark());
                setting = orderRealTimeTextNewBean.getSetting();
                //遍历list_text，list_role比较speakerId，相同时取出list_role的speakerName赋值给list_text的speakerName
                for (int i = 0; i < list_text.size(); i++) {
                    for (int j = 0; j < list_role.size(); j++) {
                        // The ids are compared with ==. That is a value comparison only if
                        // getSpeakerId returns a primitive.
                        if (list_role.get(j).getSpeakerId() == list_text.get(i).getSpeakerId()) {
                            list_text.get(i).setBgColor(list_role.get(j).getBgColor());
                            list_text.get(i).setSpeakerName(list_role.get(j).getSpeakerName());
                        }
                    }
                }
                //循环list_text的detail字段中的sentences字段并拼接
                for (OrderRealTimeTextNewBean.Text text : list_text) {
                    // The sentence text is rebuilt by joining the detail fragments in order, and
                    // it overwrites the stored value when they differ. An entry with no details
                    // ends up with an empty sentence.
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
                mRvList.setVisibility(View.VISIBLE);
                // Marks and the speaker/time visibility flags are set before setNewInstance, so
                // the rows bound by that call already use them.
                adapter.setMark(list_mark);
                // setting comes straight from the parsed JSON and is dereferenced without a check.
                // A sample file without a setting object stops here.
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
                // This return skips dismissLoadingCustomDialog and the share handling at the end
                // of the method. The sample path leaves both of them alone.
                return;
            } else if (audioFileBean.getFileType() == 3) {
                // Status 0 and 4 are handled explicitly, and 5 shows the failure label. Any other
                // value, including the initial -1, is shown as still in progress.
                switch (status) {
                    case 0:
                        mLlContainerStartSwitch.setVisibility(View.GONE);
                        mLlAudioToTxt.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        // A finished order that was only partly transcribed keeps the
                        // audio-to-text entry visible, so the rest can be requested.
                        if (audioFileBean.getIsSwitchPart()) {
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
                // For other file types the status decides which block is shown: the start/refresh
                // panel or the transcript list. Each case sets both, so no stale visibility
                // carries over.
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
                        if (audioFileBean.getIsSwitchPart()) {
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
                    // Unknown statuses show a "刷新" button instead of "去转文字". Pressing it reloads
                    // the page instead of starting a new transcription.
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
                // A pending share request (shareIndex > 0) runs only after the views are set for
                // this status. Type-3 and sample files never reach it.
                if (shareIndex > 0) {
                    shareTxtOrWord();
                }
            }
            // The loading dialog is dismissed here only for locally built screens. On the server
            // path it stays up until the order detail comes back.
            dismissLoadingCustomDialog();
        }
    }

    /**
     * This looks up every view and registers this activity as the click listener. It must run
     * before initUi, which reads mRvList, mIvEdit and the other fields assigned here.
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
        // v_bootm gets no click listener. It is only looked up so it can be referenced elsewhere.
        v_bootm = (View) findViewById(R.id.v_bootm);
    }

}
