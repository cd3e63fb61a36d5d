/*
 * Shows an audio file's name, duration, size and format next to the user's remaining transcription
 * time and the time this file needs, and drives submitting the file for transcription through
 * VoiceTextPresenter2. getBundleData decides the entry mode: an order id loads order detail,
 * anything else loads audio info from a path, and both callbacks fill size, duration and format
 * before refreshStatusView repaints the button. A submit tap branches on status; for a not-started
 * file, VIPs submit straight away, while others pass time, size and file checks and then a confirm
 * dialog that either uploads via an STS account or converts first. The presenter answers through
 * the OrderContract.View2 callbacks, ending in onSwitchOrderCreated.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.dialog.VipTimeDialog;

import app.ui.base.BaseMvpActivity;
import app.voice.presenter.VoiceTextPresenter2;
import app.media.AudioUtils;
import app.media.StatusBarUtil;
import app.media.TimeUtils;
import app.state.MainRefreshEvent;
import app.value.UserUpdateEvent;
import voice2text.contract.OrderContract;

import constants.ErrorMessages;
import event.RecordStateEvent;
import user.UserManager;
import app.media.ActivityUtils;
import cn.misatix.imagetotext.module_real_time_asr.util.JumpActyUtil;
import bus.EventBus;
import dialog.CommonDialog;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.AudioInfo;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import com.blankj.utilcode.util.ConvertUtils;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter.ComboHitAdapter;

import com.blankj.utilcode.util.FileUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Audio2TxtSubmitActivity extends BaseMvpActivity<VoiceTextPresenter2> implements OrderContract.View2 {

    /**
     * Values for KEY_FROM. Only FROM_ORDER is tested here: it reads an order id and loads order
     * detail, while any other value reads a file path and loads audio info.
     */
    public static final int FROM_PATH = 0;
    public static final int FROM_ORDER = 1;
    public static final int FROM_DETAIL = 2;

    /**
     * Stays 0 (FROM_PATH) when the extras carry no KEY_FROM.
     */
    public int from = 0;
    public String audioPath;
    public String fileName;
    public long size;
    /**
     * Compared directly with UserManager's remaining transcription time and the server's surplus,
     * so all of them must use the same unit.
     */
    public int duration;
    public String format;
    /**
     * Stay empty when the screen is opened from a path; voiceId is only filled by
     * showVoiceTextOrderDetail.
     */
    public String orderId = "";
    public String voiceId = "";
    @BindView(R.id.iv_navigation_bar_left)
    public ImageView ivNavigationBarLeft;
    public CommonDialog insufficientDurDialog;
    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_durtion)
    public TextView tvDurtion;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.tv_format)
    public TextView tvFormat;
    @BindView(R.id.tv_my_canuse_dur)
    public TextView tvMyCanuseDur;
    @BindView(R.id.tv_need_dur)
    public TextView tvNeedDur;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Order state, assigned only in showVoiceTextOrderDetail: 0 not started, 1–3 transcribing, 4
     * done, 5 a further state with a red button. It stays 0 for path entries, so their swipe
     * refresh stays disabled.
     */
    public int status;
    @BindView(R.id.rv_hit)
    public RecyclerView rvHit;
    public ComboHitAdapter hitAdapter;
    public List<String> hitList = new ArrayList<>();
    public CommonDialog submitConfirmDialog;
    public static final String KEY_FROM = "key_from";
    public static final String KEY_ORDER_ID = "key_order_id";
    public static final String KEY_PATH = "key_path";
    public static final String KEY_NAME = "key_name";
    public VipTimeDialog vipDialog;

    @Override
    public void refreshDuration() {
        String duration1 = TimeUtils.formatDuration(UserManager.getSurplusSwitchTime());
        if (TextUtils.isEmpty(duration1))
            tvMyCanuseDur.setText("");
        else
            tvMyCanuseDur.setText(duration1);

        if (UserManager.isVip()) {
            tvNeedDur.setText("当前为会员不消耗时长");
        } else {
            String durStr2 = TimeUtils.formatDuration(duration);
            if (TextUtils.isEmpty(durStr2))
                tvNeedDur.setText("");
            else
                tvNeedDur.setText(durStr2);
        }
        refreshStatusView();
    }

    /**
     * 通过code请求数据
     *
     * @param code
     */
    @Override
    public void onUploadOrderId(String code) {
        mPresenter.loadUserByCode(code);
    }

    /**
     * 创建订单
     */
    @Override
    public void submitFileUpload(String token, String url) {
        String format = AudioUtils.getMediaFormat(token);
        mPresenter.createVoiceCloudOrder("2", "", fileName, String.valueOf(FileUtils.getFileLength(token)),
                String.valueOf(AudioUtils.getDuration(token)), format,
                String.valueOf(AudioUtils.getSampleRate(token)), url, 0);
    }

    /**
     * 请求sts accout
     *
     * @param token
     */
    @Override
    public void queryOrderStatus(String token) {
        mPresenter.loadStsAccount(token);
    }

    @Override
    public void onStsAccountReady(GetStsAccountBean bean, String path) {
        // Re-checks the time against the surplus the server returned in bean rather than
        // UserManager's cached value. A non-VIP whose file is longer gets an error and the
        // purchase screen instead of an upload.
        if (!UserManager.isVip() && duration > bean.getVoicetext_time_surplus()) {
            ErrorMessages.showError(-888001);
            JumpActyUtil.startComboActivity((BaseMvpActivity) mActivity, "", "");
            return;
        }
        mPresenter.uploadAudioToEngine(bean, path);
    }

    /**
     * 弹窗提示时长不足
     *
     * @param surplusSwitchTime
     */
    public final void showInsufficientDurDialog(final int surplusSwitchTime, String durStr) {
        String content = "您剩余转写时长为" + surplusSwitchTime + "秒，本录音需" + durStr + ",点击【发起转写】可免费转写前" + surplusSwitchTime + "秒，超出部分需购买转写时长。";
        if (insufficientDurDialog == null) {
            insufficientDurDialog = new CommonDialog(mActivity, content, "", "");
            insufficientDurDialog.hideTitle();
            //自定义按钮文字颜色
            insufficientDurDialog.setLeftButtonColor(getResources().getColor(R.color.text_blue_1E90FF));
            insufficientDurDialog.setRightButtonColor(getResources().getColor(R.color.text_yellow_C79937));
            insufficientDurDialog.setLeftButtonText("");
            insufficientDurDialog.setRightButtonText("");
        }
        insufficientDurDialog.setContent(content);
        insufficientDurDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                insufficientDurDialog.dismiss();
                mPresenter.tryTextConversion(audioPath, fileName, surplusSwitchTime);
            }

            @Override
            public void rightBtn() {
                insufficientDurDialog.dismiss();
                JumpActyUtil.startComboActivity((BaseMvpActivity) mActivity, "", "");
            }
        });
        insufficientDurDialog.show();
    }

    /**
     * Must run before updateHitList, which uses hitAdapter; initEventAndData calls it before
     * loadGoods.
     */
    public final void initHitList() {
        hitAdapter = new ComboHitAdapter(R.layout.itemview_vip_hit, hitList);
        rvHit.setLayoutManager(new LinearLayoutManager(mActivity));
        rvHit.setAdapter(hitAdapter);
    }

    @Override
    public void updateHitList(List<String> list) {
        // A null list is ignored and the current items stay.
        if (list == null)
            return;
        hitList = list;
        hitAdapter.replaceData(hitList);
    }

    public final void refreshStatusView() {
        // Maps status to whether swipe refresh is enabled, the status label and the button text
        // and background. A status outside 0–5 leaves every view as it was.
        switch (status) {
            case 0:
                swipeRefreshLayout.setEnabled(false);
                tvStatus.setText("状态：未发起");
                tvStatus.setTextColor(getResources().getColor(R.color.text_red_FA2222));
                int surplusSwitchTime = UserManager.getSurplusSwitchTime();
                // Example: a non-VIP with duration 120, surplus 30 and the trial flag on gets the
                // blue trial button (30 ≤ 61 and > 1). With surplus 0 the button turns red and
                // says to buy more time.
                if (!UserManager.isVip() && duration > surplusSwitchTime) {
                    if (surplusSwitchTime <= 61 && surplusSwitchTime > 1 && UserManager.isTrySwitchTextOfCutFile()) {
                        tvBtnSubmit.setText("");
                        tvBtnSubmit.setBackgroundResource(R.drawable.shape_btn_blue);
                    } else {
                        tvBtnSubmit.setText("时长不足，立即购买");
                        tvBtnSubmit.setBackgroundResource(R.drawable.shape_btn_red);
                    }
                } else {
                    tvBtnSubmit.setText("");
                    tvBtnSubmit.setBackgroundResource(R.drawable.shape_btn_blue);
                }
                break;
            case 1:
            case 2:
            case 3:
                swipeRefreshLayout.setEnabled(true);
                tvStatus.setText("状态：转写中");
                tvStatus.setTextColor(getResources().getColor(R.color.text_red_FA2222));
                tvBtnSubmit.setText("");
                tvBtnSubmit.setBackgroundResource(R.drawable.shape_btn_red);
                break;
            case 4:
                swipeRefreshLayout.setEnabled(false);
                tvStatus.setText("状态：已完成");
                tvStatus.setTextColor(getResources().getColor(R.color.bg_blue_2891fd));
                tvBtnSubmit.setText("已完成,去查看");
                tvBtnSubmit.setBackgroundResource(R.drawable.shape_btn_blue);
                break;
            case 5:
                swipeRefreshLayout.setEnabled(false);
                tvStatus.setText("");
                tvStatus.setTextColor(getResources().getColor(R.color.text_red_FA2222));
                tvBtnSubmit.setText("");
                tvBtnSubmit.setBackgroundResource(R.drawable.shape_btn_red);
                break;
        }
    }

    @OnClick({R.id.iv_navigation_bar_left, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        // Drops repeated taps; the binding class debounces clicks as well.
        if (isFastRepeatClick())
            return;
        switch (view.getId()) {
            case R.id.tv_btn_submit:
                onSubmitClicked();
                break;
            case R.id.iv_navigation_bar_left:
                finish();
                break;
        }
    }

    /**
     * 提交点击
     */
    public final void onSubmitClicked() {
        // Status 5 and unknown values do nothing on submit.
        switch (status) {
            case 0:
                checkSurplusAndSubmit();
                break;
            case 1:
            case 2:
            case 3:
                showToast("转写中，请耐心等待");
                break;
            case 4:
                Bundle bundle = new Bundle();
                bundle.putString("key_order_id", orderId);
                bundle.putString("key_voice_id", voiceId);
                startActivity(SwitchTxtDetailActivity.class, bundle);
                // Finishing removes this screen, so going back from the detail screen does not
                // return here.
                finish();
                break;
        }
    }

    /**
     * 检查时长和提交
     */
    public final void checkAndSubmit() {
        // The limit is 400 × 1024 × 1024 = 419,430,400 bytes. size is 0 until audio info or order
        // detail arrives, and 0 passes this check.
        if (size > 400 * 1024 * 1024) {
            showToast("转文字服务文件不能大于400M,请先裁剪后操作");
            return;
        }
        int maxAudioDuration = UserManager.getMaxAudioDuration();
        if (duration > maxAudioDuration) {
            showToast("转写音频不能超过" + TimeUtils.formatDuration(maxAudioDuration));
            return;
        }
        // A check of -1 is always rejected. When isVipSubmitAllowed is true, any other value takes
        // the upload path; otherwise 0 converts first and 1 uploads.
        int check = UserManager.checkFileStatus(audioPath);
        boolean isVip = UserManager.isVipSubmitAllowed();
        if (isVip && check != -1) {
            showSubmitConfirmDialog(true);
        } else {
            if (check == 0) {
                showSubmitConfirmDialog(false);
            } else if (check == 1) {
                showSubmitConfirmDialog(true);
            } else {
                showToast("文件异常或损坏");
            }
        }
    }

    /**
     * 核对剩余时长
     */
    public final void checkSurplusAndSubmit() {
        // VIPs skip the size, length and file checks in checkAndSubmit and submit at once, using
        // metadata read from audioPath.
        if (UserManager.isVip()) {
            String type = AudioUtils.getMediaFormat(audioPath);
            mPresenter.submitVoiceOrder("", fileName, String.valueOf(FileUtils.getFileLength(audioPath)), String.valueOf(AudioUtils.getDuration(audioPath)), type, String.valueOf(AudioUtils.getSampleRate(audioPath)));
            return;
        }
        int surplusSwitchTime = UserManager.getSurplusSwitchTime();
        if (duration > surplusSwitchTime) {
            // The trial dialog is offered only for path entries (from == 0) with 2–61 surplus and
            // the trial flag set. Any other shortfall goes straight to the purchase screen.
            if (surplusSwitchTime <= 61 && surplusSwitchTime > 1 && UserManager.isTrySwitchTextOfCutFile() && from == 0) {
                showVipDialog(surplusSwitchTime, TimeUtils.formatDurationText(duration));
            } else {
                JumpActyUtil.startComboActivity((BaseMvpActivity) mActivity, "", "");
            }
        } else {
            checkAndSubmit();
        }
    }

    /**
     * 当剩余时长小于录音时长时提示
     */
    public final void showVipDialog(final int surplusSwitchTime, String durStr) {
        // Uses the same pattern as the other dialogs: built once, with content and listener
        // replaced on each call.
        String content = durStr + "转写时长,点击【发起转写】可免费转写前" + surplusSwitchTime + "秒，超出部分需购买会员。";
        if (vipDialog == null) {
            vipDialog = new VipTimeDialog(this);
        }
        vipDialog.setContent(content);
        vipDialog.setListener(new VipTimeDialog.VipTimeListener() {
            @Override
            public void onGoVip() {
                JumpActyUtil.startComboActivity((BaseMvpActivity) mActivity, "", "");
            }

            @Override
            public void onSubmit() {
                mPresenter.tryTextConversion(audioPath, fileName, surplusSwitchTime);
            }
        });
        vipDialog.show();
    }

    /**
     * The listener is replaced on every call, so the isUpload of the latest call decides between
     * uploading (loadStsAccount) and converting (convertAudio).
     */
    public final void showSubmitConfirmDialog(boolean isUpload) {
        if (submitConfirmDialog == null) {
            submitConfirmDialog = new CommonDialog(mActivity, "确认发起转写吗？", null, "");
        }
        submitConfirmDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                submitConfirmDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                submitConfirmDialog.dismiss();
                if (isUpload) {
                    mPresenter.loadStsAccount(audioPath);
                } else {
                    mPresenter.convertAudio(audioPath);
                }
            }
        });
        submitConfirmDialog.show();
    }

    @Override
    public void onRequestSubmit() {
        checkAndSubmit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio2txt_submit;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this, getWindow());
        tvNavigationBarCenter.setText("");
    }

    @Override
    public void initEventAndData() {
        MobclickAgent.onEvent(this, "acty_switch_submit");
        getBundleData();
        tvName.setText(fileName);
        initHitList();
        mPresenter.loadGoods();
        String durStr = TimeUtils.formatDuration(UserManager.getSurplusSwitchTime());
        if (TextUtils.isEmpty(durStr))
            tvMyCanuseDur.setText("");
        else
            tvMyCanuseDur.setText(durStr);
        if (from == FROM_ORDER) {
            mPresenter.loadVoiceTextOrderDetail(orderId, "");
        } else {
            mPresenter.loadAudioInfo(audioPath);
        }

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.bg_blue_2891fd));
        // Pull-to-refresh reloads the order by orderId; refreshing is only enabled while status is
        // 1–3.
        swipeRefreshLayout.setOnRefreshListener(Audio2TxtSubmitActivity.this::loadOrderDetail);
    }

    private void loadOrderDetail() {
        mPresenter.loadVoiceTextOrderDetail(orderId, "");
    }

    public final void getBundleData() {
        // Assumes extras are present; the mode-specific key is read only for the matching mode, so
        // the other field keeps its default.
        Bundle bundle = getIntent().getExtras();
        from = bundle.getInt(KEY_FROM);
        fileName = bundle.getString(KEY_NAME);
        if (from == FROM_ORDER) {
            orderId = bundle.getString(KEY_ORDER_ID);
        } else {
            audioPath = bundle.getString(KEY_PATH);
        }
    }

    @Override
    public void onLoadFailed(String msg) {

    }

    @Override
    public void inject() {
        mPresenter = new VoiceTextPresenter2();
    }

    @Override
    public void onAudioInfoLoaded(AudioInfo audioInfo) {
        size = audioInfo.getSize();
        duration = audioInfo.getDuration();
        format = audioInfo.getFormat();
        tvDurtion.setText(TimeUtils.formatDuration(duration));
        tvFormat.setText(format);
        tvSize.setText(ConvertUtils.byte2FitMemorySize(size));
        if (UserManager.isVip()) {
            tvNeedDur.setText("当前为会员不消耗时长");
        } else {
            String durStr = TimeUtils.formatDuration(duration);
            if (TextUtils.isEmpty(durStr))
                tvNeedDur.setText("");
            else
                tvNeedDur.setText(durStr);
        }
        refreshStatusView();
    }

    @Override
    public void showVoiceTextOrderDetail(VoiceTextOrderDetailBean bean) {
        // Stops the refresh spinner and posts MainRefreshEvent before checking the status. At
        // status 4 it jumps to the detail screen and finishes without updating any views here.
        fileName = bean.getVoice_file_name();
        size = bean.getVoice_size();
        duration = bean.getVoice_time();
        format = bean.getVoice_format();
        EventBus.get().post(new MainRefreshEvent());
        swipeRefreshLayout.setRefreshing(false);
        status = bean.getStatus();
        voiceId = bean.getVoice_cloud_id();
        if (status == 4) {
            //直接调去转写详情
            Bundle bundle = new Bundle();
            bundle.putString("key_order_id", bean.getVoice_text_order_id());
            bundle.putString("key_voice_id", bean.getVoice_cloud_id());
            startActivity(SwitchTxtDetailActivity.class, bundle);
            finish();
            return;
        }
        tvSize.setText(ConvertUtils.byte2FitMemorySize(size));
        tvName.setText(fileName);
        tvDurtion.setText(TimeUtils.formatDuration(duration));
        tvFormat.setText(format);

        refreshStatusView();
        if (UserManager.isVip()) {
            tvNeedDur.setText("当前为会员不消耗时长");
        } else {
            String durStr = TimeUtils.formatDuration(duration);
            if (TextUtils.isEmpty(durStr))
                tvNeedDur.setText("");
            else
                tvNeedDur.setText(durStr);
        }
    }

    @Override
    public void onAudioFileSaved(AudioFileBean audioFileBean) {

    }


    @Override
    public void onSwitchOrderCreated(String orderId) {
        EventBus.get().post(new RecordStateEvent(2));

        EventBus.get().post(new MainRefreshEvent());

        // update user time
        EventBus.get().post(new UserUpdateEvent());

        startActivity(MainActivity.class);
        finish();
    }
}
