/*
 * Joins several audio files into one MP3 with FFmpeg's concat filter and stores the result as a
 * new database row, and also guards the submit action behind storage permission. submitClick
 * either shows the submit UI or goes to showPermissionDialog. That method shows a toast if read
 * permission is missing and an earlier refusal was recorded, and otherwise shows a dialog whose
 * click runs requestWritePermission. That request records any denial in the
 * "is_refuse_write_permission" preference, which showPermissionDialog reads the next time.
 * concatFiles runs FFmpeg on a background scheduler and emits 0 or -1 to onConcatResult.
 */
package app.audio;

import base.BasePresenter;

import com.tbruyelle.rxpermissions2.Permission;

import android.Manifest;
import android.view.View;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;

import ffmpeg.FFmpegUtils;

import event.RefreshEvent;
import event.SharePageEvent;

import app.media.AudioUtils;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.ToastUtils;

import app.config.AppConfig2;

import app.core.BaseResources;

import bus.EventBus;

import user.UserManager;

import java.util.List;

import io.reactivex.Observable;

import app.contract.SubmitContract;

import dialog.AccountUtils;
import dialog.ShareDialog;

public class AudioMergePresenter extends BasePresenter<SubmitContract.View2> implements SubmitContract.Presenter {


    /**
     * 申请权限弹框
     */
    public ShareDialog permissionDialog;

    @Override
    public void attachView(SubmitContract.View2 mvpView) {
        super.attachView(mvpView);
        initAfterAttach();
    }

    /**
     * Called from attachView right after the base attach; it has no body.
     */
    public final void initAfterAttach() {
    }

    public void requestWritePermission(final View view) {
        // With a single permission requested, requestEachCombined delivers one Permission
        // describing it.
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission result) {
                        // Granted goes to showSubmit. A denial that may still be asked again only
                        // sets the refusal flag. A denial without a rationale (do not ask again)
                        // also shows the refusal toast.
                        if (result.granted) {
                            mView.showSubmit(view);
                        } else if (result.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    public void showPermissionDialog(View view) {
        boolean isRefuseWritePermission = AppConfig2.getPref("is_refuse_write_permission", false);
        // The toast replaces the dialog only when both conditions hold; the flag is set only in
        // requestWritePermission, and nothing here clears it.
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isRefuseWritePermission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
        } else {
            if (permissionDialog == null) {
                permissionDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
            }
            // The listener is replaced on every call, so a reused dialog retries with the current
            // view.
            permissionDialog.setOnDialogClickListener(() -> retrySubmit(view));
            permissionDialog.showDialog();
        }

    }

    public void submitClick(View view) {
        if (AccountUtils.hasStoragePermission()) {
            mView.showSubmit(view);
        } else {
            showPermissionDialog(view);
        }
    }

    private void retrySubmit(View view) {
        requestWritePermission(view);
    }

    public void concatFiles(List<AudioFileBean> list) {
        mView.showLoadingCustomMsgDialog("正在拼接，请稍后...");
        // The destination is fixed before the Observable starts, so its base name can be reused in
        // the record title.
        String dstPath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId())+".mp3";
        String fileNameWithoutExtension = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(dstPath));
        addSubscribe(Observable.create(emitter -> {
                    try {
                        // Arguments are joined with commas and then split on them, so no path may
                        // contain a comma. With two inputs a and b, the string is
                        // "-i,a,-i,b,-filter_complex,[0:0][1:0]concat=n=2:v=0:a=1[out],-map,[out],dst.mp3",
                        // which becomes 10 arguments.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            stringBuilder.append("-i,");
                            stringBuilder.append(list.get(i).getFileLocalPath() + ",");
                        }
                        stringBuilder.append("-filter_complex,");
                        // The filter reads every input, with n set to the number of inputs.
                        for (int i = 0; i < list.size(); i++) {
                            // Takes stream 0 of each input; v=0:a=1 outputs audio only, labelled
                            // out, and -map selects that label.
                            stringBuilder.append("[" + i + ":0]");
                        }
                        stringBuilder.append("concat=n=" + list.size() + ":v=0:a=1[out],");
                        stringBuilder.append("-map,");
                        stringBuilder.append("[out],");
                        stringBuilder.append(dstPath);

                        String cmd = stringBuilder.toString();
                        String[] split = cmd.split(",");
                        Gson gson = new Gson();
                        gson.toJson(split);
                        int rc = FFmpegUtils.execute(split);
                        // Success needs both a zero return code and the output file on disk. Only
                        // then is the row saved, with file source 8, and 0 emitted; every other
                        // case emits -1.
                        if (rc == 0) {
                            if (FileExistUtils.isFileExists(dstPath)) {
                                saveAudioRecord("音频拼接-"+fileNameWithoutExtension, dstPath,8);
                                emitter.onNext(0);
                                emitter.onComplete();
                            } else {
                                emitter.onNext(-1);
                                emitter.onComplete();
                            }
                        } else {
                            emitter.onNext(-1);
                            emitter.onComplete();
                        }
                    } catch (Exception e) {
                        // errors are passed to the subscriber
                        emitter.onError(e);
                    }
                }).compose(RxSchedulers.applySchedulers())
                .subscribe(o -> onConcatResult(o), e -> onMergeError(e)));
    }

    /**
     * concatFiles emits only 0 or -1, where 0 means success and anything else shows the failure
     * toast.
     */
    private void onConcatResult(Object o) throws Exception {
        mView.dismissLoadingCustomDialog();
        if (o instanceof Integer) {
            if ((int) o == 0) {
                mView.showToast("拼接成功，已保存至文件列表");
                mView.onConcatSuccess();
            } else {
                mView.showToast("拼接失败");
            }
        } else if (o instanceof Double) {
            double progress = (Double) o;
            mView.dismissLoadingCustomDialog();
        }
    }

    private void onMergeError(Throwable throwable) throws Exception {
        mView.dismissLoadingCustomDialog();
        mView.showToast("执行失败");
    }

    /**
     * Stores the title unchanged and returns the value from DBAudioFileUtils.insertFile. After the
     * insert it posts a SharePageEvent with the save folder and then RefreshEvent(true).
     */
    public final long saveAudioRecord(String title, String fileLocalPath,int fileSource) {
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle(title);
        audioFileBean.setFileSize(FileUtils.getFileLength(fileLocalPath));
        audioFileBean.setDuration(AudioUtils.getDuration(fileLocalPath));
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(fileLocalPath));
        audioFileBean.setFileLocalPath(fileLocalPath);
        audioFileBean.setUpdataStatus(0);
        audioFileBean.setContentText("");
        audioFileBean.setFileCloudUrl("");
        audioFileBean.setShowStatus(1);
        audioFileBean.setSwitchTextStatus(0);
        audioFileBean.setFileSource(fileSource);
        long insertFile = DBAudioFileUtils.insertFile(audioFileBean);
        EventBus.getDefault().post(new SharePageEvent(UserManager.getSaveFolderId(), UserManager.getSaveFolderName()));
        EventBus.getDefault().post(new RefreshEvent(true));
        return insertFile;
    }
}
