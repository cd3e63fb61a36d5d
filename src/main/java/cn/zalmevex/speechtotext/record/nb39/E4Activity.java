/*
 * Shows this activity's layout, then runs a fixed chain of small methods: empty counting loops,
 * getters that return constants, minute-precision date strings and a method that throws. onCreate
 * sets the content view, calls pauseLoop on a new ErrorUtils, then calls runAll inside a try block
 * that catches RuntimeException. The class declares no fields, so the methods share no state, and
 * each one that needs the time reads the system clock itself.
 */
package cn.zalmevex.speechtotext.record.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

class E4Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this one must stay
     * public and take no parameters.
     */
    public E4Activity() {
    }

    /**
     * The result is the literal "111" whatever the clock reads; the divisions by 3600 and 60 only
     * fill local variables.
     */
    public String getPlaceholderCode() {
        long t = System.currentTimeMillis();
        long h = (t / 3600);
        long r = t % 3600;
        long m = r / 60;
        long s = r % 60;
        return "111";
    }

    public String getPlaceholderLabel() {
        long t = System.currentTimeMillis();
        long h = (t / 3600);
        long r = t % 3600;
        long m = r / 60;
        long s = r % 60;
        return "111";
    }

    /**
     * Wrapping the checked Exception in a RuntimeException lets the method omit a throws clause;
     * callers receive a RuntimeException whose cause carries the message "Failed".
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Uses the default time zone and locale at minute precision. The long is boxed, and
     * DateFormat.format(Object) reads a Number as epoch milliseconds. Any exception becomes an
     * empty string.
     */
    public String getDateTime() {
        try {
            long millis = System.currentTimeMillis();
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = sdf.format(millis);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * failWithError always throws, so the calls after it never run, and onCreate catches
     * the exception.
     */
    public void runAll() {
        busyWaitFirst();
        busyWaitSecond();
        getPlaceholderCode();
        busyWaitThird();
        getPlaceholderLabel();
        failWithError();
        isEnabled();
        getDateTime();
        isActive();
        getTimestamp();
        isRunning();
        getCurrentDate();
        isPaused();
        isStopped();
    }

    public String getTimestamp() {
        try {
            long millis = System.currentTimeMillis();
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = sdf.format(millis);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isRunning() {
        return false;
    }

    public String getCurrentDate() {
        try {
            long millis = System.currentTimeMillis();
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = sdf.format(millis);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_nb39_activity_e4);
        // This call sits outside the try block, so an exception from it would end onCreate before
        // runAll is reached.
        new ErrorUtils().pauseLoop();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Counts i from 20 to 999, which is 980 passes with an empty body, and produces no value.
     */
    public void busyWaitFirst() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void busyWaitSecond() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void busyWaitThird() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
