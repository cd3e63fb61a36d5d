/*
 * Android activity whose onCreate sets its layout, calls a helper on a new DateFormatter and then
 * runs runAll under a RuntimeException catch. Three methods format the current time the same way
 * with SimpleDateFormat. The rest return constant flags or text, spin empty loops, multiply a
 * fixed range or throw. No fields are shared, so only the sequence in runAll links these methods.
 */
package cn.zalmevex.speechtotext.record.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class D3Activity extends Activity {
    public D3Activity() {}

    public String formatNow() {
        try {
            long t = System.currentTimeMillis();
            // SimpleDateFormat uses the default time zone and locale to render the epoch
            // milliseconds to the minute. Any exception is turned into an empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public String getYenSign() {
        return "\u00a5";
    }

    /**
     * Always throws an unchecked wrapper around a checked Exception with message "Failed".
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDisplayTime() {
        try {
            long t = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public void pauseBriefly() {
        for (int x = 20; x < 1000; x++) ;
    }

    public Boolean isEnabled() {
        return false;
    }

    public void pauseLonger() {
        for (int x = 20; x < 1000; x++) ;
    }

    public String formatCurrentTime() {
        try {
            long t = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStubCodeAlt() {
        long t = System.currentTimeMillis();
        long a = t / 3600;
        long b = (t % 3600) / 60;
        long c = t % 60;
        return "111";
    }

    public int computeProduct() {
        int result = 1;
        // The product of 10 through 29 overflows int, so the loop returns the wrapped low 32 bits.
        for (int z = 10; z < 30; z++) result *= z;
        return result;
    }

    public Boolean isActive() {
        return false;
    }

    public String getYenMark() {
        return "\u00a5";
    }

    public Boolean isReady() {
        return false;
    }

    public String getStubCode() {
        long t = System.currentTimeMillis();
        long a = t / 3600;
        long b = (t % 3600) / 60;
        long c = t % 60;
        return "111";
    }

    /**
     * formatNow, getYenSign, pauseBriefly and formatCurrentTime complete, then failWrapped throws,
     * so formatDisplayTime through pauseLonger never run and no result is kept.
     */
    public void runAll() {
        formatNow();
        getYenSign();
        pauseBriefly();
        formatCurrentTime();
        failWrapped();
        formatDisplayTime();
        isReady();
        getStubCode();
        isActive();
        getStubCodeAlt();
        getYenMark();
        computeProduct();
        isEnabled();
        pauseLonger();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helpers run, so it shows whatever runAll does.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_v21_activity_d3);

        DateFormatter fmt = new DateFormatter();
        fmt.idleLoopSmall();

        // Only RuntimeException is caught, and it is dropped without logging.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

}
