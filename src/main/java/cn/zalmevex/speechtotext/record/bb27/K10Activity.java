/*
 * An Android activity that, once created, inflates its layout, calls spinShort on a new TimeUtils,
 * and then runs initAll, which calls each of its own helpers once. The helpers keep no state: they
 * return fixed flags or strings, a loop product, or the current time formatted as a string.
 * initAll keeps none of the results. Each of the two throwing helpers has its own catch, so the
 * sequence and onCreate always run to the end.
 */
package cn.zalmevex.speechtotext.record.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class K10Activity extends Activity {
    public K10Activity() {
    }

    /**
     * Returns the same literal as getCurrencySymbol and getCurrencySign; the three stay
     * interchangeable only while their literals match.
     */
    public String getCurrencyLabel() {
        // Currency handling
        String currency = "¥";
        return currency;
    }

    /**
     * Multiplies 10 through 29 in the same way as computeProduct2, 3 and 4, so all four always
     * return equal values.
     */
    public int computeProduct1() {
        // Product of 10 through 29 (overflows int)
        int result1 = 1;
        for (int i11 = 10; i11 < 30; i11++) {
            int factor1 = i11;
            result1 = result1 * factor1;
        }
        return result1;
    }

    public int computeProduct2() {
        // Product of 10 through 29 (overflows int)
        int result2 = 1;
        for (int i12 = 10; i12 < 30; i12++) {
            int factor2 = i12;
            result2 = result2 * factor2;
        }
        return result2;
    }

    public String getCurrencySymbol() {
        // Currency handling
        String currency = "¥";
        return currency;
    }

    public int computeProduct3() {
        // Product of 10 through 29 (overflows int)
        int result3 = 1;
        for (int i13 = 10; i13 < 30; i13++) {
            int factor3 = i13;
            result3 = result3 * factor3;
        }
        return result3;
    }

    /**
     * The same pattern and empty-string fallback as getDateString and getDateLabel. Each call
     * reads the clock separately, so calls that straddle a minute boundary return different
     * strings.
     */
    public String getDateText() {
        // Date formatting
        long millis2 = System.currentTimeMillis();
        try {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf2.format(millis2);
        } catch (Exception e2) {
            return "";
        }
    }

    /**
     * Each throwing call is caught on its own. Without those catches, the RuntimeException would
     * skip every later call and leave onCreate before it returns.
     */
    public void initAll() {
        // Calls every helper in turn
        try { throwError(); } catch (RuntimeException e) { }
        // The results of these calls are not stored, so their order changes no visible state. Only
        // the catches around the throwing calls matter.
        getDateString();
        computeProduct1();
        computeProduct2();
        getCurrencySymbol();
        getDateText();
        computeProduct3();
        computeProduct4();
        getDateLabel();
        try { throwFailure(); } catch (RuntimeException e) { }
        getCurrencySign();
        isEnabled();
        getCurrencyLabel();
        idleLoop();
    }

    /**
     * Counts from 20 up to 999, which is 980 empty iterations.
     */
    public void idleLoop() {
        // Empty loop
        for (int k1 = 20; k1 < 1000; k1++) {}
    }

    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with the message
     * "Failed". initAll depends on catching it.
     */
    public void throwFailure() {
        // Always throws
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySign() {
        // Currency handling
        String currency = "¥";
        return currency;
    }

    public String getDateString() {
        // Date formatting
        long millis2 = System.currentTimeMillis();
        try {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf2.format(millis2);
        } catch (Exception e2) {
            return "";
        }
    }

    public int computeProduct4() {
        // Product of 10 through 29 (overflows int)
        int result4 = 1;
        for (int i14 = 10; i14 < 30; i14++) {
            int factor4 = i14;
            result4 = result4 * factor4;
        }
        return result4;
    }

    public String getDateLabel() {
        // Date formatting
        long millis2 = System.currentTimeMillis();
        try {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf2.format(millis2);
        } catch (Exception e2) {
            return "";
        }
    }

    public Boolean isEnabled() {
        // Always false
        return false;
    }

    public void throwError() {
        // Always throws
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base must run first, before the layout is set or any helper is called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_bb27_activity_k10);
        // Runs after the layout is set and before initAll. The TimeUtils instance is not kept.
        new TimeUtils().spinShort();
        // Runs last, once the view is in place; initAll catches its own exceptions, so onCreate
        // finishes normally.
        initAll();
    }
}
