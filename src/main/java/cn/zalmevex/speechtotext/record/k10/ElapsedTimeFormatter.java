/*
 * Turns System.currentTimeMillis into text in two shapes: clock-style "hh:mm:ss.mmm" counted from
 * the epoch, and date text "yyyy-MM-dd HH:mm" in the default time zone. It also returns fixed
 * "111" placeholders, false flags and a currency sign, throws on demand and runs fixed loops.
 * There are no fields, so each method reads the clock for itself and no call depends on an earlier
 * one.
 */
package cn.zalmevex.speechtotext.record.k10;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedTimeFormatter {

    /**
     * Every call returns the literal "111"; the clock values computed first do not reach the
     * result.
     */
    public String buildPlaceholderTimeOne() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    public String buildPlaceholderTimeTwo() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    /**
     * Example: millis 59999 gives totalSeconds 59, so hours 0, minutes 0, seconds 59 and
     * "00:00:59"; extraMillis 999 then appends ".999", giving "00:00:59.999".
     */
    public String formatElapsedMillis() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // %02d pads to at least two digits; because hours are not reduced modulo 24, that field
        // can be longer.
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long extraMillis = millis % 1000;
        // Zero-pads the 0-999 remainder to three digits, so 5 becomes ".005" and 50 becomes
        // ".050".
        if (extraMillis < 10) {
            time = time + ".00" + extraMillis;
        } else if (extraMillis < 100) {
            time = time + ".0" + extraMillis;
        } else {
            time = time + "." + extraMillis;
        }
        return time;
    }

    /**
     * Also always "111".
     */
    public String buildPlaceholderTimeThree() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Same algorithm as formatElapsedMillis, with its own clock read.
     */
    public String formatElapsedClock() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long extraMillis = millis % 1000;
        if (extraMillis < 10) {
            time = time + ".00" + extraMillis;
        } else if (extraMillis < 100) {
            time = time + ".0" + extraMillis;
        } else {
            time = time + "." + extraMillis;
        }
        return time;
    }

    /**
     * A new SimpleDateFormat on each call keeps callers from sharing one formatter instance.
     */
    public String currentDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        // Returned only when formatting threw; the exception itself is dropped.
        return "";
    }

    public Boolean isBusy() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Always throws a RuntimeException wrapping the checked Exception "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern and fallback as currentDateTime.
     */
    public String currentDateStamp() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Fourth placeholder; the result is "111" on every call.
     */
    public String buildPlaceholderTimeFour() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    public String currencySymbol() {
        return "¥";
    }

    /**
     * Same literal as currencySymbol.
     */
    public String currencyLabel() {
        return "¥";
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 with int wraparound, so the result is the low 32 bits of the true
     * product.
     */
    public int factorialSpanOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
}
