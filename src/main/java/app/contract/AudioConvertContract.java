package app.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * MVP pairing for video to audio: the view shows the submit or camera step once the permission is
 * there, and the extracted audio's path.
 */
public interface AudioConvertContract {
    interface Presenter extends MvpPresenter<View> {
        void onSubmitClick(android.view.View view);
    }

    interface View extends BaseView {
        void showSubmit(android.view.View view);

        void showCamera(android.view.View view);

        void showAudioPath(String path);
    }
}
