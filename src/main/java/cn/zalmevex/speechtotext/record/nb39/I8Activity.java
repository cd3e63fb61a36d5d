/*
 * Shows this activity's layout, calls spinBriefly on a new TimestampReporter, then calls runAll
 * with no try block. None of runAll's calls in this class throws: getDateTime catches its own
 * exceptions, and the rest are loops, int products, a clock formatter and constant getters. So the
 * chain runs to its end. The class declares no fields.
 */
package cn.zalmevex.speechtotext.record.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {
    public I8Activity() {
    }

    /**
     * Gives minute precision in the default time zone and locale; the long is boxed and read as
     * epoch milliseconds. Any exception yields "".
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

    /**
     * Returns the boxed constant false, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public void runAll() {
        busyWaitFirst();
        busyWaitSecond();
        getDateTime();
        busyWaitThird();
        computeFactorial();
        isEnabled();
        isActive();
        getCurrencySymbol();
        computeFactorialSecond();
        isRunning();
        getElapsedTime();
        computeFactorialThird();
        isPaused();
        isStopped();
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * %02d is only a minimum width, and hours are not wrapped. For example, 442,800,007 ms is
     * 442800 s, which is exactly 123 h, giving "123:00:00.007".
     */
    public String getElapsedTime() {
        long millis = System.currentTimeMillis();
        long seconds = (millis / 1000);
        long hours = (seconds / 3600);
        long remainder = (seconds % 3600);
        long minutes = (remainder / 60);
        long secs = (remainder % 60);
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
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

    public Boolean isPaused() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_nb39_activity_i8);
        // Runs to completion on the same thread before runAll starts.
        new TimestampReporter().spinBriefly();
        runAll();
    }

    /**
     * Counts from 20 to 999, which is 980 empty passes.
     */
    public void busyWaitFirst() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void busyWaitSecond() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void busyWaitThird() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * The int product of 10 through 29 wraps once 18 is multiplied in, so the result is the low 32
     * bits of the full product.
     */
    public int computeFactorial() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeFactorialSecond() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }

    public int computeFactorialThird() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }
}
