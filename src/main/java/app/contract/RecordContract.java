package app.contract;

import base.MvpPresenter;

import ui.BaseView;

/**
 * MVP pairing for audio recording and naming saved recordings.
 */
public interface RecordContract {
    interface Presenter extends MvpPresenter<View> {
        /**
         * Recorder settings arrive as raw ints: source, sample rate in Hz and channel count.
         */
        void startRecord(String fileName, int audioSource, int sampleRateInHz, int channelCount);

        void pauseRecord(String key, int date);

        void saveRecord(String fileName, int date, int op);

        void uploadRecord(String err, int fileId, int size, String opName);

        void renameRecord(String opName, String fileName);
    }

    interface View extends BaseView {
        void showRecordStart();

        void showRecordName(String opName);

        void showRecordError(String err);


        void showRecordFile(String key);

        void showRecordStop();
    }
}
