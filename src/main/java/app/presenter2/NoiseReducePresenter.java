/*
 * Creates a noise-reduced copy of an audio file with FFmpeg and records it as a new library entry.
 * saveRecord shows a loading dialog and runs denoiseFile through an Observable; denoiseFile writes
 * the filtered output into the backup directory and calls saveDenoisedFile only when FFmpeg
 * returns 0. The emitted status then closes the dialogs, while a thrown error shows a failure
 * toast instead.
 */
package app.presenter2;

import base.BasePresenter;

import app.media.AudioUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.voice.contract.UploadContract;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;

import ffmpeg.FFmpegUtils;

import event.RefreshEvent;

import user.UserManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import bus.EventBus;

public class NoiseReducePresenter extends BasePresenter<UploadContract.UploadView> implements UploadContract.UploadPresenter {

    /**
     * Emits -1 without writing a row when FFmpeg fails, otherwise inserts the row and emits 0.
     */
    private void denoiseFile(String path, String audioName, Long folderId, String folderName, ObservableEmitter emitter) throws Exception {
        String audioExtension = FileNameUtils.getExtension(path);
        String fileName = AuthCode.encode(ToastUtils2.generateId());
        // The output name comes from a freshly generated id, not from the title, and keeps the
        // input's extension.
        String cropFilePath = StoragePaths.getBackupDir() + fileName + "." + audioExtension;
        //ffmpeg -i tt.mp3 -af afftdn input.mp3
        String[] command = new String[]{"-i", path, "-af", "afftdn", cropFilePath};
        // A return code of 0 is treated as success; any other value stops before the database
        // write.
        int res = FFmpegUtils.execute(command);
        new StringBuilder().append("res:").append(res);
        if (res != 0) {
            emitter.onNext(-1);
            emitter.onComplete();
            return;
        }
        saveDenoisedFile(cropFilePath, audioName, folderId, folderName);
        emitter.onNext(0);
        emitter.onComplete();
    }

    /**
     * The emitted value is not inspected, so -1 and 0 both only close the dialogs.
     */
    private void onDenoiseDone(Object o) throws Exception {
        mView.dismissLoadingDialog();
        mView.hideLoading();
    }

    private void onDenoiseError(Throwable th) throws Exception {
        new StringBuilder().append("cutFile: ").append(th.getMessage());
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    @Override
    public void saveRecord(String path, String audioName, Long folderId, String folderName) {
        mView.showLoadingDialog();
        // folderId is unboxed into saveDenoisedFile's long parameter, so a null value throws
        // there, after FFmpeg has run, and ends in onDenoiseError.
        addSubscribe(Observable.create(emitter -> denoiseFile(path, audioName, folderId, folderName, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> onDenoiseDone(o),
                        th -> onDenoiseError(th)));
    }

    @Override
    public void attachView(UploadContract.UploadView view) {
        super.attachView(view);
        bindEvents();
    }

    public final void bindEvents() {
    }

    /**
     * Inserts the denoised file as a new row in the given folder with the title "降噪-" plus the
     * original name, then posts RefreshEvent(false) so list views reload.
     */
    public final void saveDenoisedFile(String cropFilePath, String audioName, long folderId, String folderName) {
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        new StringBuilder().append("SimplifyUtil.getFolderId():").append(UserManager.getFolderId());
        new StringBuilder().append("SimplifyUtil.getSaveFolderId():").append(UserManager.getSaveFolderId());
        audioFileBean.setFolderId(folderId);
        audioFileBean.setFolderName(folderName);
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle("降噪-"+audioName);
        audioFileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(cropFilePath));
        // Duration and size are measured on the FFmpeg output file, not on the source.
        audioFileBean.setDuration(AudioUtils.getDuration(cropFilePath));
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(cropFilePath));
        audioFileBean.setFileLocalPath(cropFilePath);
        audioFileBean.setUpdataStatus(0);
        audioFileBean.setContentText("");
        audioFileBean.setFileCloudUrl("");
        audioFileBean.setShowStatus(1);
        audioFileBean.setSwitchTextStatus(0);
        DBAudioFileUtils.insertFile(audioFileBean);
        EventBus.getDefault().post(new RefreshEvent(false));
    }
}
