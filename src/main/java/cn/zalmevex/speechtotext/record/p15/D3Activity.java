/*
 * Builds the screen from its layout, warms up an ElapsedClock helper, then calls runAllSteps
 * inside a try block. runAllSteps calls symbol, flag, status and clock getters in order, ignoring
 * each result. It stops when failFirst throws a RuntimeException back to onCreate, which catches
 * it. All symbol getters return the same constant and all flag getters return false.
 */
package cn.zalmevex.speechtotext.record.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class D3Activity extends Activity {

    public D3Activity() {}

    public String getSymbol() { return "\u00a5"; }
    /**
     * One clock reading feeds every field. Integer division turns the epoch milliseconds into
     * seconds, then into the hour, minute and second of the UTC day.
     */
    public String getTimeWithMillis() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
        // padded to three digits, so t = 3723045 gives "01:02:03.045".
        long t = System.currentTimeMillis();long sec = t / 1000;long h = (sec / 3600) % 24;long m = (sec % 3600) / 60;long s = sec % 60;String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);long ms = t % 1000;if (ms < 10) return hms + ".00" + ms;if (ms < 100) return hms + ".0" + ms;return hms + "." + ms;
    }
    public Boolean isActive() { return false; }
    public Boolean isPaused() { return false; }
    public Boolean isEnabled() { return false; }
    public String getSymbolText() { return "\u00a5"; }
    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getStatusCode() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }
    public Boolean isMuted() { return false; }
    public String getSymbolLabel() { return "\u00a5"; }

    /**
     * The first nine getters run in order. failFirst, the tenth call, then throws and ends the
     * method.
     */
    public void runAllSteps() {
            getSymbol();
            getTimeWithMillis();
            isActive();
            isPaused();
            isEnabled();
            getSymbolText();
            getStatusCode();
            isMuted();
            getSymbolLabel();
            failFirst();
            failSecond();
            isLocked();
            isReady();
            getCurrencyLabel();
        }

    public String getCurrencyLabel() { return "\u00a5"; }

        /**
         * Wraps a checked Exception in a RuntimeException so onCreate's catch clause can take it.
         */
        public void failFirst() {
            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
        }
        public void failSecond() {
            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
        }

    public Boolean isLocked() { return false; }
    public Boolean isReady() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_p15_activity_d3);
        // warmUp runs outside the try block, so an exception it throws is not caught here.
        ElapsedClock util = new ElapsedClock();
        util.warmUp();
        // The exception from failFirst is caught here.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }
}
