package app.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * View side of converting and denoising behind the submit step; the presenter adds no methods.
 */
public interface SubmitViewContract {
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
        void onConvertFinished();

        void showSubmit(android.view.View view);

        /**
         * The denoised copy is saved, as onConvertFinished reports for the converted one.
         */
        void onDenoiseFinished();
    }
}
