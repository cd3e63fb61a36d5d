/*
 * Shows the d3 layout and, when the activity is created, runs a fixed chain of local computations.
 * These are clock strings built from the current epoch milliseconds, a constant status string,
 * false flags and a product of the integers 10 through 29. onCreate drives everything through
 * runAllSteps. Because throwFailure throws partway through, the steps after it never execute, and
 * the catch in onCreate absorbs that exception so the activity still finishes creating. No fields
 * are shared, so each method reads the clock on its own and results can differ by the time between
 * calls.
 */
package cn.zalmevex.speechtotext.record.clock3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class D3Activity extends Activity {
    public D3Activity () {
        
    }
    
    public Boolean isActive () {
        return false;
    }
    

    /**
     * Always returns the literal "111", whatever the current time is.
     */
    public String getPlaceholderCode () {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long rest = now % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        String code = "111";
        return code;
    }
    

    /**
     * Splits the epoch milliseconds into hours, minutes, seconds and milliseconds with integer
     * division. Hours are not wrapped at 24, so they count whole hours since the epoch and print
     * with more than two digits. Example: 3723045 ms gives 3723 s, hours 1, remainder 123, minutes
     * 2, seconds 3 and millis 45, so the result is "01:02:03.045".
     */
    public String formatElapsedClock () {
        long elapsedMillis = System.currentTimeMillis();
        long totalSeconds = elapsedMillis / 1000;
        long hours = totalSeconds / 3600;
        long remaining = totalSeconds % 3600;
        long minutes = remaining / 60;
        long seconds = remaining % 60;
        
        // Locale.CHINA fixes the formatting locale so the output does not follow the device
        // default, and %02d pads each field to at least two digits.
        String timestamp = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hours, minutes, seconds);
        long millisPart = elapsedMillis % 1000;
        String millisStr;
        // Left-pads the millisecond part, always 0 to 999, to three digits: 7 becomes ".007", 45
        // becomes ".045" and 123 stays ".123".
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
     * Runs the steps in this fixed order. throwFailure always throws, so computeRangeProductO is
     * never reached and the exception propagates to the caller.
     */
    public void runAllSteps () {
        computeRangeProductA();
        formatClockMillis();
        computeRangeProductC();
        computeRangeProductD();
        computeRangeProductE();
        isActive();
        formatTimestampMillis();
        getPlaceholderCode();
        formatElapsedClock();
        getStatusCode();
        isReady();
        isPaused();
        throwFailure();
        computeRangeProductO();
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
    
    public Boolean isReady () {
        return false;
    }
    
    public Boolean isPaused () {
        return false;
    }
    

    /**
     * Wraps a checked Exception in a RuntimeException so the method needs no throws clause; it
     * never returns normally.
     */
    public void throwFailure () {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_mb38_activity_d3);

        // A StatusHelper is built and its idleShort is called before the steps, each time the
        // activity is created.
        StatusHelper statusHelper = new StatusHelper();
        statusHelper.idleShort();

        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }
    
    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow, so the returned value
     * is the low 32 bits of the true product rather than the product itself. The C, D, E and O
     * variants repeat the same loop and result.
     */
    public int computeRangeProductA () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public String formatClockMillis () {
        long startTimeMillis = System.currentTimeMillis();
        long totalSeconds = startTimeMillis / 1000;
        // Unlike formatElapsedClock, the hour is taken modulo 24, which gives the UTC time of day
        // because the epoch count carries no time-zone offset. Example: 90061500 ms is 90061 s,
        // hours 25 % 24 = 1, minutes 1 and seconds 1, so the result is "01:01:01.500".
        long hours = (totalSeconds / 3600) % 24;
        long remaining = totalSeconds % 3600;
        long minutes = remaining / 60;
        long seconds = remaining % 60;
        
        // 格式化时间戳
        String timestamp = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hours, minutes, seconds);
        
        // 处理毫秒部分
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
    
    public int computeRangeProductC () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public int computeRangeProductD () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public int computeRangeProductE () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    /**
     * Produces the same UTC time-of-day string as formatClockMillis. The remainder is taken before
     * the hour here, but that order does not change any field.
     */
    public String formatTimestampMillis () {
        long nowMillis = System.currentTimeMillis();
        // 将当前毫秒转换为秒时间戳
        long timestamp = nowMillis / 1000;
        long rem = timestamp % 3600;
        long hours = (timestamp / 3600) % 24;
        long minutes = rem / 60;
        long seconds = rem % 60;

        // 格式化时间戳
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hours, minutes, seconds);
        // 处理毫秒部分
        long millis = nowMillis % 1000;
        String millisFormatted;
        if (millis < 10) {
            millisFormatted = ".00" + millis;
        } else if (millis < 100) {
            millisFormatted = ".0" + millis;
        } else {
            millisFormatted = "." + millis;
        }
        return formattedTime + millisFormatted;
    }
    
    public int computeRangeProductO () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
}
