/*
 * Extracts the audio from a media file with FFmpeg on a background thread, saves the output as a
 * new local audio record and reports progress and the outcome to the view. One Observable carries
 * two kinds of values: Double fractions from the FFmpeg statistics callback while the job runs,
 * then a single Integer, 1 on success or -1 if FFmpeg returned non-zero. onExtractResult tells
 * these apart by their runtime type, updating or closing the wheel dialog. The statistics callback
 * is installed inside the emitter before execute runs, because emitProgress needs that run's
 * emitter.
 */
package presenter;

import base.BasePresenter;

import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;

import com.arthenica.mobileffmpeg.Config;

import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import user.UserManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import app.contract.ShareLinkContract;

/**
 * 抽取音频
 */

public class ExtractAudioPresenter extends BasePresenter<ShareLinkContract.View2> implements ShareLinkContract.Presenter {


    /**
     * The progress dialog opens at 0 before any work starts. Exceptions thrown inside the create
     * block reach onExtractError rather than onExtractResult.
     */
    @Override
    public void extractAudio(String filepath, String desformat, String title) {
        mView.showWheelProgressDialog(0, "正在提取音频,请稍后...");
        addSubscribe(Observable.create(
                        emitter -> {
                            // The media info supplies the duration that emitProgress divides by.
                            // When it is null, no progress is sent, but extraction still runs.
                            MediaInfo mi = FFmpegUtils.getMediaInfo(filepath);
                            // 开始执行
                            Config.resetStatistics();
                            Config.enableStatisticsCallback(progress -> {
                                emitProgress(mi, emitter, progress);
                            });
                            String extractdes;
                            // Only the exact string "mp3" produces an .mp3 file. Any other value,
                            // including "MP3", produces .wav. The name is an encoded generated id
                            // placed in the backup directory.
                            if (desformat.equals("mp3")) {
                                extractdes = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + ".mp3";
                            } else {
                                extractdes = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + ".wav";
                            }
                            int result = FFmpegUtils.execute(FFmpegCommands.convert(filepath, extractdes));
                            // A failed run emits -1 and completes without saving a record, so no
                            // database row points at an incomplete file.
                            if (result != 0) {
                                emitter.onNext(-1);
                                emitter.onComplete();
                                return;
                            }
                            // The database row is written before 1 is emitted, so it already
                            // exists when the view's success callback runs.
                            saveAudioRecord(extractdes, title);
                            emitter.onNext(1);
                            emitter.onComplete();
                        }
                )
                .compose(RxSchedulers.ioMain())
                .subscribe(o -> onExtractResult(o),
                        throwable -> onExtractError(throwable)));

    }

    /**
     * Integer values end the job and close the dialog. Double values only move the wheel, and any
     * other type is treated as a failure.
     */
    private void onExtractResult(Object o) throws Exception {
        if (o instanceof Integer) {
            mView.closeWheelProgressDialog();
            if ((Integer) o == 1) {
                mView.onExtractSuccess();
            } else {
                mView.showToast("提取音频失败");
            }
        } else if (o instanceof Double) {
            // The fraction is scaled and truncated. For example, 0.375 becomes 37.
            int value = (int) ((Double) o * 100);
            mView.showWheelProgressDialog(value, "正在提取音频,请稍后...");
        } else {
            mView.closeWheelProgressDialog();
            mView.showToast("提取音频失败");
        }
    }

    private void onExtractError(Throwable e) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * Runs on FFmpeg's statistics callback. It sends the elapsed time divided by the media
     * duration as a Double, without clamping the ratio to 1.
     */
    public static void emitProgress(MediaInfo mi, ObservableEmitter<Object> emitter, Statistics progress) {
        if (mi == null) {
            return;
        }
        double p = ((double) progress.getTime()) / mi.getDuration();
        emitter.onNext(p);
    }

    /**
     * The new row belongs to the current user and folder. It has show status 1, upload status 0,
     * and a title prefixed with "视频转音频-". Size and duration are read from the finished file, so
     * the file must already exist.
     */
    public void saveAudioRecord(String filepath, String title) {
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setShowStatus(1);
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle("视频转音频-" + title);
        audioFileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(filepath));
        audioFileBean.setDuration(MediaExtractorUtils.getDurationByPlayer(filepath));
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(filepath));
        audioFileBean.setFileLocalPath(filepath);
        DBAudioFileUtils.insertFile(audioFileBean);
    }



}
