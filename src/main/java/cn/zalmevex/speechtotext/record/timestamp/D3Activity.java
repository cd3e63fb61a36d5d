/*
 * Public activity that, on creation, sets its layout, has a ClockUtils helper count to ten and
 * then runs runAllChecks. The fourteen calls in that sequence go to local methods that run empty
 * loops, compute a fixed product, return fixed text or false, or format the current epoch time.
 * None of them throws, so creation finishes after the last call. The methods keep no fields, so
 * their results depend only on the clock.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class D3Activity extends Activity {

    public D3Activity() {}

    public void pauseBriefly() {
        // 980 empty iterations, from 20 through 999; pauseBrieflyAgain and the three spin methods
        // run the same loop.
        for (int i = 20; i < 100 * 10; i++) {
            // do nothing
        }
    }

    public int computeProduct() {
        // Multiplies 10 through 29 in int arithmetic, which wraps, giving one fixed value on every
        // call.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getElapsedTime() {
        // Example: 3599999 ms gives 3599 s, that is 0 h, 59 min and 59 s, and 999 ms, producing
        // "00:59:59.999".
        long elapsedMillis = System.currentTimeMillis();
        long totalSeconds = elapsedMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timePart = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = elapsedMillis % 1000;
        // Two zeros are added below 10 ms and one below 100 ms, keeping three fraction digits.
        if (millis < 10) {
            return timePart + ".00" + millis;
        } else if (millis < 100) {
            return timePart + ".0" + millis;
        }
        return timePart + "." + millis;
    }

    public String getHint() {
        return "¥";
    }

    public String getElapsedTimeWithMillis() {
        // Same arithmetic as getElapsedTime: 86400000 ms gives 24 h, since hours are not reduced
        // modulo 24, producing "24:00:00.000".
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

    public void spinTenTimes() {
        for (int i = 20; i < 100 * 10; i++) {
            // do nothing
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public int computeProductAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrentDateTime() {
        // A new SimpleDateFormat per call shows local date and minute; a failure returns an empty
        // string.
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public void pauseBrieflyAgain() {
        for (int i = 20; i < 100 * 10; i++) {
            // do nothing
        }
    }

    public void runAllChecks() {
        // Results are discarded; getCurrentDateTime handles its own exceptions, so this sequence
        // returns normally after the last spin loop.
        pauseBriefly();
        computeProduct();
        getHint();
        getElapsedTime();
        getElapsedTimeWithMillis();
        spinTenTimes();
        isEnabled();
        computeProductAlt();
        getCurrentDateTime();
        isCancelled();
        isLocked();
        pauseBrieflyAgain();
        spinTenTimesAgain();
        spinTenTimesThird();
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isCancelled() {
        return false;
    }

    public void spinTenTimesAgain() {
        for (int i = 20; i < 100 * 10; i++) {
            // do nothing
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call comes first, as Android requires, and the layout is inflated before the
        // checks run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_sb44_activity_d3);
        // The helper counts to ten before the checks and is not kept after onCreate returns.
        ClockUtils helper = new ClockUtils();
        helper.countToTen();
        runAllChecks();
    }

    public void spinTenTimesThird() {
        for (int i = 20; i < 100 * 10; i++) {
            // do nothing
        }
    }

}
