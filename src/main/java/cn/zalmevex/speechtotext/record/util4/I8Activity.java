/*
 * Gathers helpers with no fields, each reading the clock or returning fixed values, and calls all
 * of them in one list from runAll(). Four date helpers share one SimpleDateFormat pattern in the
 * device's default zone. formatClock() builds a UTC "HH:MM:SS.mmm" string by integer arithmetic,
 * and three methods each multiply the integers 10 through 29. onCreate calls runAll() with no try
 * block, so any exception added to that list would propagate out of onCreate.
 */
package cn.zalmevex.speechtotext.record.util4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that loads its layout, calls pause() on a new ElapsedTimeHelper and then calls each helper
 * once. None of these helpers throws.
 */
class I8Activity extends Activity {
    public I8Activity() {}

    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The pattern gives year-month-day plus 24-hour hour:minute. The long is accepted
            // because DateFormat.format treats a Number as epoch milliseconds.
            return format.format(now);
        } catch (Exception e) {
            // Any exception during formatting becomes an empty string.
            return "";
        }
    }

    public String formatDateNow() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Same pattern, zone and empty-string fallback as formatDate().
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateStamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public void waitIdle() {
        // The loop body is empty: 980 passes, from 20 to 999, then it returns.
        for (int i = 20; i < 1000; i++) {

        }
    }

    public Boolean isRecording() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public void runAll() {
        // Each result is discarded. Since no helper keeps state, the order of these calls does not
        // change any result.
        formatDate();
        formatDateNow();
        formatDateStamp();
        isActive();
        isRecording();
        getTag();
        computeFactorial();
        formatClock();
        computeProduct();
        waitIdle();
        formatDateTime();
        computeTotal();
        isPaused();
        isReady();
    }

    public String getTag() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;
        // The same literal string comes back on every call, whatever the clock reads.
        return "111";
    }

    /**
     * Produces "HH:MM:SS.mmm", with hours wrapped at 24 (UTC hour of day). For example, 3723042 ms
     * formats as "01:02:03.042".
     */
    public String formatClock() {
        // For 86399999 ms the hour is 23, the minute 59, the second 59 and the milliseconds 999,
        // giving "23:59:59.999". One millisecond later the hour wraps to 00.
        long timestamp = System.currentTimeMillis();
        long hours = (timestamp / 1000 / 3600) % 24;
        long minutes = (timestamp / 1000 % 3600) / 60;
        long seconds = timestamp / 1000 % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestamp % 1000;
        // Three-digit padding: values below 10 get two zeros and values below 100 get one.
        if (millis < 10) {
            time += ".00" + millis;
        } else if (millis < 100) {
            time += ".0" + millis;
        } else {
            time += "." + millis;
        }
        return time;
    }

    public int computeFactorial() {
        // Multiplies 10 through 29 into an int. The exact product overflows, and Java wraps int
        // overflow without error, so the same wrapped value is returned each time.
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    public int computeTotal() {
        // Identical loop and result to computeFactorial() and computeProduct().
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    public int computeProduct() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product = product * i;
            i++;
        }
        return product;
    }

    public Boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_rb43_activity_i8);
        // The helper stays in a local, so nothing keeps it after onCreate returns.
        ElapsedTimeHelper clock = new ElapsedTimeHelper();
        clock.pause();
        // There is no try block here, so an exception from runAll() would propagate out of
        // onCreate.
        runAll();
    }
}
