/*
 * Stand-in for mobile-ffmpeg's MediaInformation (com.arthenica.mobileffmpeg.MediaInformation), which
 * is not served: container format, duration (milliseconds) and streams as ffprobe reports them.
 */
package com.arthenica.mobileffmpeg;

import java.util.List;

public class MediaInformation {
    private final String format;
    private final Long duration;
    private final List<StreamInformation> streams;

    public MediaInformation(String format, Long duration, List<StreamInformation> streams) {
        this.format = format;
        this.duration = duration;
        this.streams = streams;
    }

    public String getFormat() {
        return format;
    }

    public Long getDuration() {
        return duration;
    }

    public List<StreamInformation> getStreams() {
        return streams;
    }
}
