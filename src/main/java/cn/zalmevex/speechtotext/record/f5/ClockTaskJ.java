/*
 * Provides two kinds of current-time text. Three interchangeable methods give local "yyyy-MM-dd
 * HH:mm" strings through SimpleDateFormat, and return an empty string if formatting throws.
 * formatElapsedTime and formatClockTime give zone-free "hh:mm:ss.SSS" strings computed from epoch
 * milliseconds, with hours either unwrapped or wrapped at 24. The other members return boxed false
 * flags, a "¥" sign or a loop product, or always throw. No state is kept between calls.
 */
package cn.zalmevex.speechtotext.record.f5;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Clock helpers. */
public class ClockTaskJ {
    public String formatDateTime() {
        try {

            // The round trip through seconds drops the milliseconds, for example 5789 ms becomes
            // 5000 ms.
            long unixTime = System.currentTimeMillis() / 1000L;

            // Formatting follows the JVM default time zone and locale. A new instance per call
            // keeps concurrent callers from sharing the unsynchronized formatter.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            return sdf.format(unixTime * 1000);
        } catch (Exception ex) {
        }
        // Returned only when formatting throws.
        return "";
    }

    public Boolean isEnabled() {
        return false;
    }

    /** Get formatted system date and time string. */
    public String formatCurrentDate() {
        try {

            long unixTime = System.currentTimeMillis() / 1000L;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            return sdf.format(unixTime * 1000);
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Same steps and output as formatDateTime and formatCurrentDate.
     */
    public String formatDateStamp() {
        try {

            long unixTime = System.currentTimeMillis() / 1000L;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            return sdf.format(unixTime * 1000);
        } catch (Exception ex) {
        }
        return "";
    }

    public String formatElapsedTime() {
        // A single clock read feeds every field, so the seconds and the millisecond suffix
        // describe the same instant.
        long msTotal = System.currentTimeMillis();
        long totalSeconds = msTotal / 1000;
        // Hours count from the epoch and are not wrapped. Trace: 3723045 ms gives h 1, m 2, s 3
        // and mp 45.
        long h = totalSeconds / 3600;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        long mp = msTotal % 1000;

        String strHMS = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        // Pads mp to three digits, so the trace above ends as "01:02:03.045", and 7 would give
        // ".007".
        if (mp < 10) {
            strHMS = strHMS + ".00" + mp;
        } else if (mp < 100) {
            strHMS = strHMS + ".0" + mp;
        } else {
            strHMS = strHMS + "." + mp;
        }
        return strHMS;
    }

    public void throwFailure() {
        try {
            // Callers always get a RuntimeException whose cause has the message "Failed", as with
            // throwError.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isVisible() {
        return false;
    }

    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplies i from 10 through 29 in int arithmetic, and multiplyRange repeats the same loop.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * All three getters return the same one-character "¥" string.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getYenSign() {
        return "¥";
    }

    public String getYuanLabel() {
        return "¥";
    }

    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same result as formatElapsedTime, except that hours here are wrapped at 24.
     */
    public String formatClockTime() {
        long msTotal = System.currentTimeMillis();
        long totalSeconds = msTotal / 1000;
        // Wrapping only the hour leaves m, s and mp as in formatElapsedTime. For example, 90061 s
        // gives 25 hours, wrapped to 1, so the result is "01:01:01".
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        long mp = msTotal % 1000;

        String strHMS = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        if (mp < 10) {
            strHMS = strHMS + ".00" + mp;
        } else if (mp < 100) {
            strHMS = strHMS + ".0" + mp;
        } else {
            strHMS = strHMS + "." + mp;
        }
        return strHMS;
    }
}
