/*
 * An Android screen that sets its layout, calls a helper's warmUp, and then runs a fixed sequence
 * of local methods, discarding every result. Most of these methods read the system clock and
 * format it, either as a "yyyy-MM-dd HH:mm" date through SimpleDateFormat or as an HH:mm:ss.SSS
 * clock built by hand. The others return constant flags or codes, spin an empty loop, or throw.
 * The class has no fields, so the methods share no state. runAllChecks stops at throwFailure, and
 * onCreate catches that exception.
 */
package cn.zalmevex.speechtotext.record.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class F5Activity extends Activity {
    public F5Activity() {}

    /**
     * Returns a boxed false on every call, so a caller that unboxes it never meets null.
     */
    public Boolean isReady() {
        return false;
    }

    public void waitBriefly() {
        // Makes 980 passes (i from 20 through 999) with an empty body and produces no result.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatNowDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A new SimpleDateFormat is built on each call with the default locale and time zone,
            // so the text follows device settings; 2:05 pm prints its time part as "14:05".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            // Any exception during formatting becomes an empty string instead of reaching the
            // caller.
            return "";
        }
    }

    public void throwFailure() {
        try {
            // The checked Exception is caught at once and rethrown inside a RuntimeException, so
            // this method always ends by throwing an unchecked exception whose cause carries
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Formats the clock as HH:mm:ss.SSS. Hours are wrapped at 24, so the first field is the hour of
     * day in UTC. Example: 1234567 ms gives "00:20:34.567".
     */
    public String formatTimeWithMillis() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000L;
        long hours = (seconds / 3600L) % 24;
        long minutes = (seconds % 3600L) / 60L;
        long secondsOnly = seconds % 60L;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secondsOnly);
        // 添加毫秒
        long milliseconds = timestamp % 1000L;
        // Zero-pads the milliseconds to three digits: 7 gives ".007", 45 gives ".045" and 567
        // stays ".567".
        return baseTime + (milliseconds < 10 ? ".00" + milliseconds :
                milliseconds < 100 ? ".0" + milliseconds :
                        "." + milliseconds);
    }

    public String currentTimestamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public void runAllChecks() {
        // Only the first four calls complete. throwFailure then throws, so the nine calls after it
        // never run.
        currentDateTime();
        isReady();
        waitBriefly();
        formatNowDateTime();
        throwFailure();
        formatTimeWithMillis();
        currentTimestamp();
        throwRuntimeFailure();
        currentDateTimeStamp();
        getFixedCode();
        isDisabled();
        isPaused();
        nowDateString();
        getStatusCode();
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String currentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public String currentDateTimeStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public String getFixedCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        // Whatever the clock reads, the return value is the literal "111".
        return "111";
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String nowDateString() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, as Activity requires, before setContentView inflates the
        // layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_kb36_activity_f5);
        DurationFormatter c = new DurationFormatter();
        // warmUp sits outside the try, so only exceptions from runAllChecks are caught here.
        c.warmUp();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }
}
