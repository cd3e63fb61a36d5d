package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseMvpActivity;
import cn.misatix.imagetotext.module_real_time_asr.R;
import voice2text.contract.ExportContract;
import app.voice.presenter.AudioOperatePresenter;

/**
 * Detail screen for one audio-to-text record, driven by an AudioOperatePresenter; it also serves
 * as the single click listener for every view registered in initView, so any new clickable view
 * must be wired there and handled in onClick.
 */
public class SwitchTextDetailV3Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {

    private ImageView mIvEdit;
    private ImageView mIvFinsh;
    private ImageView mIvMore;
    private TextView mTvFileTitle;
    private TextView mTvFileTime;
    private TextView mTvFileDuration;
    private LinearLayout mLlBottom;
    private TextView mTvTotalTime;
    private TextView mTvSchedule;
    private SeekBar mSeekbarPlaybar;
    private TextView mTvMark;
    private ImageView mIvSeekLeft;
    private ImageView mIvPlayPause;
    private ImageView mIvSeekRight;
    private TextView mTvPlaySd;
    private RelativeLayout mRlContainerOp;
    private LinearLayout mLlContainerOp;
    private RelativeLayout mRlGjzx;
    private ImageView mIvGjzx;
    private TextView mTvGjzx;
    private LinearLayout mLlContainerTrans;
    private LinearLayout mLlContainerCopy;
    private LinearLayout mLlContainerShare;
    private RelativeLayout mRlCon;
    private TextView mTvOrderStatus1;
    private ImageView mImZdDis;
    private RecyclerView mRvList;
    private ImageView mIvPrevious;
    private ImageView mIvNext;
    private TextView mTvNum;
    private TextView mTvCancel;
    private TextView mTvSwitchTxt;
    private TextView mTvSave;
    private TextView mTvGoVip1;
    private TextView mTvGoVip2;
    private TextView mTvOrderStatus;
    private NestedScrollView mScrollView;
    private LinearLayout mLlContainerTxt;
    private LinearLayout mLlContainerWord;
    private LinearLayout mLlContainerPdf;
    private LinearLayout mLlAudioToTxt;
    private EditText mEtSearch;
    private LinearLayout mLlContainerStartSwitch;
    private TextView mTvSearch;
    private TextView mTvFailMsg;
    private LinearLayout mLiBase;
    private LinearLayout mLlZd;
    private LinearLayout mLlSearch;

    /**
     * Looked up in initView but never given a click listener, so taps on the title bar do not
     * reach onClick.
     */
    private RelativeLayout mRlTitle;

    // Looks up each view by its resource id and attaches click listeners where needed.
    private void initView() {
        // Every findViewById result here is used at once or later without a null check, so each id
        // must exist in the layout this activity inflates; a missing id fails with a
        // NullPointerException on the following setOnClickListener or on first use.
        mIvEdit = findViewById(R.id.iv_edit);
        // All listeners point at this activity, so one onClick must tell the views apart by id;
        // adding a view here without a matching branch there makes its taps do nothing.
        mIvEdit.setOnClickListener(this);
        mIvFinsh = findViewById(R.id.iv_finsh);
        mIvFinsh.setOnClickListener(this);
        mIvMore = findViewById(R.id.iv_more);
        mIvMore.setOnClickListener(this);
        mTvFileTitle = findViewById(R.id.tv_file_title);
        mTvFileTime = findViewById(R.id.tv_file_time);
        mTvFileDuration = findViewById(R.id.tv_file_duration);
        mLlBottom = findViewById(R.id.ll_bottom);
        // The seek bar gets no listener here; drag handling, if any, has to be attached elsewhere
        // before it reacts to the user.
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
        // The scroll view, list and status texts are only held for later updates and take no
        // clicks.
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
        // The search field is stored without a listener; searching starts from the tv_search
        // click, and the previous, next and cancel buttons below step through or close the search,
        // with mTvNum showing the match count.
        mEtSearch = findViewById(R.id.et_search);
        mTvNum = findViewById(R.id.tv_num);
        mIvPrevious = findViewById(R.id.iv_previous);
        mIvPrevious.setOnClickListener(this);
        mIvNext = findViewById(R.id.iv_next);
        mIvNext.setOnClickListener(this);
        mTvCancel = findViewById(R.id.tv_cancel);
        // This must run after the content view is set, since findViewById on an activity searches
        // the current window content and returns null before it exists.
        mTvCancel.setOnClickListener(this);
    }
}
