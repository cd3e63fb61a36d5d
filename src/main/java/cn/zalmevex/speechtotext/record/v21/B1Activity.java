/*
 * Android activity whose onCreate sets its layout, calls a helper on a new TimerUtils and then
 * runs runAll, catching the RuntimeException it raises. The helpers format the clock as text,
 * return constant flags or the U+00A5 sign, spin empty loops, or throw. They keep no fields, so
 * runAll's fixed call sequence is the only thing tying them together.
 */
package cn.zalmevex.speechtotext.record.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class B1Activity extends Activity {
    public B1Activity() {}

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

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLonger() {
        for (int x = 20; x < 1000; x++) ;
    }

    public Boolean isReady() {
        return false;
    }

    public String formatCurrentClock() {
        long t = System.currentTimeMillis();
        // % 24 keeps the UTC hour of day: t = 90,061,250 ms is 90,061 s, which is 25 h, so the
        // hour is 1, followed by 1 min, 1 s and 250 ms, giving 01:01:01.250.
        long h = ((t / 1000) / 3600) % 24;
        long m = ((t / 1000) % 3600) / 60;
        long s = (t / 1000) % 60;
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        // 手动添加毫秒
        long milliseconds = t % 1000;
        // Zero-pads milliseconds to three digits: 9 gives .009, 99 gives .099, 100 gives .100.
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
        // The running product of 10 through 29 exceeds int range, so the multiplication wraps and
        // only the low 32 bits are returned.
        for (int z = 10; z < 30; z++) result *= z;
        return result;
    }

    public String getStubCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public String getYenMark() {
        return "\u00a5";
    }

    public String getStubCodeAlt() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public String getYenSign() {
        return "\u00a5";
    }

    public String formatElapsedClock() {
        long t = System.currentTimeMillis();
        // Unlike formatCurrentClock, hours are not taken modulo 24, so the field holds all hours
        // since the epoch and prints wider than two digits. Example: 3,723,045 ms gives
        // 01:02:03.045.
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

    public void pauseBriefly() {
        for (int x = 20; x < 1000; x++) ;
    }

    /**
     * Calls run top to bottom. isReady and getYenMark complete, then throwWrapped throws, so
     * isActive through failWrapped never execute and no value is kept.
     */
    public void runAll() {
        isReady();
        getYenMark();
        throwWrapped();
        isActive();
        getStubCode();
        computeProduct();
        isEnabled();
        formatElapsedClock();
        pauseBriefly();
        pauseLonger();
        getStubCodeAlt();
        formatCurrentClock();
        getYenSign();
        failWrapped();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout before runAll means the screen appears whatever runAll does.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_v21_activity_b1);

        TimerUtils t = new TimerUtils();
        t.idleLoopSmall();

        // Only RuntimeException is caught, and the caught exception is dropped without being
        // logged or rethrown.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

}
