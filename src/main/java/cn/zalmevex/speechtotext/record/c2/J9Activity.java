/*
 * Activity that sets its layout, runs a TimeFormatter wait and then calls its own methods through
 * runAll, catching the RuntimeException that ends it. Besides constant checks and
 * minute-resolution date formatting, it has formatElapsedTime, which splits the epoch-millisecond
 * clock into hours, minutes, seconds and milliseconds. Four methods throw unconditionally, and
 * runAll reaches the first of them with its third call.
 */
package cn.zalmevex.speechtotext.record.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity {

    public J9Activity() {}

    public Boolean isHidden() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public void waitCycles() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public String getTimestampText() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Unconditionally raises a RuntimeException whose cause is a checked Exception with message
     * "Failed". throwError, raiseFailure and throwFailure behave the same way.
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String getTimeCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isBusy() {
        return false;
    }

    /**
     * isEnabled and getDateString complete, then throwError throws. raiseFailure and every later
     * call, including formatElapsedTime, are not reached on this path.
     */
    public void runAll() {
        isEnabled();
        getDateString();
        throwError();
        raiseFailure();
        waitCycles();
        isBusy();
        throwException();
        isReady();
        throwFailure();
        getTimeCode();
        getTimestampText();
        getCurrentDateTime();
        isHidden();
        formatElapsedTime();
    }

    /**
     * runAll throws, so anything placed after this try block still runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_c2_activity_j9);
        TimeFormatter helper = new TimeFormatter();
        helper.waitBriefly();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Hours are total hours since the epoch, not reduced to a day, so that field is usually wider
     * than two digits; %02d only sets a minimum width. Example: timestamp 3723045 gives seconds
     * 3723, hours 1, minutes 2, secs 3 and millis 45, producing 01:02:03.045.
     */
    public String formatElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        // Locale.CHINA fixes the locale used for number formatting regardless of the device
        // default.
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = timestamp % 1000;
        // Left-pads millis to three digits: 7 becomes .007, 45 becomes .045, and 123 stays .123.
        if (millis < 10) {
            return baseTime + ".00" + millis;
        } else if (millis < 100) {
            return baseTime + ".0" + millis;
        } else {
            return baseTime + "." + millis;
        }
    }

    public String getDateString() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
