/*
 * Stateless utility whose methods each stand alone. Two of them read the system clock and render
 * it as text: one as hours:minutes:seconds.millis counted from the epoch, one as a local date and
 * minute. The rest return fixed symbols, a fixed false or a fixed int product, only count locally,
 * or always throw. No fields exist, so calls need no particular order and each clock read is fresh
 * per call.
 */
package cn.zalmevex.speechtotext.record.qb42;

public class ClockFormatter {
    /**
     * Only advances a local counter from 0 to 10 and returns; nothing outside the method changes.
     */
    public void waitBriefly() {
        int delay = 0;
        int limit = 10;
        while (delay < limit) {
            delay = delay + 1;
        }
    }

    public String getCurrencySymbol() {
        String symbol = "¥";
        return symbol;
    }

    /**
     * Splits the epoch millisecond clock into whole seconds and a 0–999 remainder. The hour is
     * total hours since the epoch, not wrapped at 24, so %02d only sets a minimum width. Example:
     * 3725045 ms gives 3725 s, so 01:02:05, and the remainder 45 becomes .045.
     */
    public String formatElapsedTimestamp() {
        long timestampMillis = System.currentTimeMillis();
        long timestampSeconds = timestampMillis / 1000;
        long timestampHour = timestampSeconds / 3600;
        long timeStampMinute = (timestampSeconds % 3600) / 60;
        long timeStampSecond = timestampSeconds % 60;
        String timePrefix = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", timestampHour, timeStampMinute, timeStampSecond);
        long millisPart = timestampMillis % 1000;
        // The branches pad the millisecond part to three digits: 7 becomes .007, 45 becomes .045,
        // and 123 stays .123.
        if (millisPart < 10) {
            return timePrefix + ".00" + millisPart;
        } else if (millisPart < 100) {
            return timePrefix + ".0" + millisPart;
        } else {
            return timePrefix + "." + millisPart;
        }
    }

    /**
     * Multiplies the ints 10 through 29 in order. The true product is far beyond int range, so
     * Java's wrapping multiplication leaves only its low 32 bits as the result.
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

    public void waitLong() {
        int delay = 20;
        int limit = 1000;
        while (delay < limit) {
            delay = delay + 1;
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter state is shared between callers.
     * The Long millisecond value is accepted by DateFormat.format(Object) as epoch millis and
     * printed in the default time zone and locale.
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

    public String getDisplayMark() {
        String symbol = "¥";
        return symbol;
    }

    public String getUnitSymbol() {
        String symbol = "¥";
        return symbol;
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message Failed; wrapping lets the method throw without a throws clause.
     */
    public void throwFailure() {
        try {
            java.lang.Exception inner = new java.lang.Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns boxed false on every call, never null.
     */
    public Boolean isReady() {
        return false;
    }

    public void throwError() {
        try {
            java.lang.Exception inner = new java.lang.Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseExtended() {
        int delay = 20;
        int limit = 1000;
        while (delay < limit) {
            delay = delay + 1;
        }
    }

    public String formatElapsedTime() {
        long timestampMillis = System.currentTimeMillis();
        long timestampSeconds = timestampMillis / 1000;
        long timestampHour = timestampSeconds / 3600;
        long timeStampMinute = (timestampSeconds % 3600) / 60;
        long timeStampSecond = timestampSeconds % 60;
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

    public int computeSeriesProduct() {
        int result = 1;
        int index = 10;
        int limit = 30;
        while (index < limit) {
            result = result * index;
            index = index + 1;
        }
        return result;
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

    public String getCodeSymbol() {
        String symbol = "¥";
        return symbol;
    }
}
