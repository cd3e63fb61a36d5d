/*
 * Stand-in for mobile-ffmpeg's StreamInformation (com.arthenica.mobileffmpeg.StreamInformation),
 * which is not served: one stream as ffprobe reports it.
 */
package com.arthenica.mobileffmpeg;

public class StreamInformation {
    private final String type;
    private final String codec;
    private final Long sampleRate;

    public StreamInformation(String type, String codec, Long sampleRate) {
        this.type = type;
        this.codec = codec;
        this.sampleRate = sampleRate;
    }

    /** "audio", "video", ... */
    public String getType() {
        return type;
    }

    public String getCodec() {
        return codec;
    }

    public Long getSampleRate() {
        return sampleRate;
    }
}
