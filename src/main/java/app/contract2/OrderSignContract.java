/*
 * Contract for order signing. Both requests take a contractSign string and an int loading value,
 * and each result callback receives that int again next to its bean.
 */
package app.contract2;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetSignDetailBean;

import view.BaseView;

public interface OrderSignContract {
    interface View2 extends BaseView {
        /**
         * The loading int arrives with the bean, so the view can tell which request mode produced
         * the result.
         */
        void showSignDetail(CallbackGetSignDetailBean detailBean,int loading);

        void showOrderDetail(CallbackGetOrderDetailBean orderDetail,int loading);
    }

    /**
     * Both methods are keyed by contractSign, including requestOrderDetail.
     */
    interface Presenter extends MvpPresenter<View2> {

        //获取签署详情信息
        void requestSignDetail(String contractSign,int loading);

        //获取签署详情信息
        void requestOrderDetail(String contractSign, int loading);
    }
}
