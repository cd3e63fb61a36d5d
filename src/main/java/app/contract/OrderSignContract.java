package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetSignDetailBean;

import view.BaseView;

/**
 * MVP pairing for confirming a web payment: the order or the signing (subscription) is looked up;
 * mode (from) tells the view which step asked.
 */
public interface OrderSignContract {
    interface Presenter extends MvpPresenter<View2> {
        void loadOrderDetail(String orderId, int mode);

        void loadSignDetail(String signId, int mode);
    }

    interface View2 extends BaseView {
        void onOrderDetailLoaded(CallbackGetOrderDetailBean data, int from);

        void onSignDetailLoaded(CallbackGetSignDetailBean data, int from);
    }
}
