/*
 * Imports an audio file by copying it into the backup directory and inserting a database record
 * for the copy, then passes the new id to the view. It also requests storage permissions and maps
 * the result to the view's import or cancel action. importAudio creates an AtomicReference that
 * importFile fills with the inserted id, and onImportSuccess reads it afterwards. importFile emits
 * 1 whether or not the copy worked, so a failed copy reaches onImportSuccess with an empty
 * reference, while only thrown exceptions reach onImportError.
 */
package app.audio;

import android.Manifest;
import android.view.View;

import base.BasePresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.FileUtils;

import app.contract.ItemActionContract;

import java.util.concurrent.atomic.AtomicReference;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import app.core.BaseResources;

import user.UserManager;

import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.ToastUtils;

public class FileImportPresenter extends BasePresenter<ItemActionContract.View2> implements ItemActionContract.Presenter {

    public static void importFile(String o, AtomicReference<Long> insertedFileId, ObservableEmitter e) throws Exception {
        String newFileName = ToastUtils2.generateId();
        String fileExtension = FileNameUtils.getExtension(o);
        // The copy name is the backup directory, a dot, an encoded generated id and the source
        // extension, for example backupDir + "." + encodedId + ".wav".
        String newFileUrl = StoragePaths.getBackupDir() + "." + AuthCode.encode(newFileName) + "." + fileExtension;
        boolean isCopySuccess = FileUtils.copy(o, newFileUrl);
        // When the copy fails nothing is inserted and insertedFileId stays null, but the stream
        // still emits 1 below.
        if (isCopySuccess) {
            // Duration, size and title come from the source path o, while the file name and local
            // path refer to the copy.
            int duration = MediaExtractorUtils.getDurationByPlayer(o);

            AudioFileBean f = new AudioFileBean();
            f.setUserId(UserManager.getUserId());
            f.setCreateTime(System.currentTimeMillis());
            f.setModifiedTime(System.currentTimeMillis());
            // The title is the source name without its extension, so /sdcard/rec/note.m4a gives
            // note.
            f.setTitle(FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(o)));
            f.setFileSize(FileExistUtils.getFileSize(o));
            f.setDuration(duration);
            f.setFolderName(UserManager.getFolderName());
            f.setFolderId(UserManager.getFolderId());
            f.setUploadCloudStatus(0);
            f.setShowStatus(1);
            f.setFileName(FileNameUtils.getFileName(newFileUrl));
            f.setFileLocalPath(newFileUrl);
            // Source value 3 marks files brought in by import.
            f.setFileSource(3);


            // Storing the insert's return value is the only thing that makes the reference
            // non-null, and onImportSuccess treats that as success.
            insertedFileId.set(DBAudioFileUtils.insertFile(f));
        }

        e.onNext(1);
        e.onComplete();
    }

    /**
     * insertedFileId.get() is null when the copy failed, and the failure toast is shown instead.
     */
    private void onImportSuccess(AtomicReference<Long> insertedFileId, Object o){
        mView.dismissLoadingDialog();
        if (insertedFileId.get() == null) {
            mView.showToast("执行失败");
            return;
        }
        mView.showToast("导入成功");
        mView.onFileImported(insertedFileId.get());
    }

    private void onImportError(Throwable err){
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    public void requestStoragePermission(View view){
        addSubscribe(
                rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .compose(RxSchedulers.ioMain())
                        .subscribeWith(new BaseObserver<Permission>(mView) {
                            @Override
                            public void onNext(Permission permissionResult) {
                                // A grant triggers the view's import action, and a denial that can
                                // be asked again triggers its cancel action. A denial that is not
                                // asked again only shows the refusal toast.
                                if (permissionResult.granted)
                                    FileImportPresenter.this.mView.onImportClick(view);
                                else if (permissionResult.shouldShowRequestPermissionRationale)
                                    FileImportPresenter.this.mView.onCancelClick(view);
                                else
                                    ToastUtils.show(FileImportPresenter.this.mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // After BaseObserver's own error handling, a failed request is
                                // treated like a cancel.
                                FileImportPresenter.this.mView.onCancelClick(view);
                            }
                        })
        );

    }


    @Override
    public void importAudio(String o){
        // A fresh reference per call means a slow earlier import cannot overwrite this call's id.
        AtomicReference<Long> insertedFileId = new AtomicReference<>();
        mView.showLoadingDialog();
        addSubscribe(Observable.create(e -> {
            importFile(o, insertedFileId, e);
        }).compose(RxSchedulers.ioMain())
                .subscribe(o1 -> onImportSuccess(insertedFileId, o1), e -> onImportError(e)));
    }
}
