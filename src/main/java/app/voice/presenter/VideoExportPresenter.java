/*
 * Presenter that builds a video from a source media file with FFmpeg and copies a finished file
 * into the DCIM folder. exportVideo reads the source's media info once and uses it both for the
 * command's duration argument and for the percentages shown by the FFmpeg statistics callback.
 * That callback is registered before the job starts. runVideoGeneration reports its outcome as an
 * emitted 0 or -1 rather than an error, and onGenerateResult turns that into a toast; thrown
 * exceptions go to onGenerateError. saveToAlbum emits the copy result as a Boolean and asks the
 * media scanner to index the new file.
 */
package app.voice.presenter;

import base.BasePresenter;

import android.content.Context;
import android.content.Intent;

import voice2text.contract.SaveFileContract;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.arthenica.mobileffmpeg.Config;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.FileUtils;

import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;

import constants.AppConstants;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class VideoExportPresenter extends BasePresenter<SaveFileContract.View2> implements SaveFileContract.Presenter {

    @Override
    public void exportVideo(String targetDir, String targetFileName, String sourcePath) {
        mView.showWheelProgressDialog(0, "\u6b63\u5728\u751f\u6210\u89c6\u9891\uff0c\u8bf7\u7a0d\u540e...");
        // Read before subscribing because both the progress callback and runVideoGeneration
        // capture it.
        final MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(sourcePath);
        // 转换进度回调
        Config.enableStatisticsCallback(progress -> showConvertProgress(mediaInfo, progress));

        addSubscribe(Observable
                .create(emitter -> runVideoGeneration(targetDir, targetFileName, sourcePath, mediaInfo, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> onGenerateResult(o), e -> onGenerateError(e)));
    }

    @Override
    public void saveToAlbum(Context context, File cacheFile) {
        mView.showLoadingCustomMsgDialog("\u6b63\u5728\u4fdd\u5b58\u6587\u4ef6\uff0c\u8bf7\u7a0d\u540e...");
        addSubscribe(Observable
                .create(emitter -> copyToAlbum(cacheFile, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingCustomDialog();
                        mView.showToast("\u4fdd\u5b58\u76f8\u518c\u5931\u8d25");
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.dismissLoadingCustomDialog();
                        mView.showSaveFile((Boolean) o);
                    }
                }));
    }

    private void copyToAlbum(File cacheFile, ObservableEmitter emitter) throws Exception {

        // The DCIM target directory is created if it is missing, before the copy.
        File picDir = new File(AppConstants.DCIM_DIR);
        if (!picDir.exists()) {
            picDir.mkdirs();
            FileUtils.createOrExistsDir(picDir);
        }

        new StringBuilder().append("picDir.exists():").append(picDir.exists());

        File newFile = new File(picDir, cacheFile.getName());

        // On a name clash the timestamp goes before the extension with no separator, so "clip.mp4"
        // becomes "clip<millis>.mp4".
        if (newFile.exists()) {
            newFile = new File(picDir, FileNameUtils.getFileNameNoExtension(newFile.getName()) +
                    System.currentTimeMillis() + "." + FileNameUtils.getExtension(newFile.getName()));
        }

        boolean result = FileUtils.copy(cacheFile, newFile);

        new StringBuilder().append("copy2222:").append(result);
        new StringBuilder().append("copy:").append(result);

        // The scan broadcast is sent whatever the copy result, for the chosen target path.
        mView.getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, UriUtils.file2Uri(newFile)));

        // Emits a Boolean, which the observer in saveToAlbum casts and passes to showSaveFile.
        emitter.onNext(result);
        emitter.onComplete();
    }

    public static void runVideoGeneration(String targetDir, String targetFileName, String sourcePath,
                                          MediaInfo mediaInfo, ObservableEmitter emitter) throws Exception {
        FileUtils.createOrExistsDir(targetDir);

        // The output path is targetDir joined with targetFileName. mediaInfo is dereferenced here,
        // so a null value throws and ends in onGenerateError.
        String[] command = FFmpegCommands.buildVideoCommand(new java.io.File(targetDir, targetFileName).getPath(), null, sourcePath, mediaInfo.getDuration());

        int rc = FFmpegUtils.execute(command);
        // Both outcomes emit an Integer and complete, so a failed run reaches onGenerateResult,
        // not the error handler.
        if (rc == 0 && FileExistUtils.isFileExists(targetDir)) {
            emitter.onNext(0);
            emitter.onComplete();
        } else {
            emitter.onNext(-1);
            emitter.onComplete();
        }
    }

    /**
     * Returns early when media info could not be read. The percent is elapsed time divided by
     * duration, times 100, truncated: 4500 of 9000 gives 50, so both values must use the same
     * unit. The dialog update is posted through runOnUiThread.
     */
    private void showConvertProgress(MediaInfo mediaInfo, Statistics progress) {
        if (mediaInfo == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("cur time: %d", progress.getTime()));
        builder.append("total time: " + mediaInfo.getDuration());
        final int percent = (int) ((double) progress.getTime() / mediaInfo.getDuration() * 100);
        mView.getViewContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mView.showWheelProgressDialog(percent, "\u6b63\u5728\u751f\u6210\u89c6\u9891\uff0c\u8bf7\u7a0d\u540e...");
            }
        });
    }

    /**
     * The wheel dialog closes first; an Integer 0 shows success and calls onVideoCreated, and any
     * other Integer shows the failure toast.
     */
    private void onGenerateResult(Object o) throws Exception {
        mView.closeWheelProgressDialog();
        if (o instanceof Integer) {
            if ((Integer) o == 0) {
                mView.showToast("\u751f\u6210\u89c6\u9891\u6210\u529f");
                mView.onVideoCreated();
            } else {
                mView.showToast("\u751f\u6210\u89c6\u9891\u5931\u8d25");
            }
        }
    }

    /**
     * Reached only when runVideoGeneration throws, since normal failures are emitted as -1.
     */
    private void onGenerateError(Throwable e) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("\u6267\u884c\u5931\u8d25");
    }
}
