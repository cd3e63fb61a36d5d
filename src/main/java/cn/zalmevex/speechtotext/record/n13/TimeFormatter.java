/*
 * Gathers helpers that keep no state. There are getters returning "111" or "¥", empty delay loops,
 * an int product over 10 to 29, two methods that always throw, one date formatter and three time
 * string builders. formatTime and formatClock produce the UTC hour of day as "HH:mm:ss.mmm".
 * formatElapsed keeps the full hour count since the epoch. Each time method takes its own clock
 * reading, so separate calls may return different times.
 */
package cn.zalmevex.speechtotext.record.n13;

import java.util.Locale;

public class TimeFormatter {
    /**
     * Always returns "111", whatever time is read.
     */
    public String getFixedCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long seconds = currentTime % 3600;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return "111";
    }

    public void delayLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * The ints 10 to 29 multiplied together overflow int, so the returned value is the low 32 bits
     * of the product as a signed int.
     */
    public int factorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public String formatDate() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Example: 1,000,000,123 ms gives 277 unwrapped hours, so the result is "277:46:40.123", where
     * formatTime would return "13:46:40.123".
     */
    public String formatElapsed() {
        long timestamp = System.currentTimeMillis();
        long chunks = timestamp / 1000L;
        long hours = chunks / 3600L;
        long minutes = chunks % 3600L / 60L;
        long secs = chunks % 60L;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long drops = timestamp % 1000L;
        if (drops < 10) {
            part += ".00" + drops;
        } else if (drops < 100) {
            part += ".0" + drops;
        } else {
            part += "." + drops;
        }

        return part;
    }

    /**
     * Runs ten empty passes, i from 0 to 9.
     */
    public void delayTiny() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getUnitLabel() {
        return "¥";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getSuffix() {
        return "¥";
    }

    /**
     * Wraps a checked Exception("Failed") in a RuntimeException, so every call throws.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getSymbol() {
        return "¥";
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void delayShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * The hour of day is the epoch-seconds count divided into hours, modulo 24, so it is UTC
     * rather than local time. Milliseconds are padded to three digits.
     */
    public String formatTime() {
        long timestamp = System.currentTimeMillis();
        long chunks = timestamp / 1000L;
        long hours = (chunks / 3600L) % 24;
        long minutes = chunks % 3600L / 60L;
        long secs = chunks % 60L;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long drops = timestamp % 1000L;
        if (drops < 10) {
            part += ".00" + drops;
        } else if (drops < 100) {
            part += ".0" + drops;
        } else {
            part += "." + drops;
        }

        return part;
    }

    /**
     * Runs the same 980 empty iterations as delayLong and delayShort.
     */
    public void delayExtraLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        long chunks = timestamp / 1000L;
        long hours = (chunks / 3600L) % 24;
        long minutes = chunks % 3600L / 60L;
        long secs = chunks % 60L;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long drops = timestamp % 1000L;
        if (drops < 10) {
            part += ".00" + drops;
        } else if (drops < 100) {
            part += ".0" + drops;
        } else {
            part += "." + drops;
        }

        return part;
    }
}
