/*
 * Sets up an activity screen. On creation it shows its layout, calls pauseLoop on a new DateUtils,
 * then calls runAllChecks inside a try block. runAllChecks calls each helper in turn, but the
 * fourth call, throwFailure, throws. Only getStatusCode, computeProduct and computeFactorial
 * finish first, and onCreate catches the RuntimeException.
 */
package cn.zalmevex.speechtotext.record.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {

    public C2Activity() {}

    public Boolean isActive() {
        return Boolean.valueOf(false);
    }

    public String getFormattedTimestamp() {
        try {
            Date d = new Date(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats the current instant as "yyyy-MM-dd HH:mm" in the default time zone, and
            // returns "" if an exception occurs.
            return sdf.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public int computeFactorial() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            // Multiplies 10 through 29 in int, so the value wraps modulo 2^32; computeProduct and
            // computeProductAlt return the same number.
            prod *= i;
        }
        return prod;
    }

    public String yenSymbol() {
        return "¥";
    }

    public String currencyUnit() {
        return "¥";
    }

    public void spinLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int computeProductAlt() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    // Calls each of the other methods once
    public void runAllChecks() {
        getStatusCode();
        computeProduct();
        computeFactorial();
        // This call throws, so none of the calls after it in this method run, throwError included.
        throwFailure();
        getFormattedDateTime();
        getFormattedTimestamp();
        yenSymbol();
        isReady();
        getStatusLabel();
        currencyUnit();
        spinLong();
        computeProductAlt();
        throwError();
        isActive();
    }

    public Boolean isReady() {
        return Boolean.valueOf(false);
    }

    public String getStatusLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        // The returned text is the constant "111"; getStatusCode returns the same.
        return "111";
    }

    public int computeProduct() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets it escape without a throws clause; the cause
            // keeps the message "Failed".
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public String getFormattedDateTime() {
        try {
            Date d = new Date(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_nb39_activity_c2);
        // Runs before the try block, so an exception thrown here would not be caught by the
        // handler below.
        new DateUtils().pauseLoop();
        // Only RuntimeException and its subclasses are caught; Errors thrown from runAllChecks
        // would still leave onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }

    }

}
