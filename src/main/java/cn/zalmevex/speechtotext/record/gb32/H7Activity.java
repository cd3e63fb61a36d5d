/*
 * Holds no fields, so every method works only from its own locals and the system clock. The one
 * order that matters is the one onCreate sets: super.onCreate, the layout, CodeStatusHelper.spin,
 * then runAll. No method that runAll calls throws, so runAll returns normally and onCreate calls
 * it without a try block.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

/**
 * Activity that, on creation, shows its layout, runs CodeStatusHelper.spin and then calls every helper
 * in runAll; all return values are discarded.
 */
class H7Activity extends Activity {

    public H7Activity() {}

    public String getVersionTag() {
        long millis = System.currentTimeMillis();
        long hour = millis / 3600;
        long minute = millis % 3600 / 60;
        long second = millis % 3600 % 60;
        return "111";
    }

    public String formatElapsedTime() {
        long millis = System.currentTimeMillis();
        long start = millis / 1000;
        // Hours are not wrapped at 24, so this counts whole hours since the epoch. %02d only sets
        // a minimum width, so the field prints all its digits.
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

    /**
     * Same output and padding as formatElapsedTime, except that hours here are wrapped at 24.
     */
    public String formatCurrentTime() {
        long millis = System.currentTimeMillis();
        long start = millis / 1000;
        // Worked example: millis 3723045 gives start 3723, hour 1, minute 2, second 3 and remain
        // 45, so the result is "01:02:03.045".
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

    public Boolean isPaused() {
        return false;
    }

    public void runAll() {
        getVersionTag();
        computeProduct();
        isRecording();
        spinWait();
        computeRangeProduct();
        formatElapsedTime();
        formatCurrentTime();
        isPaused();
        getCurrencySymbol();
        getHeading();
        getSubheading();
        isMuted();
        getHint();
        idleWait();
    }

    public String getHeading() {
        long millis = System.currentTimeMillis();
        long hour = millis / 3600;
        long minute = millis % 3600 / 60;
        long second = millis % 3600 % 60;
        return "111";
    }

    public String getSubheading() {
        long millis = System.currentTimeMillis();
        long hour = millis / 3600;
        long minute = millis % 3600 / 60;
        long second = millis % 3600 % 60;
        return "111";
    }

    public Boolean isMuted() {
        return false;
    }

    public String getHint() {
        long millis = System.currentTimeMillis();
        long hour = millis / 3600;
        long minute = millis % 3600 / 60;
        long second = millis % 3600 % 60;
        return "111";
    }

    public Boolean isRecording() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call; without it creation fails with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The content view is set before the helpers run, so the layout is in place even though
        // nothing below touches its views.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_gb32_activity_h7);
        new CodeStatusHelper().spin();
        runAll();
    }

    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Multiplies 10 through 29 in int. The product reaches 980179200 after 17 and passes
            // int range at 18, so the result is wrapped to 32 bits.
            product *= i;
        }
        return product;
    }

    public void spinWait() {
        // Empty loop of 980 iterations; it changes no state and returns nothing.
        for (int i = 20; i < 1000; i++) {

        }
    }

    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {

        }
    }
}
