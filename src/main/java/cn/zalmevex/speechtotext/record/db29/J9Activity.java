/*
 * Android activity whose onCreate sets its layout, warms up a new TimeFormatter and then runs
 * runAllSteps inside a catch for RuntimeException. runAllSteps lists fourteen helpers, among them
 * triggerFailure and throwRuntimeError, which wrap a checked Exception in a RuntimeException and
 * throw it. The catch in onCreate absorbs that exception so creation completes. The helpers keep
 * no state; they return constants, wrapped int products, a UTC clock string or a minute-precision
 * local date.
 */
package cn.zalmevex.speechtotext.record.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen that shows its layout, runs TimeFormatter.warmUp and then runs every helper in runAllSteps
 * once, at creation.
 */
class J9Activity extends Activity {
    public J9Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Superclass onCreate runs first, as Android requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_db29_activity_j9);
        TimeFormatter task = new TimeFormatter();
        // warmUp sits outside the try, so only exceptions from runAllSteps are caught.
        task.warmUp();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // triggerFailure always throws; keep the screen open.
        }
    }

    public void triggerFailure() {
        try {
            // The checked Exception is caught immediately and rethrown wrapped, so callers see an
            // unchecked RuntimeException whose cause has the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns the int product of 10 through 29, which wraps past Integer.MAX_VALUE at the multiply
     * by 18.
     */
    public int computeSeriesProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Constant "¥" string.
     */
    public String getCurrencyLabel() {
        return "¥";
    }

    public int computeSpanProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns "H:MM:SS.mmm" built from epoch time, with hours wrapped at 24 (UTC hour of day).
     */
    public String getTimestampString() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = currentTimeMillis / 1000;
        // % 24 maps total hours to an hour of day: 90061 s is 25 hours, shown as 01.
        long hours = (timestamp / 3600) % 24;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long remainingMillis = currentTimeMillis % 1000;
        // Pads milliseconds to three digits; 3723045 ms ends as "01:02:03.045".
        if (remainingMillis < 10) {
            formattedTime += ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            formattedTime += ".0" + remainingMillis;
        } else {
            formattedTime += "." + remainingMillis;
        }

        return formattedTime;
    }

    /**
     * triggerFailure is the second step and always throws, so only computeRangeProduct runs before
     * it; nothing after it runs, and the exception reaches onCreate.
     */
    public void runAllSteps() {
        computeRangeProduct();
        triggerFailure();
        getCurrencySymbol();
        getDefaultFlag();
        getFormattedClock();
        computeSeriesProduct();
        getCurrencyLabel();
        getTimestampString();
        computeSpanProduct();
        computeBlockProduct();
        getFormattedDate();
        spinIdle();
        getCurrentDateString();
        throwRuntimeError();
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Counts i from 20 to 999 with an empty body; no result.
     */
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Same wrapped product as computeSeriesProduct.
     */
    public int computeBlockProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Always Boolean.FALSE.
     */
    public Boolean getDefaultFlag() {
        return false;
    }

    /**
     * Formats the millisecond time as "yyyy-MM-dd HH:mm" in the default time zone; any
     * exception yields "".
     */
    public String getCurrentDateString() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // format(Object) treats the autoboxed Long as epoch milliseconds.
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same clock code as getTimestampString; 59999 ms gives "00:00:59.999".
     */
    public String getFormattedClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = currentTimeMillis / 1000;
        long hours = (timestamp / 3600) % 24;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long remainingMillis = currentTimeMillis % 1000;
        if (remainingMillis < 10) {
            formattedTime += ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            formattedTime += ".0" + remainingMillis;
        } else {
            formattedTime += "." + remainingMillis;
        }

        return formattedTime;
    }

    /**
     * Copy of getCurrentDateString, with its own formatter instance per call.
     */
    public String getFormattedDate() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }

    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Throws on every call exactly as triggerFailure does.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }
}
