/*
 * Runs FFmpeg-based format conversion and denoising of audio files for an attached view, and puts
 * the submit flow behind a storage permission check. Each job runs inside an Observable off the
 * main thread. The worker runs an FFmpeg command, checks the output file, stores a record through
 * insertAudioRecord and emits an Integer status. A main-thread handler turns that status into
 * toasts and view callbacks. Conversion also streams Double progress values through the same
 * emitter, while denoising pushes progress to the view from the FFmpeg statistics callback.
 */
package app.audio;

import android.Manifest;
import android.view.View;

import base.BasePresenter;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.arthenica.mobileffmpeg.Config;
import com.blankj.utilcode.util.FileUtils;

import dialog.AccountUtils;
import dialog.ShareDialog;

import app.config.AppConfig2;

import app.contract.SubmitViewContract;

import event.ConvertFormatEvent;
import event.RefreshEvent;
import event.SharePageEvent;

import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import com.tbruyelle.rxpermissions2.Permission;

import cn.zalmevex.speechtotext.record.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import user.UserManager;

import app.media.AudioUtils;
import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.ToastUtils;

public class AudioProcessPresenter extends BasePresenter<SubmitViewContract.View> implements SubmitViewContract.Presenter {

    /**
     * Created on first need in checkPermissionAndShow and reused on later calls.
     */
    public ShareDialog submitDialog;

    @Override
    public void attachView(SubmitViewContract.View view) {
        // Events are subscribed only after the superclass attach, so a ConvertFormatEvent handled
        // here reaches startConvert, which calls mView at once.
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * Runs on the io scheduler set in startConvert. The emitter carries Double progress fractions
     * while FFmpeg runs, then one Integer status and completion. A status of 1 means success and
     * every other value is a failure code.
     */
    private void convertAudio(String sourcePath, String targetPath, String title,
                              ObservableEmitter<Object> emitter) throws Exception {
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(sourcePath);
        // Statistics from any earlier run are cleared, and the callback is installed before
        // execute, so progress reflects only this command.
        Config.resetStatistics();
        Config.enableStatisticsCallback(statistics ->
                emitConvertProgress(mediaInfo, emitter, statistics));
        // A non-zero FFmpeg return ends the job with -1 before the output file is looked at.
        int execute = FFmpegUtils.execute(FFmpegCommands.convert(sourcePath, targetPath));
        if (execute != 0) {
            emitter.onNext(-1);
            emitter.onComplete();
            return;
        }
        if (!FileUtils.isFileExists(targetPath)) {
            emitter.onNext(-888008);
            emitter.onComplete();
            return;
        }
        // Source 7 marks the record as a conversion result; denoising uses 9.
        long returnId = insertAudioRecord("转格式-" + title, targetPath, 7);
        // Only a positive database id counts as success.
        if (returnId > 0) {
            emitter.onNext(1);
            emitter.onComplete();
        } else {
            emitter.onNext(-999999);
            emitter.onComplete();
        }
    }

    // 发送转换进度（已处理时长占总时长的比例）
    public static void emitConvertProgress(MediaInfo mediaInfo, ObservableEmitter<Object> emitter,
                                           Statistics newStatistics) {
        // Without media info there is no duration, so the update is skipped.
        if (mediaInfo == null) {
            return;
        }
        // Elapsed time over total duration: a time of 30000 against a duration of 60000 gives 0.5,
        // which onConvertResult shows as 50. Because the division is done in double, a zero
        // duration yields Infinity or NaN rather than an exception.
        double percentage = ((double) newStatistics.getTime() / (double) (mediaInfo.getDuration()));
        emitter.onNext(percentage);
    }

    /**
     * Dispatches on the emitted type. An Integer is the final status and closes the dialog; a
     * Double is progress and only updates it.
     */
    private void onConvertResult(Object o) throws Exception {
        if (o instanceof Integer) {
            mView.closeWheelProgressDialog();
            if ((Integer) o == 1) {
                mView.showToast("转换成功");
                // The refresh event lets list screens reload so the converted file appears.
                EventBus.getInstance().post(new RefreshEvent(true));
                mView.onConvertFinished();
            } else {
                mView.showToast("转格式失败");
            }
        } else if (o instanceof Double) {
            double percentage = (Double) o;
            // The cast truncates toward zero, so 0.999 shows as 99 until the final status arrives.
            int progressInt = (int) (percentage * 100);
            mView.showWheelProgressDialog(progressInt, "正在转格式...");
        }
    }

    private void onConvertError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * Runs on the main thread, rescheduled there by startDenoise, so it can update the view
     * directly. For example, 30000 out of 60000 shows 50.
     */
    private void showDenoiseProgress(MediaInfo mediaInfo, Statistics newStatistics) {
        if (mediaInfo == null) {
            return;
        }
        new StringBuilder().append(String.format("cur time: %d", newStatistics.getTime())).append("total time: ")
                .append(mediaInfo.getDuration());
        int percentage = (int) (((double) newStatistics.getTime() / (double) (mediaInfo.getDuration())) * 100);
        mView.showWheelProgressDialog(percentage, "正在降噪，请稍后...");
    }

    private void denoiseAudio(String sourcePath, String targetPath, String title,
                              ObservableEmitter<Object> emitter) throws Exception {
        // Success needs both a zero FFmpeg result and an existing output file. The emitted status
        // depends only on these two checks, not on the insert's returned id.
        int cmdResult = FFmpegUtils.execute(FFmpegCommands.denoise(sourcePath, targetPath));
        if (cmdResult == 0 && FileExistUtils.isFileExists(targetPath)) {
            insertAudioRecord("降噪-" + title, targetPath, 9);
            // Denoising reports success with 0, whereas conversion uses 1.
            emitter.onNext(0);
            emitter.onComplete();
        } else {
            emitter.onNext(-1);
            emitter.onComplete();
        }
    }

    private void onDenoiseResult(Object o) throws Exception {
        // The dialog closes for any emission; after that, only Integer values are acted on.
        mView.closeWheelProgressDialog();
        if (o instanceof Integer) {
            if ((Integer) o == 0) {
                mView.showToast("降噪成功，已保存至文件列表");
                mView.onDenoiseFinished();
            } else {
                mView.showToast("音频降噪失败");
            }
        }
    }

    private void onDenoiseError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    public void startDenoise(final String getTargetTitle, final String getResourcePath,
                             final String getDir) {
        String suffix = FileNameUtils.getExtension(getResourcePath);
        // Output goes to the backup directory under a freshly generated, encoded id, keeping the
        // source file's extension.
        String targetPath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId())
                + "." + suffix;
        mView.showWheelProgressDialog(0, "正在降噪，请稍后...");
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(getResourcePath);
        // Each statistics update is handed to the main thread with scheduleDirect before it
        // touches the view.
        Config.enableStatisticsCallback(statistics ->
                AndroidSchedulers.mainThread().scheduleDirect(() ->
                        showDenoiseProgress(mediaInfo, statistics)));
        // Here RxSchedulers.applySchedulers chooses the threads, whereas startConvert names io and
        // the main thread explicitly.
        addSubscribe(Observable.create(emitter ->
                denoiseAudio(getResourcePath, targetPath, getTargetTitle, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onDenoiseResult,
                        this::onDenoiseError));
    }

    public void startConvert(String sourcePath, String targetPath, String title) {
        // The dialog opens at 0 before any work, so feedback shows even before the first progress
        // value.
        mView.showWheelProgressDialog(0, "正在转格式...");
        addSubscribe(Observable.create(emitter ->
                convertAudio(sourcePath, targetPath, title, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConvertResult,
                        this::onConvertError));
    }

    /**
     * With storage access already granted this goes straight to submit; otherwise the permission
     * and dialog check come first.
     */
    public void onSubmit(View view) {
        //判断用户状态
        if (AccountUtils.hasStoragePermission()) {
            mView.showSubmit(view);
        } else {
            checkPermissionAndShow(view);
        }
    }

    public final void subscribeEvents() {
        addSubscribe(EventBus.getInstance().toObservable(ConvertFormatEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only events with fromType 1 start a conversion; all others are ignored here.
                    if (event.getFromType() == 1) {
                        startConvert(event.getInPath(), event.getOutPath(), event.getName());
                    }
                }));
    }

    public void requestWritePermission(View view) {
        // requestEachCombined yields one Permission that sums up the request, so onNext runs once
        // per request.
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permissionResult) {
                        if (permissionResult.granted) {
                            AudioProcessPresenter.this.mView.showSubmit(view);
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_write_permission", Boolean.TRUE);
                        } else {
                            ToastUtils.show(AudioProcessPresenter.this.mView.getViewContext().getResources()
                                            .getString(R.string.permission_refuse_write_and_read));
                            AppConfig2.putPref("is_refuse_write_permission", Boolean.TRUE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 音频处理后插入新数据
     */
    public final long insertAudioRecord(String title, String localPath, int source) {
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle(title);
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
        audioFileBean.setFileSource(source);
        long returnId = DBAudioFileUtils.insertFile(audioFileBean);
        EventBus.getInstance().post(new SharePageEvent(UserManager.getListType(), UserManager.getListSort()));
        EventBus.getInstance().post(new RefreshEvent(true));
        return returnId;
    }

    /**
     * 检查权限，并弹出“提交”弹框
     */
    public void checkPermissionAndShow(View view) {
        // requestWritePermission sets this flag after a refusal; this method only reads it.
        boolean isRefusePermission = AppConfig2.getPref(
                "is_refuse_write_permission", Boolean.FALSE);
        boolean isReadPermission = rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):")
                .append(isReadPermission);
        boolean hasPermission = rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Once refused, and while read access is still not granted, the user gets only a toast and
        // no dialog.
        if (!hasPermission && isRefusePermission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
            return;
        }
        if (submitDialog == null) {
            submitDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        }
        // The listener is replaced on each call, so a reused dialog requests permission for the
        // current view.
        submitDialog.setOnDialogClickListener(() -> requestWritePermission(view));
        submitDialog.show();
    }
}
