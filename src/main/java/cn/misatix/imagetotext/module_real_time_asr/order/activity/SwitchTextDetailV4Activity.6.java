package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.base.BaseMvpActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.common.dialog.Audio2TxtSubmitDialog;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.Audio2TxtSubmitPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.AudioImportHitPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.AudioShareExportPop;
import cn.misatix.imagetotext.module_real_time_asr.util.AppConfig;
import com.umeng.analytics.MobclickAgent;
import constants.AppConstants;
import analytics.EventParams;
import voice2text.contract.ExportContract;
import io.reactivex.disposables.Disposable;
import app.voice.presenter.AudioOperatePresenter;
import app.media.ActivityUtils;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.ShareUtils;
import app.media.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SwitchTextDetailV4Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {

    private LinearLayout mIvEdit;
    private RecyclerView mRvList;
    private LinearLayout mLlZd;
    private RelativeLayout mRlCon;
    private LinearLayout mLlContainerTxt;
    private LinearLayout mLlContainerWord;
    private LinearLayout mLlContainerPdf;
    private ImageView mIvPlayPause;
    private TextView mTvSearch;
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private TextView mTvFileTitle;
    private OrderRealTimeTextNewBean.Setting setting;
    public int item_position;
    private String name;
    private LinearLayout mLiBase;
    public boolean isUserTouch = false;
    public boolean isClick_sd = false;
    private boolean isfk;
    private String playUrl;//语音url
    private boolean isplayTimeUpdata = false;
    private AudioFileBean audioFileBean;
    private AudioShareExportPop audioSharePop;
    private Disposable disposable;
    private MediaPlayer mediaPlayer;

    public String click_vip_postion;
    public Audio2TxtSubmitDialog audio2TxtSubmitDialog;

    private void setopo(int markTime) {
        disposable();
        boolean isExit = false;
        for (int i = 0; i < list_text.size(); i++) {
            // Pass 1 picks the first segment whose inclusive [start, end] range contains markTime;
            // times are parsed from strings, so a non-numeric value throws NumberFormatException.
            // Example: segments 0–1500 and 1500–3000 with markTime 1500 select index 0, because
            // the loop stops at the first match.
            if (Integer.parseInt(list_text.get(i).getStartTime()) <= markTime
                    && Integer.parseInt(list_text.get(i).getEndTime()) >= markTime) {
                item_position = i;
                isExit = true;
                break;
            }
        }

        // Pass 2 covers a mark that falls in a gap between segments: with 0–1000 and 1200–2000,
        // markTime 1100 selects index 0, the segment before the gap.
        if (!isExit) {
            boolean isExit_u = false;

            int i_ = 0;
            while (i_ < list_text.size()) {
                // The last segment has no successor, so it is never matched as the start of a gap.
                int end_i = i_ + 1;
                if (end_i < list_text.size()) {
                    if (Integer.parseInt(list_text.get(i_).getEndTime()) <= markTime
                            && Integer.parseInt(list_text.get(end_i).getStartTime()) >= markTime) {
                        item_position = i_;
                        isExit_u = true;
                        break;
                    }
                }
                i_ = end_i;
            }
            // If neither pass matches (for example markTime before the first start or after the
            // last end), item_position keeps its previous value and the list scrolls there again.
            if (isExit_u) {
                setscrollToPosition(item_position);
                isClick_sd = true;
                // isClick_sd acts as a one-shot token. A later call resets it to true, and
                // whichever runnable runs first clears it, so of the callbacks queued during one
                // burst, the first to fire after its one-second delay resumes progress tracking
                // and the rest do nothing.
                mLiBase.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isClick_sd) {
                            isClick_sd = false;
                            // Progress-driven updating restarts only when the target row sits at
                            // the first or last visible position and it is not already running;
                            // isUserTouch is cleared with it.
                            if (ispostionLastFirst() && !isplayTimeUpdata) {
                                playTimeUpdata(mediaPlayer);
                                isUserTouch = false;
                            }
                        }
                    }
                }, 1000);
            } else {
                setscrollToPosition(item_position);
                isClick_sd = true;
                mLiBase.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isClick_sd) {
                            isClick_sd = false;
                            if (ispostionLastFirst() && !isplayTimeUpdata) {
                                playTimeUpdata(mediaPlayer);
                                isUserTouch = false;
                            }
                        }
                    }
                }, 1000);
            }
        } else {
            setscrollToPosition(item_position);
            isClick_sd = true;
            mLiBase.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isClick_sd) {
                        isClick_sd = false;
                        if (ispostionLastFirst() && !isplayTimeUpdata) {
                            playTimeUpdata(mediaPlayer);
                            isUserTouch = false;
                        }
                    }
                }
            }, 1000);
        }
    }

    /**
     * Child 0 is used as a sample row height. With an empty list or no rows laid out,
     * getChildAt(0) returns null and getHeight() throws.
     */
    private void setscrollToPosition(int s_position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvList.getLayoutManager();
        View lastChildView = mRvList.getChildAt(0);
        int lastChildBottom = lastChildView.getHeight();
        // offset that places the item in the vertical middle of the list
        int recyclerBottom = mRvList.getHeight() / 2 - lastChildBottom / 2;
        layoutManager.scrollToPositionWithOffset(s_position, recyclerBottom);
    }

    private int shareIndex;


    private void setspeed(float speed) {
        // PlaybackParams exists only from API 23 (M); older devices get a "not supported" toast
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mediaPlayer.isPlaying()) {
                PlaybackParams playbackParams = new PlaybackParams();
                playbackParams.setSpeed(speed);
                mediaPlayer.setPlaybackParams(playbackParams);
            } else {
                PlaybackParams playbackParams = new PlaybackParams();
                playbackParams.setSpeed(speed);
                mediaPlayer.setPlaybackParams(playbackParams);
                mediaPlayer.pause();
                mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
            }
        } else {
            showToast("暂不支持");
        }
    }

    /**
     * Runs after layout via post() so the measured heights are non-zero. It positions mLlZd
     * relative to how much of the list is visible inside mRlCon.
     */
    private void setzd() {
        mRvList.post(new Runnable() {
            @Override
            public void run() {
                int scrollViewVisibleHeight = getScrollViewVisibleHeight(mRlCon);
                int scrollViewVisibleHeight1 = getTextViewVisibleHeight(mRlCon, mRvList);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlZd.getLayoutParams();

                if (scrollViewVisibleHeight1 > scrollViewVisibleHeight / 2) {
                    // Example: container 1000 and visible list 600 give a difference of 100 (<
                    // 200), so the top margin is 600/1.3 = 461. A visible list of 900 exceeds by
                    // 400, so the margin is 900/1.7 = 529.
                    if (scrollViewVisibleHeight1 - scrollViewVisibleHeight / 2 < 200) {
                        double i_sl = scrollViewVisibleHeight1 / 1.3;
                        Integer i_sl_ss = Double.valueOf(i_sl).intValue();
                        layoutParams.setMargins(0, i_sl_ss, 0, 0);
                        mLlZd.setLayoutParams(layoutParams);
                    } else {
                        double i_sl = scrollViewVisibleHeight1 / 1.7;
                        Integer i_sl_ss = Double.valueOf(i_sl).intValue();
                        layoutParams.setMargins(0, i_sl_ss, 0, 0);
                        mLlZd.setLayoutParams(layoutParams);
                    }
                } else {
                    // When the list shows half the container or less, mLlZd sits 30dp above the
                    // bottom of its visible part.
                    layoutParams.setMargins(0, scrollViewVisibleHeight1 - dip2px(SwitchTextDetailV4Activity.this, 30), 0, 0);
                    mLlZd.setLayoutParams(layoutParams);
                }
                isfk = true;

                setviewhit(mIvEdit, 2);
                mTvSearch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * shareIndex records which export was requested (1 txt, 2 word, 3 pdf). It is replayed by
     * clicking the matching container, then reset to 0 so the action fires once.
     */
    private void shareTxtOrWord() {
        if (shareIndex == 1) {
            mLlContainerTxt.performClick();
            shareIndex = 0;
        }
        if (shareIndex == 2) {
            mLlContainerWord.performClick();
            shareIndex = 0;
        }
        if (shareIndex == 3) {
            mLlContainerPdf.performClick();
            shareIndex = 0;
        }
    }


    private void showAudio2TxtSubmitDialog() {
        if (audio2TxtSubmitDialog == null) {
            audio2TxtSubmitDialog = new Audio2TxtSubmitDialog(this);
        }
        audio2TxtSubmitDialog.setdata(audioFileBean);
        audio2TxtSubmitDialog.show();
    }

    public Audio2TxtSubmitPop audio2TxtSubmitPop;

    private void showAudio2TxtSubmitPop() {
        MobclickAgent.onEvent(this, "Zhtj_FileDetailFunction_ZX");
        if (audio2TxtSubmitPop == null) {
            audio2TxtSubmitPop = new Audio2TxtSubmitPop(this, 1);
        }
        // The popup is shown even when audioFileBean is null; only the toast warns that no file
        // was found.
        if (audioFileBean != null) {
            audio2TxtSubmitPop.setData(audioFileBean);
        } else {
            showToast("没有找到文件");
        }

        audio2TxtSubmitPop.showPopupWindow();
    }

    public AudioImportHitPop audioImportHitPop;

    private void showAudioImportHitPop(String type, String path) {
        if (audioImportHitPop == null) {
            audioImportHitPop = new AudioImportHitPop(this);
        }
        // The popup is rebuilt with the current setting, segments and title on every call, and a
        // fresh listener captures this call's type and path.
        audioImportHitPop.setui(setting, list_text, mTvFileTitle.getText().toString());
        audioImportHitPop.setOnClickListener(new AudioImportHitPop.OnClickListener() {
            @Override
            public void tv_import(boolean hasPrepare, boolean hasNext, boolean hasTime
                    , String title) {
                String word = setword(hasPrepare, hasNext, hasTime);
                // type must be exactly "txt", "word" or "pdf"; any other value exports nothing but
                // still dismisses. An empty composed text also skips the export.
                if (type.equals("txt")) {
                    if (!TextUtils.isEmpty(word)) {
                        mPresenter.exportTxt(AppConfig.EXPROT_TEXT, title, word);
                    }
                } else if (type.equals("word")) {
                    if (!TextUtils.isEmpty(word)) {
                        mPresenter.exportWord(AppConfig.EXPROT_TEXT, title, word);
                    }
                } else if (type.equals("pdf")) {
                    if (!TextUtils.isEmpty(word)) {
                        mPresenter.exportPdf(AppConfig.EXPROT_TEXT, title, word, path);
                    }
                }
                audioImportHitPop.dismiss();
                // The instance is dropped after each export, so the next call builds a new popup.
                if (audioImportHitPop != null) {
                    audioImportHitPop = null;
                }
            }

            @Override
            public void tv_name(TextView mTvName) {
                showReNameDialog("文件名称", mTvName.getText().toString(), mTvName);
            }
        });
        audioImportHitPop.showPopupWindow();
    }

    // which share action started the audio download
    private int downloadUsed = 1;

    private void showAudioSharePop() {
        if (audioSharePop == null) {
            audioSharePop = new AudioShareExportPop(this);
        }
        audioSharePop.setOnItemClickListener(new AudioShareExportPop.OnItemClickListener() {
            @Override
            public void onShareQrCode() {
                // uploadAndShareUrl channel codes used here: 1 WeChat, 2 QQ, 3 QR code, 4 copy
                // link, 5 more.
                uploadAndShareUrl(3);
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_Click_ShareLink"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "二维码"));
            }

            @Override
            public void onShareTxt() {
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this
                        , "Um_Event_Click_ShareDocuments"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出TXT"));
                // click_vip_postion tags the entry point for the membership prompt that
                // requestExport may show.
                click_vip_postion = "引导弹框_分享文档【导出文字】";
                String content = getContent();
                // Export is requested only when transcribed text exists; otherwise the user is
                // asked to transcribe first.
                if (TextUtils.isEmpty(content)) {
                    showToast("请先转写当前音频");
                } else {
                    mPresenter.requestExport(mLlContainerTxt);
                }
            }

            @Override
            public void onShareWord() {
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this
                        , "Um_Event_Click_ShareDocuments"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出word"));
                click_vip_postion = "引导弹框_分享文档【导出文字】";
                String content = getContent();
                if (TextUtils.isEmpty(content)) {
                    showToast("请先转写当前音频");
                } else {
                    mPresenter.requestExport(mLlContainerWord);
                }
            }

            @Override
            public void onSharePC() {
            }

            @Override
            public void onShareUrl() {
                uploadAndShareUrl(4);
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_Click_ShareLink"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "复制链接"));
            }

            @Override
            public void onSharePdf(View iv) {
                String content = getContent();
                if (TextUtils.isEmpty(content)) {
                    showToast("请先转写当前音频");
                    return;
                }
                // Unlike txt and word, the PDF analytics event is sent only after the
                // empty-content check passes.
                mPresenter.requestExport(mLlContainerPdf);
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this
                        , "Um_Event_Click_ShareDocuments"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出PDF"));
            }

            @Override
            public void onShareZm(View iv) {
                String content = getContent();
                if (TextUtils.isEmpty(content)) {
                    showToast("导出字幕失败，内容为空");
                    return;
                }
                mPresenter.requestExport(iv);
            }

            @Override
            public void onShareSave() {
                if (audioFileBean != null) {
                    showExportAuidoPopup(audioFileBean);
                } else {
                    downloadUsed = 2;
                    mPresenter.downloadAudio(playUrl
                            , name);
                }
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this
                        , "Um_Event_Click_ShareFiles"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导至手机"));
            }

            @Override
            public void onShareVideo() {
                // moveVideoPath and moveVideoFileName are computed but not used in this method.
                String moveVideoPath = AppConstants.DCIM_DIR;
                String moveVideoFileName = name;
                if (audioFileBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_for_path", audioFileBean.getFileLocalPath());
                    bundle.putString("KEY_FOR_NAME", name);
                    ActivityUtils.startMakeVideo(SwitchTextDetailV4Activity.this, bundle);
                } else {
                    downloadUsed = 3;
                    mPresenter.downloadAudio(playUrl
                            , name);
                }
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this
                        , "Um_Event_Click_ShareFiles"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "生成视频"));
            }

            @Override
            public void onShareWx() {
                uploadAndShareUrl(1);
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_Click_ShareLink"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "微信"));
            }

            @Override
            public void onShareQQ() {
                uploadAndShareUrl(2);
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_Click_ShareLink"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "QQ"));
            }

            @Override
            public void onShareMore() {
                uploadAndShareUrl(5);
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_Click_ShareLink"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "更多"));
            }

            @Override
            public void onShareFile() {
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this
                        , "Um_Event_Click_ShareFiles"
                        , EventParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "音频文件"));
                if (audioFileBean != null) {
                    // The local audio is copied into the share directory under its title plus the
                    // original extension, so the shared file carries a readable name. Example:
                    // title "meeting" and local file "a1.m4a" give shareDir + "meeting.m4a".
                    String sharePath = StoragePaths.getCacheDir() + audioFileBean.getTitle() + "." + FileNameUtils.getExtension(new File(audioFileBean.getFileLocalPath()).getName());
                    FileExistUtils.copyFile(audioFileBean.getFileLocalPath(), sharePath);
                    ShareUtils.shareFile(SwitchTextDetailV4Activity.this, sharePath);
                } else {
                    downloadUsed = 1;
                    mPresenter.downloadAudio(playUrl
                            , name);
                }
            }
        });
        audioSharePop.showPopupWindow();
    }
}
