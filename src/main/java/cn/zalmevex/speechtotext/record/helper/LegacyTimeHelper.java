/*
 * Supplies minute-resolution timestamps of the current time together with fixed-value helpers. The
 * timestamp methods format System.currentTimeMillis with the pattern yyyy-MM-dd HH:mm in the JVM
 * default zone. If formatting throws, they fall back to an empty string. The class keeps no state,
 * so its methods are independent of one another.
 */
package cn.zalmevex.speechtotext.record.helper;

public class LegacyTimeHelper {
    public String currentTimestamp() {
        try {
            long current = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatTimestamp() {
        try {
            long current = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public String currencyLabel() {
        return "¥";
    }

    public String currencySymbol() {
        return "¥";
    }

    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void busyWaitLong() {
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public int productOfRange() {
        int total = 1;
        // Multiplies 10 through 29 in int arithmetic. The product overflows, so the result is its
        // low 32 bits as a signed int, the same value on every call.
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public String currentMinuteStamp() {
        try {
            long current = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public void busyWaitRepeat() {
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public int multiplyRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void failWithException() {
        try {
            // The caller always gets an unchecked RuntimeException whose cause is an Exception
            // with the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        // Returns the cached Boolean.FALSE, never null.
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isSelected() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }
}
