package app.contract2;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetCommentRandomBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AddUserAppNumBean;

import view.BaseView;

public interface ConfirmOrderContract {

    interface View extends BaseView {

        void showUserDetail(UserDetailBean userDetail);

        void showUserAppNum(AddUserAppNumBean userApp);

        //订单详情
        void showOrderDetail(CallbackGetOrderDetailBean orderDetail);

        void onOrderMade(MakeOrderBean bean,String payType);

        /**
         * The press flag comes with the comment; onCommentRandomFailed reports a failed load with
         * the same flag.
         */
        void showCommentRandom(GetCommentRandomBean commentRandom, boolean notifiBool);

        void onCommentRandomFailed(boolean isPress);

        void onCountdownFinished();
        void onProgressEvent();
        void showLoading();

        void refreshList();

        //会员信息
        void showGoodList2(GoodList2Bean goodListBean);

    }

    /**
     * makeOrder takes the order id, then the pay type. Goods results arrive through showGoodList2,
     * not showGoodsList.
     */
    interface Presenter extends MvpPresenter<View> {

        //获取用户数据
        void loadUserDetail();

        //请求用户订单数量
        void loadUserAppNum();

        //请求评语
        void loadCommentRandom(boolean isPress);

        void startCountdown();

        //创建订单
        void makeOrder(String orderId,String payType);

        //获取会员信息
        void loadGoodList();

        //订单详情
        void loadOrderDetail(String orderNo);

    }
}
