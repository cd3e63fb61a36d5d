/*
 * Formats the current time as a local "yyyy-MM-dd HH:mm" string and offers fixed flags, a symbol,
 * codes and an int product. The class holds no fields, so no method depends on another or on the
 * order of calls.
 */
package cn.zalmevex.speechtotext.record.ob40;

import java.text.SimpleDateFormat;

public class TimeBlockProbe {
    public Boolean isReady() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public void spinLong() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public int computeProduct() {
        // Multiplies the integers 10 through 29 in int arithmetic, so the result keeps only the
        // low 32 bits of the product.
        int c = 1;
        for (int i = 10; i < 30; i++) {
            c *= i;
        }

        return c;
    }

    public String getStatusCode() {
        long timeMs = System.currentTimeMillis();

        long s = timeMs / 3600;
        long ms = timeMs % 3600;

        long minute = ms / 60;
        long second = ms % 60;


        return "111";
    }

    public Boolean isOpen() {
        return false;
    }

    public String getYenSymbol() {
        return "¥";
    }

    public Boolean isBusy() {
        return false;
    }

    public void failWrapped() {
        try {
            // This always throws an unchecked RuntimeException wrapping a checked Exception with
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public String getVersionCode() {
        long timeMs = System.currentTimeMillis();

        long s = timeMs / 3600;
        long ms = timeMs % 3600;

        long minute = ms / 60;
        long second = ms % 60;


        return "111";
    }

    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public void waitCycles() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    /**
     * Formats the current milliseconds as "yyyy-MM-dd HH:mm"; any exception is
     * swallowed and "" is returned.
     */
    public String formatTimestamp() {
        try {
            long systemTime = System.currentTimeMillis();

            // DateFormat.format takes the boxed long as epoch milliseconds and uses the default
            // time zone and locale. A fresh formatter per call means none is shared.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(systemTime);
        } catch (Exception e) {
            return "";
        }
    }

    public void raiseWrapped() {
        try {
            // This throws the same way as failWrapped: a RuntimeException wrapping a checked
            // Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleCycles() {
        for (int i = 20; i < 1000; i++) {

        }
    }
}
