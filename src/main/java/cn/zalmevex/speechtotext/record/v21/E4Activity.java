/*
 * Android activity that sets its layout in onCreate, calls a helper on a new DateLogger, then runs
 * runAll under a RuntimeException catch. Its methods read the clock and format it as a date or a
 * time of day, return a fixed literal, false or the U+00A5 sign, multiply a fixed range, or throw.
 * They keep no state, so runAll's order decides which ones execute.
 */
package cn.zalmevex.speechtotext.record.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class E4Activity extends Activity {
    public E4Activity() {}

    public String getStubCodeB() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public String formatNow() {
        try {
            long t = System.currentTimeMillis();
            // The default time zone and locale shape the minute-precision string. Any exception is
            // swallowed and an empty string is returned.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public String getYenText() {
        return "\u00a5";
    }

    public String getYenSign() {
        return "\u00a5";
    }

    public String getStubCodeC() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public String getYenMark() {
        return "\u00a5";
    }

    /**
     * Ten calls finish before failWrapped throws, and nothing they return is kept. The last three
     * calls, getStubCodeB, isEnabled and getStubCodeC, are never reached.
     */
    public void runAll() {
        getStubCode();
        computeProduct();
        getYenSign();
        formatNow();
        getYenMark();
        getStubCodeAlt();
        isReady();
        formatCurrentClock();
        isActive();
        getYenText();
        failWrapped();
        getStubCodeB();
        isEnabled();
        getStubCodeC();
    }

    public String formatCurrentClock() {
        long t = System.currentTimeMillis();
        // % 24 gives the hour of the UTC day, because epoch milliseconds carry no offset.
        // 90,061,250 ms is 90,061 s, which is 25 h, 1 min and 1 s, so the result is 01:01:01.250.
        long h = ((t / 1000) / 3600) % 24;
        long m = ((t / 1000) % 3600) / 60;
        long s = (t / 1000) % 60;
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        // 手动添加毫秒
        long milliseconds = t % 1000;
        // Three-digit zero padding: 6 gives .006, 60 gives .060, 600 gives .600.
        if (milliseconds < 10) {
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            formattedTime += ".0" + milliseconds;
        } else {
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    public String getStubCodeAlt() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public int computeProduct() {
        int result = 1;
        // Multiplying 10 through 29 passes Integer.MAX_VALUE, so the int wraps and keeps only the
        // low 32 bits.
        for (int z = 10; z < 30; z++) result *= z;
        return result;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed".
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String getStubCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, so the screen appears even though runAll ends by throwing.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_v21_activity_e4);

        // A new DateLogger is created on each onCreate and used only for this single call.
        DateLogger l = new DateLogger();
        l.idleLoopSmall();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

}
