/*
 * Sets a layout, calls idleShort on an ElapsedClock object, then runs runAllSteps inside a try.
 * The step list mixes a fixed status code, false flags, currency symbols, clock formatting, empty
 * loops and two methods that each throw a RuntimeException. The helpers share no state.
 * throwFailure is the fourth call, so only the three steps before it run.
 */
package cn.zalmevex.speechtotext.record.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class G6Activity extends Activity {

    public G6Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_y24_activity_g6);
        // idleShort runs before the try, so an exception from it is not caught here.
        ElapsedClock elapsedClock = new ElapsedClock();
        elapsedClock.idleShort();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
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
     * throwFailure and throwError share a body: each wraps a checked Exception with message
     * "Failed" in a RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * getYenSign and getYenSymbol return the same string.
     */
    public String getYenSign() {
        return "¥";
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public String getYenSymbol() {
        return "¥";
    }

    /**
     * Hours are not wrapped at 24. For 7322050 ms, 7322 s gives 2 h, 2 min and 2 s, and 50 ms
     * takes the middle branch, so the result is "02:02:02.050".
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
     * Formats with the default time zone and locale; any exception gives "".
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
     * All flags here return Boolean.FALSE, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    /// region 布尔采样方法

    public Boolean isAvailable() {
        return false;
    }

    public Boolean isSupported() {
        return false;
    }

    /// endregion 布尔采样方法

    /// region 空闲方法

    public void idleSpinOne() {
        // Each spin method runs 980 empty iterations (i from 20 to 999).
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleSpinTwo() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleSpinThree() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleSpinFour() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /// endregion 空闲方法

    public void runAllSteps() {
        getStatusCode();
        isAvailable();
        getYenSign();
        // The list ends here: getYenSymbol, all four spins, isSupported, isEnabled, both
        // formatters and throwError never run in this order.
        throwFailure();
        getYenSymbol();
        idleSpinOne();
        isSupported();
        getElapsedClock();
        isEnabled();
        idleSpinTwo();
        getCurrentDateTime();
        idleSpinThree();
        throwError();
        idleSpinFour();
    }
}
