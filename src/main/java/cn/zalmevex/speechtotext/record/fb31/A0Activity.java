/*
 * Android screen that sets its layout and then runs a fixed sequence of small helpers once while
 * it is created. onCreate sets the content view, makes one call on a new TimeHelper, and runs
 * runAllSteps inside a catch for RuntimeException. throwFailure is the third step, so only
 * waitLong and isLocked finish before control returns to onCreate. The value returned by each step
 * is discarded.
 */
package cn.zalmevex.speechtotext.record.fb31;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class A0Activity extends Activity {

    public A0Activity() {
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getYenLabel() {
        return "¥";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called; if it is skipped, the Android framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_fb31_activity_a0);

        // The TimeHelper instance is created only for this call and is not kept.
        new TimeHelper().spinBriefly();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public String getYenCode() {
        return "¥";
    }

    public String formatDateMinute() {
        long ts = System.currentTimeMillis();

        try {
            // The formatter uses the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            // A formatting failure returns an empty string instead of throwing.
            return "";
        }
    }

    public Boolean isVisible() {
        return false;
    }

    public String formatDateStamp() {
        long ts = System.currentTimeMillis();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * The product of 10 through 29 overflows int, so the result is wrapped modulo 2^32.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public String getYenName() {
        return "¥";
    }

    /**
     * Same loop as computeProduct, with the same result.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Every call throws a RuntimeException whose cause is the checked Exception "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateMinuteAlt() {
        long ts = System.currentTimeMillis();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }

    public String getYenSign() {
        return "¥";
    }

    /**
     * Throws in the same way as throwFailure; in runAllSteps it is never reached because
     * throwFailure comes first.
     */
    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Steps run in the listed order. A step that throws stops every step after it and propagates
     * to onCreate.
     */
    public void runAllSteps() {
        waitLong();
        isLocked();
        // The RuntimeException leaves runAllSteps here, so formatDateMinute and every call below
        // it are skipped.
        throwFailure();
        formatDateMinute();
        computeProduct();
        getYenSign();
        throwFailureAgain();
        isVisible();
        formatDateStamp();
        computeFactorial();
        getYenLabel();
        getYenCode();
        getYenName();
        formatDateMinuteAlt();
    }

}
