/*
 * Scans the phone for audio files and imports a chosen list into a folder for a view typed by the
 * ClockRunnerH contract. loadLocalAudio runs scanLocalAudio inside an Observable and shows the
 * resulting list. importAudioFiles runs insertLocalAudio, which copies every file under a
 * generated name into the backup directory, inserts a row for each copied file and emits 1 or 0.
 * The view learns of ClockRunner and AboutTask bus events through subscriptions that attachView
 * sets up and that deliver on the Android main thread.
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

import contract.ClockRunnerH;

import java.util.List;

public class LocalAudioPresenter extends BasePresenter<ClockRunnerH.View> implements ClockRunnerH.Presenter {

    /**
     * One emission with the full list, then completion; on an exception nothing is emitted, and
     * Observable.create turns the exception into onError.
     */
    public static void scanLocalAudio(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
        emitter.onNext(AudioFileScanner.queryAudioFiles());
        emitter.onComplete();
    }

    /**
     * Each file is copied under a new encoded name before any database row is written. A failed
     * copy is skipped, and the loop goes on. At the end the emitter sends 1 if every copy
     * succeeded (also when the list is empty), else 0. An exception from a copy or insert stops
     * the loop, and rows already inserted stay.
     */
    public static void insertLocalAudio(List<LocalAudioFileBean> list, Long folderId, String folderName, ObservableEmitter<Integer> faultTolerantEmitter) throws Exception {
        boolean allCopied = true;
        for (int i = 0; i < list.size(); i++) {
            LocalAudioFileBean item = list.get(i);
            //文件重命名后复制到存储目录，复制成功才写入数据库
            String fileName = ToastUtils2.generateId();
            String ext = FileNameUtils.getExtension(item.getPath());
            // newPath is the backup directory, then the encoded generated id, a dot and the source
            // extension; with extension "m4a" it ends in ".m4a".
            String newPath = StoragePaths.getBackupDir() + AuthCode.encode(fileName) + "." + ext;
            boolean isSuccess = FileUtils.copy(item.getPath(), newPath);
            if (isSuccess) {
                AudioFileBean fileBean = new AudioFileBean();
                fileBean.setUserId(UserManager.getUserId());
                fileBean.setFolderId(folderId);
                fileBean.setFolderName(folderName);
                fileBean.setCreateTime(System.currentTimeMillis());
                fileBean.setModifiedTime(System.currentTimeMillis());
                fileBean.setTitle(FileNameUtils.getFileNameNoExtension(item.getName()));
                fileBean.setFileSize(item.getSize());
                // The duration is measured on the copied file at newPath, not on the source path.
                fileBean.setDuration(AudioUtils.getDuration(newPath));
                fileBean.setUploadCloudStatus(0);
                // The stored name is the last part of newPath, so it matches the encoded copy
                // rather than the original name, which only survives in the title.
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
        // Example: two files that both copy give two rows and 1; if only one copies, one row and
        // 0.
        faultTolerantEmitter.onNext(allCopied ? 1 : 0);
        faultTolerantEmitter.onComplete();
    }

    @Override
    public void attachView(ClockRunnerH.View view) {
        super.attachView(view);
        // Registered after the base attach because both handlers read mView.
        subscribeEvents();
    }

    private void onFolderEvent(ClockRunner event) throws Exception {
        mView.onClockRunnerEvent(event.getKey(),event.getValue());
    }

    /**
     * Each call subscribes to both event types again, adding to the subscriptions already made by
     * attachView.
     */
    public void subscribeEvents() {
        // Delivery on the Android main thread lets the handlers drive the view directly.
        addSubscribe(EventBus.getDefault().toFlowable(ClockRunner.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onFolderEvent));
        addSubscribe(EventBus.getDefault().toFlowable(AboutTask.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onAudioEvent));

    }

    private void onAudioEvent(AboutTask event) throws Exception {
        mView.onAboutTaskEvent(event.getValue());
    }

    @Override
    public void importAudioFiles(List<LocalAudioFileBean> list, Long folderId, String folderName) {
        mView.showLoadingDialogOfNoCancelable();
        // Sent up front with the target folder, before the copies start and whatever they return.
        EventBus.getDefault().post(new SharePageEvent(folderId,folderName));
        addSubscribe(Observable.<Integer>create(emitter -> insertLocalAudio(list,folderId,folderName,emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Integer>(mView, "执行失败") {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The dialog is closed after BaseObserver's handling with "执行失败"
                        // (execution failed), so a thrown copy or insert error also ends the
                        // loading state.
                        mView.dismissLoadingDialogOfNoCancelable();
                    }

                    @Override
                    public void onNext(Integer o) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        // Any code other than 1, including 0, gets "部分文件导入失败" (some files failed
                        // to import), yet RefreshEvent, RecordStateEvent(1) and onImportSuccess
                        // still follow.
                        mView.showToast(o == 1 ? "导入成功" : "部分文件导入失败");
                        EventBus.getDefault().post(new RefreshEvent(false));
                        EventBus.getDefault().post(new RecordStateEvent(1));
                        mView.onImportSuccess();
                    }
                }));
    }

    @Override
    public void loadLocalAudio() {
        // Both onNext and onError close this dialog, so it closes once the scan either returns a
        // list or fails.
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
