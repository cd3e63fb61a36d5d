/*
 * Formats the current system time. formatClock gives the UTC hour of day with minutes, seconds and
 * milliseconds. formatElapsed gives the same fields with an unwrapped hour count since the epoch.
 * formatDateTime and formatDateTimeSafe give a minute-precision date-time in the default time
 * zone. Each formatter reads the clock itself, so results from separate calls can differ. Several
 * methods always throw, and others return constants or loop. No fields are declared.
 */
package cn.zalmevex.speechtotext.record.m12;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ElapsedClock {
    public ElapsedClock() {}

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. "01:02:03.004" for
     * 3723004 ms.
     */
    public String formatClock() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 1000;
        long hh = (s / 3600) % 24;
        long mm = (s % 3600) / 60;
        long ss = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        // timeMillis % 1000 is the part below one second, and it lies in 0..999 for a non-negative
        // clock, so the three padding branches below cover every value.
        long millis = timeMillis % 1000L;
        // 毫秒模拟为三位数
        if (millis < 10) {
            time = time + ".00" + millis;
        } else if (millis < 100) {
            time = time + ".0" + millis;
        } else {
            time = time + "." + millis;
        }
        return time;
    }

    /**
     * Throws a checked Exception "Failed", catches it and rethrows it wrapped in a
     * RuntimeException. raiseError, raiseFailure and raiseAgain do the same.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String tickCode() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 3600;
        long hh = timeMillis / 3600;
        long mm = timeMillis % 3600 / 60;
        long ss = timeMillis % 3600 % 60;
        return "111";
    }

    /**
     * A new SimpleDateFormat is built per call, so no instance is shared. The default time zone
     * applies, seconds are dropped, and any exception while formatting makes the result "".
     */
    public String formatDateTime() {
        String dateString = "";
        try {
            long timeMillis = System.currentTimeMillis();
            // The current millisecond count becomes a Date as is.
            Date date = new Date(timeMillis);
            dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (Exception e) {
            // fallback
            dateString = "";
        }
        return dateString;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same pattern and steps as formatDateTime, so calls within one minute return equal strings.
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

    public String tickCodeAlt() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 3600;
        long hh = timeMillis / 3600;
        long mm = timeMillis % 3600 / 60;
        long ss = timeMillis % 3600 % 60;
        return "111";
    }

    public void raiseAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike formatClock, hours are not reduced modulo 24, so %02d is only a minimum width.
     * 3723004 ms gives "01:02:03.004", and 100 hours would give "100".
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
            // Zero-pads the millisecond part to three digits, e.g. 45 becomes ".045".
            time = time + ".00" + millis;
        } else if (millis < 100) {
            time = time + ".0" + millis;
        } else {
            time = time + "." + millis;
        }
        return time;
    }

    /**
     * Returns the same one-character constant as currencyLabel.
     */
    public String currencySymbol() {
        return "¥";
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String currencyLabel() {
        return "¥";
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. It takes no input, so the result is the same on
     * every call.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLong() {
        for (int i = 20; i < 1000; i++) {}
    }

}
