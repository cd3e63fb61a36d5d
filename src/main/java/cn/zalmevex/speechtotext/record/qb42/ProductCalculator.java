/*
 * Mostly returns fixed results: five int products over the same range 10 through 29, the yen
 * symbol, the literal 111, and three methods that always throw. These sit next to two clock
 * formatters and empty counting loops. The class keeps no fields, so none of its methods depends
 * on another or on call order, and every product method returns the same wrapped value.
 */
package cn.zalmevex.speechtotext.record.qb42;

public class ProductCalculator {
    public String getCurrencySymbol() {
        String symbol = "¥";
        return symbol;
    }

    /**
     * Divides epoch millis by 1000 for whole seconds and keeps millis % 1000 for the fraction;
     * hours are total since the epoch, not modulo 24. Example: 86400500 ms is 86400 s, so 24:00:00
     * and .500.
     */
    public String formatElapsedTimestamp() {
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

    /**
     * pauseExtended and waitLong both count from 20 to 1000 locally and return with no other
     * effect.
     */
    public void pauseExtended() {
        int delay = 20;
        int limit = 1000;
        while (delay < limit) {
            delay = delay + 1;
        }
    }

    public String getUnitSymbol() {
        String symbol = "¥";
        return symbol;
    }

    public void throwFailure() {
        try {
            java.lang.Exception inner = new java.lang.Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * computeSeriesProduct, computeRangeProduct, computeProduct, computeFullProduct and
     * computeTailProduct share this exact loop over twenty factors. All of them return the same
     * int: the product of 10 through 29 reduced by Java's 32-bit wraparound.
     */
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

    /**
     * Returns the literal 111 on each call; the hour, minute and second values derived from the
     * clock do not reach the result.
     */
    public String getRegionCode() {
        long elapsedSeconds = System.currentTimeMillis();
        long currentHours = elapsedSeconds / 3600;
        long currentMinutes = (elapsedSeconds % 3600) / 60;
        long currentSecond = elapsedSeconds % 60;
        String regionCode = "111";
        return regionCode;
    }

    /**
     * A fresh SimpleDateFormat per call avoids sharing that non-thread-safe class. The Long is
     * treated as epoch millis and rendered to the minute in the default time zone, with an empty
     * string on any exception.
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

    public void waitLong() {
        int delay = 20;
        int limit = 1000;
        while (delay < limit) {
            delay = delay + 1;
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

    /**
     * Always throws: the inner checked Exception is caught immediately and rethrown inside an
     * unchecked RuntimeException. Callers find the original Exception with message Failed as the
     * cause, and the wrapper's own message is that cause's toString().
     */
    public void throwError() {
        try {
            java.lang.Exception inner = new java.lang.Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Increments a local counter ten times and returns; no state outside the method changes.
     */
    public void waitBriefly() {
        int delay = 0;
        int limit = 10;
        while (delay < limit) {
            delay = delay + 1;
        }
    }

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

    public void throwFault() {
        try {
            java.lang.Exception inner = new java.lang.Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeFullProduct() {
        int result = 1;
        int index = 10;
        int limit = 30;
        while (index < limit) {
            result = result * index;
            index = index + 1;
        }
        return result;
    }

    public int computeTailProduct() {
        int result = 1;
        int index = 10;
        int limit = 30;
        while (index < limit) {
            result = result * index;
            index = index + 1;
        }
        return result;
    }
}
