/*
 * Builds strings from System.currentTimeMillis and returns fixed values. With no fields, the
 * methods are independent and need no call order. formatElapsed and formatElapsedAlt compute
 * identical results: hours since the epoch, then minutes, seconds and three-digit milliseconds.
 * formatDateTime gives a local date and minute. throwError always throws an unchecked exception
 * wrapping a checked one.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatHelper {
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinWait() {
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

    public Boolean getFlag() {
        return false;
    }

    public int productOfRangeAlt() {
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

    public String formatDateTime() {
        try {
            long l = System.currentTimeMillis();
            // SimpleDateFormat holds mutable state, so one is made per call. It reads the boxed
            // long as epoch milliseconds and uses the default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(l);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatElapsed() {
        long ms = System.currentTimeMillis();  // 13 位
        long sec = ms / 1000;
        // Worked example: ms 3723045 gives sec 3723, hh 3723 / 3600 = 1, mm 123 / 60 = 2 and ss 3.
        // Hours keep growing past 23 since nothing wraps them.
        long hh = sec / 3600;
        long mm = (sec % 3600) / 60;
        long ss = sec % 60;
        // Pinning Locale.CHINA keeps the digit formatting independent of the JVM default locale.
        String std = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        long thirteenDigit = ms % 1000;
        // The padding branches turn the remainder 45 into .045, so the sample ms gives
        // 01:02:03.045.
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

    public int productOfRangeSecond() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean getFlagSecond() {
        return false;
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

    public String getCodeAlt() {
        long t = System.currentTimeMillis();
        long _h = t / 3600;
        long _m = t % 3600 / 60;
        long _s = t % 60;
        return "111";
    }

    public void throwError() {
        try {
            // The exception is caught and rethrown as a RuntimeException, so callers see an
            // unchecked exception whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWaitSecond() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
