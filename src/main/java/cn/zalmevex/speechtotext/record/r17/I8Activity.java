package cn.zalmevex.speechtotext.record.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate sets its layout, runs a RecordMathHelper and then doStartup.
 */
class I8Activity extends Activity {
    public I8Activity() {}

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
     * Same as getClockTime: always returns "111" whatever the clock reads.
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

    public Boolean isActive() {
        return false;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first seven calls run. raiseError then throws a RuntimeException, so computeFactor and
     * everything after it are skipped, and onCreate catches the exception.
     */
    public void doStartup() {
        runIdleLoop();
        computeProduct();
        runBusyLoop();
        getClockTime();
        getClockStamp();
        getCurrency();
        isActive();
        raiseError();
        computeFactor();
        raiseFailure();
        getDateTime();
        runSpinLoop();
        isSilent();
        getClockMillis();
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDateTime() {
        try {
            SimpleDateFormat dateFormat;
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The current milliseconds are formatted in the default
            // time zone. Failures return "".
            long timeStamp = System.currentTimeMillis();
            String date = dateFormat.format(timeStamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isSilent() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * zero-padded to three digits, so 3,723,045 ms gives "01:02:03.045".
     */
    public String getClockMillis() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_r17_activity_i8);
        new RecordMathHelper().idleLoop();
        try {
            doStartup();
        } catch (RuntimeException e) {
            // doStartup always throws; the activity keeps running.
        }
    }

    public void runIdleLoop() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * The int product of 10 through 29 overflows and wraps. computeFactor repeats the same loop.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runBusyLoop() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String getCurrency() {
        return "¥";
    }

    public int computeFactor() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runSpinLoop() {
        for (int i = 20; i < 1000; i++) {}
    }
}
