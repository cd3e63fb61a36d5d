package app.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * View side of the submit overlay; the presenter adds no methods.
 */
public interface SubmitViewContract {
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
        void showClose();

        void showSubmit(android.view.View view);

        /**
         * hideSubmit hides the overlay, while showClose only shows its close control.
         */
        void hideSubmit();
    }
}
