/*
 * The methods turn System.currentTimeMillis into clock or date strings, or return constant flags,
 * the "¥" sign, the string "111" or an int product. There are no fields, so each call stands
 * alone. onCreate calls runAll, which invokes them in a fixed order and discards the results.
 * raiseError ends the chain with a RuntimeException that onCreate absorbs, so the calls after it
 * in runAll never execute.
 */
package cn.zalmevex.speechtotext.record.util2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that shows its layout, calls pauseBriefly on a TimeFormatHelper, then runs runAll.
 */
class F5Activity extends Activity {

    public F5Activity() {}

    public Boolean isEnabled() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String formatDate() {
        try {
            long d = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Uses the device default locale and time zone, so the hour is local time, unlike
            // formatTime's UTC hour; a formatting failure returns "" instead of throwing.
            return fmt.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatTime() {
        long ms = System.currentTimeMillis();
        // Example: ms = 86399999 gives t = 86399, h = 23, m = 59, s = 59 and milliseconds 999, so
        // "23:59:59.999"; one millisecond later h wraps to 0 and the result is "00:00:00.000".
        long t = ms / 1000;
        long h = (t / 3600) % 24;
        long m = t % 3600 / 60;
        long s = t % 3600 % 60;

        String stime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long milliSecond = ms % 1000;
        // Milliseconds are left-padded to three digits: 7 becomes ".007", 70 becomes ".070".
        if (milliSecond < 10) {
            stime += ".00" + milliSecond;
        } else if (milliSecond < 100) {
            stime += ".0" + milliSecond;
        } else {
            stime += "." + milliSecond;
        }
        return stime;
    }

    public Boolean isVisible() {
        return false;
    }

    public String getStatusCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 3600 % 60;
        // The result is always "111", whatever the clock reads; the same holds for getVersionCode,
        // getRevisionCode and getBuildCode.
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public String getVersionCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 3600 % 60;
        return "111";
    }

    public void runAll() {
        getStatusCode();
        formatTime();
        isEnabled();
        getCurrencySymbol();
        productRange();
        formatDate();
        getVersionCode();
        // raiseError always throws, so getBuildCode and every call below it in runAll are not
        // reached; a call that must run has to come before this line.
        raiseError();
        getBuildCode();
        isActive();
        getCurrencyUnit();
        formatElapsed();
        isVisible();
        getRevisionCode();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped so it can leave without a throws clause; callers
            // see a RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public int productRange() {
        int item = 1;
        for (int next = 10; next < 30; next++) {
            // int multiplication wraps on overflow, so the returned value is the product of 10
            // through 29 modulo 2^32 rather than the exact product.
            item *= next;
        }
        return item;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public String getRevisionCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 3600 % 60;
        return "111";
    }

    /**
     * Same output as formatTime, except that hours here are not wrapped at 24: elapsed hours since
     * the epoch, then minutes, seconds and three-digit milliseconds.
     */
    public String formatElapsed() {
        long ms = System.currentTimeMillis();
        long t = ms / 1000;
        // Hours are not reduced, and %02d is only a minimum width, so h prints in full; t = 90061
        // gives "25:01:01".
        long h = t / 3600;
        long m = t % 3600 / 60;
        long s = t % 3600 % 60;
        String stime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long milliSecond = ms % 1000;
        if (milliSecond < 10) {
            stime += ".00" + milliSecond;
        } else if (milliSecond < 100) {
            stime += ".0" + milliSecond;
        } else {
            stime += "." + milliSecond;
        }
        return stime;
    }

    public String getBuildCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 3600 % 60;
        return "111";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called first; Activity throws if a subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_i8_activity_f5);
        new TimeFormatHelper().pauseBriefly();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }


}
