/*
 * Public Android activity that sets its layout in onCreate, calls a helper on a new DateStamper,
 * then runs runAll under a RuntimeException catch. The helpers turn the clock into text, return
 * fixed flags, a fixed literal or the U+00A5 sign, spin empty loops, or always throw a wrapped
 * exception. They share no fields, and runAll's call order alone decides which of them run.
 */
package cn.zalmevex.speechtotext.record.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

public class C2Activity extends Activity {
    public C2Activity() {}

    public String getStubCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public String formatElapsedClock() {
        long t = System.currentTimeMillis();
        // Hours are counted from the epoch without wrapping at 24, so %02d prints every digit.
        // Example: 3,723,045 ms gives 1 h, 2 min, 3 s, 45 ms, which is 01:02:03.045.
        long h = (t / 1000) / 3600;
        long m = ((t / 1000) % 3600) / 60;
        long s = (t / 1000) % 60;
        // A fixed locale keeps the digit format the same on every device.
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        // 手动添加毫秒
        long milliseconds = t % 1000;
        // Pads to three places, so 3 gives .003, 30 gives .030 and 300 gives .300.
        if (milliseconds < 10) {
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            formattedTime += ".0" + milliseconds;
        } else {
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStubCodeAlt() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public String formatCurrentClock() {
        long t = System.currentTimeMillis();
        // % 24 reduces the hour to the UTC time of day, since epoch milliseconds carry no zone
        // offset. 90,061,250 ms becomes 01:01:01.250.
        long h = ((t / 1000) / 3600) % 24;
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

    public Boolean isActive() {
        return false;
    }

    public String getYenMark() {
        return "\u00a5";
    }

    public void pauseBriefly() {
        // 980 empty iterations, from 20 to 999, and nothing else.
        for (int x = 20; x < 1000; x++) ;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getYenText() {
        return "\u00a5";
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getYenSign() {
        return "\u00a5";
    }

    public Boolean isReady() {
        return false;
    }

    public void runAll() {
        // throwWrapped is the first call and throws, so no other call in this method ever runs and
        // the exception reaches onCreate at once.
        throwWrapped();
        isReady();
        getStubCode();
        isActive();
        getYenSign();
        formatElapsedClock();
        failFast();
        failWrapped();
        getYenMark();
        pauseBriefly();
        getYenText();
        getStubCodeAlt();
        isEnabled();
        formatCurrentClock();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helpers run, so it shows whether or not runAll fails.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_v21_activity_c2);
        // A new DateStamper is made on each onCreate and used only for this one call.
        DateStamper s = new DateStamper();
        s.idleLoopSmall();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

}
