package app.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * Pairing for splitting audio; only the success callback is declared.
 */
public interface ClearContract {
    interface Presenter extends MvpPresenter<View2> {
    }

    interface View2 extends BaseView {
        void showSplitSuccess();
    }
}
