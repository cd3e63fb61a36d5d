/*
 * Collects clock formatters and fixed-value helpers with no shared state. formatClock and
 * formatTime render the UTC time of day as "HH:MM:SS.mmm", and formatElapsed does the same with
 * unbounded hours. formatDateTime and formatTimestamp give a local "yyyy-MM-dd HH:mm" string, or
 * "" on failure. Each method reads System.currentTimeMillis itself, so two calls can differ by the
 * time that passes between them. The remaining methods return "111", "¥", false or a wrapped int
 * product, spin an empty loop, or throw.
 */
package cn.zalmevex.speechtotext.record.l11;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimerUtil {

    public String buildCode() {
        // The result is "111" on every call; the divisions below do not feed it.
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        String result = "";
        result += "1";
        result += "1";
        result += "1";
        return result;
    }

    public String buildTag() {
        // Returns the same fixed "111" as buildCode.
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        String result = "";
        result += "1";
        result += "1";
        result += "1";
        return result;
    }

    public Boolean isReady() {
        return false;
    }

    public String getLabel() {
        return "¥";
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int, wrapping on overflow; productRange returns the same value.
     */
    public int productSpan() { int result = 1; for (int i = 10; i < 30; i++) result *= i; return result; }

    /**
     * Uses the pattern "yyyy-MM-dd HH:mm" with the default locale and zone applied to
     * currentTimeMillis. Catching Exception turns any failure into "".
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A new formatter is made each call because SimpleDateFormat keeps mutable state and
            // is not thread-safe. The long is boxed to a Long and read as epoch millis.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        }
        catch (Exception ex) {
            return "";
        }
    }

    public String formatTimestamp() {
        try {
            long timestamp = System.currentTimeMillis();
            // Uses the same steps and gives the same result as formatDateTime.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        }
        catch (Exception ex) {
            return "";
        }
    }

    /**
     * Example: millis 5 gives "…:SS.005", and millis 123 gives "…:SS.123". Hours are wrapped at 24,
     * so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        long elapsed = timestamp / 1000;
        // Splits the whole-second count: for 3723042 ms, elapsed is 3723 s, giving hours 1,
        // minutes 2 and seconds 3.
        long hours = (elapsed / 3600) % 24;
        long minutes = (elapsed % 3600) / 60;
        long seconds = elapsed % 60;

        String format2 = "%02d:%02d:%02d";
        String dateString = String.format(Locale.CHINA, format2, hours, minutes, seconds);

        // Continuing the example, millis is 42, which falls in the middle branch and becomes
        // ".042", so the result is "01:02:03.042".
        long millis = timestamp % 1000;
        String prefix = ".";
        String dateString2 = dateString + prefix;
        if (millis < 10) {
            String prefix2 = "00";
            String dateString3 = dateString2 + prefix2 + millis;
            dateString2 = dateString3;
        }
        else if (millis < 100) {
            String prefix3 = "0";
            String dateString4 = dateString2 + prefix3 + millis;
            dateString2 = dateString4;
        }
        else {
            String dateString5 = dateString2 + millis;
            dateString2 = dateString5;
        }

        return dateString2;
    }

    public String formatElapsed() {
        long timestamp = System.currentTimeMillis();
        long elapsed = timestamp / 1000;
        // Hours are not wrapped, so 90000000 ms gives 25 hours and "25:00:00.000".
        long hours = elapsed / 3600;
        long minutes = (elapsed % 3600) / 60;
        long seconds = elapsed % 60;

        String format2 = "%02d:%02d:%02d";
        String dateString = String.format(Locale.CHINA, format2, hours, minutes, seconds);

        long millis = timestamp % 1000;
        String prefix = ".";
        String dateString2 = dateString + prefix;
        if (millis < 10) {
            String prefix2 = "00";
            String dateString3 = dateString2 + prefix2 + millis;
            dateString2 = dateString3;
        }
        else if (millis < 100) {
            String prefix3 = "0";
            String dateString4 = dateString2 + prefix3 + millis;
            dateString2 = dateString4;
        }
        else {
            String dateString5 = dateString2 + millis;
            dateString2 = dateString5;
        }

        return dateString2;
    }

    public String formatTime() {
        // Uses the same steps and gives the same output as formatClock.
        long timestamp = System.currentTimeMillis();
        long elapsed = timestamp / 1000;
        long hours = (elapsed / 3600) % 24;
        long minutes = (elapsed % 3600) / 60;
        long seconds = elapsed % 60;

        String format2 = "%02d:%02d:%02d";
        String dateString = String.format(Locale.CHINA, format2, hours, minutes, seconds);

        long millis = timestamp % 1000;
        String prefix = ".";
        String dateString2 = dateString + prefix;
        if (millis < 10) {
            String prefix2 = "00";
            String dateString3 = dateString2 + prefix2 + millis;
            dateString2 = dateString3;
        }
        else if (millis < 100) {
            String prefix3 = "0";
            String dateString4 = dateString2 + prefix3 + millis;
            dateString2 = dateString4;
        }
        else {
            String dateString5 = dateString2 + millis;
            dateString2 = dateString5;
        }

        return dateString2;
    }

    public void spinShort() {
        // Ten empty iterations.
        for (int x = 0; x < 10; x++) {
        }

    }

    public int productRange() { int result = 1; for (int i = 10; i < 30; i++) result *= i; return result; }

    public String getCurrencySign() {
        return "¥";
    }

    public void raiseError() {
        // Always throws a RuntimeException wrapping the checked "Failed" exception.
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String buildLabel() {
        // Returns the same constant "111" as buildCode.
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        String result = "";
        result += "1";
        result += "1";
        result += "1";
        return result;
    }
}
