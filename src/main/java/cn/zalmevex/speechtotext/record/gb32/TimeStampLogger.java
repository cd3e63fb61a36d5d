/*
 * Formats the current moment as a zone-free "HH:mm:ss.SSS" clock reading or a "yyyy-MM-dd HH:mm"
 * local date-time. The other members return constants, throw, multiply a fixed range or loop
 * without effect. No state is kept between calls, and each method reads the clock itself.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeStampLogger {
    /**
     * Throws on every call: a checked Exception with message "Failed" is wrapped in a
     * RuntimeException.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isEnabled() {
        return false;

    }
    public Boolean isActive() {
        return false;

    }
    /**
     * Builds a new SimpleDateFormat per call in the default zone and locale; any exception yields
     * an empty string. formatDateMinutes is identical.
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
    /**
     * Returns the literal "111"; the values derived from the clock do not reach the result.
     * getStatusLabel behaves the same.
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
    public Boolean isPaused() {
        return false;

    }
    /**
     * The result is "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        long value = System.currentTimeMillis();
        long seconds = value / 1000L;

        // For value 3,723,004, seconds is 3723, giving hour 1, last 123, minute 2 and second 3.
        long hour = (seconds / 3600L) % 24;
        long last = seconds % 3600L;
        long minute = last / 60L;
        long second = last % 60L;

        String result = String.format(Locale.CHINA,"%02d:%02d:%02d", hour, minute, second);

        // The variable is reused for the millisecond remainder, which is padded to three digits: 4
        // gives ".004", so the example yields "01:02:03.004".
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
    public String getStatusLabel() {
        long value = System.currentTimeMillis();

        long hour = value / 3600L;
        long last = value % 3600L;
        long minute = last / 60L;
        long second = last % 60L;
        String result = "111";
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
    public Boolean isIdle() {
        return false;
    }
    public String getCurrencySymbol() {
        String sign = "¥";
        return sign;
    }
    /**
     * int arithmetic wraps on overflow, so the value is the low 32 bits of the product of 10
     * through 29. computeSequenceProduct and computeRangeProduct return the same.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) product = product * i;
        return product;
    }
    public int computeSequenceProduct() {
        int multiply = 1;
        for (int index = 10; index < 30; index++) multiply *= index;
        return multiply;
    }
    /**
     * Empty body over index 20 to 999; pauseBriefly likewise loops ten times with no effect.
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
}
