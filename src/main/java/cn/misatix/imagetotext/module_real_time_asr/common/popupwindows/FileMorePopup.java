/*
 * Bottom-sheet popup offering actions on one audio file or folder entry: rename, edit, delete,
 * format conversion, export, share, transcription, moving and cloud upload. The constructor
 * inflates the layout, finds each action row and wires click listeners; most listeners dismiss the
 * popup and then open a dialog, another popup or an activity. Dialogs are created on first use and
 * kept in fields, with their click listeners set again on every call. Results leave this class
 * through DBFolderUtils or DBAudioFileUtils writes and EventBus posts such as ProgressEvent,
 * DeleteAudioEvent, RefreshEvent and AudioUploadEvent. resetData swaps in a new entry and hides
 * rows that do not apply to it.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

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

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.FolderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.ExportAuidoPopup;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.misatix.imagetotext.module_real_time_asr.R;
import app.dialog.VipHintDialog;
import cn.misatix.imagetotext.module_real_time_asr.order.activity.SwitchTextDetailV4Activity;
import cn.misatix.imagetotext.module_real_time_asr.play.activity.RealTimeAsrDetailActivity;
import cn.misatix.imagetotext.module_real_time_asr.util.AppConfig;

import com.blankj.utilcode.util.FileUtils;
import com.umeng.analytics.MobclickAgent;
import com.xw.repo.XEditText;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.CheapEditFileActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditFileActivity;

import event.AudioUploadEvent;
import event.ClockTaskI;
import event.DeleteAudioEvent;
import event.ProgressEvent;
import event.RefreshEvent;

import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.ActivityUtils;

import app.config.AppConfig2;
import app.config.UserCache;

import app.ui.base.BaseMvpActivity;

import user.UserManager;

import voice2text.popup.AnimationUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import bus.EventBus;

import dialog.CommonDialog;
import dialog.FolderListDialog;
import app.dialog.InputDialog;
import dialog.SwitchFormatDialog;

/**
 * 功能：文件更多(自定义弹框)
 */
public class FileMorePopup extends BasePopupWindow {
    /**
     * Holds the same object as activity; the two are used interchangeably to build dialogs and
     * read resources.
     */
    private Context mContext;
    private View view;
    /**
     * The entry every action works on; resetData replaces it, and the click listeners read the
     * field at click time, so they always act on the latest entry.
     */
    private AudioFileBean audioFileBean;
    private LinearLayout llMoreRename, llMoreEdit, llMoreDel, llMoreSwitchText, llMoreExport, llMoreSwitchFormat, llMoreShare, llMoreMove, llMoreUpload;
    private TextView tvCancel;
    /**
     * Lazily created dialogs kept for reuse; each show method creates its dialog only when the
     * field is still null.
     */
    private CommonDialog delHitDialog;
    private VipHintDialog vipHitDialog;
    private InputDialog inputDialog;
    private FolderListDialog folderListDialog;
    private ExportAuidoPopup exportAuidoPopup;
    private CommonDialog dialogDel;
    private CommonDialog uploadHitDialog;
    private InputDialog editFileNameDialog;
    private BaseMvpActivity activity;
    /**
     * Passed through unchanged to SwitchFormatDialog; stays 0 unless the caller sets it before a
     * click.
     */
    private int from_type = 0;

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    /**
     * The context must be a BaseMvpActivity because it is cast directly, so any other Context
     * throws ClassCastException here.
     */
    public FileMorePopup(Context context, AudioFileBean bean) {
        super(context);
        // This must run before the findViewById calls, and it also stores the root view that the
        // show and dismiss animators use.
        setContentView(onCreateContentView());
        this.mContext = context;
        this.audioFileBean = bean;
        this.activity = (BaseMvpActivity) context;
        llMoreRename = (LinearLayout) findViewById(R.id.ll_more_rename);
        llMoreEdit = (LinearLayout) findViewById(R.id.ll_more_edit);
        llMoreDel = (LinearLayout) findViewById(R.id.ll_more_del);
        llMoreSwitchText = (LinearLayout) findViewById(R.id.ll_more_switchText);
        llMoreExport = (LinearLayout) findViewById(R.id.ll_more_export);

        llMoreSwitchFormat = (LinearLayout) findViewById(R.id.ll_more_switch_format);
        llMoreShare = (LinearLayout) findViewById(R.id.ll_more_share);
        llMoreMove = (LinearLayout) findViewById(R.id.ll_more_move);
        llMoreUpload = (LinearLayout) findViewById(R.id.ll_more_upload);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        // Rename branches on item type: an item type of 2 goes to the folder rename dialog, and
        // every other value goes to the file title rename dialog.
        llMoreRename.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (audioFileBean.getItemType() == 2) {
                    showEditFolderDialog(audioFileBean);
                } else {
                    showReNameDialog(audioFileBean);
                }
            }
        });
        llMoreEdit.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // The popup is already dismissed, so a missing local file only shows a toast and
                // nothing opens.
                if (!FileUtils.isFileExists(audioFileBean.getFileLocalPath())) {
                    activity.showToast(mContext.getResources().getString(R.string.toast_file_exist));
                    return;
                }
                String name = audioFileBean.getTitle();
                String path = audioFileBean.getFileLocalPath();
                Bundle bundle = new Bundle();
                bundle.putString("key_filename", name);
                bundle.putString("key_path", path);
                // A stored preference value of 1 sends every file to CheapEditFileActivity,
                // skipping the format and duration checks below.
                int editType = (int) AppConfig2.getPref("audit_edit_type", 0);
                if (editType == 1) {
                    activity.startActivity(CheapEditFileActivity.class, bundle);
                    return;
                }
                // The duration limit depends on the extension: editable formats go to
                // EditFileActivity up to 10800, and other formats only up to 600, as measured by
                // getDurationByPlayer. For example, a file measuring 900 opens EditFileActivity if
                // its extension is editable, and CheapEditFileActivity otherwise.
                if (UserManager.isEditableFormat(FileNameUtils.getExtension(path))) {
                    if (MediaExtractorUtils.getDurationByPlayer(path) > 10800) {
                        activity.startActivity(CheapEditFileActivity.class, bundle);
                    } else {
                        activity.startActivity(EditFileActivity.class, bundle);
                    }

                } else {
                    if (MediaExtractorUtils.getDurationByPlayer(path) > 600) {
                        activity.startActivity(CheapEditFileActivity.class, bundle);
                    } else {
                        activity.startActivity(EditFileActivity.class, bundle);
                    }
                }
            }
        });
        llMoreDel.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // A folder entry can be deleted only when no audio files are counted in it;
                // otherwise a toast is shown and no dialog opens.
                if (audioFileBean.getItemType() == 2) {
                    if (DBAudioFileUtils.queryNumFileByFolderId(audioFileBean.getFolderId()) > 0) {
                        activity.showToast(activity.getResources().getString(R.string.toast_cannot_del));
                    } else {
                        showDialogDel(audioFileBean);
                    }
                } else {
                    showDelDialog(audioFileBean);
                }
            }
        });
        // 切换格式
        llMoreSwitchFormat.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // The current file path and title are read at click time, so a bean swapped in by
                // resetData is the one converted.
                new SwitchFormatDialog(mContext, audioFileBean.getFileLocalPath(),
                        audioFileBean.getTitle(), from_type).show();
            }
        });
        // 导出
        llMoreExport.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                showExportAuidoPopup(audioFileBean);
            }
        });
        // 分享
        llMoreShare.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (!FileUtils.isFileExists(audioFileBean.getFileLocalPath())) {
                    activity.showToast(mContext.getResources().getString(R.string.toast_file_exist));
                    return;
                }
                // Sharing is delegated to an EventBus subscriber through a ClockTaskI carrying
                // action code 2, the file path, the title and the export base path.
                EventBus.getInstance().post(new ClockTaskI(mContext, 2,
                        audioFileBean.getFileLocalPath(), audioFileBean.getTitle(), AppConfig.EXPROT_BASE_PATH));
            }
        });
        // 转文字
        llMoreSwitchText.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // The login check comes before the file check, so a logged-out user is sent to
                // login even when the file is missing.
                if (!UserManager.isLogin()) {
                    activity.showToast(activity.getString(R.string.toast_login));
                    ActivityUtils.goLogin(mContext);
                    return;
                }
                if (!FileUtils.isFileExists(audioFileBean.getFileLocalPath())) {
                    activity.showToast(mContext.getResources().getString(R.string.toast_file_exist));
                    return;
                }
                // A file type of 3 opens the real-time transcription detail. Every other type
                // opens SwitchTextDetailV4Activity, flagged by whether the switch-text status is
                // 0.
                if (audioFileBean.getFileType() == 3) {
                    Bundle params = RealTimeAsrDetailActivity.setParams(audioFileBean, audioFileBean.getSwitchTextOrderId(), audioFileBean.getTitle());
                    activity.startActivity(RealTimeAsrDetailActivity.class, params);
                } else {
                    if (audioFileBean.getAudioId() == -1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_order_id", audioFileBean.getAudioId() + "");
                        bundle.putString("key_voice_id", audioFileBean.getAudioId() + "");
                        activity.startActivity(SwitchTextDetailV4Activity.class,
                                SwitchTextDetailV4Activity.setParams(audioFileBean, 0, "",
                                        audioFileBean.getSwitchTextStatus() == 0 ? true : false));
                    } else {
                        activity.startActivity(SwitchTextDetailV4Activity.class, SwitchTextDetailV4Activity.setParams(audioFileBean, 0, "",
                                audioFileBean.getSwitchTextStatus() == 0 ? true : false));
                    }

                }
            }
        });
        // 移动
        llMoreMove.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Unlike most rows, the popup is not dismissed when the user is logged out,
                // because the return happens before dismiss.
                if (!UserManager.isLogin()) {
                    activity.showToast("请先登录");
                    ActivityUtils.goLogin(mContext);
                    return;
                }
                dismiss();
                showFolderListDialog(audioFileBean);
            }
        });
        // 云盘上传
        llMoreUpload.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Upload never calls dismiss, so the popup stays open behind the toast or dialog
                // that follows.
                if (!UserManager.isLogin()) {
                    activity.showToast("请先登录");
                    ActivityUtils.goLogin(mContext);
                    return;
                }
                // An upload status of 1 blocks a second upload of the same entry.
                if (audioFileBean.getUploadCloudStatus() == 1) {
                    activity.showToast(activity.getResources().getString(R.string.toast_no_repetition_up));
                    return;
                }
                // 判断是否vip,是否网盘空间是否足够
                if (!UserManager.isVip()) {
                    if (!UserManager.isCloudSpaceEnough(audioFileBean.getFileSize())) {
                        showVipHitDialog(activity.getString(R.string.dialog_content_vip_hit2));
                        return;
                    }
                } else {
                    if (!UserManager.isCloudSpaceEnough(audioFileBean.getFileSize())) {
                        activity.showToast(activity.getResources().getString(R.string.toast_cloud_not_enough));
                        return;
                    }
                }
                // The analytics event is recorded before confirmation, so it counts confirmation
                // dialogs shown, not uploads confirmed.
                MobclickAgent.onEvent(activity, "player_upload");
                showUploadHitDialog(audioFileBean);
            }
        });
        tvCancel.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Keeps the inflated root in the view field so the animators below can target it.
     */
    public View onCreateContentView() {
        view = createPopupById(R.layout.popupview_more);
        return view;
    }

    @Override
    public Animator onCreateShowAnimator() {

        return AnimationUtil.enterFromBottom(view);
    }

    @Override
    public Animator onCreateDismissAnimator() {

        return AnimationUtil.slideDownHide(view);
    }

    /**
     * For file type 2, the edit, export, format, transcription, move and upload rows become
     * INVISIBLE and keep their space in the layout. Rename, delete and share stay visible. Note
     * that this checks getFileType, while rename and delete branch on getItemType.
     */
    public void resetData(AudioFileBean audioFileBean) {
        this.audioFileBean = audioFileBean;
        llMoreEdit.setVisibility(audioFileBean.getFileType() == 2 ? View.INVISIBLE : View.VISIBLE);
        llMoreExport.setVisibility(this.audioFileBean.getFileType() == 2 ? View.INVISIBLE : View.VISIBLE);
        llMoreSwitchFormat.setVisibility(this.audioFileBean.getFileType() == 2 ? View.INVISIBLE : View.VISIBLE);
        llMoreSwitchText.setVisibility(this.audioFileBean.getFileType() == 2 ? View.INVISIBLE : View.VISIBLE);
        llMoreMove.setVisibility(this.audioFileBean.getFileType() == 2 ? View.INVISIBLE : View.VISIBLE);
        llMoreUpload.setVisibility(this.audioFileBean.getFileType() != 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 删除对话框
     */
    public void showDialogDel(AudioFileBean folderBean) {
        if (dialogDel == null) {
            dialogDel = new CommonDialog(mContext,
                    "确认删除文件夹？",
                    null, "删除");
            dialogDel.setStyle(1);
        }
        // The listener is replaced on every call so that rightBtn acts on this call's folderBean
        // rather than the one from the dialog's first use.
        dialogDel.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                dialogDel.dismiss();
            }

            @Override
            public void rightBtn() {
                dialogDel.dismiss();
                DBFolderUtils.deleteFolderByFolderId(folderBean.getFolderId());
                if (UserManager.getCurFolderId() == folderBean.getFolderId()
                        && UserManager.getSaveFolderId() == folderBean.getFolderId()) {
                    EventBus.getInstance().post(new ProgressEvent(3));
                } else if (UserManager.getCurFolderId() == folderBean.getFolderId()) {
                    EventBus.getInstance().post(new ProgressEvent(1));
                } else if (UserManager.getSaveFolderId() == folderBean.getFolderId()) {
                    EventBus.getInstance().post(new ProgressEvent(2));
                } else {
                    EventBus.getInstance().post(new ProgressEvent(0));
                }
            }
        });
        dialogDel.show();
    }

    /**
     * 编辑文件夹对话框
     */
    public void showEditFolderDialog(AudioFileBean folderBean) {
        // The dialog is built once with the rename title; later calls reuse it and refill its text
        // from the given folder.
        if (editFileNameDialog == null) {
            editFileNameDialog = new InputDialog(activity,
                    activity.getResources().getString(R.string.dialog_title_rename), null, null);
        }
        final XEditText editText = editFileNameDialog.getEditText();
        editText.setHint(activity.getString(R.string.edit_hit_def));
        // The user's folders are loaded once, when the dialog opens, and the duplicate-name check in
        // rightBtn runs against this snapshot.
        List<FolderBean> list = DBFolderUtils.queryFolderByUserId();
        editText.setText(folderBean.getFolderName());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // When the text contains a comma, the commas are removed and the cursor is
                // moved to the new end.
                if (s.toString().contains(",")) {
                    String lita = s.toString().replace(",", "");
                    editText.setText(lita);
                    // 设置新光标所在的位置
                    editText.setSelection(lita.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editFileNameDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
            @Override
            public void leftBtn() {
                editFileNameDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                // The input is trimmed before validation, so "  ab  " is checked and saved as
                // "ab". A blank result and anything over 30 characters are rejected with a toast,
                // and the dialog stays open.
                String inputText = editText.getText().toString().trim();
                if (TextUtils.isEmpty(inputText)) {
                    activity.showToast(activity.getString(R.string.toast_edit_empty));
                    return;
                }
                if (inputText.length() > 30) {
                    activity.showToast("最大长度不超过30个字符");
                    return;
                }
                // An entry counts as a duplicate only when both folder ids are non-null, the ids
                // differ and the names match, so keeping the folder's own name passes the check.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getFolderId() != null && folderBean.getFolderId() != null
                            && list.get(i).getFolderId() != folderBean.getFolderId()
                            && list.get(i).getFolderName().equals(inputText)) {
                        activity.showToast(activity.getString(R.string.toast_filename_repetition));
                        return;
                    }
                }
                editFileNameDialog.dismiss();
                // After the database update, the cached folder names are changed to match
                // whichever of the current and save folders this is. The ProgressEvent codes are 6
                // for both, 4 for current only, 5 for save only and 0 otherwise.
                DBFolderUtils.updataFolderNameByFolderId(inputText, folderBean.getFolderId());
                if (UserManager.getCurFolderId() == folderBean.getFolderId()
                        && UserManager.getSaveFolderId() == folderBean.getFolderId()) {
                    UserCache.put("save_folder_name", inputText);
                    UserCache.put("cur_folder_name", inputText);
                    EventBus.getInstance().post(new ProgressEvent(6));
                } else if (UserManager.getCurFolderId() == folderBean.getFolderId()) {
                    UserCache.put("cur_folder_name", inputText);
                    EventBus.getInstance().post(new ProgressEvent(4));
                } else if (UserManager.getSaveFolderId() == folderBean.getFolderId()) {
                    UserCache.put("save_folder_name", inputText);
                    EventBus.getInstance().post(new ProgressEvent(5));
                } else {
                    EventBus.getInstance().post(new ProgressEvent(0));
                }

                activity.showToast(activity.getString(R.string.toast_updata));
            }
        });
        editFileNameDialog.show();
    }

    /**
     * The folder list is queried fresh on each call and handed to the reused dialog with setData.
     * The item click indexes the same list, so positions match what the dialog shows.
     */
    private void showFolderListDialog(AudioFileBean audioFileBean) {
        List<FolderBean> list = DBFolderUtils.queryFolderByUserId();
        if (folderListDialog == null) {
            folderListDialog = new FolderListDialog(activity, "选择移动的目标文件夹", list);
        } else {
            folderListDialog.setData(list);
        }
        // The move is only a database update of the file's folder id and name; this listener posts
        // no event.
        folderListDialog.setOnItemClickListener((v, position) -> {
            DBAudioFileUtils.updataFolderByRecordId(audioFileBean.getAudioId(),
                    list.get(position).getFolderId(), list.get(position).getFolderName());
        });
        folderListDialog.show();
    }

    /**
     * 删除对话框
     */
    private void showDelDialog(AudioFileBean audioFileBean) {
        if (delHitDialog == null) {
            delHitDialog = new CommonDialog(mContext,
                    "确认删除吗？",
                    null, "删除");
            delHitDialog.setStyle(1);
        }
        delHitDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                delHitDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                delHitDialog.dismiss();
                EventBus.getInstance().post(new DeleteAudioEvent(audioFileBean));
            }
        });
        delHitDialog.show();
    }

    //显示重命名对话框
    private void showReNameDialog(AudioFileBean audioFileBean) {
        if (inputDialog == null) {
            inputDialog = new InputDialog(mContext, "重命名", null, null);
        }
        inputDialog.getEditText().setText(audioFileBean.getTitle());
        inputDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
            @Override
            public void leftBtn() {
                inputDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                String inputText = inputDialog.getEditText().getTrimmedString();
                if (TextUtils.isEmpty(inputText)) {
                    activity.showToast("输入不能为空");
                    return;
                }
                inputDialog.dismiss();
                DBAudioFileUtils.updataTitle(audioFileBean.getAudioId(), inputText);
                EventBus.getInstance().post(new RefreshEvent(true));
                activity.showToast("更新成功");
            }
        });
        inputDialog.show();
    }

    /**
     * The submit button and hint are hidden, and of the listener callbacks only onGoVip does
     * anything: it opens the VIP screen.
     */
    private void showVipHitDialog(String content) {
        if (vipHitDialog == null) {
            vipHitDialog = new VipHintDialog(activity);
        } else {
            vipHitDialog.setContent(content);
        }
        vipHitDialog.setContent(content);
        vipHitDialog.hideSubmit();
        vipHitDialog.hideHint();
        vipHitDialog.setListener(new VipHintDialog.OnVipDialogListener() {
            @Override
            public void onSubmit() {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onZdl() {

            }

            @Override
            public void onGoVip() {
                ActivityUtils.startVip(mContext);
            }
        });
        vipHitDialog.show();
    }


    // 显示导出对话框
    private void showExportAuidoPopup(AudioFileBean audioFileBean) {
        // The export popup is created with the first entry shown and gets later entries through
        // resetData, always anchored to the bottom of the screen.
        if (exportAuidoPopup == null) {
            exportAuidoPopup = new ExportAuidoPopup(mContext, audioFileBean, AppConfig.EXPROT_BASE_PATH);
            exportAuidoPopup.setPopupGravity(Gravity.BOTTOM);
        } else {
            exportAuidoPopup.resetData(audioFileBean);
        }
        exportAuidoPopup.showPopupWindow();
    }

    /**
     * Only reached after the login, repeat-upload and space checks in the upload row listener have
     * passed.
     */
    private void showUploadHitDialog(AudioFileBean audioFileBean) {
        if (uploadHitDialog == null) {
            uploadHitDialog = new CommonDialog(activity,
                    activity.getString(R.string.dialog_content_upload),
                    null, "确定");
        }
        uploadHitDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                uploadHitDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                uploadHitDialog.dismiss();
                // Posts the popup's current entry field rather than the parameter. A subscriber
                // performs the actual upload.
                EventBus.getInstance().post(new AudioUploadEvent(FileMorePopup.this.audioFileBean));
            }
        });
        uploadHitDialog.show();
    }

}
