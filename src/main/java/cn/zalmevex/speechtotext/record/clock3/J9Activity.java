/*
 * Shows a layout when created, then runs a fixed series of helper calls and discards all their
 * results. onCreate sets the content view, calls idle on a TickCounter, and then calls runAll
 * inside a catch for RuntimeException. runAll reaches throwFailure as its eleventh call, and that
 * call always throws. So getClockStamp, raiseFailure and getClockLabel never run from runAll, and
 * the exception ends in onCreate's catch.
 */
package cn.zalmevex.speechtotext.record.clock3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity {
    public J9Activity() {}

    /**
     * Returns the int product of 10 through 29, which wraps past the int range to one fixed value.
     * computeProduct uses the same loop.
     */
    public int computeRangeProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }


    /**
     * Formats the current time as "yyyy-MM-dd HH:mm" in the default locale and
     * time zone. On any exception it returns "".
     */
    public String getDateTime() {
        try{
            long ts = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Builds "HH:mm:ss.SSS" from the epoch milliseconds. Hours are wrapped at 24, so the first
     * field is the hour of day in UTC. For example, ms = 3723045 gives seconds 3723, h 1, m 2, s 3
     * and msPart 45, which yields "01:02:03.045".
     */
    public String getClockStamp() {
        long ms = System.currentTimeMillis();
        long seconds = ms / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String base = String.format(Locale.CHINA,"%02d:%02d:%02d", h, m, s);
        long msPart = ms % 1000;
        if (msPart < 10) {
            return base + ".00" + msPart;
        } else if (msPart < 100) {
            return base + ".0" + msPart;
        } else {
            return base + "." + msPart;
        }
    }

    /**
     * Call order matters here: each call before throwFailure completes, and every call after it is
     * skipped because the RuntimeException goes straight up to the caller.
     */
    public void runAll() {
        computeProduct();
        computeRangeProduct();
        getFixedCode();
        getDateTime();
        getClockTime();
        getDateLabel();
        isActive();
        isPaused();
        getDateStamp();
        getCurrencySymbol();
        throwFailure();
        getClockStamp();
        raiseFailure();
        getClockLabel();
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Wrapping the checked Exception lets it pass through runAll and up to onCreate without throws
     * clauses. raiseFailure does the same.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getClockTime() {
        long ms = System.currentTimeMillis();
        long seconds = ms / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String base = String.format(Locale.CHINA,"%02d:%02d:%02d", h, m, s);
        long msPart = ms % 1000;
        if (msPart < 10) {
            return base + ".00" + msPart;
        } else if (msPart < 100) {
            return base + ".0" + msPart;
        } else {
            return base + "." + msPart;
        }
    }

    /**
     * Same as getDateTime and getDateLabel: it returns the local "yyyy-MM-dd HH:mm", or "" if
     * formatting throws.
     */
    public String getDateStamp() {
        try{
            long ts = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        }catch (Exception e){
            return "";
        }
    }

    public String getDateLabel() {
        try{
            long ts = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Always returns "111". The clock values computed first do not change it.
     */
    public String getFixedCode() {
        long current = System.currentTimeMillis();
        long hours = current / 3600L;
        long minutes = (current % 3600L) / 60L;
        long seconds = current % 60L;
        return "111";
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Same computation as getClockStamp. A msPart of 500 already has three digits, so it is
     * appended as ".500".
     */
    public String getClockLabel() {
        long ms = System.currentTimeMillis();
        long seconds = ms / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String base = String.format(Locale.CHINA,"%02d:%02d:%02d", h, m, s);
        long msPart = ms % 1000;
        if (msPart < 10) {
            return base + ".00" + msPart;
        } else if (msPart < 100) {
            return base + ".0" + msPart;
        } else {
            return base + "." + msPart;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run first. The view is set before runAll, so the
        // layout is in place even though runAll throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_mb38_activity_j9);
        TickCounter counter = new TickCounter();
        counter.idle();
        // Only RuntimeException is caught, which covers the wrapped exception from throwFailure.
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public int computeProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
}
