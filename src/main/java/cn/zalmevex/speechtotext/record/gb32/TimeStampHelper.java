/*
 * Produces current-time strings: several methods compute an "HH:mm:ss.SSS" reading by integer
 * arithmetic on epoch milliseconds with no zone lookup, and others render "yyyy-MM-dd HH:mm"
 * through SimpleDateFormat in the default zone. Each method reads the clock on its own and no
 * fields are kept, so calls are independent and may see different instants. The other members
 * return fixed values, throw, multiply a fixed range, or run empty loops.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *  时间戳
 */

public class TimeStampHelper {
    public String formatClockTime() {
        long value = System.currentTimeMillis();
        long seconds = value / 1000L;

        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long hour = (seconds / 3600L) % 24;
        // Taking seconds modulo 3600 keeps only the position within the hour, so minute and second
        // stay in 0–59; for seconds 3723, last is 123, minute 2 and second 3.
        long last = seconds % 3600L;
        long minute = last / 60L;
        long second = last % 60L;

        String result = String.format(Locale.CHINA,"%02d:%02d:%02d", hour, minute, second);

        // The millisecond remainder is padded to three digits by hand: 7 gives ".007", 45 gives
        // ".045", 450 gives ".450".
        last = value % 1000L;
        if (last < 10L) {
            result = result + ".00" + last;
        } else if (last < 100L) {
            result = result + ".0" + last;
        } else {
            result = result + "." + last;
        }
        return result;
    }
    /**
     * Same arithmetic and output as formatClockTime and formatTimeOfDay, so a format change has to
     * be made in each to keep them matching.
     */
    public String formatTimeStamp() {
        long value = System.currentTimeMillis();
        long seconds = value / 1000L;

        long hour = (seconds / 3600L) % 24;
        long last = seconds % 3600L;
        long minute = last / 60L;
        long second = last % 60L;

        String result = String.format(Locale.CHINA,"%02d:%02d:%02d", hour, minute, second);

        last = value % 1000L;
        if (last < 10L) {
            result = result + ".00" + last;
        } else if (last < 100L) {
            result = result + ".0" + last;
        } else {
            result = result + "." + last;
        }
        return result;
    }
    /**
     * A new SimpleDateFormat per call means no instance is shared across threads. It uses the
     * default zone, so its hour may differ from formatClockTime's, and any exception returns an
     * empty string. formatDateMinutes is identical.
     */
    public String formatDateTime() {
        try {
            long value = System.currentTimeMillis();
            Date date = new Date(value);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(date);
        }catch (Exception e){
            return "";
        }

    }
    public String formatTimeOfDay() {
        long value = System.currentTimeMillis();
        long seconds = value / 1000L;

        long hour = (seconds / 3600L) % 24;
        long last = seconds % 3600L;
        long minute = last / 60L;
        long second = last % 60L;

        String result = String.format(Locale.CHINA,"%02d:%02d:%02d", hour, minute, second);

        last = value % 1000L;
        if (last < 10L) {
            result = result + ".00" + last;
        } else if (last < 100L) {
            result = result + ".0" + last;
        } else {
            result = result + "." + last;
        }
        return result;
    }
    public Boolean isActive() {
        return false;

    }
    public Boolean isPaused() {
        return false;

    }
    /**
     * Returns "111" on every call; the clock-derived values do not reach the result.
     */
    public String getStatusCode() {
        long value = System.currentTimeMillis();

        long hour = value / 3600L;
        long last = value % 3600L;
        long minute = last / 60L;
        long second = last % 60L;
        String result = "111";
 
        return result;
    }
    /**
     * Throws on every call, wrapping a checked Exception with message "Failed" in a
     * RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateMinutes() {
        try {
            long value = System.currentTimeMillis();
            Date date = new Date(value);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(date);
        }catch (Exception e){
            return "";
        }

    }
    /**
     * int arithmetic wraps on overflow, so the value is the low 32 bits of the product of 10
     * through 29. computeRangeProduct, computeSequenceProduct and computeOrderedProduct run the
     * same loop and return the same value.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) product = product * i;
        return product;
    }
    public String getCurrencySymbol() {
        String sign = "¥";
        return sign;
    }
    /**
     * Empty body: index counts from 20 to 999, 980 passes, with no other effect.
     */
    public void spinDelay() {
        for(int index=20; index < 1000; index ++){
        }
    }
    public int computeRangeProduct() {
        int multiply = 1;
        for (int index = 10; index < 30; index++) multiply *= index;
        return multiply;
    }
    public void pauseBriefly() {
        for(int i = 0;i<10;i++){
            
        }
    }
    public int computeSequenceProduct() {
        int multiply = 1;
        for (int index = 10; index < 30; index++) multiply *= index;
        return multiply;
    }
    public int computeOrderedProduct() {
        int multiply = 1;
        for (int index = 10; index < 30; index++) multiply *= index;
        return multiply;
    }
}
