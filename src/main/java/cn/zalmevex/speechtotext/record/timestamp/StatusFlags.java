/*
 * Groups no-argument helpers that return constant values, format the current
 * System.currentTimeMillis reading, or throw. getFlag and its numbered variants return Boolean
 * false. formatDateTime and formatTimestamp produce the same local "yyyy-MM-dd HH:mm" string, and
 * formatElapsed writes the time since the epoch as hours, minutes, seconds and milliseconds. No
 * fields exist, so no call depends on an earlier one.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class StatusFlags {
    public Boolean getFlag() {
        return false;
    }

    public Boolean getFlagAlt() {
        return false;
    }

    public String formatDateTime() {
        try {
            long l = System.currentTimeMillis();
            // A formatter is built per call since SimpleDateFormat is not synchronized. The long
            // is boxed and read as epoch milliseconds in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(l);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean getFlagSecond() {
        return false;
    }

    public String getCode() {
        long t = System.currentTimeMillis();
        long _h = t / 3600;
        long _m = t % 3600 / 60;
        long _s = t % 60;
        return "111";
    }

    public void throwError() {
        try {
            // Wrapping the checked Exception in a RuntimeException makes this method throw on
            // every call without declaring throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinWaitAlt() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void countToTen() {
        for (int  i = 0;  i < 10;  i++) {
        }
    }

    public String getCurrencySign() {
        String currencySign = "\u00a5";
        return currencySign;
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

    public String formatElapsed() {
        long ms = System.currentTimeMillis();  // 13 位
        long sec = ms / 1000;
        // Hours are counted from the epoch and not wrapped at 24.
        long hh = sec / 3600;
        long mm = (sec % 3600) / 60;
        long ss = sec % 60;
        String std = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        // The millisecond remainder is padded to three digits: 9 gives .009 and 99 gives .099.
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

    public Boolean getFlagThird() {
        return false;
    }

    public Boolean getFlagFourth() {
        return false;
    }

    public void spinWaitSecond() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
