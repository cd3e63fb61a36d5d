package app.contract2;

import base.MvpPresenter;

import view.BaseView;

public interface SettingContract {

    interface View2 extends BaseView {

        /**
         * Takes no data; called after submit, whether the reload succeeds or fails.
         */
        void onCommonListLoaded();
    }

    interface Presenter extends MvpPresenter<View2> {
        void submit();
    }
}
