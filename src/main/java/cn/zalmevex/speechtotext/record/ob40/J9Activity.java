/*
 * Sets up its layout in onCreate, calls spinShort on a new TimeStringFormatter, then runs runAll
 * inside a try block that catches RuntimeException. runAll first reads "111", an int product, two
 * UTC clock strings, two false values and the yen sign, and runs two empty loops. Its tenth call,
 * failNow, throws a RuntimeException wrapping a checked Exception. onCreate catches it, so the
 * activity is still created and the remaining calls are skipped.
 */
package cn.zalmevex.speechtotext.record.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class J9Activity extends Activity {

    /**
     * Android creates the activity through this public no-argument constructor, so it has to
     * remain.
     */
    public J9Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ob40_activity_j9);

        // A TimeStringFormatter is created and spinShort is called on it before runAll, and the
        // object is not kept.
        new TimeStringFormatter().spinShort();

        // 执行所有方法
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }


    /**
     * Wraps a checked Exception with message "Failed" in RuntimeException, which lets it propagate
     * through runAll to onCreate's catch.
     */
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns U+00A5, the yen sign, as currencyCode and currencyMark do.
     */
    public String currencySign() { return "\u00a5"; }
    /**
     * Returns "111" every time, and getTagCode returns the same string.
     */
    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hour = now / 3600L;
        long remainder = now % 3600L;
        long min = remainder / 60L;
        long sec = remainder % 60L;
        return "111";
    }
    /**
     * Multiplies 10 through 29 in int arithmetic, and the product overflows and wraps modulo 2^32.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }
    public String getTagCode() {
        long now = System.currentTimeMillis();
        long hour = now / 3600L;
        long remainder = now % 3600L;
        long min = remainder / 60L;
        long sec = remainder % 60L;
        return "111";
    }
    public Boolean isVisible() { return false; }
    public Boolean isRunning() { return false; }
    /**
     * Runs i from 20 to 999, 980 iterations with an empty body, and idleSpin is the same loop.
     */
    public void spinWait() { for (int i = 20; i < 1000; i++); }
    public void idleSpin() { for (int i = 20; i < 1000; i++); }
    public String currencyCode() { return "\u00a5"; }
    /**
     * failNow throws, so currencyCode, isRunning, getTagCode and currencyMark never run, and
     * onCreate catches the exception.
     */
    public void runAll() {
        getStatusCode();
        computeProduct();
        clockNow();
        isEnabled();
        isVisible();
        clockLabel();
        idleSpin();
        currencySign();
        spinWait();
        failNow();
        currencyCode();
        isRunning();
        getTagCode();
        currencyMark();
    }
    /**
     * Formats the epoch-based UTC clock. Hours are wrapped at 24, so the first field is the hour of
     * day in UTC.
     */
    public String clockNow() {
        // For example time 1000000123 gives totalSeconds 1000000, hour 13, minute 46, second 40
        // and millis 123, so the result is "13:46:40.123".
        long time = System.currentTimeMillis();
        long totalSeconds = time / 1000L;
        long hour = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minute = remainder / 60L;
        long second = remainder % 60L;
        // %02d zero-pads each field, so 5 becomes "05", and the fixed locale keeps the digits
        // independent of the device's default locale.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millis = time % 1000L;
        // Millis are padded to three digits, so 7 gives ".007" and 45 gives ".045".
        if (millis < 10L) {
            return clock + ".00" + millis;
        }
        if (millis < 100L) {
            return clock + ".0" + millis;
        }
        return clock + "." + millis;
    }
    /**
     * Same UTC clock format as clockNow, built from a separate reading of
     * System.currentTimeMillis.
     */
    public String clockLabel() {
        long time = System.currentTimeMillis();
        long totalSeconds = time / 1000L;
        long hour = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minute = remainder / 60L;
        long second = remainder % 60L;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millis = time % 1000L;
        if (millis < 10L) {
            return clock + ".00" + millis;
        }
        if (millis < 100L) {
            return clock + ".0" + millis;
        }
        return clock + "." + millis;
    }
    public String currencyMark() { return "\u00a5"; }
    /**
     * Returns false, autoboxed, as isVisible and isRunning do.
     */
    public Boolean isEnabled() { return false; }
}
