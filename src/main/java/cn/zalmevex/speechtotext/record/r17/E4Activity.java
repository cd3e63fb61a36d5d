/*
 * Sets its layout, runs an ElapsedTimer's idleLoop, then calls runAll inside a try that catches
 * RuntimeException. runAll calls each other public method, but the fourth call, throwFailure,
 * always throws. Only computeProduct, getPlaceholderText and isReady complete before control goes
 * to onCreate's catch. No fields are shared; each method returns a constant, reads the clock
 * itself or throws.
 */
package cn.zalmevex.speechtotext.record.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

public class E4Activity extends Activity {

    public E4Activity() {}

    public String getPlaceholderText() {
        long t = System.currentTimeMillis();
        long hours = t / 3600;
        long mins = (t % 3600) / 60;
        long secs = t % 60;
        // Returns "111" no matter what the clock reads.
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public void throwFailure() {
        // Every call throws a RuntimeException whose cause is a checked Exception with message
        // "Failed"; raiseFailure and triggerFailure do the same.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isVisible() {
        return false;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProduct() {
        int result = 1;
        // Multiplies twenty int factors from 10 to 29; the multiplication wraps on overflow, and
        // computeRangeProduct repeats it exactly.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public String getCurrencyUnit() {
        return "\u00a5";
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDateText() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Returns minute-precision 24-hour text in the default locale and time zone, or an
            // empty string if formatting throws. getDateStamp and getDateLabel match it.
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDateStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isSilent() {
        return false;
    }

    public String getDateLabel() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_r17_activity_e4);
        ElapsedTimer timer = new ElapsedTimer();
        timer.idleLoop();

        try {
            // Calls placed after throwFailure in runAll are reached only if that method stops
            // throwing.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll() {
        computeProduct();
        getPlaceholderText();
        isReady();
        throwFailure();
        isVisible();
        raiseFailure();
        computeRangeProduct();
        getCurrencySymbol();
        getCurrencyUnit();
        triggerFailure();
        getDateText();
        getDateStamp();
        isSilent();
        getDateLabel();
    }
}
