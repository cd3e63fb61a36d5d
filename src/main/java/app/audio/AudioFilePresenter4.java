/*
 * Runs the audio list screen's background jobs: FFmpeg format conversion, deleting and copying
 * audio files, and loading every stored audio record. Each job is an RxJava Observable whose
 * emitter body does the disk or database work and whose handlers update the view. An emitted
 * Integer is an outcome code where 1 means success, a Double is conversion progress, and a String
 * is a copied file's path. attachView also subscribes to bus events that request a refresh or a
 * conversion. A successful conversion or delete reloads the list without a loading dialog.
 */
package app.audio;

import base.BasePresenter;

import constants.ErrorMessages;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;

import com.arthenica.mobileffmpeg.Config;
import com.blankj.utilcode.util.FileUtils;

import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.RxSchedulers;

import app.contract.AudioListContract;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import event.ConvertFormatEvent;
import event.RefreshEvent;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import bus.EventBus;

import user.UserManager;

public class AudioFilePresenter4 extends BasePresenter<AudioListContract.View2> implements AudioListContract.Presenter {
    /**
     * Emits Double progress values while FFmpeg runs, then exactly one Integer outcome and
     * completion: 1 when the output exists and a database row was inserted, a negative code for
     * failed execution, missing output or a failed insert.
     */
    private void convertAudio(String originalPath, String outPath, String fileName, final ObservableEmitter emitter) throws Exception {
        final MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(originalPath);
        // Clears FFmpeg statistics left by any earlier run before this conversion's progress
        // callback is registered.
        Config.resetStatistics();
        // Progress is reported as the fraction of the source duration already processed
        Config.enableStatisticsCallback(progress -> {
            // Without probed media info there is no duration to divide by, so progress is not
            // reported, but the conversion still runs.
            if (mediaInfo == null) {
                return;
            }
            // For example, a processed time of 30000 against a duration of 120000 emits 0.25.
            emitter.onNext((double) progress.getTime() / mediaInfo.getDuration().longValue());
        });
        // A non-zero return from FFmpegUtils.execute counts as failure, and the output file is not
        // checked.
        if (FFmpegUtils.execute(FFmpegCommands.convert(originalPath, outPath)) != 0) {
            emitter.onNext(-1);
            emitter.onComplete();
            return;
        }
        if (!FileUtils.isFileExists(outPath)) {
            emitter.onNext(-888008);
            emitter.onComplete();
            return;
        }
        // Only a positive insert result counts as success.
        if (insertAudioRecord(fileName, outPath) > 0) {
            emitter.onNext(1);
            emitter.onComplete();
        } else {
            emitter.onNext(-999999);
            emitter.onComplete();
        }
    }

    /**
     * The emitted value's type picks the branch: a Double updates the wheel dialog, an Integer
     * ends the conversion, and other types are ignored.
     */
    private void handleConvertResult(Object result) throws Exception {
        if (!(result instanceof Integer)) {
            if (result instanceof Double) {
                // Scales the fraction to a whole percentage by truncation, so 0.257 shows as 25.
                this.mView.showWheelProgressDialog((int) (((Double) result).doubleValue() * 100.0d), "正在转格式...");
                return;
            }
            return;
        }
        // Any Integer is final, so the dialog closes before success or failure is shown.
        this.mView.closeWheelProgressDialog();
        if (((Integer) result).intValue() == 1) {
            this.mView.showToast("转换成功");
            this.mView.onConvertSuccess();
            // Reloads quietly so the new converted record appears in the list.
            loadAudioList(false);
        } else {
            this.mView.showToast("转格式失败");
        }
    }

    private void handleConvertError(Throwable error) throws Exception {
        this.mView.closeWheelProgressDialog();
        this.mView.showToast("执行失败");
    }

    private static void queryAllAudioFiles(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DBAudioFileUtils.queryAllAudioFile());
        emitter.onComplete();
    }

    /**
     * Removes the database row before the file, and a file that is already gone still leads to an
     * emitted 1.
     */
    private static void deleteAudioFile(AudioFileBean audioFileBean, ObservableEmitter emitter) throws Exception {
        String fileLocalPath = audioFileBean.getFileLocalPath();
        DBAudioFileUtils.deleteByAudioId(audioFileBean.getAudioId());
        if (FileUtils.isFileExists(fileLocalPath)) {
            FileUtils.delete(fileLocalPath);
        }
        emitter.onNext(1);
        emitter.onComplete();
    }

    /**
     * The result value is not read, because reaching onNext already means the delete finished.
     */
    private void handleDeleteResult(AudioFileBean audioFileBean, Object result) throws Exception {
        this.mView.dismissLoadingDialog();
        this.mView.onAudioDeleted(audioFileBean);
        this.mView.showToast("删除成功");
        loadAudioList(false);
    }

    private void handleDeleteError(Throwable error) throws Exception {
        this.mView.dismissLoadingDialog();
        this.mView.showToast("执行失败");
    }

    /**
     * Emits an Integer error code if the source is missing or the copy fails, and otherwise the
     * new file's path as a String.
     */
    private static void copyAudioFile(String folderLocalPath, String originalPath, String audioTitle, ObservableEmitter emitter) throws Exception {
        FileUtils.createOrExistsDir(folderLocalPath);
        if (!FileUtils.isFileExists(originalPath)) {
            emitter.onNext(-888008);
            emitter.onComplete();
            return;
        }
        // Keeps the last four characters of the source path as the extension: folder "/out/",
        // title "Demo" and source "/x/song.mp3" give "/out/Demo.mp3". The folder is joined
        // directly, so it needs a trailing separator. A source path shorter than four characters
        // throws and ends in handleCopyError.
        String str = folderLocalPath + audioTitle + originalPath.substring(originalPath.length() - 4);
        if (!FileUtils.copy(originalPath, str)) {
            emitter.onNext(-888005);
            emitter.onComplete();
            return;
        }
        emitter.onNext(str);
        emitter.onComplete();
    }

    private void handleCopyResult(int position, Object result) throws Exception {
        this.mView.dismissLoadingDialog();
        if (result instanceof Integer) {
            // Integer codes go to ErrorMessages to be shown to the user.
            ErrorMessages.showError((Integer) result);
        } else if (result instanceof String) {
            this.mView.onAudioCopied(position, (String) result);
        }
    }

    private void handleCopyError(Throwable error) throws Exception {
        this.mView.dismissLoadingDialog();
        this.mView.showToast("执行失败");
    }

    private void handleRefreshEvent(RefreshEvent refreshEvent) throws Exception {
        loadAudioList(false);
    }

    private void handleConvertEvent(ConvertFormatEvent event) throws Exception {
        // Only events with fromType 2 start a conversion here, and all other events are ignored.
        if (event.getFromType() == 2) {
            startConvert(event.getInPath(), event.getOutPath(), event.getName());
        }
    }

    @Override
    public void attachView(AudioListContract.View2 view) {
        super.attachView(view);
        // Bus events are subscribed only from here, so refresh and convert requests are handled
        // only once a view has been attached.
        subscribeEvents();
    }

    /**
     * Opens the dialog at 0% before the work is subscribed, and later progress values raise it.
     */
    public void startConvert(final String originalPath, final String saveFolderPath, final String audioTitle) {
        this.mView.showWheelProgressDialog(0, "正在转格式...");
        addSubscribe(Observable.create(emitter -> convertAudio(originalPath, saveFolderPath, audioTitle, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> handleConvertResult(result), error -> handleConvertError(error)));
    }

    @Override
    public void loadAudioList(final boolean isShowLoading) {
        // The same flag controls both showing and dismissing the dialog, which keeps them paired.
        // Internal reloads pass false.
        if (isShowLoading) {
            this.mView.showLoadingDialog();
        }
        addSubscribe(Observable.<List<AudioFileBean>>create(emitter -> queryAllAudioFiles(emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<AudioFileBean>>(null) {
            @Override
            public void onNext(List<AudioFileBean> list) {
                if (isShowLoading) {
                    AudioFilePresenter4.this.mView.dismissLoadingDialog();
                }
                AudioFilePresenter4.this.mView.showAudioList(list);
            }

            @Override
            public void onError(Throwable error) {
                // The superclass handles the error itself, and this method only closes the dialog
                // that was opened.
                super.onError(error);
                if (isShowLoading) {
                    AudioFilePresenter4.this.mView.dismissLoadingDialog();
                }
            }
        }));
    }

    /**
     * The loading dialog shown here is dismissed by whichever delete handler runs.
     */
    public final void startDelete(final AudioFileBean audioFileBean) {
        this.mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> deleteAudioFile(audioFileBean, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> handleDeleteResult(audioFileBean, result), error -> handleDeleteError(error)));
    }

    /**
     * position is passed through unchanged to onAudioCopied, so the view can tell which item was
     * copied.
     */
    public final void startCopy(final int position, final String originalPath, final String audioTitle, final String folderPath) {
        this.mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> copyAudioFile(folderPath, originalPath, audioTitle, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> handleCopyResult(position, result), error -> handleCopyError(error)));
    }

    public final void subscribeEvents() {
        // Observing on the main thread lets the handlers update the view directly.
        addSubscribe(EventBus.getInstance().toObservable(RefreshEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(refreshEvent -> handleRefreshEvent(refreshEvent)));
        addSubscribe(EventBus.getInstance().toObservable(ConvertFormatEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> handleConvertEvent(event)));
    }

    /**
     * Reads the size and duration from the file on disk, so it is only called after the output
     * file exists. Both timestamps are set to the current time, and upload status starts at 0.
     */
    public final long insertAudioRecord(String audioTitle, String localFilePath) {
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle("转格式-" + audioTitle);
        audioFileBean.setFileSize(FileUtils.getFileLength(localFilePath));
        audioFileBean.setDuration(MediaExtractorUtils.getDurationByPlayer(localFilePath));
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(localFilePath));
        audioFileBean.setFileLocalPath(localFilePath);
        return DBAudioFileUtils.insertFile(audioFileBean);
    }
}
