/*
 * Builds a screen whose onCreate inflates its layout, runs warmUp on a new TimeLabel, then calls
 * runAll, which invokes the class's own helpers in order and discards each result. The class has
 * no fields. raiseError, raiseFailure and raiseFault share one throwing body; raiseError is
 * runAll's second call, so only pauseShort runs before the exception reaches the catch in
 * onCreate.
 */
package cn.zalmevex.speechtotext.record.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {

    public H7Activity() {
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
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
        // Pads milliseconds to three digits: 7 gives ".007", 42 gives ".042" and 512 gives ".512",
        // so the example returns "01:02:03.042".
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

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeProduct() {
        // computeTotal repeats this body: the product of 10 through 29 exceeds the int range at i
        // = 18 and wraps modulo 2^32.
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    /**
     * Formats the millisecond clock; any failure returns "".
     */
    public String formatDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // The default locale and time zone apply, so this is local time to the minute, not UTC
            // like formatClockTime.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public int computeTotal() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public Boolean isVisible() {
        return false;
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public void runAll() {
        pauseShort();
        // raiseError throws, so every call below it, from pauseLong to getCurrencyLabel, is
        // skipped.
        raiseError();
        pauseLong();
        isEnabled();
        getCurrencySymbol();
        formatClockTime();
        computeProduct();
        isActive();
        raiseFailure();
        formatDateTime();
        computeTotal();
        isVisible();
        raiseFault();
        getCurrencyLabel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_d3_activity_h7);
        TimeLabel timeLabel = new TimeLabel();
        // This call is outside the try below, so an exception from warmUp escapes onCreate.
        timeLabel.warmUp();

        try {
            runAll();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }
}
