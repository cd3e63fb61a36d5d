/*
 * Formats the current system time as hours, minutes, seconds and milliseconds, beside constant
 * helpers. formatElapsed keeps the full hour count since the epoch, while formatClock reduces it
 * modulo 24 to the UTC hour of day. The other members return fixed values, loop, or always throw.
 * The class has no fields, so the methods are independent and order-free.
 */
package cn.zalmevex.speechtotext.record.m12;

import java.util.Locale;

public class ClockStatus {
    public ClockStatus() {}

    public String currencySymbol() {
        return "¥";
    }

    public String currencyAlt() {
        return "¥";
    }

    public String currencyCode() {
        return "¥";
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void idleLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Since the hours are not wrapped, %02d acts only as a minimum width. For 3723004 ms the
     * result is "01:02:03.004", and 100 hours would print as "100".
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
            // Pads the sub-second remainder to three digits, e.g. 7 to ".007" and 45 to ".045".
            time = time + ".00" + millis;
        } else if (millis < 100) {
            time = time + ".0" + millis;
        } else {
            time = time + "." + millis;
        }
        return time;
    }

    /**
     * Returns a boxed false, never null.
     */
    public Boolean isReady(){
        return false;
    }

    public Boolean isBusy(){
        return false;
    }
    public String currencyLabel() {
        return "¥";
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {}
    }

    public String formatClock() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 1000;
        // Taking hours modulo 24 keeps hh in 0..23. For example, 90000 s is 25 hours and prints as
        // "01".
        long hh = (s / 3600) % 24;
        long mm = (s % 3600) / 60;
        long ss = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        long millis = timeMillis % 1000L;
        // 毫秒模拟为三位数
        if (millis < 10) {
            time = time + ".00" + millis;
        } else if (millis < 100) {
            time = time + ".0" + millis;
        } else {
            time = time + "." + millis;
        }
        return time;
    }

    /**
     * Every call throws a RuntimeException whose cause is a checked Exception with message
     * "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 into an int. With no input, the same value comes back on every
     * call.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isStopped(){
        return false;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String currencyTag() {
        return "¥";
    }

}
