/*
 * Sets up a screen from its layout and runs a list of helper calls, dropping their results.
 * Partway through, throwFailure throws and onCreate catches the exception, so the last four calls
 * never run. The helpers return constants, build a UTC time string, format a local date, count
 * through an empty loop or multiply ints, and no fields are shared between them.
 */
package cn.zalmevex.speechtotext.record.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class E4Activity extends Activity {

    public E4Activity() {}

    /**
     * Always returns the constant "111", whatever the clock reads. getSecondaryLabel behaves the
     * same way.
     */
    public String getStaticLabel() {
        long timestamp = System.currentTimeMillis();

        long hours = timestamp / 3600;
        long remainingSeconds = timestamp % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;

        return "111";
    }

    //格式化时间
    public String getTimeText() {
        // Builds "HH:mm:ss.SSS" for the UTC time of day. For example, 45,296,007 ms gives 45,296
        // s, hour 12, 2,096 s left over, minute 34, second 56 and ".007", so the result is
        // "12:34:56.007".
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
     * Returns a boxed false, as do isFinished, isVisible and isMuted.
     */
    public Boolean isSilent() {
        return false;
    }

    public String getSecondaryLabel() {
        long timestamp = System.currentTimeMillis();

        long hours = timestamp / 3600;
        long remainingSeconds = timestamp % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;

        return "111";
    }

    public Boolean isFinished() {
        return false;
    }

    public String getDateText() {
        try {
            long timestamp = System.currentTimeMillis();
            // SimpleDateFormat here uses the default locale and time zone, so its hour can differ
            // from the UTC hour of getTimeText. DateFormat.format accepts the long as a Number of
            // epoch milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public void spinWait() {
        for (int checkerSpin=20; checkerSpin < 1000; checkerSpin++) {
        }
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

    //货币
    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isMuted() {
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

    /**
     * Same loop as computeFactorial, so it returns the same wrapped int.
     */
    public int computeFactorialAlt() {
        int product = 1;
        for (int counter = 10; counter < 30; counter++) {
            product *= counter;
        }
        return product;
    }

    /**
     * Always throws: the checked Exception with message "Failed" is wrapped in a RuntimeException
     * so it can pass through runAllChecks and reach onCreate.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runAllChecks() {
        isVisible();
        getStaticLabel();
        isSilent();
        getSecondaryLabel();
        isFinished();
        spinWait();
        isMuted();
        computeFactorial();
        getTimeText();
        // Throws, so getDateText, computeFactorialAlt, getDateTextAlt and getCurrencySymbol after
        // it are not reached.
        throwFailure();
        getDateText();
        computeFactorialAlt();
        getDateTextAlt();
        getCurrencySymbol();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_h7_activity_e4);

        // Called before the try block, so an exception from it is not caught here.
        new ClockHelper2().countToTen();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }
}
