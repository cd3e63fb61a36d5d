package cn.zalmevex.speechtotext.record.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate sets its layout, runs a ThrowingClock and then doStartup.
 */
class L11Activity extends Activity {
    public L11Activity() {}

    /**
     * Always returns false, typed as a boxed Boolean.
     */
    public Boolean getMode() {
        return false;
    }

    public void raiseError() {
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
            long timeStamp = System.currentTimeMillis();
            String date = dateFormat.format(timeStamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same as getDateTime: the milliseconds, formatted in the default time zone, with
     * "" on any exception.
     */
    public String getDateStamp() {
        try {
            SimpleDateFormat dateFormat;
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timeStamp = System.currentTimeMillis();
            String date = dateFormat.format(timeStamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Only the first five calls complete. raiseError throws, so getDateTime and the later calls
     * never run, and onCreate catches the RuntimeException.
     */
    public void doStartup() {
        computeProduct();
        runIdleLoop();
        getCurrency();
        getMode();
        computeFactor();
        raiseError();
        getDateTime();
        runBusyLoop();
        getDateStamp();
        raiseFailure();
        computeResult();
        isLocked();
        getClockMillis();
        getTimeStamp();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * padded so that 45 becomes ".045". getTimeStamp produces the same format.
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

    public String getTimeStamp() {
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
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_r17_activity_l11);
        // Runs synchronously on the calling thread before doStartup.
        new ThrowingClock().idleLoop();
        try {
            doStartup();
        } catch (RuntimeException e) {
            // doStartup always throws; the activity keeps running.
        }
    }

    /**
     * The int product of 10 through 29 wraps on overflow. computeFactor and computeResult repeat
     * the same loop.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runIdleLoop() {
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

    public void runBusyLoop() {
        for (int i = 20; i < 1000; i++) {}
    }

    public int computeResult() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
