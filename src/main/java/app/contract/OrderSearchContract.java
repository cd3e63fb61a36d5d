package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for searching orders with paged results.
 */
public interface OrderSearchContract {
    interface Presenter extends MvpPresenter<View> {
        void search(String keyword);

        void loadMore();

        void clear();

        /**
         * page is requested directly, apart from the sequential loadMore.
         */
        void loadPage(int page);


    }

    interface View extends BaseView {
        void showSearching();

        void showSearchResult(List<VoiceTextOrderListBean> searchedOrders);

        void showEmpty();

        void showLoading();

        /**
         * Shows cached orders, as opposed to fresh search results.
         */
        void showOrders(List<VoiceTextOrderListBean> cacheOrders);

        void hideLoading();

        void showError();
    }
}
