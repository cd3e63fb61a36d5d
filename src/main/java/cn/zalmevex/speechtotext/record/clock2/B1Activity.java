/*
 * An Android activity that sets its layout, calls a helper object, and then runs a list of
 * fourteen of its own methods from onCreate under a RuntimeException catch. The methods share no
 * fields: some build clock strings from System.currentTimeMillis, some return literals or run
 * empty loops, and raiseError throws. Since raiseError comes first in runAllTasks, its exception
 * reaches onCreate's catch before any other listed method runs.
 */
package cn.zalmevex.speechtotext.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class B1Activity extends Activity {

    public B1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_jb35_activity_b1);



        // 使用项目中的方法
        new ConstantProvider().waitShort();

        // Only RuntimeException is caught; runAllTasks declares no checked exception, and an Error
        // would still propagate to the framework.
        try {
            runAllTasks();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }


    public void runAllTasks() {
        // This call always throws a RuntimeException, which onCreate catches.
        raiseError();  // 调用当前类的公开方法
        getStatusCode();  // 调用当前类的公开方法
        getStatusLabel();  // 调用当前类的公开方法
        formatClockTime();
        formatClockMillis();
        productOfRange();
        formatTimeOfDay();
        formatDateTime();
        productOfSequence();
        getYenSign();
        idleWait();
        formatTimestamp();
        formatLocalTime();
        formatNowText();

    }


    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = time % 60;

        return "111";
    }


    public String getStatusLabel() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = time % 60;

        return "111";
    }

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    public String formatClockMillis() {
        long time = System.currentTimeMillis();
        // Epoch milliseconds are split directly, so the fields give the UTC time of day: time =
        // 3723004 yields totalSeconds 3723, hours (3723 / 3600) % 24 = 1, minutes (3723 % 3600) /
        // 60 = 2 and seconds 3723 % 60 = 3.
        long totalSeconds = time / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // %02d pads each field to two digits, so the example above becomes "01:02:03".
        String timeStr = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // 添加毫秒显示
        long milliseconds = time % 1000;
        // The branches left-pad the millisecond part to three digits: 7 gives ".007", 45 gives
        // ".045", 123 gives ".123", so the example above ends as "01:02:03.004".
        if (milliseconds < 10) {
            timeStr += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            timeStr += ".0" + milliseconds;
        } else {
            timeStr += "." + milliseconds;
        }

        return timeStr;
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


    public int productOfSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getYenSign() {
        return "¥";
    }


    public String formatTimeOfDay() {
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

    public String formatTimestamp() {
        try {
            long time = System.currentTimeMillis();
            // SimpleDateFormat here uses the default time zone and locale, unlike the UTC split in
            // formatClockMillis; a new formatter is built on each call, so no formatter state is
            // shared between calls.
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format(Object) accepts a Number and reads it as epoch milliseconds, so
            // the boxed long is printed with 24-hour hours and no seconds; any exception makes the
            // method return an empty string.
            return sdf.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateTime() {
        try {
            long time = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(time);
        } catch (Exception e) {
            return "";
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

    public void idleWait() {
        // An empty loop of 980 iterations, i from 20 to 999; it changes no state and returns
        // nothing.
        for (int i = 20; i < 1000; i++) {
        }
    }


    public String formatNowText() {
        try {
            long time = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(time);
        } catch (Exception e) {
            return "";
        }
    }

}
