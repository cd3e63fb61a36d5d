/*
 * Stand-in for mobile-ffmpeg's StatisticsCallback (com.arthenica.mobileffmpeg.StatisticsCallback),
 * which is not served.
 */
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
