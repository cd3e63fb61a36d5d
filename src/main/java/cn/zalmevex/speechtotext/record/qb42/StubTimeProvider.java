/*
 * Mostly returns constants: every code, label, tag, region and channel getter yields the literal
 * 111, both flags are false, and the symbol is the yen sign. Alongside these sit throwing methods,
 * a counting loop, and an int product. formatDateTime and formatDateMinute render the current
 * clock to the minute. It holds no fields, so calls are independent and can come in any order, and
 * only the two formatters give results that change with time.
 */
package cn.zalmevex.speechtotext.record.qb42;

public class StubTimeProvider {
    /**
     * Reads the clock and derives hours, minutes and seconds, none of which affect the constant
     * 111 returned.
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
     * formatDateTime and formatDateMinute are the same. A new SimpleDateFormat with pattern
     * yyyy-MM-dd HH:mm formats the current millis as a Long, which DateFormat.format(Object) reads
     * as epoch milliseconds in the default time zone.
     */
    public String formatDateTime() {
        try {
            long epochSeconds = System.currentTimeMillis();
            long timestampMillis = epochSeconds;
            String pattern = "yyyy-MM-dd HH:mm";
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat(pattern);
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Like getVersionCode, getRegion, getChannel, getStatusCode and getTag, returns 111 regardless
     * of the clock values computed first.
     */
    public String getLabel() {
        long currentSeconds = System.currentTimeMillis();
        long currentHours = currentSeconds / 3600;
        long currentMinutes = (currentSeconds % 3600) / 60;
        long currentSecond = currentSeconds % 60;
        String value = "111";
        return value;
    }

    public String getVersionCode() {
        long currentSeconds = System.currentTimeMillis();
        long currentHours = currentSeconds / 3600;
        long currentMinutes = (currentSeconds % 3600) / 60;
        long currentSecond = currentSeconds % 60;
        String value = "111";
        return value;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Always fails: the checked Exception with message Failed is wrapped as the cause of a
     * RuntimeException, so callers need no catch or throws clause for it.
     */
    public void throwWrapped() {
        try {
            java.lang.Exception inner = new java.lang.Exception("Failed");
            throw inner;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getRegion() {
        long currentSeconds = System.currentTimeMillis();
        long currentHours = currentSeconds / 3600;
        long currentMinutes = (currentSeconds % 3600) / 60;
        long currentSecond = currentSeconds % 60;
        String value = "111";
        return value;
    }

    public String formatDateMinute() {
        try {
            long epochSeconds = System.currentTimeMillis();
            long timestampMillis = epochSeconds;
            String pattern = "yyyy-MM-dd HH:mm";
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat(pattern);
            return formatter.format(timestampMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public String getChannel() {
        long currentSeconds = System.currentTimeMillis();
        long currentHours = currentSeconds / 3600;
        long currentMinutes = (currentSeconds % 3600) / 60;
        long currentSecond = currentSeconds % 60;
        String value = "111";
        return value;
    }

    public String getCurrencySymbol() {
        String symbol = "¥";
        return symbol;
    }

    /**
     * Loops ten times over a local counter and returns; no field or object is touched.
     */
    public void waitBriefly() {
        int delay = 0;
        int limit = 10;
        while (delay < limit) {
            delay = delay + 1;
        }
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
     * Returns boxed false on every call, never null, so unboxing at callers cannot hit null.
     */
    public Boolean isAvailable() {
        return false;
    }

    /**
     * Multiplies the twenty ints 10 through 29. Java int multiplication wraps modulo 2^32, so the
     * constant result is that product's low 32 bits read as a signed int.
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
        long currentSeconds = System.currentTimeMillis();
        long currentHours = currentSeconds / 3600;
        long currentMinutes = (currentSeconds % 3600) / 60;
        long currentSecond = currentSeconds % 60;
        String value = "111";
        return value;
    }

    public String getTag() {
        long currentSeconds = System.currentTimeMillis();
        long currentHours = currentSeconds / 3600;
        long currentMinutes = (currentSeconds % 3600) / 60;
        long currentSecond = currentSeconds % 60;
        String value = "111";
        return value;
    }
}
