/*
 * Builds display strings from the current system clock and returns a set of fixed values. The
 * class keeps no state, and each method reads System.currentTimeMillis on its own. Two calls can
 * therefore disagree when a clock tick falls between them. Dates go through SimpleDateFormat in
 * the default zone. The HH:mm:ss.SSS methods use plain division on epoch millis, one with the hour
 * wrapped at 24 and one without.
 */
package cn.zalmevex.speechtotext.record.bb27;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedTimer {

    public int productOfRange() {
        int product = 1;
        for (int q = 10; q < 30; q++) {
            product *= q;
        }
        return product;
    }

    public String getStatusCode() {
        long millis = System.currentTimeMillis();
        // The clock reading is divided here, but the string returned is "111" whatever the reading
        // is.
        long quotient = millis / 3600;
        long remainder = millis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public String getYenLabel() {
        return "\u00a5";
    }

    public void throwFailure() {
        try {
            // Wraps a checked Exception with the message "Failed" in a RuntimeException. Callers
            // get an unchecked throw that carries the original as its cause, and they need no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDefaultCode() {
        long millis = System.currentTimeMillis();
        long quotient = millis / 3600;
        long remainder = millis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public int productOfRangeWide() {
        // This is the same fixed loop as productOfRange, so both methods return the same int.
        int product = 1;
        for (int r = 10; r < 30; r++) {
            product *= r;
        }
        return product;
    }

    /**
     * Formats the current millis as yyyy-MM-dd HH:mm, and returns "" on any exception.
     */
    public String currentDateTime() {
        try {
            long stamp = System.currentTimeMillis();
            // A new formatter is made on each call and uses the JVM default zone. Any exception
            // from building or formatting is turned into "".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }

    public void spinWait() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    /**
     * Reads time fields used for formatting current time display.
     * 读取当前时间字段用于时间展示格式化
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
        // The millisecond tail gets two zeros below 10 and one zero below 100. For example, 7
        // gives ".007" and 45 gives ".045", so the tail stays three digits.
        if (msTail < 10) {
            return result + ".00" + msTail;
        } else if (msTail < 100) {
            return result + ".0" + msTail;
        } else {
            return result + "." + msTail;
        }
    }

    public String formatWallClock() {
        long nowMillis = System.currentTimeMillis();
        long nowSeconds = nowMillis / 1000;
        // This is the same arithmetic as formatClock, so the two methods return equal text when
        // called within the same millisecond.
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

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public Boolean isEnabled() {
        return false;
    }

    public int productOfRangeLarge() {
        int product = 1;
        for (int s = 10; s < 30; s++) {
            product *= s;
        }
        return product;
    }

    /**
     * This has the same output as formatClock, except that hours here are not wrapped at 24.
     */
    public String formatElapsedClock() {
        long nowMillis = System.currentTimeMillis();
        long nowSeconds = nowMillis / 1000;
        // The hour is not reduced modulo 24. For millis 90061005 the result is "25:01:01.005",
        // while formatClock gives "01:01:01.005".
        long h = nowSeconds / 3600;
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
}
