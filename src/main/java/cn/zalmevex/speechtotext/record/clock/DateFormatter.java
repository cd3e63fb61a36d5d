/*
 * Formats the current wall-clock time as text and gives fixed results for status and code queries.
 * No fields are kept, so every clock method takes its own System.currentTimeMillis reading and
 * calls can be made in any order. The four date methods share one formatting path that yields the
 * date down to the minute. The three failure methods end by throwing an unchecked exception on
 * every call.
 */
package cn.zalmevex.speechtotext.record.clock;

public class DateFormatter {
    public void warmUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The returned value is the fixed string "111" on every call, whatever the clock arithmetic
     * below yields.
     */
    public String getCode() {
        long t = java.lang.System.currentTimeMillis();
        long a = t / 3600L;
        long b = t % 3600L;
        long c = b / 60L;
        long d = b % 60L;
        return "111";
    }

    /**
     * SimpleDateFormat formats the millisecond clock. The pattern
     * is "yyyy-MM-dd HH:mm" in the default zone, and "" is returned on any exception.
     */
    public String formatDateTime() {
        try {
            long now = java.lang.System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception ignored) {
            return "";
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String formatDateString() {
        try {
            long now = java.lang.System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // format(Object) accepts a Number as epoch milliseconds, so the autoboxed long needs
            // no Date wrapper.
            return sdf.format(now);
        } catch (Exception ignored) {
            return "";
        }
    }

    public void throwFailure() {
        try {
            // Callers need no throws clause; the RuntimeException keeps this Exception as its
            // cause and takes "java.lang.Exception: Failed" as its message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateTimeLabel() {
        try {
            long now = java.lang.System.currentTimeMillis();
            // Each call builds a new formatter, so no SimpleDateFormat instance is shared; that
            // matters because the class keeps mutable state and is not thread-safe.
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception ignored) {
            return "";
        }
    }

    public String formatDateStamp() {
        try {
            long now = java.lang.System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception ignored) {
            return "";
        }
    }

    public String getStatusCode() {
        long t = java.lang.System.currentTimeMillis();
        long a = t / 3600L;
        long b = t % 3600L;
        long c = b / 60L;
        long d = b % 60L;
        return "111";
    }

    public int computeProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            // int arithmetic wraps on overflow without an exception, so p ends as the product of
            // 10 through 29 reduced to its low 32 bits.
            p *= i;
        }
        return p;
    }

    public int computeFactorial() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }
}
