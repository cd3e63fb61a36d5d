package app.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * Pairing for clearing data; only the success callback is declared.
 */
public interface ClearContract {
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
        void onClearSuccess();
    }
}
