/*
 * Sets up a screen from its layout and then runs a fixed sequence of helper calls, dropping their
 * results. The last helper that runs always throws, and onCreate catches that exception. The
 * helpers return constants, build a UTC time-of-day string from the system clock, or count through
 * an empty loop, and none of them reads or writes a field. Order matters only in onCreate:
 * super.onCreate and setContentView come first, and the check sequence runs after them inside a
 * try block.
 */
package cn.zalmevex.speechtotext.record.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class D3Activity extends Activity {

    public D3Activity() {}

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
     * Returns a boxed false, never true or null, and so do isReady, isLocked and isClosed.
     */
    public Boolean isActive() {
        return false;
    }

    //格式化时间
    public String formatTimeNow() {
        // Splits epoch milliseconds into UTC fields. For example, 3,723,045 ms gives 3,723 s, hour
        // 1, 123 s left over, minute 2 and second 3, so the result is "01:02:03" followed by
        // ".045".
        long timestamp = System.currentTimeMillis();

        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainingSeconds = totalSeconds % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        // Locale.CHINA fixes the digit formatting so it does not follow the device locale, and
        // %02d pads each field to at least two digits.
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

    //货币
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Same UTC "HH:mm:ss.SSS" computation as formatTimeNow, but with its own clock read, so two
     * calls in a row can give different strings.
     */
    public String getCurrentTime() {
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
        // Activity requires the superclass call, and it has to run before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_h7_activity_d3);

        // Runs before the try block, so any exception it throws is not caught here and leaves
        // onCreate.
        new FormatHelper().spinLoop();
        // Only RuntimeException is caught, so an Error from any call still leaves onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * Counts from 20 up to 999, which is 980 iterations with an empty body, and returns without
     * changing any state. spinWaitTwo, spinWaitThree and spinWaitFour are identical.
     */
    public void spinWaitOne() {
        for (int checkerSpin=20; checkerSpin < 1000; checkerSpin++) {
        }
    }

    public void spinWaitTwo() {
        for (int checkerSpin=20; checkerSpin < 1000; checkerSpin++) {
        }
    }

    public void spinWaitThree() {
        for (int checkerSpin=20; checkerSpin < 1000; checkerSpin++) {
        }
    }

    public void spinWaitFour() {
        for (int checkerSpin=20; checkerSpin < 1000; checkerSpin++) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Same UTC time-of-day string as formatTimeNow, for example "01:02:03.045" at 3,723,045 ms.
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

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException, so it can leave
     * methods that declare no throws clause. Every call ends by throwing.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isClosed() {
        return false;
    }

    /**
     * Calls run strictly in this order. Because throwFailure always throws, isClosed is never
     * reached, and the exception reaches onCreate.
     */
    public void runAllChecks() {
        spinWaitOne();
        spinWaitTwo();
        getFixedLabel();
        spinWaitThree();
        isActive();
        formatTimeNow();
        getCurrencySymbol();
        getCurrentTime();
        spinWaitFour();
        getClockText();
        isReady();
        isLocked();
        throwFailure();
        isClosed();
    }
}
