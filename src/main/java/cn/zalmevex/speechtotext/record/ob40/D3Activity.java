/*
 * Sets up the activity's layout in onCreate, then runs runAll, which calls each of its fourteen
 * helper methods once in a fixed order and stores none of the results. Four methods turn the
 * current epoch time into a UTC hour-of-day clock string with zero-padded milliseconds. Two format
 * the time with SimpleDateFormat in the device's default zone. The rest return fixed values: the
 * yen sign, false, "111" or an int product. Nothing that runAll calls raises an exception by
 * design, so onCreate calls it without a try block, and there are no fields, since every value is
 * recomputed from System.currentTimeMillis on each call.
 */
package cn.zalmevex.speechtotext.record.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class D3Activity extends Activity {

    /**
     * Android creates activities through a public no-argument constructor, so this one has to
     * stay, and setup work belongs in onCreate.
     */
    public D3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView, and Android throws
        // SuperNotCalledException when an activity's onCreate does not call through to super.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ob40_activity_d3);

        // A ClockHelper is created and its pause method is called before runAll, and the instance
        // is not kept in any field.
        new ClockHelper().pause();

        // 执行所有方法
        runAll();
    }


    /**
     * Multiplies result by every i from 10 to 29 inclusive, twenty factors in int arithmetic, and
     * the true product is far beyond Integer.MAX_VALUE, so the value wraps modulo 2^32 and the
     * returned int is not the mathematical product.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    /**
     * Returns U+00A5, the yen sign "¥", written as a Unicode escape, and currencyLabel,
     * currencyPrefix and currencySuffix return the same one-character string.
     */
    public String currencySymbol() { return "\u00a5"; }
    public String currencyLabel() { return "\u00a5"; }
    public String currencyPrefix() { return "\u00a5"; }
    /**
     * Formats the current time with the pattern yyyy-MM-dd HH:mm in the device's default locale
     * and time zone, unlike the clock methods, which work in UTC, and DateFormat.format takes the
     * boxed long as milliseconds since the epoch.
     */
    public String dateLabel() {
        try {
            long time = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(time);
        } catch (Exception e) {
            // Any exception from building or using the formatter gives the empty string instead of
            // propagating.
            return "";
        }
    }
    public String currencySuffix() { return "\u00a5"; }
    /**
     * Splits the epoch milliseconds into whole seconds and leftover millis, then splits the
     * seconds into hours, minutes and seconds, so time 1000000123 gives totalSeconds 1000000, hour
     * 277 % 24 = 13, remainder 2800, minute 46, second 40 and millis 123, and the result is
     * "13:46:40.123".
     */
    public String clockStamp() {
        long time = System.currentTimeMillis();
        long totalSeconds = time / 1000L;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long hour = (totalSeconds / 3600L) % 24;
        // remainder comes from totalSeconds itself and not from the wrapped hour, so minutes and
        // seconds are correct whatever the day count.
        long remainder = totalSeconds % 3600L;
        long minute = remainder / 60L;
        long second = remainder % 60L;
        // %02d pads each field to two digits, so 5 becomes "05", and the fixed locale keeps the
        // digit characters from depending on the device's default locale.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millis = time % 1000L;
        // Milliseconds are padded to three digits by hand, so 7 becomes ".007", 45 becomes ".045",
        // and 100 to 999 are appended unchanged.
        if (millis < 10L) {
            return clock + ".00" + millis;
        }
        if (millis < 100L) {
            return clock + ".0" + millis;
        }
        return clock + "." + millis;
    }
    /**
     * Always returns false, autoboxed to Boolean.
     */
    public Boolean isEnabled() { return false; }
    /**
     * Same arithmetic and output format as clockStamp, and it reads the clock again, so two calls
     * in a row can differ in the last digits.
     */
    public String clockNow() {
        long time = System.currentTimeMillis();
        long totalSeconds = time / 1000L;
        long hour = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minute = remainder / 60L;
        long second = remainder % 60L;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millis = time % 1000L;
        if (millis < 10L) {
            return clock + ".00" + millis;
        }
        if (millis < 100L) {
            return clock + ".0" + millis;
        }
        return clock + "." + millis;
    }
    /**
     * Same formatting as clockStamp. Hours are wrapped at 24, so the first field is the hour of day
     * in UTC.
     */
    public String clockLabel() {
        long time = System.currentTimeMillis();
        long totalSeconds = time / 1000L;
        long hour = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minute = remainder / 60L;
        long second = remainder % 60L;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millis = time % 1000L;
        if (millis < 10L) {
            return clock + ".00" + millis;
        }
        if (millis < 100L) {
            return clock + ".0" + millis;
        }
        return clock + "." + millis;
    }
    public Boolean isPaused() { return false; }
    /**
     * Returns the constant string "111" whatever the current time is.
     */
    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long hour = time / 3600L;
        long remainder = time % 3600L;
        long minute = remainder / 60L;
        long second = remainder % 60L;
        return "111";
    }
    /**
     * Identical to clockStamp, and when the millisecond part is 0 the first branch gives a ".000"
     * suffix.
     */
    public String clockText() {
        long time = System.currentTimeMillis();
        long totalSeconds = time / 1000L;
        long hour = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minute = remainder / 60L;
        long second = remainder % 60L;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millis = time % 1000L;
        if (millis < 10L) {
            return clock + ".00" + millis;
        }
        if (millis < 100L) {
            return clock + ".0" + millis;
        }
        return clock + "." + millis;
    }
    /**
     * Same formatting as dateLabel: default time zone, minute precision, and the empty string if
     * formatting fails.
     */
    public String currentDate() {
        try {
            long time = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(time);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Each clock method reads System.currentTimeMillis separately, so the strings they build in
     * one pass can differ by a few milliseconds.
     */
    public void runAll() {
        clockNow();
        clockStamp();
        currencySymbol();
        computeProduct();
        clockText();
        currentDate();
        isEnabled();
        clockLabel();
        currencyLabel();
        currencyPrefix();
        currencySuffix();
        getStatusCode();
        dateLabel();
        isPaused();
    }

}
