/*
 * Returns fixed values and current-time strings with no fields, so each method is independent and
 * needs no set-up or call order. Several methods return U+00A5, the yen sign, and the boolean
 * methods return false. Time text comes from System.currentTimeMillis(), either through
 * SimpleDateFormat in the default zone or through UTC arithmetic.
 */
package cn.zalmevex.speechtotext.record.t19;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MathHelper {

    public String getYuanSymbol() {
        return "\u00a5";
    }

    public String formatDateTime() {
        try {
            long l = System.currentTimeMillis();
            final String r = "yyyy-MM-dd HH:mm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(r);
            // The Long is read as epoch milliseconds in the default time zone. Any exception makes
            // the method return an empty string.
            return simpleDateFormat.format(l);
        }catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * The int product of 10 through 29 goes past the int range once c reaches 18, where
     * 980,179,200 × 18 wraps to the low 32 bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int c = 10; c < 30; c++) {
            product *= c;
        }
        return product;
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public String getFixedCode() {
        long l = System.currentTimeMillis();
        long hour = l / 3600;
        long minutes = l % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        // Returns "111" whatever the clock reads.
        return "111";
    }

    public String formatElapsedTime() {
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        // Hours are not wrapped: l = 90,061,007 gives "25:01:01.007", with milliseconds padded to
        // three digits.
        long hour = seconds / 3600;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = l % 1000;
        if (ms < 10) {
            h += ".00" + ms;
        } else if (ms < 100) {
            h += ".0" + ms;
        } else {
            h += "." + ms;
        }
        return h;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getStatusCode() {
        long l = System.currentTimeMillis();
        long hour = l / 3600;
        long minutes = l % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = "111";
        return h;
    }

    public Boolean isPaused() {
        return false;
    }

    public void spinWaitBrief() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getRmbSymbol() {
        return "\u00a5";
    }

    public Boolean isHidden() {
        return false;
    }
}
