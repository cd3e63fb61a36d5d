package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import analytics.EventParams;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.base.BaseMvpActivity;
import bus.EventBus;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBUploadQueneUtil;
import cn.misatix.imagetotext.module_real_time_asr.R;
import app.dialog.VipHintDialog;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.TransLangPop;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;
import com.umeng.analytics.MobclickAgent;
import app.config.AppConfig2;
import event.RefreshEvent;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import app.voice.presenter.AudioOperatePresenter;
import user.UserManager;
import app.media.ActivityUtils;
import app.media.StatusBarUtil;
import voice2text.contract.ExportContract;

public class SwitchTextDetailV3Activity extends BaseMvpActivity<AudioOperatePresenter> implements View.OnClickListener, ExportContract.View2 {
    private RelativeLayout mRlGjzx;
    public String click_vip_postion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_txt_detail_v3;
    }


    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    private List<String> yellowMarkedContent;
    private MediaPlayer mediaPlayer;
    /**
     * The initial -1 matches none of 0, 4 or 5, so updateUi shows the "transcribing" layout until
     * a real status arrives.
     */
    private int status = -1;
    private String orderId = "";
    private String voiceCloudId;
    private int currentPosition;

    private RelativeLayout mRlTitle;
    private LinearLayout mLlContainerTrans, mLlContainerCopy, mLlAudioToTxt, mLlContainerStartSwitch, mLlZd;
    private EditText mEtSearch;
    private LinearLayout mLlSearch;
    private ImageView mIvEdit, mIvPlayPause, mIvMore;
    private TextView mTvSearch, mTvSwitchTxt, mTvFileTitle, mTvMark, mTvFailMsg;

    public RealTimeAdapter adapter;
    public boolean isMScroll = false;
    private String name;

    private Disposable disposable, updateDisposable;
    public int item_position;
    private boolean isShowSubmitPop;
    private boolean isShowMaxHit;

    private int shareUrlIndex = 0;


    private AudioFileBean audioFileBean;
    private VipHintDialog vipHitDialog;

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this);
        changStatusDark(true);
        initView();
        getBundleData();
    }

    // 检查当前的 currentPosition 是否仍然在列表范围内
    private void updateYellowMarkedContent(List<String> newYellowMarkedContent) {
        // 更新 currentPosition 位置，找到下一个匹配项
        currentPosition = 0;
        if (list_text.size() <= 0) {
            currentPosition = 0;
        }
        // 重新确认 currentPosition 是否仍然含有高亮文本
        if (yellowMarkedContent.contains(list_text.get(currentPosition).getSentences())) {
            // 刷新当前位置的选中状态
            adapter.setCurrentPosition(currentPosition);
        } else {
            // 查找下一个含有高亮文本的位置
            int nextPosition = getNextMatchPosition(currentPosition);
            // -1 means no later row holds marked text, so the position stays where it is.
            if (nextPosition != -1) {
                currentPosition = nextPosition;
                adapter.setCurrentPosition(currentPosition);
            }
        }

        adapter.notifyDataSetChanged();
    }

    private void updateDisposable() {
        if (null != updateDisposable) {
            if (!updateDisposable.isDisposed()) {
                updateDisposable.dispose();
            }
        }
    }

    private void startTimer() {
        // Any earlier timer is disposed first, so only one refresh timer runs at a time.
        updateDisposable();
        // 创建一个定时器，每10秒钟触发一次
        updateDisposable = Observable.interval(10000, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> onUpdateTimerTick(tick));
    }

    public int getTextViewVisibleHeight(RelativeLayout linearLayout, RecyclerView mRvText) {
        Rect linearLayoutRect = new Rect();
        linearLayout.getHitRect(linearLayoutRect);

        Rect textViewRect = new Rect();
        mRvText.getGlobalVisibleRect(textViewRect);
        // The list rectangle is clipped to the container's top and bottom, so only the overlapping
        // height is returned.
        if (textViewRect.top < linearLayoutRect.top) {
            textViewRect.top = linearLayoutRect.top;
        }
        if (textViewRect.bottom > linearLayoutRect.bottom) {
            textViewRect.bottom = linearLayoutRect.bottom;
        }
        return textViewRect.height();
    }

    public int getScrollViewVisibleHeight(RelativeLayout linearLayout) {
        int scrollViewHeight = linearLayout.getHeight();
        int[] location = new int[2];
        linearLayout.getLocationOnScreen(location);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenHeight = size.y;

        // The visible part is limited by the bottom of the screen. A view 800 px tall whose top is
        // at 1500 on a 1920 px screen gives 420.
        int visibleHeight = Math.min(scrollViewHeight, screenHeight - location[1]);
        return visibleHeight;
    }

    private boolean isPrepare = false;

    private void startplay() {

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // 暂停播放
                mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                mediaPlayer.pause();
                disposable();
            } else {
                // Resuming playback closes the search bar and clears the filter, so the full text
                // list is shown while playing.
                if (mLlSearch.getVisibility() == View.VISIBLE) {
                    mRlTitle.setVisibility(View.VISIBLE);
                    mLlSearch.setVisibility(View.GONE);
                    mEtSearch.setText("");
                    search("");
                }
                // 継続播放
                mIvPlayPause.setImageResource(R.mipmap.ic_ad_paue);
                // Playback only starts once the player is prepared. Otherwise the icon goes back
                // to "play" and a loading message is shown.
                if (isPrepare) {
                    mediaPlayer.start();
                    playTimeUpdata(mediaPlayer);
                    // 通过ViewHolder获取当前条目的视图
                    LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(item_position, R.id.li_base_item);

                    if (linearLayout != null) {
                        linearLayout.setFocusable(true);
                        linearLayout.setFocusableInTouchMode(true);
                        linearLayout.requestFocus();
                    }
                } else {
                    mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                    showToast("音频正在加载中，请稍等...");
                }

            }
        } else {
            if (mLlSearch.getVisibility() == View.VISIBLE) {
                mRlTitle.setVisibility(View.VISIBLE);
                mLlSearch.setVisibility(View.GONE);
                mEtSearch.setText("");
                search("");
            }
            // 継続播放
            mIvPlayPause.setImageResource(R.mipmap.ic_ad_paue);
            if (isPrepare) {
                mediaPlayer.start();
                playTimeUpdata(mediaPlayer);
                // 通过ViewHolder获取当前条目的视图
                LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(item_position, R.id.li_base_item);

                if (linearLayout != null) {
                    linearLayout.setFocusable(true);
                    linearLayout.setFocusableInTouchMode(true);
                    linearLayout.requestFocus();
                }
            } else {
                showToast("音频正在加载中，请稍等...");
            }
        }
        // The keyboard is hidden on every path, including after pausing.
        hideSoftInput(mIvEdit);

    }

    // 目标位置在可见范围之前或之后时滚动到该位置，在可见范围内时把该条目滚到顶部
    private void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        // First and last visible positions come from the first and last attached child views.
        int firstItem = recyclerView.n0(recyclerView.getChildAt(0));
        int lastItem = recyclerView.n0(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            recyclerView.E1(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            // Guards the child index so getChildAt never gets an index outside the attached
            // children.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                recyclerView.A1(0, recyclerView.getChildAt(movePosition).getTop());
            }
        } else {
            recyclerView.E1(position);
        }
    }


    private TransLangPop transLangPop;
    private List<SupportLanguageBean> listLang = new ArrayList<>();

    private void showTransLangPop() {
        if (transLangPop == null) {
            transLangPop = new TransLangPop(this);
        }
        transLangPop.setListLang(listLang);
        transLangPop.setOnLangSelectListener((langName, targetCode) -> onTransLangSelected(langName, targetCode));


        transLangPop.showPopupWindow();
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. At density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    // 按句子长度累加，找到第 offset 个字符所在的分句
    public OrderRealTimeTextNewBean.Text.Detail getCurrentRealTimeTextBean(int offset) {
        // Sentence lengths are added up until the running total reaches offset. With lengths 5 and
        // 7, an offset of 5 returns the first sentence and an offset of 6 returns the second.
        // Returns null when offset is past the total length of the current item.
        List<OrderRealTimeTextNewBean.Text.Detail> detailList = list_text.get(currentPosition).getDetail();
        int length = 0;
        for (int i = 0; i < detailList.size(); i++) {
            length += detailList.get(i).getSentences().length();
            if (length >= offset) {
                return detailList.get(i);
            }
        }
        return null;
    }

    // 说话人的最大编号，没有说话人时返回 -1
    public int getMax() {
        // The search starts from Integer.MIN_VALUE so negative speaker ids are handled. An empty
        // or null role list returns -1.
        if (list_role != null && list_role.size() > 0) {
            int max = Integer.MIN_VALUE;
            for (int i = 0; i < list_role.size(); i++) {
                if (list_role.get(i).getSpeakerId() > max) {
                    max = list_role.get(i).getSpeakerId();
                }
            }
            return max;
        }
        return -1;
    }

    public String GetSampleAudio(long getAudioId) {
        // Only the sample ids -1, -2 and -3 have stored values. Any other id returns an empty
        // string.
        if (getAudioId == -1) {
            String sample = (String) AppConfig2.get("SampleAudio1", "");
            return sample;
        } else

            if (getAudioId == -2) {
                String sample = (String) AppConfig2.get("SampleAudio2", "");
                return sample;
            } else
                if (getAudioId == -3) {
                    String sample = (String) AppConfig2.get("SampleAudio3", "");
                    return sample;
                }

        return "";
    }

    /**
     * Ids other than -1, -2 and -3 are ignored and nothing is stored.
     */
    public void SaveSampleAudio(String audioId, long getAudioId) {
        if (getAudioId == -1) {
            AppConfig2.put("SampleAudio1", audioId);
        } else if (getAudioId == -2) {
            AppConfig2.put("SampleAudio2", audioId);
        } else if (getAudioId == -3) {
            AppConfig2.put("SampleAudio3", audioId);
        }
    }

    private void updateUi() {
        mTvFileTitle.setText(name);

        if (UserManager.isVip()) {
            //正式vip
            setviewhit(mLlContainerCopy, 1);
            setviewhit(mLlContainerTrans, 1);
        } else {
            setviewhit(mLlContainerCopy, 4);
            setviewhit(mLlContainerTrans, 4);
        }

        // 0：已准备；4：转写完成；5：转写失败；其余：转写中
        if (status == 0) {
            mLlContainerStartSwitch.setVisibility(View.VISIBLE);
            mLlAudioToTxt.setVisibility(View.GONE);
            mRlGjzx.setVisibility(View.GONE);
            mTvSwitchTxt.setText("去转文字");
            mTvFailMsg.setText("音频文件已经准备就绪...");
            mIvEdit.setVisibility(View.GONE);
            mTvSearch.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
            mTvMark.setVisibility(View.INVISIBLE);

        } else if (status != 4 && status != 5) {
            mLlContainerStartSwitch.setVisibility(View.VISIBLE);
            mLlAudioToTxt.setVisibility(View.GONE);
            mRlGjzx.setVisibility(View.GONE);
            mTvSwitchTxt.setText("刷新");
            mTvFailMsg.setText("正在努力转写，请稍候...");
            mIvEdit.setVisibility(View.GONE);
            mTvSearch.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
            mTvMark.setVisibility(View.INVISIBLE);
        } else if (status == 4) {
            // Once transcription is finished the refresh timer is no longer needed, so it is
            // cancelled.
            updateDisposable();
            mIvEdit.setVisibility(View.VISIBLE);
            mTvSearch.setVisibility(View.VISIBLE);
            mIvMore.setVisibility(View.VISIBLE);
            mTvMark.setVisibility(View.VISIBLE);
            // A partly transcribed file hides the start and retry panels. Non-VIP users get the
            // pinned section and isMScroll is set to true.
            if (audioFileBean.getIsSwitchPart()) {
                MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_FileDetailFunction_ZZ");
                mLlContainerStartSwitch.setVisibility(View.GONE);
                mLlAudioToTxt.setVisibility(View.GONE);
                mRlGjzx.setVisibility(View.GONE);
                //非vip展示指定
                if (!UserManager.isVip()) {
                    mLlZd.setVisibility(View.VISIBLE);
                    setzd();
                    isMScroll = true;


                } else {
                    mLlZd.setVisibility(View.GONE);
                }
                MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_FileDetailFunction_ZZ");

            } else {
                mLlContainerStartSwitch.setVisibility(View.GONE);
                mLlAudioToTxt.setVisibility(View.GONE);
                mRlGjzx.setVisibility(View.GONE);
                mIvEdit.setVisibility(View.VISIBLE);
                mTvSearch.setVisibility(View.VISIBLE);
            }


        } else {

            mLlContainerStartSwitch.setVisibility(View.VISIBLE);
            mLlAudioToTxt.setVisibility(View.GONE);
            mRlGjzx.setVisibility(View.GONE);
            mTvSwitchTxt.setText("去转文字");
            mTvFailMsg.setText("转写失败，请重新发起转写");
            mIvEdit.setVisibility(View.GONE);
            mTvSearch.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
            mTvMark.setVisibility(View.INVISIBLE);
        }
    }

    private void updateDb() {
        try {
            // The database is written and the refresh event posted only when the status changed or
            // the record is not yet marked shown (showStatus 1). This keeps repeated calls from
            // rewriting the record.
            if (status != audioFileBean.getSwitchTextStatus() || audioFileBean.getShowStatus() != 1) {
                audioFileBean.setSwitchTextStatus(status);
                audioFileBean.setShowStatus(1);
                DBAudioFileUtils.updateAudioFileBean(audioFileBean);
                EventBus.get().post(new RefreshEvent(true));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initEventAndData() {
        // The loading dialog opens before data requests begin.
        showLoadingCustomMsgDialog("音频加载中");
        mPresenter.loadSupportLanguages();
        if (isShowSubmitPop) {
            showAudio2TxtSubmitPop();
        }
        if (isShowMaxHit) {
            // The limit dialog is shown 500 ms later, after the title view is in place.
            mTvFileTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showLiveMaxHitDialog();
                }
            }, 500);

        }

        initUi();
        initevent();
    }

    @Override
    public void inject() {
        if (null == mPresenter) {
            mPresenter = new AudioOperatePresenter();
        }
    }

    private void uploadAndShareUrl(int shareUrlIndex2) {
        if (!UserManager.isLogin()) {
            showToast("请先登录");
            ActivityUtils.goLogin(SwitchTextDetailV3Activity.this);
            return;
        }
        // The index is stored before any early return, so it is set even when a share request is
        // sent here.
        shareUrlIndex = shareUrlIndex2;
        // With no local file record, only the order id and cloud id from this page are available,
        // so they are shared directly.
        if (audioFileBean == null) {
            mPresenter.shareAudioUrl(1, orderId, voiceCloudId, "", "");
            return;
        }
        // Sample audios use the ids -1, -2 and -3. They are shared by the positive form of the id,
        // so -2 is sent as "2", and they never reach the upload path.
        if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
            mPresenter.shareAudioUrlWithExtra(4, "", "", "", "", Math.abs(audioFileBean.getAudioId()) + "");
            return;
        }
        //转文字过的
        if (audioFileBean != null && audioFileBean.getSwitchTextStatus() > 0) {
            // Statuses 1–3 and 5 send a type-3 share request without returning, so the checks
            // below still run and may send another request or show the upload dialog.
            if (audioFileBean.getSwitchTextStatus() == 1
                    || audioFileBean.getSwitchTextStatus() == 2
                    || audioFileBean.getSwitchTextStatus() == 3) {
                mPresenter.shareAudioUrl(3, "", audioFileBean.getServerFileId(), "", "");
            } else if (audioFileBean.getSwitchTextStatus() == 4) {
                mPresenter.shareAudioUrl(1, audioFileBean.getSwitchTextOrderId(), audioFileBean.getServerFileId(), "", "");
                return;
            } else if (audioFileBean.getSwitchTextStatus() == 5) {
                mPresenter.shareAudioUrl(3, "", audioFileBean.getServerFileId(), "", "");
            }
        }

        // A file of type 1 that is already in the cloud and has a server id is shared from there
        // without uploading again.
        if (null != audioFileBean && audioFileBean.getFileType() == 1 && audioFileBean.getUploadCloudStatus() == 1 && !TextUtils.isEmpty(audioFileBean.getServerFileId())) {
            mPresenter.shareAudioUrl(3, "", audioFileBean.getServerFileId(), "", "");
            return;
        }

        // Sharing is refused while the same audio is still in the upload queue, so the upload is
        // not started twice.
        if (null != audioFileBean && DBUploadQueneUtil.checkRepetitionSubmit(audioFileBean.getAudioId())) {
            showToast("该音频正在上传中，请稍等片刻后再发起分享");
            return;
        }
        // Without a local path there is nothing to upload.
        if (null != audioFileBean && TextUtils.isEmpty(audioFileBean.getFileLocalPath())) {
            showToast("文件异常");
            return;
        }


        // audioFileBean is non-null here because the null case already returned above.
        showUploadAndShareDialog(audioFileBean);
    }

    private void showUploadAndShareDialog(AudioFileBean element) {

        // VIP and trial users both need enough cloud space for the file size. Only trial users are
        // shown the upgrade dialog when there is too little space.
        if (UserManager.isVip()) {
            if (!UserManager.hasCloudSpace(element.getFileSize())) {
                showToast(getResources().getString(R.string.toast_cloud_not_enough));
                return;
            }
            mPresenter.requestStsAndUpload(element);
        } else {
            //试用用户
            if (!UserManager.hasCloudSpace(element.getFileSize())) {
                // This source label is read in onGoVip and sent with the VIP click event, so it
                // must be set before the dialog opens.
                click_vip_postion = "引导弹框_分享链接云端空间不足";
                showVipHitDialog("扩大云端空间", true, true, "你的云端空间不足，开通会员\n云端空间扩大至5GB");
                return;
            } else {
                mPresenter.requestStsAndUpload(element);
            }
        }
    }

    private void showVipHitDialog(String content, boolean issubmit, boolean ishit, String hittext) {
        MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_FileDetailFunction_VIP");
        // One dialog instance is reused. Content and listener are set again on every call, so
        // earlier settings never carry over.
        if (vipHitDialog == null) {
            vipHitDialog = new VipHintDialog(SwitchTextDetailV3Activity.this);
        }
        vipHitDialog.setContent(content);
        vipHitDialog.setSubmitVisible(issubmit);
        vipHitDialog.setSubmitText("我知道了");
        vipHitDialog.setHittext(hittext);
        vipHitDialog.setHintVisible(ishit);
        vipHitDialog.setListener(new VipHintDialog.OnVipDialogListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onSubmit() {
            }

            @Override
            public void onGoVip() {
                // The VIP click event is only reported when a source label has been set.
                if (!TextUtils.isEmpty(click_vip_postion)) {
                    MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", click_vip_postion));
                }
                ActivityUtils.startVip(SwitchTextDetailV3Activity.this);
            }

            @Override
            public void onZdl() {

            }
        });

        vipHitDialog.show();
    }

}
