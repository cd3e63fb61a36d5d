/*
 * An Android screen that sets its layout and then runs a fixed list of its own helper methods from
 * onCreate. runAllSteps calls computeRangeProduct and idleLoop, then failWithError throws a
 * RuntimeException. onCreate catches that exception, so the rest of the list does not run. The
 * helpers format the clock, return constants, compute a fixed int or loop without effect. There
 * are no fields, so the steps share no state.
 */
package cn.zalmevex.speechtotext.record.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {

    /**
     * Android creates the activity with this public constructor that takes no arguments, so setup
     * is left to onCreate.
     */
    public B1Activity() {}

    /**
     * The exception thrown from runAllSteps is caught in onCreate after setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_eb30_activity_b1);
        // FormatTools is used for a single spin call, made before the steps, so it completes even
        // though a step throws.
        FormatTools tool = new FormatTools();
        tool.spin();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // failWithError always throws; keep the screen open.
        }
    }

    /**
     * failWithError is the third call and throws, so isEnabled, formatTime and every step after
     * them are not reached. Moving a step above it makes that step run on every onCreate.
     */
    public void runAllSteps() {
        computeRangeProduct();
        idleLoop();
        failWithError();
        isEnabled();
        formatTime();
        computeRangeProductTwo();
        formatDateMinute();
        computeRangeProductThree();
        getFixedCode();
        idleLoopTwo();
        formatDateMinuteTwo();
        formatDateMinuteThree();
        idleLoopThree();
        isReady();
    }

    public String formatDateMinute() {
        String dateString = "";
        try {
            long ms = System.currentTimeMillis();
            long ts = ms;
            // A new SimpleDateFormat is built per call and uses the default time zone and locale.
            // The boxed long is read as epoch milliseconds, and any exception while formatting
            // gives an empty string instead.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            dateString = sdf.format(ts);
        } catch (Exception e) {
            dateString = "";
        }
        return dateString;
    }

    public Boolean isReady() {
        return (false);
    }

    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getFixedCode() {
        long ms = System.currentTimeMillis();
        long hrs = ms / 3600;
        long rest = ms % 3600;
        long mins = rest / 60;
        long secs = rest % 60;

        return ("111");
    }

    /**
     * Gives the same text as formatDateMinute from a fresh clock reading; formatDateMinuteTwo does
     * the same.
     */
    public String formatDateMinuteThree() {
        String dateString = "";
        try {
            long ms = System.currentTimeMillis();
            long ts = ms;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            dateString = sdf.format(ts);
        } catch (Exception e) {
            dateString = "";
        }
        return dateString;
    }

    public String formatDateMinuteTwo() {
        String dateString = "";
        try {
            long ms = System.currentTimeMillis();
            long ts = ms;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            dateString = sdf.format(ts);
        } catch (Exception e) {
            dateString = "";
        }
        return dateString;
    }

    public Boolean isEnabled() {
        return (false);
    }

    /**
     * Every call throws a RuntimeException that wraps a checked Exception, which is the type
     * onCreate's catch handles.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopThree() {
        // Runs 980 empty iterations; idleLoop and idleLoopTwo are the same.
        for (int i = 20; i < 1000; i++) {
            // idle loop
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps, so all three computeRangeProduct
     * methods return the same fixed number.
     */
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
     * Gives "H:MM:SS.mmm". Milliseconds are zero-padded so that 42 shows as ".042". Hours are
     * wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatTime() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        // The modulo keeps only the hour of the day. For 90061005 ms, 90061 s is 25 whole hours,
        // so the hour is 1, the minute is 1 and the second is 1, and the result is "01:01:01.005".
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

    public void idleLoopTwo() {
        for (int i = 20; i < 1000; i++) {
            // idle loop
        }
    }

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

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {
            // idle loop
        }
    }

}
