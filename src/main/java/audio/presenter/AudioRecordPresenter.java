/*
 * Runs the audio recording screen's two flows. The first is the RECORD_AUDIO permission flow. It
 * reports a grant to the view at once, or it shows an explanation dialog whose confirm button
 * starts a runtime request. The second flow changes an audio file's speed with FFmpeg inside an Rx
 * stream. Progress goes to a wheel dialog, and a successful output is saved as a new AudioFileBean
 * row. attachView must run before any permission method, because each of them uses the
 * rxPermissions it creates. A denial writes a preference flag, and checkPermissionAndShowDialog
 * reads that flag to choose between a toast and the dialog.
 */
package audio.presenter;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;

import base.BasePresenter;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.arthenica.mobileffmpeg.Config;

import cn.zalmevex.speechtotext.record.R;
import app.config.AppConfig2;
import app.media.AudioUtils;
import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.ToastUtils2;
import app.media.ToastUtils;
import user.UserManager;

import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;
import com.arthenica.mobileffmpeg.Statistics;

import event.SharePageEvent;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import view.BaseView;

import bus.EventBus;

import contract.AudioRecordContract;

import dialog.AccountUtils;
import dialog.ShareDialog;

public class AudioRecordPresenter extends BasePresenter<AudioRecordContract.View>
    implements AudioRecordContract.Presenter {

    /**
     * Stays null until attachView builds it from the view's context; every permission check and
     * request goes through this instance.
     */
    public RxPermissions rxPermissions;
    /**
     * Created on the first dialog request and then reused, so later calls only reset its click
     * listener and show it again.
     */
    public ShareDialog permissionDialog;

    @Override
    public void attachView(AudioRecordContract.View view) {
        super.attachView(view);
        rxPermissions = new RxPermissions(view.getViewContext());
    }

    @Override
    public void checkRecordPermission() {
        // When AccountUtils already reports the permission, the view is told directly and no
        // system prompt appears; otherwise checkPermissionAndShowDialog decides between a toast
        // and the explanation dialog.
        if (AccountUtils.hasRecordPermission()) {
            mView.onRecordPermissionGranted();
        } else {
            checkPermissionAndShowDialog();
        }
    }

    private void onPermissionDialogConfirmed() {
        requestRecordPermission();
    }

    /**
     * requestEach emits one Permission per requested name, so with only RECORD_AUDIO here onNext
     * runs once. A grant calls back the view. A denial that can still show a rationale tells the
     * view it was denied. A denial without rationale shows a resource toast instead. Both denial
     * branches store the refusal flag, and checkPermissionAndShowDialog reads it later.
     */
    public final void requestRecordPermission() {
        addSubscribe(
            rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO)
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new BaseObserver<Permission>(mView) {

                    @Override
                    public void onNext(Permission permissionResult) {
                        if (permissionResult.granted) {
                            ((AudioRecordContract.View) AudioRecordPresenter.getViewForRecordGranted(AudioRecordPresenter.this))
                                  .onRecordPermissionGranted();
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            ((AudioRecordContract.View) AudioRecordPresenter.getViewForRecordDenied(AudioRecordPresenter.this))
                                  .onRecordPermissionDenied();
                            AppConfig2.putPref("is_refuse_camera_permission", true);
                        } else {
                            ToastUtils.show(AudioRecordPresenter.getViewForPermissionResources(AudioRecordPresenter.this).getViewContext().getResources()
                                      .getString(R.string.permission_refuse_record));
                            AppConfig2.putPref("is_refuse_camera_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // After BaseObserver's own error handling, the view also gets the denied
                        // callback, so a failed request is reported the same way as a refusal.
                        super.onError(throwable);
                        ((AudioRecordContract.View) AudioRecordPresenter.getViewForPermissionError(AudioRecordPresenter.this)).onRecordPermissionDenied();
                    }
                })
        );
    }

    /**
     * Runs inside Observable.create. It emits 0 only when FFmpeg returns exit code 0 and the
     * output file exists, and it inserts the database row before emitting. In every other case it
     * emits -1. Both paths complete the stream. An exception from the command or from
     * saveAudioRecord leaves the create lambda and reaches onConvertError.
     */
    private void convertAudioSpeed(String bitRate, String inputPath,
        String outputPath, String audioTitle,
        ObservableEmitter<Object> eventEmitter) throws Exception {

        String[] ffmpegCmd = FFmpegCommands.changeSpeed(
            bitRate, inputPath, outputPath);
        int result = FFmpegUtils.execute(ffmpegCmd);

        // A zero exit code alone is not enough; saveAudioRecord reads the output's size and
        // duration, so the file must be present.
        if (result == 0 && FileExistUtils.isFileExists(outputPath)) {
            saveAudioRecord(audioTitle, outputPath);
            eventEmitter.onNext(0);
            eventEmitter.onComplete();
        } else {
            eventEmitter.onNext(-1);
            eventEmitter.onComplete();
        }
    }

    @Override
    public void changeSpeed(String speedRate, String audioTitle,
        String inputPath, String outputPath) {
        mView.showWheelProgressDialog(0, "正在保存音频，请稍后...");

        // The media info is read before subscribing and shared with the progress callback; if it
        // is null, onConvertProgress returns early and the dialog stays at 0.
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(inputPath);
        // enableStatisticsCallback sets a single global callback in mobile-ffmpeg's Config, so
        // this registration replaces any earlier one, including the one VideoToTextPresenter sets.
        Config.enableStatisticsCallback(progress ->
            onConvertProgress(mediaInfo, progress));

        addSubscribe(
            Observable.create((ObservableEmitter<Object> emitter) -> {
                convertAudioSpeed(speedRate, inputPath, outputPath, audioTitle, emitter);
            })
                .compose(RxSchedulers.ioMain())
                .subscribe(result -> onConvertResult(result),
                    throwable -> onConvertError(throwable))
        );
    }

    /**
     * Called with each FFmpeg statistics update; with no media info there is no duration to divide
     * by, so no progress is shown.
     */
    private void onConvertProgress(MediaInfo mediaInfo, Statistics progress) {
        if (mediaInfo == null) {
            return;
        }
        String logMessage = String.format("cur time: %d", progress.getTime())
            + "total time: " + mediaInfo.getDuration();

        // For example, 15000 over 60000 gives 25. This runs from the ffmpeg callback thread and
        // posts the view update to the main thread.
        int percent = (int) ((double) progress.getTime()
            / mediaInfo.getDuration().longValue() * 100);
        new Handler(Looper.getMainLooper()).post(() ->
            mView.showWheelProgressDialog(percent, "正在保存音频，请稍后..."));
    }

    /**
     * The dialog is closed first for any result. An Integer 0 gives the success toast and
     * onSpeedChanged, any other Integer gives the failure toast, and a non-Integer value only
     * closes the dialog.
     */
    private void onConvertResult(Object result) throws Exception {
        mView.closeWheelProgressDialog();
        if (result instanceof Integer) {
            if (((Integer) result) == 0) {
                mView.showToast("变速成功，已保存至文件列表");
                mView.onSpeedChanged();
            } else {
                mView.showToast("保证失败");
            }
        }
    }

    /**
     * Reached when the create lambda throws, for example from FFmpegUtils.execute or the database
     * insert; the dialog is closed so it does not stay on screen.
     */
    private void onConvertError(Throwable error) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * The toast path is taken only when RECORD_AUDIO is not granted and the refusal flag is true.
     * For example, if the flag is set but the user has since granted the permission elsewhere, the
     * dialog is shown again.
     */
    public void checkPermissionAndShowDialog() {
        boolean isRefusedRecordPermission = AppConfig2.getPref(
            "is_refuse_camera_permission", false);
        String permissionStatus = "rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):"
            + rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);

        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) && isRefusedRecordPermission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(R.string.permission_refuse_record));
        } else {
            if (permissionDialog == null) {
                permissionDialog = new ShareDialog(
                    mView.getViewContext(),
                    AccountUtils.recordDialogContent()
                );
            }

            // The listener is reassigned on every show; confirming leads to
            // requestRecordPermission.
            permissionDialog.setOnDialogClickListener(() ->
                onPermissionDialogConfirmed());
            permissionDialog.show();
        }
    }

    /**
     * Builds a row for the current user and folder from UserManager, stamps both times with the
     * current clock, and leaves the cloud, text and upload fields empty or zero with show status
     * 1. After the insert it posts a SharePageEvent carrying the user's current filter type and
     * value. Size and duration are read from the file, so it must already exist.
     */
    public final void saveAudioRecord(String audioTitle, String audioFilePath) {
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setFolderName(UserManager.getFolderName());

        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());

        audioFileBean.setTitle(audioTitle);
        audioFileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(audioFilePath));
        audioFileBean.setDuration(AudioUtils.getDuration(audioFilePath));
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(audioFilePath));
        audioFileBean.setFileLocalPath(audioFilePath);
        audioFileBean.setUpdataStatus(0);
        audioFileBean.setContentText("");
        audioFileBean.setFileCloudUrl("");
        audioFileBean.setShowStatus(1);
        audioFileBean.setSwitchTextStatus(0);

        DBAudioFileUtils.insertFile(audioFileBean);

        EventBus.getDefault()
            .post(new SharePageEvent(UserManager.getFilterType(), UserManager.getFilterValue()));
    }

    /**
     * These static accessors each return the presenter's mView; the anonymous observers above call
     * them to reach the view and cast the result to the contract type.
     */
    public static BaseView getViewForRecordGranted(
        AudioRecordPresenter audioRecordPresenter) {
        return audioRecordPresenter.mView;
    }

    public static BaseView getViewForRecordDenied(
        AudioRecordPresenter audioRecordPresenter) {
        return audioRecordPresenter.mView;
    }

    public static BaseView getViewForPermissionToast(
        AudioRecordPresenter audioRecordPresenter) {
        return audioRecordPresenter.mView;
    }

    public static BaseView getViewForPermissionResources(
        AudioRecordPresenter audioRecordPresenter) {
        return audioRecordPresenter.mView;
    }

    public static BaseView getViewForPermissionError(
        AudioRecordPresenter audioRecordPresenter) {
        return audioRecordPresenter.mView;
    }
}
