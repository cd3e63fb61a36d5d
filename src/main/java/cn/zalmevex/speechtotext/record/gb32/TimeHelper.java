/*
 * Collects clock and constant helpers with no fields, so instances can be created and called in
 * any order. The two formatters split epoch milliseconds into hour, minute, second and millisecond
 * fields. throwFailure always throws, and the remaining methods return fixed values or run empty
 * loops.
 */
package cn.zalmevex.speechtotext.record.gb32;

import java.util.Locale;

public class TimeHelper {

    public Boolean isRecording() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isSilenced() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String getVersionTag() {
        long millis = System.currentTimeMillis();
        long hour = millis / 3600;
        long minute = millis % 3600 / 60;
        long second = millis % 3600 % 60;
        return "111";
    }

    public String getStatusCode() {
        long millis = System.currentTimeMillis();
        long hour = millis / 3600;
        long minute = millis % 3600 / 60;
        long second = millis % 3600 % 60;
        return "111";
    }

    /**
     * Returns "HH:mm:ss.SSS" from the epoch clock, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatCurrentTime() {
        String result;
        long millis = System.currentTimeMillis();
        long start = millis / 1000;
        long hour = (start / 3600) % 24;
        long minute = start % 3600 / 60;
        long second = start % 3600 % 60;
        // Example: millis 3723045 gives start 3723, hour 1, minute 2, second 3 and remain 45, so
        // "01:02:03.045".
        result = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long remain = millis % 1000;
        if (remain < 10) {
            result += ".00" + remain;
        } else if (remain < 100) {
            result += ".0" + remain;
        } else {
            result += "." + remain;
        }
        return result;
    }

    public String getHint() {
        long millis = System.currentTimeMillis();
        long hour = millis / 3600;
        long minute = millis % 3600 / 60;
        long second = millis % 3600 % 60;
        return "111";
    }

    /**
     * Same output and padding as formatCurrentTime, except that hours here are not wrapped at 24.
     */
    public String formatElapsedTime() {
        long millis = System.currentTimeMillis();
        long start = millis / 1000;
        // Without the % 24, hours count from the epoch. %02d only sets a minimum width, so this
        // field grows past two digits.
        long hour = start / 3600;
        long minute = start % 3600 / 60;
        long second = start % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long remain = millis % 1000;
        if (remain < 10) {
            time += ".00" + remain;
        } else if (remain < 100) {
            time += ".0" + remain;
        } else {
            time += "." + remain;
        }
        return time;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception in a RuntimeException whose cause carries "Failed";
            // callers need no throws clause but get an exception on every call.
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public int computeProduct() {
        int product = 1;
        // Int product of 10 through 29: 980179200 after 17, overflowing at 18, so the result is
        // wrapped to 32 bits; computeRangeProduct returns the same.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void countSmall() {
        // Empty loops: 10 iterations here and 980 in spinWait and pauseBriefly, with no effect on
        // state.
        for (int i = 0; i < 10; i++) {

        }

    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {

        }
    }
}
