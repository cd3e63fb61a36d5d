/*
 * A screen that loads its layout, runs one helper loop and then calls runAll, which invokes each
 * local method once and drops every result. The methods fall into groups: date formatters that
 * print the current time as yyyy-MM-dd HH:mm, formatElapsed, which prints epoch time as hours,
 * minutes, seconds and millis, two int products, empty loops, and constant flags or strings.
 * Nothing is stored in fields, so the calls do not depend on each other.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_e4_activity_j9);
        // The helper object is created only for this call and is discarded afterwards.
        new ClockFormatter().idleLoopTwo();
        runAll();
    }

    public J9Activity() {
    }

    /**
     * No call in this list deliberately throws, so it runs to the end without the try block that
     * H7Activity needs.
     */
    public void runAll() {
        spinIdle();
        productRange();
        isLocked();
        formatDateTime();
        productRangeAlt();
        getDummyCode();
        isMuted();
        formatDateStamp();
        formatElapsed();
        formatDateLabel();
        formatDateRaw();
        getDummyTag();
        spinPause();
        getCurrencySymbol();
    }

    public int productRange() {
        int product = 1;
        // Multiplies the 20 factors 10 through 29 in int arithmetic.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeAlt() {
        int product = 1;
        // Same loop and same result as productRange.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinPause() {
        // Empty loop over i = 20 to 999, 980 passes, with no effect on state.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatDateLabel() {
        try {
            // Device default locale and zone apply because none is passed to the constructor.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = System.currentTimeMillis();
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatElapsed() {
        long now = System.currentTimeMillis();
        // Integer division drops the millisecond part here; it is added back below from now %
        // 1000.
        long totalSeconds = now / 1000;
        // Hours are counted from the epoch and not wrapped at 24, and %02d only pads, so large
        // counts print with more digits; for example now = 90000000 gives totalSeconds 90000 and
        // "25:00:00.000".
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        // A fixed locale keeps the digit formatting independent of the device setting.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Add milliseconds.
        long millis = now % 1000;
        // For a non-negative now, millis lies in 0 to 999, and these branches pad it to three
        // digits: 7 gives ".007", 45 gives ".045" and 123 gives ".123".
        if (millis < 10) {
            timeStr = timeStr + ".00" + millis;
        } else if (millis < 100) {
            timeStr = timeStr + ".0" + millis;
        } else {
            timeStr = timeStr + "." + millis;
        }
        return timeStr;
    }

    public Boolean isLocked() {
        return false;
    }

    public String formatDateTime() {
        try {
            // Same pattern and defaults as formatDateLabel, so both give the same text when called
            // in the same minute.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = System.currentTimeMillis();
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateRaw() {
        try {
            // Same output as formatDateTime for the same minute.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = System.currentTimeMillis();
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void spinIdle() {
        // 980 empty passes, from i = 20 to 999.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatDateStamp() {
        try {
            // The fourth copy of the same yyyy-MM-dd HH:mm formatting in this class.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = System.currentTimeMillis();
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDummyTag() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        // The result is always "111", whatever the clock reads.
        return "111";
    }

    public String getDummyCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        // Returns "111" regardless of now.
        return "111";
    }

    public Boolean isMuted() {
        return false;
    }
}
