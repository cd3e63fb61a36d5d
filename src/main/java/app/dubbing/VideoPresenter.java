/*
 * Drives video dubbing: it extracts a video's audio to an mp3 with FFmpeg, loads anchors, dub
 * types and creations, relays text-change events, and gates the camera behind a permission flow.
 * startVideoToText runs convertVideoToText in an observable whose Object stream carries three
 * kinds of value: a Double progress ratio, an Integer -1 on failure and a String output path.
 * handleConvertResult tells these apart by type. The camera path goes from onCameraClick to
 * checkCameraPermission and its dialog, then to requestCameraPermission, and a stored preference
 * remembers an earlier refusal.
 */
package app.dubbing;

import android.Manifest;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.AnchorBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.CreationPageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.DubTypeBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.arthenica.mobileffmpeg.Config;
import com.blankj.utilcode.util.FileUtils;

import contract.VideoContract;

import ffmpeg.FFmpegUtils;
import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.MediaInfo;

import app.media.RxSchedulers;
import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.ToastUtils2;
import app.media.ToastUtils;
import app.media.StoragePaths;

import app.config.AppConfig2;
import app.core.BaseResources;

import dialog.ShareDialog;
import dialog.AccountUtils;

import constants.ErrorMessages;

import event.TextChangeEvent;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import com.tbruyelle.rxpermissions2.Permission;
import bus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import base.BasePresenter;

import java.util.List;

/**
 * 类描述：视频文件配音
 */
public class VideoPresenter extends BasePresenter<VideoContract.View> implements VideoContract.Presenter {

    /**
     * Built on the first checkCameraPermission call that reaches the dialog and reused afterwards;
     * its click listener is reassigned each time it is shown.
     */
    public ShareDialog permissionDialog;

    /**
     * Emits elapsed time over total duration as a Double: a time of 15000 against a duration of
     * 60000 gives 0.25, which handleConvertResult turns into 25 on the wheel dialog.
     */
    public static void onConvertProgress(MediaInfo mediaInfo, ObservableEmitter<Object> e, Statistics progress) {
        double progressValue = (double) progress.getTime() / mediaInfo.getDuration();
        e.onNext(progressValue);
    }

    /**
     * Any earlier output with the same name is deleted first, so a result is never taken from a
     * previous run. Both failure paths emit -1 as a value instead of an error, so they reach
     * handleConvertResult rather than handleConvertError.
     */
    public static void convertVideoToText(String videoPath, ObservableEmitter<Object> e) throws Exception {
        String name = "视频转文字-" + FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(videoPath));
        String localPath = StoragePaths.getCacheDir() + name + ".mp3";
        if (FileUtils.isFileExists(localPath)) {
            FileUtils.delete(localPath);
        }
        //取得视频文件信息
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(videoPath);
        if (mediaInfo == null) {
            e.onNext(-1);
            e.onComplete();
            return;
        }
        // Statistics are reset before the callback is enabled, so this run's progress ratios start
        // from cleared statistics.
        Config.resetStatistics();
        Config.enableStatisticsCallback(progress -> onConvertProgress(mediaInfo, e, progress));
        // A zero return code counts as success; any other code is reported as -1.
        final int code = FFmpegUtils.execute(FFmpegCommands.convert(videoPath, localPath, 8000));
        if (code != 0) {
            e.onNext(-1);
            e.onComplete();
            return;
        }
        e.onNext(localPath);
        e.onComplete();
    }

    @Override
    public void attachView(VideoContract.View view) {
        super.attachView(view);
        registerTextListener();
    }

    /**
     * Dispatches on the runtime type of each emission. A failure's -1 goes to
     * ErrorMessages.showError and is also toasted as the text "-1".
     */
    private void handleConvertResult(Object data) throws Exception {
        if (data instanceof String) {
            // path
            mView.closeWheelProgressDialog();
            mView.onAudioExtracted((String) data);
        } else if (data instanceof Integer) {
            // 转换失败
            mView.closeWheelProgressDialog();
            ErrorMessages.showError((Integer) data);
            mView.showToast(data + "");
        } else if (data instanceof Double) {
            // 加载进度
            mView.showWheelProgressDialog((int) ((Double) data * 100), "正在对视频初始化,请稍后...");
        }
    }

    /**
     * Handles errors signalled on the stream, such as exceptions thrown inside convertVideoToText;
     * the -1 results go to handleConvertResult instead.
     */
    private void handleConvertError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    public void startVideoToText(String uri) {
        mView.showWheelProgressDialog(0, "正在对视频初始化,请稍后...");
        addSubscribe(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                convertVideoToText(uri, e);
            }
        })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::handleConvertResult, this::handleConvertError));

    }

    public void loadAnchors() {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getAnchors("1", "")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<AnchorBean>>(mView) {
                    @Override
                    public void onNext(List<AnchorBean> anchorBeans) {
                        mView.dismissLoadingDialog();
                        mView.showAnchors(anchorBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    public void loadDubTypes() {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getDubTypes()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<DubTypeBean>>(mView) {
                    @Override
                    public void onNext(List<DubTypeBean> dubTypeBeans) {
                        mView.dismissLoadingDialog();
                        mView.showDubTypes(dubTypeBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Sends the title with fixed paging and filter arguments and passes only the page bean's data
     * list to the view.
     */
    public void loadCreations(String title) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getCreationPage(1, 100, title, "", "")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<CreationPageBean>(mView) {
                    @Override
                    public void onNext(CreationPageBean creationPageBean) {
                        mView.dismissLoadingDialog();
                        mView.showCreations(creationPageBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    private void onTextUpdated(TextChangeEvent event) throws Exception {
        mView.updateText(event.getText());
    }

    /**
     * Text changes posted on the bus are observed on the main thread and forwarded to updateText;
     * each attach registers a new subscription.
     */
    public final void registerTextListener() {
        //用于响应文本的变化
        addSubscribe(EventBus.getInstance().toObservable(TextChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onTextUpdated(bus)));
    }

    /**
     * When AccountUtils reports no camera permission, the flow starts at checkCameraPermission
     * rather than at the system request.
     */
    public void onCameraClick() {
        if (AccountUtils.hasCameraPermission()) {
            mView.openCamera();
        } else {
            checkCameraPermission();
        }
    }

    /**
     * requestEach emits a Permission result for the camera. Granted opens the camera. A denial
     * that can still be asked again only sets the refusal preference, and a denial without
     * rationale also shows the refused-camera toast. Either denial makes later
     * checkCameraPermission calls stop at the toast while the permission is missing.
     */
    public final void requestCameraPermission() {
        addSubscribe(rxPermissions
                .requestEach(Manifest.permission.CAMERA)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission s) {
                        if (s.granted) {
                            mView.openCamera();
                        } else if (s.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_camera_permission", Boolean.TRUE);
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources()
                                            .getString(BaseResources.StringIds.permission_refuse_camera));
                            AppConfig2.putPref("is_refuse_camera_permission", Boolean.TRUE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * If the permission is missing and a refusal was recorded, only a toast is shown. Otherwise
     * the explanatory dialog appears, and confirming it calls requestCameraPermission. In this
     * class that confirm action is the only caller of the system request.
     */
    public void checkCameraPermission() {
        final boolean isRefuseCamera = (boolean) AppConfig2.getPref("is_refuse_camera_permission", Boolean.FALSE);
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) && isRefuseCamera) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_camera));
            return;
        }
        if (permissionDialog == null)
            permissionDialog = new ShareDialog(mView.getViewContext(), AccountUtils.cameraDialogContent());
        permissionDialog.setOnDialogClickListener(() -> onPermissionDialogConfirmed());
        permissionDialog.show();
    }

    private void onPermissionDialogConfirmed() {
        requestCameraPermission();
    }
}
