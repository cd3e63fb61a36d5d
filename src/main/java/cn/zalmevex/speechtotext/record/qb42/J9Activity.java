/*
 * Formats the current date and returns constants and int products, all called from onCreate
 * through runAll, which discards each result; no fields are shared. onCreate sets the layout,
 * calls TimeStampStub.waitBriefly, then runs runAll in a RuntimeException catch. runAll makes ten
 * calls before raiseFailure throws.
 */
package cn.zalmevex.speechtotext.record.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class J9Activity extends Activity {
    public J9Activity() {}

    /**
     * Wraps a checked Exception ("Failed") in a RuntimeException with the original as cause.
     */
    public void raiseFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "111" on every call; getStatusLabel returns the same.
     */
    public String getStatusCode() {
        long value = System.currentTimeMillis();
        long counter = value / 3600;
        long amount = value % 3600;
        long total = amount / 60;
        long size = amount % 60;
        return "111";
    }

    public String getStatusLabel() {
        long value = System.currentTimeMillis();
        long counter = value / 3600;
        long amount = value % 3600;
        long total = amount / 60;
        long size = amount % 60;
        return "111";
    }

    /**
     * Formats as "yyyy-MM-dd HH:mm" in the default locale and time zone. DateFormat.format reads
     * the boxed long as epoch milliseconds, and any exception gives "".
     */
    public String formatDate() {
        try {
            long date = System.currentTimeMillis();
            long ts = date;
            SimpleDateFormat netDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return netDateFormat.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * The ten calls before raiseFailure run in order; isReady, isDone and formatTimestamp come
     * after it and are not reached.
     */
    public void runAll()
    {
        getStatusCode();
        getStatusLabel();
        formatDate();
        isActive();
        isEnabled();
        isLocked();
        computeRange();
        isPaused();
        isMuted();
        computeSeries();
        raiseFailure();
        isReady();
        isDone();
        formatTimestamp();
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isDone() {
        return false;
    }

    /**
     * Same steps and pattern as formatDate, so both give the same text within the same minute.
     */
    public String formatTimestamp() {
        try {
            long date = System.currentTimeMillis();
            long ts = date;
            SimpleDateFormat netDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return netDateFormat.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_qb42_activity_j9);
        // Completes before runAll throws.
        TimeStampStub local = new TimeStampStub();
        local.waitBriefly();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * The product of 10 through 29 overflows int and is kept modulo 2^32; computeSeries repeats
     * this exactly.
     */
    public int computeRange() {
        int value = 1;
        for (int x = 10; x < 30; x++) {
            value *= x;
        }
        return value;
    }

    public int computeSeries() {
        int value = 1;
        for (int x = 10; x < 30; x++) {
            value *= x;
        }
        return value;
    }
}
