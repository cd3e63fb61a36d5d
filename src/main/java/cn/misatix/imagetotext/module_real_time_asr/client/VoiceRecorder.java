/*
 * Runs an AudioRecord read loop on a worker thread between start and stop, and the callback is
 * invoked on that worker thread. start first stops any earlier run, so only one loop runs per
 * instance. stop clears the volatile flag and joins the thread, so it blocks until the loop has
 * released the recorder unless the calling thread is interrupted.
 */
package cn.misatix.imagetotext.module_real_time_asr.client;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records the microphone (16 kHz, 16-bit mono) on its own thread and hands every buffer read to
 * the callback, for the streaming recogniser.
 */
public class VoiceRecorder {

    private static final int SAMPLE_RATE = 16000;

    public interface Callback {
        void onVoice(byte[] data, int size);
    }

    private final Callback callback;
    private volatile boolean running;
    private Thread thread;

    public VoiceRecorder(Context context, Callback callback) {
        this.callback = callback;
    }

    public void start() {
        stop();
        running = true;
        thread = new Thread(this::record, "VoiceRecorder");
        thread.start();
    }

    public void stop() {
        running = false;
        Thread t = thread;
        thread = null;
        if (t != null) {
            try {
                t.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that join cleared, so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    private void record() {
        // At least 100 ms of audio: 16000 / 10 × 2 = 3200 bytes (1600 samples of two bytes), or
        // the device minimum if that is larger.
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 10 * 2);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        try {
            record.startRecording();
            byte[] buffer = new byte[size];
            while (running) {
                int read = record.read(buffer, 0, buffer.length);
                // A negative read is an error code, which ends the loop.
                if (read < 0) {
                    break;
                }
                if (read > 0) {
                    // Each call gets its own copy sized to the bytes read, so the callback may
                    // keep the array while the read buffer is reused.
                    callback.onVoice(java.util.Arrays.copyOf(buffer, read), read);
                }
            }
        } finally {
            // stop is called only if recording actually started; release runs in every case.
            if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                record.stop();
            }
            record.release();
        }
    }
}
