/*
 * Shows the f5 layout and runs a list of helpers, discarding their results. onCreate creates a
 * DateTimeStamper, calls spinShort on it, then calls runChecks with no try around it. None of the
 * fourteen helpers in runChecks contains a throw, so all of them run in order. They return
 * constant Booleans and "¥" strings, int products, an elapsed-time string, a fixed "111" label and
 * a formatted timestamp.
 */
package cn.zalmevex.speechtotext.record.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class F5Activity extends Activity {

    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_z25_activity_f5);
        DateTimeStamper stamper = new DateTimeStamper();
        stamper.spinShort();
        // Unlike the other activities, no try surrounds this call, so any exception from runChecks
        // would propagate out of onCreate.
        runChecks();
    }

    public void runChecks() {
        productRange();
        isReady();
        elapsedTimeText();
        isRecording();
        isPaused();
        isRunning();
        currencySymbol();
        currencySymbolAlt();
        productRangeAlt();
        constantLabel();
        productRangeThird();
        formatTimestamp();
        currencySymbolThird();
        isSaved();
    }

    /**
     * Always returns "111", whatever the current time is.
     */
    public String constantLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isSaved() {
        return false;
    }

    /**
     * Exceptions are caught and turned into an empty string, so this call does not end runChecks
     * early.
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

    public String currencySymbolAlt() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int. The product passes Integer.MAX_VALUE at factor 18, so the
     * value wraps.
     */
    public int productRange() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public Boolean isPaused() {
        return false;
    }

    public String currencySymbol() {
        return "¥";
    }

    public int productRangeAlt() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public int productRangeThird() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    /**
     * For example, now = 3723045 gives "01:02:03.045", with hours counted from the epoch and
     * millis padded to three digits.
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

    public Boolean isRunning() {
        return false;
    }

    public String currencySymbolThird() {
        return "¥";
    }

    /**
     * Autoboxing false gives Boolean.FALSE, so this never returns null.
     */
    public Boolean isRecording() {
        return false;
    }
}
