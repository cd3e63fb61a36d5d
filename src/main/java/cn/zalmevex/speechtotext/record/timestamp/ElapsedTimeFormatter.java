/*
 * Formats the current System.currentTimeMillis reading as text in three shapes. formatElapsed
 * gives hours:minutes:seconds.millis counted from the epoch, formatClock gives the same with hours
 * wrapped to a day, and formatTimestamp and formatDateTime give a local date and minute. The
 * remaining methods return fixed values or throw an unchecked exception. The class holds no
 * fields, so calls share no state and may run in any order.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedTimeFormatter {
    public String formatElapsed() {
        long ms = System.currentTimeMillis();  // 13 位
        long sec = ms / 1000;
        // Total seconds divided by 3600 is not wrapped, so the hour field can exceed two digits.
        // %02d only pads values below 10.
        long hh = sec / 3600;
        long mm = (sec % 3600) / 60;
        long ss = sec % 60;
        String std = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        // The remainder below 1000 is padded to three digits by the branches: 5 gives .005, 45
        // gives .045 and 450 gives .450.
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

    public void throwFailure() {
        try {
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

    /**
     * Same output format as formatElapsed, "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of
     * day).
     */
    public String formatClock() {
        long ms = System.currentTimeMillis();  // 13 位
        long sec = ms / 1000;
        // Taking % 24 after the hour division keeps hh in 0 to 23. For example, sec 90061 gives hh
        // 25 % 24 = 1, mm 1 and ss 1, so 01:01:01 before the millisecond suffix.
        long hh = (sec / 3600) % 24;
        long mm = (sec % 3600) / 60;
        long ss = sec % 60;
        String std = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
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

    public String formatTimestamp() {
        try {
            long l = System.currentTimeMillis();
            // A fresh SimpleDateFormat per call avoids sharing its mutable state. It formats the
            // boxed long as epoch milliseconds in the default time zone, and any exception turns
            // into an empty string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(l);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateTime() {
        try {
            long l = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(l);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean getFlag() {
        return false;
    }

    public String getCurrencySign() {
        String currencySign = "\u00a5";
        return currencySign;
    }

    public String getCurrencySignAlt() {
        String currencySign = "\u00a5";
        return currencySign;
    }

    public String getCurrencySignSecond() {
        String currencySign = "\u00a5";
        return currencySign;
    }

    public void countToTen() {
        for (int  i = 0;  i < 10;  i++) {
        }
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeAlt() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeSecond() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
