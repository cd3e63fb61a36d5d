/*
 * Contract for a login screen: the presenter takes an account and password, and the view can show
 * loading.
 */
package app.contract2;

import base.MvpPresenter;

import view.BaseView;

public interface LoginContract {
    interface View2 extends BaseView {

        void showLoading();
    }

    interface Presenter extends MvpPresenter<View2> {
        void submitCredentials(String account, String password);
    }
}
