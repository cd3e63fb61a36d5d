/*
 * Offers two ways to export one local recording (AudioFileBean) from a bottom sheet. The
 * file-manager row closes the sheet and opens a confirm dialog; confirming requests type 0. The
 * system-share row requests type 1 straight away. In both cases the request goes to
 * ExportPopupClickListener when one is set. With no listener, it is posted as a SaveRecordingEvent
 * on EventBus: type 0 targets exportPath, and type 1 targets AppConstants.MUSIC_DIR.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import voice2text.popup.AnimationUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;

import bus.EventBus;

import constants.AppConstants;

import dialog.ConfirmDialog;

import razerdp.basepopup.BasePopupWindow;

import cn.zalmevex.speechtotext.record.R;

import app.event.SaveRecordingEvent;

public class ExportAuidoPopup extends BasePopupWindow {
    public Context context;
    public View contentView;
    public AudioFileBean audioFile;//文件数据
    public ConfirmDialog exportDialog;
    /**
     * exportPath is read only by the type-0 event, when no listener is set.
     */
    public String exportPath;

    public ExportPopupClickListener listener;

    public ExportAuidoPopup(Context context, AudioFileBean audioFile, String path) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.audioFile = audioFile;
        this.exportPath = path;
        // contentView is read here, so it must already have been set by onCreateContentView above.
        LinearLayout fileManagerLayout = contentView.findViewById(R.id.ll_file_manger);
        LinearLayout systemShareLayout = contentView.findViewById(R.id.ll_system_share);
        TextView cancelText = contentView.findViewById(R.id.tv_cancel);

        cancelText.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        fileManagerLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // The bean current at tap time is captured into the dialog's listener.
                showExportDialog(ExportAuidoPopup.this.audioFile);
            }
        });

        systemShareLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // The field is read at tap time, so a file set through resetData is the one
                // shared.
                AudioFileBean currentFile = ExportAuidoPopup.this.audioFile;
                if(null != listener){
                    // A listener, if set, takes over the export and the EventBus task is not posted;
                    // with no listener, system share is posted with AppConstants.MUSIC_DIR, not
                    // exportPath.
                    listener.onExportRequested(1,currentFile);
                }else {
                    EventBus.getDefault().post(new SaveRecordingEvent(context,1, currentFile.getFileLocalPath(), currentFile.getTitle(),  AppConstants.MUSIC_DIR));
                }
            }
        });
    }

    /**
     * 显示导出弹窗
     */
    public final void showExportDialog(AudioFileBean fileBean) {
        if(null == exportDialog){
            // The dialog is created once, and its message shows AppConstants.FILE_MANAGER_PATH as
            // it was at first creation.
            exportDialog = new ConfirmDialog(context, context.getResources().getString(R.string.dialog_title_export),"导出位置：\n"+AppConstants.FILE_MANAGER_PATH,null,"确认");
        }
        // The listener is replaced on every call, so confirming always uses the fileBean from the
        // latest showExportDialog.
        exportDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void leftBtn() {
                // The left button has a null label and only closes the dialog.
                exportDialog.dismissDialog();
            }

            @Override
            public void rightBtn() {
                exportDialog.dismissDialog();
                if(null != listener){
                    listener.onExportRequested(0,fileBean);
                }else {
                    // The path carried in the event is exportPath from the constructor, and the
                    // context is the popup's own.
                    EventBus.getDefault().post(new SaveRecordingEvent(context,0, fileBean.getFileLocalPath(), fileBean.getTitle(),exportPath));
                }
            }
        });
        exportDialog.showDialog();
    }


    public View onCreateContentView() {
        contentView =  createPopupById(R.layout.popup_export);
        return contentView;
    }

    @Override
    public Animator onCreateShowAnimator() {
        return AnimationUtil.enterFromBottom(contentView);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(contentView);
    }

    public void resetData(AudioFileBean audioFileBean){
        // No view is touched here, because both export routes read this field when tapped.
        this.audioFile = audioFileBean;
    }


    /**
     * As this class calls it, type 0 means file-manager export and type 1 means system share.
     */
    public interface ExportPopupClickListener{
        void onExportRequested(int type, AudioFileBean fileBean);
    }

    public void setOnExportPopupClickListener(ExportPopupClickListener listener){
        // Setting a listener stops all EventBus posts from this popup.
        this.listener = listener;
    }

}
