/*
 * Declares the calls between the order list presenter and its page. The presenter loads orders by
 * a status number, cancels by trade number and polls. The view gets the lists back and is told of
 * cancellation and of the three reload events.
 */
package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the transcription order list: load, cancel and poll the user's orders; three bus
 * events ask the page to reload.
 */
public interface OrderPageContract {
    interface Presenter extends MvpPresenter<View> {
        void cancelOrder(String outTradeNo);

        void loadOrders(int orderStatus);

        void startPolling();
    }

    interface View extends BaseView {
        void showOrderList(List<VoiceTextOrderListBean> orders);

        void refreshOrderList(List<VoiceTextOrderListBean> orders);

        void onOrderCancelled();

        void onSaveRecordingEvent();

        void onResultTaskEvent();

        void onOrderPageReloadEvent();
    }
}
