/*
 * Declares the view and presenter sides of a coupon screen: the presenter loads coupons and
 * time-period config, uses or exchanges a coupon, checks VIP status and refreshes, and the view
 * receives the resulting lists, empty state, loading and outcome callbacks.
 */
package app.voice.contract;

import view.BaseView;
import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.GetAdTimePeriodConfigBean;

import java.util.List;

public interface CouponContract {

    interface CouponView extends BaseView {

        void showCouponList(List<CouponListBean> coupons);

        void showNoCoupons();

        void hideCouponLoading();

        void showTimePeriods(List<GetAdTimePeriodConfigBean> periods);

        void onCouponUsed();

        void showLoading2();

        void showExchangeSuccess();

        void showError2();

    }

    interface CouponPresenter extends MvpPresenter<CouponView> {

        void loadCouponList();

        void loadTimePeriodConfig();

        void useCoupon(String couponId);

        void exchangeCoupon(String code, String message);

        void checkVip();

        void onRefresh();

    }

}
