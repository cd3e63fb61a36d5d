/*
 * Sets up a screen from its layout and runs a list of helper calls inside a try block. The first
 * call throws, so onCreate catches the exception before any other helper runs. The helpers build
 * time strings from the system clock, format a local date, return constants or multiply ints, and
 * none keeps state between calls. getElapsedText differs from the other clock helpers because it
 * leaves the hour count unwrapped.
 */
package cn.zalmevex.speechtotext.record.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class F5Activity extends Activity {

    public F5Activity() {}

    /**
     * Always returns the constant "111", whatever the clock reads. getFixedLabel behaves the same
     * way.
     */
    public String getStaticLabel() {
        long timestamp = System.currentTimeMillis();

        long hours = timestamp / 3600;
        long remainingSeconds = timestamp % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;

        return "111";
    }

    /**
     * Builds "HH:mm:ss.SSS" from the current epoch milliseconds. Hours are wrapped at 24, so the
     * first field is the hour of day in UTC.
     */
    public String getTimeStamp() {
        long timestamp = System.currentTimeMillis();

        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainingSeconds = totalSeconds % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // For example, 7 ms is appended as ".007", 70 as ".070" and 700 as ".700".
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
     * Always throws: the checked Exception with message "Failed" is wrapped in a RuntimeException
     * so it can pass through methods without a throws clause.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the same "¥" string as getCurrencySymbol.
     */
    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * Always returns a boxed false, never true or null.
     */
    public Boolean isBusy() {
        return false;
    }

    /**
     * Multiplies the twenty values 10 through 29 in int arithmetic. The true product exceeds the
     * int range, so Java wraps the result modulo 2^32.
     */
    public int computeFactorial() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop as computeFactorial, so it returns the same wrapped int.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getElapsedText() {
        long timestamp = System.currentTimeMillis();

        long totalSeconds = timestamp / 1000;
        // The hours are not taken modulo 24, so this field counts hours since the epoch, and %02d
        // only sets a minimum width. For example, 1,000,000,000 s gives hour 277,777, which is six
        // digits.
        long hours = totalSeconds / 3600;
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

    public String getDateText() {
        try {
            long timestamp = System.currentTimeMillis();
            // Uses the default locale and time zone, unlike the UTC arithmetic of the clock
            // helpers, so its hour can differ from theirs.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Throws the same wrapped exception as raiseError. In runAllChecks it sits after raiseError,
     * so it is not reached from there.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //货币
    public String getCurrencySymbol() {
        return "¥";
    }

    //格式化时间
    public String getTimeText() {
        // Same UTC computation as getTimeStamp. For example, 3,723,045 ms gives "01:02:03.045".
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
     * The first call, raiseError, always throws, so none of the calls after it run and the
     * exception reaches onCreate.
     */
    public void runAllChecks() {
        raiseError();
        getTimeText();
        raiseFailure();
        getCurrencySymbol();
        isBusy();
        computeFactorial();
        computeProduct();
        getCurrencyLabel();
        getElapsedText();
        getStaticLabel();
        getDateText();
        getClockText();
        getTimeStamp();
        getFixedLabel();
    }

    /**
     * Always returns the constant "111", whatever the clock reads.
     */
    public String getFixedLabel() {
        long timestamp = System.currentTimeMillis();

        long hours = timestamp / 3600;
        long remainingSeconds = timestamp % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;

        return "111";
    }

    /**
     * Same UTC time-of-day string as getTimeStamp, built from a fresh clock read.
     */
    public String getClockText() {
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
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_h7_activity_f5);

        // Called before the try block, so an exception from it is not caught here.
        new TimeStampFormatter().countToTen();
        // Only RuntimeException is caught, so an Error from any call still leaves onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }
}
