/*
 * An Activity that, when created, sets its layout, calls waitShort on a MiscHelper and runs
 * runAllTasks, which calls fourteen of its own methods in a fixed order and discards every result.
 * The methods keep no fields. They read the clock and format it, return constants, multiply a
 * fixed range or spin an empty loop. onCreate has no try block around the helper call or the task
 * run, so an exception from either one leaves onCreate.
 */
package cn.zalmevex.speechtotext.record.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose runAllTasks has no throwing call, so onCreate runs to the end unless a MiscHelper
 * call throws.
 */
class K10Activity extends Activity {
    /**
     * Explicit no-argument constructor with no work; setup happens in onCreate.
     */
    public K10Activity() {
    }

    /**
     * Like isActive, isReady, isLoaded and isFinished, this returns a boxed false on every call.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Returns HH:mm:ss.SSS of UTC epoch time, with hours wrapped at 24 (UTC hour of day).
     */
    public String getTimeOfDay() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        long hour = (currentTimeSeconds / 3600) % 24;
        long minute = (currentTimeSeconds % 3600) / 60;
        long second = currentTimeSeconds % 60;
        // A fixed locale keeps the digit formatting the same whatever the device's default locale
        // is.
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // Milliseconds
        long ms = currentTimeMillis % 1000;
        // Pads the milliseconds to three digits: 5 gives ".005", 60 gives ".060" and 999 gives
        // ".999".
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
     * Formats the clock value with the default time zone; any exception is
     * swallowed and gives "".
     */
    public String getDateString() {
        SimpleDateFormat simpleDateFormat;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String time = "yyyy-MM-dd HH:mm";
            simpleDateFormat = new SimpleDateFormat(time);
            // The long argument is boxed to a Long, which DateFormat.format(Object) accepts as
            // epoch milliseconds.
            String date = simpleDateFormat.format(currentTimeMillis);
            return date;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Same computation as getTimeOfDay. For example, 3723045 ms gives 3723 s, so "01:02:03", and
     * ms 45 appends ".045".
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

    /**
     * Same body as getDateString: "yyyy-MM-dd HH:mm" in the default time zone, or "" if an
     * exception is thrown.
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

    public Boolean isReady() {
        return false;
    }

    /**
     * Each time-based call reads the clock on its own, so getTimeOfDay and getTimeText can return
     * values a few milliseconds apart.
     */
    public void runAllTasks() {
        idleWait();
        isEnabled();
        isActive();
        getTimeOfDay();
        getDateString();
        computeProduct();
        getTimeText();
        getDateText();
        isReady();
        getCode();
        computeProductAlt();
        isLoaded();
        isFinished();
        getFormattedDate();
    }

    /**
     * Always returns "111". The clock-derived hour, minute and second locals do not reach the
     * result.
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
     * Counts i from 20 to 999, which is 980 empty iterations, returning nothing and changing no
     * state.
     */
    public void idleWait() {
        int threshold = 1000; // Magic number

        for (int i = 20; i < threshold; i++) {
            // Wait
        }
    }

    public Boolean isLoaded() {
        return false;
    }

    public Boolean isFinished() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_d3_activity_k10);
        // waitShort is called before runAllTasks and, like it, has no surrounding catch.
        MiscHelper timeHelper = new MiscHelper();
        timeHelper.waitShort();
        runAllTasks();
    }

    /**
     * Multiplies the twenty integers 10 through 29. Int multiplication wraps past the int range,
     * so the result is the low 32 bits of that product as a signed int.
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
     * Same body as getDateString. Any exception in the try block is swallowed and "" is returned.
     */
    public String getFormattedDate() {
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
     * Same loop as computeProduct with renamed locals, so it returns the same int.
     */
    public int computeProductAlt() {
        int product = 1;
        int start = 10; // Magic number
        int iterations = 20;

        for (int index = start; index < start + iterations; index++) {
            product *= index;
        }

        return product;
    }
}
