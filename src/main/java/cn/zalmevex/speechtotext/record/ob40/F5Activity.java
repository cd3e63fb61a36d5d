/*
 * Builds the layout in onCreate, creates a MathTimeHelper and calls pause, then calls runAll
 * inside a try block that catches RuntimeException. runAll first produces two UTC clock strings,
 * two "111" strings, three false values and two int products. Its tenth call, failNow, throws a
 * RuntimeException wrapping a checked Exception. onCreate absorbs it, so the activity is still
 * created and the later calls are skipped.
 */
package cn.zalmevex.speechtotext.record.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class F5Activity extends Activity {

    /**
     * Kept public and argument-free because Android instantiates activities through this
     * constructor.
     */
    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ob40_activity_f5);

        new MathTimeHelper().pause();

        // 执行所有方法
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }


    /**
     * Always returns the string "111", whatever time it reads.
     */
    public String getTagCode() {
        long now = System.currentTimeMillis();
        long hour = now / 3600L;
        long remainder = now % 3600L;
        long min = remainder / 60L;
        long sec = remainder % 60L;
        return "111";
    }
    /**
     * Multiplies the twenty integers 10 through 29 in int arithmetic, and the product overflows
     * Integer.MAX_VALUE, so the result wraps modulo 2^32.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }
    /**
     * Returns "111" on every call, like getTagCode.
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
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String clockNow() {
        // For example time 1000000123 gives hour 277 % 24 = 13, minute 2800 / 60 = 46, second 40
        // and millis 123, so the result is "13:46:40.123".
        long time = System.currentTimeMillis();
        long totalSeconds = time / 1000L;
        long hour = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minute = remainder / 60L;
        long second = remainder % 60L;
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
     * Runs the same loop as computeProduct over 10 to 29, not over 1 to n, so it returns exactly
     * the same wrapped int.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }
    /**
     * Executes 980 empty iterations, i from 20 to 999, and returns nothing, and spinWaitAlt does
     * the same.
     */
    public void idleSpin() { for (int i = 20; i < 1000; i++); }
    /**
     * Same UTC clock format as clockNow, recomputed from a fresh System.currentTimeMillis read.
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
    /**
     * Returns false, autoboxed, as isPending, isActive, isRunning and isStopped also do.
     */
    public Boolean isReady() { return false; }
    /**
     * Wraps a checked Exception in RuntimeException so it propagates unchecked, and the original
     * stays available as the cause with message "Failed".
     */
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinWaitAlt() { for (int i = 20; i < 1000; i++); }
    /**
     * failNow throws, so isStopped, isRunning, idleSpin and spinWaitAlt never run, and
     * onCreate catches the exception.
     */
    public void runAll() {
        clockNow();
        getStatusCode();
        getTagCode();
        isReady();
        isActive();
        computeProduct();
        isPending();
        clockLabel();
        computeFactorial();
        failNow();
        isStopped();
        isRunning();
        idleSpin();
        spinWaitAlt();
    }
    public Boolean isPending() { return false; }
    public Boolean isActive() { return false; }
    public Boolean isRunning() { return false; }
    public Boolean isStopped() { return false; }
}
