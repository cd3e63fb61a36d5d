/*
 * Loads its layout, calls pause on a ClockHelper, and then runs a list of methods that read the
 * clock, format times, compute a fixed product or return constants, keeping no fields between
 * them. The list stops at raiseError, its seventh step, and onCreate catches the resulting
 * RuntimeException so startup completes. Three methods render the epoch time as h:m:s.ms:
 * getElapsedTime leaves the hours unwrapped, while getClockTime and getTimeStamp wrap them at 24.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class G6Activity extends Activity {

    public G6Activity() {}

    public String getTimeStamp() {
        long _elapsed = System.currentTimeMillis();
        long _seconds = _elapsed / 1000;
        long _h = (_seconds / 3600) % 24;
        long _m = (_seconds % 3600) / 60;
        long _s = _seconds % 60;
        // For example, 90,061,500 ms gives 90,061 s, which is 25 h, 1 m and 1 s, formatted as
        // "01:01:01.500". Hours are wrapped at 24, so the first field is the hour of day in UTC.
        String _result = String.format(Locale.CHINA, "%02d:%02d:%02d", _h, _m, _s);
        long _ms = _elapsed % 1000;
        // Pads the milliseconds to three digits, so 7 ms gives ".007".
        if (_ms < 10) {
            _result = _result + "." + "00" + _ms;
        } else if (_ms < 100) {
            _result = _result + "." + "0" + _ms;
        } else {
            _result = _result + "." + _ms;
        }
        return _result;
    }

    /**
     * Runs 980 empty passes; waitBriefly and idleWait have the same body.
     */
    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplying 10 through 29 in int exceeds the int range, so the result is the low 32 bits of
     * the true product; computeFactorial has the same loop.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Returns "111" on every call, whatever the clock reads; getAltCode does the same.
     */
    public String getFixedCode() {
        long _now = System.currentTimeMillis();
        long _h = _now / 3600;
        long _m = (_now % 3600) / 60;
        long _s = _now % 60;
        return "111";
    }

    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * The hours are not wrapped, so the first field counts all hours since the epoch and is not
     * limited to two digits.
     */
    public String getElapsedTime() {
        long _elapsed = System.currentTimeMillis();
        long _seconds = _elapsed / 1000;
        long _h = _seconds / 3600;
        long _m = (_seconds % 3600) / 60;
        long _s = _seconds % 60;
        String _result = String.format(Locale.CHINA, "%02d:%02d:%02d", _h, _m, _s);
        long _ms = _elapsed % 1000;
        if (_ms < 10) {
            _result = _result + "." + "00" + _ms;
        } else if (_ms < 100) {
            _result = _result + "." + "0" + _ms;
        } else {
            _result = _result + "." + _ms;
        }
        return _result;
    }

    public String getClockTime() {
        long _elapsed = System.currentTimeMillis();
        long _seconds = _elapsed / 1000;
        // Because the input counts from the epoch, taking the hours modulo 24 gives the hour of
        // day in UTC.
        long _h = (_seconds / 3600) % 24;
        long _m = (_seconds % 3600) / 60;
        long _s = _seconds % 60;
        String _result = String.format(Locale.CHINA, "%02d:%02d:%02d", _h, _m, _s);
        long _ms = _elapsed % 1000;
        if (_ms < 10) {
            _result = _result + "." + "00" + _ms;
        } else if (_ms < 100) {
            _result = _result + "." + "0" + _ms;
        } else {
            _result = _result + "." + _ms;
        }
        return _result;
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

    public Boolean isActive() {
        return false;
    }

    /**
     * The steps after raiseError, from isActive through idleWait, are not reached from here.
     */
    public void runAllSteps() {
        pauseBriefly();
        computeProduct();
        computeFactorial();
        getFixedCode();
        getElapsedTime();
        getClockTime();
        raiseError();
        isActive();
        getCurrencySymbol();
        getTimeStamp();
        getAltCode();
        isReady();
        waitBriefly();
        idleWait();
    }

    public String getAltCode() {
        long _now = System.currentTimeMillis();
        long _h = _now / 3600;
        long _m = (_now % 3600) / 60;
        long _s = _now % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ib34_activity_g6);
        ClockHelper _t = new ClockHelper();
        // pause runs outside the try, so an exception from it would escape onCreate.
        _t.pause();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

}
