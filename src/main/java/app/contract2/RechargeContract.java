/*
 * Contract for a recharge screen. The presenter requests user detail, goods by type, order detail
 * and order status, and it submits orders. The view gets a callback for each result, a loading
 * pair and an error message string.
 */
package app.contract2;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.PurchaseHistoryBean;

import view.BaseView;

import java.util.List;

public interface RechargeContract {
    interface View2 extends BaseView {

        /**
         * Goods results on this screen arrive as GoodList2Bean, even though the presenter method
         * that requests them is named requestGoodsList.
         */
        void showGoodsList2(GoodList2Bean goodListBean);

        //用户信息
        void showUserDetail(UserDetailBean userDetail);

        void showLoading();

        void hideLoading();

        //订单详情
        void showOrderDetail(CallbackGetOrderDetailBean orderDetail);

        //支付信息验证
        void showOrderStatus(int payStatus);

        //购买记录
        void showPurchaseHistory(List<PurchaseHistoryBean> list);

        //创建订单
        void showMakeOrder(MakeOrderBean bean, String orderId);

        void showError(String msg);
    }

    /**
     * submitOrder takes the goods id, then the login name. requestOrderDetail and
     * requestOrderStatus take no id argument.
     */
    interface Presenter extends MvpPresenter<View2> {

        //获取用户信息
        void requestUserDetail();

        //创建订单
        void submitOrder(String vipGoodsId,String loginName);

        //订单状态
        void requestOrderStatus();

        //获取订单信息
        void requestOrderDetail();

        //获取会员信息
        void requestGoodsList(String goodsType);

    }
}
