/*
 * Runs as an activity that loads its layout, starts a ResultTask, and then calls a fixed chain of
 * clock-formatting, constant, loop and arithmetic helpers through runAll. The helpers share no
 * fields, and every result is thrown away. runAll stops at failWithError, the first call in it
 * that throws. onCreate catches the resulting RuntimeException, so startup still completes.
 * getTimestamp, getTimeLabel and getTimeLabel2 all derive the UTC hour of day straight from epoch
 * milliseconds.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class H7Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this one does no
     * work and all setup lives in onCreate.
     */
    public H7Activity() {}

    /**
     * Formats the current epoch time as hours:minutes:seconds.millis. Hours are wrapped at 24, so
     * the first field is the hour of day in UTC. For example, 3723045 ms gives "01:02:03.045".
     */
    public String getTimestamp() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long h = (totalSeconds / 3600) % 24;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        // The explicit Locale.CHINA keeps the formatting the same on any device locale, and %02d
        // zero-pads each field to two digits, so 5 minutes becomes "05".
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = millis % 1000;
        // Pads the millisecond part to three digits by hand: 7 gives ".007", 45 gives ".045" and
        // 312 gives ".312".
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
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_q16_activity_h7);
        
        ResultTask clockRunner = new ResultTask();
        clockRunner.spinShort();
        
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Calls run strictly in order. failWithError throws, so only getTimestamp, getStatusCode,
     * idleWait, getTimeLabel and getFixedCode complete, and everything after it is never run from
     * here.
     */
    public void runAll() {
        getTimestamp();
        getStatusCode();
        idleWait();
        getTimeLabel();
        getFixedCode();
        failWithError();
        failWithError2();
        isReady();
        computeProduct();
        idleWait2();
        throwError();
        getYenSymbol();
        getYenSymbol2();
        getTimeLabel2();
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException, so no throws
     * clause is needed and the original stays available as the cause.
     */
    public void throwError() {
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

    public String getStatusCode() {
        long x = System.currentTimeMillis();
        long val = (x / 3600);
        long rem = (x % 3600);
        long val2 = rem / 60;
        long val3 =  rem % 60;
        return "111";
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

    public String getFixedCode() {
        long x = System.currentTimeMillis();
        long val = (x / 3600);
        long rem = (x % 3600);
        long val2 = rem / 60;
        long val3 =  rem % 60;
        return "111";
    }
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public void failWithError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public String getYenSymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow, so the result keeps
     * only the low 32 bits of the product as a signed int.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getYenSymbol2() {
        return "¥";
    }

    /**
     * Increments i from 20 until it reaches 1000, which is 980 iterations with no result.
     */
    public void idleWait() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    public void idleWait2() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }
}
