/*
 * Stands in for the streaming ASR service's protobuf message StreamingSpeechConfig (generated code, not
 * in the tree).
 */
package cn.misatix.imagetotext.module_real_time_asr.speech;

public final class StreamingSpeechConfig {
    private SpeechConfig speechConfig;
    private AudioConfig audioConfig;

    public static StreamingSpeechConfig newBuilder() {
        return new StreamingSpeechConfig();
    }

    public StreamingSpeechConfig setSpeechConfig(SpeechConfig value) {
        speechConfig = value;
        return this;
    }

    public StreamingSpeechConfig setAudioConfig(AudioConfig value) {
        audioConfig = value;
        return this;
    }

    /**
     * Unset gives null here, unlike protobuf's default instance.
     */
    public AudioConfig getAudioConfig() {
        return audioConfig;
    }

    public StreamingSpeechConfig build() {
        return this;
    }
}
