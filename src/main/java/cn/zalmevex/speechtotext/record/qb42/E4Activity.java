/*
 * Produces clock strings, fixed values and a deliberate exception, all invoked from onCreate
 * through runAll, which ignores every result; the methods share no fields. onCreate sets the
 * layout, calls TickHelper.spin, then runs runAll inside a catch for RuntimeException. Because
 * runAll's first call throws, control returns to that catch at once.
 */
package cn.zalmevex.speechtotext.record.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class E4Activity extends Activity {
    public E4Activity() {}

    /**
     * Wraps a checked Exception carrying "Failed" in a RuntimeException and keeps it as the cause,
     * so each call ends by throwing unchecked and no throws clause is needed.
     */
    public void throwFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatTimestamp() {
        long time = System.currentTimeMillis();
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long hours = (time / 1000 / 3600) % 24;
        // Minutes use the seconds left within the hour: time=3723456 gives 3723 % 3600 = 123, and
        // 123 / 60 = 2.
        long minutes = time / 1000 % 3600 / 60;
        long seconds = time / 1000 % 3600 % 60;
        long millis = time % 1000;
        String dateTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Pads milliseconds to three digits: 7 becomes ".007", 45 becomes ".045" and 456 stays
        // ".456".
        if (millis < 10) {
            dateTime += ".00" + millis;
        } else if (millis < 100) {
            dateTime += ".0" + millis;
        } else {
            dateTime += "." + millis;
        }
        return dateTime;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Same steps as formatTimestamp, but each reads the clock separately, so two calls can differ.
     */
    public String formatClock() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000 / 3600) % 24;
        long minutes = time / 1000 % 3600 / 60;
        long seconds = time / 1000 % 3600 % 60;
        long millis = time % 1000;
        String dateTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        if (millis < 10) {
            dateTime += ".00" + millis;
        } else if (millis < 100) {
            dateTime += ".0" + millis;
        } else {
            dateTime += "." + millis;
        }
        return dateTime;
    }

    public Boolean isLocked() {
        return false;
    }

    public String getStatusCode() {
        long value = System.currentTimeMillis();
        long counter = value / 3600;
        long amount = value % 3600;
        long total = amount / 60;
        long size = amount % 60;
        return "111";
    }

    /**
     * Calls run strictly in listed order and their results are discarded; throwFailure throws
     * first, so none of the later calls execute.
     */
    public void runAll()
    {
        throwFailure();
        formatTimestamp();
        isActive();
        isMuted();
        formatClock();
        computeProduct();
        isLocked();
        getStatusCode();
        getCurrencySymbol();
        getYenSign();
        raiseFailure();
        getCurrencyLabel();
        isReady();
        isDone();
    }

    public void raiseFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isDone() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_qb42_activity_e4);
        // This runs before runAll, so it completes even though runAll then throws.
        TickHelper local = new TickHelper();
        local.spin();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Multiplies 10 through 29 in int, which overflows; Java keeps the product modulo 2^32, so the
     * result is that wrapped value.
     */
    public int computeProduct() {
        int value = 1;
        for (int x = 10; x < 30; x++) {
            value *= x;
        }
        return value;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getYenSign() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }
}
