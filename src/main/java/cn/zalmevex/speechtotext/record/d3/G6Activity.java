/*
 * Builds a screen whose onCreate inflates its layout, runs warmUp on a new ElapsedClock, then
 * calls runAll, which invokes the class's own helpers in order and discards each result. The class
 * has no fields, so the helpers share nothing. raiseError is runAll's ninth call and always
 * throws; the eight calls before it run, the five after it, including formatClockTime, do not, and
 * onCreate catches the exception.
 */
package cn.zalmevex.speechtotext.record.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class G6Activity extends Activity {

    public G6Activity() {
    }

    /**
     * Formats the millisecond clock; any failure returns "".
     */
    public String formatDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // The default locale and time zone apply, giving local time to the minute;
            // getTimestampText and getStampText repeat this body exactly.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String getTimestampText() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * pauseShort, pauseLong and pauseMedium each loop 980 times, for i from 20 to 999, with an
     * empty body.
     */
    public void pauseShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public void pauseMedium() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException, so every call
     * throws.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String getStampText() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockTime() {
        long ts = System.currentTimeMillis();
        // Example: ts = 3,723,042 ms is 3723 s, so hours 1, minutes 2, seconds 3.
        long hours = ((ts / 1000) / 3600) % 24;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = (ts / 1000) % 60;
        // 格式化输出
        String reportTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Zero-pads milliseconds to three digits, giving "01:02:03.042" for the example.
        if (ts % 1000 < 10) {
            reportTime += ".00" + (ts % 1000);
        } else if (ts % 1000 < 100) {
            reportTime += ".0" + (ts % 1000);
        } else {
            reportTime += "." + ts % 1000;
        }
        return reportTime;
    }

    public void runAll() {
        formatDateTime();
        getTimestampText();
        isEnabled();
        pauseShort();
        pauseLong();
        isActive();
        isVisible();
        pauseMedium();
        raiseError();
        isReady();
        isPaused();
        getStampText();
        isLocked();
        formatClockTime();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_d3_activity_g6);
        ElapsedClock elapsedClock = new ElapsedClock();
        // This call is outside the try below, so an exception from warmUp escapes onCreate.
        elapsedClock.warmUp();

        try {
            runAll();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }
}
