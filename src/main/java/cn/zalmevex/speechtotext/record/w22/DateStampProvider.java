/*
 * Formats the current time as "yyyy-MM-dd HH:mm" text in the default time zone; two methods do
 * exactly this and return an empty string on any exception. Every other method returns a constant,
 * loops with no effect, or always throws, and no state is kept between calls.
 */
package cn.zalmevex.speechtotext.record.w22;

import java.text.SimpleDateFormat;

/**
 * Date stamp provider.
 * 日期戳生成
 */
public class DateStampProvider {

    public  String getDateTimeText() {
        try {
            long milles = System.currentTimeMillis();
            // A fresh formatter on each call avoids sharing SimpleDateFormat state; the Long
            // argument is read as epoch milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(milles);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Always throws, wrapping a checked "Failed" Exception in a RuntimeException.
     */
    public  void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public  void spinLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public  Boolean isDisabled() {
        return false;
    }

    public  String getCurrencySymbol() {
        return "¥";
    }

    public  void spinLongAgain() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public  void spinLongThird() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public  Boolean isHidden() {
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

    public  void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public  void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public  void spinLongFourth() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public  String getYenSymbol() {
        return "¥";
    }

    public  String getYuanSymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int; the fixed bounds make every result identical.
     */
    public  int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns a boxed false on every call.
     */
    public  Boolean isReady() {
        return false;
    }
}
