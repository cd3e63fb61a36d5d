package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the order list: paged results, polling the first page, and cancelling orders.
 */
public interface OrderSearchContract {
    interface Presenter extends MvpPresenter<View2> {
        void startPolling();

        void stopPolling();

        void cancelOrder(String id);

        /**
         * page is requested directly, apart from the polling of page 1.
         */
        void loadOrders(int page);


    }

    interface View2 extends BaseView {
        void onOrderCancelled();

        void updateLatestOrders(List<VoiceTextOrderListBean> latestOrders);

        void refreshOrders();

        void reloadOrders();

        /**
         * Shows a requested page, as opposed to the polled first page.
         */
        void showOrders(List<VoiceTextOrderListBean> pageOrders);

        void onDataChanged();

        void onFolderRefresh();
    }
}
