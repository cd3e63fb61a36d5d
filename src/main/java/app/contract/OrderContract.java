package app.contract;

import androidx.fragment.app.FragmentActivity;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;

import view.BaseView;

/**
 * The me tab and its presenter: user detail, unread feedback count, service messages, update check,
 * goods list and the storage permission asked before sharing the app.
 */
public interface OrderContract {
    interface Presenter extends MvpPresenter<View2> {
        void onResume();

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

        void refreshUserInfo();

        void onUserInfoUpdated();

        void refreshChat();

        void onServiceChanged();

        void onUpdateChecked(SoftUpdateBean bean);

        void showComboList(GoodListBean response);

        void updateFeedbackBadge(int unReadFeedbackCount);

        void updateNoticeStatus(String latestNoticeId);

        /**
         * Narrows the context type to FragmentActivity so implementations can use fragment APIs.
         */
        @Override
        FragmentActivity getViewContext();
    }
}
