package app.contract2;

import android.app.Activity;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;

import view.BaseView;

public interface PayContract {
    /**
     * showMakeOrder here pairs the bean with a login name, where the order screens pass an order
     * id.
     */
    interface View2 extends BaseView {

        void showError(String msg);

        //用户信息
        void showUserDetail(UserDetailBean userDetail);

        //会员信息
        void showGoodsList(GoodListBean goodList2Bean);

        //创建订单
        void showMakeOrder(MakeOrderBean bean, String loginName);

        void showLoading();

        void hideLoading();

        //支付信息验证
        void showOrderStatus(int payStatus);

        //订单详情
        void showOrderDetail(CallbackGetOrderDetailBean orderDetail);
    }

    /**
     * submitOrder takes loginName, then contractSign. Same-named methods in other contracts take
     * different arguments in a different order.
     */
    interface Presenter extends MvpPresenter<View2> {

        //获取用户信息
        void requestUserDetail();

        //获取会员信息
        void requestGoodsList(String vipTypeId);


        //创建订单
        void submitOrder(String loginName,String contractSign);

        //开始支付
        void startPayment(Activity activity,String params);

        //获取活动信息
        void requestCoupons();

        //订单状态
        void requestOrderStatus();
    }
}
