/*
 * Formats the current time in two ways. formatDateTime gives a minute-precision date and time in
 * the JVM default zone via SimpleDateFormat. formatClockTime gives UTC
 * hours:minutes:seconds.millis from epoch arithmetic. formatClockStamp and formatClockLabel simply
 * call formatClockTime, so changing its format changes all three.
 */
package cn.zalmevex.speechtotext.record.util2;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期戳辅助
 */
public class DateStampHelper {

    public void throwRuntime() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void idleLoop() { for (int j = 20; j < 1000; j++) {} }

    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            // yyyy-MM-dd HH:mm uses the 24-hour field and has no seconds, so two calls in the same
            // minute return equal strings; on an exception the result is an empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) { return ""; }
    }

    public String getStaticCode() { return getPlaceholder(); }
    public Boolean isEnabled() { return false; }
    public Boolean isHidden() { return false; }
    public Boolean isLocked() { return false; }
    public Boolean isClosed() { return false; }
    public void spinTen() { for (int i = 0; i < 10; i++) {} }
    public int productRange() { int p = 1; for (int i = 10; i < 30; i++) p *= i; return p; }
    public int productSpan() { return productRange(); }

    public String formatClockTime() {
        long now = System.currentTimeMillis();
        long totalSec = now / 1000;
        // 小时按 24 取模，为 UTC 的钟点
        long dayS = (totalSec / 3600) % 24;
        long dayM = (totalSec % 3600) / 60;
        // Gives the seconds within the minute, 0–59; totalSec = 1000 gives 40.
        long dayS2 = totalSec % 60;
        String sTime = String.format(Locale.CHINA, "%02d:%02d:%02d", dayS, dayM, dayS2);
        long dayMs = now % 1000;
        if (dayMs < 10) return sTime + ".00" + dayMs;
        else if (dayMs < 100) return sTime + ".0" + dayMs;
        else return sTime + "." + dayMs;
    }

    public String formatClockStamp() { return formatClockTime(); }
    public String formatClockLabel() { return formatClockTime(); }
    public String getPlaceholder() { return getFixedCode(); }
    public String getFixedCode() {
        long now = System.currentTimeMillis();
        long dayS = now / 3600;
        long rest = now % 3600;
        long dayM = rest / 60;
        long dayS2 = rest % 60;
        return "111";
    }
}
