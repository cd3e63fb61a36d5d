/*
 * Builds time and date strings from the system clock inside an Android activity and runs them
 * once, as a fixed sequence, when the activity is created. Clock strings come from epoch
 * arithmetic plus a zero-padded millisecond suffix. Hours wrap at 24 for a UTC time of day, or
 * stay whole in getElapsedTimeText. Date strings come from SimpleDateFormat in the device's
 * default zone. onCreate sets the layout, creates a ClockHelper and calls its pause, then runs
 * runAllSteps, which calls the methods in turn and discards their results. The class has no
 * fields, so calls share no state.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {
    public H7Activity() {}

    /**
     * Reads the clock once and derives every field from that one reading, so the seconds and
     * milliseconds belong to the same instant. Passing Locale.CHINA to String.format keeps the
     * number formatting independent of the device locale. Example: 45296007 ms gives 45296 s,
     * which is hours 12, minutes 34, seconds 56 and millis 7, so "12:34:56.007".
     */
    public String getTimeWithMillis() {
        final long currentTimeMillis = System.currentTimeMillis();  // 当前毫秒数

        final long totalSeconds = currentTimeMillis / 1000;// 从1970年1月1日到现在的总秒数
        // Hours are reduced modulo 24, so this field is the hour of day in UTC.
        final long hours = (totalSeconds / 3600) % 24;
        // Taking totalSeconds % 3600 first drops whole hours, which keeps minutes in 0..59.
        final long minutes = (totalSeconds % 3600) / 60;
        final long seconds = totalSeconds % 60;

        //格式化到秒
        final String format = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The branches below pad millis to three digits: 7 becomes ".007", 45 becomes ".045" and
        // 120 stays ".120".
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
     * Returns a boxed false, never null, so unboxing it at a call site cannot throw.
     */
    public Boolean isActive() {
        return false;
    }

    /**
     * Always throws: the checked Exception "Failed" is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as getTimeWithMillis, except hours are not reduced modulo 24. The first field
     * therefore counts every hour since the epoch and can grow past two digits. Example: 90061001
     * ms gives "25:01:01.001".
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

    public Boolean isPaused() {
        return false;
    }


    /**
     * HH is the 24-hour field and the device's default zone is used, so this hour can differ from
     * the UTC hour that getTimeWithMillis builds.
     */
    public String getDateTimeText() {
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond value is formatted as is, so the date shown is the current date.
            return format.format(currentTimeMillis);
        } catch (Exception e) {
            return "";
        }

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
     * Calls run in the listed order. throwWrappedError, the third call, always throws, so control
     * leaves before getElapsedTimeText and no later call runs from here. Reordering the list
     * changes which steps execute.
     */
    public void runAllSteps() {
        getTimeWithMillis();
        isActive();
        throwWrappedError();
        getElapsedTimeText();
        isPaused();
        spinIdle();
        getDateTimeText();
        spinWait();
        getStatusCode();
        getClockText();
        getFormattedDate();
        getCurrencySymbol();
        isSilent();
        isLocked();
    }
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Counts i from 20 to 999 (980 passes) with an empty body and changes no state.
     */
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    /**
     * Same computation and output format as getTimeWithMillis; two calls differ only because each
     * one reads the clock separately.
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
     * Same pattern, zone and "" fallback as getDateTimeText.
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

    public Boolean isSilent() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ib34_activity_h7);

        // The helper lives only in this local variable; no reference to it is kept after onCreate.
        ClockHelper ClockHelper = new ClockHelper();
        ClockHelper.pause();
        // Runs after setContentView, so the layout is already set when runAllSteps throws.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }
    /**
     * Same empty 980-pass loop as spinIdle.
     */
    public void spinWait() {
        for (int i = 20; i < 1000; i++) {

        }
    }
}
