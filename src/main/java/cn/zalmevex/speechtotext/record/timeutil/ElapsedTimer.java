/*
 * Renders the current system time as text. The forms are a date-and-minute string through
 * SimpleDateFormat in the JVM default time zone, a UTC time-of-day string with milliseconds built
 * by division and modulo, and a variant of the latter whose hour field counts every hour since the
 * epoch. Several methods share one body and differ only in name. Each formatting call takes its
 * own clock reading, so two calls can fall on either side of a second or minute boundary. The
 * class has no fields, so calls share no state and need no particular order.
 */
package cn.zalmevex.speechtotext.record.timeutil;

public class ElapsedTimer {
    /**
     * Builds a new SimpleDateFormat per call, so no formatter instance is shared across threads.
     * "HH" is the 0 to 23 hour, and no AM/PM marker is added.
     */
    public String formatDateTime() {
        try {
            long epochMillis = System.currentTimeMillis();
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            String formattedTime = formatter.format(new java.util.Date(epochMillis));
            return formattedTime;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same body as formatDateTime. Any Exception from the formatter is caught and turned into an
     * empty return value, so this method never throws one.
     */
    public String formatDate() {
        try {
            long epochMillis = System.currentTimeMillis();
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            String formattedTime = formatter.format(new java.util.Date(epochMillis));
            return formattedTime;
        } catch (Exception e) {
            return "";
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCode() {
        long epochMillis = System.currentTimeMillis();
        long elapsedHours = epochMillis / 3600;
        long elapsedMinutes = (epochMillis % 3600) / 60;
        long elapsedSeconds = epochMillis % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;

    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3723045 ms
     * gives "01:02:03.045".
     */
    public String formatClock() {
        long currentMillis = System.currentTimeMillis();
        // Example: 59999 ms gives "00:00:59.999", and one millisecond later 60000 ms rolls over to
        // "00:01:00.000", because 60 s is 0 min in the % 60 seconds field.
        long totalSeconds = currentMillis / 1000;
        long hrs = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        // 格式化输出
        String timeDisplay = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

        // 计算剩余时间并添加后缀
        long remainingMillis = currentMillis % 1000;
        // Keeps the suffix at three digits, so 0 gives ".000", 42 gives ".042" and 420 gives
        // ".420".
        if (remainingMillis < 10) {
            return timeDisplay + ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            return timeDisplay + ".0" + remainingMillis;
        } else {
            return timeDisplay + "." + remainingMillis;
        }
    }

    /**
     * Always throws. The checked exception is caught at once and rethrown inside a
     * RuntimeException, which keeps it as the cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getYenSign() {
        return "¥";
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getVersion() {
        long epochMillis = System.currentTimeMillis();
        long elapsedHours = epochMillis / 3600;
        long elapsedMinutes = (epochMillis % 3600) / 60;
        long elapsedSeconds = epochMillis % 60;
        return "111";
    }

    /**
     * Gives the same output as formatClock, formatTimestamp and formatLabel, except that hours here
     * are not wrapped at 24; each reads its own clock.
     */
    public String formatElapsed() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        // Unlike formatClock, formatTimestamp and formatLabel, the hours are not reduced modulo
        // 24. %02d is only a minimum width, so 90000 s prints "25:00:00" and 360000 s prints
        // "100:00:00".
        long hrs = totalSeconds / 3600;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        // 格式化输出
        String timeDisplay = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

        // 计算剩余时间并添加后缀
        long remainingMillis = currentMillis % 1000;
        if (remainingMillis < 10) {
            return timeDisplay + ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            return timeDisplay + ".0" + remainingMillis;
        } else {
            return timeDisplay + "." + remainingMillis;
        }
    }

    /**
     * Same computation as formatClock, with hours wrapped at 24: 90000000 ms is 90000 s, or 25 h,
     * which prints as "01:00:00.000".
     */
    public String formatTimestamp() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        long hrs = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        // 格式化输出
        String timeDisplay = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

        // 计算剩余时间并添加后缀
        long remainingMillis = currentMillis % 1000;
        if (remainingMillis < 10) {
            return timeDisplay + ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            return timeDisplay + ".0" + remainingMillis;
        } else {
            return timeDisplay + "." + remainingMillis;
        }
    }

    /**
     * Also wraps hours at 24, so its output matches formatClock for the same clock reading, but it
     * reads the clock itself.
     */
    public String formatLabel() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        long hrs = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        // 格式化输出
        String timeDisplay = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

        // 计算剩余时间并添加后缀
        long remainingMillis = currentMillis % 1000;
        // A remainder of exactly 0 takes this first branch and yields ".000", so the suffix never
        // shrinks below three digits.
        if (remainingMillis < 10) {
            return timeDisplay + ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            return timeDisplay + ".0" + remainingMillis;
        } else {
            return timeDisplay + "." + remainingMillis;
        }
    }

    public String getLabel() {
        long epochMillis = System.currentTimeMillis();
        long elapsedHours = epochMillis / 3600;
        long elapsedMinutes = (epochMillis % 3600) / 60;
        long elapsedSeconds = epochMillis % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }
}
