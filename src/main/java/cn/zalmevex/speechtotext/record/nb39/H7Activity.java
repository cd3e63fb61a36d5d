/*
 * Shows this activity's layout, calls spinBriefly on a new TimestampFormatter, then runs runAll
 * inside a try block that catches RuntimeException. The first call in runAll is failWithError,
 * which throws, so none of the later calls runs through runAll: the loops, the products, the clock
 * formatters and the currency getters. The class has no fields; each method uses only its locals
 * and the clock.
 */
package cn.zalmevex.speechtotext.record.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class H7Activity extends Activity {
    public H7Activity() {
    }

    /**
     * Wrapping the checked Exception in a RuntimeException means no throws clause is needed; the
     * cause keeps the message "Failed".
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like failWithError. Because runAll calls failWithError first, this method is
     * not reached from runAll.
     */
    public void failWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Hours are the full count since the epoch and are not wrapped. For example, 3,599,999 ms is
     * 3599 s, which is 0 h, 59 min and 59 s with 999 ms left over, giving "00:59:59.999".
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

    /**
     * Hours are taken modulo 24. For example, 86,400,000 ms is 86400 s, which is 24 h and wraps to
     * 0; the remainder of 0 ms falls in the first branch, giving "00:00:00.000".
     */
    public String getFormattedClock() {
        long millis = System.currentTimeMillis();
        long seconds = (millis / 1000);
        long hours = (seconds / 3600) % 24;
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

    public void runAll() {
        failWithError();
        failWithFault();
        isEnabled();
        busyWaitFirst();
        busyWaitSecond();
        computeFactorial();
        getElapsedTime();
        computeFactorialSecond();
        getFormattedClock();
        isActive();
        computeFactorialThird();
        getCurrencySymbol();
        getCurrencyLabel();
        busyWaitThird();
    }

    public Boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_nb39_activity_h7);
        new TimestampFormatter().spinBriefly();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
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

    /**
     * The int product of 10 through 29 reaches 980179200 after 17, then passes Integer.MAX_VALUE
     * at 18 and wraps from there.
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

    public int computeFactorialThird() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }

    /**
     * Returns a fixed literal, with no locale lookup.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public void busyWaitThird() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
