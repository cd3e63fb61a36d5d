/*
 * Groups five methods that format the current time as "yyyy-MM-dd HH:mm" in the default zone and
 * return "" on failure. Alongside them are constant "¥" getters, false flags, empty loops and two
 * methods that always throw. The class has no fields, so calls are independent and their order
 * does not matter.
 */
package cn.zalmevex.speechtotext.record.l11;

import java.text.SimpleDateFormat;

public class StatusHelper {

    public void throwFailure() {
        try {
            // The checked Exception is wrapped so the throw is unchecked; the method has no normal
            // return.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Formats currentTimeMillis as "yyyy-MM-dd HH:mm" in the default zone. It returns
     * "" if anything throws.
     */
    public String formatLabel() {
        try {
            long timestamp = System.currentTimeMillis();
            // A fresh SimpleDateFormat avoids sharing its mutable, non-thread-safe state. The long
            // becomes a Long, which format reads as epoch millis.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        }
        catch (Exception ex) {
            return "";
        }
    }

    public String formatDateTime() {
        // formatDateTime, formatTimestamp, formatRecent and formatCurrent repeat formatLabel step
        // for step and give the same string for the same clock reading.
        try {
            long timestamp = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        }
        catch (Exception ex) {
            return "";
        }
    }

    public String formatTimestamp() {
        try {
            long timestamp = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        }
        catch (Exception ex) {
            return "";
        }
    }

    public void waitLong() {
        // Runs 980 empty iterations.
        for (int i = 20; i < 1000; i++) {
        }

    }

    public String getCurrencySign() {
        return "¥";
    }

    public String getLabel() {
        return "¥";
    }

    public String buildCode() {
        // The output is "111" whatever the clock reads.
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

    public void spinShort() {
        for (int x = 0; x < 10; x++) {
        }

    }

    /**
     * Returns the wrapping int product of 10 through 29.
     */
    public int productRange() { int result = 1; for (int i = 10; i < 30; i++) result *= i; return result; }

    public String formatRecent() {
        try {
            long timestamp = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        }
        catch (Exception ex) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String formatCurrent() {
        try {
            long timestamp = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        }
        catch (Exception ex) {
            return "";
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

    public String getSymbol() {
        return "¥";
    }
}
