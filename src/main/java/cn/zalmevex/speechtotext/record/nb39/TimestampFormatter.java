/*
 * Formats the current time as text and provides fixed status values. getCurrentTimestamp,
 * getClockTimestamp and getWallClockTime build the same UTC time of day as HH:mm:ss.SSS,
 * getUptimeTimestamp leaves the hours unbounded, and getFormattedDate uses SimpleDateFormat with
 * the default time zone. The other methods return constants, throw, spin, or compute a fixed
 * product. Every method is stateless, so the order of calls does not matter.
 */
package cn.zalmevex.speechtotext.record.nb39;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimestampFormatter {

    public String getCurrentTimestamp() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        // The % 24 keeps the hour in 0 to 23 from the UTC hours since the epoch; for example
        // 3723456 ms gives 3723 s, hour 1, minute 2, second 3 and millis 456, producing
        // "01:02:03.456".
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        long milliseconds = timestamp % 1000;
        // Pads milliseconds to three digits, so 9 becomes "009" and 58 becomes "058".
        String millisStr = milliseconds < 10 ? "00" + milliseconds :
                milliseconds < 100 ? "0" + milliseconds :
                        String.valueOf(milliseconds);

        return timeStr + "." + millisStr;
    }

    public Boolean isRunning() {
        return false;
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

    /**
     * Same computation and format as getCurrentTimestamp, except that hours here are not wrapped at
     * 24. The value is taken from the wall clock, not from a start time.
     */
    public String getUptimeTimestamp() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        // Without the % 24, an input of 90061001 ms yields hour 25 and the string "25:01:01.001".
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

    public Boolean isPaused() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    /**
     * Returns "111" whatever the clock reads, because the values computed from it never reach the
     * return.
     */
    public String getDefaultCode() {
        long value = System.currentTimeMillis();
        long timeSeconds = value / 3600;
        long minutes = (value % 3600) / 60;
        long seconds = value % 60;

        return "111";
    }

    public String getWallClockTime() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        // Same steps as getCurrentTimestamp, so both return identical strings for the same
        // millisecond.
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
     * Both throwFailure and raiseFailure always throw a RuntimeException that wraps a checked
     * Exception with the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getFormattedDate() {
        String formattedDate = "";
        try {
            // A formatter is created per call in the default time zone, so unlike the HH:mm:ss
            // methods above this reflects local time; any exception leaves the empty string as the
            // result.
            SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            formattedDate = d.format(System.currentTimeMillis());

        } catch (Exception e) {

        }
        return formattedDate;
    }

    public void idleWait() {
        int counter = 20;
        // Busy loop of 980 increments with no sleep and no result.
        while (counter < 1000) {
            counter++;
        }
    }

    public int computeProduct() {
        int result = 1;
        // The running product of 10 through 29 exceeds int range, so Java's int multiplication
        // wraps it to the low 32 bits; computeProductValue runs the same loop.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinBriefly() {
        // Ten empty iterations; the method has no other effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeProductValue() {
        int output = 1; // 结果变量初始化
        for (int i = 10; i < 30; i++) {
            output *= i; // 累积乘积
        }
        return output; // 返回最终的乘积结果
    }

}
