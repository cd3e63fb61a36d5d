/*
 * Uploads a local audio file to cloud storage, registers it with the server and fetches a share
 * link; it also copies the file into a per-folder export directory, reporting each stage to the
 * view. uploadFile gets temporary storage credentials, then startOssUpload runs uploadToOss, which
 * emits progress fractions and then the object key. onUploadProgress turns the fractions into
 * wheel-dialog updates and hands the key to uploadAndGetShareUrl, which stores the server id
 * locally and closes the dialog. convertFile runs copyFileToFolder, and handleConvertResult maps
 * its Integer or String result to the view. enqueueUpload instead passes the file to a background
 * job through a queue row.
 */
package app.upload.presenter;

import user.UserManager;

import app.core.AppBootstrap;
import app.core.BaseResources;
import app.media.AudioUtils;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;

import base.BasePresenter;

import bus.EventBus;

import clock.ClockTaskK;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.UploadQueneBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBUploadQueneUtil;
import cn.daltaro.zldkj.voice2textbaselibrary.job.UploadFileJob;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import constants.AppConstants;
import constants.ErrorMessages;

import contract.AudioFileUploadContract;

import events.ClockRunner;
import events.NetworkPermissionUtils;
import events.ResultTask;
import events.VipDialogClickEvent;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import oss.OssFactory;

import model.ValueHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import event.RefreshEvent;
import event.SpeedChangeEvent;
import sync.SyncEvent;

public class AudioFileUploadPresenter extends BasePresenter<AudioFileUploadContract.View> implements AudioFileUploadContract.Presenter {


    /**
     * Queues an upload for a background job instead of running it here. A queue row is stored with
     * progress 0 of 1 and status -1, and the id returned by the insert goes to UploadFileJob with
     * the file so the job can refer to that row. The toast is shown at once, before the job runs.
     */
    @Override
    public void enqueueUpload(AudioFileBean audioFileBean) {
        UploadQueneBean uploadQueneBean = new UploadQueneBean();
        uploadQueneBean.setRecordId(audioFileBean.getAudioId());
        uploadQueneBean.setCreateTime(System.currentTimeMillis());
        uploadQueneBean.setTitle(audioFileBean.getTitle());
        uploadQueneBean.setFileSize(audioFileBean.getFileSize());
        uploadQueneBean.setCurProgress(0L);
        uploadQueneBean.setTotalProgress(1L);
        uploadQueneBean.setStatus(-1);
        uploadQueneBean.setUserId(UserManager.getUserId());
        long id = DBUploadQueneUtil.insert(uploadQueneBean);
        AppBootstrap.getJobManager().addJobInBackground(new UploadFileJob(1, id, audioFileBean));
        mView.showToast(AppBootstrap.getApp().getResources().getString(
                BaseResources.StringIds.toast_add_translist_up));
    }

    /**
     * Subscribes after super.attachView so mView is set before any event arrives; each call adds a
     * fresh set of bus subscriptions through subscribeEvents.
     */
    @Override
    public void attachView(AudioFileUploadContract.View view) {
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * Second stage of uploadFile: registers the already uploaded file with the server. Format and
     * sample rate are read from its local path, and getFileCloudUrl holds the storage object key
     * set by onUploadProgress. The voice id in the reply feeds a second request for the share
     * link, so a failure in either request reaches onError and closes the wheel dialog opened by
     * uploadFile.
     */
    public void uploadAndGetShareUrl(final AudioFileBean audioFile) {
        String format = AudioUtils.getMediaFormat(audioFile.getFileLocalPath());
        addSubscribe(mDataManager.addVoiceCloud("1", audioFile.getFolderName(),
                audioFile.getTitle(),
                String.valueOf(audioFile.getFileSize()),
                String.valueOf(audioFile.getDuration()),
                format,
                String.valueOf(AudioUtils.getSampleRate(audioFile.getFileLocalPath())),
                audioFile.getFileCloudUrl(), audioFile.getFileSource())
                .compose(RxSchedulers.handleResult())
                .map((VoiceCloudAddBean voiceAddBean) -> {
                    // Before the share request runs, the server id is stored on the bean and in
                    // the database, the bean is marked uploaded (status 1) and a RefreshEvent is
                    // posted; all of this stays even if the share-link request then fails.
                    audioFile.setServerFileId(voiceAddBean.getVoice_id());
                    DBAudioFileUtils.updataUploadSussess(audioFile.getAudioId(), voiceAddBean.getVoice_id(), audioFile.getFileCloudUrl());
                    audioFile.setUploadCloudStatus(1);
                    String shareId = voiceAddBean.getVoice_id();
                    EventBus.getInstance().post(new RefreshEvent(false));
                    return shareId;
                }).flatMap(shareId -> mDataManager.getVoiceShareUrl(shareId).compose(RxSchedulers.handleResult()))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {
                    @Override
                    public void onNext(GetVoiceShareUrlBean bean) {
                        mView.closeWheelProgressDialog();
                        mView.getVoiceShareUrlSuccess(audioFile.getTitle(), bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.closeWheelProgressDialog();
                    }
                }));

    }

    /**
     * Each subscription goes through addSubscribe so it is tied to this presenter's lifetime. Each
     * handler is moved with observeOn(AndroidSchedulers.mainThread()) before it calls the view.
     */
    public void subscribeEvents() {
        addSubscribe(EventBus.getInstance().toObservable(SpeedChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateRecordListEvent -> mView.onPlaySpeedSelected(updateRecordListEvent.getSpeed())));

        addSubscribe(EventBus.getInstance().toObservable(VipDialogClickEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> mView.onVipDialogClick(event.getValue())));

        // ClockRunner gives the view status before id, while ClockTaskK below gives id before
        // status; keep each argument order when changing either.
        addSubscribe(EventBus.getInstance().toObservable(ClockRunner.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> mView.onClockRunnerEvent(event.getStatus(), event.getId())));

        addSubscribe(EventBus.getInstance().toObservable(NetworkPermissionUtils.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> mView.onNetworkPermissionEvent()));

        addSubscribe(EventBus.getInstance().toObservable(SyncEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> mView.onSyncEvent()));

        addSubscribe(EventBus.getInstance().toObservable(ClockTaskK.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> mView.onClockTaskEvent(event.getId(), event.getStatus())));

        addSubscribe(EventBus.getInstance().toObservable(ResultTask.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> mView.onResultTaskEvent()));

        addSubscribe(EventBus.getInstance().toObservable(ValueHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> mView.onCloseActivity(result.getValue())));
    }

    // 获取共享链接
    @Override
    public void getVoiceShareUrl(final String voice_id, final String voiceName) {
        // Uses the plain loading dialog rather than the wheel dialog of the upload flow; both
        // onNext and onError dismiss it.
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getVoiceShareUrl(voice_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {
                    @Override
                    public void onNext(GetVoiceShareUrlBean bean) {
                        mView.dismissLoadingDialog();
                        mView.getVoiceShareUrlSuccess(voiceName, bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }


    /**
     * Wraps the blocking uploadToOss in an Observable so it runs under applySchedulers. Anything
     * uploadToOss throws, such as a failed putObject, is routed by Observable.create to
     * onUploadError, and every emitted item, progress or key, goes to onUploadProgress.
     */
    public void startOssUpload(GetStsAccountBean bean, final AudioFileBean audioFileBean) {
        addSubscribe(Observable.create(emitter -> uploadToOss(audioFileBean, bean, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> onUploadProgress(audioFileBean, result),
                        throwable -> onUploadError(throwable)));
    }

    @Override
    public void uploadFile(final AudioFileBean audioFile) {
        // The wheel dialog opened here at 0 percent stays up through the storage upload and both
        // server calls; it is closed by uploadAndGetShareUrl or by an error handler.
        mView.showWheelProgressDialog(0, "正在上传...");
        addSubscribe(mDataManager.getStsAccount().compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.closeWheelProgressDialog();
                    }

                    @Override
                    public void onNext(GetStsAccountBean bean2) {
                        // The storage upload starts only when credentials arrive; a credential
                        // error closes the dialog and nothing is uploaded.
                        startOssUpload(bean2, audioFile);
                    }
                }));
    }

    /**
     * convertToText only chooses what copyFileToFolder emits: 0 yields the Integer 1, and any
     * other value yields the copied file's path.
     */
    @Override
    public void convertFile(final int convertToText, final AudioFileBean audioFile) {
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> copyFileToFolder(audioFile, convertToText, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> handleConvertResult(result),
                        throwable -> onConvertError(throwable)));
    }

    /**
     * Runs synchronously on the subscribing thread. The object key is the credential bean's file
     * directory followed by the local file name, e.g. "audio/" and "a.m4a" give "audio/a.m4a". A
     * new client is built from the temporary key, secret and token on each call, and putObject
     * blocks while it reports progress through the callback. Only after it returns is the key
     * emitted and the stream completed.
     */
    private static void uploadToOss(AudioFileBean audioFile, GetStsAccountBean bean, ObservableEmitter<Object> emitter) throws Exception {
        String fileName = FileNameUtils.getFileName(audioFile.getFileLocalPath());
        String objectKey = bean.getFile_dir() + fileName;

        OSSClient oss = new OSSClient(
                AppBootstrap.getApp().getApplicationContext(),
                bean.getEndpoint(),
        OssFactory.createCredentialProvider(bean
                .getAccesskey(), bean.getAccesskeysecret(), bean.getSecuritytoken()),
        OssFactory.createClientConfig());
        PutObjectRequest put = new PutObjectRequest(bean.getBucketname(), objectKey, audioFile.getFileLocalPath());

        put.setProgressCallback((request, currentSize, totalSize) ->
                AudioFileUploadPresenter.publishProgress(emitter, request, currentSize, totalSize)
        );

        oss.putObject(put);
        emitter.onNext(objectKey);
        emitter.onComplete();
    }

    private static void publishProgress(ObservableEmitter<Object> emitter, PutObjectRequest request, long currentSize, long totalSize) {
        // Fraction of bytes sent, e.g. 512 of 2048 gives 0.25; multiplying by 1.0 forces
        // floating-point division.
        double progress = currentSize * 1.0 / totalSize;
        emitter.onNext(progress);
    }

    /**
     * Tells the items apart by type. A String is the object key from uploadToOss and starts the
     * server stage. A Double is a progress fraction, e.g. 0.257 becomes 25 because the cast
     * truncates.
     */
    private void onUploadProgress(AudioFileBean audioFile, Object result) throws Exception {
        if (result instanceof String) {
            audioFile.setFileCloudUrl((String) result);
            uploadAndGetShareUrl(audioFile);
        } else if (result instanceof Double) {
            int progress = (int) ((Double) result * 100);
            mView.showWheelProgressDialog(progress, "正在上传...");
        } else {
            mView.closeWheelProgressDialog();
            ErrorMessages.showError(-999999);
        }
    }

    private void onUploadError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * Copies the source into MUSIC_DIR plus the folder name, named by title and the source's
     * extension, so folder "Work", title "Memo" and source "x.m4a" give MUSIC_DIR +
     * "Work/Memo.m4a". A missing source emits -888008 and a failed copy emits -888005;
     * handleConvertResult treats both as error codes.
     */
    private static void copyFileToFolder(AudioFileBean audioFile, int convertToText, ObservableEmitter<Object> emitter) throws Exception {
        String destDir = AppConstants.MUSIC_DIR + audioFile.getFolderName() + "/";
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(destDir);
        if (!FileExistUtils.isFileExists(audioFile.getFileLocalPath())) {
            emitter.onNext(-888008);
            emitter.onComplete();
            return;
        }
        String fileType = com.blankj.utilcode.util.FileUtils.getFileExtension(audioFile.getFileLocalPath());
        String destFile = destDir + audioFile.getTitle() + "." + fileType;
        // Any existing file with the same name is deleted first, so the export replaces it.
        if (com.blankj.utilcode.util.FileUtils.isFileExists(destFile)) {
            com.blankj.utilcode.util.FileUtils.delete(destFile);
        }
        boolean success = com.blankj.utilcode.util.FileUtils.copy(audioFile.getFileLocalPath(), destFile);
        new StringBuilder().append("isCopySuc:").append(success);
        if (!success) {
            emitter.onNext(-888005);
            emitter.onComplete();
            return;
        }
        if (convertToText == 0) {
            emitter.onNext(1);
        } else {
            emitter.onNext(destFile);
        }
        emitter.onComplete();
    }

    /**
     * The Integer 1 and a String both mean a successful export and are counted through
     * UserManager.onFileExported; the view gets null for the first and the copied path for the
     * second. Any other Integer is an error code from copyFileToFolder.
     */
    private void handleConvertResult(Object result) throws Exception {
        mView.dismissLoadingDialog();
        if (result instanceof Integer) {
            int code = (Integer) result;
            if (code == 1) {
                UserManager.onFileExported();
                mView.showExportResult(null);
            } else {
                ErrorMessages.showError(code);
            }
        } else if (result instanceof String) {
            UserManager.onFileExported();
            String text = (String) result;
            mView.showExportResult(text);
        }
    }

    private void onConvertError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }
}
