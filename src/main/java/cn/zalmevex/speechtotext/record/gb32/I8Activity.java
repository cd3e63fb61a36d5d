/*
 * Holds no fields. onCreate runs runAll only after the layout and TimeCodeHelper.spin. runAll
 * formats the clock twice and then reaches throwFailure. Its RuntimeException unwinds back to
 * onCreate, so only the calls before it take effect and creation still completes.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that sets its layout, runs TimeCodeHelper.spin and then runAll.
 */
class I8Activity extends Activity {

    public I8Activity() {}

    public String formatElapsedTime() {
        long millis = System.currentTimeMillis();
        long start = millis / 1000;
        // Unwrapped hours since the epoch; %02d is only a minimum width, so the field widens
        // beyond two digits.
        long hour = start / 3600;
        long minute = start % 3600 / 60;
        long second = start % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long remain = millis % 1000;
        if (remain < 10) {
            time += ".00" + remain;
        } else if (remain < 100) {
            time += ".0" + remain;
        } else {
            time += "." + remain;
        }
        return time;
    }

    public String getVersionTag() {
        long millis = System.currentTimeMillis();
        long hour = millis / 3600;
        long minute = millis % 3600 / 60;
        long second = millis % 3600 % 60;
        return "111";
    }

    public String formatCurrentTime() {
        long millis = System.currentTimeMillis();
        long start = millis / 1000;
        // Wrapping at 24 keeps this field in 0 to 23, the UTC hour of day; e.g. start 90000 gives
        // 25 hours, so hour 1.
        long hour = (start / 3600) % 24;
        long minute = start % 3600 / 60;
        long second = start % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long remain = millis % 1000;
        if (remain < 10) {
            time += ".00" + remain;
        } else if (remain < 100) {
            time += ".0" + remain;
        } else {
            time += "." + remain;
        }
        return time;
    }

    public Boolean isSilenced() {
        return false;
    }

    public String formatSystemTime() {
        long millis = System.currentTimeMillis();
        long start = millis / 1000;
        // Same computation as formatCurrentTime, so both return the same string when called in the
        // same millisecond.
        long hour = (start / 3600) % 24;
        long minute = start % 3600 / 60;
        long second = start % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long remain = millis % 1000;
        if (remain < 10) {
            time += ".00" + remain;
        } else if (remain < 100) {
            time += ".0" + remain;
        } else {
            time += "." + remain;
        }
        return time;
    }

    public String formatDateTime() {
        try {
            long start = System.currentTimeMillis();
            // Formats in the default time zone, so this is local time to the minute, unlike the
            // UTC fields above; any exception yields an empty string.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String time = format.format(start);
            return time;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void runAll() {
        formatElapsedTime();
        getVersionTag();
        getCurrencySymbol();
        spinWait();
        formatCurrentTime();
        // throwFailure throws on every call, so runAll ends here and isSilenced, formatSystemTime,
        // formatDateTime and the rest below do not run.
        throwFailure();
        isSilenced();
        formatSystemTime();
        formatDateTime();
        raiseFailure();
        isEnabled();
        isActive();
        isLocked();
        isPaused();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_gb32_activity_i8);
        new TimeCodeHelper().spin();
        // runAll always throws; onCreate catches it.
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception, so no throws clause is needed. The RuntimeException's
            // cause holds the message "Failed", and onCreate's catch receives it.
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Behaves the same as throwFailure; runAll never reaches it because throwFailure
            // throws first.
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        // Empty loop of 980 iterations with no effect on state.
        for (int i = 20; i < 1000; i++) {

        }
    }
}
