/*
 * An Activity that, when created, sets its layout, calls waitShort on a TimeHelper2 and then runs
 * runAllTasks, which calls fourteen of its own methods in a fixed order and discards every result.
 * None of those methods throws by itself. They return constants, format the clock with
 * SimpleDateFormat or with integer arithmetic, spin empty loops or multiply a fixed range. The
 * methods keep no fields and share no state, so changing the call order changes only when each
 * clock reading is taken.
 */
package cn.zalmevex.speechtotext.record.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {
    /**
     * Returns "111" on every call. The hour, minute and second locals are computed from the clock
     * but not used.
     */
    public String getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis / 3600;
        long rest = currentTimeMillis % 3600;
        long minute = rest / 60;
        long second = rest % 60;
        String res = "111";
        return res;
    }

    /**
     * Like isVisible below, this returns a boxed false on every call.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Same body as getCode, so it also returns "111".
     */
    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis / 3600;
        long rest = currentTimeMillis % 3600;
        long minute = rest / 60;
        long second = rest % 60;
        String res = "111";
        return res;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Same body as getCode, so it also returns "111".
     */
    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis / 3600;
        long rest = currentTimeMillis % 3600;
        long minute = rest / 60;
        long second = rest % 60;
        String res = "111";
        return res;
    }

    /**
     * Each time-based call reads the clock separately, so getDateString, getTimeOfDay and
     * getTimeText may each see a slightly later instant than the call before.
     */
    public void runAllTasks() {
        getCode();
        isEnabled();
        getLabel();
        idleWait();
        pauseBriefly();
        isVisible();
        getCurrencySymbol();
        waitBriefly();
        getTag();
        getDateString();
        getDateText();
        getTimeOfDay();
        getTimeText();
        computeProduct();
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm"; a failure returns "" instead of
     * throwing.
     */
    public String getDateString() {
        SimpleDateFormat simpleDateFormat;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String time = "yyyy-MM-dd HH:mm";
            simpleDateFormat = new SimpleDateFormat(time);
            // The long is boxed to a Long, which DateFormat.format(Object) treats as epoch
            // milliseconds.
            String date = simpleDateFormat.format(currentTimeMillis);
            return date;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Explicit no-argument constructor with no work; setup is left to onCreate.
     */
    public L11Activity() {
    }

    /**
     * Same body as getDateString: "yyyy-MM-dd HH:mm" in the default time zone, or "" on any
     * exception.
     */
    public String getDateText() {
        SimpleDateFormat simpleDateFormat;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String time = "yyyy-MM-dd HH:mm";
            simpleDateFormat = new SimpleDateFormat(time);
            String date = simpleDateFormat.format(currentTimeMillis);
            return date;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * HH:mm:ss.SSS from epoch milliseconds in UTC, with hours wrapped at 24 (UTC hour of day).
     */
    public String getTimeOfDay() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        // Example: 45296007 ms gives 45296 s, so hour 12, minute 34 and second 56, and ms 7 pads
        // to ".007", giving "12:34:56.007".
        long hour = (currentTimeSeconds / 3600) % 24;
        long minute = (currentTimeSeconds % 3600) / 60;
        long second = currentTimeSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // Milliseconds
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            time += ".00" + ms;
        } else if (ms < 100) {
            time += ".0" + ms;
        } else {
            time += "." + ms;
        }
        return time;
    }

    /**
     * Same computation as getTimeOfDay. The two can differ only because each reads the clock at
     * its own moment.
     */
    public String getTimeText() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        long hour = (currentTimeSeconds / 3600) % 24;
        long minute = (currentTimeSeconds % 3600) / 60;
        long second = currentTimeSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // Milliseconds
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            time += ".00" + ms;
        } else if (ms < 100) {
            time += ".0" + ms;
        } else {
            time += "." + ms;
        }
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run first.
        super.onCreate(savedInstanceState);
        // The layout is set before the TimeHelper2 call and the task run.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_d3_activity_l11);
        TimeHelper2 timeHelper = new TimeHelper2();
        // waitShort and runAllTasks both run without a catch, so an exception from either leaves
        // onCreate.
        timeHelper.waitShort();
        runAllTasks();
    }

    /**
     * Multiplies 10 through 29. The product overflows int, so the multiplication wraps and the
     * returned value is the low 32 bits as a signed int.
     */
    public int computeProduct() {
        int result = 1;
        int base = 10; // Magic number
        int exponent = 20;

        for (int i = base; i < base + exponent; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Counts i from 20 to 999, which is 980 empty iterations; it has no result and no state
     * change.
     */
    public void idleWait() {
        int threshold = 1000; // Magic number

        for (int i = 20; i < threshold; i++) {
            // Wait
        }
    }

    /**
     * Same empty 980-iteration loop as idleWait.
     */
    public void waitBriefly() {
        int threshold = 1000; // Magic number

        for (int i = 20; i < threshold; i++) {
            // Wait
        }
    }

    /**
     * Returns the fixed string "¥" on every call.
     */
    public String getCurrencySymbol() {
        String symbol = "¥";
        return symbol;
    }

    /**
     * Same empty 980-iteration loop as idleWait.
     */
    public void pauseBriefly() {
        int threshold = 1000; // Magic number

        for (int i = 20; i < threshold; i++) {
            // Wait
        }
    }
}
