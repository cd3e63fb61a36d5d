package app.audio;

import android.Manifest;

import base.BasePresenter;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import app.config.AppConfig2;

import app.contract.RecordServiceContract;

import event.RecordServiceKilledEvent;
import event.ToastEvent;

import permission.PermissionManager;
import com.tbruyelle.rxpermissions2.Permission;

import record.ClearEvent;
import record.RecordDataEvent;
import record.RecordDbUpdateEvent;
import record.RecordOpEvent;
import record.TimerEvent;
import record.VolumeEvent;

import app.core.BaseResources;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ui.AccountUtils;
import ui.ShareDialog;

import app.media.RxSchedulers;
import app.media.ToastUtils2;
import app.media.ToastUtils;

/**
 * Forwards record-related bus events to the view on the main thread and drives the microphone
 * permission flow.
 */
public class RecordPresenter extends BasePresenter<RecordServiceContract.View2> implements RecordServiceContract.Presenter {

    public PermissionManager permissions;
    public ShareDialog permissionDialog;

    private void onRecordData(RecordDataEvent e) throws Exception {
        mView.showRecordDataEvent(e.getData());
    }

    private void onVolumeChanged(VolumeEvent e) throws Exception {
        mView.showVolumeEvent(e.getVolume());
    }

    private void onTimerTick(TimerEvent e) throws Exception {
        mView.showTimerEvent(e.getTime());
    }

    private void onClear(ClearEvent e) throws Exception {
        mView.showClearEvent();
    }

    private void onRecordServiceKilled(RecordServiceKilledEvent e) throws Exception {
        mView.showRecordServiceAccidentKillEvent();
    }

    private void onRecordOp(RecordOpEvent e) throws Exception {
        mView.showRecordOpEvent(e.getOp());
    }

    private void onToast(ToastEvent e) throws Exception {
        mView.showToast(e.getMessage());
    }

    private void onStartMyAudioActivity( RecordDbUpdateEvent e) throws Exception {
        mView.showStartMyAuidoActyEvent();
    }

    /**
     * The permission manager needs the view context, so it is created only after super.attachView
     * sets the view.
     */
    @Override
    public void attachView(RecordServiceContract.View2 mView) {
        super.attachView(mView);

        permissions = new PermissionManager(mView.getViewContext());
        subscribeEvents();
    }

    /**
     * Each subscription goes through addSubscribe so it is released with the presenter; calling
     * this twice would deliver every event twice.
     */
    public void subscribeEvents() {
        addSubscribe(EventBus.getDefault().toObservable(RecordDataEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onRecordData(e)));

        addSubscribe(EventBus.getDefault().toObservable(VolumeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onVolumeChanged(e)));

        addSubscribe(EventBus.getDefault().toObservable(TimerEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onTimerTick(e)));

        addSubscribe(EventBus.getDefault().toObservable(ClearEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onClear(e)));

        addSubscribe(EventBus.getDefault().toObservable(RecordServiceKilledEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onRecordServiceKilled(e)));

        addSubscribe(EventBus.getDefault().toObservable(RecordOpEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onRecordOp(e)));

        addSubscribe(EventBus.getDefault().toObservable(ToastEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onToast(e)));

        addSubscribe(EventBus.getDefault().toObservable(RecordDbUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onStartMyAudioActivity(e)));
    }

    /**
     * Both refusal branches store the same preference flag, so ensureRecordPermission afterwards
     * shows a toast instead of the dialog.
     */
    public final void requestRecordPermission() {
        addSubscribe(
                permissions.request(Manifest.permission.RECORD_AUDIO)
                        .compose(RxSchedulers.ioMain())
                        .subscribeWith(new BaseObserver<Permission>(mView) {
                            @Override
                            public void onNext(Permission permissionResult) {
                                if (permissionResult.granted)
                                    RecordPresenter.this.mView.showBtnRecord();
                                else if (permissionResult.shouldShowRequestPermissionRationale)
                                    AppConfig2.putPref("is_refuse_camera_permission", Boolean.TRUE);
                                else {
                                    // Reached when the user refused without a rationale being
                                    // offered.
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

    /**
     * If the flag is set and RECORD_AUDIO is still not granted, the method returns after a toast
     * and no dialog is shown.
     */
    public void ensureRecordPermission() {
        boolean isRefuseCamera = (boolean) AppConfig2.getPref("is_refuse_camera_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):")
                .append(permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));

        if (!permissions.isGranted(Manifest.permission.RECORD_AUDIO) && isRefuseCamera) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_record));
            return;
        }
        // The dialog is created once and reused; the click listener is set again on every call.
        if (permissionDialog == null) {
            permissionDialog = new ShareDialog(mView.getViewContext(), AccountUtils.getPermissionTip());
        }

        permissionDialog.setOnDialogClickListener(() -> recheckRecordPermission());
        permissionDialog.showDialog();
    }

    private void recheckRecordPermission() {
        requestRecordPermission();
    }

    @Override
    public void onRecordButtonClicked() {
        // 没有权限，弹出权限对话框
        if (AccountUtils.hasRecordPermission()) {
            mView.showBtnRecord();
        } else {
            ensureRecordPermission();
        }
    }
}
