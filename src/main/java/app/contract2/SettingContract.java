package app.contract2;

import base.MvpPresenter;

import view.BaseView;

public interface SettingContract {

    interface View2 extends BaseView {

        /**
         * Takes no data; requestAppSettings is its only trigger in this contract.
         */
        void showSettings();
    }

    interface Presenter extends MvpPresenter<View2> {
        void requestAppSettings();
    }
}
