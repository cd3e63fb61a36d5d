/*
 * Turns the current system clock into text. It gives a date-and-minute string from
 * SimpleDateFormat in the JVM default time zone, and clock strings with milliseconds derived by
 * division and modulo, with the hour either wrapped at 24 (UTC hour of day) or left as all hours
 * since the epoch. The class has no fields, so each formatting call reads the clock on its own and
 * no call order is needed. Several members throw, all in the same way.
 */
package cn.zalmevex.speechtotext.record.timeutil;

public class TimeWatcher {
    /**
     * Always throws a RuntimeException wrapping the checked "Failed" exception, so callers catch
     * an unchecked type and reach the original through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Minutes and seconds
     * stay in 0 to 59. Example: 3723045 ms gives "01:02:03.045".
     */
    public String formatClock() {
        long currentMillis = System.currentTimeMillis();
        // Example: 7322500 ms gives 7322 s, so 7322 / 3600 = 2 h, 122 / 60 = 2 min, 7322 % 60 = 2
        // s and 500 ms, and the result is "02:02:02.500".
        long totalSeconds = currentMillis / 1000;
        long hrs = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        // 格式化输出
        String timeDisplay = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

        // 计算剩余时间并添加后缀
        long remainingMillis = currentMillis % 1000;
        // Adds two leading zeros below 10 and one below 100, so 3 gives ".003", 30 gives ".030"
        // and 300 gives ".300".
        if (remainingMillis < 10) {
            return timeDisplay + ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            return timeDisplay + ".0" + remainingMillis;
        } else {
            return timeDisplay + "." + remainingMillis;
        }
    }

    public Boolean isEnabled() {
        return false;

    }

    /**
     * A SimpleDateFormat is created per call in the default time zone. Any Exception here is
     * caught, and an empty string is returned instead of the exception propagating.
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

    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeProduct() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Throws in the same way as throwFailure, raiseError and throwAlert: a RuntimeException whose
     * cause is the "Failed" exception.
     */
    public void throwWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Gives the same output as formatClock, computed from a separate clock read, except that hours
     * here are not wrapped at 24.
     */
    public String formatElapsed() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        // The hours are not reduced modulo 24, and %02d gives only a minimum width, so 90000 s
        // prints "25:00:00" and 360000 s prints "100:00:00".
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

    public Boolean isPaused() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }
}
