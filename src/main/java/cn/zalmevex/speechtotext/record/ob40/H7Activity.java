/*
 * Sets up its layout in onCreate, calls spinShort on a new TimeBlockProbe, then runs runAll inside
 * a try block that catches RuntimeException. runAll makes eleven ordinary calls that return false,
 * the yen sign, a date string, a UTC clock string, "111" or int products, and run three empty
 * loops. Its twelfth call, failNow, throws a wrapped checked Exception. onCreate swallows it, so
 * the activity finishes creating.
 */
package cn.zalmevex.speechtotext.record.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {

    /**
     * Public no-argument constructor, which Android uses to instantiate the activity.
     */
    public H7Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ob40_activity_h7);

        new TimeBlockProbe().spinShort();

        // 执行所有方法
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }


    /**
     * Formats the epoch-based UTC clock, with hours wrapped at 24 (UTC hour of day).
     */
    public String clockLabel() {
        // For example time 1000000123 gives hour 277 % 24 = 13, remainder 2800, minute 46, second
        // 40 and millis 123, so the result is "13:46:40.123".
        long time = System.currentTimeMillis();
        long totalSeconds = time / 1000L;
        long hour = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minute = remainder / 60L;
        long second = remainder % 60L;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millis = time % 1000L;
        // Pads millis to three digits, so 7 becomes ".007" and 45 becomes ".045".
        if (millis < 10L) {
            return clock + ".00" + millis;
        }
        if (millis < 100L) {
            return clock + ".0" + millis;
        }
        return clock + "." + millis;
    }
    /**
     * Runs 980 empty iterations, i from 20 to 999, and spinWait and waitLoop do the same.
     */
    public void idleSpin() { for (int i = 20; i < 1000; i++); }
    /**
     * Multiplies 10 through 29 in int, and the overflow wraps the result modulo 2^32.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }
    /**
     * Formats the current time as yyyy-MM-dd HH:mm in the device's default time zone, or returns
     * the empty string on any exception.
     */
    public String currentDate() {
        try {
            long time = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(time);
        } catch (Exception e) {
            return "";
        }
    }
    public void spinWait() { for (int i = 20; i < 1000; i++); }
    public void waitLoop() { for (int i = 20; i < 1000; i++); }
    /**
     * Returns U+00A5, the yen sign, as currencySign does.
     */
    public String currencyCode() { return "\u00a5"; }
    /**
     * failNow throws, so isMuted and isBusy never run, and onCreate catches the exception.
     */
    public void runAll() {
        isLocked();
        idleSpin();
        currentDate();
        currencySign();
        currencyCode();
        computeProduct();
        spinWait();
        clockLabel();
        getStatusCode();
        waitLoop();
        computeFactorial();
        failNow();
        isMuted();
        isBusy();
    }
    public Boolean isMuted() { return false; }
    /**
     * Returns the constant "111" regardless of the time it reads.
     */
    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hour = now / 3600L;
        long remainder = now % 3600L;
        long min = remainder / 60L;
        long sec = remainder % 60L;
        return "111";
    }
    public Boolean isBusy() { return false; }
    public Boolean isLocked() { return false; }
    /**
     * Same loop over 10 to 29 as computeProduct, so both return the same wrapped int.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }
    /**
     * Wraps a checked Exception in RuntimeException so it escapes without a throws clause, and
     * this is what ends runAll early.
     */
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public String currencySign() { return "\u00a5"; }
}
