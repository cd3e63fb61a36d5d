/*
 * Drives an order list screen: it loads pages, polls page 1 in the background, cancels orders, and
 * turns five bus events into view refreshes. The polling subscription is kept in timerDisposable
 * instead of being passed to addSubscribe, so startPolling and stopPolling control it separately.
 * startPolling disposes any running timer first, so repeated calls leave one active poll.
 * Cancelling clears the matching local audio record's order and transcription state, then posts a
 * RefreshEvent so other screens reload.
 */
package presenter;

import base.BasePresenter;

import bus.EventBus;

import app.contract.OrderSearchContract;
import app.media.RxSchedulers;
import app.state.MainRefreshEvent;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import folder.FolderRefreshEvent;

import order.OrderUpdateEvent;

import update.DataChangedEvent;
import refresh.OrderRefreshEvent;

import event.RefreshEvent;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderPresenter extends BasePresenter<OrderSearchContract.View2> implements OrderSearchContract.Presenter {

    /**
     * Event subscriptions start right after the view is attached, because each handler calls
     * mView.
     */
    @Override
    public void attachView(OrderSearchContract.View2 view) {
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * Page results go straight to showOrders. Errors are left to BaseObserver with the view
     * attached.
     */
    @Override
    public void loadOrders(int page) {
        addSubscribe(mDataManager
                .getOrderList(page)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<VoiceTextOrderListBean>>(mView) {

                    @Override
                    public void onNext(List<VoiceTextOrderListBean> voiceTextOrderListBeans) {
                        mView.showOrders(voiceTextOrderListBeans);
                    }
                })
        );
    }

    /**
     * Set only by startPolling and disposed only by startPolling or stopPolling.
     */
    public Disposable timerDisposable;

    @Override
    public void startPolling() {
        // 每隔 10 秒发射一次
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // The first request goes out 10 seconds after start, not immediately. Each tick refetches
        // page 1 and sends it to updateLatestOrders. In RxJava an error ends the whole interval
        // chain, so polling stops after a failed request until startPolling is called again.
        timerDisposable = Observable.interval(10, TimeUnit.SECONDS)
                .flatMap(tick -> {
                    // 每次发射时执行 API 调用
                    return mDataManager.getOrderList(1);//刷新第1页
                })
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<VoiceTextOrderListBean>>(null) {
                    @Override
                    public void onNext(List<VoiceTextOrderListBean> voiceTextOrderListBeans) {
                        mView.updateLatestOrders(voiceTextOrderListBeans);
                    }
                });

    }

    @Override
    public void stopPolling() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }


    /**
     * The response is read without handleResult, so the status code is checked here. The server
     * message is shown as a toast for every status, while the local cleanup and onOrderCancelled
     * run only when the status is 1.
     */
    @Override
    public void cancelOrder(final String id) {
        addSubscribe(mDataManager.cancelOrder(id)
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissLoadingDialog();
                        if (baseResponse.getStatus() == 1) {
                            // If no local file carries this order id, only onOrderCancelled and
                            // the toast follow, and no RefreshEvent is posted.
                            AudioFileBean audioFileBean = DBAudioFileUtils.queryAudioFileByOrderId(id);
                            if (audioFileBean != null) {//清除转文字订单
                                // Removes the order link and resets the upload and transcription
                                // states to 0 together with the cloud URL, so the file appears as
                                // not uploaded or transcribed.
                                audioFileBean.setSwitchTextOrderId(null);
                                audioFileBean.setUploadCloudStatus(0);
                                audioFileBean.setSwitchTextStatus(0);//取消订单后 清空原来的转写状态
                                audioFileBean.setFileCloudUrl("");//清空云端地址
                                DBAudioFileUtils.updateAudioFileBean(audioFileBean);//更新本地文件
                                EventBus.get().post(new RefreshEvent(true));
                            }
                            mView.onOrderCancelled();
                        }
                        mView.showToast(baseResponse.getMsg());
                    }
                })
        );

    }


    /**
     * MainRefreshEvent and OrderUpdateEvent both map to reloadOrders. OrderRefreshEvent maps to
     * refreshOrders instead. All handlers run on the main thread.
     */
    public final void subscribeEvents() {
        addSubscribe(EventBus.get().observe(OrderRefreshEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onRefreshEvent));
        addSubscribe(EventBus.get().observe(MainRefreshEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onUpdateEvent));
        addSubscribe(EventBus.get().observe(OrderUpdateEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onOrderUpdateEvent));
        addSubscribe(EventBus.get().observe(DataChangedEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onDataChangedEvent));
        addSubscribe(EventBus.get().observe(FolderRefreshEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onBroadcastEvent));
    }

    private void onRefreshEvent(OrderRefreshEvent orderRefreshEvent) throws Exception {
        mView.refreshOrders();
    }

    private void onUpdateEvent(MainRefreshEvent refreshEvent) throws Exception {
        mView.reloadOrders();
    }

    private void onOrderUpdateEvent(OrderUpdateEvent orderUpdateEvent) throws Exception {
        mView.reloadOrders();
    }

    private void onDataChangedEvent(DataChangedEvent dataChangedEvent) throws Exception {
        mView.onDataChanged();
    }

    private void onBroadcastEvent(FolderRefreshEvent broadCastEvent) throws Exception {
        mView.onFolderRefresh();
    }


}
