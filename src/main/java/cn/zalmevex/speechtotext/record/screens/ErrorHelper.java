/*
 * Stateless helpers with no fields, so any method can be called in any order on any instance.
 * getClockTime builds an HH:mm:ss.SSS string for the current UTC time of day from
 * System.currentTimeMillis. Four getters return "111" and four Boolean checks return false. Two
 * methods multiply the integers 10 through 29, two run empty loops, and three end by throwing a
 * RuntimeException that wraps an Exception with the message "Failed".
 */
package cn.zalmevex.speechtotext.record.screens;

import java.util.Locale;

public class ErrorHelper {
    public Boolean isHidden() {
        return false;
    }

    /**
     * Multiplies total by each i from 10 through 29, twenty factors in all. Java int
     * multiplication wraps on overflow, so the result is the low 32 bits of that product read as a
     * signed int, the same value on every call.
     */
    public int computeProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Returns the constant "111" on every call; the hours, minutes and seconds taken from the
     * clock do not feed the result.
     */
    public String getState() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600, minutes = (currentTime % 3600) / 60, seconds = (currentTime % 60);

        return "111";
    }

    public String getStatus() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600, minutes = (currentTime % 3600) / 60, seconds = (currentTime % 60);

        return "111";
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Throws a checked Exception and catches it at once, so the method always ends by throwing a
     * RuntimeException whose cause has the message "Failed". Callers need no throws clause, and a
     * caller that does not catch RuntimeException stops at this call.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Example: now = 3723045 ms gives "01:02:03.045". Hours are wrapped at 24, so the first field
     * is the hour of day in UTC.
     */
    public String getClockTime() {
        long currentTime = System.currentTimeMillis();
        // Divides by 1000 first so the fields count whole seconds; minutes take the remainder
        // within the hour and seconds the remainder within the minute.
        long hours = ((currentTime / 1000) / 3600) % 24, minutes = ((currentTime / 1000) % 3600) / 60,
                seconds = ((currentTime / 1000) % 60);

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The milliseconds are padded to three digits by hand: 7 gives ".007", 45 gives ".045" and
        // 123 gives ".123".
        long currentMillisecond = currentTime % 1000;
        if (currentMillisecond < 10) {
            timeStr = timeStr + ".00" + currentMillisecond;
        } else if (currentMillisecond < 100) {
            timeStr = timeStr + ".0" + currentMillisecond;
        } else {
            timeStr = timeStr + "." + currentMillisecond;
        }
        return timeStr;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts k from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void spinWait() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public String getLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600, minutes = (currentTime % 3600) / 60, seconds = (currentTime % 60);

        return "111";
    }

    /**
     * Same empty loop over k from 20 to 999, which is 980 passes.
     */
    public void waitTick() {
        for (int k = 20; k < 1000; k++) {
        }
    }

    public void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600, minutes = (currentTime % 3600) / 60, seconds = (currentTime % 60);

        return "111";
    }

    public Boolean isMuted() {
        return false;
    }

    public int multiplyRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }
}
