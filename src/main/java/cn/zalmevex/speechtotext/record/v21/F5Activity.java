/*
 * Android activity whose onCreate sets its layout, calls a helper on a new ElapsedTimer and then
 * runs runAll inside a RuntimeException catch. Two methods build clock strings from epoch
 * milliseconds: one wraps hours at 24, the other counts all hours since the epoch. Two more
 * produce minute-precision dates with SimpleDateFormat. The rest return fixed values, spin empty
 * loops, multiply a fixed range or throw. They share no fields, so results depend only on the
 * clock and on runAll's call order.
 */
package cn.zalmevex.speechtotext.record.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class F5Activity extends Activity {
    public F5Activity() {}

    public String getStubCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public String getStubCodeAlt() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public void pauseBriefly() {
        // 980 empty iterations, from 20 to 999, with no side effect.
        for (int x = 20; x < 1000; x++) ;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getYenSign() {
        return "\u00a5";
    }

    public String formatCurrentClock() {
        long t = System.currentTimeMillis();
        // % 24 keeps the UTC hour of day: 90,061,250 ms is 90,061 s, which is 25 h, so the hour is
        // 01, and the result is 01:01:01.250.
        long h = ((t / 1000) / 3600) % 24;
        long m = ((t / 1000) % 3600) / 60;
        long s = (t / 1000) % 60;
        // A fixed locale keeps the digits the same on every device regardless of its default
        // locale.
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        // 手动添加毫秒
        long milliseconds = t % 1000;
        // Pads to three digits so the fraction reads as milliseconds: 8 gives .008, 80 gives .080.
        if (milliseconds < 10) {
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            formattedTime += ".0" + milliseconds;
        } else {
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    public int computeProduct() {
        int result = 1;
        // 10 times 11 and so on up to 29 overflows int, so the wrapped low 32 bits come back.
        for (int z = 10; z < 30; z++) result *= z;
        return result;
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatElapsedClock() {
        long t = System.currentTimeMillis();
        // Without % 24 the hour field holds every hour since the epoch and prints in full.
        // Example: 3,723,045 ms gives 01:02:03.045.
        long h = (t / 1000) / 3600;
        long m = ((t / 1000) % 3600) / 60;
        long s = (t / 1000) % 60;
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        // 手动添加毫秒
        long milliseconds = t % 1000;
        if (milliseconds < 10) {
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            formattedTime += ".0" + milliseconds;
        } else {
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    public String getStubCodeB() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public String formatDisplayTime() {
        try {
            long t = System.currentTimeMillis();
            // Renders the epoch milliseconds in the default time zone and locale to minute
            // precision. Any exception returns an empty string instead.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatNow() {
        try {
            long t = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public void runAll() {
        // Ten calls, from getYenSign through formatNow, complete and their results are discarded.
        // Only the calls placed after failWrapped are skipped.
        getYenSign();
        getStubCode();
        getStubCodeAlt();
        computeProduct();
        isReady();
        pauseBriefly();
        isActive();
        isEnabled();
        formatCurrentClock();
        formatNow();
        // The exception is not caught here and goes on up to onCreate, which catches it.
        failWrapped();
        getStubCodeB();
        formatDisplayTime();
        formatElapsedClock();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before runAll, so it appears even though runAll ends in an exception.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_v21_activity_f5);

        // A new ElapsedTimer is created on each onCreate and used only for this one call.
        ElapsedTimer timer = new ElapsedTimer();
        timer.idleLoopSmall();

        // The catch drops the RuntimeException without logging it.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

}
