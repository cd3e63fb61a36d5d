package app.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * MVP pairing for the audio splitter: cut, join the parts around a range, extract the start or a
 * range, and save. Times are in milliseconds.
 */
public interface UploadTaskContract {
    interface Presenter extends MvpPresenter<View2> {
        void saveAudio(String path, String name);

        void cutAudio(String path, int start, int end, String fileName);

        void joinAudio(String path, int start1, int start2, int end2);

        void extractAudioClip(String path, int end);

        void createAudioSegmentFromUri(String path, int start, int end);
    }

    interface View2 extends BaseView {
        void onCutAudioSuccess();

        void onSaveAudioSuccess();

        void onAudioClipExtracted(String path);

        void onAudioSegmentCreated(String path);

        void onAudioJoined(String path);
    }
}
