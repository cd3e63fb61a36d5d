package app.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * Pairing for joining audio files behind a submit action; only the view declares methods.
 */
public interface SubmitContract {
    interface Presenter extends MvpPresenter<View2> {
    }

    interface View2 extends BaseView {
        void showSubmit(android.view.View view);

        /**
         * Called once the joined file is saved.
         */
        void onConcatSuccess();
    }
}
