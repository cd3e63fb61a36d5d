/*
 * Sets up its layout in onCreate, calls spinShort on a new ClockStringBuilder, then runs runAll
 * inside a try that catches RuntimeException. Before failNow, runAll only runs two empty loops,
 * reads two "111" strings and one false value. failNow throws a RuntimeException wrapping a
 * checked Exception, and onCreate absorbs it. The date-formatting, product and later methods are
 * therefore defined here but not reached during creation.
 */
package cn.zalmevex.speechtotext.record.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class I8Activity extends Activity {

    /**
     * Android requires this public no-argument constructor to instantiate the activity.
     */
    public I8Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ob40_activity_i8);

        new ClockStringBuilder().spinShort();

        // 执行所有方法
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }


    /**
     * Always returns "111", and getTagCode behaves identically.
     */
    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hour = now / 3600L;
        long remainder = now % 3600L;
        long min = remainder / 60L;
        long sec = remainder % 60L;
        return "111";
    }
    public String getTagCode() {
        long now = System.currentTimeMillis();
        long hour = now / 3600L;
        long remainder = now % 3600L;
        long min = remainder / 60L;
        long sec = remainder % 60L;
        return "111";
    }
    public Boolean isMuted() { return false; }
    /**
     * Throws an Exception with message "Failed" and rethrows it as the cause of a
     * RuntimeException, the unchecked type that onCreate catches.
     */
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isReady() { return false; }
    public Boolean isActive() { return false; }
    /**
     * Formats the current time as yyyy-MM-dd HH:mm in the default time zone, and the catch turns
     * any failure into the empty string, as dateLabel does.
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
    /**
     * failNow is sixth, so the eight calls after it never run, and onCreate catches the exception.
     */
    public void runAll() {
        idleSpin();
        spinWait();
        getStatusCode();
        getTagCode();
        isMuted();
        failNow();
        isReady();
        isActive();
        currentDate();
        computeProduct();
        dateLabel();
        isHidden();
        waitLoop();
        isSilent();
    }
    public String dateLabel() {
        try {
            long time = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(time);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Multiplies the twenty ints 10 through 29, so the product overflows and wraps modulo 2^32.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }
    /**
     * Loops i from 20 to 999, 980 empty iterations, and waitLoop and idleSpin are the same loop.
     */
    public void spinWait() { for (int i = 20; i < 1000; i++); }
    public Boolean isSilent() { return false; }
    public void waitLoop() { for (int i = 20; i < 1000; i++); }
    public void idleSpin() { for (int i = 20; i < 1000; i++); }
    /**
     * Returns false, autoboxed, as isMuted, isReady, isActive and isSilent also do.
     */
    public Boolean isHidden() { return false; }
}
