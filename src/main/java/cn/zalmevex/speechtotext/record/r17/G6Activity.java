/*
 * Sets up the activity screen and then runs a chain of helper calls whose results are all
 * discarded. onCreate sets the layout, calls idleLoop on a RecordClockFormatter, and then calls
 * doStartup inside a catch for RuntimeException. doStartup's first call, raiseError, always
 * throws, so none of the later helpers run from there. The helpers share no fields: some build
 * HH:mm:ss.SSS strings from the epoch time, some format yyyy-MM-dd HH:mm in the default time zone,
 * and the rest return constants or loop.
 */
package cn.zalmevex.speechtotext.record.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate sets its layout, runs a RecordClockFormatter and then runs doStartup on the
 * calling thread.
 */
public class G6Activity extends Activity {
    public G6Activity() {}

    /**
     * Wraps a checked Exception in a RuntimeException, so it leaves the method without a throws
     * clause, with the original as its cause; this is the type onCreate catches.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves the same as raiseError; in doStartup it comes after raiseError and so is never
     * reached.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "111" whatever the current time is.
     */
    public String getClockTime() {
        long now = System.currentTimeMillis();
        long h = now / 3600;
        long i = now % 3600;
        long j = i / 60;
        long k = i % 60;
        String l = "111";

        return l;
    }

    /**
     * Formats the epoch time as HH:mm:ss.SSS. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC. Example: 3,723,045 ms gives "01:02:03.045".
     */
    public String getClockMillis() {
        long time = System.currentTimeMillis();
        // Worked example: time = 90,061,500 ms gives 90,061 s, which is 25 h, and 25 % 24 = 1; the
        // remainder 61 s gives 1 minute and 1 second, so the result is "01:01:01.500".
        long hours = (time / 1000 / 3600) % 24;
        long minutes = (time / 1000 % 3600) / 60;
        long seconds = (time / 1000) % 60;
        // An explicit locale keeps the digit formatting independent of the device's default
        // locale.
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = time % 1000;
        // These branches pad the milliseconds to three digits, so 7 becomes ".007" and 123 stays
        // ".123".
        if (milliseconds < 10) {
            result += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            result += ".0" + milliseconds;
        } else {
            result += "." + milliseconds;
        }
        return result;
    }

    public String getDateTime() {
        try {
            SimpleDateFormat dateFormat;
            // No locale or time zone is given, so the device defaults apply, and a new formatter
            // is built on every call instead of being shared.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The value passed to format is the current milliseconds, and it is
            // read as epoch milliseconds.
            long timeStamp = System.currentTimeMillis();
            String date = dateFormat.format(timeStamp);
            return date;
        } catch (Exception e) {
            // On any exception the caller gets an empty string rather than an exception.
            return "";
        }
    }

    /**
     * Uses the same algorithm as getClockMillis, getClockStamp and getTimeOfDay, so a change to
     * the format has to be copied to all four.
     */
    public String getTimeStamp() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000 / 3600) % 24;
        long minutes = (time / 1000 % 3600) / 60;
        long seconds = (time / 1000) % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = time % 1000;
        if (milliseconds < 10) {
            result += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            result += ".0" + milliseconds;
        } else {
            result += "." + milliseconds;
        }
        return result;
    }

    public String getClockStamp() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000 / 3600) % 24;
        long minutes = (time / 1000 % 3600) / 60;
        long seconds = (time / 1000) % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = time % 1000;
        if (milliseconds < 10) {
            result += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            result += ".0" + milliseconds;
        } else {
            result += "." + milliseconds;
        }
        return result;
    }

    /**
     * Gives the same result as getDateTime and getDateTimeMinute.
     */
    public String getDateStamp() {
        try {
            SimpleDateFormat dateFormat;
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timeStamp = System.currentTimeMillis();
            String date = dateFormat.format(timeStamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Runs in onCreate. raiseError throws on the first line, so the later calls are not reached,
     * and onCreate catches the exception.
     */
    public void doStartup() {
        raiseError();
        raiseFailure();
        getClockTime();
        getClockMillis();
        getDateTime();
        getTimeStamp();
        getClockStamp();
        getDateStamp();
        computeProduct();
        runIdleLoop();
        getDateTimeMinute();
        getTimeOfDay();
        getCurrency();
        runBusyLoop();
    }

    public String getDateTimeMinute() {
        try {
            SimpleDateFormat dateFormat;
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timeStamp = System.currentTimeMillis();
            String date = dateFormat.format(timeStamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public String getTimeOfDay() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000 / 3600) % 24;
        long minutes = (time / 1000 % 3600) / 60;
        long seconds = (time / 1000) % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = time % 1000;
        if (milliseconds < 10) {
            result += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            result += ".0" + milliseconds;
        } else {
            result += "." + milliseconds;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the helper and doStartup run, so anything they touch in
        // the layout already exists.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_r17_activity_g6);
        // This call sits outside the try, so an exception from it is not caught here and leaves
        // onCreate.
        new RecordClockFormatter().idleLoop();
        try {
            doStartup();
        } catch (RuntimeException e) {
            // doStartup always throws; the activity keeps running.
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the true product is beyond the int range, so the
     * result is its wrapped low 32 bits, the same on every call.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Counts i from 20 to 999 with an empty body; it returns nothing and changes no state.
     */
    public void runIdleLoop() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Returns the constant "¥".
     */
    public String getCurrency() {
        return "¥";
    }

    /**
     * Same empty loop as runIdleLoop.
     */
    public void runBusyLoop() {
        for (int i = 20; i < 1000; i++) {}
    }
}
