/*
 * Builds a screen whose onCreate sets a layout, runs a TimeFormatHelper's spin, then calls
 * runAllChecks, a fixed sequence of this class's methods whose results are dropped. The members
 * are stateless: date and clock formatters over System.currentTimeMillis, constant getters and
 * flags, empty loops, and three methods that always throw. The first throwing call in runAllChecks
 * ends the sequence, so a member's position in that method decides whether it executes.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen whose onCreate runs TimeFormatHelper's spin loop before its own checks.
 */
class C2Activity extends Activity {
    public C2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_gb32_activity_c2);

        TimeFormatHelper helper = new TimeFormatHelper();
        // The helper is a local that is dropped once spin returns, and runAllChecks starts only
        // after spin has finished.
        helper.spin();

        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // failWithException always throws; keep the screen open.
        }
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long mm = ts % 3600 / 60;
        long ss = ts % 60;
        // The values above are not used; the result is always the same.
        return "111";
    }

    /**
     * Builds a new formatter on each call using the default time zone. The output stops at
     * minutes, and any exception gives an empty string.
     */
    public String formatDateTime() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        }
        catch (Exception e) {
            return "";
        }
    }

    public String formatClockWithMillis() {
        long ts = System.currentTimeMillis();
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h = (ts / 1000 / 3600) % 24;
        long mm = ts / 1000 % 3600 / 60;
        long ss = ts / 1000 % 60;
        String out = String.format(Locale.CHINA, "%02d:%02d:%02d", h, mm, ss);

        // The remainder is padded to three digits: 7 gives .007 and 45 gives .045.
        long ms = ts % 1000;
        if (ms < 10) {
            out = out + ".00" + ms;
        }
        else if (ms < 100) {
            out = out + ".0" + ms;
        }
        else {
            out = out + "." + ms;
        }
        return out;
    }

    public String formatTimestamp() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        }
        catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Never returns normally; the checked Exception travels as the cause of the RuntimeException.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * idleWait and spinWait each run 980 empty iterations with no side effect.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
            // busy loop
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
            // busy loop
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * failWithException is the eighth call and throws, so the seven calls above it finish and
     * formatTimestamp through triggerFailure never run.
     */
    public void runAllChecks() {
        isEnabled();
        idleWait();
        formatClockWithMillis();

        spinWait();
        isActive();
        formatDateTime();
        getCurrencySymbol();
        failWithException();

        formatTimestamp();
        getCurrencyLabel();
        formatDateStamp();
        getStatusCode();
        raiseFailure();
        triggerFailure();
    }

    /**
     * Java allows this method to be declared after runAllChecks. It matches formatDateTime in
     * pattern and fallback.
     */
    public String formatDateStamp() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        }
        catch (Exception e) {
            return "";
        }
    }
}
