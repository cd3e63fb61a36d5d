/*
 * Formats the current UTC time of day with milliseconds, and the current date to the minute,
 * inside an Android activity. It runs a fixed list of steps once from onCreate. Time strings come
 * from epoch arithmetic with hours wrapped at 24 and a three-digit millisecond suffix. The date
 * string comes from SimpleDateFormat in the device's default zone. onCreate sets the layout,
 * creates an ElapsedTimeFormatter and calls its idleSpinShort, then calls runAllSteps without a
 * try, since none of its steps throws explicitly. The class has no fields.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {
    public L11Activity() {}

    /**
     * Formats the epoch time as H:MM:SS.mmm, with hours wrapped at 24. Example: 3600999 ms gives
     * "01:00:00.999".
     */
    public String getTimeWithMillis() {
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
     * Same computation as getTimeWithMillis. Example: 59999 ms gives 59 s, so hours 0, minutes 0,
     * seconds 59 and millis 999, which is "00:00:59.999".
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
     * Each call completes in the listed order and every result is discarded.
     */
    public void runAllSteps() {
        computeRangeProduct();
        spinIdle();
        computeRangeProductAlt();
        spinWait();
        computeRangeProductOther();
        getTimeWithMillis();
        getCurrencySymbol();
        getClockText();
        getPriceSymbol();
        getStatusCode();
        spinPause();
        getVersionCode();
        getDateTimeText();
        isSilent();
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
     * Same as getStatusCode: always "111".
     */
    public String getVersionCode() {
        final long currentTimeMillis = System.currentTimeMillis();  // 当前毫秒数

        final long hours = currentTimeMillis / 3600;
        final long minutes = (currentTimeMillis % 3600) / 60;
        final long seconds = currentTimeMillis % 60;

        return "111";
    }

    public String getDateTimeText() {
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Milliseconds are formatted with the default locale and zone;
            // exceptions return "".
            return format.format(currentTimeMillis);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Returns a boxed false, never null, so unboxing it cannot throw.
     */
    public Boolean isSilent() {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ib34_activity_l11);

        ElapsedTimeFormatter ElapsedTimeFormatter = new ElapsedTimeFormatter();
        ElapsedTimeFormatter.idleSpinShort();
        runAllSteps();
    }
    /**
     * Multiplies 10 through 29 into an int. Java int arithmetic wraps silently on overflow, so the
     * result is the product reduced to 32 signed bits.
     */
    public int computeRangeProduct() {
        int produ = 1;
        for (int c = 10; c < 30; c++) {
            produ = produ * c;
        }
        return produ;
    }
    /**
     * Empty loop of 980 passes; it changes no state.
     */
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {

        }
    }
    /**
     * Same loop and result as computeRangeProduct.
     */
    public int computeRangeProductAlt() {
        int produ = 1;
        for (int c = 10; c < 30; c++) {
            produ = produ * c;
        }
        return produ;
    }
    /**
     * Same empty 980-pass loop as spinIdle.
     */
    public void spinWait() {
        for (int i = 20; i < 1000; i++) {

        }
    }
    /**
     * Same loop and result as computeRangeProduct.
     */
    public int computeRangeProductOther() {
        int produ = 1;
        for (int c = 10; c < 30; c++) {
            produ = produ * c;
        }
        return produ;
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
