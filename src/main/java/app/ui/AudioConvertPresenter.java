/*
 * Drives an audio conversion screen: it extracts a video's audio to an MP3 file in the cache
 * directory with FFmpeg, reports progress and the result to the view, gates the submit and camera
 * actions behind runtime permissions, and records audio files in the database. Attaching a view
 * subscribes to user-update and login events on the bus, and both ask the view to show login. A
 * permission flow runs from a click handler to a check that either shows a toast or shows an
 * explanation dialog. Confirming the dialog requests the permission, and the result either opens
 * the target view or stores a refusal flag that the check reads next time. Conversion emits a
 * mixed stream of Double progress fractions, an Integer -1 failure code or the output path String,
 * and one callback handles all three.
 */
package app.ui;

import android.Manifest;
import android.view.View;

import base.BasePresenter;

import constants.ErrorMessages;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.arthenica.mobileffmpeg.Config;

import com.blankj.utilcode.util.FileUtils;

import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import app.core.BaseResources;

import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.ToastUtils;

import app.state.LoginEvent;

import app.value.UserUpdateEvent;

import com.tbruyelle.rxpermissions2.Permission;

import app.config.AppConfig2;

import user.UserManager;

import io.reactivex.Observable;

import event.RefreshEvent;

import app.contract.AudioConvertContract;

import dialog.AccountUtils;
import dialog.ShareDialog;

import bus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AudioConvertPresenter extends BasePresenter<AudioConvertContract.View> implements AudioConvertContract.Presenter {
    /**
     * Each dialog is created on first use and then reused; its click listener is replaced on every
     * show so the confirmation acts on the latest view.
     */
    public ShareDialog storageDialog;
    public ShareDialog cameraDialog;


    @Override
    public void attachView(AudioConvertContract.View view) {
        super.attachView(view);
        subscribeEvents();
    }


    /**
     * Both subscriptions go through addSubscribe and deliver on the main thread because their
     * handlers touch the view; calling this again would register a second set of handlers.
     */
    public final void subscribeEvents() {
        addSubscribe(EventBus.getDefault().ofType(UserUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginRequiredEvent));
        addSubscribe(EventBus.getDefault().ofType(LoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginRequiredSignal));
    }



    @Override
    public void onSubmitClick(View view) {
        // The submit view is shown directly when storage access is already granted; otherwise the
        // storage permission path runs first.
        if (AccountUtils.hasStoragePermission()) {
            mView.showSubmit(view);
        } else {
            checkStorageAndShow(view);
        }
    }

    /**
     * Mirrors onSubmitClick: the camera view opens at once when permission is held, otherwise the
     * dialog and permission path runs first.
     */
    public void onCameraClick(View view) {
        if (AccountUtils.hasCameraPermission()) {
            mView.showCamera(view);
        } else {
            checkCameraAndShow(view);
        }
    }


    /**
     * The event's contents are ignored; any user update leads to the login view, as does a login
     * event below.
     */
    private void onLoginRequiredEvent(UserUpdateEvent event) throws Exception {
        mView.showLoginView();
    }

    private void onLoginRequiredSignal(LoginEvent event) throws Exception {
        mView.showLoginView();
    }

    /**
     * 执行提取视频中的音频
     */
    public void startConversion(String videoPath) {
        // The dialog starts at 0 on the calling thread before the conversion work is scheduled
        // onto the io thread.
        mView.showWheelProgressDialog(0, "正在对视频初始化,请稍后...");
        addSubscribe(Observable.create(emitter -> {
                    // The output name is a fixed prefix plus the video's file name without its
                    // extension, and it is written as an .mp3 in the cache directory.
                    String audioName="视频转音频-"+ FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(videoPath));
                    String targetAudioPath = StoragePaths.getCacheDir() + audioName + ".mp3";
                    // An output left by an earlier conversion of a same-named video is removed
                    // before the new run writes to that path.
                    if (FileUtils.isFileExists(targetAudioPath)) {
                        FileUtils.delete(targetAudioPath);
                    }
                    //视频decoder
                    MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(videoPath);
                    // Unreadable media emits -1, which onConvertResult treats as an Integer: it
                    // closes the dialog and passes the code to ErrorMessages.
                    if (mediaInfo == null) {
                        emitter.onNext(-1);
                        emitter.onComplete();
                        return;
                    }
                    // Statistics are reset before the callback is enabled so counters from an
                    // earlier run do not feed this run's progress.
                    Config.resetStatistics();
                    Config.enableStatisticsCallback(convertProgress -> {
                        // Progress is elapsed time over total duration, for example 30000 of 60000
                        // gives 0.5, which onConvertResult shows as 50.
                        double duration = (double) convertProgress.getTime() / mediaInfo.getDuration().longValue();
                        emitter.onNext(duration);
                    });
                    String[] command = FFmpegCommands.convert(videoPath, targetAudioPath, 8000);
                    int result = FFmpegUtils.execute(command);

                    // A zero exit code means success and emits the output path; any other code
                    // emits -1, taking the same error branch as unreadable media.
                    if (result != 0) {
                        emitter.onNext(-1);
                        emitter.onComplete();
                    } else {
                        emitter.onNext(targetAudioPath);
                        emitter.onComplete();
                    }

                }).compose(RxSchedulers.ioMain())
                .subscribe(this::onConvertResult
                        , this::onConvertError));
    }

    /**
     * 视频转换结果回调,成功失败都是这个接口
     */
    private void onConvertResult(Object o) throws Exception {
        // The emitted type selects the branch: a String path or an Integer code ends the run and
        // closes the dialog, while a Double only updates the dialog's percentage.
        if (o instanceof String) {
            mView.closeWheelProgressDialog();
            mView.showAudioPath((String) o);
        } else if (o instanceof Integer) {
            mView.closeWheelProgressDialog();
            ErrorMessages.showError((Integer) o);
        } else if (o instanceof Double) {
            // The fraction is scaled and truncated, so 0.999 becomes 99.
            int progress = (int) (((Double) o) * 100);
            mView.showWheelProgressDialog(progress, "正在对视频初始化,请稍后...");

        }
    }

    /**
     * Exceptions thrown inside the conversion emitter end up here, so the dialog is also closed on
     * unexpected failures.
     */
    private void onConvertError(Throwable e) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");

    }


    /**
     * A grant opens the camera view. A denial that still allows a rationale only stores the
     * refusal flag, and a permanent denial also shows a toast. The stored flag later makes
     * checkCameraAndShow show the toast without the dialog.
     */
    public final void requestCameraPermission(View view) {
        addSubscribe(rxPermissions.requestEach(Manifest.permission.CAMERA)
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission result) {
                        if (result.granted) {
                            AudioConvertPresenter.this.mView.showCamera(view);
                        } else if (result.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_camera_permission", true);
                        } else {
                            ToastUtils.show(AudioConvertPresenter.this.mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_camera));
                            AppConfig2.putPref("is_refuse_camera_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * requestEachCombined yields a single combined Permission result, which is handled the same
     * way as the camera request but opens the submit view and uses the write refusal flag.
     */
    public final void requestStoragePermission(View view) {
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission result) {
                        if (result.granted) {
                            AudioConvertPresenter.this.mView.showSubmit(view);
                        } else if (result.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        } else {
                            ToastUtils.show(AudioConvertPresenter.this.mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Builds a record for the file at path, owned by the current user and folder, inserts it, and
     * posts a RefreshEvent so listeners reload. The creation and modification times come from two
     * separate clock reads.
     */
    public AudioFileBean saveAudioFile(String path, int fileSource) {
        AudioFileBean fileBean = new AudioFileBean();
        fileBean.setUserId(UserManager.getUserId());
        fileBean.setCreateTime(System.currentTimeMillis());
        fileBean.setModifiedTime(System.currentTimeMillis());
        fileBean.setTitle(FileNameUtils.getFileName(path));

        // Size and duration are read from the file itself, so the file must already exist at path.
        fileBean.setFileSize(FileUtils.getFileLength(path));
        fileBean.setDuration(MediaExtractorUtils.getDurationByPlayer(path));
        fileBean.setFileName(FileNameUtils.getFileName(path));
        fileBean.setFileLocalPath(path);
        fileBean.setFolderName(UserManager.getFolderName());
        fileBean.setFolderId(UserManager.getFolderId());
        //显示
        fileBean.setShowStatus(1);
        fileBean.setFileSource(fileSource);
        //数据库数据更新
        DBAudioFileUtils.insertFile(fileBean);
        EventBus.getDefault().post(new RefreshEvent(true));
        return fileBean;
    }

    /**
     * If the permission is not held and a refusal was stored, only a toast is shown; otherwise the
     * explanation dialog is shown, and confirming it starts requestCameraPermission.
     */
    public void checkCameraAndShow(View view) {
        boolean isRefuse = (boolean) AppConfig2.getPref("is_refuse_camera_permission", false);
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) && isRefuse) {
            ToastUtils.show(this.mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_camera));
            return;
        }
        if (cameraDialog == null) {
            cameraDialog = new ShareDialog(mView.getViewContext(), AccountUtils.cameraDialogContent());
        }
        cameraDialog.setOnDialogClickListener(() -> onCameraDialogConfirmed(view));
        cameraDialog.show();
    }


    public void checkStorageAndShow(View view) {
        boolean isRefuse = (boolean) AppConfig2.getPref("is_refuse_write_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):")
                .append(rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));

        // A stored refusal without a current grant stops here with a toast, as in the camera
        // check.
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isRefuse) {
            ToastUtils.show(this.mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
            return;
        }
        if (storageDialog == null) {
            storageDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        }
        storageDialog.setOnDialogClickListener(() -> onStorageDialogConfirmed(view));
        storageDialog.show();
    }

    /**
     * Callback for the camera dialog's confirmation, which starts the actual permission request.
     */
    private void onCameraDialogConfirmed(View view) {
        requestCameraPermission(view);
    }

    /**
     * Callback for the storage dialog's confirmation, which starts the combined storage permission
     * request.
     */
    private void onStorageDialogConfirmed(View view) {
        requestStoragePermission(view);
    }
}
