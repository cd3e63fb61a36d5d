/*
 * Holds independent helpers with no shared state: Boolean flags fixed at false, two methods that
 * always throw, empty counting loops, constant "111" builders, int products, and one clock
 * formatter.
 */
package cn.zalmevex.speechtotext.record.l11;

import java.text.SimpleDateFormat;

public class CounterHelper {

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isDone() {
        return false;
    }

    public void throwFailure() {
        try {
            // The checked Exception is wrapped in a RuntimeException, so callers always get an
            // unchecked throw.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes the product of 10 through 29 with wrapping int multiplication; productRange computes
     * the same value.
     */
    public int productSpan() { int result = 1; for (int i = 10; i < 30; i++) result *= i; return result; }

    public Boolean isPaused() {
        return false;
    }

    public String buildTag() {
        // Always yields "111"; the clock fields computed first do not affect it.
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        String result = "";
        result += "1";
        result += "1";
        result += "1";
        return result;
    }

    public Boolean isStopped() {
        return false;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock value is formatted as is. Exceptions return an empty string.
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A fresh SimpleDateFormat is built on each call, since instances are not thread-safe.
            // The long is boxed and read as epoch millis.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        }
        catch (Exception ex) {
            return "";
        }
    }

    public void spinShort() {
        // Ten empty passes; nothing observable changes.
        for (int x = 0; x < 10; x++) {
        }

    }

    public Boolean isFinished() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String buildCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        String result = "";
        result += "1";
        result += "1";
        result += "1";
        return result;
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }

    }

    public int productRange() { int result = 1; for (int i = 10; i < 30; i++) result *= i; return result; }

    public Boolean isRunning() {
        return false;
    }
}
