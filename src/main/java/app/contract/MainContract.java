package app.contract;

import android.content.Context;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the main screen: tabs, user data, coupons and app updates.
 */
public interface MainContract {
    interface Presenter extends MvpPresenter<View> {
        void loadData();


        void saveToken(String token);

        void refresh();

        void loadAds();

        void loadUser();

        void loadCoupons();

        void checkLogin();

        void checkUpdate();

        /**
         * Takes a Context because installing an update needs one from the caller.
         */
        void startUpdate(Context context);
    }

    interface View extends BaseView {
        void setVisible(boolean home);

        void showLoading();

        void hideLoading();

        void setTabIndex(int tabIndex);

        /**
         * Parameter names do not match their types; go by type: Context, int, String.
         */
        void showDialog(Context isLogin, int getContactAddress, String link);

        void showEmpty();

        void setRefreshing(boolean refreshing);

        void showAudio(AudioFileBean audio);

        void showSubmit(android.view.View view);

        void showRefreshing();

        void showAgreement();

        void showTab(int index);

        void showHome();

        void showPage(int currentItem);

        void showCoupons(List<CouponListBean> userCoupons);

        /**
         * showBadge and setCouponCount both take a coupon count; keep callers consistent.
         */
        void showBadge(int couponCount);

        void setCouponCount(int size);

        /**
         * Hands over update details; setUpdateEnabled toggles whether an update can start.
         */
        void showUpdate(SoftUpdateBean updateBean);

        void setUpdateEnabled(boolean flag);
    }
}
