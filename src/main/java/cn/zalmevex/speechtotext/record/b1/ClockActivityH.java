/*
 * Defines an activity whose onCreate sets its layout, calls spin on a new ClockFormatter, then
 * runs runAll inside a handler for RuntimeException. The helpers either format
 * System.currentTimeMillis as a UTC "HH:mm:ss.SSS" clock or a default-zone date string, or return
 * fixed values. runAll discards every result. Its third call, raiseError, throws, so only
 * getClockTime and getCurrencySymbol complete.
 */
package cn.zalmevex.speechtotext.record.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate starts ClockFormatter and then runs every helper in runAll order. runAll
 * ends at its first error method.
 */
class ClockActivityH extends Activity {

    public ClockActivityH() {}

    /**
     * Splits the epoch milliseconds into whole seconds s and a millisecond remainder; h, m and the
     * seconds come from s. Example: td=45296007 gives s=45296, h=12, r=2096, m=34, seconds 56 and
     * milliseconds 7, so "12:34:56.007".
     */
    public String getClockTime() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h = (s / (3600)) % 24;
        long r = s % (3600);
        long m = r / 60;
        r = r % 60;
        // A fixed locale replaces the device default, and %02d pads each field to two digits, so 5
        // minutes becomes "05".
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, r);
        // The branches pad milliseconds to three digits by hand: 7 becomes ".007", 45 becomes
        // ".045", and 450 stays ".450".
        r = (td) % 1000;
        if (r < 10)
            str += ".00" + r;
        else if (r < 100)
            str += ".0" + r;
        else
            str += "." + r;
        return str;
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so it can leave a
     * method with no throws clause and reach the handler in onCreate.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String getStatusCode() {
        long td = System.currentTimeMillis();
        long h = td / (3600);
        long r = td % (3600);
        long m = r / 60;
        r = r % 60;
        return "111";
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrentTime() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        long h = (s / (3600)) % 24;
        long r = s % (3600);
        long m = r / 60;
        r = r % 60;
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, r);
        r = (td) % 1000;
        if (r < 10)
            str += ".00" + r;
        else if (r < 100)
            str += ".0" + r;
        else
            str += "." + r;
        return str;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Multiplies 10 through 29 in 32-bit int arithmetic. The exact product exceeds
     * Integer.MAX_VALUE, so Java returns the wrapped value without throwing.
     */
    public int computeProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) p *= i;
        return p;
    }

    public String getClockText() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        long h = (s / (3600)) % 24;
        long r = s % (3600);
        long m = r / 60;
        r = r % 60;
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, r);
        r = (td) % 1000;
        if (r < 10)
            str += ".00" + r;
        else if (r < 100)
            str += ".0" + r;
        else
            str += "." + r;
        return str;
    }

    /**
     * No time zone is set, so SimpleDateFormat uses the default zone and the hour can differ from
     * getClockTime's UTC hour. The long is boxed and read as epoch milliseconds, and any exception
     * yields "".
     */
    public String getDateText() {
        try {
            long ts = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * h is not reduced modulo 24, so it counts hours since the epoch and can grow past two digits.
     * Example: td=90061001 gives h=25 and "25:01:01.001", where getClockTime gives "01:01:01.001".
     */
    public String getElapsedClock() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        long h = s / (3600);
        long r = s % (3600);
        long m = r / 60;
        r = r % 60;
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, r);
        r = (td) % 1000;
        if (r < 10)
            str += ".00" + r;
        else if (r < 100)
            str += ".0" + r;
        else
            str += "." + r;
        return str;
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatClock() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        long h = (s / (3600)) % 24;
        long r = s % (3600);
        long m = r / 60;
        r = r % 60;
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, r);
        r = (td) % 1000;
        if (r < 10)
            str += ".00" + r;
        else if (r < 100)
            str += ".0" + r;
        else
            str += "." + r;
        return str;
    }

    /**
     * raiseError on the third call always throws. Calls after it are never reached, and onCreate
     * catches the exception.
     */
    public void runAll() {
        getClockTime();
        getCurrencySymbol();
        raiseError();
        getStatusCode();
        throwError();
        getCurrentTime();
        getClockText();
        triggerError();
        formatClock();
        isActive();
        isReady();
        getDateText();
        computeProduct();
        getElapsedClock();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires super.onCreate, and setContentView inflates the layout
        // before any helper runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_b1_activity_h7);
        // spin sits outside the try, so only a RuntimeException from runAll is absorbed here.
        new ClockFormatter().spin();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
