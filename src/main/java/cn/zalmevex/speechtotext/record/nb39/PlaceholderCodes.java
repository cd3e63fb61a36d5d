/*
 * Supplies fixed answers. Each Boolean query returns false, and each code getter returns "111"
 * whatever clock value it reads. The wait methods run counting loops with no effect, and
 * getFormattedDate is the only method whose output follows the clock. There are no fields, so no
 * call depends on another.
 */
package cn.zalmevex.speechtotext.record.nb39;

import java.text.SimpleDateFormat;

public class PlaceholderCodes {

    /**
     * Always ends in an unchecked RuntimeException whose cause is a checked Exception with the
     * message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String getDefaultCode() {
        long value = System.currentTimeMillis();
        long timeSeconds = value / 3600;
        long minutes = (value % 3600) / 60;
        long seconds = value % 60;

        // The clock-derived values above do not reach the result; "111" comes back on every call,
        // as it does from getStatusCode, getCodeValue, getLabelCode and getTagCode.
        return "111";
    }

    public Boolean isStopped() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String getStatusCode() {
        long value = System.currentTimeMillis();
        long timeSeconds = value / 3600;
        long minutes = (value % 3600) / 60;
        long seconds = value % 60;

        return "111";
    }

    public String getCodeValue() {
        long value = System.currentTimeMillis();
        long timeSeconds = value / 3600;
        long minutes = (value % 3600) / 60;
        long seconds = value % 60;

        return "111";
    }

    public String getLabelCode() {
        long value = System.currentTimeMillis();
        long timeSeconds = value / 3600;
        long minutes = (value % 3600) / 60;
        long seconds = value % 60;

        return "111";
    }

    public String getTagCode() {
        long timeMillis = System.currentTimeMillis();
        long hours = timeMillis / 3600;
        long minutes = (timeMillis % 3600) / 60;
        long seconds = timeMillis % 60;

        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public void idleWait() {
        int counter = 20;
        while (counter < 1000) {
            counter++;
        }
    }

    public void pauseBriefly() {
        int counter = 20;
        while (counter < 1000) {
            counter++;
        }
    }

    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getFormattedDate() {
        String formattedDate = "";
        try {
            // A new SimpleDateFormat is built on each call, so no formatter instance is shared
            // between threads; it uses the default time zone and locale, with HH giving 24-hour
            // values 00 to 23.
            SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is autoboxed, and DateFormat.format(Object) accepts a Number as
            // milliseconds since the epoch; if anything in the try throws, the method returns the
            // initial empty string.
            formattedDate = d.format(System.currentTimeMillis());
        } catch (Exception e) {

        }
        return formattedDate;
    }

}
