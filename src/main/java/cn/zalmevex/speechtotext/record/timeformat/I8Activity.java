/*
 * Formats the current time as clock and date strings inside an Android activity and runs them as
 * one fixed sequence when the activity is created. Clock strings come from epoch arithmetic, with
 * hours wrapped at 24 and a three-digit millisecond suffix. Date strings come from
 * SimpleDateFormat in the device's default zone. onCreate sets the layout, creates a
 * TimestampFormatter and calls its idleSpinShort. It then runs runAllSteps inside a try that
 * absorbs the RuntimeException that runAllSteps raises partway through. The class keeps no fields,
 * so calls share no state.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {
    public I8Activity() {}

    /**
     * Returns a boxed false, never null, so unboxing it cannot throw.
     */
    public Boolean isEnabled() {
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
     * One clock reading feeds every field. Example: 3723045 ms gives 3723 s, which is hours 1,
     * minutes 2, seconds 3 and millis 45, padded to "01:02:03.045".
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
     * The pattern gives a 24-hour date and time to the minute, with no seconds, in the device's
     * default zone, unlike the UTC hour from getClockText.
     */
    public String getFormattedDate() {
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Exceptions return "".
            return format.format(currentTimeMillis);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Behaves exactly like throwWrappedError.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Results are discarded. throwWrappedError, the fourth call, always throws, so only isEnabled,
     * getStatusCode and computeRangeProduct complete, and getClockText onward never runs from
     * here.
     */
    public void runAllSteps() {
        isEnabled();
        getStatusCode();
        computeRangeProduct();
        throwWrappedError();
        getClockText();
        getFormattedDate();
        spinIdle();
        throwRuntimeError();
        getCurrencySymbol();
        calculateRangeProduct();
        getDateTimeText();
        spinWait();
        spinPause();
        getTimeStampText();
    }
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Empty loop of 980 passes; it changes no state.
     */
    public void spinWait() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    /**
     * Same pattern, zone and "" fallback as getFormattedDate.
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
     * Same computation and output as getClockText, with its own clock reading.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ib34_activity_i8);

        TimestampFormatter TimestampFormatter = new TimestampFormatter();
        TimestampFormatter.idleSpinShort();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }
    public void spinPause() {
        for (int i = 20; i < 1000; i++) {

        }
    }
    /**
     * Multiplies 10 through 29 into an int. Java int multiplication wraps silently on overflow, so
     * the result is the true product reduced to 32 signed bits, and no exception is raised.
     */
    public int computeRangeProduct() {
        int produ = 1;
        for (int b = 10; b < 30; b++) {
            produ = produ * b;
        }
        return produ;
    }
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {

        }
    }
    /**
     * Same loop and result as computeRangeProduct.
     */
    public int calculateRangeProduct() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result = result * index;
        }
        return result;
    }
}
