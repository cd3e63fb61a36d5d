/*
 * Builds a screen whose onCreate inflates its layout, runs warmUp on a new DateStamper, then calls
 * runAll, which invokes the class's own helpers in order and discards each result. The class has
 * no fields. raiseError is runAll's ninth call and always throws, so the eight calls before it run
 * and the five after it, ending with formatClockTime, do not; onCreate catches the exception.
 */
package cn.zalmevex.speechtotext.record.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class E4Activity extends Activity {

    public E4Activity() {
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * computeProduct, computeRunningProduct and computeTotal share this body; the product of 10
     * through 29 leaves the int range at i = 18 and wraps modulo 2^32.
     */
    public int computeProduct() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public int computeRunningProduct() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockTime() {
        long ts = System.currentTimeMillis();
        // Example: ts = 3,723,042 ms is 3723 s, so hours 1, minutes 2, seconds 3.
        long hours = ((ts / 1000) / 3600) % 24;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = (ts / 1000) % 60;
        // 格式化输出
        String reportTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Pads milliseconds to three digits, so the example ends in ".042" and returns
        // "01:02:03.042".
        if (ts % 1000 < 10) {
            reportTime += ".00" + (ts % 1000);
        } else if (ts % 1000 < 100) {
            reportTime += ".0" + (ts % 1000);
        } else {
            reportTime += "." + ts % 1000;
        }
        return reportTime;
    }

    /**
     * Formats the millisecond clock; any failure returns "".
     */
    public String formatDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // The default locale and time zone apply, so this prints local time to the minute
            // while formatClockTime prints UTC; getTimestampText is identical.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String getTimestampText() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * getFixedCode and getStaticTag each return the constant "111".
     */
    public String getFixedCode() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        long minutes = (ts % 3600) / 60;
        long seconds = ts % 60;
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    public int computeTotal() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public String getStaticTag() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        long minutes = (ts % 3600) / 60;
        long seconds = ts % 60;
        return "111";
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public void runAll() {
        isEnabled();
        isActive();
        isVisible();
        computeProduct();
        getFixedCode();
        getStaticTag();
        formatDateTime();
        getTimestampText();
        // raiseError throws, so the calls from isReady through formatClockTime never run.
        raiseError();
        isReady();
        computeRunningProduct();
        isPaused();
        computeTotal();
        formatClockTime();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_d3_activity_e4);
        DateStamper dateStamper = new DateStamper();
        // This call is outside the try below, so an exception from warmUp escapes onCreate.
        dateStamper.warmUp();

        try {
            runAll();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }
}
