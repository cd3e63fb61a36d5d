/*
 * Shows the e4 layout and runs helpers through runChecks, discarding their results. onCreate
 * creates an ElapsedTimeFormatter, calls spinShort on it, and calls runChecks inside a try that
 * catches RuntimeException. The class has four helpers that always throw. throwWrapped comes third
 * in runChecks, so only elapsedTimeText and isReady complete before the exception reaches
 * onCreate. No fields are kept between calls.
 */
package cn.zalmevex.speechtotext.record.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class E4Activity extends Activity {

    public E4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_z25_activity_e4);
        ElapsedTimeFormatter formatter = new ElapsedTimeFormatter();
        formatter.spinShort();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // throwWrapped always throws; keep the screen open.
        }
    }

    /**
     * Even without throwWrapped, throwWrappedAlt, throwWrappedThird and throwWrappedFourth would
     * each end the run at their own position. So the order of calls decides how far the sequence
     * gets.
     */
    public void runChecks() {
        elapsedTimeText();
        isReady();
        throwWrapped();
        idleLoop();
        isPaused();
        productRange();
        productRangeAlt();
        throwWrappedAlt();
        elapsedTimeAlt();
        isEnabled();
        formatTimestamp();
        throwWrappedThird();
        throwWrappedFourth();
        currencySymbol();
    }

    /**
     * For example, now = 59999 gives totalSeconds 59, hours 0, minutes 0, seconds 59 and millis
     * 999, so the result is "00:00:59.999". No time zone is applied.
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

    public Boolean isReady() {
        return false;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * The int product of 10 through 29 reaches 980179200 after factor 17 and wraps at factor 18,
     * so the result is not the true product.
     */
    public int productRange() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    /**
     * Same layout as elapsedTimeAlt. hours counts from the epoch without wrapping at 24, and the
     * branches below pad millis to three digits.
     */
    public String elapsedTimeText() {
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

    public Boolean isEnabled() {
        return false;
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeAlt() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public String currencySymbol() {
        return "¥";
    }

    /**
     * Like the other throwWrapped variants, always throws a RuntimeException wrapping an Exception
     * with message "Failed".
     */
    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
