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

    interface View2 extends BaseView {

        void showUserDetail(UserDetailBean userDetail);

        void showUserAppNum(AddUserAppNumBean userApp);

        //订单详情
        void showOrderDetail(CallbackGetOrderDetailBean orderDetail);

        void showMakeOrder(MakeOrderBean bean,String orderId);

        /**
         * The notify flag comes with the comment. setNotifyResult separately reports the outcome
         * of setNotifyEnabled.
         */
        void showCommentRandom(GetCommentRandomBean commentRandom, boolean notifiBool);

        void setNotifyResult(boolean result);

        void showNoComments();
        void showError(String msg);
        void showLoading();

        void hideLoading();

        //会员信息
        void showGoodsList2(GoodList2Bean goodListBean);

    }

    /**
     * submitOrder takes loginName, then appName. Goods results arrive through showGoodsList2, not
     * showGoodsList.
     */
    interface Presenter extends MvpPresenter<View2> {

        //获取用户数据
        void requestUserDetail();

        //请求用户订单数量
        void requestUserAppNum();

        //请求评语
        void requestCommentRandom();

        void setNotifyEnabled(boolean enabled);

        //创建订单
        void submitOrder(String loginName,String appName);

        //获取会员信息
        void requestGoodsList(String params);

        //订单查询
        void requestOrderStatus();

    }
}
