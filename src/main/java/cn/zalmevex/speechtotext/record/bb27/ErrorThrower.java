/*
 * Holds stateless helpers built around the system clock, plus helpers that throw or return
 * constants. Each clock method reads System.currentTimeMillis on its own. The date methods format
 * in the default zone through a new SimpleDateFormat and give "" on any exception. The clock
 * methods split epoch millis into HH:mm:ss.SSS with the hour wrapped at 24. The throw helpers
 * raise an unchecked exception unconditionally, so a caller gets no return value from them.
 */
package cn.zalmevex.speechtotext.record.bb27;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ErrorThrower {

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of the RuntimeException, so a stack trace
            // shows both. The method never returns normally.
            throw new RuntimeException(e);
        }
    }

    /**
     * Formats the current millis as yyyy-MM-dd HH:mm using the default zone. Any exception returns
     * "".
     */
    public String currentDateTime() {
        try {
            long stamp = System.currentTimeMillis();
            // Unlike formatClock, this applies the JVM default time zone. The hour shown here can
            // therefore differ from formatClock's UTC hour.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Formats the epoch seconds as HH:mm:ss followed by the three-digit millisecond part.
     * 将纪元秒数格式化为 HH:mm:ss 并附加三位毫秒
     */
    public String formatClock() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC. For example,
        // millis 3723045 gives "01:02:03.045".
        long ms = System.currentTimeMillis();
        long v = ms / 1000;
        long s0 = (v / 3600) % 24;
        long s1 = (v % 3600) / 60;
        long s2 = v % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", s0, s1, s2);
        long msTail = ms % 1000;
        // The padding gives a three-digit tail: 45 becomes ".045" and 5 becomes ".005".
        if (msTail < 10) {
            return result + ".00" + msTail;
        } else if (msTail < 100) {
            return result + ".0" + msTail;
        } else {
            return result + "." + msTail;
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public void spinLong() {
        int z = 20;
        // Counts from 20 up to 1000 and returns, with no effect outside its locals.
        while (z < 1000) {
            z++;
        }
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public String getStatusCode() {
        long millis = System.currentTimeMillis();
        long quotient = millis / 3600;
        long remainder = millis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public String getYenLabel() {
        return "\u00a5";
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Behaves exactly like throwFailure: it always throws a RuntimeException whose cause
            // carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public String getYenSymbol() {
        return "\u00a5";
    }

    public String getDefaultCode() {
        long millis = System.currentTimeMillis();
        long quotient = millis / 3600;
        long remainder = millis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public String getAltCode() {
        // The clock reading does not change the result; like getDefaultCode and getStatusCode, it
        // returns "111".
        long millis = System.currentTimeMillis();
        long quotient = millis / 3600;
        long remainder = millis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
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

    public String formatClockTicks() {
        long nowMillis = System.currentTimeMillis();
        long nowSeconds = nowMillis / 1000;
        // The arithmetic matches formatClock, so both give the same HH:mm:ss.SSS text for the same
        // millisecond.
        long h = (nowSeconds / 3600) % 24;
        long m = (nowSeconds % 3600) / 60;
        long s = nowSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = nowMillis % 1000;
        if (ms < 10) {
            return result + ".00" + ms;
        }
        if (ms < 100) {
            return result + ".0" + ms;
        }
        return result + "." + ms;
    }

    public String getCurrencyLabel() {
        return "\u00a5";
    }
}
