/*
 * Formats durations and timestamps as text: seconds or milliseconds become zero-padded clock
 * strings, and negative inputs are clamped to zero first.
 */
package app.media;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化：时长（秒）、播放位置（毫秒）、日期
 */
public class TimeUtils {

    /** 秒 → "HH:mm:ss" */
    public static String formatDuration(long seconds) {
        if (seconds < 0) seconds = 0;
        // Hours do not wrap at 24: 90061 seconds gives 25:01:01.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** 毫秒 → "HH:mm:ss"（播放进度、FFmpeg 的 -ss/-to） */
    public static String formatTime(long millis) {
        // Milliseconds are truncated, not rounded: 1999 gives 00:00:01.
        return formatDuration(millis / 1000);
    }

    /** 毫秒 → "HH:mm:ss.SSS" */
    public static String formatTimeWithMillis(long millis) {
        int[] t = splitTime(millis);
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", t[0], t[1], t[2], t[3]);
    }

    /** 毫秒 → {时, 分, 秒, 毫秒} */
    public static int[] splitTime(long millis) {
        if (millis < 0) millis = 0;
        // Example: 3723456 ms gives {1, 2, 3, 456}, which is 1 h, then 123456 ms leaves 2 min,
        // 3456 ms leaves 3 s, and 456 ms remain.
        return new int[]{(int) (millis / 3600000), (int) (millis % 3600000 / 60000),
                (int) (millis % 60000 / 1000), (int) (millis % 1000)};
    }

    /** 秒 → "1小时2分钟3秒" */
    public static String formatDurationText(long seconds) {
        if (seconds <= 0) return "0秒";
        // utilcode spells out the span between seconds*1000 and 0 ms in up to four units.
        return com.blankj.utilcode.util.TimeUtils.getFitTimeSpan(seconds * 1000L, 0L, 4);
    }

    /** 毫秒时间戳按 pattern 格式化 */
    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
