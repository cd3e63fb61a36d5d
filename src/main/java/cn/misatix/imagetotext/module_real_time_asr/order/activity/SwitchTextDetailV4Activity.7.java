package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import analytics.EventParams;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ui.base.BaseMvpActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.ExportAuidoPopup;
import cn.misatix.imagetotext.module_real_time_asr.R;
import app.dialog.LiveVipMaxTimeDialog2;
import app.dialog.SaveHitDialog;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.DoubleClickPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.DoubleSpeedPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.MoreSettingPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.MyMarkPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.QrCodeSharePop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.SpeakerNamePop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.TransLangPop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.bean.DoubleSpeedBean;
import cn.misatix.imagetotext.module_real_time_asr.util.AppConfig;
import com.umeng.analytics.MobclickAgent;
import voice2text.contract.ExportContract;
import app.dialog.InputDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import app.voice.presenter.AudioOperatePresenter;
import user.UserManager;

public class SwitchTextDetailV4Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {

    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    private AudioFileBean audioFileBean;
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();

    private MoreSettingPop moreSettingPop;
    public MyMarkPop myMarkPop;
    private SpeakerNamePop speakerNamePop;
    // 导出弹框
    private ExportAuidoPopup exportAuidoPopup;
    public DoubleClickPop doubleClickPop;
    public DoubleSpeedPop doubleSpeedPop;

    private LinearLayout mIvEdit;
    private TextView mTvPlaySd;

    /**
     * Index into the speed list of DoubleSpeedPop, starting at 2; it is passed to setui whenever
     * the pop is rebuilt.
     */
    private int speed_pos = 2;
    public String[] colors = {"#ec6800", "#d6e9ca", "#bbc8e6", "#4d5aaf", "#f19072", "#f5e56b", "#007b43", "#674196"};
    private OrderRealTimeTextNewBean.Setting setting;
    private InputDialog inputDialog;

    public LiveVipMaxTimeDialog2 liveMaxHitDialog;
    private QrCodeSharePop qrCodeSharePop;

    private SaveHitDialog saveHitDialog;
    private TransLangPop transLangPop;
    private List<SupportLanguageBean> listLang = new ArrayList<>();
    public String click_vip_postion;



    /**
     * The pop is built only when null, and only then seeded with speed_pos, so the selected speed
     * index survives because the pop is dropped after each choice.
     */
    private void showDoubleSpeedPop() {
        if (doubleSpeedPop == null) {
            doubleSpeedPop = new DoubleSpeedPop(this);
            doubleSpeedPop.setui(speed_pos);
        }
        // The listener is reattached on every open because the callback is what stores the new
        // index, label and playback code back into this activity.
        doubleSpeedPop.setOnItemClickListener(new DoubleSpeedPop.OnItemClickListener() {
            @Override
            public void onSpeed(int position, DoubleSpeedBean doubleSpeedBean) {
                speed_pos = position;
                mTvPlaySd.setText(doubleSpeedBean.getName());
                setspeed(doubleSpeedBean.getCode());
                // Dismissing and then nulling the pop forces the next open to build a fresh one
                // and call setui with the updated speed_pos.
                doubleSpeedPop.dismiss();
                if (doubleSpeedPop != null)
                    doubleSpeedPop = null;
            }
        });
        doubleSpeedPop.showPopupWindow();
    }

    private void showDoubleClickPop(int x, int y, String startTime, String endTime) {
        if (doubleClickPop == null) {
            doubleClickPop = new DoubleClickPop(this);
        }
        // For audio ids -1, -2 and -3 the edit entry is hidden. The pop is cached, so this hidden
        // state stays on the reused instance.
        if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
            doubleClickPop.settv_edit_visi(false);
        }
        doubleClickPop.setOnItemChildClickListener(new DoubleClickPop.OnDoubleClickPopChildClickListener() {
            @Override
            public void clickCopy() {
                //复制
                for (int i = 0; i < list_text.size(); i++) {
                    // Times are compared as integers, so startTime, endTime and every paragraph
                    // and sentence time must be numeric strings, or parseInt throws
                    // NumberFormatException. A paragraph matches when it fully contains the tapped
                    // range.
                    if (Integer.parseInt(startTime) >= Integer.parseInt(list_text.get(i).getStartTime()) && Integer.parseInt(endTime) <= Integer.parseInt(list_text.get(i).getEndTime())) {
                        for (int j = 0; j < list_text.get(i).getDetail().size(); j++) {
                            // Inside a matching paragraph, the first sentence that fully contains
                            // the range is used. The break below stops the search even when that
                            // sentence's text is empty, so nothing is copied then.
                            if (Integer.parseInt(startTime) >= Integer.parseInt(list_text.get(i).getDetail().get(j).getStartTime()) && Integer.parseInt(endTime) <= Integer.parseInt(list_text.get(i).getDetail().get(j).getEndTime())) {
                                String text = list_text.get(i).getDetail().get(j).getSentences();
                                // Empty sentences are skipped so the clipboard is not overwritten
                                // with blank text and no success toast is shown.
                                if (!TextUtils.isEmpty(text)) {
                                    //获取剪贴板管理器：
                                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 创建普通字符型ClipData
                                    ClipData mClipData = ClipData.newPlainText("", text);
                                    // 将ClipData内容放到系统剪贴板里。
                                    cm.setPrimaryClip(mClipData);
                                    showToast(getString(R.string.toast_copy_suc));
                                }
                                break;
                            }
                        }
                    }
                }
                doubleClickPop.dismiss();
            }

            @Override
            public void clickBj() {
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "添加标记"));
                //标记
                savaData(1, startTime, endTime);
                doubleClickPop.dismiss();
            }

            @Override
            public void clickedit() {
                //编辑
                mIvEdit.performClick();
                doubleClickPop.dismiss();

            }
        });
        doubleClickPop.showPopupWindow(x, y);
    }

    private void showMoreSettingPop() {
        if (moreSettingPop == null) {
            moreSettingPop = new MoreSettingPop(this);
        }
        // setting is read again on every open so the switches reflect the current state. The
        // toggles below flip that same object before saving.
        moreSettingPop.setui(setting);
        moreSettingPop.setOnClickListener(new MoreSettingPop.OnClickListener() {

            @Override
            public void setting_size() {
                //设置字体大小
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "字体设置"));
                ShowEditSizePop();
                moreSettingPop.dismiss();
            }

            @Override
            public void name_switch(ImageView imageView) {
                //说话人开关
                if (setting.isIsShowSpeaker()) {
                    MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "关闭说话人"));
                    imageView.setImageResource(R.mipmap.ic_ad_off);
                    setting.setIsShowSpeaker(false);
                } else {
                    MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "显示说话人"));
                    imageView.setImageResource(R.mipmap.ic_ad_on);
                    setting.setIsShowSpeaker(true);
                }
                savaData(3, "", "");
            }

            @Override
            public void time_switch(ImageView imageView) {
                //时间码开关
                if (setting.isIsShowTime()) {
                    imageView.setImageResource(R.mipmap.ic_ad_off);
                    setting.setIsShowTime(false);
                    MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "关闭时间码"));
                } else {
                    imageView.setImageResource(R.mipmap.ic_ad_on);
                    setting.setIsShowTime(true);
                    MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "显示时间码"));
                }
                savaData(4, "", "");
            }
        });
        moreSettingPop.showPopupWindow();
    }

    private void showMyMarkPop() {
        if (myMarkPop == null) {
            myMarkPop = new MyMarkPop(this);
        }
        myMarkPop.setui(orderRealTimeTextNewBean);
        myMarkPop.setOnItemClickListener(new MyMarkPop.OnItemClickListener() {

            @Override
            public void onPreview(String startTime, String endTime) {
                //预览 到当前标记
                setDoubleClick(null, startTime, endTime);
                myMarkPop.dismiss();

            }

            @Override
            public void onDel(String startTime, String endTime) {
                // When the mark being removed is the last one, the pop is closed first so it is
                // not left showing an empty list.
                if (list_mark != null && list_mark.size() == 1) {
                    myMarkPop.dismiss();
                }
                MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "取消标记"));
                //取消标记
                savaData(2, startTime, endTime);
            }
        });
        myMarkPop.showPopupWindow();
    }

    private void showSpeakerNamePop(int parent_position, int children_position) {
        if (speakerNamePop == null) {
            speakerNamePop = new SpeakerNamePop(this);
        }
        speakerNamePop.setui(list_role, list_text, parent_position, children_position);
        // On API levels above 29 the keyboard is forced visible. On 29 and below the window pans
        // instead, so the name field stays in view.
        if (Build.VERSION.SDK_INT > 29) {
            speakerNamePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            speakerNamePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        speakerNamePop.setOnClickListener(new SpeakerNamePop.OnClickListener() {

            @Override
            public void save(int parent_position, int children_position, String et_name, Boolean tv_check) {
                //修改名字
                new StringBuilder().append("==").append(children_position).append("==").append(et_name).append("==").append(tv_check);
                // An unchanged name returns early, so nothing is saved and the pop stays open.
                if (et_name.equals(list_text.get(children_position).getSpeakerName()))
                    return;
                boolean is_has = false;
                int s_id = 0;
                // This finds the id of an existing role with the typed name, if there is one.
                // Names are compared exactly and the first match wins.
                for (int i = 0; i < list_role.size(); i++) {
                    if (list_role.get(i).getSpeakerName().equals(et_name)) {
                        s_id = list_role.get(i).getSpeakerId();
                        new StringBuilder().append(s_id).append("");
                        is_has = true;
                        break;
                    }
                }
                // When tv_check is set, the rename covers every paragraph of this speaker.
                // Otherwise it covers only the paragraph at children_position.
                if (tv_check) {
                    if (is_has) {
                        //如果名字重复 并入已有角色
                        int p_id = list_text.get(children_position).getSpeakerId();
                        for (int i = 0; i < list_text.size(); i++) {
                            new StringBuilder().append(list_text.get(i).getSpeakerId()).append("==").append(p_id);
                            if (list_text.get(i).getSpeakerId() == p_id) {
                                list_text.get(i).setSpeakerId(s_id);
                                list_text.get(i).setSpeakerName(et_name);
                            }
                        }
                        list_role.remove(parent_position);
                    } else {
                        // With no name clash, all paragraphs of the speaker and its role entry are
                        // renamed in place, and the id is kept.
                        for (int i = 0; i < list_text.size(); i++) {
                            if (list_text.get(i).getSpeakerId() == list_text.get(children_position).getSpeakerId()) {
                                list_text.get(i).setSpeakerName(et_name);
                            }
                        }
                        list_role.get(parent_position).setSpeakerName(et_name);
                    }
                } else {
                    if (is_has) {
                        //如果名字重复 替换id
                        list_text.get(children_position).setSpeakerName(et_name);
                        list_text.get(children_position).setSpeakerId(s_id);
                    } else {
                        //如果名字不重复,走新建角色
                        int nub = 0;
                        // This counts paragraphs sharing the speaker id and stops at 2, which is
                        // enough to tell a speaker with one paragraph from a shared one.
                        for (int i = 0; i < list_text.size(); i++) {
                            if (list_text.get(i).getSpeakerId() == list_text.get(children_position).getSpeakerId()) {
                                nub++;
                                if (nub == 2)
                                    break;
                            }
                        }
                        // A shared speaker gets a new role so that renaming one paragraph does not
                        // change the others. A speaker with a single paragraph is renamed in place
                        // instead.
                        if (nub > 1) {
                            //兄弟节点大于1 走新建
                            //先寻找未使用的颜色
                            OrderRealTimeTextNewBean.Role role = new OrderRealTimeTextNewBean.Role();
                            String color = "";
                            // The new role takes the first palette colour that no role uses, in
                            // palette order. With 8 colours, a ninth role finds none free.
                            for (int i = 0; i < colors.length; i++) {
                                boolean has_used = false;
                                for (int j = 0; j < list_role.size(); j++) {
                                    if (colors[i].equals(list_role.get(j).getBgColor())) {
                                        has_used = true;
                                    }
                                }
                                if (!has_used) {
                                    color = colors[i];
                                    //添加新的颜色
                                    role.setBgColor(color);
                                    break;
                                }
                            }
                            // When every palette colour is already in use, a random one is reused,
                            // so two roles can share a colour.
                            if (color.equals("")) {
                                Random random = new Random();
                                int n = random.nextInt(colors.length);
                                color = colors[n];
                                role.setBgColor(color);
                            }
                            //id = max+1
                            int id = getMax() + 1;
                            role.setSpeakerName(et_name);
                            role.setSpeakerId(id);
                            list_role.add(role);
                            list_text.get(children_position).setSpeakerId(id);
                            list_text.get(children_position).setSpeakerName(et_name);
                            list_text.get(children_position).setBgColor(color);
                        } else {
                            //兄弟节点等于1 本地修改
                            list_text.get(children_position).setSpeakerName(et_name);
                            list_role.get(parent_position).setSpeakerName(et_name);
                        }
                    }
                }
                savaData(5, "", "");
                speakerNamePop.dismiss();
            }
        });
        speakerNamePop.showPopupWindow();
    }

    private void showExportAuidoPopup(AudioFileBean audioFileBean) {
        if (exportAuidoPopup == null) {
            // The popup is built once with the export base path. Later calls only swap in the new
            // file through resetData.
            exportAuidoPopup = new ExportAuidoPopup(this, audioFileBean, AppConfig.EXPROT_BASE_PATH);
            exportAuidoPopup.setPopupGravity(Gravity.BOTTOM);
        } else {
            exportAuidoPopup.resetData(audioFileBean);
        }
        exportAuidoPopup.showPopupWindow();
    }

    private void showReNameDialog(String title, String content, TextView textView) {
        if (inputDialog == null) {
            // The title is fixed when the dialog is first built. On reuse only the text and
            // listener change, and a new title is not applied.
            inputDialog = new InputDialog(mActivity, title, null, null);
        }
        inputDialog.getEditText().setText(content);
        inputDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
            @Override
            public void leftBtn() {
                inputDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                String sysTitle = inputDialog.getEditText().getTrimmedString();
                // Input is checked after trimming, so a blank entry shows a toast and the dialog
                // stays open.
                if (TextUtils.isEmpty(sysTitle)) {
                    showToast("输入不能为空");
                    return;
                }
                textView.setText(sysTitle);
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    private void showQrCodeSharePop(String title, String content, String qrcodeUrl) {
        if (qrCodeSharePop == null) {
            // The pop is cached, and later calls refresh its title, content and QR link through
            // updateData.
            qrCodeSharePop = new QrCodeSharePop(this, title, content, qrcodeUrl);
        } else {
            qrCodeSharePop.updateData(title, content, qrcodeUrl);
        }
        qrCodeSharePop.showPopupWindow();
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

    private void showSaveHitDialog() {
        if (saveHitDialog == null) {
            saveHitDialog = new SaveHitDialog(this);
        }
        // The listener is set again on each open. Cancel closes the screen without saving, and
        // save goes through action 6.
        saveHitDialog.setContent("编辑尚未保存,是否保存?");
        saveHitDialog.setListener(new SaveHitDialog.SaveHitListener() {

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onSave() {
                //保存
                savaData(6, "", "");
            }
        });
        saveHitDialog.show();
    }

    private void showTransLangPop() {
        if (transLangPop == null) {
            transLangPop = new TransLangPop(this);
        }
        // The language list is passed in again on each open, so changes to listLang show up
        // without rebuilding the pop.
        transLangPop.setListLang(listLang);
        transLangPop.setOnLangSelectListener((lang, langName) -> {
            onTransLangSelected(lang, langName);
        });
        transLangPop.showPopupWindow();
    }

    private void showUploadAndShareDialog(AudioFileBean audioFileBean) {
        // VIP and non-VIP users both upload when there is enough cloud space for the file size.
        // They differ only when space runs out: VIP users get a toast, and others get the VIP
        // prompt.
        if (UserManager.isVip()) {
            //会员
            if (UserManager.hasEnoughCloudSpace(audioFileBean.getFileSize())) {
                //上传数据生成链接
                // 云端空间大小判定
                mPresenter.requestStsAndUpload(audioFileBean);
            } else {
                //云端空间不足 提示
                showToast(getResources().getString(R.string.toast_cloud_not_enough));
            }

        } else {
            if (UserManager.hasEnoughCloudSpace(audioFileBean.getFileSize())) {
                //上传数据生成链接
                // 云端空间大小判定
                mPresenter.requestStsAndUpload(audioFileBean);
            } else {
                //非vip 并且云端空间不足 弹框
                click_vip_postion = "引导弹框_分享链接云端空间不足";
                showVipHitDialog(getString(R.string.dialog_content_vip_hit2), true);
            }
        }
    }
}
