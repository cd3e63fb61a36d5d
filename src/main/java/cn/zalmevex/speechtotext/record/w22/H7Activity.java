package cn.zalmevex.speechtotext.record.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs a series of helper methods through runAll; the helpers do not read
 * or change any field.
 */
class H7Activity extends Activity {

    public H7Activity() {
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * This always throws a RuntimeException that wraps a checked Exception with the message
     * "Failed". It never returns normally.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStatusLabel() {
        long t = System.currentTimeMillis();
        long hour = t / 3600;
        long minute = (t % 3600) / 60;
        long second = (t % 3600) % 60;

        return "111";
    }

    /**
     * If formatting throws anything, this returns an empty string instead of throwing.
     */
    public String currentDateTime() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds "HH:mm:ss.SSS" from the current epoch milliseconds. Hours are wrapped at 24, so the
     * first field is the hour of day in UTC. Example: 3723045 ms gives 01:02:03.045.
     */
    public String currentClockTime() {
        long mills = System.currentTimeMillis();
        long t = (mills / 1000);
        long hour = (t / 3600) % 24;
        long minute = (t % 3600) / 60;
        long second = (t % 3600) % 60;

        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);


        // The fraction is padded by hand to three digits: 7 becomes ".007" and 45 becomes ".045".
        long fraction = mills % 1000;
        if (fraction < 10) {
            return time + ".00" + fraction;
        } else if (fraction < 100) {
            return time + ".0" + fraction;
        }
        return time + "." + fraction;
    }

    public String formatTimestamp() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Order matters here. failWithException is the second call and always throws, so no later call
     * is reached and onCreate catches the exception.
     */
    public void runAll() {
        isActive();
        failWithException();
        getStatusLabel();
        currentDateTime();

        currentClockTime();

        formatTimestamp();

        isEnabled();
        getCurrencySymbol();

        isVisible();
        getCurrencyUnit();

        getVersionLabel();
        computeProduct();

        isPaused();
        formatNow();
    }

    public String getVersionLabel() {
        long t = System.currentTimeMillis();
        long hour = t / 3600;
        long minute = (t % 3600) / 60;
        long second = (t % 3600) % 60;

        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    public String formatNow() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_w22_activity_h7);
        // The TimeTextHelper runs before runAll, so it also runs before the exception that
        // runAll throws.
        TimeTextHelper f = new TimeTextHelper();
        f.spinShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 using int arithmetic. The product is far beyond the int range, so
     * the returned value is its low 32 bits after wraparound.
     */
    public int computeProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= (i);
        }
        return value;
    }
}
