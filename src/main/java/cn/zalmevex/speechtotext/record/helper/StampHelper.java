/*
 * Gathers constant-result helpers with one clock-based minute stamp. Nothing here takes parameters
 * or keeps fields, so results depend at most on the system clock, and calls can be made in any
 * order.
 */
package cn.zalmevex.speechtotext.record.helper;

public class StampHelper {
    public String timeSlotCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        // Every call yields the same three-character string, whatever the clock reads.
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public String timeSlotLabel() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Boolean isValid() {
        return false;
    }

    public void busyWaitLong() {
        // The body is empty, so the loop only counts i from 20 to 999 (980 passes) and then
        // returns.
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public Boolean isSupported() {
        return false;
    }

    public String currencySymbol() {
        return "¥";
    }

    public String currentMinuteStamp() {
        try {
            long current = System.currentTimeMillis();
            // Formats the epoch milliseconds as yyyy-MM-dd HH:mm in the default time zone. Any
            // formatting exception yields an empty string instead of propagating.
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public int productOfRange() {
        int total = 1;
        // Multiplies the 20 integers 10 through 29. Int overflow wraps, so the returned value is
        // that product's low 32 bits as a signed int, identical on every call.
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int multiplyRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWaitRepeat() {
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public int multiplyRangeAlt() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int multiplyRangeTail() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }
}
