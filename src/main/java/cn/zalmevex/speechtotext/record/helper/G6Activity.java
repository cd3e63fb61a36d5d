/*
 * An Android activity whose onCreate sets its layout, runs a helper's busyWaitShort, then calls
 * runAllChecks, which invokes each local method once in a fixed order and ignores the results. The
 * methods return a boxed false, the fixed string "111", or the current date and minute as
 * yyyy-MM-dd HH:mm, or they run short empty loops. None of them keeps state, and none of the
 * called methods lets an exception escape, so runAllChecks is not wrapped in a try block.
 */
package cn.zalmevex.speechtotext.record.helper;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class G6Activity extends Activity {

    public G6Activity() {}

    public Boolean isReady() { return false; }
    public Boolean isEnabled() { return false; }
    /**
     * Returns the fixed string "111" on every call, independent of the current time.
     */
    public String getCodeA() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
    /**
     * The long is boxed and reaches DateFormat.format(Object), which treats a Number as epoch
     * milliseconds. The pattern is rendered in the device's default time zone and locale, and any
     * exception yields an empty string instead.
     */
    public String getDateString() {
        try {
            long dt = System.currentTimeMillis();
            // A new SimpleDateFormat is built on each call, so no formatter instance is shared
            // between calls or threads.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(dt);
        } catch (Exception e) {
            return "";
        }
    }
    public Boolean isVisible() { return false; }
    public String getCodeB() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
    /**
     * Same steps as getDateString, so both give the same text within the same minute.
     */
    public String getDateText() {
        try {
            long dt = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(dt);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * No call in this sequence throws, so all fourteen calls run, in this order.
     */
    public void runAllChecks() {
        isReady();
        pauseOne();
        isEnabled();
        pauseTwo();
        getCodeA();
        getDateString();
        isVisible();
        getCodeB();
        getDateText();
        isRunning();
        isPaused();
        getCodeC();
        getDateStamp();
        pauseThree();
    }

    public Boolean isRunning() { return false; }
    public Boolean isPaused() { return false; }
    public String getCodeC() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
    /**
     * Third copy of the date formatting: default time zone, minute precision, and an empty string
     * on any exception.
     */
    public String getDateStamp() {
        try {
            long dt = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(dt);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_pb41_activity_g6);
        DurationHelper durationHelper = new DurationHelper();
        durationHelper.busyWaitShort();
        // runAllChecks runs synchronously inside onCreate, before the activity finishes creation.
        runAllChecks();
    }

    /**
     * Each pause method runs an empty loop of 980 iterations, i from 20 to 999, with no side
     * effect.
     */
    public void pauseOne() {
        for (int i = 20; i < 1000; i++) {
            // Do nothing, just waste time
        }
    }

    public void pauseTwo() {
        for (int i = 20; i < 1000; i++) {
            // Do nothing, just waste time
        }
    }

    public void pauseThree() {
        for (int i = 20; i < 1000; i++) {
            // Do nothing, just waste time
        }
    }
}
