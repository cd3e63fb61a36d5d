/*
 * Turns the current epoch milliseconds into time-of-day text, elapsed-hours text and
 * minute-precision date text, alongside constant results, a fixed product and empty loops. There
 * are no fields, so the methods do not affect one another and any call order gives the same kind
 * of result. The hand-built formats compute every field from one clock reading per call, so the
 * fields of a single string stay consistent with each other. The SimpleDateFormat variants instead
 * use the default time zone and return "" on failure.
 */
package cn.zalmevex.speechtotext.record.time;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间钟类
 */
public class TimeClock {
    public String formatClock() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long ts = System.currentTimeMillis();
        // Example: ts = 90061500 is 90061 seconds; 90061 / 3600 = 25 hours, wrapped to 1, and 61
        // seconds remain, giving "01:01:01" and then ".500".
        long hours = ((ts / 1000) / 3600) % 24;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = ((ts / 1000) % 3600) % 60;
        long imilli = (ts % 1000);
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        //不足3位前面补0;
        if (imilli < 10) {
            // Pads the milliseconds to exactly three digits, so 5 gives ".005" and 50 gives
            // ".050".
            t = t + ".00" + imilli;
        } else if (imilli < 100) {
            t = t + ".0" + imilli;
        } else {
            t = t + "." + imilli;
        }
        return t;
    }

    public void pauseShort() {
        // Ten empty iterations with no side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleWaitTwo() {
        // Loops 980 times, from 20 to 999, with an empty body; idleWaitThree and idleWait are the
        // same.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleWaitThree() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int computeProduct() {
        // Product of the integers 10 through 29 in int arithmetic. Overflow wraps without an
        // exception, so the returned value is the product modulo 2^32 read as a signed int.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProductAlt() {
        // Same computation as computeProduct with a differently named loop variable;
        // computeProductTwo matches too.
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }

    public int computeProductTwo() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result *= k;
        }
        return result;
    }

    public Boolean isEnabled() {
        // Always returns a boxed false.
        return false;
    }

    public String formatElapsed() {
        long ts = System.currentTimeMillis();
        // Hours are not wrapped at 24, so this field counts whole hours since the epoch. %02d only
        // sets a minimum width, so it keeps all its digits. Example: ts = 90000000 gives
        // "25:00:00.000", where formatClock would give "01:00:00.000".
        long hours = (ts / 1000) / 3600;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = ((ts / 1000) % 3600) % 60;
        long imilli = (ts % 1000);
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        //不足3位前面补0;
        if (imilli < 10) {
            t = t + ".00" + imilli;
        } else if (imilli < 100) {
            t = t + ".0" + imilli;
        } else {
            t = t + "." + imilli;
        }
        return t;
    }

    public String formatTimestamp() {
        // Minute-precision date text in the default time zone. An exception leaves the result as
        // "".
        String data = "";
        try {
            Long timestamp = System.currentTimeMillis();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            data = sf.format(timestamp);
        } catch (Exception e) {
            data = "";
        }
        return data;
    }

    public String formatDateTime() {
        // Identical in behaviour to formatTimestamp; formatCurrentTime and formatDate below are
        // too.
        String data = "";
        try {
            Long timestamp = System.currentTimeMillis();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            data = sf.format(timestamp);
        } catch (Exception e) {
            data = "";
        }
        return data;
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long hh = ts / 3600;
        long mi = ts % 3600 / 60;
        long ss = ts % 3600 % 60;
        // Returns "111" on every call, whatever the clock reads; getCode below behaves the same.
        return "111";
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCode() {
        long ts = System.currentTimeMillis();
        long hh = ts / 3600;
        long mi = ts % 3600 / 60;
        long ss = ts % 3600 % 60;
        return "111";
    }

    public String formatCurrentTime() {
        String data = "";
        try {
            Long timestamp = System.currentTimeMillis();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            data = sf.format(timestamp);
        } catch (Exception e) {
            data = "";
        }
        return data;
    }

    public String formatDate() {
        String data = "";
        try {
            Long timestamp = System.currentTimeMillis();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            data = sf.format(timestamp);
        } catch (Exception e) {
            data = "";
        }
        return data;
    }
}
