/*
 * Extracts audio from an input file with one FFmpeg conversion and records the result.
 * startExtract subscribes to extractAudio, which sends progress fractions as Double items through
 * the statistics callback, then sends the output path as a String on success or -1 on failure.
 * handleExtractResult branches on each item's type to update the dialog, save the file or toast.
 * Saving inserts a database record and posts RefreshEvent(false).
 */
package audio.presenter;

import base.BasePresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;

import com.arthenica.mobileffmpeg.Config;

import ffmpeg.FFmpegUtils;
import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.MediaInfo;

import app.media.AudioUtils;
import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.RxSchedulers;

import event.RefreshEvent;

import user.UserManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import bus.EventBus;

import contract.AboutTask;

public class ExtractAudioPresenter extends BasePresenter<AboutTask.View>
        implements AboutTask.Presenter {

    @Override
    public void startExtract(String inputPath, String outputPath, String targetFormat,
                             String audioName) {
        mView.showWheelProgressDialog(0, "正在提取音频,请稍后...");
        // The lambda captures audioName because extractAudio does not take it, and saving happens
        // only in the String branch.
        addSubscribe(Observable.<Object>create(emitter -> extractAudio(inputPath, outputPath, targetFormat, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> handleExtractResult(audioName, outputPath, result),
                        this::handleExtractError));
    }

    /**
     * A progress fraction becomes a truncated percent, so 0.257 gives 25. Only the String and
     * Integer branches close the dialog, and any other item type is ignored.
     */
    private void handleExtractResult(String audioName, String outputPath, Object result) throws Exception {
        if (result instanceof String) {
            mView.closeWheelProgressDialog();
            saveAudioFile(audioName, outputPath);
            mView.showFileList();
        } else if (result instanceof Integer) {
            mView.closeWheelProgressDialog();
            mView.showToast("提取音频失败，请检查音频是否损坏");
        } else if (result instanceof Double) {
            int progress = (int) ((Double) result * 100);
            mView.showWheelProgressDialog(progress, "正在提取音频,请稍后...");
        }
    }

    private void handleExtractError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("提取音频失败，请检查音频是否损坏");
    }

    // Emits progress as a Double, the output path on success and -1 on failure.
    public static void extractAudio(String inputPath, String outputPath, String targetFormat,
                                     ObservableEmitter emitter) throws Exception {
        MediaInfo info = FFmpegUtils.getMediaInfo(inputPath);
        // A failed probe ends early with -1, so emitProgress never runs with a null info.
        if (info == null) {
            emitter.onNext(-1);
            emitter.onComplete();
            return;
        }

        // Statistics are reset before the callback is set, so values from an earlier run do not
        // carry into this one.
        Config.resetStatistics();
        Config.enableStatisticsCallback(statistics -> emitProgress(info, emitter, statistics));

        int rc = FFmpegUtils.execute(FFmpegCommands.convert(
                inputPath, outputPath,
                8000));

        // Success is judged by the return code alone, and a zero code emits the output path.
        if (rc != 0) {
            emitter.onNext(-1);
            emitter.onComplete();
            return;
        }

        emitter.onNext(outputPath);
        emitter.onComplete();
    }

    public static void emitProgress(MediaInfo info, ObservableEmitter emitter, Statistics statistics) {
        // The fraction is the elapsed statistics time over the probed duration, so 15000 over
        // 60000 gives 0.25.
        double progress = (double) statistics.getTime() / info.getDuration();
        emitter.onNext(progress);
    }

    /**
     * Builds the same record as the other presenters but posts RefreshEvent(false).
     * AudioEditPresenter passes that event's isRefresh() to its view's setRefreshing.
     */
    public final void saveAudioFile(String audioName, String outputPath) {
        AudioFileBean fileBean = new AudioFileBean();
        fileBean.setUserId(UserManager.getUserId());
        fileBean.setFolderId(UserManager.getFolderId());
        fileBean.setFolderName(UserManager.getFolderName());
        fileBean.setCreateTime(System.currentTimeMillis());
        fileBean.setModifiedTime(System.currentTimeMillis());
        fileBean.setTitle(audioName);
        fileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(outputPath));
        fileBean.setDuration(AudioUtils.getDuration(outputPath));
        fileBean.setUploadCloudStatus(0);
        fileBean.setFileName(FileNameUtils.getFileName(outputPath));
        fileBean.setFileLocalPath(outputPath);
        fileBean.setUpdataStatus(0);
        fileBean.setContentText("");
        fileBean.setFileCloudUrl("");
        fileBean.setShowStatus(1);
        fileBean.setSwitchTextStatus(0);
        DBAudioFileUtils.insertFile(fileBean);

        EventBus.getInstance().post(new RefreshEvent(false));
    }
}
