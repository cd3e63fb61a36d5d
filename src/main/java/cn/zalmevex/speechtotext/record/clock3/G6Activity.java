/*
 * Shows the g6 layout and, on creation, runs runAllSteps over clock formatting, int products,
 * constant strings, an empty loop and a false flag. formatClockMillis and formatClockTime build
 * the UTC time of day with milliseconds from the same arithmetic. formatCurrentDate and formatDate
 * use SimpleDateFormat in the default time zone instead. raiseFailure is the third step and always
 * throws, so only formatClockMillis and computeRangeProductB run, and onCreate catches the
 * exception so creation still completes.
 */
package cn.zalmevex.speechtotext.record.clock3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class G6Activity extends Activity {
    public G6Activity () {
    }
    
    /**
     * Whole seconds are split out first and the hour is reduced modulo 24, so the string is the
     * UTC time of day. Example: 45296789 ms becomes 45296 s, hours 12, remainder 2096, minutes 34
     * and seconds 56, giving "12:34:56.789".
     */
    public String formatClockMillis () {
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
        // Pads milliseconds to three digits: 5 gives ".005" and 50 gives ".050".
        if (millis < 10) {
            millisFormatted = ".00" + millis;
        } else if (millis < 100) {
            millisFormatted = ".0" + millis;
        } else {
            millisFormatted = "." + millis;
        }
        return formattedTime + millisFormatted;



    }
    
    public void raiseFailure () {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Formats the current time as year-month-day hour:minute in the device default locale and time
     * zone. DateFormat.format turns the Long into a Date from epoch milliseconds. Any exception
     * returns an empty string, and formatDate repeats this method exactly.
     */
    public String formatCurrentDate () {
        try {
            long elapsedMillis = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(elapsedMillis);
        } catch (Exception e) {
            return "";
        }
    }
    
    /**
     * raiseFailure at the third position throws and ends this method; the calls after it stay
     * listed in order but do not execute.
     */
    public void runAllSteps () {
        formatClockMillis();
        computeRangeProductB();
        raiseFailure();
        formatCurrentDate();
        getCurrencySymbol();
        getCurrencySymbolF();
        idleWaitG();
        getStatusCode();
        computeRangeProductI();
        isDone();
        getDeviceCode();
        raiseFailureM();
        formatDate();
        formatClockTime();
    }
    
    public Boolean isDone () {
        return false;
    }
    
    /**
     * Always returns "111", whatever the clock reads.
     */
    public String getDeviceCode () {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long rest = now % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        String code = "111";
        return code;
    }
    
    /**
     * Behaves the same as raiseFailure: a checked Exception is rethrown wrapped in a
     * RuntimeException.
     */
    public void raiseFailureM () {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public String formatDate () {
        try {
            long elapsedMillis = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(elapsedMillis);
        } catch (Exception e) {
            return "";
        }
    }
    
    public String formatClockTime () {
        long startTimeMillis = System.currentTimeMillis();

        // 将毫秒时间戳转换为秒时间戳
        long totalSeconds = startTimeMillis / 1000;

        // 计算时、分、秒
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
    

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_mb38_activity_g6);

        // A ClockTaskG is created and its idle is called before the steps.
        ClockTaskG clockTask = new ClockTaskG();
        clockTask.idle();

        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // raiseFailure always throws; keep the screen open.
        }
    }
    
    /**
     * Integer product of 10 through 29. Int overflow wraps, so the value is the low 32 bits of the
     * true product, identical to computeRangeProductI.
     */
    public int computeRangeProductB () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public String getCurrencySymbol () {
        return "¥";
    }
    
    public String getCurrencySymbolF () {
        return "¥";
    }
    
    /**
     * An empty loop from 20 up to 999, running 980 iterations with no effect on any state.
     */
    public void idleWaitG () {
        for (int i = 20; i < 1000; i++) {
        }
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
    
    public int computeRangeProductI () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
