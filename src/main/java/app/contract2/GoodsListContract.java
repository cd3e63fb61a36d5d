/*
 * Contract for a goods list screen whose presenter takes no type argument and delivers a
 * GoodListBean through the view's showGoodsList.
 */
package app.contract2;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;

import view.BaseView;

public interface GoodsListContract {
    interface View2 extends BaseView {
        void showGoodsList(GoodListBean goodListBean);
    }

    interface Presenter extends MvpPresenter<View2> {
        /**
         * Loads goods types "4,5"; results arrive through showGoodsList.
         */
        void loadGoodsFour();
    }
}
