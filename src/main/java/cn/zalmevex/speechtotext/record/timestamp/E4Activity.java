/*
 * Activity that sets its layout in onCreate, lets a StatusFlags helper count to ten and then runs
 * runAllChecks. That sequence calls local methods that format the current epoch time, return fixed
 * text or false, compute a fixed product or spin an empty loop. Its second call, failWithError,
 * throws, so onCreate wraps the sequence in a try block and creation still finishes. No method
 * touches shared state.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class E4Activity extends Activity {

    public E4Activity() {}

    public String getStatus() {
        // Returns "111" on every call.
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }

    public void pauseBriefly() {
        // Empty loop over 20 through 999, so 980 iterations without sleeping.
        for (int i = 20; i < 100 * 10; i++) {
            // do nothing
        }
    }

    public void failWithError() {
        try {
            // Throws on every call, with the checked "Failed" exception as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getHint() {
        return "¥";
    }

    public int computeProduct() {
        int result = 1;
        // The int product of 10 through 29 wraps, so a fixed wrapped number is returned.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runAllChecks() {
        // getStatus runs, then failWithError throws, so the remaining twelve calls are not
        // reached.
        getStatus();
        failWithError();
        getCurrentDateTime();
        isDisabled();
        getElapsedTime();
        getElapsedTimeWithMillis();
        isEnabled();
        pauseBriefly();
        computeProduct();
        getHint();
        computeProductAlt();
        getLabel();
        getSerial();
        getCode();
    }

    /**
     * getLabel, getSerial, getCode and getHint each return the fixed "¥" string.
     */
    public String getLabel() {
        return "¥";
    }

    public String getSerial() {
        return "¥";
    }

    public String getCurrentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A formatter is created per call and uses the default time zone and locale; an
            // exception yields an empty string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public int computeProductAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getElapsedTimeWithMillis() {
        // Example: 45296789 ms gives 45296 s, that is 12 h, 34 min and 56 s, and 789 ms, producing
        // "12:34:56.789".
        long elapsedMillis = System.currentTimeMillis();
        long totalSeconds = elapsedMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timePart = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = elapsedMillis % 1000;
        // Remainders below 100 get leading zeros, so 8 ms prints ".008" and 80 ms prints ".080".
        if (millis < 10) {
            return timePart + ".00" + millis;
        } else if (millis < 100) {
            return timePart + ".0" + millis;
        }
        return timePart + "." + millis;
    }

    public String getCode() {
        return "¥";
    }

    /**
     * runAllChecks throws; onCreate catches the exception after the layout is set and the helper
     * has counted.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_sb44_activity_e4);
        // The helper is created and counted outside the try block, so its exceptions are not
        // caught below.
        StatusFlags helper = new StatusFlags();
        helper.countToTen();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }

    public String getElapsedTime() {
        // Same steps as getElapsedTimeWithMillis: 10 ms gives "00:00:00.010", using the one-zero
        // branch.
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

    public Boolean isDisabled() {
        // Autoboxes false, so callers get Boolean.FALSE and never null; isEnabled does the same.
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

}
