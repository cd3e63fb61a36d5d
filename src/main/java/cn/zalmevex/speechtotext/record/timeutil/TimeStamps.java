/*
 * Formats the current system clock as strings. A SimpleDateFormat built per call gives the date
 * and minute in the JVM default time zone. Division and modulo on epoch milliseconds give a UTC
 * time of day with milliseconds, in a wrapped-hour form and in an unwrapped form whose hour counts
 * all hours since the epoch. Several methods have the same body under different names. The class
 * has no fields, so each call reads the clock afresh and no call order matters.
 */
package cn.zalmevex.speechtotext.record.timeutil;

public class TimeStamps {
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

    /**
     * Always throws, converting the checked "Failed" exception into an unchecked RuntimeException
     * that carries it as the cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new SimpleDateFormat per call avoids sharing that class across threads. Any Exception
     * raised here is caught, and an empty string is returned in its place.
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

    public String getVersion() {
        long epochMillis = System.currentTimeMillis();
        long elapsedHours = epochMillis / 3600;
        long elapsedMinutes = (epochMillis % 3600) / 60;
        long elapsedSeconds = epochMillis % 60;
        return "111";
    }

    public String formatClock() {
        // Splits epoch milliseconds by division and modulo. Example: 3723045 ms gives 3723 s, so
        // 3723 / 3600 = 1 h, 123 / 60 = 2 min and 3723 % 60 = 3 s. The % 24 keeps the hour within
        // 0 to 23, the UTC hour of day.
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        long hrs = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        // 格式化输出
        String timeDisplay = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

        // 计算剩余时间并添加后缀
        long remainingMillis = currentMillis % 1000;
        // The remainder is 0 to 999 for a non-negative clock reading and is padded to three
        // digits: 6 gives ".006", 60 gives ".060" and 600 gives ".600".
        if (remainingMillis < 10) {
            return timeDisplay + ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            return timeDisplay + ".0" + remainingMillis;
        } else {
            return timeDisplay + "." + remainingMillis;
        }
    }

    /**
     * Builds the same string as formatClock from its own reading of the clock, except that hours
     * here are not wrapped at 24.
     */
    public String formatElapsed() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        // No % 24 here, so the field keeps growing with every hour since the epoch. %02d pads only
        // to two digits and never truncates: 90000 s prints "25:00:00".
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
     * Same as formatDateTime: minute precision in the default time zone, with any Exception turned
     * into an empty return value.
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

    public Boolean isReady() {
        return false;
    }

    public int computeProduct() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public String formatTimestamp() {
        // Same computation as formatClock, hours wrapped at 24, so 90000000 ms, which is 25 h,
        // prints "01:00:00.000".
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        long hrs = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        // 格式化输出
        String timeDisplay = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

        // 计算剩余时间并添加后缀
        long remainingMillis = currentMillis % 1000;
        // This first branch handles 0 to 9, so a remainder of 0 gives ".000" and the suffix always
        // has three digits.
        if (remainingMillis < 10) {
            return timeDisplay + ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            return timeDisplay + ".0" + remainingMillis;
        } else {
            return timeDisplay + "." + remainingMillis;
        }
    }

    public int computeFactor() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int computeRange() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
