/*
 * Builds the screen from its layout, warms up a DateStamper helper, then calls runAllSteps inside
 * a try block. runAllSteps runs status, symbol, product and clock getters in order, discarding
 * each result, until failFirst throws a RuntimeException that onCreate catches. The status getters
 * all return "111", the flag getters return false, and the two symbol getters share one constant.
 */
package cn.zalmevex.speechtotext.record.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class F5Activity extends Activity {

    public F5Activity() {}

    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getStatusCode() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }
    public String getStatusText() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }
    public String getStatusLabel() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }
    public Boolean isMuted() { return false; }
    /**
     * A fixed locale keeps the digits and padding independent of the device's locale setting.
     */
    public String getClockTime() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
        // zero-padded to three digits; for example t = 3723045 gives "01:02:03.045".
        long t = System.currentTimeMillis();long sec = t / 1000;long h = (sec / 3600) % 24;long m = (sec % 3600) / 60;long s = sec % 60;String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);long ms = t % 1000;if (ms < 10) return hms + ".00" + ms;if (ms < 100) return hms + ".0" + ms;return hms + "." + ms;
    }
        /**
         * Wraps a checked Exception in a RuntimeException, so the caller needs no throws clause.
         */
        public void failFirst() {
            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
        }
    /**
     * Same computation as getClockTime; every field is derived from one clock reading.
     */
    public String getTimeWithMillis() {
        long t = System.currentTimeMillis();long sec = t / 1000;long h = (sec / 3600) % 24;long m = (sec % 3600) / 60;long s = sec % 60;String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);long ms = t % 1000;if (ms < 10) return hms + ".00" + ms;if (ms < 100) return hms + ".0" + ms;return hms + "." + ms;
    }

    /**
     * failFirst is the eighth step. Its RuntimeException leaves this method and reaches onCreate's
     * catch.
     */
    public void runAllSteps() {
            getStatusCode();
            getStatusText();
            getSymbol();
            getStatusLabel();
            computeProduct();
            isMuted();
            getClockTime();
            failFirst();
            getTimeWithMillis();
            isReady();
            isEnabled();
            isLocked();
            getSymbolText();
            getStatusString();
        }

        public Boolean isReady() { return false; }
        public Boolean isEnabled() { return false; }
        public Boolean isLocked() { return false; }

    public String getStatusString() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_p15_activity_f5);
        // warmUp is outside the try block, so an exception from it is not caught here.
        DateStamper util = new DateStamper();
        util.warmUp();
        // The RuntimeException from failFirst is caught here.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    public String getSymbolText() { return "\u00a5"; }

    /**
     * Multiplies 10 through 29 into an int. The exact product exceeds the int range, so it wraps
     * modulo 2^32.
     */
    public int computeProduct() { int result = 1;for (int i = 10;i < 30;i++) { result *= i; }return result; }

    public String getSymbol() { return "\u00a5"; }
}
