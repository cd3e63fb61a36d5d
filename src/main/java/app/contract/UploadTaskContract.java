package app.contract;

import base.MvpPresenter;

import ui.BaseView;

/**
 * Same method shape as RecordContract under task names; keep the two in step.
 */
public interface UploadTaskContract {
    interface Presenter extends MvpPresenter<View> {
        /**
         * Recorder settings arrive as raw ints: source, sample rate in Hz and channel count.
         */
        void startTask(String fileName, int audioSource, int sampleRateInHz, int channelCount);

        void pauseTask(String key, int date);

        void saveTask(String fileName, int date, int op);

        void uploadTask(String err, int fileId, int size, String opName);

        void renameTask(String opName, String fileName);
    }

    interface View extends BaseView {
        void showTaskStart();

        void showTaskName(String opName);

        void showTaskError(String err);

        void showTaskFile(String key);

        void showTaskStop();
    }
}
