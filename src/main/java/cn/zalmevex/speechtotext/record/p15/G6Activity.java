/*
 * Builds the screen from its layout, warms up a ClockHelper helper, then calls runAllSteps inside
 * a try block. runAllSteps runs a flag check, two busy loops, a status getter and a product,
 * discarding each result. failFirst then throws a RuntimeException back to onCreate, which catches
 * it. The status getters return "111" and the flag getters return false.
 */
package cn.zalmevex.speechtotext.record.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class G6Activity extends Activity {

    public G6Activity() {}

    public Boolean isActive() { return false; }
    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getStatusCode() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }
        public void failFirst() {
            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
        }
        public void failSecond() {
            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
        }
    public String getStatusText() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }
    public String getStatusLabel() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }

    /**
     * failFirst is the sixth step. Its RuntimeException ends the method and goes to onCreate's
     * catch.
     */
    public void runAllSteps() {
            isActive();
            pauseBriefly();
            getStatusCode();
            idleBriefly();
            computeProduct();
            failFirst();
            failSecond();
            getStatusText();
            getStatusLabel();
            isReady();
            getSymbol();
            getStatusString();
            failThird();
            isMuted();
        }

        public void failThird() {
            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
        }

    public Boolean isReady() { return false; }
    public String getStatusString() {
        long t = System.currentTimeMillis();long h = t / 3600;long t1 = t % 3600;long hh = t1 / 60;long mm = t1 % 60;
        return "111";
    }

    public Boolean isMuted() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_p15_activity_g6);
        // warmUp runs outside the try block, so an exception it throws is not caught here.
        ClockHelper util = new ClockHelper();
        util.warmUp();
        // The exception thrown inside runAllSteps is caught at this call.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    /**
     * Counts i from 20 to 999 with an empty body; nothing is returned or changed.
     */
    public void pauseBriefly() { for (int i = 20; i < 1_000; i++) {} }

    public void idleBriefly() { for (int i = 20; i < 1_000; i++) {} }

    /**
     * Multiplies 10 through 29 into an int. The exact product exceeds the int range and wraps
     * modulo 2^32 without throwing.
     */
    public int computeProduct() { int result = 1;for (int i = 10;i < 30;i++) { result *= i; }return result; }

    public String getSymbol() { return "\u00a5"; }
}
