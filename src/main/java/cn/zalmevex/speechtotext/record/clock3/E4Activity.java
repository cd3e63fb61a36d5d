/*
 * Sets up the e4 layout and, on creation, runs a fixed list of steps: empty counting loops, false
 * flags, a currency symbol, a wrapped int product, a formatted local date and a UTC clock string.
 * runAllSteps stops at raiseFailure, which always throws, so getStatusCode, formatClockTime and
 * raiseFailureO are never reached. onCreate catches the RuntimeException so creation completes.
 * Each method reads the clock on its own and shares no state.
 */
package cn.zalmevex.speechtotext.record.clock3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class E4Activity extends Activity {
    public E4Activity () {
    }
    
    /**
     * Counts i from 20 to 999 with an empty body, 980 iterations that produce nothing; idleWaitD
     * and idleWaitH are identical.
     */
    public void idleWaitA () {
        for (int i = 20; i < 1000; i++) {

        }
    }
    
    /**
     * Multiplies 10 through 29 in an int, which wraps on overflow, so the result is the low 32
     * bits of the true product.
     */
    public int computeRangeProduct () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public void idleWaitD () {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    public String getCurrencySymbol () {
        return "¥";
    }
    
    public Boolean isLocked () {
        return false;
    }
    
    public Boolean isVisible () {
        return false;
    }
    
    public void idleWaitH () {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    /**
     * Formats the current instant with the default locale and time zone, so unlike the arithmetic
     * clock method the hour is local. DateFormat.format accepts the Long as a Number and treats it
     * as epoch milliseconds. Any exception yields an empty string instead.
     */
    public String formatCurrentDate () {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(now);
        } catch (Exception e) {
            return "";
        }
    }
    
    /**
     * Order matters here: raiseFailure at step eleven throws, so only the ten calls before it run.
     */
    public void runAllSteps () {
        idleWaitA();
        isMuted();
        computeRangeProduct();
        idleWaitD();
        getCurrencySymbol();
        isLocked();
        isVisible();
        idleWaitH();
        formatCurrentDate();
        isSaved();
        raiseFailure();
        getStatusCode();
        formatClockTime();
        raiseFailureO();
    }
    
    public Boolean isSaved () {
        return false;
    }
    

    public void raiseFailure () {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_mb38_activity_e4);

        // An AboutTask is created and idle is called on it before the steps, on every creation.
        AboutTask aboutTask = new AboutTask();
        aboutTask.idle();

        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // raiseFailure always throws; keep the screen open.
        }
    }
    
    public Boolean isMuted () {
        return false;
    }
    
    public String getStatusCode () {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long rest = now % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        String code = "111";
        return code;
    }
    
    public String formatClockTime () {
        long startTimeMillis = System.currentTimeMillis();
        long totalSeconds = startTimeMillis / 1000;
        // The hour is reduced modulo 24, so the result is the UTC time of day, with milliseconds
        // padded to three digits (for example, 45 ms becomes ".045").
        long hours = (totalSeconds / 3600) % 24;
        long remaining = totalSeconds % 3600;
        long minutes = remaining / 60;
        long seconds = remaining % 60;
        String timestamp = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hours, minutes, seconds);
        long millisPart = startTimeMillis % 1000;
        String millisStr;
        if (millisPart < 10) {
            millisStr = ".00" + millisPart;
        } else if (millisPart < 100) {
            millisStr = ".0" + millisPart;
        } else {
            millisStr = "." + millisPart;
        }
        return timestamp + millisStr;
    }
    
    /**
     * Throws like raiseFailure, wrapping a checked Exception so no throws clause is needed.
     */
    public void raiseFailureO () {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
