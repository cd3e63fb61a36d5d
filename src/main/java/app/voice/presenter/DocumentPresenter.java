/*
 * Presenter for a translate-and-export screen: it loads the supported languages and translation
 * results through the data manager, checks write-storage permission before submitting, and writes
 * text to .doc or .txt files. Each network or file job is an RxJava Observable that goes through
 * RxSchedulers.applySchedulers and is registered with addSubscribe. Every job shows the loading
 * dialog first and dismisses it on both result and error. Submission starts in onSubmitClick and
 * either goes straight to showSubmit or runs the dialog and permission-request chain. That chain
 * shares a stored refusal flag between requestWritePermission and checkPermissionAndSubmit. The
 * export methods pass static writer methods to Observable.create, and each writer emits the final
 * file path instead of returning it.
 */
package app.voice.presenter;

import base.BasePresenter;

import com.tbruyelle.rxpermissions2.Permission;

import android.Manifest;
import android.view.View;

import voice2text.contract.TranslateContract;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.translate.TransResultBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.FileUtils;

import app.config.AppConfig2;
import app.media.DocxWriter;
import app.media.RxSchedulers;
import app.media.ToastUtils2;
import app.media.ToastUtils;

import app.core.AppBootstrap;
import cn.zalmevex.speechtotext.record.R;

import dialog.AccountUtils;
import dialog.ShareDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class DocumentPresenter extends BasePresenter<TranslateContract.View2> implements TranslateContract.Presenter {

    /**
     * Permission explanation dialog, created on first need and then reused; its click listener is
     * replaced on every checkPermissionAndSubmit call.
     */
    public ShareDialog dialog;


    @Override
    public void loadSupportLanguages() {
        mView.showLoadingDialog();
        // onNext and onError both dismiss the loading dialog shown above, so it closes whether the
        // request succeeds or fails.
        addSubscribe(mDataManager.getSupportLanguages()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<SupportLanguageBean>>(mView) {
                    @Override
                    public void onNext(List<SupportLanguageBean> languageBeans) {
                        mView.dismissLoadingDialog();
                        mView.showSupportLang(languageBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void onSubmitClick(View view) {
        // With storage access already granted the storage-permission flow is skipped entirely.
        if (AccountUtils.hasStoragePermission()) {
            mView.showSubmit(view);
        } else {
            checkPermissionAndSubmit(view);
        }
    }

    /**
     * Only a grant leads on to showSubmit. Both denial branches store the refusal flag, so later
     * checkPermissionAndSubmit calls show the refusal toast instead of the dialog while write
     * access is still missing.
     */
    public final void requestWritePermission(View view) {
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) { // 写权限已允许
                            mView.showSubmit(view);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // The user can still be asked again, so the refusal is recorded
                            // without a toast.
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        } else { // 权限被拒绝且不再询问
                            ToastUtils.show(mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    public void checkPermissionAndSubmit(View view) {
        // Written only by requestWritePermission after a denial; it defaults to false, so a first
        // attempt never takes the toast branch.
        boolean isRefusePermission = (boolean) AppConfig2.getPref("is_refuse_write_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):")
                .append(rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        // The toast branch needs both a missing write permission and a recorded refusal. A first
        // attempt (flag false) reaches the dialog, and so does a granted permission with the flag
        // set.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && isRefusePermission) {// 权限失败
            ToastUtils.show(mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
        } else {
            if (dialog == null) {
                dialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
            }
            // Reset on every call so that confirming requests permission for the view passed this
            // time, not the view from when the dialog was built.
            dialog.setOnDialogClickListener(() -> onPermissionDialogConfirm(view));
            dialog.show();
        }
    }

    private void onPermissionDialogConfirm(View view) {
        requestWritePermission(view);
    }

    @Override
    public void translateText(String text, String transLang) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.translate(text, transLang)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<TransResultBean>(mView) {
                    @Override
                    public void onNext(TransResultBean resultBean) {
                        mView.dismissLoadingDialog();
                        mView.showTransResult(resultBean.getResult_text());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void exportDoc(String dirPath, String fileName, String docContent) {
        mView.showLoadingDialog();

        // Observable.create hands the emitter to writeDocFile. Anything it throws reaches
        // onDocError, which dismisses the dialog and shows a toast.
        addSubscribe(Observable.create(emitter -> writeDocFile(dirPath, fileName, docContent, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> onDocResult(o), e -> onDocError(e)));
    }

    /**
     * Opens the word_template.doc asset, replaces the $content$ placeholder with docContent
     * through DocxWriter, and emits the written path. dirPath is concatenated as is, so it must
     * end with a separator: "/sdcard/out/" with "note" gives "/sdcard/out/note.doc".
     */
    public static void writeDocFile(String dirPath, String fileName, String docContent, ObservableEmitter emitter) throws Exception {
        FileUtils.createOrExistsDir(dirPath);
        InputStream inputStream = AppBootstrap.getApp().getAssets().open("word_template.doc");
        String filePath = dirPath + fileName + ".doc";
        // An existing file is not overwritten; a millisecond timestamp is appended instead, for
        // example "note_<millis>.doc". The suffixed name is not checked again.
        if (FileUtils.isFileExists(filePath)) {
            filePath = dirPath + fileName + "_" + System.currentTimeMillis() + ".doc";
        }
        Map<String, String> map = new HashMap<>();
        map.put("$content$", docContent);
        DocxWriter.write(inputStream, filePath, map);
        emitter.onNext(filePath);
        emitter.onComplete();
    }

    /**
     * Receives the path emitted by writeDocFile and passes it to showCreateDoc after closing the
     * loading dialog.
     */
    private void onDocResult(Object o) throws Exception {
        mView.dismissLoadingDialog();
        if (o instanceof String) {
            mView.showCreateDoc((String) o);
        } else {
            mView.showToast("\u6267\u884c\u5931\u8d25");
        }
    }

    private void onDocError(Throwable e) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("\u6267\u884c\u5931\u8d25");
    }

    @Override
    public void exportTxt(String dirPath, String fileName, String docContent) {
        mView.showLoadingDialog();

        // Unlike exportDoc, this uses BaseObserver, so errors pass through its onError before the
        // dialog is dismissed.
        addSubscribe(Observable.<String>create(emitter -> writeTxtFile(dirPath, fileName, docContent, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String s) {
                        mView.dismissLoadingDialog();
                        mView.showCreateTxt(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Uses the same naming rule as writeDocFile with a .txt extension, so "note" becomes
     * "note.txt", or "note_<millis>.txt" if that file exists. The bytes come from
     * String.getBytes(), which uses the platform default charset.
     */
    public static void writeTxtFile(String dirPath, String fileName, String docContent, ObservableEmitter emitter) throws Exception {
        FileUtils.createOrExistsDir(dirPath);
        String filePath = dirPath + fileName + ".txt";
        File file;
        if (FileUtils.isFileExists(filePath)) {
            filePath = dirPath + fileName + "_" + System.currentTimeMillis() + ".txt";
        }
        file = new File(filePath);
        // The path was just chosen not to exist, so this creates a new file rather than truncating
        // one.
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(docContent.getBytes());
        fos.close();
        emitter.onNext(filePath);
        emitter.onComplete();
    }
}
