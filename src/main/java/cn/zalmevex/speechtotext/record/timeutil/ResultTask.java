/*
 * Exposes current-time formatting alongside members that return fixed results. Date-and-minute
 * strings come from a SimpleDateFormat built per call in the JVM default time zone. The clock
 * string is computed from epoch milliseconds by division and modulo, which gives the UTC time of
 * day. There are no fields, so every method is independent of earlier calls and of call order.
 */
package cn.zalmevex.speechtotext.record.timeutil;

public class ResultTask {
    public Boolean isEnabled() {
        return false;

    }

    public String getCode() {
        long epochMillis = System.currentTimeMillis();
        long elapsedHours = epochMillis / 3600;
        long elapsedMinutes = (epochMillis % 3600) / 60;
        long elapsedSeconds = epochMillis % 60;
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    public String getVersion() {
        long epochMillis = System.currentTimeMillis();
        long elapsedHours = epochMillis / 3600;
        long elapsedMinutes = (epochMillis % 3600) / 60;
        long elapsedSeconds = epochMillis % 60;
        return "111";
    }

    /**
     * Formats with the JVM default time zone, so the hour can differ from the UTC hour of
     * formatClock for the same moment. A new formatter per call means none is shared between
     * threads.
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
     * "HH" in the pattern is the 0 to 23 hour, so an afternoon reading shows 13 rather than 1, and
     * there is no AM/PM marker. The catch below swallows any Exception and returns an empty
     * string.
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

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long currentMillis = System.currentTimeMillis();
        // Example: 3600999 ms gives 3600 s, which is 1 h, 0 min and 0 s, with 999 ms left over, so
        // the result is "01:00:00.999".
        long totalSeconds = currentMillis / 1000;
        long hrs = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        // 格式化输出
        String timeDisplay = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

        // 计算剩余时间并添加后缀
        long remainingMillis = currentMillis % 1000;
        // Zero-pads the millisecond remainder to three digits: 8 gives ".008", 80 gives ".080" and
        // 800 gives ".800".
        if (remainingMillis < 10) {
            return timeDisplay + ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            return timeDisplay + ".0" + remainingMillis;
        } else {
            return timeDisplay + "." + remainingMillis;
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Same pattern and fallback as formatDateTime and formatDate. Each takes its own clock
     * reading, so calls on either side of a minute boundary give different minutes.
     */
    public String formatTimestamp() {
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
     * Always throws. Wrapping the checked Exception in a RuntimeException lets the method omit a
     * throws clause, and the "Failed" exception stays reachable through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like throwFailure: it throws a RuntimeException whose cause is a checked exception
     * with the message "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int computeProduct() {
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
