/*
 * An Activity that, when created, sets its layout, calls warmUp on a ThrowingTimeHelper and then
 * runs runAllTasks, a fixed list of its own methods whose results are all thrown away. The methods
 * keep no fields and share no state. Each one reads the system clock, returns a constant, spins an
 * empty loop, multiplies a fixed range or throws. Because throwFailure is the third call in
 * runAllTasks and always throws, onCreate catches RuntimeException so that creation still
 * completes with the layout in place.
 */
package cn.zalmevex.speechtotext.record.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {
    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException so the method needs no
     * throws clause. The caller gets a RuntimeException whose cause carries the message "Failed".
     */
    public void throwFailure() {
        try {
            // Simulate error
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a boxed false on every call, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public void raiseError() {
        try {
            // Simulate error
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always returns "111". The hour, minute and second locals come from the clock but do not feed
     * the result.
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

    public I8Activity() {
    }

    /**
     * Formats the current UTC clock as HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     */
    public String getTimeOfDay() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        // Example: 3723045 ms gives 3723 s, so hour 1, minute 2 and second 3 format as "01:02:03".
        // The ms step below then appends ".045".
        long hour = (currentTimeSeconds / 3600) % 24;
        long minute = (currentTimeSeconds % 3600) / 60;
        long second = currentTimeSeconds % 60;
        // A fixed locale keeps the number formatting independent of the device's default locale.
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // Milliseconds
        long ms = currentTimeMillis % 1000;
        // The branches pad ms to three digits: 7 becomes ".007", 45 becomes ".045" and 123 becomes
        // ".123".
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
     * Same body as getCode: returns "111" whatever the clock reads.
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
     * The calls run in the listed order. throwFailure, the third call, always throws, so only
     * computeProduct and computeProductAlt run before it, and the exception passes to the caller.
     */
    public void runAllTasks() {
        computeProduct();
        computeProductAlt();
        throwFailure();
        isEnabled();
        idleWait();
        raiseError();
        getCode();
        getTimeOfDay();
        getTag();
        getDateString();
        getLabel();
        getTimeText();
        getCurrencySymbol();
        isReady();
    }

    /**
     * Builds a "yyyy-MM-dd HH:mm" string in the default locale and time zone from the clock value;
     * any exception gives "".
     */
    public String getDateString() {
        SimpleDateFormat simpleDateFormat;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String time = "yyyy-MM-dd HH:mm";
            simpleDateFormat = new SimpleDateFormat(time);
            // The long is boxed to a Long, which DateFormat.format(Object) accepts as a Number of
            // epoch milliseconds.
            String date = simpleDateFormat.format(currentTimeMillis);
            return date;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Same body as getCode: the result is the constant "111".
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

    /**
     * Same computation as getTimeOfDay. For example, 45296007 ms gives 45296 s, which is hour 12,
     * minute 34 and second 56, plus ms 7, so "12:34:56.007".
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
     * Returns a boxed false on every call.
     */
    public Boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before the view is set up.
        super.onCreate(savedInstanceState);
        // The layout must be set before runAllTasks runs, because runAllTasks throws partway
        // through.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_d3_activity_i8);
        // warmUp is called outside the try, so anything it throws is not caught here.
        ThrowingTimeHelper timeHelper = new ThrowingTimeHelper();
        timeHelper.warmUp();
        // Only RuntimeException is caught; an Error from any call still leaves onCreate.
        try {
            runAllTasks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * Multiplies the twenty integers 10 through 29. The true product is far beyond the int range,
     * so int multiplication wraps and the returned value is the low 32 bits of that product as a
     * signed int.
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
     * Same loop as computeProduct under other names, so it returns the same int.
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

    /**
     * Counts i from 20 to 999, which is 980 empty iterations. It returns nothing and changes no
     * state.
     */
    public void idleWait() {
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
}
