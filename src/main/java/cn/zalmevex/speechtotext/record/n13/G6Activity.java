/*
 * Activity that sets its layout, calls warmUp on a new DateStringProvider, and runs runAll inside
 * a catch for RuntimeException. Its methods build time strings from System.currentTimeMillis in
 * three shapes. formatClockTime and formatCurrentClock give the UTC hour of day with milliseconds
 * and are identical. formatElapsedClock gives total hours since the epoch with milliseconds.
 * formatNowDate and formatTimestamp give a local "yyyy-MM-dd HH:mm" date. The others return "111",
 * false or the yen sign, or spin in empty loops. No fields are shared, so runAll's order decides
 * only how far execution gets.
 */
package cn.zalmevex.speechtotext.record.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class G6Activity extends Activity {

    public G6Activity() {}

    public void failWithError() {
        try {
            // The checked Exception is wrapped as the cause of a RuntimeException, which is the
            // type onCreate's handler catches.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "HH:mm:ss.SSS" from epoch milliseconds in UTC. Hours are wrapped at 24, so the first
     * field is the hour of day in UTC.
     */
    public String formatClockTime() {
        // The clock is read once, so every field below describes the same instant.
        long timestampMillis = System.currentTimeMillis();
        long timestamp = timestampMillis / 1000;
        long hours = (timestamp / 3600) % 24;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestampMillis % 1000;
        // Three-digit millisecond padding: 1 gives ".001", 10 gives ".010", and 500 gives ".500".
        if (millis < 10) {
            return timeStr + ".00" + millis;
        } else if (millis < 100) {
            return timeStr + ".0" + millis;
        } else {
            return timeStr + "." + millis;
        }
    }

    public String formatNowDate() {
        try {
            long timestamp = System.currentTimeMillis();
            // Uses the default time zone and locale, so this is local time to the minute. An
            // exception yields "".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatElapsedClock() {
        long timestampMillis = System.currentTimeMillis();
        long timestamp = timestampMillis / 1000;
        // Without % 24 the hour field keeps growing past two digits. For example, 360,000,000 ms
        // is 100 hours and gives "100:00:00.000".
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestampMillis % 1000;
        if (millis < 10) {
            return timeStr + ".00" + millis;
        } else if (millis < 100) {
            return timeStr + ".0" + millis;
        } else {
            return timeStr + "." + millis;
        }
    }

    public String formatCurrentClock() {
        long timestampMillis = System.currentTimeMillis();
        long timestamp = timestampMillis / 1000;
        // Same computation as formatClockTime, with hours wrapped at 24. For example, 90,061,500
        // ms gives "01:01:01.500", where formatElapsedClock gives "25:01:01.500".
        long hours = (timestamp / 3600) % 24;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestampMillis % 1000;
        if (millis < 10) {
            return timeStr + ".00" + millis;
        } else if (millis < 100) {
            return timeStr + ".0" + millis;
        } else {
            return timeStr + "." + millis;
        }
    }

    public String getStatusCode() {
        // Returns "111" whatever the clock reads. getErrorCode has the same body.
        long timestampMillis = System.currentTimeMillis();
        long hours = timestampMillis / 3600;
        long remainder = timestampMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public String getErrorCode() {
        long timestampMillis = System.currentTimeMillis();
        long hours = timestampMillis / 3600;
        long remainder = timestampMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        return "111";
    }

    public Boolean isBusy() {
        return false;
    }

    public String formatTimestamp() {
        try {
            long timestamp = System.currentTimeMillis();
            // Same pattern and zone as formatNowDate, so both return identical text within the
            // same minute. An exception yields "".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_n13_activity_g6);
        // This call is outside the try, so only exceptions from runAll are caught below.
        new DateStringProvider().warmUp();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void waitShort() {
        // Runs 980 empty iterations and returns nothing. waitLong and pauseBriefly are identical.
        for (int i = 20; i < 1000; i++) {}
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * failWithError is the second call and always throws, so only waitShort completes.
     * onCreate then catches the exception.
     */
    public void runAll() {
        waitShort();
        failWithError();
        waitLong();
        formatClockTime();
        formatNowDate();
        getCurrencySymbol();
        pauseBriefly();
        formatElapsedClock();
        formatCurrentClock();
        getStatusCode();
        isReady();
        getErrorCode();
        isBusy();
        formatTimestamp();
    }


}
