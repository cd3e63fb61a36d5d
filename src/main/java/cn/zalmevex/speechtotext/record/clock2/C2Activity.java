/*
 * An Android activity that sets its layout, calls one helper object, and then runs runAllTasks
 * under a RuntimeException catch in onCreate. The listed methods keep no shared state; they return
 * literals, build time strings from System.currentTimeMillis, spin an empty loop, or throw.
 * idleWait runs first and completes, then raiseError throws, so the catch in onCreate takes over
 * before any string-building method runs.
 */
package cn.zalmevex.speechtotext.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

public class C2Activity extends Activity {

    public C2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_jb35_activity_c2);



        // 使用项目中的方法
        new DateStamper().waitShort();

        try {
            runAllTasks();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }


    /**
     * Calls run in the listed order; the first call that throws ends the sequence and is
     * caught in onCreate.
     */
    public void runAllTasks() {
        // idleWait only loops with an empty body, so it finishes and control moves to the next
        // call.
        idleWait();
        // This throw ends the list; getCurrencySymbol and every later call are skipped on this
        // path.
        raiseError();  // 调用当前类的公开方法
        getCurrencySymbol();  // 调用当前类的公开方法
        formatClockTime();
        getYenSign();
        formatClockMillis();
        formatTimeOfDay();
        formatDateTime();
        getStatusText();
        formatTimestampNow();
        productOfRange();
        pauseWait();
        getStatusLabel();
        formatLocalTime();

    }


    public String getCurrencySymbol() {
        return "¥";
    }


    public String getYenSign() {
        return "¥";
    }


    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }


    public String formatTimeOfDay() {
        long time = System.currentTimeMillis();
        long totalSeconds = time / 1000;
        // hours is taken modulo 24 so whole days since the epoch drop out; for time = 86399999 ms,
        // totalSeconds 86399 gives hours 23, minutes 59, seconds 59 and milliseconds 999, so the
        // result is "23:59:59.999".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // 添加毫秒显示
        long milliseconds = time % 1000;
        // Three-digit zero padding of the millisecond part: 5 becomes ".005", 50 becomes ".050".
        if (milliseconds < 10) {
            timeStr += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            timeStr += ".0" + milliseconds;
        } else {
            timeStr += "." + milliseconds;
        }

        return timeStr;
    }

    public String formatDateTime() {
        try {
            long time = System.currentTimeMillis();
            // The pattern uses HH, 0 to 23, and has no seconds field, so two calls within the same
            // minute return equal strings; the formatter reads the default time zone.
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The boxed long is taken as a Number of epoch milliseconds; if formatting throws, the
            // catch returns an empty string.
            return sdf.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public int productOfRange() {
        int result = 1;
        // result starts at 1 and takes twenty factors, 10 through 29, in int arithmetic; it passes
        // Integer.MAX_VALUE at i = 18 and wraps from then on.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    public String formatClockTime() {
        long time = System.currentTimeMillis();
        long totalSeconds = time / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // 添加毫秒显示
        long milliseconds = time % 1000;
        if (milliseconds < 10) {
            timeStr += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            timeStr += ".0" + milliseconds;
        } else {
            timeStr += "." + milliseconds;
        }

        return timeStr;
    }

    public String getStatusLabel() {
        // Returns the literal "¥", the same value as getCurrencySymbol and getYenSign.
        return "¥";
    }


    public String formatTimestampNow() {
        long time = System.currentTimeMillis();
        long totalSeconds = time / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // 添加毫秒显示
        long milliseconds = time % 1000;
        if (milliseconds < 10) {
            timeStr += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            timeStr += ".0" + milliseconds;
        } else {
            timeStr += "." + milliseconds;
        }

        return timeStr;
    }

    public void pauseWait() {
        // The same 980-iteration empty loop as idleWait; it has no result and touches no field.
        for (int i = 20; i < 1000; i++) {
        }
    }


    public String formatLocalTime() {
        try {
            long time = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatClockMillis() {
        long time = System.currentTimeMillis();
        long totalSeconds = time / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // 添加毫秒显示
        long milliseconds = time % 1000;
        if (milliseconds < 10) {
            timeStr += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            timeStr += ".0" + milliseconds;
        } else {
            timeStr += "." + milliseconds;
        }

        return timeStr;
    }


    public String getStatusText() {
        return "¥";
    }

}
