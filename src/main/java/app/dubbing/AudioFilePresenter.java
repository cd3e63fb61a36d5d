/*
 * Manages text-to-voice orders for its view: it fetches, deletes, renames and shares orders
 * through mDataManager, downloads an order's audio into a public music folder, and imports an
 * order's local audio file into the local audio database. Each operation shows a loading dialog,
 * runs an Rx chain registered with addSubscribe, and closes the dialog on result or error.
 * Downloading has two stages: downloadAudio fetches into the cache directory, then
 * showDownloadedAudio writes that file into AppConstants.MUSIC_DIR. Successful deletes and renames
 * reload the list, and ListChangeEvent posts on the EventBus reach the view once attachView has
 * subscribed to them.
 */
package app.dubbing;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TextToVoiceOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TextToVoiceOrderPageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.LocalDisposeException;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FileIOUtils;

import contract.AudioFileContract;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import app.core.AppBootstrap;

import app.media.AudioUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;

import constants.AppConstants;
import constants.ErrorMessages;

import event.RecordStateEvent;
import event.RefreshEvent;

import message.ListChangeEvent;

import user.UserManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import bus.EventBus;

import base.BasePresenter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AudioFilePresenter extends BasePresenter<AudioFileContract.View> implements AudioFileContract.Presenter {
    @Override
    public void attachView(AudioFileContract.View view) {
        super.attachView(view);
        // The ListChangeEvent subscription is created on every attach, after the base class has
        // taken the view.
        subscribeEvents();
    }

    /**
     * Deletes an order on the server by id, sent as a decimal string. Only a response status of 1
     * counts as success: it shows a toast and reloads through loadAudioList, which opens its own
     * loading dialog. Any other status just closes the dialog without a message.
     */
    public void deleteAudio(int id) {
        mView.showLoadingDialog();
        Log.d(TAG, "delete id:" + id);
        addSubscribe(mDataManager.deleteTextToVoiceOrder(id + "")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissLoadingDialog();
                        if (baseResponse.getStatus() == 1) {
                            mView.showToast("删除成功");
                            loadAudioList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the dialog is closed so a failed
                        // request does not leave it open.
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Downloads url into the cache as filename.mp3, then hands the cached path to
     * showDownloadedAudio for the music folder. FileDownloader.setup runs on each request before
     * downloadAudioFile creates tasks through FileDownloader.getImpl().
     */
    public void downloadAudio(String filename, String url) {
        mView.showLoadingDialog();
        FileDownloader.setup(AppBootstrap.getApp());
        addSubscribe(Observable.create(emitter -> downloadAudioFile(filename, url, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                        mView.showToast("音频下载失败");
                    }

                    @Override
                    public void onNext(Object html) {
                        // downloadAudioFile emits only the saved path string, so this cast holds.
                        String downloadPath = (String) html;
                        mView.dismissLoadingDialog();
                        showDownloadedAudio(filename, downloadPath, AppConstants.MUSIC_DIR);
                    }
                }));
    }

    /**
     * Builds a one-task download queue and bridges its listener to emitter: completed emits the
     * file path and completes, error emits a LocalDisposeException. For filename "intro" the
     * target is getCacheDir() + "intro.mp3", so the cache directory string must end with a
     * separator. The method returns once the queue starts; the result arrives later through the
     * listener.
     */
    private void downloadAudioFile(String filename, String url, ObservableEmitter emitter) throws Exception {
        List<BaseDownloadTask> audioItems = new ArrayList<>();
        StringBuilder savaPathBuilder = new StringBuilder();
        savaPathBuilder.append(StoragePaths.getCacheDir())
                .append(filename)
                .append(".mp3");
        String savePath = savaPathBuilder.toString();

        Log.d(TAG, "savaPath:" + savePath);

        // Removing a leftover file first means the path emitted on completion holds this
        // download's bytes.
        if (FileUtils.isFileExists(savePath)) {
            FileUtils.delete(savePath);
        }

        // The tag 1 is only read back for logging in completed.
        audioItems.add(FileDownloader.getImpl()
                .create(url)
                .setPath(savePath)
                .setTag(1));

        FileDownloadListener callback = new FileDownloadListener() {

            @Override
            public void completed(BaseDownloadTask item) {
                int tag = (Integer) item.getTag();
                Log.d(TAG, "tag:" + tag);
                emitter.onNext(item.getPath());
                emitter.onComplete();
            }

            // Warn, pending, progress and paused are ignored; only completed and error settle the
            // emitter.
            @Override
            public void warn(BaseDownloadTask item) {
            }

            @Override
            public void pending(BaseDownloadTask item, int totalLength, int totalSize) {

            }

            @Override
            public void progress(BaseDownloadTask item, int length, int downloadSize) {

            }

            @Override
            public void paused(BaseDownloadTask item, int totalLength, int totalSize) {

            }

            @Override
            public void error(BaseDownloadTask item, Throwable e) {
                e.printStackTrace();
                emitter.onError(new LocalDisposeException("保存失败"));
                emitter.onComplete();

            }
        };

        // Progress callbacks are turned off, a failed task is retried once before error fires, and
        // downloadTogether runs the queued tasks in parallel, here just the single audio task.
        FileDownloadQueueSet task = new FileDownloadQueueSet(callback);
        task.disableCallbackProgressTimes();
        task.setAutoRetryTimes(1);
        task.downloadTogether(audioItems);
        task.start();
    }

    /**
     * Requests page 1 with a page size of 100, so only the first 100 orders reach showAudioList.
     * After handleResult the observer receives the page bean, and only its data list goes to the
     * view.
     */
    public void loadAudioList() {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getTextToVoiceOrderList(1, 100)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<TextToVoiceOrderPageBean>(mView) {
                    @Override
                    public void onNext(TextToVoiceOrderPageBean textToVoiceOrderPageBean) {
                        mView.dismissLoadingDialog();
                        mView.showAudioList(textToVoiceOrderPageBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Fetches the share page for one order and passes its webpage URL to showShareUrl.
     */
    public void loadShareUrl(String voiceOrderId) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getAudioShareUrl(voiceOrderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<AudioShareUrlBean>(mView) {
                    @Override
                    public void onNext(AudioShareUrlBean shareUrlBean) {
                        mView.dismissLoadingDialog();
                        mView.showShareUrl(shareUrlBean.getWebpage_url());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Copies an order's audio into local storage and inserts it into the audio database under the
     * target folder. It uses the non-cancelable dialog variant, closed by the matching dismiss in
     * both onImportFinished and onImportFailed; an exception thrown inside importOrderAudio lands
     * in onImportFailed.
     */
    public void importAudio(Long targetFolderId, String targetFolderName, TextToVoiceOrderBean fileBean) {
        Log.d(TAG, "importFile" + targetFolderId);
        mView.showLoadingDialogOfNoCancelable();
        addSubscribe(Observable.create(emitter -> importOrderAudio(fileBean, targetFolderId, targetFolderName, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> onImportFinished(targetFolderId, result),
                        error -> onImportFailed(error)));
    }

    /**
     * Static worker run inside Observable.create. The copy is named from an encoded fresh id plus
     * the source extension, e.g. a source ending in .wav becomes getBackupDir() +
     * AuthCode.encode(id) + ".wav". If the copy fails it emits -888005 and returns before any
     * database row is built; otherwise it emits whatever DBAudioFileUtils.insertFile returns.
     */
    public static void importOrderAudio(TextToVoiceOrderBean fileBean, Long targetFolderId, String targetFolderName, ObservableEmitter emitter) throws Exception {
        String folderId = ToastUtils2.generateId();
        String file_suffix = FileNameUtils.getExtension(fileBean.getFileLocalPath());
        String savePath = StoragePaths.getBackupDir() + AuthCode.encode(folderId) + "." + file_suffix;
        boolean isCopy = FileUtils.copy(fileBean.getFileLocalPath(), savePath);
        if (!isCopy) {
            emitter.onNext(-888005);
            emitter.onComplete();
            return;
        }

        AudioFileBean bean = new AudioFileBean();
        bean.setUserId(UserManager.getUserId());
        bean.setFolderId(targetFolderId);
        bean.setFolderName(targetFolderName);
        bean.setCreateTime(System.currentTimeMillis());
        bean.setModifiedTime(System.currentTimeMillis());
        bean.setTitle(FileNameUtils.getFileNameNoExtension(fileBean.getTitle()));
        bean.setFileSize(fileBean.getVoice_size());
        // Duration is read from the copied file, which is why this comes after the copy check.
        bean.setDuration(AudioUtils.getDuration(savePath));
        bean.setUploadCloudStatus(0);
        bean.setFileName(FileNameUtils.getFileName(savePath));
        bean.setFileLocalPath(savePath);
        bean.setUpdataStatus(0);
        bean.setContentText("");
        bean.setFileCloudUrl("");
        bean.setShowStatus(1);
        bean.setSwitchTextStatus(0);
        bean.setFileSource(11);
        // onImportFinished treats this value as either an Integer or a Long.
        emitter.onNext(DBAudioFileUtils.insertFile(bean));
        emitter.onComplete();
    }

    /**
     * Interprets the emitted value by its boxed type. An Integer 1 counts as success and reports
     * the target folder id to onImportSuccess; the Integer -888005 from a failed copy goes to
     * ErrorMessages.showError; a Long is taken as the new row id and reported instead of the
     * folder id. On success a RefreshEvent and a RecordStateEvent(1) are posted on the EventBus.
     * Any other value only closes the dialog.
     */
    private void onImportFinished(Long targetFolderId, Object insertFile) throws Exception {
        mView.dismissLoadingDialogOfNoCancelable();
        if (insertFile instanceof Integer) {
            if ((Integer) insertFile == 1) {
                EventBus.getDefault().post(new RefreshEvent(false));
                mView.showToast("导入成功");
                EventBus.getDefault().post(new RecordStateEvent(1));
                mView.onImportSuccess(targetFolderId);
            } else if ((Integer) insertFile == -888005) {
                ErrorMessages.showError(-888005);
            }
        }
        if (insertFile instanceof Long) {
            long id = (Long) insertFile;
            EventBus.getDefault().post(new RefreshEvent(false));
            mView.showToast("导入成功");
            EventBus.getDefault().post(new RecordStateEvent(1));
            mView.onImportSuccess(id);
        }
    }

    /**
     * Reached when the import chain throws, such as from the copy or the database insert; the
     * error itself is not shown.
     */
    private void onImportFailed(Throwable e) throws Exception {
        mView.dismissLoadingDialogOfNoCancelable();
        mView.showToast("执行失败");
    }

    /**
     * Forwards each ListChangeEvent on the EventBus to the view on the Android main thread, where
     * view calls must run.
     */
    public final void subscribeEvents() {
        addSubscribe(EventBus.getDefault().toObservable(ListChangeEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onEventRefresh));
    }

    private void onEventRefresh(ListChangeEvent event) throws Exception {
        mView.onListChanged();
    }

    /**
     * Renames an order on the server; on status 1 the view gets both old and new titles, then the
     * list is reloaded. Other statuses only close the dialog.
     */
    public void renameAudio(int id, String title, String oldTitle) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.renameTextToVoiceOrder(id + "", title)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissLoadingDialog();
                        if (baseResponse.getStatus() == 1) {
                            mView.onRenameSuccess(oldTitle, title);
                            loadAudioList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Second download stage: writes the cached file at downloadPath into musicDir as filename.mp3.
     * saveAudioFile emits the output path and then true; only the String emission reaches
     * onAudioSaved, so a missing cached file ends without a view callback. onNext closes no dialog
     * because downloadAudio has already closed it before calling here.
     */
    public void showDownloadedAudio(String filename, String downloadPath, String musicDir) {
        addSubscribe(Observable.create(emitter -> saveAudioFile(musicDir, downloadPath, filename, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        mView.showToast("下载失败");
                    }

                    @Override
                    public void onNext(Object html) {
                        if (html instanceof String) {
                            mView.onAudioSaved((String) html);
                        }
                    }
                }));
    }

    /**
     * Creates folderPath if needed, then, when the cached file exists, removes any earlier file at
     * outPath and writes the new one. folderPath must end with a separator, both for the outPath
     * concatenation and because the last character is cut from the relative path below.
     */
    private void saveAudioFile(String folderPath, String downloadPath, String filename, ObservableEmitter emitter) throws Exception {
        FileUtils.createOrExistsDir(folderPath);
        if (FileUtils.isFileExists(downloadPath)) {
            String outPath = folderPath + filename + ".mp3";
            if (FileUtils.isFileExists(outPath)) {
                FileUtils.delete(outPath);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11 及以上通过 MediaStore 写入
                Uri external = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                ContentValues contentValues = new ContentValues();
                Log.d(TAG, "folderpath:" + folderPath);
                // RELATIVE_PATH is relative to the external storage root: for folderPath
                // "/storage/emulated/0/Music/Dub/" stripping the root gives "Music/Dub/", and the
                // substring drops the trailing slash to give "Music/Dub".
                String path = folderPath.replace(Environment.getExternalStorageDirectory() + File.separator, "");
                contentValues.put(MediaStore.Audio.Media.RELATIVE_PATH, path.substring(0, path.length() - 1));
                contentValues.put(MediaStore.Audio.Media.DISPLAY_NAME, filename + ".mp3");
                contentValues.put(MediaStore.Audio.Media.MIME_TYPE, "audio/*");
                ContentResolver resolver = AppBootstrap.getApp().getContentResolver();
                Uri insert = resolver.insert(external, contentValues);
                Log.d(TAG, "insert:" + insert);
                // The whole cached file is read into memory and written in one call; closing the
                // buffered stream flushes it into the MediaStore entry.
                OutputStream outputStream = resolver.openOutputStream(insert);
                BufferedOutputStream bos = new BufferedOutputStream(outputStream);
                byte[] buffer = FileIOUtils.readFile2BytesByStream(downloadPath);
                bos.write(buffer);
                bos.close();
                // Logs whether the MediaStore write also shows up at the direct outPath.
                Log.d(TAG, "FileUtils.isFileExists(outPath):" + FileUtils.isFileExists(outPath));
            } else {
                // Before Android 11 the file is copied straight to outPath, and the copy result is
                // only logged.
                boolean isSaved = FileUtils.copy(downloadPath, outPath);
                Log.d(TAG, "saveFile: " + isSaved);
            }
            // outPath is emitted in both branches; this String is what showDownloadedAudio passes
            // to the view.
            emitter.onNext(outPath);

        }
        // Emitted whether or not the cached file existed; showDownloadedAudio ignores it.
        emitter.onNext(true);
        emitter.onComplete();
    }
}
