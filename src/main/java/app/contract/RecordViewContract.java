/*
 * View side of the recording widget: it gets the same volume, timer, data and operation events as
 * the service screen, plus start, stop, hide and an anchor view; the presenter declares nothing of
 * its own.
 */
package app.contract;

import base.MvpPresenter;

import view.BaseView;

public interface RecordViewContract {
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
        void showVolumeEvent(int op);

        void showTimerEvent(int op);

        void showRecordServiceAccidentKillEvent();

        void showClearEvent();

        /**
         * Takes the platform view to anchor to, unlike the player's variant with no repeat flag.
         */
        void showAnchor(android.view.View anchor);

        void showStop();

        void showStart();

        void hideRecord();

        void showRecordDataEvent(byte[] data);

        void showRecordOpEvent(int op);
    }
}
