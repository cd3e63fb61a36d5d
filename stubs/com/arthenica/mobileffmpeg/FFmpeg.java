/*
 * Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica.mobileffmpeg.FFmpeg), which is not served: runs
 * the ffmpeg program of the machine with the given arguments, feeds Config's statistics callback
 * from its progress lines, and returns its exit code (1 when it cannot be started).
 */
package com.arthenica.mobileffmpeg;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Spawns the machine's ffmpeg executable with -hide_banner and -nostdin added, where mobile-ffmpeg
 * runs its bundled native library in-process; only time and size reach Statistics.
 */
public class FFmpeg {
    private static final Pattern PROGRESS = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private static final Pattern SIZE = Pattern.compile("size=\\s*(\\d+)kB");

    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-hide_banner");
        command.add("-nostdin");
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            InputStream in = process.getInputStream();
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                if (c == '\r' || c == '\n') {
                    onLine(line.toString());
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            onLine(line.toString());
            return process.waitFor();
        } catch (Exception e) {
            return 1;
        }
    }

    private static void onLine(String line) {
        Matcher m = PROGRESS.matcher(line);
        if (!m.find()) {
            return;
        }
        long millis = ((Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 60 + Long.parseLong(m.group(3))) * 1000
                + Long.parseLong((m.group(4) + "00").substring(0, 3));
        Matcher size = SIZE.matcher(line);
        Statistics statistics = new Statistics((int) millis, size.find() ? Long.parseLong(size.group(1)) * 1024 : 0);
        Config.lastStatistics = statistics;
        StatisticsCallback callback = Config.statisticsCallback;
        if (callback != null) {
            callback.apply(statistics);
        }
    }
}
