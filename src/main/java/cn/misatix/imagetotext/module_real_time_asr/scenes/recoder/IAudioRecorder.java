package cn.misatix.imagetotext.module_real_time_asr.scenes.recoder;

import java.io.File;

/**
 * A recorder for one scene: records into a file, pauses, resumes and completes it, and reports
 * through its callback.
 */
public interface IAudioRecorder {

    void startRecord(File file);

    void pauseRecord();

    void resumeRecord();

    void completeRecord();

    void release();

    int getSessionId();

    void setCallback(RecordCallback callback);

    interface RecordCallback {
        void onStart();

        void onPause();

        void onResume();

        void onError(Exception e);

        void onFinish(File file, long duration);

        void onRecording(long time);

        void onRecordVolume(int volume);

        void onMaxTime();

        void onRecordStateChanged(RecordState state);
    }
}
