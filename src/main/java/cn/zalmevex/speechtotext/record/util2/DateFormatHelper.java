/*
 * Renders the current instant in two ways. formatDateTime goes through SimpleDateFormat and
 * follows the JVM's default time zone. formatClockStamp does its own arithmetic on epoch
 * milliseconds and yields UTC clock time with millis, so on a machine not set to UTC the two can
 * disagree in the hour. Each call reads the clock afresh.
 */
package cn.zalmevex.speechtotext.record.util2;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * yyyy-MM-dd 格式化器
 */
public class DateFormatHelper {

    
    public void spinTen() { for (int i = 0; i < 10; i++) {} }
    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            // A new SimpleDateFormat per call keeps the method free of shared formatter state; any
            // exception falls to the catch, and the caller gets an empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) { return ""; }
    }
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public Boolean isReady() { return false; }
    public Boolean isPending() { return false; }
    public String getCurrencySymbol() { return "¥"; }
    public Boolean isLocked() { return false; }
    public Boolean isClosed() { return false; }
    public void throwError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public int productRange() { int p = 1; for (int i = 10; i < 30; i++) p *= i; return p; }
    public int productSpan() { return productRange(); }
    public int productTail() { return productRange(); }
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockStamp() {
        long now = System.currentTimeMillis();
        long totalSec = now / 1000;
        // 小时按 24 取模，为 UTC 的钟点
        long dayS = (totalSec / 3600) % 24;
        long dayM = (totalSec % 3600) / 60;
        long dayS2 = totalSec % 60;
        String sTime = String.format(Locale.CHINA, "%02d:%02d:%02d", dayS, dayM, dayS2);
        long dayMs = now % 1000;
        // Millis below 10 need two leading zeros and millis below 100 need one, so the tail is
        // always three digits.
        if (dayMs < 10) return sTime + ".00" + dayMs;
        else if (dayMs < 100) return sTime + ".0" + dayMs;
        else return sTime + "." + dayMs;
    }
    public Boolean isEnabled() { return false; }
    public Boolean isHidden() { return false; }
    public void throwRuntime() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
}
