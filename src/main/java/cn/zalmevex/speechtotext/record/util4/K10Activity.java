/*
 * Holds helpers with no fields that read the clock, multiply fixed integers or return constant
 * flags, and runAll() orders them. The formatters come in two kinds. formatClock() builds a UTC
 * "HH:MM:SS.mmm" string by integer arithmetic, while formatDateTime() and formatDateStamp() use
 * SimpleDateFormat in the device's default zone. throwException() is the fifth call in runAll(),
 * so only computeFactorial(), isReady(), isActive() and waitIdle() complete before the
 * RuntimeException leaves the method.
 */
package cn.zalmevex.speechtotext.record.util4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that loads its layout, pauses a new TimeLabelHelper and then runs the helpers in runAll().
 */
class K10Activity extends Activity {
    public K10Activity() {}

    public Boolean isPaused() {
        return false;
    }

    public int computeFactorial() {
        // Multiplies 10 through 29. The exact product is far beyond int range and Java wraps int
        // overflow silently, so the same wrapped value is returned each call.
        int product = 1;
        int j = 10;
        while (j < 30) {
            product = product * j;
            j++;
        }
        return product;
    }

    public String formatDateStamp() {
        try {
            long now = System.currentTimeMillis();
            // Year-month-day plus 24-hour hour:minute, using the default locale and zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            // A formatting failure gives an empty string.
            return "";
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isRecording() {
        return false;
    }

    public Boolean isOpen() {
        return false;
    }

    public void runAll() {
        computeFactorial();

        isReady();
        isActive();

        waitIdle();
        throwException();

        isPaused();
        isRecording();
        isOpen();

        formatDateTime();

        computeProduct();

        getTag();
        formatDateStamp();

        // raiseException() would throw as well, but control has already left runAll() at
        // throwException().
        raiseException();
        formatClock();
    }

    public int computeProduct() {
        // Same loop and result as computeFactorial().
        int product = 1;
        int j = 10;
        while (j < 30) {
            product = product * j;
            j++;
        }
        return product;
    }

    public void raiseException() {
        try {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so this
            // method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getTag() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;
        // Returns one fixed literal on every call, whatever the clock reads.
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        long hours = (timestamp / 1000 / 3600) % 24;
        long minutes = (timestamp / 1000 % 3600) / 60;
        long seconds = timestamp / 1000 % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Example: 59999 ms gives "00:00:59.999". The branches below pad 5 ms to ".005" and 50 ms
        // to ".050".
        long millis = timestamp % 1000;
        if (millis < 10) {
            time += ".00" + millis;
        } else if (millis < 100) {
            time += ".0" + millis;
        } else {
            time += "." + millis;
        }
        return time;
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public void waitIdle() {
        // An empty loop of 980 passes that changes nothing and then returns.
        for (int i = 20; i < 1000; i++) {

        }
    }

    /**
     * The layout is set before runAll(). runAll() always throws, and onCreate catches that
     * exception so it finishes normally.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_rb43_activity_k10);
        // Kept only in this local, so nothing refers to the helper after onCreate.
        TimeLabelHelper clock = new TimeLabelHelper();
        clock.pause();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
