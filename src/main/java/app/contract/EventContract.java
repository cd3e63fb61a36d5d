package app.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * MVP pairing for the recording settings: the presenter passes on bus events that change what
 * the page shows.
 */
public interface EventContract {
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
        /**
         * The record format changed.
         */
        void showFormat();

        /**
         * The sample rate changed.
         */
        void showSampleRate();
    }
}
