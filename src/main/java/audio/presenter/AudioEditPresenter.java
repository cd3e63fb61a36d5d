/*
 * Runs three FFmpeg jobs on an audio file (format conversion, reversal and accompaniment
 * extraction), each behind a wheel progress dialog. Each public operation probes the input and
 * sets a mobile-ffmpeg statistics callback that turns elapsed time into a percent posted to the
 * main thread. It then subscribes to an Observable whose task runs the command, stores a good
 * output as a new database record and emits 0 or -1. Result handlers close the dialog and toast
 * according to that code, and attachView also subscribes to three bus events that update the view.
 */
package audio.presenter;

import base.BasePresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;

import com.arthenica.mobileffmpeg.Config;

import ffmpeg.FFmpegUtils;
import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.MediaInfo;

import app.message.Message2;
import app.state.AudioUpdateEvent;

import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.AudioUtils;

import event.RefreshEvent;
import event.SharePageEvent;

import user.UserManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import bus.EventBus;

import contract.AudioEditContract;

public class AudioEditPresenter extends BasePresenter<AudioEditContract.View>
        implements AudioEditContract.Presenter {

    /**
     * Registers three bus subscriptions, each observed on the Android main thread so the handlers
     * may call the view. RefreshEvent sets the refreshing indicator, Message2 replaces the title
     * with its text and AudioUpdateEvent reloads the data. The handlers declare throws Exception
     * because they run inside RxJava Consumer lambdas, whose accept may throw.
     */
    public void subscribeEvents() {
        addSubscribe(EventBus.getInstance().toObservable(RefreshEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    handleLocalUpdateEvent(event);
                }));

        addSubscribe(EventBus.getInstance().toObservable(Message2.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    handleFolderEvent(event);
                }));

        addSubscribe(EventBus.getInstance().toObservable(AudioUpdateEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    handleAudioUpdateEvent(event);
                }));
    }

    @Override
    public void attachView(AudioEditContract.View view) {
        // Subscribing comes after the base call because every handler dereferences mView. Each
        // further attachView call subscribes again through addSubscribe.
        super.attachView(view);
        subscribeEvents();
    }

    private void handleLocalUpdateEvent(RefreshEvent event) throws Exception {
        mView.setRefreshing(event.isRefresh());
    }

    private void handleFolderEvent(Message2 event) throws Exception {
        mView.updateTitle(event.getText());
    }

    private void handleAudioUpdateEvent(AudioUpdateEvent event) throws Exception {
        mView.refreshData();
    }

    @Override
    public void convertFormat(String audioName, String inputAudioPath, String outputAudioPath) {
        mView.showWheelProgressDialog(0, "正在转换格式，请稍后...");
        // The probe runs synchronously before the background work. The progress callback skips a
        // null info.
        MediaInfo info = FFmpegUtils.getMediaInfo(inputAudioPath);
        // The lambda captures this call's info, so percents are measured against this input's
        // duration. The callback is set before subscribing, so it is in place when the command
        // starts.
        Config.enableStatisticsCallback(statistics -> reportConvertProgress(info, statistics));
        // The task emits exactly one Integer, 0 or -1, then completes. An exception thrown inside
        // it, for example from saveAudioFile, goes to onConvertError instead. The handler methods
        // fit RxJava's Consumer because they may throw Exception.
        addSubscribe(Observable.<Object>create(emitter ->
                convertFormatTask(inputAudioPath, outputAudioPath, audioName, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onConvertResult, this::onConvertError));
    }

    /**
     * This follows the same probe, callback and subscribe order as convertFormat, with the reverse
     * command and its own dialog text. The output is saved under audioName unchanged.
     */
    @Override
    public void reverseAudio(String audioName, String inputAudioPath, String outputAudioPath) {
        mView.showWheelProgressDialog(0, "正在倒放音频，请稍后...");
        MediaInfo info = FFmpegUtils.getMediaInfo(inputAudioPath);
        Config.enableStatisticsCallback(statistics -> reportReverseProgress(info, statistics));
        addSubscribe(Observable.<Object>create(emitter ->
                reverseTask(inputAudioPath, outputAudioPath, audioName, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onReverseResult, this::onReverseError));
    }

    /**
     * This follows the same order again with the accompaniment command. As in reverseAudio, the
     * saved title has no prefix.
     */
    @Override
    public void extractAccompaniment(String audioName, String inputAudioPath, String outputAudioPath) {
        mView.showWheelProgressDialog(0, "正在提取伴奏，请稍后...");
        MediaInfo info = FFmpegUtils.getMediaInfo(inputAudioPath);
        Config.enableStatisticsCallback(statistics -> reportAccompanimentProgress(info, statistics));
        addSubscribe(Observable.<Object>create(emitter ->
                extractAccompanimentTask(inputAudioPath, outputAudioPath, audioName, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onAccompanimentResult, this::onAccompanimentError));
    }

    /**
     * Turns one statistics report into a truncated percent of the probed duration; for example,
     * time 30000 against a duration of 60000 gives 50. When the probe returned null no percent can
     * be made, so the report is dropped and the dialog keeps its last value.
     */
    private void reportConvertProgress(MediaInfo info, Statistics statistics) {
        if (info == null) {
            return;
        }
        String msg = String.format("cur time: %d", statistics.getTime());
        msg += "total time: " + info.getDuration();
        long timeAll = info.getDuration();
        int percent = (int) ((double) statistics.getTime() / timeAll * 100);
        // The dialog update is posted to the main thread whatever thread delivered the statistics.
        // The percent is an effectively final local, so the lambda can capture it.
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() ->
                mView.showWheelProgressDialog(percent, "正在转换格式，请稍后..."));
    }

    /**
     * Runs the conversion synchronously inside the Observable's subscribe call. Success needs both
     * a return code of 0 and the output file on disk, and anything else emits -1. On success the
     * record is inserted before 0 is emitted, so onConvertSuccess runs after insertFile has
     * returned.
     */
    private void convertFormatTask(String inputAudioPath, String outputAudioPath,
                                   String audioName, ObservableEmitter emitter) throws Exception {
        int rc = FFmpegUtils.execute(FFmpegCommands.convert(
                inputAudioPath, outputAudioPath));

        if (rc == 0 && FileExistUtils.isFileExists(outputAudioPath)) {
            // The stored title gets the 转格式- prefix, so audioName "song" is saved as "转格式-song".
            saveAudioFile("转格式-" + audioName, outputAudioPath);
            emitter.onNext(0);
            emitter.onComplete();
        } else {
            emitter.onNext(-1);
            emitter.onComplete();
        }
    }

    /**
     * The dialog is closed before the item is examined. A non-Integer item therefore still closes
     * it and is then ignored without a toast.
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

    /**
     * Reached when the task throws, including a throw from execute, isFileExists or saveAudioFile.
     * In the last case the output file already exists.
     */
    private void onConvertError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * The percent rule is the same as in reportConvertProgress, with the reversal text.
     */
    private void reportReverseProgress(MediaInfo info, Statistics statistics) {
        if (info == null) {
            return;
        }
        String msg = String.format("cur time: %d", statistics.getTime());
        msg += "total time: " + info.getDuration();
        long timeAll = info.getDuration();
        int percent = (int) ((double) statistics.getTime() / timeAll * 100);
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() ->
                mView.showWheelProgressDialog(percent, "正在倒放音频，请稍后..."));
    }

    /**
     * The success rule is the same as in convertFormatTask, and the record keeps audioName as its
     * title.
     */
    private void reverseTask(String inputAudioPath, String outputAudioPath,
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
     * Closes the dialog, then toasts success and calls onReverseSuccess only for code 0.
     */
    private void onReverseResult(Object result) throws Exception {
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

    private void onReverseError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * The percent rule is the same as in reportConvertProgress, with the extraction text.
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
     * The success rule is the same as in convertFormatTask, with
     * FFmpegCommands.extractAccompaniment and no title prefix.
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
     * Builds a new AudioFileBean in the current user's folder, inserts it, then posts a
     * SharePageEvent with the user's share page id and name. It is called from inside the tasks,
     * so the insert runs on the thread that ran the FFmpeg command, before the result item is
     * emitted.
     */
    public final void saveAudioFile(String audioName, String audioPath) {
        AudioFileBean fileBean = new AudioFileBean();
        fileBean.setUserId(UserManager.getUserId());
        fileBean.setFolderId(UserManager.getFolderId());
        fileBean.setFolderName(UserManager.getFolderName());
        // Create and modified times come from two separate clock reads, so they can differ by a
        // millisecond.
        fileBean.setCreateTime(System.currentTimeMillis());
        fileBean.setModifiedTime(System.currentTimeMillis());
        fileBean.setTitle(audioName);
        // Size and duration are read from the output file itself, not from the probe of the input.
        fileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(audioPath));
        fileBean.setDuration(AudioUtils.getDuration(audioPath));
        fileBean.setUploadCloudStatus(0);
        // The file name is derived from the path, while the title is the caller's audioName, so
        // the two can differ.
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
