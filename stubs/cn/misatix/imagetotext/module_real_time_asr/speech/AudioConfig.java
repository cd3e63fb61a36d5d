/*
 * Stands in for the streaming ASR service's protobuf message AudioConfig (generated code, not in the
 * tree): the audio format of a stream.
 */
package cn.misatix.imagetotext.module_real_time_asr.speech;

public final class AudioConfig {
    private int sampleRate;

    public static AudioConfig newBuilder() {
        return new AudioConfig();
    }

    public AudioConfig setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * build returns this same mutable object, unlike protobuf, which returns a separate immutable
     * message.
     */
    public AudioConfig build() {
        return this;
    }
}
