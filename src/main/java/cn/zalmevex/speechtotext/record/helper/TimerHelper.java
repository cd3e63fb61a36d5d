/*
 * Collects fixed-result helpers and two minute-resolution timestamps of the current time. The
 * timestamps format System.currentTimeMillis as yyyy-MM-dd HH:mm in the JVM default zone and
 * return an empty string if formatting throws. The rest return constants, run loops with empty
 * bodies, or throw. There is no instance state, so the methods are independent.
 */
package cn.zalmevex.speechtotext.record.helper;

public class TimerHelper {
    public Boolean isOnline() {
        return false;
    }

    public void throwFailure() {
        try {
            // Always rethrows as an unchecked RuntimeException, so callers need no throws clause
            // and always see the cause message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isOpen() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void busyWaitRepeat() {
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public String currencyLabel() {
        return "¥";
    }

    public int productOfRange() {
        int total = 1;
        // Multiplies the 20 integers 10 through 29. Int overflow wraps, so the value returned is
        // the low 32 bits of that product as a signed int, the same on every call.
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public Boolean isVisible() {
        return false;
    }

    public int multiplyRange() {
        int total = 1;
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

    public String constantCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        // Every call returns the same fixed string, whatever the clock reads.
        return "111";
    }

    public String currentDateStamp() {
        try {
            long current = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }
}
