/*
 * Builds a screen whose onCreate inflates its layout, runs idleLoop on a new TimeUtils, then calls
 * runAll, which invokes the class's own helpers in a fixed order and discards every result. No
 * fields exist, so the helpers share no state. Four helpers format the current clock as hours,
 * minutes, seconds and milliseconds, and they differ only in whether hours wrap at 24. raiseError
 * is runAll's second call and always throws, so only getCurrencySymbol runs before onCreate
 * catches the exception.
 */
package cn.zalmevex.speechtotext.record.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {
    }

    public Boolean isRunning() {
        return false;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Has the same body as raiseError: every call throws a RuntimeException wrapping an Exception
     * with the message "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatClockTime() {
        long ts = System.currentTimeMillis();
        // Whole seconds since the epoch are divided into hours and taken modulo 24 to give the UTC
        // hour of day; ts = 3,723,042 ms yields 01, 02 and 03.
        long hours = ((ts / 1000) / 3600) % 24;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = (ts / 1000) % 60;
        // 格式化输出
        String reportTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Zero-pads the millisecond remainder to three digits, so 3,723,042 ms ends as
        // "01:02:03.042".
        if (ts % 1000 < 10) {
            reportTime += ".00" + (ts % 1000);
        } else if (ts % 1000 < 100) {
            reportTime += ".0" + (ts % 1000);
        } else {
            reportTime += "." + ts % 1000;
        }
        return reportTime;
    }

    /**
     * Every call returns the constant "111".
     */
    public String getFixedCode() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        long minutes = (ts % 3600) / 60;
        long seconds = ts % 60;
        return "111";
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public int computeProduct() {
        int a = 1;
        // The running product leaves the int range at i = 18 and wraps, so the result is the
        // product modulo 2^32.
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    /**
     * Same computation as formatClockTime, except that the hour field is not wrapped at 24.
     */
    public String formatElapsedTime() {
        long ts = System.currentTimeMillis();
        // %02d only sets a minimum width, so the full hour count since the epoch is printed; ts =
        // 90,000,000 ms gives "25:00:00.000" here but "01:00:00.000" from formatClockTime.
        long hours = (ts / 1000) / 3600;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = (ts / 1000) % 60;
        // 格式化输出
        String reportTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        if (ts % 1000 < 10) {
            reportTime += ".00" + (ts % 1000);
        } else if (ts % 1000 < 100) {
            reportTime += ".0" + (ts % 1000);
        } else {
            reportTime += "." + ts % 1000;
        }
        return reportTime;
    }

    /**
     * Same output as formatClockTime for the same instant, except that hours here are not wrapped
     * at 24.
     */
    public String formatUptime() {
        long ts = System.currentTimeMillis();
        // Uses the same arithmetic, line for line, as formatElapsedTime, so for the same ts both
        // return the same string.
        long hours = (ts / 1000) / 3600;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = (ts / 1000) % 60;
        // 格式化输出
        String reportTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        if (ts % 1000 < 10) {
            reportTime += ".00" + (ts % 1000);
        } else if (ts % 1000 < 100) {
            reportTime += ".0" + (ts % 1000);
        } else {
            reportTime += "." + ts % 1000;
        }
        return reportTime;
    }

    /**
     * Follows the same steps as formatClockTime, so hours wrap at 24 and the fields are UTC.
     */
    public String formatCurrentTime() {
        long ts = System.currentTimeMillis();
        long hours = ((ts / 1000) / 3600) % 24;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = (ts / 1000) % 60;
        // 格式化输出
        String reportTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        if (ts % 1000 < 10) {
            reportTime += ".00" + (ts % 1000);
        } else if (ts % 1000 < 100) {
            reportTime += ".0" + (ts % 1000);
        } else {
            reportTime += "." + ts % 1000;
        }
        return reportTime;
    }

    /**
     * raiseError at the second step throws, so none of the calls from computeProduct to
     * formatCurrentTime executes while this order stands.
     */
    public void runAll() {
        getCurrencySymbol();
        raiseError();
        computeProduct();
        getFixedCode();
        formatClockTime();
        isReady();
        pauseBriefly();
        isRunning();
        raiseFailure();
        isPaused();
        formatElapsedTime();
        isLocked();
        formatUptime();
        formatCurrentTime();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_d3_activity_b1);
        TimeUtils timeUtils = new TimeUtils();
        // This call is outside the try below, so an exception from idleLoop escapes onCreate.
        timeUtils.idleLoop();

        try {
            runAll();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }
}
