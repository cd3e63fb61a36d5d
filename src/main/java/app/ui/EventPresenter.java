package app.ui;

import app.base.BasePresenter;

import app.task.AboutTask;
import app.task.ClockRunnerH;

import app.contract.EventContract;

import app.schedulers.UiSchedulers;

import app.bus.RxBus;

public class EventPresenter extends BasePresenter<EventContract.View> implements EventContract.Presenter {
    @Override
    public void attachView(EventContract.View view) {
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * Each subscription is registered through addSubscribe, so it is tied to the presenter's
     * subscription lifetime, and delivery is moved to the main thread before touching the view.
     */
    public void subscribeEvents() {
        //刷新页面
        addSubscribe(RxBus.getDefault().ofType(AboutTask.class)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(this::onPageRefresh));
        // Any ClockRunnerH posted on the bus triggers a message refresh; the event's contents are
        // ignored.
        addSubscribe(RxBus.getDefault().ofType(ClockRunnerH.class)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(this::onMessageEvent));
    }

    /**
     * 页面刷新
     */
    private void onPageRefresh(AboutTask event) throws Exception {
        mView.refreshPage();
    }

    private void onMessageEvent(ClockRunnerH event) throws Exception {
        mView.refreshMessages();
    }

}
