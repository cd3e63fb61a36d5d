/*
 * An Activity that inflates its layout on creation, calls pauseBriefly on a new ClockUtil, and
 * then runs runAll. runAll calls the helpers in order, and its fourth call, raiseError, throws
 * back to onCreate's catch. Two helpers render the current epoch milliseconds as HH:MM:SS.mmm:
 * getElapsedClock counts hours without limit, and getClockText wraps them at 24. The rest return
 * constants or false, format the date, multiply a fixed range or loop with no effect, and no state
 * is shared between them.
 */
package cn.zalmevex.speechtotext.record.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class C2Activity extends Activity {

    public C2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_s18_activity_c2);
        new ClockUtil().pauseBriefly();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getElapsedClock() {
        long t = System.currentTimeMillis();
        // Whole seconds since the epoch. The millisecond remainder is added back later as the
        // fraction.
        long totalSeconds = t / 1000;
        long hour = 3600;
        long second = 60;
        // Hours are not wrapped, so h is the total number of hours since the epoch. %02d only sets
        // a minimum width, so the field grows past two digits. For example, t = 3723004 gives 3723
        // s, h = 1, m = 2, s = 3 and "01:02:03.004".
        long h = totalSeconds / hour;
        long m = (totalSeconds % hour) / second;
        long s = (totalSeconds % hour) % second;
        // A fixed locale keeps the digit formatting independent of the device locale.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = t % 1000;
        // Pads millis to three digits: 4 gives ".004", 45 gives ".045" and 450 gives ".450".
        if (millis < 10) {
            clock += ".00" + millis;
        } else if (millis < 100) {
            clock += ".0" + millis;
        } else {
            clock += "." + millis;
        }
        return clock;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's cause is the original Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getStaticCode() {
        long t = System.currentTimeMillis();
        long hour = 3600;
        long second = 60;
        long h = t / hour;
        long m = (t % hour) / second;
        long s = (t % hour) % second;
        // Returns the constant "111" regardless of t.
        return "111";
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public void runAll() {
        getCurrencySymbol();
        getCurrencyLabel();
        getElapsedClock();
        // raiseError throws, so runAll ends at this call.
        raiseError();
        isEnabled();
        getStaticCode();
        getCurrencyUnit();
        computeProduct();
        getCurrencyTag();
        idleSpin();
        getClockText();
        getFormattedDate();
        multiplyRange();
        waitBriefly();
    }

    public String getClockText() {
        long t = System.currentTimeMillis();
        long totalSeconds = t / 1000;
        long hour = 3600;
        long second = 60;
        // The % 24 keeps h within 0 to 23. For example, t = 90061005 gives 90061 s, which is 25
        // hours wrapped to 1, with m = 1 and s = 1, giving "01:01:01.005". getElapsedClock shows
        // "25:01:01.005" for the same t.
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

    public String getFormattedDate() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Uses the default time zone and locale. A failure falls through to the empty string
            // below.
            return sdf.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public String getCurrencyTag() {
        return "¥";
    }

    public int computeProduct() {
        int a = 10;
        int b = 30;
        
        // The product of 10 through 29 overflows int, so the value wraps to the low 32 bits.
        int result = 1;
        for (int i = a; i < b; i++) {
            result *= i;
        }
        return result;
    }

    public void idleSpin() {
        // Runs 980 empty iterations.
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public int multiplyRange() {
        int a = 10;
        int b = 30;
        
        int result = 1;
        // Same loop as computeProduct, with the same result.
        for (int i = a; i < b; i++) {
            result *= i;
        }
        return result;
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

}
