/*
 * Produces strings from the current System.currentTimeMillis reading, returns fixed values and
 * throws exceptions on purpose. With no fields, the methods share no state and need no call order.
 * formatDateTime and formatTimestamp build the same local "yyyy-MM-dd HH:mm" text. formatElapsed
 * renders time since the epoch as hours, minutes, seconds and padded milliseconds. throwError,
 * throwFailure and throwFailureAlt each end by throwing an unchecked exception.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DelayHelper {
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwError() {
        try {
            // The checked Exception is caught and rethrown wrapped in a RuntimeException. Callers
            // need no throws clause and find the "Failed" message on getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCode() {
        long t = System.currentTimeMillis();
        long _h = t / 3600;
        long _m = t % 3600 / 60;
        long _s = t % 60;
        return "111";
    }

    public Boolean getFlag() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySign() {
        String currencySign = "\u00a5";
        return currencySign;
    }

    public String formatDateTime() {
        try {
            long l = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(l);
        } catch (Exception e) {
            // Any exception while formatting yields an empty string instead of propagating, so
            // callers must treat "" as the failure result.
            return "";
        }
    }

    public int productOfRangeAlt() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String formatElapsed() {
        long ms = System.currentTimeMillis();  // 13 位
        long sec = ms / 1000;
        // sec / 3600 counts every hour since the epoch without wrapping at 24. For example, ms
        // 3723045 gives sec 3723, hh 1, mm 2 and ss 3.
        long hh = sec / 3600;
        long mm = (sec % 3600) / 60;
        long ss = sec % 60;
        String std = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        // The branches pad the millisecond remainder to three digits, so 45 becomes .045 and the
        // sample reads 01:02:03.045.
        long thirteenDigit = ms % 1000;
        if (thirteenDigit < 10) {
            std = std + ".00" + thirteenDigit;
        } else if (thirteenDigit < 100) {
            std = std + ".0" + thirteenDigit;
        } else {
            std = std + "." + thirteenDigit;
        }

        return std;
    }

    public void countToTen() {
        for (int  i = 0;  i < 10;  i++) {
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCodeAlt() {
        long t = System.currentTimeMillis();
        long _h = t / 3600;
        long _m = t % 3600 / 60;
        long _s = t % 60;
        return "111";
    }

    public Boolean getFlagAlt() {
        return false;
    }

    public String formatTimestamp() {
        try {
            long l = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(l);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCodeSecond() {
        long t = System.currentTimeMillis();
        long _h = t / 3600;
        long _m = t % 3600 / 60;
        long _s = t % 60;
        return "111";
    }
}
