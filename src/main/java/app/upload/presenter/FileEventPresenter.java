package app.upload.presenter;

import base.BasePresenter;

import bus.EventBus;

import contract.FileEventContract;

import rn.a_2;

import transfer.ClockRunner;
import transfer.ClockTaskF;
import transfer.SaveEvent;

/**
 * Forwards task, save and close events to the view on the j4(a_2.c()) scheduler, subscribing once
 * per attachView.
 */
public class FileEventPresenter extends BasePresenter<FileEventContract.View> implements FileEventContract.Presenter {

    @Override
    public void attachView(FileEventContract.View view) {
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * Each subscription goes through addSubscribe so it is tied to this presenter's lifetime.
     */
    public void subscribeEvents() {
        addSubscribe(EventBus.getInstance().toObservable(ClockTaskF.class)
                .j4(a_2.c())
                .d6(event -> onTaskEvent(event)));

        addSubscribe(EventBus.getInstance().toObservable(SaveEvent.class)
                .j4(a_2.c())
                .d6(event -> onSaveEvent(event)));

        addSubscribe(EventBus.getInstance().toObservable(ClockRunner.class)
                .j4(a_2.c())
                .d6(event -> onCloseEvent(event)));
    }

    private void onTaskEvent(ClockTaskF event) throws Exception {
        mView.updateTask(event.getId(), event.getProgress(), event.getStatus());
    }

    private void onSaveEvent(SaveEvent event) throws Exception {
        mView.updateTaskStatus(event.getId(), event.getStatus());
    }

    private void onCloseEvent(ClockRunner event) throws Exception {
        mView.closeTasks();
    }

}
