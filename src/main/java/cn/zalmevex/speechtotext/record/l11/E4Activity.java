/*
 * Sets up the screen from its layout, calls spinShort on a new DisplayHelper, and then runs runAll
 * with no catch around it. None of the methods that runAll calls throws here: formatDateTime and
 * formatDateStamp turn any exception into an empty string, and the rest return constants or
 * strings built from the clock. The class keeps no fields, so each call reads the clock afresh,
 * and every result is discarded.
 */
package cn.zalmevex.speechtotext.record.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class E4Activity extends Activity {
    public E4Activity() {}

    public Boolean isMuted() {
        return false;
    }

    /**
     * t1 to t4 are derived from the clock but never read, and the result is always the fixed
     * string "111".
     */
    public String getFixedLabel() {
        long u = System.currentTimeMillis();
        long t1 = u / 3600;
        long t2 = u % 3600;
        long t3 = t2 / 60;
        long t4 = t2 % 60;
        return "111";
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Treats the clock reading as milliseconds since the epoch. h is whole hours with no wrap, m
     * is the minute within the hour and s is the second within the minute. %02d sets only a
     * minimum width, so h prints with all its digits. The remainder u2 is padded to three digits
     * by hand: 7 gives ".007", 45 gives ".045" and 123 gives ".123".
     */
    public String formatElapsedTime() {
        long u = System.currentTimeMillis();
        final Locale l = Locale.CHINA;
        long h = u / 1000 / 3600;
        long m = u / 1000 % 3600 / 60;
        long s = u / 1000 % 3600 % 60;
        String str = String.format(l,"%02d:%02d:%02d",h,m,s);
        long u2 = u % 1000;
        if (u2 < 10)return str + ".00"+u2;
        if (u2 < 100)return str + ".0"+u2;
        return str +"."+u2;
    }

    /**
     * Formats the current time as year-month-day hour:minute in 24-hour form, using the default
     * time zone and locale. SimpleDateFormat takes the boxed long as a millisecond count, and any
     * exception yields an empty string.
     */
    public String formatDateTime() {
        try {
            long u = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(u);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockTime() {
        long u = System.currentTimeMillis();
        final Locale l = Locale.CHINA;
        long h = (u / 1000 / 3600) % 24;
        long m = u / 1000 % 3600 / 60;
        long s = u / 1000 % 3600 % 60;
        String str = String.format(l,"%02d:%02d:%02d",h,m,s);
        long u2 = u % 1000;
        if (u2 < 10)return str + ".00"+u2;
        if (u2 < 100)return str + ".0"+u2;
        return str +"."+u2;
    }

    /**
     * None of these calls throws, so all fourteen run on every onCreate, and their results are
     * dropped.
     */
    public void runAll() {
        isMuted();
        computeFactorial();
        computeProduct();
        getFixedLabel();
        isLocked();
        isHidden();
        formatElapsedTime();
        formatDateTime();
        formatClockTime();
        isActive();
        formatDateStamp();
        isReady();
        isOnline();
        isSynced();
    }

    public Boolean isActive() {
        return false;
    }

    public String formatDateStamp() {
        try {
            long u = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(u);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isOnline() {
        return false;
    }

    public Boolean isSynced() {
        return false;
    }

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_l11_activity_e4);

        DisplayHelper task = new DisplayHelper();
        task.spinShort();

        // runAll is called without a catch, so any exception it raised would leave onCreate.
        this.runAll();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which passes the int limit at i = 18, so the
     * returned value wraps modulo 2^32. computeProduct is the same loop.
     */
    public int computeFactorial() {
        int s = 1;
        for (int i = 10; i < 30; i++){
            s = s * i;
        }
        return s;
    }

    public int computeProduct() {
        int s = 1;
        for (int i = 10; i < 30; i++){
            s = s * i;
        }
        return s;
    }

}
