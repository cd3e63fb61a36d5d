/*
 * Relays file task progress, save status and close events from the event bus to a task list view.
 */
package app.upload.presenter;

import base.BasePresenter;

import bus.EventBus;

import contract.FileEventContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import transfer.ClockRunner;
import transfer.ClockTaskF;
import transfer.SaveEvent;

/**
 * Forwards task, save and close events to the view on the j4(AndroidSchedulers.mainThread()) scheduler, subscribing once
 * per attachView.
 */
public class FileEventPresenter extends BasePresenter<FileEventContract.View> implements FileEventContract.Presenter {

    @Override
    public void attachView(FileEventContract.View view) {
        super.attachView(view);
        subscribeEvents();
    }

    public void subscribeEvents() {
        addSubscribe(EventBus.getInstance().toObservable(ClockTaskF.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onTaskEvent(event)));

        addSubscribe(EventBus.getInstance().toObservable(SaveEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onSaveEvent(event)));

        addSubscribe(EventBus.getInstance().toObservable(ClockRunner.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onCloseEvent(event)));
    }

    /**
     * ClockTaskF carries the id, progress and status of one task.
     */
    private void onTaskEvent(ClockTaskF event) throws Exception {
        mView.updateTask(event.getId(), event.getProgress(), event.getStatus());
    }

    /**
     * SaveEvent updates only the status of the task with its id.
     */
    private void onSaveEvent(SaveEvent event) throws Exception {
        mView.updateTaskStatus(event.getId(), event.getStatus());
    }

    /**
     * The contents of ClockRunner are ignored; any such event closes the tasks in the view.
     */
    private void onCloseEvent(ClockRunner event) throws Exception {
        mView.closeTasks();
    }

}
