/*
 * Bottom popup of actions on one recording or folder entry: rename, edit, delete, format
 * conversion, export, share, speech-to-text, move to folder and cloud upload. The constructor
 * inflates the layout, finds each row and attaches a click handler that opens a dialog, starts an
 * activity or posts an EventBus event. All handlers read the shared audioFileBean field when
 * clicked, so resetData can point one popup at a different list item. Dialogs are created on first
 * use and kept in fields, with listeners reattached on each show.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.VipHintDialog;
import app.dialog.VipTimeDialog;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.FolderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.ExportAuidoPopup;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.CheapEditFileActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditFileActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.order.activity.SwitchTxtDetailActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity.BuyComboActivity;
import cn.misatix.imagetotext.module_real_time_asr.order.activity.SwitchTextDetailV4Activity;
import cn.misatix.imagetotext.module_real_time_asr.play.activity.RealTimeAsrDetailActivity;

import com.blankj.utilcode.util.FileUtils;
import com.umeng.analytics.MobclickAgent;
import com.xw.repo.XEditText;

import event.AudioUploadEvent;
import app.event.SaveRecordingEvent;
import event.DeleteEvent;
import event.ProgressEvent;
import event.RefreshEvent;

import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;

import java.util.List;

import app.config.AppConfig2;
import app.config.UserCache;

import user.UserManager;

import razerdp.basepopup.BasePopupWindow;

import bus.EventBus;

import dialog.CommonDialog;
import app.dialog.InputDialog;
import dialog.FolderListDialog;
import dialog.SwitchFormatDialog;

import constants.AppConstants;
import voice2text.popup.AnimationUtil;

import app.ui.base.BaseMvpActivity;

/**
 * Description:录音文件更多操作底部弹框
 */
public class FileMorePopup extends BasePopupWindow {
    /**
     * Kept for building dialogs and reading resources; the same object is also cast and stored in
     * activity.
     */
    public Context context;
    public View contentView;
    public LinearLayout renameLayout;//重命名
    public LinearLayout editLayout;//编辑
    public LinearLayout deleteLayout;//删除
    public LinearLayout switchTextLayout;//转文字
    public LinearLayout exportLayout;//导出音频
    public LinearLayout switchFormatLayout;//格式转换
    public LinearLayout shareLayout;//分享给好友
    public LinearLayout moveLayout;//移动到文件夹
    public LinearLayout uploadLayout;//上传云端
    public TextView cancelView;
    /**
     * Entry the row handlers act on; set by the constructor and replaced by resetData.
     */
    public AudioFileBean audioFileBean;//当前操作的文件

    public CommonDialog deleteFileDialog;//是否删除文件确认dialog
    public CommonDialog deleteFolderDialog;//是否删除文件夹确认dialog
    public InputDialog renameDialog;
    public ExportAuidoPopup exportPopup;//导出音频
    public FolderListDialog folderListDialog;//文件夹列表选择dialog
    public InputDialog editFolderDialog;
    public CommonDialog uploadDialog;
    public BaseMvpActivity activity;
    /**
     * Passed to SwitchFormatDialog when the format row is clicked; stays 0 unless setFrom_type is
     * called first.
     */
    public int fromType=0;
    public VipHintDialog vipHintDialog;

    public FileMorePopup(Context context, AudioFileBean bean) {
        super(context);
        // Must run before the findViewById calls below, because they search this inflated layout;
        // it also fills contentView, which both animators use.
        setContentView(onCreateContentView());
        this.context = context;
        this.audioFileBean = bean;
        // The context must be a BaseMvpActivity, otherwise this cast throws ClassCastException and
        // the popup cannot be built.
        activity= (BaseMvpActivity) context;
        renameLayout = (LinearLayout) findViewById(R.id.ll_more_rename);
        editLayout = (LinearLayout) findViewById(R.id.ll_more_edit);
        deleteLayout = (LinearLayout) findViewById(R.id.ll_more_del);
        switchTextLayout = (LinearLayout) findViewById(R.id.ll_more_switchText);
        exportLayout = (LinearLayout) findViewById(R.id.ll_more_export);
        switchFormatLayout = (LinearLayout) findViewById(R.id.ll_more_switch_format);
        shareLayout = (LinearLayout) findViewById(R.id.ll_more_share);
        moveLayout = (LinearLayout) findViewById(R.id.ll_more_move);
        uploadLayout = (LinearLayout) findViewById(R.id.ll_more_upload);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        renameLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // Item type 2 marks a folder entry, which goes to the folder-name dialog with its
                // duplicate check; any other type renames the recording title.
                if (FileMorePopup.this.audioFileBean.getItemType() == 2) {
                    showEditFolderDialog(FileMorePopup.this.audioFileBean);
                } else {
                    showReNameDialog(FileMorePopup.this.audioFileBean);
                }
            }
        });
        editLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // The popup is already dismissed at this point, so a missing local file only
                // produces a toast.
                if (!FileUtils.isFileExists(audioFileBean.getFileLocalPath())) {
                    activity.showToast(context.getResources().getString(R.string.toast_file_exist));
                    return;
                }
                String newName = FileMorePopup.this.audioFileBean.getTitle();
                String oldPath = FileMorePopup.this.audioFileBean.getFileLocalPath();
                Bundle bundle = new Bundle();
                bundle.putString("key_filename", newName);
                bundle.putString("key_path", oldPath);
                // A stored audit_edit_type of 1 sends every file to CheapEditFileActivity and
                // skips the format and duration checks below.
                int auditEditType = AppConfig2.getPref("audit_edit_type", 0);
                if (auditEditType == 1) {
                    activity.startActivity(CheapEditFileActivity.class, bundle);
                } else {
                    // The duration limit depends on format: editable formats move to
                    // CheapEditFileActivity only above 10800, others above 600. A duration of 700
                    // opens EditFileActivity for an editable format but CheapEditFileActivity for
                    // any other; a value equal to the limit still opens EditFileActivity.
                    if (UserManager.isEditableFormat(FileNameUtils.getExtension(oldPath))) {
                        if (MediaExtractorUtils.getDurationByPlayer(oldPath) > 10800) {
                            activity.startActivity(CheapEditFileActivity.class, bundle);
                        } else {
                            activity.startActivity(EditFileActivity.class, bundle);
                        }
                    } else {
                        if (MediaExtractorUtils.getDurationByPlayer(oldPath) > 600) {
                            activity.startActivity(CheapEditFileActivity.class, bundle);
                        } else {
                            activity.startActivity(EditFileActivity.class, bundle);
                        }
                    }

                }
            }
        });
        deleteLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (FileMorePopup.this.audioFileBean.getItemType() == 2) {
                    // A folder can be deleted only when it holds no files; a count of 1 or more
                    // shows a toast and no confirm dialog.
                    int count = DBAudioFileUtils.queryNumFileByFolderId(FileMorePopup.this.audioFileBean.getFolderId());
                    if (count > 0) {
                        activity.showToast(activity.getResources().getString(R.string.toast_cannot_del));
                    } else {
                        showDialogDel(FileMorePopup.this.audioFileBean);
                    }

                } else {
                    showDelDialog(FileMorePopup.this.audioFileBean);
                }
            }
        });
        switchFormatLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // A new dialog is built on every click, using the path, title and fromType as they
                // are at that moment.
                new SwitchFormatDialog(context, audioFileBean.getFileLocalPath(),audioFileBean.getTitle(),fromType).showDialog();
            }
        });

        exportLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                showExportAuidoPopup(FileMorePopup.this.audioFileBean);
            }
        });

        shareLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (!FileUtils.isFileExists(audioFileBean.getFileLocalPath())) {
                    activity.showToast(context.getResources().getString(R.string.toast_file_exist));
                    return;
                }
                // Sharing is handed off as a SaveRecordingEvent with action code 2. The popup does
                // no sharing work itself.
                EventBus.getDefault().post(new SaveRecordingEvent(context, 2, FileMorePopup.this.audioFileBean.getFileLocalPath(), FileMorePopup.this.audioFileBean.getTitle(), AppConstants.MUSIC_DIR));
            }
        });

        switchTextLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // Not logged in: the popup is already closed, a toast is shown and the login
                // screen opens instead of any detail page.
                if (!UserManager.isLogin()) {
                    activity.showToast(activity.getString(R.string.toast_login));
                    activity.startActivity(LoginActivity.class);
                    return;
                }
                if (FileUtils.isFileExists(audioFileBean.getFileLocalPath())) {
                    // File type 3 opens the real-time recognition detail page with the stored
                    // speech-to-text order id and title.
                    if (audioFileBean.getFileType() == 3){
                        //进入实时语音播放页
                        activity.startActivity(RealTimeAsrDetailActivity.class, RealTimeAsrDetailActivity.setParams(audioFileBean,audioFileBean.getSwitchTextOrderId(),audioFileBean.getTitle()));
                    }else {

                        // An audio id of -1 opens the older detail screen and passes the string
                        // "-1" as both order id and voice id; any other id opens the V4 page,
                        // whose last argument is true only when getSwitchTextStatus() returns 0.
                        if (audioFileBean.getAudioId() == -1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key_order_id", audioFileBean.getAudioId() + "");
                            bundle.putString("key_voice_id", audioFileBean.getAudioId() + "");
                            activity.startActivity(SwitchTxtDetailActivity.class, bundle);
                        } else {
                            activity.startActivity(SwitchTextDetailV4Activity.class, SwitchTextDetailV4Activity.setParams(audioFileBean,0,"",audioFileBean.getSwitchTextStatus()==0));
                        }
                    }
                } else {
                    activity.showToast(context.getResources().getString(R.string.toast_file_exist));
                }
            }
        });

        moveLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Here the login check runs before dismiss, so when the user is sent to log in the
                // popup is left open.
                if (!UserManager.isLogin()){
                    activity.showToast("请先登录");
                    activity.startActivity(LoginActivity.class);
                    return;
                }

                dismiss();
                showFolderListDialog(FileMorePopup.this.audioFileBean);
            }
        });

        uploadLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // This handler never calls dismiss; the popup stays shown on every path, including
                // when the confirm dialog opens.
                if (!UserManager.isLogin()){
                    activity.showToast("请先登录");
                    activity.startActivity(LoginActivity.class);
                    return;
                }

                // Upload status 1 blocks a repeat upload with a toast.
                if (audioFileBean.getUploadCloudStatus() == 1) {
                    activity.showToast(activity.getResources().getString(R.string.toast_no_repetition_up));
                    return;
                }
                // Both space checks use the file size. A VIP user short of space only gets a
                // toast, while a non-VIP user short of space gets the VIP hint dialog that can
                // lead to a purchase.
                if (UserManager.isVip() && !UserManager.hasEnoughCloudSpace(audioFileBean.getFileSize())) {
                    activity.showToast(activity.getResources().getString(R.string.toast_cloud_not_enough));
                    return;
                }
                //非vip用户处理
                if (!UserManager.isVip() && !UserManager.hasEnoughCloudSpace(audioFileBean.getFileSize())){
                    showVipHitDialog(activity.getString(R.string.dialog_content_vip_hit2));
                    return;
                }

                // The analytics event is recorded when the confirm dialog opens, before the user
                // has confirmed anything.
                MobclickAgent.onEvent(activity,"player_upload");
                FileMorePopup.this.showUploadHitDialog(FileMorePopup.this.audioFileBean);
            }
        });

        cancelView.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Called once from the constructor; the inflated root is stored in contentView so the show and
     * dismiss animators can target it.
     */
    public View onCreateContentView() {

        contentView = createPopupById(R.layout.popupview_more);

        return contentView;
    }

    @Override
    public Animator onCreateShowAnimator() {
        // Slides contentView in from the bottom; onCreateDismissAnimator below slides it back
        // down.
        return AnimationUtil.enterFromBottom(contentView);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(contentView);
    }

    /**
     * Switches the popup to another entry and sets row visibility for it. File type 2 hides six
     * rows (edit, export, format, speech-to-text, move, upload) with INVISIBLE, so they keep their
     * space; rename, delete and share stay visible. Until this is called, visibility is whatever
     * the layout declares.
     */
    public void resetData(AudioFileBean item) {
        audioFileBean = item;
        editLayout.setVisibility(audioFileBean.getFileType() == 2 ? View.INVISIBLE : View.VISIBLE);
        exportLayout.setVisibility(audioFileBean.getFileType() == 2 ? View.INVISIBLE : View.VISIBLE);
        switchFormatLayout.setVisibility(audioFileBean.getFileType() == 2 ? View.INVISIBLE : View.VISIBLE);
        switchTextLayout.setVisibility(audioFileBean.getFileType() == 2 ? View.INVISIBLE : View.VISIBLE);
        moveLayout.setVisibility(audioFileBean.getFileType() == 2 ? View.INVISIBLE : View.VISIBLE);
        uploadLayout.setVisibility(audioFileBean.getFileType() == 2 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 重命名Dialog
     */
    public final void showReNameDialog(AudioFileBean item) {
        // Created on first use and reused; the title text is written into the field on every call.
        if (renameDialog == null) {
            renameDialog = new InputDialog(context, "重命名", null, null);
        }
        AudioFileBean audioFileBean = item;
        XEditText editText = renameDialog.getEditText();
        editText.setText(audioFileBean.getTitle());
        // The listener is replaced on every call, so the confirm button acts on the item passed
        // this time and not on an earlier one.
        renameDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
            @Override
            public void leftBtn() {
                renameDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                // Whitespace-only input trims to empty and is refused, leaving the dialog open for
                // another try.
                String nickName = renameDialog.getEditText().getTrimmedString();
                if (TextUtils.isEmpty(nickName)) {
                    activity.showToast("输入不能为空");
                    return;
                }
                renameDialog.dismiss();
                // The title is updated by audio id, then RefreshEvent(true) is posted so listeners
                // can reload the list.
                DBAudioFileUtils.updataTitle(audioFileBean.getAudioId(), nickName);
                EventBus.getDefault().post(new RefreshEvent(true));
                activity.showToast("更新成功");
            }
        });
        renameDialog.show();
    }

    /**
     * Confirms and deletes a folder entry. The delete click handler reaches this only after
     * finding the folder holds no files.
     */
    public void showDialogDel(final AudioFileBean bean) {
        if (deleteFolderDialog == null) {
            deleteFolderDialog = new CommonDialog(context, "确认删除文件夹？", null, "删除");
            deleteFolderDialog.setStyle(1);
        }
        deleteFolderDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                deleteFolderDialog.dismissDialog();
            }

            @Override
            public void rightBtn() {
                deleteFolderDialog.dismissDialog();
                // The folder row is removed before the event is posted. The code tells listeners
                // whether the deleted folder was the current and the save folder (3), only the
                // current one (1), only the save one (2) or neither (0).
                DBFolderUtils.deleteFolderByFolderId(bean.getFolderId());
                if (UserManager.getCurFolderId() == bean.getFolderId() && UserManager.getSaveFolderId() == bean.getFolderId()) {
                    EventBus.getDefault().post(new ProgressEvent(3));
                } else if (UserManager.getCurFolderId() == bean.getFolderId()) {
                    EventBus.getDefault().post(new ProgressEvent(1));
                } else if (UserManager.getSaveFolderId() == bean.getFolderId()) {
                    EventBus.getDefault().post(new ProgressEvent(2));
                } else {
                    EventBus.getDefault().post(new ProgressEvent(0));
                }
            }
        });
        deleteFolderDialog.showDialog();
    }

    /**
     * Confirm dialog for deleting a recording; like the folder dialog it is built once and gets a
     * fresh listener bound to the given bean on each call.
     */
    public final void showDelDialog(AudioFileBean bean) {
        if (deleteFileDialog == null) {
            deleteFileDialog = new CommonDialog(context, "确认删除吗？", null, "删除");
            deleteFileDialog.setStyle(1);
        }
        deleteFileDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                deleteFileDialog.dismissDialog();
            }

            @Override
            public void rightBtn() {
                deleteFileDialog.dismissDialog();
                // The file is not removed here. Deletion is left to whoever handles
                // DeleteEvent.
                EventBus.getDefault().post(new DeleteEvent(bean));
            }
        });
        deleteFileDialog.showDialog();
    }

    /**
     * Folder rename dialog: strips commas while typing, then on confirm rejects empty names, names
     * over 30 characters and names already used by the folders loaded here.
     */
    public void showEditFolderDialog(AudioFileBean item) {
        if (editFolderDialog == null) {
            editFolderDialog = new InputDialog(activity, activity.getResources().getString(R.string.dialog_title_rename), null, null);
        }

        AudioFileBean bean = item;
        XEditText editText = editFolderDialog.getEditText();
        editText.setHint(activity.getString(R.string.edit_hit_def));
        // The user's folders are loaded once, when the dialog opens. The duplicate-name check on
        // confirm uses this list, not a fresh query.
        List<FolderBean> folders = DBFolderUtils.queryFolderByUserId();
        // The current folder name is prefilled; the hint shows only when the field is empty.
        editText.setText(bean.getFolderName());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Names may not contain a comma. When one appears, the commas are removed from the
                // text.
                if (s.toString().contains(",")) {
                    String text = s.toString().replace(",", "");
                    // Setting text from inside onTextChanged runs the watcher again; that pass
                    // finds no comma and does nothing more. For example, typing "a,b" leaves "ab"
                    // with the cursor placed after "b".
                    editText.setText(text);
                    editText.setSelection(text.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editFolderDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
            @Override
            public void leftBtn() {
                editFolderDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                // Read straight from the field and trimmed, so a name of spaces only counts as
                // empty.
                String nickName = editText.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    activity.showToast(activity.getString(R.string.toast_edit_empty));
                    return;
                }
                // Length is checked after trimming; 30 characters pass, 31 are refused with a
                // toast.
                if (nickName.length() > 30) {
                    activity.showToast("最大长度不超过30个字符");
                    return;
                }
                // Entries whose folder id or the bean's folder id is null are skipped; a clash
                // found here stops the rename and leaves the dialog open.
                for (int i = 0; i < folders.size(); i++) {
                    if (folders.get(i).getFolderId() != null && bean.getFolderId() != null && folders.get(i).getFolderId() != bean.getFolderId() && folders.get(i).getFolderName().equals(nickName)) {
                        activity.showToast(activity.getString(R.string.toast_filename_repetition));
                        return;
                    }
                }

                editFolderDialog.dismiss();
                // The stored name is changed only after every check passes and the dialog is
                // closed.
                DBFolderUtils.updataFolderNameByFolderId(nickName, bean.getFolderId());
                // When the renamed folder is the current or the save folder, its cached name in
                // UserCache is updated as well. The event codes are 6 for both, 4 for
                // current, 5 for save and 0 for neither.
                if (UserManager.getCurFolderId() == bean.getFolderId() && UserManager.getSaveFolderId() == bean.getFolderId()) {
                    UserCache.put("save_folder_name", nickName);
                    UserCache.put("cur_folder_name", nickName);
                    EventBus.getDefault().post(new ProgressEvent(6));
                } else if (UserManager.getCurFolderId() == bean.getFolderId()) {
                    UserCache.put("cur_folder_name", nickName);
                    EventBus.getDefault().post(new ProgressEvent(4));
                } else if (UserManager.getSaveFolderId() == bean.getFolderId()) {
                    UserCache.put("save_folder_name", nickName);
                    EventBus.getDefault().post(new ProgressEvent(5));
                } else {
                    EventBus.getDefault().post(new ProgressEvent(0));
                }
                // The success toast is shown after the event, whichever code was posted.
                activity.showToast(activity.getString(R.string.toast_updata));

            }
        });
        editFolderDialog.show();

    }

    /**
     * 显示导出音频PopupWindow
     */
    public final void showExportAuidoPopup(AudioFileBean bean) {
        // Built with the first bean and then kept; later calls hand the new bean to resetData
        // rather than creating another popup.
        if (exportPopup == null) {
            exportPopup = new ExportAuidoPopup(context, bean, AppConstants.MUSIC_DIR);
            exportPopup.setPopupGravity(Gravity.BOTTOM);
        } else {
            exportPopup.resetData(bean);
        }
        exportPopup.showPopupWindow();
    }

    /**
     * 显示文件夹列表Dialog
     */
    public final void showFolderListDialog(AudioFileBean bean) {
        // The folder list is queried fresh on every call, so folders added or renamed since the
        // last showing appear.
        List<FolderBean> dataList = DBFolderUtils.queryFolderByUserId();
        if (folderListDialog == null) {
            folderListDialog = new FolderListDialog(activity, "选择移动的目标文件夹", dataList);
        } else {
            folderListDialog.setData(dataList);
        }
        //文件夹列表点击回调，把文件移动到所选文件夹
        folderListDialog.setOnItemClickListener((view, position) ->
                DBAudioFileUtils.updataFolderByRecordId(bean.getAudioId(), dataList.get(position).getFolderId(), dataList.get(position).getFolderName()));
        folderListDialog.showDialog();

    }

    /**
     * 上传云端提示dialog
     */
    public final void showUploadHitDialog(AudioFileBean bean) {
        // Created once with the activity; its text and button label do not change between uploads.
        if (uploadDialog == null) {
            uploadDialog = new CommonDialog(activity, activity.getString(R.string.dialog_content_upload), null, "确定");
        }
        uploadDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                uploadDialog.dismissDialog();
            }

            @Override
            public void rightBtn() {
                uploadDialog.dismissDialog();
                // Confirming only posts AudioUploadEvent with the popup's current entry; the
                // upload work is done by whoever handles it.
                EventBus.getDefault().post(new AudioUploadEvent(audioFileBean));
            }
        });
        uploadDialog.showDialog();
    }

    public final void showVipHitDialog(String tips){
        // Built on first use and reused; the tips text is applied on every call, so each showing
        // displays the message passed in.
        if (vipHintDialog==null) {
            vipHintDialog=new VipHintDialog(activity);
        }else {
            vipHintDialog.setContent(tips);
        }
        vipHintDialog.setContent(tips);
        // Submit and hint parts are hidden, leaving the go-VIP action as the way forward besides
        // closing.
        vipHintDialog.hideSubmit();
        vipHintDialog.hideHint();
        vipHintDialog.setListener(new VipTimeDialog.VipTimeListener() {
            @Override
            public void onGoVip() {
                Bundle bundle = new Bundle();
                // Opens the purchase screen with key_type "4" and is_back set to true.
                bundle.putString("key_type", "4");
                bundle.putBoolean("is_back", true);
                activity.startActivity(BuyComboActivity.class, bundle);
            }

            @Override
            public void onSubmit() {

            }
        });

        vipHintDialog.show();

    }

    /**
     * Sets the fromType that the format row passes to SwitchFormatDialog; call before the user
     * taps that row.
     */
    public void setFrom_type(int from_type) {
        fromType = from_type;
    }
}
