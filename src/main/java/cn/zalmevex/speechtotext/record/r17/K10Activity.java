/*
 * Sets up the activity screen and then runs fourteen helper calls whose results are discarded.
 * onCreate sets the layout, calls idleLoop on a RecordTimeUtil, and then calls doStartup with no
 * try around either call. The helpers share no fields. getClockMillis and getTimeStamp build
 * HH:mm:ss.SSS strings in UTC, and getDateTime formats yyyy-MM-dd HH:mm in the default time zone
 * and returns "" on failure. getClockTime, getClockStamp and getStatus return "111", and the
 * is-methods return false.
 */
package cn.zalmevex.speechtotext.record.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate sets its layout, calls idleLoop on a RecordTimeUtil and then runs doStartup.
 */
class K10Activity extends Activity {
    public K10Activity() {}

    /**
     * Returns "111" whatever the current time is.
     */
    public String getClockTime() {
        long now = System.currentTimeMillis();
        long h = now / 3600;
        long i = now % 3600;
        long j = i / 60;
        long k = i % 60;
        String l = "111";

        return l;
    }

    /**
     * Same as getClockTime; the result is always "111".
     */
    public String getClockStamp() {
        long now = System.currentTimeMillis();
        long h = now / 3600;
        long i = now % 3600;
        long j = i / 60;
        long k = i % 60;
        String l = "111";

        return l;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The millisecond suffix
     * is padded to three digits, so 3,723,045 ms gives "01:02:03.045".
     */
    public String getClockMillis() {
        long time = System.currentTimeMillis();
        // Hours wrap at 24: time = 86,400,000 ms gives 86,400 s, which is 24 h, and 24 % 24 = 0,
        // so the result is "00:00:00.000".
        long hours = (time / 1000 / 3600) % 24;
        long minutes = (time / 1000 % 3600) / 60;
        long seconds = (time / 1000) % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = time % 1000;
        // Pads the milliseconds to three digits, so 5 becomes ".005" and 60 becomes ".060".
        if (milliseconds < 10) {
            result += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            result += ".0" + milliseconds;
        } else {
            result += "." + milliseconds;
        }
        return result;
    }

    /**
     * Autoboxes false into a Boolean, as isActive and isEnabled also do.
     */
    public Boolean isSilent() {
        return false;
    }

    /**
     * Returns "111" whatever the current time is.
     */
    public String getStatus() {
        long now = System.currentTimeMillis();
        long h = now / 3600;
        long i = now % 3600;
        long j = i / 60;
        long k = i % 60;
        String l = "111";

        return l;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * None of these calls throws in the shown code, since getDateTime catches its own exceptions,
     * so all of them run in order and their results are discarded.
     */
    public void doStartup() {
        getCurrency();
        getClockTime();
        getClockStamp();
        getClockMillis();
        isSilent();
        getStatus();
        runIdleLoop();
        isActive();
        getYen();
        getTimeStamp();
        getDateTime();
        isEnabled();
        computeProduct();
        runBusyLoop();
    }

    /**
     * Uses the same algorithm as getClockMillis, so a change to the format has to be made in both.
     */
    public String getTimeStamp() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000 / 3600) % 24;
        long minutes = (time / 1000 % 3600) / 60;
        long seconds = (time / 1000) % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = time % 1000;
        if (milliseconds < 10) {
            result += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            result += ".0" + milliseconds;
        } else {
            result += "." + milliseconds;
        }
        return result;
    }

    public String getDateTime() {
        try {
            SimpleDateFormat dateFormat;
            // No locale or time zone is given, so the device defaults apply, and each call builds
            // its own formatter.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats the current milliseconds in the default time zone. Any exception
            // returns "".
            long timeStamp = System.currentTimeMillis();
            String date = dateFormat.format(timeStamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_r17_activity_k10);
        // This call runs synchronously before doStartup, and an exception from it would leave
        // onCreate uncaught.
        new RecordTimeUtil().idleLoop();
        doStartup();
    }

    public String getCurrency() {
        return "¥";
    }

    /**
     * Counts i from 20 to 999 with an empty body; it returns nothing and changes no state.
     */
    public void runIdleLoop() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Returns the same "¥" constant as getCurrency.
     */
    public String getYen() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int; the true product is beyond the int range, so the returned
     * value is the wrapped result, the same on every call.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same empty loop as runIdleLoop.
     */
    public void runBusyLoop() {
        for (int i = 20; i < 1000; i++) {}
    }
}
