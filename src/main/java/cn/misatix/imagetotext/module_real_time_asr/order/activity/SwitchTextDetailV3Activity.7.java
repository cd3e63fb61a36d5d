package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.voice.presenter.AudioOperatePresenter;
import app.ui.base.BaseMvpActivity;
import analytics.AnalyticsParams;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.ExportAuidoPopup;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.common.dialog.ErrorHitDialog;
import app.dialog.LiveVipMaxTimeDialog2;
import app.dialog.SaveHitDialog;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.DoubleClickPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.DoubleSpeedPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.MoreSettingPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.MyMarkPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.QrCodeSharePop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.SpeakerNamePop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.bean.DoubleSpeedBean;
import cn.misatix.imagetotext.module_real_time_asr.util.AppConfig;
import com.umeng.analytics.MobclickAgent;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import voice2text.contract.ExportContract;

import app.dialog.InputDialog;

public class SwitchTextDetailV3Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {
    public DoubleSpeedPop doubleSpeedPop;

    private ErrorHitDialog errorHitDialog;
    private ExportAuidoPopup exportAuidoPopup;
    public LiveVipMaxTimeDialog2 liveMaxHitDialog;

    private OrderRealTimeTextNewBean.Setting setting;

    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();

    private int speed_pos = 2;

    public boolean isUserTouch = false;

    public MyMarkPop myMarkPop;
    private MoreSettingPop moreSettingPop;
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    public DoubleClickPop doubleClickPop;
    private SaveHitDialog saveHitDialog;

    private InputDialog inputDialog;
    private AudioFileBean audioFileBean;
    private QrCodeSharePop qrCodeSharePop;

    private ImageView mIvEdit;
    private ImageView mIvPlayPause;
    private LinearLayout mLlSearch;
    private RelativeLayout mRlTitle;
    private TextView mTvPlaySd;
    private MediaPlayer mediaPlayer;

    public String[] colors = {"#ec6800", "#d6e9ca", "#bbc8e6", "#4d5aaf", "#f19072", "#f5e56b", "#007b43", "#674196"};
    private SpeakerNamePop speakerNamePop;


    /**
     * 显示双击pop选项
     */
    private void showDoubleClickPop(int downX, int downY, String startTime, String endTime) {
        if (doubleClickPop == null) {
            doubleClickPop = new DoubleClickPop(this);
        }
        // Audio ids -1, -2 and -3 hide the edit entry in the double-click pop. The flag is never
        // set back to true here, so once hidden on the reused pop it stays hidden for later calls.
        if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
            doubleClickPop.settv_edit_visi(false);
        }
        doubleClickPop.setOnItemChildClickListener(new DoubleClickPop.OnDoubleClickPopChildClickListener() {
            @Override
            public void clickBj() {
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", AnalyticsParams.build("Um_Key_Function", "添加标记"));
                savaData(1, startTime, endTime);
                doubleClickPop.dismiss();
            }

            @Override
            public void clickCopy() {
                for (OrderRealTimeTextNewBean.Text item : list_text) {
                    // The selected range must lie inside a paragraph and then inside one of its
                    // details. The times are parsed as integers, so a non-numeric time throws
                    // NumberFormatException.
                    if (Integer.parseInt(startTime) >= Integer.parseInt(item.getStartTime()) && Integer.parseInt(endTime) <= Integer.parseInt(item.getEndTime())) {
                        for (OrderRealTimeTextNewBean.Text.Detail sub : item.getDetail()) {
                            if (Integer.parseInt(startTime) >= Integer.parseInt(sub.getStartTime()) && Integer.parseInt(endTime) <= Integer.parseInt(sub.getEndTime())) {
                                String content = sub.getSentences();
                                if (!TextUtils.isEmpty(content)) {
                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("", content);
                                    clipboard.setPrimaryClip(clip);
                                    showToast(getString(R.string.toast_copy_suc));
                                }
                                // The break leaves only the detail loop. Later paragraphs are
                                // still scanned, so another containing paragraph can overwrite the
                                // clipboard.
                                break;
                            }
                        }
                    }
                }
                doubleClickPop.dismiss();
            }

            @Override
            public void clickedit() {
                mRlTitle.setVisibility(View.VISIBLE);
                mLlSearch.setVisibility(View.GONE);
                // The click is posted so it runs after the title bar, just made visible, has been
                // laid out. This lets the edit button respond as if the user had tapped it.
                mIvEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        mIvEdit.performClick();
                    }
                });
                doubleClickPop.dismiss();
            }
        });
        doubleClickPop.showPopupWindow(downX, downY);
    }

    /**
     * 查看标记Pop
     */

    private void showMyMarkPop() {
        if (myMarkPop == null) {
            myMarkPop = new MyMarkPop(this);
        }
        myMarkPop.setui(orderRealTimeTextNewBean);
        myMarkPop.setOnItemClickListener(new MyMarkPop.OnItemClickListener() {
            @Override
            public void onPreview(String start_time, String end_time) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        // Playback is paused through the play/pause button rather than the player
                        // directly, so the button state stays in step with the player.
                        mIvPlayPause.performClick();
                    }
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        // The seek lands 500 ms after the mark start. From API 26, SEEK_CLOSEST
                        // seeks to the exact position instead of the nearest sync frame; older
                        // versions can only use the plain seek.
                        mediaPlayer.seekTo((int) Integer.parseInt(start_time) + 500, MediaPlayer.SEEK_CLOSEST);
                    } else {
                        mediaPlayer.seekTo((int) Integer.parseInt(start_time) + 500);
                    }
                    // The current sentence is cleared so that playTimeUpdata recomputes the
                    // highlight at the new position.
                    currentRealTimeTextBean = null;
                    playTimeUpdata(mediaPlayer);
                    isUserTouch = false;
                }
                myMarkPop.dismiss();
            }

            @Override
            public void onDel(String start_time, String end_time) {
                // When the last mark is being deleted, the pop closes first because it would
                // otherwise be left empty.
                if (list_mark != null && list_mark.size() == 1) {
                    myMarkPop.dismiss();
                }
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", AnalyticsParams.build("Um_Key_Function", "取消标记"));
                savaData(2, start_time, end_time);
            }
        });
        myMarkPop.showPopupWindow();
    }

    /**
     * 显示更多设置pop
     */
    private void showMoreSettingPop() {
        if (moreSettingPop == null) {
            moreSettingPop = new MoreSettingPop(this);
        }
        moreSettingPop.setui(setting);
        moreSettingPop.setOnClickListener(new MoreSettingPop.OnClickListener() {
            @Override
            public void name_switch(ImageView iv) {
                // Each tap flips the flag, updates the icon and persists the change. Types 3 and 4
                // tell savaData which setting changed.
                if (setting.isIsShowSpeaker()) {
                    MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", AnalyticsParams.build("Um_Key_Function", "关闭说话人"));
                    iv.setImageResource(R.mipmap.ic_ad_off);
                    setting.setIsShowSpeaker(false);
                } else {
                    MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", AnalyticsParams.build("Um_Key_Function", "显示说话人"));
                    iv.setImageResource(R.mipmap.ic_ad_on);
                    setting.setIsShowSpeaker(true);
                }
                savaData(3, "", "");

            }

            @Override
            public void time_switch(ImageView iv) {
                if (setting.isIsShowTime()) {
                    iv.setImageResource(R.mipmap.ic_ad_off);
                    setting.setIsShowTime(false);
                    MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", AnalyticsParams.build("Um_Key_Function", "关闭时间码"));
                } else {
                    iv.setImageResource(R.mipmap.ic_ad_on);
                    setting.setIsShowTime(true);
                    MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", AnalyticsParams.build("Um_Key_Function", "显示时间码"));
                }
                savaData(4, "", "");
            }

            @Override
            public void setting_size() {
                MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this,"Um_Event_FileDetailFunction", AnalyticsParams.build("Um_Key_Function", "字体设置"));
                ShowEditSizePop();
                moreSettingPop.dismiss();
            }
        });
        moreSettingPop.showPopupWindow();
    }

    /**
     * 显示导出
     */

    private void showExportAuidoPopup(AudioFileBean item) {
        if (exportAuidoPopup == null) {
            exportAuidoPopup = new ExportAuidoPopup(this, item, AppConfig.EXPROT_BASE_PATH);
            exportAuidoPopup.setPopupGravity(Gravity.BOTTOM);
        } else {
            // The popup is built once and then refreshed with the new file, so its gravity is set
            // only at construction.
            exportAuidoPopup.resetData(item);
        }
        exportAuidoPopup.showPopupWindow();
    }


    private void showQrCodeSharePop(String text, String fileName, String auditionUrl) {
        if (qrCodeSharePop == null) {
            qrCodeSharePop = new QrCodeSharePop(this, text, fileName, auditionUrl);
        } else {
            qrCodeSharePop.updateData(text, fileName, auditionUrl);
        }
        qrCodeSharePop.showPopupWindow();
    }

    /**
     * 修改名称dialog
     */

    private void showReNameDialog(String title, String content, TextView textView) {
        if (inputDialog == null) {
            inputDialog = new InputDialog(mActivity, title, null, null);
        }
        // The dialog is reused, so its text and listener are replaced on every call. The listener
        // captures this call's textView.
        inputDialog.getEditText().setText(content);
        inputDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
            @Override
            public void leftBtn() {
                inputDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                String content = inputDialog.getEditText().getTrimmedString();
                // Input is trimmed before the check, so an entry of only whitespace is rejected
                // and the label keeps its old text.
                if (TextUtils.isEmpty(content)) {
                    showToast("输入不能为空");
                    return;
                }
                textView.setText(content);
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }


    /**
     * 显示保存dialog
     */

    private void showSaveHitDialog() {
        if (saveHitDialog == null) {
            saveHitDialog = new SaveHitDialog(this);
        }
        saveHitDialog.setContent("编辑尚未保存,是否保存?");
        saveHitDialog.setListener(new SaveHitDialog.SaveHitListener() {

            @Override
            public void onSave() {
                // Type 6 saves the edits. Cancel closes the activity without saving.
                savaData(6, "", "");
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        saveHitDialog.show();
    }

    /**
     * 显示播放速度pop
     */
    private void showDoubleSpeedPop() {
        if (doubleSpeedPop == null) {
            doubleSpeedPop = new DoubleSpeedPop(this);
            // The selected speed is applied only when the pop is created. Since the pop is
            // discarded after each choice, the next one is rebuilt showing the current speed_pos.
            doubleSpeedPop.setui(speed_pos);
        }
        doubleSpeedPop.setOnItemClickListener(new DoubleSpeedPop.OnItemClickListener() {
            @Override
            public void onSpeed(int position, DoubleSpeedBean bean) {
                speed_pos = position;
                mTvPlaySd.setText(bean.getName());
                setspeed(bean.getCode());
                doubleSpeedPop.dismiss();
                if (doubleSpeedPop != null) {
                    // The reference is cleared so the next call rebuilds the pop with the latest
                    // selection.
                    doubleSpeedPop = null;
                }
            }
        });
        doubleSpeedPop.showPopupWindow();
    }


    /**
     * 错误反馈
     */
    private void showErrorDialog(String title, String content, String errorContent) {
        if (errorHitDialog == null) {
            errorHitDialog = new ErrorHitDialog(this);

        }
        errorHitDialog.setKfVisible(true);
        errorHitDialog.setContent(title);
        errorHitDialog.setMsg(content);
        errorHitDialog.setErrorMsg(errorContent);
        errorHitDialog.setListener(new ErrorHitDialog.SubmitListener() {
            @Override
            public void onkf(View view) {

            }

            @Override
            public void onSave() {

            }
        });
        errorHitDialog.show();
    }


    private void showLiveMaxHitDialog() {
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


    public OrderRealTimeTextNewBean.Text.Detail currentRealTimeTextBean;
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();

    /**
     * 说话人列表pop
     */

    private void showSpeakerNamePop(int pos, int top) {
        if (speakerNamePop == null) {
            speakerNamePop = new SpeakerNamePop(SwitchTextDetailV3Activity.this);
        }
        speakerNamePop.setui(list_role, list_text, pos, top);

        // Above API 29 the keyboard is forced visible. Older versions pan the window instead, so
        // the name field is not covered.
        if (android.os.Build.VERSION.SDK_INT > 29) {
            speakerNamePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            speakerNamePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        speakerNamePop.setOnClickListener(new SpeakerNamePop.OnClickListener() {
            @Override
            public void save(int i1, int i2, String s, Boolean isCountinue) {
                new StringBuilder().append("==").append(i2).append("==").append(s).append("==").append(isCountinue);
                // Re-entering the speaker's current name returns before anything is changed or
                // saved, so setting the same name again never triggers a save.
                if (s.equals(list_text.get(i2).getSpeakerName())) {
                    return;
                }
                boolean isExit = false;
                int speaker_id = 0;
                // Names are matched exactly and case-sensitively against the role list. The first
                // matching role supplies the target speaker id, and that id is what decides merge
                // versus rename below.
                for (int i = 0; i < list_role.size(); i++) {
                    if (list_role.get(i).getSpeakerName().equals(s)) {
                        isExit = true;
                        speaker_id = list_role.get(i).getSpeakerId();
                        new StringBuilder().append(speaker_id).append("");
                        break;
                    }
                }
                if (isCountinue) {
                    if (isExit) {
                        //该说话人的全部段落并入已有的人
                        int speaker_id_last = list_text.get(i2).getSpeakerId();
                        for (int i = 0; i < list_text.size(); i++) {
                            new StringBuilder().append(list_text.get(i).getSpeakerId()).append("==").append(speaker_id_last);
                            if (list_text.get(i).getSpeakerId() == speaker_id_last) {
                                list_text.get(i).setSpeakerId(speaker_id);
                                list_text.get(i).setSpeakerName(s);
                            }
                        }
                        // The old role is dropped after its paragraphs are reassigned. i1 must
                        // index the old speaker's role in list_role, not the role that was merged
                        // into, or the wrong entry disappears.
                        list_role.remove(i1);
                    } else {
                        //该说话人的全部段落改名
                        for (int j = 0; j < list_text.size(); j++) {
                            // Paragraph i2 keeps its speaker id here, so every paragraph sharing
                            // that id is renamed. Only the name changes, and ids and colours stay
                            // as they were.
                            if (list_text.get(j).getSpeakerId() == list_text.get(i2).getSpeakerId()) {
                                list_text.get(j).setSpeakerName(s);
                            }
                        }
                        list_role.get(i1).setSpeakerName(s);
                    }
                } else if (isExit) {
                    //单段选择已有的人
                    list_text.get(i2).setSpeakerName(s);
                    // Only this paragraph moves to the existing speaker. Its old role stays in
                    // list_role even if no paragraph refers to it any more.
                    list_text.get(i2).setSpeakerId(speaker_id);
                } else {
                    //判断该说话人的段落数
                    int sppaker_name_count = 0;
                    // Counting stops at 2, because the only question is whether the speaker owns
                    // more than this one paragraph. Paragraph i2 always counts itself, so the
                    // count is at least 1.
                    for (int j = 0; j < list_text.size(); j++) {
                        if (list_text.get(j).getSpeakerId() == list_text.get(i2).getSpeakerId()) {
                            sppaker_name_count = sppaker_name_count + 1;
                            if (sppaker_name_count == 2) {
                                break;
                            }
                        }
                    }
                    // A speaker with other paragraphs keeps its role, and this paragraph is split
                    // off under a new role. A speaker that owns only this paragraph is renamed in
                    // place in the else branch.
                    if (sppaker_name_count > 1) {
                        OrderRealTimeTextNewBean.Role role = new OrderRealTimeTextNewBean.Role();
                        String color = "";
                        // The first palette colour not used by any role is picked. For example, if
                        // roles already use "#ec6800" and "#bbc8e6", then "#d6e9ca" is chosen.
                        for (int i = 0; i < colors.length; i++) {
                            boolean isExits = false;
                            for (int j = 0; j < list_role.size(); j++) {
                                if (colors[i].equals(list_role.get(j).getBgColor())) {
                                    isExits = true;
                                }
                            }
                            if (!isExits) {
                                color = colors[i];
                                role.setBgColor(color);
                                break;
                            }
                        }
                        // When all eight colours are taken, a random one is reused, so two roles
                        // can share a background colour.
                        if (color.equals("")) {
                            int index = new Random().nextInt(colors.length);
                            color = colors[index];
                            role.setBgColor(color);
                        }
                        // The new id is one more than getMax(), so it does not collide with the
                        // ids that getMax() covers.
                        int newId = getMax() + 1;
                        role.setSpeakerName(s);
                        role.setSpeakerId(newId);
                        list_role.add(role);
                        list_text.get(i2).setSpeakerId(newId);
                        list_text.get(i2).setSpeakerName(s);
                        list_text.get(i2).setBgColor(color);
                    } else {
                        list_text.get(i2).setSpeakerName(s);
                        list_role.get(i1).setSpeakerName(s);
                    }
                }
                // Every branch above ends here, persisting the edit with type 5 before the pop
                // closes.
                savaData(5, "", "");
                speakerNamePop.dismiss();

            }
        });
        speakerNamePop.showPopupWindow();
    }

}
