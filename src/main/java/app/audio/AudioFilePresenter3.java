/*
 * Connects a VoiceTextContract.View2 screen to local audio work and to server calls. It runs
 * FFmpeg denoising and format conversion, lists the audio files in a folder, imports files into
 * the local audio database and uploads files to OSS with STS credentials. It also creates
 * voice-text orders and cloud-voice records through DataManager. Most local jobs are built with
 * Observable.create and run through RxSchedulers.applySchedulers; each emitter sends Integer
 * status codes and, for some jobs, Double progress fractions, and the result handler tells them
 * apart by type. attachView also subscribes to event-bus events, and every subscription is handed
 * to addSubscribe.
 */
package app.audio;

import app.value.UserUpdateEvent;
import data.DataManager;
import base.BasePresenter;
import bus.EventBus;
import app.core.AppBootstrap;
import constants.ErrorMessages;
import event.ConvertFormatEvent;
import event.RecordStateEvent;
import event.RefreshEvent;
import app.event.VoiceFileEvent;
import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;
import app.message.FileRefreshEvent;
import model.FileItem;
import oss.OssFactory;
import model.ValueHolder;
import user.UserManager;
import app.util.FileMetaUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.arthenica.mobileffmpeg.Config;
import com.blankj.utilcode.util.FileUtils;

import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.AudioUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils;
import app.media.ToastUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import app.config.UserCache;

import app.contract.VoiceTextContract;

/**
 * mView is inherited from BasePresenter and is set by attachView, so the public methods that touch
 * mView expect the view to be attached.
 */
public class AudioFilePresenter3 extends BasePresenter<VoiceTextContract.View2> implements VoiceTextContract.Presenter {



    /**
     * Turns FFmpeg statistics into a whole percent of the probed duration, for example time 30 of
     * duration 120 gives 25. If the probe returned null, no progress is shown and the dialog stays
     * at its last value.
     */
    private void updateDenoiseProgress(MediaInfo mediaInfo, Statistics progress) {
        if (mediaInfo == null) {
            return;
        }
        new StringBuilder().append(String.format("cur time: %d", progress.getTime())).append("total time: ")
                .append(mediaInfo.getDuration());
        // The cast to double comes before the division; plain long division would give 0 until the
        // very end of the run.
        int percent = (int) (((double) progress.getTime() / mediaInfo.getDuration()) * 100);
        mView.showWheelProgressDialog(percent, "正在转换格式，请稍后...");
    }


    /**
     * Runs on the worker thread. Success needs both exit code 0 and an output file on disk. Each
     * path emits one Integer, 0 for success or -1 for failure, and then completes. The database id
     * from insertAudioRecord is not checked here.
     */
    private void denoiseAudio(String input, String output, String audioName, ObservableEmitter emitter) throws Exception {
        int result = FFmpegUtils.execute(FFmpegCommands.denoise(input, output));
        if (result == 0 && FileExistUtils.isFileExists(output)) {
            // 保存录音，入库
            insertAudioRecord("降噪-" + audioName, output);
            emitter.onNext(0);
            emitter.onComplete();
        } else {
            // 失败
            emitter.onNext(-1);
            emitter.onComplete();
        }
    }

    /**
     * Closes the progress dialog first, whatever the outcome. Only Integer values are acted on: 0
     * shows success and reloads the list, and any other number shows the failure toast.
     */
    private void onDenoiseResult(Object result) throws Exception {
        mView.closeWheelProgressDialog();
        if (result instanceof Integer) {
            int resultInt = (Integer) result;
            if (resultInt == 0) {
                mView.showToast("降噪成功，已保存至文件列表");
                mView.refreshAudioList();
                return;
            } else {
                mView.showToast("音频降噪失败");
                return;
            }
        }
    }

    private void onDenoiseError(Throwable error) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * The output goes to the backup directory under an encoded, freshly generated id and keeps the
     * source extension. The media info is probed on the calling thread before the job starts, so
     * each progress callback can compute a percent against that duration.
     */
    public void denoise(String audioName, String audioPath) {

        String ext = FileNameUtils.getExtension(audioPath);
        String outDir = StoragePaths.getBackupDir();
        String outPath = outDir + AuthCode.encode(ToastUtils2.generateId()) + "." + ext;
        mView.showWheelProgressDialog(0, "正在降噪，请稍后...");


        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(audioPath);
        // FFmpeg statistics callbacks can arrive off the main thread, so scheduleDirect moves each
        // view update onto the Android main thread.
        Config.enableStatisticsCallback(progress -> io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                .scheduleDirect(() -> updateDenoiseProgress(mediaInfo, progress)));

        addSubscribe(Observable.create(emitter -> denoiseAudio(audioPath, outPath, audioName, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onDenoiseResult, this::onDenoiseError));
    }

    /**
     * Shared failure handler for convert; it only closes the dialog and shows a generic toast.
     */
    private void onConvertError(Throwable error) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * Emits a Double fraction on the same emitter that later carries the final Integer status. For
     * example, time 45 of duration 90 emits 0.5, which onConvertResult shows as 50 percent.
     * Nothing is emitted when the probe returned null.
     */
    public static void reportConvertProgress(MediaInfo mediaInfo, ObservableEmitter emitter, Statistics progress) {
        if (mediaInfo == null) {
            return;
        }
        double totalTime = mediaInfo.getDuration();
        emitter.onNext(progress.getTime() / totalTime);
    }

    /**
     * Runs on the worker thread. The caller gives the output path. The job emits any number of
     * Double progress values and then exactly one Integer status: -1 when FFmpeg fails, -888008
     * when no output file exists, -999999 when the database insert is not positive, and 1 on
     * success.
     */
    private void convertAudioFormat(String input, String output, String audioName, ObservableEmitter emitter) throws Exception {
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(input);
        // 设置进度回调
        Config.resetStatistics();
        Config.enableStatisticsCallback(progress -> reportConvertProgress(mediaInfo, emitter, progress));

        // 执行转换
        int result = FFmpegUtils.execute(FFmpegCommands.convert(input, output));
        if (result != 0) {
            // 失败
            emitter.onNext(-1);
            emitter.onComplete();
            return;
        }
        if (!FileUtils.isFileExists(output)) {
            emitter.onNext(-888008);
            emitter.onComplete();
            return;
        }
        long insertResult = insertAudioRecord("转格式-" + audioName, output);
        // A positive value is taken as the new row id, so zero or a negative value counts as an
        // insert failure.
        if (insertResult > 0) {
            // 成功
            emitter.onNext(1);
            emitter.onComplete();
        } else {
            emitter.onNext(-999999);
            emitter.onComplete();
        }

    }


    /**
     * An Integer ends the job and closes the dialog; only 1 counts as success, so -1, -888008 and
     * -999999 all show the same failure toast. A Double is progress, for example 0.37 becomes 37
     * percent. On success a RefreshEvent(true) is posted to other listeners before the view is
     * told.
     */
    private void onConvertResult(Object result) throws Exception {
        if (result instanceof Integer) {
            int resultInt = (int) result;
            mView.closeWheelProgressDialog();
            if (resultInt == 1) {
                EventBus.getInstance().post(new RefreshEvent(true));
                mView.showToast("转换成功");
                mView.onConvertSuccess();
            } else {
                mView.showToast("转格式失败");
            }
        } else if (result instanceof Double) {
            double resultDouble = (double) result;
            int percent = (int) (resultDouble * 100);
            mView.showWheelProgressDialog(percent, "正在转格式...");
        }
    }

    /**
     * Opens the progress dialog at 0 before the worker starts, so early Double progress values
     * have a dialog to update.
     */
    public void convert(String input, String output, String audioName) {
        mView.showWheelProgressDialog(0, "正在转格式...");
        addSubscribe(Observable.create(emitter -> convertAudioFormat(input, output, audioName, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onConvertResult, this::onConvertError));
    }

    /**
     * Static and run on the worker thread. A path that is not a directory, or whose listing
     * returns null, emits an empty list. Entries are sorted with FileMetaUtils.SORT_COMPARATOR
     * before filtering, so the output keeps that order.
     */
    public static void listAudioFiles(File dir, ObservableEmitter emitter) throws Exception {
        List<FileItem> list = new ArrayList<>();
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                List<File> sorted = new ArrayList<>();
                Collections.addAll(sorted, files);
                Collections.sort(sorted, FileMetaUtils.SORT_COMPARATOR);
                for (File f : sorted) {
                    if (f.isHidden()) {
                        continue;
                    }
                    String name = f.getName();
                    String low = name.toLowerCase();
                    // The extension is matched in lower case, so "MEMO.M4A" qualifies. Directories
                    // are kept whatever their name, and hidden entries were already skipped.
                    boolean audioExt = low.endsWith(".mp3") || low.endsWith(".wav") || low.endsWith(".aac")
                            || low.endsWith(".m4a") || low.endsWith(".amr") || low.endsWith(".flac")
                            || low.endsWith(".opus") || low.endsWith(".wma") || low.endsWith(".ogg");
                    if (!audioExt && !f.isDirectory()) {
                        continue;
                    }
                    FileItem item = new FileItem();
                    item.setName(f.getName());
                    item.setPath(f.getAbsolutePath());
                    item.setDateText(FileMetaUtils.getDateText(f));
                    item.setSizeText(FileMetaUtils.getSizeText(f));
                    item.setSize(f.length());
                    item.setType(0);
                    list.add(item);
                    // Each kept entry is followed by an empty FileItem of type 1 with no name or
                    // path. Three kept files therefore give a list of six items, and the view must
                    // expect this alternating layout.
                    FileItem fg = new FileItem();
                    fg.setType(1);
                    list.add(fg);
                }
            }
        }
        emitter.onNext(list);
        emitter.onComplete();
    }

    /**
     * The unchecked cast holds because listAudioFiles emits only a List of FileItem.
     */
    private void onListResult(Object result) throws Exception {
        mView.dismissLoadingDialog();
        List<FileItem> resultList = (List<FileItem>) result;
        mView.showFileList(resultList);
    }

    private void onListError(Throwable error) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("检索文件失败");
    }

    /**
     * The loading dialog is dismissed by both the result handler and the error handler.
     */
    @Override
    public void listFiles(File folder) {
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> listAudioFiles(folder, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onListResult, this::onListError));
    }

    /**
     * Runs inside map for importFile. It copies the file into the backup directory under a random
     * encoded name and throws when the copy fails, so map routes the failure to onError. For
     * /sdcard/a/memo.m4a, the title is the import prefix followed by "memo". Returns the new
     * database id.
     */
    private Long importLocalFile(String filePath) throws Exception {
        String ext = FileNameUtils.getExtension(filePath);
        String importBackupPath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + "." + ext;
        if (!FileUtils.copy(filePath, importBackupPath)) {
            throw new Exception("copy failed");
        }
        String fileNameClean = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(filePath));
        long audioId = insertAudioRecord("导入-" + fileNameClean, importBackupPath);
        return audioId;
    }

    /**
     * Static job for importLocalAudio. Unlike importLocalFile, the folder comes from the arguments
     * and the size from the bean, the duration is read with AudioUtils from the copy, and the text
     * and cloud fields start empty. It emits -888005 when the copy fails and 1 otherwise; the
     * result of insertFile is not checked.
     */
    public static void saveImportedFile(LocalAudioFileBean bean, Long selectedFolderId, String selectedFolderName, ObservableEmitter emitter) throws Exception {
        // 导入备份
        String uuid = ToastUtils2.generateId();
        String ext = FileNameUtils.getExtension(bean.getPath());
        String importBackupPath = StoragePaths.getBackupDir() + AuthCode.encode(uuid) + "." + ext;
        boolean success = FileUtils.copy(bean.getPath(), importBackupPath);
        if (!success) {
            emitter.onNext(-888005);
            emitter.onComplete();
            return;
        }
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setFolderId(selectedFolderId);
        audioFileBean.setFolderName(selectedFolderName);
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        String nameClean = FileNameUtils.getFileNameNoExtension(bean.getName());
        audioFileBean.setTitle(nameClean);
        audioFileBean.setFileSize(bean.getSize());
        audioFileBean.setDuration(AudioUtils.getDuration(importBackupPath));
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(importBackupPath));
        audioFileBean.setFileLocalPath(importBackupPath);
        audioFileBean.setUpdataStatus(0);
        audioFileBean.setContentText("");
        audioFileBean.setFileCloudUrl("");
        audioFileBean.setShowStatus(1);
        audioFileBean.setSwitchTextStatus(0);
        DBAudioFileUtils.insertFile(audioFileBean);
        emitter.onNext(1);
        emitter.onComplete();
    }


    /**
     * On 1, it posts RefreshEvent(false) and RecordStateEvent(1) and then notifies the view. On
     * -888005, it shows the shared error for that code. Any other value only dismisses the dialog.
     */
    private void onImportResult(Object result) throws Exception {
        mView.dismissLoadingDialogOfNoCancelable();
        if (result instanceof Integer) {
            Integer resultInt = (Integer) result;
            if (resultInt == 1) {
                EventBus.getInstance().post(new RefreshEvent(false));
                mView.showToast("导入成功");
                EventBus.getInstance().post(new RecordStateEvent(1));
                mView.onImportSuccess();
            } else if (resultInt == -888005) {
                ErrorMessages.showError(-888005);
            }
        }
    }

    private void onImportError(Throwable error) throws Exception {
        mView.dismissLoadingDialogOfNoCancelable();
        mView.showToast("执行失败");
    }

    /**
     * Uses the non-cancelable loading dialog, and both the result and the error handler dismiss
     * that same variant.
     */
    public void importLocalAudio(Long selectedFolderId, String selectedFolderName, LocalAudioFileBean modelBean) {

        new StringBuilder().append("importFile").append(selectedFolderId);
        mView.showLoadingDialogOfNoCancelable();

        addSubscribe(Observable.create(emitter -> saveImportedFile(modelBean, selectedFolderId, selectedFolderName, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onImportResult, this::onImportError));
    }

    private void onVoiceFileEvent(VoiceFileEvent event) throws Exception {
        mView.showFileList(event.getFiles());
    }

    private void onRefreshEvent(FileRefreshEvent event) throws Exception {
        mView.showFileRefresh(event.getName(), event.getPath());
    }

    /**
     * Only a ValueHolder whose value equals "AllAudioFileActivity" triggers a refresh; all other
     * values are ignored.
     */
    private void onPageEvent(ValueHolder page) throws Exception {
        if (page.getValue().equals("AllAudioFileActivity")) {
            mView.onAllAudioFileRefresh();
        }
    }

    /**
     * Only requests with fromType 2 start a conversion here; every other fromType is ignored. Once
     * started, it follows the same path as a direct call to convert.
     */
    private void onConvertRequest(ConvertFormatEvent event) throws Exception {
        if (event.getFromType() != 2) {
            return;
        }
        convert(event.getInPath(), event.getOutPath(), event.getName());
    }

    /**
     * Each bus stream is observed on the main thread, so the handlers can touch mView directly.
     * The subscriptions go through addSubscribe, so they are managed together with the presenter's
     * job subscriptions. Each call registers a new set, so calling it twice makes every event
     * handled twice.
     */
    public final void subscribeEvents() {
        addSubscribe(EventBus.getInstance().toObservable(VoiceFileEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onVoiceFileEvent));
        addSubscribe(EventBus.getInstance().toObservable(FileRefreshEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshEvent));
        addSubscribe(EventBus.getInstance().toObservable(ValueHolder.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onPageEvent));
        addSubscribe(EventBus.getInstance().toObservable(ConvertFormatEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onConvertRequest));
    }

    @Override
    public void attachView(VoiceTextContract.View2 view) {
        // super.attachView runs first so that mView is set before any bus event can reach a
        // handler.
        super.attachView(view);
        this.subscribeEvents();
    }

    /**
     * Clamps the inputs before dividing: a negative current size becomes 0, and a total below 1
     * becomes 100, which avoids dividing by zero. For example, 512 of 2048 bytes emits 0.25.
     */
    public static void reportUploadProgress(ObservableEmitter emitter, PutObjectRequest request1, long currentSize, long totalSize) {
        if (currentSize < 0) {
            currentSize = 0;
        }
        if (totalSize < 1) {
            totalSize = 100;
        }
        emitter.onNext((double) currentSize / totalSize);
    }

    /**
     * Static and run on the worker thread. The object key is the STS file_dir followed by a
     * generated id and the source extension. A new OSSClient is built on every call from the STS
     * key, secret and token. putObject blocks until the upload ends, then the key is emitted as a
     * String, which marks completion for onUploadResult; an exception from putObject reaches
     * onError.
     */
    public static void uploadToOss(String path, GetStsAccountBean bean, ObservableEmitter emitter) throws Exception {
        String ext = FileNameUtils.getExtension(path);
        String uniqueName = ToastUtils2.generateId();
        String fileName = uniqueName + "." + ext;
        String objectKey = bean.getFile_dir() + fileName;

        OSSClient oss = new OSSClient(AppBootstrap.getApp(), bean.getEndpoint(),
                OssFactory.createCredentialProvider(
                        bean.getAccesskey(),
                        bean.getAccesskeysecret(),
                        bean.getSecuritytoken()),
                OssFactory.createClientConfig());

        PutObjectRequest request = new PutObjectRequest(bean.getBucketname(), objectKey, path);
        request.setProgressCallback((request1, currentSize, totalSize) -> reportUploadProgress(emitter, request1, currentSize, totalSize));
        oss.putObject(request);
        emitter.onNext(objectKey);
        emitter.onComplete();
    }

    /**
     * A String is the uploaded object key and ends the job. Double progress values are ignored, so
     * the dialog keeps its fixed message. Any other type shows the shared error for -999999.
     */
    private void onUploadResult(String audioPath, Object result) throws Exception {

        if (result instanceof String) {
            mView.dismissLoadingCustomMsgDialogOfNoCancelable();
            mView.onSuccessWithPath(audioPath, (String) result);
        } else if (result instanceof Double) {
        } else {
            ErrorMessages.showError(-999999);
        }
    }

    /**
     * Reports through ToastUtils with the exception message rather than through the view.
     */
    private void onUploadError(Throwable error) throws Exception {
        error.printStackTrace();
        mView.dismissLoadingCustomMsgDialogOfNoCancelable();
        ToastUtils.show("执行失败:" + error.getMessage());
    }

    /**
     * The dialog is closed only by the String result or by an error.
     */
    public void uploadAudio(GetStsAccountBean bean, String path) {
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在上传音频\n请稍后...");
        addSubscribe((Observable.create(emitter -> uploadToOss(path, bean, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> onUploadResult(path, result), error -> onUploadError(error))));
    }


    /**
     * Stores the order id in the shared reference as a side effect, because flatMap passes only
     * the UserDetailBean downstream. It then starts the user-detail request.
     */
    public static ObservableSource<UserDetailBean> fetchAfterOrder(AtomicReference orderId, VoiceTextOrderAddBean addOrderBean) throws Exception {
        orderId.set(addOrderBean.getVoice_text_order_id());
        return DataManager.getInstance().getUserDetail().compose(RxSchedulers.handleResult());
    }

    /**
     * Two requests run in sequence: the voice-text order is created for audioId with type 2, then
     * the user details are fetched. The reference starts as "" and holds the order id by the time
     * onNext runs. onNext caches the user and posts UserUpdateEvent before the view receives the
     * order id; it does not dismiss the dialog itself.
     */
    public void extractText(String audioId) {
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在提取文字\n马上就好...");
        AtomicReference<String> atomicInteger = new AtomicReference("");
        addSubscribe(DataManager.getInstance().createVoiceTextOrder(audioId, 2)
                .compose(RxSchedulers.handleResult())
                .flatMap(addOrderBean ->
                        fetchAfterOrder(atomicInteger, addOrderBean))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                        mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(UserDetailBean userBean) {
                        UserCache.saveUser(userBean);
                        EventBus.getInstance().post(new UserUpdateEvent());
                        mView.showUserDetail(atomicInteger.get());
                    }
                }));
    }

    /**
     * Only fetches STS credentials and hands them to the view together with the path. The loading
     * dialog stays open on success, and only onError dismisses it.
     */
    public void requestStsAndUpload(String path) {
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在上传音频\n请稍后...");
        addSubscribe(DataManager.getInstance().getStsAccount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(null) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                    }


                    @Override
                    public void onNext(GetStsAccountBean bean) {

                        mView.onStsAccountLoaded(bean, path);
                    }
                }));
    }

    /**
     * navigateToDetail is passed to the view unchanged. onNext does not close the dialog; only
     * onError does.
     */
    public void loadVoiceTextOrder(String orderId, String userId, boolean navigateToDetail) {
        new StringBuilder().append("voicetextorder_id:").append(orderId);
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在提取文字\n马上就好...");

        addSubscribe(DataManager.getInstance().getVoiceTextOrderDetail(userId, orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceTextOrderDetailBean>(null) {

                    @Override
                    public void onNext(VoiceTextOrderDetailBean orderDetailBean) {
                        mView.showVoiceTextOrderDetail(orderDetailBean, navigateToDetail);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * All arguments are forwarded to addCloudVoice with the constant 4. The view receives only the
     * returned voice id.
     */
    public void submitCloudVoice(String audioId,
                                 String title,
                                 String duration,
                                 String sourcePicUrl,
                                 String sourceLink,
                                 String clientTime,
                                 String sourceCode,
                                 String onlineKey

    ) {
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在提取文字\n马上就好...");


        addSubscribe(DataManager.getInstance().addCloudVoice(audioId,
                        title,
                        duration,
                        sourcePicUrl,
                        sourceLink,
                        clientTime,
                        sourceCode,
                        onlineKey,
                        4)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudAddBean>(null) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingCustomMsgDialogOfNoCancelable();

                    }

                    @Override
                    public void onNext(VoiceCloudAddBean addBean) {
                        mView.onVoiceIdReceived(addBean.getVoice_id());
                    }
                }));
    }


    /**
     * Shared by the denoise, convert and importLocalFile paths. The folder is the current folder
     * from UserManager, not one chosen by the caller. The size and the player-based duration are
     * read from the file at filePath, so the file must already exist. Returns the id from
     * insertFile, which convertAudioFormat treats as success only when it is positive.
     */
    public final long insertAudioRecord(String name, String filePath) {
        AudioFileBean audioBean = new AudioFileBean();
        audioBean.setUserId(UserManager.getUserId());
        audioBean.setCreateTime(System.currentTimeMillis());
        audioBean.setModifiedTime(System.currentTimeMillis());
        audioBean.setTitle(name);
        audioBean.setFileSize(FileUtils.getFileLength(filePath));
        audioBean.setDuration(MediaExtractorUtils.getDurationByPlayer(filePath));
        audioBean.setUploadCloudStatus(0);
        audioBean.setFolderId(UserManager.getFolderId());
        audioBean.setFolderName(UserManager.getFolderName());
        audioBean.setShowStatus(1);
        audioBean.setFileName(FileNameUtils.getFileName(filePath));
        audioBean.setFileLocalPath(filePath);
        long audioId = DBAudioFileUtils.insertFile(audioBean);
        new StringBuilder().append("audioId:").append(audioId);
        return audioId;
    }


    /**
     * Unlike insertAudioRecord, the title is the full file name including its extension, the
     * insert result is discarded, and RefreshEvent(true) is posted here. Returns the filled bean
     * rather than an id.
     */
    public AudioFileBean insertAudioFile(String filePath) {
        AudioFileBean audioBean = new AudioFileBean();
        audioBean.setUserId(UserManager.getUserId());
        audioBean.setCreateTime(System.currentTimeMillis());
        audioBean.setModifiedTime(System.currentTimeMillis());
        audioBean.setTitle(FileNameUtils.getFileName(filePath));
        audioBean.setFileSize(FileUtils.getFileLength(filePath));
        audioBean.setDuration(MediaExtractorUtils.getDurationByPlayer(filePath));
        audioBean.setFileName(FileNameUtils.getFileName(filePath));
        audioBean.setFileLocalPath(filePath);
        audioBean.setFolderName(UserManager.getFolderName());
        audioBean.setFolderId(UserManager.getFolderId());
        audioBean.setShowStatus(1);
        DBAudioFileUtils.insertFile(audioBean);
        EventBus.getInstance().post(new RefreshEvent(true));
        return audioBean;
    }

    /**
     * Unlike the other BaseObserver uses in this class, this one gets the view and a failure
     * message. On success the dialog is dismissed, RefreshEvent(false) is posted and the view
     * reloads its imported list.
     */
    public void importFile(String filePath) {
        new StringBuilder().append("importFile").append(filePath);
        mView.showLoadingDialog();

        // importLocalFile runs inside map, so a thrown exception reaches onError, which shows
        // "导入失败" through BaseObserver.
        addSubscribe(Observable.just(filePath).map(path -> importLocalFile(path))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Long>(this.mView, "导入失败") {
                    @Override
                    public void onNext(Long audioId) {
                        mView.dismissLoadingDialog();
                        EventBus.getInstance().post(new RefreshEvent(false));
                        mView.refreshImportedList();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                    }
                })
        );
    }



}
