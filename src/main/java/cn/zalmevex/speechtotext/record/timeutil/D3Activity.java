/*
 * Sets the activity's layout, calls spinShort on a new ClockFormatter, and then runs runCheck
 * inside a try that catches RuntimeException. The helpers format the current local time as
 * year-month-day hour:minute, return constant false flags, a code string or a currency sign, spin
 * an empty loop, or multiply a counter. No fields exist, so the methods share no state. The first
 * throwing helper in runCheck decides how much of the sequence runs.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

public class D3Activity extends Activity {
    public Boolean isReady() {
        return false;
    }

    /**
     * Formats now with a new SimpleDateFormat in the default time zone. Any exception returns an
     * empty string.
     */
    public String formatDateTime() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception err) {
            return "";
        }
    }

    public Boolean isOff() {
        return false;
    }

    public String formatLogTime() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception err) {
            return "";
        }
    }

    public String getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * triggerErr is the tenth call and always throws. So isLocked, formatTimestamp, mulProduct and
     * failRun never run, and onCreate receives the exception.
     */
    public void runCheck() {
        mulSum();
        loopDelay();
        isReady();
        formatDateTime();
        isOff();
        formatLogTime();
        addProduct();
        getCode();
        formatDisplayCurrency();
        triggerErr();
        isLocked();
        formatTimestamp();
        mulProduct();
        failRun();
    }

    /**
     * Wraps a checked exception in a RuntimeException so no throws clause is needed, and throws on
     * every call.
     */
    public void triggerErr() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public String formatTimestamp() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception err) {
            return "";
        }
    }

    public void failRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_q16_activity_d3);
        new ClockFormatter().spinShort();
        try {
            runCheck();
        } catch (RuntimeException e) {
            // runCheck always throws; the activity keeps running.
        }
    }

    /**
     * Multiplies 1 by each int from 10 through 29, so the first steps give 10, 110 and 1320. The
     * full product overflows int and is returned wrapped modulo 2^32.
     */
    public int mulSum() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    /**
     * Runs 980 empty iterations and has no other effect.
     */
    public void loopDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Runs the same loop as mulSum and returns the same value.
     */
    public int addProduct() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public String formatDisplayCurrency() {
        return "¥";
    }

    /**
     * Runs the same loop again, with the same result.
     */
    public int mulProduct() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }
}
