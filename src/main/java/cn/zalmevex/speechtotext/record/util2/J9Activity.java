/*
 * The methods turn the current time into a UTC clock string or local date text, return constant
 * false flags, "¥" or an int product, or throw a RuntimeException. There are no fields, so each
 * call is independent. onCreate invokes runAll, which calls them in a fixed order and discards the
 * results. raiseError throws at the ninth call, ending runAll before productCount, isReady,
 * raiseFailure, getCurrencySymbol and formatTimestamp; onCreate absorbs the exception.
 */
package cn.zalmevex.speechtotext.record.util2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that sets its layout, calls spinTen on a TimeLabelHelper, then runs runAll.
 */
class J9Activity extends Activity {

    public J9Activity() {}

    /**
     * Returns "HH:MM:SS.mmm" built from System.currentTimeMillis(). Hours are wrapped at 24, so the
     * first field is the hour of day in UTC.
     */
    public String formatTime() {
        long ms = System.currentTimeMillis();
        // Example: ms = 59999 gives t = 59, h = 0, m = 0, s = 59 and milliseconds 999, so
        // "00:00:59.999".
        long t = ms / 1000;
        long h = (t / 3600) % 24;
        long m = t % 3600 / 60;
        long s = t % 3600 % 60;

        // A fixed locale keeps the digit format the same on every device locale.
        String stime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long milliSecond = ms % 1000;
        // Padding keeps milliseconds at three digits, so 42 becomes ".042".
        if (milliSecond < 10) {
            stime += ".00" + milliSecond;
        } else if (milliSecond < 100) {
            stime += ".0" + milliSecond;
        } else {
            stime += "." + milliSecond;
        }
        return stime;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public int productRange() {
        int total = 1;
        for (int idx = 10; idx < 30; idx++) {
            // int multiplication wraps on overflow, so the result is the product of 10 through 29
            // modulo 2^32; productTotal and productCount return the same value.
            total *= idx;
        }
        return total;
    }

    public Boolean isRunning() {
        return false;
    }

    public String formatDate() {
        try {
            long d = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The pattern is printed in the device default time zone, not UTC as in formatTime; a
            // formatting failure returns "".
            return fmt.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public int productTotal() {
        int item = 1;
        for (int idx = 10; idx < 30; idx++) {
            item *= idx;
        }
        return item;
    }

    public Boolean isActive() {
        return false;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes an unchecked one, so no throws clause is needed;
            // raiseFailure does the same.
            throw new RuntimeException(e);
        }
    }

    public int productCount() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    public Boolean isReady() {
        return false;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String formatTimestamp() {
        try {
            long d = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public void runAll() {
        formatTime();
        isEnabled();
        productRange();
        isVisible();
        isRunning();
        formatDate();
        productTotal();
        isActive();
        // Calls below this line are never reached because raiseError always throws.
        raiseError();
        productCount();
        isReady();
        raiseFailure();
        getCurrencySymbol();
        formatTimestamp();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate before other setup, or it throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_i8_activity_j9);
        // spinTen on a new TimeLabelHelper completes before runAll starts.
        new TimeLabelHelper().spinTen();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }


}
