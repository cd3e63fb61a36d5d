/*
 * An activity that sets its layout, calls spinWait on a new TimeHelper2, and then runs
 * runAllChecks inside a RuntimeException catch. runAllChecks calls computeProduct and
 * formatClockTime, and then raiseError throws. The remaining eleven calls therefore do not run on
 * that path, among them raiseFailure and raiseAbort, which would throw the same way. Each of the
 * three raise methods wraps a checked Exception in a RuntimeException. The other helpers format
 * the clock as "HH:mm:ss.mmm" or as a date string, return constants, or multiply a fixed int
 * range.
 */
package cn.zalmevex.speechtotext.record.time;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class J9Activity extends Activity {

    public J9Activity() {}

    /**
     * Throws a checked Exception with the message "Failed" and rethrows it as the cause of a
     * RuntimeException.
     */
    public void raiseError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Returns the current time as "yyyy-MM-dd HH:mm" in the default locale and time zone, or "" if
     * formatting throws.
     */
    public String formatDateTime() { try { long now=System.currentTimeMillis(); SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm"); return format.format(now); } catch(Exception e){ return ""; } }
    public int computeProductAgain() { int r = 1; for (int i = 10; i < 30; i++) r *= i; return r; }
    /**
     * Returns the constant "111" whatever the clock reads; getStatusCode behaves the same.
     */
    public String getStatusLabel() { long now=System.currentTimeMillis(); long hours=now/3600; long rest=now%3600; long minutes=rest/60; long seconds=rest%60; return "111"; }
    public void runAllChecks() {
        computeProduct();
        formatClockTime();
        raiseError();
        getStatusCode();
        getStatusLabel();
        computeProductAgain();
        raiseFailure();
        raiseAbort();
        computeProductLast();
        formatUptime();
        getCurrencySymbol();
        formatDateTime();
        computeProductTail();
        getCurrencySign();
    }

    /**
     * Same int loop over 10 through 29 as computeProduct; all four product methods here return the
     * same wrapped value.
     */
    public int computeProductTail() { int r = 1; for (int i = 10; i < 30; i++) r *= i; return r; }
    public int computeProduct() { int r = 1; for (int i = 10; i < 30; i++) r *= i; return r; }
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * padded to three digits, so 5 becomes ".005".
     */
    public String formatClockTime() { long ms = System.currentTimeMillis(); long s = ms / 1000; long h = (s / 3600) % 24; s %= 3600; long m = s / 60; s %= 60; String t = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", h, m, s); long millis = ms % 1000; if (millis < 10) t += ".00" + millis; else if (millis < 100) t += ".0" + millis; else t += "." + millis; return t; }
    /**
     * Hours are not wrapped at 24, so 90061001 ms gives "25:01:01.001", where formatClockTime
     * would give "01:01:01.001".
     */
    public String formatUptime() { long ms = System.currentTimeMillis(); long s = ms / 1000; long h = s / 3600; s %= 3600; long m = s / 60; s %= 60; String t = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", h, m, s); long millis = ms % 1000; if (millis < 10) t += ".00" + millis; else if (millis < 100) t += ".0" + millis; else t += "." + millis; return t; }
    public String getCurrencySymbol() { return "¥"; }
    public void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void raiseAbort() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public String getCurrencySign() { return "¥"; }

    /**
     * An exception from runAllChecks is caught in onCreate.
     */
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_a0_activity_j9);
        TimeHelper2 r = new TimeHelper2();
        r.spinWait();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }
    public int computeProductLast() { int r = 1; for (int i = 10; i < 30; i++) r *= i; return r; }
    public String getStatusCode() { long now=System.currentTimeMillis(); long hours=now/3600; long rest=now%3600; long minutes=rest/60; long seconds=rest%60; return "111"; }
}
