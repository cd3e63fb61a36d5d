/*
 * Wraps an FFprobe MediaInformation and reads its format, duration and streams from it on each
 * call.
 */
package ffmpeg;

import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.StreamInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体信息：格式、时长（毫秒）、各轨道
 */
public class MediaInfo {
    private final MediaInformation information;

    public MediaInfo(MediaInformation information) {
        this.information = information;
    }

    public String getFormat() {
        return information.getFormat();
    }

    public Long getDuration() {
        return information.getDuration();
    }

    public List<MediaTrack> getTracks() {
        // A new list is built on every call, one MediaTrack per stream in the probe's order;
        // nothing is cached.
        List<MediaTrack> tracks = new ArrayList<>();
        for (StreamInformation stream : information.getStreams()) {
            tracks.add(new MediaTrack(stream));
        }
        return tracks;
    }
}
