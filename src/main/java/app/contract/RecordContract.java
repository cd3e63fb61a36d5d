package app.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * MVP pairing for the audio editors: cut a range out to a new file, delete the start, the end or
 * a middle part, and save. Times are in milliseconds.
 */
public interface RecordContract {
    interface Presenter extends MvpPresenter<View2> {
        void cutAudio(String localPath, int startTime, int endTime, String title);

        void saveAudio(String localPath, String title);

        void deleteMiddle(String localPath, int headEndTime, int tailStartTime, int tailEndTime);

        void deleteEnd(String localPath, int startTime);

        void deleteStart(String localPath, int startTime, int endTime);
    }

    interface View2 extends BaseView {
        void onCutSuccess();

        void onSaveSuccess();

        /**
         * The end was deleted; the edited file's path.
         */
        void onAudioClipped(String path);

        /**
         * The start was deleted; the edited file's path.
         */
        void onAudioTrimmed(String path);

        /**
         * A middle part was deleted and the rest joined; the edited file's path.
         */
        void onAudioMerged(String path);
    }
}
