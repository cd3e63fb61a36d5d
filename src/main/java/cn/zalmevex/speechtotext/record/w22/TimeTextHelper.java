/*
 * Outputs the current time as text: three methods build a UTC "HH:mm:ss.SSS" string from epoch
 * milliseconds, and one gives "yyyy-MM-dd HH:mm" in the default time zone via SimpleDateFormat. No
 * fields exist, so the methods are independent and each reads the clock itself. Others return
 * constants such as "111" and "¥", loop with no effect, or always throw.
 */
package cn.zalmevex.speechtotext.record.w22;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time text helper.
 * 本地化日期/时间格式输出
 */
public class TimeTextHelper {

    public  void spinLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public  String getDateTimeText() {
        try {
            long milles = System.currentTimeMillis();
            // A per-call formatter avoids shared SimpleDateFormat state; exceptions become an
            // empty string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(milles);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed".
     */
    public  void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public  Boolean isDisabled() {
        return false;
    }

    public  String getTimestampText() {
        long milles = System.currentTimeMillis();
        // The epoch count is UTC-based and no offset is applied. For example, 86400500 ms is 86400
        // s, and % 24 turns hour 24 into 0, so the text is "00:00:00.500".
        long hours = ((milles / 1000) / 3600) % 24;
        long minutes = (milles / 1000 % 3600) / 60;
        long seconds = (milles / 1000 % 3600) % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // Padding keeps three digits: 8 becomes ".008" and 64 becomes ".064".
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

    public  String getTimeOfDay() {
        long milles = System.currentTimeMillis();
        // Same UTC split and padding as getTimestampText.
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

    public  void spinLongAgain() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Int product of 10 through 29; the fixed bounds make it constant.
     */
    public  int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Always returns "111", regardless of the clock.
     */
    public  String getFixedCode() {
        long milles = System.currentTimeMillis();
        long hours = milles / 3600;
        long minutes = (milles % 3600) / 60;
        long seconds = (milles % 3600) % 60;
        return "111";
    }

    public  void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same UTC "HH:mm:ss.SSS" computation as getTimestampText.
     */
    public  String getClockText() {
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

    public  Boolean isReady() {
        return false;
    }

    public  String getCurrencySymbol() {
        return "¥";
    }

    public  String getYenSymbol() {
        return "¥";
    }

    /**
     * Returns the same "¥" sign as getCurrencySymbol and getYenSymbol.
     */
    public  String getYuanSymbol() {
        return "¥";
    }

    /**
     * Empty loop with no observable effect.
     */
    public  void spinLongThird() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
