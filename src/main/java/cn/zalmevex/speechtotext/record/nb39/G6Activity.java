/*
 * Shows this activity's layout, calls pauseLoop on a new TextUtils2, then runs runAll inside a try
 * block that catches RuntimeException. runAll mixes constant getters, empty loops, two clock
 * formatters and two methods that throw. Because failWithError throws, runAll stops there, and
 * failWithFault, getCurrencyText, computeFactorial and getPlaceholderTag are not reached from it.
 * The class has no fields, so the methods share nothing but the system clock.
 */
package cn.zalmevex.speechtotext.record.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class G6Activity extends Activity {
    public G6Activity() {
    }

    /**
     * Hours are not wrapped at 24, so they count every hour since the epoch, and %02d sets only a
     * minimum width. For example, 90,061,005 ms is 90061 s, which is 25 hours with 61 s left over,
     * giving "25:01:01.005".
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

    public String getPlaceholderCode() {
        long t = System.currentTimeMillis();
        long h = (t / 3600);
        long r = t % 3600;
        long m = r / 60;
        long s = r % 60;
        return "111";
    }

    /**
     * Follows the same steps as getElapsedTime, but takes the hours modulo 24, so 90,061,005 ms
     * gives "01:01:01.005".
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

    public String getPlaceholderLabel() {
        long t = System.currentTimeMillis();
        long h = (t / 3600);
        long r = t % 3600;
        long m = r / 60;
        long s = r % 60;
        return "111";
    }

    public void runAll() {
        getElapsedTime();
        busyWaitFirst();
        getPlaceholderCode();
        busyWaitSecond();
        getCurrencySymbol();
        busyWaitThird();
        getFormattedClock();
        getCurrencyLabel();
        getPlaceholderLabel();
        failWithError();
        failWithFault();
        getCurrencyText();
        computeFactorial();
        getPlaceholderTag();
    }

    /**
     * Wrapping the checked Exception lets the method declare no throws clause; the caller gets a
     * RuntimeException whose cause has the message "Failed".
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like failWithError. Because runAll calls failWithError just before it, this
     * method is not reached through runAll.
     */
    public void failWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the literal "111" whatever the clock value.
     */
    public String getPlaceholderTag() {
        long t = System.currentTimeMillis();
        long h = (t / 3600);
        long r = t % 3600;
        long m = r / 60;
        long s = r % 60;
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_nb39_activity_g6);
        // This call sits outside the try block, so an exception from it is not caught by onCreate.
        new TextUtils2().pauseLoop();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void busyWaitFirst() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void busyWaitSecond() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void busyWaitThird() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public String getCurrencyText() {
        return "¥";
    }

    /**
     * The int product of 10 through 29 passes Integer.MAX_VALUE once 18 is multiplied in
     * (980179200 × 18), so the result is the low 32 bits of the full product.
     */
    public int computeFactorial() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }
}
