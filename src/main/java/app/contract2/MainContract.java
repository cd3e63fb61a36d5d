/*
 * Contract for the main screen. The presenter requests storage permission, checks for a soft
 * update, and loads user detail and goods by type. The view gets callbacks to refresh or reload
 * user info, orders and goods, to report the permission outcome, and to show update data.
 */
package app.contract2;

import androidx.fragment.app.FragmentActivity;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;

import view.BaseView;

public interface MainContract {

    interface View extends BaseView {

        /**
         * Redeclares getViewContext with FragmentActivity as its return type, so callers through
         * this View get a FragmentActivity without casting.
         */
        @Override
        FragmentActivity getViewContext();

        void refreshUserInfo();

        void showUserInfo();

        void reloadAll();

        // 重新加载用户详情
        void reloadUserDetail();

        // 刷新订单
        void refreshOrders();

        //存储权限
        void showPermissionGranted();

        //充值
        void reloadGoods();
        //展示商品
        void showGoodsList(String type, GoodListBean goodListBean);
        void showPermissionDenied();

        //显示软更新
        void showSoftUpdate(SoftUpdateBean updateBean);
    }

    /**
     * loadGoodList delivers GoodListBean through showGoodsList, together with the requested type.
     */
    interface Presenter extends MvpPresenter<View> {
        void requestStoragePermission();

        //软件更新地址
        void checkSoftUpdate();

        void loadUserDetail();

        void loadGoodList(String type);
    }
}
