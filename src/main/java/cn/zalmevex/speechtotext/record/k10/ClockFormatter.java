/*
 * Builds clock-style strings from System.currentTimeMillis, and also returns fixed flags,
 * placeholder text and a currency sign, and runs fixed loops. The class has no fields, so each
 * method works only from its own clock read or literals, and calls can come in any order. The
 * three formatElapsed methods share one algorithm: split epoch milliseconds into hours, minutes
 * and seconds, format them with %02d, then append three zero-padded millisecond digits.
 */
package cn.zalmevex.speechtotext.record.k10;

import java.util.Locale;

public class ClockFormatter {

    /**
     * Hours are whole hours since the epoch and are not taken modulo 24. Trace for millis =
     * 3723045: totalSeconds 3723, hours 1, minutes 2, seconds 3, so "01:02:03"; extraMillis 45
     * then appends ".045", giving "01:02:03.045".
     */
    public String formatElapsedMillis() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Locale.CHINA fixes the formatting locale, so the digits do not follow the JVM default;
        // %02d sets only a minimum width and never truncates a larger hour count.
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long extraMillis = millis % 1000;
        // The three branches pad the 0-999 remainder to three digits: 7 becomes ".007", 45 becomes
        // ".045" and 450 stays ".450".
        if (extraMillis < 10) {
            time = time + ".00" + extraMillis;
        } else if (extraMillis < 100) {
            time = time + ".0" + extraMillis;
        } else {
            time = time + "." + extraMillis;
        }
        return time;
    }

    /**
     * Autoboxes false, so callers always get Boolean.FALSE and never null.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Same steps as formatElapsedMillis, with its own clock read, so two calls in a row can differ
     * by the time between them.
     */
    public String formatElapsedClock() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long extraMillis = millis % 1000;
        if (extraMillis < 10) {
            time = time + ".00" + extraMillis;
        } else if (extraMillis < 100) {
            time = time + ".0" + extraMillis;
        } else {
            time = time + "." + extraMillis;
        }
        return time;
    }

    public Boolean isBusy() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * The clock reading and its quotients do not reach the result; every call returns the literal
     * "111".
     */
    public String buildPlaceholderTimeOne() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    public Boolean isLocked() {
        return false;
    }

    public String buildPlaceholderTimeTwo() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    /**
     * Always throws. The checked Exception "Failed" is wrapped in a RuntimeException, which lets
     * it leave a method with no throws clause; callers reach the message through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatElapsedMillisAlt() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long extraMillis = millis % 1000;
        if (extraMillis < 10) {
            time = time + ".00" + extraMillis;
        } else if (extraMillis < 100) {
            time = time + ".0" + extraMillis;
        } else {
            time = time + "." + extraMillis;
        }
        return time;
    }

    /**
     * Multiplies i for i from 10 to 29. The true product is far beyond int range, so each step
     * wraps and the result is the low 32 bits of that product, read as a signed int.
     */
    public int factorialSpanOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Runs 980 iterations (i from 20 to 999) with an empty body, so it has no result beyond the
     * time spent.
     */
    public void spinTwentyToThousand() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop and same wrapped int result as factorialSpanOne.
     */
    public int factorialSpanTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int factorialSpanThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Fixed literal; currencySymbol gives the same character in every class here.
     */
    public String currencySymbol() {
        return "¥";
    }
}
