/*
 * Produces display strings from the current system clock and a few constant-returning helpers.
 * There are no fields, so calls can come in any order. Each method reads System.currentTimeMillis
 * itself. The date methods format to the minute in the default zone and return "" on any
 * exception. formatClock builds HH:mm:ss.SSS from epoch millis by division, with no zone applied.
 */
package cn.zalmevex.speechtotext.record.bb27;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formats timestamps for display.
 * 显示时间格式化工具
 */
public class TimeStampFormatter {

    /**
     * Formats the system time as yyyy-MM-dd HH:mm.
     * 将系统时间格式化为 yyyy-MM-dd HH:mm
     */
    public String currentDateTime() {
        // The millis value is formatted as is. Any exception is caught and ""
        // is returned.
        try {
            long ts = System.currentTimeMillis();
            // The formatter is created per call with the JVM default zone and locale, so no
            // SimpleDateFormat instance is shared between calls.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStatusCode() {
        long millis = System.currentTimeMillis();
        // The arithmetic here does not reach the result: the method returns "111" for every clock
        // reading.
        long quotient = millis / 3600;
        long remainder = millis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public void spinLong() {
        int off = 20;
        // Counts a local from 20 to 1000 and returns.
        while (off < 1000) {
            off++;
        }
    }

    /**
     * Returns epoch-based HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day). For example,
     * millis 3723045 gives "01:02:03.045".
     */
    public String formatClock() {
        long nowMillis = System.currentTimeMillis();
        long nowSeconds = nowMillis / 1000;
        long h = (nowSeconds / 3600) % 24;
        long m = (nowSeconds % 3600) / 60;
        long s = nowSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        // The 0..999 remainder is padded by hand to three digits, for example 5 to ".005" and 45
        // to ".045".
        long ms = nowMillis % 1000;
        if (ms < 10) {
            return result + ".00" + ms;
        }
        if (ms < 100) {
            return result + ".0" + ms;
        }
        return result + "." + ms;
    }

    public int productOfRange() {
        int product = 1;
        // The same fixed loop appears in productOfRangeWide, so both return the same int on every
        // call.
        for (int v = 10; v < 30; v++) {
            product *= v;
        }
        return product;
    }

    public Boolean isDisabled() {
        return false;
    }

    public void spinLongRange() {
        int step = 20;
        // A do-while runs the body before the first test. Started at 20, it stops at 1000 just as
        // a while loop would, but it would still increment once if the start were raised past
        // 1000.
        do {
            step += 1;
        } while (step < 1000);
    }

    public String currentDateTimeText() {
        try {
            long stamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String currentDateTimeLabel() {
        try {
            long stamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }

    public void spinWait() {
        int w = 0;
        // Because the start is 0, the do-while ends at 10, the same as a while loop.
        do {
            w++;
        } while (w < 10);
    }

    public Boolean isHidden() {
        return false;
    }

    public int productOfRangeWide() {
        int product = 1;
        for (int n = 10; n < 30; n++) {
            product *= n;
        }
        return product;
    }

    public String getYenLabel() {
        return "\u00a5";
    }

    public Boolean isEnabled() {
        return false;
    }

    public String currentDateTimeStamp() {
        try {
            long stamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String currentDateTimeNow() {
        try {
            long stamp = System.currentTimeMillis();
            // This is the same code as currentDateTime, so calls within the same minute return
            // equal strings.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }
}
