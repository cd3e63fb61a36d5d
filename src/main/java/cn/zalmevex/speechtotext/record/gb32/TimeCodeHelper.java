/*
 * Stateless helpers with no fields, so methods may be called in any order. getTimeString and
 * getClockString run the same epoch arithmetic. They turn the current milliseconds into a UTC time
 * of day with a three-digit millisecond part. getCode, getStatusCode and getCodeLabel return a
 * fixed code. The rest return false flags or a currency symbol, loop without effect, or compute a
 * fixed int product.
 */
package cn.zalmevex.speechtotext.record.gb32;

import java.util.Locale;

public class TimeCodeHelper {
    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 20
     * becomes ".020".
     */
    public String getTimeString() {
        long ts = System.currentTimeMillis();
        long s = ts / 1000;
        // Example: ts = 86399999 gives s = 86399, h = 23, m = 59, sec = 59 and ms = 999, giving
        // 23:59:59.999. One millisecond later, the % 24 wrap gives 00:00:00.000.
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        // Passing a locale explicitly keeps the digit formatting independent of the JVM default
        // locale.
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = ts % 1000;
        if (ms < 10) return t + ".00" + ms;
        if (ms < 100) return t + ".0" + ms;
        return t + "." + ms;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public String getYuanSign() {
        return "¥";
    }

    public String getCode() {
        long now = System.currentTimeMillis();
        long hh = now / 3600;
        long mm = (now % 3600) / 60;
        long ss = now % 60;
        // Every call returns the fixed string 111; getStatusCode and getCodeLabel do the same.
        return "111";
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hh = now / 3600;
        long mm = (now % 3600) / 60;
        long ss = now % 60;
        return "111";
    }

    /**
     * Uses the same arithmetic as getTimeString. Two calls differ only by how far the clock moved
     * between them.
     */
    public String getClockString() {
        long ts = System.currentTimeMillis();
        long s = ts / 1000;
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = ts % 1000;
        if (ms < 10) return t + ".00" + ms;
        if (ms < 100) return t + ".0" + ms;
        return t + "." + ms;
    }

    public String getCodeLabel() {
        long now = System.currentTimeMillis();
        long hh = now / 3600;
        long mm = (now % 3600) / 60;
        long ss = now % 60;
        return "111";
    }

    public String getYenSign() {
        return "¥";
    }

    public int productOfSequence() {
        int product = 1;
        // Multiplies the twenty integers 10 through 29 in int. Java wraps on overflow without
        // throwing, so the value is the low 32 bits of the product.
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public String getCurrencyText() {
        return "¥";
    }

    public int factorialProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Identical to productOfSequence, factorialProduct and productOfRange, so all four return the
     * same int.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
}
