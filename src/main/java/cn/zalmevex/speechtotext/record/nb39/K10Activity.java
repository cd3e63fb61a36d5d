/*
 * Shows this activity's layout, calls spinBriefly on a new TimestampHelper, then runs runAll
 * inside a try block that catches RuntimeException. runAll calls constant getters, int products,
 * clock formatters and a date string. Its twelfth of fourteen calls is failWithError, so
 * busyWaitFirst and getElapsedStamp are not reached from it. The clock formatters work on raw UTC
 * epoch milliseconds, while getDateTime applies the default time zone. The class has no fields.
 */
package cn.zalmevex.speechtotext.record.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {
    public K10Activity() {
    }

    /**
     * Hours are not wrapped, so 90,061,005 ms gives "25:01:01.005", where getFormattedClock would
     * print "01:01:01.005".
     */
    public String getElapsedTime() {
        long millis = System.currentTimeMillis();
        long seconds = (millis / 1000);
        long hours = (seconds / 3600);
        long remainder = (seconds % 3600);
        long minutes = (remainder / 60);
        long secs = (remainder % 60);
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        // The remainder is 0 to 999, and the branches pad it to three digits: 7 becomes ".007" and
        // 45 becomes ".045".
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
     * Returns the literal "111" whatever the clock reads.
     */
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

    /**
     * Same output as getElapsedTime, except that hours here are wrapped at 24. For example,
     * 3,661,120 ms formats as 01:01:01.120.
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

    /**
     * Gives minute precision in the default time zone and locale. Any exception yields "".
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

    public void runAll() {
        getElapsedTime();
        getCurrencySymbol();
        computeFactorial();
        getPlaceholderCode();
        isEnabled();
        getCurrencyLabel();
        getFormattedClock();
        getDateTime();
        computeFactorialSecond();
        isActive();
        getCurrencyText();
        failWithError();
        busyWaitFirst();
        getElapsedStamp();
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Wrapping the checked Exception avoids a throws clause; the cause has the message "Failed".
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same steps and gives the same output as getElapsedTime. It sits after
     * failWithError in runAll, so runAll does not reach it.
     */
    public String getElapsedStamp() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_nb39_activity_k10);
        // This call sits outside the try block, so an exception from it is not caught by onCreate.
        new TimestampHelper().spinBriefly();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 into an int: 240240 after 14 and 980179200 after 17. Multiplying by
     * 18 passes Integer.MAX_VALUE, so the result is the low 32 bits of the full product.
     */
    public int computeFactorial() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * Computes the same product, with the same wrap, as computeFactorial.
     */
    public int computeFactorialSecond() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }

    /**
     * Returns a fixed literal, with no locale lookup.
     */
    public String getCurrencyText() {
        return "¥";
    }

    /**
     * Counts from 20 to 999, which is 980 empty passes. runAll calls it only after failWithError,
     * so it is not reached from there.
     */
    public void busyWaitFirst() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
