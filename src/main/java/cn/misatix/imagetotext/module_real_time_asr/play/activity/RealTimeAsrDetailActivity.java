/*
 * Shows one recording's transcript beside an audio player, highlights the sentence under the
 * playback position, and lets the user edit, export, translate and share the text. The transcript
 * lives in one of two sentence lists: list, from a local real-time record or the audio record's
 * saved content, or list1, from a finished order returned by the presenter. Whenever list1 is
 * non-empty, the seek listeners, the text watcher and the playback tick use list1 instead of list.
 * A 500 ms tick re-renders the text when playback leaves the current sentence, and a 10 s poll
 * asks the presenter for the order detail until showVoiceTextOrderDetail sees a final status.
 * Presenter replies come back through the view methods, and many controls are shown, dimmed or
 * hidden by VIP state, edit mode, order status and the running package name.
 */
package cn.misatix.imagetotext.module_real_time_asr.play.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import user.UserManager;

import analytics.EventParams;

import app.ui.base.BaseMvpActivity;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.RealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.RealTimeTransBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBRealTimeTransUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.ExportAuidoPopup;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.SharePopup;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.TouchMovementMethod;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.VerticalSeekBar;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.common.dialog.Audio2TxtSubmitDialog;
import cn.misatix.imagetotext.module_real_time_asr.common.dialog.EditInputTextDialog;
import app.dialog.VipHintDialog;
import app.dialog.LiveVipMaxTimeDialog2;
import app.dialog.SaveHitDialog;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.Audio2TxtSubmitPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.AudioShareExportPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.DoubleSpeedPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.EditSizePop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.QrCodeSharePop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.TransLangPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.bean.DoubleSpeedBean;
import cn.misatix.imagetotext.module_real_time_asr.order.activity.SwitchTextDetailV3Activity;
import cn.misatix.imagetotext.module_real_time_asr.order.activity.SwitchTextDetailV4Activity;
import cn.misatix.imagetotext.module_real_time_asr.order.activity.TranslateActivity;
import cn.misatix.imagetotext.module_real_time_asr.util.AppConfig;
import cn.misatix.imagetotext.module_real_time_asr.util.BitmapUtils;
import cn.misatix.imagetotext.module_real_time_asr.util.ScrollBottomScrollView;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import contract.RealTimeAsrDetailContract;

import app.core.AppBootstrap;

import dialog.CommonDialog;

import event.RefreshEvent;

import io.reactivex.disposables.Disposable;

import refresh.OrderRefreshEvent;

import app.config.AppConfig2;

import app.export.AudioFileExportPresenter;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.media.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import utils.FileOpenUtils;
import app.media.ListUtils;
import app.media.ShareUtils;
import app.media.StatusBarUtil;
import app.media.StoragePaths;
import app.media.TimeUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 实时语音转写详情页
 */
public class RealTimeAsrDetailActivity extends BaseMvpActivity<AudioFileExportPresenter> implements RealTimeAsrDetailContract.RealTimeAsrDetailView, View.OnClickListener {

    /**
     * Sentences from the local real-time record or the audio record's content JSON. Their start
     * and end times are compared with the player position in milliseconds. getEditData and
     * getDelData overwrite start_index and end_index with offsets into the joined text, so those
     * fields are only valid right after such a lookup.
     */
    private List<RealTimeTextBean> list = new ArrayList<>();
    /**
     * Sentences of a finished order, parsed in showVoiceTextOrderDetail when the status is 4. As
     * soon as it holds anything, seeking, editing and the playback tick switch from list to this
     * list.
     */
    private List<OrderRealTimeTextBean> list1 = new ArrayList<>();
    /**
     * Last player position in milliseconds seen by the tick. The play button treats 0 as "not
     * started yet", and the completion listener sets it back to 0.
     */
    private int currentTime; //当前录音播放到的时间
    private MediaPlayer mediaPlayer;
    private String playUrl;
    private String createTime;
    /**
     * Sentence highlighted by the last render. The tick skips re-rendering while the position
     * stays inside this sentence's time range, and setting it to null forces a render on the next
     * tick.
     */
    private RealTimeTextBean currentRealTimeTextBean;
    /**
     * Same role as currentRealTimeTextBean, but for list1.
     */
    private OrderRealTimeTextBean currentRealTimeTextBean1;
    private ExportAuidoPopup exportAuidoPopup;
    private SaveHitDialog saveHitDialog;
    private SharePopup sharePopup;
    private int mPreviousCount;
    /**
     * Export requested through KEY_FOR_SHARE_INDEX: 1 means TXT, 2 means Word, 3 means PDF and 0
     * means none. shareTxtOrWord resets it to 0 once the export is submitted, so later calls don't
     * repeat it.
     */
    private int shareIndex;
    private String fileName;
    /**
     * Cursor offset saved before a render replaces the text. It is put back afterwards if it still
     * falls inside the new text.
     */
    private int selection;
    /**
     * Subscription of the 500 ms playback tick. It is disposed before every new subscription, so
     * at most one tick runs.
     */
    private Disposable disposable;
    private String format;
    private QrCodeSharePop qrCodeSharePop;
    private EditSizePop editSizePop;
    private CommonDialog shareUploadHitDialog;

    public LiveVipMaxTimeDialog2 liveMaxHitDialog;
    /**
     * Read from the intent. When true, the limit dialog opens shortly after the data has loaded.
     */
    private boolean isShowMaxHit;
    private VipHintDialog vipHitDialog;
    public DoubleSpeedPop doubleSpeedPop;
    public Audio2TxtSubmitPop audio2TxtSubmitPop;
    public Audio2TxtSubmitDialog audio2TxtSubmitDialog;
    /**
     * While this is true, updateUi doesn't re-enable the text-size button that setzd disabled.
     * Closing the overlay clears it.
     */
    private boolean isFkPending; //图钉浮层弹框悬浮状态 已显示
    private EditInputTextDialog inputDialog;
    private AudioShareExportPop audioSharePop;
    public static final String KEY_FOR_DATA = "key_for_data";
    public static final String KEY_FOR_NAME = "key_for_name";
    public static final String KEY_FOR_AUDIO_DATA = "key_for_audio_data";
    public static final String KEY_FOR_SHARE_INDEX = "key_for_share_index";
    public static final String KEY_IS_SHOW_MAXHIT = "key_is_show_maxhit";
    public LinearLayout ll_container_trans;
    public LinearLayout li_base;
    public ScrollBottomScrollView scrollViewShow;
    public EditText edDetail;
    public TextView tv_play_sd;
    public LinearLayout ll_play_sd;
    public TextView tv_text_size;
    public TextView tvNavigationBarRight;
    public ImageView ivPlayPause;
    public TextView tvSchedule;
    public TextView tvTotalTime;
    public TextView tv_time;
    public EditText tvContent;
    public SeekBar seekbarPlaybar;
    public VerticalSeekBar seekbarPlaybar_zxh;
    public RelativeLayout rlGjzx;
    public TextView tv_gjzx;
    public ImageView iv_gjzx;
    public ImageView iv_gzzx_finsh;
    public TextView tvOrderStatus1;
    public TextView tvOrderStatus;
    public LinearLayout llAudioToTxt;
    public LinearLayout llContainerTxt;
    public LinearLayout llContainerPdf;
    public LinearLayout llContainerWord;
    public LinearLayout llContainerCopy;
    public LinearLayout llContainerShare;
    public TextView tvNavigationBarCenter;
    public LinearLayout llContainerPlayer;
    public LinearLayout llContainerOp;
    public RelativeLayout rl_container_op;
    /**
     * Edit mode, toggled by the right title button. While true, the text view takes focus and
     * input, tapping a sentence pauses playing audio, and back or the left button ask whether to
     * save.
     */
    private boolean isEidt;
    /**
     * Set by the save dialog before saveEdit. For an order edit the screen only closes in
     * showVoiceTextOrderEdit, after the server has confirmed the edit.
     */
    public boolean isFinish;
    public ImageView iv_navigation_bar_left;
    public ImageView iv_seek_left;
    public ImageView iv_seek_right;
    public ImageView im_zd_dis;
    private TextView tv_go_vip1;
    private TextView tv_go_vip2;
    private LinearLayout ll_zd;
    /**
     * Subscription of the 10 s order-detail poll. Disposing it doesn't reset the field, so the
     * null check in showVoiceTextOrderDetail only passes before the first startTimer.
     */
    private Disposable updateDisposable;
    /**
     * Order id used for polling and edits. It starts as the bundle's id and is replaced by the
     * order id from each detail response and each database reload.
     */
    private String id;
    /**
     * Order status as last received or reloaded. updateUi, updateDb, saveEdit and the click
     * handlers all branch on it, and 4 is the value that loads list1 and routes edits to the
     * server.
     */
    private int status;
    /**
     * Local real-time record looked up by the bundle's id. When it is null, the transcript comes
     * from the audio record's content text.
     */
    private RealTimeTransBean data;
    /**
     * Audio record from the intent. It is mutated and written back to the database on status
     * changes, edits and shares. initEventAndData reads it without a null check, so every launch
     * must supply it.
     */
    private AudioFileBean audioData;
    /**
     * Location of the font file that PDF export needs. clickView downloads it there on the first
     * PDF export and uses the local copy after that.
     */
    private String fontPath = AppBootstrap.getApp().getExternalFilesDir("IdcTmp").getAbsolutePath() + File.separator + "DENG.TTF";
    private String fontUrl = "http://res.fonts.example/common/font/DENG.TTF";
    /**
     * Share target kept for showGetShareUrl, which receives the URL later. It uses the numbering
     * given in showAudioSharePop's doc.
     */
    private int shareUrlIndex = 0;
    private List<SupportLanguageBean> listLang = new ArrayList<>();
    private TransLangPop transLangPop;
    /**
     * Position of the chosen playback speed in the speed list. It is handed to each new
     * DoubleSpeedPop so the popup marks the current choice.
     */
    private int speed_pos = 2;
    /**
     * Copied from each order detail response. A value of 1 lets a non-VIP user export documents in
     * clickView.
     */
    private int Is_deduct_texttime = 0;
    /**
     * Set when the user leaves for the VIP page from the overlay buttons. If the user is VIP on
     * return, showLoginView opens the submit dialog.
     */
    public boolean isfcvip = false;
    public String click_vip_postion; //点击vip位置，便于存点

    /**
     * Builds the extras that getBundleData reads: the record id, the title and the audio record.
     * The other overloads add the limit-dialog flag or an export index to run after loading.
     */
    public static Bundle setParams(AudioFileBean audioFileBean, String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FOR_DATA, id);
        bundle.putString(KEY_FOR_NAME, name);
        bundle.putSerializable(KEY_FOR_AUDIO_DATA, audioFileBean);
        return bundle;
    }

    public static Bundle setParams(AudioFileBean audioFileBean, String id, String name, boolean isShowMaxHit) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FOR_DATA, id);
        bundle.putString(KEY_FOR_NAME, name);
        bundle.putSerializable(KEY_FOR_AUDIO_DATA, audioFileBean);
        bundle.putBoolean(KEY_IS_SHOW_MAXHIT, isShowMaxHit);
        return bundle;
    }

    public static Bundle setParams(AudioFileBean audioFileBean, String id, String name, int shareIndex) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FOR_DATA, id);
        bundle.putString(KEY_FOR_NAME, name);
        bundle.putSerializable(KEY_FOR_AUDIO_DATA, audioFileBean);
        bundle.putInt(KEY_FOR_SHARE_INDEX, shareIndex);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_time_asr_detail;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this);
        changStatusDark(true);
        // Views must be bound before getBundleData runs, because it writes the creation time into
        // tv_time.
        initview();
        getBundleData();
    }

    @Override
    public void initEventAndData() {
        // Text size in sp saved by the size popup (16, 22 or 28). A value of 0 means nothing was
        // saved, so the layout's own size stays.
        Integer text_size = AppConfig2.getPref("text_size", 0);
        if (text_size != 0) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, text_size);
        }
        tvNavigationBarCenter.setText(fileName);
        tvNavigationBarRight.setVisibility(View.VISIBLE);
        // Under this package name the edit button shows an icon instead of a text label. The same
        // switch appears wherever edit mode ends.
        if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
            tvNavigationBarRight.setText("");
            Drawable dra = getResources().getDrawable(R.mipmap.ic_asr_details_edit);
            tvNavigationBarRight.setCompoundDrawablesWithIntrinsicBounds(dra, null, null, null);
        } else {
            tvNavigationBarRight.setText("编辑");
        }
        tvNavigationBarRight.setTextColor(Color.parseColor("#2692FF"));
        // The vertical seek bar's range is the duration in milliseconds, set once the player is
        // prepared. On release it seeks the player, updates the current sentence and restarts the
        // tick, so the labels and highlight follow the new position.
        seekbarPlaybar_zxh.setStartAndStopListener(new VerticalSeekBar.OnStartAndStopListener() {
            @Override
            public void startChange(VerticalSeekBar verticalSeekBar) {
            }

            @Override
            public void stopChange(VerticalSeekBar verticalSeekBar, int progress) {
                seekTo(verticalSeekBar.getProgress(), mediaPlayer);
                if (ListUtils.isEmpty(list1)) {
                    currentRealTimeTextBean = getEditData(verticalSeekBar.getProgress());
                } else {
                    currentRealTimeTextBean1 = getEditData1(verticalSeekBar.getProgress());
                }
                playTimeUpdata(mediaPlayer);
            }
        });
        // The horizontal bar reacts only when the drag ends. It then seeks, updates the current
        // sentence and restarts the tick the same way as the vertical bar.
        seekbarPlaybar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // 拖动结束时，调用此方法
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekTo(seekBar.getProgress(), mediaPlayer);
                if (ListUtils.isEmpty(list1)) {
                    currentRealTimeTextBean = getEditData(seekBar.getProgress());
                } else {
                    currentRealTimeTextBean1 = getEditData1(seekBar.getProgress());
                }
                playTimeUpdata(mediaPlayer);
            }

            // 拖动进度条时，如果进度发生改变，调用此方法
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            }

            // 开始拖动时，调用此方法
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
        // The transcript starts read-only. Entering edit mode in onClick turns these three flags
        // back on.
        tvContent.setCursorVisible(false);
        tvContent.setFocusable(false);
        tvContent.setFocusableInTouchMode(false);

        // Keeps the sentence objects in step with typing, so the next render rebuilds the same
        // text. The callback runs after the change, but the lookups rebuild offsets from the
        // sentence lengths, which don't include the change yet. The setText in renderResults also
        // triggers it, with start 0, count equal to the new length and before equal to the old
        // length.
        tvContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    //start 光标的位置
                    if (ListUtils.isEmpty(list1)) {
                        // Looks up the sentence that contains offset start. An offset past the end
                        // falls back to the last sentence, and a null result throws into the catch
                        // below.
                        RealTimeTextBean realTimeTextBean = getEditData(start);
                        String sentences = realTimeTextBean.getSentences();
                        // A count of 0 means `before` characters were deleted at start and nothing
                        // was inserted.
                        if (count == 0) {
                            //delete before个字
                            String contentTemp = tvContent.getText().toString();
                            //1.找到第一个第一条对象
                            //2.找到最后一个对象
                            //3.找到中间无关对象
                            int select = start + before;
                            // Collects the sentences that overlap the deleted range [start, start
                            // + before). Their start_index and end_index are set to their old
                            // offsets.
                            List<RealTimeTextBean> delData = getDelData(start, select);
                            // When the deletion crosses sentence borders, the first sentence keeps
                            // only its text before start, fully covered sentences are removed, and
                            // the sentence reaching past the range is cut.
                            if (delData.size() > 1) {
                                for (RealTimeTextBean delRealTimeTextBean : delData) {
                                    if (delRealTimeTextBean.getStart_index() < start) {
                                        delRealTimeTextBean.setSentences(contentTemp.substring(delRealTimeTextBean.getStart_index(), start));
                                        delRealTimeTextBean.setEnd_index(start);
                                    } else if (delRealTimeTextBean.getEnd_index() > select) {
                                        delRealTimeTextBean.setSentences(contentTemp.substring(start, delRealTimeTextBean.getEnd_index() + start - start - before));
                                        delRealTimeTextBean.setEnd_index(delRealTimeTextBean.getEnd_index() - start - before);
                                    } else {
                                        list.remove(delRealTimeTextBean);
                                    }
                                }
                            } else {
                                // When the deletion stays inside one sentence, that sentence
                                // shrinks by before. Example: "cde" at offsets 2–5 loses one
                                // character, so end_index becomes 4 and the text is the new
                                // content from 2 to 4.
                                realTimeTextBean.setSentences(contentTemp.substring(realTimeTextBean.getStart_index(), realTimeTextBean.getEnd_index() - before));
                                realTimeTextBean.setEnd_index(realTimeTextBean.getEnd_index() - before);
                            }
                        } else {
                            // For an insertion or replacement, the sentence grows by count −
                            // before. Example: "cde" at 2–5 with one character typed at offset 3
                            // takes the new content from 2 to 6, and end_index becomes 6.
                            String contentTemp = tvContent.getText().toString();
                            realTimeTextBean.setSentences(contentTemp.substring(realTimeTextBean.getStart_index(), realTimeTextBean.getEnd_index() + count - before));
                            realTimeTextBean.setEnd_index(realTimeTextBean.getEnd_index() + count - before);
                        }
                    } else {
                        // Same update applied to list1. Here a null lookup is skipped instead of
                        // throwing.
                        OrderRealTimeTextBean realTimeTextBean = getEditData1(start);
                        if (realTimeTextBean != null) {
                            String sentences = realTimeTextBean.getSentences();
                            if (count == 0) {
                                //delete before个字
                                String contentTemp = tvContent.getText().toString();
                                //1.找到第一个第一条对象
                                //2.找到最后一个对象
                                //3.找到中间无关对象
                                int select = start + before;
                                List<OrderRealTimeTextBean> delData = getDelData1(start, select);
                                if (delData.size() > 1) {
                                    for (OrderRealTimeTextBean delRealTimeTextBean : delData) {
                                        if (delRealTimeTextBean.getStart_index() < start) {
                                            delRealTimeTextBean.setSentences(contentTemp.substring(delRealTimeTextBean.getStart_index(), start));
                                            delRealTimeTextBean.setEnd_index(start);
                                        } else if (delRealTimeTextBean.getEnd_index() > select) {
                                            delRealTimeTextBean.setSentences(contentTemp.substring(start, delRealTimeTextBean.getEnd_index() + start - start - before));
                                            delRealTimeTextBean.setEnd_index(delRealTimeTextBean.getEnd_index() - start - before);
                                        } else {
                                            list1.remove(delRealTimeTextBean);
                                        }
                                    }
                                } else {
                                    realTimeTextBean.setSentences(contentTemp.substring(realTimeTextBean.getStart_index(), realTimeTextBean.getEnd_index() - before));
                                    realTimeTextBean.setEnd_index(realTimeTextBean.getEnd_index() - before);
                                }
                            } else {
                                String contentTemp = tvContent.getText().toString();
                                realTimeTextBean.setSentences(contentTemp.substring(realTimeTextBean.getStart_index(), realTimeTextBean.getEnd_index() + count - before));
                                realTimeTextBean.setEnd_index(realTimeTextBean.getEnd_index() + count - before);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Index errors from stale offsets are caught here. The affected sentence
                    // simply keeps its old text.
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Without a local audio path the player bar is hidden, and the page works from the text
        // alone.
        playUrl = audioData.getFileLocalPath();
        if (TextUtils.isEmpty(playUrl)) {
            llContainerPlayer.setVisibility(View.GONE);
        } else {
            llContainerPlayer.setVisibility(View.VISIBLE);
        }
        // createTime and format are only used in the QR share description built in
        // showGetShareUrl.
        createTime = TimeUtils.formatTime(audioData.getModifiedTime(), "yyyy-MM-dd");
        format = FileNameUtils.getExtension(audioData.getFileLocalPath());
        // For a local real-time record, the stored JSON is parsed and rendered first. Any export
        // requested by the caller runs after that, so it sees the parsed text.
        if (data != null) {
            Gson gson = new Gson();
            list = gson.fromJson(data.getTextResult(), new TypeToken<ArrayList<RealTimeTextBean>>() {
            }.getType());
            renderResults();
            shareTxtOrWord();//处理数据完成后再分享文件
            status = audioData.getSwitchTextStatus();
        } else {
            // Without a local record, the order detail is requested and polling starts, while the
            // saved content is shown in the meantime. Missing JSON parses to null and is replaced
            // by an empty list.
            mPresenter.getVoiceTextOrderDetail(audioData.getSwitchTextOrderId(), audioData.getServerFileId(), false);
            startTimer();
            Gson gson = new Gson();
            list = gson.fromJson(audioData.getContentText(), new TypeToken<ArrayList<RealTimeTextBean>>() {
            }.getType());
            if (list == null) {
                list = new ArrayList<>();
            }
            if (!ListUtils.isEmpty(list)) {
                renderResults();
            }
        }
        // The player is created after the text is loaded, so the prepared callback's first tick
        // has sentences to highlight.
        initMediaPlayer();
        updateUi();
        updateUiMc();
        // A record whose order has already been submitted is queried again with the bundle's id.
        // This request doesn't start the poll.
        if (audioData.getSwitchTextStatus() != 0) {
            mPresenter.getVoiceTextOrderDetail(id, audioData.getServerFileId(), false);
        }
        if (isShowMaxHit) {
            // The half-second delay lets the screen finish its first layout before the limit
            // dialog covers it.
            tvNavigationBarCenter.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showLiveMaxHitDialog();
                }
            }, 500);
        }
        // Fetches the language list asynchronously; showSupportLang stores it for the translate
        // popup.
        mPresenter.getSupportLanguage();
    }

    private void getBundleData() {
        // Reads the extras written by setParams. Any missing key leaves its field at its default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString(KEY_FOR_DATA);
            fileName = bundle.getString(KEY_FOR_NAME);
            Serializable serializable = bundle.getSerializable(KEY_FOR_AUDIO_DATA);
            audioData = (AudioFileBean) serializable;
            if (audioData != null) {
                tv_time.setText(TimeUtils.formatTime(audioData.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                // The file source picks which analytics event is logged. Values other than 1–4 log
                // nothing.
                if (audioData.getFileSource() == 1) {
                    MobclickAgent.onEvent(RealTimeAsrDetailActivity.this, "Zhtj_Recoord_FileDetailFunction_Click");
                } else if (audioData.getFileSource() == 2) {
                    MobclickAgent.onEvent(RealTimeAsrDetailActivity.this, "Zhtj_ASRDetailFunction_FileDetailFunction_Click");
                } else if (audioData.getFileSource() == 3) {
                    MobclickAgent.onEvent(RealTimeAsrDetailActivity.this, "Zhtj_ImportFile_FileDetailFunction_Click");
                } else if (audioData.getFileSource() == 4) {
                    MobclickAgent.onEvent(RealTimeAsrDetailActivity.this, "Zhtj_AudioLinkToText_FileDetailFunction_Click");
                }
            }
            // An empty id leaves data null, which makes initEventAndData take the order path.
            if (!TextUtils.isEmpty(id)) {
                data = DBRealTimeTransUtils.getRealTimeTranBeanById(id);
            }
            isShowMaxHit = bundle.getBoolean(KEY_IS_SHOW_MAXHIT, false);
            shareIndex = bundle.getInt(KEY_FOR_SHARE_INDEX, 0);
        }
    }

    private void initMediaPlayer() {
        // Each call builds a new player for playUrl and prepares it asynchronously. The seek bars
        // and labels are reset until the prepared callback fills them in.
        mediaPlayer = new MediaPlayer();
        seekbarPlaybar.setProgress(0);
        seekbarPlaybar_zxh.setProgress(0);
        tvSchedule.setText("00:00");
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // On completion the icon, label, tick and highlight are reset, then the tick restarts so
        // the bars show the start position.
        mediaPlayer.setOnCompletionListener(mp -> {
            ivPlayPause.setImageResource(R.mipmap.ic_rt_play_zld);
            tvSchedule.setText("00:00");
            disposable();
            currentTime = 0;
            currentRealTimeTextBean = null;
            playTimeUpdata(mediaPlayer);
        });
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(playUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                // dur holds the duration in whole seconds, for example 125400 ms gives 125. It
                // becomes the end time of the single sentence built for plain text.
                dur = mp.getDuration() / 1000;
                tvTotalTime.setText(TimeUtils.formatTime(mp.getDuration()));
                // The seek bar ranges are in milliseconds, so progress values can be passed
                // directly to seekTo.
                seekbarPlaybar.setMax(mp.getDuration());
                seekbarPlaybar.setProgress(0);
                seekbarPlaybar_zxh.setMax(mp.getDuration());
                seekbarPlaybar_zxh.setProgress(0);
                playTimeUpdata(mp);
            });
        } catch (Exception e) {
            // If setting the source or starting preparation fails, a toast is shown and the player
            // stays unprepared, so the duration and bar ranges are never set.
            showToast("播放文件异常");
        }
    }

    private void disposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Every 500 ms on the main thread: if the position has changed, the text is re-rendered only
     * when it leaves the current sentence's time range or no sentence is current. Example: with a
     * current sentence at 1000–3000 ms, a position of 2500 only moves the labels and bars, while
     * 3100 triggers a render that picks the next sentence.
     */
    private void playTimeUpdata(final MediaPlayer mediaPlayer) {
        disposable();
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    try {
                        if (currentTime != mediaPlayer.getCurrentPosition()) {
                            currentTime = mediaPlayer.getCurrentPosition();
                            if (ListUtils.isEmpty(list1)) {
                                if (currentRealTimeTextBean != null) {
                                    if (currentTime > currentRealTimeTextBean.getEnd_time() ||
                                            currentTime < currentRealTimeTextBean.getStart_time()) {
                                        renderResults();
                                    }
                                } else {
                                    renderResults();
                                }
                            } else {
                                if (currentRealTimeTextBean1 != null) {
                                    if (currentTime > currentRealTimeTextBean1.getEndTime() ||
                                            currentTime < currentRealTimeTextBean1.getStartTime()) {
                                        renderResults1();
                                    }
                                } else {
                                    renderResults1();
                                }
                            }
                        }
                        // The labels and both bars are updated on every tick, even when the
                        // position hasn't changed.
                        tvSchedule.setText(TimeUtils.formatTime(mediaPlayer.getCurrentPosition()));
                        seekbarPlaybar.setProgress(mediaPlayer.getCurrentPosition());
                        seekbarPlaybar_zxh.setProgress(mediaPlayer.getCurrentPosition());
                    } catch (Exception e) {
                        // Player errors are swallowed here, so the interval keeps running.
                        e.toString();
                    }
                });
    }


    private void renderResults() {
        // Rebuilds the whole text with spans from list, scrolls to the highlighted sentence and
        // restores the cursor. Posting through runOnUiThread lets callers on any thread use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selection = tvContent.getSelectionStart();
                SpannableString spannableString = getClickableSpan();
                tvContent.setText(spannableString);
                tvContent.setMovementMethod(TouchMovementMethod.getInstance());
                scrollToPlayIndex();
                // The cursor goes back only if its old offset is still before the end of the new
                // text.
                if (selection < tvContent.getText().toString().length()) {
                    tvContent.setSelection(selection);
                }
            }
        });
    }

    /**
     * Same as renderResults, but for list1. It returns early while list1 is empty and swallows any
     * exception.
     */
    private void renderResults1() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    selection = tvContent.getSelectionStart();
                    if (ListUtils.isEmpty(list1)) {
                        return;
                    }
                    SpannableString spannableString = getClickableSpan1();
                    tvContent.setText(spannableString);
                    tvContent.setMovementMethod(TouchMovementMethod.getInstance());
                    scrollToPlayIndex1();
                    if (selection < tvContent.getText().toString().length()) {
                        tvContent.setSelection(selection);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取可以点击的span
    private SpannableString getClickableSpan() {
        // Each sentence's span covers [lastEnd, lastEnd + length) of the joined text. The sentence
        // whose range holds currentTime (start < t ≤ end) gets type 0 and becomes current, and
        // every other sentence gets type 1. Example: with "ab" at 0–1000 ms and "cde" at 1000–2500
        // ms, t = 1200 highlights offsets 2–5.
        final SpannableString spannableString = new SpannableString(getContent());
        int time = 0;
        int start = 0;
        int end = 0;
        int lastEnd = 0;
        for (RealTimeTextBean realTimeTextBeanChild : list) {
            final RealTimeTextBean realTimeTextBean = realTimeTextBeanChild;
            String des = realTimeTextBean.getSentences();
            if (currentTime > realTimeTextBean.getStart_time() && currentTime <= realTimeTextBean.getEnd_time()) {
                start = lastEnd;
                end = start + des.length();
                currentRealTimeTextBean = realTimeTextBean;
                time = 0;
                try {
                    // No spans are set on empty text, because any non-empty range would be out of
                    // bounds.
                    if (spannableString.length() > 0) {
                        // Tapping a sentence seeks 500 ms into it and clears the current sentence,
                        // so the restarted tick renders the new highlight. In edit mode it also
                        // pauses audio that is playing.
                        spannableString.setSpan(new ClickableColorSpan(time) {
                            @Override
                            public void onClick(View widget) {
                                if (mediaPlayer != null) {
                                    mediaPlayer.seekTo(realTimeTextBean.getStart_time() + 500);
                                    currentRealTimeTextBean = null;
                                    playTimeUpdata(mediaPlayer);
                                    if (isEidt && mediaPlayer.isPlaying()) {
                                        mediaPlayer.pause();
                                        ivPlayPause.setImageResource(R.mipmap.ic_rt_play_zld);
                                    }
                                }
                            }
                        }, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                start = lastEnd;
                end = start + des.length();
                time = 1;
                try {
                    if (spannableString.toString().length() > 0) {
                        spannableString.setSpan(new ClickableColorSpan(time) {
                            @Override
                            public void onClick(View widget) {
                                if (mediaPlayer != null) {
                                    mediaPlayer.seekTo(realTimeTextBean.getStart_time() + 500);
                                    currentRealTimeTextBean = null;
                                    playTimeUpdata(mediaPlayer);
                                    if (isEidt && mediaPlayer.isPlaying()) {
                                        mediaPlayer.pause();
                                        ivPlayPause.setImageResource(R.mipmap.ic_rt_play_zld);
                                    }
                                }
                            }
                        }, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The offset moves by each sentence's length whether or not it was highlighted, so the
            // spans stay contiguous and match getContent.
            lastEnd += des.length();
        }

        return spannableString;
    }

    //获取可以点击的span
    private SpannableString getClickableSpan1() {
        // Same scheme as getClickableSpan, applied to list1 with the order's start and end times.
        // Each span ends one character before the sentence end.
        final SpannableString spannableString = new SpannableString(getContent1());
        int time = 0;
        int start = 0;
        int end = 0;
        int lastEnd = 0;

        for (OrderRealTimeTextBean realTimeTextBeanChild : list1) {
            final OrderRealTimeTextBean realTimeTextBean = realTimeTextBeanChild;
            String des = realTimeTextBean.getSentences();
            if (currentTime > realTimeTextBean.getStartTime() && currentTime <= realTimeTextBean.getEndTime()) {
                start = lastEnd;
                end = start + des.length();
                currentRealTimeTextBean1 = realTimeTextBean;
                time = 0;
                spannableString.setSpan(new ClickableColorSpan(time) {
                    @Override
                    public void onClick(View widget) {
                        if (mediaPlayer != null) {
                            mediaPlayer.seekTo(realTimeTextBean.getStartTime() + 500);
                            currentRealTimeTextBean1 = null;
                            playTimeUpdata(mediaPlayer);
                            if (isEidt && mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                ivPlayPause.setImageResource(R.mipmap.ic_rt_play_zld);
                            }
                        }
                    }
                }, start, end - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                start = lastEnd;
                end = start + des.length();
                time = 1;
                spannableString.setSpan(new ClickableColorSpan(time) {
                    @Override
                    public void onClick(View widget) {
                        if (mediaPlayer != null) {
                            mediaPlayer.seekTo(realTimeTextBean.getStartTime() + 500);
                            currentRealTimeTextBean = null;
                            playTimeUpdata(mediaPlayer);
                            if (isEidt && mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                ivPlayPause.setImageResource(R.mipmap.ic_rt_play_zld);
                            }
                        }
                    }
                }, start, end - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            lastEnd += des.length();
        }


        return spannableString;
    }


    /**
     * Joined text of list, or of list1 once the order is finished and has sentences. Copy, share,
     * export and the empty-content checks all use it.
     */
    private String getContent() {
        if (status == 4 && !ListUtils.isEmpty(list1)) {
            return getContent1();
        }
        StringBuilder content = new StringBuilder();
        for (RealTimeTextBean realTimeTextBeanChild : list) {
            content.append(realTimeTextBeanChild.getSentences());// 文本内容
        }
        return content.toString();
    }

    /**
     * Joined text of list1; it is an empty string while list1 is empty.
     */
    private String getContent1() {
        StringBuilder content = new StringBuilder();
        for (OrderRealTimeTextBean realTimeTextBeanChild : list1) {
            content.append(realTimeTextBeanChild.getSentences());// 文本内容
        }
        return content.toString();
    }

    // 找出与删除区间 [start, end) 相交的句子，并记录其在全文中的起止位置
    private List<RealTimeTextBean> getDelData(int start, int end) {
        List<RealTimeTextBean> delData = new ArrayList<>();
        int index = 0;
        for (RealTimeTextBean realTimeTextBean : list) {
            int endIndex = realTimeTextBean.getSentences().length() + index;
            // With "ab", "cde" and "f" and the range [1, 4), "ab" (0–2) and "cde" (2–5) qualify,
            // and "f" (5–6) doesn't because 5 ≥ 4. An empty range matches nothing.
            if (endIndex > start && index < end) {
                realTimeTextBean.setStart_index(index);
                realTimeTextBean.setEnd_index(endIndex);
                delData.add(realTimeTextBean);
            }
            index += realTimeTextBean.getSentences().length();
        }
        return delData;
    }

    /**
     * Same overlap search as getDelData, over list1, used by the text watcher when list1 is
     * non-empty.
     */
    private List<OrderRealTimeTextBean> getDelData1(int start, int end) {
        List<OrderRealTimeTextBean> delData = new ArrayList<>();
        int index = 0;
        for (OrderRealTimeTextBean realTimeTextBean : list1) {
            int endIndex = realTimeTextBean.getSentences().length() + index;
            if (endIndex > start && index < end) {
                realTimeTextBean.setStart_index(index);
                realTimeTextBean.setEnd_index(endIndex);
                delData.add(realTimeTextBean);
            }
            index += realTimeTextBean.getSentences().length();
        }
        return delData;
    }

    // 找出位置 start 所在的句子，超出全文长度时取最后一句
    private RealTimeTextBean getEditData(int start) {
        // With "ab", "cde" and "f" joined as "abcdef", offset 3 returns "cde" with indexes 2–5,
        // and offset 6 or beyond returns "f" with 5–6. An empty list returns null.
        String content = getContent();
        if (start >= content.length()) {
            if (list != null && list.size() > 0) {
                RealTimeTextBean realTimeTextBean = list.get(list.size() - 1);
                realTimeTextBean.setStart_index(content.length() - realTimeTextBean.getSentences().length());
                realTimeTextBean.setEnd_index(content.length());
                return realTimeTextBean;
            }
        }
        int index = 0;
        for (RealTimeTextBean realTimeTextBean : list) {
            if (start >= index && start < realTimeTextBean.getSentences().length() + index) {
                realTimeTextBean.setStart_index(index);
                realTimeTextBean.setEnd_index(index + realTimeTextBean.getSentences().length());
                return realTimeTextBean;
            }
            index += realTimeTextBean.getSentences().length();
        }
        return null;
    }

    /**
     * Same lookup as getEditData, over list1, with the same fallback to the last sentence.
     */
    private OrderRealTimeTextBean getEditData1(int start) {
        String content = getContent1();
        if (start >= content.length()) {
            if (list1 != null && list1.size() > 0) {
                OrderRealTimeTextBean realTimeTextBean = list1.get(list1.size() - 1);
                realTimeTextBean.setStart_index(content.length() - realTimeTextBean.getSentences().length());
                realTimeTextBean.setEnd_index(content.length());
                return realTimeTextBean;
            }
        }
        int index = 0;
        for (OrderRealTimeTextBean realTimeTextBean : list1) {
            if (start >= index && start < realTimeTextBean.getSentences().length() + index) {
                realTimeTextBean.setStart_index(index);
                realTimeTextBean.setEnd_index(index + realTimeTextBean.getSentences().length());
                return realTimeTextBean;
            }
            index += realTimeTextBean.getSentences().length();
        }
        return null;
    }

    /**
     * Colours a sentence span and removes its underline. Type 0 is the highlight blue and type 1
     * is black, while other values keep the default link style. Each instance supplies its own
     * onClick.
     */
    public abstract class ClickableColorSpan extends ClickableSpan {
        private int type; //type==1，为非高亮

        public ClickableColorSpan(int pos) {
            this.type = pos;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (type == 0) {
                ds.setColor(Color.parseColor("#0077FF"));
                ds.setUnderlineText(false);
            }
            if (type == 1) {
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);
            }
        }
    }


    public int dip2px(Context context, float dpValue) {
        // Converts dp to px, rounding to the nearest pixel. Example: 30 dp at density 2.75 gives
        // 82.5 + 0.5 = 83.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public int px2dip(Context context, float pxValue) {
        // Converts px to dp, rounding the same way. Example: 90 px at density 3 gives 30.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * Duration in whole seconds, written by the prepared callback; it stays 0 before then.
     */
    private int dur;

    private void setzd() {
        // Posted so the views have been measured. It compares the text's visible height b with
        // half the scroll view's visible height x to place ll_zd. Example: a = 1600 and b = 900
        // give x = 800 and b − x = 100 < 200, so the top margin is 750, while b = 1400 gives 823.
        // For b ≤ x the margin is b minus 30 dp.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                int a = getScrollViewVisibleHeight(scrollViewShow);
                int b = getTextViewVisibleHeight(scrollViewShow, tvContent);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_zd.getLayoutParams();
                int mleft, mtop, mright, mbottom;
                mleft = 0;
                mbottom = 0;
                mright = 0;
                int x = a / 2;
                if (b > x) {
                    if (b - x < 200) {
                        Double p = b / 1.2;
                        mtop = p.intValue();
                        layoutParams.setMargins(mleft, mtop, mright, mbottom);
                        ll_zd.setLayoutParams(layoutParams);
                    } else {
                        Double p = b / 1.7;
                        mtop = p.intValue();
                        layoutParams.setMargins(mleft, mtop, mright, mbottom);
                        ll_zd.setLayoutParams(layoutParams);
                    }
                } else {
                    mtop = b - dip2px(RealTimeAsrDetailActivity.this, 30);
                    layoutParams.setMargins(mleft, mtop, mright, mbottom);
                    ll_zd.setLayoutParams(layoutParams);
                }
                // Marks the overlay as placed and disables or hides the text-size button; updateUi
                // then leaves the button alone.
                isFkPending = true;
                setviewhit(tv_text_size, 3);
            }
        });


    }

    /**
     * The visible height is the smaller of the view's own height and the screen height below its
     * top edge. Example: a height of 2000 with the top at 300 on a 2200 px screen gives 1900.
     */
    public int getScrollViewVisibleHeight(ScrollView scrollView) {
        // 获取ScrollView的高度
        int scrollViewHeight = scrollView.getHeight();
        int[] location = new int[2];
        scrollView.getLocationOnScreen(location);
        int scrollViewStartY = location[1];
        int screenHeight = 0;
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenHeight = point.y;
        int scrollViewEndY = screenHeight - scrollViewStartY;
        int visibleHeight = Math.min(scrollViewHeight, scrollViewEndY);
        return visibleHeight;
    }

    public int getTextViewVisibleHeight(ScrollView parent, EditText textView) {
        // Clamps the text view's global visible rect to the parent's hit-rect top and bottom, then
        // returns its height.
        Rect parentRect = new Rect();
        parent.getHitRect(parentRect);
        Rect childRect = new Rect();
        textView.getGlobalVisibleRect(childRect);

        if (childRect.top < parentRect.top) {
            childRect.top = parentRect.top;
        }
        if (childRect.bottom > parentRect.bottom) {
            childRect.bottom = parentRect.bottom;
        }

        return childRect.height();
    }

    public void releaseMediaPlayer() {
        // The tick is disposed before release, so no tick reads a released player. Nulling the
        // field makes later null checks skip it.
        if (mediaPlayer != null) {
            disposable();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        releaseMediaPlayer();
        if (updateDisposable != null) {
            updateDisposable.dispose();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In edit mode the back key asks whether to save; otherwise it closes the screen. super
        // isn't called, so no key gets the default handling from here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //监听到了返回键
            if (isEidt) {
                showSaveHitDialog();
            } else {
                finish();
            }
            return false;
        }
        return false;
    }


    /**
     * Behaves differently by build. In one package, state 1 enables a view at full opacity, and
     * states 2 and 3 disable it at half opacity. Elsewhere, 1 shows the view, 2 removes it and 3
     * hides it while keeping its space.
     */
    public void setviewhit(View v, int state) {
        if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
            if (state == 1) {
                v.setClickable(true);
                v.setEnabled(true);
                v.setAlpha(1f);
            } else if (state == 2) {
                v.setClickable(false);
                v.setEnabled(false);
                v.setAlpha(0.5f);
            } else if (state == 3) {
                v.setClickable(false);
                v.setEnabled(false);
                v.setAlpha(0.5f);
            }
        } else {
            if (state == 1) {
                v.setVisibility(View.VISIBLE);
            } else if (state == 2) {
                v.setVisibility(View.GONE);
            } else if (state == 3) {
                v.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void initview() {
        // Binds the views and sets this activity as their click listener; onClick dispatches on
        // the view id.
        ll_container_trans = (LinearLayout) findViewById(R.id.ll_container_trans);
        ll_container_trans.setOnClickListener(this);
        iv_seek_right = (ImageView) findViewById(R.id.iv_seek_right);
        iv_seek_left = (ImageView) findViewById(R.id.iv_seek_left);
        li_base = (LinearLayout) findViewById(R.id.li_base);
        iv_seek_right.setOnClickListener(this);
        iv_seek_left.setOnClickListener(this);
        iv_navigation_bar_left = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        iv_navigation_bar_left.setOnClickListener(this);
        tvNavigationBarCenter = (TextView) findViewById(R.id.tv_navigation_bar_center);
        tvNavigationBarRight = (TextView) findViewById(R.id.tv_navigation_bar_right);
        tvNavigationBarRight.setOnClickListener(this);
        iv_gzzx_finsh = (ImageView) findViewById(R.id.iv_gzzx_finsh);
        iv_gzzx_finsh.setOnClickListener(this);
        ivPlayPause = (ImageView) findViewById(R.id.iv_play_pause);
        ivPlayPause.setOnClickListener(this);
        tvSchedule = (TextView) findViewById(R.id.tv_schedule);
        seekbarPlaybar = (SeekBar) findViewById(R.id.seekbar_playbar);
        seekbarPlaybar_zxh = (VerticalSeekBar) findViewById(R.id.seekbar_playbar_zxh);
        tvTotalTime = (TextView) findViewById(R.id.tv_total_time);
        tvContent = (EditText) findViewById(R.id.tv_content);
        llContainerCopy = (LinearLayout) findViewById(R.id.ll_container_copy);
        llContainerCopy.setOnClickListener(this);
        llContainerShare = (LinearLayout) findViewById(R.id.ll_container_share);
        llContainerShare.setOnClickListener(this);
        llContainerTxt = (LinearLayout) findViewById(R.id.ll_container_txt);
        llContainerTxt.setOnClickListener(this);
        llContainerPdf = (LinearLayout) findViewById(R.id.ll_container_pdf);
        llContainerPdf.setOnClickListener(this);
        scrollViewShow = findViewById(R.id.scrollView_show);
        edDetail = findViewById(R.id.ed_detail);
        llContainerPlayer = (LinearLayout) findViewById(R.id.ll_container_player);
        llContainerOp = (LinearLayout) findViewById(R.id.ll_container_op);
        rl_container_op = (RelativeLayout) findViewById(R.id.rl_container_op);
        llContainerWord = (LinearLayout) findViewById(R.id.ll_container_word);
        llContainerWord.setOnClickListener(this);
        llAudioToTxt = (LinearLayout) findViewById(R.id.ll_audio_to_txt);
        llAudioToTxt.setOnClickListener(this);
        tvOrderStatus = findViewById(R.id.tv_order_status);
        tvOrderStatus1 = findViewById(R.id.tv_order_status1);
        iv_gjzx = findViewById(R.id.iv_gjzx);
        tv_gjzx = findViewById(R.id.tv_gjzx);
        tv_text_size = findViewById(R.id.tv_text_size);
        tv_text_size.setOnClickListener(this);
        tv_play_sd = findViewById(R.id.tv_play_sd);
        tv_play_sd.setOnClickListener(this);
        rlGjzx = findViewById(R.id.rl_gjzx);
        rlGjzx.setOnClickListener(this);
        tv_go_vip1 = findViewById(R.id.tv_go_vip1);
        tv_go_vip1.setOnClickListener(this);
        tv_go_vip2 = findViewById(R.id.tv_go_vip2);
        tv_go_vip2.setOnClickListener(this);
        ll_zd = findViewById(R.id.ll_zd);
        im_zd_dis = findViewById(R.id.im_zd_dis);
        im_zd_dis.setOnClickListener(this);
        tv_time = findViewById(R.id.tv_time);
        ll_play_sd = findViewById(R.id.ll_play_sd);
        ll_play_sd.setOnClickListener(this);
    }

    @Override
    public void inject() {
        // Creates the presenter once. Every other method calls mPresenter without a null check.
        if (mPresenter == null) {
            mPresenter = new AudioFileExportPresenter();
        }
    }

    @Override
    public void showCreateDoc(String filePath) {
        // The presenter has finished writing the document, so it is opened with an external
        // viewer.
        FileOpenUtils.openFile(mActivity, filePath);
    }

    @Override
    public void showCreateTxt(String filePath) {
        FileOpenUtils.openFile(mActivity, filePath);
    }


    @Override
    public void showDownLoadFont(String fontPath) {
        // The font download has finished, so the PDF export that clickView deferred continues with
        // the downloaded font path.
        mPresenter.exportPdf(AppConfig.EXPROT_TEXT, fileName, getContent(), fontPath);
    }

    /**
     * @param isSuccess true 保存成功
     */
    @Override
    public void showSaveFile(Boolean isSuccess) {
        if (isSuccess) {
            showToast("保存成功,请去文件管理里 DCIM/0爱转写0 目录查看");
        } else {
            showToast("保存失败");
        }
    }

    @Override
    public void showSubmit(View view) {
        clickView(view);
    }

    /**
     * Reached from the presenter's onSubmitClick through showSubmit. The user must be logged in,
     * and either VIP or cleared by Is_deduct_texttime == 1. PDF export downloads the font first
     * and then continues in showDownLoadFont.
     */
    private void clickView(View view) {

        if (!UserManager.isLogin()) {
            ActivityUtils.goLogin(this);
            return;
        }

        if (!UserManager.isVip() && Is_deduct_texttime != 1) {
            click_vip_postion = "引导弹框_分享文档【导出文字】";
            showVipHitDialog("txt、word导出", true, true, "开通会员，多种文稿格式无限\n制导出");
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.ll_container_pdf) {
            if (!com.blankj.utilcode.util.FileUtils.isFileExists(fontPath)) {
                mPresenter.downloadFont(fontUrl, fontPath);
            } else {
                mPresenter.exportPdf(AppConfig.EXPROT_TEXT, fileName, getContent(), fontPath);
            }
        } else if (viewId == R.id.ll_container_txt) {
            mPresenter.exportTxt(AppConfig.EXPROT_TEXT, fileName, getContent());
        } else if (viewId == R.id.ll_container_word) {
            mPresenter.exportWord(AppConfig.EXPROT_TEXT, fileName, getContent());
        }
    }

    /**
     * @param data       语音最新详情
     * @param showDialog 是否提示正在转写中
     */
    @Override
    public void showVoiceTextOrderDetail(VoiceTextOrderDetailBean data, boolean showDialog) {
        // The order's source value picks which analytics event is logged, as getBundleData does
        // for the file source.
        if (data.getVoice_from() == 1) {
            MobclickAgent.onEvent(RealTimeAsrDetailActivity.this, "Zhtj_Recoord_FileDetailFunction_Click");
        } else if (data.getVoice_from() == 2) {
            MobclickAgent.onEvent(RealTimeAsrDetailActivity.this, "Zhtj_ASRDetailFunction_FileDetailFunction_Click");
        } else if (data.getVoice_from() == 3) {
            MobclickAgent.onEvent(RealTimeAsrDetailActivity.this, "Zhtj_ImportFile_FileDetailFunction_Click");
        } else if (data.getVoice_from() == 4) {
            MobclickAgent.onEvent(RealTimeAsrDetailActivity.this, "Zhtj_AudioLinkToText_FileDetailFunction_Click");
        }
        tv_time.setText(data.getCreate_datetime());
        // Each response replaces the order id, status and export allowance, and copies the status
        // into audioData.
        id = data.getVoice_text_order_id();
        status = data.getStatus();
        Is_deduct_texttime = data.getIs_deduct_texttime();
        audioData.setSwitchTextStatus(status);
        // Statuses 1–3 keep polling, 4 loads the order sentences, persists them and stops polling,
        // 5 stops polling, and 0 does nothing.
        switch (status) {
            case 0:
                break;
            case 1:
            case 2:
            case 3:
                if (showDialog) {
                    showToast("订单正在转写中,请稍后");
                }
                // Polling starts only if updateDisposable has never been assigned; see the field.
                if (updateDisposable == null) {
                    startTimer();
                }
                break;
            case 4:
                try {
                    data.getThird_voicetext_content_detail();
                    Gson gson = new Gson();
                    // list1 is replaced as a whole. A parse failure leaves the old list1 in place
                    // and skips the save and refresh below.
                    list1 = gson.fromJson(data.getThird_voicetext_content_detail(), new TypeToken<ArrayList<OrderRealTimeTextBean>>() {
                    }.getType());
                    renderResults1();
                    audioData.setContentText(data.getThird_voicetext_content_detail());
                    DBAudioFileUtils.updateAudioFileBean(audioData);
                    EventBus.getDefault().post(new OrderRefreshEvent());
                    updateDisposable();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                updateDisposable();
                break;
        }
        // After every response: run any pending export, refresh the UI and write the record.
        shareTxtOrWord();
        updateUi();
        updateDb();

        // In two builds, a finished order with text switching enabled opens a newer detail screen
        // for the same audio and closes this one.
        if (this.getPackageName().equals("cn.daltaro.zld.penney.voicetotext")) {
            if (status == 4) {
                if (UserManager.isSwitchTextEnabled()) {
                    String audio_id = String.valueOf(audioData.getAudioId());
                    Bundle bundle = SwitchTextDetailV3Activity.setParams("" + audio_id, 0, audioData.getSwitchTextOrderId());
                    startActivity(SwitchTextDetailV3Activity.class, bundle);
                    finish();
                }
            }
        } else if (this.getPackageName().equals("cn.zhixiohao.speechtotext")) {
            if (status == 4) {
                if (UserManager.isSwitchTextEnabled()) {
                    String audio_id = String.valueOf(audioData.getAudioId());
                    Bundle bundle = SwitchTextDetailV4Activity.setParams("" + audio_id, 0, audioData.getSwitchTextOrderId());
                    startActivity(SwitchTextDetailV4Activity.class, bundle);
                    finish();
                }
            }
        }
    }

    @Override
    public void showVoiceTextOrderEdit() {
        try {
            // The server has confirmed the order edit, so list1 is saved into the audio record,
            // the list screen is told to refresh, and edit mode ends. If the save dialog started
            // this, the screen closes here.
            if (audioData != null && audioData != null) {
                audioData.setContentText(new Gson().toJson(list1));
                DBAudioFileUtils.updateAudioFileBean(audioData);
            }
            EventBus.getDefault().post(new RefreshEvent(true));
            if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                tvNavigationBarRight.setText("");
                Drawable dra = getResources().getDrawable(R.mipmap.ic_asr_details_edit);
                tvNavigationBarRight.setCompoundDrawablesWithIntrinsicBounds(dra, null, null, null);
            } else {
                tvNavigationBarRight.setText("编辑");
            }
            isEidt = false;
            if (isFinish) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUpdateAudioInfo() {
        // Reloads the audio record from the database and takes its status and order id. It stores
        // list as content, writes the record back, and starts polling once an order exists.
        audioData = DBAudioFileUtils.queryAudioFileByRecordId(audioData.getAudioId());
        status = audioData.getSwitchTextStatus();
        id = audioData.getSwitchTextOrderId();
        audioData.setContentText(new Gson().toJson(list));
        updateDb();
        updateUi();
        if (status != 0) {
            startTimer();
        }
    }

    @Override
    public void showUpdataUserInfo() {
        updateUi();
    }

    @Override
    public void showLoginView() {
        // Refreshes the VIP-dependent views after a login or user update. A user who left from the
        // overlay and is now VIP gets the submit dialog.
        updateUi();
        updateUiMc();
        if (UserManager.isVip() && isfcvip) {
            showAudio2TxtSubmitDialog();
        }
    }

    private void updateDb() {
        // Writes the status into the record. Status 4 marks file type 1 and stores list1; any
        // other status stores list only when a local record exists. The show status is always set
        // to 1 and a refresh event is posted.
        try {
            audioData.setSwitchTextStatus(status);
            if (status == 4) {
                audioData.setFileType(1);
                audioData.setContentText(new Gson().toJson(list1));
            } else {
                if (data != null) {
                    audioData.setContentText(new Gson().toJson(list));
                }
            }
            audioData.setShowStatus(1);
            DBAudioFileUtils.updateAudioFileBean(audioData);
            EventBus.getDefault().post(new RefreshEvent(true));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startTimer() {
        // Restarts the 10 s poll, whose first request goes out after 10 s. Replies arrive in
        // showVoiceTextOrderDetail, which stops the poll on status 4 or 5.
        updateDisposable();
        updateDisposable = Observable.interval(10000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    String server_id = audioData.getServerFileId();
                    try {
                        mPresenter.getVoiceTextOrderDetail(id, audioData.getServerFileId(), false);
                    } catch (Exception e) {
                        e.toString();
                    }
                });
    }

    private void updateDisposable() {
        if (updateDisposable != null && !updateDisposable.isDisposed()) {
            updateDisposable.dispose();
        }
    }

    /**
     * Works in two passes. The first sets copy and translate opacity and the audio-to-text button
     * from VIP state and edit mode. The status switch then sets the status text, the per-build
     * enablement and, for VIP users, the badge. The text-size button is settled last.
     */
    private void updateUi() {
        if (UserManager.isVip()) {
            llContainerCopy.setAlpha(1);
            ll_container_trans.setAlpha(1);
            if (!isEidt) {
                Boolean is_show = (Boolean) AppConfig2.getPref("is_show_vip_live_2_audio", true);
                if (is_show) {
                    rlGjzx.setVisibility(View.GONE);
                    llAudioToTxt.setVisibility(View.VISIBLE);
                } else {
                    rlGjzx.setVisibility(View.GONE);
                    llAudioToTxt.setVisibility(View.VISIBLE);
                }
            } else {
                rlGjzx.setVisibility(View.GONE);
                llAudioToTxt.setVisibility(View.GONE);
            }
        } else {
            // For non-VIP users, copy and translate stay clickable but dimmed to 0.35; their click
            // handlers show the VIP dialog instead of acting.
            llContainerCopy.setAlpha((float) 0.35);
            ll_container_trans.setAlpha((float) 0.35);
            if (!isEidt) {
                Boolean is_show = (Boolean) AppConfig2.getPref("is_show_vip_live_2_audio", true);
                // While the ll_zd overlay is showing, only one build keeps the audio-to-text
                // button visible.
                if (ll_zd.getVisibility() == View.VISIBLE) {
                    if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                        llAudioToTxt.setVisibility(View.VISIBLE);
                    } else {
                        llAudioToTxt.setVisibility(View.GONE);
                    }
                } else if (is_show) {
                    llAudioToTxt.setVisibility(View.VISIBLE);
                } else {
                    if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                        llAudioToTxt.setVisibility(View.VISIBLE);
                    } else {
                        llAudioToTxt.setVisibility(View.GONE);
                    }
                }
            } else {
                llAudioToTxt.setVisibility(View.GONE);
            }
            rlGjzx.setVisibility(View.GONE);
        }
        // The same edit-mode rules are applied once per status and again inside the VIP block. The
        // VIP block adds the corner badge (transcribing, done or failed).
        switch (status) {
            case 0:
                tvOrderStatus1.setVisibility(View.GONE);
                if (UserManager.getTranscribeLimit() > 0) {
                    if (audioData.isSwitchPart()) {
                        tvOrderStatus.setText("点击发起高精转写，获取完整转写结果");
                    } else {
                        tvOrderStatus.setText("点击发起高精转写，准确率更高");
                    }
                } else {
                    if (audioData.isSwitchPart()) {
                        tvOrderStatus.setText("点击发起高精转写，获取完整转写结果");
                    } else {
                        tvOrderStatus.setText("点击发起高精转写，准确率更高");
                    }
                }
                break;
            case 1:
            case 2:
            case 3:
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    tvOrderStatus.setText("正在转写中，请稍候...");
                } else {
                    tvOrderStatus.setText("转写中，约1~5分钟出结果");
                }
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    if (!isEidt) {
                        llAudioToTxt.setVisibility(View.VISIBLE);
                        setviewhit(ll_container_trans, 1);
                        setviewhit(llContainerCopy, 1);
                        setviewhit(tv_text_size, 1);
                    } else {
                        llAudioToTxt.setVisibility(View.GONE);
                        setviewhit(ll_container_trans, 2);
                        setviewhit(llContainerCopy, 2);
                        setviewhit(tv_text_size, 1);
                    }
                } else {
                    llAudioToTxt.setVisibility(View.GONE);
                }
                if (UserManager.isVip()) {
                    if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                        if (!isEidt) {
                            llAudioToTxt.setVisibility(View.VISIBLE);
                            setviewhit(ll_container_trans, 1);
                            setviewhit(llContainerCopy, 1);
                            setviewhit(tv_text_size, 1);
                        } else {
                            llAudioToTxt.setVisibility(View.GONE);
                            setviewhit(ll_container_trans, 2);
                            setviewhit(llContainerCopy, 2);
                            setviewhit(tv_text_size, 1);
                        }
                    } else {
                        llAudioToTxt.setVisibility(View.GONE);
                    }
                    rlGjzx.setVisibility(View.VISIBLE);
                    tvOrderStatus1.setText("转写中");
                    tvOrderStatus1.setVisibility(View.VISIBLE);
                    tvOrderStatus1.setBackgroundResource(R.drawable.bg_left_bottom_blue_r10);
                }
                break;
            case 4:
                tvOrderStatus.setText("当前已是高精转写结果");
                iv_gzzx_finsh.setImageResource(R.mipmap.ic_asr_xxxx);
                llAudioToTxt.setBackgroundResource(R.drawable.shape_bt_realtime_2_order_zxh_h);
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    if (!isEidt) {
                        llAudioToTxt.setVisibility(View.VISIBLE);
                        setviewhit(ll_container_trans, 1);
                        setviewhit(llContainerCopy, 1);
                        setviewhit(tv_text_size, 1);
                    } else {
                        llAudioToTxt.setVisibility(View.GONE);
                        setviewhit(ll_container_trans, 2);
                        setviewhit(llContainerCopy, 2);
                        setviewhit(tv_text_size, 1);
                    }
                } else {
                    llAudioToTxt.setVisibility(View.GONE);
                }
                if (UserManager.isVip()) {
                    if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                        if (!isEidt) {
                            llAudioToTxt.setVisibility(View.VISIBLE);
                            setviewhit(ll_container_trans, 1);
                            setviewhit(llContainerCopy, 1);
                            setviewhit(tv_text_size, 1);
                        } else {
                            llAudioToTxt.setVisibility(View.GONE);
                            setviewhit(ll_container_trans, 2);
                            setviewhit(llContainerCopy, 2);
                            setviewhit(tv_text_size, 1);
                        }
                    } else {
                        llAudioToTxt.setVisibility(View.GONE);
                    }
                    rlGjzx.setVisibility(View.VISIBLE);
                    tvOrderStatus1.setText("已完成");
                    tvOrderStatus1.setVisibility(View.VISIBLE);
                    tvOrderStatus1.setBackgroundResource(R.drawable.bg_left_bottom_ea7_r10);
                    tv_gjzx.setTextColor(getResources().getColor(R.color.bg_gray_999999));
                    iv_gjzx.setImageResource(R.mipmap.ic_arc_details_gjzx_h);
                }
                // A finished or failed order closes the submit dialog if it is still open.
                if (audio2TxtSubmitDialog != null) {
                    audio2TxtSubmitDialog.dismiss();
                }
                break;
            case 5:
                tvOrderStatus.setText("转写失败，点击重新发起转写");
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    if (!isEidt) {
                        llAudioToTxt.setVisibility(View.VISIBLE);
                        setviewhit(ll_container_trans, 1);
                        setviewhit(llContainerCopy, 1);
                        setviewhit(tv_text_size, 1);
                    } else {
                        llAudioToTxt.setVisibility(View.GONE);
                        setviewhit(ll_container_trans, 2);
                        setviewhit(llContainerCopy, 2);
                        setviewhit(tv_text_size, 1);
                    }
                } else {
                    llAudioToTxt.setVisibility(View.GONE);
                }
                if (UserManager.isVip()) {
                    rlGjzx.setVisibility(View.VISIBLE);
                    if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                        if (!isEidt) {
                            llAudioToTxt.setVisibility(View.VISIBLE);
                            setviewhit(ll_container_trans, 1);
                            setviewhit(llContainerCopy, 1);
                            setviewhit(tv_text_size, 1);
                        } else {
                            llAudioToTxt.setVisibility(View.GONE);
                            setviewhit(ll_container_trans, 2);
                            setviewhit(llContainerCopy, 2);
                            setviewhit(tv_text_size, 1);
                        }
                    } else {
                        llAudioToTxt.setVisibility(View.GONE);
                    }
                    tvOrderStatus1.setText("转写失败");
                    tvOrderStatus1.setVisibility(View.VISIBLE);
                    tvOrderStatus1.setBackgroundResource(R.drawable.bg_left_bottom_ea7_r10);
                }
                if (audio2TxtSubmitDialog != null) {
                    audio2TxtSubmitDialog.dismiss();
                }
                break;
            default:
                break;
        }
        // With no text the size button is disabled or hidden. Otherwise it is enabled, unless the
        // overlay has it pending.
        if (tvContent.getText().toString().equals("")) {
            setviewhit(tv_text_size, 3);
        } else {
            if (!isFkPending) {
                setviewhit(tv_text_size, 1);
            }
        }
    }


    private void updateUiMc() {
        // VIP users get the overlay removed and scrolling and editing restored. Non-VIP users with
        // a partial transcript get the overlay, locked scrolling and a hidden edit button, and
        // setzd positions the overlay.
        if (UserManager.isVip()) {
            ll_zd.setVisibility(View.GONE);
            scrollViewShow.setMScroll(true);
            tvNavigationBarRight.setVisibility(View.VISIBLE);
            setviewhit(tv_text_size, 1);
        } else {
            if (audioData.isSwitchPart()) {
                ll_zd.setVisibility(View.VISIBLE);
                MobclickAgent.onEvent(this, "Zhtj_FileDetailFunction_ZZ");
                setviewhit(tv_text_size, 3);
                scrollViewShow.setMScroll(false);
                tvNavigationBarRight.setVisibility(View.GONE);
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    llAudioToTxt.setVisibility(View.GONE);
                } else {
                    llAudioToTxt.setVisibility(View.GONE);
                }
                setzd();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that follow each other too quickly are ignored.
        if (isFastRepeatClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.iv_navigation_bar_left) {
            if (isEidt) {
                showSaveHitDialog();
            } else {
                finish();
            }
        } else if (viewId == R.id.iv_gzzx_finsh) {
            if (status == 4) {
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    llAudioToTxt.setVisibility(View.GONE);
                }
            }
        } else if (viewId == R.id.iv_play_pause) {
            // Before the first play, plain text with no sentence list becomes a single sentence
            // from 0 to dur, so highlighting and editing have something to work on.
            if (currentTime == 0) {
                if (ListUtils.isEmpty(list) && !TextUtils.isEmpty(tvContent.getText().toString())) {
                    list = new ArrayList<>();
                    RealTimeTextBean realTimeTextBean = new RealTimeTextBean();
                    realTimeTextBean.setStart_time(0);
                    realTimeTextBean.setEnd_time(dur);
                    realTimeTextBean.setSentences(tvContent.getText().toString());
                    list.add(realTimeTextBean);
                }
                renderResults();
            }
            if (mediaPlayer != null) {
                // Pausing also stops the tick. Starting in edit mode drops focus and the keyboard,
                // so the renders don't fight with typing.
                if (mediaPlayer.isPlaying()) {
                    ivPlayPause.setImageResource(R.mipmap.ic_rt_play_zld);
                    mediaPlayer.pause();
                    disposable();
                } else {
                    ivPlayPause.setImageResource(R.mipmap.ic_rt_pause_zld);
                    mediaPlayer.start();
                    playTimeUpdata(mediaPlayer);
                    if (isEidt) {
                        tvContent.clearFocus();
                        hideSoftInput(tvContent);
                    }
                }
            } else {
                ivPlayPause.setImageResource(R.mipmap.ic_rt_pause_zld);
                play(playUrl);
            }
        } else if (viewId == R.id.ll_container_copy) {
            // Copy is VIP-only and needs text; it copies getContent rather than the raw view text.
            if (!UserManager.isVip()) {
                click_vip_postion = "引导弹框_复制";
                showVipHitDialog("该功能属于会员功能\n开通会员无限制使用", true, false, "");
                return;
            }
            if (tvContent.getText().toString().equals("")) {
                showToast("数据为空");
                return;
            }
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("", getContent());
            cm.setPrimaryClip(mClipData);
            showToast(getString(R.string.toast_copy_suc));
        } else if (viewId == R.id.ll_container_share) {
            showAudioSharePop();
        } else if (viewId == R.id.ll_container_txt) {
            // Checks for empty content, then hands the view to the presenter, which calls back
            // showSubmit and clickView for the login and VIP checks.
            if (TextUtils.isEmpty(getContent())) {
                showToast("导出TXT失败，内容为空");
                return;
            }
            mPresenter.onSubmitClick(v);
        } else if (viewId == R.id.ll_container_word) {
            if (TextUtils.isEmpty(getContent())) {
                showToast("导出Word失败，内容为空");
                return;
            }
            mPresenter.onSubmitClick(v);
        } else if (viewId == R.id.ll_container_pdf) {
            if (TextUtils.isEmpty(getContent())) {
                showToast("导出pdf失败，内容为空");
                return;
            }
            mPresenter.onSubmitClick(v);
        } else if (viewId == R.id.tv_navigation_bar_right) {
            // Leaving edit mode saves first, then makes the text read-only again and restores the
            // bottom bars for this build.
            if (isEidt) {
                saveEdit();
                hideSoftInput(v);
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    tvNavigationBarRight.setText("");
                    Drawable dra = getResources().getDrawable(R.mipmap.ic_asr_details_edit);
                    tvNavigationBarRight.setCompoundDrawablesWithIntrinsicBounds(dra, null, null, null);
                } else {
                    tvNavigationBarRight.setText("编辑");
                }
                tvContent.setCursorVisible(false);
                tvContent.setFocusable(false);
                tvContent.setFocusableInTouchMode(false);
                llContainerOp.setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    llContainerShare.setVisibility(View.VISIBLE);
                    setviewhit(ll_container_trans, 1);
                    setviewhit(llContainerCopy, 1);
                }
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    rl_container_op.setVisibility(View.GONE);
                } else {
                    rl_container_op.setVisibility(View.VISIBLE);
                }
                isEidt = false;
                updateUi();
            } else {
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    tvNavigationBarRight.setText("完成");
                    tvNavigationBarRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);//所有左边图标为空
                } else {
                    tvNavigationBarRight.setText("保存");
                }
                // Entering edit mode makes the text editable, hides the bottom bars and pauses
                // playback.
                isEidt = true;
                tvContent.setCursorVisible(true);
                tvContent.setFocusable(true);
                tvContent.setFocusableInTouchMode(true);
                llContainerOp.setVisibility(View.GONE);
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    llContainerShare.setVisibility(View.GONE);
                    setviewhit(ll_container_trans, 2);
                    setviewhit(llContainerCopy, 2);
                }
                rl_container_op.setVisibility(View.GONE);
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        ivPlayPause.setImageResource(R.mipmap.ic_rt_play_zld);
                        mediaPlayer.pause();
                        disposable();
                    }
                }
                updateUi();
            }
        } else if (viewId == R.id.iv_seek_left) {
            // Jumps 5 s back or forward from the current position and restarts the tick so the
            // labels follow.
            int res = mediaPlayer.getCurrentPosition() - 5000;
            mediaPlayer.seekTo(res);
            playTimeUpdata(mediaPlayer);
        } else if (viewId == R.id.iv_seek_right) {
            int rec = mediaPlayer.getCurrentPosition() + 5000;
            mediaPlayer.seekTo(rec);
            playTimeUpdata(mediaPlayer);
        } else if (viewId == R.id.ll_container_trans) {
            if (tvContent.getText().toString().equals("")) {
                showToast("数据为空");
                return;
            }
            if (!UserManager.isVip()) {
                click_vip_postion = "引导弹框_翻译";
                showVipHitDialog("转写文稿翻译", true, true, "会员专享功能，支持中文、英文、日\n语、韩语、法语、西班牙语等常用语言互译");
                return;
            }
            showTransLangPop();
        } else if (viewId == R.id.ll_audio_to_txt) {
            if (!UserManager.isLogin()) {
                ActivityUtils.goLogin(this);
                return;
            }
            // For an order in progress (1–3), the record is reloaded and queried with the
            // in-progress toast. A finished order does nothing. Otherwise, non-VIP users whose
            // audio is longer than the transcribe limit get the VIP dialog instead of the submit
            // popup.
            switch (status) {
                case 1:
                case 2:
                case 3:
                    audioData = DBAudioFileUtils.queryAudioFileByRecordId(audioData.getAudioId());
                    id = audioData.getSwitchTextOrderId();
                    mPresenter.getVoiceTextOrderDetail(id, audioData.getServerFileId(), true);
                    break;
                case 4:
                    //不做处理
                    break;
                default:
                    int transcribe_limit = UserManager.getTranscribeLimit();
                    if (!UserManager.isVip() && audioData.getDuration() > transcribe_limit) {
                        click_vip_postion = "引导弹框_实时转写后发起高精转写";
                        showVipHitDialog("高精转写无限制", true, true, "转写时长不足，开通会员后高\n精转写无次数限制");
                        return;
                    }
                    showAudio2TxtSubmitPop();
                    break;
            }
        } else if (viewId == R.id.rl_gjzx) {
            if (!UserManager.isLogin()) {
                ActivityUtils.goLogin(this);
                return;
            }

            // The VIP badge offers a new submission for statuses 0 and 5, and a refresh for 1–3.
            // Other statuses do nothing.
            switch (status) {
                case 0:
                    showAudio2TxtSubmitPop();
                    break;
                case 1:
                case 2:
                case 3:
                    audioData = DBAudioFileUtils.queryAudioFileByRecordId(audioData.getAudioId());
                    id = audioData.getSwitchTextOrderId();
                    mPresenter.getVoiceTextOrderDetail(id, audioData.getServerFileId(), true);
                    break;
                case 4:
                    break;
                case 5:
                    showAudio2TxtSubmitPop();
                    break;
                case 6:
                    break;
            }
        } else if (viewId == R.id.tv_text_size) {
            //拉起文稿设置框
            ShowEditSizePop();
        } else if (viewId == R.id.tv_play_sd) {
            //拉起倍速框
            showDoubleSpeedPop();
        } else if (viewId == R.id.ll_play_sd) {
            //拉起倍速框
            showDoubleSpeedPop();
        } else if (viewId == R.id.im_zd_dis) {
            //关闭置顶
            ll_zd.setVisibility(View.GONE);
            // Closing the overlay brings back scrolling, editing, audio-to-text and, if there is
            // text, the size button.
            isFkPending = false;
            if (tvContent.getText().toString().equals("")) {
                setviewhit(tv_text_size, 3);
            } else {
                setviewhit(tv_text_size, 1);
            }
            scrollViewShow.setMScroll(true);
            tvNavigationBarRight.setVisibility(View.VISIBLE);
            llAudioToTxt.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_go_vip1) {
            // Marks that the VIP page was opened from the overlay, so showLoginView can continue
            // after the user returns.
            isfcvip = true;
            ActivityUtils.startVip(this);
            MobclickAgent.onEventObject(this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", "被动触发_实时转写后遮罩查看全文"));
        } else if (viewId == R.id.tv_go_vip2) {
            isfcvip = true;
            ActivityUtils.startVip(this);
            MobclickAgent.onEventObject(this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", "被动触发_实时转写后遮罩开通会员"));
        }
    }


    /**
     * 保存编辑的文本
     */
    private void saveEdit() {
        // Takes one of three paths. A finished order is edited on the server, and
        // showVoiceTextOrderEdit finishes the job. Without a local record, the audio record stores
        // list directly. With a local record, both records are updated and the text is
        // re-rendered.
        if (data == null || status == 4) {
            if (status == 4) {
                mPresenter.editVoiceTextOrder(id, tvContent.getText().toString(), new Gson().toJson(list1), "1");
            } else {
                //直接编辑一版数据或者转录数据存入数据库
                audioData.setContentText(new Gson().toJson(list));
                DBAudioFileUtils.updateAudioFileBean(audioData);
                EventBus.getDefault().post(new RefreshEvent(true));
            }
        } else {
            // Plain text without sentences becomes one sentence from 0 to dur before it is saved,
            // as at first play.
            if (ListUtils.isEmpty(list) && !TextUtils.isEmpty(tvContent.getText().toString())) {
                list = new ArrayList<>();
                RealTimeTextBean realTimeTextBean = new RealTimeTextBean();
                realTimeTextBean.setStart_time(0);
                realTimeTextBean.setEnd_time(dur);
                realTimeTextBean.setSentences(tvContent.getText().toString());
                list.add(realTimeTextBean);
            }
            data.setTextResult(new Gson().toJson(list));
            // The audio record's content is replaced only once an order exists (status > 0), but
            // the record is written either way.
            if (status > 0) {
                audioData.setContentText(new Gson().toJson(list));
            }
            DBAudioFileUtils.updateAudioFileBean(audioData);
            EventBus.getDefault().post(new RefreshEvent(true));
            DBRealTimeTransUtils.updateRealTimeTransBean(data);
            renderResults();
        }
    }

    /**
     * 显示分享弹框
     */
    private void showSharePopup() {
        // The popup is created once, and its listener is replaced on each call. Each option shares
        // getContent as plain text. The last option first checks that the target app is installed,
        // then sends an explicit send intent to it.
        if (sharePopup == null) {
            sharePopup = new SharePopup(mActivity);
            sharePopup.setPopupGravity(Gravity.BOTTOM);
        }
        sharePopup.setOnShareClickListener(new SharePopup.ShareClickListener() {
            @Override
            public void clickShareWx() {
                sharePopup.dismiss();
                ShareUtils.shareText(RealTimeAsrDetailActivity.this, getContent(), SHARE_MEDIA.WEIXIN);

            }

            @Override
            public void clickShareWxCircle() {
                sharePopup.dismiss();
                ShareUtils.shareText(RealTimeAsrDetailActivity.this, getContent(), SHARE_MEDIA.WEIXIN_CIRCLE);

            }

            @Override
            public void clickShareQQzoom() {
                sharePopup.dismiss();
                ShareUtils.shareText(RealTimeAsrDetailActivity.this, getContent(), SHARE_MEDIA.QZONE);
            }

            @Override
            public void clickShareDing() {
                sharePopup.dismiss();
                ShareUtils.shareText(RealTimeAsrDetailActivity.this, getContent(), SHARE_MEDIA.DINGTALK);

            }

            @Override
            public void clickShareSina() {
                sharePopup.dismiss();
                ShareUtils.shareText(RealTimeAsrDetailActivity.this, getContent(), SHARE_MEDIA.SINA);

            }

            @Override
            public void clickShareQQ() {
                sharePopup.dismiss();
                if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    showToast("请先安装QQ");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                intent.putExtra(Intent.EXTRA_TEXT, getContent());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                intent.setComponent(comp);
                startActivity(intent);  //跳转到QQ
            }
        });
        sharePopup.showPopupWindow();
    }

    private void shareTxtOrWord() {
        // Each branch returns early on empty content without resetting shareIndex, so a later
        // call, such as the next order-detail response, tries again.
        if (shareIndex == 1) {
            if (TextUtils.isEmpty(getContent())) {
                showToast("导出TXT失败，内容为空");
                return;
            }
            mPresenter.onSubmitClick(llContainerTxt);
            shareIndex = 0;
        }
        if (shareIndex == 2) {
            if (TextUtils.isEmpty(getContent())) {
                showToast("导出Word失败，内容为空");
                return;
            }
            mPresenter.onSubmitClick(llContainerWord);
            shareIndex = 0;
        }
        if (shareIndex == 3) {
            if (TextUtils.isEmpty(getContent())) {
                showToast("导出pdf失败，内容为空");
                return;
            }
            mPresenter.onSubmitClick(llContainerPdf);
            shareIndex = 0;
        }
    }


    public void play(String url) {
        // Starts the player that is already prepared and restarts the tick.
        mediaPlayer.start();
        playTimeUpdata(mediaPlayer);
    }

    public void seekTo(int progress, MediaPlayer mp) {
        // progress is in milliseconds. A null player is ignored.
        if (mp != null) {
            mp.seekTo(progress);
        }
    }

    private void scrollToPlayIndex() {
        // Finds the current sentence with indexOf, so repeated text maps to its first occurrence.
        // Target = text view top + bottom of that line − viewport height + 100. It scrolls down
        // only when the target is past the current scroll, jumps back when it is more than a
        // viewport above, and goes to the top for negative targets. Example: top 0, line bottom
        // 2400 and viewport 1600 give 900.
        float scy = tvContent.getY();
        String str;
        if (currentRealTimeTextBean != null) {
            str = currentRealTimeTextBean.getSentences();
            int index = tvContent.getText().toString().indexOf(currentRealTimeTextBean.getSentences());
            int scrooly = (int) (scy + getTextViewSelectionBottomY(tvContent, index)) - (scrollViewShow.getHeight()) + 100;
            if (index != -1 && scrooly > 0 && scrooly > scrollViewShow.getScrollY()) {
                scrollViewShow.scrollTo(0, scrooly);
            }

            if (index != -1 && scrooly > 0 && (scrollViewShow.getScrollY() - scrooly) > scrollViewShow.getHeight()) {
                int scrooly1 = scrooly - tvContent.getHeight();
                scrollViewShow.scrollTo(0, scrooly1);
            }
            if (scrooly < 0) {
                scrollViewShow.scrollTo(0, 0);
            }
        }
    }

    private void scrollToPlayIndex1() {
        // Same scrolling rules as scrollToPlayIndex, applied to the current list1 sentence.
        float scy = tvContent.getY();
        String str;
        if (currentRealTimeTextBean1 != null) {
            str = currentRealTimeTextBean1.getSentences();
            int index = tvContent.getText().toString().indexOf(currentRealTimeTextBean1.getSentences());
            int scrooly = (int) (scy + getTextViewSelectionBottomY(tvContent, index)) - (scrollViewShow.getHeight()) + 100;
            if (index != -1 && scrooly > 0 && scrooly > scrollViewShow.getScrollY()) {
                scrollViewShow.scrollTo(0, scrooly);
            }

            if (index != -1 && scrooly > 0 && (scrollViewShow.getScrollY() - scrooly) > scrollViewShow.getHeight()) {
                int scrooly1 = scrooly - tvContent.getHeight();
                scrollViewShow.scrollTo(0, scrooly1);
            }
            if (scrooly < 0) {
                scrollViewShow.scrollTo(0, 0);
            }
        }
    }

    private int getTextViewSelectionBottomY(TextView textView, int cursorPosition) {
        // Returns the bottom y of the line containing the offset, in layout pixels; the layout
        // exists only after the first layout pass.
        Layout layout = textView.getLayout();
        int line = layout.getLineForOffset(cursorPosition);
        Rect bounds = new Rect();
        layout.getLineBounds(line, bounds);
        int yAxisBottom = bounds.bottom;
        float primaryHorizontal = layout.getPrimaryHorizontal(cursorPosition);
        float secondaryHorizontal = layout.getSecondaryHorizontal(cursorPosition);
        return yAxisBottom;
    }

    private void showReNameDialog(final RealTimeTextBean realTimeTextBean) {
        // The dialog is reused. Confirming writes the new text into the sentence and re-renders,
        // and the indexes are recomputed on the next lookup.
        if (inputDialog == null) {
            inputDialog = new EditInputTextDialog(this, "编辑", null, null);
        }
        inputDialog.getEditTextView().setText(realTimeTextBean.getSentences());
        inputDialog.setOnDialogClickListener(new EditInputTextDialog.OnDialogClickListener() {
            @Override
            public void leftBtn() {
                inputDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                String content = inputDialog.getEditTextView().getText().toString();
                inputDialog.dismiss();
                realTimeTextBean.setSentences(content);
                renderResults();
            }
        });
        inputDialog.show();

    }


    /**
     * 显示二维码分享弹框
     */
    private void showQrCodeSharePop(String fileName, String des, String url) {
        // The popup is built on first use and then reused with new data.
        if (qrCodeSharePop == null) {
            qrCodeSharePop = new QrCodeSharePop(this, fileName, des, url);
        } else {
            qrCodeSharePop.updateData(fileName, des, url);
        }
        qrCodeSharePop.showPopupWindow();
    }

    /**
     * 显示导出弹框
     */
    private void showExportAuidoPopup(AudioFileBean audioFileBean) {
        // The popup is built on first use; later calls reset its audio record.
        if (exportAuidoPopup == null) {
            exportAuidoPopup = new ExportAuidoPopup(this, audioFileBean, AppConfig.EXPROT_BASE_PATH);
            exportAuidoPopup.setPopupGravity(Gravity.BOTTOM);
        } else {
            exportAuidoPopup.resetData(audioFileBean);
        }
        exportAuidoPopup.showPopupWindow();
    }

    /**
     * 显示保存弹框
     */
    private void showSaveHitDialog() {
        // Cancel discards the edits and closes the screen. Save restores the bars and edit button,
        // sets isFinish, and saves. With a local record, or any status other than 4, it closes at
        // once; an order edit closes only after the server has confirmed it.
        if (saveHitDialog == null) {
            saveHitDialog = new SaveHitDialog(this);
        }
        saveHitDialog.setContent("编辑尚未保存,是否保存?");
        saveHitDialog.setListener(new SaveHitDialog.SaveHitListener() {

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onSave() {
                llContainerOp.setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    llContainerShare.setVisibility(View.VISIBLE);
                    setviewhit(ll_container_trans, 1);
                    setviewhit(llContainerCopy, 1);
                }
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    rl_container_op.setVisibility(View.GONE);
                } else {
                    rl_container_op.setVisibility(View.VISIBLE);
                }
                edDetail.setVisibility(View.GONE);
                isFinish = true;
                saveEdit();
                //恢复 编辑 按钮
                if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
                    tvNavigationBarRight.setText("");
                    Drawable dra = getResources().getDrawable(R.mipmap.ic_asr_details_edit);
                    tvNavigationBarRight.setCompoundDrawablesWithIntrinsicBounds(dra, null, null, null);
                } else {
                    tvNavigationBarRight.setText("编辑");
                }
                isEidt = false;
                if (data != null) {
                    finish();
                }
                if (data == null) {
                    if (status != 4) {
                        finish();
                    }
                }
            }
        });
        saveHitDialog.show();
    }

    private void showDoubleSpeedPop() {
        // After a choice the popup reference is dropped, so the next one is built with the updated
        // speed_pos.
        if (doubleSpeedPop == null) {
            doubleSpeedPop = new DoubleSpeedPop(this);
            doubleSpeedPop.setui(speed_pos);
        }
        doubleSpeedPop.setOnItemClickListener(new DoubleSpeedPop.OnItemClickListener() {
            @Override
            public void onSpeed(int pos, DoubleSpeedBean doubleSpeedBean) {
                speed_pos = pos;
                tv_play_sd.setText(doubleSpeedBean.getName());
                setspeed(doubleSpeedBean.getCode());
                doubleSpeedPop.dismiss();
                if (doubleSpeedPop != null) {
                    doubleSpeedPop = null;
                }
            }
        });
        doubleSpeedPop.showPopupWindow();
    }

    private void setspeed(float s) {
        // Playback speed needs the API level checked here. Setting it also starts playback and the
        // tick and shows the pause icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(s);
            mediaPlayer.setPlaybackParams(params);
            ivPlayPause.setImageResource(R.mipmap.ic_rt_pause_zld);
            mediaPlayer.start();
            playTimeUpdata(mediaPlayer);
        } else {
            showToast("暂不支持");
        }
    }

    private void showAudio2TxtSubmitPop() {
        // Which popup variant to build is decided only on first creation, then the current audio
        // record is passed in each time.
        MobclickAgent.onEvent(this, "Zhtj_FileDetailFunction_ZX");
        if (audio2TxtSubmitPop == null) {
            if (UserManager.isSwitchTextEnabled()) {
                audio2TxtSubmitPop = new Audio2TxtSubmitPop(this, 1);
            } else {
                audio2TxtSubmitPop = new Audio2TxtSubmitPop(this);
            }
        }
        audio2TxtSubmitPop.setData(audioData);
        audio2TxtSubmitPop.showPopupWindow();
    }

    private void showAudio2TxtSubmitDialog() {
        // Built once, refreshed with the current audio record and shown.
        if (audio2TxtSubmitDialog == null) {
            audio2TxtSubmitDialog = new Audio2TxtSubmitDialog(this);
        }
        audio2TxtSubmitDialog.setdata(audioData);
        audio2TxtSubmitDialog.show();
    }

    private void ShowEditSizePop() {
        // Each size is saved to the "text_size" preference, which initEventAndData reads on the
        // next open.
        if (editSizePop == null) {
            editSizePop = new EditSizePop(this);
        }
        editSizePop.setOnItemClickListener(new EditSizePop.OnItemClickListener() {
            @Override
            public void onBig() {
                AppConfig2.putPref("text_size", 22);
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            }

            @Override
            public void onStandard() {
                AppConfig2.putPref("text_size", 16);
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }

            @Override
            public void onOversized() {
                AppConfig2.putPref("text_size", 28);
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            }
        });
        editSizePop.showPopupWindow();

    }


    /**
     * 显示分享导出弹框
     * 链接分享序号：1 微信 2 QQ 3 二维码 4 复制链接 5 更多
     */
    private void showAudioSharePop() {
        // The popup is built once, and its listener is replaced on each call. The document options
        // check for empty content and go through the presenter like the export buttons; the link
        // options go through uploadAndShareUrl.
        if (audioSharePop == null) {
            audioSharePop = new AudioShareExportPop(this);
        }
        audioSharePop.setOnItemClickListener(new AudioShareExportPop.OnItemClickListener() {
            @Override
            public void onShareTxt() {
                MobclickAgent.onEventObject(RealTimeAsrDetailActivity.this, "Um_Event_Click_ShareDocuments", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出TXT"));
                if (TextUtils.isEmpty(getContent())) {
                    showToast("导出TXT失败，内容为空");
                    return;
                }
                mPresenter.onSubmitClick(llContainerTxt);
            }

            @Override
            public void onShareWord() {
                MobclickAgent.onEventObject(RealTimeAsrDetailActivity.this, "Um_Event_Click_ShareDocuments", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出word"));

                if (TextUtils.isEmpty(getContent())) {
                    showToast("导出Word失败，内容为空");
                    return;
                }
                mPresenter.onSubmitClick(llContainerWord);
            }

            @Override
            public void onSharePdf(View view) {
                MobclickAgent.onEventObject(RealTimeAsrDetailActivity.this, "Um_Event_Click_ShareDocuments", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出PDF"));
                if (TextUtils.isEmpty(getContent())) {
                    showToast("导出pdf失败，内容为空");
                    return;
                }
                mPresenter.onSubmitClick(llContainerPdf);
            }

            @Override
            public void onShareFile() {
                MobclickAgent.onEventObject(RealTimeAsrDetailActivity.this, "Um_Event_Click_ShareFiles", EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "音频文件"));
                if (audioData != null) {
                    // The audio is copied into the cache directory as title plus original
                    // extension, and that copy is opened.
                    String path =
                            StoragePaths.getCacheDir() + audioData.getTitle()
                                    + "." + FileNameUtils.getExtension(new File(audioData.getFileLocalPath()).getName());
                    FileExistUtils.copyFile(audioData.getFileLocalPath(), path);
                    FileOpenUtils.openFile(RealTimeAsrDetailActivity.this, path);
                }
            }

            @Override
            public void onShareVideo() {
                Bundle bundle = new Bundle();
                // Extras passed to the video screen: the local audio path and the title.
                bundle.putString("key_for_path", audioData.getFileLocalPath());
                bundle.putString("KEY_FOR_NAME", audioData.getTitle());
                ActivityUtils.startMakeVideo(RealTimeAsrDetailActivity.this, bundle);
                MobclickAgent.onEventObject(RealTimeAsrDetailActivity.this, "Um_Event_Click_ShareFiles",
                        EventParams.of("Um_Key_ClickPosition", "详情页",
                                "Um_Key_Type", "生成视频"));
            }

            @Override
            public void onShareUrl() {
                uploadAndShareUrl(4);
                MobclickAgent.onEventObject(RealTimeAsrDetailActivity.this, "Um_Event_Click_ShareLink",
                        EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "复制链接"));
            }

            @Override
            public void onSharePC() {

            }

            @Override
            public void onShareSave() {
                showExportAuidoPopup(audioData);
                MobclickAgent.onEventObject(RealTimeAsrDetailActivity.this, "Um_Event_Click_ShareFiles",
                        EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导至手机"));
            }

            @Override
            public void onShareWx() {
                uploadAndShareUrl(1);
                MobclickAgent.onEventObject(RealTimeAsrDetailActivity.this, "Um_Event_Click_ShareLink",
                        EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "微信"));
            }

            @Override
            public void onShareQQ() {
                uploadAndShareUrl(2);
                MobclickAgent.onEventObject(RealTimeAsrDetailActivity.this, "Um_Event_Click_ShareLink",
                        EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "QQ"));
            }

            @Override
            public void onShareQrCode() {
                uploadAndShareUrl(3);
                MobclickAgent.onEventObject(RealTimeAsrDetailActivity.this, "Um_Event_Click_ShareLink",
                        EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "二维码"));
            }

            @Override
            public void onShareZm(View v) {
            }

            @Override
            public void onShareMore() {
                uploadAndShareUrl(5);
                MobclickAgent.onEventObject(RealTimeAsrDetailActivity.this, "Um_Event_Click_ShareLink",
                        EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "更多"));
            }
        });
        audioSharePop.showPopupWindow();
    }


    private void uploadAndShareUrl(int index) {
        // Needs a login. Unless the order is finished, list is converted to order sentences and
        // stored on audioData in memory only. Uploaded audio asks the presenter for a URL: mode 2
        // carries the text, mode 3 is audio only when the content is empty or "[]". Otherwise the
        // local audio is uploaded first.
        if (!UserManager.isLogin()) {
            showToast("请先登录");
            ActivityUtils.goLogin(this);
            return;
        }
        shareUrlIndex = index;
        if (status != 4) {
            List<OrderRealTimeTextBean> list2 = new ArrayList<>();
            for (RealTimeTextBean realTimeTextBean : list) {
                OrderRealTimeTextBean orderRealTimeTextBean = new OrderRealTimeTextBean();
                orderRealTimeTextBean.setEndTime(realTimeTextBean.getEnd_time());
                orderRealTimeTextBean.setStartTime(realTimeTextBean.getStart_time());
                orderRealTimeTextBean.setSentences(realTimeTextBean.getSentences());
                list2.add(orderRealTimeTextBean);
            }
            audioData.setContentText(new Gson().toJson(list2));
        }
        if (audioData != null && audioData.getUploadCloudStatus() == 1 && !TextUtils.isEmpty(audioData.getServerFileId())) {
            if (!TextUtils.isEmpty(audioData.getContentText()) && !audioData.getContentText().equals("[]")) {
                mPresenter.getShareUrl(2, "", audioData.getServerFileId(), audioData.getFileCloudUrl(), audioData.getContentText());
            } else {
                mPresenter.getShareUrl(3, "", audioData.getServerFileId(), audioData.getFileCloudUrl(), "");
            }
        } else {
            if (TextUtils.isEmpty(audioData.getFileLocalPath())) {
                showToast("文件异常");
            } else {
                showUploadAndShareDialog(audioData);
            }
        }
    }

    /**
     * 检查云端空间后上传音频用于分享
     */
    private void showUploadAndShareDialog(AudioFileBean dataBean) {
        if (UserManager.isVip()) {
            // Checks cloud space against the file size. VIP users get a toast when it is short,
            // non-VIP users the VIP dialog, and otherwise the upload starts.
            if (!UserManager.isCloudSpaceEnough(dataBean.getFileSize())) {
                showToast(getResources().getString(R.string.toast_cloud_not_enough));
                return;
            }
        } else {
            if (!UserManager.isCloudSpaceEnough(dataBean.getFileSize())) {
                click_vip_postion = "引导弹框_分享链接云端空间不足";
                showVipHitDialog("扩大云端空间", true, true, "你的云端空间不足，开通会员\n云端空间扩大至5GB");
                return;
            }
        }
        mPresenter.uploadAudio(dataBean);

    }

    @Override
    public void showGetShareUrl(AudioShareUrlBean audioShareUrlBean) {
        // Sends the URL to the target saved in shareUrlIndex: 1 and 2 share a web page, 3 opens
        // the QR popup, 4 copies the URL and 5 opens the system share sheet.
        String shareUrl = audioShareUrlBean.getWebpage_url();
        switch (shareUrlIndex) {
            case 1:
                if (AppUtils.getAppPackageName().equals("cn.daltaro.zld.penney.voicetotext")) {
                    // In one build, when the response carries a mini-app path and user name,
                    // target 1 shares a snapshot of li_base through it; otherwise it falls back to
                    // the web page.
                    if (audioShareUrlBean.getWechat_miniapp() != null && !TextUtils.isEmpty(audioShareUrlBean.getWechat_miniapp().getPath()) && !TextUtils.isEmpty(audioShareUrlBean.getWechat_miniapp().getUser_name())) {
                        Bitmap bitmap = BitmapUtils.loadBitmapFromView(li_base);
                        ShareUtils.shareMiniProgramBitmap(RealTimeAsrDetailActivity.this, shareUrl, fileName, UserManager.getShareDesc(""),
                                audioShareUrlBean.getWechat_miniapp().getPath(), audioShareUrlBean.getWechat_miniapp().getUser_name(), bitmap);
                    } else {
                        ShareUtils.shareWebPage(RealTimeAsrDetailActivity.this, R.mipmap.icon2, fileName, UserManager.getShareDesc(""), shareUrl, SHARE_MEDIA.WEIXIN);
                    }
                } else {
                    ShareUtils.shareWebPage(RealTimeAsrDetailActivity.this, R.mipmap.icon2, fileName, UserManager.getShareDesc(""), shareUrl, SHARE_MEDIA.WEIXIN);
                }
                break;
            case 2:
                ShareUtils.shareWebPage(RealTimeAsrDetailActivity.this, R.mipmap.icon2, fileName, UserManager.getShareDesc(""), shareUrl, SHARE_MEDIA.QQ);
                break;
            case 3:
                // The QR description is the modified date, total time and file extension,
                // separated by spaces.
                showQrCodeSharePop(fileName, createTime + "    " + tvTotalTime.getText().toString() + "   " + format, shareUrl);
                break;
            case 4:
                ClipboardManager cm_share_url = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData urlclip = ClipData.newPlainText("", shareUrl);
                cm_share_url.setPrimaryClip(urlclip);
                showToast("复制链接成功");
                break;
            case 5:
                Intent intent_more = new Intent();
                intent_more.setAction(Intent.ACTION_SEND);
                intent_more.putExtra(Intent.EXTRA_TEXT, shareUrl);
                intent_more.setType("text/plain");
                startActivity(intent_more);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSupportLang(List<SupportLanguageBean> listLang) {
        // Stored for the translate popup, which shows whatever list is here when it opens.
        this.listLang = listLang;
    }

    @Override
    public void onPause() {
        // Pauses by clicking the play button, so the icon and tick change the same way as a user
        // tap.
        super.onPause();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                ivPlayPause.performClick();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes the overlay for a user who became VIP while away.
        if (UserManager.isVip()) {
            ll_zd.setVisibility(View.GONE);
            scrollViewShow.setMScroll(true);
            tvNavigationBarRight.setVisibility(View.VISIBLE);
        }
    }

    private void showVipHitDialog(String content, boolean visible1, boolean visible2, String text) {
        // The dialog is reused, and its content is reset on every call. onGoVip reads
        // click_vip_postion without a null check, so callers set it first; every caller here does.
        MobclickAgent.onEvent(RealTimeAsrDetailActivity.this, "Zhtj_FileDetailFunction_VIP");
        if (vipHitDialog == null) {
            vipHitDialog = new VipHintDialog(this);
        }
        vipHitDialog.setContent(content);
        vipHitDialog.setSubmitVisible(visible1);
        vipHitDialog.setSubmitText("我知道了");
        vipHitDialog.setHittext(text);
        vipHitDialog.setHintVisible(visible2);
        vipHitDialog.setListener(new VipHintDialog.OnVipDialogListener() {
            @Override
            public void onSubmit() {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onGoVip() {
                if (!click_vip_postion.equals("")) {
                    MobclickAgent.onEventObject(RealTimeAsrDetailActivity.this, "Um_Event_VipClick", EventParams.of("Um_Key_SourceEnterBuyPage", click_vip_postion));
                }
                ActivityUtils.startVip(RealTimeAsrDetailActivity.this);
            }

            @Override
            public void onZdl() {

            }
        });
        vipHitDialog.show();
    }

    /**
     * 最大限制弹框
     */
    private void showLiveMaxHitDialog() {
        // Built once and reused; its save action does nothing.
        if (liveMaxHitDialog == null) {
            liveMaxHitDialog = new LiveVipMaxTimeDialog2(this);
        }
        liveMaxHitDialog.setListener(new LiveVipMaxTimeDialog2.OnLiveVipSaveListener() {
            @Override
            public void onSave() {
            }
        });
        liveMaxHitDialog.show();
    }

    private void showTransLangPop() {
        // Passes the current language list and opens the translate screen with the title, the
        // chosen language pair and the current text.
        if (transLangPop == null) {
            transLangPop = new TransLangPop(this);
        }
        transLangPop.setListLang(listLang);
        transLangPop.setOnLangSelectListener(new TransLangPop.OnLangSelectListener() {
            @Override
            public void onLangSelect(String from, String to) {
                startActivity(TranslateActivity.class, TranslateActivity.setParams(fileName, from, to, tvContent.getText().toString()));
            }
        });
        transLangPop.showPopupWindow();
    }


}
