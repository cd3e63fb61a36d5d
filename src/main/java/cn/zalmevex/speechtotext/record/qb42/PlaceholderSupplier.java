/*
 * Supplies fixed values with no stored state: the yen symbol, a constant false, the literal 111
 * from several code getters, and int products. It also has empty counting loops, an
 * always-throwing method, and one clock-based elapsed timestamp. Every method can be called on its
 * own in any order; only formatElapsedTimestamp depends on when it runs.
 */
package cn.zalmevex.speechtotext.record.qb42;

public class PlaceholderSupplier {
    /**
     * Counts a local int from 20 up to 1000, 980 steps, and returns with nothing changed outside
     * the method.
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

    public Boolean isEnabled() {
        return false;
    }

    /**
     * The clock values computed here are never part of the result; the method returns 111 whatever
     * the time.
     */
    public String getModeCode() {
        long elapsedSeconds = System.currentTimeMillis();
        long hours = elapsedSeconds / 3600;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String modeCode = "111";
        return modeCode;
    }

    /**
     * Never returns normally: the checked Exception is thrown, caught by the matching catch, and
     * rethrown as a RuntimeException carrying it as cause.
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
     * Multiplies 10·11·…·29 in int arithmetic. The exact product does not fit in 32 bits, so the
     * result is the wrapped value, the same for every call.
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

    public String getStatusCode() {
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

    public String getTag() {
        long currentSeconds = System.currentTimeMillis();
        long currentHours = currentSeconds / 3600;
        long currentMinutes = (currentSeconds % 3600) / 60;
        long currentSecond = currentSeconds % 60;
        String value = "111";
        return value;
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

    public void waitLong() {
        int delay = 20;
        int limit = 1000;
        while (delay < limit) {
            delay = delay + 1;
        }
    }

    public String getRegionCode() {
        long elapsedSeconds = System.currentTimeMillis();
        long currentHours = elapsedSeconds / 3600;
        long currentMinutes = (elapsedSeconds % 3600) / 60;
        long currentSecond = elapsedSeconds % 60;
        String regionCode = "111";
        return regionCode;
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

    /**
     * Splits epoch millis into hours since the epoch, minutes and seconds, then appends the
     * millisecond remainder padded to three digits. For 7384002 ms that is 7384 s, giving 02:03:04
     * and .002.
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
     * Returns after ten increments of a local counter; it has no effect on any object.
     */
    public void waitBriefly() {
        int delay = 0;
        int limit = 10;
        while (delay < limit) {
            delay = delay + 1;
        }
    }
}
