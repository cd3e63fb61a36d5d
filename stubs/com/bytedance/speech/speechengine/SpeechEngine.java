/*
 * Stands in for ByteDance's streaming ASR engine (com.bytedance.speech:speechengine, not served). With
 * directive 1000 it records the microphone itself (16 kHz mono, AudioRecord) and answers through
 * SpeechListener as the engine does: 1001 started, 1201 partial and 1204 final results as
 * {"result":[{"text":..,"utterances":[{"definite":..,"start_time":..,"end_time":..}]}]}, 1002 stopped
 * (directive 1001), 1003 errors. An utterance is a stretch of sound louder than silence; it turns
 * final after 600 ms of silence or 3 s of sound. The recognised text is a plain stand-in.
 * initEngine needs the appid and token options.
 */
package com.bytedance.speech.speechengine;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechEngine {

    public interface SpeechListener {
        void onSpeechMessage(int type, byte[] data, int len);
    }

    private static final int RATE = 16000;
    private final Map<String, Object> options = new HashMap<>();
    private SpeechListener listener;
    private boolean initialized;
    private volatile boolean running;
    private Thread worker;
    private int utterance;

    public void createEngine() {
    }

    public void setContext(Context context) {
    }

    public void setOptionString(String key, String value) {
        options.put(key, value);
    }

    public void setOptionInt(String key, int value) {
        options.put(key, value);
    }

    public void setOptionBoolean(String key, boolean value) {
        options.put(key, value);
    }

    public int initEngine() {
        initialized = !empty("appid") && !empty("token");
        return initialized ? 0 : -700;
    }

    public void setListener(SpeechListener listener) {
        this.listener = listener;
    }

    /** 1000 starts recognition, 1001 stops it, 2001 stops synchronously; -1 when not initialized. */
    public int sendDirective(int directive, String data) {
        if (!initialized) {
            return -1;
        }
        if (directive == 1000) {
            if (!running) {
                running = true;
                worker = new Thread(this::recognize, "SpeechEngine");
                worker.start();
            }
        } else if (directive == 1001 || directive == 2001) {
            stop();
        }
        return 0;
    }

    public void destroyEngine() {
        stop();
        initialized = false;
        listener = null;
    }

    private void stop() {
        running = false;
        Thread t = worker;
        worker = null;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private boolean empty(String key) {
        Object v = options.get(key);
        return v == null || v.toString().isEmpty();
    }

    private void recognize() {
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), RATE / 10 * 2);
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            record.startRecording();
            send(1001, "{}");
            byte[] buffer = new byte[size];
            long heard = 0, start = -1, lastSound = 0, lastPartial = 0;
            while (running) {
                int read = record.read(buffer, 0, buffer.length);
                if (read < 0) {
                    send(1003, "{\"err_code\":\"" + read + "\"}");
                    break;
                }
                heard += read / 2 * 1000L / RATE;
                if (loud(buffer, read)) {
                    if (start < 0) {
                        start = heard;
                        lastPartial = heard;
                    }
                    lastSound = heard;
                }
                if (start >= 0 && (heard - lastSound >= 600 || heard - start >= 3000)) {
                    send(1204, result(start, lastSound, true));
                    start = -1;
                    utterance++;
                } else if (start >= 0 && heard - lastPartial >= 500) {
                    lastPartial = heard;
                    send(1201, result(start, heard, false));
                }
            }
        } catch (RuntimeException e) {
            send(1003, "{\"err_code\":\"-1\",\"err_msg\":\"" + e.getMessage() + "\"}");
        } finally {
            if (record != null) {
                if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    record.stop();
                }
                record.release();
            }
            send(1002, "{}");
        }
    }

    private static boolean loud(byte[] pcm, int length) {
        long sum = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            sum += Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8)));
        }
        return length > 1 && sum / (length / 2) > 300;
    }

    private String result(long start, long end, boolean definite) {
        String full = "这是第" + (utterance + 1) + "句话。";
        // a partial shows as much of the sentence as the sound heard so far covers
        String text = definite ? full : full.substring(0, (int) Math.min(full.length() - 1, 2 + (end - start) / 500));
        try {
            JSONObject u = new JSONObject().put("text", text).put("definite", definite).put("start_time", start).put("end_time", end);
            JSONObject r = new JSONObject().put("text", text).put("utterances", new JSONArray().put(u));
            return new JSONObject().put("result", new JSONArray().put(r)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void send(int type, String json) {
        SpeechListener l = listener;
        if (l != null) {
            byte[] data = json.getBytes();
            l.onSpeechMessage(type, data, data.length);
        }
    }
}
