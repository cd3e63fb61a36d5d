/*
 * Sets up a screen from its layout and runs a list of helper calls inside a try block.
 * throwFailure throws near the end, so getDateTextAlt and getUnitSymbol are not reached, and
 * onCreate catches the exception. The helpers build UTC time strings from the clock, format a
 * local date, return constants or multiply ints. Each one reads the clock itself, and none keeps
 * state.
 */
package cn.zalmevex.speechtotext.record.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {

    public I8Activity() {}

    public String getDateText() {
        try {
            long timestamp = System.currentTimeMillis();
            // Uses the default locale and time zone, so its hour may differ from the UTC hour of
            // getClockText. The long is accepted as a Number of epoch milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Always returns the constant "111", whatever the clock reads. getStaticLabel behaves the same
     * way.
     */
    public String getFixedCode() {
        long timestamp = System.currentTimeMillis();

        long hours = timestamp / 3600;
        long remainingSeconds = timestamp % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;

        return "111";
    }

    /**
     * Returns a boxed false, as do isOpen and isLocked.
     */
    public Boolean isMuted() {
        return false;
    }

    /**
     * Builds "HH:mm:ss.SSS" from the current epoch milliseconds. Hours are wrapped at 24, so the
     * first field is the hour of day in UTC.
     */
    public String getClockText() {
        long timestamp = System.currentTimeMillis();

        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainingSeconds = totalSeconds % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        // Locale.CHINA fixes the digit formatting so it does not follow the device locale. For
        // example, 3,723,045 ms gives "01:02:03".
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long milliseconds = timestamp % 1000;
        // Pads the millisecond part to three digits: 5 becomes ".005", 45 becomes ".045" and 450
        // stays ".450".
        if (milliseconds < 10) {
            timeString = timeString + ".00" + milliseconds;
        } else if (milliseconds < 100) {
            timeString = timeString + ".0" + milliseconds;
        } else {
            timeString = timeString + "." + milliseconds;
        }

        return timeString;
    }

    public String getStaticLabel() {
        long timestamp = System.currentTimeMillis();

        long hours = timestamp / 3600;
        long remainingSeconds = timestamp % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;

        // Return the fixed string
        return "111";
    }

    public Boolean isOpen() {
        return false;
    }

    public int computeFactorial() {
        int product = 1;
        // Multiplies the twenty values 10 through 29 in int arithmetic. The true product exceeds
        // the int range, so Java wraps the result modulo 2^32.
        for (int counter = 10; counter < 30; counter++) {
            product *= counter;
        }
        return product;
    }

    //货币
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Same local "yyyy-MM-dd HH:mm" formatting as getDateText, with the same empty-string result
     * on failure.
     */
    public String getDateTextAlt() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException so it can pass through
     * runAllChecks without a throws clause. Every call ends by throwing.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public void runAllChecks() {
        // Return values are dropped throughout, and the calls before throwFailure each run once,
        // in this order.
        getDateText();
        getTimeText();
        isMuted();
        computeFactorial();
        getClockText();
        getCurrencySymbol();
        getTimeStamp();
        isOpen();
        getStaticLabel();
        getFixedCode();
        isLocked();
        throwFailure();
        getDateTextAlt();
        getUnitSymbol();
    }

    //格式化时间
    public String getTimeText() {
        // Same computation as getClockText. For example, 86,399,999 ms gives "23:59:59.999", and
        // one millisecond later the hour wraps to "00:00:00.000".
        long timestamp = System.currentTimeMillis();

        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainingSeconds = totalSeconds % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long milliseconds = timestamp % 1000;
        if (milliseconds < 10) {
            timeString = timeString + ".00" + milliseconds;
        } else if (milliseconds < 100) {
            timeString = timeString + ".0" + milliseconds;
        } else {
            timeString = timeString + "." + milliseconds;
        }

        return timeString;
    }

    /**
     * Returns "¥", the same value as getCurrencySymbol.
     */
    public String getUnitSymbol() {
        return "¥";
    }

    /**
     * Same UTC time-of-day string as getClockText, built from its own clock read.
     */
    public String getTimeStamp() {
        long timestamp = System.currentTimeMillis();

        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainingSeconds = totalSeconds % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long milliseconds = timestamp % 1000;
        if (milliseconds < 10) {
            timeString = timeString + ".00" + milliseconds;
        } else if (milliseconds < 100) {
            timeString = timeString + ".0" + milliseconds;
        } else {
            timeString = timeString + "." + milliseconds;
        }

        return timeString;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_h7_activity_i8);

        // Called before the try block, so an exception from it is not caught here.
        new ElapsedTimer().countToTen();
        // Only RuntimeException is caught, so an Error from any call still leaves onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }
}
