/*
 * MVP pairing for the recording screen tied to a service: the presenter binds it, and the view is
 * told about volume, timer, recording operations, raw recorded bytes, a service killed
 * unexpectedly and clearing.
 */
package app.contract;

import androidx.fragment.app.FragmentActivity;

import base.MvpPresenter;

import view.BaseView;

public interface RecordServiceContract {
    interface Presenter extends MvpPresenter<View> {
        void bindService();
    }

    interface View extends BaseView {
        void showVolumeEvent(int op);

        void showTimerEvent(int op);

        void showRecordServiceAccidentKillEvent();

        void showClearEvent();

        void showBtnRecord();

        void showStartMyAuidoActyEvent();

        void showRecordDataEvent(byte[] data);

        void showRecordOpEvent(int op);

        /**
         * The return type is narrowed to FragmentActivity, so callers get an activity without
         * casting.
         */
        @Override
        FragmentActivity getViewContext();
    }
}
