/*
 * Loads, cancels and periodically refreshes voice-to-text orders for an order-page view.
 * loadOrders and cancelOrder each make one data-manager request, while startPolling keeps a
 * repeating request alive in pollTask, which detachView disposes before the base detach.
 * attachView subscribes to three bus events whose handlers call the matching view method on the
 * Android main thread.
 */
package app.upload.presenter;

import base.BasePresenter;

import app.media.RxSchedulers;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import app.event.SaveRecordingEvent;

import message.ResultTask;
import message.OrderPageReloadEvent;

import io.reactivex.disposables.Disposable;


import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bus.EventBus;

import contract.OrderPageContract;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderListPresenter extends BasePresenter<OrderPageContract.View> implements OrderPageContract.Presenter {

    /**
     * Held outside addSubscribe, so only the explicit dispose in detachView stops it; startPolling
     * replaces it on each call.
     */
    public Disposable pollTask;

    private void onSaveRecordingEvent(SaveRecordingEvent event) throws Exception {
        mView.onSaveRecordingEvent();
    }

    private void onResultTaskEvent(ResultTask event) throws Exception {
        mView.onResultTaskEvent();
    }

    private void onOrderPageReloadEvent(OrderPageReloadEvent event) throws Exception {
        mView.onOrderPageReloadEvent();
    }

    @Override
    public void detachView() {
        // The null and disposed checks cover a page that never started polling or has already
        // stopped it.
        if (pollTask != null && !pollTask.isDisposed()) {
            pollTask.dispose();
        }
        super.detachView();
    }

    public final void subscribeEvents() {
        addSubscribe(EventBus.getDefault().toFlowable(OrderPageReloadEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onOrderPageReloadEvent));
        addSubscribe(EventBus.getDefault().toFlowable(SaveRecordingEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSaveRecordingEvent));
        addSubscribe(EventBus.getDefault().toFlowable(ResultTask.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onResultTaskEvent));
    }

    @Override
    public void cancelOrder(String outTradeNo) {
        // The raw BaseResponse is not passed through handleResult here, so its status is checked
        // in onNext.
        addSubscribe(mDataManager.cancelVoiceTextOrder(outTradeNo)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse o) {
                        // The dialog is closed on any response, but only status 1 shows the server
                        // message and calls onOrderCancelled.
                        mView.dismissLoadingDialog();
                        if (o.getStatus() == 1) {
                            mView.showToast(o.getMsg());
                            mView.onOrderCancelled();
                        }
                    }
                }));
    }

    @Override
    public void loadOrders(int orderStatus) {
        // handleResult turns each BaseResponse into its list, which is what the observer below
        // receives.
        addSubscribe(mDataManager.getVoiceTextOrderList(orderStatus).compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<List<VoiceTextOrderListBean>>(mView) {

                    @Override
                    public void onNext(List<VoiceTextOrderListBean> voiceTextOrderList) {
                        mView.showOrderList(voiceTextOrderList);
                    }
                }));
    }

    @Override
    public void startPolling() {
        // interval waits 10 seconds before the first tick, then ticks every 10 seconds until
        // pollTask is disposed; flatMap starts each request as its tick arrives, so a request
        // slower than 10 seconds can overlap the next one.
        pollTask = Observable.interval(10, TimeUnit.SECONDS)
                .flatMap(this::fetchOrderPage)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<VoiceTextOrderListBean>>(null) {
                    @Override
                    public void onNext(List<VoiceTextOrderListBean> records) {
                        mView.refreshOrderList(records);
                    }
                });
    }

    /**
     * The tick number is ignored; every poll asks for order status 1, whatever status loadOrders
     * last used.
     */
    private Observable<BaseResponse<List<VoiceTextOrderListBean>>> fetchOrderPage(Long ignore) throws Exception {
        return mDataManager.getVoiceTextOrderList(1);
    }

    @Override
    public void attachView(OrderPageContract.View view) {
        super.attachView(view);
        // Event handlers are registered only after the base attach, since they call mView.
        subscribeEvents();
    }
}
