/*
 * Declares the calls and callbacks for the VIP plans page. The presenter loads goods, coupons,
 * user, order and sign details, records a route, makes an order and starts a countdown. Each load
 * answers through a typed view callback, and a made order comes back together with the pay type it
 * was made with.
 */
package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetSignDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.PurchaseHistoryBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the VIP plans page: goods, coupons, purchase history, ordering and paying.
 */
public interface ShopContract {
    interface Presenter extends MvpPresenter<View2> {
        /**
         * Sign and order details are both looked up by order number and return through
         * onSignDetailLoaded and onOrderDetailLoaded.
         */
        void loadSignDetail(String orderNo);

        void recordRoute(String route);

        void loadUserDetail();

        void loadOrderDetail(String orderNo);

        void loadCoupons();

        void loadGoodList();

        void startCountdown();

        /**
         * The created order comes back through onOrderMade together with this same payType.
         */
        void makeOrderOfVip(String orderId, String payType, String couponOrderNo);
    }

    interface View2 extends BaseView {
        void onUserInfoUpdated();

        /**
         * The payment wait is over: the order is checked again.
         */
        void requestPayOrder();

        void onOrderDetailLoaded(CallbackGetOrderDetailBean bean);

        void onPayStatusChanged(int status);

        /**
         * Goods arrive here as GoodListBean, not the GoodList2Bean used by the order page.
         */
        void showGoodsList(GoodListBean goodListBean);

        void showPurchaseHistory(List<PurchaseHistoryBean> list);

        void onSignDetailLoaded(CallbackGetSignDetailBean signDetail);

        void onOrderMade(MakeOrderBean order, String payType);

        void onAlipayResult(String result);

        void onUserDetailLoaded(UserDetailBean userDetail);

        void onCouponsLoaded(List<CouponListBean> list);

        /**
         * Signals an empty result, separate from the list callbacks above.
         */
        void onDataEmpty();

        void onPayFinished(int channelType);
    }
}
