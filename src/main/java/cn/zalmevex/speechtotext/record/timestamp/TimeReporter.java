/*
 * Returns text derived from the current System.currentTimeMillis reading alongside fixed
 * constants. It holds no fields, so no method depends on another or on call order. formatElapsed
 * turns the epoch milliseconds into hours, minutes, seconds and padded milliseconds.
 * formatDateTime and formatTimestamp render the same instant as a local "yyyy-MM-dd HH:mm" string
 * and fall back to an empty string on failure.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeReporter {
    public String formatElapsed() {
        long ms = System.currentTimeMillis();  // 13 位
        long sec = ms / 1000;
        // Hours since the epoch are never reduced modulo 24, and minutes and seconds come from the
        // remainders. For example, sec 7384 gives 02:03:04.
        long hh = sec / 3600;
        long mm = (sec % 3600) / 60;
        long ss = sec % 60;
        String std = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        // The remainder, 0 to 999, is padded by the branches to three digits; with ms 7384006 the
        // suffix is .006.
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

    public String getCurrencySign() {
        String currencySign = "\u00a5";
        return currencySign;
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

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getCurrencySignAlt() {
        String currencySign = "\u00a5";
        return currencySign;
    }

    public String formatDateTime() {
        try {
            // A new SimpleDateFormat per call keeps its mutable state unshared. The boxed long is
            // read as epoch milliseconds in the default time zone.
            long l = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(l);
        } catch (Exception e) {
            return "";
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int productOfRangeAlt() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void countToTen() {
        for (int  i = 0;  i < 10;  i++) {
        }
    }

    public int productOfRangeSecond() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRangeThird() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String formatTimestamp() {
        try {
            long l = System.currentTimeMillis();
            // This uses the same pattern and fallback as formatDateTime, so both return equal
            // strings within the same minute.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(l);
        } catch (Exception e) {
            return "";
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

    public int productOfRangeFourth() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
