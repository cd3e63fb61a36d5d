/*
 * Wraps one FFprobe stream and reads its sample rate from it, as a boxed Long.
 */
package ffmpeg;

import com.arthenica.mobileffmpeg.StreamInformation;

/**
 * 媒体的一条轨道
 */
public class MediaTrack {
    private final StreamInformation stream;

    public MediaTrack(StreamInformation stream) {
        this.stream = stream;
    }

    public Long getSampleRate() {
        return stream.getSampleRate();
    }
}
