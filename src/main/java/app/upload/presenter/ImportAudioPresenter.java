/*
 * Lets a view list audio files found on the phone and import chosen ones into a folder.
 * loadLocalAudio wraps the static scanLocalAudio in an Observable and passes the resulting list to
 * showAudioList. importAudioFiles wraps insertLocalAudio, which copies each file into the backup
 * directory, writes a database row for each successful copy and reports a 1 or 0 code. attachView
 * also registers two bus subscriptions whose handlers forward ClockRunner and AboutTask values to
 * the view on the Android main thread.
 */
package app.upload.presenter;

import base.BasePresenter;

import app.media.AudioFileScanner;
import app.media.AudioUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.FileUtils;

import event.AboutTask;
import event.ClockRunner;

import notice.RecordStateEvent;
import notice.RefreshEvent;
import notice.SharePageEvent;

import user.UserManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bus.EventBus;

import contract.ImportAudioContract;

import java.util.List;

public class ImportAudioPresenter extends BasePresenter<ImportAudioContract.View> implements ImportAudioContract.Presenter {

    /**
     * Sends the whole query result as one list, then completes; an exception thrown by the query
     * reaches the subscriber's onError through Observable.create.
     */
    public static void scanLocalAudio(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
        emitter.onNext(AudioFileScanner.queryAudioFiles());
        emitter.onComplete();
    }

    /**
     * A file is inserted only when its copy succeeds. Failed copies are skipped. At the end 1 is
     * sent if every copy succeeded (also when the list is empty), else 0. An exception stops the
     * loop and leaves earlier rows in place.
     */
    public static void insertLocalAudio(List<LocalAudioFileBean> list, Long folderId, String folderName, ObservableEmitter<Integer> faultTolerantEmitter) throws Exception {
        boolean allCopied = true;
        for (int i = 0; i < list.size(); i++) {
            LocalAudioFileBean item = list.get(i);
            //文件重命名后复制到存储目录，复制成功才写入数据库
            String fileName = ToastUtils2.generateId();
            String ext = FileNameUtils.getExtension(item.getPath());
            // The copy gets a generated, encoded base name but keeps the source extension, so a
            // source ending in ".mp3" yields a copy ending in ".mp3".
            String newPath = StoragePaths.getBackupDir() + AuthCode.encode(fileName) + "." + ext;
            boolean isSuccess = FileUtils.copy(item.getPath(), newPath);
            if (isSuccess) {
                AudioFileBean fileBean = new AudioFileBean();
                fileBean.setUserId(UserManager.getUserId());
                fileBean.setFolderId(folderId);
                fileBean.setFolderName(folderName);
                fileBean.setCreateTime(System.currentTimeMillis());
                // Create and modified times come from two separate clock reads, so they can differ
                // by a millisecond.
                fileBean.setModifiedTime(System.currentTimeMillis());
                fileBean.setTitle(FileNameUtils.getFileNameNoExtension(item.getName()));
                fileBean.setFileSize(item.getSize());
                // Duration and stored file name are read from the new copy, while title and size
                // come from the scanned source entry.
                fileBean.setDuration(AudioUtils.getDuration(newPath));
                fileBean.setUploadCloudStatus(0);
                fileBean.setFileName(FileNameUtils.getFileName(newPath));
                fileBean.setFileLocalPath(newPath);
                fileBean.setUpdataStatus(0);
                fileBean.setContentText("");
                fileBean.setFileCloudUrl("");
                //1表示是自己导入的音频
                fileBean.setShowStatus(1);
                //0表示没转换
                fileBean.setSwitchTextStatus(0);
                DBAudioFileUtils.insertFile(fileBean);
            } else {
                allCopied = false;
            }
        }
        // Example: of three files, if only the second copy fails, rows exist for the first and
        // third and 0 is sent.
        faultTolerantEmitter.onNext(allCopied ? 1 : 0);
        faultTolerantEmitter.onComplete();
    }

    @Override
    public void attachView(ImportAudioContract.View view) {
        super.attachView(view);
        // The handlers call mView, so they are registered only after the base attach has run.
        subscribeEvents();
    }

    private void onFolderEvent(ClockRunner event) throws Exception {
        mView.onClockRunnerEvent(event.getKey(), event.getValue());
    }

    /**
     * Each call adds another pair of subscriptions, so calling it again after attachView delivers
     * every event twice.
     */
    public void subscribeEvents() {
        addSubscribe(EventBus.getDefault().toFlowable(ClockRunner.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onFolderEvent));
        addSubscribe(EventBus.getDefault().toFlowable(AboutTask.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onAudioEvent));

    }

    private void onAudioEvent(AboutTask event) throws Exception {
        mView.onAboutTaskEvent(event.getValue());
    }

    @Override
    public void importAudioFiles(List<LocalAudioFileBean> list, Long folderId, String folderName) {
        mView.showLoadingDialogOfNoCancelable();
        // Posted when the import is requested, before any copy runs and regardless of how the
        // import ends.
        EventBus.getDefault().post(new SharePageEvent(folderId, folderName));
        addSubscribe(Observable.<Integer>create(emitter -> insertLocalAudio(list, folderId, folderName, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Integer>(mView, "执行失败") {

                    @Override
                    public void onError(Throwable throwable) {
                        // Runs BaseObserver's own error handling, built with "执行失败" (execution
                        // failed), then closes the non-cancelable dialog opened at the start.
                        super.onError(throwable);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }

                    @Override
                    public void onNext(Integer o) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        // Code 1 shows "导入成功" (import succeeded) and 0 shows "部分文件导入失败" (some
                        // files failed to import); the two events and onImportSuccess follow in
                        // both cases.
                        mView.showToast(o == 1 ? "导入成功" : "部分文件导入失败");
                        EventBus.getDefault().post(new RefreshEvent(false));
                        EventBus.getDefault().post(new RecordStateEvent(1));
                        mView.onImportSuccess();
                    }
                }));
    }

    @Override
    public void loadLocalAudio() {
        // Closed again by whichever of onNext or onError runs; "扫描手机内存音频失败" reads as a failed scan
        // of phone-storage audio.
        mView.showLoadingDialog();
        addSubscribe(Observable.<List<LocalAudioFileBean>>create(emitter -> scanLocalAudio(emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<LocalAudioFileBean>>(mView, "扫描手机内存音频失败") {
                    @Override
                    public void onNext(List<LocalAudioFileBean> list) {
                        mView.dismissLoadingDialog();
                        mView.showAudioList(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                    }
                })

        );
    }


}
