/*
 * Turns transcribed text into PDF, TXT or Word files, builds a video from an image and an audio
 * track with FFmpeg, downloads or copies audio files, uploads audio to Alibaba Cloud OSS and
 * registers it with the server to get a share link, and loads or edits orders and the list of
 * supported languages. Most actions show a loading or wheel dialog on mView, then run their work
 * inside an Observable (Observable.create for local work, mDataManager calls for the server). They
 * compose RxSchedulers.applySchedulers, register the subscription with addSubscribe and pass the
 * result back to mView. The upload runs startUpload, then uploadAudioFile and uploadToOss, whose
 * progress fractions and final object name both reach onUploadResult, then addCloudVoice and
 * finally requestShareUrl. attachView subscribes to the event bus for audio, user and login
 * updates. The state kept here is the lazily built shareDialog plus a stored preference that
 * remembers a refused write permission.
 */
package app.voice.presenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.BasePresenter;

import voice2text.contract.ShareContract;

import bus.EventBus;
import constants.AppConstants;
import constants.ErrorMessages;
import app.config.AppConfig2;
import app.core.AppBootstrap;
import app.core.BaseResources;
import event.RefreshEvent;
import app.media.AudioUtils;
import app.media.ContentUriUtils;
import app.media.DocxWriter;
import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.ToastUtils;
import app.media.UriUtils;
import app.media.VersionUtils;
import app.state.AudioUpdateEvent;
import app.state.LoginEvent;
import app.value.UserUpdateEvent;
import dialog.AccountUtils;
import dialog.ShareDialog;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.LocalDisposeException;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.arthenica.mobileffmpeg.Config;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import document.PdfRenderer;

import element.ElementHolder;
import element.TextParagraph;

import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;
import com.arthenica.mobileffmpeg.Statistics;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import oss.OssFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

/**
 * mView, mDataManager, rxPermissions, addSubscribe and TAG are not declared in this class and are
 * inherited. The static helpers take an ObservableEmitter so they can serve as the body of an
 * Observable.create, emitting one value and then completing; anything they throw reaches the
 * subscriber as an error.
 */
public class VoiceTextPresenter extends BasePresenter<ShareContract.View2> implements ShareContract.Presenter {

    /**
     * Writes content as a single-paragraph A4 PDF and emits the path actually used, which may
     * differ from the requested name when a file already exists.
     */
    public static void saveAsPdf(String dirPath, String fileName, String content,
                                   ObservableEmitter emitter) throws Exception {
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(dirPath);
        // The path is plain concatenation, so dirPath must already end with a separator: "/x/"
        // plus "note" gives "/x/note.pdf".
        String path = dirPath + fileName + ".pdf";
        // On a name clash the current millisecond time is added, for example
        // "/x/note_<millis>.pdf", so an existing file is never overwritten.
        if (com.blankj.utilcode.util.FileUtils.isFileExists(path)) {
            path = dirPath + fileName + "_" + System.currentTimeMillis() + ".pdf";
        }
        File file = new File(path);
        PdfRenderer document = new PdfRenderer(new PdfDocument(new PdfWriter(file)), PageSize.A4, true);
        // The whole content goes into one paragraph with a font built from the named font and
        // encoding, which lets the renderer draw characters the default font lacks.
        document.add(new ElementHolder(new TextParagraph(content).setFont(PdfFontFactory.createFont("STSong-Light", "UniGB-UCS2-H"))));
        // Closing writes the finished document to disk; the path is emitted only afterwards, so
        // the view never gets a half-written file.
        document.close();
        
        emitter.onNext(path);
        emitter.onComplete();
    }

    /**
     * Writes content to a text file with the same directory, naming and clash rules as saveAsPdf,
     * then emits the path used.
     */
    public static void saveAsTxt(String dirPath, String fileName, String content,
                                   ObservableEmitter emitter) throws Exception{
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(dirPath);
        String path = dirPath + fileName + ".txt";
        if (com.blankj.utilcode.util.FileUtils.isFileExists(path)) {
            path = dirPath + fileName + "_" + System.currentTimeMillis() + ".txt";
        }
        File file = new File(path);
        FileOutputStream outputStream = new FileOutputStream(file);
        // getBytes without a charset uses the platform default, which is UTF-8 on Android.
        outputStream.write(content.getBytes());
        outputStream.close();
        
        emitter.onNext(path);
        emitter.onComplete();
    }
    
    /**
     * Receives FFmpeg statistics from the callback that generateVideo registers, on FFmpeg's own
     * thread, and turns elapsed time into a percent for the wheel dialog. With no media info there
     * is no duration to divide by, so it does nothing.
     */
    private void onVideoProgress(MediaInfo mediaInfo, Statistics progress) {
        if (mediaInfo == null) {
            return;
        }
        new StringBuilder().append(String.format("cur time: %d", progress.getTime())).append("total time: ")
                .append(mediaInfo.getDuration());
        // Integer percent of the two values, e.g. 30000 of 120000 gives 25. If mediaInfo.getDuration() is 0,
        // the double division gives Infinity or NaN, and the int cast turns these into
        // Integer.MAX_VALUE or 0.
        int percent = (int) ((double) progress.getTime() / (double)mediaInfo.getDuration() * 100);
        // The statistics callback is not on the main thread, so the view update is posted to the
        // Android main thread.
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() ->
                mView.showWheelProgressDialog(percent, "正在生成视频，请稍后..."));
    }

    /**
     * Runs the FFmpeg command synchronously on the subscribing thread and emits 0 on success or -1
     * on failure, then completes. The audio duration is passed to the command builder as a long.
     */
    public static void convertVideo(String outputPath, String imagePath, String audioPath,
                                      MediaInfo mediaInfo, ObservableEmitter emitter) throws Exception{
        int result = FFmpegUtils.execute(FFmpegCommands.buildVideoCommand(outputPath, imagePath, audioPath,
                mediaInfo.getDuration().longValue()));
        // success only if ffmpeg returned 0 and the output file exists
        if (result == 0 && FileExistUtils.isFileExists(outputPath)) {
            emitter.onNext(result);
        } else {
            emitter.onNext(-1);
        }
        emitter.onComplete();
    }
    
    /**
     * Handles the code from convertVideo: it closes the wheel dialog and shows a success toast for
     * 0 and a failure toast for -1. A non-Integer value only closes the dialog.
     */
    private void onConvertResult(Object result) throws Exception {
        mView.closeWheelProgressDialog();
        if (result instanceof Integer) {
            if ((int) result == 0) {
                mView.showToast("生成视频成功");
            } else {
                mView.showToast("生成视频失败");
            }
        }
    }
    
    /**
     * Any exception from FFmpeg or the command builder ends here; it closes the wheel dialog and
     * shows a generic failure toast.
     */
    private void onConvertError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * Fills the bundled asset "word_template.doc" by replacing the "$content$" placeholder with
     * the text, then saves it under dirPath with the same clash-avoiding name rule as the other
     * savers.
     */
    public static void createWordDoc(String dirPath, String fileName, String content,
                                       ObservableEmitter emitter) throws Exception {
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(dirPath);
        // The template is read from the app assets through the application instance, so
        // AppBootstrap must already hold the app when this runs.
        InputStream inputStream = AppBootstrap.getApp().getAssets().open("word_template.doc");
        String path = dirPath + fileName + ".doc";
        if (com.blankj.utilcode.util.FileUtils.isFileExists(path)) {
            path = dirPath + fileName + "_" + System.currentTimeMillis() + ".doc";
        }
        // Only one placeholder is replaced, so the map is sized for a single entry.
        Map<String, String> replaceMap = new HashMap<>(1);
        replaceMap.put("$content$", content);
        DocxWriter.write(inputStream, path, replaceMap);
        
        emitter.onNext(path);
        emitter.onComplete();
    }
    
    /**
     * A String result is the saved Word path and is shown by the view; any other value is treated
     * as failure.
     */
    private void onWordDocResult(Object result) throws Exception {
        mView.dismissLoadingDialog();
        if (result instanceof String) {
            mView.showCreateDoc((String) result);
        } else {
            mView.showToast("执行失败");
        }
    }
    
    private void onWordDocError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    /**
     * Downloads one URL to the temp directory as "<title>.mp3" and emits the saved path. The
     * Observable stays open until the downloader calls completed or error, so the result arrives
     * asynchronously on the downloader's callback.
     */
    private void downloadAudioFile(String title, String url, ObservableEmitter emitter) throws Exception{
        List<BaseDownloadTask> items = new ArrayList<>();
        String preName = title;
        String saveToDir = StoragePaths.getTempDir() + preName + ".mp3";
        // An old file of the same name is removed first, so the view always gets a fresh download
        // rather than a leftover one.
        if (com.blankj.utilcode.util.FileUtils.isFileExists(saveToDir)) {
            com.blankj.utilcode.util.FileUtils.delete(saveToDir);
        }
        // The single task carries tag 1, and completed reads the tag back from the finished task.
        Integer tag = 1;
        items.add(FileDownloader
                .getImpl()
                .create(url)
                .setPath(saveToDir)
                .setTag(tag));
        // Only completed and error affect the Observable; warn, pending, progress and paused do
        // not emit anything.
        FileDownloadQueueSet task = new FileDownloadQueueSet(new FileDownloadListener() {
            @Override
            public void completed(BaseDownloadTask audioItem) {
                int tagInt = (Integer) audioItem.getTag();
                new StringBuilder().append("tag:").append(tagInt);
                audioItem.getPath();
                // The emitted value is the task's own saved path, which downloadAudioTmp casts to
                // String.
                emitter.onNext(audioItem.getPath());
                emitter.onComplete();
            }

            @Override
            public void error(BaseDownloadTask audioItem, Throwable throwable) {
                String logTag = TAG;
                throwable.printStackTrace();
                // The failure is wrapped in a LocalDisposeException carrying a fixed message, and
                // the Observable ends with an error.
                emitter.onError(new LocalDisposeException("保存失败"));
                emitter.onComplete();
            }

            @Override
            public void warn(BaseDownloadTask audioItem) {
                String logTag = TAG;
            }

            @Override
            public void pending(BaseDownloadTask audioItem, int i, int i1) {

            }

            @Override
            public void progress(BaseDownloadTask audioItem, int i, int i1) {

            }

            @Override
            public void paused(BaseDownloadTask audioItem, int i, int i1) {

            }
        });
        // Progress callbacks are turned off, which matches the empty progress method.
        task.disableCallbackProgressTimes();
        // A failed download is retried once before error is called.
        task.setAutoRetryTimes(1);
        // downloadTogether starts the listed tasks in parallel; here the list holds one task.
        task.downloadTogether(items);
        task.start();
    }

    /**
     * Used as the map step in shareVoice. It stores the server's voice id on the bean and in the
     * local database together with the cloud URL, marks the upload status as 1, posts a
     * RefreshEvent, and returns the voice id for fetchVoiceShareUrl.
     */
    public static String markUploadSuccess(AudioFileBean musicInfo, VoiceCloudAddBean cloudAddBean) throws Exception {
        musicInfo.setServerFileId(cloudAddBean.getVoice_id());
        DBAudioFileUtils.updataUploadSussess(musicInfo.getAudioId(), cloudAddBean.getVoice_id(), musicInfo.getFileCloudUrl());
        musicInfo.setUploadCloudStatus(1);
        String voiceId = cloudAddBean.getVoice_id();
        EventBus.getDefault().post(new RefreshEvent(false));
        return voiceId;
    }

    /**
     * The flatMap step of shareVoice: handleResult unwraps the server response into a
     * GetVoiceShareUrlBean for the given voice id.
     */
    private ObservableSource<GetVoiceShareUrlBean> fetchVoiceShareUrl(String voiceId) throws Exception {
        return mDataManager.getVoiceShareUrl(voiceId)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * This handler and the two below run on the main thread through subscribeRxEvents and only ask
     * the view to refresh the matching part of the screen.
     */
    private void onAudioInfoUpdated(AudioUpdateEvent event) throws Exception {
        mView.showUpdateAudioInfo();
    }
    
    private void onUserInfoUpdated(UserUpdateEvent event) throws Exception {
        mView.showUpdataUserInfo();
    }
    
    private void onLoginEvent(LoginEvent event) throws Exception{
        mView.showLoginView();
    }
    
    /**
     * Copies a file into AppConstants.DOCUMENTS_DIR, asks the media scanner to index the copy, and
     * emits whether the copy succeeded. On Android Q and later, a source under an app-specific
     * "Android/data" path is read through a content URI stream instead of a direct file copy.
     */
    private void copyFileToAlbum(File file, Context context, ObservableEmitter emitter) throws Exception {
        File picDir = new File(AppConstants.DOCUMENTS_DIR);
        // The target directory is created when missing, so the copy below has somewhere to go.
        if (!picDir.exists()) {
            picDir.mkdirs();
            com.blankj.utilcode.util.FileUtils.createOrExistsDir(picDir);
        }
        new StringBuilder().append("picDir.exists():").append(picDir.exists());
        File newFile = new File(picDir, file.getName());
        boolean copy;
        // Only this branch uses the content-URI stream; it writes to the original file name with
        // no clash check.
        if (VersionUtils.isAtLeastQ() && file.getPath().contains("Android/data")) {
            copy = com.blankj.utilcode.util.FileIOUtils.writeFileFromIS(newFile.getPath(),
                    ContentUriUtils.openInputStream(context, UriUtils.pathToUri(context, file.getPath())));
        } else {
            if (newFile.exists()) {
                // An existing name gets the current millisecond time inserted before the
                // extension, without a separator: "rec.mp3" becomes "rec<millis>.mp3".
                newFile = new File(picDir, FileNameUtils.getFileNameNoExtension(newFile.getName()) + System.currentTimeMillis() + "." + FileNameUtils.getExtension(newFile.getName()));
            }
            copy = com.blankj.utilcode.util.FileUtils.copy(file, newFile);
        }
        new StringBuilder().append("copy:").append(copy);
        // The scan broadcast is sent whatever the copy result, so the new file can appear in
        // galleries and file pickers.
        mView.getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                com.blankj.utilcode.util.UriUtils.file2Uri(newFile)));
        emitter.onNext(copy);
        emitter.onComplete();
    }
    
    /**
     * The share dialog calls this when its button is clicked, which then asks for the write
     * permission.
     */
    private void submitAfterPermission(View view){
        requestStoragePermission(view);
    }
    
    /**
     * Turns byte counts from the OSS progress callback into a fraction: 512 of 2048 bytes emits
     * 0.25, which onUploadResult shows as 25.
     */
    private void onUploadProgress(ObservableEmitter emitter, PutObjectRequest request, long currentSize,
                                    long totalSize) {
        new StringBuilder().append("上传进度: currentSize:").append(currentSize).append("------totalSize:").append(totalSize);
        emitter.onNext((double) currentSize / totalSize);
    }

    /**
     * Uploads the local audio file to OSS with temporary STS credentials and emits Double progress
     * fractions while uploading, then the object name as a String. putObject blocks until the
     * upload ends, so this must run off the main thread.
     */
    private void uploadToOss(AudioFileBean musicInfo, GetStsAccountBean stsAccountBean, ObservableEmitter emitter) throws Exception {
        String fileName = FileNameUtils.getFileName(musicInfo.getFileLocalPath());
        // The object name is file_dir with the local file name appended directly, so file_dir must
        // end with its own separator.
        String objectName = stsAccountBean.getFile_dir() + fileName;

        // The client is built from the STS endpoint, access key, secret and security token
        // returned by getStsAccount.
        OSSClient oss = new OSSClient(AppBootstrap.getApp().getApplicationContext(),
                stsAccountBean.getEndpoint(),
                OssFactory.createCredentialProvider(stsAccountBean
                                .getAccesskey(),
                        stsAccountBean.getAccesskeysecret(),
                        stsAccountBean.getSecuritytoken()),
                OssFactory.createClientConfig());
        //创建上传请求
        PutObjectRequest put = new PutObjectRequest(stsAccountBean.getBucketname(),
                objectName, musicInfo.getFileLocalPath());
        //设置上传过程回调
        put.setProgressCallback((request, currentSize, totalSize) ->
                onUploadProgress(emitter, request, currentSize, totalSize));
        oss.putObject(put);
        // The object name is emitted only after putObject returns, so it always arrives after
        // every progress value; onUploadResult uses this to tell the upload's end from a progress
        // update.
        emitter.onNext(objectName);
        emitter.onComplete();
    }
    
    /**
     * Separates the mixed stream from uploadToOss by type. A String closes the wheel dialog,
     * stores the object name as the cloud URL and starts addCloudVoice. A Double updates the
     * wheel: 0.437 becomes 43 after the int cast. Anything else closes the dialog and shows an
     * error through ErrorMessages.
     */
    private void onUploadResult(AudioFileBean musicInfo, Object result) throws Exception {
        if (result instanceof String) {
            mView.closeWheelProgressDialog();
            musicInfo.setFileCloudUrl((String) result);
            addCloudVoice(musicInfo);
        } else if (result instanceof Double) {
            double v = (double) result;
            int progress = (int) (v * 100.0);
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
     * The event subscriptions are added after super.attachView, so mView is already bound when an
     * event arrives.
     */
    @Override
    public void attachView(ShareContract.View2 view) {
        super.attachView(view);
        subscribeRxEvents();
    }

    /**
     * Each event stream is observed on the main thread, because the handlers touch the view. Every
     * subscription is registered through addSubscribe like the other requests here.
     */
    public final void subscribeRxEvents() {
        addSubscribe(EventBus.getDefault()
                .toObservable(AudioUpdateEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onAudioInfoUpdated(event)));
        addSubscribe(EventBus.getDefault()
                .toObservable(UserUpdateEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onUserInfoUpdated(event)));
        addSubscribe(EventBus.getDefault()
                .toObservable(LoginEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onLoginEvent(event)));
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE and, once it is granted, hands the view back to showSubmit.
     * Both kinds of refusal store the "is_refuse_write_permission" flag, which showShareDialog
     * checks before showing its dialog again.
     */
    public final void requestStoragePermission(View view) {
        addSubscribe(rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<com.tbruyelle.rxpermissions2.Permission>(mView) {
                    @Override
                    public void onNext(com.tbruyelle.rxpermissions2.Permission permission) {
                        if (permission.granted) {
                            mView.showSubmit(view);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }
    
    /**
     * Runs copyFileToAlbum off the view thread and reports the Boolean copy result to the view. An
     * error closes the custom loading dialog and shows a save-failed toast.
     */
    public void saveToAlbum(Context context, final File file) {
        mView.showLoadingCustomMsgDialog("正在保存文件，请稍后...");
        addSubscribe(Observable
                .create(emitter -> copyFileToAlbum(file, context, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.dismissLoadingCustomDialog();
                        mView.showSaveFile((Boolean) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingCustomDialog();
                        mView.showToast("保存相册失败");
                    }
                }));
    }
    
    /**
     * Built on the first showShareDialog call and reused afterwards.
     */
    public ShareDialog shareDialog;

    /**
     * Shows the storage explanation dialog before asking for permission. If write access is
     * missing and a refusal was already stored, only a toast is shown and no dialog appears.
     */
    public void showShareDialog(View view) {
        boolean is_refuse_write_permission = (boolean) AppConfig2.getPref("is_refuse_write_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):").append(rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && is_refuse_write_permission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
            return;
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        }
        // The click listener is set on every call, so it always submits the view from the latest
        // call even though the dialog is reused.
        shareDialog.setOnDialogClickListener(() -> submitAfterPermission(view));
        shareDialog.showDialog();
    }
    
    /**
     * Second step of the upload: it runs uploadToOss with the STS account that startUpload fetched
     * and sends every emitted value, progress or final name, to onUploadResult.
     */
    public void uploadAudioFile(GetStsAccountBean stsAccountBean, AudioFileBean musicInfo) {
        addSubscribe(Observable
                .create(emitter -> uploadToOss(musicInfo, stsAccountBean, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> onUploadResult(musicInfo, result),
                        throwable -> onUploadError(throwable)));
    }

    /**
     * Registers the uploaded file with the server. It sends the file size, duration and sample
     * rate as strings, plus the detected format, folder, title, cloud URL and source. musicInfo
     * must already hold the cloud URL set by onUploadResult.
     */
    public void addCloudVoice(AudioFileBean musicInfo) {
        String fileFormat = AudioUtils.getMediaFormat(musicInfo.getFileLocalPath());
        addSubscribe(mDataManager.voiceCloudAdd("1", musicInfo.getFolderName(),
                musicInfo.getTitle(), String.valueOf(musicInfo.getFileSize()), String.valueOf(musicInfo.getDuration()), fileFormat,
                String.valueOf(AudioUtils.getSampleRate(musicInfo.getFileLocalPath())), musicInfo.getFileCloudUrl(), musicInfo.getFileSource())
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudAddBean>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onNext(VoiceCloudAddBean s) {
                        // On success the server id and upload state are saved both on the bean and
                        // in the database, and two events are posted. The AudioUpdateEvent also
                        // returns to this presenter through subscribeRxEvents.
                        musicInfo.setServerFileId(s.getVoice_id());
                        DBAudioFileUtils.updataUploadSussess(musicInfo.getAudioId(), s.getVoice_id(), musicInfo.getFileCloudUrl());
                        musicInfo.setUploadCloudStatus(1);
                        EventBus.getDefault().post(new RefreshEvent(false));
                        EventBus.getDefault().post(new AudioUpdateEvent());
                        // After registration, a share link is requested for the new voice id with
                        // system id 3, the cloud URL and empty url and title.
                        requestShareUrl(3, "", s.getVoice_id(), musicInfo.getFileCloudUrl(), "");
                    }
                }));
    }

    /**
     * isLoading controls both showing and dismissing the loading dialog and is also passed to the
     * view, so a silent refresh changes no dialog.
     */
    public void loadOrderDetail(String orderId, String type, boolean isLoading) {
        if (isLoading) {
            mView.showLoadingDialog();
        }
        addSubscribe(mDataManager.voiceTextOrderDetail(type, orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceTextOrderDetailBean>(mView) {
                    @Override
                    public void onNext(VoiceTextOrderDetailBean detailBean) {
                        if (isLoading) {
                            mView.dismissLoadingDialog();
                        }
                        mView.showVoiceTextOrderDetail(detailBean, isLoading);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (isLoading) {
                            mView.dismissLoadingDialog();
                        }
                    }
                }));
    }

    /**
     * Unlike the other server calls, this one has no handleResult step, so the view gets the raw
     * BaseResponse and shows its message. The second BaseObserver argument is the message used for
     * failures.
     */
    public void saveOrderEdit(String orderId, String orderName, String orderContent) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.voiceTextOrderEdit(orderId, orderName, orderContent, "1")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView, "保存失败") {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mView.dismissLoadingDialog();
                        mView.showToast(response.getMsg());
                        mView.showVoiceTextOrderEdit();
                    }
                }));
    }

    public void onShareClick(View view) {
        // With storage access already granted the explanation dialog and the permission check are
        // skipped.
        if (AccountUtils.hasStoragePermission()) {
            mView.showSubmit(view);
        } else {
            showShareDialog(view);
        }
    }

    /**
     * First step of the upload: it opens the wheel dialog at 0 and fetches STS credentials, then
     * continues in uploadAudioFile. The dialog stays open across both steps until onUploadResult
     * or an error closes it.
     */
    public void startUpload(AudioFileBean musicInfo) {
        mView.showWheelProgressDialog(0, "正在上传...");
        addSubscribe(mDataManager
                .getStsAccount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.closeWheelProgressDialog();
                    }

                    @Override
                    public void onNext(GetStsAccountBean stsAccountBean) {
                        uploadAudioFile(stsAccountBean, musicInfo);
                    }
                })
        );
    }

    /**
     * Same request as requestShareUrlWithTags, but with an empty tags value; the result goes to
     * showGetShareUrl_new.
     */
    public void requestShareUrl(int systemId, String url, String voiceId, String voiceUrl, String voiceTitle) {
        mView.showLoadingDialog();
        new StringBuilder().append("voice_url:").append(voiceUrl);
        addSubscribe(mDataManager
                .getAudioShareUrl(systemId, url, voiceId, voiceUrl, voiceTitle, "")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<AudioShareUrlBean>(mView) {
                    @Override
                    public void onNext(AudioShareUrlBean shareUrlBean) {
                        mView.dismissLoadingDialog();
                        mView.showGetShareUrl_new(shareUrlBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Requests a share URL carrying the given tags and closes the loading dialog on either
     * outcome.
     */
    public void requestShareUrlWithTags(int systemId, String url, String voiceId, String voiceUrl,
                                        String voiceTitle, String tags) {
        mView.showLoadingDialog();
        new StringBuilder().append("voice_url:").append(voiceUrl);
        addSubscribe(mDataManager.getAudioShareUrl(systemId, url, voiceId, voiceUrl, voiceTitle, tags)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<AudioShareUrlBean>(mView) {
                    @Override
                    public void onNext(AudioShareUrlBean shareUrlBean) {
                        mView.dismissLoadingDialog();
                        mView.showGetShareUrl_new(shareUrlBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Registers the file with the same request as addCloudVoice, then in one chain records the
     * success through markUploadSuccess and fetches a share URL for the returned voice id. Unlike
     * addCloudVoice, it posts no AudioUpdateEvent and passes only the share_url string to the
     * view.
     */
    public void shareVoice(AudioFileBean musicInfo) {
        String fileFormat = AudioUtils.getMediaFormat(musicInfo.getFileLocalPath());
        addSubscribe(mDataManager.voiceCloudAdd("1", musicInfo.getFolderName(),
                musicInfo.getTitle(), String.valueOf(musicInfo.getFileSize()), String.valueOf(musicInfo.getDuration()), fileFormat,
                String.valueOf(AudioUtils.getSampleRate(musicInfo.getFileLocalPath())), musicInfo.getFileCloudUrl(), musicInfo.getFileSource())
                .compose(RxSchedulers.handleResult())
                .map(s -> markUploadSuccess(musicInfo, s))
                .flatMap(serverFileId -> fetchVoiceShareUrl(serverFileId))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {
                    @Override
                    public void onNext(GetVoiceShareUrlBean bean) {
                        // The wheel progress dialog is closed on both success and error here,
                        // though this method never opens it.
                        mView.closeWheelProgressDialog();
                        mView.showGetShareUrl(bean.getShare_url());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.closeWheelProgressDialog();
                    }
                }));
    }

    /**
     * Loads the list of supported languages and hands it to the view, closing the loading dialog
     * on either outcome.
     */
    public void loadSupportLanguages() {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getSupportLanguages()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<SupportLanguageBean>>(mView) {
                    @Override
                    public void onNext(List<SupportLanguageBean> languageBeans) {
                        mView.dismissLoadingDialog();
                        mView.showSupportLang(languageBeans);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Downloads an audio file to temporary storage and gives the saved path to the view. Any
     * download error closes the dialog and shows a download-failed toast.
     */
    public void downloadAudioTmp(String url, String title) {
        mView.showLoadingDialog();
        // The downloader is set up with the application before downloadAudioFile calls
        // FileDownloader.getImpl().
        FileDownloader.setup(AppBootstrap.getApp());
        addSubscribe(Observable
                .create(emitter -> downloadAudioFile(title, url, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.dismissLoadingDialog();
                        mView.showDownloadAudioTmp((String) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        throwable.printStackTrace();
                        mView.dismissLoadingDialog();
                        mView.showToast("音频下载失败");
                    }
                }));
    }

    /**
     * The media info is read once before the conversion and shared: convertVideo uses its duration
     * to build the command, and the progress handler uses it as the denominator of the percent.
     */
    public void generateVideo(String outputPath, String imagePath, String audioPath) {
        mView.showWheelProgressDialog(0, "正在生成视频，请稍后...");
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(audioPath);
        // The statistics callback is a global FFmpeg setting. Registering it here sends every
        // later FFmpeg run's progress to onVideoProgress with this call's mediaInfo.
        Config
                .enableStatisticsCallback(progress -> onVideoProgress(mediaInfo, progress));
        addSubscribe(Observable
                .create(emitter -> convertVideo(outputPath, imagePath, audioPath, mediaInfo, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> onConvertResult(result), throwable -> onConvertError(throwable)));
    }

    /**
     * Builds the Word file off the view thread; onWordDocResult and onWordDocError close the
     * loading dialog and report the path or the failure.
     */
    public void createDocument(String dirPath, String fileName, String content) {
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> createWordDoc(dirPath, fileName, content, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> onWordDocResult(result),
                        throwable -> onWordDocError(throwable)));
    }

    /**
     * Saves the text as a PDF and passes the resulting path to the view's showCreateTxt callback,
     * which the text export uses too.
     */
    public void createPdf(String dirPath, String fileName, String content) {
        mView.showLoadingDialog();
        addSubscribe(Observable
                .<String>create(emitter -> saveAsPdf(dirPath, fileName, content, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String s) {
                        mView.dismissLoadingDialog();
                        mView.showCreateTxt(s);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Saves the text as a .txt file and gives the saved path to the view; an error only closes the
     * loading dialog after BaseObserver's own handling.
     */
    public void createTxt(String dirPath, String fileName, String content) {
        mView.showLoadingDialog();
        addSubscribe(Observable
                .<String>create(emitter -> saveAsTxt(dirPath, fileName, content, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<String>(mView) {

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String s) {
                        mView.dismissLoadingDialog();
                        mView.showCreateTxt(s);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                    }
                }));
    }
    
}
