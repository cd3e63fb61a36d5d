/*
 * Formats the current system time as text in two shapes: four methods build a UTC "HH:mm:ss.SSS"
 * clock string from epoch milliseconds, and three format "yyyy-MM-dd HH:mm" through
 * SimpleDateFormat in the default time zone. Nothing is stored between calls, so there is no
 * required order. Every method reads the clock on its own, so results from separate calls may
 * differ. The remaining methods compute a fixed int product, loop without effect, or return false.
 */
package cn.zalmevex.speechtotext.record.w22;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time stamp formatter.
 * 时间戳文本格式化
 */
public class TimeStampFormatter {

    /**
     * Multiplies 10 through 29 into an int; the bounds are fixed, so the result is a constant.
     */
    public  int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * The body is empty, so the loop changes nothing observable.
     */
    public  void spinLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public  String getClockText() {
        long milles = System.currentTimeMillis();
        // Hour, minute and second come from the epoch count with no zone offset, so they are UTC.
        // For example, 3599999 ms is 3599 s, giving hours 0, minutes 59 and seconds 59.
        long hours = ((milles / 1000) / 3600) % 24;
        long minutes = (milles / 1000 % 3600) / 60;
        long seconds = (milles / 1000 % 3600) % 60;
        // The locale is pinned so the output does not follow the device's default locale.
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // The remainder is milliseconds, 0 to 999, and the branches pad it to three digits: the
        // example above gives "00:59:59.999", and 3 ms gives ".003".
        long microseconds = milles % 1000;
        if (microseconds < 10) {
            result += ".00" + microseconds;
        } else if (microseconds < 100) {
            result += ".0" + microseconds;
        } else {
            result += "." + microseconds;
        }

        return result;
    }

    public  void spinLongAgain() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public  String getTimestampText() {
        long milles = System.currentTimeMillis();
        // Same UTC split as getClockText; % 24 discards whole days since the epoch.
        long hours = ((milles / 1000) / 3600) % 24;
        long minutes = (milles / 1000 % 3600) / 60;
        long seconds = (milles / 1000 % 3600) % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long microseconds = milles % 1000;
        if (microseconds < 10) {
            result += ".00" + microseconds;
        } else if (microseconds < 100) {
            result += ".0" + microseconds;
        } else {
            result += "." + microseconds;
        }

        return result;
    }

    public  int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public  void spinLongThird() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * A fresh SimpleDateFormat on each call keeps formatter state unshared; the Long argument is
     * taken as epoch milliseconds in the default time zone.
     */
    public  String getDateTimeText() {
        try {
            long milles = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(milles);
        } catch (Exception ex) {
            return "";
        }
    }

    public  String getMinuteDateText() {
        try {
            long milles = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(milles);
        } catch (Exception ex) {
            return "";
        }
    }

    public  void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public  String getNowText() {
        long milles = System.currentTimeMillis();
        long hours = ((milles / 1000) / 3600) % 24;
        long minutes = (milles / 1000 % 3600) / 60;
        long seconds = (milles / 1000 % 3600) % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long microseconds = milles % 1000;
        if (microseconds < 10) {
            result += ".00" + microseconds;
        } else if (microseconds < 100) {
            result += ".0" + microseconds;
        } else {
            result += "." + microseconds;
        }

        return result;
    }

    /**
     * Identical to getDateTimeText; both return "" on failure.
     */
    public  String getDateStamp() {
        try {
            long milles = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(milles);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Same fixed int product of 10 through 29 as computeProduct.
     */
    public  int computeRangeProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public  String getTimeOfDay() {
        long milles = System.currentTimeMillis();
        long hours = ((milles / 1000) / 3600) % 24;
        long minutes = (milles / 1000 % 3600) / 60;
        long seconds = (milles / 1000 % 3600) % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // Padding example: 50 ms becomes ".050", while 100 ms stays ".100".
        long microseconds = milles % 1000;
        if (microseconds < 10) {
            result += ".00" + microseconds;
        } else if (microseconds < 100) {
            result += ".0" + microseconds;
        } else {
            result += "." + microseconds;
        }

        return result;
    }

    public  Boolean isDisabled() {
        return false;
    }

    /**
     * Returns a boxed false on every call.
     */
    public  Boolean isReady() {
        return false;
    }
}
