/*
 * Fixed-answer helpers with no shared state: boxed-false flags, two methods that always throw, an
 * epoch-based elapsed-time formatter, int products and empty counting loops. Every call is
 * independent of the others.
 */
package cn.zalmevex.speechtotext.record.eb30;

import java.util.Locale;

public class TimeTools {

    /**
     * isValid, isEmpty, isReady, isOpen, isClosed, isBusy and isSet all return boxed false.
     */
    public Boolean isValid() {
        return false;
    }

    public Boolean isEmpty() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * fail and abort each always throw a RuntimeException wrapping an Exception with message
     * "Failed", so neither returns normally.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isOpen() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    public void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isBusy() {
        return false;
    }

    public String formatElapsed() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeInSeconds = currentTimeMillis / 1000;
        // Hours are not wrapped at 24. For example, 59,999 ms is 59 s with 999 ms left, giving
        // "00:00:59.999"; 45 ms left over would render as ".045".
        long hours = timeInSeconds / 3600;
        long minutes = (timeInSeconds % 3600) / 60;
        long seconds = timeInSeconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTimeMillis % 1000;
        if (milliseconds < 10)
            return timeString + ".00" + milliseconds;
        if (milliseconds < 100)
            return timeString + ".0" + milliseconds;
        return timeString + "." + milliseconds;
    }

    public Boolean isSet() {
        return false;
    }

    public int computeProduct() {
        int result = 1;
        // The int product of 10 through 29 wraps on overflow; computeRange and computeTotal run
        // the identical loop.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void pause() {
        // Counts 20 to 999 with an empty body, as idle does; spin counts 0 to 9. None of them
        // changes state.
        for (int i = 20; i < 1000; i++);
    }

    public void spin() {
        for (int i = 0; i < 10; i++);
    }

    public int computeTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idle() {
        for (int i = 20; i < 1000; i++);
    }

}
