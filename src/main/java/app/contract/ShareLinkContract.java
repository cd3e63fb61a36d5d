package app.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * MVP pairing for extracting the audio track of a video into the library.
 */
public interface ShareLinkContract {

    interface Presenter extends MvpPresenter<View2> {
        void extractAudio(String filepath, String desformat, String title);
    }

    interface View2 extends BaseView {
        void onExtractSuccess();
    }
}
