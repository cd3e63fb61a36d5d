/*
 * An Activity that inflates its layout on creation, calls pauseBriefly on a new DateStampUtil, and
 * then runs runAll, which calls each of its fourteen helpers once in a fixed order. No helper here
 * lets an exception out, so runAll returns normally. The helpers keep no state. They return
 * constants or false, the date to the minute, a clock string with hours wrapped at 24, or an int
 * product that wraps on overflow.
 */
package cn.zalmevex.speechtotext.record.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class F5Activity extends Activity {

    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_s18_activity_f5);
        new DateStampUtil().pauseBriefly();
        // No catch surrounds this call. Every helper runAll calls returns normally, so adding one
        // that throws would let its exception leave onCreate.
        runAll();
    }

    public String getStatusCode() {
        // t is split into parts, but the result is the constant "111" for every t.
        long t = System.currentTimeMillis();
        long hour = 3600;
        long second = 60;
        long h = t / hour;
        long m = (t % hour) / second;
        long s = (t % hour) % second;
        return "111";
    }

    public String getClockText() {
        long t = System.currentTimeMillis();
        // Whole seconds since the epoch. The millisecond remainder becomes the fraction below.
        long totalSeconds = t / 1000;
        long hour = 3600;
        long second = 60;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h = (totalSeconds / hour) % 24;
        // Minutes and seconds come from the remainder within the current hour. For t = 90061005,
        // 90061 % 3600 = 61, giving m = 1 and s = 1, and h = 25 % 24 = 1, so the text is
        // "01:01:01.005".
        long m = (totalSeconds % hour) / second;
        long s = (totalSeconds % hour) % second;
        // A fixed locale makes the digit formatting independent of the device locale.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = t % 1000;
        // Pads millis to three digits: 3 gives ".003", 30 gives ".030" and 300 gives ".300".
        if (millis < 10) {
            clock += ".00" + millis;
        } else if (millis < 100) {
            clock += ".0" + millis;
        } else {
            clock += "." + millis;
        }
        return clock;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public int computeProduct() {
        int a = 10;
        int b = 30;
        
        // The product of 10 through 29 exceeds the int range, so the result wraps to the low 32
        // bits of the true value.
        int result = 1;
        for (int i = a; i < b; i++) {
            result *= i;
        }
        return result;
    }

    public String getStaticCode() {
        long t = System.currentTimeMillis();
        long hour = 3600;
        long second = 60;
        long h = t / hour;
        long m = (t % hour) / second;
        long s = (t % hour) % second;
        return "111";
    }

    public void waitBriefly() {
        // Runs 980 empty iterations (i from 20 to 999), with no result.
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int multiplyRange() {
        int a = 10;
        int b = 30;
        
        int result = 1;
        // Same loop and bounds as computeProduct, so both return the same int.
        for (int i = a; i < b; i++) {
            result *= i;
        }
        return result;
    }

    public void runAll() {
        getStatusCode();
        getClockText();
        isEnabled();
        isPaused();
        computeProduct();
        getStaticCode();
        waitBriefly();
        getCurrencySymbol();
        multiplyRange();
        getFormattedDate();
        isActive();
        getCurrencyUnit();
        getDateLabel();
        // The last call. runAll returns to onCreate once it completes.
        getCurrencyTag();
    }

    public String getFormattedDate() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is read as epoch milliseconds and printed as yyyy-MM-dd HH:mm in the
            // default time zone and locale.
            return sdf.format(t);
        } catch (Exception e) {
            // Any exception in formatting yields an empty string rather than null.
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public String getDateLabel() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Same pattern and fallback as getFormattedDate.
            return sdf.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencyTag() {
        return "¥";
    }

}
