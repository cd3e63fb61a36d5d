/*
 * An Android activity that sets its layout, calls spinShort on a new ClockFormatter, and then runs
 * initAll, which calls each helper once and keeps no result. Some helpers build a UTC clock string
 * of the form hh:mm:ss.mmm by hand from epoch milliseconds. Another formats the local date and
 * minute with SimpleDateFormat. The rest return fixed false flags or fixed codes, or multiply a
 * fixed range of integers. Only throwError fails, and initAll catches it last, so creation always
 * finishes.
 */
package cn.zalmevex.speechtotext.record.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {
    /**
     * Splits epoch milliseconds by plain arithmetic, so the clock is UTC and the device time zone
     * is ignored. For example, t4 = 3723045 gives s4 = 3723, h4 = 1, r4 = 123, m4 = 2 and sec4 =
     * 3, which makes "01:02:03", and ms4 = 45 then appends ".045".
     */
    public String getTimeString() {
        // Time formatting
        long t4 = System.currentTimeMillis();
        long s4 = t4 / 1000;
        // Taking the whole hours modulo 24 drops the days, so h4 is always in 0 to 23.
        long h4 = (s4 / 3600) % 24;
        long r4 = s4 % 3600;
        long m4 = r4 / 60;
        long sec4 = r4 % 60;
        // A fixed locale keeps the digit formatting the same whatever the device's default locale
        // is.
        String base4 = String.format(Locale.CHINA, "%02d:%02d:%02d", h4, m4, sec4);
        long ms4 = t4 % 1000;
        // The milliseconds are padded by hand to three digits: 5 becomes ".005", 50 becomes ".050"
        // and 500 becomes ".500".
        if (ms4 < 10) {
            base4 += ".00" + ms4;
        } else if (ms4 < 100) {
            base4 += ".0" + ms4;
        } else {
            base4 += "." + ms4;
        }
        return base4;
    }

    public L11Activity() {
    }

    public int computeProduct1() {
        // Product of 10 through 29 (overflows int)
        int result1 = 1;
        for (int i16 = 10; i16 < 30; i16++) {
            int factor1 = i16;
            result1 = result1 * factor1;
        }
        return result1;
    }

    public Boolean isReady() {
        // Always false
        return false;
    }

    public Boolean isPaused() {
        // Always false
        return false;
    }

    /**
     * All the calls before throwError return normally, so placing throwError last means the catch
     * is the only path that can end this method.
     */
    public void initAll() {
        // Calls every helper in turn
        computeProduct1();
        getTimeString();
        isReady();
        isPaused();
        isActive();
        computeProduct2();
        getStatusCode();
        getStatusCodeB();
        getStatusCodeC();
        computeProduct3();
        getStatusCodeD();
        getDateTime();
        getTimeWithMillis();
        try {
            throwError();
        } catch (RuntimeException e) {
            // throwError always throws; do not let it end the activity
        }
    }

    public int computeProduct2() {
        // Product of 10 through 29 (overflows int)
        int result2 = 1;
        for (int i17 = 10; i17 < 30; i17++) {
            int factor2 = i17;
            result2 = result2 * factor2;
        }
        return result2;
    }

    /**
     * Returns a literal that matches getStatusCode, getStatusCodeB and getStatusCodeC, whatever
     * the clock reads.
     */
    public String getStatusCodeD() {
        // Always returns "111"; the computed values are unused
        long ts4 = System.currentTimeMillis();
        long hrs = ts4 / 3600;
        long minutes = ts4 % 3600;
        long secs = minutes / 60;
        long millis = minutes % 60;
        String code4 = "111";
        return code4;
    }

    public Boolean isActive() {
        // Always false
        return false;
    }

    /**
     * Uses the device time zone, unlike getTimeString, which works in UTC, so in any zone other
     * than UTC the two hours can disagree.
     */
    public String getDateTime() {
        // Date formatting
        long millis2 = System.currentTimeMillis();
        try {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf2.format(millis2);
        } catch (Exception e2) {
            return "";
        }
    }

    public String getStatusCode() {
        // Always returns "111"; the computed values are unused
        long ts1 = System.currentTimeMillis();
        long hrs = ts1 / 3600;
        long minutes = ts1 % 3600;
        long secs = minutes / 60;
        long millis = minutes % 60;
        String code1 = "111";
        return code1;
    }

    /**
     * Builds its string the same way as getTimeString. Each reads the clock separately, so two
     * calls in a row can differ in the milliseconds.
     */
    public String getTimeWithMillis() {
        // Time formatting
        long t4 = System.currentTimeMillis();
        long s4 = t4 / 1000;
        long h4 = (s4 / 3600) % 24;
        long r4 = s4 % 3600;
        long m4 = r4 / 60;
        long sec4 = r4 % 60;
        String base4 = String.format(Locale.CHINA, "%02d:%02d:%02d", h4, m4, sec4);
        long ms4 = t4 % 1000;
        if (ms4 < 10) {
            base4 += ".00" + ms4;
        } else if (ms4 < 100) {
            base4 += ".0" + ms4;
        } else {
            base4 += "." + ms4;
        }
        return base4;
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_bb27_activity_l11);
        // Runs after setContentView and before initAll. The ClockFormatter instance is not kept.
        new ClockFormatter().spinShort();
        initAll();
    }

    public int computeProduct3() {
        // Product of 10 through 29 (overflows int)
        int result3 = 1;
        for (int i18 = 10; i18 < 30; i18++) {
            int factor3 = i18;
            result3 = result3 * factor3;
        }
        return result3;
    }

    public String getStatusCodeC() {
        // Always returns "111"; the computed values are unused
        long ts3 = System.currentTimeMillis();
        long hrs = ts3 / 3600;
        long minutes = ts3 % 3600;
        long secs = minutes / 60;
        long millis = minutes % 60;
        String code3 = "111";
        return code3;
    }

    public String getStatusCodeB() {
        // Always returns "111"; the computed values are unused
        long ts2 = System.currentTimeMillis();
        long hrs = ts2 / 3600;
        long minutes = ts2 % 3600;
        long secs = minutes / 60;
        long millis = minutes % 60;
        String code2 = "111";
        return code2;
    }
}
