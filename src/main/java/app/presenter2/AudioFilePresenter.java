/*
 * Presenter for a file-list screen that turns view actions into background work and view calls.
 * Cloud sharing runs as a chain: uploadToCloud fetches temporary storage credentials, uploadFile
 * pushes the local file to an OSS bucket while emitting progress fractions, onUploadResult passes
 * the returned object path to shareAudio, and shareAudio registers the file with the server, marks
 * the database row uploaded and fetches a share URL. Local imports and gallery saves copy files
 * inside Observable.create and report a Boolean back to the view. bindRxEvents, run from
 * attachView, routes bus events to view updates, and two of those handlers consume the
 * RefreshEvent that this class also posts.
 */
package app.presenter2;

import base.BasePresenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.config.AppConfig2;
import app.core.AppBootstrap;
import app.core.BaseResources;
import app.media.AudioUtils;
import app.media.ContentUriUtils;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.ToastUtils;
import app.media.UriUtils;
import app.media.VersionUtils;
import app.state.AudioUpdateEvent;
import app.voice.contract.FileListContract;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import event.AudioUploadEvent;
import event.ProgressEvent;
import event.RefreshEvent;
import event.SharePageEvent;

import folder.FolderRefreshEvent;

import user.UserManager;

import record.RecordFinishEvent;

import oss.OssFactory;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import bus.EventBus;

import dialog.AccountUtils;
import dialog.ShareDialog;

import constants.AppConstants;
import constants.ErrorMessages;

import java.io.File;
import java.util.List;

/**
 * mView, mDataManager, rxPermissions and addSubscribe come from BasePresenter; most methods call
 * mView, so the view should be attached before they run.
 */
public class AudioFilePresenter extends BasePresenter<FileListContract.FileListView> implements FileListContract.FileListPresenter {

    /**
     * Created on the first showSavePermissionDialog call that needs it and reused after that; only
     * its click listener is replaced on later calls.
     */
    public ShareDialog shareDialog;

    /**
     * Emits every stored audio row as one list and then completes; toggleSelectAll runs it inside
     * Observable.create.
     */
    public static void queryAllAudio(ObservableEmitter emitter) throws Exception {
        List<AudioFileBean> audioFileBeans = DBAudioFileUtils.queryAllAudioFile();
        emitter.onNext(audioFileBeans);
        emitter.onComplete();
    }

    /**
     * Runs as the map step in shareAudio, before the share URL is requested, so the row is already
     * marked uploaded (status 1, server id and cloud URL saved) even if that later request fails.
     * The returned voice id feeds fetchShareUrl.
     */
    public static String markCloudUploaded(AudioFileBean audioFileBean, VoiceCloudAddBean voiceCloudAddBean) throws Exception {
        audioFileBean.setServerFileId(voiceCloudAddBean.getVoice_id());
        DBAudioFileUtils.updataUploadSussess(audioFileBean.getAudioId(), voiceCloudAddBean.getVoice_id(), audioFileBean.getFileCloudUrl());
        audioFileBean.setUploadCloudStatus(1);
        String voiceId = voiceCloudAddBean.getVoice_id();
        EventBus.getDefault().post(new RefreshEvent(false));
        return voiceId;
    }

    /**
     * Unwraps the server response with handleResult so that shareAudio's flatMap receives a
     * GetVoiceShareUrlBean.
     */
    private ObservableSource fetchShareUrl(String voiceId) throws Exception {
        return mDataManager.getVoiceShareUrl(voiceId)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * Copies the file into the backup directory under a name encoded from the title, then inserts
     * a database row. It emits false and writes no row if the copy fails. Each import gets its
     * own copy path, even when titles repeat.
     */
    public static void importLocalFile(String string, String path, ObservableEmitter emitter) throws Exception {
        // For a title "t" and a path ending in ".mp3", the copy becomes backup dir +
        // AuthCode.encode("t") + "_" + random UUID + ".mp3"; the source extension is kept.
        String fileExtension = FileNameUtils.getExtension(path);
        String fileHashCode = AuthCode.encode(string);
        String copyFilePath = StoragePaths.getBackupDir() + fileHashCode + "_" + java.util.UUID.randomUUID().toString() + "." + fileExtension;
        boolean copy = com.blankj.utilcode.util.FileUtils.copy(path, copyFilePath);
        if (!copy) {
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle(string);
        // The size is read from the copy, but the duration on the next line is measured on the
        // source path.
        audioFileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(copyFilePath));
        audioFileBean.setDuration(MediaExtractorUtils.getDurationByPlayer(path));
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(copyFilePath));
        audioFileBean.setFileLocalPath(copyFilePath);
        // The row has no folder set; the true emitted afterwards reaches importFile's onNext.
        DBAudioFileUtils.insertFile(audioFileBean);
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Fires for every RefreshEvent, alongside onFileStatusChanged, so each refresh also resets the
     * selected count shown by the view to 0.
     */
    private void onProgressReset(RefreshEvent refreshEvent) throws Exception {
        mView.showSelectedCount(0);
    }

    /**
     * The event's contents are ignored; any folder refresh only shows the loading state.
     */
    private void onRefreshRequested(FolderRefreshEvent foldeRefreshEvent) throws Exception {
        mView.showLoading();
    }

    /**
     * Passes the count carried by the event straight to the view.
     */
    private void onProgressChanged(ProgressEvent progressEvent) throws Exception {
        mView.showSelectedCount(progressEvent.getCount());
    }

    /**
     * Tells the view to rename the entry whose id the event carries.
     */
    private void onCloudProgress(SharePageEvent sharePageEvent) throws Exception {
        mView.showFileRenamed(sharePageEvent.getFileId(), sharePageEvent.getNewName());
    }

    /**
     * Applies the event's refreshing flag, so RefreshEvent(false) from an upload stops the view's
     * refresh indicator and RefreshEvent(true) from an import starts it.
     */
    private void onFileStatusChanged(RefreshEvent refreshEvent) throws Exception {
        mView.setRefreshing(refreshEvent.isRefreshing());
    }

    /**
     * Starts the full upload-and-share chain for the file carried by the event.
     */
    private void onUploadRequested(AudioUploadEvent audioUploadEvent) throws Exception {
        uploadToCloud(audioUploadEvent.getAudioFile());
    }

    /**
     * Forwards the event's file id, success flag and cloud-upload flag to the view.
     */
    private void onShareRequested(RecordFinishEvent recordFinishEvent) throws Exception {
        mView.updateFileState(recordFinishEvent.getFileId(), recordFinishEvent.isSuccess(), recordFinishEvent.isCloudUploaded());
    }

    /**
     * Copies a file into the documents directory, asks the media scanner to index the destination
     * and emits whether the copy succeeded; saveToGallery consumes that Boolean.
     */
    private void saveToAlbum(File file, Context context, ObservableEmitter emitter) throws Exception {
        File picDir = new File(AppConstants.DOCUMENTS_DIR);
        // Both calls create the directory tree; after either one the directory should exist before
        // dest is built.
        if (!picDir.exists()) {
            picDir.mkdirs();
            com.blankj.utilcode.util.FileUtils.createOrExistsDir(picDir);
        }
        new StringBuilder().append("picDir.exists():").append(picDir.exists());
        File dest = new File(picDir, file.getName());
        boolean res = false;
        // On Android 10 and later, a path under app-specific storage is turned into a content Uri
        // and resolved back to a path before copying; this branch does not rename an existing
        // destination.
        if (VersionUtils.isAtLeastQ() && file.getPath().contains("Android/data")) {
            Uri toUri = UriUtils.pathToUri(context, file.getPath());
            String toFilePath = ContentUriUtils.getPathFromUri(context, toUri);
            res = com.blankj.utilcode.util.FileUtils.copy(toFilePath, dest.getPath());
        } else {
            // For example, an existing rec.mp3 leads to a destination named rec followed by the
            // current millisecond count, then .mp3.
            if (dest.exists()) {
                //重复下载的文件用时间戳修改名称
                dest = new File(picDir, FileNameUtils.getFileNameNoExtension(dest.getName()) + System.currentTimeMillis() + "."
                        + FileNameUtils.getExtension(dest.getName()));
            }
            res = com.blankj.utilcode.util.FileUtils.copy(file, dest);
        }
        new StringBuilder().append("copy:").append(res);
        // The scan request is broadcast whether or not the copy succeeded.
        Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = com.blankj.utilcode.util.UriUtils.file2Uri(dest);
        media.setData(uri);
        mView.getViewContext().sendBroadcast(media);
        emitter.onNext(res);
        emitter.onComplete();
    }

    /**
     * Runs when the share dialog is clicked, which leads into the storage permission request.
     */
    private void onPermissionGrantedShare(View view) {
        requestWriteStorageThenShare(view);
    }

    /**
     * Turns byte counts into a fraction, e.g. 3 of 4 bytes gives 0.75, and emits it as a Double
     * that onUploadResult tells apart from the final String path.
     */
    private void reportUploadProgress(ObservableEmitter emitter, PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
        double percentage = (double) currentSize / (double) totalSize;
        new StringBuilder().append("上传进度: currentSize:").append(currentSize).append("------totalSize:").append(totalSize);
        emitter.onNext(percentage);
    }

    /**
     * Uploads the local file with temporary credentials from the STS response, emitting Double
     * progress values while it runs and then the object path as a String.
     */
    private void uploadFile(AudioFileBean audioFileBean, GetStsAccountBean getStsAccountBean, ObservableEmitter emitter) throws Exception {
        String fileName = FileNameUtils.getFileName(audioFileBean.getFileLocalPath());
        // No separator is inserted, so file_dir "voice/" and "a.mp3" give "voice/a.mp3"; the
        // directory value must carry its own trailing slash.
        String upload_path = getStsAccountBean.getFile_dir() + fileName;
        Context context = AppBootstrap.getApp().getApplicationContext();
        // A new client is built for every upload, from the endpoint, access key, secret and
        // security token in the credential response.
        OSSClient oss = new OSSClient(context,
                getStsAccountBean.getEndpoint(),
                OssFactory.createCredentialProvider(getStsAccountBean.getAccesskey(),
                        getStsAccountBean.getAccesskeysecret(),
                        getStsAccountBean.getSecuritytoken()),
                OssFactory.createClientConfig());
        PutObjectRequest put = new PutObjectRequest(getStsAccountBean.getBucketname(),
                upload_path,
                audioFileBean.getFileLocalPath());

        put.setProgressCallback((putObjectRequest, currentSize, totalSize) -> reportUploadProgress(emitter, putObjectRequest, currentSize, totalSize));
        // putObject is the SDK's synchronous call, so every progress Double is emitted before the
        // path; an exception here ends the stream and reaches onUploadError.
        oss.putObject(put);
        emitter.onNext(upload_path);
        emitter.onComplete();
    }

    /**
     * Dispatches on the emitted type: a String is the finished object path, a Double a progress
     * fraction, anything else a failure.
     */
    private void onUploadResult(AudioFileBean audioFileBean, Object o) throws Exception {
        if (o instanceof String) {
            mView.closeWheelProgressDialog();
            // The object path becomes the cloud URL that shareAudio sends to the server.
            audioFileBean.setFileCloudUrl((String) o);
            shareAudio(audioFileBean);
        } else if (o instanceof Double) {
            // Truncates toward zero, so 0.375 becomes 37 percent.
            int progress = (int) (((Double) o).doubleValue() * 100);
            mView.showWheelProgressDialog(progress, "正在上传...");
        } else {
            mView.closeWheelProgressDialog();
            ErrorMessages.showError(-999999);
        }
    }

    /**
     * Closes the progress wheel and shows a fixed failure toast; the throwable's message is not
     * shown.
     */
    private void onUploadError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        String message = throwable.getMessage();
        mView.showToast("执行失败");
    }

    /**
     * A denied request with permissionResult.shouldShowRequestPermissionRationale set stores the refusal flag without a toast. The
     * last branch shows a toast and stores the flag. showSavePermissionDialog reads that flag.
     */
    public void requestWriteStorageThenShare(View view) {
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<com.tbruyelle.rxpermissions2.Permission>(mView) {
                    @Override
                    public void onNext(com.tbruyelle.rxpermissions2.Permission permissionResult) {
                        // A combined result is granted only when every requested permission was
                        // granted, which here is the single write permission.
                        if (permissionResult.granted) {
                            mView.showSubmit(view);
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_write_permission", Boolean.TRUE);
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                            AppConfig2.putPref("is_refuse_write_permission", Boolean.TRUE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    /**
     * The dialog opened here is closed in both onNext and onError; onNext shows the copy result.
     */
    public void saveToGallery(Context context, File file) {
        mView.showLoadingCustomMsgDialog("正在保存文件，请稍后...");
        addSubscribe(Observable.create(emitter -> saveToAlbum(file, context, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingCustomDialog();
                        mView.showToast("保存相册失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.dismissLoadingCustomDialog();
                        mView.showSaveFile((Boolean) o);
                    }
                }));
    }

    public void showSavePermissionDialog(View view) {
        // The flag is written by requestWriteStorageThenShare on a denial.
        boolean isRefuseStoragePermission = (Boolean) AppConfig2.getPref("is_refuse_write_permission", Boolean.FALSE);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):").append(rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        // The dialog is skipped only when read permission is missing and an earlier write refusal
        // was recorded; then a toast is shown instead.
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isRefuseStoragePermission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
            return;
        }
        if(shareDialog == null)
            shareDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        // The listener is set on every call so that a click uses the view passed this time, not
        // one from an earlier call.
        shareDialog.setOnDialogClickListener(() -> onPermissionGrantedShare(view));
        shareDialog.show();
    }

    /**
     * The STS response must come first (see uploadToCloud); each emitted item, progress or path,
     * goes to onUploadResult.
     */
    public void uploadAndShare(GetStsAccountBean getStsAccountBean, AudioFileBean audioFileBean) {
        addSubscribe(Observable.create(emitter ->
                uploadFile(audioFileBean, getStsAccountBean, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> onUploadResult(audioFileBean, o),
                        throwable -> onUploadError(throwable)));
    }

    /**
     * Registers an already-uploaded file with the server, updates its row and posts RefreshEvent
     * and AudioUpdateEvent, then may request a text share page.
     */
    public void syncAudioToCloud(AudioFileBean audioFileBean) {
        String fileFormat = AudioUtils.getMediaFormat(audioFileBean.getFileLocalPath());
        // Size, duration and sample rate are sent as strings; format and sample rate are read from
        // the local file at call time.
        addSubscribe(mDataManager.addVoiceCloud(
                "1",
                audioFileBean.getFolderName(),
                audioFileBean.getTitle(),
                String.valueOf(audioFileBean.getFileSize()),
                String.valueOf(audioFileBean.getDuration()),
                fileFormat,
                String.valueOf(AudioUtils.getSampleRate(audioFileBean.getFileLocalPath())),
                audioFileBean.getFileCloudUrl(),
                audioFileBean.getFileSource())
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudAddBean>(mView) {
                    @Override
                    public void onNext(VoiceCloudAddBean voiceCloudAddBean) {
                        audioFileBean.setServerFileId(voiceCloudAddBean.getVoice_id());
                        DBAudioFileUtils.updataUploadSussess(audioFileBean.getAudioId(), voiceCloudAddBean.getVoice_id(), audioFileBean.getFileCloudUrl());
                        audioFileBean.setUploadCloudStatus(1);
                        EventBus.getDefault().post(new RefreshEvent(false));
                        EventBus.getDefault().post(new AudioUpdateEvent());
                        // fileType 1 requests share type 3 and fileType 3 requests type 2; other
                        // file types get no share request.
                        if (audioFileBean.getFileType() == 1) {
                            shareVoiceText(3, "", audioFileBean.getServerFileId(), audioFileBean.getFileCloudUrl(), audioFileBean.getContentText());
                        } else if (audioFileBean.getFileType() == 3) {
                            shareVoiceText(2, "", audioFileBean.getServerFileId(), audioFileBean.getFileCloudUrl(), audioFileBean.getContentText());
                        }
                    }
                }));
    }

    /**
     * With storage permission the view shows the submit step directly; without it the permission
     * dialog path runs first.
     */
    public void onShareClicked(View view) {
        if (AccountUtils.hasStoragePermission())
            mView.showSubmit(view);
        else
            showSavePermissionDialog(view);
    }

    @Override
    public void attachView(FileListContract.FileListView view) {
        super.attachView(view);
        // Event subscriptions start only after the base class has stored the view, because their
        // handlers call mView.
        bindRxEvents();
    }

    /**
     * Runs after uploadFile has set the cloud URL: register the file, mark it uploaded via
     * markCloudUploaded, then fetch and show the share URL.
     */
    public void shareAudio(AudioFileBean audioFileBean) {
        String fileFormat = AudioUtils.getMediaFormat(audioFileBean.getFileLocalPath());
        addSubscribe(mDataManager.addVoiceCloud(
                "1",
                audioFileBean.getFolderName(),
                audioFileBean.getTitle(),
                String.valueOf(audioFileBean.getFileSize()),
                String.valueOf(audioFileBean.getDuration()),
                fileFormat,
                String.valueOf(AudioUtils.getSampleRate(audioFileBean.getFileLocalPath())),
                audioFileBean.getFileCloudUrl(),
                audioFileBean.getFileSource())
                .compose(RxSchedulers.handleResult())
                .map(voiceCloudAddBean -> markCloudUploaded(audioFileBean, voiceCloudAddBean))
                .flatMap(voiceId -> fetchShareUrl(voiceId))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {
                    @Override
                    public void onNext(GetVoiceShareUrlBean getVoiceShareUrlBean) {
                        // The wheel left open since uploadToCloud is closed only here or in
                        // onError.
                        mView.closeWheelProgressDialog();
                        mView.showShareUrl(audioFileBean.getTitle(), getVoiceShareUrlBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.closeWheelProgressDialog();
                    }
                }));
    }

    /**
     * Requests a share web page for a cloud voice record and shows its URL through showMessage;
     * the last request argument is always empty here.
     */
    public void shareVoiceText(int type, String title, String voiceCloudId, String voiceAudio, String voiceText) {
        mView.showLoadingDialog();
        new StringBuilder().append("type:").append(type);
        new StringBuilder().append("voice_cloud_id:").append(voiceCloudId);
        new StringBuilder().append("voice_text:").append(voiceText);
        addSubscribe(mDataManager.getAudioShareUrl(type,
                title,
                voiceCloudId,
                voiceAudio,
                voiceText,
                "")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<AudioShareUrlBean>(mView) {
                    @Override
                    public void onNext(AudioShareUrlBean audioShareUrlBean) {
                        mView.dismissLoadingDialog();
                        mView.showMessage(audioShareUrlBean.getWebpage_url());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Fetches the share URL for a voice id; on success only the loading dialog is closed and
     * nothing from the response reaches the view.
     */
    public void getVoiceShareUrl(String voiceId, String audioName) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getVoiceShareUrl(voiceId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {
                    @Override
                    public void onNext(GetVoiceShareUrlBean getVoiceShareUrlBean) {
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Closes a non-cancelable loading dialog that this method does not open; a true result posts
     * RefreshEvent(true), a false one shows a failure toast.
     */
    public void importFile(String string, String path) {
        addSubscribe(Observable.create(emitter -> importLocalFile(string, path, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean result) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        if (result) {
                            mView.showToast("已成功导入至文件库");
                            EventBus.getDefault().post(new RefreshEvent(true));
                            mView.showEmptyView();
                        } else
                            mView.showToast("执行失败");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * Every row is loaded whatever the flag; the flag only decides whether a loading dialog is
     * shown and closed around the query.
     */
    @Override
    public void toggleSelectAll(boolean isSelectAll) {
        if (isSelectAll)
            mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> queryAllAudio(emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<AudioFileBean>>(null) {
                    @Override
                    public void onNext(List<AudioFileBean> moveFolderBeans) {
                        if (isSelectAll)
                            mView.dismissLoadingDialog();
                        mView.showFileList(moveFolderBeans);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (isSelectAll)
                            mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Opens the progress wheel at 0 and fetches temporary credentials; a credential failure closes
     * the wheel, success continues in uploadAndShare.
     */
    public void uploadToCloud(AudioFileBean audioFileBean) {
        mView.showWheelProgressDialog(0, "正在上传...");
        addSubscribe(mDataManager.getStsAccount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(mView) {
                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        mView.closeWheelProgressDialog();
                    }

                    @Override
                    public void onNext(GetStsAccountBean getStsAccountBean) {
                        uploadAndShare(getStsAccountBean, audioFileBean);
                    }
                }));
    }

    /**
     * Seven bus subscriptions, each observed on the main thread because every handler touches the
     * view; RefreshEvent is subscribed twice so both handlers run for one event.
     */
    public final void bindRxEvents() {
        addSubscribe(EventBus.getDefault().toObservable(RefreshEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onProgressReset(event)));
        addSubscribe(EventBus.getDefault().toObservable(FolderRefreshEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onRefreshRequested(event)));
        addSubscribe(EventBus.getDefault().toObservable(ProgressEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onProgressChanged(event)));
        addSubscribe(EventBus.getDefault().toObservable(SharePageEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onCloudProgress(event)));
        addSubscribe(EventBus.getDefault().toObservable(RefreshEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onFileStatusChanged(event)));
        addSubscribe(EventBus.getDefault().toObservable(AudioUploadEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onUploadRequested(event)));
        addSubscribe(EventBus.getDefault().toObservable(RecordFinishEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onShareRequested(event)));
    }
}
