/*
 * The methods format the current time as a UTC clock string or as local "yyyy-MM-dd HH:mm" text,
 * return the "¥" sign or an int product, or throw. No fields are kept, so every call reads the
 * clock afresh. onCreate runs runAll, which calls them in a set order and ignores their results.
 * The second call in runAll, raiseError, throws, so only getCurrencySymbol runs before the
 * RuntimeException leaves and onCreate absorbs it.
 */
package cn.zalmevex.speechtotext.record.util2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that sets its layout, calls spinTen on a DateFormatHelper, then runs runAll.
 */
class H7Activity extends Activity {

    public H7Activity() {}

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converting to RuntimeException removes the need for a throws clause; its message
            // becomes the cause's toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Returns "HH:MM:SS.mmm". Hours are wrapped at 24, so the first field is the hour of day in
     * UTC.
     */
    public String formatTime() {
        long ms = System.currentTimeMillis();
        // Example: ms = 45296789 gives t = 45296, h = 12, m = 34, s = 56 and milliseconds 789, so
        // the result is "12:34:56.789".
        long t = ms / 1000;
        long h = (t / 3600) % 24;
        long m = t % 3600 / 60;
        long s = t % 3600 % 60;

        // Locale.CHINA is fixed so the digits do not depend on the device locale.
        String stime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long milliSecond = ms % 1000;
        // Values under 10 get two zeros and values under 100 get one zero, so milliseconds always
        // take three digits.
        if (milliSecond < 10) {
            stime += ".00" + milliSecond;
        } else if (milliSecond < 100) {
            stime += ".0" + milliSecond;
        } else {
            stime += "." + milliSecond;
        }
        return stime;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public String formatDate() {
        try {
            long d = System.currentTimeMillis();
            // Without an explicit TimeZone the pattern prints device-local time; a failure in
            // formatting returns "".
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(d);
        } catch (Exception e) {
            return "";
        }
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

    public int productRange() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            // int arithmetic wraps on overflow, so the result is the product of 10 through 29
            // modulo 2^32; productTotal computes the same value.
            total *= index;
        }
        return total;
    }

    public String getCurrencySuffix() {
        return "¥";
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Behaves like raiseError; runAll calls it later, but raiseError throws first.
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        // Runs 980 empty iterations, 20 through 999, with no other effect.
        for (int attempt = 20; attempt < 1000; attempt++) {}
    }

    public void runAll() {
        getCurrencySymbol();
        // Everything after this line in runAll is not reached, because raiseError always throws;
        // place new calls above it if they must run.
        raiseError();
        formatTime();
        productRange();
        getCurrencyUnit();
        getCurrencySuffix();
        formatDate();
        raiseFailure();
        formatTimestamp();
        spinWait();
        formatIsoDate();
        productTotal();
        formatLocalDate();
        getCurrencyCode();
    }

    public String formatIsoDate() {
        try {
            long d = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public int productTotal() {
        int item = 1;
        for (int value = 10; value < 30; value++) {
            item *= value;
        }
        return item;
    }

    public String formatLocalDate() {
        try {
            long d = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencyCode() {
        return "¥";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call before other setup, or the framework throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_i8_activity_h7);
        new DateFormatHelper().spinTen();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }


}
