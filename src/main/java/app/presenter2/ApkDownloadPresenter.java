/*
 * Presenter for a play view that handles a storage-permission check, submits an action and
 * downloads an APK with FileDownloader before starting the system installer. play goes ahead only
 * when storage permission is held. Otherwise it shows a dialog whose click asks for the permission
 * again through rxPermissions. A refusal is stored in a preference, so later attempts show a toast
 * instead of the dialog. downloadApk saves the file under AppConstants.DOWNLOAD_DIR with a name
 * taken from the URL, and installApk rebuilds that same path from the file name.
 */
package app.presenter2;

import base.BasePresenter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.voice.contract.PlayContract;

import app.core.AppBootstrap;
import app.core.BaseResources;

import constants.AppConstants;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.FileUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import app.config.AppConfig2;

import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.ToastUtils2;
import app.media.ToastUtils;

import dialog.AccountUtils;
import dialog.ShareDialog;

import java.io.File;

public class ApkDownloadPresenter extends BasePresenter<PlayContract.PlayView> implements PlayContract.PlayPresenter {

    /**
     * Created on first use by showDownloadDialog and reused after that.
     */
    public ShareDialog downloadDialog;

    @Override
    public void seekTo(int position) {
        addSubscribe(mDataManager.submitAction(position).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Both branches show the server message, so the status does not change
                        // what the user sees.
                        if (baseResponse.getStatus() == 1) {
                            mView.showToast(baseResponse.getMsg());
                        } else {
                            mView.showToast(baseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void play() {

        boolean hasFileRwPermission = AccountUtils.hasStoragePermission();

        if (hasFileRwPermission) {
            mView.showPlayStopped();
        } else {
            showDownloadDialog();
        }
    }

    // 下载APK
    public void downloadApk(String url) {
        // The target is the download directory plus the file name taken from the URL. An existing
        // file at that path is deleted first so the download starts fresh.
        String fileNameApk = FileNameUtils.getFileName(url);
        String apk = AppConstants.DOWNLOAD_DIR
                + fileNameApk;
        if (FileUtils.isFileExists(apk)) {
            FileUtils.delete(apk);
        }
        mView.showToast("正在下载...");
        // FileDownloader is set up with the view's context before getImpl creates the task.
        FileDownloader.setup(mView.getViewContext());
        FileDownloader.getImpl().create(url).setPath(apk).setListener(new FileDownloadSampleListener() {
            @Override
            protected void completed(BaseDownloadTask task) {
                onDownloadCompleted(fileNameApk);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                onDownloadFailed(e);
            }
        }).start();
    }

    // 下载完成后安装APK
    private void onDownloadCompleted(String fileNameApk) {
        mView.showToast("下载完成");
        String typeByFile = FileNameUtils.getExtension(fileNameApk);
        // Only files with the extension "apk" are installed. A URL ending in "update.apk", for
        // example, gives "apk", while any other extension stops after the toast.
        if (typeByFile.equals("apk")) {
            installApk(fileNameApk);
        }
    }

    // 处理下载失败
    private void onDownloadFailed(Throwable throwable) {
        mView.showToast("下载失败");
    }

    // 安装APK
    public void installApk(String fileNameApk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = null;
        String rootDir = AppConstants.DOWNLOAD_DIR;
        if (Build.VERSION.SDK_INT >= 24) {

            File pathFile = new File(rootDir + fileNameApk);
            uri = FileProvider.getUriForFile(mView.getViewContext(), AppBootstrap.getApp().getPackageName() + ".fileprovider", pathFile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Before API 24 a plain file URI to the same path is accepted.
            uri = Uri.parse("file://" + rootDir + fileNameApk);
        }

        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mView.getViewContext().startActivity(intent);
    }

    private void retryWritePermission() {
        requestWritePermission();
    }


    public final void requestWritePermission() {

        // requestEach emits one Permission result for each permission asked for; here that is the
        // single write permission.
        addSubscribe(rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<com.tbruyelle.rxpermissions2.Permission>(mView) {

                    @Override
                    public void onNext(com.tbruyelle.rxpermissions2.Permission permissionResult) {
                        // Both refusal branches store is_refuse_write_permission. The toast is
                        // shown only when the system gives no rationale, which means the user has
                        // refused for good.
                        if (permissionResult.granted) {
                            mView.showPlayStopped();
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            // 拒绝了存储权限申请的时候，不需要一直提示权限申请！
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        } else {

                            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        }
                    }
                }));
    }


    /**
     * 下载弹窗
     */
    public void showDownloadDialog() {
        boolean isRefuseWritePermission = AppConfig2.getPref("is_refuse_write_permission", false);

        // If the permission is not held and was refused before, only the toast is shown and no
        // dialog is opened.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)&&
        isRefuseWritePermission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
            return;
        }



        if(downloadDialog==null)
            downloadDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());

        // The listener is set again on every call, and its click repeats the permission request.
        downloadDialog.setOnDialogClickListener(this::retryWritePermission);
        downloadDialog.showDialog();
    }

}
