package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.analytics.EventMap;
import app.config.AppConfig2;
import app.media.ActivityUtils;
import app.ui.base.BaseMvpActivity;
import user.UserManager;
import app.voice.presenter.AudioOperatePresenter;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import voice2text.contract.ExportContract;

/**
 * Transcript detail screen: one click handler drives editing, keyword search stepping, playback
 * seeking, export and member-gated actions such as copy and translate.
 */
public class SwitchTextDetailV3Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {

    private TextView mTvNum;
    private EditText mEtSearch;
    private TextView mTvCancel;
    private TextView mTvSearch;
    private ImageView mIvMore;
    private ImageView mIvEdit;
    private TextView mTvSave;
    private LinearLayout mLiBase;
    private RelativeLayout mRlContainerOp;
    private ImageView mIvPrevious;
    private ImageView mIvNext;
    private LinearLayout mLlSearch;
    private ImageView mIvPlayPause;
    private LinearLayout mLlAudioToTxt;
    private LinearLayout mLlZd;
    private RelativeLayout mRlTitle;
    private MediaPlayer mediaPlayer;
    private AudioFileBean audioFileBean;
    private int currentPosition;
    private boolean isfk;
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    public RealTimeAdapter adapter;
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    public OrderRealTimeTextNewBean.Text.Detail currentRealTimeTextBean;
    public String click_vip_postion;
    public int sum_num;
    public boolean isEidt;
    private int status = -1;
    private String orderId = "";
    public int temp_pos = -1;
    public int temp_num = -1;
    public int temp_currentPosition = -1;
    public int click_num = 0;
    public boolean isUserTouch = false;
    public boolean isMScroll = false;
    public boolean isfcvip = false;

    @Override
    public void onClick(View v) {
        if (isFastRepeatClickW()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_finsh) {
            if (isEidt) {
                showSaveHitDialog();
            } else {
                finish();
            }
            if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }

        } else if (id == R.id.iv_edit) {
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

            // temp_pos 0 means the first hit in the current sentence was already shown, so
            // stepping back has to move to the previous sentence that holds a match before
            // anything else.
            if (temp_pos == 0) {
                int previousPosition = getPreviousMatchPosition(currentPosition);
                if (previousPosition == -1) return;
                currentPosition = previousPosition;
                a = currentPosition + "==";
            }
            if (currentPosition == -1) return;
            // click_num 1 means the counter already shows the first match, so there is nothing
            // earlier to step to.
            if (click_num == 1) return;
            OrderRealTimeTextNewBean.Text detail = list_text.get(currentPosition);
            detail.getSentences();
            String s = detail.getSentences();
            String keyword = getKeyword();
            List<Integer> positions = getKeywordPositions(s, keyword);
            if (positions != null && positions.size() > 0) {
                String s1 = temp_currentPosition + "==" + currentPosition + "==" + temp_pos + "==" + temp_num + "==" + positions.size();
                // On entering a new sentence the highlight starts at its last hit, because we are
                // moving backwards; inside the same sentence the index just goes down by one.
                if (temp_currentPosition != currentPosition) {
                    temp_currentPosition = currentPosition;
                    temp_pos = positions.size() - 1;
                    temp_num = positions.get(temp_pos);
                    String temp = temp_pos + "==" + temp_num;

                } else {
                    temp_pos--;
                    // Going past the first hit in the same sentence stops here and leaves the
                    // highlight and counter unchanged.
                    if (temp_pos < 0) {
                        return;
                    }
                    temp_num = positions.get(temp_pos);

                    String temp = temp_pos + "==" + temp_num + "==" + positions.size();
                }
                adapter.setCurrentPosition(currentPosition);
                // The highlight covers keyword.length() characters from the hit offset, so a hit
                // at 12 for a three-character keyword spans 12 to 15.
                adapter.setMstart(temp_num, temp_num + keyword.length());
                adapter.notifyDataSetChanged();
            } else {
                // When the sentence holds no hit, move to the previous matching sentence and
                // re-run this branch through performClick, which repeats the lookup there.
                currentPosition = getPreviousMatchPosition(currentPosition);
                mIvPrevious.performClick();

            }
                // Reads the sentence detail at the highlighted offset, so temp_num must already be
                // set for the current sentence.
                currentRealTimeTextBean = getCurrentRealTimeTextBean(temp_num);
                s = currentRealTimeTextBean.getSentences();

            // getViewByPosition gives null when the row is not laid out yet, so the list is
            // scrolled first and the lookup retried after 500 ms.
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
            // The counter counts down by one and never goes below 1; from 0 it is set straight to
            // 1.
            if (click_num == 0) {
                click_num = 1;
            } else {
                click_num -= 1;
            }
            // Shown as position over total, for example "3/7".
            mTvNum.setText(click_num + "/" + sum_num);
        } else if (id == R.id.iv_next) {
            // The counter already shows the last match, so there is nothing further to step to.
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

                // After the last hit in the current sentence, move to the next matching sentence
                // and recompute its hit offsets before choosing the index.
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
                    // Inside the same sentence the index moves up by one and stops at the last
                    // hit; a new sentence starts from its first hit.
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
                    // No hit in this sentence: jump to the next matching one and run this branch
                    // again through performClick.
                    currentPosition = getNextMatchPosition(currentPosition);
                    mIvNext.performClick();
                }
                currentRealTimeTextBean = getCurrentRealTimeTextBean(temp_num);
                s = currentRealTimeTextBean.getSentences();

                // Same deferred lookup as for previous: when the row view is not ready yet, scroll
                // there and retry after 500 ms.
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
            // The counter goes up by one and is capped at sum_num by the check above.
            click_num += 1;

            mTvNum.setText(click_num + "/" + sum_num);
        } else if (id == R.id.tv_cancel) {
            mRlTitle.setVisibility(View.VISIBLE);
            mLlSearch.setVisibility(View.GONE);
            mEtSearch.setText("");
            hideSoftInput(mTvCancel);
            // Clearing the query with an empty string resets the search state after the search bar
            // is hidden.
            search("");
        } else if (id == R.id.ll_audio_to_txt) {
            AppConfig2.putPref("gjzx_ly", "音频详情_非会员高精转写_强引导入口");
            // Status 4 with no partial transcription leaves the action with nothing to do.
            if (status == 4 && !audioFileBean.isSwitchPart()) {
                return;
            } else {
                int limit = UserManager.getFreeDurationLimit();
                // Non-members whose audio is longer than the free duration limit are shown the
                // membership dialog instead of the submit popup.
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
            // The same button either starts a transcription or reloads the order, depending on its
            // current label.
            if (mTvSwitchTxt.getText().toString().equals("去转文字")) {
                AppConfig2.putPref("gjzx_ly", "音频详情_点击去转文字");
                showAudio2TxtSubmitPop();

            }else if (mTvSwitchTxt.getText().toString().equals("刷新")) {
                // Reloads the order detail for orderId so a pending result can be picked up.
                mPresenter.loadOrderDetail(orderId, "",true);

            }
        } else if (id == R.id.ll_container_trans) {
            //翻译
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventMap.buildFunctionMap("Um_Key_Function", "翻译"));
            // Empty content with status 5 or 0 means no transcription has been started, so the
            // user is sent to the submit popup.
            if (TextUtils.isEmpty(getContent())) {
                if (status == 5 || status == 0) {
                    showAudio2TxtSubmitPop();
                    showToast("请先去转写文字");
                    return;
                }
            }
            // Only status 4 allows translating, and only for members; statuses 1 to 3 mean the
            // result is still pending.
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
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventMap.buildFunctionMap("Um_Key_Function", "复制"));
            String temp = status + "";
            if (TextUtils.isEmpty(getContent())) {
                if (status == 5 || status == 0) {
                    showToast("请先去转写文字");
                    showAudio2TxtSubmitPop();
                    return;
                }
            }
            // Copy follows the same status rules as translate: status 4 and membership are both
            // required.
            if (status == 4) {
                if (!UserManager.isVip()) {
                    click_vip_postion = "引导弹框_复制";
                    showVipHitDialog("该功能属于会员功能\n开通会员无限制使用", true, false, "");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the whole transcript text as plain text with an empty label.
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
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventMap.buildFunctionMap("Um_Key_Function", "分享"));
            showAudioSharePop();
        } else if (id == R.id.tv_mark) {
            //我的标记
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventMap.buildFunctionMap("Um_Key_Function", "我的标记"));
            showMyMarkPop();
        } else if (id == R.id.tv_play_sd) {
            //倍速播放
            MobclickAgent.onEventObject(this, "Um_Event_FileDetailFunction", EventMap.buildFunctionMap("Um_Key_Function", "倍速播放"));
            showDoubleSpeedPop();
        } else if (id == R.id.iv_seek_left) {

            isUserTouch = false;

            int currentPosition1;
            // Seeks back 10 seconds, then 500 ms is added on top, so a 30 000 ms position becomes
            // 20 500 ms.
            currentPosition1 = mediaPlayer.getCurrentPosition() - 10 * 1000;
            // SEEK_CLOSEST needs API 26; older devices fall back to the plain seekTo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(currentPosition1 + 500, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(currentPosition1 + 500);
            }
            // Refreshes the shown play time right after the seek.
            playTimeUpdata(mediaPlayer);

        } else if (id == R.id.iv_seek_right) {
            isUserTouch = false;
            // Seeks forward by 10 seconds plus 500 ms, using the same API 26 check as seeking
            // back.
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
            // Closing the overlay restores the transcribe, edit and search controls and clears the
            // scroll flag.
            isfk = false;
            mLlZd.setVisibility(View.GONE);
            isMScroll = false;
            mLlAudioToTxt.setVisibility(View.VISIBLE);
            mIvEdit.setVisibility(View.VISIBLE);
            mTvSearch.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_go_vip1) {
            // Records that the purchase page was opened from this screen.
            isfcvip = true;
            ActivityUtils.startVip(this);
            MobclickAgent.onEventObject(this, "Um_Event_VipClick", EventMap.buildSourceMap("Um_Key_SourceEnterBuyPage", "被动触发_高精转写后遮罩查看全文"));
        } else if (id == R.id.tv_go_vip2) {
            isfcvip = true;
            ActivityUtils.startVip(this);
            MobclickAgent.onEventObject(this, "Um_Event_VipClick", EventMap.buildSourceMap("Um_Key_SourceEnterBuyPage", "被动触发_高精转写后遮罩开通会员"));
        } else if (id == R.id.ll_container_txt) {
            // Export goes ahead only when the stored JSON gives non-empty transcript text.
            boolean judgment = false;
            if (audioFileBean != null && !TextUtils.isEmpty(audioFileBean.getContentText())) {
                // Each export click parses the stored JSON again and replaces
                // orderRealTimeTextNewBean.
                orderRealTimeTextNewBean = new Gson().fromJson(audioFileBean.getContentText(), new TypeToken<OrderRealTimeTextNewBean>() {
                }.getType());
                String content = getContent(orderRealTimeTextNewBean.getText());
                judgment = !TextUtils.isEmpty(content);
            } else {
                // This branch runs only when audioFileBean or its text is missing, so judgment
                // stays false here.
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

    private Disposable disposable;
    private TextView mTvSwitchTxt;

}
