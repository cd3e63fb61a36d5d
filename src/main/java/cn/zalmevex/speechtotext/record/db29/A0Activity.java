/*
 * Shows a screen whose onCreate sets its layout, calls tick on a new ClockHelper, then runs
 * runAllSteps, a fixed sequence of the class's own helpers. Those helpers do date formatting,
 * return boxed false flags, a fixed code or a currency sign, and compute an int product.
 * throwFailure is the eighth step and always throws, so only the first seven steps run on each
 * creation before onCreate catches the exception. runAllSteps keeps no return values, and the
 * class holds no fields.
 */
package cn.zalmevex.speechtotext.record.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

public class A0Activity extends Activity {
    /**
     * The public no-argument constructor is what the Android framework uses when it instantiates
     * the activity.
     */
    public A0Activity() {}

    public String formatDateTime() {
        // Builds a new formatter per call with the default zone, and returns "" if formatting
        // throws.
        try {
            long currentTime=System.currentTimeMillis();
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateTimeAlt() {
        try {
            long currentTime=System.currentTimeMillis();
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateTimeAlt2() {
        try {
            long currentTime=System.currentTimeMillis();
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateTimeAlt3() {
        try {
            long currentTime=System.currentTimeMillis();
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isDisabled() {
        final Boolean result;
        result = false;
        return result;
    }

    public Boolean isDisabledAlt() {
        final Boolean result;
        result = false;
        return result;
    }

    public String getFixedCode() {
        // Returns "111" whatever the clock reads.
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }

    public void throwFailure() {
        // Every call ends in a RuntimeException wrapping a checked Exception with the message
        // "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs the steps in listed order on the calling thread. The first RuntimeException ends the
     * sequence at that step and propagates to the caller, which here is onCreate.
     */
    public void runAllSteps() {
        formatDateTime();
        formatDateTimeAlt();
        formatDateTimeAlt2();
        formatDateTimeAlt3();
        isDisabled();
        isDisabledAlt();
        getFixedCode();
        // Always throws, so getCurrencySymbol and every later step are not reached from here.
        // Moving or removing this call changes which steps execute.
        throwFailure();
        getCurrencySymbol();
        isDisabledAlt2();
        isDisabledAlt3();
        productOfRange();
        isDisabledAlt4();
        isDisabledAlt5();
    }

    public Boolean isDisabledAlt2() {
        final Boolean result;
        result = false;
        return result;
    }

    public Boolean isDisabledAlt3() {
        final Boolean result;
        result = false;
        return result;
    }

    public Boolean isDisabledAlt4() {
        final Boolean result;
        result = false;
        return result;
    }

    public Boolean isDisabledAlt5() {
        final Boolean result;
        result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Activity requires the super call first; if it is skipped, the framework raises
        // SuperNotCalledException.
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_db29_activity_a0);
        // Runs outside the try block, so an exception from it is not caught here and reaches the
        // framework.
        new ClockHelper().tick();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int productOfRange() {
        // Multiplying 10 through 29 in int wraps at i = 18, so the result is the product modulo
        // 2^32, read as signed.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
