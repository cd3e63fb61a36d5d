package contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * MVP pairing for recording: the record permission and changing a recording's speed.
 */
public interface AudioRecordContract {
    interface Presenter extends MvpPresenter<View> {
        /**
         * The answer comes back through onRecordPermissionGranted or onRecordPermissionDenied.
         */
        void checkRecordPermission();

        /**
         * speedRate is passed as a String.
         */
        void changeSpeed(String speedRate, String audioTitle, String inputPath, String outputPath);
    }

    interface View extends BaseView {
        void onRecordPermissionGranted();

        void onRecordPermissionDenied();

        void onSpeedChanged();
    }
}
