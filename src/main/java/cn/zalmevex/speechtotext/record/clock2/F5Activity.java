/*
 * An activity that, once created, sets its layout, calls waitShort on a new TextTimer and then has
 * runAll call each of its fourteen helpers once, in a fixed order. The class has no fields, so the
 * helpers share no state; each returns a constant, reads the clock, spins an empty loop or
 * multiplies a fixed range. No helper throws: int products wrap on overflow and formatDate catches
 * its own exceptions, so onCreate calls runAll without a try block.
 */
package cn.zalmevex.speechtotext.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class F5Activity extends Activity {

    public F5Activity() {}

    public Boolean isLocked() {
        return false;
    }

    public String getStaticTag() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public String getStaticCode() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public Boolean isMuted() {
        return false;
    }

    public void idleWaitShort() {
        // Runs 980 empty iterations, with i going from 20 to 999.
        for (int i = 20; i < 1000; i++) { }
    }

    public void idleWaitLong() {
        for (int i = 20; i < 1000; i++) { }
    }

    public int productOfRange() {
        int total = 1;
        // Multiplies the twenty factors 10 through 29 in int arithmetic; Java wraps an overflowing
        // int product instead of throwing, so the method always returns normally.
        for (int i = 10; i < 30; i++) { total = total * i; }
        return total;
    }

    public int productOfSpan() {
        int total = 1;
        for (int i = 10; i < 30; i++) { total = total * i; }
        return total;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyMark() {
        return "¥";
    }

    public String getCurrencyText() {
        return "¥";
    }

    public String formatDate() {
        try {
            long ts = System.currentTimeMillis();
            // The long is boxed and handled by DateFormat.format(Object), which takes a Number as
            // epoch milliseconds; the pattern gives year-month-day and 24-hour hour:minute in the
            // default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            // Any exception from building the formatter or formatting yields an empty string
            // rather than propagating.
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String getStaticLabel() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public void runAll() {
        getStaticCode();
        getCurrencySymbol();
        productOfRange();
        getStaticTag();
        productOfSpan();
        idleWaitShort();
        getCurrencyMark();
        isLocked();
        isMuted();
        formatDate();
        getCurrencyText();
        isPaused();
        getStaticLabel();
        idleWaitLong();
    }

    /**
     * Android requires super.onCreate to be called, and the layout must be set before any later
     * step relies on the activity's views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_jb35_activity_f5);
        TextTimer t = new TextTimer();
        t.waitShort();
        runAll();
    }
}
