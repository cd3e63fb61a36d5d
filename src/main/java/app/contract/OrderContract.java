package app.contract;

import androidx.fragment.app.FragmentActivity;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;

import ui.BaseView;

/**
 * MVP pairing for goods and orders with paging, search and submit.
 */
public interface OrderContract {
    interface Presenter extends MvpPresenter<View> {
        void loadData();

        /**
         * Loads the next page; showNoMore signals that nothing is left.
         */
        void loadMore();

        void refreshOrders(boolean cacheMode);

        void search(String keyword);

        void cancel();

        void submit();

        void checkOrder();

        void refresh();
    }

    interface View extends BaseView {
        void showGoods(GoodListBean data);

        void showEmpty();

        void showCount(int count);

        void showLoading();

        void hideLoading();

        void showRetry();

        void showSuccess();

        void showNoMore();

        void showUpdate(SoftUpdateBean updateBean);

        void showMessage(String msgContent);

        /**
         * Narrows the context type to FragmentActivity so implementations can use fragment APIs.
         */
        @Override
        FragmentActivity getViewContext();
    }
}
