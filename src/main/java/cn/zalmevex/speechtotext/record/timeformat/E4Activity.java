/*
 * Loads its layout, calls pause on a TimerReporter, and then runs every method in runAllSteps in
 * turn. None of these methods throws, so onCreate has no try block. The steps read the clock,
 * format dates or times, compute a fixed product or return constants; they keep no fields and
 * their results are discarded. Four methods render the epoch time as h:m:s.ms: two leave the hours
 * unwrapped and two wrap them at 24.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class E4Activity extends Activity {

    public E4Activity() {}

    /**
     * This is the same h:m:s.ms split as getElapsedTime, getClockTime and getTimeDisplay, which
     * must stay in step if the format changes; getClockTime and getTimeDisplay also wrap hours at
     * 24.
     */
    public String getElapsedTimeAlt() {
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

    /**
     * Each step returns normally, so all fourteen run on every call, in this order.
     */
    public void runAllSteps() {
        getCurrentDate();
        computeProduct();
        getCurrencySymbol();
        isActive();
        getFormattedDate();
        getDateLabel();
        pauseBriefly();
        getElapsedTime();
        getElapsedTimeAlt();
        isVisible();
        getClockTime();
        getCurrencyCode();
        getTimeDisplay();
        waitBriefly();
    }

    public String getTimeDisplay() {
        long _elapsed = System.currentTimeMillis();
        long _seconds = _elapsed / 1000;
        // Taking the hours modulo 24 makes the first field the hour of day in UTC. For example,
        // 90,123,004 ms is 90,123 s, which is 25 hours plus 123 s, shown as "01:02:03.004".
        long _h = (_seconds / 3600) % 24;
        // Minutes come from the seconds left after whole hours, so they stay between 0 and 59
        // whether or not the hours are wrapped.
        long _m = (_seconds % 3600) / 60;
        long _s = _seconds % 60;
        String _result = String.format(Locale.CHINA, "%02d:%02d:%02d", _h, _m, _s);
        long _ms = _elapsed % 1000;
        // Zero-pads the milliseconds to three digits, so 4 ms becomes ".004".
        if (_ms < 10) {
            _result = _result + "." + "00" + _ms;
        } else if (_ms < 100) {
            _result = _result + "." + "0" + _ms;
        } else {
            _result = _result + "." + _ms;
        }
        return _result;
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    /**
     * Runs 980 empty passes; waitBriefly has the same body.
     */
    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Uses the default time zone and locale; the pattern yyyy-MM-dd HH:mm gives minute precision
     * on a 24-hour clock, and any exception yields an empty string. getFormattedDate and
     * getDateLabel repeat this body.
     */
    public String getCurrentDate() {
        try {
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(nowMs);
        } catch (Exception e) {
            return "";
        }
    }

    public String getClockTime() {
        long _elapsed = System.currentTimeMillis();
        long _seconds = _elapsed / 1000;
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

    public String getFormattedDate() {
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

    /**
     * The product of 10 through 29 passes the int range, so the returned value is its low 32 bits
     * under Java's wrapping arithmetic.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public String getCurrencyCode() {
        return "\u00a5";
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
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
     * The hours are not wrapped here, so the first field counts all hours since the epoch and runs
     * past two digits.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; Android throws if an Activity subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ib34_activity_e4);
        TimerReporter _rpt = new TimerReporter();
        _rpt.pause();
        runAllSteps();
    }

}
