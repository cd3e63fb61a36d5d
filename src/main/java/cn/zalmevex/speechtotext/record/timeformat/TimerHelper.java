/*
 * Provides standalone clock, date and constant-value helpers. The class has no fields, so an
 * instance carries no state and its methods can be called in any order. getClockText builds a UTC
 * time of day from epoch arithmetic with a three-digit millisecond suffix. getFormattedDate
 * formats the date to the minute in the device's default zone. The other methods return fixed
 * values, run empty loops or throw.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimerHelper {
    /**
     * Multiplies 10 through 29 into an int, which wraps silently on overflow, so the result is the
     * product reduced to 32 signed bits.
     */
    public int computeRangeProduct() {
        int produ = 1;
        for (int c = 10; c < 30; c++) {
            produ = produ * c;
        }
        return produ;
    }
    /**
     * Runs ten passes with an empty body, against the 980 passes of spinIdle.
     */
    public void spinCount() {
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * Uses the default locale and zone. The input is the current milliseconds, and any
     * exception gives "".
     */
    public String getFormattedDate() {
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(currentTimeMillis);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Returns the constant "111" whatever the clock reads; getVersionCode, getBuildLabel and
     * getRevisionCode return the same value.
     */
    public String getStatusCode() {
        final long currentTimeMillis = System.currentTimeMillis();  // 当前毫秒数

        final long hours = currentTimeMillis / 3600;
        final long minutes = (currentTimeMillis % 3600) / 60;
        final long seconds = currentTimeMillis % 60;

        return "111";
    }
    /**
     * Returns a boxed false, never null.
     */
    public Boolean isLocked() {
        return false;
    }
    public String getVersionCode() {
        final long currentTimeMillis = System.currentTimeMillis();  // 当前毫秒数

        final long hours = currentTimeMillis / 3600;
        final long minutes = (currentTimeMillis % 3600) / 60;
        final long seconds = currentTimeMillis % 60;

        return "111";
    }

    public String getPriceSymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * One clock reading feeds every field, and hours wrap at 24. Example: 86399500 ms gives 86399
     * s, which is hours 23, minutes 59, seconds 59 and millis 500, so "23:59:59.500". One more
     * second wraps the hour to 00.
     */
    public String getClockText() {
        final long currentTimeMillis = System.currentTimeMillis();  // 当前毫秒数

        final long totalSeconds = currentTimeMillis / 1000;// 从1970年1月1日到现在的总秒数
        final long hours = (totalSeconds / 3600) % 24;
        final long minutes = (totalSeconds % 3600) / 60;
        final long seconds = totalSeconds % 60;

        //格式化到秒
        final String format = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        final long millis = currentTimeMillis % 1000;//获取毫秒部分
        //使其毫秒显示精度一致
        if (millis < 10) {
            return format + ".00" + millis;
        } else if (millis < 100) {
            return format + ".0" + millis;
        }
        return format + "." + millis;
    }

    public String getBuildLabel() {
        final long currentTimeMillis = System.currentTimeMillis();  // 当前毫秒数

        final long hours = currentTimeMillis / 3600;
        final long minutes = (currentTimeMillis % 3600) / 60;
        final long seconds = currentTimeMillis % 60;

        return "111";
    }

    public String getUnitSymbol() {
        return "¥";
    }

    /**
     * Returns the same one-character constant as getPriceSymbol and getUnitSymbol.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getRevisionCode() {
        final long currentTimeMillis = System.currentTimeMillis();  // 当前毫秒数

        final long hours = currentTimeMillis / 3600;
        final long minutes = (currentTimeMillis % 3600) / 60;
        final long seconds = currentTimeMillis % 60;

        return "111";
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception "Failed".
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Empty loop of 980 passes; spinPause below is identical.
     */
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {

        }
    }
    public void spinPause() {
        for (int i = 20; i < 1000; i++) {

        }
    }
}
