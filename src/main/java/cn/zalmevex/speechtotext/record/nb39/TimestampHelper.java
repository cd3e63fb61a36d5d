/*
 * Produces clock-based strings and fixed values with no shared state. Three methods split
 * System.currentTimeMillis() into HH:mm:ss.SSS, two format the date and minute with
 * SimpleDateFormat, and the others return constants, throw, or count in empty loops. Outputs
 * depend only on the moment of the call, never on earlier calls.
 */
package cn.zalmevex.speechtotext.record.nb39;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimestampHelper {


    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Catches its own checked Exception and rethrows it wrapped, so each call ends in a
     * RuntimeException whose cause has the message "Failed".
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

    public String getCurrentTimestamp() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        // UTC hour of day, from hours since the epoch reduced modulo 24; 86399999 ms gives 86399
        // s, hour 23, minute 59, second 59 and millis 999, producing "23:59:59.999".
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        long milliseconds = timestamp % 1000;
        // Three-digit padding, so 0 becomes "000" and 12 becomes "012".
        String millisStr = milliseconds < 10 ? "00" + milliseconds :
                milliseconds < 100 ? "0" + milliseconds :
                        String.valueOf(milliseconds);

        return timeStr + "." + millisStr;
    }

    public String getClockTimestamp() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        long milliseconds = timestamp % 1000;
        String millisStr = milliseconds < 10 ? "00" + milliseconds :
                milliseconds < 100 ? "0" + milliseconds :
                        String.valueOf(milliseconds);

        return timeStr + "." + millisStr;
    }

    public String getUptimeTimestamp() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        // Hours since the epoch without % 24, so 86399999 ms still reads "23:59:59.999", but
        // 86400000 ms reads "24:00:00.000" rather than wrapping to 00.
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        long milliseconds = timestamp % 1000;
        String millisStr = milliseconds < 10 ? "00" + milliseconds :
                milliseconds < 100 ? "0" + milliseconds :
                        String.valueOf(milliseconds);

        return timeStr + "." + millisStr;
    }

    public void idleWait() {
        int counter = 20;
        // Runs 980 increments without sleeping.
        while (counter < 1000) {
            counter++;
        }
    }

    public String getFormattedDate() {
        String formattedDate = "";
        try {
            // A new SimpleDateFormat is built on each call, in the default time zone; getDateStamp
            // repeats these steps exactly, and any exception here leaves "" as the result.
            SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            formattedDate = d.format(System.currentTimeMillis());
        } catch (Exception e) {

        }
        return formattedDate;
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getDateStamp() {
        String formattedDate = "";
        try {
            SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            formattedDate = d.format(System.currentTimeMillis());
        } catch (Exception e) {

        }
        return formattedDate;
    }

    public String getDefaultCode() {
        long value = System.currentTimeMillis();
        // "111" is returned on every call; the values computed from the clock do not affect it,
        // and getTagCode and getLabelCode behave the same way.
        long timeSeconds = value / 3600;
        long minutes = (value % 3600) / 60;
        long seconds = value % 60;

        return "111";
    }

    public Boolean isStopped() {
        return false;
    }

    public String getTagCode() {
        long timeMillis = System.currentTimeMillis();
        long hours = timeMillis / 3600;
        long minutes = (timeMillis % 3600) / 60;
        long seconds = timeMillis % 60;

        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public String getLabelCode() {
        long value = System.currentTimeMillis();
        long timeSeconds = value / 3600;
        long minutes = (value % 3600) / 60;
        long seconds = value % 60;

        return "111";
    }

}
