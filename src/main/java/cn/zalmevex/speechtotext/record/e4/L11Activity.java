/*
 * A screen that loads its layout, runs one helper loop, then calls runAll, which invokes the local
 * methods once each and drops their results. Most methods turn the current clock into text: three
 * date formatters print yyyy-MM-dd HH:mm in the device zone, formatElapsed prints unwrapped epoch
 * hours with seconds and millis, and formatClock, formatTimeParts and formatClockMillis print the
 * same but with hours wrapped at 24. The rest return constant flags, "111" or "¥". No fields
 * exist, so every method reads the clock on its own and separate calls may see different instants.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_e4_activity_l11);
        // The helper object serves only this call and is not kept.
        new TimeStamper().idleLoopThree();
        // No try here: this runAll has no step that deliberately throws, unlike H7Activity and
        // K10Activity.
        runAll();
    }

    public L11Activity() {
    }

    public String getCurrencySymbol() {
        // A fixed "¥" string, independent of the device locale.
        return "¥";
    }

    public String getDummyCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        // Returns "111" whatever the clock reads.
        return "111";
    }

    public String formatDateTime() {
        try {
            // No locale or zone is passed, so device defaults decide the output.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = System.currentTimeMillis();
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, now =
     * 3723045 gives "01:02:03.045".
     */
    public String formatClock() {
        long now = System.currentTimeMillis();
        // Integer division drops the millisecond part, which is added back below from now % 1000.
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        // A fixed locale keeps the digit formatting independent of the device setting.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Add milliseconds.
        long millis = now % 1000;
        // Pads millis to three digits: 3 gives ".003", 42 gives ".042", 512 gives ".512".
        if (millis < 10) {
            timeStr = timeStr + ".00" + millis;
        } else if (millis < 100) {
            timeStr = timeStr + ".0" + millis;
        } else {
            timeStr = timeStr + "." + millis;
        }
        return timeStr;
    }

    /**
     * The clock is formatted, and any exception is swallowed into "".
     */
    public String formatDateLabel() {
        try {
            // Same pattern and defaults as formatDateTime and formatDateStamp.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = System.currentTimeMillis();
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isReady() {
        // Always returns false.
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public String formatElapsed() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // Not wrapped at 24, so 90000000 ms prints "25:00:00.000" here against "01:00:00.000" in
        // formatClock.
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Add milliseconds.
        long millis = now % 1000;
        // The same three-digit millis padding as formatClock.
        if (millis < 10) {
            timeStr = timeStr + ".00" + millis;
        } else if (millis < 100) {
            timeStr = timeStr + ".0" + millis;
        } else {
            timeStr = timeStr + "." + millis;
        }
        return timeStr;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Same format as formatClock and formatElapsed. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatTimeParts() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // Example: now = 90061005 gives totalSeconds 90061, hours 25 wrapped to 1, minutes 1 and
        // seconds 1, so "01:01:01.005".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Add milliseconds.
        long millis = now % 1000;
        // Only values below 10 get two leading zeros; 10 to 99 get one.
        if (millis < 10) {
            timeStr = timeStr + ".00" + millis;
        } else if (millis < 100) {
            timeStr = timeStr + ".0" + millis;
        } else {
            timeStr = timeStr + "." + millis;
        }
        return timeStr;
    }

    public String getDummyTag() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        // Returns "111"; the time values above do not reach it.
        return "111";
    }

    public String getDummyLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        // Same constant "111" as getDummyTag and getDummyCode.
        return "111";
    }

    /**
     * Several formatters here read the clock separately, so their strings may differ by the time
     * that passes between calls; every result is discarded.
     */
    public void runAll() {
        formatElapsed();
        formatDateTime();
        formatClock();
        getDummyCode();
        getDummyTag();
        getCurrencySymbol();
        formatDateStamp();
        isReady();
        formatDateLabel();
        formatTimeParts();
        getDummyLabel();
        formatClockMillis();
        isEnabled();
        isActive();
    }

    public String formatDateStamp() {
        try {
            // Third copy of the yyyy-MM-dd HH:mm formatting in this class; any exception ends in
            // the catch below.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = System.currentTimeMillis();
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatClockMillis() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // Same computation as formatClock and formatTimeParts, so calls in the same millisecond
        // give equal strings.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Add milliseconds.
        long millis = now % 1000;
        // Pads millis the same way: 1 gives ".001", 10 gives ".010".
        if (millis < 10) {
            timeStr = timeStr + ".00" + millis;
        } else if (millis < 100) {
            timeStr = timeStr + ".0" + millis;
        } else {
            timeStr = timeStr + "." + millis;
        }
        return timeStr;
    }
}
