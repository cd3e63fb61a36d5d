/*
 * Sets up the activity screen and then runs fourteen helper calls in order, discarding every
 * result. onCreate sets the layout, calls idleLoop on a RecordFlagChecker, and then calls
 * doStartup with no try around either call. The helpers share no fields: the is-methods return
 * false, getCurrency returns "¥", getClockTime returns "111", the compute methods multiply in int,
 * and the two date methods format the current time.
 */
package cn.zalmevex.speechtotext.record.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/**
 * Activity whose onCreate sets its layout, runs a RecordFlagChecker and then doStartup. None of the
 * calls in doStartup throw, so all of them run.
 */
class H7Activity extends Activity {
    public H7Activity() {}

    /**
     * Autoboxes false into a Boolean, as isLocked, isPostponed and isInvisible also do.
     */
    public Boolean isDisabled() {
        return false;
    }

    public String getDateTime() {
        try {
            SimpleDateFormat dateFormat;
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The formatted value is the current milliseconds, formatted in the default
            // time zone. Any exception returns "".
            long timeStamp = System.currentTimeMillis();
            String date = dateFormat.format(timeStamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public String getDateTimeMinute() {
        try {
            SimpleDateFormat dateFormat;
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timeStamp = System.currentTimeMillis();
            String date = dateFormat.format(timeStamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isPostponed() {
        return false;
    }

    /**
     * Every call here returns normally in the shown code, and each return value is thrown away.
     */
    public void doStartup() {
        getCurrency();
        isDisabled();
        runIdleLoop();
        getDateTime();
        isLocked();
        getDateTimeMinute();
        runBusyLoop();
        computeProduct();
        isPostponed();
        isInvisible();
        computeFactor();
        runSpinLoop();
        computeTotal();
        getClockTime();
    }

    public Boolean isInvisible() {
        return false;
    }

    /**
     * Returns "111" whatever the current time is.
     */
    public String getClockTime() {
        long now = System.currentTimeMillis();
        long h = now / 3600;
        long i = now % 3600;
        long j = i / 60;
        long k = i % 60;
        String l = "111";

        return l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_r17_activity_h7);
        // Neither this call nor doStartup is inside a try, so any exception from either one
        // propagates out of onCreate.
        new RecordFlagChecker().idleLoop();
        doStartup();
    }

    public String getCurrency() {
        return "¥";
    }

    /**
     * Counts i from 20 to 999 with an empty body and has no effect.
     */
    public void runIdleLoop() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void runBusyLoop() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * The product of 10 through 29 overflows int and wraps; computeFactor and computeTotal run the
     * same loop and so return the same value.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeFactor() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runSpinLoop() {
        for (int i = 20; i < 1000; i++) {}
    }

    public int computeTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
