/*
 * Cuts a time range out of an audio file with FFmpeg, stores the result as a new database record
 * and reports the outcome to the view. splitFile shows the loading dialog and runs splitAudio
 * inside an Observable composed with RxSchedulers.ioMain. An emitted code goes to onSplitSuccess,
 * and a thrown exception goes to onSplitError.
 */
package app.audio;

import base.BasePresenter;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;

import com.blankj.utilcode.util.FileUtils;

import app.contract.ClearContract;

import event.RefreshEvent;

import ffmpeg.FFmpegUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import user.UserManager;

import app.media.AudioUtils;
import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.TimeUtils;
import app.media.ToastUtils2;

public class AudioCutPresenter2 extends BasePresenter<ClearContract.View2> implements ClearContract.Presenter{

    private void splitAudio(String inPath, int sTime, int eTime, String title, ObservableEmitter e) throws Exception {
        String fileExtension = FileNameUtils.getExtension(inPath);
        // The output goes into the backup directory under a name built from an encoded generated
        // id, and it keeps the source file's extension.
        String newFilePath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + "." + fileExtension;

        // Both times pass through TimeUtils.formatTime before the command is built. An FFmpeg
        // return of 0 counts as success and any other value as failure.
        int res = FFmpegUtils.execute(FFmpegCommands.cutAudio(inPath, newFilePath, TimeUtils.formatTime(sTime), TimeUtils.formatTime(eTime)));
        new StringBuilder().append("res:").append(res);
        // A failed cut emits -1 and completes rather than erroring, so onSplitSuccess handles it
        // and no record is stored.
        if (res != 0) {
            e.onNext(-1);
            e.onComplete();
            return;
        }

        // This runs only after FFmpeg returns 0, because saveCutFileToDb reads the size and
        // duration from the new file. The 11 is stored as the record's file source.
        saveCutFileToDb(newFilePath, title, 11);

        e.onNext(0);
        e.onComplete();
    }

    private void onSplitSuccess(Object o){
        mView.dismissLoadingDialog();
        // -1 is the failure code from splitAudio, and 0 falls through to the success call.
        if (Integer.valueOf(-1).equals(o)) {
            mView.showToast("执行失败");
            return;
        }
        mView.showSplitSuccess();
    }

    /**
     * Reached when splitAudio throws, because Observable.create forwards an exception thrown in
     * its body to onError.
     */
    private void onSplitError(Throwable err){
        new StringBuilder().append("cutFile: ").append(err.getMessage());
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    public void splitFile(String inPath, int sTime, int eTime, String title) {
        mView.showLoadingDialog();
        addSubscribe(Observable.create(e -> {
            splitAudio(inPath, sTime, eTime,title,e);
        }).compose(RxSchedulers.ioMain())
                .subscribe(o -> onSplitSuccess(o), e -> onSplitError(e)));
    }


    /**
     * @Description: 切割后的文件添加入库
     */
    public final void saveCutFileToDb(String filePath, String title, int fileType) {
        AudioFileBean f = new AudioFileBean();
        f.setUserId(UserManager.getUserId());
        new StringBuilder().append("SimplifyUtil.getFolderId():").append(UserManager.getFolderId());
        new StringBuilder().append("SimplifyUtil.getSaveFolderId():").append(UserManager.getSaveFolderId());
        // Folder id and name are the current values held by UserManager, not values passed in.
        f.setFolderId(UserManager.getFolderId());
        f.setFolderName(UserManager.getFolderName());
        f.setCreateTime(System.currentTimeMillis());
        f.setModifiedTime(System.currentTimeMillis());
        // For example, a title of "meeting" is stored as "分割-meeting".
        f.setTitle("分割-" + title);
        // Size and duration are read from the file at filePath, so that file must already be fully
        // written.
        f.setFileSize(FileUtils.getFileLength(filePath));
        f.setDuration(AudioUtils.getDuration(filePath));
        f.setUploadCloudStatus(0);
        f.setFileName(FileNameUtils.getFileName(filePath));
        f.setFileLocalPath(filePath);
        f.setUpdataStatus(0);
        f.setContentText("");
        f.setFileCloudUrl("");
        f.setShowStatus(1);
        f.setSwitchTextStatus(0);
        f.setFileSource(fileType);

        DBAudioFileUtils.insertFile(f);
        // Posted after the insert so that listeners refreshing on this event can see the new row.
        EventBus.getDefault().post(new RefreshEvent(false));
    }

}
