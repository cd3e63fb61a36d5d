/*
 * Presenter for an audio list screen. It relays EventBus events to the view, checks and queues
 * uploads, and uploads one file to object storage before registering it with the server and
 * fetching a share link. It also copies audio into per-folder directories, merges a leftover
 * temporary recording, and runs the folder delete, folder rename and storage-permission dialogs.
 * Background work is wrapped in Observable.create, passed through RxSchedulers.applySchedulers and
 * registered with addSubscribe, and results return to mView. The single-file upload runs
 * uploadToCloud, uploadAudioToOss, uploadToOss, handleUploadResult, uploadToServer,
 * markUploadSuccess, fetchShareUrl and finally showShare, in that order.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.core.AppBootstrap;
import cn.zalmevex.speechtotext.record.R;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.CommomEmitterBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.UploadQueneBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBUploadQueneUtil;
import cn.daltaro.zldkj.voice2textbaselibrary.job.UploadFileJob;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.FileUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.xw.repo.XEditText;

import constants.AppConstants;
import constants.ErrorMessages;

import app.contract.PlayerContract;

import dialog.CommonDialog;
import app.dialog.InputDialog;

import event.AboutTask;
import event.DismissEvent;
import event.ProgressEvent;
import event.RefreshEvent;
import event.ScreenOneHelper;
import event.SharePageEvent;

import ffmpeg.FFmpegUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import message.ResultTask;
import message.SelectionEvent;

import view.BaseView;

import oss.OssFactory;

import app.config.AppConfig2;
import app.config.TempPrefs;
import app.config.UserCache;

import base.BasePresenter;

import dialog.AccountUtils;
import dialog.ShareDialog;

import signal.ClockRunner;
import signal.FilterEvent;
import signal.NetworkPermissionUtils;

import app.ui.base.BaseMvpActivity;

import user.UserManager;

import app.media.AudioUtils;
import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.ToastUtils;

public class UploadPresenter extends BasePresenter<PlayerContract.View2> implements PlayerContract.Presenter {

    /**
     * Each dialog is built on its first use and then reused, and every show method installs a
     * fresh click listener so it acts on the latest bean or view. The fields are public and are
     * also returned by the static accessors below.
     */
    public CommonDialog deleteFolderDialog;
    public InputDialog renameDialog;
    public ShareDialog storagePermissionDialog;
    public CommonDialog permissionTipDialog;

    /**
     * subscribeEvents subscribes this handler and the ones that follow on the main thread. Each
     * one only passes its event's payload to the matching view method.
     */
    private void onRefreshListEvent(AboutTask event) throws Exception {
        mView.showRefreshList(event.getValue());
    }

    private void onAudioDeletedEvent(ResultTask event) throws Exception {
        mView.showAudioDeleted(event.getValue());
    }

    private void onListEmptyEvent(ScreenOneHelper event) throws Exception {
        mView.showListEmpty();
    }

    private void onToastEvent(RefreshEvent event) throws Exception {
        mView.showToastMessage(event.getValue());
    }

    private void onProgressEvent(SharePageEvent event) throws Exception {
        mView.updateProgress(event.getFirst(), event.getSecond());
    }

    private void onFolderSwitchEvent(ProgressEvent event) throws Exception {
        mView.switchFolder(event.getValue());
    }

    private void onSelectionEvent(SelectionEvent event) throws Exception {
        mView.showSelection(event.getValue());
    }

    /**
     * The pair is passed in reverse order: getSecond becomes the first argument of updateTitle and
     * getFirst the second.
     */
    private void onTitleChangedEvent(ClockRunner event) throws Exception {
        mView.updateTitle(event.getSecond(), event.getFirst());
    }

    private void onFilterEvent(FilterEvent event) throws Exception {
        mView.applyFilter(event.getValue());
    }

    private void onStatusEvent(NetworkPermissionUtils event) throws Exception {
        mView.showStatus(event.getValue());
    }

    /**
     * Confirming the storage dialog goes straight to the runtime permission request, with the same
     * result view.
     */
    private void onPermissionDialogConfirmed(View view) {
        requestWriteStorage(view);
    }

    /**
     * Progress is emitted as a Double fraction. For example, 512 of 2048 bytes gives 0.25, which
     * handleUploadResult shows as 25 percent. Because the division is in double, a totalSize of 0
     * gives NaN or Infinity rather than an exception.
     */
    private void onUploadProgress(ObservableEmitter<Object> emitter, PutObjectRequest request, long currentSize, long totalSize) {
        new StringBuilder().append("上传进度: currentSize:").append(currentSize).append("------totalSize:").append(totalSize);
        emitter.onNext((double) currentSize / totalSize);
    }

    /**
     * Runs inside Observable.create, so anything putObject throws reaches onUploadError through
     * the emitter. The emitter carries both the Double progress values and the final String key,
     * and handleUploadResult separates them by type.
     */
    private void uploadToOss(AudioFileBean file, GetStsAccountBean bean, ObservableEmitter<Object> emitter) throws Exception {
        String fileName = FileNameUtils.getFileName(file.getFileLocalPath());
        String dir = bean.getFile_dir();
        // The value stored as the cloud URL is just the object key, directory plus file name. For
        // example, dir "voice/12/" and file "a.mp3" give "voice/12/a.mp3". The same key is used
        // for the put request.
        String fileCloudUrl = dir + fileName;
        OSSClient ossClient = new OSSClient(AppBootstrap.getApp().getApplicationContext(), bean.getEndpoint(), OssFactory.createCredentialProvider(bean.getAccesskey(), bean.getAccesskeysecret(), bean.getSecuritytoken()), OssFactory.createClientConfig());
        PutObjectRequest put = new PutObjectRequest(bean.getBucketname(), dir + fileName, file.getFileLocalPath());
        // The SDK calls this callback while the upload runs, feeding the same emitter that later
        // receives the key.
        put.setProgressCallback((request, currentSize, totalSize) -> onUploadProgress(emitter, request, currentSize, totalSize));
        // putObject blocks until the upload ends, so the key is emitted only after the object is
        // stored.
        ossClient.putObject(put);
        emitter.onNext(fileCloudUrl);
        emitter.onComplete();
    }

    /**
     * A String means the upload finished: the key is stored on the bean, then registration with
     * the server begins. A Double is progress and is truncated to a whole percent, so 0.479
     * becomes 47. Any other type closes the dialog and reports an error code.
     */
    private void handleUploadResult(AudioFileBean file, Object object) throws Exception {
        if (object instanceof String) {
            file.setFileCloudUrl((String) object);
            uploadToServer(file);
        } else if (object instanceof Double) {
            int percent = (int) ((Double) object * 100.0);
            mView.showWheelProgressDialog(percent, "正在上传...");
        } else {
            mView.closeWheelProgressDialog();
            // The code is handed unchanged to ErrorMessages.showError, which chooses what the user
            // sees.
            ErrorMessages.showError(-999999);
        }
    }

    /**
     * Covers failures from the STS-backed client and from putObject alike, closing the wheel
     * dialog that uploadToCloud opened.
     */
    private void onUploadError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * These static accessors let the anonymous observers below reach mView and the dialog fields
     * of the enclosing presenter. Each returns the field as it is, so callers cast the BaseView to
     * PlayerContract.View2.
     */
    public static BaseView getViewForProgressClose(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForUploadDone(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForListUpdate(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForToast(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForFailTip(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForLoadingDismiss(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForFolderLoading(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForFolderDone(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForFolderError(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForPermission(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForRefuse(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForRefuseContext(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForShare(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static CommonDialog getPermissionDialog(UploadPresenter presenter) {
        return presenter.permissionTipDialog;
    }

    /**
     * Lets the permission-tip listener start the same request as the storage dialog.
     */
    public static void requestWriteStorageFrom(UploadPresenter presenter, View v) {
        presenter.requestWriteStorage(v);
    }

    public static BaseView getViewForUploadError(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForShareLoading(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForShareResult(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForShareError(UploadPresenter presenter) {
        return presenter.mView;
    }

    public static CommonDialog getDeleteFolderDialog(UploadPresenter presenter) {
        return presenter.deleteFolderDialog;
    }

    public static InputDialog getRenameDialog(UploadPresenter presenter) {
        return presenter.renameDialog;
    }

    public static BaseView getViewForCommonLoading(UploadPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Finishes a recording left in TempPrefs. Default values of -1000 for the id and an empty
     * format mean nothing is pending. An mp3 is already a single file and only needs its info
     * saved. For a wav, the pcm chunks in the temp dir are merged and converted first.
     */
    private void mergeTempRecord(ObservableEmitter<Object> emitter) throws Exception {
        String format = (String) TempPrefs.get("tmp_record_format", "");
        long recordId = (long) TempPrefs.get("tmp_record_id", -1000L);
        // A positive record id and a non-empty format are both required; any other format value is
        // ignored.
        if (recordId > 0 && !TextUtils.isEmpty(format)) {
            if (format.equals(".mp3")) {
                saveRecordInfo((String) TempPrefs.get("tmp_record_path", ""));
                // Cleared only after saveRecordInfo, which still reads tmp_record_id, so the same
                // record is not processed again.
                TempPrefs.clear();
            } else if (format.equals(".wav")) {
                List<String> list = listPcmFiles(StoragePaths.getTempDir());
                if (list != null && list.size() > 0) {
                    // Chunk order is the lexical order of the full paths. Chunk names must
                    // therefore sort in recording order: "01.pcm" comes before "02.pcm", but
                    // "10.pcm" would come before "2.pcm".
                    Collections.sort(list);
                    // The merged file is written inside the temp dir and is removed once the
                    // conversion has run. Only the wav in the backup dir stays.
                    String re = StoragePaths.getTempDir() + "." + System.currentTimeMillis() + ".pcm";
                    String f = StoragePaths.getBackupDir() + ToastUtils2.generateId() + ".wav";
                    // merge the pcm chunks into one file, then convert it to wav
                    if (FileExistUtils.mergeFiles(new File(re), list)) {
                        // Sample rate and channel count fall back to 16000 and 1 when they were
                        // not stored. A return code of 0 counts as success.
                        int rc = FFmpegUtils.execute(FFmpegCommands.pcmToWav(re, f, (int) TempPrefs.get("tmp_record_samplerate", 16000), (int) TempPrefs.get("tmp_record_channels", 1)));
                        FileUtils.delete(re);
                        if (rc == 0) {
                            saveRecordInfo(f);
                            // The temp dir and prefs are removed only after a successful
                            // conversion. After a failed merge or conversion the chunks and prefs
                            // stay where they are.
                            FileUtils.delete(StoragePaths.getTempDir());
                            TempPrefs.clear();
                        }
                    }
                }
            }
        }
        // 1 is emitted on every path, including when nothing was pending. mergeRecording ignores
        // it.
        emitter.onNext(1);
        emitter.onComplete();
    }

    /**
     * Runs inside the uploadToServer chain. It writes the server voice id into the bean and the
     * database and marks the bean uploaded with status 1. It returns the id so flatMap can request
     * the share link. RefreshEvent is also subscribed in subscribeEvents, so this post reaches
     * this presenter's view through onToastEvent with false.
     */
    public static String markUploadSuccess(AudioFileBean file, VoiceCloudAddBean bean) throws Exception {
        file.setServerFileId(bean.getVoice_id());
        DBAudioFileUtils.updataUploadSussess(file.getAudioId(), bean.getVoice_id(), file.getFileCloudUrl());
        file.setUploadCloudStatus(1);
        String id = bean.getVoice_id();
        EventBus.getInstance().post(new RefreshEvent(false));
        return id;
    }

    /**
     * Only handleResult is applied here. The thread setup comes from the applySchedulers placed
     * after flatMap in uploadToServer.
     */
    private ObservableSource fetchShareUrl(String id) throws Exception {
        return mDataManager.getShareUrl(id).compose(RxSchedulers.handleResult());
    }

    /**
     * Copies one file to MUSIC_DIR/<folder>/<title><ext>. The extension is the last four
     * characters of the local path, so "/a/rec.mp3" gives ".mp3". A missing source emits -888008
     * and a failed copy emits -888005, both shown by onUploadResult through ErrorMessages. On
     * success, type 0 emits 1 and any other type emits the new path.
     */
    public static void prepareLocalCopy(AudioFileBean file, int type, ObservableEmitter<Object> emitter) throws Exception {
        String dir = AppConstants.MUSIC_DIR + file.getFolderName() + "/";
        FileUtils.createOrExistsDir(dir);
        if (!FileExistUtils.isFileExists(file.getFileLocalPath())) {
            emitter.onNext(-888008);
            emitter.onComplete();
            // Returns after onComplete so the final onComplete below is not reached for the error
            // cases.
            return;
        } else {
            String extension = file.getFileLocalPath().substring(file.getFileLocalPath().length() - 4);
            String fileNamePath = dir + file.getTitle() + extension;
            if (!FileUtils.copy(file.getFileLocalPath(), fileNamePath)) {
                emitter.onNext(-888005);
                emitter.onComplete();
                return;
            } else {
                if (type == 0) {
                    emitter.onNext(1);
                } else {
                    emitter.onNext(fileNamePath);
                }
            }
        }
        emitter.onComplete();
    }

    /**
     * Handles copyAudioToFolder results. An Integer 1 and a String path are both successes, and
     * both clear the record cache before showUploadDone; only the String passes the path along.
     * Any other Integer is treated as an error code.
     */
    private void onUploadResult(Object object) throws Exception {
        mView.dismissLoadingDialog();
        if (object instanceof Integer) {
            int status = (int) object;
            if (status == 1) {
                UserManager.clearRecordCache();
                mView.showUploadDone(null);
            } else {
                ErrorMessages.showError(status);
            }
        } else if (object instanceof String) {
            UserManager.clearRecordCache();
            mView.showUploadDone((String) object);
        }
    }

    /**
     * Any exception from the copy ends here with the generic toast after the loading dialog is
     * closed.
     */
    private void onUploadFailed(Throwable e) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    /**
     * The same copy rule as prepareLocalCopy, applied to each bean. Missing sources are skipped
     * and copy failures are not checked, so true is always emitted, even for an empty list.
     */
    public static void copyAudioFilesToFolders(List<AudioFileBean> list, ObservableEmitter<Boolean> emitter) throws Exception {
        for (int i = 0; i < list.size(); i++) {
            String dir = AppConstants.MUSIC_DIR + list.get(i).getFolderName() + "/";
            FileUtils.createOrExistsDir(dir);
            if (FileExistUtils.isFileExists(list.get(i).getFileLocalPath())) {
                String extension = list.get(i).getFileLocalPath().substring(list.get(i).getFileLocalPath().length() - 4);
                String fileNamePath = dir + list.get(i).getTitle() + extension;
                FileUtils.copy(list.get(i).getFileLocalPath(), fileNamePath);
            }
        }
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * The checks run in a fixed order and the first failure wins: already queued, file missing,
     * nothing left to upload, not enough space. For example, if the first file is missing and the
     * second is already queued, the queue message is reported, because the whole list is checked
     * against the queue first. Status -1 is shown as a toast, -2 as a fail tip and 1 as success.
     */
    public static void checkUploadCondition(List<AudioFileBean> list, ObservableEmitter<CommomEmitterBean> emitter) throws Exception {
        for (int i = 0; i < list.size(); i++) {
            boolean isExit = DBUploadQueneUtil.checkRepetitionSubmit(list.get(i).getAudioId());
            if (isExit) {
                emitter.onNext(new CommomEmitterBean(list.get(i).getTitle() + " 音频已在传输列表中，无需重复提交", -1, null));
                emitter.onComplete();
                return;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            boolean isExist = FileExistUtils.isFileExists(list.get(i).getFileLocalPath());
            if (!isExist) {
                emitter.onNext(new CommomEmitterBean(list.get(i).getTitle() + " 的音频丢失", -1, null));
                emitter.onComplete();
                return;
            }
        }
        long size = UserManager.getUploadSize(list);
        // A total of zero or less is reported as everything already uploaded.
        if (size <= 0) {
            emitter.onNext(new CommomEmitterBean("选中音频都已上传，无需重复提交", -1, null));
            emitter.onComplete();
            return;
        }
        // Both space checks compare the same numbers. VIP status only chooses the message and
        // whether status -1 or -2 is returned.
        if (UserManager.isVip() && size > UserManager.getRemainingSpace()) {
            emitter.onNext(new CommomEmitterBean("云端存储空间不足", -1, null));
            emitter.onComplete();
            return;
        }
        if (!UserManager.isVip() && size > UserManager.getRemainingSpace()) {
            emitter.onNext(new CommomEmitterBean(AppBootstrap.getApp().getResources().getString(R.string.dialog_content_vip_hit2), -2, null));
            emitter.onComplete();
            return;
        }
        emitter.onNext(new CommomEmitterBean("成功", 1, null));
        emitter.onComplete();
    }

    private void onDismissEvent(DismissEvent event) throws Exception {
        mView.dismissDialog();
    }

    /**
     * The queue row is inserted first so that the generated row id can be handed to the job. The
     * row starts at progress 0 of 1 with status -1 and belongs to the current user. The job's
     * first argument is always 1 here.
     */
    @Override
    public void addUploadTask(AudioFileBean audioFileBean) {
        UploadQueneBean bean = new UploadQueneBean();
        bean.setRecordId(audioFileBean.getAudioId());
        bean.setCreateTime(System.currentTimeMillis());
        bean.setTitle(audioFileBean.getTitle());
        bean.setFileSize(audioFileBean.getFileSize());
        bean.setCurProgress(0L);
        bean.setTotalProgress(1L);
        bean.setStatus(-1);
        bean.setUserId(UserManager.getUserId());
        long id = DBUploadQueneUtil.insert(bean);
        AppBootstrap.getJobManager().addJob(new UploadFileJob(1, id, audioFileBean));
        mView.showToast(AppBootstrap.getApp().getResources().getString(R.string.toast_add_translist_up));
    }

    @Override
    public void addUploadTasks(List<AudioFileBean> audioFileBeans) {
        for (int i = 0; i < audioFileBeans.size(); i++) {
            AudioFileBean audioFileBean = audioFileBeans.get(i);
            UploadQueneBean bean = new UploadQueneBean();
            bean.setRecordId(audioFileBean.getAudioId());
            bean.setCreateTime(System.currentTimeMillis());
            bean.setTitle(audioFileBean.getTitle());
            bean.setFileSize(audioFileBean.getFileSize());
            bean.setCurProgress(0L);
            bean.setTotalProgress(1L);
            bean.setStatus(-1);
            bean.setUserId(UserManager.getUserId());
            long id = DBUploadQueneUtil.insert(bean);
            AppBootstrap.getJobManager().addJob(new UploadFileJob(i + 1, id, audioFileBean));
        }
        mView.showToast("已加入传输列表");
    }

    public void checkStoragePermission(View resultView) {
        // With storage access already granted the storage view opens at once; otherwise the
        // permission dialog flow runs first.
        if (AccountUtils.hasStoragePermission()) {
            mView.showStorageView(resultView, true);
        } else {
            showStoragePermissionDialog(resultView);
        }
    }

    /**
     * Called from attachView. Each call adds a new set of subscriptions, so calling it again would
     * deliver every event twice. Every handler runs on the main thread.
     */
    public void subscribeEvents() {
        addSubscribe(EventBus.getInstance().toObservable(DismissEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onDismissEvent(event)));
        addSubscribe(EventBus.getInstance().toObservable(AboutTask.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onRefreshListEvent(event)));
        addSubscribe(EventBus.getInstance().toObservable(ScreenOneHelper.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onListEmptyEvent(event)));
        addSubscribe(EventBus.getInstance().toObservable(RefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onToastEvent(event)));
        addSubscribe(EventBus.getInstance().toObservable(SharePageEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onProgressEvent(event)));
        // ProgressEvent carries the folder codes posted by the delete and rename dialogs below,
        // and ends up in switchFolder.
        addSubscribe(EventBus.getInstance().toObservable(ProgressEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onFolderSwitchEvent(event)));
        addSubscribe(EventBus.getInstance().toObservable(SelectionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onSelectionEvent(event)));
        addSubscribe(EventBus.getInstance().toObservable(ClockRunner.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onTitleChangedEvent(event)));
        addSubscribe(EventBus.getInstance().toObservable(FilterEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onFilterEvent(event)));
        addSubscribe(EventBus.getInstance().toObservable(NetworkPermissionUtils.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onStatusEvent(event)));
        addSubscribe(EventBus.getInstance().toObservable(ResultTask.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onAudioDeletedEvent(event)));
    }

    /**
     * requestEach emits one Permission result. Granted opens the storage view. Denied with a
     * rationale only stores the refuse flag. Denied without a rationale also shows a toast. Once
     * the flag is stored, showStoragePermissionDialog shows a toast instead of the dialog while
     * write access is still missing.
     */
    public final void requestWriteStorage(View resultView) {
        addSubscribe(rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(null) {
                    @Override
                    public void onNext(Permission result) {
                        if (result.granted) {
                            ((PlayerContract.View2) getViewForPermission(UploadPresenter.this)).showStorageView(resultView, true);
                        } else if (result.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        } else {
                            ToastUtils.show(((PlayerContract.View2) getViewForRefuseContext(UploadPresenter.this)).getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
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
     * The right button deletes the folder from the database and posts a code based on which saved
     * folder ids match: 3 for both current and save, 1 for current only, 2 for save only, 0 for
     * neither. For example, with current id 5 and save id 7, deleting folder 7 posts 2.
     */
    public void showDeleteFolderDialog(Context context, AudioFileBean bean) {
        // The dialog keeps the context it was first built with; later calls only replace the
        // listener.
        if (deleteFolderDialog == null) {
            deleteFolderDialog = new CommonDialog(context, "确认删除文件夹？", null, "删除");
            deleteFolderDialog.setStyle(1);
        }
        deleteFolderDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                deleteFolderDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                deleteFolderDialog.dismiss();
                DBFolderUtils.deleteFolderByFolderId(bean.getFolderId());
                if (UserManager.getCurFolderId() == bean.getFolderId().longValue() && UserManager.getSaveFolderId() == bean.getFolderId().longValue()) {
                    EventBus.getInstance().post(new ProgressEvent(3));
                } else if (UserManager.getCurFolderId() == bean.getFolderId().longValue()) {
                    EventBus.getInstance().post(new ProgressEvent(1));
                } else if (UserManager.getSaveFolderId() == bean.getFolderId().longValue()) {
                    EventBus.getInstance().post(new ProgressEvent(2));
                } else {
                    EventBus.getInstance().post(new ProgressEvent(0));
                }
            }
        });
        deleteFolderDialog.show();
    }

    public void showRenameDialog(BaseMvpActivity baseActivity, List<AudioFileBean> list, AudioFileBean bean) {
        if (renameDialog == null) {
            renameDialog = new InputDialog(baseActivity, baseActivity.getResources().getString(R.string.dialog_title_rename), null, null);
        }
        // The edit field is reset to the folder's current name on every call, because the dialog
        // instance is reused.
        XEditText edit = renameDialog.getEditText();
        edit.setHint(baseActivity.getString(R.string.edit_hit_def));
        edit.setText(bean.getFolderName());
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every comma is removed wherever it was typed. The selection is then placed at
                // the new end.
                if (s.toString().contains(",")) {
                    // This setText runs the watcher again once; the new text has no comma, so it
                    // stops there.
                    edit.setText(s.toString().replace(",", ""));
                    edit.setSelection(edit.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        renameDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
            @Override
            public void leftBtn() {
                renameDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                // Checked in order: empty after trimming, longer than 30 characters, then a clash
                // with another folder's name. For example, "  Work " is saved as "Work".
                String title = edit.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    baseActivity.showToast(baseActivity.getString(R.string.toast_edit_empty));
                    return;
                }
                if (title.length() > 30) {
                    baseActivity.showToast("最大长度不超过30个字符");
                    return;
                }
                // Compares the trimmed title with the other listed folders' names, skipping
                // entries where either folder id is null.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getFolderId() != null
                            && bean.getFolderId() != null
                            && list.get(i).getFolderId() != bean.getFolderId()
                            && list.get(i).getFolderName().equals(title)) {
                        baseActivity.showToast(baseActivity.getString(R.string.toast_filename_repetition));
                        return;
                    }
                }
                renameDialog.dismiss();
                // The database is updated before the cached names and events below, and the dialog
                // is already dismissed.
                DBFolderUtils.updataFolderNameByFolderId(title, bean.getFolderId());

                // The codes are 6 for both current and save, 4 for current only, 5 for save only
                // and 0 for neither. The cached folder names are written before the event is
                // posted.
                if (UserManager.getCurFolderId() == bean.getFolderId().longValue() && UserManager.getSaveFolderId() == bean.getFolderId().longValue()) {
                    UserCache.put("save_folder_name", title);
                    UserCache.put("cur_folder_name", title);
                    EventBus.getInstance().post(new ProgressEvent(6));
                } else if (UserManager.getCurFolderId() == bean.getFolderId().longValue()) {
                    UserCache.put("cur_folder_name", title);
                    EventBus.getInstance().post(new ProgressEvent(4));
                } else if (UserManager.getSaveFolderId() == bean.getFolderId().longValue()) {
                    UserCache.put("save_folder_name", title);
                    EventBus.getInstance().post(new ProgressEvent(5));
                } else {
                    EventBus.getInstance().post(new ProgressEvent(0));
                }
                baseActivity.showToast(baseActivity.getString(R.string.toast_updata));
            }
        });
        renameDialog.show();
    }

    /**
     * If write access is missing and the refuse flag from requestWriteStorage is set, only a toast
     * is shown and no request is made. Otherwise the reused dialog leads, on confirm, to
     * requestWriteStorage.
     */
    public final void showStoragePermissionDialog(View resultView) {
        boolean isRefused = (boolean) AppConfig2.getPref("is_refuse_write_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):").append(rxPermissions.isGranted("android.permission.READ_EXTERNAL_STORAGE"));
        if (!rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE") && isRefused) {
            ToastUtils.show(mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
            return;
        }
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        }
        storagePermissionDialog.setOnDialogClickListener(() -> onPermissionDialogConfirmed(resultView));
        storagePermissionDialog.show();
    }

    /**
     * Shows a second, cancel/OK style prompt before the same write-storage request; cancel only
     * dismisses it.
     */
    public void showPermissionTip(View resultView) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CommonDialog(mView.getViewContext(), mView.getViewContext().getString(R.string.permission_write_and_read), "取消", "好的");
        }
        permissionTipDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                permissionTipDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                permissionTipDialog.dismiss();
                requestWriteStorageFrom(UploadPresenter.this, resultView);
            }
        });
        permissionTipDialog.show();
    }

    /**
     * Wraps uploadToOss so that progress values and the final key both pass through
     * handleUploadResult, and failures go to onUploadError.
     */
    public void uploadAudioToOss(GetStsAccountBean bean, AudioFileBean file) {
        addSubscribe(Observable.create(emitter -> uploadToOss(file, bean, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object -> handleUploadResult(file, object),
                        throwable -> onUploadError(throwable)));
    }

    /**
     * The non-cancelable loading dialog opened here is closed on every outcome, in onNext or
     * onError. On success the view receives the same list that was checked.
     */
    @Override
    public void startUploadCheck(List<AudioFileBean> list) {
        mView.showLoadingDialogOfNoCancelable();
        addSubscribe(Observable.create((ObservableEmitter<CommomEmitterBean> emitter) -> checkUploadCondition(list, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<CommomEmitterBean>(mView, "执行失败") {
                    @Override
                    public void onNext(CommomEmitterBean o) {
                        ((PlayerContract.View2) getViewForCommonLoading(UploadPresenter.this)).dismissLoadingDialogOfNoCancelable();
                        if (o.getStatus() == 1) {
                            ((PlayerContract.View2) getViewForListUpdate(UploadPresenter.this)).updateList(list);
                        } else if (o.getStatus() == -1) {
                            ((PlayerContract.View2) getViewForToast(UploadPresenter.this)).showToast(o.getMsg());
                        } else if (o.getStatus() == -2) {
                            ((PlayerContract.View2) getViewForFailTip(UploadPresenter.this)).showFailTip(o.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((PlayerContract.View2) getViewForLoadingDismiss(UploadPresenter.this)).dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * Both the result and any error are discarded, so a failed merge leaves no trace in the UI.
     */
    @Override
    public void mergeRecording() {
        addSubscribe(Observable.create(emitter -> mergeTempRecord(emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object -> ignoreResult(object),
                        throwable -> ignoreError(throwable)));
    }

    /**
     * Shows a loading dialog, then hands the title and the returned bean to showShare. On error
     * the dialog is closed after the base observer handles it.
     */
    @Override
    public void getVoiceShareUrl(String voiceId, String title) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getShareUrl(voiceId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {
                    @Override
                    public void onNext(GetVoiceShareUrlBean bean) {
                        ((PlayerContract.View2) getViewForShareLoading(UploadPresenter.this)).dismissLoadingDialog();
                        ((PlayerContract.View2) getViewForShareResult(UploadPresenter.this)).showShare(title, bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((PlayerContract.View2) getViewForShareError(UploadPresenter.this)).dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Shows a loading dialog while copyAudioFilesToFolders runs. Because that method always emits
     * true, showExportDone follows even when some files were skipped.
     */
    @Override
    public void exportAudioFiles(List<AudioFileBean> list) {
        mView.showLoadingDialog();
        addSubscribe(Observable.create((ObservableEmitter<Boolean> emitter) -> copyAudioFilesToFolders(list, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Boolean>(mView, "执行失败") {
                    @Override
                    public void onNext(Boolean o) {
                        ((PlayerContract.View2) getViewForFolderLoading(UploadPresenter.this)).dismissLoadingDialog();
                        ((PlayerContract.View2) getViewForFolderDone(UploadPresenter.this)).showExportDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((PlayerContract.View2) getViewForFolderError(UploadPresenter.this)).dismissLoadingDialog();
                    }
                }));
    }

    /**
     * The base attach runs first, then the event subscriptions are made, so the handlers have a
     * view to call.
     */
    @Override
    public void attachView(PlayerContract.View2 view) {
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * Opens the file with MediaPlayer only to read its length. The length in milliseconds is
     * divided as an integer, so 65432 ms is stored as 65 s. The record id comes from TempPrefs, so
     * this must run before TempPrefs.clear, as mergeTempRecord does.
     */
    public final void saveRecordInfo(String path) {
        String name = FileNameUtils.getFileName(path);
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            int duration = mediaPlayer.getDuration() / 1000;
            DBAudioFileUtils.complementFileInfoByRecordId(((Long) TempPrefs.get("tmp_record_id", -1000L)).longValue(), duration, name, FileUtils.getLength(path), path);
            EventBus.getInstance().post(new RefreshEvent(false));
        } catch (IOException e) {
            // the record info stays incomplete when the file cannot be read, and the caller is told
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null when the directory is missing, unreadable or empty, and an empty list when it
     * has files but none ending in ".pcm". The caller treats both the same way. Subdirectories are
     * skipped.
     */
    public List<String> listPcmFiles(String dir) {
        File directory = new File(dir);
        File[] files = directory.listFiles();
        if (files == null || files.length <= 0) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isFile()) {
                String fullName = file.getPath();
                String suffix = fullName.substring(fullName.length() - 4);
                if (suffix.equals(".pcm")) {
                    list.add(file.getPath());
                }
            }
        }
        return list;
    }

    /**
     * The wheel dialog is opened at 0 percent before the STS request. If that request fails the
     * wheel is closed here; if it succeeds the account is passed on to the storage upload.
     */
    @Override
    public void uploadToCloud(AudioFileBean bean) {
        mView.showWheelProgressDialog(0, "正在上传...");
        addSubscribe(mDataManager.getStsAccount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((PlayerContract.View2) getViewForProgressClose(UploadPresenter.this)).closeWheelProgressDialog();
                    }

                    @Override
                    public void onNext(GetStsAccountBean account) {
                        uploadAudioToOss(account, bean);
                    }
                }));
    }

    /**
     * Sends the file's metadata and cloud key to the server. The format and sample rate are read
     * from the local file at call time. On success, markUploadSuccess updates the bean and the
     * database before the share link is fetched, so a failed share request still leaves the file
     * marked uploaded. Either way the wheel dialog is closed.
     */
    public void uploadToServer(AudioFileBean bean) {
        String format = AudioUtils.getMediaFormat(bean.getFileLocalPath());
        addSubscribe(mDataManager.addVoiceCloud("1",
                bean.getFolderName(),
                bean.getTitle(),
                String.valueOf(bean.getFileSize()),
                String.valueOf(bean.getDuration()),
                format,
                String.valueOf(AudioUtils.getSampleRate(bean.getFileLocalPath())),
                bean.getFileCloudUrl(),
                bean.getFileSource())
                .compose(RxSchedulers.handleResult())
                .map(voiceCloudAddBean -> markUploadSuccess(bean, voiceCloudAddBean))
                .flatMap(voiceId -> fetchShareUrl(voiceId))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {
                    @Override
                    public void onNext(GetVoiceShareUrlBean shareUrlBean) {
                        ((PlayerContract.View2) getViewForUploadDone(UploadPresenter.this)).closeWheelProgressDialog();
                        ((PlayerContract.View2) getViewForShare(UploadPresenter.this)).showShare(bean.getTitle(), shareUrlBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((PlayerContract.View2) getViewForUploadError(UploadPresenter.this)).closeWheelProgressDialog();
                    }
                }));
    }

    /**
     * A type of 0 reports plain success, while any other type passes the copied path on to
     * showUploadDone through onUploadResult.
     */
    @Override
    public void copyAudioToFolder(int type, AudioFileBean bean) {
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> prepareLocalCopy(bean, type, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object -> onUploadResult(object),
                        throwable -> onUploadFailed(throwable)));
    }

    /**
     * No-op consumers used by mergeRecording, so its result and errors are dropped.
     */
    public static void ignoreResult(Object object) throws Exception {
    }

    public static void ignoreError(Throwable throwable) throws Exception {
    }
}
