/*
 * Collects helpers that have no fields. Three build date strings through SimpleDateFormat, three
 * build "HH:MM:SS.mmm" strings from the epoch milliseconds, and three return the same currency
 * sign. The rest return false or spin an empty loop. runAll() calls each once, keeps no result,
 * and is called from onCreate with no try block. Every helper reads the clock on its own, so two
 * formatters called one after the other can show different milliseconds.
 */
package cn.zalmevex.speechtotext.record.util4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that loads its layout, pauses a new MathCodeHelper and runs each helper once. Nothing
 * called from runAll() throws.
 */
class J9Activity extends Activity {
    public J9Activity() {}

    public Boolean isActive() {
        // Returns false on every call.
        return false;
    }

    /**
     * Returns "HH:MM:SS.mmm" built from the epoch milliseconds. Hours are wrapped at 24, so the
     * first field is the hour of day in UTC.
     */
    public String formatStamp() {
        long timestamp = System.currentTimeMillis();
        long hours = (timestamp / 1000 / 3600) % 24;
        long minutes = (timestamp / 1000 % 3600) / 60;
        long seconds = timestamp / 1000 % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // A reading ending in 5 ms gives ".005", 60 ms gives ".060" and 600 ms gives ".600". The
        // branches below supply the padding zeros.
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
            // No locale or zone is passed, so the device defaults apply. The pattern yields
            // year-month-day plus 24-hour hour:minute.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            // Formatting failures come back as an empty string rather than an exception.
            return "";
        }
    }

    public String formatNow() {
        // Same arithmetic as formatStamp(). For example, 3600000 ms gives hour 1 with zero
        // minutes, seconds and milliseconds, so the result is "01:00:00.000".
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

    public String getLabel() {
        // Returns the same currency sign as getUnit() and getSymbol().
        return "¥";
    }

    public String formatDateStamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public String getUnit() {
        return "¥";
    }

    public Boolean isRecording() {
        return false;
    }

    public String getSymbol() {
        return "¥";
    }

    public void waitIdle() {
        // Counts from 20 to 999 with an empty body, 980 passes, and returns.
        for (int i = 20; i < 1000; i++) {

        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String formatClock() {
        // Hours wrap at 24, so exactly 86400000 ms, one full day, formats as "00:00:00.000".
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

    public void runAll() {
        // Results are discarded, and because no helper keeps state, reordering these calls would
        // not change any outcome.
        isReady();
        getSymbol();

        isActive();
        formatDateTime();

        waitIdle();
        isPaused();

        formatDateStamp();
        isRecording();

        formatClock();

        formatStamp();
        formatNow();

        getUnit();
        formatDate();

        getLabel();
    }

    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Same pattern, default zone and empty-string fallback as formatDateTime().
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_rb43_activity_j9);
        // The helper object is kept only in this local and is not stored on the activity.
        MathCodeHelper clock = new MathCodeHelper();
        clock.pause();
        // Called without a try block, so any exception from runAll() would propagate out of
        // onCreate.
        runAll();
    }
}
