/*
 * Mixes clock formatting with fixed-value methods, none of which share fields or depend on call
 * order. formatElapsed and formatClock both split System.currentTimeMillis into hours, minutes,
 * seconds and a zero-padded millisecond suffix. They differ only in whether hours wrap at 24.
 * formatDateTime renders the local date and time to the minute and falls back to an empty string.
 * The remaining methods return constants, run empty loops, or throw.
 */
package cn.zalmevex.speechtotext.record.l11;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DisplayHelper {

    public void throwFailure() {
        try {
            // Always ends in a RuntimeException whose cause is the checked "Failed" exception.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isFinished() {
        return false;
    }

    public String buildCode() {
        // Returns "111"; the time-derived locals do not reach it.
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
     * Each product method here multiplies 10 through 29 in int arithmetic and wraps on overflow,
     * so productTotal, productSpan, productCumulative and productRange all return the same value.
     */
    public int productTotal() { int result = 1; for (int i = 10; i < 30; i++) result *= i; return result; }

    public int productSpan() { int result = 1; for (int i = 10; i < 30; i++) result *= i; return result; }

    public Boolean isReady() {
        return false;
    }

    public String formatElapsed() {
        long timestamp = System.currentTimeMillis();
        long elapsed = timestamp / 1000;
        // This is the hour count since the epoch, not wrapped, so the field can run past two
        // digits; %02d only sets a minimum width.
        long hours = elapsed / 3600;
        long minutes = (elapsed % 3600) / 60;
        long seconds = elapsed % 60;

        String format2 = "%02d:%02d:%02d";
        String dateString = String.format(Locale.CHINA, format2, hours, minutes, seconds);

        // The padding branches keep the suffix at three digits: 7 becomes "007", 70 becomes "070"
        // and 700 stays "700".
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

    public Boolean isPaused() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    public int productCumulative() { int result = 1; for (int i = 10; i < 30; i++) result *= i; return result; }

    /**
     * The clock value is formatted in the default zone. Any exception
     * yields "".
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A new formatter is made per call because SimpleDateFormat is not thread-safe.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        }
        catch (Exception ex) {
            return "";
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

    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        long elapsed = timestamp / 1000;
        // Hours are wrapped to 0 to 23. For example, 86399999 ms gives "23:59:59.999" and 86400000
        // ms gives "00:00:00.000".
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
        // Ten empty iterations with no effect on state.
        for (int x = 0; x < 10; x++) {
        }

    }

    public String getSymbol() {
        return "¥";
    }

    public int productRange() { int result = 1; for (int i = 10; i < 30; i++) result *= i; return result; }
}
