/*
 * Contract for the VIP order screen. The presenter requests order detail, sign detail, user
 * detail, goods, coupons, purchase history and order status, and it creates VIP orders. The view
 * gets one callback for each result, plus a loading pair, an error message, an empty-orders state
 * and a VIP status code.
 */
package app.contract2;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetSignDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.PurchaseHistoryBean;

import view.BaseView;

import java.util.List;

public interface OrderContract {

    interface View2 extends BaseView {
        // 订单详情
        void showOrderDetail(CallbackGetOrderDetailBean orderDetail);
        /**
         * Receives a message string, separate from the typed result callbacks.
         */
        void showError(String msg);

        //用户信息
        void showUserDetail(UserDetailBean userDetail);

        //活动信息
        void showCoupons(List<CouponListBean> list);

        //会员信息
        void showGoodsList(GoodListBean goodListBean);

        //创建订单
        void showMakeOrder(MakeOrderBean bean, String orderId);

        //签署信息
        void showSignDetail(CallbackGetSignDetailBean detailBean);

        //支付信息验证
        void showOrderStatus(int payStatus);

        //购买记录
        void showPurchaseHistory(List<PurchaseHistoryBean> list);
        /**
         * showLoading and hideLoading form a pair that brackets requests.
         */
        void showLoading();
        void hideLoading();

        /**
         * Shows the state where there are no orders to list.
         */
        void showNoOrders();

        /**
         * Takes the VIP status as a plain int code. No presenter request in this contract is named
         * for it.
         */
        void showVipStatus(int status);
    }

    /**
     * makeOrderOfVip takes the goods id, then the gift card id, then the login name. The result
     * arrives through showMakeOrder, together with an order id string.
     */
    interface Presenter extends MvpPresenter<View2> {
        //请求订单详情
        void requestOrderDetail(String vipOrderId);

        //获取签署详情信息
        void requestSignDetail(String contractSign);

        //获取用户信息
        void requestUserDetail();

        //获取会员信息
        void requestGoodsList(String vipTypeId);

        //获取活动信息
        void requestCoupons();

        //会员记录
        void requestPurchaseHistory();

        //订单状态
        void requestOrderStatus();

        //创建订单
        void makeOrderOfVip(String vipGoodsId, String vipGiftCardId, String loginName);
    }
}
