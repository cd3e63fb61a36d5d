/*
 * Sets a layout, calls idleShort on a new DateStampHelper, then runs runAllSteps inside a try. The
 * steps format the clock as date-minute text and as HH:mm:ss.mmm with and without wrapping hours
 * at 24. Others return fixed flags and symbols or multiply ints. The helpers keep no fields, so
 * each call stands alone. throwFailure is the last step, so every other step runs before the
 * exception reaches onCreate.
 */
package cn.zalmevex.speechtotext.record.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class F5Activity extends Activity {

    public F5Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_y24_activity_f5);
        // idleShort runs outside the try; only exceptions from runAllSteps are caught.
        DateStampHelper dateStampHelper = new DateStampHelper();
        dateStampHelper.idleShort();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    /// region 时间/状态辅助方法

    public String getCurrentDateTime() {
        // Formats the current time in the default time zone and locale; DateFormat.format(Object)
        // accepts the Long as epoch milliseconds. Any exception yields "".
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

    /**
     * getYenSign and getYenSymbol return the same string.
     */
    public String getYenSign() {
        return "¥";
    }

    /**
     * Formats the epoch time as HH:mm:ss.mmm, with hours not wrapped at 24. For example, 3723045 ms
     * gives "01:02:03.045". Milliseconds are padded to three digits, so 7 becomes ".007".
     * getClockText does the same, except that its hours are wrapped at 24.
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
     * Returns Boolean.FALSE, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Hours taken modulo 24 give the UTC hour of day. For 86400000 ms (one day), 24 h wraps to 0.
     * The 0 ms part falls into the first branch and becomes ".000", giving "00:00:00.000".
     */
    public String getClockText() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedSeconds = currentTimeMillis / 1000L;
        long hours = (elapsedSeconds / 3600L) % 24;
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

    public String getYenSymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int. At i = 17 the product is 980179200, and multiplying by 18
     * passes Integer.MAX_VALUE, so the result is the wrapped value.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /// endregion 时间/状态辅助方法

    /// region 布尔采样方法

    public Boolean isAvailable() {
        return false;
    }

    public Boolean isSupported() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isConnected() {
        return false;
    }

    /// endregion 布尔采样方法

    /// region 控制辅助方法

    public void throwFailure() {
        // Wraps a checked Exception with message "Failed" in a RuntimeException; getCause() gives
        // the inner exception.
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /// endregion 控制辅助方法

    public void runAllSteps() {
        getCurrentDateTime();
        isAvailable();
        isSupported();
        getElapsedClock();
        isEnabled();
        getYenSign();
        computeProduct();
        getYenSymbol();
        getClockText();
        isReady();
        isConnected();
        isVisible();
        getFormattedDateTime();
        // The only throwing step, and the last. A step added below it would never run, while steps
        // above it all run first.
        throwFailure();
    }
}
