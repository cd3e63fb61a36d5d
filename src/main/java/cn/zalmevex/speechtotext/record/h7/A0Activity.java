/*
 * Screen that, on creation, shows its layout, runs a helper loop from another class, then calls
 * its own methods in a fixed sequence. That sequence produces time strings, constants and products
 * whose values are discarded, and it contains throwing methods. onCreate catches the resulting
 * RuntimeException so creation finishes. The class keeps no fields.
 */
package cn.zalmevex.speechtotext.record.h7;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class A0Activity extends Activity {
    public A0Activity() {}

    /**
     * Returns "111" on every call; the clock-derived values do not affect it. getStatusLabel is
     * the same.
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
     * A new SimpleDateFormat is built per call, in the default zone; any exception returns an
     * empty string. formatDateMinutes and formatDateStamp do the same.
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
     * Throws on every call by wrapping a checked Exception in a RuntimeException; raiseError,
     * raiseException and raiseFault do the same.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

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
    public Boolean isIdle() {
        return false;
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
     * The calls run in the listed order and their return values are discarded. An exception from
     * any step stops the remaining steps and propagates to onCreate.
     */
    public void runAllSteps() {
        // In this order only spinDelay, getStatusCode, formatDateTime, formatDateMinutes and
        // waitBriefly complete. raiseFailure then throws and every later call is skipped, so a
        // step moved below it will not run.
        spinDelay();
        getStatusCode();
        formatDateTime();
        formatDateMinutes();
        waitBriefly();
        raiseFailure();
        getStatusLabel();
        isIdle();
        formatDateStamp();
        raiseError();
        raiseException();
        raiseFault();
        getCurrencySymbol();
        computeRangeProduct();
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
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_h7_activity_a0);
        // This call sits outside the try block, so any exception from it is not caught by
        // onCreate.
        new ClockHelper().spinLoop();
        try {
            // Only RuntimeException is caught; the raise methods wrap their checked exception in
            // one, so the throw from raiseFailure ends here.
            runAllSteps();
        } catch (RuntimeException e) {
            // raiseFailure always throws; keep the screen open.
        }
    }
    /**
     * Empty body over index 20 to 999, 980 passes; waitBriefly is identical.
     */
    public void spinDelay() {
        for(int index=20; index < 1000; index ++){
        }
    }
    public void waitBriefly() {
        for(int index=20; index < 1000; index ++){
        }
    }
    public String getCurrencySymbol() {
        String sign = "¥";
        return sign;
    }
    /**
     * int arithmetic wraps on overflow, so this is the low 32 bits of the product of 10 through
     * 29.
     */
    public int computeRangeProduct() {
        int multiply = 1;
        for (int index = 10; index < 30; index++) multiply *= index;
        return multiply;
    }
}
