/*
 * Sets a layout, calls a ClockFormatter once, then runs runAll, which makes fourteen calls and
 * drops every result. None of the methods throws explicitly, so onCreate calls runAll without a
 * try. The methods return "111" or false, format the clock as a UTC stamp or a default-zone date,
 * multiply 10 through 29, or count in loops. There are no fields and no shared state.
 */
package cn.zalmevex.speechtotext.record.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that runs a ClockFormatter spin loop and then its own runAll.
 */
class G6Activity extends Activity {
    public G6Activity() {}

    /**
     * Returns a boxed Boolean that is always false and never null.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getFixedCode() {
        long c = System.currentTimeMillis();
        long second = c / 1000;
        long hour = second / 3600;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        return "111";
    }

    /**
     * Also returns "111" whatever the clock reads.
     */
    public String getSerialCode() {
        long now2 = System.currentTimeMillis();
        long second = now2 / 1000;
        long hour = second / 3600;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Formats in the default locale and time zone to minute precision. Any exception gives an
     * empty string rather than propagating.
     */
    public String getDateText() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps modulo 2^32, so only the low 32 bits
     * are returned.
     */
    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Uses the same loop as rangeProduct and returns the same result.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * All fourteen calls complete in order, since none throws explicitly.
     */
    public void runAll() {
        isReady();
        getFixedCode();
        factorialOfRange();
        getSerialCode();
        idleWait();
        isEnabled();
        rangeProduct();
        productOfRange();
        getDateText();
        getTimeLabel();
        getVersionCode();
        pauseBriefly();
        multiplyUp();
        multiplyDown();
    }

    /**
     * Epoch time as HH:mm:ss.SSS. Hours are wrapped at 24, so the first field is the hour of day in
     * UTC. Example: 3,723,045 ms gives "01:02:03.045".
     */
    public String getTimeLabel() {
        long c = System.currentTimeMillis();
        long second = c / 1000;
        long hour = (second / 3600) % 24;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        String coded = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ss = c % 1000;

        // Pads milliseconds to three digits: 6 gives ".006", 30 gives ".030", and values of 100
        // and above are unchanged.
        if (ss < 10)
            return coded + ".00" + ss;
        else if (ss < 100)
            return coded + ".0" + ss;
        else
            return coded + "." + ss;
    }

    public int factorialOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getVersionCode() {
        long c = System.currentTimeMillis();
        long second = c / 1000;
        long hour = second / 3600;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        return "111";
    }

    /**
     * Counts i from 20 to 1000 in 980 steps and has no result.
     */
    public void idleWait() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    public void pauseBriefly() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }


    /**
     * Multiplies 10 through 29 upward, like rangeProduct, wrapping modulo 2^32.
     */
    public int multiplyUp() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Also multiplies upward from 10 to 29, giving the same value as multiplyUp.
     */
    public int multiplyDown() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_k10_activity_g6);
        // The formatter's spin loop runs before this activity's runAll.
        ClockFormatter cf6 = new ClockFormatter();
        cf6.spinTenTimes();
        // There is no try here, so an exception from runAll or the call above would propagate out
        // of onCreate.
        runAll();
    }

}
