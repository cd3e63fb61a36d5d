/*
 * Activity that sets its layout, calls warmUp on a new ClockFormatter, and runs runAll inside a
 * catch for RuntimeException. The methods here build a UTC hour-of-day clock string, a clock
 * string with unwrapped hours since the epoch, or a local "yyyy-MM-dd HH:mm" date. The rest return
 * constants, multiply 10 through 29, or spin in empty loops. Each method reads the clock
 * independently and none touches shared fields, so their order matters only for where runAll
 * stops.
 */
package cn.zalmevex.speechtotext.record.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class C2Activity extends Activity {

    public C2Activity() {}

    public void failWithError() {
        try {
            // The checked Exception becomes the cause of the RuntimeException, so its "Failed"
            // message stays in the cause chain for whoever catches it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "HH:mm:ss.SSS" from epoch milliseconds in UTC. Hours are wrapped at 24, so the first
     * field is the hour of day in UTC.
     */
    public String formatClockTime() {
        // A single clock read feeds every field, so hours, minutes, seconds and milliseconds all
        // describe the same instant.
        long timestampMillis = System.currentTimeMillis();
        long timestamp = timestampMillis / 1000;
        long hours = (timestamp / 3600) % 24;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestampMillis % 1000;
        // Pads milliseconds to three digits: 3 gives ".003", 42 gives ".042", and 420 gives
        // ".420".
        if (millis < 10) {
            return timeStr + ".00" + millis;
        } else if (millis < 100) {
            return timeStr + ".0" + millis;
        } else {
            return timeStr + "." + millis;
        }
    }

    public String getStatusCode() {
        // Returns "111" regardless of the time read here.
        long timestampMillis = System.currentTimeMillis();
        long hours = timestampMillis / 3600;
        long remainder = timestampMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        return "111";
    }

    public int computeProduct() {
        int result = 1;
        // The running product reaches 980,179,200 at i = 17. Multiplying by 18 exceeds
        // Integer.MAX_VALUE, so the result wraps modulo 2^32. computeScale runs the same loop and
        // returns the same int.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String formatElapsedClock() {
        long timestampMillis = System.currentTimeMillis();
        long timestamp = timestampMillis / 1000;
        // Hours are the total hours since the epoch, not wrapped at 24, so this field can be wider
        // than two digits. For example, 86,400,000 ms gives "24:00:00.000".
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestampMillis % 1000;
        if (millis < 10) {
            return timeStr + ".00" + millis;
        } else if (millis < 100) {
            return timeStr + ".0" + millis;
        } else {
            return timeStr + "." + millis;
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }

    public int computeScale() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * failWithError is the first call and always throws, so nothing after it in this method
     * executes. onCreate catches the exception.
     */
    public void runAll() {
        failWithError();
        formatClockTime();
        getStatusCode();
        waitShort();
        formatNowDate();
        waitLong();
        computeProduct();
        isReady();
        pauseBriefly();
        formatElapsedClock();
        getCurrencySymbol();
        isBusy();
        isIdle();
        computeScale();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_n13_activity_c2);
        // This call is outside the try, so only exceptions from runAll are caught below.
        new ClockFormatter().warmUp();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void waitShort() {
        // 980 iterations with an empty body and no result. waitLong and pauseBriefly behave the
        // same.
        for (int i = 20; i < 1000; i++) {}
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String formatNowDate() {
        try {
            long timestamp = System.currentTimeMillis();
            // Formats in the default time zone and locale, giving local wall-clock time to the
            // minute. Any exception becomes an empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isBusy() {
        return false;
    }

    public Boolean isIdle() {
        return false;
    }
}
