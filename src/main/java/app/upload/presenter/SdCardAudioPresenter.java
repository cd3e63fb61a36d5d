/*
 * Gives an audio-picker view three sources of audio lists and imports one chosen file into a
 * folder. loadSdCardAudio scans given paths, loadStorageAudio turns rows from DBAudioFileUtils
 * into the same list type, and loadLocalAudio runs the phone-wide query in scanPhoneAudio; all
 * three end in showAudioList. importAudio runs importOneFile, which copies the file under a
 * generated name into the backup directory, inserts a row only after the copy succeeds and emits
 * true or false.
 */
package app.upload.presenter;

import base.BasePresenter;

import android.content.Context;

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

import event.RefreshEvent;
import event.SharePageEvent;

import user.UserManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import bus.EventBus;

import contract.SdCardAudioContract;

import java.util.ArrayList;
import java.util.List;

public class SdCardAudioPresenter extends BasePresenter<SdCardAudioContract.View> implements SdCardAudioContract.Presenter {

    /**
     * recursive and paths are handed straight to AudioFileScanner.scanAudioPaths; no loading
     * dialog is shown for this scan.
     */
    public void loadSdCardAudio(Context context, boolean recursive, List<String> paths) {
        Observable<List<LocalAudioFileBean>> observable = Observable.create(new ObservableOnSubscribe<List<LocalAudioFileBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
                // The anonymous subscriber emits a single list and then completes, like the
                // lambda-based loaders below.
                emitter.onNext(AudioFileScanner.scanAudioPaths(context, recursive, paths));
                emitter.onComplete();
            }
        });
        addSubscribe(observable.compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<LocalAudioFileBean>>(mView) {
                    @Override
                    public void onNext(List<LocalAudioFileBean> list) {
                        mView.showAudioList(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only prints the trace; BaseObserver's own onError is not called, so its
                        // error handling does not run for a failed path scan.
                        throwable.printStackTrace();
                    }
                }));
    }

    public static void queryDbAudio(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
        // Each stored row becomes one list entry in query order; an empty query yields an empty
        // list, which is still emitted.
        List<AudioFileBean> list = DBAudioFileUtils.queryByUserId();
        List<LocalAudioFileBean> localAudioFileBeanList = new ArrayList<>();
        for(AudioFileBean item : list){
            LocalAudioFileBean fileBean = new LocalAudioFileBean();
            fileBean.setName(item.getTitle());
            // The stored duration is multiplied by 1000 before display; a stored 45 becomes 45000.
            fileBean.setDuration(item.getDuration() * 1000);
            fileBean.setPath(item.getFileLocalPath());
            fileBean.setSize(item.getFileSize());
            localAudioFileBeanList.add(fileBean);
        }
        emitter.onNext(localAudioFileBeanList);
        emitter.onComplete();
    }

    public void loadStorageAudio() {
        // "手机存储卡上音频获取失败" reads as failing to get audio from the phone's storage card; there is no
        // dialog to close here, so onError is left to BaseObserver.
        addSubscribe(Observable.<List<LocalAudioFileBean>>create(emitter -> queryDbAudio(emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<LocalAudioFileBean>>(mView,"手机存储卡上音频获取失败") {

                    @Override
                    public void onNext(List<LocalAudioFileBean> list) {
                        mView.showAudioList(list);
                    }
                }));
    }

    @Override
    public void importAudio(Long folderId, String folderName,LocalAudioFileBean localAudioFileBean) {
        // Stays up until onNext or onError closes it.
        mView.showLoadingDialogOfNoCancelable();
        // Posted when the import starts, before the copy and whatever its result.
        EventBus.getDefault().post(new SharePageEvent(folderId, folderName));
        addSubscribe(Observable.<Boolean>create(emitter -> importOneFile(localAudioFileBean,folderId,folderName,emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Boolean>(mView) {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        // true brings a success toast, a RefreshEvent(false) and onImportSuccess;
                        // false only shows "执行失败" (execution failed), with no event posted.
                        if(aBoolean){
                            mView.showToast("导入成功");
                            EventBus.getDefault().post(new RefreshEvent(false));
                            mView.onImportSuccess();
                        }else{
                            mView.showToast("执行失败");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * Emits exactly one Boolean and then completes on both branches; a thrown copy or insert error
     * goes to onError instead.
     */
    public static void importOneFile(LocalAudioFileBean localAudioFileBean,Long folderId,String folderName, ObservableEmitter<Boolean> faultTolerantEmitter) throws Exception {
        String fileName = ToastUtils2.generateId();
        String ext = FileNameUtils.getExtension(localAudioFileBean.getPath());
        // The copy is named from a fresh generated id, encoded, plus the source extension, so a
        // ".wav" source yields a ".wav" copy in the backup directory.
        String newPath = StoragePaths.getBackupDir() + AuthCode.encode(fileName) + "." + ext;
        boolean isSuccess = FileUtils.copy(localAudioFileBean.getPath(), newPath);
        // The row is written only after a successful copy, so a false result leaves no database
        // row.
        if (isSuccess) {
            AudioFileBean fileBean = new AudioFileBean();
            fileBean.setUserId(UserManager.getUserId());
            fileBean.setFolderId(folderId);
            fileBean.setFolderName(folderName);
            fileBean.setCreateTime(System.currentTimeMillis());
            fileBean.setModifiedTime(System.currentTimeMillis());
            fileBean.setTitle(FileNameUtils.getFileNameNoExtension(localAudioFileBean.getName()));
            fileBean.setFileSize(localAudioFileBean.getSize());
            // Duration is read from the copy, while title and size come from the picked entry.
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
            // true is sent only after insertFile returns, so the view sees success once the row
            // exists.
            faultTolerantEmitter.onNext(true);
            faultTolerantEmitter.onComplete();
        } else {
            faultTolerantEmitter.onNext(false);
            faultTolerantEmitter.onComplete();
        }
    }

    @Override
    public void loadLocalAudio() {
        mView.showLoadingDialog();
        // Both callbacks close the dialog, so it clears once the scan returns a list or fails.
        addSubscribe(Observable.<List<LocalAudioFileBean>>create(emitter -> scanPhoneAudio(emitter))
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

    /**
     * Wraps AudioFileScanner.queryAudioFiles in one emission and a completion; an exception
     * becomes onError.
     */
    public static void scanPhoneAudio(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
        emitter.onNext(AudioFileScanner.queryAudioFiles());
        emitter.onComplete();
    }
}
