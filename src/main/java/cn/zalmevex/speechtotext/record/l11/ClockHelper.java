/*
 * Offers clock-based string helpers alongside fixed-value methods. Every method stands alone,
 * reads System.currentTimeMillis itself where it needs time, and shares no fields or call order
 * with the others. formatElapsed and formatClock build "HH:MM:SS.mmm" by hand, the first with
 * unbounded hours and the second with hours of day. formatDateTime and formatTimestamp use
 * SimpleDateFormat instead. The rest return constants, loop with empty bodies, or throw.
 */
package cn.zalmevex.speechtotext.record.l11;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockHelper {

    public void throwFailure() {
        // Wraps the checked exception in a RuntimeException so callers need no throws clause; the
        // method never returns normally.
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String formatElapsed() {
        long timestamp = System.currentTimeMillis();
        // Whole seconds since the epoch, with no wrap on hours: 90061005 ms gives 90061 s, so
        // hours 25, minutes 1, seconds 1 and "25:01:01".
        long elapsed = timestamp / 1000;
        long hours = elapsed / 3600;
        long minutes = (elapsed % 3600) / 60;
        long seconds = elapsed % 60;

        String format2 = "%02d:%02d:%02d";
        String dateString = String.format(Locale.CHINA, format2, hours, minutes, seconds);

        // The millisecond part is 0 to 999 for a nonnegative clock, and the branches below
        // left-pad it to three digits: 5 becomes ".005", 42 becomes ".042" and 123 becomes ".123".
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

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow, so the value returned
     * is the low 32 bits of the true product.
     */
    public int productRange() { int result = 1; for (int i = 10; i < 30; i++) result *= i; return result; }

    public String buildLabel() {
        // Returns "111" on every call; the time fields computed here do not reach the result.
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

    public Boolean isRunning() {
        return false;
    }

    public void waitLong() {
        // Runs 980 empty passes, changing no state and returning nothing.
        for (int i = 20; i < 1000; i++) {
        }

    }

    public void spinShort() {
        for (int x = 0; x < 10; x++) {
        }

    }

    public String buildTag() {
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

    public String getSymbol() {
        return "¥";
    }

    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        long elapsed = timestamp / 1000;
        // Unlike formatElapsed, hours are taken modulo 24, so the same 90061005 ms gives
        // "01:01:01.005", the UTC hour of day.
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

    public Boolean isReady() {
        return false;
    }

    public String getCurrencySign() {
        return "¥";
    }

    public String buildCode() {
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

    /**
     * The timestamp in milliseconds is passed to SimpleDateFormat as is.
     * Exceptions yield "".
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A new SimpleDateFormat is made per call because instances are not thread-safe. The
            // long is boxed to a Long, which DateFormat.format accepts as epoch millis.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        }
        catch (Exception ex) {
            return "";
        }
    }

    public String formatTimestamp() {
        try {
            long timestamp = System.currentTimeMillis();
            // Repeats formatDateTime step for step, with the same per-call formatter and
            // empty-string fallback.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        }
        catch (Exception ex) {
            return "";
        }
    }
}
