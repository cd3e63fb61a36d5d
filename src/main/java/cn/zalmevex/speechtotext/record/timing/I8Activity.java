/*
 * When created, this activity sets its layout, calls idleShort on a StatusHelper, then runs runAll
 * inside a catch for RuntimeException. runAll reads the clock several times and formats it as time
 * of day, total hours and local date, and it queries constant flags and codes. It then reaches
 * triggerFailure, which throws and ends the sequence before idleLoop and isVisible. No fields are
 * shared, so each formatted value reflects its own read of System.currentTimeMillis.
 */
package cn.zalmevex.speechtotext.record.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {

    public I8Activity() {}

    public int productOf10To29() {
        int result2 = 1; for (int k2 = 10; k2 < 30; k2++) { result2 *= k2; }
        return result2;
    }

    public String getStatusCode() {
        long now4 = System.currentTimeMillis();
        // These values are computed from milliseconds and then dropped. Every call returns "111".
        long h5 = now4 / 3600;
        long m6 = (now4 % 3600) / 60;
        long s6 = now4 % 60;
        return "111";
    }

    public String getDateString() {
        try {
            long now2 = System.currentTimeMillis();
            long offset = now2;
            // Formats with the default locale and zone. Any exception becomes an empty string, so
            // callers must treat "" as the failure result.
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format2.format(offset);
        } catch (Exception e2) {
            return "";
        }
    }

    public String getRevision() {
        long now4 = System.currentTimeMillis();
        long h5 = now4 / 3600;
        long m6 = (now4 % 3600) / 60;
        long s6 = now4 % 60;
        return "111";
    }

    public String getTimestamp() {
        long now2 = System.currentTimeMillis();
        long seconds = now2 / 1000;
        // Modulo 24 keeps the hour within 0–23 of the UTC day.
        long h2 = (seconds / 3600) % 24;
        long m2 = (seconds % 3600) / 60;
        long s2 = seconds % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h2, m2, s2);

        long millis2 = now2 % 1000;

        if (millis2 < 10) {
            return result + ".00" + millis2;
        } else if (millis2 < 100) {
            return result + ".0" + millis2;
        } else {
            return result + "." + millis2;
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * The calls run strictly in this order and no return values are kept. triggerFailure is the
     * twelfth call and throws, so idleLoop and isVisible never run from here.
     */
    public void runAll() {
        getTimestamp();
        productOf10To29();
        getFixedCode();
        isActive();
        getStatusCode();
        isPaused();
        isLocked();
        getRevision();
        getDateString();
        isEnabled();
        getElapsedTime();
        triggerFailure();
        idleLoop();
        isVisible();
    }

    public String getElapsedTime() {
        long now2 = System.currentTimeMillis();
        long seconds = now2 / 1000;
        // Unlike getTimestamp, the hours are not wrapped at 24. For example, 90,061,500 ms gives
        // "25:01:01.500" instead of "01:01:01.500".
        long h2 = seconds / 3600;
        long m2 = (seconds % 3600) / 60;
        long s2 = seconds % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h2, m2, s2);

        long millis2 = now2 % 1000;

        // Millisecond padding: values under 10 get two zeros and values under 100 get one, so the
        // fraction always has three digits for a non-negative clock.
        if (millis2 < 10) {
            return result + ".00" + millis2;
        } else if (millis2 < 100) {
            return result + ".0" + millis2;
        } else {
            return result + "." + millis2;
        }
    }

    public Boolean isVisible() {
        return false;
    }

    public String getFixedCode() {
        long now4 = System.currentTimeMillis();
        long h5 = now4 / 3600;
        long m6 = (now4 % 3600) / 60;
        long s6 = now4 % 60;

        return "111";
    }

    public void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public Boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set before runAll, so the screen is in place even though runAll exits by
        // exception.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_y24_activity_i8);

        StatusHelper statusHelper = new StatusHelper();
        statusHelper.idleShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
