/*
 * Activity that, on creation, sets its layout, lets a TimestampHelper count to ten and then runs
 * runAllChecks, a fixed sequence of local methods. The methods either format the current epoch
 * time, return false, return "111" or compute a fixed product, and none keeps state. failWithError
 * throws partway through the sequence, and onCreate catches that exception, so creation completes
 * with the layout already shown.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class A0Activity extends Activity {

    /**
     * Android creates activities through a public no-argument constructor, so this one must stay.
     */
    public A0Activity() {}

    public String getElapsedTime() {
        // Example: 59999 ms gives 59 s and a remainder of 999 ms, producing "00:00:59.999".
        long elapsedMillis = System.currentTimeMillis();
        long totalSeconds = elapsedMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timePart = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = elapsedMillis % 1000;
        // The remainder is zero-padded to three digits, so 5 ms prints as ".005" and 50 ms as
        // ".050".
        if (millis < 10) {
            return timePart + ".00" + millis;
        } else if (millis < 100) {
            return timePart + ".0" + millis;
        }
        return timePart + "." + millis;
    }

    public Boolean isPaused() {
        return false;
    }

    public void failWithError() {
        try {
            // Throws on every call; the RuntimeException carries the checked "Failed" exception as
            // its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isRunning() {
        return false;
    }

    public Boolean isFinished() {
        return false;
    }

    public String getStatus() {
        // Returns "111" on every call, as getHint and getCode do.
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public int computeProduct() {
        int result = 1;
        // The int product of 10 through 29 wraps on overflow, so the same fixed value returns each
        // time.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProductAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Boolean isCancelled() {
        return false;
    }

    public String getHint() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }

    public String getElapsedTimeWithMillis() {
        // Same arithmetic as getElapsedTime: 1005 ms gives 1 s and 5 ms, producing "00:00:01.005".
        long elapsedMillis = System.currentTimeMillis();
        long totalSeconds = elapsedMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timePart = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = elapsedMillis % 1000;
        if (millis < 10) {
            return timePart + ".00" + millis;
        } else if (millis < 100) {
            return timePart + ".0" + millis;
        }
        return timePart + "." + millis;
    }

    public Boolean isLocked() {
        return false;
    }

    public void runAllChecks() {
        // computeProduct, getElapsedTime and isPaused run first; failWithError then throws, so the
        // later calls are not reached and the exception leaves this method.
        computeProduct();
        getElapsedTime();
        isPaused();
        failWithError();
        isRunning();
        isFinished();
        getStatus();
        isActive();
        computeProductAlt();
        isCancelled();
        getHint();
        getElapsedTimeWithMillis();
        isLocked();
        getCode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call; the layout is set next so the screen exists before the
        // checks throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_sb44_activity_a0);
        // A fresh helper counts before the try block, so an exception from countToTen would not be
        // caught here.
        TimestampHelper helper = new TimestampHelper();
        helper.countToTen();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }

    public String getCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }

}
