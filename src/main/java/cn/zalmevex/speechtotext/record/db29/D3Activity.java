/*
 * Defines a screen whose onCreate sets its layout, calls countBrief on a new DateHelper, and runs
 * runAllSteps under a RuntimeException catch. The sequence calls isDisabled, getFixedCodeA and
 * getFixedCodeB, then throwFailure, which always throws, so the products, loops and later steps
 * are not reached from onCreate. The helpers keep no state; they return fixed values, throw, loop
 * or multiply.
 */
package cn.zalmevex.speechtotext.record.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class D3Activity extends Activity {
    public D3Activity() {}

    public Boolean isDisabled() {
        final Boolean result;
        result = false;
        return result;
    }

    public String getFixedCodeA() {
        // Returns "111" whatever the clock reads.
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }

    public String getFixedCodeB() {
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }

    public void throwFailure() {
        // Always throws a RuntimeException wrapping a checked "Failed" Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs in listed order; the first RuntimeException, here from throwFailure at the fourth step,
     * ends the sequence and reaches onCreate.
     */
    public void runAllSteps() {
        isDisabled();
        getFixedCodeA();
        getFixedCodeB();
        throwFailure();
        productOfRange();
        waitLong();
        isDisabledAlt();
        productOfRangeAlt();
        productOfRangeAlt2();
        getFixedCode();
        throwFailureAlt();
        waitLongAlt();
        waitLongAlt2();
        isDisabledAlt2();
    }

    public Boolean isDisabledAlt() {
        final Boolean result;
        result = false;
        return result;
    }

    public void waitLong() {
        // Counts i from 20 to 999 with an empty body.
        for (int i = 20; i < 1000; i++) {
            
        }
    }

    public String getFixedCode() {
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isDisabledAlt2() {
        final Boolean result;
        result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_db29_activity_d3);
        // countBrief runs outside the try, so an exception from it is not caught here.
        new DateHelper().countBrief();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public int productOfRange() {
        // The int product of 10 through 29 wraps from i = 18, so the value is the true product
        // modulo 2^32.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void waitLongAlt() {
        for (int i = 20; i < 1000; i++) {
            
        }
    }

    public int productOfRangeAlt() {
        // Same loop as productOfRange, with the same wrapped result on every call.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productOfRangeAlt2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void waitLongAlt2() {
        // Runs 980 empty passes, i from 20 to 999.
        for (int i = 20; i < 1000; i++) {
            
        }
    }
}
