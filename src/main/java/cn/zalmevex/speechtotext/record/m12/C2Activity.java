/*
 * Activity whose onCreate sets the c2 layout, calls spinShort on an ElapsedClock, then runs runAll
 * with its RuntimeException caught. runAll's sixth call, triggerError, always throws. Only
 * getCurrencySymbol, the two products, getStatusCode and isReady run, and the clock and label
 * methods listed later are not reached. The methods keep no fields and take no input.
 */
package cn.zalmevex.speechtotext.record.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

@SuppressWarnings("unused")
class C2Activity extends Activity {

    public C2Activity() {}

    /**
     * Same int product as computeProduct, 10 through 29 with wraparound, so both return the same
     * value.
     */
    public int computeProductAlt() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x *= i;
        }
        return x;
    }

    /**
     * The result is "111" regardless of the time read, because each 1 is appended as a character.
     */
    public String getStatusCode() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % 3600;
        long d = c / 60;
        long e = c % 60;
        return "" + 1 + 1 + 1;
    }

    public void warmUpLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }

    public void warmUp() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Converts a checked Exception into an unchecked one, so runAll and onCreate need no throws
     * clause. It never returns normally.
     */
    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Results are discarded, and the sequence halts at triggerError, sixth in line.
     */
    public void runAll() {
        getCurrencySymbol();
        computeProduct();
        computeProductAlt();
        getStatusCode();
        isReady();
        triggerError();
        warmUp();
        getCurrencyLabel();
        isVisible();
        getCodeValue();
        isEnabled();
        getClockTime();
        warmUpLong();
        getWallClock();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView so the Activity's base setup is done.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_m12_activity_c2);
        ElapsedClock simulator = new ElapsedClock();
        simulator.spinShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public int computeProduct() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x *= i;
        }
        return x;
    }

    /**
     * Takes UTC hours, minutes and seconds from the epoch millis, with % 24 on the hour, then adds
     * a three-digit millisecond suffix. For example, 45296012 ms gives "12:34:56.012".
     */
    public String getWallClock() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;

        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        long ms = time % 1000;
        String result;
        if (ms < 10) {
            result = hms + ".00" + ms;
        } else if (ms < 100) {
            result = hms + ".0" + ms;
        } else {
            result = hms + "." + ms;
        }

        return result;
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Same output as getWallClock, computed independently with its own clock read.
     */
    public String getClockTime() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;

        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        long ms = time % 1000;
        String result;
        if (ms < 10) {
            result = hms + ".00" + ms;
        } else if (ms < 100) {
            result = hms + ".0" + ms;
        } else {
            result = hms + "." + ms;
        }

        return result;
    }

    public String getCodeValue() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % 3600;
        long d = c / 60;
        long e = c % 60;
        return "" + 1 + 1 + 1;
    }

}
