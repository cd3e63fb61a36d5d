/*
 * Activity that sets its layout in onCreate, has an ElapsedTimeFormatter count to ten, then runs
 * runAllChecks. That sequence calls local methods that return fixed strings or false, compute a
 * fixed product, spin an empty loop or format the current epoch time. Its second call,
 * failWithError, throws, and onCreate catches the resulting RuntimeException. No method reads or
 * writes shared state.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {}

    /**
     * Throws on every call, wrapping a checked "Failed" exception in a RuntimeException.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProduct() {
        int result = 1;
        // Multiplies 10 through 29 with int arithmetic, which wraps, so the result is one fixed
        // wrapped number.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runAllChecks() {
        // Only computeProduct runs before failWithError throws, so the rest of the sequence,
        // including the second and third fail methods, is not reached.
        computeProduct();
        failWithError();
        getHintA();
        getHintB();
        getStatus();
        pauseBriefly();
        getHintC();
        failWithErrorAgain();
        failWithErrorThird();
        getElapsedTimeWithMillis();
        computeProductAlt();
        isLocked();
        isCancelled();
        isFinished();
    }

    public String getElapsedTimeWithMillis() {
        // Example: 7200250 ms gives 7200 s, that is 2 h, 0 min and 0 s, and 250 ms, producing
        // "02:00:00.250".
        long elapsedMillis = System.currentTimeMillis();
        long totalSeconds = elapsedMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timePart = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = elapsedMillis % 1000;
        // Padding keeps the fraction at three digits: 3 ms prints ".003" and 30 ms prints ".030".
        if (millis < 10) {
            return timePart + ".00" + millis;
        } else if (millis < 100) {
            return timePart + ".0" + millis;
        }
        return timePart + "." + millis;
    }

    /**
     * getHintA, getHintB and getHintC each return the same fixed "¥" string.
     */
    public String getHintA() {
        return "¥";
    }

    public String getHintB() {
        return "¥";
    }

    public void pauseBriefly() {
        // Runs 980 empty iterations, from 20 through 999, without sleeping or changing state.
        for (int i = 20; i < 100 * 10; i++) {
            // do nothing
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public String getStatus() {
        // Returns "111" on every call.
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }

    public Boolean isCancelled() {
        return false;
    }

    public String getHintC() {
        return "¥";
    }

    public void failWithErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isFinished() {
        return false;
    }

    public int computeProductAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * runAllChecks throws during creation; onCreate catches the exception after the layout is
     * set and the helper has counted.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_sb44_activity_b1);
        // The helper is created and counted outside the try block, so only exceptions from
        // runAllChecks are caught below.
        ElapsedTimeFormatter helper = new ElapsedTimeFormatter();
        helper.countToTen();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }

    public void failWithErrorThird() {
        try {
            // Like failWithError, this throws a RuntimeException on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
