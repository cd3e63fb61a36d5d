/*
 * Screen that, on creation, shows its layout, runs a helper loop from another class and then calls
 * its own methods in a fixed sequence whose results are discarded. Most of those methods produce
 * the current time, either as an "HH:mm:ss.SSS" reading from integer arithmetic on epoch
 * milliseconds or as a "yyyy-MM-dd HH:mm" string from SimpleDateFormat in the default zone. The
 * sequence includes a method that throws on every call, and onCreate catches that RuntimeException
 * so creation completes. No fields are kept.
 */
package cn.zalmevex.speechtotext.record.h7;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class C2Activity extends Activity {
    public C2Activity() {}

    /**
     * Builds "HH:mm:ss.SSS" from epoch milliseconds with no zone offset, with hours wrapped at 24
     * (UTC hour of day).
     */
    public String formatClockTime() {
        long value = System.currentTimeMillis();
        long seconds = value / 1000L;

        // For value 3,723,004, seconds is 3723: hour is 3723 / 3600 = 1, last is 123, minute 2 and
        // second 3, giving "01:02:03".
        long hour = (seconds / 3600L) % 24;
        long last = seconds % 3600L;
        long minute = last / 60L;
        long second = last % 60L;

        String result = String.format(Locale.CHINA,"%02d:%02d:%02d", hour, minute, second);

        // Milliseconds are padded to three digits by hand: 4 gives ".004", 45 gives ".045", 450
        // stays ".450".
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
     * Creates a SimpleDateFormat per call, so no instance is shared across threads. It applies the
     * default zone, so its hour can differ from formatClockTime's, and any exception yields an
     * empty string. formatDateMinutes, formatDateStamp, formatDateSafe, formatDateLabel and
     * formatDateHourly use the same pattern and fallback.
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
     * Throws on every call by wrapping a checked Exception with message "Failed" in a
     * RuntimeException.
     */
    public void raiseFailure() {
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
     * Returns "111" on every call; the clock-derived values do not affect it. getStatusLabel and
     * getStatusText behave the same.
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
    public String formatDateStamp() {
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
     * Same arithmetic and output as formatClockTime.
     */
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
    public String getStatusLabel() {
        long value = System.currentTimeMillis();

        long hour = value / 3600L;
        long last = value % 3600L;
        long minute = last / 60L;
        long second = last % 60L;
        String result = "111";
        return result;
    }
    public String formatDateSafe() {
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
     * The steps run in order with their results ignored. The raiseFailure call throws, so nothing
     * after it in this list is reached and the exception reaches onCreate.
     */
    public void runAllSteps() {
        // Only formatClockTime and formatDateTime complete before the throw. Their strings are
        // discarded, so with this order a call placed below raiseFailure has no effect at all.
        formatClockTime();
        formatDateTime();
        raiseFailure();
        formatDateMinutes();
        getStatusCode();
        formatDateStamp();
        formatTimeOfDay();
        getStatusLabel();
        formatDateSafe();
        formatDateLabel();
        formatDateHourly();
        isIdle();
        getCurrencySymbol();
        getStatusText();
    }
    public String formatDateLabel() {
        try {
            long value = System.currentTimeMillis();
            Date date = new Date(value);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(date);
        }catch (Exception e){
            return "";
        }

    }
    public String formatDateHourly() {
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
    public String getStatusText() {
        long value = System.currentTimeMillis();

        long hour = value / 3600L;
        long last = value % 3600L;
        long minute = last / 60L;
        long second = last % 60L;
        String result = "111";
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_h7_activity_c2);
        // This call is outside the try block, so an exception from it is not caught here.
        new DataHelper().spinLoop();
        try {
            // Only RuntimeException is caught, which is what raiseFailure throws; an Error would
            // still propagate.
            runAllSteps();
        } catch (RuntimeException e) {
            // raiseFailure always throws; keep the screen open.
        }
    }
}
