/*
 * Contract for a goods screen: loadGoodList takes a type string, and the presenter hands the
 * resulting GoodListBean to showGoodsList.
 */
package app.contract2;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;

import view.BaseView;

public interface GoodsContract {
    interface View2 extends BaseView {
        void showGoodsList(GoodListBean goodListBean);
    }

    interface Presenter extends MvpPresenter<View2> {

        void loadGoodList(String type);
    }
}
