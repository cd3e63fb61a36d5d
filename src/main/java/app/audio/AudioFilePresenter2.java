/*
 * Presents local audio work to a view: it scans the device for audio files, copies chosen files
 * into the backup directory as database rows, runs FFmpeg jobs (format conversion, accompaniment
 * extraction, denoising, reversal) whose output becomes new rows, and drives an upload and
 * transcription flow through object storage and the server API. Each operation wraps blocking work
 * in Observable.create, applies RxSchedulers.applySchedulers, registers the subscription with
 * addSubscribe and routes the outcome back to mView callbacks and toasts. Background tasks report
 * through the emitter with an Integer or Long status, a Double progress fraction or a payload, and
 * each result handler branches on the emitted type. attachView has to run before bus events can
 * reach the presenter, because it is what subscribes to them. Saved rows are followed by
 * RefreshEvent posts so list screens reload.
 */
package app.audio;

import base.BasePresenter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import data.DataManager;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.ScanPathBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.arthenica.mobileffmpeg.Config;

import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import i4.ConvertEvent;
import i4.RecordStateEvent;
import i4.RefreshEvent;
import i4.SharePageEvent;

import app.media.AudioFileScanner;
import app.media.AudioUtils;
import app.media.ContentUriUtils;
import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.MediaTypeUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils;
import app.media.ToastUtils2;
import app.media.UriUtils;

import app.value.UserUpdateEvent;

import user.UserManager;

import model.ValueHolder;

import o4.PathEvent;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import app.config.UserCache;

import oss.OssFactory;

import bus.EventBus;

import app.core.AppBootstrap;
import app.core.BaseResources;

import app.contract.LocalFileContract;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Declares no fields of its own; its operations share mView, the subscriptions handed to
 * addSubscribe, rxPermissions and global singletons such as UserManager, DataManager, EventBus and
 * the single FFmpeg statistics callback in Config, which each FFmpeg operation replaces with its
 * own when it starts.
 */
public class AudioFilePresenter2 extends BasePresenter<LocalFileContract.View2> implements LocalFileContract.Presenter {

    /**
     * Registers the three bus listeners that let other screens drive this presenter; each is
     * observed on the main thread because every handler calls mView directly.
     */
    public final void subscribeEvents() {
        addSubscribe(EventBus.getDefault().observe(ConvertEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onConvertEvent));
        addSubscribe(EventBus.getDefault().observe(ValueHolder.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onSelectFileEvent));
        addSubscribe(EventBus.getDefault().observe(PathEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onPathEvent));
    }

    /**
     * The chosen path from the PathEvent goes to the view unchanged.
     */
    private void onPathEvent(PathEvent pathEvent) throws Exception {
        mView.onPathSelected(pathEvent.getValue());
    }

    /**
     * Only a ValueHolder whose value equals the string "SelecFileActivity", spelled exactly as
     * written, makes the view refresh its selection; any other ValueHolder on the bus is ignored.
     */
    private void onSelectFileEvent(ValueHolder select) throws Exception {
        if (select.getValue().equals("SelecFileActivity")) {
            mView.refreshSelectedFile();
        }
    }

    /**
     * Records a file that already sits at path as a new row in the user's current folder, without
     * copying it, and returns the bean it built rather than the insert id. Size and duration are
     * read from the file at this moment, so it must exist and be readable; source is stored as
     * given as the file source. RefreshEvent(true) is posted after the insert so list screens
     * reload.
     */
    public AudioFileBean createAudioFileBean(String path, int source) {
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle(FileNameUtils.getFileName(path));
        audioFileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(path));
        audioFileBean.setDuration(MediaExtractorUtils.getDurationByPlayer(path));
        audioFileBean.setFileName(FileNameUtils.getFileName(path));
        audioFileBean.setFileLocalPath(path);
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setShowStatus(1);
        audioFileBean.setFileSource(source);
        DBAudioFileUtils.insertFile(audioFileBean);
        EventBus.getDefault().post(new RefreshEvent(true));
        return audioFileBean;
    }


    /**
     * Only events whose fromType is 1 start a conversion; source, target and display name all come
     * from the event and are handed to convertAudioFormat.
     */
    private void onConvertEvent(ConvertEvent event) throws Exception {
        new StringBuilder().append("event.getFromType():").append(event.getFromType());
        if (event.getFromType() == 1) {
            convertAudioFormat(event.getSourcePath(), event.getTargetPath(), event.getFileName());
        }
    }


    /**
     * 显示转换格式进度
     */
    private void showFormatProgress(MediaInfo mediaInfo, Statistics statistics) {
        // Without media info there is no total duration to divide by, so this update is dropped
        // and the dialog keeps its previous value.
        if (mediaInfo == null) {
            return;
        }
        new StringBuilder().append(String.format("cur time: %d", statistics.getTime())).append("total time: ").append(mediaInfo.getDuration());
        // Turns elapsed time into a percent of the total: a statistics time of 15000 against a
        // duration of 60000 gives 0.25, shown as 25. The cast to double keeps the division from
        // truncating to 0 before the multiply.
        int progress = (int) ((statistics.getTime() / (double) mediaInfo.getDuration()) * 100);
        mView.showWheelProgressDialog(progress, "正在转换格式，请稍后...");
    }

    /**
     * 转换格式
     */
    private void formatConvertTask(String inputFile, String outFile, String fileName, ObservableEmitter emitter) throws Exception {
        // Blocks its thread until FFmpeg returns. Success needs both a zero return code and the
        // output file on disk; then a row titled with the prefix plus fileName is saved with file
        // source 7 and 0 is emitted, otherwise -1. Both paths complete the stream so
        // handleFormatResult runs exactly once.
        int result = FFmpegUtils.execute(FFmpegCommands.convert(inputFile, outFile));
        if (result == 0 && FileExistUtils.isFileExists(outFile)) {
            insertAudioRecord("转格式-" + fileName, outFile, 7);
            emitter.onNext(0);
            emitter.onComplete();
        } else {
            emitter.onNext(-1);
            emitter.onComplete();
        }

    }

    /**
     * 处理转换格式返回
     */
    private void handleFormatResult(Object o) throws Exception {
        // The dialog is closed before the status is checked, so it goes away on success and on
        // failure alike; 0 means saved, any other Integer shows the failure toast.
        mView.closeWheelProgressDialog();
        if (o instanceof Integer) {
            if (((int) o) == 0) {
                mView.showToast("转格式成功，已保存至文件列表");
                mView.onFormatDone();
            } else {
                mView.showToast("转格式失败");
            }
        }
    }

    /**
     * 处理转换格式异常
     */
    private void handleFormatError(Throwable throwable) throws Exception {
        // An exception thrown inside the task skips handleFormatResult and arrives here, so the
        // dialog has to be closed here too.
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }


    /**
     * 显示提取伴奏进度
     */
    private void showExtractProgress(MediaInfo mediaInfo, Statistics statistics) {
        if (mediaInfo == null) {
            return;
        }
        new StringBuilder().append(String.format("cur time: %d", statistics.getTime())).append("total time: ").append(mediaInfo.getDuration());
        // Same percent rule as format conversion, e.g. 45000 of 90000 gives 50; only the dialog
        // text differs.
        int progress = (int) ((statistics.getTime() / (double) mediaInfo.getDuration()) * 100);
        mView.showWheelProgressDialog(progress, "正在提取伴奏，请稍后...");
    }

    /**
     * 提取伴奏
     */
    private void extractAccompanimentTask(String inputFile, String outFile, String fileName, ObservableEmitter emitter) throws Exception {
        // Same success test as the other FFmpeg tasks; the saved row keeps fileName unchanged as
        // its title and uses file source 0.
        int result = FFmpegUtils.execute(FFmpegCommands.extractAccompaniment(inputFile, outFile));
        if (result == 0 && FileExistUtils.isFileExists(outFile)) {
            insertAudioRecord(fileName, outFile, 0);
            emitter.onNext(0);
            emitter.onComplete();
        } else {
            emitter.onNext(-1);
            emitter.onComplete();
        }
    }

    /**
     * 处理提取伴奏返回
     */
    private void handleExtractResult(Object o) throws Exception {
        // Mirrors handleFormatResult: close the dialog first, then 0 means the row was saved and
        // the view is told extraction finished.
        mView.closeWheelProgressDialog();
        if (o instanceof Integer) {
            if (((int) o) == 0) {
                mView.showToast("提取伴奏成功，已保存至文件列表");
                mView.onExtractDone();
            } else {
                mView.showToast("提取伴奏失败");
            }
        }
    }

    /**
     * 处理提取伴奏异常
     */
    private void handleExtractError(Throwable throwable) throws Exception {
        // Runs instead of handleExtractResult when the task throws, so it must close the dialog as
        // well.
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * 显示降噪进度
     */
    private void showDenoiseProgress(MediaInfo mediaInfo, Statistics statistics) {
        if (mediaInfo == null) {
            return;
        }
        new StringBuilder().append(String.format("cur time: %d", statistics.getTime())).append("total time: ").append(mediaInfo.getDuration());
        // Percent of elapsed time over total, e.g. 20000 of 80000 shows 25.
        int progress = (int) ((statistics.getTime() / (double) mediaInfo.getDuration()) * 100);
        mView.showWheelProgressDialog(progress, "正在降噪，请稍后...");
    }

    /**
     * 降噪
     */
    private void denoiseAudio(String inputFile, String outFile, String fileName, ObservableEmitter emitter) throws Exception {
        // Success still requires a zero return and an existing output file; the row title gets a
        // prefix before fileName and file source 9.
        int result = FFmpegUtils.execute(FFmpegCommands.denoise(inputFile, outFile));
        if (result == 0 && FileExistUtils.isFileExists(outFile)) {
            insertAudioRecord("降噪-" + fileName, outFile, 9);
            emitter.onNext(0);
            emitter.onComplete();
        } else {
            emitter.onNext(-1);
            emitter.onComplete();
        }
    }

    /**
     * 处理降噪返回
     */
    private void handleDenoiseResult(Object o) throws Exception {
        // Any Integer other than 0 means FFmpeg failed or the output file was missing, and only
        // the failure toast is shown.
        mView.closeWheelProgressDialog();
        if (o instanceof Integer) {
            if (((int) o) == 0) {
                mView.showToast("降噪成功，已保存至文件列表");
                mView.onDenoiseDone();
            } else {
                mView.showToast("音频降噪失败");
            }
        }
    }

    /**
     * 处理降噪异常
     */
    private void handleDenoiseError(Throwable throwable) throws Exception {
        // Thrown errors from denoiseAudio end here and close the dialog opened by
        // denoiseAudioFile.
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * 显示倒放音频进度
     */
    private void showReverseProgress(MediaInfo mediaInfo, Statistics statistics) {
        if (mediaInfo == null) {
            return;
        }
        new StringBuilder().append(String.format("cur time: %d", statistics.getTime())).append("total time: ").append(mediaInfo.getDuration());
        // Percent of elapsed time over total, e.g. 10000 of 40000 shows 25.
        int progress = (int) ((statistics.getTime() / (double) mediaInfo.getDuration()) * 100);
        mView.showWheelProgressDialog(progress, "正在倒放音频，请稍后...");
    }

    /**
     * 倒放音频
     */
    private void reverseAudioTask(String inputFile, String outFile, String fileName, ObservableEmitter emitter) throws Exception {
        // Title is fileName as given and file source is 0, the same values extraction uses; the
        // reversed file must exist for the row to be written.
        int result = FFmpegUtils.execute(FFmpegCommands.reverse(inputFile, outFile));
        if (result == 0 && FileExistUtils.isFileExists(outFile)) {
            insertAudioRecord(fileName, outFile, 0);
            emitter.onNext(0);
            emitter.onComplete();
        } else {
            emitter.onNext(-1);
            emitter.onComplete();
        }
    }

    /**
     * 处理倒放音频返回
     */
    private void handleReverseResult(Object o) throws Exception {
        // Closes the dialog first, then reports success and notifies the view only for a 0 status.
        mView.closeWheelProgressDialog();
        if (o instanceof Integer) {
            if (((int) o) == 0) {
                mView.showToast("倒放音频成功，已保存至文件列表");
                mView.onReverseDone();
            } else {
                mView.showToast("倒放音频失败");
            }
        }
    }

    /**
     * 处理倒放音频异常
     */
    private void handleReverseError(Throwable throwable) throws Exception {
        // Handles exceptions from reverseAudioTask by closing the dialog and showing the generic
        // failure toast.
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * 转换格式任务
     */
    private void convertFormatTask(String inputFile, String outFile, String fileName, ObservableEmitter emitter) throws Exception {
        // Unlike the other FFmpeg tasks, progress travels on the same emitter as the result: the
        // statistics callback emits Double fractions while FFmpeg runs and a single Integer status
        // follows. resetStatistics runs before the callback is installed so counters from an
        // earlier run are cleared first.
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(inputFile);
        Config.resetStatistics();
        Config.enableStatisticsCallback(statistics -> emitConvertProgress(mediaInfo, emitter, statistics));
        int result = FFmpegUtils.execute(FFmpegCommands.convert(inputFile, outFile));
        // Four outcomes can be told apart: 1 when the output exists and the insert id is positive,
        // -999999 when the insert id is not positive, -888008 when FFmpeg returned 0 but no output
        // file exists, and -1 when FFmpeg returned non-zero.
        if (result == 0) {
            if (com.blankj.utilcode.util.FileUtils.isFileExists(outFile)) {
                long recordId = insertAudioRecord("转格式-" + fileName, outFile, 7);
                if (recordId > 0) {
                    emitter.onNext(1);//插入数据库成功
                    emitter.onComplete();
                } else {
                    emitter.onNext(-999999);//插入数据库失败
                    emitter.onComplete();
                }
            } else {
                emitter.onNext(-888008);
                emitter.onComplete();
            }
        } else {
            emitter.onNext(-1);//转换失败
            emitter.onComplete();
        }
    }

    /**
     * 处理转换格式任务返回
     */
    private void handleConvertFormatResult(Object o) throws Exception {
        // Integers are final statuses and close the dialog; Doubles are progress fractions from
        // emitConvertProgress, so a run typically shows many Doubles and then one Integer. Every
        // Integer other than 1 shows the same failure toast.
        if (o instanceof Integer) {
            mView.closeWheelProgressDialog();
            if ((int) o == 1) {
                mView.showToast("转换成功");
                EventBus.getDefault().post(new RefreshEvent(true));
                mView.onConvertDone();
                // After a successful conversion the view is asked to switch to tab index 4,
                // following the RefreshEvent so the list there has been told to reload.
                mView.switchTab(4);
            } else {
                mView.showToast("转格式失败");
            }


        } else if (o instanceof Double) {
            // Fraction to percent: 0.42 becomes 42 before it reaches the dialog.
            int progress = (int) ((double) o * 100);
            mView.showWheelProgressDialog(progress, "正在转格式...");
        }
    }


    /**
     * 处理转换任务异常
     */
    private void handleConvertFormatError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * 导入本地文件
     */
    public void importAudio(LocalAudioFileBean path) {
        // Runs importLocalFileTask in the background and receives one Boolean: true after the copy
        // and insert, false when the copy failed.
        Observable<Boolean> observable = Observable.create(emitter -> importLocalFileTask(path, emitter));
        addSubscribe(observable.compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<Boolean>(mView) {
            @Override
            public void onNext(Boolean aBoolean) {
                mView.dismissLoadingDialogOfNoCancelable();
                if (aBoolean) {
                    // The success toast text depends on the running package name: the two listed
                    // package names get the variant mentioning the file library, every other
                    // package gets the shorter text.
                    if (!AppBootstrap.getApp().getPackageName().equals("org.sample.appone") &&
                            !AppBootstrap.getApp().getPackageName().equals("org.sample.apptwo")) {
                        mView.showToast("已成功导入");
                    } else {
                        mView.showToast("已成功导入至文件库");
                    }
                    EventBus.getDefault().post(new RefreshEvent(true));
                    // The view is pointed at UserManager's last folder id rather than a folder
                    // passed in by the caller.
                    mView.onImportDone(UserManager.getLastFolderId());
                } else {
                    mView.showToast("执行失败");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // super.onError runs first, then the dialog is dismissed so a failure does not
                // leave it on screen.
                super.onError(throwable);
                mView.dismissLoadingDialogOfNoCancelable();
            }
        }));
    }

    /**
     * 导入本地文件
     */
    public static void importLocalFileTask(LocalAudioFileBean localFileBean, ObservableEmitter emitter) throws Exception {
        // Static so it needs no presenter instance; the app context comes from AppBootstrap. A
        // bean may carry a filesystem path or only a content Uri, and an empty path selects the
        // Uri route for both the extension lookup and the copy.
        String fileName = localFileBean.getName();
        String localPath = localFileBean.getPath();
        // With no path, the extension is taken from the k() value of the document file resolved
        // for the bean's Uri.
        String suffixName = FileNameUtils.getExtension(TextUtils.isEmpty(localPath)
                ? UriUtils.getDocumentFile(AppBootstrap.getApp(), localFileBean.getUri().toString()).k() : localPath);
        // The copy goes into the backup directory under an encoded name with the source extension.
        // Each copy gets its own generated name.
        String destPath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + "." + suffixName;
        boolean success;
        if (TextUtils.isEmpty(localFileBean.getPath())) {
            String uriStr = localFileBean.getUri().toString();
            o1.a_2 documentFile = UriUtils.getDocumentFile(AppBootstrap.getApp(), uriStr);
            success = ContentUriUtils.copyToFile(AppBootstrap.getApp(), documentFile, new File(destPath));
        } else {
            success = com.blankj.utilcode.util.FileUtils.copy(localPath, destPath);
        }
        // A failed copy emits false and returns before any row is built, so no row refers to a
        // copy that was not written.
        if (!success) {
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        //插入数据库
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        // The title keeps the bean's display name, while the stored file name is the generated
        // name of the copy in the backup directory.
        audioFileBean.setTitle(fileName);
        audioFileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(destPath));
        // Size, duration and name all come from the copied file.
        audioFileBean.setDuration(MediaExtractorUtils.getDurationByPlayer(destPath));
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(destPath));
        audioFileBean.setFileLocalPath(destPath);
        audioFileBean.setShowStatus(1);
        // File source 3 marks this import; importFileTask stores the same value.
        audioFileBean.setFileSource(3);
        DBAudioFileUtils.insertFile(audioFileBean);
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * 导入本地文件
     */
    public static void importFileTask(LocalAudioFileBean localFileBean, Long folderId, String folderName, ObservableEmitter emitter) throws Exception {
        // Path-only import into a given folder: the source at getPath() is copied into the backup
        // directory under the encoded generated id plus the source extension. A failed copy emits
        // the Integer -888005; otherwise the Long row id from insertFile is emitted, which
        // handleImportResult checks for a positive value.
        String fileName = ToastUtils2.generateId();
        String suffixName = FileNameUtils.getExtension(localFileBean.getPath());
        String destPath = StoragePaths.getBackupDir() + AuthCode.encode(fileName) + "." + suffixName;
        boolean success = com.blankj.utilcode.util.FileUtils.copy(localFileBean.getPath(), destPath);
        if (!success) {
            emitter.onNext(-888005);
            emitter.onComplete();
            return;
        }
        //插入数据库
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setFolderId(folderId);
        audioFileBean.setFolderName(folderName);
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        // The title is the display name without its extension, unlike importLocalFileTask which
        // keeps the full name.
        audioFileBean.setTitle(FileNameUtils.getFileNameNoExtension(localFileBean.getName()));
        // Size is taken from the bean as reported by the scan, while duration is measured from the
        // copied file.
        audioFileBean.setFileSize(localFileBean.getSize());
        audioFileBean.setDuration(AudioUtils.getDuration(destPath));
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(destPath));
        audioFileBean.setFileLocalPath(destPath);
        audioFileBean.setUpdataStatus(0);
        audioFileBean.setContentText("");
        audioFileBean.setFileCloudUrl("");
        audioFileBean.setShowStatus(1);
        audioFileBean.setSwitchTextStatus(0);
        audioFileBean.setFileSource(3);
        long insertFile = DBAudioFileUtils.insertFile(audioFileBean);
        emitter.onNext(insertFile);
        emitter.onComplete();
    }

    /**
     * 导入音频
     */
    public void importFile(Long folderId, String folderName, LocalAudioFileBean path) {
        // Shows a non-cancelable loading dialog that handleImportResult or handleImportError
        // dismisses. folderId goes to both the task, which stores it in the row, and the result
        // handler, which passes it to onImportDone.
        new StringBuilder().append("importFile").append(folderId);
        mView.showLoadingDialogOfNoCancelable();
        Observable<Object> observable2 = Observable.create(emitter -> importFileTask(path, folderId, folderName, emitter));
        addSubscribe(observable2.compose(RxSchedulers.applySchedulers()).subscribe(o -> handleImportResult(folderId, o), throwable -> handleImportError(throwable)));
    }

    /**
     * 处理导入结果
     */
    private void handleImportResult(Long id, Object o) throws Exception {
        // The dialog is dismissed before the result type is inspected, so it closes for every
        // emitted value.
        mView.dismissLoadingDialogOfNoCancelable();
        if (o instanceof Integer) {
            if ((int) o == 1) {
                EventBus.getDefault().post(new RefreshEvent(false));
                mView.showToast("导入成功");
                EventBus.getDefault().post(new RecordStateEvent(1));
                mView.onImportDone(id);
            } else if ((int) o == -888005) {
                // The copy-failure code is shown through ErrorMessages.showError rather than a
                // toast written here.
                constants.ErrorMessages.showError(-888005);
            }
        }

        // importFileTask only emits a Long, which is the inserted row id, or the Integer -888005
        // when the copy fails. So success is handled in the Long branch when the row id is
        // positive. onImportDone is given the folder id.
        if (o instanceof Long) {
            Long recordId = (long) o;
            if (recordId > 0) {
                EventBus.getDefault().post(new RefreshEvent(false));
                mView.showToast("导入成功");
                EventBus.getDefault().post(new RecordStateEvent(1));
                mView.onImportDone(id);
            } else {
                // A zero or negative row id shows the generic failure toast and the view is not
                // told the import finished.
                mView.showToast("执行失败");
            }
        }
    }

    /**
     * 处理导入异常
     */
    private void handleImportError(Throwable throwable) throws Exception {
        // Exceptions from the copy or insert end up here; the dialog is dismissed and a generic
        // toast shown.
        mView.dismissLoadingDialogOfNoCancelable();
        mView.showToast("执行失败");
    }

    /**
     * 插入倒放和降噪和提取伴奏
     */
    public final long insertAudioRecord(String fileName, String outFile, int fromType) {
        // Shared by the FFmpeg tasks to register their output: the row goes into UserManager's
        // current folder with empty text and cloud URL fields and zero upload, update and
        // text-switch statuses. It runs on the task's thread, measures size and duration from
        // outFile, and returns insertFile's id; convertFormatTask treats an id above 0 as success,
        // and the other tasks do not read it.
        AudioFileBean fileBean = new AudioFileBean();
        fileBean.setUserId(UserManager.getUserId());
        fileBean.setFolderId(UserManager.getFolderId());
        fileBean.setFolderName(UserManager.getFolderName());
        fileBean.setCreateTime(System.currentTimeMillis());
        fileBean.setModifiedTime(System.currentTimeMillis());
        fileBean.setTitle(fileName);
        fileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(outFile));
        fileBean.setDuration(AudioUtils.getDuration(outFile));
        fileBean.setUploadCloudStatus(0);
        fileBean.setFileName(FileNameUtils.getFileName(outFile));
        fileBean.setFileLocalPath(outFile);
        fileBean.setUpdataStatus(0);
        fileBean.setContentText("");
        fileBean.setFileCloudUrl("");
        fileBean.setShowStatus(1);
        fileBean.setSwitchTextStatus(0);
        fileBean.setFileSource(fromType);
        long id = DBAudioFileUtils.insertFile(fileBean);

        // The share page is told about the last folder id and name, which come from different
        // UserManager getters than the folder stored in the row above.
        EventBus.getDefault().post(new SharePageEvent(UserManager.getLastFolderId(), UserManager.getLastFolderName()));

        // RefreshEvent(true) is posted after the insert so lists reload with the new row.
        EventBus.getDefault().post(new RefreshEvent(true));
        return id;
    }

    /**
     * 提取伴奏
     */
    public void extractAccompaniment(String title, String inputFile, String outFile) {
        // Shows the dialog at 0 before any work starts so the user sees it while media info is
        // read.
        mView.showWheelProgressDialog(0, "正在提取伴奏，请稍后...");
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(inputFile);
        // FFmpeg's statistics callback is global; installing this one replaces any callback an
        // earlier run left. scheduleDirect moves each update to the main thread so the view is
        // touched there, whichever thread FFmpeg calls back on.
        Config.enableStatisticsCallback(statistics -> io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                .scheduleDirect(() -> showExtractProgress(mediaInfo, statistics)));
        Observable<Object> observable = Observable.create(emitter -> extractAccompanimentTask(inputFile, outFile, title, emitter));
        // The task runs on the schedulers RxSchedulers supplies; its Integer result goes to
        // handleExtractResult and any throw to handleExtractError.
        addSubscribe(observable.compose(RxSchedulers.applySchedulers()).subscribe(o -> handleExtractResult(o), throwable -> handleExtractError(throwable)));
    }

    /**
     * 降噪
     */
    public void denoiseAudioFile(String title, String inputFile, String outFile) {
        String suffixName = FileNameUtils.getExtension(inputFile);
        // The denoised file is written to a fresh generated name in the backup directory, keeping
        // the input's extension, and that path is what denoiseAudio checks and records.
        String destPath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + "." + suffixName;
        mView.showWheelProgressDialog(0, "正在降噪，请稍后...");
        // Media info is read before the task starts so the progress callback has a total duration
        // to divide by.
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(inputFile);
        Config.enableStatisticsCallback(statistics -> io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                .scheduleDirect(() -> showDenoiseProgress(mediaInfo, statistics)));
        Observable<Object> observable = Observable.create(emitter -> denoiseAudio(inputFile, destPath, title, emitter));
        addSubscribe(observable.compose(RxSchedulers.applySchedulers()).subscribe(o -> handleDenoiseResult(o), throwable -> handleDenoiseError(throwable)));
    }

    /**
     * 倒放
     */
    public void reverseAudio(String title, String inputFile, String outFile) {
        // Same setup as extraction, with outFile used as given for the reversed audio.
        mView.showWheelProgressDialog(0, "正在倒放音频，请稍后...");
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(inputFile);
        Config.enableStatisticsCallback(statistics -> io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                .scheduleDirect(() -> showReverseProgress(mediaInfo, statistics)));
        Observable<Object> observable2 = Observable.create(emitter -> reverseAudioTask(inputFile, outFile, title, emitter));
        addSubscribe(observable2.compose(RxSchedulers.applySchedulers()).subscribe(o -> handleReverseResult(o), throwable -> handleReverseError(throwable)));
    }

    /**
     * Uses the main-thread progress path like extraction, but the saved file gets the prefixed
     * title and file source 7 through formatConvertTask; convertAudioFormat converts the same way
     * but reports progress on its result stream.
     */
    public void convertFormatLocal(String title, String inputFile, String outFile) {
        mView.showWheelProgressDialog(0, "正在转换格式，请稍后...");
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(inputFile);
        Config.enableStatisticsCallback(statistics -> io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                .scheduleDirect(() -> showFormatProgress(mediaInfo, statistics)));
        Observable<Object> observable2 = Observable.create(emitter -> formatConvertTask(inputFile, outFile, title, emitter));
        addSubscribe(observable2.compose(RxSchedulers.applySchedulers()).subscribe(o -> handleFormatResult(o), throwable -> handleFormatError(throwable)));
    }

    /**
     * Reached from a ConvertEvent with fromType 1; the dialog opens at 0 and later Doubles on the
     * stream move it forward through handleConvertFormatResult.
     */
    public void convertAudioFormat(String inputFile, String outputFile, String fileName) {
        mView.showWheelProgressDialog(0, "正在转格式...");
        Observable<Object> observable2 = Observable.create(emitter -> convertFormatTask(inputFile, outputFile, fileName, emitter));
        addSubscribe(observable2.compose(RxSchedulers.applySchedulers()).subscribe(o -> handleConvertFormatResult(o), throwable -> handleConvertFormatError(throwable)));
    }

    /**
     * Emits the raw fraction elapsed over total, e.g. 30000 over 120000 gives 0.25;
     * handleConvertFormatResult scales it to a percent. With null media info nothing is emitted
     * and the dialog keeps its last value.
     */
    public static void emitConvertProgress(final MediaInfo mediaInfo, final ObservableEmitter emitter, final Statistics statistics) {
        if (mediaInfo == null) {
            return;
        }
        emitter.onNext(statistics.getTime() / (double) mediaInfo.getDuration());
    }

    @Override
    public void attachView(LocalFileContract.View2 view) {
        // Bus subscriptions begin only after the base class has stored the view, so handlers can
        // call mView.
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * Delegates the scan to AudioFileScanner with the caller's flag and excluded paths. On error
     * the view still gets an empty list, so showAudioFiles is called on both outcomes.
     */
    public void loadLocalAudioFiles(Context context, boolean needAllFile, List<String> disablePaths) {
        Observable<List<LocalAudioFileBean>> localAudio = Observable.create(new ObservableOnSubscribe<List<LocalAudioFileBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
                List<LocalAudioFileBean> list = AudioFileScanner.scanAudioPaths(context, needAllFile, disablePaths);
                emitter.onNext(list);
                emitter.onComplete();
            }
        });
        addSubscribe(localAudio.compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<List<LocalAudioFileBean>>(mView) {
            @Override
            public void onNext(List<LocalAudioFileBean> localAudioFileBeans) {
                mView.showAudioFiles(localAudioFileBeans);
            }

            @Override
            public void onError(Throwable throwable) {
                mView.showAudioFiles(new ArrayList<>());
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * 扫描本地音频，先查媒体库，再遍历扫描目录
     */
    public void scanAudioFiles(Context context, boolean onlyAudio, List<ScanPathBean> scanPaths, boolean scanMore) {
        // Scans in two stages and streams each hit to the view with onAudioFileFound as soon as it
        // is found. Stage one reads the MediaStore audio table and reports progress from 5 to
        // about 50; stage two walks folders and only reports once its own percentage reaches 50.
        // Each stage sits in its own try block, so an exception ends that stage but keeps the
        // beans already collected.
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<LocalAudioFileBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
                List<LocalAudioFileBean> list = new ArrayList<>();
                if (scanMore) {
                    // An initial 5 is shown before the query, with wording chosen by scanMore; all
                    // view calls from this worker go through scheduleDirect on the main thread.
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.updateScanProgress(5, "正在扫描更多音频"));
                } else {
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.updateScanProgress(5, "正在扫描全部音频"));
                }
                try {
                    // The query is ordered by the is_music column; a null cursor or a missing
                    // column throws into the catch below, which ends stage one and lets stage two
                    // run.
                    Cursor cursor = AppBootstrap.getApp().getContentResolver()
                            .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "is_music");
                    int count = cursor.getCount();
                    int index = 0;
                    while (cursor.moveToNext()) {
                        LocalAudioFileBean bean = new LocalAudioFileBean();
                        String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        // Rows are skipped when the file no longer exists, the name is blank or
                        // the extension is not a supported audio format; files reported with size
                        // 0 are skipped too.
                        if (com.blankj.utilcode.util.FileUtils.isFileExists(path)) {
                            String name = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(path));
                            String suffix = FileNameUtils.getExtension(path);
                            if (!FileNameUtils.isBlankName(name) && UserManager.isSupportedAudioFormat(suffix)) {
                                bean.path = path;
                                bean.name = name;
                                bean.type = MediaTypeUtils.getTypeByPath(path);
                                // Duration, size and both times are read from MediaStore columns,
                                // not from the file itself.
                                bean.duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
                                bean.size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                                bean.create_time = cursor.getLong(cursor.getColumnIndexOrThrow("date_added"));
                                bean.edit_time = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                                if (bean.size > 0L) {
                                    list.add(bean);
                                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.onAudioFileFound(bean));
                                }
                            }
                        }
                        index++;
                        // 媒体库扫描占前一半进度
                        float progress = (float) index / count * 50.0F;
                        // Stage one fills the range up to 50: with 200 rows, after row 30 the
                        // value is 7.5 and the view gets 7. Values of 5 or less are not sent, so
                        // the starting 5 is never replaced by a smaller number.
                        if (progress > 5.0F) {
                            new StringBuilder().append("进度值=").append(progress);
                            if (scanMore) {
                                io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.updateScanProgress((int) progress, "正在扫描更多音频"));
                            } else {
                                io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.updateScanProgress((int) progress, "正在扫描全部音频"));
                            }
                        }
                    }
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    e.toString();
                }
                new StringBuilder().append("list总数量=").append(list.size());
                // From API level 30 the Android/data tree under UriUtils.ROOT_PATH is read through
                // a tree Uri; on earlier levels the scan paths are walked as java.io.File
                // directories.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        String rootPath = UriUtils.ROOT_PATH + "Android/data";
                        // The walk starts from the u() entries of the tree root, and only those
                        // whose o() is true seed the queue.
                        o1.a_2[] roots = o1.a_2.j(context, Uri.parse(UriUtils.toTreeUriString(rootPath))).u();
                        LinkedList<o1.a_2> folderQueue = new LinkedList<>();
                        LinkedList<o1.a_2> countQueue = new LinkedList<>();
                        for (o1.a_2 root : roots) {
                            if (root.o()) {
                                folderQueue.add(root);
                            }
                        }
                        // countQueue is a copy of the start set, walked first only to count
                        // entries so that the walk below can express folders done as a percentage
                        // of that total.
                        countQueue.addAll(folderQueue);
                        // 先统计需要遍历的目录数，用于计算进度
                        int total = 0;
                        // total grows for every dequeued entry, the start entries included.
                        while (!countQueue.isEmpty()) {
                            total++;
                            for (o1.a_2 child : countQueue.removeFirst().u()) {
                                boolean matched = false;
                                for (ScanPathBean scanPath : scanPaths) {
                                    String scanUri = UriUtils.toDocumentUriString(scanPath.path);
                                    // Containment is tested in both directions, so an entry on the
                                    // way down to a scan path and an entry inside a scan path both
                                    // match; an entry related to no scan path is not descended
                                    // into.
                                    if (child.n().toString().contains(scanUri) || scanUri.contains(child.n().toString())) {
                                        matched = true;
                                        break;
                                    }
                                }
                                if (child.o() && matched) {
                                    countQueue.add(child);
                                }
                            }
                        }
                        new StringBuilder().append("总数量=").append(total);
                        int done = 0;
                        while (!folderQueue.isEmpty()) {
                            o1.a_2 folder = folderQueue.removeFirst();
                            done++;
                            new StringBuilder().append("单数量=").append(done);
                            // Example: with total 8, the fourth folder makes done 4 and progress
                            // 50, the first value sent; folders before that are not reported, so
                            // the bar does not drop below what stage one left.
                            int progress = (int) ((double) done / total * 100.0);
                            new StringBuilder().append("经度值=").append(progress);
                            if (progress >= 50) {
                                if (scanMore) {
                                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.updateScanProgress(progress, "正在扫描更多音频"));
                                } else {
                                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.updateScanProgress(progress, "正在扫描全部音频"));
                                }
                            }
                            for (o1.a_2 child : folder.u()) {
                                boolean matched = false;
                                for (ScanPathBean scanPath : scanPaths) {
                                    String scanUri = UriUtils.toDocumentUriString(scanPath.path);
                                    if (child.n().toString().contains(scanUri) || scanUri.contains(child.n().toString())) {
                                        matched = true;
                                        break;
                                    }
                                }
                                // Matched entries whose o() is true are queued for later;
                                // non-matching ones with o() true are dropped, and every other
                                // entry is treated as a file.
                                if (child.o()) {
                                    if (matched) {
                                        folderQueue.add(child);
                                    }
                                } else {
                                    // The name is derived from k(), while the extension comes from
                                    // the path of the File that uri2File returns for n().
                                    String name = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(child.k()));
                                    String suffix = com.blankj.utilcode.util.FileUtils.getFileExtension(com.blankj.utilcode.util.UriUtils.uri2File(child.n()).getPath());
                                    // With onlyAudio, blank names and unsupported extensions are
                                    // skipped; without it every file is kept except those whose
                                    // k() ends in .dat or .x3m.
                                    if (onlyAudio) {
                                        if (!FileNameUtils.isBlankName(name) && UserManager.isSupportedAudioFormat(suffix)) {
                                            LocalAudioFileBean bean = new LocalAudioFileBean();
                                            bean.uri = child.n();
                                            bean.name = name;
                                            bean.duration = FileExistUtils.getUriDuration(context, child.n());
                                            // Size is taken from t() and duration is read through
                                            // the entry's Uri, since these beans carry a Uri
                                            // instead of a path.
                                            bean.size = child.t();
                                            bean.type = MediaTypeUtils.getTypeByUri(child.n(), name);
                                            list.add(bean);
                                            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.onAudioFileFound(bean));
                                        }
                                    } else if (!child.k().endsWith(".dat") && !child.k().endsWith(".x3m")) {
                                        LocalAudioFileBean bean = new LocalAudioFileBean();
                                        bean.uri = child.n();
                                        bean.name = name;
                                        bean.type = MediaTypeUtils.getTypeByUri(child.n(), name);
                                        bean.duration = FileExistUtils.getUriDuration(context, child.n());
                                        bean.size = child.t();
                                        list.add(bean);
                                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.onAudioFileFound(bean));
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.toString();
                    }
                } else {
                    // Below API level 30 the scan paths are plain directories. Counting adds one
                    // for each scan path whose listing is non-empty and then one for every
                    // directory beneath it at any depth, with no scan-path matching.
                    LinkedList<File> folderQueue = new LinkedList<>();
                    LinkedList<File> countQueue = new LinkedList<>();
                    // 先统计需要遍历的目录数，用于计算进度
                    int total = 0;
                    for (ScanPathBean scanPath : scanPaths) {
                        File dir = new File(scanPath.path);
                        if (FileExistUtils.isExistingDirectory(dir)) {
                            File[] files = dir.listFiles();
                            if (files != null && files.length > 0) {
                                total++;
                                for (File child : dir.listFiles()) {
                                    if (child.isDirectory()) {
                                        countQueue.add(child);
                                    }
                                }
                            }
                        }
                    }
                    while (!countQueue.isEmpty()) {
                        File dir = countQueue.removeFirst();
                        total++;
                        File[] children = dir.listFiles();
                        // A folder whose listing returns null still counted toward total but has
                        // no children to queue.
                        if (children == null) {
                            continue;
                        }
                        for (File child : children) {
                            if (child.isDirectory()) {
                                countQueue.add(child);
                            }
                        }
                    }
                    new StringBuilder().append("总数量=").append(total);
                    int done = 0;
                    try {
                        // First pass: files directly inside each scan path are checked here and
                        // every subdirectory is queued for the breadth-first pass below. Scan
                        // paths that are missing or empty are skipped, matching how they were left
                        // out of total.
                        for (ScanPathBean scanPath : scanPaths) {
                            File dir = new File(scanPath.path);
                            if (!FileExistUtils.isExistingDirectory(dir)) {
                                continue;
                            }
                            File[] files = dir.listFiles();
                            if (files == null || files.length <= 0) {
                                continue;
                            }
                            done++;
                            new StringBuilder().append("单数量=").append(done);
                            int progress = (int) ((double) done / total * 100.0);
                            new StringBuilder().append("经度值=").append(progress);
                            if (progress >= 50) {
                                if (scanMore) {
                                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.updateScanProgress(progress, "正在扫描更多音频"));
                                } else {
                                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.updateScanProgress(progress, "正在扫描全部音频"));
                                }
                            }
                            for (File file : dir.listFiles()) {
                                if (file.isDirectory()) {
                                    folderQueue.add(file);
                                    continue;
                                }
                                String name = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(file.getPath()));
                                String suffix = FileNameUtils.getExtension(file.getPath());
                                // With onlyAudio, blank names and unsupported extensions are
                                // skipped; otherwise a path is dropped when it contains .dat
                                // anywhere or ends with .x3m. createTime is the file's
                                // lastModified value.
                                if (onlyAudio) {
                                    if (!FileNameUtils.isBlankName(name) && UserManager.isSupportedAudioFormat(suffix)) {
                                        LocalAudioFileBean bean = new LocalAudioFileBean();
                                        bean.path = file.getPath();
                                        file.getPath();
                                        bean.name = name;
                                        bean.duration = FileExistUtils.getFileDuration(context, file);
                                        bean.size = file.length();
                                        bean.type = MediaTypeUtils.getTypeByPath(file.getPath());
                                        bean.createTime = file.lastModified();
                                        list.add(bean);
                                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.onAudioFileFound(bean));
                                    }
                                } else if (!file.getPath().contains(".dat") && !file.getPath().endsWith(".x3m")) {
                                    LocalAudioFileBean bean = new LocalAudioFileBean();
                                    bean.path = file.getPath();
                                    file.getPath();
                                    bean.name = name;
                                    bean.type = MediaTypeUtils.getTypeByPath(file.getPath());
                                    bean.duration = FileExistUtils.getFileDuration(context, file);
                                    bean.size = file.length();
                                    bean.createTime = file.lastModified();
                                    list.add(bean);
                                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.onAudioFileFound(bean));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.toString();
                    }
                    try {
                        // Breadth-first walk of the queued folders; done keeps counting from the
                        // first pass, so the percentage continues against the same total, e.g.
                        // total 12 and done 9 gives 75.
                        while (!folderQueue.isEmpty()) {
                            File folder = folderQueue.removeFirst();
                            done++;
                            new StringBuilder().append("单数量=").append(done);
                            int progress = (int) ((double) done / total * 100.0);
                            new StringBuilder().append("经度值=").append(progress);
                            if (progress >= 50) {
                                if (scanMore) {
                                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.updateScanProgress(progress, "正在扫描更多音频"));
                                } else {
                                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.updateScanProgress(progress, "正在扫描全部音频"));
                                }
                            }
                            File[] children = folder.listFiles();
                            if (children == null) {
                                continue;
                            }
                            for (File child : children) {
                                if (child.isDirectory()) {
                                    System.out.println("文件夹:" + child.getAbsolutePath());
                                    folderQueue.add(child);
                                } else {
                                    System.out.println("文件:" + child.getAbsolutePath());
                                    String name = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(child.getPath()));
                                    String suffix = com.blankj.utilcode.util.FileUtils.getFileExtension(child.getPath());
                                    if (onlyAudio) {
                                        if (!FileNameUtils.isBlankName(name) && UserManager.isSupportedAudioFormat(suffix)) {
                                            LocalAudioFileBean bean = new LocalAudioFileBean();
                                            bean.path = child.getPath();
                                            child.getPath();
                                            bean.name = name;
                                            bean.type = MediaTypeUtils.getTypeByPath(child.getPath());
                                            bean.duration = FileExistUtils.getFileDuration(context, child);
                                            bean.size = child.length();
                                            bean.createTime = child.lastModified();
                                            list.add(bean);
                                            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.onAudioFileFound(bean));
                                        }
                                    } else if (!child.getPath().contains(".dat") && !child.getPath().endsWith(".x3m")) {
                                        LocalAudioFileBean bean = new LocalAudioFileBean();
                                        bean.path = child.getPath();
                                        child.getPath();
                                        bean.name = name;
                                        bean.duration = FileExistUtils.getFileDuration(context, child);
                                        bean.size = child.length();
                                        bean.type = MediaTypeUtils.getTypeByPath(child.getPath());
                                        bean.createTime = child.lastModified();
                                        list.add(bean);
                                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.onAudioFileFound(bean));
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.toString();
                    }
                }
                // The list is emitted even when a stage threw, because each stage catches its own
                // exceptions.
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<List<LocalAudioFileBean>>(mView) {
            @Override
            public void onNext(List<LocalAudioFileBean> localAudioFileBeans) {
                // Only completion is signalled to the view; the beans already reached it one by
                // one through onAudioFileFound.
                mView.onScanFinished();
            }

            @Override
            public void onError(Throwable throwable) {
                // onScanFinished is called on error too, so the view learns the scan is over on
                // both outcomes.
                mView.onScanFinished();
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Scans only the given folders through AudioFileScanner and hands the result to the view; a
     * failure yields an empty list instead.
     */
    public void loadFilesFromPaths(Context context, List<String> paths) {
        Observable<List<LocalAudioFileBean>> localAudio = Observable.create(new ObservableOnSubscribe<List<LocalAudioFileBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
                List<LocalAudioFileBean> list = AudioFileScanner.scanAudioFolders(context, paths);
                emitter.onNext(list);
                emitter.onComplete();
            }
        });
        addSubscribe(localAudio.compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<List<LocalAudioFileBean>>(mView) {
            @Override
            public void onNext(List<LocalAudioFileBean> localAudioFileBeans) {
                mView.showAudioFiles(localAudioFileBeans);
            }

            @Override
            public void onError(Throwable throwable) {
                mView.showAudioFiles(new ArrayList<>());
                throwable.printStackTrace();
            }
        }));
    }

    @Override
    public void requestStoragePermission() {

        // requestEachCombined folds both permissions into one Permission: granted only when both
        // are granted, and shouldShowRequestPermissionRationale when either may still be asked
        // again.
        addSubscribe(rxPermissions.requestEachCombined("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<com.tbruyelle.rxpermissions2.Permission>(mView) {
            @Override
            public void onNext(com.tbruyelle.rxpermissions2.Permission permissionResult) {
                if (permissionResult.granted) {
                    mView.onPermissionGranted();//权限通过
                } else if (permissionResult.shouldShowRequestPermissionRationale) {
                    mView.onPermissionDenied();//只是拒绝了，没有勾选dont..
                } else {//勾选了dont ask again
                    // No view callback is made in this case; the toast text comes from a string
                    // resource read through the view's context.
                    ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error from the permission request is reported to the view as a denial.
                mView.onPermissionDenied();
            }
        }));
    }

    @Override
    public void loadAllLocalAudio() {
        // Reads the audio list from AudioFileScanner.queryAudioFiles in the background; the view
        // gets that list or an empty one on error.
        Observable<List<LocalAudioFileBean>> observable = Observable.create(new ObservableOnSubscribe<List<LocalAudioFileBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
                List<LocalAudioFileBean> list = AudioFileScanner.queryAudioFiles();
                emitter.onNext(list);
                emitter.onComplete();
            }
        });
        addSubscribe(observable.compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<List<LocalAudioFileBean>>(mView) {
            @Override
            public void onNext(List<LocalAudioFileBean> localAudioFileBeans) {
                mView.showAudioFiles(localAudioFileBeans);
            }

            @Override
            public void onError(Throwable throwable) {
                mView.showAudioFiles(new ArrayList<>());
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Fetches temporary storage credentials and hands them with path to the view; uploadAudioFile
     * takes the same pair. The loading dialog is only hidden here on error, so on success it stays
     * up.
     */
    public void requestStsAccount(String path) {
        mView.showLoadingDialog("正在上传音频\n请稍后...");
        // The subscription is kept through addSubscribe.
        addSubscribe(DataManager.getInstance().getStsAccount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(null) {
                    @Override
                    public void onNext(GetStsAccountBean getStsAccountBean) {
                        mView.onStsAccountReady(getStsAccountBean, path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoadingDialog();
                    }
                })
        );

    }

    /**
     * Stores the new order's voice_text_order_id into reference as a side effect, then switches
     * the stream to a user-detail request, so the order id outlives the flatMap even though the
     * stream now carries UserDetailBean.
     */
    public static ObservableSource fetchVoiceTextOrderId(AtomicReference reference, VoiceTextOrderAddBean bean) throws Exception {
        reference.set(bean.getVoice_text_order_id());
        return DataManager.getInstance().getUserDetail().compose(RxSchedulers.handleResult());
    }

    public void startTranscribe(String filePath) {
        mView.showLoadingDialog("正在提取文字\n马上就好...");
        // Holds the order id written inside the flatMap; an AtomicReference is used because the
        // lambda cannot assign a local variable. It stays the empty string unless the order
        // request succeeds.
        AtomicReference<String> token2 = new AtomicReference("");
        // Creates a transcription order for filePath, with 2 passed as given, then requests the
        // user details; the order id is set before the second request is subscribed, so onNext can
        // read it.
        addSubscribe(DataManager.getInstance().addVoiceTextOrder(filePath, 2)
                .compose(RxSchedulers.handleResult())
                .flatMap(t -> fetchVoiceTextOrderId(token2, t))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {

                    @Override
                    public void onNext(UserDetailBean userDetail) {
                        // The refreshed user is cached and announced on the bus before the view
                        // receives the order id.
                        UserCache.saveUser(userDetail);
                        EventBus.getDefault().post(new UserUpdateEvent());
                        mView.onTokenReceived(token2.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoadingDialog();
                        // The error message is shown as a toast in addition to whatever the base
                        // observer does.
                        mView.showToast(e.getMessage());
                    }

                }));
    }

    /**
     * Guards the division: a negative current size counts as 0 and a total below 1 is replaced by
     * 100. Example: 512 of 2048 bytes gives 0.25.
     */
    public static void emitUploadProgress(final ObservableEmitter emitter, final PutObjectRequest request, long currentSize, long totalSize) {
        double progress = (double) (currentSize < 0 ? 0 : currentSize) / (totalSize < 1 ? 100 : totalSize);
        emitter.onNext(progress);
    }

    public static void uploadToOss(String filePath, GetStsAccountBean bean, ObservableEmitter emitter) throws Exception {
        String suffix = FileNameUtils.getExtension(filePath);
        String uuidName = ToastUtils2.generateId() + "." + suffix;
        // The object key is the server-given file_dir followed by a generated id and the local
        // extension, so an input ending in .mp3 keeps .mp3 in the key.
        String objectName = bean.getFile_dir() + uuidName;

        // A new client is built for each upload from the endpoint, access key, secret and security
        // token in bean.
        OSSClient oss = new OSSClient(AppBootstrap.getApp(), bean.getEndpoint(), OssFactory.createCredentialProvider(bean.getAccesskey(),
                bean.getAccesskeysecret(), bean.getSecuritytoken()), OssFactory.createClientConfig());
        PutObjectRequest put = new PutObjectRequest(bean.getBucketname(), objectName, filePath);
        // Each progress report is emitted as a Double on the same stream that will later carry the
        // object key.
        put.setProgressCallback((request, currentSize, totalSize) -> emitUploadProgress(emitter, request, currentSize, totalSize));
        // putObject blocks until the upload finishes or throws; a throw reaches handleUploadError.
        // The key is emitted and the stream completed only after it returns.
        oss.putObject(put);
        emitter.onNext(objectName);
        emitter.onComplete();
    }

    /**
     * A String is the object key from uploadToOss: the dialog closes and the view receives the
     * local path with the key. A value that is neither String nor Double shows error -999999.
     */
    private void handleUploadResult(String filePath, Object result) throws Exception {
        if (result instanceof String) {
            mView.hideLoadingDialog();
            mView.onUploadDone(filePath, (String) result);
        } else if (result instanceof Double) {
            double progress = (double) result;
        } else {
            constants.ErrorMessages.showError(-999999);
        }
    }

    /**
     * Upload failures hide the dialog and show the exception message in a toast.
     */
    private void handleUploadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        mView.hideLoadingDialog();
        ToastUtils.show("执行失败:" + throwable.getMessage());
    }

    /**
     * The dialog shown here is closed by handleUploadResult when the object key arrives or by
     * handleUploadError on failure.
     */
    public void uploadAudioFile(GetStsAccountBean getStsAccountBean, String filePath) {
        mView.showLoadingDialog("正在上传音频\n请稍后...");
        addSubscribe(Observable.create(emitter -> uploadToOss(filePath, getStsAccountBean, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> handleUploadResult(filePath, result), throwable -> handleUploadError(throwable))
        );
    }

    /**
     * Submits an uploaded object key with its metadata as a cloud transcription task, with 4
     * passed as the last argument. The view receives the returned voice id; the dialog is only
     * hidden here on error.
     */
    public void submitVoiceCloudTask(String audio_okey, String type, String audio_duration, String audio_size, String name, String lang, String dialect, String folder_id) {
        mView.showLoadingDialog("正在提取文字\n马上就好...");
        addSubscribe(DataManager.getInstance().submitVoiceCloud(audio_okey, type, audio_duration
                , audio_size, name, lang, dialect, folder_id, 4)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudAddBean>(null) {
                    @Override
                    public void onNext(VoiceCloudAddBean atmosphereBean) {
                        mView.onVoiceCloudSubmitted(atmosphereBean.getVoice_id());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoadingDialog();
                    }
                })
        );
    }

    /**
     * Loads the order detail for orderId within folderId and forwards needNavigate unchanged to
     * the view; the dialog is only hidden here on error.
     */
    public void fetchVoiceTextOrder(String orderId, String folderId, boolean needNavigate) {
        new StringBuilder().append("voicetextorder_id:").append(orderId);
        mView.showLoadingDialog("正在提取文字\n马上就好...");
        addSubscribe(DataManager.getInstance().getVoiceTextOrderDetail(folderId, orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceTextOrderDetailBean>(null) {
                    @Override
                    public void onNext(VoiceTextOrderDetailBean transcriptionDetailBean) {
                        mView.showVoiceTextOrderDetail(transcriptionDetailBean, needNavigate);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoadingDialog();
                    }
                })
        );
    }

}
