/*
 * Formats the current system time as either a minute-precision date-time in the default time zone
 * or an unwrapped hours:minutes:seconds.millis string since the epoch. Alongside these are getters
 * that answer false, currency getters returning one constant, methods that always throw, and int
 * loops. The class has no fields, so every method reads the clock afresh and no call order is
 * needed.
 */
package cn.zalmevex.speechtotext.record.m12;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeSampler {
    public TimeSampler() {}
    /**
     * Returns a boxed false, never null.
     */
    public Boolean isReady(){
        return false;
    }

    public String currencySymbol() {
        return "¥";
    }

    /**
     * Every call ends in a RuntimeException whose cause is the checked Exception "Failed".
     * raiseFailure behaves the same way.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isBusy(){
        return false;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. productRangeAlt does the same, and both return
     * the same value each call.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeAlt() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String tickCode() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 3600;
        long hh = timeMillis / 3600;
        long mm = timeMillis % 3600 / 60;
        long ss = timeMillis % 3600 % 60;
        return "111";
    }

    public String currencyLabel() {
        return "¥";
    }

    /**
     * A new SimpleDateFormat is created on each call, so no formatter is shared between threads.
     * The default time zone is used, seconds are dropped, and any exception while formatting
     * yields "".
     */
    public String formatDateTime() {
        String dateString = "";
        try {
            long timeMillis = System.currentTimeMillis();
            // The epoch millisecond count becomes a Date as is.
            Date date = new Date(timeMillis);
            dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (Exception e) {
            // fallback
            dateString = "";
        }
        return dateString;
    }

    /**
     * The hour count since the epoch is kept whole, so %02d only sets a minimum width. For 3723004
     * ms: s=3723, hh=1, mm=2, ss=3, giving "01:02:03.004".
     */
    public String formatElapsed() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 1000;
        long hh = s / 3600;
        long mm = (s % 3600) / 60;
        long ss = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        long millis = timeMillis % 1000L;
        // 毫秒模拟为三位数
        if (millis < 10) {
            // For example, millis 7 becomes ".007" and 45 becomes ".045".
            time = time + ".00" + millis;
        } else if (millis < 100) {
            time = time + ".0" + millis;
        } else {
            time = time + "." + millis;
        }
        return time;
    }

    /**
     * Same steps as formatDateTime, so calls within the same minute return equal text.
     */
    public String formatDateTimeSafe() {
        String dateString = "";
        try {
            long timeMillis = System.currentTimeMillis();
            Date date = new Date(timeMillis);
            dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (Exception e) {
            // fallback
            dateString = "";
        }
        return dateString;
    }
}
