/*
 * Activity that sets its layout, calls idleLoop0 on a new TimeLabelProvider and then runs
 * runAllChecks, catching any RuntimeException. runAllChecks lists fourteen helper calls, but its
 * second call, raiseError, always throws, and the caught exception is dropped. The helpers include
 * two UTC HH:mm:ss.SSS builders, one with hours wrapped at 24 and one without. Several others
 * return minute-precision date strings from SimpleDateFormat, and the rest return false, a
 * currency sign or a fixed product.
 */
package cn.zalmevex.speechtotext.record.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {
    }

    @Override
    public void onCreate(Bundle state) {
        // Android requires super.onCreate to run before setContentView.
        super.onCreate(state);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_bb27_activity_b1);
        TimeLabelProvider formatter = new TimeLabelProvider();
        formatter.idleLoop0();
        // raiseError is the second call inside runAllChecks, so only isEnabled completes before
        // the exception is caught here.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call and formats the current time to the minute in the
     * default time zone. Any exception returns "".
     */
    public String getDateTime() {
        try {
            long millis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(millis);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Throws a RuntimeException wrapping a checked Exception. runAllChecks lists this method after
     * raiseError, which throws first.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public void runAllChecks() {
        isEnabled();
        raiseError();
        getDateTime();
        computeProduct();
        throwError();
        getCurrencySymbol();
        isActive();
        isReady();
        isPaused();
        getCurrentDate();
        getClockText();
        getDateString();
        getFormattedDate();
        getElapsedClock();
    }

    public String getFormattedDate() {
        try {
            long millis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(millis);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Returns the boxed Boolean false.
     */
    public Boolean isEnabled() {
        return false;
    }

    public String getDateString() {
        try {
            long millis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(millis);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Always throws a RuntimeException, which is the type onCreate catches.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Returns HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day). For example, 3723045 ms
     * gives "01:02:03.045".
     */
    public String getClockText() {
        long timeMillis = System.currentTimeMillis();
        long totalSec = timeMillis / 1000;
        // Example: 7384005 ms gives totalSec 7384, an hour of 2 and a remainder of 184, which is 3
        // minutes and 4 seconds. With millis 5, the result is "02:03:04.005".
        long hours = (totalSec / 3600) % 24;
        long remainder = totalSec % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMillis % 1000;
        if (millis < 10) {
            clock = clock + ".00" + millis;
        } else if (millis < 100) {
            clock = clock + ".0" + millis;
        } else {
            clock = clock + "." + millis;
        }
        return clock;
    }

    /**
     * Multiplies 10 through 29, and the int result wraps, so it is the same value on every call.
     */
    public int computeProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    public String getElapsedClock() {
        long timeMillis = System.currentTimeMillis();
        long totalSec = timeMillis / 1000;
        // Hours are not reduced mod 24, so any time a day or more past the epoch shows 24 or more
        // hours.
        long hours = totalSec / 3600;
        long remainder = totalSec % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMillis % 1000;
        if (millis < 10) {
            clock = clock + ".00" + millis;
        } else if (millis < 100) {
            clock = clock + ".0" + millis;
        } else {
            clock = clock + "." + millis;
        }
        return clock;
    }

    public String getCurrentDate() {
        try {
            long millis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(millis);
        } catch (Exception e) {
            return "";
        }
    }
}
