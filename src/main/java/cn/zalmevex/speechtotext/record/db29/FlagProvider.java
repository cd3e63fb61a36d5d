/*
 * Produces clock strings from System.currentTimeMillis, plus fixed flags, currency text and a
 * range product. getClockText and getTimeText wrap hours at 24 to give the UTC hour of day,
 * whereas getUptimeText keeps the full hour count since the epoch. All three split the reading by
 * integer division into hours, minutes, seconds and a zero-padded millisecond suffix. failWrapped
 * and failWithError always throw, and no state is shared.
 */
package cn.zalmevex.speechtotext.record.db29;

import java.util.Locale;

public class FlagProvider {

    /**
     * Without the modulo 24, 90061001 ms gives 25 hours, so the output is "25:01:01.001" and the
     * hour field keeps growing with the epoch count.
     */
    public String getUptimeText() {
        long uptime = System.currentTimeMillis();
        long totalSeconds = uptime / 1000;
        long hours = totalSeconds / 3600;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long ms = uptime % 1000;
        // Zero-pads milliseconds to three digits: 3 becomes ".003" and 40 becomes ".040".
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100){
            return timeStr + ".0" + ms;
        }else {
            return timeStr + "." + ms;
        }
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * getCurrencyName, getCurrencyLabel and getCurrencySymbol all return the same one-character
     * currency sign.
     */
    public String getCurrencyName() {
        return "¥";
    }

    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Example: 86399999 ms gives 86399 s, hours 23, remainder 3599, 59 min and 59 s, so the result
     * is "23:59:59.999"; one millisecond later the modulo resets the hours to "00:00:00.000".
     */
    public String getClockText() {
        long uptime = System.currentTimeMillis();
        long totalSeconds = uptime / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long ms = uptime % 1000;
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100){
            return timeStr + ".0" + ms;
        }else {
            return timeStr + "." + ms;
        }
    }

    /**
     * Same behaviour as failWrapped: the method never completes normally.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Multiplies 10 through 29 as an int, which wraps modulo 2^32 once the running product passes
     * Integer.MAX_VALUE.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * Each is* method here returns a boxed false.
     */
    public Boolean isVisible() {
        return false;
    }

    /**
     * Same loop and result as computeProduct.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Ten empty iterations with no result.
     */
    public void warmUp() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Identical steps to getClockText, so both give the same text for the same millisecond.
     */
    public String getTimeText() {
        long uptime = System.currentTimeMillis();
        long totalSeconds = uptime / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long ms = uptime % 1000;
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100){
            return timeStr + ".0" + ms;
        }else {
            return timeStr + "." + ms;
        }
    }

    public Boolean isActive() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }
}
