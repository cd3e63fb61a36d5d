/*
 * Presenter for a recorded-audio detail screen: it turns view actions into background work and
 * reports results back through the view's show and dismiss calls. It gates saving behind the
 * storage permission, copies audio into a shared documents folder, writes transcript text to txt,
 * doc or pdf files, and downloads a file for preview. Uploading is a chain: STS credentials, then
 * an OSS put with progress, then registering the voice with the server, a database update, and
 * finally a share-URL request. File and upload work runs inside Observable.create emitters
 * composed with RxSchedulers.applySchedulers, and every Rx chain is registered through
 * addSubscribe.
 */
package app.export;

import base.BasePresenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import constants.AppConstants;
import constants.ErrorMessages;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.LocalDisposeException;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import contract.RealTimeAsrDetailContract;

import document.PdfRenderer;

import element.ElementHolder;
import element.StyleBuilder;
import element.TextParagraph;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import app.media.ContentUriUtils;
import app.media.DocxWriter;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.ToastUtils2;
import app.media.ToastUtils;
import app.media.UriUtils;
import app.media.VersionUtils;
import app.media.AudioUtils;

import app.core.AppBootstrap;
import app.core.BaseResources;

import app.config.AppConfig2;

import app.state.AudioUpdateEvent;
import app.state.LoginEvent;

import app.value.UserUpdateEvent;

import event.RefreshEvent;

import style.StyleConfig;

import oss.OssFactory;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bus.EventBus;

import dialog.AccountUtils;
import dialog.ShareDialog;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioFileExportPresenter extends BasePresenter<RealTimeAsrDetailContract.RealTimeAsrDetailView> implements RealTimeAsrDetailContract.Presenter {

    /**
     * Created lazily by checkWritePermission and reused on later calls; only its click listener is
     * replaced each time.
     */
    public ShareDialog permissionDialog;

    /**
     * Reached from the UserUpdateEvent subscription set up in subscribeEvents, already on the main
     * thread.
     */
    private void onUserInfoUpdated(UserUpdateEvent event) throws Exception {
        mView.showUpdataUserInfo();
    }

    /**
     * Reached from the LoginEvent subscription in subscribeEvents.
     */
    private void onLoginRequired(LoginEvent event) throws Exception {
        mView.showLoginView();
    }

    /**
     * Runs on the emitter's background thread and emits one Boolean telling whether the copy
     * succeeded, then completes; saveImageToAlbum's observer hands that Boolean to showSaveFile.
     */
    private void copyToPictureDir(File orcImgFile, Context context,ObservableEmitter e) throws Exception{
        File picDir = new File(AppConstants.DOCUMENTS_DIR);
        // Both mkdirs and createOrExistsDir are called, so the folder exists before destFile is
        // opened.
        if(!picDir.exists()) {//如果不存在，就创建文件夹
            picDir.mkdirs();
            FileUtils.createOrExistsDir(picDir);
        }
        File destFile = new File(picDir,orcImgFile.getName());
        boolean copy=false;
        // On Android Q and later, files under the Android/data tree are read through a content Uri
        // and streamed into destFile. On this branch no timestamp rename is done, so an existing
        // destFile at that name is written over.
        if (VersionUtils.isAtLeastQ() && orcImgFile.getPath().contains("Android/data")){
            copy = FileIOUtils.writeFileFromIS(destFile.getPath(), ContentUriUtils.openInputStream(context, UriUtils.pathToUri(context, orcImgFile.getPath())));
        }else{
            // On the other branch a clash is avoided by putting the current millis before the
            // extension; for example rec.m4a becomes rec followed by the millis and then .m4a.
            if (destFile.exists()) {//如果已经存在，就在文件名后加上当前时间
                destFile = new File(picDir,  FileNameUtils.getFileNameNoExtension(destFile.getName())  +System.currentTimeMillis()+"."+ FileNameUtils.getExtension(destFile.getName()) );
            }
            copy = FileUtils.copy(orcImgFile, destFile );
        }
        // The media-scanner broadcast lets the gallery and file pickers index the new file. It is
        // sent even when copy is false.
        mView.getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, com.blankj.utilcode.util.UriUtils.file2Uri(destFile)));
        e.onNext(copy);
        e.onComplete();
    }

    /**
     * Runs when the user confirms the permission dialog opened by checkWritePermission.
     */
    private void saveAfterPermission(View view) {
        requestWritePermission(view);
    }

    /**
     * The ratio is computed in doubles so it stays fractional; 512 of 2048 bytes gives 0.25, which
     * onUploadResult shows as 25. Integer division would give 0 until the end.
     */
    private void onUploadProgress(ObservableEmitter e, PutObjectRequest request, long currentSize, long totalSize) {
        e.onNext((double)currentSize/(double)totalSize);
    }

    /**
     * Runs on the emitter thread inside uploadAudioToOss. It builds an OSS client from the
     * temporary STS credentials in bean and uploads the local file to the bucket bean names.
     */
    private void putObjectToOss(AudioFileBean item,GetStsAccountBean bean,ObservableEmitter e) throws Exception {
        String fileName = FileNameUtils.getFileName(item.getFileLocalPath());

        // The object key is file_dir joined directly to the file name; for example file_dir voice/
        // with a.mp3 gives voice/a.mp3, so file_dir must carry its own trailing separator.
        String name = bean.getFile_dir() + fileName;
        Context context = AppBootstrap.getApp().getApplicationContext();
        String end_point = bean.getEndpoint();
        String acc_key_id = bean.getAccesskey();
        String acc_key_secret = bean.getAccesskeysecret();
        String session_token = bean.getSecuritytoken();
        OSSCredentialProvider credentialProvider = OssFactory.createCredentialProvider(acc_key_id, acc_key_secret, session_token);

        ClientConfiguration configuration = OssFactory.createClientConfig();

        OSS oss = new OSSClient(context, end_point, credentialProvider, configuration);

        PutObjectRequest request = new PutObjectRequest(bean.getBucketname(), name, item.getFileLocalPath());
        // Progress callbacks push Double values into the same emitter that later carries the
        // String key; onUploadResult tells the two apart by type.
        request.setProgressCallback((r, currentSize, totalSize) -> {
            onUploadProgress(e,r,currentSize,totalSize);
        });

        // The emitted name is the object key under the STS file_dir, and onUploadResult
        // treats any String as the finished upload.
        oss.putObject(request);
        // putObject blocks until the upload finishes or throws. So the key is emitted only after
        // every progress value, and a thrown exception reaches onUploadError instead.
        e.onNext(name);
        e.onComplete();
    }

    /**
     * Dispatches on the type of each emitted value. A Double means progress, a String means the
     * upload finished, and any other type is reported as error code -999999.
     */
    private void onUploadResult(AudioFileBean item, Object o) throws Exception {
        if (o instanceof String) {
            mView.closeWheelProgressDialog();
            // The stored cloud URL is the object key, not a full URL; submitVoiceToServer sends
            // this value to the server as is.
            item.setFileCloudUrl((String) o);

            submitVoiceToServer(item);
        }else if (o instanceof Double){
            // Converts the 0 to 1 ratio into a whole percent; 0.256 becomes 25 because the cast
            // truncates.
            int progress= (int) ((double)o*100);
            mView.showWheelProgressDialog(progress,"正在上传...");
        }else{

            mView.closeWheelProgressDialog();
            ErrorMessages.showError(-999999);
        }
    }

    /**
     * Any exception from putObjectToOss ends up here, including a failed putObject. Closing the
     * wheel dialog matters because uploadAudio opened it.
     */
    private void onUploadError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * Posted by submitVoiceToServer after a successful upload, so the view refreshes its audio
     * info once the database update is done.
     */
    private void onAudioInfoUpdated(AudioUpdateEvent event) throws Exception {
        mView.showUpdateAudioInfo();
    }

    /**
     * Shows a loading dialog, copies the file on a background thread, and closes the dialog from
     * both onNext and onError.
     */
    public void saveImageToAlbum(Context context, File file) {
        mView.showLoadingCustomMsgDialog("正在保存文件，请稍后...");
        addSubscribe(
                Observable.create(e -> {
                    copyToPictureDir(file,context,e);
                })
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<Object>(mView) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.dismissLoadingCustomDialog();
                                mView.showToast("保存相册失败");
                            }

                            @Override
                            public void onNext(Object o) {
                                mView.dismissLoadingCustomDialog();
                                // The cast matches the Boolean that copyToPictureDir emits.
                                mView.showSaveFile((Boolean) o);
                            }
                        })
        );
    }

    /**
     * Registers one main-thread subscription for each of the three bus event types. attachView
     * calls it once; every extra call adds another set of subscriptions, and each event would then
     * be handled again.
     */
    public final void subscribeEvents() {
        addSubscribe(
                EventBus.getInstance()
                        .toObservable(AudioUpdateEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> onAudioInfoUpdated(event))
        );

        addSubscribe(
                EventBus.getInstance()
                        .toObservable(UserUpdateEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> onUserInfoUpdated(event))
        );

        addSubscribe(
                EventBus.getInstance()
                        .toObservable(LoginEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> onLoginRequired(event))
        );

    }

    /**
     * With permission already granted, submit goes straight through; otherwise the rationale
     * dialog path in checkWritePermission runs first.
     */
    public void onSubmitClick(View view) {
        if (AccountUtils.hasStoragePermission()) {
            mView.showSubmit(view);
        }else{
            checkWritePermission(view);
        }
    }

    public void checkWritePermission(View view) {
        // This flag is set by requestWritePermission after any denial and is not cleared in this
        // file.
        boolean isRefuse = AppConfig2.getPref("is_refuse_write_permission", Boolean.FALSE);
        // After an earlier refusal, and while the permission is still missing, only a toast is
        // shown and no dialog or system prompt appears again.
        if (!rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE") && isRefuse) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
            return;
        }
        if (permissionDialog == null) {
            permissionDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        }
        // The listener is reset on each call so it captures the current view, even though the
        // dialog instance is reused.
        permissionDialog.setOnDialogClickListener(() -> saveAfterPermission(view));
        permissionDialog.show();
    }

    /**
     * Asks the system for the permission and reacts to the one Permission result.
     */
    public final void requestWritePermission(View view) {
        addSubscribe(rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permissionResult) {
                        // On grant, showSubmit runs on the same view that started the flow.
                        if (permissionResult.granted) {
                            mView.showSubmit(view);
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            // A denial that still allows asking again only records the refusal.
                            // From then on, checkWritePermission answers with a toast instead of
                            // the dialog.
                            AppConfig2.putPref("is_refuse_write_permission", Boolean.TRUE);
                        } else {
                            // A denial with no rationale is treated as permanent: the user is
                            // told, and the refusal is recorded too.
                            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                            AppConfig2.putPref("is_refuse_write_permission", Boolean.TRUE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    /**
     * Loads the supported languages and closes the loading dialog on both success and failure.
     */
    public void getSupportLanguage() {
        mView.showLoadingDialog();
        addSubscribe(
                mDataManager.getSupportLanguages()
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver<List<SupportLanguageBean>>(mView) {
                            @Override
                            public void onNext(List<SupportLanguageBean> bean) {
                                mView.dismissLoadingDialog();
                                mView.showSupportLang(bean);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                mView.dismissLoadingDialog();
                            }
                        })
        );
    }

    /**
     * isShowDlg only controls whether the loading dialog is shown and closed on success. It is
     * also passed on to showVoiceTextOrderDetail.
     */
    public void getVoiceTextOrderDetail(String orderId, String voiceId, boolean isShowDlg) {
        if (isShowDlg) {
            mView.showLoadingDialog();
        }
        // The data manager takes voiceId first and orderId second, the reverse of this method's
        // parameters.
        addSubscribe(
                mDataManager.getVoiceTextOrderDetail(voiceId, orderId)
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver<VoiceTextOrderDetailBean>(mView) {
                            @Override
                            public void onNext(VoiceTextOrderDetailBean bean) {
                                if (isShowDlg){
                                    mView.dismissLoadingDialog();
                                }
                                mView.showVoiceTextOrderDetail(bean,isShowDlg);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // Called even when isShowDlg is false, so it must be harmless when
                                // no dialog is open.
                                mView.dismissLoadingDialog();
                            }
                        })
        );
    }

    /**
     * Saves an edited title and content. Unlike the other server calls it skips handleResult, so
     * onNext gets the raw BaseResponse and its message is toasted.
     */
    public void editVoiceTextOrder(String orderId, String voiceId,String title,String content){
        mView.showLoadingDialog();
        addSubscribe(
                mDataManager.voiceTextOrderEdit(orderId, voiceId, title,content)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<BaseResponse>(mView, "保存失败") {
                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                mView.dismissLoadingDialog();
                            }
                            @Override
                            public void onNext(BaseResponse bean) {
                                mView.dismissLoadingDialog();
                                mView.showToast(bean.getMsg());
                                mView.showVoiceTextOrderEdit();
                            }
                        })
        );
    }

    @Override
    public void attachView(RealTimeAsrDetailContract.RealTimeAsrDetailView view) {
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * The wheel dialog stays open through the STS request and the upload; onUploadResult,
     * onUploadError or getShareUrl close it.
     */
    public void uploadAudio(AudioFileBean bean) {
        // Starts the upload chain. A failed STS request closes the wheel dialog here; after that,
        // closing falls to the later steps.
        mView.showWheelProgressDialog(0,"正在上传...");
        addSubscribe(
                mDataManager.getStsAccount()
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver<GetStsAccountBean>(mView) {
                            @Override
                            public void onNext(GetStsAccountBean data) {
                                uploadAudioToOss(data, bean);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                mView.closeWheelProgressDialog();
                            }
                        })
        );
    }

    /**
     * Wraps the blocking putObjectToOss in an emitter so the upload and its progress run off the
     * main thread, and results return through onUploadResult.
     */
    public void uploadAudioToOss(GetStsAccountBean sts_bean,AudioFileBean file_bean){
        addSubscribe(
                Observable.create(e -> {
                    putObjectToOss(file_bean,sts_bean,e);
                })
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(
                                o -> onUploadResult(file_bean, o),
                                e -> onUploadError(e)
                        )
        );
    }

    /**
     * Registers the uploaded file with the server, using its folder, title, size, duration, media
     * format, sample rate, cloud key and source. This is called only after onUploadResult has
     * stored the cloud key on file_bean.
     */
    public void submitVoiceToServer(AudioFileBean file_bean){
        // Despite its name, this holds the media format read from the local file, not a file name.
        String fileName = AudioUtils.getMediaFormat(file_bean.getFileLocalPath());
        addSubscribe(
                mDataManager.addVoiceToCloud("1" ,file_bean.getFolderName(), file_bean.getTitle(), String.valueOf(file_bean.getFileSize()), String.valueOf(file_bean.getDuration()),
                        fileName, String.valueOf(AudioUtils.getSampleRate(file_bean.getFileLocalPath())), file_bean.getFileCloudUrl(), file_bean.getFileSource())
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver<VoiceCloudAddBean>(mView) {
                            @Override
                            public void onNext(VoiceCloudAddBean data) {
                                // The server's voice id is kept on the bean and in the database,
                                // so getShareUrl below can use it through getServerFileId.
                                file_bean.setServerFileId(data.getVoice_id());
                                DBAudioFileUtils.updataUploadSussess(file_bean.getAudioId(),data.getVoice_id(),file_bean.getFileCloudUrl());
                                file_bean.setUploadCloudStatus(1);
                                // AudioUpdateEvent comes back through subscribeEvents to this
                                // presenter's own view as showUpdateAudioInfo.
                                EventBus.getInstance().post(new RefreshEvent(false));
                                EventBus.getInstance().post(new AudioUpdateEvent());
                                // A transcript counts as present only when it is non-empty and not
                                // the literal [] text. With one, share type 2 carries the text;
                                // without one, type 3 sends an empty content string.
                                if (!TextUtils.isEmpty(file_bean.getContentText()) && !file_bean.getContentText().equals("[]")){
                                    getShareUrl(2,"",file_bean.getServerFileId(),file_bean.getFileCloudUrl(),file_bean.getContentText());
                                }else{
                                    getShareUrl(3,"",file_bean.getServerFileId(),file_bean.getFileCloudUrl(),"");
                                }
                            }
                        })
        );
    }

    /**
     * Despite its name, this downloads the URL given as title to the local path given as content,
     * and reports the path through showDownLoadFont.
     */
    public void downloadFont(String title, String content){
        mView.showLoadingDialog();
        // FileDownloader must be set up before createImagePreview calls getImpl on the io
        // thread.
        FileDownloader.setup(AppBootstrap.getApp());
        addSubscribe(
                Observable.create(e -> {
                    createImagePreview(title,content,e);
                })
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<Object>(mView) {
                            @Override
                            public void onNext(Object localPath){
                                mView.dismissLoadingDialog();
                                mView.showDownLoadFont((String) localPath);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                t.printStackTrace();
                                mView.dismissLoadingDialog();
                                mView.showToast("图片预览失败");
                            }
                        })
        );
    }

    /**
     * Queues one download task and answers through emitter e from the FileDownloader callbacks,
     * not from this method's return. The emitter ends when completed or error fires.
     */
    private void createImagePreview(String title,String content,ObservableEmitter e) throws  Exception{
        List<BaseDownloadTask> taskItems = new ArrayList<>();
        String imagePath = AppBootstrap.getApp().getExternalFilesDir("IdcTmp").getAbsolutePath() + File.separator;
        // FileDownloader's create takes the download URL, so title is used as the source and
        // content as the destination path.
        BaseDownloadTask item = FileDownloader.getImpl().create(title).setPath(content).setTag(1);
        taskItems.add(item);
        FileDownloadListener callback = new FileDownloadListener() {
            @Override
            protected void warn(BaseDownloadTask item) {
            }
            @Override
            protected void completed(BaseDownloadTask item){
                int tag = (int) item.getTag();
                String path = item.getPath();
                // The downloaded file's local path is the one value emitted.
                e.onNext(item.getPath());
                e.onComplete();
            }
            @Override
            protected void error(BaseDownloadTask item, Throwable t){
                t.printStackTrace();
                // The download error is wrapped in a LocalDisposeException carrying the
                // save-failed text, and downloadFont's onError shows a preview-failed toast.
                e.onError(new LocalDisposeException("保存失败"));
                e.onComplete();
            }
            @Override
            protected void paused(BaseDownloadTask item, int i, int subWindowNumber) {

            }
            @Override
            protected void pending(BaseDownloadTask item, int i, int subWindowNumber) {

            }
            @Override
            protected void progress(BaseDownloadTask item, int i, int subWindowNumber) {

            }
        };
        FileDownloadQueueSet task = new FileDownloadQueueSet(callback);
        // Progress callbacks are turned off, which matches the empty progress handler above.
        task.disableCallbackProgressTimes();
        // A failed download is retried once before error fires.
        task.setAutoRetryTimes(1);
        task.downloadTogether(taskItems);
        task.start();
    }

    /**
     * Writes the text on a background thread and passes the new file's path to showCreateTxt.
     */
    public void exportTxt(String dirPath, String title, String content){
        mView.showLoadingDialog();
        addSubscribe(
                Observable.<String>create(e -> {
                    writeTxtFile(dirPath,title,content,e);
                })
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<String>(mView) {
                            @Override
                            public void onNext(@NonNull String localPath){
                                mView.dismissLoadingDialog();
                                mView.showCreateTxt(localPath);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                mView.dismissLoadingDialog();
                            }
                        })
        );
    }

    /**
     * Creates a doc file from the bundled template; the result and any error are handled by
     * onDocCreated and onDocError.
     */
    public void exportWord(String dirPath, String title, String content){
        mView.showLoadingDialog();
        addSubscribe(
                Observable.create(e -> {
                    writeDocFile(dirPath,title,content,e);
                })
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(
                                o -> onDocCreated(o),
                                e -> onDocError(e)
                        )
        );
    }

    /**
     * dirPath is joined to the title by plain string concatenation, so it must end with a
     * separator; /x/out/ with memo gives /x/out/memo.txt.
     */
    public static void writeTxtFile(String dirPath, String title, String content, ObservableEmitter e) throws Exception{
        FileUtils.createOrExistsDir(dirPath);
        String path = dirPath + title + ".txt";
        // When that name is taken, an underscore and the current millis are added, for example
        // memo_ followed by the millis and then .txt.
        if (FileUtils.isFileExists(path)){
            path = dirPath + title +"_"+ System.currentTimeMillis() + ".txt";
        }
        File file = new File(path);
        FileOutputStream fos = new FileOutputStream(file);
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        fos.write(content.getBytes());
        fos.close();
        e.onNext(path);
        e.onComplete();
    }

    /**
     * Copies the word_template.doc asset with the content filled in, and uses the same naming and
     * clash handling as writeTxtFile but with a .doc extension.
     */
    public static void writeDocFile(String dirPath, String title, String content, ObservableEmitter e) throws Exception{
        FileUtils.createOrExistsDir(dirPath);
        InputStream fis = AppBootstrap.getApp().getAssets().open("word_template.doc");
        String path = dirPath + title + ".doc";
        if (FileUtils.isFileExists(path)){
            path = dirPath + title +"_"+ System.currentTimeMillis() + ".doc";
        }
        // The key is the placeholder string in the template; its value is the text to put in its
        // place.
        Map<String, String> params =new HashMap<>();
        params.put("$content$", content);
        DocxWriter.write(fis, path, params);
        e.onNext(path);
        e.onComplete();
    }

    /**
     * Shares showCreateTxt with the txt export to hand the pdf path to the view.
     */
    public void createPdfFile(String dirPath, String title, String content){
        mView.showLoadingDialog();
        addSubscribe(
                Observable.<String>create(e -> {
                    writePdfFile(dirPath,title,content,e);
                })
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<String>(mView) {
                            @Override
                            public void onNext(@NonNull String localPath){
                                mView.dismissLoadingDialog();
                                mView.showCreateTxt(localPath);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                mView.dismissLoadingDialog();
                            }
                        })
        );
    }

    /**
     * Like createPdfFile, but the text is drawn with a font file chosen by the caller.
     */
    public void exportPdf(String dirPath, String title, String content, String fontPath){
        mView.showLoadingDialog();
        addSubscribe(
                Observable.<String>create(e -> {
                    writePdfFileWithFont(dirPath,title,fontPath,content,e);
                })
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<String>(mView) {
                            @Override
                            public void onNext(@NonNull String localPath){
                                mView.dismissLoadingDialog();
                                mView.showCreateTxt(localPath);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                mView.dismissLoadingDialog();
                            }
                        })
        );
    }

    /**
     * Writes the content as a single bold 24-point black paragraph on A4 pages. No clash check is
     * done, so an existing file with the same title is replaced.
     */
    public static void writePdfFile(String dirPath, String title, String content, ObservableEmitter e) throws Exception{
        FileUtils.createOrExistsDir(dirPath);
        String path = dirPath + title + ".pdf";
        File file = new File(path);
        PdfWriter pdfWriter = new PdfWriter(file);
        PdfDocument pdfDocument = new PdfDocument(pdfWriter);
        pdfDocument.getDocumentInfo().setTitle(title);
        PdfRenderer document = new PdfRenderer(pdfDocument, PageSize.A4, true);
        PdfFont font = null;
        try {
            // STSong-Light with UniGB-UCS2-H is one of iText's built-in Chinese fonts; if creating
            // it throws IOException, font stays null and that null is passed to setFont.
            font = PdfFontFactory.createFont("STSong-Light", "UniGB-UCS2-H");
        }catch (IOException ioException) {
            ioException.toString();
        }
        StyleBuilder style =new StyleBuilder(new StyleConfig());
        style.setFontColor(new DeviceRgb(0,0,68));
        TextParagraph paragraph = new TextParagraph(content)
                .setFont(font)
                .setFontSize(24f) //字体大小
                .setFontColor(new DeviceRgb(0,0,0)); //设置字体颜色
        paragraph.setBold();
        ElementHolder cell = new ElementHolder(paragraph);
        document.add(cell);
        // Closing the renderer finishes and closes the PDF, so the path is emitted only once the
        // file is complete.
        document.close();
        e.onNext(path);
        e.onComplete();
    }

    /**
     * Same layout as writePdfFile, but the font comes from fontPath with Identity-H encoding.
     * Passing false to createFont means the font is not embedded.
     */
    public static void writePdfFileWithFont(String dirPath, String title, String fontPath, String content, ObservableEmitter e) throws Exception{
        FileUtils.createOrExistsDir(dirPath);
        String path = dirPath + title + ".pdf";
        File file = new File(path);
        PdfWriter pdfWriter = new PdfWriter(file);
        PdfDocument pdfDocument = new PdfDocument(pdfWriter);
        pdfDocument.getDocumentInfo().setTitle(title);
        PdfRenderer document = new PdfRenderer(pdfDocument, PageSize.A4, true);
        PdfFont font = null;
        try {
            font = PdfFontFactory.createFont(fontPath, "Identity-H", false);
        }catch (IOException ioException) {
            // If the font file can't be read, iText's default standard font is used instead. That
            // font may not have glyphs for CJK text.
            font = PdfFontFactory.createFont();
        }
        StyleBuilder style =new StyleBuilder(new StyleConfig());
        style.setFontColor(new DeviceRgb(0,0,68));
        TextParagraph paragraph = new TextParagraph(content)
                .setFont(font)
                .setFontSize(24f) //字体大小
                .setFontColor(new DeviceRgb(0,0,0)); //设置字体颜色
        paragraph.setBold();
        ElementHolder cell = new ElementHolder(paragraph);
        document.add(cell);
        document.close();
        e.onNext(path);
        e.onComplete();
    }

    /**
     * The emitter only emits the path String, so the non-String branch is a defensive fallback
     * that shows the failure toast.
     */
    private void onDocCreated(Object localPath) throws Exception{
        mView.dismissLoadingDialog();
        if (localPath instanceof String) {
            mView.showCreateDoc((String) localPath);
        }else{
            mView.showToast("执行失败");
        }
    }

    /**
     * Handles any exception from writeDocFile, such as a missing asset or a failed write, by
     * closing the dialog and showing a toast.
     */
    private void onDocError(Throwable throwable) throws Exception{
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    /**
     * Final step of the upload chain: it closes the wheel dialog that uploadAudio opened and gives
     * the share data to the view. The trailing empty argument is passed to getAudioShareUrl as is.
     */
    public void getShareUrl(int type, String fileTitle, String fileServerId, String fileCloudUrl, String fileContent){
        addSubscribe(
                mDataManager.getAudioShareUrl(type, fileTitle,fileServerId,fileCloudUrl,fileContent,"")
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver<AudioShareUrlBean>(mView) {
                            @Override
                            public void onNext(AudioShareUrlBean data) {
                                mView.closeWheelProgressDialog();
                                mView.showGetShareUrl(data);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                mView.closeWheelProgressDialog();
                            }
                        })
        );
    }

}
