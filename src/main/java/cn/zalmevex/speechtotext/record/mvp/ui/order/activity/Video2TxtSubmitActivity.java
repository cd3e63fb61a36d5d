/*
 * Shows a chosen local video with its first frame, its length and the user's remaining
 * transcription time, and lets the user start a transcription order through a
 * VoiceToTextPresenter. initEventAndData reads the path from the launching intent, fills the name
 * and hit list, takes a cover frame and asks the presenter for the duration. The duration comes
 * back through updateDuration, which styles the submit button and fills the duration labels. A
 * submit tap checks login, the per-file limit, VIP status and remaining time, then sends the order
 * directly, opens a trial dialog, opens the purchase screen or asks for confirmation. Presenter
 * callbacks such as onStsAccountReceived, requestOrder and onUploadSuccess pass each upload and
 * order step back to the presenter and end with event-bus posts.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.order.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import voice2text.contract.UploadContract;

import app.dialog.VipTimeDialog;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter.ComboHitAdapter;

import com.blankj.utilcode.util.FileUtils;
import com.umeng.analytics.MobclickAgent;

import event.RecordStateEvent;

import app.media.AudioUtils;
import app.media.FileNameUtils;
import app.media.StatusBarUtil;
import app.media.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import record.RecordFinishEvent;

import app.voice.presenter.VoiceToTextPresenter;

import app.state.MainRefreshEvent;

import app.media.ActivityUtils;
import cn.misatix.imagetotext.module_real_time_asr.util.JumpActyUtil;

import user.UserManager;

import bus.EventBus;

import dialog.CommonDialog;

import app.ui.base.BaseMvpActivity;

public class Video2TxtSubmitActivity extends BaseMvpActivity<VoiceToTextPresenter> implements UploadContract.View2 {

    /**
     * Intent extra key under which the caller passes the local video path that getBundleData
     * reads.
     */
    public static final String KEY_PATH = "key_path";

    @BindView(R.id.iv_navigation_bar_left)
    public ImageView ivNavigationBarLeft;
    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.tv_navigation_bar_right)
    public TextView tvNavigationBarRight;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.iv_first_icon)
    public ImageView ivFirstIcon;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.tv_durtion)
    public TextView tvDurtion;
    @BindView(R.id.tv_my_canuse_dur)
    public TextView tvMyCanuseDur;
    @BindView(R.id.tv_need_dur)
    public TextView tvNeedDur;
    @BindView(R.id.rv_hit)
    public RecyclerView rvHit;


    /**
     * Local file path from the intent, used for playback, the cover frame, the duration lookup,
     * the displayed name and the presenter calls.
     */
    public String videoPath;
    /**
     * Cover frame, shown at start and again after playback completes; released in onDestroy.
     */
    public Bitmap firstFrame;
    /**
     * Length last reported by updateDuration; it stays 0 until the presenter reports it, and the
     * submit checks compare against whatever value is here.
     */
    public int duration = 0;
    public List<String> hitList = new ArrayList<>();
    public ComboHitAdapter hitAdapter;
    /**
     * The three dialogs are created on first use and reused, with their text and listeners
     * refreshed on each show.
     */
    public CommonDialog durationDialog;
    public VipTimeDialog vipDialog;
    public CommonDialog submitDialog;


    public Video2TxtSubmitActivity() {
    }

    @Override
    public void uploadVideo() {
        // Asks for the duration again instead of uploading; the result arrives in updateDuration.
        mPresenter.loadDuration(videoPath);
    }

    @Override
    public void showHitList(List<String> data) {
        // A null list leaves the current items and adapter untouched.
        if (data == null) {
            return;
        }
        this.hitList = data;
        hitAdapter.replaceData(data);
    }

    public final void initHitAdapter() {
        // Built on the current hitList, so this must run before loadGoodList can deliver items to
        // showHitList, which calls replaceData on this adapter.
        hitAdapter = new ComboHitAdapter(R.layout.itemview_vip_hit, hitList);
        rvHit.setLayoutManager(new LinearLayoutManager(mActivity));
        rvHit.setAdapter(hitAdapter);
    }

    /**
     * 显示剩余转写时长的dialog
     */
    public final void showDurationDialog(final int freeTimeSeconds, String remainTime) {
        // The parameter is overwritten with the full message: the free seconds appear twice, and
        // the formatted video length sits between them. With 30 free seconds, it offers to
        // transcribe the first 30 seconds free and says the rest must be bought.
        remainTime = "您剩余转写时长为" + freeTimeSeconds + "秒，本视频需" + remainTime + ",点击【发起转写】可免费转写前" + freeTimeSeconds + "秒，超出部分需购买转写时长。";
        if (durationDialog == null) {
            durationDialog = new CommonDialog(mActivity, remainTime, "", "");
            durationDialog.hideTitle();
            durationDialog.setLeftButtonColor(getResources().getColor(R.color.text_blue_1E90FF));
            durationDialog.setRightButtonColor(getResources().getColor(R.color.text_yellow_C79937));
            durationDialog.setLeftButtonText("");
            durationDialog.setRightButtonText("");
        }
        durationDialog.setContent(remainTime);
        final int finalFreeTimeSeconds = freeTimeSeconds;
        // A new listener is set on each call so the trial uses this call's free seconds. The left
        // button starts a trial capped at those seconds; the right one opens the purchase screen.
        durationDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                durationDialog.dismiss();
                mPresenter.startTrial(videoPath, finalFreeTimeSeconds);
            }

            @Override
            public void rightBtn() {
                durationDialog.dismiss();
                JumpActyUtil.startComboActivity((BaseMvpActivity) mActivity, "", "");
            }
        });
        durationDialog.show();
    }


    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onSubmitSucceed() {
        // Notifies other screens of the new state and a main-page refresh, then returns to
        // MainActivity and closes this screen.
        EventBus.getDefault().post(new RecordStateEvent(1));
        EventBus.getDefault().post(new MainRefreshEvent());
        startActivity(MainActivity.class);
        finish();
    }

    public final void showVipDialog(int freeTimeSeconds, String remainTime) {
        // Message joins the formatted video length with the free seconds, for example a length
        // string and 45 give an offer of the first 45 seconds free.
        remainTime = "" + remainTime + "转写时长,点击【发起转写】可免费" + "转写前" + freeTimeSeconds + "秒，超出部分需购买会员。";

        if (vipDialog == null) {
            vipDialog = new VipTimeDialog(this);
        }
        vipDialog.setContent(remainTime);

        // The listener is replaced on each call, so onSubmit starts the trial with the latest
        // freeTimeSeconds.
        vipDialog.setListener(new VipTimeDialog.VipTimeListener() {
            @Override
            public void onGoVip() {
                JumpActyUtil.startComboActivity((BaseMvpActivity) mActivity, "", "");
            }

            @Override
            public void onSubmit() {
                mPresenter.startTrial(videoPath, freeTimeSeconds);
            }
        });

        vipDialog.show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video2txt_submit;
    }

    private void onVideoPrepared(MediaPlayer mp) {

        // Once the player is ready, the cover overlay is hidden so the video surface shows.
        flContainer.setVisibility(View.GONE);

    }

    private void onVideoCompleted(MediaPlayer mp) {


        // Restores the cover state after playback: play icon and overlay with the first frame,
        // VideoView hidden until playVideo shows it again.
        ivPlay.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.VISIBLE);
        ivFirstIcon.setImageBitmap(firstFrame);
        videoView.setVisibility(View.GONE);

    }

    public final void playVideo() {

        videoView.setVisibility(View.VISIBLE);

        // Controller and path are set on every play, and both listeners are attached before start
        // so preparation and completion reach the handlers above.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(videoPath);
        videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
        videoView.setOnCompletionListener(mp -> onVideoCompleted(mp));
        videoView.start();

    }


    @Override
    public void onUploadSuccess(String remoteUrl) {
        // Stores a local record for the uploaded file, closes the screen, and posts events; the
        // finish event carries the new record's audio id.
        AudioFileBean bean = mPresenter.saveAudioFileRecord(remoteUrl);
        finish();
        EventBus.getDefault().post(new RecordStateEvent(1));
        EventBus.getDefault().post(new RecordFinishEvent(bean.getAudioId(), false, true));
    }


    @Override
    public void onStsAccountReceived(GetStsAccountBean data, String fileName) {
        // STS credentials from the presenter go straight back to it to start the upload of
        // fileName.
        mPresenter.startUpload(data, fileName);
    }

    @Override
    public void requestOrder(String remoteUrl) {
        // Passes the uploaded file's remote URL on to the presenter's user-detail load.
        mPresenter.loadUserDetail(remoteUrl);
    }

    @Override
    public void submitOrder(String fileUrl, String remoteUrl) {
        // The order name comes from videoPath, while size, duration, extension and sample rate are
        // measured from the file at fileUrl; every number is sent as a string.
        mPresenter.addVoiceCloudOrder("2", "", FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(videoPath)), String.valueOf(FileUtils.getFileLength(fileUrl)), String.valueOf(AudioUtils.getDuration(fileUrl)), FileNameUtils.getExtension(fileUrl), String.valueOf(AudioUtils.getSampleRate(fileUrl)), remoteUrl, 0);
    }

    public final void getBundleData() {
        // Precondition: the launching intent carries extras holding the path under KEY_PATH.
        videoPath = getIntent().getExtras().getString(KEY_PATH);
    }

    @Override
    public void initEventAndData() {


        // Records an analytics event for opening this screen.
        MobclickAgent.onEvent(this, "acty_v2t_submit");

        // The path must be read first, because the name label and every later step use it.
        getBundleData();

        tvName.setText(FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(videoPath)));

        initHitAdapter();
        mPresenter.loadGoodList();

        // Only an existing file is probed; if reading the frame or metadata throws, an
        // invalid-video toast appears and no duration is requested.
        if (FileUtils.isFileExists(videoPath)) {
            try {
                // 创建一个 MediaMetadataRetriever 对象 视频第一帧
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath);
                // 获取一个 Bitmap
                firstFrame = retriever.getFrameAtTime();
                ivFirstIcon.setImageBitmap(firstFrame);
                mPresenter.loadDuration(videoPath);
            } catch (Exception e) {
                showToast("视频文件无效");
            }
        } else {
            showToast("");
        }

    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this, getWindow());
        tvNavigationBarCenter.setText("");
    }

    @Override
    public void inject() {
        // Creates the presenter only when none exists, so calling inject again keeps the current
        // one.
        if (mPresenter == null) {
            mPresenter = new VoiceToTextPresenter();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        firstFrame = null;
    }

    @OnClick({R.id.iv_navigation_bar_left, R.id.iv_play, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        // Taps that follow too soon after an earlier one are ignored.
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            case R.id.iv_play:
                ivPlay.setVisibility(View.GONE);
                flContainer.setVisibility(View.GONE);
                playVideo();
                break;
            case R.id.tv_btn_submit:
                if (!UserManager.isLogin()) {
                    showToast("");
                    startActivity(LoginActivity.class);
                    return;
                }
                // Per-file limit: with a limit of 3600 and a duration of 4000, the toast shows the
                // formatted limit and nothing is submitted.
                int perTime = UserManager.getMaxDuration();
                if (duration > perTime) {
                    showToast("转写视频不能超过" + TimeUtils.formatDurationText(perTime));
                    return;
                }

                // VIP users submit at once; the duration sent is measured again from videoPath by
                // AudioUtils, not taken from the duration field.
                if (UserManager.isVip()) {//vip,不需要再显示对话框
                    mPresenter.submitVoiceTextOrder("", FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(videoPath)), "", String.valueOf(AudioUtils.getDuration(videoPath)), "", "8000");
                } else {
                    int remainTime = UserManager.getRemainingDuration();
                    if (duration > remainTime) {//转写需要时长大于剩余时长
                        // A trial is offered only when the remaining time is 2 to 61 inclusive and
                        // the user may still use a trial. Remaining 30 with duration 90 opens the
                        // dialog for the first 30; remaining 1 or 120 with duration 300 goes to
                        // purchase.
                        if (remainTime <= 61 && remainTime > 1 && UserManager.canUseTrial()) {//可用的转写时长不超过61秒，并且大于1秒的用户才显示转写对话框
                            showVipDialog(remainTime, TimeUtils.formatDurationText(duration));
                        } else {//不满足试用条件，跳转购买
                            JumpActyUtil.startComboActivity((BaseMvpActivity) mActivity, "", "");
                        }
                    } else {
                        // Enough time remains, so the user confirms before conversion starts.
                        showSubmitDialog();
                    }
                }
                break;
        }

    }

    @Override
    public void updateDuration(int duration) {
        // Stores the length for the submit checks. The button follows the same rules as
        // onViewClicked: trial styling for 2 to 61 remaining with a trial allowed, red purchase
        // styling when time is short otherwise, and the normal style for VIP users or enough time.
        this.duration = duration;
        tvDurtion.setText(TimeUtils.formatDurationText(duration));
        int remainTime = UserManager.getRemainingDuration();

        if (!UserManager.isVip() && duration > remainTime) {  //非会员用户，转写时长大于剩余时长
            if (remainTime <= 61 && remainTime > 1 && UserManager.canUseTrial()) {
                tvBtnSubmit.setText("");
                tvBtnSubmit.setBackground(getResources().getDrawable(R.drawable.shape_btn_blue));
            } else {
                tvBtnSubmit.setText("时长不足，立即购买");
                tvBtnSubmit.setBackground(getResources().getDrawable(R.drawable.shape_btn_red_ff291a));
            }
        } else {
            tvBtnSubmit.setText("");
            tvBtnSubmit.setBackground(getResources().getDrawable(R.drawable.shape_btn_blue));
        }


        if (UserManager.isVip()) {
            tvNeedDur.setText("当前为会员不消耗时长");
        } else {
            String label = TimeUtils.formatDurationText(duration);
            if (TextUtils.isEmpty(label)) {
                tvNeedDur.setText("");
            } else {
                tvNeedDur.setText(label);
            }
        }


        // Remaining time is read again from UserManager for its own label.
        String label = TimeUtils.formatDurationText(UserManager.getRemainingDuration());

        if (TextUtils.isEmpty(label)) {
            tvMyCanuseDur.setText("");

        } else {

            tvMyCanuseDur.setText(label);

        }
    }

    @Override
    public void onSubmitClicked() {
        showSubmitDialog();
    }

    public final void showSubmitDialog() {
        if (submitDialog == null) {
            // Created once with a confirmation question; the right button starts conversion from
            // the local path, and the left button only dismisses.
            submitDialog = new CommonDialog(mActivity, "确认发起转写吗？", null, null);
        }

        submitDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                submitDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                submitDialog.dismiss();
                mPresenter.startConvert(videoPath);
            }
        });

        submitDialog.show();
    }
}
