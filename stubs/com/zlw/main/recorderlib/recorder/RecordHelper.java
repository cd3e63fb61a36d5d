/*
 * Stand-in for zlw RecordManager's RecordHelper (com.zlw.main:recorderlib, not served): records
 * the microphone with Android's AudioRecord on a worker thread into one file, WAV (its header is
 * completed at stop) or MP3 (Mp3Encoder). Pause and resume go on in the same file; stop finishes
 * the file before it returns. Listeners are called on the main thread; the FFT listener gets the
 * spectrum of each buffer's first 256 samples.
 */
package com.zlw.main.recorderlib.recorder;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.listener.RecordDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import com.zlw.main.recorderlib.recorder.mp3.Mp3Encoder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public class RecordHelper {

    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }

    private static final RecordHelper instance = new RecordHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile RecordState state = RecordState.IDLE;
    private RecordStateListener stateListener;
    private RecordSoundSizeListener soundSizeListener;
    private RecordDataListener dataListener;
    private RecordFftDataListener fftListener;
    private RecordConfig config;
    private RandomAccessFile out;
    private Mp3Encoder mp3;
    private long pcmBytes;
    private Thread worker;

    public static RecordHelper getInstance() {
        return instance;
    }

    public RecordState getState() {
        return state;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        soundSizeListener = listener;
    }

    public void setRecordDataListener(RecordDataListener listener) {
        dataListener = listener;
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        fftListener = listener;
    }

    public synchronized void start(Context context, String filePath, RecordConfig config) {
        if (state != RecordState.IDLE) {
            return;
        }
        this.config = config;
        pcmBytes = 0;
        try {
            File file = new File(filePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            if (config.getFormat() == RecordConfig.RecordFormat.MP3) {
                mp3 = new Mp3Encoder(config.getSampleRate(), 64);
            } else {
                mp3 = null;
                out.write(new byte[44]);
            }
        } catch (IOException | RuntimeException e) {
            notifyError(String.valueOf(e.getMessage()));
            return;
        }
        capture();
    }

    public synchronized void pause() {
        if (state == RecordState.RECORDING) {
            state = RecordState.PAUSE;
            joinWorker();
            notifyState(RecordState.PAUSE);
        }
    }

    public synchronized void resume(Context context) {
        if (state == RecordState.PAUSE) {
            capture();
        }
    }

    public synchronized void stop() {
        if (state == RecordState.IDLE) {
            return;
        }
        state = RecordState.STOP;
        joinWorker();
        try {
            if (mp3 != null) {
                out.write(mp3.flush());
            } else {
                out.seek(0);
                out.write(wavHeader(pcmBytes, config.getSampleRate()));
            }
            out.close();
        } catch (IOException e) {
            notifyError(String.valueOf(e.getMessage()));
        }
        state = RecordState.IDLE;
        notifyState(RecordState.STOP);
        notifyState(RecordState.FINISH);
    }

    private void capture() {
        state = RecordState.RECORDING;
        notifyState(RecordState.RECORDING);
        worker = new Thread(this::readLoop, "RecordHelper");
        worker.start();
    }

    private void joinWorker() {
        try {
            if (worker != null) {
                worker.join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        worker = null;
    }

    private void readLoop() {
        int rate = config.getSampleRate();
        int size = Math.max(AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), rate / 10 * 2);
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            record.startRecording();
            byte[] buffer = new byte[size];
            while (state == RecordState.RECORDING) {
                int read = record.read(buffer, 0, buffer.length);
                if (read < 0) {
                    throw new IOException("AudioRecord.read: " + read);
                }
                if (read == 0) {
                    continue;
                }
                byte[] data = Arrays.copyOf(buffer, read);
                out.write(mp3 != null ? mp3.encode(data, read) : data);
                pcmBytes += read;
                int soundSize = soundSize(data);
                byte[] fft = fftListener != null ? fft(data) : null;
                mainHandler.post(() -> {
                    if (dataListener != null) dataListener.onData(data);
                    if (soundSizeListener != null) soundSizeListener.onSoundSize(soundSize);
                    if (fftListener != null && fft != null) fftListener.onFftData(fft);
                });
            }
        } catch (IOException | RuntimeException e) {
            notifyError(String.valueOf(e.getMessage()));
        } finally {
            if (record != null) {
                if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    record.stop();
                }
                record.release();
            }
        }
    }

    /** Loudness in dB of the buffer's mean amplitude (silence is 0). */
    private static int soundSize(byte[] pcm) {
        long sum = 0;
        int n = pcm.length / 2;
        for (int i = 0; i < n; i++) {
            sum += Math.abs((short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8)));
        }
        double mean = n == 0 ? 0 : (double) sum / n;
        return mean < 1 ? 0 : (int) (20 * Math.log10(mean));
    }

    /** Radix-2 FFT of the first 256 samples (zero-padded); returns the 128 bin magnitudes. */
    private static byte[] fft(byte[] pcm) {
        int n = 256;
        double[] re = new double[n];
        double[] im = new double[n];
        for (int i = 0; i < n && 2 * i + 1 < pcm.length; i++) {
            re[i] = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8)) / 32768.0;
        }
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i];
                re[i] = re[j];
                re[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            for (int i = 0; i < n; i += len) {
                for (int k = 0; k < len / 2; k++) {
                    double c = Math.cos(angle * k), s = Math.sin(angle * k);
                    int p = i + k, q = i + k + len / 2;
                    double xr = re[q] * c - im[q] * s, xi = re[q] * s + im[q] * c;
                    re[q] = re[p] - xr;
                    im[q] = im[p] - xi;
                    re[p] += xr;
                    im[p] += xi;
                }
            }
        }
        byte[] out = new byte[n / 2];
        for (int i = 0; i < n / 2; i++) {
            out[i] = (byte) Math.min(127, Math.hypot(re[i], im[i]) * 4);
        }
        return out;
    }

    private static byte[] wavHeader(long pcmBytes, int sampleRate) {
        int byteRate = sampleRate * 2;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        putInt(h, 4, (int) (pcmBytes + 36));
        put(h, 8, "WAVEfmt ");
        putInt(h, 16, 16);
        h[20] = 1;              // PCM
        h[22] = 1;              // mono
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        h[32] = 2;              // block align
        h[34] = 16;             // bits per sample
        put(h, 36, "data");
        putInt(h, 40, (int) pcmBytes);
        return h;
    }

    private static void put(byte[] h, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            h[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] h, int at, int v) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) (v >> (8 * i));
        }
    }

    private void notifyState(RecordState s) {
        mainHandler.post(() -> {
            if (stateListener != null) stateListener.onStateChange(s);
        });
    }

    private void notifyError(String error) {
        mainHandler.post(() -> {
            if (stateListener != null) stateListener.onError(error);
        });
    }
}
