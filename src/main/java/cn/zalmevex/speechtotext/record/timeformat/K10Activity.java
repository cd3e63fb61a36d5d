/*
 * Produces clock and date strings from the system clock inside an Android activity and runs them
 * as a fixed sequence from onCreate. Four methods share one computation: a UTC time of day with a
 * zero-padded millisecond suffix. getElapsedTimeText follows the same steps without wrapping
 * hours. Three others format the date to the minute with SimpleDateFormat in the device zone and
 * return "" on any exception. onCreate sets the layout, creates a TimeLabelProvider and calls its
 * idleSpinShort, then runs runAllSteps inside a try that absorbs the RuntimeException raised
 * midway. The class has no fields, so calls share no state.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {
    public K10Activity() {}

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 7265120 ms
     * gives "02:01:05.120".
     */
    public String getTimeWithMillis() {
        final long currentTimeMillis = System.currentTimeMillis();  // 当前毫秒数

        final long totalSeconds = currentTimeMillis / 1000;// 从1970年1月1日到现在的总秒数
        // Hours are reduced modulo 24, so the field is the hour of day in UTC.
        final long hours = (totalSeconds / 3600) % 24;
        // Taking totalSeconds % 3600 first removes whole hours: for 7265 s it leaves 65 s, so
        // minutes is 1 and stays in 0..59.
        final long minutes = (totalSeconds % 3600) / 60;
        final long seconds = totalSeconds % 60;

        //格式化到秒
        final String format = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // millis lies in 0..999 for a non-negative clock reading; the branches pad it to three
        // digits, so 5 becomes ".005".
        final long millis = currentTimeMillis % 1000;//获取毫秒部分
        //使其毫秒显示精度一致
        if (millis < 10) {
            return format + ".00" + millis;
        } else if (millis < 100) {
            return format + ".0" + millis;
        }
        return format + "." + millis;
    }

    /**
     * The date pattern ends at minutes. The value is milliseconds, and any exception
     * returns "".
     */
    public String getDateTimeText() {
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(currentTimeMillis);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Identical computation to getTimeWithMillis; two calls differ only because each one reads the
     * clock separately.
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

    /**
     * Same pattern and "" fallback as getDateTimeText. Because it uses the device zone, its hour
     * matches getClockText's only when that zone's offset at that instant is zero.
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
     * Empty loop of 980 passes; it changes no state.
     */
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    /**
     * Hours are not wrapped here. 7265120 ms still gives "02:01:05.120", but 90061001 ms gives
     * "25:01:01.001" where getTimeWithMillis gives "01:01:01.001".
     */
    public String getElapsedTimeText() {
        final long currentTimeMillis = System.currentTimeMillis();  // 当前毫秒数

        final long totalSeconds = currentTimeMillis / 1000;// 从1970年1月1日到现在的总秒数
        final long hours = totalSeconds / 3600;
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

    /**
     * Same pattern, zone and "" fallback as getDateTimeText.
     */
    public String getTimestampLabel() {
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(currentTimeMillis);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Returns a boxed false, never null, so unboxing it cannot throw.
     */
    public Boolean isActive() {
        return false;
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception "Failed", so no throws
     * clause is needed.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls run in order and their results are discarded. throwWrappedError is ninth and always
     * throws, so only the eight calls above it complete. getCurrencySymbol, getTimeStampText,
     * getStatusCode, isLocked and getCurrentTimeText never run from here.
     */
    public void runAllSteps() {
        getTimeWithMillis();
        getDateTimeText();
        getClockText();
        spinIdle();
        getFormattedDate();
        getElapsedTimeText();
        getTimestampLabel();
        isActive();
        throwWrappedError();
        getCurrencySymbol();
        getTimeStampText();
        getStatusCode();
        isLocked();
        getCurrentTimeText();
    }
    /**
     * Same computation and output as getTimeWithMillis, with its own clock reading.
     */
    public String getTimeStampText() {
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

    /**
     * Returns the constant "111" whatever the clock reads.
     */
    public String getStatusCode() {
        final long currentTimeMillis = System.currentTimeMillis();  // 当前毫秒数

        final long hours = currentTimeMillis / 3600;
        final long minutes = (currentTimeMillis % 3600) / 60;
        final long seconds = currentTimeMillis % 60;

        return "111";
    }

    /**
     * Returns a fixed one-character string.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Returns a boxed false, never null.
     */
    public Boolean isLocked() {
        return false;
    }
    /**
     * Same computation and output as getTimeWithMillis.
     */
    public String getCurrentTimeText() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ib34_activity_k10);

        TimeLabelProvider TimeLabelProvider = new TimeLabelProvider();
        TimeLabelProvider.idleSpinShort();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }
}
