/*
 * Turns the current System.currentTimeMillis reading into strings and returns fixed constants. The
 * class has no fields, so its methods share no state and can be called in any order.
 * formatDateTime renders the instant as a local date and minute. formatElapsed and
 * formatElapsedAlt render total hours, minutes, seconds and milliseconds since the epoch, and
 * formatClock wraps the hours into a day. No method takes arguments, so the time-based results
 * depend on when the call runs.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockUtils {
    public Boolean getFlag() {
        return false;
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinWaitAlt() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCode() {
        long t = System.currentTimeMillis();
        long _h = t / 3600;
        long _m = t % 3600 / 60;
        long _s = t % 60;
        return "111";
    }

    public String formatDateTime() {
        try {
            long l = System.currentTimeMillis();
            // A new formatter is made per call because SimpleDateFormat keeps mutable state and is
            // not synchronized. It applies the JVM default time zone and locale, and
            // format(Object) treats the boxed long as epoch milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(l);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatElapsed() {
        long ms = System.currentTimeMillis();  // 13 位
        long sec = ms / 1000;
        // Hours are not reduced modulo 24, so for a present-day clock reading the hour field runs
        // to many digits. %02d pads short values but never truncates.
        long hh = sec / 3600;
        long mm = (sec % 3600) / 60;
        long ss = sec % 60;
        String std = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        // The millisecond part is left-padded to three digits: 7 gives .007, 45 gives .045 and 123
        // gives .123. So ms 3723045 yields 01:02:03.045.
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

    public String formatClock() {
        long ms = System.currentTimeMillis();  // 13 位
        long sec = ms / 1000;
        // Unlike formatElapsed, hours wrap at 24. Because no time zone is applied this is the UTC
        // hour of day: sec 90000 gives hh 25 % 24 = 1.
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

    public Boolean getFlagAlt() {
        return false;
    }

    public void countToTen() {
        for (int  i = 0;  i < 10;  i++) {
        }
    }

    public Boolean getFlagSecond() {
        return false;
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String formatElapsedAlt() {
        long ms = System.currentTimeMillis();  // 13 位
        long sec = ms / 1000;
        long hh = sec / 3600;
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

    public void spinWaitSecond() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinWaitThird() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinWaitFourth() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
