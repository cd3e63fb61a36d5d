/*
 * Supplies fixed currency-sign strings, minute-precision date text and clock-style strings read
 * from System.currentTimeMillis, plus methods that always throw and fixed loops. No fields are
 * kept, so every method stands alone and the order of calls does not matter. The date text comes
 * from a new SimpleDateFormat on each call. The four formatElapsed methods share one algorithm:
 * split epoch milliseconds into %02d fields, then add three padded millisecond digits.
 */
package cn.zalmevex.speechtotext.record.k10;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CurrencySymbolProvider {

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Yields the "yyyy-MM-dd HH:mm" pattern: 16 characters in the JVM's default time zone, with
     * minutes as the finest unit and seconds dropped.
     */
    public String currentDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // A new SimpleDateFormat on each call means no formatter instance is shared between
            // callers.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format(Object) accepts the boxed Long as a Number and reads it as epoch
            // milliseconds.
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        // Reached only if formatting threw; the exception is swallowed and the method returns ""
        // instead.
        return "";
    }

    /**
     * Behaves like throwFailure and throws on every call, whatever came before.
     */
    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant false, boxed to Boolean.FALSE.
     */
    public Boolean isReady() {
        return false;
    }

    public Boolean isBusy() {
        return false;
    }

    /**
     * Hours count up from the epoch without wrapping at 24. Example: millis 86400500 gives
     * totalSeconds 86400, hours 24, minutes 0, seconds 0 and extraMillis 500, so the result is
     * "24:00:00.500".
     */
    public String formatElapsedMillis() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long extraMillis = millis % 1000;
        // Pads the remainder to three digits; for example 9 becomes ".009" and 99 becomes ".099".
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
     * Same algorithm as formatElapsedMillis, with a separate clock read.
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
     * Third copy of the same formatting; its output differs only by when the clock is read.
     */
    public String formatElapsedMillisAlt() {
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

    public Boolean isHidden() {
        return false;
    }

    /**
     * Fourth copy of the same formatting, with the same padding rules.
     */
    public String formatElapsedClockAlt() {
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

    public String currencySymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps past Integer.MAX_VALUE, so the value
     * returned is the low 32 bits of the true product.
     */
    public int factorialSpanOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Ten empty iterations with no state change.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same "¥" literal as currencySymbol and currencyMarker.
     */
    public String currencyLabel() {
        return "¥";
    }

    public String currencyMarker() {
        return "¥";
    }
}
