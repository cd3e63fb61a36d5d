/*
 * Contract between a feedback screen and its presenter: the presenter loads the feedback list,
 * either in full or from an offset, and the view shows a loading state and then the list.
 */
package app.contract2;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.UserFeedbackListBean;

import view.BaseView;

import java.util.List;

public interface FeedbackContract {
    interface View2 extends BaseView {

        void showLoading();

        void showFeedbackList(List<UserFeedbackListBean> data);
    }

    interface Presenter extends MvpPresenter<View2> {
        void requestFeedbackList();

        void loadFeedbackPage(int offset);

        void submitCredentials(String account, String password);
    }
}
