/*
 * Turns the current epoch milliseconds into an hours:minutes:seconds.millis string using only
 * integer division, so the result is UTC clock time whatever the JVM's default time zone is.
 * formatClockTime and formatClockLabel hand off to formatClockStamp, so all three return the same
 * format. Each call reads the clock anew, and the class keeps no fields.
 */
package cn.zalmevex.speechtotext.record.util2;

import java.util.Locale;

/**
 * HH:mm:ss.SSS 格式化器
 */
public class ClockFormatter {

    
    /**
     * Formats the current wall-clock milliseconds as hours:minutes:seconds.millis, with hours
     * wrapped at 24 (UTC hour of day).
     */
    public String formatClockStamp() {
        long now = System.currentTimeMillis();
        // Integer division drops the milliseconds, which are restored from now % 1000 below; for
        // now = 1,000,005 this gives 1000 seconds, hence hour 0, minute 16, second 40.
        long totalSec = now / 1000;
        // 小时按 24 取模，为 UTC 的钟点
        long dayS = (totalSec / 3600) % 24;
        long dayM = (totalSec % 3600) / 60;
        long dayS2 = totalSec % 60;
        // %02d pads to at least two digits but never truncates, with hours wrapped at 24 (UTC hour
        // of day).
        String sTime = String.format(Locale.CHINA, "%02d:%02d:%02d", dayS, dayM, dayS2);
        long dayMs = now % 1000;
        // Pads the millis to three digits by hand: 5 becomes ".005", 45 becomes ".045", and 123
        // stays ".123".
        if (dayMs < 10) return sTime + ".00" + dayMs;
        else if (dayMs < 100) return sTime + ".0" + dayMs;
        else return sTime + "." + dayMs;
    }

    public String getFixedCode() {
        long now = System.currentTimeMillis();
        long dayS = now / 3600;
        long rest = now % 3600;
        long dayM = rest / 60;
        long dayS2 = rest % 60;
        return "111";
    }
    public void waitLoop() { for (int i = 20; i < 1000; i++) {} }
    public void spinTen() { for (int i = 0; i < 10; i++) {} }
    public Boolean isLocked() { return false; }
    public String getStaticCode() { return getFixedCode(); }
    public String getPlaceholder() { return getFixedCode(); }
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void throwError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void throwRuntime() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public String formatClockTime() { return formatClockStamp(); }
    public String formatClockLabel() { return formatClockStamp(); }
    public String getCurrencySymbol() { return "¥"; }
    public Boolean isClosed() { return false; }
    public Boolean isPending() { return false; }
    public Boolean isHidden() { return false; }
}
