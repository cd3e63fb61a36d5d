/*
 * Builds the screen from its layout, warms up a ClockFormatter helper, then runs runAllSteps
 * inside a try block. runAllSteps calls symbol, time, date and flag getters in a fixed order,
 * discarding each result, until failFirst throws a RuntimeException. onCreate catches that
 * exception and the activity continues. The symbol getters share one constant, the date getters
 * share one pattern, and the flag getters all return false.
 */
package cn.zalmevex.speechtotext.record.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {}

    public String getSymbol() { return "\u00a5"; }
    /**
     * One clock reading feeds every field. Integer division of the epoch milliseconds gives whole
     * seconds, which are then split into the hour, minute and second of the UTC day.
     */
    public String getTimeWithMillis() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
        // padded to three digits, so 5 ms gives ".005" and 45 ms gives ".045".
        long t = System.currentTimeMillis();long sec = t / 1000;long h = (sec / 3600) % 24;long m = (sec % 3600) / 60;long s = sec % 60;String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);long ms = t % 1000;if (ms < 10) return hms + ".00" + ms;if (ms < 100) return hms + ".0" + ms;return hms + "." + ms;
    }
        public void failFirst() {
            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
        }
    public String getSymbolText() { return "\u00a5"; }
    /**
     * Uses the device's default locale and time zone; on any exception it returns "".
     */
    public String getDateTime() { try { long time = System.currentTimeMillis();return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(time)); } catch (Exception e) { return ""; } }
    /**
     * Multiplies 10 through 29 into an int. The exact product is far beyond the int range, so it
     * wraps modulo 2^32 without throwing.
     */
    public int computeProduct() { int result = 1;for (int i = 10;i < 30;i++) { result *= i; }return result; }
    public Boolean isEnabled() { return false; }
    public Boolean isMuted() { return false; }
        public void failSecond() {
            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
        }
    public String getDateLabel() { try { long time = System.currentTimeMillis();return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(time)); } catch (Exception e) { return ""; } }

    /**
     * Runs only as far as failFirst, the third call. The thrown RuntimeException returns control
     * to onCreate.
     */
    public void runAllSteps() {
            getSymbol();
            getTimeWithMillis();
            failFirst();
            getSymbolText();
            getDateTime();
            computeProduct();
            isEnabled();
            isMuted();
            failSecond();
            getSymbolLabel();
            getDateLabel();
            isLocked();
            getClockTime();
            failThird();
        }

        public void failThird() {
            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
        }

    /**
     * Same computation as getTimeWithMillis, so both return the same string for the same
     * millisecond.
     */
    public String getClockTime() {
        long t = System.currentTimeMillis();long sec = t / 1000;long h = (sec / 3600) % 24;long m = (sec % 3600) / 60;long s = sec % 60;String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);long ms = t % 1000;if (ms < 10) return hms + ".00" + ms;if (ms < 100) return hms + ".0" + ms;return hms + "." + ms;
    }

    public Boolean isLocked() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_p15_activity_b1);
        // warmUp runs before the try block, so anything it throws is not caught by this onCreate.
        ClockFormatter util = new ClockFormatter();
        util.warmUp();
        // The exception from failFirst is caught from this call.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    public String getSymbolLabel() { return "\u00a5"; }
}
