/*
 * Shows the a0 layout, then runs a fixed sequence of helper methods and discards every return
 * value. onCreate builds a MinuteDateStamp, calls spinShort on it, and then calls runChecks inside
 * a try that catches RuntimeException. runChecks calls its helpers in order, and throwWrapped
 * comes fourth. Only isReady, idleLoop and elapsedTimeText complete, and every later call is
 * skipped. The class keeps no fields, so the helpers share no state; each one reads the clock,
 * loops or returns a constant.
 */
package cn.zalmevex.speechtotext.record.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class A0Activity extends Activity {

    public A0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_z25_activity_a0);
        MinuteDateStamp stamp = new MinuteDateStamp();
        stamp.spinShort();
        // runChecks calls throwWrapped near its start, and that always throws; the
        // RuntimeException is caught here.
        try {
            runChecks();
        } catch (RuntimeException e) {
            // throwWrapped always throws; keep the screen open.
        }
    }

    /**
     * Position in this list decides whether a helper runs. A call moved ahead of throwWrapped
     * starts running, and a call moved after it stops running.
     */
    public void runChecks() {
        isReady();
        idleLoop();
        elapsedTimeText();
        throwWrapped();
        currencyPrimary();
        currencySecondary();
        productRange();
        isRecording();
        currencyTertiary();
        idleLoopAlt();
        elapsedTimeAlt();
        throwWrappedAlt();
        formatTimestamp();
        productRangeAlt();
    }

    public Boolean isRecording() {
        return false;
    }

    /**
     * Throws a RuntimeException whose cause is a checked Exception with message "Failed". Wrapping
     * it lets the method throw without declaring a throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public String currencySecondary() {
        return "¥";
    }

    public String currencyPrimary() {
        return "¥";
    }

    /**
     * Builds an H:MM:SS.mmm string from epoch milliseconds with no time zone applied. For example,
     * now = 3723045 gives totalSeconds 3723, hours 1, remainder 123, minutes 2, seconds 3 and
     * millis 45, so the result is "01:02:03.045".
     */
    public String elapsedTimeText() {
        long now = System.currentTimeMillis();

        long totalSeconds = now/1000;
        // hours counts from the epoch and is not reduced modulo 24. %02d only sets a minimum
        // width, so this field can print more than two digits.
        long hours = totalSeconds/3600;
        long remainder = totalSeconds%3600;
        long minutes = remainder/60;
        long seconds = remainder%60;

        String result = "";
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now%1000;
        // These branches pad millis to three digits: 7 becomes ".007", 45 becomes ".045" and 123
        // stays ".123".
        if (millis < 10){
            result = clock + ".00" + millis;
        } else if (millis < 100) {
            result = clock + ".0" + millis;
        }else {
            result = clock + "." + millis;
        }
        return result;
    }

    /**
     * The int product of 10 through 29 reaches 980179200 after factor 17 and passes
     * Integer.MAX_VALUE at factor 18. From there it wraps, so the result is only the low 32 bits
     * of the true product.
     */
    public int productRangeAlt() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String currencyTertiary() {
        return "¥";
    }

    public int productRange() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    /**
     * Same arithmetic and padding as elapsedTimeText, but with its own clock read, so the two
     * results can differ.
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

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm" (24-hour clock, minute precision) in the
     * default locale and time zone. format accepts the boxed long as milliseconds, and any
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

    public void idleLoopAlt() {
        for (int i = 20; i < 1000; i++) { }
    }
}
