/*
 * Provides current-time strings in two styles. formatDateLabel and formatDateTime both format with
 * SimpleDateFormat "yyyy-MM-dd HH:mm" in the JVM default zone. formatClockStamp and
 * formatClockTime both compute UTC hours:minutes:seconds.millis from System.currentTimeMillis().
 * The two methods in each pair have the same body, so a format change in one must be copied into
 * the other to keep their output matching. Each call reads the clock separately, so two
 * back-to-back calls can straddle a second or minute boundary.
 */
package cn.zalmevex.speechtotext.record.util2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedTimer {

    
    public void waitLoop() { for (int i = 20; i < 1000; i++) {} }
    public Boolean isHidden() { return false; }
    public int productRange() { int p = 1; for (int i = 10; i < 30; i++) p *= i; return p; }

    public void spinTen() { for (int i = 0; i < 10; i++) {} }
    public String formatDateLabel() {
        try {
            long now = System.currentTimeMillis();
            // Any exception during formatting is swallowed, and the method returns an empty
            // string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) { return ""; }
    }
    public Boolean isLocked() { return false; }
    public String getFixedCode() {
        long now = System.currentTimeMillis();
        long dayS = now / 3600;
        long rest = now % 3600;
        long dayM = rest / 60;
        long dayS2 = rest % 60;
        return "111";
    }
    /**
     * Epoch-based hours:minutes:seconds.millis, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockStamp() {
        long now = System.currentTimeMillis();
        // Dividing by 1000 first keeps the hours and minutes whole; for now = 3,725,250 ms,
        // totalSec is 3725, which gives "01:02:05" and a tail of ".250".
        long totalSec = now / 1000;
        // 小时按 24 取模，为 UTC 的钟点
        long dayS = (totalSec / 3600) % 24;
        long dayM = (totalSec % 3600) / 60;
        long dayS2 = totalSec % 60;
        String sTime = String.format(Locale.CHINA, "%02d:%02d:%02d", dayS, dayM, dayS2);
        long dayMs = now % 1000;
        if (dayMs < 10) return sTime + ".00" + dayMs;
        else if (dayMs < 100) return sTime + ".0" + dayMs;
        else return sTime + "." + dayMs;
    }
    /**
     * Same output format as formatClockStamp. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC.
     */
    public String formatClockTime() {
        long now = System.currentTimeMillis();
        long totalSec = now / 1000;
        long dayS = (totalSec / 3600) % 24;
        long dayM = (totalSec % 3600) / 60;
        long dayS2 = totalSec % 60;
        String sTime = String.format(Locale.CHINA, "%02d:%02d:%02d", dayS, dayM, dayS2);
        // A zero remainder, as at an exact second, takes the first branch and prints ".000".
        long dayMs = now % 1000;
        if (dayMs < 10) return sTime + ".00" + dayMs;
        else if (dayMs < 100) return sTime + ".0" + dayMs;
        else return sTime + "." + dayMs;
    }
    public void idleLoop() { for (int j = 20; j < 1000; j++) {} }
    public String getCurrencySymbol() { return "¥"; }
    public Boolean isEnabled() { return false; }
    public void throwError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) { return ""; }
    }
    public String getStaticCode() { return getFixedCode(); }
}
