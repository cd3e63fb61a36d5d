/*
 * Provides the only public class among these activities. It loads its layout, warms up a
 * TimestampFormatter, and then runs runAll, a fixed chain of date, time-label, flag and product
 * helpers that share no fields. runAll reaches throwError as its seventh call, and onCreate
 * catches the RuntimeException it raises, so creation completes. getDateTime and its numbered
 * copies use SimpleDateFormat in the default time zone. The getTimeLabel methods instead compute
 * the UTC hour of day directly from epoch milliseconds.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class L11Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this one stays empty
     * and setup lives in onCreate.
     */
    public L11Activity() {}

    public String getDateTime() {
        try {
            long secs = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format takes the autoboxed Long as epoch milliseconds. The pattern drops
            // seconds, so calls within the same minute return the same string.
            return fmt.format(secs);
        } catch (Exception ex) {}
        return "";
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isEnabled2() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_q16_activity_l11);
        
        TimestampFormatter clockTask = new TimestampFormatter();
        clockTask.warmUp();
        
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Formats the epoch time as hours:minutes:seconds.millis, with hours wrapped at 24 (UTC hour of
     * day). For example, 3723045 ms gives "01:02:03.045".
     */
    public String getTimeLabel() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        // Dividing whole epoch seconds by 3600 and taking % 24 gives the UTC hour. For 90061000
        // ms, totalSeconds is 90061, so h = 25 % 24 = 1, m = 61 / 60 = 1 and s = 1. ms = 0 then
        // takes the first branch, giving "01:01:01.000".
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

    /**
     * throwError always throws, so only getDateTime, isEnabled, isEnabled2, getTimeLabel,
     * getDateTime2 and isEnabled3 complete. throwError2, computeProduct, throwError3 and the later
     * calls are never run from here.
     */
    public void runAll() {
        getDateTime();
        isEnabled();
        isEnabled2();
        getTimeLabel();
        getDateTime2();
        isEnabled3();
        throwError();
        throwError2();
        computeProduct();
        throwError3();
        getTimeLabel2();
        getTimeLabel3();
        getDateTime3();
        isEnabled4();
    }

    public String getDateTime2() {
        try {
            long secs = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(secs);
        } catch (Exception ex) {}
        return "";
    }

    public Boolean isEnabled3() {
        return false;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Computes the product of 10 through 29 in int, which wraps on overflow and keeps the low 32
     * bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    public String getDateTime3() {
        try {
            long secs = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(secs);
        } catch (Exception ex) {}
        return "";
    }

    public Boolean isEnabled4() {
        return false;
    }
}
