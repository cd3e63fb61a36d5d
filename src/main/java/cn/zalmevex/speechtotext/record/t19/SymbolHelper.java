/*
 * Returns fixed values with no fields: the yen sign U+00A5 from several methods, false from the
 * boolean methods and "111" from getStatusCode. Two methods format the current time as yyyy-MM-dd
 * HH:mm through SimpleDateFormat in the default time zone. One method always throws. No method
 * depends on another or on call order.
 */
package cn.zalmevex.speechtotext.record.t19;

import java.text.SimpleDateFormat;

public class SymbolHelper {

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public Boolean isEnabled() {
        return false;
    }

    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isActive() {
        return false;
    }

    public void spinWaitShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinWaitBrief() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Java int multiplication wraps, and after c = 17 the product is 980,179,200, so multiplying
     * by 18 goes past the int range and keeps only the low 32 bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int c = 10; c < 30; c++) {
            product *= c;
        }
        return product;
    }

    public void spinWaitIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getYuanSymbol() {
        return "\u00a5";
    }

    public Boolean isPaused() {
        return false;
    }

    public String getYenSymbol() {
        return "\u00a5";
    }

    public String getRmbSymbol() {
        return "\u00a5";
    }

    public String getStatusCode() {
        long l = System.currentTimeMillis();
        long hour = l / 3600;
        long minutes = l % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = "111";
        return h;
    }

    /**
     * Every call throws a RuntimeException whose cause is the checked "Failed" Exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatTimestamp() {
        try {
            long l = System.currentTimeMillis();
            final String r = "yyyy-MM-dd HH:mm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(r);
            // A new formatter per call reads the Long as epoch milliseconds. Any exception returns
            // an empty string.
            return simpleDateFormat.format(l);
        }catch (Exception e) {
            return "";
        }
    }

    public String formatDateTime() {
        try {
            long l = System.currentTimeMillis();
            final String r = "yyyy-MM-dd HH:mm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(r);
            return simpleDateFormat.format(l);
        }catch (Exception e) {
            return "";
        }
    }
}
