/*
 * Holds helpers that keep no fields: each one reads System.currentTimeMillis() afresh, so they
 * share no state and none depends on another's result. Five of them (formatClock, formatStamp,
 * formatNow, formatTime, formatTimeOfDay) turn the epoch milliseconds into "HH:MM:SS.mmm" with the
 * same integer arithmetic. formatDateTime goes through SimpleDateFormat instead, and the rest
 * return fixed values or throw. Control enters at onCreate, which sets the layout before anything
 * runs. runAll() must stay inside onCreate's catch, because a throwing helper sits fourth in its
 * call list.
 */
package cn.zalmevex.speechtotext.record.util4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that loads its layout, creates a ClockCodeHelper, calls pause() on it and then runs every
 * helper once through runAll().
 */
class G6Activity extends Activity {
    /**
     * The framework creates activities through a no-argument constructor, so all setup is left to
     * onCreate.
     */
    public G6Activity() {}

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        // One clock reading feeds every field, so the parts always agree. For 45296007 ms: 45296 s
        // gives hour 12, minute 34 and second 56, and 7 ms remain, giving "12:34:56.007".
        long timestamp = System.currentTimeMillis();
        long hours = (timestamp / 1000 / 3600) % 24;
        // Taking the seconds mod 3600 leaves the seconds within the current hour, and dividing by
        // 60 gives the minute, 0 to 59.
        long minutes = (timestamp / 1000 % 3600) / 60;
        long seconds = timestamp / 1000 % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestamp % 1000;
        // The millisecond part is padded to three digits by hand: 7 becomes ".007", 45 becomes
        // ".045" and 450 stays ".450".
        if (millis < 10) {
            time += ".00" + millis;
        } else if (millis < 100) {
            time += ".0" + millis;
        } else {
            time += "." + millis;
        }
        return time;
    }

    public Boolean isActive() {
        // Returns false on every call, with no check of any state.
        return false;
    }

    public String getCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;
        // The same literal string comes back on every call, whatever the clock reads.
        return "111";
    }

    public void throwException() {
        try {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so callers
            // need not declare it, and this method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatStamp() {
        long timestamp = System.currentTimeMillis();
        long hours = (timestamp / 1000 / 3600) % 24;
        long minutes = (timestamp / 1000 % 3600) / 60;
        long seconds = timestamp / 1000 % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestamp % 1000;
        if (millis < 10) {
            time += ".00" + millis;
        } else if (millis < 100) {
            time += ".0" + millis;
        } else {
            time += "." + millis;
        }
        return time;
    }

    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            // No locale or zone is given, so the device defaults apply. Unlike the UTC formatters,
            // this gives local time as year-month-day plus 24-hour hour:minute, with no seconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the raw
            // long can be passed in directly.
            return format.format(now);
        } catch (Exception e) {
            // Any failure while formatting becomes an empty string instead of an exception.
            return "";
        }
    }

    public void raiseException() {
        try {
            // Behaves like throwException(): the checked exception is rethrown as the cause of a
            // RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatNow() {
        long timestamp = System.currentTimeMillis();
        long hours = (timestamp / 1000 / 3600) % 24;
        long minutes = (timestamp / 1000 % 3600) / 60;
        long seconds = timestamp / 1000 % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestamp % 1000;
        if (millis < 10) {
            time += ".00" + millis;
        } else if (millis < 100) {
            time += ".0" + millis;
        } else {
            time += "." + millis;
        }
        return time;
    }

    /**
     * throwException() always throws, so the calls after it here never run. onCreate catches
     * the exception.
     */
    public void runAll() {
        // Every result in this list is dropped. The calls only matter for the order in which
        // control passes through them.
        formatClock();
        isActive();
        getCode();
        throwException();
        getSymbol();
        formatStamp();
        formatDateTime();
        raiseException();
        formatNow();
        formatTime();
        getTag();
        getValue();
        isReady();
        formatTimeOfDay();
    }

    public String formatTime() {
        long timestamp = System.currentTimeMillis();
        long hours = (timestamp / 1000 / 3600) % 24;
        long minutes = (timestamp / 1000 % 3600) / 60;
        long seconds = timestamp / 1000 % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestamp % 1000;
        if (millis < 10) {
            time += ".00" + millis;
        } else if (millis < 100) {
            time += ".0" + millis;
        } else {
            time += "." + millis;
        }
        return time;
    }

    public String getTag() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;
        // Like getCode(), returns the same literal each time.
        return "111";
    }

    public String getValue() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;
        // Returns the same literal as getCode() and getTag().
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public String formatTimeOfDay() {
        long timestamp = System.currentTimeMillis();
        long hours = (timestamp / 1000 / 3600) % 24;
        long minutes = (timestamp / 1000 % 3600) / 60;
        long seconds = timestamp / 1000 % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestamp % 1000;
        if (millis < 10) {
            time += ".00" + millis;
        } else if (millis < 100) {
            time += ".0" + millis;
        } else {
            time += "." + millis;
        }
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, because the framework requires every onCreate override
        // to call it.
        super.onCreate(savedInstanceState);
        // The layout is in place before any helper runs, so the screen loads even though runAll()
        // ends early.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_rb43_activity_g6);
        // The helper is held only in this local, so nothing in the activity refers to it once
        // onCreate returns.
        ClockCodeHelper clock = new ClockCodeHelper();
        clock.pause();
        // Catching RuntimeException covers the wrapper that throwException() raises.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getSymbol() {
        // Returns the same one-character currency sign on every call.
        return "¥";
    }
}
