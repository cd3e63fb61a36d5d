/*
 * Holds helpers with no fields that each read the clock on their own or return constants. Three
 * formatters (formatStamp, formatClock, formatNow) share the same integer arithmetic on the epoch
 * milliseconds, and formatDateTime uses SimpleDateFormat in the device's default zone. Three
 * methods return the same currency sign, and the Boolean methods all return false. runAll()
 * discards every result, and throwException() is its fourth call, so only isReady(), isActive()
 * and getSymbol() complete before the exception leaves it.
 */
package cn.zalmevex.speechtotext.record.util4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Has no fields, so each helper works only from its own clock reading or from constants.
 */
class L11Activity extends Activity {
    public L11Activity() {}

    /**
     * Formats the epoch milliseconds as "HH:MM:SS.mmm". Hours are wrapped at 24, so the first field
     * is the hour of day in UTC.
     */
    public String formatStamp() {
        // For 7384005 ms: 7384 s gives hour 2, minute 3 and second 4, and 5 ms pads to ".005", so
        // the result is "02:03:04.005".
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

    public Boolean isOpen() {
        return false;
    }

    public String getUnit() {
        // Returns the same currency sign as getLabel() and getSymbol().
        return "¥";
    }

    public void throwException() {
        try {
            // Wraps a checked Exception with message "Failed" in a RuntimeException, so this
            // method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public void runAll() {
        isReady();
        isActive();

        getSymbol();
        // The RuntimeException raised here ends runAll(), so the calls below it do not run.
        throwException();

        isPaused();
        isRecording();

        getUnit();
        formatClock();

        isOpen();

        formatStamp();
        waitIdle();

        formatDateTime();
        formatNow();

        getLabel();
    }

    public String getLabel() {
        return "¥";
    }

    public String formatClock() {
        // Same arithmetic as formatStamp(). The minute is the seconds within the hour divided by
        // 60, so 184 s into an hour gives minute 3.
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
            // Default locale and zone apply. The long is accepted because DateFormat.format treats
            // a Number as epoch milliseconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            // Failures are swallowed and reported as an empty string.
            return "";
        }
    }

    public String formatNow() {
        // Identical to formatStamp() and formatClock(), each taking its own clock reading.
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

    public Boolean isRecording() {
        return false;
    }

    public void waitIdle() {
        // 980 passes over an empty body, with no state changed.
        for (int i = 20; i < 1000; i++) {

        }
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * The layout is set before runAll(), and the exception from runAll() is caught in
     * onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_rb43_activity_l11);
        // Held only in a local, so the helper cannot be reached from the activity after onCreate.
        StatusClockHelper clock = new StatusClockHelper();
        clock.pause();
        // Only RuntimeException is caught, which is the type that throwException() raises.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
