/*
 * Shows a layout, calls spinWait on a new ClockStringHelper, then runs runAllSteps inside a try.
 * The steps mix clock formatting, fixed return values, an empty loop, two integer products, and
 * four methods that each throw a RuntimeException wrapping a checked Exception. Only
 * computeProduct, computeRangeProduct and getElapsedClock run before the first throw ends the
 * list. No fields are kept, so every call stands alone and the results are not stored.
 */
package cn.zalmevex.speechtotext.record.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_y24_activity_b1);
        // spinWait is called outside the try, so an exception from it would leave onCreate.
        ClockStringHelper clockStringHelper = new ClockStringHelper();
        clockStringHelper.spinWait();
        // The first throwing step ends the steps with an exception, which onCreate catches.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    /// region 时间/状态辅助方法

    public void idleSpin() {
        // Runs 980 empty iterations (i from 20 to 999).
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Always returns "111", whatever the clock reads.
     */
    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long minutes = (currentTimeMillis % 3600L) / 60L;
        long seconds = currentTimeMillis % 60L;
        return "111";
    }

    /**
     * Builds HH:mm:ss.mmm from epoch time with hours not wrapped at 24. For 3599999 ms, 3599 s
     * gives 0 h, 59 min and 59 s, and 999 ms takes the last branch, so the result is
     * "00:59:59.999".
     */
    public String getElapsedClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedSeconds = currentTimeMillis / 1000L;
        long hours = elapsedSeconds / 3600L;
        long minutes = (elapsedSeconds % 3600L) / 60L;
        long seconds = elapsedSeconds % 60L;
        String normalizedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long fractionalMilliseconds = currentTimeMillis % 1000L;
        if (fractionalMilliseconds < 10L) {
            return normalizedTime + ".00" + fractionalMilliseconds;
        }
        if (fractionalMilliseconds < 100L) {
            return normalizedTime + ".0" + fractionalMilliseconds;
        }
        return normalizedTime + "." + fractionalMilliseconds;
    }

    /**
     * getTimestampText, getFormattedDateTime and getCurrentDateTime use the same pattern and the
     * same empty-string fallback, so within one minute they return equal text.
     */
    public String getTimestampText() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String timestampText = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                    currentTimeMillis
            );
            return timestampText;
        } catch (Exception ignored) {
            return "";
        }
    }

    public String getFormattedDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String currentDateText = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                    currentTimeMillis
            );
            return currentDateText;
        } catch (Exception ignored) {
            return "";
        }
    }

    public String getCurrentDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String currentElapsedText = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                    currentTimeMillis
            );
            return currentElapsedText;
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Both flags return Boolean.FALSE, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /// endregion 时间/状态辅助方法

    /// region 控制辅助方法

    public void throwFailure() {
        // Converts a checked Exception into an unchecked one; the message "Failed" stays on the
        // cause.
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * throwError, throwCrash and throwStartupError repeat throwFailure's body and differ only in
     * name, which shows in a stack trace.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwStartupError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /// endregion 控制辅助方法

    public void runAllSteps() {
        computeProduct();
        computeRangeProduct();
        getElapsedClock();
        // The first throwing call. throwError, throwCrash, throwStartupError and every later
        // formatting or flag call are never reached in this order.
        throwFailure();
        throwError();
        isEnabled();
        idleSpin();
        throwCrash();
        getCurrentDateTime();
        getFormattedDateTime();
        throwStartupError();
        isReady();
        getTimestampText();
        getStatusCode();
    }

    /**
     * Same loop as computeProduct. The int product overflows when multiplied by 18, so the result
     * is the wrapped 32-bit value.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

}
