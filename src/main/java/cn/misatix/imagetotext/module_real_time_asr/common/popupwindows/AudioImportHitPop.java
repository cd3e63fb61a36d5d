/*
 * Shows a popup below an anchor view that previews transcript rows before import, with switches
 * for speaker names, timestamps and whole-paragraph display. setui must run before any switch is
 * tapped. It stores the setting and the text list, builds or refreshes the RealTimePreviewAdapter,
 * seeds the switches from the setting and builds msg. After that, onClick flips a flag, swaps its
 * icon and rebinds the adapter. The paragraph switch instead swaps the list for one TextView
 * showing msg. The import button hands the three flags and the current name text to the
 * OnClickListener.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseMvpActivity;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimePreviewAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AudioImportHitPop extends BasePopupWindow implements View.OnClickListener {

    private View view;
    private BaseMvpActivity activity;
    private OnClickListener onClickListener;
    private RecyclerView mRvList;
    private TextView mTvContent;
    private ImageView mIvDis;
    private TextView mTvName;
    private ImageView mIvNameSwitch;
    private ImageView mIvTimeSwitch;
    private ImageView mIvFdSwitch;
    private TextView mTvImport;
    private View mViewFinsh;


    /**
     * Each flag tracks the on/off icon of its switch; setui seeds all three and onClick flips them
     * one at a time.
     */
    public boolean isVisibilityName;//是否显示说话人
    public boolean isVisibilityTime;//是否显示时间戳
    public boolean isfd;//是否以整段文本显示


    public OrderRealTimeTextNewBean.Setting setting;
    public List<OrderRealTimeTextNewBean.Text> list_text;
    public RealTimePreviewAdapter adapter;
    /**
     * Every Text's sentences joined with no separator, rebuilt by setui and shown only in
     * paragraph mode; empty until setui runs.
     */
    public String msg="";


    public AudioImportHitPop(BaseMvpActivity context) {
        super(context);
        this.activity = context;
        // The content must be set before initView, because its findViewById lookups search this
        // inflated layout.
        setContentView(onCreateContentView());
        // The popup is placed below whichever anchor view it is shown against.
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
        initView();
    }


    private void initView() {
        mViewFinsh = findViewById(R.id.view_finsh);
        // Every clickable view routes to the same onClick, which dispatches on the view id.
        mViewFinsh.setOnClickListener(this::onClick);
        mIvDis = findViewById(R.id.iv_dis);
        mIvDis.setOnClickListener(this::onClick);
        mRvList = findViewById(R.id.recycler_view);
        mTvContent = findViewById(R.id.tv_content);
        mTvName = findViewById(R.id.tv_name);
        mTvName.setOnClickListener(this::onClick);
        mIvNameSwitch = findViewById(R.id.iv_name_switch);
        mIvNameSwitch.setOnClickListener(this::onClick);
        mIvTimeSwitch = findViewById(R.id.iv_time_switch);
        mIvTimeSwitch.setOnClickListener(this::onClick);
        mIvFdSwitch = findViewById(R.id.iv_fd_switch);
        mIvFdSwitch.setOnClickListener(this::onClick);
        mTvImport = findViewById(R.id.tv_import);
        mTvImport.setOnClickListener(this::onClick);
    }


    public View onCreateContentView() {
        view = createPopupById(R.layout.pop_audio_import_hit);
        return view;
    }


    @Override
    public void onClick(View v) {
        // The background area view_finsh and the iv_dis icon both just close the popup.
        if (v.getId() == R.id.view_finsh) {
            dismiss();
        } else if (v.getId() == R.id.iv_dis) {
            dismiss();
        } else if (v.getId() == R.id.tv_name) {
            // The listener gets the TextView itself; whatever text it holds at import time is what
            // tv_import reports as the name.
            if (onClickListener != null) onClickListener.tv_name(mTvName);
        } else if (v.getId() == R.id.iv_name_switch) {
            if (isVisibilityName) {
                isVisibilityName = false;
                mIvNameSwitch.setImageResource(R.mipmap.ic_ad_off);
            } else {
                isVisibilityName = true;
                mIvNameSwitch.setImageResource(R.mipmap.ic_ad_on);
            }
            // The same list is handed back and the whole list redrawn so every row picks up the
            // new flag; msg is not touched, since it holds only sentences.
            adapter.setVisibilityName(isVisibilityName);//列表数据修改
            adapter.setNewInstance(list_text);
            adapter.notifyDataSetChanged();


        } else if (v.getId() == R.id.iv_time_switch) {
            if (isVisibilityTime) {
                isVisibilityTime = false;
                mIvTimeSwitch.setImageResource(R.mipmap.ic_ad_off);
            } else {
                isVisibilityTime = true;
                mIvTimeSwitch.setImageResource(R.mipmap.ic_ad_on);
            }
            adapter.setVisibilityTime(isVisibilityTime);//列表数据修改
            adapter.setNewInstance(list_text);
            adapter.notifyDataSetChanged();

        } else if (v.getId() == R.id.iv_fd_switch) {
            // Leaving paragraph mode brings the list back and re-enables the name and time
            // switches. Entering it hides the list, shows msg and greys those switches out,
            // because they only change list rows.
            if (isfd) {
                isfd = false;
                mIvFdSwitch.setImageResource(R.mipmap.ic_ad_off);
                mRvList.setVisibility(View.VISIBLE);
                mTvContent.setVisibility(View.GONE);
                setviewhit(mIvTimeSwitch, 1);
                setviewhit(mIvNameSwitch, 1);
            } else {
                isfd = true;
                mIvFdSwitch.setImageResource(R.mipmap.ic_ad_on);
                mRvList.setVisibility(View.GONE);
                mTvContent.setVisibility(View.VISIBLE);
                mTvContent.setText(msg);
                setviewhit(mIvTimeSwitch, 2);
                setviewhit(mIvNameSwitch, 2);
            }
        } else if (v.getId() == R.id.tv_import) {

            // Arguments go in the order name flag, time flag, paragraph flag, then the current
            // tv_name text.
            if (onClickListener != null)
                onClickListener.tv_import(isVisibilityName, isVisibilityTime, isfd, mTvName.getText().toString());

        }
    }

    /**
     * Starts from the recording's own settings each time it is called. The adapter is built only
     * on the first call, and later calls hand it the new list. A null setting or list throws.
     */
    public void setui(OrderRealTimeTextNewBean.Setting setting, List<OrderRealTimeTextNewBean.Text> list_text, String names) {
        mTvName.setText(names);
        this.setting = setting;//代表本录音内的开关配置
        this.list_text = list_text;
        // A fresh layout manager and a setAdapter call happen on every setui, even when the
        // adapter is reused.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRvList.setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = new RealTimePreviewAdapter(this.list_text);
        } else {
            adapter.setNewInstance(this.list_text);
        }
        mRvList.setAdapter(adapter);
        adapter.setVisibilityName(this.setting.isIsShowSpeaker());
        adapter.setVisibilityTime(this.setting.isIsShowTime());


        this.isVisibilityName = this.setting.isIsShowSpeaker();
        if (isVisibilityName) {
            mIvNameSwitch.setImageResource(R.mipmap.ic_ad_on);
        } else {
            mIvNameSwitch.setImageResource(R.mipmap.ic_ad_off);
        }
        this.isVisibilityTime = this.setting.isIsShowTime();
        if (isVisibilityTime) {
            mIvTimeSwitch.setImageResource(R.mipmap.ic_ad_on);
        } else {
            mIvTimeSwitch.setImageResource(R.mipmap.ic_ad_off);
        }
        // Paragraph mode is always off after setui, and the list and content visibility and the
        // switch enablement are reset to match.
        isfd = false;
        mIvFdSwitch.setImageResource(R.mipmap.ic_ad_off);
        mRvList.setVisibility(View.VISIBLE);
        mTvContent.setVisibility(View.GONE);
        setviewhit(mIvTimeSwitch, 1);
        setviewhit(mIvNameSwitch, 1);

        // Rebuilt from scratch on each call, for example sentences "Hi." and "Bye." give
        // "Hi.Bye.", and an empty list leaves "".
        msg = "";
        for (OrderRealTimeTextNewBean.Text text : list_text) {
            msg += text.getSentences();
        }

    }

    /**
     * a == 1 makes the view clickable, enabled and opaque, and a == 2 makes it unclickable,
     * disabled and half transparent. Any other value leaves the view unchanged.
     */
    public void setviewhit(View view, int a) {
        if (a == 1) {
            view.setClickable(true);
            view.setEnabled(true);
            view.setAlpha(1f);
        } else if (a == 2) {
            view.setClickable(false);
            view.setEnabled(false);
            view.setAlpha(0.5f);
        }
    }

    private void dismis() {

    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * tv_import receives the name, time and paragraph flags and the name text; tv_name receives
     * the name TextView.
     */
    public interface OnClickListener {
        void tv_import(boolean one, boolean two, boolean three, String name);

        void tv_name(TextView text);
    }
}
