/*
 * Sets up a screen from its layout and runs a fixed list of helper calls, dropping their results.
 * None of the listed helpers contains a throw, so onCreate calls runAllChecks without a try block.
 * The helpers return constants, build UTC time strings from the clock, format a local date, count
 * through empty loops or multiply ints, and no fields are shared.
 */
package cn.zalmevex.speechtotext.record.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class G6Activity extends Activity {

    public G6Activity() {}

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Builds the UTC time of day as "HH:mm:ss.SSS". For example, 45,296,007 ms gives 45,296 s,
     * hour 12, minute 34, second 56 and ".007", so the result is "12:34:56.007".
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
        // Pads the millisecond part to three digits: 5 becomes ".005" and 45 becomes ".045".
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
     * Returns a boxed false, as do isPaused and isStopped.
     */
    public Boolean isRunning() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    public String getDateText() {
        try {
            long timestamp = System.currentTimeMillis();
            // Uses the default locale and time zone, so the hour may differ from the UTC hour of
            // getClockText. The long is accepted as a Number of epoch milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Counts from 20 to 999 with an empty body and changes no state. spinWait, spinWaitThree and
     * spinWaitFour are identical.
     */
    public void spinWaitTwo() {
        for (int checkerSpin=20; checkerSpin < 1000; checkerSpin++) {
        }
    }

    public void spinWaitFour() {
        for (int checkerSpin=20; checkerSpin < 1000; checkerSpin++) {
        }
    }

    public int computeFactorial() {
        int product = 1;
        // Multiplies 10 through 29 in int arithmetic. The true product exceeds the int range, so
        // the result wraps modulo 2^32.
        for (int counter = 10; counter < 30; counter++) {
            product *= counter;
        }
        return product;
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * No call here depends on another, because each reads the clock or a constant on its own.
     */
    public void runAllChecks() {
        isRunning();
        getCurrencySymbol();
        getClockText();
        getTimeStamp();
        getCurrencyLabel();
        spinWait();
        isPaused();
        getUnitSymbol();
        isStopped();
        spinWaitTwo();
        computeFactorial();
        spinWaitThree();
        getDateText();
        spinWaitFour();
    }

    /**
     * Returns "¥", the same value as getCurrencySymbol and getCurrencyLabel.
     */
    public String getUnitSymbol() {
        return "¥";
    }

    /**
     * Same computation as getClockText, with its own clock read.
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

    public void spinWaitThree() {
        for (int checkerSpin=20; checkerSpin < 1000; checkerSpin++) {
        }
    }

    public void spinWait() {
        for (int checkerSpin=20; checkerSpin < 1000; checkerSpin++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_h7_activity_g6);

        // Runs before runAllChecks, and any exception from it leaves onCreate.
        new StatusFlags().countToTen();
        // There is no try block here, so any unchecked exception from runAllChecks would leave
        // onCreate.
        runAllChecks();
    }
}
