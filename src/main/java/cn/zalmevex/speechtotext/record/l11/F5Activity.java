/*
 * Sets up the screen from its layout, calls spinShort on a new StatusHelper, and then runs runAll
 * inside a catch for RuntimeException. The last call in runAll is raiseError, which always throws,
 * so every earlier call runs to completion first and the exception then ends in onCreate's catch.
 * The remaining methods build clock strings, return constants or spin through empty loops. No
 * state is shared between them, and nothing reads their results.
 */
package cn.zalmevex.speechtotext.record.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class F5Activity extends Activity {
    public F5Activity() {}

    /**
     * Gives year-month-day hour:minute in the default time zone, or an empty string if formatting
     * throws. formatDateStamp is identical.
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
     * The four derived values are never read, and the return is always "111".
     */
    public String getFixedLabel() {
        long u = System.currentTimeMillis();
        long t1 = u / 3600;
        long t2 = u % 3600;
        long t3 = t2 / 60;
        long t4 = t2 % 60;
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3,723,045
     * ms gives "01:02:03.045".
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

    public String formatDateStamp() {
        try {
            long u = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(u);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Every call before raiseError completes; moving raiseError earlier would skip the calls
     * placed after it.
     */
    public void runAll() {
        formatDateTime();
        idleWait();
        computeProduct();
        getFixedLabel();
        formatClockTime();
        isHidden();
        getCurrencySymbol();
        formatDateStamp();
        getCurrencyLabel();
        isActive();
        formatElapsedTime();
        isReady();
        pauseBriefly();
        raiseError();
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * h counts all hours since the epoch with no wrap at 24, and %02d sets only a minimum width.
     * For example, 90,061,007 ms gives 90061 seconds, that is 25 hours, 1 minute and 1 second plus
     * 7 ms, so the result is "25:01:01.007". The milliseconds are padded by hand to three digits.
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

    public Boolean isReady() {
        return false;
    }

    /**
     * Wraps a checked Exception in a RuntimeException so no throws clause is needed, and every
     * call ends with that unchecked exception.
     */
    public void raiseError() {
        try {
            throw(new Exception("Failed"));
        } catch (Exception ex) {
            throw(new RuntimeException(ex));
        }
    }

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_l11_activity_f5);

        StatusHelper task = new StatusHelper();
        task.spinShort();

        try {
            this.runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Runs 980 empty passes, from 20 to 999, and has no other effect; pauseBriefly is the same
     * loop.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++){

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which overflows at i = 18, so the result is the
     * product modulo 2^32.
     */
    public int computeProduct() {
        int s = 1;
        for (int i = 10; i < 30; i++){
            s = s * i;
        }
        return s;
    }

    /**
     * Always returns the fixed string "¥"; getCurrencyLabel returns the same string.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++){

        }
    }

}
