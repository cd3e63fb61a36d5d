/*
 * Loads its layout, calls pause on a ClockReporter, and then runs a list of methods that read the
 * clock, format times or return constants. None of them touch fields, so nothing is shared between
 * calls. The list runs eleven steps before raiseError throws a RuntimeException, which onCreate
 * catches so the activity still starts.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class D3Activity extends Activity {

    public D3Activity() {}

    /**
     * Turns the epoch milliseconds into hours:minutes:seconds.millis without wrapping the hours,
     * so the first field is the total number of hours since the epoch and can exceed two digits.
     */
    public String getElapsedTime() {
        long _elapsed = System.currentTimeMillis();
        long _seconds = _elapsed / 1000;
        long _h = _seconds / 3600;
        long _m = (_seconds % 3600) / 60;
        long _s = _seconds % 60;
        // Locale.CHINA fixes the formatting locale, so the device's default locale does not affect
        // the output.
        String _result = String.format(Locale.CHINA, "%02d:%02d:%02d", _h, _m, _s);
        long _ms = _elapsed % 1000;
        // The three-way branch zero-pads the milliseconds to three digits: 5 gives ".005", 42
        // gives ".042" and 420 gives ".420".
        if (_ms < 10) {
            _result = _result + "." + "00" + _ms;
        } else if (_ms < 100) {
            _result = _result + "." + "0" + _ms;
        } else {
            _result = _result + "." + _ms;
        }
        return _result;
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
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

    public Boolean isActive() {
        return false;
    }

    public String getFixedCode() {
        long _now = System.currentTimeMillis();
        long _h = _now / 3600;
        long _m = (_now % 3600) / 60;
        long _s = _now % 60;
        return "111";
    }

    /**
     * Uses the same loop as computeProduct: the product of 10 through 29 passes the int range and
     * wraps to its low 32 bits.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    /**
     * computeRangeProduct and isLocked come after raiseError, so they are not reached from this
     * method.
     */
    public void runAllSteps() {
        getFixedCode();
        pauseBriefly();
        getElapsedTime();
        computeProduct();
        isActive();
        getCurrentDate();
        getCurrencySymbol();
        getCurrencyCode();
        getAltCode();
        getDateLabel();
        getTimeStamp();
        raiseError();
        computeRangeProduct();
        isLocked();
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

    public String getTimeStamp() {
        try {
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(nowMs);
        } catch (Exception e) {
            return "";
        }
    }

    public String getAltCode() {
        long _now = System.currentTimeMillis();
        long _h = _now / 3600;
        long _m = (_now % 3600) / 60;
        long _s = _now % 60;
        return "111";
    }

    /**
     * Returns the same one-character string, U+00A5, as getCurrencySymbol.
     */
    public String getCurrencyCode() {
        return "\u00a5";
    }

    /**
     * Wraps a checked Exception in a RuntimeException and never returns normally.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ib34_activity_d3);
        ClockReporter _report = new ClockReporter();
        // pause is outside the try, so only exceptions from runAllSteps are caught.
        _report.pause();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

}
