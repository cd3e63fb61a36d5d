package cn.zalmevex.speechtotext.record.util2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that sets its layout, calls spinTen on a ClockFormatter, then runs runAll.
 */
class G6Activity extends Activity {

    public G6Activity() {}

    /**
     * Formats the epoch time as "H:MM:SS.mmm". Hours are wrapped at 24, so the first field is the
     * hour of day in UTC.
     */
    public String formatTime() {
        long ms = System.currentTimeMillis();
        long t = ms / 1000;
        // t is whole seconds. For example t = 7384 gives h = 2, m = 3, s = 4, so the text starts
        // "02:03:04".
        long h = (t / 3600) % 24;
        long m = t % 3600 / 60;
        long s = t % 3600 % 60;

        String stime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long milliSecond = ms % 1000;
        // Keeps the fraction three digits wide: 9 gives ".009", 99 gives ".099" and 999 gives
        // ".999".
        if (milliSecond < 10) {
            stime += ".00" + milliSecond;
        } else if (milliSecond < 100) {
            stime += ".0" + milliSecond;
        } else {
            stime += "." + milliSecond;
        }
        return stime;
    }

    /**
     * Identical to formatTime, except that hours here are not wrapped at 24. Both read the clock
     * separately, so two calls can differ by a few milliseconds.
     */
    public String formatElapsed() {
        long ms = System.currentTimeMillis();
        long t = ms / 1000;
        long h = t / 3600;
        long m = t % 3600 / 60;
        long s = t % 3600 % 60;
        String stime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long milliSecond = ms % 1000;
        if (milliSecond < 10) {
            stime += ".00" + milliSecond;
        } else if (milliSecond < 100) {
            stime += ".0" + milliSecond;
        } else {
            stime += "." + milliSecond;
        }
        return stime;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Empty loop from 20 up to 999 with no effect on state.
     */
    public void spinWait() {
        for (int idx = 20; idx < 1000; idx++) {}
    }

    public String formatDate() {
        try {
            long d = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    public String formatTimestamp() {
        try {
            long d = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A third copy of the same hours-minutes-seconds-millis formatting.
     */
    public String formatClock() {
        long ms = System.currentTimeMillis();
        long t = ms / 1000;
        long h = (t / 3600) % 24;
        long m = t % 3600 / 60;
        long s = t % 3600 % 60;

        String stime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long milliSecond = ms % 1000;
        if (milliSecond < 10) {
            stime += ".00" + milliSecond;
        } else if (milliSecond < 100) {
            stime += ".0" + milliSecond;
        } else {
            stime += "." + milliSecond;
        }
        return stime;
    }

    public void runAll() {
        formatTime();
        formatElapsed();
        isEnabled();
        spinWait();
        formatDate();
        isVisible();
        isRunning();
        formatTimestamp();
        formatClock();
        raiseError();
        formatDuration();
        isActive();
        isPaused();
        productRange();
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception("Failed").
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * The product of 10 through 29, computed with int multiplication.
     */
    public int productRange() {
        int index = 1;
        for (int value = 10; value < 30; value++) {
            index *= value;
        }
        return index;
    }

    /**
     * Same format as formatTime, except that hours here are not wrapped at 24: "HH:MM:SS" from
     * total elapsed seconds, then padded milliseconds.
     */
    public String formatDuration() {
        long ms = System.currentTimeMillis();
        long t = ms / 1000;
        long h = t / 3600;
        long m = t % 3600 / 60;
        long s = t % 3600 % 60;
        String stime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long milliSecond = ms % 1000;
        if (milliSecond < 10) {
            stime += ".00" + milliSecond;
        } else if (milliSecond < 100) {
            stime += ".0" + milliSecond;
        } else {
            stime += "." + milliSecond;
        }
        return stime;
    }

    public Boolean isActive() {
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_i8_activity_g6);
        // spinTen is called on a fresh ClockFormatter before runAll.
        new ClockFormatter().spinTen();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }


}
