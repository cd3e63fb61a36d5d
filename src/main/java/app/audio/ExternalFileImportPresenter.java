/*
 * Copies a user-chosen audio file into the backup directory, records the copy in the audio file
 * database and passes the new row's id to the view; it also requests storage permissions before an
 * import. importAudio shares an AtomicReference between the background importFile call and
 * onImportSuccess: importFile stores the id returned by the insert, and the callback reads it
 * after the Observable emits. A failed copy is signalled with onError, so onImportError shows the
 * failure toast and no row is written.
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

import app.contract.ItemMenuContract;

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

public class ExternalFileImportPresenter extends BasePresenter<ItemMenuContract.View2> implements ItemMenuContract.Presenter {

    /**
     * Emits 1 and completes when the copy succeeds; a failed copy is reported through onError.
     */
    public static void importFile(String o, AtomicReference<Long> insertedFileId, ObservableEmitter e) throws Exception {
        String newFileName = ToastUtils2.generateId();
        String fileExtension = FileNameUtils.getExtension(o);
        // The copy name starts with a dot after the backup directory and keeps the source
        // extension. For example, an mp3 source gives backupDir + "." + encodedId + ".mp3".
        String newFileUrl = StoragePaths.getBackupDir() + "." + AuthCode.encode(newFileName) + "." + fileExtension;
        boolean isCopySuccess = FileUtils.copy(o, newFileUrl);
        if (isCopySuccess) {
            // Duration, title and size are all read from the source path o. Only the file name and
            // local path below point at the copy.
            int duration = MediaExtractorUtils.getDurationByPlayer(o);

            AudioFileBean f = new AudioFileBean();
            f.setUserId(UserManager.getUserId());
            f.setCreateTime(System.currentTimeMillis());
            f.setModifiedTime(System.currentTimeMillis());
            // The title is the source name without its extension, so /sdcard/a/talk.mp3 gives
            // talk.
            f.setTitle(FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(o)));
            f.setFileSize(FileExistUtils.getFileSize(o));
            f.setDuration(duration);
            f.setFolderName(UserManager.getFolderName());
            f.setFolderId(UserManager.getFolderId());
            f.setUploadCloudStatus(0);
            f.setShowStatus(1);
            f.setFileName(FileNameUtils.getFileName(newFileUrl));
            f.setFileLocalPath(newFileUrl);
            // Source value 3 marks imported files; cut files use 11.
            f.setFileSource(3);


            // The id is set before onNext below, so onImportSuccess reads a non-null value.
            insertedFileId.set(DBAudioFileUtils.insertFile(f));
        } else {
            // Returning right after onError keeps onNext and onComplete from being called on a
            // terminated emitter.
            e.onError(new Exception("File copy failed"));
            return;
        }

        e.onNext(1);
        e.onComplete();
    }

    /**
     * Runs only after a successful copy; a failed copy goes to onImportError instead.
     */
    private void onImportSuccess(AtomicReference<Long> insertedFileId, Object o){
        mView.dismissLoadingDialog();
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
                                // A grant lets the view proceed, and a denial that may be asked
                                // again is reported as denied. A denial that is not asked again
                                // shows the refusal toast instead.
                                if (permissionResult.granted)
                                    ExternalFileImportPresenter.this.mView.onStoragePermissionGranted(view);
                                else if (permissionResult.shouldShowRequestPermissionRationale)
                                    ExternalFileImportPresenter.this.mView.onStoragePermissionDenied(view);
                                else
                                    ToastUtils.show(ExternalFileImportPresenter.this.mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // An error in the request runs BaseObserver's own handling and is
                                // then reported to the view as a denial.
                                ExternalFileImportPresenter.this.mView.onStoragePermissionDenied(view);
                            }
                        })
        );

    }


    @Override
    public void importAudio(String o){
        // A new reference per call keeps each import's id separate from any other import running
        // at the same time.
        AtomicReference<Long> insertedFileId = new AtomicReference<>();
        mView.showLoadingDialog();
        addSubscribe(Observable.create(e -> {
            importFile(o, insertedFileId, e);
        }).compose(RxSchedulers.ioMain())
                .subscribe(o1 -> onImportSuccess(insertedFileId, o1), e -> onImportError(e)));
    }
}
