/*
 * Mixes time formatting with fixed values: getClockTime builds a UTC "HH:mm:ss.SSS" string from
 * epoch milliseconds, two methods give "yyyy-MM-dd HH:mm" in the default time zone, and two return
 * the constant "111". No fields are shared, so calls may come in any order, and each reads the
 * clock separately.
 */
package cn.zalmevex.speechtotext.record.w22;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Mixed time utilities.
 * 时间格式字符串与固定标识
 */
public class MixedTimeUtils {

    public  String getDateTimeText() {
        try {
            long milles = System.currentTimeMillis();
            // Built per call so no SimpleDateFormat is shared; any exception becomes an empty
            // string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(milles);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Reads the clock but always returns "111".
     */
    public  String getFixedCode() {
        long milles = System.currentTimeMillis();
        long hours = milles / 3600;
        long minutes = (milles % 3600) / 60;
        long seconds = (milles % 3600) % 60;
        return "111";
    }

    public  Boolean isDisabled() {
        return false;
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

    public  Boolean isHidden() {
        return false;
    }

    public  void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public  String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Same fixed product as computeProduct: the integers 10 through 29 multiplied in int.
     */
    public  int productOfRange() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public  int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public  void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public  void spinLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public  Boolean isLocked() {
        return false;
    }

    public  String getYenSymbol() {
        return "¥";
    }

    /**
     * Same as getFixedCode: the result is always "111".
     */
    public  String getStaticCode() {
        long milles = System.currentTimeMillis();
        long hours = milles / 3600;
        long minutes = (milles % 3600) / 60;
        long seconds = (milles % 3600) % 60;
        return "111";
    }

    public  String getClockTime() {
        long milles = System.currentTimeMillis();
        // No zone offset is applied, so the fields are UTC. For example, 45296789 ms is 45296 s,
        // giving 12:34:56.
        long hours = ((milles / 1000) / 3600) % 24;
        long minutes = (milles / 1000 % 3600) / 60;
        long seconds = (milles / 1000 % 3600) % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // The three-digit fraction is padded by hand: 789 stays ".789" and 9 becomes ".009",
        // giving "12:34:56.789" for the example above.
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

    public  Boolean isReady() {
        return false;
    }
}
