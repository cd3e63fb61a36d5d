package app.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * Pairing for a submit action; only the view declares methods.
 */
public interface SubmitContract {
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
        void showSubmit(android.view.View view);

        /**
         * Called once a submit completes successfully.
         */
        void onSubmitSuccess();
    }
}
