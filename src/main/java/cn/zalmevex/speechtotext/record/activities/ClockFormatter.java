/*
 * Stateless helpers with no fields, so no call order or shared state matters. Several methods
 * render the current local time through SimpleDateFormat, and formatClockTime builds a UTC clock
 * string with milliseconds by hand from the epoch time. The remaining methods return fixed values
 * (the ¥ sign, "111", false, a constant int product), spin an empty loop, or always throw.
 */
package cn.zalmevex.speechtotext.record.activities;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {

    public String formatDateTime() {
        try {
            long timestampMillis = System.currentTimeMillis();
            // A new formatter is built on every call, so no SimpleDateFormat instance is shared
            // between threads. It uses the JVM default locale and time zone, and format() accepts
            // the Long millis as a Number.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            // Any failure turns into an empty string instead of an exception, so callers must
            // treat "" as a possible result.
            return "";
        }
    }

    public String formatCurrentDateTime() {
        try {
            long timestampMillis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            // Same pattern, zone and empty-string fallback as formatDateTime.
            return "";
        }
    }

    public String formatDateTimeNow() {
        try {
            long timestampMillis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Minutes and seconds
     * are always two digits.
     */
    public String formatClockTime() {
        long timestampMillis = System.currentTimeMillis();
        long timestampSeconds = timestampMillis / 1000;

        // Worked example: 90061005 ms gives 90061 s, so hours are 90061/3600 = 25, wrapped to 1.
        // Minutes are (90061 % 3600)/60 = 1, and seconds are 1.
        long hours = (timestampSeconds / 3600) % 24;
        long minutes = timestampSeconds % 3600 / 60;
        long seconds = timestampSeconds % 60;

        // A fixed locale keeps the digits independent of the device's default locale.
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long milliseconds = timestampMillis % 1000;
        // Pads the 0–999 remainder to three digits: 5 becomes ".005", 42 becomes ".042" and 713
        // stays ".713", so the example above yields "01:01:01.005".
        if (milliseconds < 10) {
            result += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            result += ".0" + milliseconds;
        } else {
            result += "." + milliseconds;
        }

        return result;
    }

    public String getCurrencySymbol() {
        // U+00A5, the "¥" sign; the three getters below return the same constant.
        return "\u00a5";
    }

    public String getYenSymbol() {
        return "\u00a5";
    }

    public String getCurrencyLabel() {
        return "\u00a5";
    }

    public String getCurrencyMark() {
        return "\u00a5";
    }

    public String getFixedCode() {
        long currentMillis = System.currentTimeMillis();

        long hours = currentMillis / 3600;
        long minutes = currentMillis % 3600 / 60;
        long seconds = currentMillis % 60;

        // The result is always "111"; nothing read from the clock above reaches the return value.
        String timeText = "1" + "1" + "1";
        return timeText;
    }

    public String getVersionCode() {
        long currentMillis = System.currentTimeMillis();

        long hours = currentMillis / 3600;
        long minutes = currentMillis % 3600 / 60;
        long seconds = currentMillis % 60;

        String timeText = "1" + "1" + "1";
        return timeText;
    }

    public String getBuildCode() {
        long currentMillis = System.currentTimeMillis();

        long hours = currentMillis / 3600;
        long minutes = currentMillis % 3600 / 60;
        long seconds = currentMillis % 60;

        String timeText = "1" + "1" + "1";
        return timeText;
    }

    public Boolean isEnabled() {
        // Boxed but never null, so unboxing the result cannot throw.
        return false;
    }

    public int computeFactorialValue() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps modulo 2^32, so the value is the
        // low 32 bits of that product and is identical on every call.
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; ++i) {
            result *= i;
        }
        return result;
    }

    public void rethrowFailure() {
        try {
            // Always throws: the checked Exception is wrapped in a RuntimeException, so callers
            // need no throws clause but get an unchecked exception whose cause carries "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitTiny() {
        // Ten empty iterations with no side effects.
        for (int i = 0; i < 10; i++) {
        }
    }
}
