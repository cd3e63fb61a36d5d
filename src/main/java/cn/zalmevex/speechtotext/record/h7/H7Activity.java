/*
 * Sets up a screen from its layout and runs a fixed list of helper calls, dropping their results.
 * throwFailure, the second-to-last call, throws, and onCreate catches the exception. The helpers
 * return constants, format a local date, count through an empty loop or multiply ints, and they
 * share no state.
 */
package cn.zalmevex.speechtotext.record.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class H7Activity extends Activity {

    public H7Activity() {}

    /**
     * Always returns the constant "111", whatever the clock reads.
     */
    public String getStaticLabel() {
        long timestamp = System.currentTimeMillis();

        long hours = timestamp / 3600;
        long remainingSeconds = timestamp % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;

        return "111";
    }

    public String getDateText() {
        try {
            long timestamp = System.currentTimeMillis();
            // Uses the default locale and time zone. The long is accepted as a Number of epoch
            // milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns a boxed false, as do isDisabled, isDone, isHidden and isLoading.
     */
    public Boolean isWaiting() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isDone() {
        return false;
    }

    /**
     * Multiplies the twenty values 10 through 29 in int arithmetic. The true product exceeds the
     * int range, so the result wraps modulo 2^32.
     */
    public int computeFactorial() {
        int product = 1;
        for (int counter = 10; counter < 30; counter++) {
            product *= counter;
        }
        return product;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Same loop as computeFactorial, so it returns the same wrapped int.
     */
    public int computeProduct() {
        int product = 1;
        for (int counter = 10; counter < 30; counter++) {
            product *= counter;
        }
        return product;
    }

    public String getUnitSymbol() {
        return "¥";
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so every call ends by
     * throwing an unchecked exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts from 20 to 999, which is 980 empty iterations, and changes no state.
     */
    public void spinWait() {
        for (int checkerSpin=20; checkerSpin < 1000; checkerSpin++) {
        }
    }

    //货币
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getSymbolText() {
        return "¥";
    }

    public Boolean isLoading() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_h7_activity_h7);

        // Runs before the try block, so an exception from it is not caught here.
        new DateTimeHelper().countToTen();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * Because throwFailure always throws, isLoading never runs and the exception reaches onCreate.
     */
    public void runAllChecks() {
        spinWait();
        isWaiting();
        getDateText();
        getCurrencySymbol();
        isDisabled();
        computeFactorial();
        computeProduct();
        isDone();
        isHidden();
        getUnitSymbol();
        getStaticLabel();
        getSymbolText();
        throwFailure();
        isLoading();
    }
}
