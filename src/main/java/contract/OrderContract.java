package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.PurchaseHistoryBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the transcription-time packages page: goods, ordering, paying and checking the
 * order after payment.
 */
public interface OrderContract {
    interface Presenter extends MvpPresenter<View> {
        void loadGoods();

        void loadUserInfo();

        void loadPurchaseHistory();

        /**
         * The result comes back through onOrderDetail.
         */
        void queryOrder(String orderId);

        /**
         * Payment finished on the client: wait, then ask the view to check the order.
         */
        void onPaySuccess();

        /**
         * onMakeOrder gets payType back with the order.
         */
        void submitOrder(String goodsId, String payType);
    }

    interface View extends BaseView {
        void onOrderDetail(CallbackGetOrderDetailBean detailBean);

        void onGoodsList(GoodList2Bean goodList2Bean);

        /**
         * 0 is success.
         */
        void onPayStatus(int code);

        void updateUserInfo();

        void showPurchaseHistory(List<PurchaseHistoryBean> historyList);

        void onMakeOrder(MakeOrderBean makeOrderBean, String payType);

        void onUserDetail(UserDetailBean userDetailBean);

        void checkPayStatus();

        /**
         * Takes the payment result as a raw String.
         */
        void handleAlipayResult(String result);
    }
}
