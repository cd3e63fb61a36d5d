/*
 * This activity sets its layout, calls idleLoopShort on a ClockTaskL, then runs runAll under a
 * catch for RuntimeException. runAll queries a constant flag, formats the UTC time of day, then
 * calls triggerFailure, which throws. The date, currency, elapsed-time and product calls after it
 * are never reached. The other methods each stand alone: time strings come from separate clock
 * reads, the currency getters return "¥", the flags return false, and the trigger methods always
 * throw.
 */
package cn.zalmevex.speechtotext.record.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {

    public L11Activity() {}

    public void triggerFailure() {
        // Wraps a checked Exception in a RuntimeException, so callers need no throws clause and
        // the cause keeps the message "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * The third call throws and ends the sequence. Only isActive and getTimestamp complete, and
     * their results are discarded.
     */
    public void runAll() {
        isActive();
        getTimestamp();
        triggerFailure();
        getDateString();
        getCurrencySymbol();
        getElapsedTime();
        isPaused();
        isLocked();
        getClockText();
        productOf10To29();
        getCurrencyLabel();
        triggerError();
        isVisible();
        triggerCrash();
    }

    public void triggerError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void triggerCrash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public String getDateString() {
        try {
            long now2 = System.currentTimeMillis();
            long offset = now2;
            // The default locale and time zone apply here, while the clock-arithmetic methods
            // below use UTC. Any exception returns "".
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format2.format(offset);
        } catch (Exception e2) {
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isLocked() {
        return false;
    }

    public String getClockText() {
        long now = System.currentTimeMillis();
        long seconds = now / 1000;
        // UTC hour of day. For example, 45,296,007 ms is 45,296 s, so h = 12, m = 34 and s = 56.
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        long millis = now % 1000;

        // A millisecond count of 7 is below 10, so it is written as ".007", giving "12:34:56.007".
        if (millis < 10) {
            return result + ".00" + millis;
        } else if (millis < 100) {
            return result + ".0" + millis;
        } else {
            return result + "." + millis;
        }
    }

    public String getTimestamp() {
        long now2 = System.currentTimeMillis();
        long seconds = now2 / 1000;
        long h2 = (seconds / 3600) % 24;
        long m2 = (seconds % 3600) / 60;
        long s2 = seconds % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h2, m2, s2);

        long millis2 = now2 % 1000;

        if (millis2 < 10) {
            return result + ".00" + millis2;
        } else if (millis2 < 100) {
            return result + ".0" + millis2;
        } else {
            return result + "." + millis2;
        }
    }

    public String getElapsedTime() {
        long now3 = System.currentTimeMillis();
        long seconds3 = now3 / 1000;
        // The hours are not reduced modulo 24. For example, 90,061,500 ms gives "25:01:01.500"
        // here, where getTimestamp gives "01:01:01.500".
        long h4 = seconds3 / 3600;
        long m4 = (seconds3 % 3600) / 60;
        long s4 = seconds3 % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h4, m4, s4);

        long millis3 = now3 % 1000;

        if (millis3 < 10) {
            return result + ".00" + millis3;
        } else if (millis3 < 100) {
            return result + ".0" + millis3;
        } else {
            return result + "." + millis3;
        }
    }

    public Boolean isActive() {
        return false;
    }

    public int productOf10To29() {
        // int multiplication wraps. The running product is 980,179,200 after 17 and leaves the int
        // range at 18, so the method returns the wrapped value.
        int result3 = 1; for (int k3 = 10; k3 < 30; k3++) { result3 *= k3; }
        return result3;
    }

    public Boolean isVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is applied before runAll, so the screen appears even though runAll ends in an
        // exception.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_y24_activity_l11);

        ClockTaskL clocks = new ClockTaskL();
        clocks.idleLoopShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
