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
     * showMakeOrder here pairs the bean with the pay type, so the view knows which payment path to
     * continue.
     */
    interface View extends BaseView {

        void checkPayStatus();

        //用户信息
        void showUserInfo(UserDetailBean userDetail);

        //会员信息
        void showGoodsList(GoodListBean goodList2Bean);

        //创建订单
        void showMakeOrder(MakeOrderBean bean, String payType);

        void refreshOrder();

        void hideLoading();

        //支付信息验证
        void showPayResult(int payStatus);

        //订单详情
        void showOrderDetail(CallbackGetOrderDetailBean orderDetail);
    }

    /**
     * makeOrder takes the goods id, then the pay type. Same-named methods in other contracts take
     * different arguments.
     */
    interface Presenter extends MvpPresenter<View> {

        //获取用户信息
        void loadUserDetail();

        //获取会员信息
        void loadGoodList();


        //创建订单
        void makeOrder(String goodId,String payType);

        //开始支付
        void pay(Activity activity,String params);

        //订单详情
        void loadOrderDetail(String orderId);

        //支付计时器
        void startPaymentTimer();
    }
}
