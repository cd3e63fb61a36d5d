/*
 * An Android screen that sets its layout, calls a helper's warmUp, and then runs runAllChecks
 * inside a try that catches RuntimeException. Most local methods are 980-pass empty loops under
 * different names, constant false flags, or methods that return "111" after reading the clock. Two
 * methods always throw, and two format the current time. throwFailure is the fourth call, so
 * runAllChecks ends there, and the methods listed after it do not run from onCreate. The class
 * keeps no fields.
 */
package cn.zalmevex.speechtotext.record.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class H7Activity extends Activity {
    public H7Activity() {}

    public Boolean isReady() {
        return false;
    }

    public String idleBriefly() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        // Returns "111" on every call; the method has no loop or delay.
        return "111";
    }

    public void pauseBriefly() {
        // Makes 980 empty passes (i from 20 through 999), the same as the five other loop methods
        // here.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void throwFailure() {
        try {
            // Wraps the checked Exception in a RuntimeException, so every call ends by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitShortly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pauseShortly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleShortly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void throwRuntimeFailure() {
        try {
            // Behaves as throwFailure does: it always throws a RuntimeException whose cause has
            // the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Formats the clock as HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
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
        // Pads the milliseconds to three digits: 30 gives ".030".
        return baseTime + (milliseconds < 10 ? ".00" + milliseconds :
                milliseconds < 100 ? ".0" + milliseconds :
                        "." + milliseconds);
    }

    public Boolean isEnabled() {
        return false;
    }

    public void runAllChecks() {
        isReady();
        pauseBriefly();
        waitBriefly();
        // isReady, pauseBriefly and waitBriefly complete first. This call throws, and the ten
        // calls after it never execute.
        throwFailure();
        waitShortly();
        pauseShortly();
        throwRuntimeFailure();
        formatTimeWithMillis();
        isEnabled();
        idleWait();
        idleBriefly();
        getStatusCode();
        idleShortly();
        currentDateTime();
    }

    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public String currentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Uses the default locale and time zone. A formatting exception yields an empty
            // string.
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_kb36_activity_h7);
        TimeLogger c = new TimeLogger();
        // warmUp is outside the try, so only exceptions from runAllChecks are caught.
        c.warmUp();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }
}
