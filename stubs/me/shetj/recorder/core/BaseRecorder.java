/*
 * Stands in for the Mp3Recorder library's BaseRecorder (me.shetj:recorder, not served): records the
 * microphone with AudioRecord on a worker thread into an MP3 file (the recorder stand-in's
 * Mp3Encoder), with pause, resume, a maximum time (with a reminder before it) and listener calls
 * on the main thread.
 */
package me.shetj.recorder.core;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.mp3.Mp3Encoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Unlike the library's recorder, which ends the recording by itself when the maximum time is
 * reached, this stub only sends onRemind near the limit and keeps recording until complete(),
 * stop() or destroy() is called. onSuccess is therefore always reported with isAutoComplete false,
 * and onReset and onMaxChange are never called.
 */
public abstract class BaseRecorder {

    private final Handler main = new Handler(Looper.getMainLooper());
    /** The AudioRecord in use; callers read its session id by reflection under this name. */
    protected AudioRecord q;
    private RecordListener listener;
    private volatile RecordState state = RecordState.STOPPED;
    private File file;
    private boolean append;
    private int channel = AudioFormat.CHANNEL_IN_MONO;
    private int rate = 44100;
    private int bitRate = 96;
    private long maxTime;
    private long remindTime;
    private long recorded;
    private Thread worker;

    public void setRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    public void setAudioChannel(int channel) {
        this.channel = channel;
    }

    public void setSamplingRate(int rate) {
        this.rate = rate;
    }

    public void setMp3BitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    /** 0 means no limit; the reminder comes remind ms before the limit. */
    public void setMaxTime(long maxTime, long remind) {
        this.maxTime = maxTime;
        this.remindTime = remind;
    }

    public void setOutputFile(File file, boolean isContinue) {
        this.file = file;
        this.append = isContinue;
    }

    public RecordState getState() {
        return state;
    }

    public synchronized void start() {
        if (state != RecordState.STOPPED) {
            return;
        }
        recorded = 0;
        state = RecordState.RECORDING;
        worker = new Thread(this::record, "BaseRecorder");
        worker.start();
        post(l -> l.onStart());
    }

    public synchronized void pause() {
        if (state == RecordState.RECORDING) {
            state = RecordState.PAUSED;
            post(RecordListener::onPause);
        }
    }

    public synchronized void resume() {
        if (state == RecordState.PAUSED) {
            state = RecordState.RECORDING;
            post(RecordListener::onResume);
        }
    }

    /** Ends the recording and reports the finished file. */
    public void complete() {
        finish(true);
    }

    public void stop() {
        finish(false);
    }

    public void destroy() {
        finish(false);
        listener = null;
    }

    private void finish(boolean report) {
        Thread t;
        synchronized (this) {
            if (state == RecordState.STOPPED) {
                return;
            }
            state = RecordState.STOPPED;
            t = worker;
            worker = null;
        }
        try {
            if (t != null) {
                t.join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (report) {
            long time = recorded;
            post(l -> l.onSuccess(false, file.getPath(), time));
        }
    }

    private void record() {
        int channels = channel == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int size = Math.max(AudioRecord.getMinBufferSize(rate, channel, AudioFormat.ENCODING_PCM_16BIT), rate / 10 * 2 * channels);
        boolean reminded = false;
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            q = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, channel, AudioFormat.ENCODING_PCM_16BIT, size);
            q.startRecording();
            Mp3Encoder mp3 = new Mp3Encoder(rate, bitRate);
            byte[] buffer = new byte[size];
            while (state != RecordState.STOPPED) {
                int read = q.read(buffer, 0, buffer.length);
                if (read <= 0 || state != RecordState.RECORDING) {
                    continue;
                }
                out.write(mp3.encode(buffer, read));
                recorded += read / 2 / channels * 1000L / rate;
                long time = recorded;
                int volume = volume(buffer, read);
                post(l -> l.onRecording(time, volume));
                if (maxTime > 0 && !reminded && time >= maxTime - remindTime) {
                    reminded = true;
                    post(l -> l.onRemind(time));
                }
            }
            out.write(mp3.flush());
        } catch (IOException | RuntimeException e) {
            state = RecordState.STOPPED;
            post(l -> l.onError(e));
        } finally {
            if (q != null) {
                q.release();
            }
        }
    }

    /** Loudness 0 to 100 of the buffer's mean amplitude. */
    private static int volume(byte[] pcm, int length) {
        long sum = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            sum += Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8)));
        }
        return (int) Math.min(100, sum / Math.max(1, length / 2) * 100 / 32768);
    }

    private interface Call {
        void on(RecordListener listener);
    }

    private void post(Call call) {
        main.post(() -> {
            if (listener != null) {
                call.on(listener);
            }
        });
    }
}
