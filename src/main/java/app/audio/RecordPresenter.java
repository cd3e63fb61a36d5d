/*
 * Connects the recording screen to recording events posted on the app's EventBus and to the
 * record-audio permission flow. attachView must run first: it creates the RxPermissions instance
 * the permission methods use and subscribes to eight event types. Each event is forwarded to one
 * view method on the Android main thread, and the subscription is registered through addSubscribe.
 * togglePlay toggles recording directly when AccountUtils reports the permission; otherwise
 * ensureRecordPermission either shows a refusal toast or shows an explanation dialog whose click
 * calls requestRecordPermission. The "is_refuse_camera_permission" preference, set on denial,
 * stops that dialog while the permission stays missing.
 */
package app.audio;

import android.Manifest;

import base.BasePresenter;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import app.config.AppConfig2;

import lib.voice.text.app.mvp.contract.record.RecordContract;

import event.RecordServiceDestroyEvent;
import event.ShowToastEvent;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import recordevent.ClearRecordUiEvent;
import recordevent.RecordDataEvent;
import recordevent.RecordDbUpdateEvent;
import recordevent.RecordStateEvent;
import recordevent.RecordTimeEvent;
import recordevent.SoundSizeEvent;

import app.core.BaseResources;

import io.reactivex.android.schedulers.AndroidSchedulers;

import dialog.AccountUtils;
import dialog.ShareDialog;

import app.media.RxSchedulers;
import app.media.ToastUtils;

public class RecordPresenter extends BasePresenter<RecordContract.RecordView> {

    /**
     * Assigned in attachView. requestRecordPermission and ensureRecordPermission dereference it,
     * so they need an attached view first.
     */
    public RxPermissions permissions;
    /**
     * Created on the first ensureRecordPermission call and reused afterwards, with its click
     * listener replaced on every call.
     */
    public ShareDialog permissionDialog;

    private void onRecordData(RecordDataEvent e) throws Exception {
        mView.onWaveData(e.getData());
    }

    private void onVolumeChanged(SoundSizeEvent e) throws Exception {
        mView.onRecordEvent(e.getVolume());
    }

    private void onTimerTick(RecordTimeEvent e) throws Exception {
        mView.updateRecordTime(e.getTime());
    }

    private void onClear(ClearRecordUiEvent e) throws Exception {
        mView.onReset();
    }

    private void onRecordServiceKilled(RecordServiceDestroyEvent e) throws Exception {
        mView.onServiceStopped();
    }

    private void onRecordOp(RecordStateEvent e) throws Exception {
        mView.onRecordStateChanged(e.getState());
    }

    private void onToast(ShowToastEvent e) throws Exception {
        mView.showToast(e.getMessage());
    }

    /**
     * A record database update is reported to the view as a successful save.
     */
    private void onStartMyAudioActivity( RecordDbUpdateEvent e) throws Exception {
        mView.onSaveSuccess();
    }

    @Override
    public void attachView(RecordContract.RecordView mView) {
        super.attachView(mView);

        permissions = new RxPermissions(mView.getViewContext());
        // Subscribing here ties event delivery to the moment a view exists, since every handler
        // calls mView.
        subscribeEvents();
    }

    /**
     * Each call adds a new subscription per event type, so calling this again besides attachView
     * would deliver each event to the view twice.
     */
    public void subscribeEvents() {
        addSubscribe(EventBus.getDefault().toObservable(RecordDataEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onRecordData(e)));

        addSubscribe(EventBus.getDefault().toObservable(SoundSizeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onVolumeChanged(e)));

        addSubscribe(EventBus.getDefault().toObservable(RecordTimeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onTimerTick(e)));

        addSubscribe(EventBus.getDefault().toObservable(ClearRecordUiEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onClear(e)));

        addSubscribe(EventBus.getDefault().toObservable(RecordServiceDestroyEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onRecordServiceKilled(e)));

        addSubscribe(EventBus.getDefault().toObservable(RecordStateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onRecordOp(e)));

        addSubscribe(EventBus.getDefault().toObservable(ShowToastEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onToast(e)));

        addSubscribe(EventBus.getDefault().toObservable(RecordDbUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onStartMyAudioActivity(e)));
    }

    public final void requestRecordPermission() {
        addSubscribe(
                permissions.requestEach(Manifest.permission.RECORD_AUDIO)
                        .compose(RxSchedulers.ioMain())
                        .subscribeWith(new BaseObserver<Permission>(mView) {
                            @Override
                            public void onNext(Permission permissionResult) {
                                // A grant toggles recording at once, so the user does not have to
                                // tap again. Both kinds of denial store the refusal flag, and only
                                // the permanent one also shows a toast.
                                if (permissionResult.granted)
                                    RecordPresenter.this.mView.togglePlayPause();
                                else if (permissionResult.shouldShowRequestPermissionRationale)
                                    AppConfig2.putPref("is_refuse_camera_permission", Boolean.TRUE);
                                else {
                                    ToastUtils.show(RecordPresenter.this.mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_record));
                                    //拒绝录音权限后就不再弹出"申请录音权限"的dialog
                                    AppConfig2.putPref("is_refuse_camera_permission",Boolean.TRUE);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        })
        );
    }

    public void ensureRecordPermission() {
        // The flag defaults to false until a denial in requestRecordPermission stores true.
        boolean isRefuseCamera = (boolean) AppConfig2.getPref("is_refuse_camera_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):")
                .append(permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));

        // The dialog is blocked only when the permission is missing and a refusal was stored. With
        // the permission missing but no stored refusal, the explanation dialog is shown.
        if (!permissions.isGranted(Manifest.permission.RECORD_AUDIO) && isRefuseCamera) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_record));
            return;
        }
        if (permissionDialog == null) {
            permissionDialog = new ShareDialog(mView.getViewContext(), AccountUtils.recordDialogContent());
        }

        // The listener is set again on each call, so the reused dialog always calls
        // recheckRecordPermission, which requests the permission.
        permissionDialog.setOnDialogClickListener(() -> recheckRecordPermission());
        permissionDialog.showDialog();
    }

    private void recheckRecordPermission() {
        requestRecordPermission();
    }

    public void togglePlay() {
        // 没有权限，弹出权限对话框
        if (AccountUtils.hasRecordPermission()) {
            mView.togglePlayPause();
        } else {
            ensureRecordPermission();
        }
    }
}
