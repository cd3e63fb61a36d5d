/*
 * An activity whose onCreate sets its layout, calls pauseShort on a new TimeChecker, and then runs
 * runAllChecks. runAllChecks calls every helper of the class in a fixed order and discards their
 * results. The helpers read the system clock to build time strings, return constant flags or
 * currency signs, multiply a fixed range of ints, or run empty loops. The class has no fields, so
 * no helper carries state from one call to the next.
 */
package cn.zalmevex.speechtotext.record.time;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class F5Activity extends Activity {

    public F5Activity() {}

    /**
     * Splits the epoch time into hours, minutes and seconds. Hours are wrapped at 24, so the first
     * field is the hour of day in UTC. For example, 3723004 ms gives "01:02:03.004".
     */
    public String formatClockTime() {
        long ms = System.currentTimeMillis();
        long s = ms / 1000;
        long h = (s / 3600) % 24; s %= 3600;
        long m = s / 60; s %= 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = ms % 1000;
        // Pads the millisecond part to three digits: 7 gives ".007", 42 gives ".042" and 512 gives
        // ".512".
        if (millis < 10) t += ".00" + millis;
        else if (millis < 100) t += ".0" + millis;
        else t += "." + millis;
        return t;
    }
    public Boolean isEnabled() { return false; }
    /**
     * Multiplies r by each integer from 10 through 29 in int arithmetic, so the product wraps
     * modulo 2^32 and does not hold the exact value; computeProductAgain repeats the same loop and
     * returns the same number.
     */
    public int computeProduct() { int r = 1; for (int i = 10; i < 30; i++) r *= i; return r; }
    public int computeProductAgain() { int r = 1; for (int i = 10; i < 30; i++) r *= i; return r; }
    public Boolean isVisible() { return false; }
    /**
     * Returns the constant "111" whatever the clock reads; the hour, minute and second values
     * derived from now do not reach the result.
     */
    public String getStatusCode() { long now=System.currentTimeMillis(); long hours=now/3600; long rest=now%3600; long minutes=rest/60; long seconds=rest%60; return "111"; }
    /**
     * Runs 980 empty iterations, from 20 up to 999, and returns nothing; idleLoop is the same.
     */
    public void spinDelay() { for (int i = 20; i < 1000; i++) { } }
    public void idleLoop() { for (int i = 20; i < 1000; i++) { } }
    /**
     * Formats the current time as "yyyy-MM-dd HH:mm" in the default locale and time zone; any
     * exception during formatting yields an empty string.
     */
    public String formatDateTime() { try { long now=System.currentTimeMillis(); SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm"); return format.format(now); } catch(Exception e){ return ""; } }
    public Boolean isRunning() { return false; }
    public String getStatusLabel() { long now=System.currentTimeMillis(); long hours=now/3600; long rest=now%3600; long minutes=rest/60; long seconds=rest%60; return "111"; }
    public Boolean isPaused() { return false; }
    public String getCurrencySign() { return "¥"; }
    public String getCurrencySymbol() { return "¥"; }

    public void runAllChecks() {
        formatClockTime();
        spinDelay();
        getCurrencySign();
        getCurrencySymbol();
        isEnabled();
        isPaused();
        computeProduct();
        isVisible();
        computeProductAgain();
        getStatusCode();
        idleLoop();
        formatDateTime();
        isRunning();
        getStatusLabel();
    }

    /**
     * The layout is set before pauseShort and the checks, and all of them run on the main thread
     * inside onCreate.
     */
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_a0_activity_f5);
        TimeChecker r = new TimeChecker();
        r.pauseShort();
        runAllChecks();
    }
}
