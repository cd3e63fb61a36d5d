/*
 * Sets up an activity that loads its layout, warms up an ElapsedTimeFormatter, and then calls
 * runAll. runAll invokes each of its helpers once in a fixed order and discards each result. None
 * of the helpers called from runAll throws, so onCreate calls it without a try/catch, and a
 * throwing helper added there would propagate out of onCreate. The helpers keep no fields.
 * getTimestamp and the four getTimeLabel methods derive a UTC hour of day from the epoch,
 * getDateTime formats in the default time zone, and the rest return constants or loop.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity {
    public J9Activity() {}

    /**
     * Formats the epoch time as hours:minutes:seconds.millis, with hours wrapped at 24 (UTC hour of
     * day). For example, 3723045 ms gives "01:02:03.045".
     */
    public String getTimestamp() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        // Traced with 3723045 ms: totalSeconds is 3723, h = 3723 / 3600 = 1, m = (3723 % 3600) /
        // 60 = 123 / 60 = 2, and s = 3723 % 60 = 3.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = millis % 1000;
        // With 3723045 ms the remainder is 45, which falls in the 10 to 99 branch and gets one
        // leading zero: ".045".
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_q16_activity_j9);
        
        ElapsedTimeFormatter clockTask = new ElapsedTimeFormatter();
        clockTask.warmUp();
        
        // Needs no try/catch because nothing in runAll throws; getDateTime swallows its own
        // exceptions.
        runAll();
    }

    public void runAll() {
        getTimestamp();
        getYenSymbol();
        getTimeLabel();
        getStatusCode();
        isEnabled();
        getTimeLabel2();
        isEnabled2();
        computeProduct();
        isReady();
        getStatusCode2();
        getTimeLabel3();
        idleWait();
        getDateTime();
        getTimeLabel4();
    }

    /**
     * Formats in the default time zone to minute precision; any exception during formatting
     * returns an empty string.
     */
    public String getDateTime() {
        try {
            long secs = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(secs);
        } catch (Exception ex) {}
        return "";
    }

    public String getTimeLabel4() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = millis % 1000;
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    public String getStatusCode2() {
        long x = System.currentTimeMillis();
        long val = (x / 3600);
        long rem = (x % 3600);
        long val2 = rem / 60;
        long val3 =  rem % 60;
        return "111";
    }

    public Boolean isEnabled2() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String getTimeLabel3() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = millis % 1000;
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }
    public String getYenSymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 into an int. Java's int multiplication wraps, so the result is the
     * product reduced to the 32-bit signed range.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getTimeLabel() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = millis % 1000;
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getStatusCode() {
        long x = System.currentTimeMillis();
        long val = (x / 3600);
        long rem = (x % 3600);
        long val2 = rem / 60;
        long val3 =  rem % 60;
        return "111";
    }

    /**
     * Runs 980 increments of i, from 20 to 1000, with no observable result.
     */
    public void idleWait() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    public String getTimeLabel2() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = millis % 1000;
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }
}
