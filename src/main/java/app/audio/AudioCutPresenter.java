/*
 * Runs audio edits off the UI thread through RxJava: cutting a range into a new saved file,
 * copying a file into a saved record, removing a middle segment, keeping only a leading part, and
 * keeping a chosen range. Each public method shows a loading dialog, wraps a worker method in
 * Observable.create, and subscribes a result handler and an error handler that both dismiss the
 * dialog. Worker methods run FFmpeg or a file copy and emit either an Integer status or a String
 * output path, and each handler branches on that type with instanceof. The cut and save paths also
 * write a database row through saveClipRecord, which posts a RefreshEvent.
 */
package app.audio;

import base.BasePresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;

import com.blankj.utilcode.util.FileUtils;

import ffmpeg.FFmpegUtils;

import event.RefreshEvent;

import app.media.AudioUtils;
import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.TimeUtils;
import app.media.ToastUtils2;

import app.core.AppBootstrap;

import constants.ErrorMessages;

import user.UserManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import bus.EventBus;

import app.contract.RecordContract;

public class AudioCutPresenter extends BasePresenter<RecordContract.View2> implements RecordContract.Presenter {


    @Override
    public void cutAudio(String localPath, int startTime, int endTime, String title) {
        mView.showLoadingDialog();
        // Exceptions thrown by cutFile inside create reach onCutError rather than onCutSuccess.
        // The subscription is handed to addSubscribe like every other one in this class.
        addSubscribe(Observable.create(emitter -> cutFile(localPath, startTime, endTime, title, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> onCutSuccess(o), e -> onCutError(e)));
    }

    @Override
    public void saveAudio(String localPath, String title) {
        // Only copies the file, with no FFmpeg step; success is reported as 1, not 0 as in
        // cutAudio.
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> saveCutFile(localPath, title, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> onSaveResult(o), e -> onSaveError(e)));
    }

    @Override
    public void deleteMiddle(String localPath, int headEndTime, int tailStartTime, int tailEndTime) {
        // Keeps two ranges, 0 to headEndTime and tailStartTime to tailEndTime, joins them, and
        // drops whatever lies between them.
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> removeSegment(localPath, headEndTime, tailStartTime, tailEndTime, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> onRemoveSegmentResult(o), e -> onRemoveSegmentError(e)));
    }

    @Override
    public void deleteEnd(String localPath, int startTime) {
        // startTime is passed to deleteClip as its endTime, so the result keeps audio from 0 up to
        // that time and drops the rest.
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> deleteClip(localPath, startTime, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> onDeleteResult(o), e -> onDeleteError(e)));
    }

    @Override
    public void deleteStart(String localPath, int startTime, int endTime) {
        // Keeps only startTime to endTime; the result path goes to onAudioTrimmed.
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> trimClip(localPath, startTime, endTime, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> onTrimResult(o), e -> onTrimError(e)));
    }

    private void cutFile(String localPath, int startTime, int endTime, String title, ObservableEmitter emitter) throws Exception {
        String fileFormat = FileNameUtils.getExtension(localPath);
        // The output keeps the source's extension, so FFmpeg writes the same container format into
        // the backup directory.
        String dstPath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + "." + fileFormat;
        int rc = FFmpegUtils.execute(FFmpegCommands.cutAudio(localPath, dstPath,
                TimeUtils.formatTime(startTime),
                TimeUtils.formatTime(endTime)));
        // Any non-zero FFmpeg return code becomes -1 and ends the stream before saveClipRecord, so
        // no database row is written.
        if (rc != 0) {
            emitter.onNext(-1);
            emitter.onComplete();
            return;
        }
        // saveClipRecord reads the size and duration from dstPath, so it must run after FFmpeg has
        // written the file. The 5 is the same file source that saveCutFile passes.
        saveClipRecord(dstPath, title,5);
        emitter.onNext(0);
        emitter.onComplete();
    }

    private void saveCutFile(String localPath, final String title, ObservableEmitter emitter) throws Exception {
        String fileFormat = FileNameUtils.getExtension(localPath);
        String dstPath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + "." + fileFormat;
        boolean rc = FileUtils.copy(localPath, dstPath);
        if (!rc) {
            // onSaveResult treats every value other than 1 as a failure, so this code only leads
            // to the failure toast.
            emitter.onNext(-888005);
            emitter.onComplete();
        } else {
            saveClipRecord(dstPath, title,5);
            // The record directory is cleared only after the copy and the database row exist. The
            // intermediate outputs of removeSegment, trimClip and deleteClip are written there, so
            // a source taken from that directory is already copied before it is removed.
            FileUtils.deleteAllInDir(StoragePaths.getRecordDir());
            emitter.onNext(1);
            emitter.onComplete();
        }
    }

    private void onSaveResult(Object o) throws Exception {
        mView.dismissLoadingDialog();
        if (o instanceof Integer) {
            // The success text depends on the running application id. Two specific ids get the
            // second message and every other id gets the first; both then call onSaveSuccess.
            if ((int) o == 1) {
                if (!AppBootstrap.getApp().getPackageName().equals("cn.daltaro.zld.penney.voicetotext") &&
                        !AppBootstrap.getApp().getPackageName().equals("cn.zalmevex.speechtotext.record")) {
                    mView.showToast("成功保存至我的音频列表");
                } else {
                    mView.showToast("成功保存至文件库列表");
                }
                mView.onSaveSuccess();
            } else {
                mView.showToast("保存失败");
            }
        } else {
            mView.showToast("保存失败");
        }
    }

    private void onSaveError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    /**
     * Reports the cut as finished only when 0 is emitted; any other value shows a failure toast.
     */
    private void onCutSuccess(Object o) throws Exception {
        mView.dismissLoadingDialog();
        if (o instanceof Integer && (int) o == 0) {
            mView.onCutSuccess();
        } else {
            mView.showToast("执行失败");
        }
    }

    private void onCutError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    /**
     * Example in formatTime's units: headEndTime 10, tailStartTime 20, tailEndTime 60 keeps 0–10
     * and 20–60, removing 10–20. Intermediate and merged files are written to the record
     * directory.
     */
    public static void removeSegment(String file, int headEndTime, int tailStartTime, int tailEndTime, ObservableEmitter emitter) throws Exception {
        // One timestamp with offsets +1, +2 and +3 gives three distinct names within this call.
        long currentTimeMillis = System.currentTimeMillis();
        String fileFormat = FileNameUtils.getExtension(file);
        String headFilePath = StoragePaths.getRecordDir() + (currentTimeMillis + 1) + "." + fileFormat;
        String tailFilePath = StoragePaths.getRecordDir() + (currentTimeMillis + 2) + "." + fileFormat;
        String mergeFilePath = StoragePaths.getRecordDir() + (currentTimeMillis + 3) + "." + fileFormat;
        String[] headCommands = FFmpegCommands.cutAudio(file, headFilePath,
                TimeUtils.formatTime(0),
                TimeUtils.formatTime(headEndTime));
        String[] tailCommands = FFmpegCommands.cutAudio(file, tailFilePath,
                TimeUtils.formatTime(tailStartTime),
                TimeUtils.formatTime(tailEndTime));
        String[] mergeCommands;
        // concatAudio re-encodes into the output's format, so WAV is joined by the same command.
        if (fileFormat.equals("wav")) {
            mergeCommands = FFmpegCommands.concatAudio(headFilePath, tailFilePath, mergeFilePath);
        } else {
            mergeCommands = FFmpegCommands.concatAudio(headFilePath, tailFilePath, mergeFilePath);
        }
        // The head is cut first; the tail and merge run only if it returns 0. A non-zero code is
        // emitted as an Integer, and onRemoveSegmentResult shows failure for anything that is not
        // a String.
        int rc1 = FFmpegUtils.execute(headCommands);
        if (rc1 != 0) {
            FileUtils.delete(headFilePath);
            emitter.onNext(rc1);
            emitter.onComplete();
            return;
        }
        // On a tail failure only the tail file is deleted before the code is emitted.
        int rc2 = FFmpegUtils.execute(tailCommands);
        if (rc2 != 0) {
            FileUtils.delete(tailFilePath);
            emitter.onNext(rc2);
            emitter.onComplete();
            return;
        }
        // Both intermediate files are deleted whether the merge succeeds or fails. Only success
        // emits the merged path, which goes on to onAudioMerged.
        int rc3 = FFmpegUtils.execute(mergeCommands);
        if (rc3 != 0) {
            FileUtils.delete(headFilePath);
            FileUtils.delete(tailFilePath);
            emitter.onNext(rc3);
            emitter.onComplete();
        } else {
            FileUtils.delete(headFilePath);
            FileUtils.delete(tailFilePath);
            emitter.onNext(mergeFilePath);
            emitter.onComplete();
        }
    }

    /**
     * The emitted value's type decides the outcome: a String is the merged path, and any Integer
     * return code counts as failure.
     */
    private void onRemoveSegmentResult(Object o) throws Exception {
        mView.dismissLoadingDialog();
        if (o instanceof String) {
            mView.showToast("音频段删除成功");
            String mergeFilePath = (String) o;
            mView.onAudioMerged(mergeFilePath);
        } else {
            mView.showToast("音频段删除失败");
        }
    }

    private void onRemoveSegmentError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    /**
     * Emits the new path under the record directory on success, or -1 on failure; onTrimResult
     * sends the -1 to ErrorMessages.showError.
     */
    public static void trimClip(String file, int startTime, int endTime, ObservableEmitter emitter) throws Exception {
        String fileFormat = FileNameUtils.getExtension(file);
        long currentTimeMillis = System.currentTimeMillis();
        String dstPath = StoragePaths.getRecordDir() + (currentTimeMillis) + "." + fileFormat;
        int rc = FFmpegUtils.execute(FFmpegCommands.cutAudio(file, dstPath,
                TimeUtils.formatTime(startTime),
                TimeUtils.formatTime(endTime)));
        if (rc != 0) {
            emitter.onNext(-1);
            emitter.onComplete();
        } else {
            emitter.onNext(dstPath);
            emitter.onComplete();
        }
    }

    /**
     * Works like trimClip with the start fixed at 0, so endTime is the length kept from the
     * beginning.
     */
    public static void deleteClip(final String file, final int endTime, ObservableEmitter emitter) throws Exception {
        String fileFormat = FileNameUtils.getExtension(file);
        long currentTimeMillis = System.currentTimeMillis();
        String dstPath = StoragePaths.getRecordDir() + (currentTimeMillis) + "." + fileFormat;
        int rc = FFmpegUtils.execute(FFmpegCommands.cutAudio(file, dstPath,
                TimeUtils.formatTime(0),
                TimeUtils.formatTime(endTime)));
        if (rc != 0) {
            emitter.onNext(-1);
            emitter.onComplete();
        } else {
            emitter.onNext(dstPath);
            emitter.onComplete();
        }
    }

    /**
     * An Integer goes to ErrorMessages.showError and a String to onAudioClipped. Any other value
     * only dismisses the dialog.
     */
    private void onDeleteResult(Object o) throws Exception {
        mView.dismissLoadingDialog();
        if (o instanceof Integer) {
            ErrorMessages.showError((Integer) o);
        } else if (o instanceof String) {
            mView.showToast("音频段删除成功");
            String dstPath = (String) o;
            mView.onAudioClipped(dstPath);
        }
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    private void onTrimResult(Object o) throws Exception {
        mView.dismissLoadingDialog();
        if (o instanceof Integer) {
            ErrorMessages.showError((Integer) o);
        } else if (o instanceof String) {
            mView.showToast("音频段删除成功");
            String dstPath = (String) o;
            mView.onAudioTrimmed(dstPath);
        }
    }

    private void onTrimError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    /**
     * Builds a fresh row owned by the current user's folder. Its title is prefixed to the given
     * title, its size and duration are read from the file on disk, and its upload, text and cloud
     * fields are set to their initial values.
     */
    public final void saveClipRecord(String localPath, String title,int fileSource) {
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle("剪辑-" + title);
        audioFileBean.setFileSize(FileUtils.getFileLength(localPath));
        audioFileBean.setDuration(AudioUtils.getDuration(localPath));
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(localPath));
        audioFileBean.setFileLocalPath(localPath);
        audioFileBean.setUpdataStatus(0);
        audioFileBean.setContentText("");
        audioFileBean.setFileCloudUrl("");
        audioFileBean.setShowStatus(1);
        audioFileBean.setSwitchTextStatus(0);
        audioFileBean.setFileSource(fileSource);
        DBAudioFileUtils.insertFile(audioFileBean);
        // The event is posted after the insert, carrying false, whereas AudioMergePresenter's save
        // posts true.
        EventBus.getDefault().post(new RefreshEvent(false));
    }
}
