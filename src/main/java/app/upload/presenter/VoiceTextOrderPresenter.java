/*
 * Presenter for a transcription order's detail screen. It loads the order, saves edited text to
 * the server, exports the text as a .txt or .doc file in the documents directory, and gates
 * submitting behind the storage write permission. The permission path runs through several steps.
 * submit goes straight to showSubmit when storage access exists; otherwise it goes to
 * checkPermissionAndShow. That shows a dialog whose click calls requestWritePermission. A refusal
 * is remembered in the "is_refuse_write_permission" preference, and later checks then stop at a
 * toast.
 */
package app.upload.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;

import base.BasePresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.FileUtils;

import constants.AppConstants;

import contract.VoiceTextOrderContract;

import app.core.AppBootstrap;
import cn.zalmevex.speechtotext.record.R;

import com.tbruyelle.rxpermissions2.Permission;

import app.config.AppConfig2;

import io.reactivex.Observable;

import dialog.AccountUtils;
import dialog.ShareDialog;

import app.media.DocxWriter;
import app.media.RxSchedulers;
import app.media.ToastUtils2;
import app.media.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class VoiceTextOrderPresenter extends BasePresenter<VoiceTextOrderContract.View> implements VoiceTextOrderContract.Presenter {

    /**
     * Created lazily on the first permission check and reused afterwards. Its click listener is
     * replaced on every show, so it always submits with the latest View.
     */
    public ShareDialog permissionDialog;

    @Override
    public void getVoiceTextOrderDetail(String user_id, String order_id) {
        mView.showLoadingDialog();
        addSubscribe(
                mDataManager.getVoiceTextOrderDetail(order_id, user_id)
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver<VoiceTextOrderDetailBean>(mView) {
                            @Override
                            public void onNext(VoiceTextOrderDetailBean orderDetailBean) {
                                mView.dismissLoadingDialog();
                                mView.showVoiceTextOrderDetail(orderDetailBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.dismissLoadingDialog();
                            }
                        }));
    }


    @Override
    public void exportTxt(final String title, String content) {
        mView.showLoadingDialog();
        addSubscribe(
                Observable.just(content)
                        .map(s -> writeTextFile(title, s))
                        .compose(RxSchedulers.<String>applySchedulers())
                        .subscribeWith(new BaseObserver<String>(mView, "执行失败") {
                            @Override
                            public void onNext(String path) {
                                mView.dismissLoadingDialog();
                                mView.showExportedFile(path);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.dismissLoadingDialog();
                            }
                        }));
    }

    @Override
    public void editVoiceTextOrder(String orderId, String content) {
        mView.showLoadingDialog();
        addSubscribe(
                mDataManager.editVoiceTextOrder(orderId, content)
                        .compose(RxSchedulers.<BaseResponse>applySchedulers())
                        .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                mView.dismissLoadingDialog();
                                mView.showToast(baseResponse.getMsg());
                                mView.showVoiceTextOrderEdit();
                            }
                        }));
    }

    @Override
    public void exportDoc(String title, String content) {
        mView.showLoadingDialog();
        addSubscribe(
                Observable.just(content)
                        .map(s -> buildDocFile(title, content, s))
                        .compose(RxSchedulers.<String>applySchedulers())
                        .subscribeWith(new BaseObserver<String>(mView, "执行失败") {
                            @Override
                            public void onNext(String path) {
                                mView.dismissLoadingDialog();
                                mView.showExportedFile(path);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.dismissLoadingDialog();
                            }
                        }));
    }

    //用word模板生成doc格式
    public static String buildDocFile(String title, String html, String json) throws Exception {
        String filePath = AppConstants.DOCUMENTS_DIR;
        FileUtils.createOrExistsDir(filePath);
        String targetFile = filePath + title + ".doc";
        FileUtils.delete(targetFile);
        InputStream inputStream = AppBootstrap.getApp().getAssets().open("word_template.doc");
        Map<String, String> replaceList = new HashMap<String, String>();
        replaceList.put("$content$", html);
        DocxWriter.write(inputStream, targetFile, replaceList);
        return targetFile;
    }


    //生成txt格式
    public static String writeTextFile(String fileName, String content) throws Exception {
        String fileDir = AppConstants.DOCUMENTS_DIR;
        FileUtils.createOrExistsDir(fileDir);
        String filePath = fileDir + fileName + ".txt";
        if (FileUtils.isFileExists(filePath)) {
            FileUtils.delete(filePath);
        }
        File file = new File(filePath);
        FileOutputStream fos = new FileOutputStream(file);
        byte[] bytes = content.getBytes();
        fos.write(bytes);
        fos.close();
        return filePath;
    }


    /**
     * With storage access already granted this goes straight to submit; otherwise the permission
     * check and the dialog come first.
     */
    public void submit(View v) {
        if (AccountUtils.hasStoragePermission()) {
            mView.showSubmit(v);
        } else {
            checkPermissionAndShow(v);
        }
    }

    /**
     * Runs when the permission dialog is clicked and leads into the system permission request.
     */
    private void submitAfterPermission(View v) {
        requestWritePermission(v);
    }

    /**
     * requestEach emits one Permission for the single permission asked. The outcome is handled
     * three ways: granted goes on to showSubmit; denied but still askable only sets the refusal
     * flag; denied with "never ask again" also shows a toast.
     */
    @SuppressLint("CheckResult")
    public final void requestWritePermission(final View v) {
        addSubscribe(rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.<Permission>applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permissionResult) {
                        if (permissionResult.granted) {
                            // 用户已经同意该权限
                            mView.showSubmit(v);
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        } else {
                            // 用户拒绝了改权限，并且选中『不再询问』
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

    public void checkPermissionAndShow(View v) {
        // Once the refusal flag is set and the permission is still missing, this shows the toast
        // and returns without the dialog. So the system request is not made again from here.
        boolean is_refuse_write_permission = (boolean) AppConfig2.getPref("is_refuse_write_permission", false);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && is_refuse_write_permission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
            return;
        }
        if (permissionDialog == null) {
            permissionDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        }
        permissionDialog.setOnDialogClickListener(() -> submitAfterPermission(v));
        permissionDialog.show();
    }
}
