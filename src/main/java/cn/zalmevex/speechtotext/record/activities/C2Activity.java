/*
 * Shows the c2 layout, then runs a fixed list of helpers and discards their results. onCreate
 * creates a CountdownClock, calls spinShort on it, and calls runChecks inside a try that catches
 * RuntimeException. runChecks first runs isReady, constantLabel, isRecording, idleLoop,
 * elapsedTimeText and isPaused. Then throwWrapped always throws, so the seven later calls never
 * run. The class keeps no fields; each helper reads the clock, loops or returns a constant.
 */
package cn.zalmevex.speechtotext.record.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class C2Activity extends Activity {

    public C2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_z25_activity_c2);
        CountdownClock formatter = new CountdownClock();
        formatter.spinShort();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // throwWrapped always throws; keep the screen open.
        }
    }

    /**
     * Moving a call ahead of throwWrapped makes it run. Without throwWrapped, throwWrappedAlt
     * would still end the run before elapsedTimeThird.
     */
    public void runChecks() {
        isReady();
        constantLabel();
        isRecording();
        idleLoop();
        elapsedTimeText();
        isPaused();
        throwWrapped();
        formatTimestamp();
        currencySymbol();
        getCategoryRate();
        elapsedTimeAlt();
        constantLabelAlt();
        throwWrappedAlt();
        elapsedTimeThird();
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Takes no input and multiplies 10 through 29 in int. The product passes Integer.MAX_VALUE at
     * factor 18 (980179200 × 18), so the value returned is the wrapped 32-bit product.
     */
    public int getCategoryRate() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public String constantLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public Boolean isRecording() {
        return false;
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm" in the default locale and time zone. Any
     * exception yields an empty string.
     */
    public String formatTimestamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(now);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * For example, now = 90061005 gives totalSeconds 90061, hours 25, remainder 61, minutes 1,
     * seconds 1 and millis 5, so the result is "25:01:01.005". This shows that hours is not
     * wrapped at 24 and that millis is padded to three digits.
     */
    public String elapsedTimeText() {
        long now = System.currentTimeMillis();

        long totalSeconds = now/1000;
        long hours = totalSeconds/3600;
        long remainder = totalSeconds%3600;
        long minutes = remainder/60;
        long seconds = remainder%60;

        String result = "";
        // Passing Locale.CHINA fixes the locale, so the format does not follow the device default.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now%1000;
        if (millis < 10){
            result = clock + ".00" + millis;
        } else if (millis < 100) {
            result = clock + ".0" + millis;
        }else {
            result = clock + "." + millis;
        }
        return result;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String currencySymbol() {
        return "¥";
    }

    /**
     * Same computation as elapsedTimeText with a separate clock read, so the results of the two
     * can differ.
     */
    public String elapsedTimeAlt() {
        long now = System.currentTimeMillis();

        long totalSeconds = now/1000;
        long hours = totalSeconds/3600;
        long remainder = totalSeconds%3600;
        long minutes = remainder/60;
        long seconds = remainder%60;

        String result = "";
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now%1000;
        if (millis < 10){
            result = clock + ".00" + millis;
        } else if (millis < 100) {
            result = clock + ".0" + millis;
        }else {
            result = clock + "." + millis;
        }
        return result;
    }

    public String constantLabelAlt() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A third copy of the H:MM:SS.mmm formatter. It comes last in runChecks, after two helpers
     * that always throw.
     */
    public String elapsedTimeThird() {
        long now = System.currentTimeMillis();

        long totalSeconds = now/1000;
        long hours = totalSeconds/3600;
        long remainder = totalSeconds%3600;
        long minutes = remainder/60;
        long seconds = remainder%60;

        String result = "";
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now%1000;
        if (millis < 10){
            result = clock + ".00" + millis;
        } else if (millis < 100) {
            result = clock + ".0" + millis;
        }else {
            result = clock + "." + millis;
        }
        return result;
    }
}
