package app.contract2;

import androidx.fragment.app.FragmentActivity;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;

import view.BaseView;

public interface MainContract {

    interface View2 extends BaseView {

        /**
         * Narrows getViewContext to FragmentActivity, so the presenter gets activity-level APIs.
         */
        @Override
        FragmentActivity getViewContext();

        void showLoading();

        void showHomeContent();

        void hideLoading();

        // 展示空界面
        void showEmptyState();

        // 网络错误
        void showNetworkError();

        //会员轮播图
        void showBanner();

        //充值
        void showEmptyGoods();
        //展示搜索结果
        void showSearchResult(String params, GoodListBean goodListBean);
        void dismissDialog();

        //显示软更新
        void showSoftUpdate(SoftUpdateBean updateBean);
    }

    /**
     * Both requestGoodsList and searchGoods deliver GoodListBean; search results go through
     * showSearchResult with a string.
     */
    interface Presenter extends MvpPresenter<View2> {
        void requestHomeData();

        //软件更新地址
        void requestSoftUpdate();

        void requestGoodsList();

        void searchGoods(String goodsName);
    }
}
