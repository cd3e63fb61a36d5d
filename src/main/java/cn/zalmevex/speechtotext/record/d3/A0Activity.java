/*
 * Builds a screen whose onCreate inflates its layout, runs idleLoop on a new TimeHelper, then
 * calls runAll, which invokes the class's own helpers in a fixed order and discards each result.
 * The class has no fields, so the helpers share no state. raiseError throws every time, so runAll
 * stops at its sixth call and onCreate absorbs the exception.
 */
package cn.zalmevex.speechtotext.record.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class A0Activity extends Activity {

    public A0Activity() {
    }

    public void pauseMedium() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isVisible() {
        return false;
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;
    }

    public void pauseShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Wraps a checked Exception carrying "Failed" in a RuntimeException, so every call throws
     * without needing a throws clause.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // The one-argument constructor uses the default locale and time zone, and format reads
            // the boxed long as epoch milliseconds, giving local time to the minute rather than
            // UTC.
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

    public String formatClockTime() {
        long ts = System.currentTimeMillis();
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long hours = ((ts / 1000) / 3600) % 24;
        // Example: ts = 3,723,042 ms is 3723 s, giving hours 1, minutes 2, seconds 3.
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = (ts / 1000) % 60;
        // 格式化输出
        String reportTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Pads milliseconds to three digits: 7 becomes ".007" and 42 becomes ".042", so the
        // example returns "01:02:03.042".
        if (ts % 1000 < 10) {
            reportTime += ".00" + (ts % 1000);
        } else if (ts % 1000 < 100) {
            reportTime += ".0" + (ts % 1000);
        } else {
            reportTime += "." + ts % 1000;
        }
        return reportTime;
    }

    public Boolean isActive() {
        return false;
    }

    public int computeProduct() {
        int a = 1;
        // From i = 18 the running product exceeds the int range and wraps, so the result is the
        // product of 10 through 29 modulo 2^32, read as a signed int.
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public Boolean isMuted() {
        return false;
    }

    public void runAll() {
        pauseShort();
        getCurrencySymbol();
        isEnabled();
        formatDateTime();
        isActive();
        raiseError();
        computeProduct();
        pauseLong();
        isVisible();
        getTimestampText();
        formatClockTime();
        getCurrencyLabel();
        pauseMedium();
        isMuted();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_d3_activity_a0);
        TimeHelper timeHelper = new TimeHelper();
        // This call is outside the try below, so an exception from idleLoop escapes onCreate.
        timeHelper.idleLoop();

        try {
            runAll();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }
}
