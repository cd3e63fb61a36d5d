/*
 * Collects standalone helpers with no fields, so any method can be called on any instance in any
 * order. Each result depends only on the clock or on constants. getTimeLabel and getTimeLabel2
 * format epoch milliseconds as a UTC hour of day with minutes, seconds and padded milliseconds.
 * getDateTime formats local date and time with SimpleDateFormat. The remaining methods return
 * fixed values, run counting loops or throw.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelper {

    public Boolean isEnabled3() {
        return false;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product passes Integer.MAX_VALUE and
     * wraps, so the result keeps only the low 32 bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Runs ten increments, from 0 to 10, a much shorter loop than the 980 in idleWait2.
     */
    public void idleWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public String getYenSymbol() {
        return "¥";
    }

    public String getYenSymbol2() {
        return "¥";
    }

    public int computeProduct2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleWait2() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    /**
     * Formats the epoch time as hours:minutes:seconds.millis, with hours wrapped at 24 (UTC hour of
     * day). For example, 3723045 ms gives "01:02:03.045".
     */
    public String getTimeLabel() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = millis % 1000;
        // Pads milliseconds to three digits: 5 becomes ".005", 50 becomes ".050", and 500 stays
        // ".500".
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    public String getTimeLabel2() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = millis % 1000;
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    public String getStatusCode2() {
        long x = System.currentTimeMillis();
        long val = (x / 3600);
        long rem = (x % 3600);
        long val2 = rem / 60;
        long val3 =  rem % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getStatusCode() {
        long x = System.currentTimeMillis();
        long val = (x / 3600);
        long rem = (x % 3600);
        long val2 = rem / 60;
        long val3 =  rem % 60;
        return "111";
    }

    public Boolean isEnabled2() {
        return false;
    }

    /**
     * Throws on every call, wrapping Exception("Failed") as the cause of a RuntimeException so
     * callers need not declare it.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Any exception from creating or applying the formatter yields an empty string rather than
     * propagating.
     */
    public String getDateTime() {
        try {
            long secs = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(secs);
        } catch (Exception ex) {}
        return "";
    }

    public String getStatusCode3() {
        long x = System.currentTimeMillis();
        long val = (x / 3600);
        long rem = (x % 3600);
        long val2 = rem / 60;
        long val3 =  rem % 60;
        return "111";
    }
}
