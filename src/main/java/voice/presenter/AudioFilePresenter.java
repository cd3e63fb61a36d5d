/*
 * Coordinates an audio file list screen. It relays event-bus messages to the view, checks storage
 * permission before sharing, runs an FFmpeg denoise pass, copies files to a documents folder or
 * into the backup directory, and uploads files to OSS before registering them with the server and
 * fetching share links. Each operation wraps its blocking step in an Observable, composes
 * RxSchedulers.applySchedulers() and hands the disposable to addSubscribe. An upload runs
 * uploadAudio, then uploadFile with STS credentials, then onUploadResult, then uploadAndShare, and
 * the wheel dialog opened at the start stays up until a later stage closes it. Local records are
 * written through DBAudioFileUtils and announced with RefreshEvent, which this presenter also
 * listens to.
 */
package voice.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.core.AppBootstrap;
import app.core.BaseResources;

import base.BasePresenter;

import bus.EventBus;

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
import com.arthenica.mobileffmpeg.Config;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import constants.AppConstants;
import constants.ErrorMessages;

import contract.AudioFileContract;

import event.AudioUploadEvent;
import event.ProgressEvent;
import event.RefreshEvent;
import event.SharePageEvent;

import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import folder.FolderRefreshEvent;

import oss.OssFactory;

import com.tbruyelle.rxpermissions2.Permission;

import app.config.AppConfig2;

import io.reactivex.ObservableEmitter;

import io.reactivex.Observable;

import record.RecordFinishEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import dialog.AccountUtils;
import dialog.ShareDialog;

import app.state.AudioUpdateEvent;

import user.UserManager;

import app.media.AudioUtils;
import app.media.ContentUriUtils;
import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.ToastUtils;
import app.media.UriUtils;
import app.media.VersionUtils;

import java.io.File;
import java.util.List;

/**
 * Presenter for the audio file list: event-bus wiring, storage permission checks, denoising,
 * saving to the album, importing, OSS upload and share-link requests. Work runs on io and results
 * return on the main thread through RxSchedulers.applySchedulers().
 */
public class AudioFilePresenter extends BasePresenter<AudioFileContract.View> implements AudioFileContract.Presenter {

    /**
     * Starts an upload for the file carried by an AudioUploadEvent. It goes through the same STS
     * and OSS chain as a direct uploadAudio call.
     */
    private void onUploadEvent(AudioUploadEvent event) throws Exception {
        uploadAudio(event.getAudioFile());
    }

    /**
     * Forwards a finished recording's path, title and duration to the view unchanged.
     */
    private void onRecognitionEvent(RecordFinishEvent event) throws Exception {
        mView.onRecordFinish(event.getPath(), event.getTitle(), event.getDuration());
    }

    /**
     * Called from attachView, so every attach adds a fresh set of subscriptions, each observed on
     * the main thread because it touches the view. RefreshEvent has two subscribers: one resets
     * the view to page 0 and the other passes the event's flag to refreshList, so a single post
     * triggers both.
     */
    public final void subscribeEvents() {
        addSubscribe(EventBus.getDefault().toObservable(RefreshEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onRefreshList(event)));
        addSubscribe(EventBus.getDefault().toObservable(FolderRefreshEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onDismissEvent(event)));
        addSubscribe(EventBus.getDefault().toObservable(ProgressEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onListEvent(event)));
        addSubscribe(EventBus.getDefault().toObservable(SharePageEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onWheelEvent(event)));
        addSubscribe(EventBus.getDefault().toObservable(RefreshEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onLoadingEvent(event)));
        addSubscribe(EventBus.getDefault().toObservable(AudioUploadEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onUploadEvent(event)));
        addSubscribe(EventBus.getDefault().toObservable(RecordFinishEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onRecognitionEvent(event)));
    }


    /**
     * requestEach emits one Permission per requested name, and only one is requested here. A grant
     * shows the submit view. A denial that still allows a rationale only records the refusal flag,
     * while a denial without rationale also shows the refuse toast. checkPermissionAndShow reads
     * this flag to decide whether to prompt again.
     */
    public void requestWriteStoragePermission(View view) {
        addSubscribe(
                rxPermissions.requestEach(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<Permission>(mView) {
                            @Override
                            public void onNext(Permission result) {
                                if (result.granted) {
                                    mView.showSubmit(view);
                                } else if (result.shouldShowRequestPermissionRationale) {
                                    AppConfig2.putPref("is_refuse_write_permission", true);
                                } else {
                                    ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                                    AppConfig2.putPref("is_refuse_write_permission", true);
                                }
                            }

                            // Only delegates to BaseObserver, so no refusal flag is written when
                            // the request itself fails.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        })
        );
    }

    /**
     * The output keeps the source extension but is named by an encoded id from generateId in the
     * backup directory, not by the source name. The statistics callback is registered before the
     * job starts, so progress from this run reaches onDenoiseProgress together with this file's
     * media info.
     */
    public void denoise(String title, String filePath, String selectId) {
        //降噪输出路径
        String extension = FileNameUtils.getExtension(filePath);
        String outputPath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + "."
                + extension;
        mView.showWheelProgressDialog(0, "正在降噪，请稍后...");
        // Media info is read on the calling thread before the Observable starts. If it is null,
        // onDenoiseProgress skips every update and the wheel stays at 0 until the job ends.
        final MediaInfo fFmpegMediaInfo = FFmpegUtils.getMediaInfo(filePath);
        Config.enableStatisticsCallback(progress ->
                onDenoiseProgress(fFmpegMediaInfo, progress)
        );
        // denoiseAudio emits exactly one Integer and completes: 0 on success and -1 otherwise. An
        // exception thrown inside the job goes to onDenoiseError instead.
        addSubscribe(Observable.create(e ->
                denoiseAudio(filePath, outputPath, title, e))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> onDenoiseResult(result),
                        throwable -> onDenoiseError(throwable)));
    }

    /**
     * Goes straight to the submit view when storage permission is already held. Otherwise
     * checkPermissionAndShow uses the refusal flag to decide between a toast and the prompt
     * dialog.
     */
    public void share(View view) {
        if (AccountUtils.hasStoragePermission()) {
            mView.showSubmit(view);
        } else {
            checkPermissionAndShow(view);
        }
    }

    /**
     * The loading dialog opened here is dismissed in both onNext and onError. onNext receives the
     * copy result even when it is false, so showSaveFile is reached for failed copies as well as
     * successful ones.
     */
    public void saveFileToAlbum(Context context, File file) {
        mView.showLoadingCustomMsgDialog("正在保存文件，请稍后...");
        addSubscribe(Observable.<Boolean>create(emitter ->
                saveToAlbum(file, context, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingCustomDialog();
                        mView.showToast("保存相册失败");
                    }

                    @Override
                    public void onNext(Boolean result) {
                        mView.dismissLoadingCustomDialog();
                        mView.showSaveFile(result);
                    }
                }));
    }

    /**
     * Copies file into AppConstants.DOCUMENTS_DIR, creating the directory when missing, then asks
     * the media scanner to index the copy. The destination starts with the source's own file name.
     */
    private void saveToAlbum(File file, Context context, ObservableEmitter emitter) throws Exception {
        File picDir = new File(AppConstants.DOCUMENTS_DIR);

        if (!picDir.exists()) {
            picDir.mkdirs();
            FileUtils.createOrExistsDir(picDir);
        }

        new StringBuilder().append("picDir.exists():").append(picDir.exists());

        File dest = new File(picDir, file.getName());
        boolean isCopy;
        // On Android 10 and later, a source path containing "Android/data" is read through a
        // content URI stream opened from the path. It is written to the same-named destination
        // with no clash check.
        if (VersionUtils.isAtLeastQ() && file.getPath().contains("Android/data")) {
            isCopy = FileIOUtils.writeFileFromIS(dest.getPath(), ContentUriUtils.openInputStream(context, UriUtils.pathToUri(context, file.getPath())));
        } else {
            if (dest.exists()) {
                // Avoids a name clash by inserting the current millisecond time before the
                // extension, so memo.m4a becomes memo, then the millis, then .m4a.
                dest = new File(picDir, FileNameUtils.getFileNameNoExtension(dest.getName()) + System.currentTimeMillis() + "." + FileNameUtils.getExtension(dest.getName()));
            }
            isCopy = FileUtils.copy(file, dest);
        }

        new StringBuilder().append("copy:").append(isCopy);

        // 通知图库更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, com.blankj.utilcode.util.UriUtils.file2Uri(dest));
        // The scan broadcast is sent whether or not the copy succeeded. It uses dest after any
        // renaming, so the scanner sees the file that was actually written.
        mView.getViewContext().sendBroadcast(scannerIntent);

        // The emitter is raw, so the Boolean copy result passes through as the single value the
        // Boolean observer expects.
        emitter.onNext(isCopy);
        emitter.onComplete();
    }

    /**
     * Stops with only a toast when read permission is missing and an earlier request recorded a
     * refusal. Otherwise it shows the explanation dialog, built once and kept in the dialog field.
     * The click listener is reset on every call, so a retry uses the view passed this time.
     */
    public void checkPermissionAndShow(View view) {

        boolean isRefuseWritePermission = (Boolean) AppConfig2.getPref("is_refuse_write_permission", Boolean.FALSE);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):")
                .append(rxPermissions.isGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE));
        if (!rxPermissions.isGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE) && isRefuseWritePermission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
            return;
        }

        if (dialog == null) {
            dialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        }
        dialog.setOnDialogClickListener(() -> retryPermissionCheck(view));
        dialog.show();
    }

    /**
     * A retry goes back through requestWriteStoragePermission, so a second denial writes the
     * refusal flag again.
     */
    private void retryPermissionCheck(View view) {
        requestWriteStoragePermission(view);
    }

    /**
     * The upload emitter produces two kinds of values: Double fractions from the progress callback
     * and, last, the String object key. onUploadResult tells them apart by type.
     */
    public void uploadFile(GetStsAccountBean bean, AudioFileBean audioFileBean) {
        addSubscribe(Observable.create(emitter ->
                uploadToOss(audioFileBean, bean, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> onUploadResult(audioFileBean, result),
                        throwable -> onUploadError(throwable)));
    }

    /**
     * The object key is the STS file_dir followed directly by the local file name with no
     * separator added, so "voice/" plus "a.mp3" gives "voice/a.mp3". The client is built from the
     * temporary access key, secret and security token in the STS bean. putObject is the
     * synchronous call, so the key is emitted only after it returns, and a thrown failure reaches
     * onUploadError.
     */
    private void uploadToOss(AudioFileBean audioFileBean, GetStsAccountBean bean, ObservableEmitter emitter) throws Exception {
        String fileName = FileNameUtils.getFileName(audioFileBean.getFileLocalPath());
        String uploadObject = bean.getFile_dir() + fileName;
        OSSClient client = new OSSClient(AppBootstrap.getInstance().getApplicationContext(), bean.getEndpoint(), OssFactory.createCredentialProvider(
                bean.getAccesskey(), bean.getAccesskeysecret(), bean.getSecuritytoken()), OssFactory.createClientConfig());

        PutObjectRequest put = new PutObjectRequest(bean.getBucketname(), uploadObject, audioFileBean.getFileLocalPath());
        put.setProgressCallback((request, current, total) ->
                onUploadProgress(emitter, request, current, total));
        client.putObject(put);
        emitter.onNext(uploadObject);
        emitter.onComplete();
    }

    /**
     * Emits the transferred fraction as a Double. For example, 3000 of 12000 bytes gives 0.25.
     */
    private void onUploadProgress(ObservableEmitter emitter, PutObjectRequest request, long current, long total) {
        new StringBuilder().append("上传进度: currentSize:").append(current).append("------totalSize:").append(total);
        emitter.onNext((double) current / (double) total);
    }

    /**
     * A String means the upload finished: the key is stored as the cloud URL and uploadAndShare
     * registers the file and fetches a link. A Double is scaled to a whole percent for the wheel,
     * so 0.374 becomes 37 because the int cast truncates. Any other value closes the dialog and
     * shows the error for code -999999.
     */
    private void onUploadResult(AudioFileBean audioFileBean, Object result) throws Exception {
        if (result instanceof String) {
            mView.closeWheelProgressDialog();
            audioFileBean.setFileCloudUrl((String) result);
            uploadAndShare(audioFileBean);
        } else if (result instanceof Double) {
            int progress = (int) ((Double) result * 100);
            mView.showWheelProgressDialog(progress, "正在上传...");
        } else {
            mView.closeWheelProgressDialog();
            ErrorMessages.showError(-999999);
        }
    }

    /**
     * Closes the wheel dialog and shows a generic failure toast. The throwable's text never
     * reaches the user.
     */
    private void onUploadError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        throwable.getMessage();
        mView.showToast("执行失败");
    }

    /**
     * Registers an already uploaded file with the server, sending its size, duration, format and
     * sample rate as strings along with the cloud URL and source. On success the server voice id
     * is stored on the bean and in the database, upload status becomes 1, and list and audio
     * update events are posted. File type 1 then requests an audio share link of type 3 and file
     * type 3 one of type 2; other types stop here.
     */
    public void uploadToCloudServer(AudioFileBean audioFileBean) {
        String audioFormat = AudioUtils.getMediaFormat(audioFileBean.getFileLocalPath());
        addSubscribe(mDataManager.addVoiceCloud("1", audioFileBean.getFolderName(), audioFileBean.getTitle(), String.valueOf(audioFileBean.getFileSize()), String.valueOf(audioFileBean.getDuration()), audioFormat,
                String.valueOf(AudioUtils.getSampleRate(audioFileBean.getFileLocalPath())), audioFileBean.getFileCloudUrl(), audioFileBean.getFileSource())
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudAddBean>(mView) {
                    @Override
                    public void onNext(VoiceCloudAddBean data) {
                        audioFileBean.setServerFileId(data.getVoice_id());
                        DBAudioFileUtils.updataUploadSussess(audioFileBean.getAudioId(), data.getVoice_id(), audioFileBean.getFileCloudUrl());
                        audioFileBean.setUploadCloudStatus(1);
                        EventBus.getDefault().post(new RefreshEvent(false));
                        EventBus.getDefault().post(new AudioUpdateEvent());
                        if (audioFileBean.getFileType() == 1) {
                            requestShareUrl(3, "", audioFileBean.getServerFileId(), audioFileBean.getFileCloudUrl(), audioFileBean.getContentText());
                        } else if (audioFileBean.getFileType() == 3) {
                            requestShareUrl(2, "", audioFileBean.getServerFileId(), audioFileBean.getFileCloudUrl(), audioFileBean.getContentText());
                        }
                    }
                }));
    }

    /**
     * Closes the loading dialog on both success and error.
     */
    public void getVoiceShareUrl(String cloudId, String fileName) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getVoiceShareUrl(cloudId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {
                    @Override
                    public void onNext(GetVoiceShareUrlBean data) {
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Event subscriptions start here, right after the base class has taken the view.
     */
    @Override
    public void attachView(AudioFileContract.View view) {
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * isLoading decides whether the loading dialog opens and also whether onNext and onError close
     * it, so the open and close stay paired.
     */
    @Override
    public void loadAudioFiles(boolean isLoading) {
        if (isLoading) {
            mView.showLoadingDialog();
        }
        // queryAllAudioFiles emits the whole list at once, so each load produces one
        // showAudioFiles call.
        addSubscribe(Observable.<List<AudioFileBean>>create(emitter ->
                queryAllAudioFiles(emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<AudioFileBean>>(null) {
                    @Override
                    public void onNext(List<AudioFileBean> data) {
                        if (isLoading) {
                            mView.dismissLoadingDialog();
                        }
                        mView.showAudioFiles(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoading) {
                            mView.dismissLoadingDialog();
                        }
                    }
                }));
    }

    /**
     * Runs server registration, local marking and the share-link request as one chain.
     * handleResult unwraps the add response, markUploaded stores the voice id and returns it, and
     * flatMap feeds that id into fetchShareUrl. applySchedulers is composed after these steps, so
     * markUploaded's database write happens before results move to the main thread. Unlike
     * uploadToCloudServer, this path posts no AudioUpdateEvent and ends with a voice share link
     * rather than an audio share link.
     */
    public void uploadAndShare(AudioFileBean audioFileBean) {
        final String audioFormat = AudioUtils.getMediaFormat(audioFileBean.getFileLocalPath());

        addSubscribe(mDataManager.addVoiceCloud("1", audioFileBean.getFolderName(), audioFileBean.getTitle(), String.valueOf(audioFileBean.getFileSize()), String.valueOf(audioFileBean.getDuration()), audioFormat,
                String.valueOf(AudioUtils.getSampleRate(audioFileBean.getFileLocalPath())), audioFileBean.getFileCloudUrl(), audioFileBean.getFileSource())//上传文件到云端
                .compose(RxSchedulers.handleResult())
                .map(getVoiceCloudResponseObject -> markUploaded(audioFileBean, getVoiceCloudResponseObject))//上传之后返回云端文件id
                .flatMap(string -> fetchShareUrl(string))//获取分享链接
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {
                    @Override
                    public void onNext(GetVoiceShareUrlBean data) {
                        mView.closeWheelProgressDialog();
                        mView.showVoiceShare(audioFileBean.getTitle(), data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.closeWheelProgressDialog();
                    }
                }));
    }

    /**
     * Passes the arguments to getAudioShareUrl in order, followed by an empty final argument.
     * uploadToCloudServer calls this with an empty cloudId and the server voice id.
     */
    public void requestShareUrl(int type, String cloudId, String voiceCloudId, String cloudUrl, String voiceText) {
        mView.showLoadingDialog();
        new StringBuilder().append("type:").append(type);
        new StringBuilder().append("voice_cloud_id:").append(voiceCloudId);
        new StringBuilder().append("voice_text:").append(voiceText);
        addSubscribe(mDataManager.getAudioShareUrl(type, cloudId, voiceCloudId,
                cloudUrl, voiceText, "")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<AudioShareUrlBean>(mView) {
                    @Override
                    public void onNext(AudioShareUrlBean data) {
                        mView.dismissLoadingDialog();
                        mView.showAudioShareUrl(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Dismisses the no-cancelable loading dialog in every outcome. A true result posts
     * RefreshEvent(true), so this presenter's own handlers reset to page 0 and refresh the list
     * before onImportSuccess runs. A false result only shows a failure toast.
     */
    public void importAudioFile(String path, String filePath) {
        addSubscribe(Observable.<Boolean>create(emitter ->
                importFileToLibrary(path, filePath, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean result) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        if (result) {
                            mView.showToast("已成功导入至文件库");
                            EventBus.getDefault().post(new RefreshEvent(true));
                            mView.onImportSuccess();
                        } else {
                            mView.showToast("执行失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * Opens the wheel at 0; it is closed here only if the STS request fails. On success uploadFile
     * continues with the credentials, and later stages close the wheel.
     */
    public void uploadAudio(AudioFileBean item) {
        mView.showWheelProgressDialog(0, "正在上传...");

        addSubscribe(mDataManager.getStsAccount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.closeWheelProgressDialog();
                    }

                    @Override
                    public void onNext(GetStsAccountBean data) {
                        uploadFile(data, item);
                    }
                }));
    }

    /**
     * Passes the page and size from a SharePageEvent, such as the one saveAudioRecord posts, to
     * the view.
     */
    private void onWheelEvent(SharePageEvent event) throws Exception {
        mView.updatePageInfo(event.getPage(), event.getSize());
    }

    /**
     * Resets the view to page 0 for every RefreshEvent, whatever its flag.
     */
    private void onRefreshList(RefreshEvent event) throws Exception {
        mView.showPage(0);
    }

    /**
     * Passes the refresh flag through, so RefreshEvent(false) from an upload and
     * RefreshEvent(true) from an import or a new record reach refreshList with different values.
     */
    private void onLoadingEvent(RefreshEvent event) throws Exception {
        mView.refreshList(event.isRefresh());
    }

    /**
     * Uses the ProgressEvent's progress value as the page number to show.
     */
    private void onListEvent(ProgressEvent event) throws Exception {
        mView.showPage(event.getProgress());
    }

    /**
     * A FolderRefreshEvent makes the view reload its folders.
     */
    private void onDismissEvent(FolderRefreshEvent event) throws Exception {
        mView.refreshFolders();
    }

    /**
     * The percent is elapsed statistics time over media duration, truncated: 15000 of 60000 gives
     * 25. The view update is scheduled onto the main thread because this callback comes from
     * FFmpeg statistics, not through the Rx chain.
     */
    private void onDenoiseProgress(MediaInfo fFmpegMediaInfo, Statistics progress) {
        if (fFmpegMediaInfo == null) {
            return;
        }
        new StringBuilder().append(String.format("cur time: %d", progress.getTime())).append("total time: ")
                .append(fFmpegMediaInfo.getDuration());
        int resProgress = (int) ((double) progress.getTime() / fFmpegMediaInfo.getDuration() * 100);
        AndroidSchedulers.mainThread().scheduleDirect(() ->
                mView.showWheelProgressDialog(resProgress, "正在降噪，请稍后..."));
    }

    /**
     * Success requires both a zero exit code and an existing output file. On success the output is
     * saved as a new record whose title is a prefix plus the original title, with source 9. Any
     * other outcome emits -1, so the caller never sees FFmpeg's own nonzero code.
     */
    private void denoiseAudio(String filePath, String outputPath, String title, ObservableEmitter e) throws Exception {
        //过滤一下噪音
        int result = FFmpegUtils.execute(FFmpegCommands.denoise(filePath, outputPath));
        if (result == 0 && FileExistUtils.isFileExists(outputPath)) {
            saveAudioRecord("降噪-" + title, outputPath, 9);
            e.onNext(result);
            e.onComplete();
        } else {
            e.onNext(-1);
            e.onComplete();
        }
    }

    /**
     * Closes the wheel in every case. Only 0 counts as success; -1 shows the failure toast.
     */
    private void onDenoiseResult(Object result) throws Exception {
        mView.closeWheelProgressDialog();
        if (result instanceof Integer) {
            if ((Integer) result == 0) {
                mView.showToast("降噪成功，已保存至文件列表");
                mView.onDenoiseSuccess();
            } else {
                mView.showToast("音频降噪失败");
            }
        }
    }

    /**
     * Runs when the job throws rather than emitting -1. It closes the wheel and shows a generic
     * failure toast.
     */
    private void onDenoiseError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * handleResult unwraps the share-url response, so uploadAndShare's observer receives the bean
     * directly. Scheduling is left to the outer chain.
     */
    private Observable<GetVoiceShareUrlBean> fetchShareUrl(String cloudId) throws Exception {
        return mDataManager.getVoiceShareUrl(cloudId)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * Emits the full query result as one list and completes. The query runs on whatever thread the
     * calling chain subscribes on.
     */
    public static void queryAllAudioFiles(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DBAudioFileUtils.queryAllAudioFile());
        emitter.onComplete();
    }

    /**
     * Serves as the map step of uploadAndShare. It stores the server voice id on the bean and in
     * the database, sets status 1, posts RefreshEvent(false), and returns the id as
     * fetchShareUrl's input.
     */
    public static String markUploaded(AudioFileBean audioFileBean, VoiceCloudAddBean voiceCloudAddBean) throws Exception {
        audioFileBean.setServerFileId(voiceCloudAddBean.getVoice_id());
        DBAudioFileUtils.updataUploadSussess(audioFileBean.getAudioId(), voiceCloudAddBean.getVoice_id(), audioFileBean.getFileCloudUrl());
        audioFileBean.setUploadCloudStatus(1);
        String voiceId = voiceCloudAddBean.getVoice_id();
        EventBus.getDefault().post(new RefreshEvent(false));
        return voiceId;
    }

    /**
     * Copies first; if the copy fails, it emits false and writes no database row. The record uses
     * path as its title, takes its size from the copy and its duration from the source file, and
     * sets no folder or source, unlike saveAudioRecord.
     */
    public static void importFileToLibrary(String path, String filePath, ObservableEmitter emitter) throws Exception {
        String extension = FileNameUtils.getExtension(filePath);
        // The destination name is the encoded title plus a random id, so each import gets its own
        // path even when titles repeat.
        String outputPath = StoragePaths.getBackupDir() + AuthCode.encode(path) + "_" + java.util.UUID.randomUUID().toString() + "."
                + extension;
        if (!FileUtils.copy(filePath, outputPath)) {
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }

        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle(path);
        audioFileBean.setFileSize(FileUtils.getFileLength(outputPath));
        audioFileBean.setDuration(MediaExtractorUtils.getDurationByPlayer(filePath));
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(outputPath));
        audioFileBean.setFileLocalPath(outputPath);
        DBAudioFileUtils.insertFile(audioFileBean);
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Builds a new record in the user's current folder with upload, update and text-switch status
     * 0, show status 1, and empty text and cloud URL. After the insert it posts the share page and
     * size plus a RefreshEvent(true) so list views reload, then returns the id from insertFile.
     * denoiseAudio calls it from inside the denoise Observable.
     */
    public final long saveAudioRecord(String path, String filePath, int source) {
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle(path);
        audioFileBean.setFileSize(FileUtils.getFileLength(filePath));
        //设置时长
        audioFileBean.setDuration(AudioUtils.getDuration(filePath));
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(filePath));
        audioFileBean.setFileLocalPath(filePath);
        audioFileBean.setUpdataStatus(0);
        audioFileBean.setContentText("");
        audioFileBean.setFileCloudUrl("");
        audioFileBean.setShowStatus(1);
        audioFileBean.setSwitchTextStatus(0);
        audioFileBean.setFileSource(source);
        long id = DBAudioFileUtils.insertFile(audioFileBean);
        EventBus.getDefault().post(new SharePageEvent(UserManager.getSharePage(), UserManager.getShareSize()));
        EventBus.getDefault().post(new RefreshEvent(true));
        return id;
    }

    /**
     * Created lazily by checkPermissionAndShow and reused for later prompts; it stays null until
     * the first prompt.
     */
    public ShareDialog dialog;
}
