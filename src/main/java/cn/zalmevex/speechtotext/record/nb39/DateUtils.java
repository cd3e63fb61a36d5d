/*
 * Formats the current local time as a "yyyy-MM-dd HH:mm" string through two methods with identical
 * bodies. The class also has helpers that always throw an unchecked exception or return fixed
 * values. It has no fields, so nothing is shared between calls.
 */
package cn.zalmevex.speechtotext.record.nb39;

import java.text.SimpleDateFormat;

public class DateUtils {
    /**
     * Creates a SimpleDateFormat on each call, which keeps calls from different threads from
     * sharing one formatter. Any exception during formatting yields an empty string instead of
     * propagating.
     */
    public String currentDateStamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(new java.util.Date(now));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Has the same body as currentDateStamp, so callers get the same minute-precision text from
     * either method.
     */
    public String currentDateLabel() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(new java.util.Date(now));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException. The method
     * therefore needs no throws clause, yet every call ends with an exception whose cause carries
     * that message.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a boxed constant false, so callers that unbox it get false rather than a null.
     */
    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long H = time / 3600;
        long M = time % 3600 /60;
        long S = time % 3600 % 60;
        String NowTime = "111";
        return NowTime;
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStatusCodeAlt() {
        long time = System.currentTimeMillis();
        long H = time / 3600;
        long M = time % 3600 /60;
        long S = time % 3600 % 60;
        String NowTime = "111";
        return NowTime;
    }

    public void waitLoop() {
        for (int i=20; i<1000; i++) {
        }
    }

    public String yenSymbol() {
        return "¥";
    }

    public int productRangeAlt() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result = result * k;
        }
        return result;
    }

    public int productRange() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result = result * k;
        }
        return result;
    }

    public void pauseLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    public int productRangeExtra() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result = result * k;
        }
        return result;
    }

    public String yenLabel() {
        return "¥";
    }

    public String yenMark() {
        return "¥";
    }
}
