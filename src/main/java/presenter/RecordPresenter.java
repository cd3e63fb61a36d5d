/*
 * Runs the record-audio and storage permission flows for a recording screen and relays recording
 * bus events to the view. Each permission has its own refuse flag in the app preferences:
 * "is_refuse_camera_permission" for RECORD_AUDIO and "is_refuse_write_permission" for storage.
 * Once a flag is set and the permission is still missing, the explanatory dialog is replaced by a
 * toast. The flow runs from a click handler to a lazily built ShareDialog, whose confirm then
 * issues the request. The storage request builds its own RxPermissions from the view context and a
 * local CompositeDisposable, so it is not tied to the presenter's addSubscribe subscriptions.
 */
package presenter;

import base.BasePresenter;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import android.Manifest;
import android.view.View;

import bus.EventBus;

import app.config.AppConfig2;

import app.contract.RecordViewContract;

import app.core.BaseResources;

import app.media.RxSchedulers;
import app.media.ToastUtils2;
import app.media.ToastUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import events.RecordStopEvent;
import events.ServiceKillEvent;
import events.ToastEvent;

import recording.ClearEvent;
import recording.RecordDataEvent;
import recording.RecordOpEvent;
import recording.TimerEvent;
import recording.VolumeEvent;

import dialog.CommonDialog;

import dialog.AccountUtils;
import dialog.ShareDialog;

public class RecordPresenter extends BasePresenter<RecordViewContract.View2> implements RecordViewContract.Presenter {


    /**
     * The three dialogs are built on first use and then reused, with their listeners set again
     * before each show.
     */
    public ShareDialog recordDialog;
    public ShareDialog storageDialog;
    public CommonDialog confirmDialog;

    @Override
    public void attachView(RecordViewContract.View2 view) {
        // Bus subscriptions are opened after the base attach, because each one forwards straight
        // to mView.
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * Recording starts at once when the permission is held. Otherwise the flow goes through the
     * explanation dialog.
     */
    public void onRecordClick() {
        if (AccountUtils.hasRecordPermission()) {
            mView.startRecording();
        } else {
            showRecordPermissionDialog();

        }
    }

    /**
     * The view is passed to BaseObserver here, and onError also calls onRecordPermissionError
     * after the base handling.
     */
    public final void requestRecordPermission() {
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.RECORD_AUDIO)
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission result) {
                        if (result.granted) {
                            mView.startRecording();//录音权限请求成功
                        } else {
                            // Both kinds of denial set the refuse flag. The toast appears only
                            // when no rationale may be shown (the "don't ask again" case).
                            if (result.shouldShowRequestPermissionRationale) {
                                AppConfig2.putPref("is_refuse_camera_permission", true);
                            } else {
                                ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_record));
                                AppConfig2.putPref("is_refuse_camera_permission", true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onRecordPermissionError();
                    }
                }));
    }

    /**
     * A fresh RxPermissions is built from the view context here, not the shared rxPermissions
     * field. The CompositeDisposable is not kept anywhere, so the presenter has no handle to
     * dispose this request.
     */
    public final void requestStoragePermission(View view) {
        // 此订阅不加入 addSubscribe
        new io.reactivex.disposables.CompositeDisposable()
                .add(new RxPermissions(mView.getViewContext())
                        .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .compose(RxSchedulers.ioMain())
                        .subscribeWith(new BaseObserver<Permission>(null) {
                            @Override
                            public void onNext(Permission result) {
                                if (result.granted) {
                                    mView.onStoragePermissionGranted(view);//存储权限请求成功
                                } else {
                                    // A denial that still allows a rationale resets the counter to
                                    // 1.
                                    if (result.shouldShowRequestPermissionRationale) {
                                        AppConfig2.putPref("permission_readwrite_granted", 1);
                                        AppConfig2.putPref("is_refuse_write_permission", true);
                                    } else {
                                        // A denial without a rationale increments the counter. For
                                        // example, a stored 1 becomes 2, and an absent value reads
                                        // as 0 and becomes 1.
                                        int permission_readwrite_granted = (int) AppConfig2.getPref("permission_readwrite_granted", 0);
                                        new StringBuilder().append("nums:").append(permission_readwrite_granted);
                                        AppConfig2.putPref("permission_readwrite_granted", permission_readwrite_granted + 1);
                                        ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                                        AppConfig2.putPref("is_refuse_write_permission", true);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
    }

    /**
     * Example: the refuse flag is set and RECORD_AUDIO is still denied, so only the toast appears.
     * Once the permission is held, the dialog is shown again whatever the flag says.
     */
    public void showRecordPermissionDialog() {
        boolean isRefuse = (boolean) AppConfig2.getPref("is_refuse_camera_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):").append(rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) && isRefuse) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_record));
            return;
        }
        if (recordDialog == null)
            recordDialog = new ShareDialog(mView.getViewContext(), AccountUtils.recordDialogContent());
        // A confirm on the dialog goes through onRecordDialogConfirm to requestRecordPermission.
        recordDialog.setOnDialogClickListener(this::onRecordDialogConfirm);
        recordDialog.show();
    }

    private void onRecordDialogConfirm() {
        requestRecordPermission();
    }

    /**
     * With storage permission held the view gets the callback at once. Otherwise the dialog path
     * is taken.
     */
    public void onStorageClick(View view) {
        if (AccountUtils.hasStoragePermission()) {
            mView.onStoragePermissionGranted(view);
        } else {
            showStoragePermissionDialog(view);
        }
    }

    private void onStorageDialogConfirm(View view) {
        requestStoragePermission(view);
    }

    /**
     * Works like showRecordPermissionDialog but checks WRITE_EXTERNAL_STORAGE and its own refuse
     * flag. The listener lambda captures this call's view.
     */
    public final void showStoragePermissionDialog(View view) {
        boolean isRefuse = (boolean) AppConfig2.getPref("is_refuse_write_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):").append(rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && isRefuse) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
            return;
        }
        if (storageDialog == null)
            storageDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        storageDialog.setOnDialogClickListener(() -> onStorageDialogConfirm(view));
        storageDialog.show();
    }

    /**
     * Type 0 means recording and any other value means storage. The content is set on every call
     * because one dialog instance serves both types.
     */
    public void showPermissionTipDialog(View view, int type) {
        if (confirmDialog == null)
            confirmDialog = new CommonDialog(mView.getViewContext(), mView.getViewContext().getString(BaseResources.StringIds.permission_write_and_read), "取消", "好的");
        if (type == 0) {
            confirmDialog.setContent(mView.getViewContext().getString(BaseResources.StringIds.permission_record));
        } else {
            confirmDialog.setContent(mView.getViewContext().getString(BaseResources.StringIds.permission_write_and_read));
        }

        confirmDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                confirmDialog.dismiss();
                // The right button issues the matching request directly, skipping the refuse-flag
                // check in the show*PermissionDialog methods.
                if (type == 0) {
                    requestRecordPermission();
                } else {
                    requestStoragePermission(view);
                }

            }
        });
        confirmDialog.show();
    }

    /**
     * Each recording event is handed to the view on the main thread, with its payload passed
     * through unchanged.
     */
    public void subscribeEvents() {

        //录音输出数据
        addSubscribe(EventBus.get().observe(RecordDataEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> {
            mView.showRecordDataEvent(event.getData());
        }));
        addSubscribe(EventBus.get().observe(VolumeEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> {
            mView.showVolumeEvent(event.getVolume());
        }));
        // The second observeOn switches to the same main thread again, so timer updates reach
        // showTimerEvent on the main thread, as the other events do.
        addSubscribe(EventBus.get().observe(TimerEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> {
            mView.showTimerEvent(event.getTime());
        }));
        addSubscribe(EventBus.get().observe(ClearEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> {
            mView.showClearEvent();
        }));
        addSubscribe(EventBus.get().observe(ServiceKillEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> {
            mView.showRecordServiceAccidentKillEvent();
        }));
        addSubscribe(EventBus.get().observe(RecordOpEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> {
            mView.showRecordOpEvent(event.getOp());
        }));
        //通用提示消息
        addSubscribe(EventBus.get().observe(ToastEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> {
            mView.showToast(event.getMessage());
        }));
        //录制的音频停止
        addSubscribe(EventBus.get().observe(RecordStopEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> {
            mView.onRecordStopped();
        }));


    }
}
