/*
 * Activity that sets its layout, calls idleLoop0 on a new TickCounter, and runs runAllChecks
 * inside a RuntimeException catch. runAllChecks calls helpers in a fixed order and ignores their
 * results. raiseError is the fourth call, so only getCurrencySymbol, getStatusCode and getDateTime
 * run before the exception reaches onCreate. The helpers either format the current time or return
 * fixed values. The formatting is done in UTC by arithmetic, or in the default time zone by
 * SimpleDateFormat.
 */
package cn.zalmevex.speechtotext.record.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The layout is set first, and then runAllChecks throws an exception that onCreate catches.
 */
class C2Activity extends Activity {

    public C2Activity() {
    }

    @Override
    public void onCreate(Bundle state) {
        // Android requires this call before the layout is set.
        super.onCreate(state);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_bb27_activity_c2);
        TickCounter formatter = new TickCounter();
        formatter.idleLoop0();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * Returns "111" whatever the current time is.
     */
    public String getStatusCode() {
        long timeMillis = System.currentTimeMillis();
        long totalSec = timeMillis / 3600;
        long remainder = timeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * Gives a minute-precision date in the default time zone, and an empty string on any
     * exception.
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

    /**
     * The int product of 10 through 29 wraps, which gives one fixed value.
     */
    public int computeProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public void runAllChecks() {
        getCurrencySymbol();
        getStatusCode();
        getDateTime();
        // Throws unconditionally, so none of the ten calls below it is reached.
        raiseError();
        isEnabled();
        isActive();
        getSymbol();
        computeProduct();
        getClockTime();
        getUnitSymbol();
        isReady();
        getClockText();
        isPaused();
        computeRangeProduct();
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * padded to three digits, for example 3723045 ms gives "01:02:03.045".
     */
    public String getClockTime() {
        long timeMillis = System.currentTimeMillis();
        long totalSec = timeMillis / 1000;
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

    public Boolean isReady() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getClockText() {
        long timeMillis = System.currentTimeMillis();
        long totalSec = timeMillis / 1000;
        // As in getClockTime, hours wrap at 24. For example, 86401000 ms gives "00:00:01.000".
        long hours = (totalSec / 3600) % 24;
        long remainder = totalSec % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMillis % 1000;
        // Pads one-digit milliseconds with two zeros, so 3 becomes ".003".
        if (millis < 10) {
            clock = clock + ".00" + millis;
        } else if (millis < 100) {
            clock = clock + ".0" + millis;
        } else {
            clock = clock + "." + millis;
        }
        return clock;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public int computeRangeProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    /**
     * Returns the same fixed currency sign as getSymbol and getCurrencySymbol.
     */
    public String getUnitSymbol() {
        return "¥";
    }
}
