package cn.misatix.imagetotext.module_real_time_asr.order.activity;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.common.dialog.Audio2TxtSubmitDialog;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.Audio2TxtSubmitPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.AudioImportHitPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.AudioShareExportPop;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;
import cn.misatix.imagetotext.module_real_time_asr.util.AppConfig;
import com.umeng.analytics.MobclickAgent;

import app.media.ActivityUtils;
import app.media.StoragePaths;
import app.media.FileNameUtils;
import app.media.FileExistUtils;
import app.media.ShareUtils;
import constants.AppConstants;
import common.AnalyticsParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.voice.presenter.AudioOperatePresenter;
import app.ui.base.BaseMvpActivity;
import voice2text.contract.ExportContract;

/**
 * 转写结果详情切换样式
 */
public class SwitchTextDetailV3Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {
    //编辑暂停按钮
    private ImageView mIvPlayPause, mIvEdit;
    //上一个
    private ImageView mIvPrevious;
    //标题
    private TextView mTvFileTitle;
    //搜索,搜索个数
    private TextView mTvSearch, mTvNum;
    //显示播放
    private RecyclerView mRvList;
    private RelativeLayout mRlCon;
    private LinearLayout mLlZd;
    private boolean isfk;
    private OrderRealTimeTextNewBean.Setting setting;
    public RealTimeAdapter adapter;
    private List<String> yellowMarkedContent;
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();

    private MediaPlayer mediaPlayer;
    public AudioImportHitPop audioImportHitPop;

    public Audio2TxtSubmitPop audio2TxtSubmitPop;
    public Audio2TxtSubmitDialog audio2TxtSubmitDialog;
    private AudioFileBean audioFileBean;
    //追踪当前播放片段
    public int temp_pos = -1;
    public int temp_num = -1;
    public int temp_currentPosition = -1;

    public int click_num = 0;//点击第几个 加载搜索结果
    public int sum_num = 0;//搜索结果总数

    private LinearLayout mLlContainerTxt;
    private LinearLayout mLlContainerWord;
    private LinearLayout mLlContainerPdf;
    private AudioShareExportPop audioSharePop;
    private String playUrl;
    private String name;
    public String click_vip_postion;
    private int downloadUsed = 1;


    /**
     * Runs on the thread whose looper was current when the activity was created. Any message ends
     * the two-second window in which a second delete press merges paragraphs.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //重置.表示已经超过两秒.
            isExit = false;
        }
    };
    /**
     * Set by the first delete press at the start of a paragraph and cleared by the handler or by
     * the merging second press. It tracks a double press, not leaving the screen.
     */
    private boolean isExit = false;


    /**
     * Resets the match count and the current match index on every call. An empty keyword hides the
     * counter but is still passed to the adapter and to the sentence filter.
     */
    private void search(String content) {
        sum_num = 0;
        click_num = 0;
        // Search starts before the first match, so "previous" is greyed out.
        setviewhit(mIvPrevious, 2);
        //把搜索内容取出
        adapter.setKeyword(content);
        //需要变颜色的模型
        yellowMarkedContent = searchYellowMarkedContent(content);
        // With an empty keyword every sentence "contains" it, so no positions are counted.
        // Otherwise the total is summed over all matching sentences, e.g. 2 + 3 hits gives "0/5".
        if (!content.equals("")) {
            for (int j = 0; j < yellowMarkedContent.size(); j++) {
                List<Integer> positions = getKeywordPositions(yellowMarkedContent.get(j), content);
                sum_num += positions.size();
            }
            if (sum_num > 0) {
                mTvNum.setVisibility(View.VISIBLE);
            } else {
                mTvNum.setVisibility(View.GONE);
            }
        } else {
            mTvNum.setVisibility(View.GONE);
        }
        mTvNum.setText(click_num + "/" + sum_num);
        // Clears the tracked playback segment so highlighting starts fresh for the new keyword.
        temp_pos = -1;
        temp_num = -1;
        temp_currentPosition = -1;
        new StringBuilder().append(yellowMarkedContent.size()).append("");
        //没有搜索到置空
        if (yellowMarkedContent.size() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            updateYellowMarkedContent(yellowMarkedContent);
        }
    }

    /**
     * Returns each matching sentence's text in list order, not its index. If two sentences have
     * the same text, the result holds that text twice. A null sentence text would throw here.
     */
    private List<String> searchYellowMarkedContent(String content) {
        List<String> yellowMarkedContent = new ArrayList<>();
        for (OrderRealTimeTextNewBean.Text yellowMarkedModel : list_text) {
            String originalContent = yellowMarkedModel.getSentences();
            if (originalContent.contains(content)) {
                yellowMarkedContent.add(originalContent);
            }
        }
        return yellowMarkedContent;
    }

    public static Bundle setParams(AudioFileBean fileBean, int index, String key) {
        return setParams(fileBean, index, key, false);
    }


    /**
     * Merges a paragraph into the one before it. This only happens when the cursor sits at offset
     * 0, the paragraph is not the first, and two presses fall within 2000 ms. The first press only
     * shows a hint and starts the timer.
     */
    private void setdel(int Selection, int position, EditText et_context) {
        //点击删除合并
        new StringBuilder().append("Selection=").append(Selection);
        if (Selection == 0) {
            if (position > 0) {
                if (!isExit) {
                    isExit = true;
                    showToast("连续点击删除按钮，合并段落");
                    handler.sendEmptyMessageDelayed(0, 2000); //2000毫秒计时
                } else {
                    // 两次点击间隔小于2000毫秒，合并段落
                    isExit = false;
                    hideSoftInput(et_context);
                    new StringBuilder().append("当前的：").append(position);
                    new StringBuilder().append("上一段的文字：").append(list_text.get(position - 1).getSentences());
                    new StringBuilder().append("合并段的文字：").append(list_text.get(position).getSentences());
                    // The order matters. Text, end time and word details are copied into the
                    // previous item before the current item is removed, because after
                    // remove(position) the index points at the next paragraph. The start time of
                    // the earlier item is kept.
                    list_text.get(position - 1).setSentences(list_text.get(position - 1).getSentences() + list_text.get(position).getSentences());
                    new StringBuilder().append("合成后的文字：").append(list_text.get(position - 1).getSentences());
                    list_text.get(position - 1).setEndTime(list_text.get(position).getEndTime());
                    //时间合并
                    List<OrderRealTimeTextNewBean.Text.Detail> news = new ArrayList<>();
                    news.addAll(list_text.get(position - 1).getDetail());
                    news.addAll(list_text.get(position).getDetail());
                    list_text.get(position - 1).setDetail(news);
                    list_text.remove(position);
                    adapter.replaceData(list_text);
                }
            }

        }
    }

    /**
     * Scrolls so that item i sits near the vertical middle of the list. The offset is half the
     * list height minus half the height of the first visible child. This assumes items of similar
     * height, and it needs at least one child laid out, or getChildAt(0) is null.
     */
    private void setscrollToPosition(int i) {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRvList.getLayoutManager();
        int mRecyclerViewHeight = mRvList.getHeight();
        int miniHeight = (int) (mRecyclerViewHeight / 2 - mRvList.getChildAt(0).getHeight() / 2);
        mLayoutManager.scrollToPositionWithOffset(i, miniHeight);
    }

    /**
     * PlaybackParams needs API 23, so older devices get a toast instead. When the player is not
     * playing, setting the params can start playback, so it is paused again and the play icon is
     * restored.
     */
    private void setspeed(float speed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mediaPlayer.isPlaying()) {
                PlaybackParams params = new PlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
            } else {
                PlaybackParams params = new PlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
                mediaPlayer.pause();
                mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
            }
        } else {
            showToast("暂不支持");
        }
    }


    /**
     * Posted so that measurements run after the list has been laid out. The margin is heavier when
     * the list fills more than half the container. A gap under 200 px divides by 1.3, otherwise by
     * 1.7. For example, with a height of 1300 in a 2000 container the gap is 300, so the margin is
     * 1300 / 1.7 ≈ 764. A list no taller than half the container puts the view 30 dp above its
     * bottom.
     */
    private void setzd() {
        mRvList.post(new Runnable() {
            @Override
            public void run() {
                //获取屏幕可见区域高度
                int mRlConVisibleHeight = getScrollViewVisibleHeight(mRlCon);
                new StringBuilder().append(mRlConVisibleHeight).append("");
                int TextViewVisibleHeight = getTextViewVisibleHeight(mRlCon, mRvList);
                new StringBuilder().append(TextViewVisibleHeight).append("");
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLlZd.getLayoutParams();
                if (TextViewVisibleHeight > (mRlConVisibleHeight / 2)) {
                    if (TextViewVisibleHeight - (mRlConVisibleHeight / 2) < 200) {
                        Double mar = TextViewVisibleHeight / 1.3;
                        params.setMargins(0, mar.intValue(), 0, 0);
                        mLlZd.setLayoutParams(params);
                    } else {
                        Double mar = TextViewVisibleHeight / 1.7;
                        params.setMargins(0, mar.intValue(), 0, 0);
                        mLlZd.setLayoutParams(params);
                    }
                } else {
                    params.setMargins(0, TextViewVisibleHeight - dip2px(SwitchTextDetailV3Activity.this, 30), 0, 0);
                    mLlZd.setLayoutParams(params);
                }
                // Entering this mode hides the edit and search buttons.
                isfk = true;
                mIvEdit.setVisibility(View.GONE);
                mTvSearch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replays a pending export choice by clicking the matching container: 1 is txt, 2 is word, 3
     * is pdf. The index is reset so the replay happens only once.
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

    private int shareIndex;

    private void showAudio2TxtSubmitDialog() {
        if (audio2TxtSubmitDialog == null) {
            audio2TxtSubmitDialog = new Audio2TxtSubmitDialog(this);
        }
        audio2TxtSubmitDialog.setdata(audioFileBean);
        audio2TxtSubmitDialog.show();

    }

    /**
     * The popup is shown even when there is no file bean, after the "file not found" toast. In
     * that case it keeps any data set earlier.
     */
    private void showAudio2TxtSubmitPop() {
        MobclickAgent.onEvent(this, "Zhtj_FileDetailFunction_ZX");
        if (audio2TxtSubmitPop == null) {
            audio2TxtSubmitPop = new Audio2TxtSubmitPop(this, 1);
        }
        if (audioFileBean != null) {
            audio2TxtSubmitPop.setData(audioFileBean);
        } else {
            showToast("没有找到文件");
        }
        audio2TxtSubmitPop.showPopupWindow();
    }

    /**
     * Builds the export text from the three checkbox choices. An empty result exports nothing but
     * still dismisses the popup. The popup is set to null after dismissal, so the next call
     * creates a new one and its listener.
     */
    private void showAudioImportHitPop(final String type, final String path) {
        if (audioImportHitPop == null) {
            audioImportHitPop = new AudioImportHitPop(this);
        }
        audioImportHitPop.setui(setting, list_text, mTvFileTitle.getText().toString());
        audioImportHitPop.setOnClickListener(new AudioImportHitPop.OnClickListener() {
            @Override
            public void tv_import(boolean timeChecked, boolean onKeepTimeChecked, boolean roleChecked, final String exportFileName) {
                final String content = setword(timeChecked, onKeepTimeChecked, roleChecked);
                // Only "txt", "word" and "pdf" are handled. The path is used for the pdf font
                // only.
                if (type.equals("txt")) {
                    if (!TextUtils.isEmpty(content)) {
                        mPresenter.exportTxt(AppConfig.EXPROT_TEXT, exportFileName, content);
                    }
                } else if (type.equals("word")) {
                    if (!TextUtils.isEmpty(content)) {
                        mPresenter.exportDoc(AppConfig.EXPROT_TEXT, exportFileName, content);
                    }
                } else if (type.equals("pdf")) {
                    if (!TextUtils.isEmpty(content)) {
                        mPresenter.exportPdfWithFont(AppConfig.EXPROT_TEXT, exportFileName, content, path);
                    }
                }
                audioImportHitPop.dismiss();
                if (audioImportHitPop != null) {
                    audioImportHitPop = null;
                }
            }

            @Override
            public void tv_name(TextView textView) {
                showReNameDialog("文件名称", textView.getText().toString(), textView);
            }

        });
        audioImportHitPop.showPopupWindow();
    }

    /**
     * 分享面板
     */
    private void showAudioSharePop() {
        if (audioSharePop == null) {
            audioSharePop = new AudioShareExportPop(this);
        }
        audioSharePop.setOnItemClickListener(new AudioShareExportPop.OnItemClickListener() {
            @Override
            public void onShareWx() {
                uploadAndShareUrl(1);
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareLink", AnalyticsParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "微信"));
            }

            @Override
            public void onShareQQ() {
                uploadAndShareUrl(2);
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareLink", AnalyticsParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "QQ"));
            }

            @Override
            public void onShareTxt() {
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareDocuments", AnalyticsParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出TXT"));
                click_vip_postion = "引导弹框_分享文档【导出文字】";
                // Export needs transcribed text first. The click is routed through the presenter
                // with the target container, which can later be replayed by shareTxtOrWord.
                if (TextUtils.isEmpty(getContent())) {
                    showToast("请先转写当前音频");
                } else {
                    mPresenter.onSubmitClick(mLlContainerTxt);
                }
            }

            @Override
            public void onShareWord() {
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareDocuments", AnalyticsParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出word"));
                click_vip_postion = "引导弹框_分享文档【导出文字】";
                if (TextUtils.isEmpty(getContent())) {
                    showToast("请先转写当前音频");
                } else {
                    mPresenter.onSubmitClick(mLlContainerWord);
                }
            }

            @Override
            public void onSharePdf(View view) {
                if (TextUtils.isEmpty(getContent())) {
                    showToast("请先转写当前音频");
                } else {
                    mPresenter.onSubmitClick(mLlContainerPdf);
                    MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareDocuments", AnalyticsParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导出PDF"));
                }
            }

            @Override
            public void onSharePC() {

            }

            @Override
            public void onShareSave() {
                // A local file bean is exported directly. Without one, the audio is first
                // downloaded from playUrl. downloadUsed records what to do once the download is
                // done: 1 shares the file, 2 saves it to the phone, 3 makes a video.
                if (audioFileBean != null) {
                    showExportAuidoPopup(audioFileBean);
                } else {
                    downloadUsed = 2;
                    mPresenter.exportAudioToMp3(playUrl, name);
                }
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareFiles", AnalyticsParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "导至手机"));
            }

            @Override
            public void onShareVideo() {
                String cameraFilePath = AppConstants.DCIM_DIR;
                String fileName = name;
                if (audioFileBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_for_path", audioFileBean.getFileLocalPath());
                    bundle.putString("KEY_FOR_NAME", name);
                    ActivityUtils.startMakeVideo(SwitchTextDetailV3Activity.this, bundle);
                } else {
                    downloadUsed = 3;
                    mPresenter.exportAudioToMp3(playUrl, name);
                }
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareFiles", AnalyticsParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "生成视频"));

            }

            @Override
            public void onShareQrCode() {
                uploadAndShareUrl(3);
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareLink", AnalyticsParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "二维码"));
            }

            @Override
            public void onShareUrl() {
                uploadAndShareUrl(4);
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareLink", AnalyticsParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "复制链接"));
            }

            @Override
            public void onShareMore() {
                uploadAndShareUrl(5);
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareLink", AnalyticsParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "更多"));
            }

            @Override
            public void onShareZm(View view) {
                String document = getContent();
                if (TextUtils.isEmpty(document)) {
                    showToast("导出字幕失败，内容为空");
                } else {
                    mPresenter.onSubmitClick(view);
                }
            }

            @Override
            public void onShareFile() {
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_Click_ShareFiles", AnalyticsParams.of("Um_Key_ClickPosition", "详情页", "Um_Key_Type", "音频文件"));
                if (audioFileBean != null) {
                    // The local file is copied to the cache under its title with the original
                    // extension, so the shared file carries a readable name. This local variable
                    // hides the field name, which is still used in the else branch.
                    String name = StoragePaths.getCacheDir() + audioFileBean.getTitle() + "." + FileNameUtils.getExtension(new File(audioFileBean.getFileLocalPath()).getName());
                    FileExistUtils.copyFile(audioFileBean.getFileLocalPath(), name);
                    ShareUtils.shareFile(SwitchTextDetailV3Activity.this, name);
                } else {
                    downloadUsed = 1;
                    mPresenter.exportAudioToMp3(playUrl, name);
                }
            }
        });
        audioSharePop.showPopupWindow();
    }


}
