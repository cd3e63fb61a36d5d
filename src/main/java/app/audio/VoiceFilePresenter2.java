/*
 * Drives a home screen of audio files by turning user actions and app-wide bus events into calls
 * on the attached view. Long tasks run in Rx observables whose emitters send mixed values: a
 * Double for progress, a String for a finished path or key, an Integer for an error code. The
 * matching on*Result handlers branch on that runtime type. Uploading is a chain: upload fetches
 * STS credentials, then startUpload and uploadToOss put the file into OSS, then fetchShareLink
 * registers it with the server, saves the returned id locally and fetches a share URL. attachView
 * must run first, because it sets mView and subscribes to the bus, and every subscription goes
 * through addSubscribe.
 */
package app.audio;

import base.BasePresenter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import bus.EventBus;

import app.state.AudioUpdateEvent;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetAdBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GoodsDetailForeverBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.arthenica.mobileffmpeg.Config;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import app.contract.HomeContract;

import app.core.AppBootstrap;
import cn.zalmevex.speechtotext.record.R;

import dialog.AccountUtils;
import dialog.ShareDialog;

import constants.ErrorMessages;

import event.DeleteEvent;
import event.RefreshEvent;

import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import home.HomeEvent;
import home.LogoutEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.value.UserUpdateEvent;

import network.NetworkEvent;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import oss.OssFactory;

import zlc.season.rxdownload4.Progress;
import zlc.season.rxdownload4.RxDownloadKt;

import playback.LoadingEvent;
import playback.PlaybackEvent;

import app.config.AppConfig2;

import user.UserManager;

import app.media.AudioUtils;
import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.ToastUtils;

/**
 * Every callback here dereferences mView, so the presenter is only usable between attachView and
 * the base class teardown.
 */
public class VoiceFilePresenter2 extends BasePresenter<HomeContract.View2> implements HomeContract.Presenter {


    /**
     * Bus handler. subscribeEvents observes on the main thread, so calling into the view here is
     * allowed; the login and logout handlers below do the same VIP redraw.
     */
    private void onHomeEvent(HomeEvent event) throws Exception {
        mView.showVipView();
    }

    private void onLoginEvent(UserUpdateEvent event) throws Exception {
        mView.showVipView();
    }

    private void onLogoutEvent(LogoutEvent event) throws Exception {
        mView.showVipView();
    }

    /**
     * The flag carried by RefreshEvent is ignored, so a bus-driven reload never shows the loading
     * dialog.
     */
    private void onRefreshRequested(RefreshEvent event) throws Exception {
        refreshList(false);
    }

    /**
     * Deletion requested elsewhere takes the same path as a direct deleteFile call, including the
     * loading dialog and the list reload on success.
     */
    private void onDeleteRequested(DeleteEvent event) throws Exception {
        deleteFile(event.getAudioFile());
    }

    private void onNetworkEvent(NetworkEvent event) throws Exception {
        mView.onRetry();
    }

    private void onLoadingEvent(LoadingEvent event) throws Exception {
        mView.onLoadFinished();
    }

    private void onPlaybackEvent(PlaybackEvent event) throws Exception {
        mView.updatePlayback(event.getPath());
    }

    /**
     * Reached only from the share dialog's confirm button, so the system permission prompt always
     * follows the explanation dialog.
     */
    private void onPermissionGranted(View view) {
        requestWritePermission(view);
    }

    /**
     * If read permission is missing and an earlier refusal was recorded by requestWritePermission,
     * the explanation dialog is skipped and only a toast is shown.
     */
    public void showSharePopup(View view) {
        boolean isRefuse = (boolean) AppConfig2.getPref("is_refuse_write_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):")
                .append(rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isRefuse) {
            ToastUtils.show(mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
            return;
        }
        // The dialog is built once and reused. The listener is set again on every call so that it
        // captures the current view argument.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        }
        shareDialog.setOnDialogClickListener(() -> onPermissionGranted(view));
        shareDialog.show();
    }



    /**
     * Public and lazily created by showSharePopup; stays null until the first share attempt
     * without storage permission.
     */
    public ShareDialog shareDialog;
    /**
     * With storage permission the submit view opens at once; without it the user first sees the
     * explanation dialog.
     */
    @Override
    public void onShareClick(View view) {
        if (AccountUtils.hasStoragePermission()) {
            mView.showSubmit(view);
        } else {
            showSharePopup(view);
        }
    }

    /**
     * requestEach emits one Permission result per requested permission, and here only
     * WRITE_EXTERNAL_STORAGE is requested.
     */
    public final void requestWritePermission(View view) {
        addSubscribe(rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<com.tbruyelle.rxpermissions2.Permission>(mView) {
                    @Override
                    public void onNext(com.tbruyelle.rxpermissions2.Permission permissionResult) {
                        // There are three outcomes: granted opens submit, denied-but-askable only
                        // records the refusal, and permanently denied shows a toast as well. Both
                        // denial branches set the flag that showSharePopup checks on the next
                        // attempt.
                        if (permissionResult.granted) {
                            mView.showSubmit(view);
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }




    /**
     * Each event type gets its own subscription, switched to the main thread and registered with
     * addSubscribe so it is disposed with the presenter. attachView calls this once; a second call
     * would run every handler twice per event.
     */
    public final void subscribeEvents() {
        addSubscribe(EventBus.getDefault()
                .observe(HomeEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(v -> onHomeEvent(v)));
        addSubscribe(EventBus.getDefault()
                .observe(UserUpdateEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(v -> onLoginEvent(v)));
        addSubscribe(EventBus.getDefault()
                .observe(LogoutEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(v -> onLogoutEvent(v)));
        addSubscribe(EventBus.getDefault()
                .observe(RefreshEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(v -> onRefreshRequested(v)));
        addSubscribe(EventBus.getDefault()
                .observe(DeleteEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(v -> onDeleteRequested(v)));
        addSubscribe(EventBus.getDefault()
                .observe(NetworkEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(v -> onNetworkEvent(v)));
        addSubscribe(EventBus.getDefault()
                .observe(LoadingEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(v -> onLoadingEvent(v)));
        addSubscribe(EventBus.getDefault()
                .observe(PlaybackEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(v -> onPlaybackEvent(v)));
    }

    /**
     * Casting to double before dividing prevents integer division from truncating to 0. For
     * example, 512 of 2048 bytes emits 0.25, which onUploadResult shows as 25.
     */
    private void onUploadProgress(io.reactivex.ObservableEmitter emitter, PutObjectRequest request, long currentSize, long totalSize) {
        new StringBuilder().append("上传进度: currentSize:").append(currentSize).append("------totalSize:")
                .append(totalSize);
        //上传进度
        emitter.onNext((double) (currentSize) / totalSize);
    }

    /**
     * The object key is the STS file_dir joined directly to the local file name; for example,
     * "voice/" and "a.mp3" give "voice/a.mp3". The client is built per upload from the temporary
     * STS key, secret and token. Any exception from putObject leaves the create lambda and reaches
     * onUploadError.
     */
    private void uploadToOss(AudioFileBean audioFile, GetStsAccountBean stsAccountBean, io.reactivex.ObservableEmitter emitter) throws Exception {
        String name = FileNameUtils.getFileName(audioFile.getFileLocalPath());
        String key = stsAccountBean.getFile_dir() + name;
        OSSClient oss = new OSSClient(AppBootstrap.getApp().getApplicationContext(), stsAccountBean.getEndpoint(),
                OssFactory.createCredentialProvider(stsAccountBean.getAccesskey(),
                        stsAccountBean.getAccesskeysecret(),
                        stsAccountBean.getSecuritytoken()),
                OssFactory.createClientConfig());
        //发起上传任务
        PutObjectRequest putObjectRequest = new PutObjectRequest(stsAccountBean.getBucketname(), key, audioFile.getFileLocalPath());
        // The callback fires repeatedly while putObject blocks, so Double progress values always
        // arrive before the final String.
        putObjectRequest.setProgressCallback((request, currentSize, totalSize) -> {
            onUploadProgress(emitter, request, currentSize, totalSize);
        });
        //上传文件，完成上传
        oss.putObject(putObjectRequest);
        // The key itself, not a full URL, is emitted last and becomes the file's cloud URL in
        // onUploadResult.
        emitter.onNext(key);
        emitter.onComplete();
    }

    /**
     * Dispatch is by emitted type: a String is the finished key, a Double is a 0–1 fraction scaled
     * to a percent (0.734 becomes 73), and anything else closes the dialog with a generic error.
     */
    private void onUploadResult(AudioFileBean audioFile, Object value) throws Exception {
        if (value instanceof String) {
            mView.closeWheelProgressDialog();
            // The key must be stored on the bean before fetchShareLink, because that call sends
            // getFileCloudUrl to the server.
            audioFile.setFileCloudUrl((String) value);
            fetchShareLink(audioFile);
        } else if (value instanceof Double) {
            int progress = (int) ((double) value * 100);
            mView.showWheelProgressDialog(progress, "正在上传...");
        } else {
            mView.closeWheelProgressDialog();
            ErrorMessages.showError(-999999);
        }
    }

    /**
     * Reached for any failure in client creation, upload or the progress callback; the dialog is
     * closed and a generic failure toast is shown.
     */
    private void onUploadError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        throwable.getMessage();
        mView.showToast("执行失败");
    }

    /**
     * Observable.create wraps the blocking OSS call. Because the emitter is untyped,
     * onUploadResult must check each value's type.
     */
    public void startUpload(GetStsAccountBean stsAccount, AudioFileBean audioFile) {
        addSubscribe(Observable.create(emitter -> uploadToOss(audioFile, stsAccount, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(value -> onUploadResult(audioFile, value), throwable -> onUploadError(throwable)));
    }



    /**
     * super runs first so that mView is set before any bus handler can fire.
     */
    @Override
    public void attachView(HomeContract.View2 view) {
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * The dialog starts at 0 before subscribing; onConvertResult then updates it with Double
     * progress or closes it on a result.
     */
    public void startConvert(String originPath) {
        mView.showWheelProgressDialog(0, "正在对视频初始化,请稍后...");
        addSubscribe(
                Observable.create(emitter -> convertToMp3(originPath, emitter))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(value -> onConvertResult(value), throwable -> onConvertError(throwable))
        );
    }

    /**
     * Ads are requested for placement "2". On failure the built-in list from getDefaultAds is
     * shown, so the banner is still filled.
     */
    @Override
    public void loadAds() {
        addSubscribe(mDataManager.getAds("2")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<GetAdBean>>(null) {

                    @Override
                    public void onNext(List<GetAdBean> getAdBeans) {
                        mView.showBanners(getAdBeans);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showBanners(getDefaultAds());
                    }
                })
        );
    }

    /**
     * A new list is returned on each call, with two fixed banners of type 2 and ids "3" and "4".
     */
    public final List<GetAdBean> getDefaultAds() {
        List<GetAdBean> list = new ArrayList<>();
        GetAdBean first = new GetAdBean();
        first.setId("3");
        first.setType(2);
        first.setPic_url("http://res.example/common/images/voicetotext/banner1.png");
        first.setJump_url("http://res.example/common/voice2text/quickimport/js/js_import.html");
        list.add(first);
        GetAdBean second = new GetAdBean();
        second.setId("4");
        second.setType(2);
        second.setPic_url("http://res.example/common/images/voicetotext/banner2.png");
        second.setJump_url("http://res.example/common/voice2text/allfile/js/js_import.html");
        list.add(second);
        return list;
    }

    /**
     * The value emitted by deleteLocalAudio is ignored, and the list reload runs without its own
     * dialog.
     */
    private void onDeleteSuccess(Object value) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("删除成功");
        refreshList(false);
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    /**
     * Called for every progress emission. Completion is detected only when the downloaded size
     * equals the total size, and only then is the APK check made.
     */
    private void onDownloadResult(String name,String destinationPath, Progress progress) throws Exception {
        if (progress.getDownloadSize() == progress.getTotalSize()) {
            mView.showToast("下载完成");
            //判断是否是 apk
            if (FileNameUtils.getExtension(name).equals("apk")) {
                openApk(destinationPath, name);
            }
        }
    }

    private void onDownloadError(Throwable throwable) throws Exception {
        mView.showToast("下载失败");
    }

    /**
     * Details are requested for ids "4,5". Failures get only the default BaseObserver handling,
     * and the view is not told.
     */
    @Override
    public void loadGoodsDetail() {
        addSubscribe(mDataManager.getGoodsDetail("4,5")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GoodsDetailForeverBean>(null) {
                    @Override
                    public void onNext(GoodsDetailForeverBean goodsDetailForeverBean) {
                        mView.onGoodsDetail(goodsDetailForeverBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * The loading dialog is dismissed on both success and error, so every call must reach one of
     * the two callbacks to close it.
     */
    public void requestShare(int shareType, String title, String customServerFileId, String fileUrl, String content, String headImgUrl) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.shareAudio(shareType, title, customServerFileId,
                        fileUrl, content, headImgUrl)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<AudioShareUrlBean>(mView) {
                    @Override
                    public void onNext(AudioShareUrlBean audioShareUrlBean) {
                        mView.dismissLoadingDialog();
                        mView.onShareUrlResult(audioShareUrlBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                })
        );
    }

    /**
     * The database row is removed by audio id. The file path is only checked for existence, and
     * the emitted 1 is a bare completion signal.
     */
    public static void deleteLocalAudio(AudioFileBean audioFile, io.reactivex.ObservableEmitter emitter_2) throws Exception {
        //原文件路径
        String audioPath = audioFile.getFileLocalPath();
        //删除原文件资料库记录
        DBAudioFileUtils.deleteByAudioId(audioFile.getAudioId());

        //判断原文件是否存在
        if (!com.blankj.utilcode.util.FileUtils.isFileExists(audioPath)) {
            emitter_2.onNext(1);
            emitter_2.onComplete();
        }
        emitter_2.onNext(1);
        emitter_2.onComplete();
    }

    /**
     * The loading dialog opened here is closed by onDeleteSuccess or onDeleteError.
     */
    public final void deleteFile(AudioFileBean audioFile) {
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> deleteLocalAudio(audioFile, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(value -> onDeleteSuccess(value), throwable -> onDeleteError(throwable))
        );
    }

    /**
     * Runs inside the map step of fetchShareLink. It sets the server id on the bean, writes the
     * upload success to the database, marks status 1 and posts a refresh, then returns the voice
     * id for flatMap.
     */
    public static String saveCloudVoiceId(AudioFileBean f, VoiceCloudAddBean addBean) throws Exception {
        f.setServerFileId(addBean.getVoice_id());
        DBAudioFileUtils.updataUploadSussess(f.getAudioId(), addBean.getVoice_id(),f.getFileCloudUrl());
        f.setUploadCloudStatus(1);
        String shareId = addBean.getVoice_id();
        EventBus.getDefault().post(new RefreshEvent(false));
        return shareId;
    }

    /**
     * addCloudVoice registers the file's metadata, including the OSS key already stored as the
     * cloud URL. handleResult unwraps the response, map persists the new id, and flatMap fetches
     * the share URL for it. An error at any step lands in onError, which closes the upload dialog.
     */
    public void fetchShareLink(AudioFileBean audioFile) {
        String format = AudioUtils.getMediaFormat(audioFile.getFileLocalPath());
        addSubscribe(mDataManager.addCloudVoice(
                        "1",
                        audioFile.getFolderName(),
                        audioFile.getTitle(),
                        String.valueOf(audioFile.getFileSize()),
                        String.valueOf(audioFile.getDuration()),
                        format,
                        String.valueOf(AudioUtils.getSampleRate(audioFile.getFileLocalPath())),
                        audioFile.getFileCloudUrl(),
                        audioFile.getFileSource()
                )
                .compose(RxSchedulers.handleResult())
                .map(item -> saveCloudVoiceId(audioFile, item))
                .flatMap(id -> fetchShareUrl(id))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {

                    @Override
                    public void onNext(GetVoiceShareUrlBean getVoiceShareUrlBean) {
                        mView.closeWheelProgressDialog();
                        mView.onUploadResult(audioFile.getTitle(), getVoiceShareUrlBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.closeWheelProgressDialog();
                    }
                })
        );
    }

    /**
     * handleResult unwraps the response, so a failed result becomes an error in fetchShareLink's
     * chain.
     */
    private ObservableSource<GetVoiceShareUrlBean> fetchShareUrl(String id) throws Exception {
        return mDataManager.getVoiceShareUrl(id)
                .compose(RxSchedulers.<GetVoiceShareUrlBean>handleResult());
    }

    /**
     * The flag b controls the loading dialog; each callback dismisses it only when b was true,
     * keeping show and dismiss paired. The whole list is logged as JSON on each load.
     */
    public void refreshList(boolean b) {
        if (b) {
            mView.showLoadingDialog();
        }
        addSubscribe(Observable.<List<AudioFileBean>>create(emitter -> queryAllAudio(emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<AudioFileBean>>(null) {
                    @Override
                    public void onNext(List<AudioFileBean> audioFileBeans) {
                        LogUtils.e("Asd_sadsad_s", new Gson().toJson(audioFileBeans));
                        if (b) {
                            mView.dismissLoadingDialog();
                        }
                        mView.showRecentFiles(audioFileBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (b) {
                            mView.dismissLoadingDialog();
                        }
                    }

                })
        );
    }

    /**
     * The target is built by plain string concatenation, so destinationPath must end with a
     * separator; for example, "/dl/" plus "a.apk" gives "/dl/a.apk". An existing file at that path
     * is deleted before the download starts.
     */
    public void downloadFile(String destinationPath, String avatarUrl) {
        String name = FileNameUtils.getFileName(avatarUrl);
        String download_file_path = destinationPath + name;
        if (com.blankj.utilcode.util.FileUtils.isFileExists(download_file_path)) {
            com.blankj.utilcode.util.FileUtils.delete(download_file_path);
        }

        mView.showToast("正在下载...");

        addSubscribe(RxDownloadKt.download(avatarUrl).compose(RxSchedulers.flowableIoToMain())
                .subscribe(progress -> onDownloadResult( name,destinationPath, progress),
                        throwable -> onDownloadError( throwable)));
    }

    /**
     * Size and duration are read from the cloudUrl argument as a path, and that value is also
     * stored as the local path, with audio id -1, user "-1" and upload status 1.
     */
    public void updateCloudRecord(String title,String cloudUrl) {
        AudioFileBean f = new AudioFileBean();
        f.setAudioId(-1L);
        f.setUserId("-1");
        f.setCreateTime(System.currentTimeMillis());
        f.setModifiedTime(System.currentTimeMillis());
        f.setTitle(title);
        f.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(cloudUrl));
        f.setDuration(MediaExtractorUtils.getDurationByPlayer(cloudUrl));
        f.setUploadCloudStatus(1);
        f.setFileName(FileNameUtils.getFileName(cloudUrl));
        f.setFileLocalPath(cloudUrl);
        //更新到数据库
        DBAudioFileUtils.updateFile(f);
    }

    /**
     * Builds the same fields as updateCloudRecord but inserts the row and returns the value from
     * insertFile.
     */
    public long insertCloudRecord(String title,String cloudUrl) {
        AudioFileBean f = new AudioFileBean();
        f.setAudioId(-1L);
        f.setUserId("-1");
        f.setCreateTime(System.currentTimeMillis());
        f.setModifiedTime(System.currentTimeMillis());
        f.setTitle(title);
        f.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(cloudUrl));
        f.setDuration(MediaExtractorUtils.getDurationByPlayer(cloudUrl));
        f.setUploadCloudStatus(1);
        f.setFileName(FileNameUtils.getFileName(cloudUrl));
        f.setFileLocalPath(cloudUrl);
        //插入到数据库
        return DBAudioFileUtils.insertFile(f);
    }

    /**
     * Same as insertCloudRecord except the audio id is supplied by the caller instead of -1.
     */
    public long insertRecordWithId(String title,String path,long id){
        AudioFileBean f = new AudioFileBean();
        f.setAudioId(id);
        f.setUserId("-1");
        f.setCreateTime(System.currentTimeMillis());
        f.setModifiedTime(System.currentTimeMillis());
        f.setTitle(title);
        f.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(path));
        f.setDuration(MediaExtractorUtils.getDurationByPlayer(path));
        f.setUploadCloudStatus(1);
        f.setFileName(FileNameUtils.getFileName(path));
        f.setFileLocalPath(path);
        //插入到数据库
        return DBAudioFileUtils.insertFile(f);
    }

    /**
     * The update counterpart of insertRecordWithId, using the caller's id and recording status 1.
     */
    public void updateRecordWithId(String title,String path,long id){
        AudioFileBean f = new AudioFileBean();
        f.setAudioId(id);
        f.setUserId("-1");
        f.setCreateTime(System.currentTimeMillis());
        f.setModifiedTime(System.currentTimeMillis());
        f.setTitle(title);
        f.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(path));
        f.setDuration(MediaExtractorUtils.getDurationByPlayer(path));
        f.setUploadCloudStatus(1);
        f.setFileName(FileNameUtils.getFileName(path));
        f.setFileLocalPath(path);
        //更新到数据库
        DBAudioFileUtils.updateFile(f);

    }



    /**
     * Owner and folder come from UserManager, and both title and file name are the source's file
     * name. The insertFile result is not kept, and the posted RefreshEvent makes
     * onRefreshRequested reload the list.
     */
    public AudioFileBean createAudioRecord(String originPath) {
        AudioFileBean f = new AudioFileBean();
        f.setUserId(UserManager.getUserId());
        f.setCreateTime(System.currentTimeMillis());
        f.setModifiedTime(System.currentTimeMillis());
        f.setTitle(FileNameUtils.getFileName(originPath));
        f.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(originPath));
        f.setDuration(MediaExtractorUtils.getDurationByPlayer(originPath));
        String newFileName = FileNameUtils.getFileName(originPath);
        f.setFileName(newFileName);
        f.setFileLocalPath(originPath);
        f.setFolderName(UserManager.getFolderName());
        f.setFolderId(UserManager.getFolderId());
        f.setShowStatus(1);
        //插入到数据库
        DBAudioFileUtils.insertFile(f);
        EventBus.getDefault().post(new RefreshEvent(true));
        return f;
    }

    /**
     * The wheel dialog opened here stays up through the credential request and the OSS upload. It
     * is closed early only if fetching the STS account fails.
     */
    public void upload(AudioFileBean audioFile) {
        mView.showWheelProgressDialog(0, "正在上传...");
        addSubscribe(mDataManager.getStsAccount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.closeWheelProgressDialog();
                    }

                    @Override
                    public void onNext(GetStsAccountBean getStsAccountBean) {
                        startUpload(getStsAccountBean, audioFile);
                    }
                }));
    }

    /**
     * A String is the mp3 path, an Integer is an error code (convertToMp3 sends -1), and a Double
     * is a progress fraction shown as a percent.
     */
    private void onConvertResult(Object value) throws Exception {
        if (value instanceof String) {
            mView.closeWheelProgressDialog();
            mView.onRecordFinished((String) value);
        } else if (value instanceof Integer) {
            mView.closeWheelProgressDialog();
            ErrorMessages.showError((int)value);
            mView.showToast(""+value);
        } else if (value instanceof Double) {
            int progress = (int) ((double) value * 100);
            mView.showWheelProgressDialog(progress, "正在对视频初始化,请稍后...");
        }
    }

    private void onConvertError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * Output goes to the cache directory under a prefixed title, and any earlier file with that
     * name is deleted first. Unreadable media info or a non-zero FFmpeg return code emits -1
     * instead of a path.
     */
    public static void convertToMp3(String originPath, io.reactivex.ObservableEmitter emitter_2) throws Exception {
        String title = "视频转文字-" + FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(originPath));
        // 输出音频文件的完整路径， 这里用mp3
        String mp3Path = StoragePaths.getCacheDir() + title +".mp3";
        //如果目标文件存在就删除了
        if (com.blankj.utilcode.util.FileUtils.isFileExists(mp3Path)) {
            com.blankj.utilcode.util.FileUtils.delete(mp3Path);
        }

        //初始化视频信息
        MediaInfo mediaInf = FFmpegUtils.getMediaInfo(originPath);
        if (mediaInf == null) {
            emitter_2.onNext(-1);
            emitter_2.onComplete();
            return;
        }
        // Statistics are reset so that time from an earlier run does not skew the new progress.
        // The callback lives in the library's global Config, so concurrent conversions would share
        // it.
        Config.resetStatistics();
        //进度监听
        Config.enableStatisticsCallback(newStatistics -> onConvertProgress(mediaInf, emitter_2, newStatistics));

        //开始转换
        int rc = FFmpegUtils.execute(FFmpegCommands.convert(originPath, mp3Path, 8000));
        if (rc != 0) {
            emitter_2.onNext(-1);
            emitter_2.onComplete();
            return;
        }

        emitter_2.onNext(mp3Path);
        emitter_2.onComplete();
    }

    /**
     * Progress is FFmpeg's processed time over the media duration; for example, 30000 of 120000
     * gives 0.25. Both values must be in the same unit.
     */
    public static void onConvertProgress(MediaInfo mediaInf, io.reactivex.ObservableEmitter emitter_2, Statistics newStatistics) {
        //发射进度
        double progress = (double) newStatistics.getTime() / mediaInf.getDuration();

        emitter_2.onNext(progress);
    }

    /**
     * Default entries come first, followed by every stored file; the two lists are concatenated
     * without removing duplicates.
     */
    public static void queryAllAudio(io.reactivex.ObservableEmitter emitter) throws Exception {
        List<AudioFileBean> list = new ArrayList<>();
        List<AudioFileBean> demos = DBAudioFileUtils.queryDefaultAudioFile();
        list.addAll(demos);

        //全部文件
        List<AudioFileBean> audioFileBeans = DBAudioFileUtils.queryAllAudioFile();
        list.addAll(audioFileBeans);
        emitter.onNext(list);
        emitter.onComplete();
    }

    /**
     * Registers an already-uploaded file like fetchShareLink does, but also posts AudioUpdateEvent
     * and then requests a share link by file type: type 1 uses share type 3, type 3 uses share
     * type 2, and other types are not shared.
     */
    public void uploadToServer(AudioFileBean f) {
        String fileType = AudioUtils.getMediaFormat(f.getFileLocalPath());
        addSubscribe(mDataManager.addCloudVoice(
                        "1",
                        f.getFolderName(),
                        f.getTitle(),
                        String.valueOf(f.getFileSize()),
                        String.valueOf(f.getDuration()),
                        fileType,
                        String.valueOf(AudioUtils.getSampleRate(f.getFileLocalPath())),
                        f.getFileCloudUrl(),
                        f.getFileSource()
                )
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudAddBean>(mView) {

                    @Override
                    public void onNext(VoiceCloudAddBean voiceCloudAddBean) {
                        f.setServerFileId(voiceCloudAddBean.getVoice_id());
                        //更新到数据库
                        DBAudioFileUtils.updataUploadSussess(f.getAudioId(), voiceCloudAddBean.getVoice_id(),f.getFileCloudUrl());
                        f.setUploadCloudStatus(1);
                        EventBus.getDefault().post(new RefreshEvent(false));
                        EventBus.getDefault().post(new AudioUpdateEvent());
                        if (f.getFileType() == 1) {
                            requestShare(3, "", f.getServerFileId(), f.getFileCloudUrl(), f.getContentText(), "");
                        }else if (f.getFileType() == 3) {
                            requestShare(2, "", f.getServerFileId(), f.getFileCloudUrl(), f.getContentText(), "");
                        }
                    }
                })
        );
    }

    /**
     * From API 24 on, a content URI from FileProvider with authority package name plus
     * ".fileprovider" and a read grant is used; older versions use a raw file URI. setFlags
     * replaces any flags, while addFlags adds to them.
     */
    public void openApk(String destinationPath, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(destinationPath + name);
            uri = FileProvider.getUriForFile(mView.getViewContext(), AppBootstrap.getApp().getPackageName() + ".fileprovider", file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = Uri.parse("file://" + destinationPath + name);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mView.getViewContext().startActivity(intent);
    }
}
