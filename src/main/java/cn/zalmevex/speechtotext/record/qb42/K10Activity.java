/*
 * Formats the current time, returns constants and runs busy loops, all called from onCreate
 * through runAll, which discards every result; no fields are shared. onCreate sets the layout,
 * calls ProductCalculator.waitBriefly, then runs runAll in a RuntimeException catch. raiseFailure,
 * the seventh call in runAll, throws and ends it.
 */
package cn.zalmevex.speechtotext.record.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {
    public K10Activity() {}

    public Boolean isActive() {
        return false;
    }

    /**
     * Uses "yyyy-MM-dd HH:mm" with the default locale and time zone. format reads the boxed long
     * as epoch milliseconds, and an exception returns "".
     */
    public String formatDate() {
        try {
            long date = System.currentTimeMillis();
            long ts = date;
            SimpleDateFormat netDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return netDateFormat.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Throws a RuntimeException wrapping a checked Exception with message "Failed".
     */
    public void raiseFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the constant "111" on every call.
     */
    public String getStatusCode() {
        long value = System.currentTimeMillis();
        long counter = value / 3600;
        long amount = value % 3600;
        long total = amount / 60;
        long size = amount % 60;
        return "111";
    }

    /**
     * Six calls run before raiseFailure throws, so formatClock, formatTimestamp and throwError
     * later in the list are not reached.
     */
    public void runAll()
    {
        isActive();
        spinWait();
        computeProduct();
        formatDate();
        isEnabled();
        pauseBriefly();
        raiseFailure();
        getYenSign();
        getStatusCode();
        isReady();
        getCurrencySymbol();
        formatClock();
        formatTimestamp();
        throwError();
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Builds "HH:MM:SS.mmm" from epoch time in UTC arithmetic, with hours wrapped at 24 (UTC hour
     * of day). For example, time=3723456 gives "01:02:03.456".
     */
    public String formatClock() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000 / 3600) % 24;
        long minutes = time / 1000 % 3600 / 60;
        long seconds = time / 1000 % 3600 % 60;
        long millis = time % 1000;
        String dateTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Milliseconds get zero-padding to three digits, as in ".007" or ".045".
        if (millis < 10) {
            dateTime += ".00" + millis;
        } else if (millis < 100) {
            dateTime += ".0" + millis;
        } else {
            dateTime += "." + millis;
        }
        return dateTime;
    }

    /**
     * Same pattern and steps as formatDate, so both return identical text within one minute.
     */
    public String formatTimestamp() {
        try {
            long date = System.currentTimeMillis();
            long ts = date;
            SimpleDateFormat netDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return netDateFormat.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwError()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_qb42_activity_k10);
        // Completes before runAll throws.
        ProductCalculator local = new ProductCalculator();
        local.waitBriefly();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void spinWait()
    {
        // Counts x from 20 to 999 with an empty body; pauseBriefly below is the same loop.
        for (int x = 20; x<1000; x++);
    }

    /**
     * int multiplication of 10 through 29 wraps modulo 2^32, and that wrapped value is returned.
     */
    public int computeProduct() {
        int value = 1;
        for (int x = 10; x < 30; x++) {
            value *= x;
        }
        return value;
    }

    public void pauseBriefly()
    {
        for (int x = 20; x<1000; x++);
    }

    public String getYenSign() {
        return "¥";
    }

    /**
     * Returns "¥", the same string as getYenSign.
     */
    public String getCurrencySymbol() {
        return "¥";
    }
}
