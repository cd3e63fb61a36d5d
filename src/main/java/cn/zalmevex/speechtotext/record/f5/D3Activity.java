/*
 * Inflates its layout, calls spinTenTimes on a fresh ClockFormatter, then runs runAllSteps inside
 * a catch for RuntimeException. Because runAllSteps begins with throwFailure, no other method of
 * this class runs from onCreate. Called one by one, they format the clock in UTC or in the default
 * time zone, return constants, or throw. They share no fields.
 */
package cn.zalmevex.speechtotext.record.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class D3Activity extends Activity {

    public D3Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first in onCreate on Android.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_f5_activity_d3);
        ClockFormatter formatter = new ClockFormatter();
        formatter.spinTenTimes();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: ts = 3723045
     * gives "01:02:03.045", with milliseconds padded to three digits.
     */
    public String formatClockTime() {
        long ts = System.currentTimeMillis();
        long seconds = ts / 1000;
        long h = (seconds / 3600) % 24;
        long rem = seconds % 3600;
        long m = rem / 60;
        long s = rem % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000;
        // Pads the milliseconds to three digits: ms = 7 gives ".007" and ms = 45 gives ".045".
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    /**
     * Formats now as year-month-day followed by the 24-hour hour and minute in the default time
     * zone, unlike formatClockTime, which uses UTC. DateFormat takes the long as epoch
     * milliseconds. Any exception returns an empty string.
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same pattern and the same empty-string fallback as formatDateTime.
     */
    public String formatDateTimeSafe() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getYenSymbol() {
        return "¥";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException; onCreate catches
     * it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Throws the same way as throwFailure; it is listed in runAllSteps but never reached.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isSelected() {
        return false;
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * Also wraps "Failed" in a RuntimeException, and it too is never reached from runAllSteps.
     */
    public void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "111" no matter what the clock reads.
     */
    public String getFixedCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long rem = ts % 3600;
        long m = rem / 60;
        long s = rem % 60;
        return "111";
    }

    /**
     * Multiplies 10 through 29 as int, so the true product is wrapped to 32 bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * throwFailure runs first and always throws, so none of the following steps execute. The
     * exception reaches onCreate.
     */
    public void runAllSteps() {
        throwFailure();
        getSymbol();
        formatDateTime();
        throwError();
        getCurrencySymbol();
        formatClockTime();
        getFixedCode();
        computeProduct();
        formatDateTimeSafe();
        isActive();
        throwAbort();
        isLocked();
        getYenSymbol();
        isSelected();
    }
}
