/*
 * Lists the audio files found on the device and runs four FFmpeg jobs on a chosen file:
 * accompaniment extraction, reversal, denoising and format conversion. Each job shows a wheel
 * progress dialog, probes the input and sets the mobile-ffmpeg statistics callback to a method
 * that posts a truncated percent to the main thread. It then subscribes to an Observable whose
 * task runs the command, inserts a database record for a good output and emits 0 or -1. Result
 * handlers close the dialog and toast according to that code, error handlers show a generic
 * failure toast, and attachView also subscribes to two bus events.
 */
package audio.presenter;

import base.BasePresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.arthenica.mobileffmpeg.Config;

import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import app.message.Message2;
import app.state.AudioUpdateEvent;

import app.media.AudioFileScanner;
import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.AudioUtils;

import event.SharePageEvent;

import user.UserManager;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import bus.EventBus;

import contract.AudioToolContract;

public class AudioToolPresenter extends BasePresenter<AudioToolContract.View>
        implements AudioToolContract.Presenter {

    /**
     * The bus events are observed on the scheduler returned by io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), so the handlers can
     * touch the view.
     */
    public void subscribeEvents() {
        // Message2 replaces the title with its text, and AudioUpdateEvent asks the view to reload.
        // No RefreshEvent is observed here, so the RefreshEvent(false) posted by
        // ExtractAudioPresenter.saveAudioFile does not reach this view.
        addSubscribe(EventBus.getInstance().toObservable(Message2.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    handleRefreshEvent(event);
                }));

        addSubscribe(EventBus.getInstance().toObservable(AudioUpdateEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    handleAudioUpdateEvent(event);
                }));
    }

    @Override
    public void attachView(AudioToolContract.View view) {
        // Subscriptions follow the base call because the handlers dereference mView. Calling
        // attachView again subscribes again.
        super.attachView(view);
        subscribeEvents();
    }

    private void handleRefreshEvent(Message2 event) throws Exception {
        mView.updateTitle(event.getText());
    }

    private void handleAudioUpdateEvent(AudioUpdateEvent event) throws Exception {
        mView.refreshData();
    }

    /**
     * Queries the device's audio files inside an Observable and hands the list to the view. The
     * error path is left to BaseObserver, which receives the view and the failure text.
     */
    @Override
    public void loadLocalAudioFiles() {
        // loadLocalAudioList is a static method that takes an ObservableEmitter, so the method
        // reference serves as the ObservableOnSubscribe.
        addSubscribe(Observable.<List<LocalAudioFileBean>>create(AudioToolPresenter::loadLocalAudioList)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<LocalAudioFileBean>>(mView,
                        "手机存储卡上音频获取失败") {
                    @Override
                    public void onNext(List<LocalAudioFileBean> localAudioFileBeans) {
                        // The receiver is qualified with AudioToolPresenter.this, so the
                        // presenter's mView is used rather than a same-named member the anonymous
                        // BaseObserver subclass might inherit.
                        AudioToolPresenter.this.mView.showLocalAudioList(localAudioFileBeans);
                    }
                }));
    }

    /**
     * Emits the scanner's list as one item, then completes, and an empty list is still passed to
     * showLocalAudioList. An exception from queryAudioFiles ends the stream with an error instead.
     */
    public static void loadLocalAudioList(ObservableEmitter emitter) throws Exception {
        List<LocalAudioFileBean> audioList = AudioFileScanner.queryAudioFiles();
        emitter.onNext(audioList);
        emitter.onComplete();
    }

    @Override
    public void extractAccompaniment(String audioName, String inputAudioPath, String outputAudioPath) {
        mView.showWheelProgressDialog(0, "正在提取伴奏，请稍后...");
        // This probe runs on the calling thread, before the subscription starts. A null result is
        // not checked here; the progress callback skips a null info.
        MediaInfo info = FFmpegUtils.getMediaInfo(inputAudioPath);
        // Config.enableStatisticsCallback holds one global callback. Starting another operation replaces it, and progress
        // from an earlier run that is still going then drives the newer dialog text.
        Config.enableStatisticsCallback(statistics -> reportAccompanimentProgress(info, statistics));
        // Each call starts a new FFmpeg run and adds its subscription through addSubscribe, even
        // if an earlier run is still going.
        addSubscribe(Observable.<Object>create(emitter ->
                extractAccompanimentTask(inputAudioPath, outputAudioPath, audioName, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onAccompanimentResult, this::onAccompanimentError));
    }

    /**
     * Reversal uses the play-named helpers: playAudioTask runs FFmpegCommands.reverse, and
     * onPlayResult reports with the reversal texts and onReverseSuccess.
     */
    @Override
    public void reverseAudio(String audioName, String inputAudioPath, String outputAudioPath) {
        mView.showWheelProgressDialog(0, "正在倒放音频，请稍后...");
        MediaInfo info = FFmpegUtils.getMediaInfo(inputAudioPath);
        Config.enableStatisticsCallback(statistics -> reportPlayProgress(info, statistics));
        addSubscribe(Observable.<Object>create(emitter ->
                playAudioTask(inputAudioPath, outputAudioPath, audioName, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onPlayResult, this::onPlayError));
    }

    /**
     * Denoising follows the same probe, callback and subscribe order as the other jobs and saves
     * the result under audioName unchanged.
     */
    public void denoiseAudio(String audioName, String inputAudioPath, String outputAudioPath) {
        mView.showWheelProgressDialog(0, "正在降噪，请稍后...");
        MediaInfo info = FFmpegUtils.getMediaInfo(inputAudioPath);
        Config.enableStatisticsCallback(statistics -> reportDenoiseProgress(info, statistics));
        addSubscribe(Observable.<Object>create(emitter ->
                denoiseTask(inputAudioPath, outputAudioPath, audioName, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onDenoiseResult, this::onDenoiseError));
    }

    /**
     * Conversion is the only job here whose saved title gets a prefix, which convertFormatTask
     * adds.
     */
    @Override
    public void convertFormat(String audioName, String inputAudioPath, String outputAudioPath) {
        mView.showWheelProgressDialog(0, "正在转换格式，请稍后...");
        MediaInfo info = FFmpegUtils.getMediaInfo(inputAudioPath);
        Config.enableStatisticsCallback(statistics -> reportConvertProgress(info, statistics));
        addSubscribe(Observable.<Object>create(emitter ->
                convertFormatTask(inputAudioPath, outputAudioPath, audioName, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onConvertResult, this::onConvertError));
    }

    /**
     * Drops the report when the probe failed. In that case the dialog stays at the 0 it opened
     * with for the whole run.
     */
    private void reportPlayProgress(MediaInfo info, Statistics statistics) {
        if (info == null) {
            return;
        }
        String msg = String.format("cur time: %d", statistics.getTime());
        msg += "total time: " + info.getDuration();
        long timeAll = info.getDuration();
        // The percent is truncated from the ratio. For example, 12000 out of 48000 gives 25. This
        // runs on the FFmpeg callback thread, so the view update is posted to the main thread.
        int percent = (int) ((double) statistics.getTime() / timeAll * 100);
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() ->
                mView.showWheelProgressDialog(percent, "正在倒放音频，请稍后..."));
    }

    /**
     * Runs synchronously within subscribe. Success needs return code 0 and an existing output
     * file, and the record is inserted before 0 is emitted. Any other outcome emits -1 without
     * touching the database.
     */
    private void playAudioTask(String inputAudioPath, String outputAudioPath,
                               String audioName, ObservableEmitter emitter) throws Exception {
        int rc = FFmpegUtils.execute(FFmpegCommands.reverse(
                inputAudioPath, outputAudioPath));

        if (rc == 0 && FileExistUtils.isFileExists(outputAudioPath)) {
            saveAudioFile(audioName, outputAudioPath);
            emitter.onNext(0);
            emitter.onComplete();
        } else {
            emitter.onNext(-1);
            emitter.onComplete();
        }
    }

    /**
     * Closes the dialog first, so a non-Integer item closes it without any toast.
     */
    private void onPlayResult(Object result) throws Exception {
        mView.closeWheelProgressDialog();
        if (result instanceof Integer) {
            int code = (int) result;
            if (code == 0) {
                mView.showToast("倒放音频成功，已保存至文件列表");
                mView.onReverseSuccess();
            } else {
                mView.showToast("倒放音频失败");
            }
        }
    }

    /**
     * Thrown errors end here with the generic failure text, including a throw from saveAudioFile
     * after a good run.
     */
    private void onPlayError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * The percent rule is the same as in reportPlayProgress, with the extraction text.
     */
    private void reportAccompanimentProgress(MediaInfo info, Statistics statistics) {
        if (info == null) {
            return;
        }
        String msg = String.format("cur time: %d", statistics.getTime());
        msg += "total time: " + info.getDuration();
        long timeAll = info.getDuration();
        int percent = (int) ((double) statistics.getTime() / timeAll * 100);
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() ->
                mView.showWheelProgressDialog(percent, "正在提取伴奏，请稍后..."));
    }

    /**
     * The success rule is the same as in playAudioTask, with the accompaniment command.
     */
    private void extractAccompanimentTask(String inputAudioPath, String outputAudioPath,
                                         String audioName, ObservableEmitter emitter) throws Exception {
        int rc = FFmpegUtils.execute(FFmpegCommands.extractAccompaniment(
                inputAudioPath, outputAudioPath));

        if (rc == 0 && FileExistUtils.isFileExists(outputAudioPath)) {
            saveAudioFile(audioName, outputAudioPath);
            emitter.onNext(0);
            emitter.onComplete();
        } else {
            emitter.onNext(-1);
            emitter.onComplete();
        }
    }

    /**
     * Code 0 gives the success toast and onAccompanimentSuccess, and -1 gives the extraction
     * failure toast.
     */
    private void onAccompanimentResult(Object result) throws Exception {
        mView.closeWheelProgressDialog();
        if (result instanceof Integer) {
            int code = (int) result;
            if (code == 0) {
                mView.showToast("提取伴奏成功，已保存至文件列表");
                mView.onAccompanimentSuccess();
            } else {
                mView.showToast("提取伴奏失败");
            }
        }
    }

    private void onAccompanimentError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * The percent rule is the same as in the other report methods; the percent is posted to the
     * main thread with the denoise text.
     */
    private void reportDenoiseProgress(MediaInfo info, Statistics statistics) {
        if (info == null) {
            return;
        }
        String msg = String.format("cur time: %d", statistics.getTime());
        msg += "total time: " + info.getDuration();
        long timeAll = info.getDuration();
        int percent = (int) ((double) statistics.getTime() / timeAll * 100);
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() ->
                mView.showWheelProgressDialog(percent, "正在降噪，请稍后..."));
    }

    /**
     * The success rule is the same as in playAudioTask, with FFmpegCommands.denoise.
     */
    private void denoiseTask(String inputAudioPath, String outputAudioPath,
                              String audioName, ObservableEmitter emitter) throws Exception {
        int rc = FFmpegUtils.execute(FFmpegCommands.denoise(
                inputAudioPath, outputAudioPath));

        if (rc == 0 && FileExistUtils.isFileExists(outputAudioPath)) {
            saveAudioFile(audioName, outputAudioPath);
            emitter.onNext(0);
            emitter.onComplete();
        } else {
            emitter.onNext(-1);
            emitter.onComplete();
        }
    }

    /**
     * Code 0 leads to onDenoiseSuccess, and any other Integer gets the denoise failure toast.
     */
    private void onDenoiseResult(Object result) throws Exception {
        mView.closeWheelProgressDialog();
        if (result instanceof Integer) {
            int code = (int) result;
            if (code == 0) {
                mView.showToast("降噪成功，已保存至文件列表");
                mView.onDenoiseSuccess();
            } else {
                mView.showToast("降噪失败");
            }
        }
    }

    private void onDenoiseError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * The percent rule is the same as in reportPlayProgress, with the conversion text.
     */
    private void reportConvertProgress(MediaInfo info, Statistics statistics) {
        if (info == null) {
            return;
        }
        String msg = String.format("cur time: %d", statistics.getTime());
        msg += "total time: " + info.getDuration();
        long timeAll = info.getDuration();
        int percent = (int) ((double) statistics.getTime() / timeAll * 100);
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() ->
                mView.showWheelProgressDialog(percent, "正在转换格式，请稍后..."));
    }

    private void convertFormatTask(String inputAudioPath, String outputAudioPath,
                                    String audioName, ObservableEmitter emitter) throws Exception {
        int rc = FFmpegUtils.execute(FFmpegCommands.convert(
                inputAudioPath, outputAudioPath));

        if (rc == 0 && FileExistUtils.isFileExists(outputAudioPath)) {
            // The prefix marks converted copies, so audioName "voice" is saved as "转格式-voice".
            saveAudioFile("转格式-" + audioName, outputAudioPath);
            emitter.onNext(0);
            emitter.onComplete();
        } else {
            emitter.onNext(-1);
            emitter.onComplete();
        }
    }

    /**
     * The dialog closes before the type check, and code 0 alone leads to onConvertSuccess.
     */
    private void onConvertResult(Object result) throws Exception {
        mView.closeWheelProgressDialog();
        if (result instanceof Integer) {
            int code = (int) result;
            if (code == 0) {
                mView.showToast("转格式成功，已保存至文件列表");
                mView.onConvertSuccess();
            } else {
                mView.showToast("转格式失败");
            }
        }
    }

    private void onConvertError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * Inserts a record for the output in the user's current folder, then posts a SharePageEvent
     * with the user's share page id and name. Size, duration and file name come from the output
     * path, and the title is the caller's name. It is called inside the tasks, so it finishes
     * before the result item is emitted.
     */
    public final void saveAudioFile(String audioName, String audioPath) {
        AudioFileBean fileBean = new AudioFileBean();
        fileBean.setUserId(UserManager.getUserId());
        fileBean.setFolderId(UserManager.getFolderId());
        fileBean.setFolderName(UserManager.getFolderName());
        fileBean.setCreateTime(System.currentTimeMillis());
        fileBean.setModifiedTime(System.currentTimeMillis());
        fileBean.setTitle(audioName);
        fileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(audioPath));
        fileBean.setDuration(AudioUtils.getDuration(audioPath));
        fileBean.setUploadCloudStatus(0);
        fileBean.setFileName(FileNameUtils.getFileName(audioPath));
        fileBean.setFileLocalPath(audioPath);
        fileBean.setUpdataStatus(0);
        fileBean.setContentText("");
        fileBean.setFileCloudUrl("");
        fileBean.setShowStatus(1);
        fileBean.setSwitchTextStatus(0);
        DBAudioFileUtils.insertFile(fileBean);

        EventBus.getInstance().post(new SharePageEvent(UserManager.getSharePageId(),
                UserManager.getSharePageName()));
    }
}
