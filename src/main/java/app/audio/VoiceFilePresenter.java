/*
 * Presenter for the audio file screen that connects the view to the server API, the local audio
 * database, object storage and the app event bus. attachView subscribes bus handlers that forward
 * refresh, progress, folder and upload events to the view on the main thread. A cloud upload runs
 * in stages: uploadAudioFile fetches temporary storage credentials, uploadAudioToOss puts the
 * local file into the bucket and reports progress, and submitAudioToCloud registers the file with
 * the server, records the result locally through saveUploadResult and chains a share-url request
 * whose result goes to the view. Other methods import a file into the backup directory and
 * database, copy a file into the documents directory, edit a cloud record's title or folder, load
 * lists, and put the submit action behind storage permission. Each Rx chain is registered through
 * addSubscribe, and all results reach the view through mView.
 */
package app.audio;

import base.BasePresenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import bus.EventBus;

import cloud.CloudUploadEvent;

import app.config.AppConfig2;

import constants.AppConstants;
import constants.ErrorMessages;

import app.contract.OrderListContract;

import app.core.AppBootstrap;
import app.core.BaseResources;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import event.AudioUploadEvent;
import event.ProgressEvent;
import event.RefreshEvent;
import event.SharePageEvent;

import folder.FolderRefreshEvent;

import app.media.AudioUtils;
import app.media.ContentUriUtils;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.ToastUtils;
import app.media.UriUtils;
import app.media.VersionUtils;

import oss.OssFactory;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.ObservableEmitter;

import io.reactivex.Observable;

import record.RecordFinishEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import user.UserManager;

import dialog.AccountUtils;
import dialog.ShareDialog;

import java.io.File;
import java.util.List;

/**
 * mView, mDataManager, rxPermissions and addSubscribe are not declared here, so they come from
 * BasePresenter; every public method assumes a view is attached.
 */
public class VoiceFilePresenter extends BasePresenter<OrderListContract.View2> implements OrderListContract.Presenter {
    /**
     * Created on the first checkPermissionAndShow call that gets past the refusal check, then
     * reused; its click listener is replaced on every call.
     */
    public ShareDialog shareDialog;

    /**
     * Ignores the event's contents and always passes 0 to onFoldersLoaded.
     */
    private void onAudioListRefresh(RefreshEvent event) throws Exception {
        mView.onFoldersLoaded(0);
    }

    private void onFolderRefresh(FolderRefreshEvent event) throws Exception {
        mView.refreshFolders();
    }

    /**
     * The event's progress value is passed to the same view method that RefreshEvent drives with
     * 0.
     */
    private void onProgressEvent(ProgressEvent event) throws Exception {
        mView.onFoldersLoaded(event.getProgress());
    }

    /**
     * Switches the view to the folder named by the event's id and name.
     */
    private void onSharePageEvent(SharePageEvent event) throws Exception {
        mView.setCurrentFolder(event.getFolderId(), event.getFolderName());
    }

    /**
     * The flag differs by poster: importAudioFromPath posts true, while saveUploadResult and
     * submitAudioAndShare post false.
     */
    private void onAudioSavedEvent(RefreshEvent event) throws Exception {
        mView.refreshAudioList(event.isRefresh());


    }

    /**
     * A bus upload request starts the full credential, storage, register and share pipeline for
     * that file.
     */
    private void onUploadRequest(AudioUploadEvent event) throws Exception {
        uploadAudioFile(event.getAudioFile());
    }

    /**
     * Forwards the recorded file's id plus the edit and open-play flags so the view can open that
     * file's detail screen.
     */
    private void onWheelProgressEvent(RecordFinishEvent event) throws Exception {
        mView.openAudioDetail(event.getFileId(), event.isEdit(), event.isOpenPlay());
    }

    /**
     * Runs when the share dialog is confirmed; it asks for the write permission before the submit
     * view is shown.
     */
    private void onSharePermissionGranted(View view) {
        showSubmitAfterPermission(view);
    }

    /**
     * Called by the storage client's progress callback during putObject on the upload thread; it
     * emits the uploaded fraction, for example 2,500,000 of 10,000,000 bytes gives 0.25, which
     * uploadAudioToOss turns into 25.
     */
    private void onUploadProgress(ObservableEmitter emitter, PutObjectRequest request, long currentSize, long totalSize) {
        new StringBuilder().append("上传进度: currentSize:").append(currentSize).append("------totalSize:").append(totalSize);
        double p = (double) currentSize / totalSize;
        emitter.onNext(p);
    }


    @Override
    public void attachView(OrderListContract.View2 view) {
        // The subscriptions are made after super.attachView, so mView is already set when any
        // handler first runs.
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * RefreshEvent is subscribed twice, so every RefreshEvent both reloads the folders and files
     * (onFoldersLoaded(0)) and passes its flag to refreshAudioList. A ProgressEvent's code goes to
     * onFoldersLoaded as well. All handlers are delivered on the main
     * thread because they touch the view.
     */
    public final void subscribeEvents() {
        addSubscribe(EventBus.getDefault().toObservable(RefreshEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onAudioListRefresh(event)));
        addSubscribe(EventBus.getDefault().toObservable(FolderRefreshEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onFolderRefresh(event)));
        addSubscribe(EventBus.getDefault().toObservable(ProgressEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onProgressEvent(event)));
        addSubscribe(EventBus.getDefault().toObservable(SharePageEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onSharePageEvent(event)));
        addSubscribe(EventBus.getDefault().toObservable(RefreshEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onAudioSavedEvent(event)));
        addSubscribe(EventBus.getDefault().toObservable(AudioUploadEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onUploadRequest(event)));
        addSubscribe(EventBus.getDefault().toObservable(RecordFinishEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onWheelProgressEvent(event)));
    }


    /**
     * Closes the loading dialog on both outcomes; on failure BaseObserver's own error handling
     * runs first.
     */
    public void getVoiceShareUrl(String voiceCloudId, String voiceText) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getVoiceShareUrl(voiceCloudId).compose(RxSchedulers.ioMain()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {
            @Override
            public void onNext(GetVoiceShareUrlBean bean) {
                mView.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mView.dismissLoadingDialog();
            }
        }));

    }


    public void loadVoiceTextOrders(int folder) {
        // handleResult unwraps the server response, so onNext gets the plain order list for the
        // given folder; errors go to BaseObserver with the view.
        addSubscribe(mDataManager.getVoiceTextOrderList(folder)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<VoiceTextOrderListBean>>(mView) {
                    @Override
                    public void onNext(List<VoiceTextOrderListBean> bean) {
                        mView.onOrderListLoaded(bean);
                    }
                }));
    }


    public void saveFileToAlbum(Context context, File file) {
        // The copy runs inside copyFileToPicDir; onNext gets its Boolean result and passes it on
        // to showSaveFile, while an exception closes the dialog and shows a failure toast.
        mView.showLoadingCustomMsgDialog("正在保存文件，请稍后...");
        addSubscribe(Observable
                .create(emitter -> copyFileToPicDir(file, context, emitter))
                .compose(RxSchedulers.ioMain()).subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingCustomDialog();
                        mView.showToast("保存相册失败");
                    }

                    @Override
                    public void onNext(Object t) {
                        mView.dismissLoadingCustomDialog();
                        mView.showSaveFile((Boolean) t);
                    }
                }));
    }

    /**
     * Copies the file into AppConstants.DOCUMENTS_DIR, creating it if missing, then asks the media
     * scanner to index the copy. It emits the copy result once and completes; an exception from
     * the copy ends the chain in onError instead.
     */
    private void copyFileToPicDir(File file, Context context, ObservableEmitter<Object> emitter) throws Exception {
        File picDir = new File(AppConstants.DOCUMENTS_DIR);
        if (!picDir.exists()) {
            picDir.mkdirs();
            FileUtils.createOrExistsDir(picDir);
        }

        new StringBuilder().append("picDir.exists():").append(picDir.exists());
        File file2 = new File(picDir, file.getName());
        boolean copy = false;
        // files under Android/data are read through a content uri on newer versions
        if (VersionUtils.isAtLeastQ() && file.getPath().contains("Android/data")) {
            // In this branch the copy keeps the source name and is written from a content-uri
            // stream, with no rename when a file of that name already exists.
            copy = FileIOUtils.writeFileFromIS(file2.getPath(), ContentUriUtils.openInputStream(context, UriUtils.pathToUri(context, file.getPath())));
        } else {
            // avoid overwriting an existing copy by appending a timestamp
            if (file2.exists()) {
                // A name clash adds the current millis before the extension, so an existing
                // "song.mp3" gives "song<millis>.mp3".
                file2 = new File(picDir, FileNameUtils.getFileNameNoExtension(file2.getName()) + System.currentTimeMillis() + "." + FileNameUtils.getExtension(file2.getName()));
            }
            copy = FileUtils.copy(file, file2);
        }

        new StringBuilder().append("copy:").append(copy);
        // The scan broadcast goes out even when copy is false, and it uses the view's context, so
        // the view must still be attached when the copy finishes.
        mView.getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, com.blankj.utilcode.util.UriUtils.file2Uri(file2)));
        emitter.onNext(copy);
        emitter.onComplete();
    }

    public void showSubmitAfterPermission(View view) {
        // requestEach emits one Permission per requested permission, here just one. If it is
        // granted, the submit view is shown. If it is denied but a rationale may still be shown,
        // the refusal flag is only stored. If it is denied with no rationale, a toast is also
        // shown. checkPermissionAndShow reads that flag.
        addSubscribe(rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permissionResult) {
                        if (permissionResult.granted) {
                            mView.showSubmit(view);
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            AppConfig2.put("is_refuse_write_permission", true);
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                            AppConfig2.put("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    public void checkPermissionAndShow(View view) {
        // The early exit needs both conditions: the read permission is missing and a refusal was
        // stored earlier. If either does not hold, the explanation dialog is shown.
        boolean refused_permission = AppConfig2.get("is_refuse_write_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):").append(rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && refused_permission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
            return;
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        }
        // The listener is set again on each call, so confirming the reused dialog acts on the view
        // passed this time.
        shareDialog.setOnDialogClickListener(() -> onSharePermissionGranted(view));
        shareDialog.show();
    }

    /**
     * type selects the local update after the server edit: 1 sets the title to string, 2 looks up
     * the folder by the name in string and moves the file, passing data along. Any other type only
     * gets the success toast.
     */
    public void editVoiceCloud(int type, String voiceId, String data, String string) {
        mView.showLoadingDialog();
        // handleResult is not applied here, so onNext checks the raw status itself: only 1 counts
        // as success, and any other value shows the server message.
        addSubscribe(mDataManager.voiceCloudEdit(voiceId, data, string)
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse t) {
                        mView.dismissLoadingDialog();
                        if (t.getStatus() != 1) {
                            mView.showErrorMsg(t.getMsg());
                            return;
                        }
                        mView.showToast("修改成功");
                        if (type == 1) {
                            DBAudioFileUtils.updataTitle(voiceId, string);
                        } else if (type == 2) {
                            Long folderId = DBFolderUtils.queryFolderIdByFolderName(string);
                            // If no local folder has that name, the server edit stands but the
                            // local record is left unchanged.
                            if (folderId != null)
                                DBAudioFileUtils.updataFolderByServerFileId(voiceId, folderId, data);
                        }

                    }
                }));
    }


    /**
     * Stage one of an upload: the wheel dialog starts at 0 and temporary credentials are fetched;
     * a failure closes the dialog, and success moves on to the storage upload.
     */
    public void uploadAudioFile(AudioFileBean audioFileBean) {
        mView.showWheelProgressDialog(0, "正在上传...");
        addSubscribe(mDataManager.getStsAccount()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.closeWheelProgressDialog();
                    }

                    @Override
                    public void onNext(GetStsAccountBean bean) {
                        uploadAudioToOss(bean, audioFileBean);
                    }
                }));
    }

    /**
     * One chain emits both Doubles and a final String. For example, 0.437 shows as 43 on the
     * wheel, and the String key is stored as the cloud url before the file is registered with the
     * server.
     */
    public void uploadAudioToOss(GetStsAccountBean bean, AudioFileBean audioFileBean) {
        addSubscribe(Observable.create(
                emitter -> uploadToOss(audioFileBean, bean, emitter))
                .compose(RxSchedulers.ioMain())
                .subscribe(
                        result -> {
                            // a String is the uploaded object key, a Double the upload progress
                            if (result instanceof String) {
                                mView.closeWheelProgressDialog();
                                audioFileBean.setFileCloudUrl((String) result);
                                submitAudioToCloud(audioFileBean);
                            } else if (result instanceof Double) {
                                int p = (int) (((Double) result) * 100);
                                mView.showWheelProgressDialog(p, "正在上传...");
                            } else {
                                // Any emission that is neither a String nor a Double closes the
                                // dialog and reports a generic error through ErrorMessages.
                                mView.closeWheelProgressDialog();
                                ErrorMessages.showError(-999999);
                            }
                        },
                        throwable -> {
                            // Failures from the upload, such as a putObject exception, close the
                            // dialog and show a generic failure toast.
                            mView.closeWheelProgressDialog();
                            throwable.getMessage();
                            mView.showToast("执行失败");
                        }
                ));

    }

    /**
     * The object key is the credential's file_dir joined to the local file name, so "audio/u1/"
     * and "rec.m4a" give "audio/u1/rec.m4a". A new client is built for each upload from the
     * temporary key, secret and token. putObject blocks until the upload ends and emits progress
     * meanwhile, so the key is emitted last; an exception from it ends the chain in onError.
     */
    private void uploadToOss(AudioFileBean audioFileBean, GetStsAccountBean bean, ObservableEmitter emitter) throws Exception {
        String video_file = FileNameUtils.getFileName(audioFileBean.getFileLocalPath());
        String filePath = bean.getFile_dir() + video_file;

        OSSClient oss = new OSSClient(
                AppBootstrap.getApp().getApplicationContext(),
                bean.getEndpoint(),
                OssFactory.createCredentialProvider(
                        bean.getAccesskey(),
                        bean.getAccesskeysecret(),
                        bean.getSecuritytoken()
                ),
                OssFactory.createClientConfig()
        );

        PutObjectRequest put = new PutObjectRequest(bean.getBucketname(), filePath, audioFileBean.getFileLocalPath());

        put.setProgressCallback((request, currentSize, totalSize) -> onUploadProgress(emitter, request, currentSize, totalSize));
        oss.putObject(put);
        emitter.onNext(filePath);
        emitter.onComplete();
    }

    /**
     * Share type codes come from submitAudioAndShare, which uses 3 for file type 1 and 2 for file
     * type 3; the last argument is always empty, and the unwrapped bean goes to onAudioShareUrl.
     */
    public void requestAudioShareUrl(int type, String relTitle, String voice_cloud_id, String voice_file, String voice_text) {
        mView.showLoadingDialog();
        new StringBuilder().append("type:").append(type);
        new StringBuilder().append("voice_cloud_id:").append(voice_cloud_id);
        new StringBuilder().append("voice_text:").append(voice_text);
        addSubscribe(mDataManager.getAudioShareUrl(type, relTitle, voice_cloud_id, voice_file, voice_text, "")
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<AudioShareUrlBean>(mView) {
                    @Override
                    public void onNext(AudioShareUrlBean bean) {
                        mView.dismissLoadingDialog();
                        mView.onAudioShareUrl(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                    }
                }));

    }

    @Override
    public void loadAudioFiles(boolean isLoading) {
        // The loading dialog is shown and dismissed only when isLoading is true, so background
        // reloads stay silent.
        if (isLoading)
            mView.showLoadingDialog();
        addSubscribe(Observable.<List<AudioFileBean>>create(emitter -> queryAllAudioFiles(emitter))
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new BaseObserver<List<AudioFileBean>>(null) {
                    @Override
                    public void onNext(List<AudioFileBean> list) {
                        if (isLoading)
                            mView.dismissLoadingDialog();
                        mView.onAudioFilesLoaded(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isLoading)
                            mView.dismissLoadingDialog();
                    }
                }));
    }

    public void submitAudioAndShare(AudioFileBean audioFileBean) {
        // The format and sample rate are read from the local file on the calling thread before the
        // request is built; the leading "1" is passed unchanged to the server.
        String format = AudioUtils.getMediaFormat(audioFileBean.getFileLocalPath());
        addSubscribe(mDataManager.voiceCloudAdd("1",
                audioFileBean.getFolderName(), audioFileBean.getTitle(),
                String.valueOf(audioFileBean.getFileSize()),
                String.valueOf(audioFileBean.getDuration()),
                format,
                String.valueOf(AudioUtils.getSampleRate(audioFileBean.getFileLocalPath())),
                audioFileBean.getFileCloudUrl(),
                audioFileBean.getFileSource())
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudAddBean>(mView) {
                    @Override
                    public void onNext(VoiceCloudAddBean bean) {
                        audioFileBean.setServerFileId(bean.getVoice_id());
                        audioFileBean.setUploadCloudStatus(1);
                        DBAudioFileUtils.updataUploadSussess(audioFileBean.getAudioId(), bean.getVoice_id(), audioFileBean.getFileCloudUrl());
                        // Unlike submitAudioToCloud, this path also posts CloudUploadEvent and
                        // requests the share url by file type. File types other than 1 and 3 stop
                        // after the local update.
                        EventBus.getDefault().post(new RefreshEvent(false));
                        EventBus.getDefault().post(new CloudUploadEvent());
                        // the share type depends on the file type
                        if (audioFileBean.getFileType() == 1) {
                            VoiceFilePresenter.this.requestAudioShareUrl(3, "", audioFileBean.getServerFileId(), audioFileBean.getFileCloudUrl(), audioFileBean.getContentText());
                        } else if (audioFileBean.getFileType() == 3) {
                            VoiceFilePresenter.this.requestAudioShareUrl(2, "", audioFileBean.getServerFileId(), audioFileBean.getFileCloudUrl(), audioFileBean.getContentText());
                        }
                    }
                }));
    }

    public void submitAudioToCloud(AudioFileBean audioFileBean) {
        String format = AudioUtils.getMediaFormat(audioFileBean.getFileLocalPath());
        // The local update and the share-url request sit inside the chain ahead of ioMain, so the
        // observer gets only the final share bean. A failure at any stage closes the wheel dialog
        // through onError.
        addSubscribe(mDataManager.voiceCloudAdd("1",
                audioFileBean.getFolderName(), audioFileBean.getTitle(),
                String.valueOf(audioFileBean.getFileSize()),
                String.valueOf(audioFileBean.getDuration()),
                format,
                String.valueOf(AudioUtils.getSampleRate(audioFileBean.getFileLocalPath())),
                audioFileBean.getFileCloudUrl(),
                audioFileBean.getFileSource())
                .compose(RxSchedulers.handleResult())
                .map(bean -> saveUploadResult(audioFileBean, bean))
                .flatMap(voiceId -> requestShareUrl(voiceId))
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {
                    @Override
                    public void onNext(GetVoiceShareUrlBean bean) {
                        mView.closeWheelProgressDialog();
                        mView.onShareUrlLoaded(audioFileBean.getTitle(), bean);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.closeWheelProgressDialog();
                    }
                }));
    }

    public void onSubmitClick(View view) {
        // If storage permission is already held, the submit view opens at once; otherwise the
        // dialog and refusal-flag path in checkPermissionAndShow decides.
        if (AccountUtils.hasStoragePermission()) {
            mView.showSubmit(view);
        } else {
            checkPermissionAndShow(view);
        }
    }

    /**
     * Marks the local record as uploaded (status 1) with the server voice id and cloud url, then
     * posts RefreshEvent(false). Through the two RefreshEvent handlers, that post also reloads the
     * shown list. It returns the voice id for the share-url request that follows.
     */
    public static String saveUploadResult(AudioFileBean audioFileBean, VoiceCloudAddBean t) throws Exception {
        audioFileBean.setServerFileId(t.getVoice_id());
        audioFileBean.setUploadCloudStatus(1);
        DBAudioFileUtils.updataUploadSussess(audioFileBean.getAudioId(), t.getVoice_id(), audioFileBean.getFileCloudUrl());
        String voice_id = t.getVoice_id();
        EventBus.getDefault().post(new RefreshEvent(false));
        return voice_id;
    }


    /**
     * Used by submitAudioToCloud's flatMap; handleResult unwraps the response so an unsuccessful
     * result becomes an error in that chain.
     */
    private Observable<GetVoiceShareUrlBean> requestShareUrl(String voiceId1) throws Exception {
        return mDataManager.getVoiceShareUrl(voiceId1).compose(RxSchedulers.handleResult());
    }


    public void importAudioFromPath(String audioName, String audioPath) {
        // Both outcomes dismiss the non-cancelable loading dialog, which this method does not show
        // itself.
        addSubscribe(Observable
                .<Boolean>create(emitter -> importAudioFile(audioName, audioPath, emitter))
                .compose(RxSchedulers.ioMain()).subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean t) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        if (t) {
                            mView.showToast("已成功导入至文件库");
                            // With true as the refresh flag, this post reaches both RefreshEvent
                            // handlers: onFoldersLoaded(0) and refreshAudioList(true).
                            EventBus.getDefault().post(new RefreshEvent(true));
                            mView.onImportSuccess();
                        } else {
                            mView.showToast("执行失败");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));

    }

    /**
     * Emits the whole stored list in one onNext, then completes; loadAudioFiles subscribes to it.
     */
    public static void queryAllAudioFiles(ObservableEmitter emitter) throws Exception {
        List<AudioFileBean> arrayList = DBAudioFileUtils.queryAllAudioFile();
        emitter.onNext(arrayList);
        emitter.onComplete();
    }

    /**
     * The copy is stored in the backup directory under an encoded generated name, keeping the
     * original extension. If the copy fails, the result is false and no database row is written.
     */
    public static void importAudioFile(String audioName, String audioPath, ObservableEmitter emitter) throws Exception {
        // The extension comes from the source path, so "/sdcard/a/voice.mp3" gives "mp3" and a
        // copy named backupDir + encoded id + ".mp3".
        String str = FileNameUtils.getExtension(audioPath);
        String str2 = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + "." + str;
        boolean b1 = FileUtils.copy(audioPath, str2);
        if (!b1) {
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }

        AudioFileBean bean = new AudioFileBean();
        bean.setUserId(UserManager.getUserId());
        bean.setCreateTime(System.currentTimeMillis());
        bean.setModifiedTime(System.currentTimeMillis());
        bean.setTitle(audioName);
        // The size is measured on the copy, while the duration below is read from the source path.
        bean.setFileSize(FileUtils.getFileLength(str2));
        bean.setDuration(MediaExtractorUtils.getDurationByPlayer(audioPath));
        // Status 0 marks the file as not uploaded; saveUploadResult later sets it to 1.
        bean.setUploadCloudStatus(0);
        bean.setFileName(FileNameUtils.getFileName(str2));
        bean.setFileLocalPath(str2);
        DBAudioFileUtils.insertFile(bean);
        emitter.onNext(true);
        emitter.onComplete();

    }
}
