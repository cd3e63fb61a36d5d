package app.contract;

import base.MvpPresenter;

import ui.BaseView;

/**
 * MVP pairing for sharing a link with a title and body text.
 */
public interface ShareLinkContract {

    interface Presenter extends MvpPresenter<View> {
        void shareLink(String title, String text, String url);
    }

    interface View extends BaseView {
        void showShareSuccess();
    }
}
