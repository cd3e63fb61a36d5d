/*
 * Imports a chosen audio file into app storage and records it in the local database. importAudio
 * runs importLocalFile under applySchedulers behind a dialog the user can't cancel. A true result
 * refreshes lists through the bus, shows a success toast and tells the view the import finished.
 * Any error, including a failed copy, dismisses the dialog.
 */
package app.upload.presenter;

import user.UserManager;

import app.media.AudioUtils;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;

import base.BasePresenter;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import contract.ImportAudioContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import event.RefreshEvent;

public class ImportAudioPresenter2 extends BasePresenter<ImportAudioContract.View> implements ImportAudioContract.Presenter {

    @Override
    public void importAudio(final Long folderId,final String folderName, final String selectFile) {
        mView.showLoadingDialogOfNoCancelable();
        addSubscribe(Observable.<Boolean>create(emitter -> importLocalFile(selectFile,folderId,folderName,emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Boolean>(mView,"执行失败") {
                    @Override
                    public void onNext(Boolean result) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        EventBus.getInstance().post(new RefreshEvent(false));
                        mView.showToast("导入成功");
                        mView.onImportFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * The copy is named from an encoded, freshly generated id plus the source's extension, so
     * importing the same file twice yields two separate copies and two database rows.
     */
    private static void importLocalFile(String filePath, Long folderId, String folderName, ObservableEmitter<Boolean> emitter) throws Exception {
        String uuid = ToastUtils2.generateId();
        String extension = FileNameUtils.getExtension(filePath);
        String destPath = StoragePaths.getBackupDir() + AuthCode.encode(uuid) + "." + extension;
        // When the copy fails, nothing is inserted and an error is emitted, so the caller
        // reports failure.
        if (com.blankj.utilcode.util.FileUtils.copy(filePath, destPath)) {
            // Duration, like size below, is read from the source path, not from the copy.
            int duration = AudioUtils.getDuration(filePath);
            AudioFileBean audioFileBean = new AudioFileBean();
            audioFileBean.setUserId(UserManager.getUserId());
            audioFileBean.setFolderId(folderId);
            audioFileBean.setFolderName(folderName);
            audioFileBean.setCreateTime(System.currentTimeMillis());
            audioFileBean.setModifiedTime(System.currentTimeMillis());
            // Title comes from the source name without its extension, e.g. "/music/Meeting.mp3"
            // gives "Meeting", while fileName and fileLocalPath point at the copy.
            audioFileBean.setTitle(FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(filePath)));
            audioFileBean.setFileSize(FileExistUtils.getFileSize(filePath));
            audioFileBean.setDuration(duration);
            // A new import starts as not uploaded, with empty text and cloud URL, and visible
            // (showStatus 1).
            audioFileBean.setUploadCloudStatus(0);
            audioFileBean.setFileName(FileNameUtils.getFileName(destPath));
            audioFileBean.setFileLocalPath(destPath);
            audioFileBean.setUpdataStatus(0);
            audioFileBean.setContentText("");
            audioFileBean.setFileCloudUrl("");
            audioFileBean.setShowStatus(1);
            audioFileBean.setSwitchTextStatus(0);
            DBAudioFileUtils.insertFile(audioFileBean);
        } else {
            emitter.onError(new Exception("copy failed"));
            return;
        }
        // Reached only after the insert. If the duration read or the insert throws,
        // Observable.create ends the stream with that error instead.
        emitter.onNext(true);
        emitter.onComplete();
    }
}
