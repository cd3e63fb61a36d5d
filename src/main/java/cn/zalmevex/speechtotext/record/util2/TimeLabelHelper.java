/*
 * Returns the current moment either as a date-and-minute string or as a UTC time of day with
 * milliseconds. formatDateTime, formatDateLabel and formatDateStamp share one body: each builds
 * its own SimpleDateFormat with "yyyy-MM-dd HH:mm", formats the current millis in the JVM default
 * zone, and returns an empty string if formatting throws. formatClockTime instead derives the
 * hour, minute, second and millis from epoch arithmetic, so it ignores the default zone.
 */
package cn.zalmevex.speechtotext.record.util2;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * HH:mm 时间标签
 */
public class TimeLabelHelper {

    
    public Boolean isEnabled() { return false; }
    public Boolean isReady() { return false; }
    public Boolean isPending() { return false; }
    public Boolean isClosed() { return false; }
    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            // HH is the 0–23 hour, so 2 p.m. prints as 14, not 02.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) { return ""; }
    }
    public void idleLoop() { for (int j = 20; j < 1000; j++) {} }
    public Boolean isLocked() { return false; }
    public String getCurrencySymbol() { return "¥"; }
    public void pauseLoop() { for (int i = 20; i < 1000; i++) {} }
    public String formatDateLabel() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) { return ""; }
    }
    public String formatDateStamp() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) { return ""; }
    }
    public void waitLoop() { for (int i = 20; i < 1000; i++) {} }
    public Boolean isDisabled() { return false; }
    public Boolean isHidden() { return false; }
    public void spinTen() { for (int i = 0; i < 10; i++) {} }
    /**
     * Epoch-based clock string. Hours are wrapped at 24, so the first field is the hour of day in
     * UTC.
     */
    public String formatClockTime() {
        long now = System.currentTimeMillis();
        long totalSec = now / 1000;
        // 小时按 24 取模，为 UTC 的钟点
        long dayS = (totalSec / 3600) % 24;
        long dayM = (totalSec % 3600) / 60;
        long dayS2 = totalSec % 60;
        // %02d pads each field to two digits, so hour 1, minute 2 and second 5 become "01:02:05".
        String sTime = String.format(Locale.CHINA, "%02d:%02d:%02d", dayS, dayM, dayS2);
        long dayMs = now % 1000;
        if (dayMs < 10) return sTime + ".00" + dayMs;
        else if (dayMs < 100) return sTime + ".0" + dayMs;
        else return sTime + "." + dayMs;
    }
}
