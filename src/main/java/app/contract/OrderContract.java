package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;

import view.BaseView;

/**
 * MVP pairing for the "me" page: user state, update check, feedback, notices and goods.
 */
public interface OrderContract {
    interface Presenter extends MvpPresenter<View2> {
        /**
         * saveLastIdOnly stores the newest notice id without telling the view.
         */
        void loadServiceMessages(boolean saveLastIdOnly);

        void loadUnreadFeedbackCount();

        void loadUserDetail();

        void loadSoftUpdate();

        void sendFeedback(String content);

        void loadGoodList();

        void checkServiceAvailable();
    }

    interface View2 extends BaseView {
        void shareApp();

        void showLoggedOutState();

        void showLoggedInState();

        void onLogout();

        void onUpdateChecked(SoftUpdateBean updateBean);

        void onUserInfoUpdated();

        void onNetworkError();

        void showComboList(GoodListBean data);

        void updateFeedbackBadge(int unreadCount);

        void updateNoticeStatus(String latestNoticeId);

        // Bus events and checks the presenter passes on; the page has no handler for them.
        default void refreshData() {
        }

        default void refreshChat() {
        }

        default void onServiceChanged() {
        }

        default void onPermissionGranted() {
        }
    }
}
