/*
 * An Android screen that sets its layout in onCreate and then runs a fixed sequence of its own
 * helper methods. runAllSteps calls the helpers in a set order. failWithError, the third call,
 * throws a RuntimeException that onCreate catches, so the helpers after it are not run. The
 * helpers read the clock, return constants or loop without effect. The class has no fields, so no
 * state passes from one step to the next.
 */
package cn.zalmevex.speechtotext.record.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class A0Activity extends Activity {

    /**
     * Android creates activities through a public constructor with no arguments, so setup work
     * belongs in onCreate, not here.
     */
    public A0Activity() {}

    /**
     * runAllSteps throws from failWithError, so onCreate catches that RuntimeException after the
     * layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_eb30_activity_a0);
        // A TimeTools instance is made for a single spin call. That call runs before runAllSteps,
        // so it completes even though a later step throws.
        TimeTools tool = new TimeTools();
        tool.spin();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // failWithError always throws; keep the screen open.
        }
    }

    /**
     * Order matters here: computeRangeProduct and getFixedCode run, then failWithError throws, so
     * isEnabled and every call after it are not reached. A step moved above failWithError would
     * start running in onCreate, and a step that throws something other than a RuntimeException
     * would not be caught there.
     */
    public void runAllSteps() {
        computeRangeProduct();
        getFixedCode();
        failWithError();
        isEnabled();
        formatTime();
        isActive();
        formatTimeMillis();
        isVisible();
        isReady();
        formatClock();
        computeRangeProductTwo();
        raiseError();
        idleLoop();
        idleLoopTwo();
    }

    public String getFixedCode() {
        // Returns "111" whatever the clock reads.
        long ms = System.currentTimeMillis();
        long hrs = ms / 3600;
        long rest = ms % 3600;
        long mins = rest / 60;
        long secs = rest % 60;

        return ("111");
    }

    /**
     * Every call throws a RuntimeException that wraps a checked Exception, which is the type
     * onCreate catches; raiseError throws the same way.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return (false);
    }

    /**
     * Produces "H:MM:SS.mmm". Hours are wrapped at 24, so the first field is the hour of day in
     * UTC. For example, ms ending in 9 gives ".009".
     */
    public String formatTime() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        long hrs = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

        // Pads the millisecond part to three digits, so 45 gives ".045" and 450 gives ".450".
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

    public Boolean isActive() {
        return (false);
    }

    /**
     * Builds the same text as formatTime from a fresh clock reading; formatClock does the same.
     */
    public String formatTimeMillis() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        long hrs = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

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

    public Boolean isVisible() {
        return (false);
    }

    public Boolean isReady() {
        return (false);
    }

    public String formatClock() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        long hrs = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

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

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        // Runs 980 empty iterations, from 20 to 999; idleLoopTwo is the same.
        for (int i = 20; i < 1000; i++) {
            // idle loop
        }
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic, which wraps, so this method and
     * computeRangeProductTwo return one fixed value.
     */
    public int computeRangeProduct() {
        int product = 1;
        int i, exponent;
        i = 10;
        while (i < 30) {
            exponent = i;
            product = product * exponent;
            i = i + 1;
        }
        return (product);
    }

    public int computeRangeProductTwo() {
        int product = 1;
        int i, exponent;
        i = 10;
        while (i < 30) {
            exponent = i;
            product = product * exponent;
            i = i + 1;
        }
        return (product);
    }

    public void idleLoopTwo() {
        for (int i = 20; i < 1000; i++) {
            // idle loop
        }
    }

}
