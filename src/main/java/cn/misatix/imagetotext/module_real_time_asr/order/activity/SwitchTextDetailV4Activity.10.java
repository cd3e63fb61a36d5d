package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseMvpActivity;
import app.config.AppConfig2;
import voice2text.contract.ExportContract;
import app.core.AppBootstrap;
import app.voice.presenter.AudioOperatePresenter;
import user.UserManager;
import app.media.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import app.media.FileNameUtils;
import utils.FileOpenUtils;
import app.media.ShareUtils;
import app.media.TimeUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;
import cn.misatix.imagetotext.module_real_time_asr.util.BitmapUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SwitchTextDetailV4Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {

    private AudioFileBean audioFileBean;
    public OrderRealTimeTextNewBean.Text.Detail currentRealTimeTextBean;
    public int item_item_position;
    public int item_item_toal;
    public int item_position;
    private TextView mTvTotalTime;
    private Disposable updateDisposable;

    @Override
    public void onDestroy() {
        releaseMediaPlayer();
        disposable();
        updateDisposable();
        super.onDestroy();
        // The "gjzx_ly" preference is cleared on both pause and destroy.
        AppConfig2.putPref("gjzx_ly", "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks to save while editing, otherwise it closes. The event is always reported as
        // not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isEidt) {
                showSaveHitDialog();
            } else {
                finish();
            }
            return false;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        AppConfig2.putPref("gjzx_ly", "");
        // Pause through the button's click handler so the icon and timers change together with
        // playback.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mIvPlayPause.performClick();
        }
    }

    private RecyclerView mRvList;
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();
    public RealTimeAdapter adapter;
    private int status = -1;//转写任务状态（4已转写）
    private String orderId = "";
    private String playUrl;
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    private OrderRealTimeTextNewBean.Setting setting;
    private MediaPlayer mediaPlayer;
    private String voiceCloudId;
    private String name;//音频文件名称
    private ImageView mIvPlayPause;//播放暂停
    private int shareIndex;
    private String createTime;//创建时间
    private TextView mTvFileTime;//创建时间
    private int Is_deduct_texttime = 0;//时长已经使用
    public boolean isUserTouch = false;
    public boolean isClick_sd = false;
    private boolean isplayTimeUpdata = false;
    public boolean isfcvip = false;
    public boolean isEidt = false;//是否在编辑
    private String fontPath = AppBootstrap.getApp().getExternalFilesDir("IdcTmp").getAbsolutePath() + File.separator + "DENG.TTF";
    private int shareUrlIndex = 0;//分享 1微信好友 2QQ好友 3二维码 4复制链接 5其他
    private LinearLayout mLiBase;
    /**
     * 下载后的处理方式 1系统打开 2保存文件 3跳转页面
     */
    private int downloadUsed = 1;
    public String[] colors = {
            "#ec6800", "#d6e9ca", "#bbc8e6", "#4d5aaf", "#f19072", "#f5e56b", "#007b43", "#674196"
    };

    private List<SupportLanguageBean> listLang = new ArrayList<>();

    public void renderResults(EditText pb, android.text.SpannableString content) {
        if (pb != null) {
            // Remember the cursor before replacing the text, and restore it only if it still fits
            // the new length.
            click_selection = pb.getSelectionEnd();
            pb.setText(content);
            pb.setMovementMethod(cn.daltaro.zldkj.voice2textbaselibrary.widget.LinkClickMovementMethod.getInstance());
            // 恢复光标位置，超出新文本长度时不设置
            if (click_selection <= pb.getText().toString().length()) {
                pb.setSelection(click_selection);
            }
            scrollToPlayIndex(pb);
        }
    }

    @Override
    public void showCreateDoc(String path) {
        FileOpenUtils.openFile(mActivity, path);
    }

    @Override
    public void showCreateTxt(String path) {
        FileOpenUtils.openFile(mActivity, path);
    }

    @Override
    public void showDownLoadFont(String path) {
        // The path argument is ignored. The popup always uses the local font path.
        showAudioImportHitPop("pdf", fontPath);
    }

    @Override
    public void showDownloadAudioTmp(String path) {
        // downloadUsed picks the action: 1 opens the file, 2 saves a copy, 3 opens a page with the
        // path and name.
        switch (downloadUsed) {
            case 1:
                FileOpenUtils.openFile(this, path);
                break;
            case 2:
                mPresenter.saveFile(this, new File(path));
                break;
            case 3:
                Bundle bundle = new Bundle();
                bundle.putString("key_for_path", path);
                bundle.putString("KEY_FOR_NAME", name);
                ActivityUtils.startMakeVideo(this, bundle);
                break;
        }
    }

    @Override
    public void showGetShareUrl_new(AudioShareUrlBean bean) {
        String shareUrl = bean.getWebpage_url();
        // shareUrlIndex picks the channel: 1 WeChat, 2 QQ, 3 QR code, 4 clipboard, 5 system share.
        // Other values do nothing.
        switch (shareUrlIndex) {
            case 1:
                // Only this package tries the WeChat mini program, and only when both its path and
                // user name are present. Otherwise it sends a web link.
                if (AppUtils.getAppPackageName().equals("cn.daltaro.zld.penney.voicetotext")) {
                    if (bean.getWechat_miniapp() != null && !TextUtils.isEmpty(bean.getWechat_miniapp().getPath())
                            && !TextUtils.isEmpty(bean.getWechat_miniapp().getUser_name())) {
                        Bitmap bitmap = BitmapUtils.loadBitmapFromView(mLiBase);
                        ShareUtils.shareMiniProgramBitmap(this, shareUrl, name, UserManager.getShareDesc(""),
                                bean.getWechat_miniapp().getPath(), bean.getWechat_miniapp().getUser_name(), bitmap);
                    } else {
                        ShareUtils.shareWebPage(this, R.mipmap.icon2, name, UserManager.getShareDesc(""), shareUrl,
                                SHARE_MEDIA.WEIXIN);
                    }
                } else {
                    ShareUtils.shareWebPage(this, R.mipmap.icon2, name, UserManager.getShareDesc(""), shareUrl,
                            SHARE_MEDIA.WEIXIN);
                }
                break;
            case 2:
                ShareUtils.shareWebPage(this, R.mipmap.icon2, name, UserManager.getShareDesc(""), shareUrl,
                        SHARE_MEDIA.QQ);
                break;
            case 3:
                // The subtitle is creation time, duration and format separated by spaces, for
                // example "2020-01-01 10:00    05:30   mp3".
                showQrCodeSharePop(name, createTime + "    " + mTvTotalTime.getText().toString() + "   " + format,
                        shareUrl);
                break;
            case 4:
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("", shareUrl));
                showToast("复制链接成功");
                break;
            case 5:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                intent.setType("text/plain");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoginView() {
        // The submit popup opens only for a logged-in user with isfcvip set, and not when
        // transcription is already finished (status 4).
        if (UserManager.isLogin() && isfcvip) {
            if (status == 4) {
                return;
            }
            showAudio2TxtSubmitPop();
        }
    }

    @Override
    public void showSaveFile(boolean isSucceed) {
        if (isSucceed) {
            showToast("保存成功,请去文件管理里 DCIM/0爱转写0 目录查看");
        } else {
            showToast("保存失败");
        }
    }

    @Override
    public void showSubmit(View view) {
        clickView(view);
    }

    @Override
    public void showSupportLang(List<SupportLanguageBean> listLang) {
        this.listLang = listLang;
    }

    @Override
    public void showUpdataUserInfo() {
        updateUi();
    }

    @Override
    public void showUpdateAudioInfo() {
        // Re-reads the record from the database, then overwrites its text with the in-memory list.
        // Screen edits are kept over what was stored.
        audioFileBean = DBAudioFileUtils.queryAudioFileByRecordId(audioFileBean.getAudioId());
        audioFileBean.setContentText(new Gson().toJson(list_text));
        status = audioFileBean.getSwitchTextStatus();
        orderId = audioFileBean.getSwitchTextOrderId();
        updateUi();
        // A status of 0 means no transcription is running, so polling starts only for other
        // states.
        if (status != 0) {
            startTimer();
        }
    }

    @Override
    public void showVoiceTextOrderDetail(VoiceTextOrderDetailBean bean, boolean isRefresh) {
        // Logs one analytics event per audio source value from 1 to 4. Other values log nothing.
        if (bean.getVoice_from() == 1) {
            MobclickAgent.onEvent(this, "Zhtj_Recoord_FileDetailFunction_Click");
        } else if (bean.getVoice_from() == 2) {
            MobclickAgent.onEvent(this, "Zhtj_ASRDetailFunction_FileDetailFunction_Click");
        } else if (bean.getVoice_from() == 3) {
            MobclickAgent.onEvent(this, "Zhtj_ImportFile_FileDetailFunction_Click");
        } else if (bean.getVoice_from() == 4) {
            MobclickAgent.onEvent(this, "Zhtj_AudioLinkToText_FileDetailFunction_Click");
        }
        mTvFileTime.setText(bean.getCreate_datetime());
        createTime = bean.getCreate_datetime();
        Is_deduct_texttime = bean.getIs_deduct_texttime();
        // Extension of the real audio URL, for example "mp3" from ".../a.mp3". It is shown in the
        // QR share subtitle.
        format = FileNameUtils.getExtension(FileNameUtils.getFileName(bean.getVoice_url_true()));
        voiceCloudId = bean.getVoice_cloud_id();
        name = bean.getVoice_file_name();
        playUrl = bean.getVoice_url_true();
        status = bean.getStatus();
        initMediaPlayer();
        if (status == 4) {
            try {
                if (bean.getIs_role() == 1) {
                    // 无角色数据时，把全部句子合并成一个说话人的段落
                    OrderRealTimeTextNewBean newBean = new OrderRealTimeTextNewBean();
                    list_text.clear();
                    list_role.clear();
                    list_mark.clear();
                    newBean.setMark(list_mark);
                    OrderRealTimeTextNewBean.Role role = new OrderRealTimeTextNewBean.Role();
                    role.setSpeakerName("说话人-0");
                    role.setSpeakerId(0);
                    role.setBgColor(colors[1]);
                    list_role.add(role);
                    newBean.setRole(list_role);
                    OrderRealTimeTextNewBean.Setting newSetting = new OrderRealTimeTextNewBean.Setting();
                    newSetting.setIsShowTime(true);
                    newSetting.setIsShowSpeaker(true);
                    newBean.setSetting(newSetting);
                    this.setting = newSetting;
                    OrderRealTimeTextNewBean.Text text = new OrderRealTimeTextNewBean.Text();
                    // Any failure in this block, including a null or empty list from this JSON, is
                    // caught below. In that case list_text has already been cleared and keeps only
                    // what was added before the throw.
                    List<OrderRealTimeTextBean> list = new Gson().fromJson(bean.getThird_voicetext_content_detail(),
                            new TypeToken<ArrayList<OrderRealTimeTextBean>>() {}.getType());
                    List<OrderRealTimeTextNewBean.Text.Detail> details = new ArrayList<>();
                    String sentences = "";
                    for (int i = 0; i < list.size(); i++) {
                        sentences = sentences + list.get(i).getSentences();
                        OrderRealTimeTextNewBean.Text.Detail detail = new OrderRealTimeTextNewBean.Text.Detail();
                        detail.setEndTime("" + list.get(i).getEndTime());
                        detail.setStartTime("" + list.get(i).getStartTime());
                        detail.setSentences(list.get(i).getSentences());
                        details.add(detail);
                    }
                    text.setSentences(sentences);
                    text.setDetail(details);
                    // Needs at least one sentence. For a single sentence from 1200 to 3400, the
                    // paragraph spans 1200 to 3400.
                    text.setStartTime("" + list.get(0).getStartTime());
                    text.setEndTime("" + list.get(list.size() - 1).getEndTime());
                    text.setSpeakerName("说话人-0");
                    text.setSpeakerId(0);
                    text.setBgColor(colors[1]);
                    list_text.add(text);
                    newBean.setText(list_text);
                    orderRealTimeTextNewBean = newBean;
                    if (audioFileBean != null) {
                        audioFileBean.setContentText(new Gson().toJson(orderRealTimeTextNewBean));
                    }
                } else if (!TextUtils.isEmpty(bean.getThird_voicetext_content_new())) {
                    if (audioFileBean != null) {
                        audioFileBean.setContentText(bean.getThird_voicetext_content_new());
                    }
                    orderRealTimeTextNewBean = new Gson().fromJson(bean.getThird_voicetext_content_new(),
                            new TypeToken<OrderRealTimeTextNewBean>() {}.getType());
                    list_text.clear();
                    list_role.clear();
                    list_mark.clear();
                    list_text.addAll(orderRealTimeTextNewBean.getText());
                    list_role.addAll(orderRealTimeTextNewBean.getRole());
                    list_mark.addAll(orderRealTimeTextNewBean.getMark());
                    this.setting = orderRealTimeTextNewBean.getSetting();
                    // 按说话人 id 给每段文字补上颜色和名称
                    for (int i = 0; i < list_text.size(); i++) {
                        for (int j = 0; j < list_role.size(); j++) {
                            if (list_role.get(j).getSpeakerId() == list_text.get(i).getSpeakerId()) {
                                list_text.get(i).setBgColor(list_role.get(j).getBgColor());
                                list_text.get(i).setSpeakerName(list_role.get(j).getSpeakerName());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Rebuild each paragraph's text from its detail sentences so the two never disagree.
            // An edit stored only in the details wins over the paragraph text.
            for (OrderRealTimeTextNewBean.Text text : list_text) {
                String joined = "";
                for (OrderRealTimeTextNewBean.Text.Detail detail : text.getDetail()) {
                    joined = joined + detail.getSentences();
                }
                if (!joined.equals(text.getSentences())) {
                    text.setSentences(joined);
                }
                // 段落结尾的逗号换成句号
                String sentences = text.getSentences();
                if (sentences.endsWith("，")) {
                    text.setSentences(sentences.substring(0, sentences.length() - 1) + "。");
                }
                // Tests the text as it was before the Chinese-comma replacement above, so at most
                // one of the two rewrites applies. "好，" becomes "好。" and "ok, " becomes "ok. ".
                if (sentences.endsWith(", ")) {
                    text.setSentences(sentences.substring(0, sentences.length() - 2) + ". ");
                }
            }
            mRvList.setVisibility(View.VISIBLE);
            adapter.setMark(list_mark);
            // setting must be non-null by now. The role branch creates one, and the JSON branch
            // takes it from the parsed bean.
            adapter.setVisibilityName(this.setting.isIsShowSpeaker());
            adapter.setVisibilityTime(this.setting.isIsShowTime());
            adapter.setNewInstance(list_text);
        } else {
            dismissLoadingCustomDialog();
        }
        updateUi();
        updateDb();
        // A share request made before the detail loaded is carried out now that the text exists.
        if (shareIndex > 0) {
            shareTxtOrWord();
        }
    }

    private String format;

    private Disposable disposable;

    /**
     * Stop the progress subscription before releasing, so it never polls a released player.
     * Nulling the field lets other checks see there is no player.
     */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            disposable();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * With isall, paragraph texts are joined with nothing between them. Otherwise each paragraph
     * is preceded by CRLF, then an optional speaker name and start time, then the text. startTime
     * must parse as an int. A null or empty list gives "".
     */
    public String setword(boolean isspeacker, boolean istime, boolean isall) {
        String shareStr = "";
        if (list_text == null) {
            shareStr = "";
        } else if (list_text.size() <= 0) {
            shareStr = "";
        } else {

            if (isall) {
                for (OrderRealTimeTextNewBean.Text textBean : list_text) {
                    shareStr += (textBean.getSentences());
                }
            } else {
                for (OrderRealTimeTextNewBean.Text text : list_text) {
                    shareStr = shareStr + "\r\n";
                    // Paragraphs with an empty speaker name never show a name. Without time, they
                    // get a single-space line so the layout matches.
                    if (text.getSpeakerName().equals("")) {
                        if (istime) {
                            shareStr = shareStr + TimeUtils.formatTime(
                                Integer.parseInt(text.getStartTime())) + "\r\n";
                            shareStr = shareStr + text.getSentences() + "\r\n";
                        } else {
                            shareStr = shareStr + " " + "\r\n";
                            shareStr = shareStr + text.getSentences() + "\r\n";
                        }
                    } else {
                        if (isspeacker) {
                            shareStr = shareStr + (text.getSpeakerName() + "  ");
                        } else {
                            shareStr = shareStr + ("" + "");
                        }
                        if (istime) {
                            shareStr = shareStr + TimeUtils.formatTime(
                                Integer.parseInt(text.getStartTime())) + "\r\n";
                            shareStr = shareStr + text.getSentences() + "\r\n";
                        } else {
                            shareStr = shareStr + "" + "\r\n";
                            shareStr = shareStr + text.getSentences() + "\r\n";
                        }
                    }
                }
            }
        }
        return shareStr;
    }

    /**
     * State 1 enables or shows the view. In one package, states 2 and 3 disable it and dim it to
     * 0.5, and state 4 only dims it. In other packages, any state other than 1 hides it.
     */
    public void setviewhit(View view, int state) {
        if (getPackageName().equals("cn.zhixiohao.speechtotext")) {
            if (state == 1) {
                view.setClickable(true);
                view.setEnabled(true);
                view.setAlpha(1.0F);
            } else if (state == 2) {
                view.setClickable(false);
                view.setEnabled(false);
                view.setAlpha(0.5F);
            } else if (state == 3) {
                view.setClickable(false);
                view.setEnabled(false);
                view.setAlpha(0.5F);
            } else if (state == 4) {
                view.setAlpha(0.5F);
            }
        } else if (state == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private int click_selection = 0;
    public boolean isTextWatcher = false;

    public int x;
    public int y;

    public void setDoubleClick(View v, final String startTime1, final String endTime) {
        // When editing, pause playback and its progress updates so the tapped text can be edited
        // without the highlight moving.
        if (isEidt) {
            isTextWatcher = true;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                    mediaPlayer.pause();
                    disposable();
                }
            }
        }
        if (mediaPlayer != null) {
            // Seek 500 ms past the sentence start so playback lands inside the tapped sentence
            // rather than on its boundary. startTime1 must be a whole number of milliseconds, or
            // parseInt throws.
            seekTo(Integer.parseInt(startTime1) + 500, mediaPlayer);
            // Clearing the current sentence lets the next progress tick choose the highlight
            // again.
            currentRealTimeTextBean = null;
            isClick_sd = true;
            if (ispostionLastFirst()) {
                isplayTimeUpdata = true;
                playTimeUpdata(mediaPlayer);
                isUserTouch = false;
            } else {
                isplayTimeUpdata = false;
                setopo(startTime1, endTime);
            }
        }
        // The long-press popup appears only outside edit mode, and the flag is reset so the next
        // plain tap does not show it.
        if (isLongClick && !isEidt) {

            showDoubleClickPop(x, y, startTime1, endTime);
            isLongClick = false;
        }
    }

    public void seekTo(int time, MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            // SEEK_CLOSEST_SYNC needs API 26. Older versions fall back to the default seek.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(time, MediaPlayer.SEEK_CLOSEST_SYNC);
            } else {
                mediaPlayer.seekTo(time);
            }

        }

    }

    private boolean isLongClick = false;
}
