/*
 * Turns the current system time into text and keeps a set of fixed-answer helpers beside it.
 * formatElapsed splits the epoch milliseconds into an unwrapped hour count, minutes, seconds and a
 * zero-padded millisecond part. The other members are status getters that answer false, a constant
 * currency string, methods that end in an unchecked exception, and int loops. The class declares
 * no fields, so the methods share no state and can be called in any order.
 */
package cn.zalmevex.speechtotext.record.m12;

import java.util.Locale;

public class ClockProbe {
    public ClockProbe() {}

    /**
     * Every call throws a checked Exception with message "Failed" and wraps it at once in a
     * RuntimeException with that exception as its cause, so callers see an unchecked exception and
     * need no throws clause.
     */
    public void idleWait() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The status getters return a boxed false, never null.
     */
    public Boolean isReady(){
        return false;
    }

    public Boolean isBusy(){
        return false;
    }
    /**
     * Hours are not wrapped at 24, and %02d is only a minimum width, so 100 hours prints as "100".
     * For 3723004 ms: s=3723, hh=1, mm=2, ss=3, giving "01:02:03.004".
     */
    public String formatElapsed() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 1000;
        long hh = s / 3600;
        long mm = (s % 3600) / 60;
        long ss = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        long millis = timeMillis % 1000L;
        // 毫秒模拟为三位数
        if (millis < 10) {
            // The three branches pad the remainder to three digits: 7 gives ".007", 45 gives
            // ".045", 123 gives ".123".
            time = time + ".00" + millis;
        } else if (millis < 100) {
            time = time + ".0" + millis;
        } else {
            time = time + "." + millis;
        }
        return time;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isStopped(){
        return false;
    }

    public Boolean isLocked(){
        return false;
    }
    public Boolean isArmed(){
        return false;
    }

    public void productRange() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. It takes no input, so every call returns the
     * same value.
     */
    public int idleLong() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void productRangeAlt() {
        for (int i = 20; i < 1000; i++) {}
    }

    public int waitBriefly() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {}
    }

    public String currencyLabel() {
        return "¥";
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {}
    }

}
