/*
 * Keeps a view in step with bus events: attaching the view subscribes to format-change and
 * sample-rate-change events, delivered on the main thread, and each event makes the view redisplay
 * the matching value.
 */
package app.ui;

import base.BasePresenter;

import event.FormatChangedEvent;
import app.task.SampleRateChangedEvent;

import app.contract.EventContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bus.EventBus;

public class EventPresenter extends BasePresenter<EventContract.View> implements EventContract.Presenter {
    @Override
    public void attachView(EventContract.View view) {
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * Called from attachView; calling it again would add duplicate subscriptions.
     */
    public void subscribeEvents() {
        //刷新页面
        addSubscribe(EventBus.getDefault().ofType(FormatChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPageRefresh));
        // Any SampleRateChangedEvent posted on the bus makes the page show the sample rate again;
        // the event's contents are ignored.
        addSubscribe(EventBus.getDefault().ofType(SampleRateChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSampleRateChangedEvent));
    }

    /**
     * 页面刷新
     */
    private void onPageRefresh(FormatChangedEvent event) throws Exception {
        // Only the event's arrival matters; its contents are unused.
        mView.showFormat();
    }

    private void onSampleRateChangedEvent(SampleRateChangedEvent event) throws Exception {
        mView.showSampleRate();
    }

}
