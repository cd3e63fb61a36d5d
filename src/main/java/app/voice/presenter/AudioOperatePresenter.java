/*
 * Drives the export, share, permission and cloud-upload actions of an audio/transcript screen,
 * reporting each result back through the View2 held in mView. Most actions follow one shape: show
 * a loading dialog, do the work inside an Observable or a data-manager request, and on the result
 * dismiss the dialog and call a matching show method. The upload path is a chain:
 * requestStsAndUpload gets temporary storage credentials, uploadAudio streams progress fractions
 * and then the object name, submitCloudFile registers the file with the server, and shareAudioUrl
 * then asks for a share link. Storage access goes through showShareDialog and
 * requestStoragePermission, which share the "is_refuse_write_permission" preference. Bus events
 * received after attachView are passed to the view on the main thread.
 */
package app.voice.presenter;

import androidx.annotation.NonNull;

import base.BasePresenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.config.AppConfig2;
import app.core.AppBootstrap;
import app.core.BaseResources;
import app.media.AudioUtils;
import app.media.ContentUriUtils;
import app.media.DocxWriter;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.ToastUtils;
import app.media.UriUtils;
import app.media.VersionUtils;
import app.state.AudioUpdateEvent;
import app.state.LoginEvent;
import app.value.UserUpdateEvent;

import constants.AppConstants;
import constants.ErrorMessages;

import voice2text.contract.ExportContract;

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

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfDocumentInfo;
import com.itextpdf.kernel.pdf.PdfWriter;

import document.PdfRenderer;

import element.ElementHolder;
import element.StyleBuilder;
import element.TextParagraph;

import event.RefreshEvent;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import com.tbruyelle.rxpermissions2.Permission;

import style.StyleConfig;

import oss.OssFactory;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bus.EventBus;

import dialog.AccountUtils;
import dialog.ShareDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every asynchronous operation here, including the event-bus streams, is passed to addSubscribe.
 */
public class AudioOperatePresenter extends BasePresenter<ExportContract.View2> implements ExportContract.Presenter {

    /**
     * Created on the first call to showShareDialog and reused after that; its click listener is
     * replaced on each show.
     */
    public ShareDialog shareDialog;

    /**
     * Downloads from path into the file at text through createImageTmp, then hands the saved file
     * path to showDownLoadFont.
     */
    public void previewFont(String path, String text) {
        mView.showLoadingDialog();
        // The audio manager is set up before the task is built, because createImageTmp uses
        // FileDownloader.getImpl().
        FileDownloader.setup(AppBootstrap.getApp());
        // createImageTmp returns as soon as the queue starts, so this Observable emits later, from
        // the download listener's completed or error callback.
        addSubscribe(Observable.<Object>create(emitter -> {
            createImageTmp(path, text, emitter);
        }).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<Object>(mView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                mView.dismissLoadingDialog();
                mView.showToast("图片预览失败");
            }

            @Override
            public void onNext(Object txtPath) {
                mView.dismissLoadingDialog();
                // The cast holds because the only value createImageTmp emits is the String from
                // item.getPath().
                mView.showDownLoadFont((String) txtPath);

            }
        }));
    }

    /**
     * Renders text into a PDF with writeTxtAsPdf; on success the path goes to showCreateTxt, the
     * same view callback the plain-text and raw exports use.
     */
    public void exportPdfFromText(String outputDir, String fileName, String text) {
        mView.showLoadingDialog();
        addSubscribe(Observable.<String>create(e -> writeTxtAsPdf(outputDir, fileName, text, e)).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<String>(this.mView) {
                    @Override
                    public void onNext(@NonNull String txtPath) {
                        new StringBuilder().append("222222==").append(txtPath);
                        mView.dismissLoadingDialog();
                        mView.showCreateTxt(txtPath);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        new StringBuilder().append("33333==").append(t.toString());
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Builds pdfPath by plain concatenation, so outputDir must already end with a separator:
     * outputDir "/docs/" and fileName "memo" give "/docs/memo.pdf". There is no existence check
     * here, unlike writeTxtFile, so a file already at that path is overwritten.
     */
    public static void writeTxtAsPdf(String outputDir, String fileName, String text, ObservableEmitter<String> emitter) throws Exception {
        PdfFont font;
        FileUtils.createOrExistsDir(outputDir);
        String pdfPath = outputDir + fileName + ".pdf";
        File pdfFile = new File(pdfPath);
        PdfWriter writer = new PdfWriter(pdfFile);
        PdfDocument pdfDoc = new PdfDocument(writer);
        PdfDocumentInfo documentInfo = pdfDoc.getDocumentInfo();
        // The document's title metadata is the bare file name, without ".pdf".
        documentInfo.setTitle(fileName);
        DeviceRgb colorTitle = new DeviceRgb(0, 0, 68 );

        PdfRenderer renderer = new PdfRenderer(pdfDoc, PageSize.A4, true);


        // Tries a CJK font with a UCS-2 CMap first; if creating it throws IOException, iText's
        // default font is used so the export still completes.
        try {
            font = com.itextpdf.kernel.font.PdfFontFactory.createFont("STSongStd-Light", "UniGB-UCS2-H", false);
        } catch (IOException e) {
            new StringBuilder().append("44444444==").append(e.toString());
            font = com.itextpdf.kernel.font.PdfFontFactory.createFont();
        }
        StyleConfig styleConfig = new StyleConfig();
        StyleBuilder styleBuilder = new StyleBuilder(styleConfig);
        styleBuilder.setFontColor(colorTitle);

        // The whole text becomes one bold paragraph at 24 pt in black; line breaks inside text are
        // left to the paragraph to handle.
        TextParagraph title = new TextParagraph(text)
                .setFont(font)
                .setFontSize(24.0f)
                .setFontColor(new com.itextpdf.kernel.colors.DeviceRgb(0, 0, 0))
                ;
        title.setBold();
        renderer.add(new ElementHolder(title));

        // The path is emitted only after close returns. An exception thrown at any earlier step
        // leaves the create lambda, and RxJava passes it to onError, so the caller never receives
        // a path for a failed render.
        renderer.close();
        emitter.onNext(pdfPath);
        emitter.onComplete();
    }

    /**
     * Same flow as exportPdfFromText, but the caller chooses the font.
     */
    public void exportPdfWithFont(String outputDir, String fileName, String text, String fontName) {
        mView.showLoadingDialog();
        // The lambda passes fontName before text, matching the parameter order of
        // writeTxtAsPdfWithFont rather than the order of this method.
        addSubscribe(Observable.<String>create(e -> writeTxtAsPdfWithFont(outputDir, fileName, fontName, text, e)).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<String>(this.mView) {
                    @Override
                    public void onNext(@NonNull String txtPath) {
                        new StringBuilder().append("222222==").append(txtPath);
                        mView.dismissLoadingDialog();
                        mView.showCreateTxt(txtPath);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        new StringBuilder().append("33333==").append(t.toString());
                        mView.dismissLoadingDialog();
                    }
                }));
    }
    /**
     * Matches writeTxtAsPdf except for the font lookup. Note the argument order: fontName comes
     * before text here, and it comes after text in exportPdfWithFont.
     */
    public static void writeTxtAsPdfWithFont(String outputDir, String fileName, String fontName, String text, ObservableEmitter<String> emitter) throws Exception {
        PdfFont font;
        FileUtils.createOrExistsDir(outputDir);
        String pdfPath = outputDir + fileName + ".pdf";
        File pdfFile = new File(pdfPath);
        PdfWriter writer = new PdfWriter(pdfFile);
        PdfDocument pdfDoc = new PdfDocument(writer);
        PdfDocumentInfo documentInfo = pdfDoc.getDocumentInfo();
        documentInfo.setTitle(fileName);
        DeviceRgb colorTitle = new DeviceRgb(0, 0, 68 );

        PdfRenderer renderer = new PdfRenderer(pdfDoc, PageSize.A4, true);


        try {
            // fontName is handed to iText with the Identity-H encoding, which addresses glyphs by
            // Unicode-based IDs. If loading it throws IOException, the default font is used.
            font = com.itextpdf.kernel.font.PdfFontFactory.createFont(fontName, "Identity-H", false);
        } catch (IOException e) {
            new StringBuilder().append("44444444==").append(e.toString());
            font = com.itextpdf.kernel.font.PdfFontFactory.createFont();
        }
        StyleConfig styleConfig = new StyleConfig();
        StyleBuilder styleBuilder = new StyleBuilder(styleConfig);
        styleBuilder.setFontColor(colorTitle);

        TextParagraph title = new TextParagraph(text)
                .setFont(font)
                .setFontSize(24.0f)
                .setFontColor(new DeviceRgb(0, 0, 0));
        title.setBold();
        renderer.add(new ElementHolder(title));

        renderer.close();
        emitter.onNext(pdfPath);
        emitter.onComplete();
    }

    /**
     * handleResult unwraps the server response, so onNext receives the language list itself and
     * not a response wrapper.
     */
    public void loadSupportLanguages() {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getSupportLanguages()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<SupportLanguageBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(List<SupportLanguageBean> bean) {
                        mView.dismissLoadingDialog();
                        mView.showSupportLang(bean);
                    }
                }));
    }

    /**
     * Requests a share link for an uploaded voice with an empty audioTextId. submitCloudFile calls
     * this with readNumber 3 and empty previewRead and price.
     */
    public void shareAudioUrl(int readNumber, String previewRead, String voiceId, String voiceUrl, String price) {
        mView.showLoadingDialog();
        new StringBuilder().append("voice_url:").append(voiceUrl);

        addSubscribe(mDataManager.getShareUrl(readNumber, previewRead, voiceId, voiceUrl, price, "")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<AudioShareUrlBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(AudioShareUrlBean bean) {
                        mView.dismissLoadingDialog();
                        mView.showGetShareUrl_new(bean);
                    }

                }));
    }

    /**
     * Same request as shareAudioUrl, except that audioTextId is sent, linking the share to a
     * specific transcript.
     */
    public void shareAudioUrlWithTextId(int readNumber, String previewRead, String voiceId, String voiceUrl, String price, String audioTextId) {
        mView.showLoadingDialog();
        new StringBuilder().append("voice_url:").append(voiceUrl);

        addSubscribe(mDataManager.getShareUrl(readNumber, previewRead, voiceId, voiceUrl, price, audioTextId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<AudioShareUrlBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(AudioShareUrlBean bean) {
                        mView.dismissLoadingDialog();
                        mView.showGetShareUrl_new(bean);
                    }

                }));
    }


    /**
     * Goes straight to showSubmit when storage permission is already held; otherwise it goes
     * through showShareDialog, which leads either to a refusal toast or to the permission request.
     */
    public void onSubmitClick(View view) {
        if (AccountUtils.hasStoragePermission()) {
            mView.showSubmit(view);
        } else {
            showShareDialog(view);
        }
    }

    /**
     * Each attach registers the three bus subscriptions again, so attaching twice without clearing
     * subscriptions delivers every event twice.
     */
    @Override
    public void attachView(ExportContract.View2 view) {
        super.attachView(view);
        subscribeEvents();

    }

    /**
     * Each handler touches the view, so every stream is moved to the main thread. submitCloudFile
     * posts an AudioUpdateEvent, and that event comes back through the first subscription here to
     * showUpdateAudioInfo.
     */
    public final void subscribeEvents() {
        addSubscribe(EventBus.getDefault().toObservable(AudioUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAudioInfoUpdated)
        );
        addSubscribe(EventBus.getDefault().toObservable(UserUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserInfoUpdated)
        );
        addSubscribe(EventBus.getDefault().toObservable(LoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginRequired)
        );
    }

    private void onAudioInfoUpdated(AudioUpdateEvent audioUpdateEvent) throws Exception {
        mView.showUpdateAudioInfo();
    }

    private void onUserInfoUpdated(UserUpdateEvent userUpdateEvent) throws Exception {
        mView.showUpdataUserInfo();
    }

    private void onLoginRequired(LoginEvent loginEvent) throws Exception {
        mView.showLoginView();
    }
    /**
     * Reached only from the share dialog's click. requestEach emits one Permission per requested
     * name, and only write storage is requested here, so onNext runs once per request.
     */
    public final void requestStoragePermission(View view) {
        addSubscribe(rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permissionResult) {
                        // Granting continues the flow that onSubmitClick started, with the same
                        // view.
                        if (permissionResult.granted) {
                            mView.showSubmit(view);
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Reads the refusal flag stored by requestStoragePermission, defaulting to false when it was
     * never written.
     */
    public void showShareDialog(View view) {
        boolean isRefused = (boolean) AppConfig2.getPref("is_refuse_write_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):").append(rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));

        // With write permission missing and the flag true, only a toast is shown and no request is
        // made. If the flag is false, or the permission has since been granted, the explanatory
        // dialog opens instead.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && isRefused
        ) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
        } else {
            if (shareDialog == null) {
                shareDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
            }
            // The listener is set again on every call so that a retry uses the view from this
            // call, not the view from when the dialog was created.
            shareDialog.setOnDialogClickListener(() -> {
                onWritePermissionRetry(view);
            });
            shareDialog.show();
        }
    }

    private void onWritePermissionRetry(View view) {
        requestStoragePermission(view);
    }

    /**
     * Copies file into the documents directory with copyFileToAlbum and shows a custom-message
     * loading dialog meanwhile.
     */
    public void saveFile(Context context, File file) {
        mView.showLoadingCustomMsgDialog("正在保存文件，请稍后...");
        addSubscribe(Observable.<Object>create(emitter -> copyFileToAlbum(file, context, emitter))
                .compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.dismissLoadingCustomDialog();
                        // copyFileToAlbum always emits a Boolean, so this cast holds. A false
                        // result reaches showSaveFile instead of onError.
                        mView.showSaveFile((boolean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingCustomDialog();
                        mView.showToast("保存相册失败");
                    }
                })
        );
    }

    /**
     * Two copy strategies are used. On Android Q and later, a source under "Android/data" is read
     * through a content URI and written to the destination under its original name. Any other
     * source is copied with FileUtils, and its name gets a suffix if a file of that name already
     * exists.
     */
    private void copyFileToAlbum(File songFile, Context context, ObservableEmitter emitter) throws Exception {
        File picDir = new File(AppConstants.DOCUMENTS_DIR);
        // mkdirs creates the nested directory chain; createOrExistsDir then covers the case where
        // mkdirs returned without creating it.
        if (!picDir.exists()) {
            picDir.mkdirs();
            FileUtils.createOrExistsDir(picDir);
        }
        new StringBuilder().append("picDir.exists():").append(picDir.exists());
        File newFile = new File(picDir, songFile.getName());
        boolean copy = false;

        // This branch does no collision renaming, so newFile keeps the source's name.
        if (VersionUtils.isAtLeastQ() && songFile.getPath().contains("Android/data")) {
            copy = FileIOUtils.writeFileFromIS(newFile.getPath(), ContentUriUtils.openInputStream(context, UriUtils.pathToUri(context, songFile.getPath())));
        } else {
            if (newFile.exists()) {
                // The millisecond timestamp is appended with no separator: "rec.m4a" becomes
                // "rec<millis>.m4a" when "rec.m4a" is already present.
                newFile = new File(picDir, FileNameUtils.getFileNameNoExtension(newFile.getName()) + System.currentTimeMillis()
                        + "." + FileNameUtils.getExtension(newFile.getName()));
            }
            copy = FileUtils.copy(songFile, newFile);
        }

        new StringBuilder().append("copy:").append(copy);
        // The scan request uses newFile after any renaming, so the media library indexes the file
        // that was actually written.
        mView.getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, com.blankj.utilcode.util.UriUtils.file2Uri(newFile))); // 通知更新媒体库
        emitter.onNext(copy);
        emitter.onComplete();
    }

    /**
     * 上传音频到阿里云
     */
    public void uploadAudio(GetStsAccountBean getStsAccountBean, AudioFileBean audioFileBean) {

        // The Observable emits several values: Double fractions from the progress callback, then
        // the String object name. onUploadResult tells them apart by type. Errors go only to
        // onUploadError, because plain lambdas are used here instead of BaseObserver.
        addSubscribe(Observable.<Object>create(emitter -> {
            uploadAudioToOss(audioFileBean, getStsAccountBean, emitter);
        }).compose(RxSchedulers.applySchedulers())
                .subscribe(o -> {
                    onUploadResult(audioFileBean, o);
                }, throwable -> {
                    onUploadError(throwable);
                }));
    }
    /**
     * Uploads the local audio file to the bucket using the short-lived STS credentials in
     * getStsAccountBean. A new client is built for each upload, so credentials from an earlier
     * call are never reused.
     */
    private void uploadAudioToOss(AudioFileBean audioFileBean, GetStsAccountBean getStsAccountBean, ObservableEmitter<Object> emitter) throws Exception {
        String filename = FileNameUtils.getFileName(audioFileBean.getFileLocalPath());
        // The object key is the server-supplied directory prefix followed by the local file name,
        // so a dir of "voice/" and a file "a.mp3" give "voice/a.mp3".
        String objectName = getStsAccountBean.getFile_dir() + filename;
        OSSClient ossClient = new OSSClient(
                AppBootstrap.getApp().getApplicationContext(),
                getStsAccountBean.getEndpoint(), OssFactory.createCredentialProvider(getStsAccountBean.getAccesskey(),
                getStsAccountBean.getAccesskeysecret(), getStsAccountBean.getSecuritytoken()), OssFactory.createClientConfig());
        PutObjectRequest putObjectRequest = new PutObjectRequest(getStsAccountBean.getBucketname(), objectName, audioFileBean.getFileLocalPath());

        // Progress is pushed through the same emitter as the final result, so subscribers see
        // progress values before the object name.
        putObjectRequest.setProgressCallback((request, currentSize, totalSize) -> {
            onUploadProgress(emitter, request, currentSize, totalSize);
        });

        // putObject blocks until the upload finishes or throws. A throw skips both emits below and
        // ends in onUploadError.
        ossClient.putObject(putObjectRequest);
        emitter.onNext(objectName);
        emitter.onComplete();
    }

    /**
     * Emits the uploaded fraction as a Double. 512 of 2048 bytes gives 0.25. With totalSize 0 the
     * double division gives NaN or Infinity instead of throwing.
     */
    private void onUploadProgress(ObservableEmitter<Object> emitter, PutObjectRequest request, long currentSize, long totalSize) {
        new StringBuilder().append("上传进度: currentSize:").append(currentSize).append("------totalSize:").append(totalSize);
        emitter.onNext((double) (currentSize ) / totalSize);
    }
    /**
     * Dispatches on the emitted type. A String means the upload finished: the dialog closes and
     * the object key becomes the file's cloud URL before registration. A Double updates the wheel
     * dialog. Any other value closes the dialog and shows the error for a fixed code.
     */
    private void onUploadResult(AudioFileBean _audioFileBean, Object o) throws Exception {

        if (o instanceof String) {
            //上传成功---提交云端
            mView.closeWheelProgressDialog();
            _audioFileBean.setFileCloudUrl((String) o);
            submitCloudFile(_audioFileBean);
        } else if (o instanceof Double) {
            // The fraction is scaled to a whole percentage by truncation: 0.25 gives 25 and 0.999
            // gives 99. A NaN fraction casts to 0.
            int progress = (int) (((Double) o) * 100);
            mView.showWheelProgressDialog(progress, "正在上传...");
        } else {
            mView.closeWheelProgressDialog();
            ErrorMessages.showError(-999999);
        }
    }

    /**
     * Handles any failure in the chain, including exceptions from putObject or from OSS client
     * construction.
     */
    private void onUploadError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * 提交云端文件
     */
    public void submitCloudFile(AudioFileBean _audioFileBean) {
        // Registers the uploaded file with the server. The format and sample rate are read from
        // the local file at this point, so the local file must still exist after the upload.
        // Numbers are sent as strings, and the first argument is the fixed value "1".
        String fileType = AudioUtils.getMediaFormat(_audioFileBean.getFileLocalPath());
        addSubscribe(mDataManager.addVoiceCloud("1", _audioFileBean.getFolderName(),
                        _audioFileBean.getTitle(), _audioFileBean.getFileSize() + "",
                        _audioFileBean.getDuration() + "", fileType,
                        AudioUtils.getSampleRate(_audioFileBean.getFileLocalPath()) + "",
                        _audioFileBean.getFileCloudUrl(), _audioFileBean.getFileSource())
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudAddBean>(mView) {
                    @Override
                    public void onNext(VoiceCloudAddBean bean) {
                        // Stores the server's voice id in three places: on the bean, in the local
                        // database (with the cloud URL), and as upload status 1 on the bean.
                        _audioFileBean.setServerFileId(bean.getVoice_id());
                        DBAudioFileUtils.updataUploadSussess(_audioFileBean.getAudioId(), bean.getVoice_id(), _audioFileBean.getFileCloudUrl());
                        _audioFileBean.setUploadCloudStatus(1);
                        // The RefreshEvent goes to other listeners. The AudioUpdateEvent also
                        // reaches this presenter's own subscription, which calls
                        // showUpdateAudioInfo.
                        EventBus.getDefault().post(new RefreshEvent(false));
                        EventBus.getDefault().post(new AudioUpdateEvent());
                        // 上传成功---分享链接
                        shareAudioUrl(3, "", bean.getVoice_id(), _audioFileBean.getFileCloudUrl(), "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }


                }));
    }

    /**
     * isShowToast controls only the loading dialog here. It is passed to showVoiceTextOrderDetail
     * in every case, so the view can tell a silent refresh from a user-visible load.
     */
    public void loadOrderDetail(String type, String orderData, boolean isShowToast) {
        if(isShowToast)mView.showLoadingDialog();

        addSubscribe(mDataManager.getVoiceTextOrderDetail(orderData, type)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceTextOrderDetailBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(isShowToast) mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(VoiceTextOrderDetailBean bean) {
                        if(isShowToast)mView.dismissLoadingDialog();
                        mView.showVoiceTextOrderDetail(bean, isShowToast);
                    }

                }));
    }
    /**
     * This request skips handleResult, so onNext receives the raw BaseResponse and checks its
     * status itself. type is not sent to the server; it is only handed back to
     * showVoiceTextOrderEdit. The last request argument is the fixed value "2".
     */
    public void saveOrderEdit(int type, String audioTitle, String operateType, String audioText) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.editVoiceTextOrder(audioTitle, operateType, audioText, "2")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView, "保存失败") {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse bean) {
                        mView.dismissLoadingDialog();
                        // Only status 1 counts as success. Any other status shows the server's
                        // message, and the view is not told to refresh.
                        if (bean.getStatus() == 1) {
                            mView.showVoiceTextOrderEdit(type);
                        } else {
                            mView.showToast(bean.getMsg());
                        }
                    }

                }));
    }

    /**
     * First step of the upload chain. The wheel dialog opens at 0 percent here. Failing to get
     * credentials closes it, and success passes the credentials to uploadAudio, whose progress
     * values update the same dialog.
     */
    public void requestStsAndUpload(AudioFileBean _audioFileBean) {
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
                    public void onNext(GetStsAccountBean bean) {
                        uploadAudio(bean, _audioFileBean);
                    }

                }));
    }

    /**
     * Writes a .doc file from the bundled template with writeDocFromTemplate. onAudioTmpResult
     * checks that the emitted value is a String path before it calls showCreateDoc.
     */
    public void exportDoc(String outputDir, String fileName, String text) {
        mView.showLoadingDialog();
        addSubscribe(Observable.<Object>create(e -> writeDocFromTemplate(outputDir, fileName, text, e)).compose(RxSchedulers.applySchedulers()).subscribe(o -> {
            onAudioTmpResult(o);
        }, throwable -> {
            onAudioTmpError(throwable);
        }));
    }

    /**
     * Fills the asset "word_template.doc" by replacing its placeholder with text and writing the
     * result to a path built from outputDir and fileName, which must end with a separator.
     */
    public static void writeDocFromTemplate(String outputDir, String fileName, String text, ObservableEmitter<Object> e) throws Exception {
        FileUtils.createOrExistsDir(outputDir);
        InputStream stream = AppBootstrap.getApp().getAssets().open("word_template.doc");
        String docPath = outputDir + fileName + ".doc";
        // Never overwrites an existing file: "/docs/memo.doc" becomes "/docs/memo_<millis>.doc"
        // when the plain name is taken.
        if (FileUtils.isFileExists(docPath)) {
            docPath = outputDir + fileName + "_" + System.currentTimeMillis() + ".doc";
        }

        Map<String, String> map = new HashMap<>();
        // DocxWriter receives placeholder-to-value pairs; "$content$" is the only key filled in,
        // and it takes the whole text.
        map.put("$content$", text);
        DocxWriter.write(stream, docPath, map);
        e.onNext(docPath);
        e.onComplete();
    }

    /**
     * A non-String value is treated as a failure.
     */
    private void onAudioTmpResult(Object s) throws Exception {
        mView.dismissLoadingDialog();
        if (s instanceof String) {
            mView.showCreateDoc((String) s);
        } else {
            mView.showToast("执行失败");
        }
    }

    private void onAudioTmpError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    /**
     * Writes through exportPdfRaw and reports the path with showCreateTxt, like exportTxt.
     */
    public void exportPdf(String outputDir, String fileName, String text) {
        mView.showLoadingDialog();
        addSubscribe(Observable.<String>create(e -> exportPdfRaw(outputDir, fileName, text, e)).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<String>(this.mView) {
                    @Override
                    public void onNext(@NonNull String txtPath) {
                        mView.dismissLoadingDialog();
                        mView.showCreateTxt(txtPath);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    public void exportTxt(String outputDir, String fileName, String text) {
        mView.showLoadingDialog();
        addSubscribe(Observable.<String>create(e -> writeTxtFile(outputDir, fileName, text, e)).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<String>(this.mView) {
                    @Override
                    public void onNext(@NonNull String txtPath) {
                        mView.dismissLoadingDialog();
                        mView.showCreateTxt(txtPath);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                    }
                }));
    }


    /**
     * Uses the same naming rule as writeTxtFile, but with a ".pdf" extension: an underscore and a
     * millisecond timestamp are added when the plain name already exists. The text is written as
     * its bytes in the platform default charset.
     */
    public static void exportPdfRaw(String outputDir, String fileName, String text, ObservableEmitter<String> e) throws Exception {
        FileUtils.createOrExistsDir(outputDir);
        String txtPath = outputDir + fileName + ".pdf";
        if (FileUtils.isFileExists(txtPath)) {
            txtPath = outputDir + fileName + "_" + System.currentTimeMillis() + ".pdf";
        }

        File newFile = new File(txtPath);

        FileOutputStream nfos = new FileOutputStream(newFile);
        nfos.write(text.getBytes());
        nfos.close();

        e.onNext(txtPath);
        e.onComplete();

    }
    /**
     * Creates outputDir if needed and writes text with the platform default charset. "/docs/" plus
     * "memo" gives "/docs/memo.txt", or "/docs/memo_<millis>.txt" if that file exists, so an
     * earlier export is never overwritten.
     */
    public static void writeTxtFile(String outputDir, String fileName, String text, ObservableEmitter<String> e) throws Exception {
        FileUtils.createOrExistsDir(outputDir);
        String txtPath = outputDir + fileName + ".txt";
        if (FileUtils.isFileExists(txtPath)) {
            txtPath = outputDir + fileName + "_" + System.currentTimeMillis() + ".txt";
        }

        File file = new File(txtPath);

        FileOutputStream fos = new FileOutputStream(file);
        fos.write(text.getBytes());
        fos.close();

        e.onNext(txtPath);
        e.onComplete();

    }

    /**
     * text is the download source and fileName names the cached .mp3. FileDownloader is set up
     * here because convertToMp3 calls FileDownloader.getImpl().
     */
    public void exportAudioToMp3(String text, String fileName) {
        mView.showLoadingDialog();
        FileDownloader.setup(AppBootstrap.getApp());
        addSubscribe(Observable.<Object>create(emitter -> {
            convertToMp3(fileName, text, emitter);
        }).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<Object>(mView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                mView.dismissLoadingDialog();
                mView.showToast("音频下载失败");
            }

            @Override
            public void onNext(Object txtPath) {
                mView.dismissLoadingDialog();
                // The only value convertToMp3 emits is the downloaded file's path String, which
                // makes this cast hold.
                mView.showDownloadAudioTmp((String) txtPath);

            }
        }));
    }

    /**
     * Creates a single FileDownloadQueueSet item whose result is saved at cacheDir + tempId + ".mp3". Any
     * existing file at that path is deleted first so the item starts fresh. The emitter completes
     * from the callback, not when this method returns.
     */
    private void convertToMp3(String tempId, String text, ObservableEmitter emitter) throws Exception {
        List<BaseDownloadTask> items = new ArrayList<>();
        // The target sits in the cache directory under tempId, so calling again with the same
        // tempId replaces the earlier file.
        String targetPath = StoragePaths.getCacheDir() + tempId + ".mp3";
        if (FileUtils.isFileExists(targetPath)) {
            FileUtils.delete(targetPath);
        }
        // A single task goes into the queue; the tag 1 set here is what completed reads back.
        items.add(FileDownloader.getImpl().create(text)
                .setPath(targetPath)
                .setTag(1)
        );

        FileDownloadListener callback = new FileDownloadListener() {
            @Override
            public void completed(BaseDownloadTask item) {
                int tag = (int) item.getTag();
                new StringBuilder().append("tag:").append(tag);
                String path = item.getPath();

                // Emission happens on the downloader's completion callback, which is what finally
                // ends the Observable built in exportAudioToMp3.
                emitter.onNext(item.getPath());
                emitter.onComplete();

            }

            @Override
            public void warn(BaseDownloadTask item) {
                String tag = TAG;
            }

            @Override
            public void progress(BaseDownloadTask item, int progress, int max) {
            }

            @Override
            public void pending(BaseDownloadTask item, int progress, int max) {
            }

            @Override
            public void paused(BaseDownloadTask item, int progress, int max) {
            }

            // The error is wrapped in a LocalDisposeException with a fixed message. RxJava's
            // create emitter ignores the onComplete that follows onError, so subscribers see only
            // the error.
            @Override
            public void error(BaseDownloadTask item, Throwable error) {
                String tag = TAG;
                error.printStackTrace();
                emitter.onError(new LocalDisposeException("保存失败"));
                emitter.onComplete();
            }
        };

        // With progress callbacks disabled, the empty progress overrides are not called. A failed
        // task is retried once before error fires, and downloadTogether starts the queued tasks in
        // parallel.
        FileDownloadQueueSet audioTask = new FileDownloadQueueSet(callback);
        audioTask.disableCallbackProgressTimes();
        audioTask.setAutoRetryTimes(1);
        audioTask.downloadTogether(items);
        audioTask.start();

    }


    /**
     * tempId is passed as the download source and text as the destination file path, so
     * previewFont's path argument is the source and its text argument is where the file lands.
     * Unlike convertToMp3, an existing destination file is not deleted first.
     */
    private void createImageTmp(String tempId, String text, ObservableEmitter<Object> emitter) throws Exception {
        List<BaseDownloadTask> items = new ArrayList<>();
        String ttsPath = AppBootstrap.getApp().getExternalFilesDir("IdcTmp").getAbsolutePath() + File.separator;
        // The destination path comes straight from the caller, with nothing added.
        items.add(FileDownloader.getImpl().create(tempId)
                .setPath(text) //目标文件
                .setTag(1)
        );

        FileDownloadListener callback = new FileDownloadListener() {
            @Override
            public void completed(BaseDownloadTask item) {
                int tag = (int) item.getTag();
                new StringBuilder().append("tag:").append(tag);
                String path = item.getPath();

                // Emits the destination path once the download completes, which is the value
                // previewFont passes to showDownLoadFont.
                emitter.onNext(item.getPath());
                emitter.onComplete();

            }

            @Override
            public void warn(BaseDownloadTask item) {
                String tag = TAG;
            }

            @Override
            public void progress(BaseDownloadTask item, int progress, int max) {
            }

            @Override
            public void pending(BaseDownloadTask item, int progress, int max) {
            }

            @Override
            public void paused(BaseDownloadTask item, int progress, int max) {
            }

            // Same handling as in convertToMp3: the wrapped error reaches previewFont's onError,
            // and the onComplete after it is ignored.
            @Override
            public void error(BaseDownloadTask item, Throwable error) {
                String tag = TAG;
                error.printStackTrace();
                emitter.onError(new LocalDisposeException("保存失败"));
                emitter.onComplete();
            }
        };

        // Configured the same way as the queue in convertToMp3: one automatic retry, no progress
        // callbacks, and tasks run in parallel.
        FileDownloadQueueSet audioTask = new FileDownloadQueueSet(callback);
        audioTask.disableCallbackProgressTimes();
        audioTask.setAutoRetryTimes(1);
        audioTask.downloadTogether(items);
        audioTask.start();

    }
}
