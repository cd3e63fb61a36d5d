/*
 * Produces the current local date and minute as "yyyy-MM-dd HH:mm" through two methods with
 * identical bodies, next to fixed flags, symbols, codes and int products. Nothing is stored in
 * fields, so the methods share no state and may be called in any order.
 */
package cn.zalmevex.speechtotext.record.ob40;

import java.text.SimpleDateFormat;

public class TimeStampFormatter {
    public void throwWrapped() {
        try {
            // This always throws an unchecked RuntimeException whose cause is a checked Exception
            // with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String formatMinuteStamp() {
        try {
            long systemTime = System.currentTimeMillis();

            // The argument is the current millisecond count, so the date shown follows it in the
            // default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(systemTime);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStatusCode() {
        long timeMs = System.currentTimeMillis();

        long s = timeMs / 3600;
        long ms = timeMs % 3600;

        long minute = ms / 60;
        long second = ms % 60;


        return "111";
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isFlagged() {
        return false;
    }

    public String formatDateStamp() {
        try {
            long systemTime = System.currentTimeMillis();

            // This uses the same pattern and clock source as formatMinuteStamp, so both give equal
            // text within the same minute. A new formatter is built per call, so no instance is
            // shared.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(systemTime);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public String getDefaultCode() {
        long timeMs = System.currentTimeMillis();

        long s = timeMs / 3600;
        long ms = timeMs % 3600;

        long minute = ms / 60;
        long second = ms % 60;


        return "111";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getYenSymbol() {
        return "¥";
    }

    public int computeProduct() {
        // Multiplies 10 through 29 in int arithmetic, so the returned value holds only the low 32
        // bits of the product.
        int c = 1;
        for (int i = 10; i < 30; i++) {
            c *= i;
        }

        return c;
    }

    public String getYuanSymbol() {
        return "¥";
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int computeFactorial() {
        // This is the same loop as computeProduct, so both methods return the same int.
        int c = 1;
        for (int i = 10; i < 30; i++) {
            c *= i;
        }

        return c;
    }

    public void spinLong() {
        for (int i = 20; i < 1000; i++) {

        }
    }
}
