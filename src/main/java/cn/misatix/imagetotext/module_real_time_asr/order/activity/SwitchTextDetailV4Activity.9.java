package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.media.ActivityUtils;
import app.ui.base.BaseMvpActivity;
import user.UserManager;
import app.config.AppConfig2;
import app.voice.presenter.AudioOperatePresenter;
import analytics.EventParams;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.disposables.Disposable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import voice2text.contract.ExportContract;

/**
 * Detail screen for one audio file's transcript. It handles playback, search, editing, and the
 * copy, translate, mark and export actions, which are gated by transcription status and
 * membership.
 */
public class SwitchTextDetailV4Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {
    // ======== 基础控件 ========
    public RealTimeAdapter adapter;
    private EditText mEtSearch;
    private LinearLayout mIvEdit;
    private ImageView mIvMore;
    private ImageView mIvNext;
    private ImageView mIvPlayPause;
    private ImageView mIvPrevious;
    private LinearLayout mLiBase;
    private LinearLayout mLlAudioToTxt;
    private LinearLayout mLlSearch;
    private LinearLayout mLlZd;
    private RelativeLayout mRlContainerOp;
    private RelativeLayout mRlTitle;
    private TextView mTvCancel;
    private TextView mTvNum;
    private TextView mTvSave;
    private TextView mTvSearch;
    private TextView mTvSwitchTxt;

    // ======== 基础参数/变量 ========
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    private AudioFileBean audioFileBean;//音频文件参数
    //数据列表
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    public String click_vip_postion;
    public boolean isEidt = false;//是否可编辑状态
    private int status = -1;
    private String orderId = "";
    private MediaPlayer mediaPlayer;//播放器
    private boolean isfk;//是否悬浮控制视图
    private Disposable disposable;//时间计时Disposable


    // 搜索
    public int sum_num = 0;//总搜索结果数
    private int currentPosition;//当前匹配的句子下标
    public int item_position;//当前播放的句子在列表中的位置
    /**
     * Index into the match list of the sentence named by temp_currentPosition; -1 until the first
     * search step.
     */
    public int temp_pos = -1;
    /**
     * Character offset of the highlighted match within its sentence; used as the start of the
     * highlight range.
     */
    public int temp_num = -1;
    /**
     * Sentence whose match list temp_pos points into. When currentPosition differs from it, the
     * next step starts fresh in a new sentence.
     */
    public int temp_currentPosition = -1;
    public int click_num = 0;//当前搜索匹配到了第几条
    public boolean isUserTouch = false;//当前是否是滑动状态
    public boolean isMScroll = false;//当前是否是滑动列表状态
    public boolean isClick_sd = false;//当前是否是点击定位状态
    public OrderRealTimeTextNewBean.Text.Detail currentRealTimeTextBean;//当前播放的关键词
    public boolean isfcvip=false;//是否从会员提示弹窗跳转到会员页
    @Override
    public void onClick(View view) {
        // Ignores rapid repeat taps so a single press does not fire an action twice.
        if (isFastRepeatClick()) return;
        int viewId = view.getId();
        if (viewId == R.id.iv_finsh) {//返回
            // Leaving while editing asks whether to save first. Playback is paused on either path.
            if (isEidt){
                showSaveHitDialog();
            }else {
                finish();
            }
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }

        } else if (viewId == R.id.iv_edit) {//编辑
            // Switching to edit mode closes search, clears the keyword and resets search
            // highlights through search("").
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
            // Flags a deliberate jump so the scroll is treated as a locate action, not a user
            // drag.
            isClick_sd = true;
            isUserTouch = false;
            setscrollToPosition(item_position);

        } else if (viewId == R.id.ll_audio_to_txt) {//高精转写
            AppConfig2.putPref("gjzx_ly", "音频详情_非会员高精转写_强引导入口");
            // A processed file with no partial switch does not offer high-precision transcription
            // again.
            if (status == 4&&!audioFileBean.isSwitchPart()) {
                return;
            }
            int FreeLimit = UserManager.getFreeLimit();
            // Non-members may only submit audio up to the free duration limit; longer files get
            // the membership prompt.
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
            // The button label selects the action. "去转文字" submits for transcription, and "刷新"
            // reloads the order detail.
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
                // With no text, status 5 or 0 means nothing has been submitted, so the submit
                // panel opens instead.
                if(status==5||status==0){
                    showAudio2TxtSubmitPop();
                    showToast("请先去转写文字");
                    return;
                }
            }

            // Only status 4 (processed) allows the action. Statuses 1 to 3 are still in progress,
            // and anything else needs transcription first.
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
            // Copying is members-only, even once the text is ready.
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
            // Net move is 4500 ms back, not 5000, because 500 is added back. At 20000 ms the
            // target is 15500.
            seekTo(mediaPlayer.getCurrentPosition()-5000 + 500, mediaPlayer);
            // Clears the touch flag so the progress update can drive the list again.
            isUserTouch = false;
            playTimeUpdata(mediaPlayer);
            //快进5s
        } else if (viewId == R.id.iv_seek_right) {
            // Net move is 5500 ms forward. At 20000 ms the target is 25500.
            seekTo(mediaPlayer.getCurrentPosition() + 5000+ 500, mediaPlayer);
            isUserTouch = false;
            playTimeUpdata(mediaPlayer);
            //播放、结束
        } else if (viewId == R.id.iv_play_pause) {
            startplay();

        } else if (viewId == R.id.im_zd_dis) {//取消悬浮
            // Leaving floating mode restores the normal toolbar and lets the list follow playback
            // again.
            isfk = false;
            mLlZd.setVisibility(View.GONE);
            isMScroll = false;
            mLlAudioToTxt.setVisibility(View.VISIBLE);
            setviewhit(mIvEdit,1);
            mTvSearch.setVisibility(View.VISIBLE);

        } else if(viewId == R.id.tv_go_vip1){//会员类型的弹窗，点击弹出会员页
            // Marks that the membership page was opened from this prompt.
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
                // The stored content is JSON. It is parsed so the check looks at the actual
                // sentence text, not just a non-empty string.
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

            // Export goes through the presenter, which branches on the clicked view.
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
            // The search bar opens only when there is text to search. Playback pauses either way.
            if(!getContent().equals("")){
                mRlTitle.setVisibility(View.GONE);
                mLlSearch.setVisibility(View.VISIBLE);
                //播放暂停
            }
            if(mediaPlayer != null&&mediaPlayer.isPlaying()){
                mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                mediaPlayer.pause();
                // Stops the playback timer so progress updates do not move the list during search.
                disposable();
            }
       } else if (viewId == R.id.iv_previous) {//上一条
            if(mEtSearch.getText().toString().trim().equals("")){
                showToast("请输入内容");
                return;
            }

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
           // Counter already at the first match; going back further is blocked.
           if (click_num == 1){
               return;
           }
            OrderRealTimeTextNewBean.Text currentText = list_text.get(currentPosition);
            String sentencest = currentText.getSentences();
            String content = sentencest;
            String keyword = getKeyword();
            List<Integer> keywordPositions = getKeywordPositions(content, keyword);

            if (keywordPositions != null && keywordPositions.size()>0) {
                // Entering a new sentence while going backward starts at its last match. Staying
                // in the same sentence steps back one match.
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
                // The highlight covers the match, from its start to start plus keyword length. A
                // match at 7 with a two-character keyword spans 7 to 9.
                adapter.setMstart(temp_num, temp_num + keyword.length());
                adapter.notifyDataSetChanged();

            }else {
                //不再匹配了
                currentPosition = getPreviousMatchPosition(currentPosition);
                // Re-enters this same handler for the previous matching sentence. If none exists,
                // currentPosition is -1 and the re-entered call returns at its -1 check.
                mIvPrevious.performClick();
            }

            currentRealTimeTextBean = getCurrentRealTimeTextBean(temp_num);
            content = currentRealTimeTextBean.getSentences();

            EditText currentView = (EditText) adapter.getViewByPosition(currentPosition, R.id.et_result);
            if(currentView!=null){
                scrollToPlayIndex2(currentView);
            }else {
                //屏幕外,没获取到
                setscrollToPosition(currentPosition);
                // The row is off screen and has no view yet. Scroll first, then look the view up
                // again after 500 ms, once layout has had time to bind it.
                mLiBase.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Re-read inside the delayed task, because currentPosition may have
                        // changed during the delay.
                        EditText currentView = (EditText) adapter.getViewByPosition(currentPosition, R.id.et_result);
                        if(currentView!=null){
                            scrollToPlayIndex2(currentView);
                        }
                    }
                },500);
            }

            // click_num is the 1-based match counter shown as "n/sum". 0 means nothing is selected
            // yet, so the first backward step shows 1.
            if (click_num==1){
                return;
            }else if (click_num==0){
                click_num = 1;
            }else {
                click_num -= 1;
            }

            mTvNum.setText(click_num+"/"+sum_num);

        } else if (viewId == R.id.iv_next) {//下一条
            // Already on the last of sum_num matches, so forward steps stop here.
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
            String sentencest = currentText.getSentences();
            String content = sentencest;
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
                    // New sentence going forward: start at its first match.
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
                // Re-enters this handler for the next matching sentence. A -1 position stops at
                // the check near the top.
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
            // Keeps the counter from passing sum_num.
            if (click_num==sum_num){
                return;
            }else {
                click_num += 1;
            }

            mTvNum.setText(click_num+"/"+sum_num);
        } else if (viewId == R.id.tv_cancel) {//取消搜索
            // Cancelling search restores the title bar and clears highlights through search("").
            mRlTitle.setVisibility(View.VISIBLE);
            mLlSearch.setVisibility(View.GONE);
            mEtSearch.setText("");
            hideSoftInput(mTvCancel);
            search("");
        }
    }
    
}
