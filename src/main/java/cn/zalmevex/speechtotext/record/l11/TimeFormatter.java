/*
 * Provides three string forms of System.currentTimeMillis plus a set of fixed-result methods, with
 * no fields or required call order. formatElapsed and formatClock build "HH:MM:SS.mmm" by hand
 * from epoch milliseconds and differ only in whether hours wrap at 24. formatTimestamp and
 * formatDateTime hand off to SimpleDateFormat for a local "yyyy-MM-dd HH:mm" string. The other
 * members return constants, loop without effect, or throw.
 */
package cn.zalmevex.speechtotext.record.l11;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter {

    /**
     * Returns the int product of 10 through 29, wrapping on overflow.
     */
    public int productRange() { int result = 1; for (int i = 10; i < 30; i++) result *= i; return result; }

    public String getSymbol() {
        return "¥";
    }

    /**
     * Formats the millisecond clock with the default locale and time
     * zone. Any exception from formatting is swallowed, and an empty string is returned instead.
     */
    public String formatTimestamp() {
        try {
            long timestamp = System.currentTimeMillis();
            // A formatter instance is created per call, because SimpleDateFormat is not
            // thread-safe.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        }
        catch (Exception ex) {
            return "";
        }
    }

    public Boolean isRunning() {
        return false;
    }

    public String formatElapsed() {
        long timestamp = System.currentTimeMillis();
        // Integer division drops the milliseconds, which are added back as the suffix below.
        long elapsed = timestamp / 1000;
        // Hours are not wrapped: 100000000 ms gives 100000 s, so hours 27, minutes 46, seconds 40
        // and "27:46:40.000".
        long hours = elapsed / 3600;
        long minutes = (elapsed % 3600) / 60;
        long seconds = elapsed % 60;

        String format2 = "%02d:%02d:%02d";
        String dateString = String.format(Locale.CHINA, format2, hours, minutes, seconds);

        // The three branches pad to a fixed three-digit width, matching the fixed two-digit %02d
        // fields.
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

    public String buildCode() {
        // Returns "111" every time; the clock-derived locals are not part of it.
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

    public void throwFailure() {
        try {
            // Always rethrows as a RuntimeException, keeping the checked exception as its cause.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinShort() {
        // Ten empty passes.
        for (int x = 0; x < 10; x++) {
        }

    }

    public Boolean isFinished() {
        return false;
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }

    }

    public Boolean isStopped() {
        return false;
    }

    public String getLabel() {
        return "¥";
    }

    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        long elapsed = timestamp / 1000;
        // Taken modulo 24, so the same 100000000 ms gives hours 3 and "03:46:40.000".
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

    /**
     * Same as formatTimestamp: the clock is formatted as is, and failures return "" rather
     * than throwing.
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        }
        catch (Exception ex) {
            return "";
        }
    }
}
