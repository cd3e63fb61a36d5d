/*
 * Reports the current time as text and answers fixed status queries, with no fields and so no call
 * order to respect. getCurrentTimestamp and getClockTimestamp produce the UTC time of day as
 * HH:mm:ss.SSS, and getUptimeTimestamp does the same with hours counted since the epoch.
 * getFormattedDate gives the date and minute in the default time zone, and the other methods
 * return constants, throw, loop or multiply.
 */
package cn.zalmevex.speechtotext.record.nb39;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimestampReporter {

    /**
     * Every call throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrentTimestamp() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        // Hour of day in UTC from seconds since the epoch; 45296789 ms gives 45296 s, hour 12,
        // minute 34, second 56 and millis 789, producing "12:34:56.789".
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

    /**
     * Returns "111" on every call, independent of the clock.
     */
    public String getDefaultCode() {
        long value = System.currentTimeMillis();
        long timeSeconds = value / 3600;
        long minutes = (value % 3600) / 60;
        long seconds = value % 60;

        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    public String getUptimeTimestamp() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        // No % 24 here, so hours keep counting: 45296789 ms plus one day gives "36:34:56.789".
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

    public String getFormattedDate() {
        String formattedDate = "";
        try {
            // The formatter is created per call using the default time zone; an exception leaves
            // the result as the empty string.
            SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            formattedDate = d.format(System.currentTimeMillis());
        } catch (Exception e) {

        }
        return formattedDate;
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

    public Boolean isActive() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public void idleWait() {
        int delay = 20;
        // idleWait, pauseBriefly and waitMore each run 980 increments with no sleep and no return
        // value.
        while (delay < 1000) {
            delay++;
        }
    }

    public void pauseBriefly() {
        int counter = 20;
        while (counter < 1000) {
            counter++;
        }
    }

    public void waitMore() {
        int counter = 20;
        while (counter < 1000) {
            counter++;
        }
    }

    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeProduct() {
        int result = 1;
        // The product of 10 through 29 overflows int, so the value returned is that product
        // wrapped to 32 bits, the same on every call.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

}
