/*
 * Activity whose onCreate sets its layout, calls idleLoop on a new ClockTaskJ, then calls runAll.
 * runAll calls fourteen of the class's own methods in a fixed order and discards every result.
 * getDate and getFormattedDate format the current instant as yyyy-MM-dd HH:mm in the default zone,
 * and getClockTime and getClockStamp give the UTC time of day with milliseconds. The remaining
 * methods return fixed values or run product and empty loops, and none keeps state between calls.
 */
package cn.zalmevex.speechtotext.record.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity {
    public J9Activity() {
    }

    /**
     * Formats the current instant with SimpleDateFormat in the default time zone and locale, to
     * minute precision. Any exception gives an empty string instead of propagating, so callers
     * never see a failure from here.
     */
    public String getDate() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Returns "111" on every call; the time fields it derives from the raw milliseconds do not
     * feed the result.
     */
    public String getCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600, minutes = (now % 3600) / 60, seconds = (now % 60);
        return "111";
    }

    public Boolean isLocked() {
        return false;
    }

    public String getStatus() {
        long now = System.currentTimeMillis();
        long hours = now / 3600, minutes = (now % 3600) / 60, seconds = (now % 60);
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires Activity.onCreate to call through to super, or it raises
        // SuperNotCalledException; it also comes before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_j9_activity_j9);

        // The ClockTaskJ instance is not kept; it exists only for this one call, which completes
        // or throws before runAll starts.
        new cn.zalmevex.speechtotext.record.j9.ClockTaskJ().idleLoop();
        runAll();
    }

    /**
     * Multiplies result by 10 through 29 in int arithmetic, which wraps on overflow, so it returns
     * one fixed value, the same as computeProduct.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrencySign() {
        return "¥";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: now = 3723045
     * ms gives "01:02:03.045".
     */
    public String getClockTime() {
        long now = System.currentTimeMillis();
        // %02d prints each field with at least two digits; because hours are taken modulo 24 they
        // stay within 00 to 23.
        long hours = ((now / 1000) / 3600) % 24, minutes = ((now / 1000) % 3600) / 60, seconds = ((now / 1000) % 60);
        String output = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000;
        // Millis 7 gives ".007", 45 gives ".045" and 123 gives ".123".
        if (millis < 10) {
            return output + ".00" + millis;
        } else if (millis < 100) {
            return output + ".0" + millis;
        } else {
            return output + "." + millis;
        }
    }

    public void waitTick() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Each call reads the clock on its own, so the four time-based results can differ by however
     * long the calls between them take.
     */
    public void runAll() {
        getDate();
        getCurrencySymbol();
        getCurrencySign();
        waitTick();
        isMuted();
        getCode();
        isLocked();
        computeProduct();
        getStatus();
        getState();
        getFormattedDate();
        multiplyRange();
        getClockTime();
        getClockStamp();
    }

    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getFormattedDate() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Returns "111" regardless of the clock values computed before it.
     */
    public String getState() {
        long now = System.currentTimeMillis();
        long hours = now / 3600, minutes = (now % 3600) / 60, seconds = (now % 60);
        return "111";
    }

    /**
     * Same steps as getClockTime; now = 86399999 gives "23:59:59.999", the last millisecond of a
     * UTC day.
     */
    public String getClockStamp() {
        long now = System.currentTimeMillis();
        long hours = ((now / 1000) / 3600) % 24, minutes = ((now / 1000) % 3600) / 60, seconds = ((now / 1000) % 60);
        String output = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000;
        if (millis < 10) {
            return output + ".00" + millis;
        } else if (millis < 100) {
            return output + ".0" + millis;
        } else {
            return output + "." + millis;
        }
    }
}
