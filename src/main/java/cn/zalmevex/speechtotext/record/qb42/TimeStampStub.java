/*
 * Stateless set of independent methods: constant false flags, the yen symbol, the literal 111 from
 * code getters, a fixed int product, counting loops, and four methods that always throw. One
 * formatter turns the current epoch millis into hours:minutes:seconds.millis. No state is shared
 * between methods, so call order does not matter, and only the formatter's output varies between
 * calls.
 */
package cn.zalmevex.speechtotext.record.qb42;

public class TimeStampStub {
    public Boolean isEnabled() {
        return false;
    }

    /**
     * throwFailure, throwError, throwFault and throwSignal each raise a checked Exception with
     * message Failed and rethrow it wrapped in a RuntimeException, so every call ends abnormally.
     */
    public void throwFailure() {
        try {
            java.lang.Exception inner = new java.lang.Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public String getCurrencySymbol() {
        String symbol = "¥";
        return symbol;
    }

    /**
     * Returns 111 on every call; the hours, minutes and seconds derived from the clock are not
     * used in the result.
     */
    public String getStatusCode() {
        long elapsedSeconds = System.currentTimeMillis();
        long hours = elapsedSeconds / 3600;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String modeCode = "111";
        return modeCode;
    }

    public String getUnitSymbol() {
        String symbol = "¥";
        return symbol;
    }

    public String getModeCode() {
        long elapsedSeconds = System.currentTimeMillis();
        long hours = elapsedSeconds / 3600;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String modeCode = "111";
        return modeCode;
    }

    public void waitBriefly() {
        int delay = 0;
        int limit = 10;
        while (delay < limit) {
            delay = delay + 1;
        }
    }

    /**
     * Computes the product of 10 through 29 in int. The exact value exceeds 32 bits, so Java's
     * wrapping multiplication determines the returned constant.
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

    public String getRegionCode() {
        long elapsedSeconds = System.currentTimeMillis();
        long currentHours = elapsedSeconds / 3600;
        long currentMinutes = (elapsedSeconds % 3600) / 60;
        long currentSecond = elapsedSeconds % 60;
        String regionCode = "111";
        return regionCode;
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
     * Counts locally from 20 to 1000 and returns with no outside effect.
     */
    public void pauseExtended() {
        int delay = 20;
        int limit = 1000;
        while (delay < limit) {
            delay = delay + 1;
        }
    }

    public void throwFault() {
        try {
            java.lang.Exception inner = new java.lang.Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSignal() {
        try {
            java.lang.Exception inner = new java.lang.Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Whole seconds come from millis / 1000 and the fraction from millis % 1000; hours are not
     * wrapped at 24. For 45678 ms, 45 s gives 00:00:45 and the fraction 678 gives .678.
     */
    public String formatElapsedTimestamp() {
        long timestampMillis = System.currentTimeMillis();
        long timestampSeconds = timestampMillis / 1000;
        long timestampHour = timestampSeconds / 3600;
        long timeStampMinute = (timestampSeconds % 3600) / 60;
        long timeStampSecond = timestampSeconds % 60;
        String timePrefix = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", timestampHour, timeStampMinute, timeStampSecond);
        long millisPart = timestampMillis % 1000;
        // Pads the fraction to three digits: a value under 10 gets two zeros, and a value under
        // 100 gets one zero.
        if (millisPart < 10) {
            return timePrefix + ".00" + millisPart;
        } else if (millisPart < 100) {
            return timePrefix + ".0" + millisPart;
        } else {
            return timePrefix + "." + millisPart;
        }
    }
}
