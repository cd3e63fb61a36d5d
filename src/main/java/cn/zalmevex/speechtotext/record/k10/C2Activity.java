/*
 * Sets a layout, calls an ElapsedTimeFormatter once, then runs a sequence of local methods whose
 * results are dropped. Most methods return constants (false, "¥" or "111"), while getTimeLabel and
 * getDateText format the clock and failWithError throws. That throw ends runAll after its fifth
 * call, and onCreate catches it.
 */
package cn.zalmevex.speechtotext.record.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that runs an ElapsedTimeFormatter spin loop and then its own runAll.
 */
class C2Activity extends Activity {
    public C2Activity() {}

    /**
     * Returns a boxed Boolean that is always false and never null.
     */
    public Boolean isReady() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Epoch time as HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day). Example: 3,723,045 ms
     * gives "01:02:03.045".
     */
    public String getTimeLabel() {
        long c = System.currentTimeMillis();
        long second = c / 1000;
        long hour = (second / 3600) % 24;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        String cc = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ss = c % 1000;

        // Pads milliseconds to three digits: 3 gives ".003", 58 gives ".058", and values of 100
        // and above are unchanged.
        if (ss < 10)
            return cc + ".00" + ss;
        else if (ss < 100)
            return cc + ".0" + ss;
        else
            return cc + "." + ss;

    }

    /**
     * Always throws a RuntimeException wrapping a checked exception, so it never returns normally.
     */
    public void failWithError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * Formats in the default locale and time zone to minute precision. Any exception gives an
     * empty string rather than propagating.
     */
    public String getDateText() {
        try {
            long c = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(c);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    /**
     * Only the first four calls complete. failWithError throws, so the currency, flag and serial
     * getters after it do not run.
     */
    public void runAll() {
        factorialOfRange();
        isReady();
        getCurrencySymbol();
        getTimeLabel();
        failWithError();
        getCurrencyLabel();
        getDateText();
        isEnabled();
        getCurrencyUnit();
        isRunning();
        getCurrencyCode();
        getSerialCode();
        isPaused();
        isStopped();
    }

    public Boolean isRunning() {
        return false;
    }

    public String getCurrencyCode() {
        return "¥";
    }

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getSerialCode() {
        long c;
        c = System.currentTimeMillis();
        long second = c / 1000;
        long hour = second / 3600;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;
        String cc = "111";
        return cc;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps modulo 2^32, so only the low 32 bits
     * are returned.
     */
    public int factorialOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_k10_activity_c2);
        // The formatter's spin loop runs before this activity's runAll.
        ElapsedTimeFormatter etf2 = new ElapsedTimeFormatter();
        // This call is outside the try, so an exception from it would escape onCreate.
        etf2.spinTenTimes();
        try {
            runAll();
        } catch (RuntimeException e) {
            // failWithError always throws; keep the screen open.
        }
    }
}
