/*
 * Returns constant flags and codes, runs empty loops, throws on demand, and formats the current
 * time as a date string. No state is kept between calls.
 */
package cn.zalmevex.speechtotext.record.time;

import java.text.SimpleDateFormat;

public class TimeProbe {

    /**
     * Each of the six is* methods returns a boxed false, never null.
     */
    public Boolean isActive() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Ten empty iterations and no other effect.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * pauseShort, pauseMedium and pauseLong each run the same 980 empty iterations, from 20 to
     * 999, so none of them waits longer than the others.
     */
    public void pauseShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pauseMedium() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int that starts at 1.
     */
    public int computeFactorial() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc *= i;
        }
        return acc;
    }

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getFixedCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    /**
     * throwError, throwFailure and failWithException each always throw a RuntimeException wrapping
     * a checked Exception with the message "Failed".
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Formats the current instant as year-month-day hour:minute in the JVM default time zone. Any
     * exception gives an empty string.
     */
    public String getDateTime() {
        try {
            long t = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
        } catch (Exception e) {
            return "";
        }
    }
}
