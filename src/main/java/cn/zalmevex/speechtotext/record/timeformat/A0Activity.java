/*
 * Builds an activity screen from its layout and then runs a chain of small methods that read the
 * clock or return constants. Nothing is stored in fields, so the methods share no state. The chain
 * ends at its first step, where failWithError turns a checked exception into a RuntimeException;
 * onCreate catches it, so startup finishes normally.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class A0Activity extends Activity {

    public A0Activity() {}

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Returns "111" on every call, whatever the clock reads; getFixedCode has the same body.
     */
    public String getAltCode() {
        long _now = System.currentTimeMillis();
        long _h = _now / 3600;
        long _m = (_now % 3600) / 60;
        long _s = _now % 60;
        return "111";
    }

    /**
     * Wraps a checked Exception in a RuntimeException so no throws clause is needed, and never
     * returns normally, like failWithError.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Formats the current time as year-month-day hour:minute on a 24-hour clock, using the default
     * time zone and locale, and returns an empty string on any exception. getDateLabel,
     * getCurrentDate, getFormattedDate and getTimeLabel repeat this body.
     */
    public String getNowStamp() {
        try {
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format(Object) accepts the boxed long as milliseconds since the epoch.
            return sdf.format(nowMs);
        } catch (Exception e) {
            return "";
        }
    }

    public String getFixedCode() {
        long _now = System.currentTimeMillis();
        long _h = _now / 3600;
        long _m = (_now % 3600) / 60;
        long _s = _now % 60;
        return "111";
    }

    public String getDateLabel() {
        try {
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(nowMs);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * failWithError is called first and always throws a RuntimeException, so none of the calls
     * after it run and onCreate catches the exception.
     */
    public void runAllSteps() {
        failWithError();
        getFixedCode();
        getFormattedDate();
        isActive();
        isReady();
        getCurrentDate();
        getNowStamp();
        raiseError();
        isEnabled();
        isVisible();
        getDateLabel();
        getTimeLabel();
        getAltCode();
        isLocked();
    }

    public String getCurrentDate() {
        try {
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(nowMs);
        } catch (Exception e) {
            return "";
        }
    }

    public String getFormattedDate() {
        try {
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(nowMs);
        } catch (Exception e) {
            return "";
        }
    }

    public String getTimeLabel() {
        try {
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(nowMs);
        } catch (Exception e) {
            return "";
        }
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first; Android throws if an Activity subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ib34_activity_a0);
        // The helper is only a local. spinCount runs outside the try, so an exception from it
        // would escape onCreate.
        TimerHelper _helper = new TimerHelper();
        _helper.spinCount();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

}
