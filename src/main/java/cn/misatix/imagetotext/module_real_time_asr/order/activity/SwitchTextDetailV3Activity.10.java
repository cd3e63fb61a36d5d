package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.core.AppBootstrap;
import app.config.AppConfig2;
import app.media.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import utils.FileOpenUtils;
import app.media.ShareUtils;
import app.media.TimeUtils;
import app.ui.base.BaseMvpActivity;
import user.UserManager;
import app.voice.presenter.AudioOperatePresenter;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.ClickableMovementMethod;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.util.BitmapUtils;
import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import voice2text.contract.ExportContract;

/**
 * Transcript detail screen: plays the source audio, renders the sentence list into an editable
 * view and routes presenter callbacks (export, share, download) to UI actions.
 */
public class SwitchTextDetailV3Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {


    private AudioFileBean audioFileBean;

    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private int status = -1;
    private String orderId = "";
    public boolean isfcvip = false;

    private int downloadUsed = 1; // 下載使用類型  1 查看文件  2 保存文件
    private String name;
    private String createTime;


    private boolean isLongClick;

    public  int item_position;  //第几段
    public  int item_item_position; //具体那句话
    public  int item_item_toal; //总字数
    public  boolean isTextWatcher = false;
    private int click_selection = 0; //按下键盘光标



    private String format;


    private Disposable disposable;

    private ImageView mIvPlayPause;
    private LinearLayout mLiBase;
    private TextView mTvTotalTime;
    private MediaPlayer mediaPlayer;

    /**
     * The player is released before super.onDestroy; the "gjzx_ly" preference is cleared here and
     * in onPause.
     */
    @Override
    public void onDestroy() {
        releaseMediaPlayer();
        disposable();
        updateDisposable();
        super.onDestroy();
        AppConfig2.putPref("gjzx_ly", "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While editing, back shows the save prompt instead of closing. Returning false leaves the
        // key event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isEidt) {
                showSaveHitDialog();
            } else {
                finish();
            }
        }
        return false;
    }





    @Override
    public void onPause() {
        super.onPause();
        AppConfig2.putPref("gjzx_ly", "");
        // Pausing goes through the play/pause button click so the icon and timer state change the
        // same way as a user tap.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mIvPlayPause.performClick();
        }
    }





    /**
     * The progress subscription is disposed before stop/release so no timer tick touches a
     * released player; the field is nulled so repeated calls are no-ops.
     */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            disposable();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    public void renderResults(EditText  tvContent,SpannableString textView) {


           new StringBuilder().append("当前的item_postion=").append(item_position);
           new StringBuilder().append("item_item_position="+item_item_position+"=="+item_item_toal);
           if (tvContent!=null) {
               new StringBuilder().append("tvContent=").append(tvContent.getText().toString());
               new StringBuilder().append("tvContent="+tvContent.getText().toString().length());

               // The cursor position is read before setText, because replacing the text resets the
               // selection; it is restored only if it still fits the new text length.
               click_selection = tvContent.getSelectionEnd();
               new StringBuilder().append("click_selection="+click_selection);
               tvContent.setText(textView);
               // The movement method is set again after each setText so the clickable spans in the
               // rendered text stay clickable.
               tvContent.setMovementMethod(ClickableMovementMethod.getInstance());
               // The cursor is restored only if it is no past the end of the new text, because
               // setSelection throws for an index beyond the length.
               if (click_selection<=tvContent.getText().toString().length()){
                   tvContent.setSelection(click_selection);
               }
               scrollToPlayIndex(tvContent);

           }


    }

    public int x;
    public int y;

    /**
     * Mode 1 enables the view; modes 2 and 3 disable and dim it; mode 4 only dims it and leaves it
     * clickable. Other values leave the view unchanged.
     */
    public void setviewhit(View v, int i) {

        if (i == 1) {
            v.setClickable(true);
            v.setEnabled(true);
            v.setAlpha(1f);
        } else if (i == 2) {
            v.setClickable(false);
            v.setEnabled(false);
            v.setAlpha(0.5f);
        } else if (i == 3) {
            v.setClickable(false);
            v.setEnabled(false);
            v.setAlpha(0.5f);
        } else if (i == 4) {
            v.setAlpha(0.5f);
        }
    }


    private Disposable updateDisposable;


    private List<SupportLanguageBean> listLang = new ArrayList<>();

    private String fontPath = AppBootstrap.getApp().getExternalFilesDir("IdcTmp").getAbsolutePath() + File.separator + "DENG.TTF";

    @Override
    public void showSupportLang(List<SupportLanguageBean> list) {
        listLang = list;

    }

    @Override
    public void showCreateTxt(String txtPath) {
        FileOpenUtils.openFile(mActivity, txtPath);

    }

    @Override
    public void showCreateDoc(String path) {
        FileOpenUtils.openFile(mActivity, path);
    }

    @Override
    public void showDownLoadFont(String name) {
        new StringBuilder().append("222222" + name);
        showAudioImportHitPop("pdf", fontPath);
    }

    @Override
    public void showDownloadAudioTmp(String path) {
        // downloadUsed chooses what to do with the downloaded file: 1 opens it, 2 saves it, 3
        // opens another screen with path and name. Any other value does nothing.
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


    private int shareUrlIndex = 0;

    @Override
    public void showGetShareUrl_new(AudioShareUrlBean data) {
        String shareUrl = data.getWebpage_url();
        new StringBuilder().append("shareUrl:" + shareUrl);
        new StringBuilder().append("shareUrlIndex:" + shareUrlIndex);
        // shareUrlIndex chooses the target: 1 WeChat, 2 QQ, 3 QR-code popup, 4 clipboard, 5 system
        // share sheet. Any other value does nothing.
        switch (shareUrlIndex) {
            default:
                break;
            case 1:
                //微信


                if (AppUtils.getAppPackageName().equals("cn.daltaro.zld.penney.voicetotext")) {
                    // The mini-program share is used only for this package and only when the
                    // server sent both a mini-program path and user name; otherwise it falls back
                    // to a plain web-page share.
                    if (data.getWechat_miniapp() != null
                            && !TextUtils.isEmpty(data.getWechat_miniapp().getPath())
                            && !TextUtils.isEmpty(data.getWechat_miniapp().getUser_name())
                    ) {
                        // The bitmap is drawn from the mLiBase view at share time, so it reflects
                        // what is on screen then.
                        Bitmap bitmap = BitmapUtils.loadBitmapFromView(mLiBase);
                        ShareUtils.shareMiniProgramBitmap(this, shareUrl, name,
                                UserManager.getPrefString(""),
                                data.getWechat_miniapp().getPath(), data.getWechat_miniapp().getUser_name(), bitmap);
                    } else {
                        ShareUtils.shareWebPage(this, R.mipmap.icon2, name,
                                UserManager.getPrefString(""),
                                shareUrl, SHARE_MEDIA.WEIXIN);
                    }
                } else {
                    ShareUtils.shareWebPage(this, R.mipmap.icon2, name,
                            UserManager.getPrefString(""),
                            shareUrl, SHARE_MEDIA.WEIXIN);
                }

                break;
            case 2:
                //QQ
                ShareUtils.shareWebPage(this, R.mipmap.icon2, name,
                        UserManager.getPrefString(""),
                        shareUrl, SHARE_MEDIA.QQ);

                break;
            case 3:

                showQrCodeSharePop(name, createTime + "    " + mTvTotalTime.getText().toString()+ "   " + format, shareUrl);

                break;
            case 4:
                //复制连接
                // 得到剪贴板管理器：
                ClipboardManager cmb = (ClipboardManager) getSystemService(
                        Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("", shareUrl));
                showToast("复制链接成功");
                break;
            case 5:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND); // action为发送
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl); // 分享的内容
                intent.setType("text/plain"); // 分享发送到数据类型
                startActivity(intent);
                break;
        }
    }


    @Override
    public void showUpdateAudioInfo() {
        // Reloads the record from the database by its audio id, then overwrites its content with
        // the in-memory sentence list, so unsaved edits survive the refresh.
        audioFileBean = DBAudioFileUtils.queryAudioFileByRecordId(audioFileBean.getAudioId());
        audioFileBean.setContentText(new Gson().toJson(list_text));
        status = audioFileBean.getSwitchTextStatus();
        orderId = audioFileBean.getSwitchTextOrderId();
        updateUi();
        // A status other than 0 starts the polling timer; status 0 does not.
        if (status != 0)
            startTimer();
    }


    @Override
    public void showUpdataUserInfo() {

        updateUi();

    }


    @Override
    public void showSubmit(View view) {

        clickView(view);
    }

    @Override
    public void showSaveFile(boolean b) {
        if (b) {
            showToast("保存成功,请去文件管理里 DCIM/0爱转写0 目录查看");

        } else {
            showToast("保存失败");
        }
    }


    @Override
    public void showLoginView() {
        new StringBuilder().append(UserManager.isLogin() + "==" + isfcvip);
        if (UserManager.isLogin() && isfcvip) {
            // Status 4 suppresses the submit popup even for a logged-in user with isfcvip set.
            if (status == 4)
                return;
            showAudio2TxtSubmitPop();
        }

    }

    /**
     * Builds plain text from the sentence list; returns "" for a null or empty list. isNoTime
     * joins sentences with no separators and ignores the other two flags.
     */
    public String setword(boolean isSpeaker,boolean isTime, boolean isNoTime) {

        String word = "";
        if (list_text != null && list_text.size() > 0) {

            if (isNoTime) {
                for (OrderRealTimeTextNewBean.Text text : list_text) {
                    word = word + text.getSentences();
                }
            } else {

                for (OrderRealTimeTextNewBean.Text text : list_text) {

                    // Every sentence block starts with CRLF, so the result also begins with a line
                    // break.
                    word = word + "\r\n";

                  // A sentence with an empty speaker name never shows a speaker, whatever
                  // isSpeaker says; getSpeakerName must not return null here.
                  if (text.getSpeakerName().equals("")){
                         if (isTime) {
                              // getStartTime must hold an integer string, or parseInt throws.
                              word = word + "" + TimeUtils.formatTime(Integer.parseInt(text.getStartTime())) + "\r\n" + text.getSentences()+"\r\n";
                            } else {
                              word = word + " " + "\r\n" + text.getSentences()+"\r\n";
                            }
                    }else{
                      if (isSpeaker) {
                          word = word +text.getSpeakerName() + "  " ;
                      }
                         if (isTime) {
                              word = word + TimeUtils.formatTime(Integer.parseInt(text.getStartTime())) + "\r\n" + text.getSentences()+"\r\n";
                            } else {
                              word = word +  "\r\n" + text.getSentences() +"\r\n";
                            }
                    }

                    }

            }

        }
        return word;
    }

    public boolean isEidt;


    /**
     * On API 26+ SEEK_CLOSEST seeks to the exact time instead of the nearest sync frame; older
     * versions use the plain seek. A null player is ignored.
     */
    public void seekTo(int s, MediaPlayer mMediaPlayer) {
        if (mMediaPlayer != null)
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mMediaPlayer.seekTo(s, MediaPlayer.SEEK_CLOSEST);
            } else {
                mMediaPlayer.seekTo(s);
            }
    }



    public void setDoubleClick(View view, String start_time, String end_time) {
        new StringBuilder().append("startTime=" + start_time + "====endTime=" + end_time);



        // While editing, playback is paused and the progress subscription dropped, so the text the
        // user is typing is not rewritten by playback highlighting.
        if (isEidt) {
            isTextWatcher = true;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                mediaPlayer.pause();
                disposable();
            }
        }


        if (mediaPlayer != null) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The seek lands 500 ms after the sentence start, so a sentence starting at
                // "12000" plays from 12500; start_time must parse as an integer or this throws
                // NumberFormatException.
                mediaPlayer.seekTo(Integer.parseInt(start_time) + 500, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(Integer.parseInt(start_time) + 500);
            }
            // Cleared before the progress update so the next update treats the current sentence as
            // new and re-renders the highlight.
            currentRealTimeTextBean = null;
            playTimeUpdata(mediaPlayer);
        }





        // The position popup only appears for a long press outside edit mode; the flag is reset
        // only after the popup is shown, so a long press during editing stays pending.
        if (isLongClick) {
            if (!isEidt) {
                showDoubleClickPop(x, y, start_time, end_time);
                isLongClick = false;
            }
        }
    }
    public OrderRealTimeTextNewBean.Text.Detail currentRealTimeTextBean;

}
