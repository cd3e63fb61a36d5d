/*
 * Sets up the screen from its layout, calls idleLoop on a new TimeFormatHelper, and then runs
 * runAll with no catch. None of the calls in runAll throws here, so all fourteen complete on every
 * onCreate. The class offers three clock formats: unwrapped elapsed hours, hour of day, and a date
 * with minutes. The rest are constant getters and empty loops, and no result is read.
 */
package cn.zalmevex.speechtotext.record.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity {
    public J9Activity() {}

    public Boolean isMuted() {
        return false;
    }

    /**
     * Reads the clock as milliseconds since the epoch. h is total hours with no wrap, and %02d
     * only sets a minimum width, so h prints all its digits. Minutes and seconds are taken within
     * the hour. The milliseconds are padded by hand: 7 gives ".007" and 45 gives ".045".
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
     * Always returns "¥"; getCurrencyLabel and getCurrencyTag return the same string.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * 980 empty passes, from 20 to 999, with no effect; pauseBriefly, idleSpin and idleLoop are
     * the same loop.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++){

        }
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++){

        }
    }

    /**
     * Wraps hours at 24, so the first field is the hour of day in UTC. For example, 90,061,007 ms
     * gives "01:01:01.007". formatClockStamp has an identical body.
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

    public Boolean isHidden() {
        return false;
    }

    /**
     * Gives year-month-day hour:minute in the default time zone and locale, or an empty string if
     * formatting throws.
     */
    public String formatDateTime() {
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

    public String formatClockStamp() {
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
     * All fourteen calls complete in order. The idleLoop called last is this class's own empty
     * loop, not the helper's method called in onCreate.
     */
    public void runAll() {
        isMuted();
        formatElapsedTime();
        getCurrencySymbol();
        idleWait();
        pauseBriefly();
        formatClockTime();
        isHidden();
        idleSpin();
        formatDateTime();
        getCurrencyLabel();
        getCurrencyTag();
        isReady();
        formatClockStamp();
        idleLoop();
    }

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_l11_activity_j9);

        TimeFormatHelper task = new TimeFormatHelper();
        task.idleLoop();

        // runAll is called without a catch, so any exception from it would propagate out of
        // onCreate.
        this.runAll();
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public void idleSpin() {
        for (int i = 20; i < 1000; i++){

        }
    }

    public String getCurrencyTag() {
        return "¥";
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++){

        }
    }

}
