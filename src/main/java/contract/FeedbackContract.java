package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.UserFeedbackListBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the feedback page: the user's feedback list, page by page, and new feedback.
 */
public interface FeedbackContract {
    interface Presenter extends MvpPresenter<View> {
        void postFeedbackEvent();

        void loadFeedbackPage(int pageIndex);

        void submitFeedback(String contact, String content);
    }

    interface View extends BaseView {
        /**
         * The login check sits on the view, not the presenter.
         */
        void checkLoginAndLoad();

        void onFeedbackListLoaded(List<UserFeedbackListBean> list);

        /**
         * Closes the page (the activity's own finish).
         */
        void finish();
    }
}
