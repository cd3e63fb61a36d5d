/*
 * A helper with no fields: each method works only on literals or on System.currentTimeMillis, so
 * instances are interchangeable and calls may come in any order. The time methods come in two
 * kinds, a UTC time-of-day string with milliseconds built by hand and a minute-precision local
 * date-time built with SimpleDateFormat; throwFailure throws, and the rest return fixed values or
 * run empty loops.
 */
package cn.zalmevex.speechtotext.record.screens;

/**
 * 时间格式化器 2
 */
public class TimeFormatter2 {

    public void throwFailure() {
        try {
            // The checked Exception is wrapped so the method needs no throws clause; callers
            // receive a RuntimeException whose getCause() is that Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }


    public String getYenSign() {
        return "¥";
    }


    public Boolean isEnabled() {
        // Autoboxed to Boolean.FALSE, never null.
        return false;
    }


    public Boolean isPaused() {
        return false;
    }



    public String formatDateTime() {
        try {
            long time = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // format(Object) takes the boxed long as epoch milliseconds and prints the local date
            // and time to the minute; any exception gives an empty string.
            return sdf.format(time);
        } catch (Exception e) {
            return "";
        }
    }


    public void briefSpin() {
        // Ten empty iterations, i from 0 to 9; busyWait, idleWait and pauseWait each run 980.
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOfRange() {
        int result = 1;
        // Running int product of 10 through 29; it exceeds the int range at i = 18 and wraps
        // modulo 2^32 thereafter.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String formatClockMillis() {
        long time = System.currentTimeMillis();
        // Example: time = 45296789 ms gives totalSeconds 45296, hours 12, minutes 34, seconds 56
        // and milliseconds 789, so the result is "12:34:56.789" in UTC.
        long totalSeconds = time / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // 添加毫秒显示
        long milliseconds = time % 1000;
        // Pads the millisecond part to three digits: 9 becomes ".009", 99 becomes ".099".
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


    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }


    public Boolean isRunning() {
        return false;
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


    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }



    public void pauseWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatTimestamp() {
        try {
            long time = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(time);
        } catch (Exception e) {
            return "";
        }
    }

}
