/*
 * Stand-in for mobile-ffmpeg's Statistics (com.arthenica.mobileffmpeg.Statistics), which is not
 * served: the progress ffmpeg prints while it runs (time written so far, in milliseconds; size in
 * bytes).
 */
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;
    private final long size;

    public Statistics(int time, long size) {
        this.time = time;
        this.size = size;
    }

    public int getTime() {
        return time;
    }

    public long getSize() {
        return size;
    }
}
