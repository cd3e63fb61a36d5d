/*
 * Adapts MixRecorder to IAudioRecorder. The constructor copies channel, MP3 bit rate and sampling
 * rate from a RecordScenes, adds the saved maximum time, and registers one listener. That listener
 * forwards recorder events to the callback given to setCallback, followed by a state report for
 * start, pause, resume, success and error. Control calls go straight to the recorder, and after
 * release the instance can no longer be used.
 */
package cn.misatix.imagetotext.module_real_time_asr.scenes.recoder;

import android.media.AudioRecord;

import me.shetj.recorder.core.RecordListener;

import androidx.annotation.NonNull;

import me.shetj.recorder.mixRecorder.MixRecorder;

import java.io.File;
import java.lang.reflect.Field;

import app.config.AppConfig2;

import android.annotation.SuppressLint;

import me.shetj.recorder.core.BaseRecorder;

public class MP3Recorder implements IAudioRecorder {
    private MixRecorder mRecorder;
    /**
     * May stay null; the listener then drops every event.
     */
    private RecordCallback mRecordCallback;

    @SuppressLint("CheckResult")
    public MP3Recorder(RecordScenes recordParams) {
        mRecorder = new MixRecorder();

        mRecorder.setAudioChannel(recordParams.getChannel());
        // voice_maxtime is treated as seconds and multiplied to milliseconds, so 60 becomes 60000;
        // the default 0 passes 0.
        int duration = (int) AppConfig2.getPref("voice_maxtime", 0);
        mRecorder.setMaxTime(duration * 1000, 500L);
        mRecorder.setMp3BitRate(recordParams.getEncodingBit());
        mRecorder.setSamplingRate(recordParams.getSimplingRate());
        // The listener reads mRecordCallback at event time, so a callback set after construction
        // still receives events.
        mRecorder.setRecordListener(new RecordListener() {
            @Override
            public void onError(@NonNull Exception throwable) {
                if (mRecordCallback != null) {
                    mRecordCallback.onError(throwable);
                    updateRecordState();
                }
            }

            @Override
            public void onPause() {
                if (mRecordCallback != null) {
                    mRecordCallback.onPause();
                    updateRecordState();
                }
            }

            @Override
            public void onRecording(long curTime, int volume) {
                if (mRecordCallback != null) {
                    // Elapsed time and volume arrive together but are passed on as two separate
                    // callback calls.
                    mRecordCallback.onRecording(curTime);
                    mRecordCallback.onRecordVolume(volume);
                }
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onRemind(long curTime) {
                if (mRecordCallback != null) {
                    mRecordCallback.onMaxTime();
                }
            }

            @Override
            public void onMaxChange(long maxTime) {

            }

            @Override
            public void onResume() {
                if (mRecordCallback != null) {
                    mRecordCallback.onResume();
                    updateRecordState();
                }
            }

            @Override
            public void onStart() {
                if (mRecordCallback != null) {
                    mRecordCallback.onStart();
                    updateRecordState();
                }
            }

            @Override
            public void onSuccess(boolean isCutting, @NonNull String result, long time) {
                if (mRecordCallback != null) {
                    mRecordCallback.onFinish(new File(result), time);
                    updateRecordState();
                }
            }
        });
    }

    /**
     * Maps the recorder's state to RecordState; a state other than paused, recording or stopped
     * produces no report. Called only after the null check on mRecordCallback.
     */
    private void updateRecordState() {
        switch (mRecorder.getState()) {
            case PAUSED:
                mRecordCallback.onRecordStateChanged(RecordState.PAUSED);
                break;
            case RECORDING:
                mRecordCallback.onRecordStateChanged(RecordState.RECORDING);
                break;
            case STOPPED:
                mRecordCallback.onRecordStateChanged(RecordState.STOPPED);
                break;
        }
    }

    @Override
    public void completeRecord() {
        mRecorder.complete();
    }

    /**
     * Any failure, including a missing field or a recorder already cleared by release, is turned
     * into -1.
     */
    @Override
    public int getSessionId() {
        try {
            // 反射读取录音器内部的 AudioRecord 以获取会话 id
            Field field=BaseRecorder.class.getDeclaredField("q");
            field.setAccessible(true);
            return ((AudioRecord)field.get(mRecorder)).getAudioSessionId();
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void pauseRecord() {
        mRecorder.pause();
    }

    @Override
    public void release() {
        // The recorder field is null afterwards, so this instance cannot record again.
        mRecorder.stop();
        mRecorder.destroy();
        mRecorder = null;
    }

    @Override
    public void resumeRecord() {
        mRecorder.resume();
    }

    @Override
    public void setCallback(RecordCallback recordCallback) {
        mRecordCallback = recordCallback;
    }

    @Override
    public void startRecord(File file) {
        // Both calls are needed: setOutputFile sets the file and start starts capture.
        mRecorder.setOutputFile(file, false);
        mRecorder.start();
    }
}
