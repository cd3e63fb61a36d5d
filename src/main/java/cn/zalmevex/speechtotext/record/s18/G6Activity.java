/*
 * An Activity that inflates its layout on creation, calls pauseBriefly on a new ElapsedTimeUtil,
 * and then runs runAll, which calls the helpers in a fixed order. Its second call, raiseError,
 * throws and unwinds to onCreate's catch. Four helpers render the current epoch milliseconds as
 * HH:MM:SS.mmm: getElapsedClock with unbounded hours, and getClockText, getClockLabel and
 * getTimeLabel with hours wrapped at 24, the last three identical in body. Three helpers throw a
 * RuntimeException wrapping a checked Exception. The rest return false, format the date to the
 * minute, multiply 10 through 29 or loop with no effect.
 */
package cn.zalmevex.speechtotext.record.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class G6Activity extends Activity {

    public G6Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_s18_activity_g6);
        new ElapsedTimeUtil().pauseBriefly();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public Boolean isEnabled() {
        // Autoboxing gives Boolean.FALSE, never null.
        return false;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause keeps the original Exception, and the wrapper's message is
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public String getFormattedDate() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is taken as epoch milliseconds and printed as yyyy-MM-dd HH:mm in the
            // default time zone and locale.
            return sdf.format(t);
        } catch (Exception e) {
            // A formatting failure returns an empty string, never null.
            return "";
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Behaves exactly like raiseError.
            throw new RuntimeException(e);
        }
    }

    public int computeProduct() {
        int a = 10;
        int b = 30;
        
        // Starting at 1, the loop multiplies 10 through 29. The product overflows int, so only the
        // low 32 bits are returned.
        int result = 1;
        for (int i = a; i < b; i++) {
            result *= i;
        }
        return result;
    }

    public String getElapsedClock() {
        long t = System.currentTimeMillis();
        // Whole seconds since the epoch. The leftover milliseconds become the fraction.
        long totalSeconds = t / 1000;
        long hour = 3600;
        long second = 60;
        // Hours are not wrapped: t = 90061005 gives 90061 s, h = 25, m = 1, s = 1 and
        // "25:01:01.005". %02d is only a minimum width, so h can print more than two digits.
        long h = totalSeconds / hour;
        long m = (totalSeconds % hour) / second;
        long s = (totalSeconds % hour) % second;
        // A fixed locale keeps the output independent of the device locale.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = t % 1000;
        // Pads millis to three digits: 8 gives ".008", 80 gives ".080" and 800 gives ".800".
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

    public void raiseTimeout() {
        try {
            // Throws at once. Nothing here measures or waits for time.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return false;
    }

    public void runAll() {
        isEnabled();
        // raiseError throws on this second call, so isEnabled is the only call that completes
        // before the exception reaches onCreate.
        raiseError();
        getFormattedDate();
        raiseFailure();
        computeProduct();
        getElapsedClock();
        isPaused();
        raiseTimeout();
        isActive();
        getClockText();
        getClockLabel();
        idleSpin();
        isVisible();
        getTimeLabel();
    }

    public String getClockText() {
        long t = System.currentTimeMillis();
        long totalSeconds = t / 1000;
        long hour = 3600;
        long second = 60;
        // The % 24 keeps h within 0 to 23. The same t = 90061005 wraps 25 hours to 1 and gives
        // "01:01:01.005".
        long h = (totalSeconds / hour) % 24;
        long m = (totalSeconds % hour) / second;
        long s = (totalSeconds % hour) % second;
        // Locale is fixed, as in getElapsedClock.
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

    public String getClockLabel() {
        long t = System.currentTimeMillis();
        long totalSeconds = t / 1000;
        long hour = 3600;
        long second = 60;
        // Same computation as getClockText, so both return the same text for the same t.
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

    public void idleSpin() {
        // Runs 980 empty iterations, with no result.
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Same format: t = 86400000 gives "00:00:00.000", since hours wrap at 24.
     */
    public String getTimeLabel() {
        long t = System.currentTimeMillis();
        long totalSeconds = t / 1000;
        long hour = 3600;
        long second = 60;
        // The wrap keeps the hour field at exactly two digits, 00 to 23.
        long h = (totalSeconds / hour) % 24;
        long m = (totalSeconds % hour) / second;
        long s = (totalSeconds % hour) % second;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        // For t = 86399999: 86399 s gives h = 23, the remainder 3599 gives m = 59 and s = 59, and
        // millis is 999, so the text is "23:59:59.999".
        long millis = t % 1000;
        // Values below 10 need two padding zeros and values below 100 need one, so the fraction
        // always has three digits.
        if (millis < 10) {
            clock += ".00" + millis;
        } else if (millis < 100) {
            clock += ".0" + millis;
        } else {
            clock += "." + millis;
        }
        return clock;
    }

}
