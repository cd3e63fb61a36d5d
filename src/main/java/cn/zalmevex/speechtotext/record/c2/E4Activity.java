/*
 * Public activity whose onCreate sets its layout, calls spinWarmup on a new PlaceholderClock, then
 * runs runAllChecks and catches the RuntimeException it raises. runAllChecks calls a symbol
 * getter, three default-zone minute timestamps, a UTC clock string, three "111" getters, an int
 * product and two counting loops, then raiseFailure. raiseFailure always throws, so
 * raiseFailureLater and raiseFailureNow do not run from here. Every result before that point is
 * discarded.
 */
package cn.zalmevex.speechtotext.record.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class E4Activity extends Activity {

    public E4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_c2_activity_e4);

        new PlaceholderClock().spinWarmup();

        // Catches raiseFailure's exception so onCreate does not fail. Checked exceptions are not
        // caught here, and none of these methods declares one.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }

    // ========== run 方法：只调用其他方法 ==========
    public void runAllChecks() {
        getYenSign();
        getMinuteTimestamp();
        getMinuteTimestampAlt();
        getMinuteTimestampLocal();
        getClockTimeWithMillis();
        getStatusCode();
        getFixedCode();
        getDeviceCode();
        computeFactorialRange();
        spinWait();
        spinWaitLong();
        raiseFailure();
        raiseFailureLater();
        raiseFailureNow();
    }

    public String getYenSign() {
        return "\u00A5"; // 人民币符号 ¥
    }

    /**
     * Formats in the default time zone, so its hour can differ from the UTC
     * getClockTimeWithMillis; returns an empty string if formatting throws.
     */
    public String getMinuteTimestamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public String getMinuteTimestampAlt() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public String getMinuteTimestampLocal() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns directly from each padding branch. Example: 3,723,045 ms gives "01:02:03.045", with
     * hours wrapped at 24 (UTC hour of day).
     */
    public String getClockTimeWithMillis() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        long msv = ms % 1000;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        // Each branch returns the padded string directly: millis 5 gives ".005", 45 gives ".045",
        // 450 gives ".450".
        if (msv < 10) return t + ".00" + msv;
        else if (msv < 100) return t + ".0" + msv;
        else return t + "." + msv;
    }

    /**
     * The derived h, m and s do not reach the result; the method returns "111" for any clock
     * value.
     */
    public String getStatusCode() {
        long v = System.currentTimeMillis();
        long h = v / 3600;
        long m = (v % 3600) / 60;
        long s = v % 60;
        return "111";
    }

    public String getFixedCode() {
        long v = System.currentTimeMillis();
        long h = v / 3600;
        long m = (v % 3600) / 60;
        long s = v % 60;
        return "111";
    }

    public String getDeviceCode() {
        long v = System.currentTimeMillis();
        long h = v / 3600;
        long m = (v % 3600) / 60;
        long s = v % 60;
        return "111";
    }

    public int computeFactorialRange() {
        int f = 1;
        // Multiplying 10 through 29 in int passes int range at c = 18 and wraps; the wrapped value
        // is returned.
        for (int c = 10; c < 30; c++) f *= c;
        return f;
    }

    /**
     * Counts 980 increments, from 20 to 1000, with no result.
     */
    public void spinWait() {
        int i = 20;
        while (i < 1000) i++;
    }

    public void spinWaitLong() {
        int i = 20;
        while (i < 1000) i++;
    }

    /**
     * Throws a RuntimeException whose cause is the checked Exception "Failed", so runAllChecks
     * stops at this call.
     */
    public void raiseFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseFailureLater() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseFailureNow() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
}
