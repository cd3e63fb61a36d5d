/*
 * Stand-in for mobile-ffmpeg's Config (com.arthenica.mobileffmpeg.Config), which is not served:
 * the return codes and the statistics callback that FFmpeg.execute feeds while it runs.
 */
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    static volatile StatisticsCallback statisticsCallback;
    static volatile Statistics lastStatistics = new Statistics(0, 0);

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static void resetStatistics() {
        lastStatistics = new Statistics(0, 0);
    }

    public static Statistics getLastReceivedStatistics() {
        return lastStatistics;
    }
}
