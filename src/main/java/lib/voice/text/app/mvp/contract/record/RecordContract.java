package lib.voice.text.app.mvp.contract.record;

import view.BaseView;

/**
 * The recording screen as its presenter drives it: the presenter checks the microphone permission
 * and passes the record service's events on.
 */
public interface RecordContract {

    interface RecordView extends BaseView {
        /**
         * The permission is there: start, pause or resume the recording.
         */
        void togglePlayPause();

        /**
         * Audio bytes for the wave display, passed on from the record service.
         */
        void onWaveData(byte[] data);

        /**
         * Loudness of the latest audio.
         */
        void onRecordEvent(int volume);

        void onSaveSuccess();

        void onReset();

        void onServiceStopped();

        void updateRecordTime(int recordTime);

        /**
         * The code comes from the record service; its values are not defined here.
         */
        void onRecordStateChanged(int stateCode);
    }
}
