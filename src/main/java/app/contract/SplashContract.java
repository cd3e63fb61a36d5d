package app.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * MVP pairing with nothing beyond the base: the screen shows and stores its choice itself.
 */
public interface SplashContract {
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
    }
}
