/*
 * Inflates its layout in onCreate, calls spinWait on a new helper, and then runs a step sequence
 * inside a RuntimeException handler. The sequence opens with throwWrapped, which throws at once,
 * so control leaves runAllSteps on its first call and returns to onCreate's empty catch block. The
 * other methods format the current time or return fixed values, and none of them keeps state.
 */
package cn.zalmevex.speechtotext.record.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class C2Activity extends Activity {
    /**
     * Android needs a public no-argument constructor to create the activity.
     */
    public C2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_j9_activity_c2);
        // The helper's spin loop runs before this activity's own sequence.
        new ErrorHelper().spinWait();
        // Only runAllSteps is guarded; spinWait above sits outside the try, and an Error would
        // still escape this handler.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    /**
     * With throwWrapped first, none of the calls after it execute; moving it later would let the
     * earlier steps run before the exception.
     */
    public void runAllSteps() {
        throwWrapped();
        productOfRange();
        formatDateMinute();
        formatDateMinuteTwo();
        formatClockWithMillis();
        productOfRangeTwo();
        getEnabledFlag();
        productOfRangeThree();
        getCurrencySymbol();
        idleSpin();
        getCode();
        formatDateMinuteThree();
        formatClockWithMillisTwo();
        getVisibleFlag();
    }

    /**
     * int product of 10 through 29; it overflows and wraps to the same value on every call.
     */
    public int productOfRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public String formatDateMinuteThree() {
        try {
            long millis = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Example: 3723045 ms gives "01:02:03.045", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockWithMillisTwo() {
        long millis = System.currentTimeMillis();
        long secs = millis / 1000;
        // For example, 90,000 s after the epoch is 25 hours, which wraps to hour 01.
        long hours = (secs / 3600) % 24;
        long minutes = (secs % 3600) / 60;
        long seconds = secs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long sub = millis % 1000;
        // Pads the millisecond remainder to three digits: 7 becomes ".007", 70 becomes ".070".
        if (sub < 10) {
            result += ".00" + sub;
        } else if (sub < 100) {
            result += ".0" + sub;
        } else {
            result += "." + sub;
        }
        return result;
    }

    public Boolean getVisibleFlag() {
        return false;
    }

    public String formatClockWithMillis() {
        long millis = System.currentTimeMillis();
        long secs = millis / 1000;
        long hours = (secs / 3600) % 24;
        long minutes = (secs % 3600) / 60;
        long seconds = secs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long sub = millis % 1000;
        if (sub < 10) {
            result += ".00" + sub;
        } else if (sub < 100) {
            result += ".0" + sub;
        } else {
            result += "." + sub;
        }
        return result;
    }

    public Boolean getEnabledFlag() {
        return false;
    }

    public String formatDateMinute() {
        try {
            long millis = System.currentTimeMillis();
            // DateFormat.format takes the Long as epoch milliseconds and renders it in the default
            // time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateMinuteTwo() {
        try {
            long millis = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    public int productOfRangeTwo() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public int productOfRangeThree() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    /**
     * 980 empty passes, from 20 to 999, with no effect on state.
     */
    public void idleSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Wraps a checked Exception whose message is "Failed" in a RuntimeException, so no throws
     * clause is needed; callers can reach the original through getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCode() {
        long millis = System.currentTimeMillis();
        long hours = millis / 3600;
        long rest = millis % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        return "111";
    }
}
