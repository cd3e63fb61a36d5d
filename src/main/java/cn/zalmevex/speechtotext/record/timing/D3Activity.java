/*
 * Sets a layout, calls idleShort on a new DateTimeHelper, then runs runAllSteps inside a try. The
 * local helpers read System.currentTimeMillis and format it three ways: a date-minute string,
 * hours-minutes-seconds with unwrapped hours, and the same with hours wrapped at 24. Others return
 * fixed codes and symbols, multiply ints or throw. Nothing is kept in fields. The throwFailure
 * call ends the step list, so its position decides which formatters run.
 */
package cn.zalmevex.speechtotext.record.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class D3Activity extends Activity {

    public D3Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_y24_activity_d3);
        // idleShort runs outside the try, so only exceptions from runAllSteps are caught.
        DateTimeHelper dateTimeHelper = new DateTimeHelper();
        dateTimeHelper.idleShort();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    /// region 时间/状态辅助方法

    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long minutes = (currentTimeMillis % 3600L) / 60L;
        long seconds = currentTimeMillis % 60L;
        return "111";
    }

    /**
     * Formats the current time in the default time zone and locale; DateFormat.format(Object)
     * takes the Long as epoch milliseconds. Any exception yields "".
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
     * gives "01:02:03.045". Milliseconds are padded to three digits: 7 becomes ".007" and 45
     * becomes ".045". getElapsedTime does the same, and so does getClockText, except that its hours
     * are wrapped at 24.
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
     * Multiplies 10 through 29 in int, as computeRangeProduct does. At i = 17 the product is
     * 980179200, and times 18 it passes Integer.MAX_VALUE. The returned value is the wrapped
     * 32-bit result.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getStatusLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long minutes = (currentTimeMillis % 3600L) / 60L;
        long seconds = currentTimeMillis % 60L;
        return "111";
    }

    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns Boolean.FALSE, never null.
     */
    public Boolean isAvailable() {
        return false;
    }

    public String getYenSymbol() {
        return "¥";
    }

    /// endregion 时间/状态辅助方法

    public void throwFailure() {
        // Wraps a checked Exception with message "Failed" in a RuntimeException, so no throws
        // clause is needed; getCause() returns the inner exception.
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Repeats getElapsedClock's steps; separate calls differ only if the clock moves between them.
     */
    public String getElapsedTime() {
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

    public String getClockText() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedSeconds = currentTimeMillis / 1000L;
        // Wrapping hours at 24 gives the hour of day in UTC, because the epoch count is not
        // shifted by a time zone. For 90061005 ms this method returns "01:01:01.005", while
        // getElapsedClock returns "25:01:01.005".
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

    /**
     * Same pattern and empty-string fallback as getCurrentDateTime.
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

    public void runAllSteps() {
        getCurrentDateTime();
        getStatusCode();
        getFormattedDateTime();
        getYenSign();
        getElapsedClock();
        computeProduct();
        getStatusLabel();
        computeRangeProduct();
        isAvailable();
        getYenSymbol();
        // The step list stops here, so getElapsedTime, getClockText and getTimestampText never
        // run. Steps must be placed above this call to execute.
        throwFailure();
        getElapsedTime();
        getClockText();
        getTimestampText();
    }
}
