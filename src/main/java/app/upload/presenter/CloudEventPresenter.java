/*
 * Relays transfer progress, status and completion events from the event bus to a task list view.
 */
package app.upload.presenter;

import base.BasePresenter;

import bus.EventBus;

import contract.CloudEventContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import transfer.NetworkPermissionUtils;
import transfer.ResultTask;
import transfer.ScreenOneHelper;

/**
 * Forwards three transfer events to the view on the j4(AndroidSchedulers.mainThread()) scheduler. It subscribes once per
 * attachView.
 */
public class CloudEventPresenter extends BasePresenter<CloudEventContract.View> implements CloudEventContract.Presenter {

    @Override
    public void attachView(CloudEventContract.View view) {
        super.attachView(view);
        subscribeEvents();
    }

    public void subscribeEvents() {
        addSubscribe(EventBus.getInstance().toObservable(NetworkPermissionUtils.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onSignalChanged(event)));

        addSubscribe(EventBus.getInstance().toObservable(ScreenOneHelper.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onWorkEvent(event)));

        addSubscribe(EventBus.getInstance().toObservable(ResultTask.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onSyncDone(event)));


    }

    /**
     * A NetworkPermissionUtils event carries id, progress and status, and updates that one task
     * row.
     */
    private void onSignalChanged(NetworkPermissionUtils event) throws Exception {
        mView.updateTask(event.getId(), event.getProgress(), event.getStatus());
    }

    /**
     * ScreenOneHelper events change only a task's status, not its progress.
     */
    private void onWorkEvent(ScreenOneHelper event) throws Exception {
        mView.updateTaskStatus(event.getId(), event.getStatus());
    }

    /**
     * Nothing from the ResultTask event is used; any such event makes the view reload all tasks.
     */
    private void onSyncDone(ResultTask event) throws Exception {
        mView.refreshTasks();
    }

}
