/*
 * Drives the recording screen's view. It gates the record button behind storage, microphone and
 * overlay permission checks, loads languages, speech tokens and other server data, and saves a
 * finished recording locally before uploading it. Server calls pass through
 * RxSchedulers.applySchedulers, most also through handleResult, and are registered with
 * addSubscribe along with the event-bus subscriptions made in attachView. Permission handling is a
 * chain: onRecordClicked opens the storage or microphone dialog, and that dialog's confirm button
 * requests the permission. A grant then moves on to the next missing permission, opens the overlay
 * settings dialog, or shows the record button.
 */
package app.export;

import android.Manifest;
import android.os.Build;

import base.BasePresenter;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.node.NodeDetail;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.YtInfoBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TtsTokenBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.GreenDaoManager;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.ServerException;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.FileUtils;

import dialog.AccountUtils;
import dialog.ShareDialog;

import app.config.AppConfig2;

import contract.RecordContract;

import event.RecordSavedEvent;
import event.RecordServiceDestroyEvent;
import event.ShowToastEvent;

import app.media.RxSchedulers;
import app.media.ToastUtils2;
import app.media.ToastUtils;

import com.tbruyelle.rxpermissions2.Permission;

import recordevent.ClearRecordUiEvent;
import recordevent.FftDataEvent;
import recordevent.RecordDataEvent;
import recordevent.RecordDbUpdateEvent;
import recordevent.RecordStateEvent;
import recordevent.RecordTimeEvent;
import recordevent.SoundSizeEvent;

import cn.zalmevex.speechtotext.record.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.state.LoginEvent;

import home.LogoutEvent;

import app.value.UserUpdateEvent;

import java.util.List;

/**
 * Its only own state is three dialogs that are built lazily. The view, mDataManager and
 * rxPermissions used throughout are inherited from BasePresenter.
 */
public class RecordPresenter extends BasePresenter<RecordContract.RecordView> implements RecordContract.RecordPresenterContract {

    /**
     * Each dialog is created on first use and reused afterwards, so later shows keep the same
     * instance and only its click listener is replaced.
     */
    public ShareDialog recordPermissionDialog;
    public ShareDialog settingsDialog;
    public ShareDialog writePermissionDialog;

    @Override
    public void attachView(RecordContract.RecordView mView) {
        // Event subscriptions start only after the base class holds the view, because every
        // handler dereferences mView. Each call adds a fresh set of subscriptions.
        super.attachView(mView);
        subscribeEvents();
    }

    /**
     * Chooses between showing the record button and one of three dialogs. Storage is always
     * checked before the microphone, so with both missing only the storage dialog opens. When
     * isPressToRecord is false, success is ignored and only the two permissions count. When it is
     * true, both permissions plus success are needed. Example: isPressToRecord true, both
     * permissions granted and success false passes the first three tests and ends at
     * showSettingsDialog.
     */
    public void onRecordClicked(boolean isPressToRecord, boolean success) {
        if (!isPressToRecord) {
            if (AccountUtils.hasRecordPermission() && AccountUtils.hasStoragePermission()) {
                mView.showBtnRecord();
            } else {
                if (!AccountUtils.hasStoragePermission()) {
                    showWritePermissionDialog(isPressToRecord, success);
                } else if (!AccountUtils.hasRecordPermission()) {
                    showRecordPermissionDialog(isPressToRecord, success);
                }
            }
        } else if (AccountUtils.hasRecordPermission() && AccountUtils.hasStoragePermission() && success) {
            mView.showBtnRecord();
        } else if (!AccountUtils.hasStoragePermission()) {
            showWritePermissionDialog(isPressToRecord, success);
        } else if (!AccountUtils.hasRecordPermission()) {
            showRecordPermissionDialog(isPressToRecord, success);
        } else if (!success) {
            showSettingsDialog();
        }
    }

    public void loadSupportLanguages() {
        // Both onNext and onError dismiss this loading dialog, so it closes whether the request
        // succeeds or fails.
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getSupportLanguages()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<SupportLanguageBean>>(mView) {
                    @Override
                    public void onNext(List<SupportLanguageBean> supportLanguageBeans) {
                        mView.dismissLoadingDialog();
                        mView.showSupportLang(supportLanguageBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the spinner is
                        // closed.
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                })
        );
    }

    /**
     * Always reports back through showTextToken unless the login has expired. On any other failure
     * it passes a null token with the same type, so the view must handle null.
     */
    public void loadTtsToken(int type) {
        addSubscribe(mDataManager.getTtsToken(type)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<TtsTokenBean>(mView) {
                    @Override
                    public void onNext(TtsTokenBean data) {
                        // The requested type is echoed back so the view can tell which token
                        // request this answer belongs to.
                        mView.showTextToken(data, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Matches the server's expired-login message text. In that case the
                        // message is shown and the view switches to logout instead of receiving a
                        // token.
                        if (e.getMessage() != null && e.getMessage().contains("登录已过期")) {
                            mView.showToast(e.getMessage());
                            mView.showLogoutView();
                        } else {
                            mView.showTextToken(null, type);
                        }
                    }
                }));
    }

    public void loadYtInfo(String type, int transType) {
        addSubscribe(mDataManager.getYtInfo(type, transType)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<YtInfoBean>(null) {
                    @Override
                    public void onNext(YtInfoBean types) {
                        // Dismisses a loading dialog that this method never opens, so the caller
                        // is expected to have shown it first.
                        mView.dismissLoadingDialog();
                        mView.showYtInfo(types);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        try {
                            // Only a ServerException carries a code. Any other throwable fails the
                            // cast and is caught below, and the view then gets no showYtInfoError
                            // call.
                            mView.showYtInfoError(((ServerException) e).getCode(), e.getMessage());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Writes the recording to the local node table and removes its audio-file row, then uploads
     * it. If the upload fails, the local row stays at update status 0. Once the upload succeeds,
     * the row is marked 1 and given the server node id.
     */
    @Override
    public void saveAndUploadRecord(int type, AudioFileBean audioFileBean, int parentId) {
        //保存数据库
        NodeDetail nodeDetail = new NodeDetail();
        nodeDetail.setTitle(audioFileBean.getTitle());
        nodeDetail.setContent(audioFileBean.getPureContent());
        nodeDetail.setVoiceDuration(audioFileBean.getDuration());
        nodeDetail.setUpdateTime(audioFileBean.getModifiedTime());
        nodeDetail.setCreateTime(audioFileBean.getCreateTime());
        nodeDetail.setVoiceLocalPath(audioFileBean.getFileLocalPath());
        // Zero marks the row as not yet uploaded; onNext flips it to 1.
        nodeDetail.setUpdateStatus(0);

        // The returned row id is captured by the observer so the same row can be found again after
        // the network call.
        long rowId = GreenDaoManager.getInstance().getNewSession().getNodeDetailDao().insert(nodeDetail);
        // Runs before the upload is sent, so the audio-file row is removed whatever the upload's
        // outcome.
        DBAudioFileUtils.deleteByAudioId(audioFileBean.getAudioId());

        // Both times are sent in seconds through integer division, so a modified time of 65432
        // becomes 65. The file extension is taken from the local path just saved.
        addSubscribe(mDataManager.addNode(
                parentId,
                3,
                audioFileBean.getTitle(),
                audioFileBean.getPureContent(),
                audioFileBean.getContentDetailJson(),
                null,
                0,
                null,
                nodeDetail.getVoiceSize(),
                FileUtils.getFileExtension(nodeDetail.getVoiceLocalPath()),
                nodeDetail.getVoiceDuration(),
                0L,
                nodeDetail.getUpdateTime() / 1000,
                nodeDetail.getCreateTime() / 1000,
                audioFileBean.getHtmlContent(),
                type)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<NodeDetail>(mView) {
                    @Override
                    public void onNext(NodeDetail data) {
                        //更新本地服务端id
                        NodeDetail ns = GreenDaoManager.getInstance().getNewSession().getNodeDetailDao().loadByRowId(rowId);
                        if (ns != null) {
                            ns.setUpdateStatus(1);
                            ns.setNodeId(data.getNodeId());
                            GreenDaoManager.getInstance().getNewSession().getNodeDetailDao().update(ns);
                        }
                        // The view and the event bus are notified even when the local row was not
                        // found.
                        mView.showNodeDetail(data);
                        EventBus.getDefault().post(new RecordSavedEvent());
                    }
                }));
    }

    public void loadRecodeTransTime(int noteId) {
        // Only a successful response reaches the view. A failure is logged and the view is not
        // told.
        addSubscribe(mDataManager.recordTransTime(noteId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse nodeDetail) {
                        mView.showRecodeTransTime();
                    }
                }));
    }

    public void loadRecordTransDetail(int noteId) {
        // Sends the same recordTransTime request as loadRecodeTransTime but does nothing with the
        // response.
        addSubscribe(mDataManager.recordTransTime(noteId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(null) {
                    @Override
                    public void onNext(BaseResponse nodeDetail) {
                    }
                }));
    }

    public void loadRecordTokenDetail(int noteId, String content) {
        new StringBuilder().append("recordTokenDetail--time:").append(noteId).append("third_token:").append(content);
        // Reports the token detail for a note. The response is discarded and an error is only
        // logged.
        addSubscribe(mDataManager.recordTokenDetail(noteId, content)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse data) {
                    }
                }));
    }


    /**
     * 订阅录音、登录等事件并转发给视图
     */
    public void subscribeEvents() {
        // Each stream is moved to the main thread before its handler runs, because every handler
        // below calls into the view.
        addSubscribe(EventBus.getDefault()
                .toObservable(FftDataEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecordDataEvent));

        addSubscribe(EventBus.getDefault()
                .toObservable(RecordDataEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecordRealDataEvent));

        addSubscribe(EventBus.getDefault()
                .toObservable(SoundSizeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVolumeEvent));

        addSubscribe(EventBus.getDefault()
                .toObservable(RecordTimeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerEvent));


        addSubscribe(EventBus.getDefault()
                .toObservable(ClearRecordUiEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClearEvent));

        addSubscribe(EventBus.getDefault()
                .toObservable(RecordServiceDestroyEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecordServiceKilledEvent));


        addSubscribe(EventBus.getDefault()
                .toObservable(RecordStateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecordOpEvent));


        addSubscribe(EventBus.getDefault()
                .toObservable(ShowToastEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onToastEvent));


        addSubscribe(EventBus.getDefault()
                .toObservable(RecordDbUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStartAudioActivityEvent));

        // LogoutEvent, UserUpdateEvent and LoginEvent all end in the same showLoginView call.
        addSubscribe(EventBus.getDefault()
                .toObservable(LogoutEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTokenExpiredEvent));
        addSubscribe(EventBus.getDefault()
                .toObservable(UserUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginEvent));

        addSubscribe(EventBus.getDefault()
                .toObservable(LoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginRequiredEvent));
    }

    private void onRecordDataEvent(FftDataEvent msg) throws Exception {
        // Forwards the event's payload unchanged; the view decides how to draw it.
        mView.showRecordDataEvent(msg.getData());
    }


    private void onRecordRealDataEvent(RecordDataEvent msg) throws Exception {
        // Raw recording data goes to its own view method, separate from the FFT data above.
        mView.showRecordRealDataEvent(msg.getData());
    }


    private void onLoginEvent(UserUpdateEvent event) throws Exception {
        // A user update is handled like a login prompt, with the same view call as LoginEvent and
        // LogoutEvent.
        mView.showLoginView();
    }

    private void onLoginRequiredEvent(LoginEvent event) throws Exception {
        mView.showLoginView();
    }

    private void onVolumeEvent(SoundSizeEvent event) throws Exception {
        mView.showVolumeEvent(event.getVolume());
    }

    private void onTimerEvent(RecordTimeEvent event) throws Exception {
        mView.showTimerEvent(event.getTime());
    }

    private void onClearEvent(ClearRecordUiEvent event) throws Exception {
        mView.showClearEvent();
    }

    private void onRecordServiceKilledEvent(RecordServiceDestroyEvent event) throws Exception {
        mView.showRecordServiceAccidentKillEvent();
    }

    private void onRecordOpEvent(RecordStateEvent event) throws Exception {
        mView.showRecordOpEvent(event.getState());
    }


    private void onToastEvent(ShowToastEvent event) throws Exception {
        mView.showToast(event.getMessage());
    }


    private void onStartAudioActivityEvent(RecordDbUpdateEvent event) throws Exception {
        mView.showStartMyAuidoActyEvent();
    }

    private void onTokenExpiredEvent(LogoutEvent event) throws Exception {
        mView.showLoginView();
    }

    private void retryWritePermission(boolean isPressToRecord, boolean success) {
        // Called from the storage dialog's click listener, so confirming the dialog performs the
        // actual system request.
        checkWritePermission(isPressToRecord, success);
    }

    private void retryRecordPermission(boolean isPressToRecord, boolean success) {
        // Called from the microphone dialog's click listener with the flags captured when that
        // dialog was last shown.
        checkRecordPermission(isPressToRecord, success);
    }

    private void requestFloatingPermission() {
        // Called from the settings dialog's confirm button.
        checkFloatingPermission();
    }


    // showRecordPermissionDialog -> retryRecordPermission -> checkRecordPermission

    public final void checkRecordPermission(boolean isPressToRecord, boolean success) {
        // requestEach emits one Permission result for the microphone. After a grant, a
        // press-to-record attempt that did not succeed ends at the settings dialog; every other
        // case ends at the record button. Both denial branches store the refusal flag, so the next
        // showRecordPermissionDialog call only shows a toast. The toast here appears only when the
        // system will no longer show its rationale.
        addSubscribe(rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permissionResult) {
                        if (permissionResult.granted) {
                            if (isPressToRecord && !success) {
                                showSettingsDialog();
                            } else {
                                mView.showBtnRecord();
                            }
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_camera_permission", true);
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(R.string.permission_refuse_record));
                            AppConfig2.putPref("is_refuse_camera_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


    public void showRecordPermissionDialog(boolean isPressToRecord, boolean success) {
        boolean isRefuseCameraPermission = (boolean) AppConfig2.getPref("is_refuse_camera_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):").append(rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        // When the microphone is not granted and a refusal is stored, only the toast appears and
        // no dialog is shown. The flag is set by checkRecordPermission and never cleared in this
        // class.
        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) && isRefuseCameraPermission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(R.string.permission_refuse_record));
            return;
        }

        if (recordPermissionDialog == null) {
            recordPermissionDialog = new ShareDialog(mView.getViewContext(), AccountUtils.recordDialogContent());
        }
        // The listener is replaced on every call so the retry uses this call's flags, not the ones
        // captured when the dialog was first built.
        recordPermissionDialog.setOnDialogClickListener(() -> {
            retryRecordPermission(isPressToRecord, success);
        });
        recordPermissionDialog.show();
    }


    public void showSettingsDialog() {
        if (settingsDialog == null) {
            settingsDialog = new ShareDialog(mView.getViewContext(), AccountUtils.floatingPermissionTip());
        }
        // The confirm label is set on every show, including the first, because the dialog is
        // constructed with only its content text.
        settingsDialog.setConfirmText("去开启");
        settingsDialog.setOnDialogClickListener(() -> {
            requestFloatingPermission();
        });
        settingsDialog.show();
    }


    public final void checkFloatingPermission() {
        // Overlay permission is requested only on API 23 and up. On older versions neither view
        // callback fires and nothing is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // A granted overlay ends the chain the same way a granted permission does
                    // elsewhere, by showing the record button.
                    mView.showBtnRecord();
                }

                @Override
                public void onDenied() {
                    mView.showFlotingPersion();
                }
            });
        }
    }


    public final void checkWritePermission(boolean isPressToRecord, boolean success) {
        // requestEachCombined folds the listed permissions into one result. After a grant, the
        // chain continues to the microphone dialog if that permission is still missing, so the
        // user passes through both dialogs in order. Otherwise it ends like checkRecordPermission,
        // at the settings dialog or the record button. Both denial branches store the write
        // refusal flag.
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permissionResult) {
                        if (permissionResult.granted) {
                            if (!AccountUtils.hasRecordPermission()) {
                                showRecordPermissionDialog(isPressToRecord, success);
                            } else if (isPressToRecord && !success) {
                                showSettingsDialog();
                            } else {
                                mView.showBtnRecord();
                            }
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
                }));
    }


    public void showWritePermissionDialog(boolean isPressToRecord, boolean success) {
        boolean isRefuseWritePermission = (boolean) AppConfig2.getPref("is_refuse_write_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):").append(rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        // The gate combines read access with the refusal flag stored by checkWritePermission. Once
        // the flag is set and read access is not granted, every later call shows only the toast.
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isRefuseWritePermission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
            return;
        }
        if (writePermissionDialog == null) {
            writePermissionDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        }
        // Rebinding the listener on each call keeps the retry tied to the current isPressToRecord
        // and success values.
        writePermissionDialog.setOnDialogClickListener(() -> {
            retryWritePermission(isPressToRecord, success);
        });

        writePermissionDialog.show();
    }
}
