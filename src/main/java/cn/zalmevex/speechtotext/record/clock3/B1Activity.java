/*
 * Sets its layout in onCreate, then runs runAllHelpers in a try that discards any
 * RuntimeException. The helpers read System.currentTimeMillis and render it as "yyyy-MM-dd HH:mm"
 * text or as hours:minutes:seconds.millis. Others return fixed values ("111", U+00A5, false), spin
 * an empty loop, or throw. The class is package-private and keeps no fields, so the helpers share
 * nothing but the clock. runAllHelpers formats the time once, then reaches throwFailure, whose
 * exception ends the sequence and is swallowed in onCreate.
 */
package cn.zalmevex.speechtotext.record.clock3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {}

    /**
     * Returns "111" on every call, exactly like getStatusCode; the clock reading does not change
     * the result.
     */
    public String getStatusCodeAlt() {
        long Ticks = System.currentTimeMillis();
        long hour = Ticks / 60 / 60;
        long royal = Ticks / 60 % 60;
        long second = Ticks % 60;
        return "111";
    }

    public String getStatusCode() {
        long Ticks = System.currentTimeMillis();
        long hour = Ticks / 60 / 60;
        long royal = Ticks / 60 % 60;
        long second = Ticks % 60;
        return "111";
    }


    /**
     * Splits raw epoch milliseconds, so the fields are UTC-based and the hour counts from the
     * epoch without wrapping at 24. Example: 45296009 ms is 45296 s, giving hour 12, minute 34,
     * second 56 and remainder 9, so the result is "12:34:56.009".
     */
    public String formatElapsed() {
        long millis = System.currentTimeMillis();
        long hour = millis / 1000 / 60 / 60;
        long minute = millis / 1000 / 60 % 60;
        long second = millis / 1000 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // Keeps the fraction at three digits: a remainder of 9 gets "00" (".009"), 45 gets "0"
        // (".045"), and 500 is used as is.
        if (millis % 1000 < 10) {
            time = time + "." + "00" + millis % 1000;
        } else if (millis % 1000 < 100) {
            time = time + "." + "0" + millis % 1000;
        } else {
            time = time + "." + millis % 1000;
        }
        return time;
    }

    /**
     * + 时间格式化处理 xx:xx:xx
     */

    public String formatElapsedAlt() {
        // Produces the same string as formatElapsed for the same millisecond value, including the
        // unwrapped hour.
        long millis = System.currentTimeMillis();
        long hour = millis / 1000 / 60 / 60;
        long minute = millis / 1000 / 60 % 60;
        long second = millis / 1000 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        if (millis % 1000 < 10) {
            time = time + "." + "00" + millis % 1000;
        } else if (millis % 1000 < 100) {
            time = time + "." + "0" + millis % 1000;
        } else {
            time = time + "." + millis % 1000;
        }
        return time;
    }

    /**
     * Always throws a RuntimeException that carries the checked Exception "Failed" as its cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runAllHelpers() {
        // formatElapsed runs and its string is discarded before the throw.
        formatElapsed();
        // throwFailure always throws, so every call after it is unreachable at run time and
        // onCreate catches that exception.
        throwFailure();
        isEnabled();
        formatTimestamp();
        idleWait();
        throwWrapped();
        this.getStatusCode();
        this.formatElapsedAlt();
        this.formatDateTime();
        this.getYenSign();
        this.getYenSignAlt();
        this.getStatusCodeAlt();
        this.formatStamp();
        this.getYenSignB();

    }

    /**
     * Returns a boxed false, never null.
     */
    public Boolean isEnabled() {
        return false;
    }



    /**
     * Formats with the default locale and time zone; any exception gives "" instead of
     * propagating.
     */
    public String formatTimestamp() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * The catch rethrows unchecked, so every call ends in a RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateTime() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Loops 980 times with an empty body and changes nothing.
     */
    public void idleWait() {
        for (int j = 20; j < 1000; j++) ;
    }

    /**
     * Returns the single character U+00A5; getYenSignAlt and getYenSignB return the same string.
     */
    public String getYenSign() {
        return "\u00A5";
    }

    public String getYenSignAlt() {
        return "\u00A5";
    }

    public String getYenSignB() {
        return "\u00A5";
    }

    /**
     * The layout is set before the helpers run, so the screen shows it even though runAllHelpers
     * throws. helper.idleShort is called outside the try, so its exceptions are not caught here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_mb38_activity_b1);
        DateHelper helper = new DateHelper();
        helper.idleShort();
        try {
            runAllHelpers();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * + 时间格式化处理 xx:xx:xx
     */

    public String formatStamp() {
        long millis = System.currentTimeMillis();
        // Unlike formatElapsed, the hour is taken modulo 24, which gives the UTC time of day.
        // Example: 90061500 ms is 90061 s, and 25 hours % 24 gives hour 1, minute 1, second 1 and
        // remainder 500, so the result is "01:01:01.500".
        long hour = (millis / 1000 / 60 / 60) % 24;
        long minute = millis / 1000 / 60 % 60;
        long second = millis / 1000 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // The same three-digit millisecond padding as formatElapsed: 7 gives ".007" and 45 gives
        // ".045".
        if (millis % 1000 < 10) {
            time = time + "." + "00" + millis % 1000;
        } else if (millis % 1000 < 100) {
            time = time + "." + "0" + millis % 1000;
        } else {
            time = time + "." + millis % 1000;
        }
        return time;
    }

}
