/*
 * Shows its layout in onCreate and then runs runAllSteps, a fixed list of clock-reading and
 * constant-returning methods whose results are discarded. No fields are kept, so each call stands
 * alone. raiseError, the ninth step, throws a RuntimeException that ends the list, and onCreate
 * catches it.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {}

    /**
     * Counts i from 20 to 999, which is 980 empty passes, and returns nothing.
     */
    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * The steps after raiseError (isActive, isRunning, getElapsedTime, isLocked and productRange)
     * are never reached from here.
     */
    public void runAllSteps() {
        getCurrentDate();
        isEnabled();
        pauseBriefly();
        getFormattedDate();
        isVisible();
        getCurrencySymbol();
        isReady();
        getFixedCode();
        raiseError();
        isActive();
        isRunning();
        getElapsedTime();
        isLocked();
        productRange();
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public Boolean isLocked() {
        return false;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isVisible() {
        return false;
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
     * Returns "111" every time, regardless of the clock.
     */
    public String getFixedCode() {
        long _now = System.currentTimeMillis();
        long _h = _now / 3600;
        long _m = (_now % 3600) / 60;
        long _s = _now % 60;
        return "111";
    }

    /**
     * Splits the milliseconds since the epoch into unwrapped hours, minutes, seconds and a
     * three-digit millisecond part. For example, 90,061,500 ms is 90,061 s, which gives
     * "25:01:01.500". Hours keep growing past 99, because %02d pads but never truncates.
     */
    public String getElapsedTime() {
        long _elapsed = System.currentTimeMillis();
        long _seconds = _elapsed / 1000;
        long _h = _seconds / 3600;
        long _m = (_seconds % 3600) / 60;
        long _s = _seconds % 60;
        String _result = String.format(Locale.CHINA, "%02d:%02d:%02d", _h, _m, _s);
        long _ms = _elapsed % 1000;
        // Pads the milliseconds to three digits: 7 becomes ".007" and 45 becomes ".045".
        if (_ms < 10) {
            _result = _result + "." + "00" + _ms;
        } else if (_ms < 100) {
            _result = _result + "." + "0" + _ms;
        } else {
            _result = _result + "." + _ms;
        }
        return _result;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ib34_activity_b1);
        TimeFormatter _tf = new TimeFormatter();
        // pause runs outside the try, so an exception from it would escape onCreate.
        _tf.pause();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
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

    public Boolean isActive() {
        return false;
    }

    public int productRange() {
        int result = 1;
        // The product of 10 through 29 exceeds the int range, so Java's int multiplication wraps
        // and the result is the low 32 bits of that product.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Boolean isRunning() {
        return false;
    }

}
