/*
 * An Activity that inflates its layout on creation, calls pauseBriefly on a new TimeFormatUtil,
 * and then runs runAll, which calls the helpers in a fixed order until raiseError, the seventh
 * call, throws to onCreate's catch. getElapsedClock and getClockText turn the current epoch
 * milliseconds into HH:MM:SS.mmm text, the first with unbounded hours and the second with hours
 * wrapped at 24. Three helpers multiply the integers 10 through 29, two format the date to the
 * minute, and the rest return constants or throw. None keeps state between calls.
 */
package cn.zalmevex.speechtotext.record.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class E4Activity extends Activity {

    public E4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_s18_activity_e4);
        new TimeFormatUtil().pauseBriefly();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public int computeProduct() {
        int a = 10;
        int b = 30;
        
        // result starts at 1, so the loop forms the product of 10 through 29. This overflows int,
        // so the returned value is the low 32 bits of the true product as a signed int.
        int result = 1;
        for (int i = a; i < b; i++) {
            result *= i;
        }
        return result;
    }

    public String getFormattedDate() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is taken as epoch milliseconds and printed in the default time zone and
            // locale as yyyy-MM-dd HH:mm.
            return sdf.format(t);
        } catch (Exception e) {
            // A failure returns an empty string, never null.
            return "";
        }
    }

    public String getElapsedClock() {
        long t = System.currentTimeMillis();
        // Whole seconds since the epoch. The leftover milliseconds become the fraction below.
        long totalSeconds = t / 1000;
        long hour = 3600;
        long second = 60;
        // Hours are not wrapped, so for t = 90061005, h is 25 and the text is "25:01:01.005". The
        // field grows beyond two digits once the hours reach 100.
        long h = totalSeconds / hour;
        long m = (totalSeconds % hour) / second;
        long s = (totalSeconds % hour) % second;
        // A fixed locale keeps the digits independent of the device setting.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = t % 1000;
        // Pads millis to three digits: 7 gives ".007", 70 gives ".070" and 700 gives ".700".
        if (millis < 10) {
            clock += ".00" + millis;
        } else if (millis < 100) {
            clock += ".0" + millis;
        } else {
            clock += "." + millis;
        }
        return clock;
    }

    public Boolean isPaused() {
        return false;
    }

    public String getStatusCode() {
        // Returns the constant "111" for every t.
        long t = System.currentTimeMillis();
        long hour = 3600;
        long second = 60;
        long h = t / hour;
        long m = (t % hour) / second;
        long s = (t % hour) % second;
        return "111";
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's cause is the original Exception, and its message is
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void runAll() {
        isEnabled();
        computeProduct();
        getFormattedDate();
        getElapsedClock();
        isPaused();
        getStatusCode();
        // raiseError throws here, so runAll exits at this call and onCreate's catch receives the
        // exception.
        raiseError();
        multiplyRange();
        getCurrencySymbol();
        getStaticCode();
        getClockText();
        getDateLabel();
        raiseFailure();
        scaleRange();
    }

    public int multiplyRange() {
        int a = 10;
        int b = 30;
        
        int result = 1;
        // Identical to computeProduct, so both give the same wrapped int.
        for (int i = a; i < b; i++) {
            result *= i;
        }
        return result;
    }

    public String getStaticCode() {
        // t is split into parts, but the result is always "111".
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
        long totalSeconds = t / 1000;
        long hour = 3600;
        long second = 60;
        // The % 24 keeps h within 0 to 23. The same t = 90061005 gives 25 hours wrapped to 1, and
        // the text is "01:01:01.005".
        long h = (totalSeconds / hour) % 24;
        long m = (totalSeconds % hour) / second;
        long s = (totalSeconds % hour) % second;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = t % 1000;
        if (millis < 10) {
            clock += ".00" + millis;
        } else if (millis < 100) {
            clock += ".0" + millis;
        } else {
            clock += "." + millis;
        }
        return clock;
    }

    public String getDateLabel() {
        try {
            // Same pattern and empty-string fallback as getFormattedDate.
            long t = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public int scaleRange() {
        int a = 10;
        int b = 30;
        
        // A third copy of the 10 through 29 product, with the same wrapped result.
        int result = 1;
        for (int i = a; i < b; i++) {
            result *= i;
        }
        return result;
    }

    public void raiseFailure() {
        try {
            // Behaves like raiseError, always ending in a RuntimeException that wraps
            // Exception("Failed").
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

}
