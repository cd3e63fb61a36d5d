/*
 * Defines a screen whose onCreate sets its layout, calls countSmall on a new TextHelper, and runs
 * runAllSteps under a RuntimeException catch. The sequence calls getCurrencySymbol, isDisabled,
 * getCurrencySymbolAlt and formatDateTime, then reaches throwFailure, which always throws. So
 * those four run on each creation, and the later date formatters and flags do not. The methods
 * return the "¥" sign, boxed false or the current time as "yyyy-MM-dd HH:mm", throw, or loop.
 */
package cn.zalmevex.speechtotext.record.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class E4Activity extends Activity {
    public E4Activity() {}

    public Boolean isDisabled() {
        final Boolean result;
        result = false;
        return result;
    }

    public String getCurrencySymbolAlt() {
        // Returns the same "¥" string as getCurrencySymbol and getCurrencySymbolAlt2.
        return "¥";
    }

    public void throwFailure() {
        // Every call ends in a RuntimeException whose cause is a checked Exception with the
        // message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isDisabledAlt() {
        final Boolean result;
        result = false;
        return result;
    }
    public String formatDateTimeAlt() {
        // A new formatter per call in the default zone; any exception yields "".
        try {
            long currentTime=System.currentTimeMillis();
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs in listed order; the first RuntimeException, from throwFailure at the fifth step, ends
     * the sequence and propagates to onCreate.
     */
    public void runAllSteps() {
        getCurrencySymbol();
        isDisabled();
        getCurrencySymbolAlt();
        formatDateTime();
        throwFailure();
        waitLong();
        isDisabledAlt();
        formatDateTimeAlt();
        throwFailureAlt();
        formatDateTimeAlt2();
        getCurrencySymbolAlt2();
        isDisabledAlt2();
        formatDateTimeAlt3();
        isDisabledAlt3();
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

    public Boolean isDisabledAlt2() {
        final Boolean result;
        result = false;
        return result;
    }

    public String formatDateTime() {
        // This formatter precedes throwFailure in runAllSteps, so it runs on each creation. It
        // builds a fresh SimpleDateFormat in the default zone and returns "" if formatting throws.
        try {
            long currentTime=System.currentTimeMillis();
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isDisabledAlt3() {
        final Boolean result;
        result = false;
        return result;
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_db29_activity_e4);
        // countSmall runs outside the try, so only exceptions from runAllSteps are caught.
        new TextHelper().countSmall();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencySymbolAlt2() {
        return "¥";
    }

    public void waitLong() {
        // Counts i from 20 to 999 with an empty body.
        for (int i = 20; i < 1000; i++) {
            
        }
    }
}
