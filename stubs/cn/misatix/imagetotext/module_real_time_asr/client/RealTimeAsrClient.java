/*
 * Stands in for the gRPC client of the "yt" streaming ASR service (its server and generated stubs
 * cannot be had). buildConnection opens a stream; the audio posted to it (16-bit PCM at the
 * configured rate) is answered on the posting thread through the observer as the service does: a
 * partial result every 500 ms of audio and a final one every 3 s. The recognised text is a plain
 * stand-in.
 */
package cn.misatix.imagetotext.module_real_time_asr.client;

import cn.misatix.imagetotext.module_real_time_asr.speech.StreamingSpeechRequest;
import cn.misatix.imagetotext.module_real_time_asr.speech.StreamingSpeechResponse;

import io.grpc.stub.StreamObserver;

public class RealTimeAsrClient {

    private static final RealTimeAsrClient instance = new RealTimeAsrClient();

    private String asrHost = "";
    private Long devId = 0L;
    private String signature;
    private String timestamp;
    private StreamObserver<StreamingSpeechResponse> observer;
    private int sampleRate = 16000;
    private long heard;
    private long utteranceStart;
    private long lastPartial;
    private int utterance;

    public static RealTimeAsrClient getInstance() {
        return instance;
    }

    public String getAsrHost() {
        return asrHost;
    }

    public void setAsrHost(String asrHost) {
        this.asrHost = asrHost == null ? "" : asrHost;
    }

    public Long getDevId() {
        return devId;
    }

    /** A dev id that is not a number counts as unset (0). */
    public void setDevId(String devId) {
        try {
            this.devId = Long.valueOf(devId);
        } catch (NumberFormatException e) {
            this.devId = 0L;
        }
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public synchronized void buildConnection(StreamingSpeechRequest.Builder request, StreamObserver<StreamingSpeechResponse> observer) {
        if (request.getStreamingSpeechConfig() != null && request.getStreamingSpeechConfig().getAudioConfig() != null) {
            sampleRate = request.getStreamingSpeechConfig().getAudioConfig().getSampleRate();
        }
        this.observer = observer;
        heard = 0;
        clearResult();
    }

    public synchronized void postAudio(byte[] data) {
        if (observer == null || signature == null) {
            return;
        }
        heard += data.length / 2 * 1000L / sampleRate;
        String full = "这是第" + (utterance + 1) + "句话。";
        if (heard - utteranceStart >= 3000) {
            observer.onNext(new StreamingSpeechResponse(full, utteranceStart, heard, true));
            utterance++;
            utteranceStart = heard;
            lastPartial = heard;
        } else if (heard - lastPartial >= 500) {
            lastPartial = heard;
            String part = full.substring(0, (int) Math.min(full.length() - 1, 2 + (heard - utteranceStart) / 500));
            observer.onNext(new StreamingSpeechResponse(part, utteranceStart, heard, false));
        }
    }

    /** Drops the utterance in progress. */
    public synchronized void clearResult() {
        utteranceStart = heard;
        lastPartial = heard;
    }

    public synchronized void close() {
        if (observer != null) {
            StreamObserver<StreamingSpeechResponse> o = observer;
            observer = null;
            o.onCompleted();
        }
    }
}
