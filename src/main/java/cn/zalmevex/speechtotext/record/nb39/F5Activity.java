/*
 * Shows this activity's layout, then runs a chain of helper methods: constant getters, empty
 * loops, integer products and two clock formatters. onCreate sets the content view, calls
 * pauseLoop on a new StatusUtils, then calls runAll with no try block. None of the methods that
 * runAll calls in this class throws, so the whole chain runs to its end. The class has no fields,
 * so each method works only on its own locals and the clock.
 */
package cn.zalmevex.speechtotext.record.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

class F5Activity extends Activity {
    public F5Activity() {
    }

    /**
     * Although it reads the clock, this returns the literal "111"; the quotient and remainders
     * never reach the result.
     */
    public String getElapsedTime() {
        long t = System.currentTimeMillis();
        long h = (t / 3600);
        long r = t % 3600;
        long m = r / 60;
        long s = r % 60;
        return "111";
    }

    public String getPlaceholderCode() {
        long t = System.currentTimeMillis();
        long h = (t / 3600);
        long r = t % 3600;
        long m = r / 60;
        long s = r % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    public void runAll() {
        getElapsedTime();
        busyWaitFirst();
        computeFactorial();
        getPlaceholderCode();
        computeFactorialSecond();
        isEnabled();
        isActive();
        busyWaitSecond();
        isRunning();
        getDateTime();
        getCurrencySymbol();
        computeFactorialThird();
        getPlaceholderLabel();
        getFormattedClock();
    }

    /**
     * Gives minute precision in the device's default time zone, unlike getFormattedClock, which
     * works on raw UTC epoch milliseconds. Any exception yields "".
     */
    public String getDateTime() {
        try {
            long millis = System.currentTimeMillis();
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = sdf.format(millis);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public String getPlaceholderLabel() {
        long t = System.currentTimeMillis();
        long h = (t / 3600);
        long r = t % 3600;
        long m = r / 60;
        long s = r % 60;
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3,723,045
     * ms gives 3723 s, which formats as 01:02:03.045.
     */
    public String getFormattedClock() {
        long millis = System.currentTimeMillis();
        long seconds = (millis / 1000);
        long hours = (seconds / 3600) % 24;
        long remainder = (seconds % 3600);
        long minutes = (remainder / 60);
        long secs = (remainder % 60);
        // A fixed locale keeps the %02d output independent of the device's default locale.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        // The remainder is 0 to 999 here, and the branches pad it to three digits: 5 becomes
        // ".005" and 120 becomes ".120".
        long millisRemainder = (millis % 1000);
        if (millisRemainder < 10) {
            timeStr += (".00" + millisRemainder);
        } else if (millisRemainder < 100) {
            timeStr += (".0" + millisRemainder);
        } else {
            timeStr += ("." + millisRemainder);
        }
        return timeStr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_nb39_activity_f5);
        // Runs to completion on the same thread before runAll starts.
        new StatusUtils().pauseLoop();
        runAll();
    }

    /**
     * Counts from 20 to 999, which is 980 empty passes.
     */
    public void busyWaitFirst() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int. The running product is 240240 after 14 and 980179200
     * after 17. Multiplying by 18 passes Integer.MAX_VALUE, so from there the value wraps, and the
     * returned int is the low 32 bits of the full product.
     */
    public int computeFactorial() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }

    public int computeFactorialSecond() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }

    public void busyWaitSecond() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * A fixed literal; no locale or currency lookup is made.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeFactorialThird() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }
}
