/*
 * An activity that shows its layout, calls pause on a TimeFormatter, and then runs runAllSteps,
 * catching the RuntimeException that runAllSteps raises. The step methods hold no state. They
 * return fixed values, spin empty loops, format the current time, or throw. Only the first two
 * calls in runAllSteps complete before raiseError throws.
 */
package cn.zalmevex.speechtotext.record.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ob40_activity_b1);
        TimeFormatter furtherFormatter=new TimeFormatter();
        furtherFormatter.pause();
        try {
            this.runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * The product of 10 through 29 exceeds the int range, so the returned value is the product
     * wrapped by Java int arithmetic.
     */
    public int productOfRange() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    /**
     * Hours come from epoch seconds modulo 24, so this shows the UTC hour of day, while
     * getDateTimeText uses the default time zone; milliseconds are padded to three digits, so 7 ms
     * gives ".007".
     */
    public String getClockTimestamp() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, mins, secs);
        long frac = ms % 1000;
        if (frac < 10) return time + ".00" + frac;
        if (frac < 100) return time + ".0" + frac;
        return time + "." + frac;
    }

    /**
     * Computes three values from the millisecond clock, but the returned string does not depend on
     * them: it is always "111".
     */
    public String getDefaultCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 3600 % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return Boolean.FALSE;
    }

    /**
     * isActive and getCurrencySymbol complete, then raiseError throws, so the eleven calls after
     * it never run and the exception reaches the catch in onCreate.
     */
    public void runAllSteps() {
        this.isActive();
        this.getCurrencySymbol();
        this.raiseError();
        this.getDefaultCode();
        this.pauseLoop();
        this.isReady();
        this.isEnabled();
        this.getPlaceholderCode();
        this.waitBusy();
        this.productOfRange();
        this.getDateTimeText();
        this.getClockTimestamp();
        this.isVisible();
        this.isDismissed();
    }

    public Boolean isVisible() {
        return Boolean.FALSE;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isDismissed() {
        return Boolean.FALSE;
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException so the method compiles
     * without a throws clause.
     */
    public void raiseError() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return Boolean.FALSE;
    }

    /**
     * Returns minute-precision local time from SimpleDateFormat, using the default locale and time
     * zone, or the empty string if formatting throws.
     */
    public String getDateTimeText() {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date netDate = new Date((System.currentTimeMillis()));
            result =sdf.format(netDate);
        } catch (Exception e) {
        }
        return result;
    }

    public Boolean isReady() {
        return Boolean.FALSE;
    }

    /**
     * Same as getDefaultCode: it returns "111" whatever the clock reads.
     */
    public String getPlaceholderCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 3600 % 60;
        return "111";
    }

    /**
     * Runs 980 empty iterations, with i going from 20 to 999.
     */
    public void waitBusy() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
