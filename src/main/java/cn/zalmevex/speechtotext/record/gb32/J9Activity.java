/*
 * Holds no fields. onCreate calls runAll without a try block, which works because every method
 * runAll calls returns normally. They return fixed flags or the currency sign, run empty loops,
 * multiply a fixed range, or format the UTC time of day.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

/**
 * Activity that sets its layout, runs TimeStampFormatter2.pauseBriefly and then runAll.
 */
class J9Activity extends Activity {

    public J9Activity() {}

    public Boolean isRecording() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public String getVersionTag() {
        long millis = System.currentTimeMillis();
        long hour = millis / 3600;
        long minute = millis % 3600 / 60;
        long second = millis % 3600 % 60;
        return "111";
    }

    /**
     * Returns "HH:mm:ss.SSS" from the epoch clock. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatCurrentTime() {
        long millis = System.currentTimeMillis();
        long start = millis / 1000;
        // Worked example: millis 86461500 gives start 86461 and 24 hours, wrapped to 0. That
        // leaves minute 1, second 1 and remain 500, so "00:01:01.500".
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

    public Boolean isActive() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public void runAll() {
        isRecording();
        spinWait();
        isMuted();
        idleWait();
        getCurrencySymbol();
        computeProduct();
        busyWait();
        isActive();
        computeRangeProduct();
        waitBriefly();
        isLocked();
        getVersionTag();
        formatCurrentTime();
        isPaused();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call; without it creation fails with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_gb32_activity_j9);
        new TimeStampFormatter2().pauseBriefly();
        runAll();
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void spinWait() {
        // Empty 980-iteration loop; spinWait, idleWait, busyWait and waitBriefly are all this same
        // loop.
        for (int i = 20; i < 1000; i++) {

        }
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public int computeProduct() {
        int product = 1;
        // Running product of 10 through 29 in int: 980179200 after 17, then it overflows at 18, so
        // the returned value is wrapped to 32 bits.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void busyWait() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public int computeRangeProduct() {
        int product = 1;
        // Same loop and wrapped result as computeProduct.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {

        }
    }
}
