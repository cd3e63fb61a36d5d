/*
 * Loads its layout, calls pause on a StatusProvider, and then runs a list of clock-reading,
 * formatting and constant-returning methods that share no fields and whose results are discarded.
 * Three methods in the list, raiseError, throwError and abortWithError, each wrap a checked
 * Exception in a RuntimeException. onCreate catches that exception, so the activity still starts.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * raiseError is the third step and always throws, so only computeProduct and getCurrentDate run
 * before onCreate catches the exception.
 */
class F5Activity extends Activity {

    public F5Activity() {}

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * throwError and abortWithError come after raiseError in this list, so they and every step in
     * between are never reached from here.
     */
    public void runAllSteps() {
        computeProduct();
        getCurrentDate();
        raiseError();
        getElapsedTime();
        getCurrencySymbol();
        getDateLabel();
        isActive();
        throwError();
        getCurrencyCode();
        getTimeStamp();
        getCurrencyUnit();
        getFixedCode();
        pauseBriefly();
        abortWithError();
    }

    /**
     * Formats the current time as year-month-day hour:minute on a 24-hour clock in the default
     * time zone; getCurrentDate and getDateLabel share this body.
     */
    public String getTimeStamp() {
        try {
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(nowMs);
        } catch (Exception e) {
            // Any exception while formatting becomes an empty string rather than propagating.
            return "";
        }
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

    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getFixedCode() {
        long _now = System.currentTimeMillis();
        long _h = _now / 3600;
        long _m = (_now % 3600) / 60;
        long _s = _now % 60;
        return "111";
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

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
     * Splits the epoch milliseconds into unwrapped hours, minutes, seconds and milliseconds; for
     * example, 3,723,004 ms gives "01:02:03.004".
     */
    public String getElapsedTime() {
        long _elapsed = System.currentTimeMillis();
        long _seconds = _elapsed / 1000;
        long _h = _seconds / 3600;
        long _m = (_seconds % 3600) / 60;
        long _s = _seconds % 60;
        String _result = String.format(Locale.CHINA, "%02d:%02d:%02d", _h, _m, _s);
        long _ms = _elapsed % 1000;
        // The branch pads the milliseconds to three digits: 45 gives ".045" and 450 gives ".450".
        if (_ms < 10) {
            _result = _result + "." + "00" + _ms;
        } else if (_ms < 100) {
            _result = _result + "." + "0" + _ms;
        } else {
            _result = _result + "." + _ms;
        }
        return _result;
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ib34_activity_f5);
        // The StatusProvider is only a local. pause runs outside the try, so an exception from it
        // would escape onCreate.
        StatusProvider _p = new StatusProvider();
        _p.pause();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencyUnit() {
        return "\u00a5";
    }

    /**
     * Multiplying 10 through 29 in int exceeds the int range, so the result wraps to the low 32
     * bits of the true product.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Returns the same one-character string, U+00A5, as getCurrencySymbol and getCurrencyUnit.
     */
    public String getCurrencyCode() {
        return "\u00a5";
    }

}
