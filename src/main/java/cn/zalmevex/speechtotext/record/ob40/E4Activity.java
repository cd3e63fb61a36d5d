/*
 * Sets up its layout in onCreate, creates a TimeStampHelper and calls pause, then runs runAll
 * inside a try block that catches RuntimeException. runAll makes fourteen calls that mostly return
 * false, "111", the yen sign or a formatted date, and two of them run empty loops. The twelfth
 * call, failNow, throws a RuntimeException that wraps a checked Exception. That exception ends
 * runAll and is swallowed in onCreate, so activity creation still completes normally.
 */
package cn.zalmevex.speechtotext.record.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class E4Activity extends Activity {

    /**
     * Android instantiates activities through this public no-argument constructor, so it has to
     * remain.
     */
    public E4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ob40_activity_e4);

        new TimeStampHelper().pause();

        // 执行所有方法
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }


    /**
     * Formats the current time as yyyy-MM-dd HH:mm in the device's default time zone, and returns
     * the empty string if anything throws.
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
    public Boolean isLocked() { return false; }
    public Boolean isSilent() { return false; }
    /**
     * Counts i from 20 up to 999, which is 980 iterations, with an empty loop body, and returns
     * nothing.
     */
    public void idleSpin() { for (int i = 20; i < 1000; i++); }
    public void spinWait() { for (int i = 20; i < 1000; i++); }
    /**
     * Returns the constant string "111" regardless of the time read.
     */
    public String getFlagCode() {
        long now = System.currentTimeMillis();
        long hour = now / 3600L;
        long remainder = now % 3600L;
        long min = remainder / 60L;
        long sec = remainder % 60L;
        return "111";
    }
    /**
     * Returns the yen sign U+00A5, as currencyMark does.
     */
    public String currencyCode() { return "\u00a5"; }
    /**
     * failNow always throws, so spinWait and currencyMark are never reached, and onCreate
     * catches the exception.
     */
    public void runAll() {
        isLocked();
        idleSpin();
        isHidden();
        getFlagCode();
        isMuted();
        isVisible();
        isBusy();
        isOffline();
        currentDate();
        isSilent();
        currencyCode();
        failNow();
        spinWait();
        currencyMark();
    }
    public Boolean isOffline() { return false; }
    public Boolean isHidden() { return false; }
    public Boolean isVisible() { return false; }
    public Boolean isBusy() { return false; }
    /**
     * Throws a checked Exception and rethrows it at once wrapped in RuntimeException, so it can
     * leave a method with no throws clause, and getCause on what onCreate catches is the Exception
     * with message "Failed".
     */
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isMuted() { return false; }
    public String currencyMark() { return "\u00a5"; }
}
