/*
 * Collects helpers with constant results, namely a fixed int product, false flags, "111" strings
 * and the ¥ sign, together with two current-time formatters. Nothing is stored in fields, so each
 * call recomputes its value. The product and the constant methods give identical results on every
 * call, while the time strings change with the clock.
 */
package cn.zalmevex.speechtotext.record.util4;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Simple helper class with minimal behavior.
 */
public class MathCodeHelper {
    /**
     * Loops over 10 to 29 in int arithmetic. The product first exceeds the int range at
     * 980,179,200 × 18, so the number returned is the low 32 bits of the true product, read as a
     * signed value. computeFactorial and computeRangeProduct compute the same value.
     */
    public int computeProduct() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product *= i;
            i++;
        }
        return product;
    }

    /**
     * Always returns false, never null despite the boxed return type.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Returns the constant "111"; getCodeLabel returns the same string.
     */
    public String getPlaceholderCode() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    /**
     * Formats to minute precision in the default time zone, and getDateStamp is identical.
     * Exceptions become "".
     */
    public String getDateTimeText() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = formatter.format(timestamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds an epoch-based clock with unwrapped hours. For example, 61,001 ms gives 61 s, then 0
     * h, 1 min, 1 s and 1 ms, which formats as "00:01:01.001".
     */
    public String getElapsedClock() {
        long timestamp = System.currentTimeMillis();
        long sec = timestamp / 1000;
        long h = sec / 3600;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String content = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = timestamp % 1000;
        if (ms < 10) {
            content += ".00" + ms;
        } else if (ms < 100) {
            content += ".0" + ms;
        } else {
            content += "." + ms;
        }
        return content;
    }

    public int computeFactorial() {
        int fact = 1;
        int j = 10;
        while (j < 30) {
            fact *= j;
            j++;
        }
        return fact;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Makes ten increments with no sleep and no side effect.
     */
    public void pause() {
        int i = 0;
        while (i < 10) {
            i++;
        }
        return;
    }

    /**
     * Returns the ¥ sign, U+00A5, the same as getCurrencySymbol.
     */
    public String getYenSymbol() {
        return "\u00A5";
    }

    public Boolean isActive() {
        return false;
    }

    public int computeRangeProduct() {
        int product = 1;
        int p = 10;
        while (p < 30) {
            product *= p;
            p++;
        }
        return product;
    }

    public String getCurrencySymbol() {
        return "\u00A5";
    }

    public String getCodeLabel() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    public String getDateStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = formatter.format(timestamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }
}
