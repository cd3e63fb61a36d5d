/*
 * An activity that sets its layout, calls spinWait on a new TimeProbe, and runs runAllChecks under
 * a RuntimeException catch. runAllChecks calls isEnabled, getStatusCode, formatDateTime,
 * computeProduct and getStatusLabel, and then raiseError throws. The status helpers return the
 * constant "111". The date helpers format the current time as "yyyy-MM-dd HH:mm" and return "" on
 * an exception. formatClockTime builds an hour-of-day "HH:mm:ss.mmm" string.
 */
package cn.zalmevex.speechtotext.record.time;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class K10Activity extends Activity {

    public K10Activity() {}

    public Boolean isEnabled() { return false; }
    /**
     * Returns "111" whatever the clock reads; getStatusLabel and getStatusText do the same, and
     * the derived time parts do not reach the result.
     */
    public String getStatusCode() { long now=System.currentTimeMillis(); long hours=now/3600; long rest=now%3600; long minutes=rest/60; long seconds=rest%60; return "111"; }
    /**
     * Uses the default locale and time zone; formatLogDate repeats these steps.
     */
    public String formatDateTime() { try { long now=System.currentTimeMillis(); SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm"); return format.format(now); } catch(Exception e){ return ""; } }
    /**
     * Multiplies r by each integer from 10 through 29 in int arithmetic, so the result wraps
     * modulo 2^32.
     */
    public int computeProduct() { int r = 1; for (int i = 10; i < 30; i++) r *= i; return r; }
    public String getStatusLabel() { long now=System.currentTimeMillis(); long hours=now/3600; long rest=now%3600; long minutes=rest/60; long seconds=rest%60; return "111"; }
    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException and throws it.
     */
    public void raiseError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void runAllChecks() {
        isEnabled();
        getStatusCode();
        formatDateTime();
        computeProduct();
        getStatusLabel();
        // Throws out of runAllChecks, so the eight calls below it do not run on this path.
        raiseError();
        spinDelay();
        formatClockTime();
        getStatusText();
        getCurrencySymbol();
        getCurrencySign();
        idleLoop();
        formatLogDate();
        isRunning();
    }

    public void spinDelay() { for (int i = 20; i < 1000; i++) { } }
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 90061001
     * ms gives "01:01:01.001".
     */
    public String formatClockTime() { long ms = System.currentTimeMillis(); long s = ms / 1000; long h = (s / 3600) % 24; s %= 3600; long m = s / 60; s %= 60; String t = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", h, m, s); long millis = ms % 1000; if (millis < 10) t += ".00" + millis; else if (millis < 100) t += ".0" + millis; else t += "." + millis; return t; }
    public String getStatusText() { long now=System.currentTimeMillis(); long hours=now/3600; long rest=now%3600; long minutes=rest/60; long seconds=rest%60; return "111"; }
    public String getCurrencySymbol() { return "¥"; }
    public String formatLogDate() { try { long now=System.currentTimeMillis(); SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm"); return format.format(now); } catch(Exception e){ return ""; } }
    public Boolean isRunning() { return false; }
    public String getCurrencySign() { return "¥"; }
    /**
     * Runs 980 empty iterations and returns nothing, like spinDelay.
     */
    public void idleLoop() { for (int i = 20; i < 1000; i++) { } }

    /**
     * spinWait runs before runAllChecks, and the exception from the checks is caught.
     */
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_a0_activity_k10);
        TimeProbe r = new TimeProbe();
        r.spinWait();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }
}
