/*
 * Builds time-of-day, elapsed-hour and date strings from the system clock inside an Android
 * activity and runs them once from onCreate. Time strings come from epoch arithmetic with a
 * three-digit millisecond suffix. Hours wrap at 24 in getClockText and stay whole in
 * getElapsedTimeText. The date string comes from SimpleDateFormat in the device zone. onCreate
 * sets the layout, creates a ClockFormatter and calls its idleSpinShort, then calls runAllSteps
 * without a try. None of the methods runAllSteps calls throws explicitly, and the date method
 * catches its own exceptions.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity {
    public J9Activity() {}

    /**
     * Returns a boxed false, never null.
     */
    public Boolean isReady() {
        return false;
    }
    /**
     * Epoch milliseconds as H:MM:SS.mmm, with hours wrapped at 24 (UTC hour of day). Example:
     * 90061001 ms gives "01:01:01.001".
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
     * Unlike getClockText, hours are not wrapped. For 90061001 ms this returns "25:01:01.001", and
     * the field widens past two digits as hours grow.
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
     * Returns a boxed false, never null.
     */
    public Boolean isPaused() {
        return false;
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
     * Runs each listed call once, in order, and discards every result.
     */
    public void runAllSteps() {
        isReady();
        getClockText();
        computeRangeProduct();
        spinIdle();
        spinWait();
        getCurrencySymbol();
        getElapsedTimeText();
        isPaused();
        getStatusCode();
        isSilent();
        getPriceSymbol();
        getDateTimeText();
        spinPause();
        getVersionLabel();
    }

    public Boolean isSilent() {
        return false;
    }
    public String getDateTimeText() {
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The formatter uses the default locale and zone, and the input is milliseconds.
            // Failures yield "".
            return format.format(currentTimeMillis);
        } catch (Exception e) {
            return "";
        }

    }
    /**
     * Same as getStatusCode: returns "111" regardless of the clock.
     */
    public String getVersionLabel() {
        final long currentTimeMillis = System.currentTimeMillis();  // 当前毫秒数

        final long hours = currentTimeMillis / 3600;
        final long minutes = (currentTimeMillis % 3600) / 60;
        final long seconds = currentTimeMillis % 60;

        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ib34_activity_j9);

        ClockFormatter ClockFormatter = new ClockFormatter();
        ClockFormatter.idleSpinShort();
        runAllSteps();
    }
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
     * Empty loop of 980 passes with no effect on state.
     */
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {

        }
    }
    /**
     * Same empty 980-pass loop as spinIdle.
     */
    public void spinWait() {
        for (int i = 20; i < 1000; i++) {

        }
    }
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Returns the same constant as getCurrencySymbol.
     */
    public String getPriceSymbol() {
        return "¥";
    }

    /**
     * Same empty 980-pass loop as spinIdle.
     */
    public void spinPause() {
        for (int i = 20; i < 1000; i++) {

        }
    }
}
