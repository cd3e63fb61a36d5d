/*
 * Activity whose onCreate sets its layout, calls briefSpin on a new TimeStamper, then calls
 * runAll. runAll calls the class's fourteen other methods in order and discards every result. Four
 * of them multiply the integers 10 through 29, three run empty loops, and one returns "111".
 * getDate and getTimestamp give yyyy-MM-dd HH:mm strings in the default zone. getClockTime,
 * getClockStamp and getClockLabel give the UTC time of day with milliseconds, and getElapsedTime
 * gives an unwrapped hour count since the epoch. No method here throws on its own, so onCreate has
 * no try block.
 */
package cn.zalmevex.speechtotext.record.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {
    public L11Activity() {
    }

    /**
     * Returns "111" on every call; the hours, minutes and seconds computed from the clock do not
     * reach the result.
     */
    public String getCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600, minutes = (now % 3600) / 60, seconds = (now % 60);
        return "111";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow, so it returns one fixed
     * int. computeProduct, productOfTens and computeFactorial run the same loop and return the
     * same value.
     */
    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Example: now = 3723045 ms gives "01:02:03.045". Hours are wrapped at 24, so the first field
     * is the hour of day in UTC.
     */
    public String getClockTime() {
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

    /**
     * SimpleDateFormat uses the default time zone here, so this minute-precision string can differ
     * in hour from the UTC fields of getClockTime; any exception yields an empty string.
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

    /**
     * Hours are not wrapped at 24, so for any instant past the first epoch day the first field
     * exceeds 23. For example, 90000000 ms gives "25:00:00.000".
     */
    public String getElapsedTime() {
        long now = System.currentTimeMillis();
        long hours = (now / 1000) / 3600, minutes = ((now / 1000) % 3600) / 60, seconds = ((now / 1000) % 60);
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

    public int productOfTens() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires super.onCreate to be called before the Activity is used, or it raises
        // SuperNotCalledException.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_j9_activity_l11);

        // The TimeStamper instance is not kept after this call.
        new cn.zalmevex.speechtotext.record.screens.TimeStamper().briefSpin();
        runAll();
    }

    /**
     * Each clock-based call reads System.currentTimeMillis separately, so the strings produced may
     * differ by the time spent on the calls between them.
     */
    public void runAll() {
        multiplyRange();
        computeProduct();
        productOfTens();
        getCode();
        waitTick();
        computeFactorial();
        getClockTime();
        getDate();
        getElapsedTime();
        getTimestamp();
        getClockLabel();
        waitSpin();
        getClockStamp();
        spinWait();
    }

    /**
     * Empty loop of 980 passes; it returns nothing and changes no state.
     */
    public void waitTick() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Same steps as getClockTime; millis 7, 45 and 123 become ".007", ".045" and ".123".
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

    /**
     * Same pattern and default-zone formatting as getDate, returning an empty string on any
     * exception.
     */
    public String getTimestamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public void waitSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Identical computation to getClockStamp; now = 86399999 gives "23:59:59.999".
     */
    public String getClockLabel() {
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

    /**
     * Multiplies 10 through 29 with int wrap-around, returning the same value as multiplyRange.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
