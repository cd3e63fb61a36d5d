/*
 * Drives the view through three flows: extracting mp3 audio from a local video with FFmpeg,
 * downloading a remote audio file for preview, and fetching layout or parsed-video data from the
 * data manager. The conversion and download run inside Observable.create and report through the
 * emitter. Conversion emits mixed types: a Double for progress, an Integer -1 for failure and a
 * String path for success, which onConvertResult tells apart. The view's wheel progress dialog is
 * shown before each long task and closed on its result or error. saveAudioFile records a finished
 * audio file in the database and announces it with a RefreshEvent.
 */
package app.voice2;

import base.BasePresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.LayoutInFoBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.PickVideoBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.LocalDisposeException;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.ServerException;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.arthenica.mobileffmpeg.Config;

import com.blankj.utilcode.util.FileUtils;

import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import contract.VoiceConvertContract;

import constants.ErrorMessages;

import event.RefreshEvent;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;

import user.UserManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import bus.EventBus;

import app.core.AppBootstrap;

import java.util.ArrayList;
import java.util.List;

public class VoiceConvertPresenter extends BasePresenter<VoiceConvertContract.View> implements VoiceConvertContract.Presenter {
    /**
     * Downloads url into the cache directory as fileName.mp3 and reports through the emitter:
     * progress goes straight to the view's dialog, completion emits the saved path then completes,
     * and a download error emits a LocalDisposeException.
     */
    private void downloadAudio(final String fileName, String url, final ObservableEmitter e) throws Exception {
        final List<BaseDownloadTask> videos = new ArrayList<>();
        String videoCataName = StoragePaths.getCacheDir();
        final String path = videoCataName + fileName + ".mp3";
        // Removing an earlier file at the same path makes the task write a fresh copy.
        if (FileUtils.isFileExists(path)) {
            FileUtils.delete(path);
        }
        FileDownloader.getImpl().create(url).setPath(path).setCallbackProgressTimes(1).setListener(new FileDownloadListener() {

            @Override
            public void completed(BaseDownloadTask audio) {
                Integer position = (Integer) audio.getTag();
                e.onNext(audio.getPath());
                e.onComplete();
            }

            @Override
            public void retry(BaseDownloadTask audioItem, Throwable e, int time, int id) {

            }

            @Override
            public void progress(BaseDownloadTask audio, int loaded, int total) {
                // Percentage by integer math, e.g. 512 of 2048 bytes gives 25.
                mView.showVtWheelProgressDialog(loaded * 100 / total, "视频处理中...", "视频越大，等待时间可能越长");
            }

            @Override
            public void started(BaseDownloadTask audio) {

            }

            @Override
            public void error(BaseDownloadTask audio, Throwable error) {
                error.printStackTrace();
                e.onError(new LocalDisposeException("保存失败"));
                e.onComplete();
            }

            @Override
            public void connected(BaseDownloadTask audio, String fileName, boolean isServerFile, int loaded, int total) {

            }

            @Override
            public void warn(BaseDownloadTask audio) {

            }

            @Override
            public void pending(BaseDownloadTask audio, int speed, int time) {

            }

            @Override
            public void paused(BaseDownloadTask audio, int delay, int time) {

            }
        }).start();
    }

    /**
     * Emits progress as a Double fraction of the media's duration, e.g. a time of 30000 against a
     * duration of 60000 gives 0.5, which onConvertResult shows as 50.
     */
    public static void onConvertProgress(MediaInfo mediaInfo, ObservableEmitter e, Statistics progress) {
        e.onNext((double) progress.getTime() / (double) mediaInfo.getDuration());
    }

    /**
     * 从视频中提取 mp3 音频
     */
    public static void convertVideoToAudio(String filePath, ObservableEmitter e) throws Exception {
        // Output goes to the cache directory as the source name without its extension, under a
        // fixed prefix and with an .mp3 extension; any existing file there is deleted first.
        String videoName = "视频转文字-" + FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(filePath));
        String videoCataName = StoragePaths.getCacheDir();
        final String outputFilePath = videoCataName + videoName + ".mp3";
        if (FileUtils.isFileExists(outputFilePath)) {
            FileUtils.delete(outputFilePath);
        }
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(filePath);
        // Failure is signalled as the Integer -1 rather than as an error, so the subscriber routes
        // it to ErrorMessages instead of onConvertError.
        if (mediaInfo == null) {
            int value = -1;
            e.onNext(value);
            e.onComplete();
            return;
        }
        // Statistics are reset before the callback is attached, and the callback captures this
        // call's mediaInfo and emitter, so each update is divided by this file's duration.
        Config.resetStatistics();
        Config.enableStatisticsCallback(p -> onConvertProgress(mediaInfo, e, p));

        String outType = "mp3";
        String[] command = FFmpegCommands.convert(filePath, outputFilePath, 8000);
        // A nonzero result from FFmpegUtils.execute counts as failure and emits -1, the same as
        // missing media info.
        int result = FFmpegUtils.execute(command);
        if (result != 0) {
            int value = -1;
            e.onNext(value);
            e.onComplete();
            return;
        }
        // Success emits the output path as a String, the third value type onConvertResult tells
        // apart.
        e.onNext(outputFilePath);
        e.onComplete();
    }

    /**
     * Dispatches on the emitted type: a String path closes the dialog and shows the audio, an
     * Integer closes it and shows the error for that code, and a Double updates the dialog
     * percentage without closing it.
     */
    private void onConvertResult(Object data) throws Exception {
        if (data instanceof String) {
            mView.closeVtWheelProgressDialog();
            String filePath = (String) data;
            mView.showExtractedAudio(filePath);
        } else if (data instanceof Integer) {
            mView.closeVtWheelProgressDialog();
            ErrorMessages.showError((int) data);
        } else if (data instanceof Double) {
            double v = (double) data;
            // Truncates, e.g. 0.876 becomes 87.
            int p = (int) (v * 100);
            mView.showVtWheelProgressDialog(p, "音频处理中...", "");
        }
    }

    private void onConvertError(Throwable throwable) throws Exception {
        mView.closeVtWheelProgressDialog();
        mView.showToast("执行失败");
    }

    public void convertToText(String filePath) {
        mView.showVtWheelProgressDialog(0, "音频处理中...", "");
        // Shows the dialog at 0 before subscribing; the conversion runs on the schedulers from
        // applySchedulers, and anything it throws goes to onConvertError.
        addSubscribe(Observable.create(e -> {
            convertVideoToAudio(filePath, e);
        }).compose(RxSchedulers.applySchedulers()).subscribe(data -> {
            onConvertResult(data);
        }, throwable -> {
            onConvertError(throwable);
        }));
    }

    public void previewAudio(String audioUrl, String audioTitle) {
        // Setup has to come before downloadAudio, which obtains the downloader through getImpl.
        FileDownloader.setup(AppBootstrap.getApp());
        addSubscribe(Observable.create(e -> {
            downloadAudio(audioTitle, audioUrl, e);
        }).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<Object>(mView) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                t.printStackTrace();
                mView.closeVtWheelProgressDialog();
                mView.showToast("图片预览失败");
            }

            @Override
            public void onNext(Object filePath) {
                mView.closeVtWheelProgressDialog();
                // downloadAudio only emits the saved path string, so this cast holds for its
                // values.
                mView.showDownloadAudioTmp((String) filePath);
            }
        }));
    }

    public void loadLayoutInfo(String i) {
        // Same flow as LayoutPresenter.loadLayoutInfo: the loading dialog is dismissed on both
        // success and error.
        addSubscribe(mDataManager.getLayoutInfo(i)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<LayoutInFoBean>(null) {
                    @Override
                    public void onNext(LayoutInFoBean bean) {
                        mView.dismissLoadingDialog();
                        mView.showLayout(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        mView.dismissLoadingDialog();
                        try {
                            ServerException serverException = (ServerException) t;
                            mView.showLayoutError(serverException.getCode(), serverException.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * 视频解析
     */
    public void pickVideo(String url) {
        // The dialog opened here is closed only in onError; a success passes the bean to
        // showPickVideo without closing it.
        mView.showVtWheelProgressDialog(0, "视频处理中...", "视频越大，等待时间可能越长");
        addSubscribe(mDataManager.getPickVideo(url)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<PickVideoBean>(null) {
                    @Override
                    public void onNext(PickVideoBean bean) {
                        mView.showPickVideo(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        mView.closeVtWheelProgressDialog();
                        // A throwable that is not a ServerException fails this cast and is only
                        // printed, with no error shown in the view.
                        try {
                            ServerException serverException = (ServerException) t;
                            mView.showPickVideoError(serverException.getCode(), serverException.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Builds a record of the local audio file from its path and the current user's folder, stores
     * it through DBAudioFileUtils, posts a RefreshEvent and returns the stored bean.
     */
    public AudioFileBean saveAudioFile(String audioFilePath, int fileSource) {
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());//用户ID
        audioFileBean.setCreateTime(System.currentTimeMillis());//创建时间
        audioFileBean.setModifiedTime(System.currentTimeMillis());//修改时间
        String title = FileNameUtils.getFileName(audioFilePath);
        audioFileBean.setTitle(title);//音频标题
        long size = FileUtils.getFileLength(audioFilePath);
        audioFileBean.setFileSize(size);//文件大小
        // The long duration from MediaExtractorUtils is narrowed to int on the next line.
        long audioTime = MediaExtractorUtils.getDurationByPlayer(audioFilePath);
        audioFileBean.setDuration((int) audioTime);//音频时长
        audioFileBean.setFileName(FileNameUtils.getFileName(audioFilePath));//音频文件名
        audioFileBean.setFileLocalPath(audioFilePath);//本地文件路径
        audioFileBean.setFolderName(UserManager.getFolderName());//音频所属文件夹名
        audioFileBean.setFolderId(UserManager.getFolderId());//文件夹ID
        audioFileBean.setShowStatus(1);
        audioFileBean.setFileSource(fileSource);
        DBAudioFileUtils.insertFile(audioFileBean);
        // Posted after the insert, so the refresh event follows the stored record.
        EventBus.getDefault().post(new RefreshEvent(true));
        return audioFileBean;
    }
}
