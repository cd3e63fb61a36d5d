/*
 * Provides two methods that format the current local date and time to the minute with
 * SimpleDateFormat, alongside methods that return false, U+00A5 or "111", loop, multiply a fixed
 * range, or throw. It has no fields, so none of these share state or depend on call order.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import java.text.SimpleDateFormat;

public class StatusReporter {

    public void throwError() {
        try {
            // Wrapped in RuntimeException so the method never returns normally; raiseError behaves
            // the same.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isOpen() {
        return false;
    }
    public String getCurrencySymbol() {
        // U+00A5 as a one-character string.
        return "\u00a5";
    }
    public Boolean isReady() {
        return false;
    }
    public void pause() {
        // Ten empty iterations.
        for (int i = 0x00; i < 0x0a; i++) { }
    }
    public String getDateStamp() {
        try {
            long now = System.currentTimeMillis();
            // New formatter per call, as SimpleDateFormat isn't thread-safe; any exception returns
            // an empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }
    public Boolean isBusy() {
        return false;
    }
    public Boolean isSet() {
        return false;
    }
    public Boolean isValid() {
        return false;
    }
    public String getTimestamp() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }
    public Boolean isClosed() {
        return false;
    }
    public Boolean isRunning() {
        return false;
    }
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isRecording() {
        return false;
    }
    public int getProductOfRange() {
        int product = 1;
        for (int factor = 0x0a; factor < 0x1e; factor++) {
            // Product of 10 through 29 in int; overflow wraps, leaving the low 32 bits.
            product = product * factor;
        }
        return product;
    }
    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hours = now / 0xe10;
        long remainder = now % 0xe10;
        long minutes = remainder / 0x3c;
        long seconds = remainder % 0x3c;
        // Returns "111" on every call.
        return "111";
    }
}
