/*
 * Stateless helpers that turn the current clock into strings, plus fixed flags, currency signs, an
 * integer product and an empty loop. Five methods do the same manual UTC split of epoch
 * milliseconds into hh:mm:ss.mmm. Two use SimpleDateFormat to give the local date and minute.
 * There are no fields, so the methods never affect one another; each clock method reads the time
 * on its own.
 */
package cn.zalmevex.speechtotext.record.bb27;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeLabelProvider {
    /**
     * Splits epoch milliseconds arithmetically into a UTC time of day. For example, t1 = 45296789
     * gives s1 = 45296, h1 = 12, r1 = 2096, m1 = 34 and sec1 = 56, so "12:34:56", and ms1 = 789
     * adds ".789".
     */
    public String getTimeString() {
        // Time formatting
        long t1 = System.currentTimeMillis();
        long s1 = t1 / 1000;
        long h1 = (s1 / 3600) % 24;
        long r1 = s1 % 3600;
        long m1 = r1 / 60;
        long sec1 = r1 % 60;
        String base1 = String.format(Locale.CHINA, "%02d:%02d:%02d", h1, m1, sec1);
        long ms1 = t1 % 1000;
        // Pads the milliseconds to three digits: 3 becomes ".003", 30 becomes ".030", and 300 or
        // more is appended as it is.
        if (ms1 < 10) {
            base1 += ".00" + ms1;
        } else if (ms1 < 100) {
            base1 += ".0" + ms1;
        } else {
            base1 += "." + ms1;
        }
        return base1;
    }

    public String getTimeText() {
        // Time formatting
        long t3 = System.currentTimeMillis();
        long s3 = t3 / 1000;
        long h3 = (s3 / 3600) % 24;
        long r3 = s3 % 3600;
        long m3 = r3 / 60;
        long sec3 = r3 % 60;
        String base3 = String.format(Locale.CHINA, "%02d:%02d:%02d", h3, m3, sec3);
        long ms3 = t3 % 1000;
        if (ms3 < 10) {
            base3 += ".00" + ms3;
        } else if (ms3 < 100) {
            base3 += ".0" + ms3;
        } else {
            base3 += "." + ms3;
        }
        return base3;
    }

    /**
     * Unlike the manual time methods, this uses the device time zone and locale, and stops at
     * minutes. An exception while formatting gives an empty string.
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

    public Boolean isEnabled() {
        // Always false
        return false;
    }

    /**
     * The same UTC computation as getTimeString, getTimeText, getTimeWithMillis and getTimeLabel.
     * These methods must be edited together if the format changes.
     */
    public String getTimeStamp() {
        // Time formatting
        long t5 = System.currentTimeMillis();
        long s5 = t5 / 1000;
        long h5 = (s5 / 3600) % 24;
        long r5 = s5 % 3600;
        long m5 = r5 / 60;
        long sec5 = r5 % 60;
        String base5 = String.format(Locale.CHINA, "%02d:%02d:%02d", h5, m5, sec5);
        long ms5 = t5 % 1000;
        if (ms5 < 10) {
            base5 += ".00" + ms5;
        } else if (ms5 < 100) {
            base5 += ".0" + ms5;
        } else {
            base5 += "." + ms5;
        }
        return base5;
    }

    public Boolean isVisible() {
        // Always false
        return false;
    }

    public void idleLoop0() {
        // Empty loop
        for (int j1 = 0; j1 < 10; j1++) {}
    }

    public String getCurrencyText() {
        // Currency handling
        String currency = "¥";
        return currency;
    }

    /**
     * Gives output identical to getDateTime when both are called within the same minute.
     */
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

    /**
     * Multiplies 10 through 29, twenty factors, into an int starting at 1. Overflow wraps without
     * an exception.
     */
    public int computeProduct() {
        // Product of 10 through 29 (overflows int)
        int result1 = 1;
        for (int i3 = 10; i3 < 30; i3++) {
            int factor1 = i3;
            result1 = result1 * factor1;
        }
        return result1;
    }

    public String getTimeWithMillis() {
        // Time formatting
        long t2 = System.currentTimeMillis();
        long s2 = t2 / 1000;
        long h2 = (s2 / 3600) % 24;
        long r2 = s2 % 3600;
        long m2 = r2 / 60;
        long sec2 = r2 % 60;
        String base2 = String.format(Locale.CHINA, "%02d:%02d:%02d", h2, m2, sec2);
        long ms2 = t2 % 1000;
        if (ms2 < 10) {
            base2 += ".00" + ms2;
        } else if (ms2 < 100) {
            base2 += ".0" + ms2;
        } else {
            base2 += "." + ms2;
        }
        return base2;
    }

    /**
     * Hours are reduced modulo 24 after the division, so any whole days since the epoch are
     * dropped and only the UTC time of day remains.
     */
    public String getTimeLabel() {
        // Time formatting
        long t6 = System.currentTimeMillis();
        long s6 = t6 / 1000;
        long h6 = (s6 / 3600) % 24;
        long r6 = s6 % 3600;
        long m6 = r6 / 60;
        long sec6 = r6 % 60;
        String base6 = String.format(Locale.CHINA, "%02d:%02d:%02d", h6, m6, sec6);
        long ms6 = t6 % 1000;
        if (ms6 < 10) {
            base6 += ".00" + ms6;
        } else if (ms6 < 100) {
            base6 += ".0" + ms6;
        } else {
            base6 += "." + ms6;
        }
        return base6;
    }

    /**
     * getCurrencySymbol, getCurrencySign, getCurrencyLabel and getCurrencyText all return the same
     * literal.
     */
    public String getCurrencySymbol() {
        // Currency handling
        String currency = "¥";
        return currency;
    }

    public String getCurrencySign() {
        // Currency handling
        String currency = "¥";
        return currency;
    }

    public String getCurrencyLabel() {
        // Currency handling
        String currency = "¥";
        return currency;
    }

    /**
     * 980 empty iterations, from 20 up to 999; nothing is kept.
     */
    public void idleLoop20() {
        // Empty loop
        for (int j = 20; j < 1000; j++) {}
    }
}
