/*
 * Finds audio files on the device, copies them into the app's backup directory as database
 * records, runs FFmpeg jobs on single files, uploads files to OSS and calls the backend for cloud
 * voice records and text orders. Each operation puts its blocking work into an Observable,
 * composes it with RxSchedulers, hands the subscription to addSubscribe and reports the outcome to
 * mView. The FFmpeg jobs read progress from the static mobile-ffmpeg Config statistics callback
 * and compute a percentage from the input's media duration. A job that succeeds stores its output
 * through insertAudioRecord, which writes the row and posts refresh and share-page events on the
 * EventBus. attachView calls registerEvents, so bus events can start a conversion or call the view
 * while it is attached.
 */
package app.audio;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import data.DataManager;

import base.BasePresenter;

import bus.EventBus;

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
import com.blankj.utilcode.util.FileUtils;
import app.media.UriUtils;
import com.tbruyelle.rxpermissions2.Permission;

import app.config.UserCache;

import app.contract.UploadContract;

import cn.zalmevex.speechtotext.record.app.App;
import cn.zalmevex.speechtotext.record.R;

import constants.ErrorMessages;

import event.ConvertFormatEvent;
import event.RecordStateEvent;
import event.RefreshEvent;
import event.SharePageEvent;

import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import model.ValueHolder;

import notify.StatusEvent;

import oss.OssFactory;


import app.value.UserUpdateEvent;

import app.media.AudioFileScanner;
import app.media.AudioUtils;
import app.media.ToastUtils2;
import app.media.ToastUtils;
import app.media.ContentUriUtils;
import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.FileExistUtils;
import app.media.RxSchedulers;
import app.media.UriUtils;
import app.media.StoragePaths;
import app.media.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every result reaches the UploadContract.View2 held in mView. Every subscription goes through
 * addSubscribe, so all of them share one disposable container from the base presenter.
 */
public class AudioToolPresenter extends BasePresenter<UploadContract.View2> implements UploadContract.Presenter {

    /**
     * registerEvents runs after super.attachView, so mView is already set when the first bus event
     * arrives. Each call to attachView adds another set of bus subscriptions to the container.
     */
    @Override
    public void attachView(UploadContract.View2 view) {
        super.attachView(view);
        registerEvents();
    }

    /**
     * 转格式（进度通过事件流回传）
     */
    public void convertFormat(String inPath, String outPath, String name) {
        // The wheel dialog opens at 0 on the calling thread before the job is subscribed. Each
        // Double item then updates it, and the first Integer item closes it.
        mView.showWheelProgressDialog(0, "正在转格式...");
        // One Object stream carries two kinds of items: Double fractions from the statistics
        // callback, and a single Integer result code followed by completion.
        addSubscribe(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    // The media info is read from the input on the worker. When it is null, the
                    // callback below drops every statistics update and the dialog stays at 0 until
                    // the result arrives.
                    MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(inPath);
                    Config.resetStatistics();
                    // Config is static, so this callback replaces any statistics callback another
                    // job in this class installed. Whichever job installs last receives the
                    // statistics from then on.
                    Config.enableStatisticsCallback(progress -> {
                        if (mediaInfo == null) {
                            return;
                        }
                        // The fraction is elapsed time over media duration. For example, time
                        // 30000 over duration 120000 gives 0.25, which the subscriber shows as 25.
                        // The value goes through the emitter rather than scheduleDirect, so all
                        // view calls happen in the subscriber.
                        emitter.onNext((double) progress.getTime() / mediaInfo.getDuration().longValue());
                    });
                    // A non-zero FFmpeg return value ends the job with -1. In that case the output
                    // is not checked and no record is written.
                    if (FFmpegUtils.execute(FFmpegCommands.convert(inPath, outPath)) != 0) {
                        emitter.onNext(-1);  // convert fail
                        emitter.onComplete();
                        return;
                    }
                    // A zero return value is not enough on its own; the output file must also
                    // exist before a record is inserted.
                    if (!FileUtils.isFileExists(outPath)) {
                        emitter.onNext(-888008);  // output file not found
                        emitter.onComplete();
                        return;
                    }
                    // Success requires a positive id from insertAudioRecord, which also posts its
                    // own refresh events. The title gets a prefix, and the value 7 is stored as
                    // the file source.
                    if (insertAudioRecord("转格式-" + name, outPath, 7) > 0L) {
                        emitter.onNext(1);  // convert format success
                        emitter.onComplete();
                    } else {
                        emitter.onNext(-999999);  // insert into db failed
                        emitter.onComplete();
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> {
                    // Only Integer items close the dialog. Every code other than 1 (-1, -888008 or
                    // -999999) gets the same failure toast.
                    if (o instanceof Integer) {
                        mView.closeWheelProgressDialog();
                        Integer result = (Integer) o;
                        if (result == 1) {
                            mView.showToast("转换成功");
                            EventBus.getInstance().post(new RefreshEvent(true));
                            mView.showConvertResult();
                            // After a success the view shows the conversion result and switches to
                            // tab index 4. A RefreshEvent(true) is posted before that, on top of
                            // the events insertAudioRecord already sent.
                            mView.switchTab(4);
                        } else {
                            mView.showToast("转格式失败");
                        }
                    } else if (o instanceof Double) {
                        // The cast truncates, so 0.257 becomes 25, not 26.
                        int progress = (int) ((Double) o * 100.0);
                        mView.showWheelProgressDialog(progress, "正在转格式...");
                    }
                }, throwable -> {
                    // An exception thrown from the job closes the dialog and shows a generic toast
                    // instead of going through the result codes.
                    mView.closeWheelProgressDialog();
                    mView.showToast("执行失败");
                }));
    }

    public void loadLocalAudioFiles(Context context, boolean filterAudio, List<String> dirs) {
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<LocalAudioFileBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
                // The scanner helper builds the whole list on the worker, and the view receives it
                // in a single onNext.
                emitter.onNext(AudioFileScanner.scanAudioPaths(context, filterAudio, dirs));
                emitter.onComplete();
            }
        }).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<LocalAudioFileBean>>(mView) {
            @Override
            public void onNext(List<LocalAudioFileBean> list) {
                mView.showAudioFiles(list);
            }

            @Override
            public void onError(Throwable e) {
                // On error the view still gets a callback, with an empty list, and then the stack
                // trace is printed.
                mView.showAudioFiles(new ArrayList<>());
                e.printStackTrace();
            }
        }));
    }

    /**
     * 扫描本地音频：媒体库 + 指定目录
     */
    public void scanLocalAudio(Context context, boolean audioOnly, List<ScanPathBean> scanPaths) {
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<LocalAudioFileBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
                // One list gathers the media-library rows first and the directory results after
                // them. The results of the two phases are not deduplicated against each other, so
                // a file found by both appears twice.
                List<LocalAudioFileBean> list = new ArrayList<>();
                // The query has no projection and no selection, and sorts on the is_music column.
                // Columns are read by name with getColumnIndexOrThrow; if a column is absent it
                // throws, and the stream goes to onError.
                Cursor cursor = App.getContext().getContentResolver()
                        .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "is_music");
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        LocalAudioFileBean bean = new LocalAudioFileBean();
                        String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        // A row whose _data path no longer exists on disk is skipped before any
                        // other column is read.
                        if (FileUtils.isFileExists(path)) {
                            String name = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(path));
                            // The suffix helper is applied to the path. The format check sees
                            // that result.
                            String format = FileNameUtils.getExtension(path);
                            // A media row is kept only with a non-blank name, a format UserCache
                            // accepts and, checked below, a size above 0. A row reporting size 0
                            // is dropped even if its file exists.
                            if (!FileNameUtils.isBlankName(name) && UserCache.isSupportedAudioFormat(format)) {
                                bean.path = path;
                                bean.name = name;
                                bean.duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
                                bean.size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                                // Media rows fill create_time and edit_time from date_added and
                                // date_modified. The directory phases below fill createTime from
                                // lastModified instead.
                                bean.create_time = cursor.getLong(cursor.getColumnIndexOrThrow("date_added"));
                                bean.edit_time = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                                if (bean.size > 0L) {
                                    list.add(bean);
                                }
                            }
                        }
                    }
                    cursor.close();
                }
                // A copy of the media library results is posted to the view on the main
                // thread, before the directory walk. The walk's results arrive again through
                // onNext at the end.
                List<LocalAudioFileBean> mediaList = new ArrayList<>(list);
                AndroidSchedulers.mainThread().scheduleDirect(() -> mView.showAudioFiles(mediaList));
                // Progress 5 marks the end of the media-library phase. The pre-30 walk below posts
                // only values above 5.
                AndroidSchedulers.mainThread().scheduleDirect(() -> mView.showScanProgress(5, ""));
                new StringBuilder().append("list总数量=").append(list.size());
                // From API 30 up, the walk goes through Storage Access Framework document trees
                // under Android/data and posts no further progress. Below 30 it walks java.io.File
                // trees from each scan path, with progress.
                if (Build.VERSION.SDK_INT >= 30) {
                    // Android 11 及以上通过 SAF 遍历 Android/data
                    String dataDir = UriUtils.ROOT_PATH + "Android/data";
                    // fromTreeUri opens Android/data as a document tree, and listFiles returns its
                    // direct children. Every directory among those children is queued without
                    // checking against the scan paths.
                    DocumentFile[] children = DocumentFile.fromTreeUri(context, Uri.parse(UriUtils.toTreeUriString(dataDir))).listFiles();
                    // This is a breadth-first queue: removeFirst takes the oldest entry, and
                    // matched subdirectories are appended at the end.
                    LinkedList<DocumentFile> dirs = new LinkedList<>();
                    for (DocumentFile child : children) {
                        if (child.isDirectory()) {
                            dirs.add(child);
                        }
                    }
                    new StringBuilder().append("listdir.size()A:").append(dirs.size());
                    while (!dirs.isEmpty()) {
                        DocumentFile dir = dirs.removeFirst();
                        new StringBuilder().append("tempfileA:").append(dir.getName());
                        for (DocumentFile file : dir.listFiles()) {
                            // 是否位于需要扫描的路径上
                            Iterator<ScanPathBean> iterator = scanPaths.iterator();
                            // matched becomes 1 when either document Uri string contains the
                            // other. This covers folders on the way down to a scan path as well as
                            // anything beneath one. It stays 0 when no scan path matches, which
                            // includes an empty scanPaths list.
                            int matched;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    matched = 0;
                                    break;
                                }
                                String scanUri = UriUtils.toDocumentUriString(iterator.next().path);
                                if (file.getUri().toString().contains(scanUri) || scanUri.contains(file.getUri().toString())) {
                                    matched = 1;
                                    break;
                                }
                            }
                            // matched only decides whether a subdirectory is queued. Files in
                            // every directory that is visited are checked whatever their matched
                            // value.
                            if (file.isDirectory()) {
                                if (matched != 0) {
                                    dirs.add(file);
                                }
                            } else {
                                String name = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(file.getName()));
                                // The name comes from the document name. The format comes from the
                                // path of the File that uri2File resolves for the document Uri.
                                String format = FileUtils.getFileExtension(UriUtils.uri2File(file.getUri()).getPath());
                                // With audioOnly set, a file needs a non-blank name and a
                                // supported format. Without it, any file whose name does not end
                                // in .dat or .x3m is taken, and no format check is done.
                                if (audioOnly) {
                                    if (!FileNameUtils.isBlankName(name) && UserCache.isSupportedAudioFormat(format)) {
                                        LocalAudioFileBean bean = new LocalAudioFileBean();
                                        // SAF results carry a Uri and no path, and importLocalFile
                                        // falls back to this Uri when the path is empty. No size
                                        // filter, type or createTime is applied in this branch.
                                        bean.uri = file.getUri();
                                        bean.name = name;
                                        // The duration is read once for each accepted file through
                                        // its Uri, on this worker thread.
                                        bean.duration = FileExistUtils.getUriDuration(context, file.getUri());
                                        bean.size = file.length();
                                        list.add(bean);
                                    }
                                } else if (!file.getName().endsWith(".dat") && !file.getName().endsWith(".x3m")) {
                                    LocalAudioFileBean bean = new LocalAudioFileBean();
                                    bean.uri = file.getUri();
                                    bean.name = name;
                                    bean.duration = FileExistUtils.getUriDuration(context, file.getUri());
                                    bean.size = file.length();
                                    list.add(bean);
                                }
                            }
                        }
                    }
                } else {
                    // pendingDirs collects subdirectories of the scan roots for the walk after the
                    // root pass. countDirs is used only by the counting pass.
                    LinkedList<File> pendingDirs = new LinkedList<>();
                    LinkedList<File> countDirs = new LinkedList<>();
                    // 先统计目录总数，用于计算进度
                    int total = 0;
                    for (ScanPathBean scanPath : scanPaths) {
                        File dir = new File(scanPath.path);
                        if (FileExistUtils.isExistingDirectory(dir)) {
                            File[] files = dir.listFiles();
                            // listFiles returns null when listing fails. A root with a null or
                            // empty listing is skipped here and in the scanning pass alike, so
                            // both passes count the same roots.
                            if (files != null && files.length > 0) {
                                total++;
                                for (File child : dir.listFiles()) {
                                    if (child.isDirectory()) {
                                        countDirs.add(child);
                                    }
                                }
                            }
                        }
                    }
                    // The counting walk is breadth-first. A directory whose listing is null still
                    // adds 1 to total but contributes no children.
                    while (!countDirs.isEmpty()) {
                        File dir = countDirs.removeFirst();
                        total++;
                        File[] childFiles = dir.listFiles();
                        if (childFiles == null) {
                            continue;
                        }
                        for (File child : childFiles) {
                            if (child.isDirectory()) {
                                countDirs.add(child);
                            }
                        }
                    }
                    new StringBuilder().append("总数量=").append(total);
                    // scanned rises once for each counted root and once for each directory taken
                    // from pendingDirs, which mirrors how total was built. If the tree does not
                    // change between the passes, scanned ends equal to total.
                    int scanned = 0;
                    for (ScanPathBean scanPath : scanPaths) {
                        File dir = new File(scanPath.path);
                        if (FileExistUtils.isExistingDirectory(dir)) {
                            File[] files = dir.listFiles();
                            if (files != null && files.length > 0) {
                                scanned++;
                                new StringBuilder().append("单数量=").append(scanned);
                                // Progress is a truncated percentage. With total 5, the first root
                                // gives 20, which is posted. With total 40, the first root gives
                                // 2, which is not posted.
                                int progress = (int) ((double) scanned / total * 100.0);
                                new StringBuilder().append("经度值=").append(progress);
                                if (progress > 5) {
                                    // Each post is a separate main-thread task that captures this
                                    // iteration's progress value.
                                    AndroidSchedulers.mainThread().scheduleDirect(() -> mView.showScanProgress(progress, ""));
                                }
                                for (File child : dir.listFiles()) {
                                    // Only files directly inside a root are checked here. Its
                                    // subdirectories go to pendingDirs for the walk below.
                                    if (!child.isDirectory()) {
                                        String name = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(child.getPath()));
                                        String format = FileNameUtils.getExtension(child.getPath());
                                        if (audioOnly) {
                                            if (!FileNameUtils.isBlankName(name) && UserCache.isSupportedAudioFormat(format)) {
                                                LocalAudioFileBean audioBean = new LocalAudioFileBean();
                                                audioBean.path = child.getPath();
                                                audioBean.name = name;
                                                audioBean.duration = FileExistUtils.getFileDuration(context, child);
                                                audioBean.size = child.length();
                                                // Only files directly inside a root get the root's
                                                // type. Files found deeper in the tree have no type
                                                // set.
                                                audioBean.type = scanPath.type;
                                                audioBean.createTime = child.lastModified();
                                                list.add(audioBean);
                                            }
                                        } else if (!child.getPath().contains(".dat")
                                                && !child.getPath().endsWith(".x3m")) {
                                            LocalAudioFileBean audioBean = new LocalAudioFileBean();
                                            audioBean.path = child.getPath();
                                            audioBean.name = name;
                                            audioBean.type = scanPath.type;
                                            audioBean.duration = FileExistUtils.getFileDuration(context, child);
                                            audioBean.size = child.length();
                                            audioBean.createTime = child.lastModified();
                                            list.add(audioBean);
                                        }
                                    } else {
                                        pendingDirs.add(child);
                                    }
                                }
                            }
                        }
                    }
                    // Only the nested walk is inside this try. An exception here stops the walk,
                    // but the files gathered so far are still emitted. An exception in the earlier
                    // phases goes to onError, and the view then gets an empty list.
                    try {
                        while (!pendingDirs.isEmpty()) {
                            File dir = pendingDirs.removeFirst();
                            scanned++;
                            new StringBuilder().append("单数量=").append(scanned);
                            int progress = (int) ((double) scanned / total * 100.0);
                            new StringBuilder().append("经度值=").append(progress);
                            if (progress > 5) {
                                AndroidSchedulers.mainThread().scheduleDirect(() -> mView.showScanProgress(progress, ""));
                            }
                            // A directory whose listing is null is skipped after its progress has
                            // been counted.
                            File[] childFiles = dir.listFiles();
                            if (childFiles == null) {
                                continue;
                            }
                            for (File child : childFiles) {
                                if (child.isDirectory()) {
                                    // Every directory and file visited in this walk is printed to
                                    // standard output.
                                    System.out.println("文件夹:" + child.getAbsolutePath());
                                    pendingDirs.add(child);
                                } else {
                                    System.out.println("文件:" + child.getAbsolutePath());
                                    String name = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(child.getPath()));
                                    // Here the format comes from FileUtils.getFileExtension on the
                                    // path, while the root pass uses FileNameUtils.getExtension.
                                    String format = FileUtils.getFileExtension(child.getPath());
                                    if (audioOnly) {
                                        if (!FileNameUtils.isBlankName(name) && UserCache.isSupportedAudioFormat(format)) {
                                            LocalAudioFileBean bean = new LocalAudioFileBean();
                                            bean.path = child.getPath();
                                            bean.name = name;
                                            bean.duration = FileExistUtils.getFileDuration(context, child);
                                            bean.size = child.length();
                                            bean.createTime = child.lastModified();
                                            list.add(bean);
                                        }
                                    } else if (!child.getPath().contains(".dat") && !child.getPath().endsWith(".x3m")) {
                                        LocalAudioFileBean bean = new LocalAudioFileBean();
                                        bean.path = child.getPath();
                                        bean.name = name;
                                        bean.duration = FileExistUtils.getFileDuration(context, child);
                                        bean.size = child.length();
                                        bean.createTime = child.lastModified();
                                        list.add(bean);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        new StringBuilder().append("异常=").append(e.toString());
                    }
                }
                // This emission carries the combined list, including the media rows already posted
                // before the walk, so the view's earlier list is followed by the full one.
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<LocalAudioFileBean>>(mView) {
            @Override
            public void onNext(List<LocalAudioFileBean> list) {
                mView.showAudioFiles(list);
            }

            @Override
            public void onError(Throwable e) {
                // On error the view gets an empty list, the same as the other scan methods.
                mView.showAudioFiles(new ArrayList<>());
                e.printStackTrace();
            }
        }));
    }

    public void loadAudioByPaths(Context context, List<String> dirs) {
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<LocalAudioFileBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
                // The folder scan helper lists the given directories on the worker and delivers
                // one list.
                emitter.onNext(AudioFileScanner.scanAudioFolders(context, dirs));
                emitter.onComplete();
            }
        }).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<LocalAudioFileBean>>(mView) {
            @Override
            public void onNext(List<LocalAudioFileBean> list) {
                mView.showAudioFiles(list);
            }

            @Override
            public void onError(Throwable e) {
                mView.showAudioFiles(new ArrayList<>());
                e.printStackTrace();
            }
        }));
    }

    /**
     * 导入本地音频到文件库
     */
    public void importLocalFile(LocalAudioFileBean bean) {
        // The copy and the insert both run on the worker, and the stream emits exactly one
        // Boolean.
        addSubscribe(Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    // The stored title is the bean's name exactly as given. importFile strips an
                    // extension from the name instead.
                    String name = bean.getName();
                    String path = bean.getPath();
                    String suffix = FileNameUtils.getExtension(TextUtils.isEmpty(path)
                            ? UriUtils.getDocumentFile(App.getContext(), bean.getUri().toString()).getName() : path);
                    // The copy is named by a digest of a generated id, so each import gets its
                    // own target path.
                    String targetPath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + "." + suffix;
                    boolean copied;
                    // When there is no file path, the source is copied from its document Uri. In
                    // that case the suffix comes from the document name.
                    if (TextUtils.isEmpty(bean.getPath())) {
                        // 没有路径时通过 Uri 复制
                        DocumentFile documentFile = UriUtils.getDocumentFile(App.getContext(), bean.getUri().toString());
                        // copyToFile writes the document's content into the new target File. Its
                        // boolean result decides whether a record is written.
                        copied = ContentUriUtils.copyToFile(App.getContext(), documentFile, new File(targetPath));
                    } else {
                        // blankj FileUtils.copy reports failure through its false return value.
                        copied = FileUtils.copy(path, targetPath);
                    }
                    // When the copy fails, no record is inserted and the subscriber shows the
                    // failure toast.
                    if (!copied) {
                        emitter.onNext(Boolean.FALSE);
                        emitter.onComplete();
                        return;
                    }
                    AudioFileBean audioFileBean = new AudioFileBean();
                    // This record gets no folder id or name, unlike the records built by
                    // importFile and insertAudioRecord.
                    audioFileBean.setUserId(UserCache.getUserId());
                    audioFileBean.setCreateTime(System.currentTimeMillis());
                    audioFileBean.setModifiedTime(System.currentTimeMillis());
                    audioFileBean.setTitle(name);
                    // The size and file name come from the copied target rather than from the
                    // source bean.
                    audioFileBean.setFileSize(FileUtils.getFileLength(targetPath));
                    // The duration is read from the copied target.
                    audioFileBean.setDuration(AudioUtils.getDuration(targetPath));
                    audioFileBean.setUploadCloudStatus(0);
                    audioFileBean.setFileName(FileNameUtils.getFileName(targetPath));
                    audioFileBean.setFileLocalPath(targetPath);
                    audioFileBean.setShowStatus(1);
                    audioFileBean.setFileSource(3);
                    // The insert result is not checked. TRUE follows any insert that returns
                    // without throwing.
                    DBAudioFileUtils.insertFile(audioFileBean);
                    emitter.onNext(Boolean.TRUE);
                    emitter.onComplete();
                }).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Boolean>(mView) {
            @Override
            public void onNext(Boolean success) {
                // The loading dialog closed here is not opened by this method.
                mView.dismissLoadingDialogOfNoCancelable();
                if (success) {
                    // The success toast text depends on the running package name: two specific
                    // package names get the longer wording.
                    if (!App.getContext().getPackageName().equals("com.sample.firstapp")
                            && !App.getContext().getPackageName().equals("com.sample.secondapp")) {
                        mView.showToast("已成功导入");
                    } else {
                        mView.showToast("已成功导入至文件库");
                    }
                    // After the refresh event, the view opens the folder id that UserCache reports
                    // as the last one.
                    EventBus.getInstance().post(new RefreshEvent(true));
                    mView.openFolder(UserCache.getLastFolderId());
                } else {
                    mView.showToast("执行失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer handles the error first, and then the dialog is closed.
                super.onError(e);
                mView.dismissLoadingDialogOfNoCancelable();
            }
        }));
    }

    /**
     * 提取伴奏
     */
    public void extractAccompaniment(String name, String inPath, String outPath) {
        // The dialog opens at 0, and the callback below replaces its value as statistics arrive.
        mView.showWheelProgressDialog(0, "正在提取伴奏，请稍后...");
        // The media info is read on the calling thread, before the job is subscribed. The progress
        // callback then posts to the view on the main thread.
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(inPath);
        // The callback goes on the static Config before the job is subscribed. A job started later
        // in this class replaces it.
        Config.enableStatisticsCallback(progress -> {
            if (mediaInfo == null) {
                return;
            }
            new StringBuilder().append(String.format("cur time: %d", Integer.valueOf(progress.getTime()))).append("total time: ")
                    .append(mediaInfo.getDuration());
            // For example, time 45000 over duration 90000 gives 50. The value is truncated before
            // it is posted.
            int percent = (int) ((double) progress.getTime() / mediaInfo.getDuration().longValue() * 100.0);
            // These updates are posted to the main thread directly because they do not travel
            // through the stream.
            AndroidSchedulers.mainThread().scheduleDirect(() -> mView.showWheelProgressDialog(percent, "正在提取伴奏，请稍后..."));
        });
        addSubscribe(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    // Success requires FFmpeg to return 0 and the output to exist. The insert
                    // result is ignored, so 0 is emitted even when no record is written.
                    if (FFmpegUtils.execute(FFmpegCommands.extractAccompaniment(inPath, outPath)) == 0 && FileExistUtils.isFileExists(outPath)) {
                        // The record's title is the name as passed in, with 0 as the file source.
                        insertAudioRecord(name, outPath, 0);
                        emitter.onNext(0);  // extract success
                        emitter.onComplete();
                    } else {
                        emitter.onNext(-1);  // extract fail
                        emitter.onComplete();
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> {
                    // The dialog closes for any emitted item. Here 0 means success, while
                    // convertFormat uses 1.
                    mView.closeWheelProgressDialog();
                    if (o instanceof Integer) {
                        Integer result = (Integer) o;
                        if (result == 0) {
                            mView.showToast("提取伴奏成功，已保存至文件列表");
                            mView.showAccompanimentResult();
                        } else {
                            mView.showToast("提取伴奏失败");
                        }
                    }
                }, throwable -> {
                    mView.closeWheelProgressDialog();
                    mView.showToast("执行失败");
                }));
    }

    /**
     * 音频倒放
     */
    public void reverseAudio(String name, String inPath, String outPath) {
        // Same flow as extractAccompaniment: open the dialog, install a static statistics
        // callback, then run one FFmpeg command on the worker.
        mView.showWheelProgressDialog(0, "正在倒放音频，请稍后...");
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(inPath);
        Config.enableStatisticsCallback(progress -> {
            if (mediaInfo == null) {
                return;
            }
            new StringBuilder().append(String.format("cur time: %d", Integer.valueOf(progress.getTime()))).append("total time: ")
                    .append(mediaInfo.getDuration());
            // The percentage is elapsed over duration, truncated. For example, 20000 over 80000
            // gives 25.
            int percent = (int) ((double) progress.getTime() / mediaInfo.getDuration().longValue() * 100.0);
            AndroidSchedulers.mainThread().scheduleDirect(() -> mView.showWheelProgressDialog(percent, "正在倒放音频，请稍后..."));
        });
        addSubscribe(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    // Needs a 0 return value and an existing output. The insert result is not
                    // checked before 0 is emitted.
                    if (FFmpegUtils.execute(FFmpegCommands.reverse(inPath, outPath)) == 0 && FileExistUtils.isFileExists(outPath)) {
                        // The record keeps the raw name and file source 0.
                        insertAudioRecord(name, outPath, 0);
                        emitter.onNext(0);  // reverse success
                        emitter.onComplete();
                    } else {
                        emitter.onNext(-1);  // reverse fail
                        emitter.onComplete();
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> {
                    // The dialog closes for any item, and only 0 counts as success.
                    mView.closeWheelProgressDialog();
                    if (o instanceof Integer) {
                        Integer result = (Integer) o;
                        if (result == 0) {
                            mView.showToast("倒放音频成功，已保存至文件列表");
                            mView.showReverseResult();
                        } else {
                            mView.showToast("倒放音频失败");
                        }
                    }
                }, throwable -> {
                    mView.closeWheelProgressDialog();  // reverse dismiss
                    mView.showToast("执行失败");
                }));
    }

    /**
     * 上传音频到 OSS
     */
    public void uploadAudio(GetStsAccountBean bean, String localPath) {
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在上传音频\n请稍后...");
        // This subscription goes into the presenter's own container, so detaching the view
        // disposes it.
        addSubscribe(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    String suffix = FileNameUtils.getExtension(localPath);
                    String fileName = ToastUtils2.generateId() + "." + suffix;
                    String objectKey = bean.getFile_dir() + fileName;
                    OSSClient client = new OSSClient(App.getContext(), bean.getEndpoint(),
                            OssFactory.createCredentialProvider(bean.getAccesskey(), bean.getAccesskeysecret(), bean.getSecuritytoken()), OssFactory.createClientConfig());
                    PutObjectRequest request = new PutObjectRequest(bean.getBucketname(), objectKey, localPath);
                    request.setProgressCallback((putRequest, currentSize, totalSize) ->
                            emitter.onNext((double) (currentSize < 0L ? 0L : currentSize) / (totalSize < 1L ? 100L : totalSize)));
                    client.putObject(request);
                    emitter.onNext(objectKey);
                    emitter.onComplete();
                }).compose(RxSchedulers.applySchedulers()).subscribe(o -> {
                    if (o instanceof String) {
                        mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                        mView.onUploadSuccess(localPath, (String) o);
                    } else if (o instanceof Double) {
                        // 上传进度，不做展示
                        ((Double) o).doubleValue();
                    } else {
                        ErrorMessages.showError(-999999);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                    ToastUtils.show("执行失败:" + throwable.getMessage());
                }));
    }

    /**
     * 音频降噪
     */
    public void reduceNoise(String name, String inPath, String targetPath) {
        // 输出路径在此生成，未使用 targetPath
        String suffix = FileNameUtils.getExtension(inPath);
        // The output is the backup dir, an encoded generated id and the input's suffix. For
        // example, an input ending in .mp3 gives a .mp3 output.
        String outPath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + "." + suffix;
        mView.showWheelProgressDialog(0, "正在降噪，请稍后...");
        // The media info is read on the calling thread before the job starts, as in the other
        // FFmpeg jobs.
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(inPath);
        Config.enableStatisticsCallback(progress -> {
            if (mediaInfo == null) {
                return;
            }
            new StringBuilder().append(String.format("cur time: %d", Integer.valueOf(progress.getTime()))).append("total time: ")
                    .append(mediaInfo.getDuration());
            // For example, time 10000 over duration 40000 gives a percent of 25.
            int percent = (int) ((double) progress.getTime() / mediaInfo.getDuration().longValue() * 100.0);
            AndroidSchedulers.mainThread().scheduleDirect(() -> mView.showWheelProgressDialog(percent, "正在降噪，请稍后..."));
        });
        addSubscribe(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    // The job needs a 0 return value and the generated output file to exist.
                    if (FFmpegUtils.execute(FFmpegCommands.denoise(inPath, outPath)) == 0 && FileExistUtils.isFileExists(outPath)) {
                        // The title gets a prefix, and 9 is stored as the file source. The insert
                        // result is not checked.
                        insertAudioRecord("降噪-" + name, outPath, 9);
                        emitter.onNext(0);  // denoise success
                        emitter.onComplete();
                    } else {
                        emitter.onNext(-1);  // denoise fail
                        emitter.onComplete();
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> {
                    // The dialog closes for any item, and only 0 leads to the success toast and
                    // denoise result.
                    mView.closeWheelProgressDialog();  // denoise dismiss
                    if (o instanceof Integer) {
                        Integer result = (Integer) o;
                        if (result == 0) {
                            mView.showToast("降噪成功，已保存至文件列表");
                            mView.showDenoiseResult();
                        } else {
                            mView.showToast("音频降噪失败");
                        }
                    }
                }, throwable -> {
                    mView.closeWheelProgressDialog();  // denoise dismiss
                    mView.showToast("执行失败");
                }));
    }

    /**
     * 转换格式
     */
    public void transcodeAudio(String name, String inPath, String outPath) {
        // This method runs the same FFmpeg command as convertFormat. Here, though, progress goes
        // through scheduleDirect, success is 0, the insert result is not checked, and no tab
        // switch follows.
        mView.showWheelProgressDialog(0, "正在转换格式，请稍后...");
        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(inPath);
        Config.enableStatisticsCallback(progress -> {
            if (mediaInfo == null) {
                return;
            }
            new StringBuilder().append(String.format("cur time: %d", Integer.valueOf(progress.getTime()))).append("total time: ")
                    .append(mediaInfo.getDuration());
            int percent = (int) ((double) progress.getTime() / mediaInfo.getDuration().longValue() * 100.0);
            // Posted straight to the main thread, outside the stream's subscriber.
            AndroidSchedulers.mainThread().scheduleDirect(() -> mView.showWheelProgressDialog(percent, "正在转换格式，请稍后..."));
        });
        addSubscribe(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    if (FFmpegUtils.execute(FFmpegCommands.convert(inPath, outPath)) == 0 && FileExistUtils.isFileExists(outPath)) {
                        // Same title prefix and file source 7 as convertFormat.
                        insertAudioRecord("转格式-" + name, outPath, 7);
                        emitter.onNext(0);  // convert success
                        emitter.onComplete();
                    } else {
                        emitter.onNext(-1);  // convert fail
                        emitter.onComplete();
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> {
                    // The dialog closes for any item, and only 0 shows the format result.
                    mView.closeWheelProgressDialog();
                    if (o instanceof Integer) {
                        Integer result = (Integer) o;
                        if (result == 0) {
                            mView.showToast("转格式成功，已保存至文件列表");
                            mView.showFormatResult();
                        } else {
                            mView.showToast("转格式失败");
                        }
                    }
                }, throwable -> {
                    mView.closeWheelProgressDialog();
                    mView.showToast("执行失败");
                }));
    }

    /**
     * 导入文件到指定文件夹
     */
    public void importFile(Long folderId, String folderName, LocalAudioFileBean bean) {
        new StringBuilder().append("importFile").append(folderId);
        // Opens the non-cancelable dialog that every subscriber path, error included, closes.
        mView.showLoadingDialogOfNoCancelable();
        addSubscribe(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    String fileId = ToastUtils2.generateId();
                    // The suffix and the copy both use bean.getPath only. There is no Uri fallback
                    // here, unlike importLocalFile.
                    String suffix = FileNameUtils.getExtension(bean.getPath());
                    // The target is named as in importLocalFile: backup dir, encoded generated id
                    // and suffix.
                    String targetPath = StoragePaths.getBackupDir() + AuthCode.encode(fileId) + "." + suffix;
                    // When the copy fails, -888005 is emitted, and the subscriber passes it to
                    // ErrorMessages.showError.
                    if (!FileUtils.copy(bean.getPath(), targetPath)) {
                        emitter.onNext(-888005);  // copy failed
                        emitter.onComplete();
                        return;
                    }
                    AudioFileBean audioFileBean = new AudioFileBean();
                    audioFileBean.setUserId(UserCache.getUserId());
                    // The folder id and name come from the arguments rather than from UserCache.
                    audioFileBean.setFolderId(folderId);
                    audioFileBean.setFolderName(folderName);
                    audioFileBean.setCreateTime(System.currentTimeMillis());
                    audioFileBean.setModifiedTime(System.currentTimeMillis());
                    // The title drops the extension from the bean's name. The size is the source
                    // bean's size, while the duration is read from the copy through a player.
                    audioFileBean.setTitle(FileNameUtils.getFileNameNoExtension(bean.getName()));
                    audioFileBean.setFileSize(bean.getSize());
                    audioFileBean.setDuration(MediaExtractorUtils.getDurationByPlayer(targetPath));
                    audioFileBean.setUploadCloudStatus(0);
                    audioFileBean.setFileName(FileNameUtils.getFileName(targetPath));
                    audioFileBean.setFileLocalPath(targetPath);
                    audioFileBean.setUpdataStatus(0);
                    audioFileBean.setContentText("");
                    audioFileBean.setFileCloudUrl("");
                    audioFileBean.setShowStatus(1);
                    audioFileBean.setSwitchTextStatus(0);
                    audioFileBean.setFileSource(3);
                    // This emits whatever insertFile returns. The subscriber handles an Integer
                    // equal to 1 and a Long, which is the row id of the new record.
                    emitter.onNext(DBAudioFileUtils.insertFile(audioFileBean));
                    emitter.onComplete();
                }).compose(RxSchedulers.applySchedulers())
                .subscribe(o -> {
                    // The dialog is closed for any emitted item, before the item type is checked.
                    mView.dismissLoadingDialogOfNoCancelable();
                    if (o instanceof Integer) {
                        Integer result = (Integer) o;
                        // This path posts RefreshEvent(false) rather than true, followed by
                        // RecordStateEvent(1).
                        if (result.intValue() == 1) {
                            EventBus.getInstance().post(new RefreshEvent(false));
                            mView.showToast("导入成功");
                            EventBus.getInstance().post(new RecordStateEvent(1));
                            mView.openFolder(folderId);
                        } else if (result.intValue() == -888005) {
                            ErrorMessages.showError(-888005);
                        }
                    }
                    // A positive Long result posts the same events as the Integer success path and
                    // also opens folderId; a failed insert shows the failure toast.
                    if (o instanceof Long) {
                        long id = (Long) o;
                        if (id > 0) {
                            EventBus.getInstance().post(new RefreshEvent(false));
                            mView.showToast("导入成功");
                            EventBus.getInstance().post(new RecordStateEvent(1));
                            mView.openFolder(folderId);
                        } else {
                            mView.showToast("执行失败");
                        }
                    }
                }, throwable -> {
                    mView.dismissLoadingDialogOfNoCancelable();
                    mView.showToast("执行失败");
                }));
    }

    /**
     * 创建转文字订单，并刷新用户信息
     */
    public void createVoiceTextOrder(String voiceId) {
        // The dialog opened here is closed in onError. onNext does not close it.
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在提取文字\n马上就好...");
        // The order id is set in flatMap and read later in onNext. The holder lets both lambdas
        // share the value across the chained requests.
        AtomicReference orderId = new AtomicReference<>("");
        // The order request passes 2 as its second argument. handleResult unwraps the response
        // before flatMap. The user-detail request starts only after the order succeeds, and an
        // error in either request reaches onError.
        addSubscribe(DataManager.getInstance().addVoiceTextOrder(voiceId, 2).compose(RxSchedulers.handleResult())
                .flatMap((VoiceTextOrderAddBean bean) -> {
                    orderId.set(bean.getVoice_text_order_id());
                    return DataManager.getInstance().getUserDetail().compose(RxSchedulers.handleResult());
                }).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                // The error message goes straight into the toast.
                mView.showToast(e.getMessage());
            }

            @Override
            public void onNext(UserDetailBean bean) {
                // The fresh user detail is cached and announced on the bus before the view
                // receives the order id.
                UserCache.saveUserDetail(bean);
                EventBus.getInstance().post(new UserUpdateEvent());
                // The order id is the value captured in flatMap, or "" if nothing was set.
                mView.onSwitchOrderCreated((String) orderId.get());
            }
        }));
    }

    public void requestStsAccount(String localPath) {
        // The dialog opened here is closed in onError. On success it is left to the view's
        // callback.
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在上传音频\n请稍后...");
        addSubscribe(DataManager.getInstance().getStsAccount().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(null) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.dismissLoadingCustomMsgDialogOfNoCancelable();
            }

            @Override
            public void onNext(GetStsAccountBean bean) {
                // The account bean carries the endpoint, bucket, file_dir and credential fields
                // that uploadAudio reads.
                mView.onStsAccountLoaded(bean, localPath);
            }
        }));
    }

    public final void registerEvents() {
        addSubscribe(EventBus.getInstance().toObservable(ConvertFormatEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            new StringBuilder().append("event.getFromType():").append(event.getFromType());
            // Only fromType 1 starts convertFormat. Since the subscription observes on the main
            // thread, the dialog call inside convertFormat runs there.
            if (event.getFromType() == 1) {
                convertFormat(event.getInPath(), event.getOutPath(), event.getName());
            }
        }));
        addSubscribe(EventBus.getInstance().toObservable(ValueHolder.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            // The event's value must exactly equal this activity-name string for the view to be
            // told.
            if (event.getValue().equals("SelecFileActivity")) {
                mView.onFileSelected();
            }
        }));
        addSubscribe(EventBus.getInstance().toObservable(StatusEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> mView.handleNotify(event.getData())));
    }

    public AudioFileBean createAudioFileRecord(String path, int fileSource) {
        // Runs entirely on the caller's thread, including the duration read and the insert.
        AudioFileBean bean = new AudioFileBean();
        bean.setUserId(UserCache.getUserId());
        bean.setCreateTime(System.currentTimeMillis());
        bean.setModifiedTime(System.currentTimeMillis());
        // Title and file name are both the full file name, extension included.
        bean.setTitle(FileNameUtils.getFileName(path));
        bean.setFileSize(FileUtils.getFileLength(path));
        bean.setDuration(AudioUtils.getDuration(path));
        bean.setFileName(FileNameUtils.getFileName(path));
        bean.setFileLocalPath(path);
        bean.setFolderName(UserCache.getSelectedFolderName());
        // The folder comes from the selection held in UserCache.
        bean.setFolderId(UserCache.getSelectedFolderId());
        bean.setShowStatus(1);
        bean.setFileSource(fileSource);
        // The insert result is discarded, and the bean built here is returned whether or not a row
        // was written.
        DBAudioFileUtils.insertFile(bean);
        EventBus.getInstance().post(new RefreshEvent(true));
        return bean;
    }

    /**
     * 把处理结果写入数据库，返回记录 id
     */
    public final long insertAudioRecord(String title, String path, int fileSource) {
        // Runs on the caller's thread. The FFmpeg jobs call it from their worker, so the insert
        // and the bus posts happen there.
        AudioFileBean bean = new AudioFileBean();
        bean.setUserId(UserCache.getUserId());
        // The record uses the selected folder, while the SharePageEvent below carries the last
        // folder id and name.
        bean.setFolderId(UserCache.getSelectedFolderId());
        bean.setFolderName(UserCache.getSelectedFolderName());
        bean.setCreateTime(System.currentTimeMillis());
        bean.setModifiedTime(System.currentTimeMillis());
        bean.setTitle(title);
        bean.setFileSize(FileUtils.getFileLength(path));
        // The duration is read with a player from the file at path. That file must already exist,
        // which is why callers check for it first.
        bean.setDuration(MediaExtractorUtils.getDurationByPlayer(path));
        bean.setUploadCloudStatus(0);
        bean.setFileName(FileNameUtils.getFileName(path));
        bean.setFileLocalPath(path);
        bean.setUpdataStatus(0);
        bean.setContentText("");
        bean.setFileCloudUrl("");
        bean.setShowStatus(1);
        bean.setSwitchTextStatus(0);
        bean.setFileSource(fileSource);
        // Returns the insert result unchanged, and convertFormat treats a value above 0 as
        // success.
        long insertFile = DBAudioFileUtils.insertFile(bean);
        // Both events are posted after the insert whatever its result.
        EventBus.getInstance().post(new SharePageEvent(UserCache.getLastFolderId(), UserCache.getLastFolderName()));
        EventBus.getInstance().post(new RefreshEvent(true));
        return insertFile;
    }

    public void addVoiceCloud(String title, String fileName, String fileUrl, String fileSize, String duration, String format, String md5, String remark) {
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在提取文字\n马上就好...");
        // The cloud record request passes 4 as its last argument. handleResult unwraps the
        // response before onNext.
        addSubscribe(DataManager.getInstance().addVoiceCloud(title, fileName, fileUrl, fileSize, duration, format, md5, remark, 4).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudAddBean>(null) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.dismissLoadingCustomMsgDialogOfNoCancelable();
            }

            @Override
            public void onNext(VoiceCloudAddBean bean) {
                // Only the voice id from the response reaches the view. On success the dialog is
                // left open.
                mView.onVoiceCloudAdded(bean.getVoice_id());
            }
        }));
    }

    public void getVoiceTextOrderDetail(String orderId, String voiceId, boolean autoShow) {
        new StringBuilder().append("voicetextorder_id:").append(orderId);
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在提取文字\n马上就好...");
        // The order id and voice id are passed to the request in voiceId, orderId order.
        addSubscribe(DataManager.getInstance().getVoiceTextOrderDetail(voiceId, orderId).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceTextOrderDetailBean>(null) {
            @Override
            public void onNext(VoiceTextOrderDetailBean bean) {
                // The autoShow flag is passed through unchanged for the view to act on.
                mView.showVoiceTextOrderDetail(bean, autoShow);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.dismissLoadingCustomMsgDialogOfNoCancelable();
            }
        }));
    }

    @Override
    public void loadAllAudioFiles() {
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<LocalAudioFileBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
                // The query helper returns the whole list at once, off the main thread.
                emitter.onNext(AudioFileScanner.queryAudioFiles());
                emitter.onComplete();
            }
        }).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<LocalAudioFileBean>>(mView) {
            @Override
            public void onNext(List<LocalAudioFileBean> list) {
                mView.showAudioFiles(list);
            }

            @Override
            public void onError(Throwable e) {
                // On error the view gets an empty list, so the view still receives a callback.
                mView.showAudioFiles(new ArrayList<>());
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void requestStoragePermission() {
        // requestEach emits one Permission per name, so the view can get two callbacks. For
        // example, read may be granted while write is denied.
        addSubscribe(rxPermissions.requestEach("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE").compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
            @Override
            public void onNext(Permission permission) {
                // A granted permission calls onPermissionGranted, once per granted name.
                if (permission.granted) {
                    mView.onPermissionGranted();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // A denial with a rationale to show goes to onStoragePermissionDenied. A
                    // denial without one shows the permission string resource as a toast instead.
                    mView.onStoragePermissionDenied();
                } else {
                    ToastUtils.show(mView.getViewContext().getResources()
                            .getString(R.string.permission_refuse_write_and_read));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On a stream error the view is treated as denied, after the base observer has
                // handled the error.
                mView.onStoragePermissionDenied();
            }
        }));
    }
}
