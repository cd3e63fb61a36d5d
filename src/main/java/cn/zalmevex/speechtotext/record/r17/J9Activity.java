package cn.zalmevex.speechtotext.record.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate sets its layout, runs a RecordStatusHelper and then doStartup.
 */
class J9Activity extends Activity {
    public J9Activity() {}

    /**
     * Builds HH:mm:ss.SSS from the epoch time, with hours wrapped at 24 (UTC hour of day).
     * Locale.CHINA fixes the digit formatting whatever the device locale.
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

    /**
     * Always returns "111". The quotients and remainders are discarded.
     */
    public String getClockTime() {
        long now = System.currentTimeMillis();
        long h = now / 3600;
        long i = now % 3600;
        long j = i / 60;
        long k = i % 60;
        String l = "111";

        return l;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * raiseError throws partway through. isVisible, isEnabled, isFrozen, getYen, computeResult and
     * getDateTime are never reached, and onCreate catches the exception.
     */
    public void doStartup() {
        runIdleLoop();
        computeProduct();
        computeFactor();
        getCurrency();
        getClockMillis();
        getClockTime();
        computeTotal();
        raiseError();
        isVisible();
        isEnabled();
        isFrozen();
        getYen();
        computeResult();
        getDateTime();
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isFrozen() {
        return false;
    }

    public String getDateTime() {
        try {
            SimpleDateFormat dateFormat;
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Passes the milliseconds to the formatter, using the default time zone.
            // Any exception yields "".
            long timeStamp = System.currentTimeMillis();
            String date = dateFormat.format(timeStamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_r17_activity_j9);
        new RecordStatusHelper().idleLoop();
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
     * This loop and the ones in computeFactor, computeTotal and computeResult overflow int and
     * wrap.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeFactor() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrency() {
        return "¥";
    }

    public int computeTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getYen() {
        return "¥";
    }

    public int computeResult() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
