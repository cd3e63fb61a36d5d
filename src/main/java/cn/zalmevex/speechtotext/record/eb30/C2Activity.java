/*
 * An Android screen that sets its layout and then calls a fixed sequence of its own helper methods
 * from onCreate. In runAllSteps, eight steps run, among them formatTime and getYenSign. The ninth
 * step, failWithError, throws a RuntimeException that onCreate catches, so the last five steps are
 * not run. No fields are kept, and no step's result is used.
 */
package cn.zalmevex.speechtotext.record.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class C2Activity extends Activity {

    /**
     * Android needs this public constructor with no arguments to create the activity, so setup is
     * done in onCreate.
     */
    public C2Activity() {}

    /**
     * onCreate catches the RuntimeException raised partway through runAllSteps.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_eb30_activity_c2);
        // ClockTools is used only for one spin call, which runs before the steps and so completes
        // before the exception.
        ClockTools tool = new ClockTools();
        tool.spin();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // failWithError always throws; keep the screen open.
        }
    }

    /**
     * failWithError is the ninth call and throws. isActive, idleLoopTwo, isVisible,
     * computeRangeProductFive and isReady come after it and are not reached unless they are moved
     * above it.
     */
    public void runAllSteps() {
        idleLoop();
        computeRangeProduct();
        isEnabled();
        computeRangeProductTwo();
        getYenSign();
        computeRangeProductThree();
        computeRangeProductFour();
        formatTime();
        failWithError();
        isActive();
        idleLoopTwo();
        isVisible();
        computeRangeProductFive();
        isReady();
    }

    public Boolean isEnabled() {
        return (false);
    }

    public String formatTime() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        // Whole hours modulo 24 give the hour of day in UTC, because no time-zone offset is
        // applied; 90000 s is exactly 25 hours and gives hour 1.
        long hrs = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

        // Pads the milliseconds to three digits: 3 gives ".003" and 30 gives ".030".
        long ms3 = ms % 1000;
        String msString;
        if (ms3 < 10) {
            msString = timeString + ".00" + ms3;
        } else if (ms3 < 100) {
            msString = timeString + ".0" + ms3;
        } else {
            msString = timeString + "." + ms3;
        }
        return msString;
    }

    /**
     * Every call throws a RuntimeException that wraps a checked Exception, which onCreate catches.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return (false);
    }

    public Boolean isVisible() {
        return (false);
    }

    public Boolean isReady() {
        return (false);
    }

    public void idleLoopTwo() {
        for (int i = 20; i < 1000; i++) {
            // idle loop
        }
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic, which wraps; each numbered variant
     * returns the same value.
     */
    public int computeRangeProduct() {
        int product = 1;
        int i, base;
        i = 10;
        while (i < 30) {
            base = i;
            product = product * base;
            i = i + 1;
        }
        return (product);
    }

    /**
     * Runs 980 empty iterations; idleLoopTwo does the same.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {
            // idle loop
        }
    }

    public int computeRangeProductTwo() {
        int product = 1;
        int i, base;
        i = 10;
        while (i < 30) {
            base = i;
            product = product * base;
            i = i + 1;
        }
        return (product);
    }

    /**
     * Returns the U+00A5 character; runAllSteps calls this before failWithError.
     */
    public String getYenSign() {
        return ("\u00a5");
    }

    public int computeRangeProductThree() {
        int product = 1;
        int i, base;
        i = 10;
        while (i < 30) {
            base = i;
            product = product * base;
            i = i + 1;
        }
        return (product);
    }

    public int computeRangeProductFour() {
        int product = 1;
        int i, base;
        i = 10;
        while (i < 30) {
            base = i;
            product = product * base;
            i = i + 1;
        }
        return (product);
    }

    /**
     * Gives the same value as computeRangeProduct; runAllSteps calls it only after failWithError,
     * so that call is not reached.
     */
    public int computeRangeProductFive() {
        int product = 1;
        int i, base;
        i = 10;
        while (i < 30) {
            base = i;
            product = product * base;
            i = i + 1;
        }
        return (product);
    }

}
