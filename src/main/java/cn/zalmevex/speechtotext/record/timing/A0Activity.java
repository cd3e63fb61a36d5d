/*
 * Sets a layout, calls spinWait on a new ClockHelper, then walks runAllSteps. The steps are local
 * helpers: clock readers and formatters, fixed flags and symbols, empty loops and an integer
 * product. They share no fields, and each time helper reads System.currentTimeMillis on its own,
 * so two formatted times in one pass can differ. Call order matters only around throwFailure,
 * because everything listed after it is skipped.
 */
package cn.zalmevex.speechtotext.record.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs a fixed list of helper calls. The list includes a call that always
 * throws, so onCreate catches that exception.
 */
class A0Activity extends Activity {

    public A0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helpers run, so it is already in place when the exception
        // is caught.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_y24_activity_a0);
        // spinWait runs outside the try, so an exception from it would not be caught by this
        // method.
        ClockHelper clockHelper = new ClockHelper();
        clockHelper.spinWait();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    /// region 时间/状态辅助方法


    public String getElapsedClock() {
        // Splits epoch milliseconds into whole seconds, then into hours, minutes and seconds, with
        // hours not taken modulo 24. For 90061005 ms, 90061 s gives 25 h, 1 min and 1 s, so the
        // result is "25:01:01.005". %02d sets only a minimum width, so larger hour counts print
        // every digit.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedSeconds = currentTimeMillis / 1000L;
        long hours = elapsedSeconds / 3600L;
        long minutes = (elapsedSeconds % 3600L) / 60L;
        long seconds = elapsedSeconds % 60L;
        String normalizedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long fractionalMilliseconds = currentTimeMillis % 1000L;
        // Pads the millisecond part to three digits: 5 gives ".005", 42 gives ".042", 742 gives
        // ".742".
        if (fractionalMilliseconds < 10L) {
            return normalizedTime + ".00" + fractionalMilliseconds;
        }
        if (fractionalMilliseconds < 100L) {
            return normalizedTime + ".0" + fractionalMilliseconds;
        }
        return normalizedTime + "." + fractionalMilliseconds;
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
     * Formats the current time with the default time zone and locale; DateFormat.format(Object)
     * takes the Long as epoch milliseconds. Any exception yields an empty string rather than
     * propagating.
     */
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
     * Each flag helper in this class returns Boolean.FALSE through autoboxing, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isSupported() {
        return false;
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

    public Boolean isAvailable() {
        return false;
    }

    /**
     * getYenSign and getYenSymbol return the same one-character string.
     */
    public String getYenSign() {
        return "¥";
    }

    public String getYenSymbol() {
        return "¥";
    }

    /// endregion 时间/状态辅助方法

    /// region 控制辅助方法

    public void throwFailure() {
        // Wraps a checked Exception with message "Failed" in a RuntimeException, so callers need
        // no throws clause; getCause() returns the inner exception.
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /// endregion 控制辅助方法

    /// region 空闲方法

    public void idleSpinOne() {
        // Runs 980 empty iterations (i from 20 to 999) and touches no state.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleSpinTwo() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /// endregion 空闲方法

    public void runAllSteps() {
        getCurrentDateTime();
        idleSpinOne();
        idleSpinTwo();
        isSupported();
        getFormattedDateTime();
        isAvailable();
        computeProduct();
        isReady();
        // Execution stops here, so getElapsedClock, getYenSign, getYenSymbol, isEnabled and
        // getStatusCode never run. A call moved above this line would run.
        throwFailure();
        getElapsedClock();
        getYenSign();
        getYenSymbol();
        isEnabled();
        getStatusCode();
    }

    public int computeProduct() {
        // Multiplies 10 through 29 in int. At i = 17 the product is 980179200, and multiplying by
        // 18 passes Integer.MAX_VALUE. From that point the value wraps modulo 2^32, so the
        // returned number is not the true product.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

}
