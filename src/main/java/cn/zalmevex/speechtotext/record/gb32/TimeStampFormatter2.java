/*
 * Builds strings for the current moment: an "HH:mm:ss.SSS" reading computed by integer arithmetic
 * on epoch milliseconds with no zone applied, and a "yyyy-MM-dd HH:mm" reading from
 * SimpleDateFormat in the default zone. Each method reads the clock itself, so separate calls may
 * see different instants, and the class keeps no fields. The remaining members return fixed
 * values, throw, or loop without effect.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳
 */

public class TimeStampFormatter2 {
    /**
     * The result is the literal "111" on every call; the hour, minute and second derived from the
     * clock do not reach it.
     */
    public String getStatusLabel() {
        long value = System.currentTimeMillis();

        long hour = value / 3600L;
        long last = value % 3600L;
        long minute = last / 60L;
        long second = last % 60L;
        String result = "111";
        return result;
    }
    public Boolean isIdle() {
        return false;
    }
    /**
     * Throws on every call: a checked Exception with message "Failed" is wrapped in a
     * RuntimeException, so callers must catch RuntimeException to continue. raiseError and
     * raiseException behave the same way.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    /**
     * Builds "HH:mm:ss.SSS" from epoch milliseconds without applying a time zone, with hours
     * wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        long value = System.currentTimeMillis();
        long seconds = value / 1000L;

        // Worked example: value 3,723,004 gives seconds 3723, hour 1, last 123, minute 2 and
        // second 3, so the prefix is "01:02:03".
        long hour = (seconds / 3600L) % 24;
        long last = seconds % 3600L;
        long minute = last / 60L;
        long second = last % 60L;

        String result = String.format(Locale.CHINA,"%02d:%02d:%02d", hour, minute, second);

        // Milliseconds are padded to three digits by hand: 4 becomes ".004", 45 becomes ".045" and
        // 450 stays ".450", so 3,723,004 yields "01:02:03.004".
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
     * A fresh SimpleDateFormat is built per call, so no formatter instance is shared across
     * threads. It applies the default zone, so its hour can differ from formatClockTime's for the
     * same instant. Any exception yields an empty string.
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
    public Boolean isRunning() {
        return false;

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
    public String getCurrencySymbol() {
        String sign = "¥";
        return sign;
    }
    /**
     * int multiplication wraps on overflow, so the value is the low 32 bits of the product of 10
     * through 29; computeRangeProduct runs the same loop.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) product = product * i;
        return product;
    }
    /**
     * Empty body: index runs from 20 to 999, 980 passes, and nothing else changes. waitBriefly is
     * identical.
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
    public void waitBriefly() {
        for(int index=20; index < 1000; index ++){
        }
    }
    public void pauseBriefly() {
        for(int i = 0;i<10;i++){
            
        }
    }
}
