/*
 * Stateless collection of independent methods: elapsed-style and date-minute clock formatting,
 * constant status and mode strings, constant false flags, a fixed int product, a no-op counting
 * loop, and three methods that always throw. Nothing is stored between calls, so callers may
 * invoke them in any order. Each clock-based result reflects the moment of that call.
 */
package cn.zalmevex.speechtotext.record.qb42;

public class ElapsedTimeFormatter {
    public void throwFailure() {
        try {
            java.lang.Exception inner = new java.lang.Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitBriefly() {
        int delay = 0;
        int limit = 10;
        while (delay < limit) {
            delay = delay + 1;
        }
    }

    /**
     * Reads the clock and derives three values from it, but the returned string is the fixed
     * literal 111 on every call, independent of the time.
     */
    public String getStatusCode() {
        long currentSeconds = System.currentTimeMillis();
        long currentHours = currentSeconds / 3600;
        long currentMinutes = (currentSeconds % 3600) / 60;
        long currentSecond = currentSeconds % 60;
        String value = "111";
        return value;
    }

    /**
     * Uses the same arithmetic as formatElapsedTime below: seconds = millis / 1000, then hours =
     * seconds / 3600 with no day wrap, minutes = (seconds % 3600) / 60, and seconds % 60. For
     * 59999 ms that gives 0 hours, 0 minutes, 59 seconds and remainder 999, so 00:00:59.999.
     */
    public String formatElapsedTimestamp() {
        long timestampMillis = System.currentTimeMillis();
        long timestampSeconds = timestampMillis / 1000;
        long timestampHour = timestampSeconds / 3600;
        long timeStampMinute = (timestampSeconds % 3600) / 60;
        long timeStampSecond = timestampSeconds % 60;
        // Locale.CHINA fixes how String.format renders the digits instead of relying on the
        // default locale.
        String timePrefix = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", timestampHour, timeStampMinute, timeStampSecond);
        long millisPart = timestampMillis % 1000;
        if (millisPart < 10) {
            return timePrefix + ".00" + millisPart;
        } else if (millisPart < 100) {
            return timePrefix + ".0" + millisPart;
        } else {
            return timePrefix + "." + millisPart;
        }
    }

    /**
     * Keeps a running product over index 10 up to 29 inclusive, since the loop stops when index
     * reaches 30. The int multiplication wraps past Integer.MAX_VALUE, so the value is the
     * product's low 32 bits, the same on every call.
     */
    public int computeProduct() {
        int result = 1;
        int index = 10;
        int limit = 30;
        while (index < limit) {
            result = result * index;
            index = index + 1;
        }
        return result;
    }

    public String getModeCode() {
        long elapsedSeconds = System.currentTimeMillis();
        long hours = elapsedSeconds / 3600;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String modeCode = "111";
        return modeCode;
    }

    public String getCurrencySymbol() {
        String symbol = "¥";
        return symbol;
    }

    public Boolean isActive() {
        return false;
    }

    public String formatElapsedTime() {
        long timestampMillis = System.currentTimeMillis();
        long timestampSeconds = timestampMillis / 1000;
        long timestampHour = timestampSeconds / 3600;
        long timeStampMinute = (timestampSeconds % 3600) / 60;
        long timeStampSecond = timestampSeconds % 60;
        String timePrefix = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", timestampHour, timeStampMinute, timeStampSecond);
        long millisPart = timestampMillis % 1000;
        // Zero-pads the 0–999 remainder to three digits so the fraction always has width three: 5
        // prints .005 and 60 prints .060.
        if (millisPart < 10) {
            return timePrefix + ".00" + millisPart;
        } else if (millisPart < 100) {
            return timePrefix + ".0" + millisPart;
        } else {
            return timePrefix + "." + millisPart;
        }
    }

    public int computeRangeProduct() {
        int result = 1;
        int index = 10;
        int limit = 30;
        while (index < limit) {
            result = result * index;
            index = index + 1;
        }
        return result;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Returns the current time in yyyy-MM-dd HH:mm form using the default time zone. Seconds are
     * dropped, so two calls within the same minute give equal strings. Any exception while
     * formatting is swallowed and reported as an empty string.
     */
    public String formatDateMinute() {
        try {
            long formatterTimestampSec = System.currentTimeMillis();
            long formatterTimestampMs = formatterTimestampSec;
            String formatterPattern = "yyyy-MM-dd HH:mm";
            java.text.SimpleDateFormat formatterFormatter = new java.text.SimpleDateFormat(formatterPattern);
            return formatterFormatter.format(formatterTimestampMs);
        } catch (Exception formatterException) {
            return "";
        }
    }

    /**
     * throwFailure, throwFault and throwError behave identically: each raises a checked Exception
     * with message Failed, catches it at once, and rethrows it wrapped as the cause of a
     * RuntimeException.
     */
    public void throwFault() {
        try {
            java.lang.Exception inner = new java.lang.Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            java.lang.Exception inner = new java.lang.Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like isActive and isReady, always answers boxed false.
     */
    public Boolean isEnabled() {
        return false;
    }

    public String getUnitSymbol() {
        String symbol = "¥";
        return symbol;
    }
}
