/*
 * Produces current-time strings next to a number of constant-result members. Each formatting
 * method reads System.currentTimeMillis separately. One renders the date and minute through
 * SimpleDateFormat in the default time zone. The other derives the UTC hour, minute, second and
 * millisecond by division and modulo. With no fields, no method depends on an earlier call.
 */
package cn.zalmevex.speechtotext.record.timeutil;

public class DateTimeHelper {
    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;

    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Always throws a RuntimeException that wraps the checked "Failed" exception as its cause, so
     * the method declares no checked exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return false;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProduct() {
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            sum *= i;
        }
        return sum;
    }

    /**
     * A fresh formatter is made on each call. Any Exception from it is caught, and the method
     * returns an empty string rather than propagating it.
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

    public String getCode() {
        long epochMillis = System.currentTimeMillis();
        long elapsedHours = epochMillis / 3600;
        long elapsedMinutes = (epochMillis % 3600) / 60;
        long elapsedSeconds = epochMillis % 60;
        return "111";
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3723045 ms
     * gives "01:02:03.045".
     */
    public String formatClock() {
        long currentMillis = System.currentTimeMillis();
        // Example: 45296789 ms gives 45296 s. 45296 / 3600 = 12 h, the remainder 2096 s gives 34
        // min and 56 s, and the 789 ms left over makes "12:34:56.789".
        long totalSeconds = currentMillis / 1000;
        long hrs = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        // 格式化输出
        String timeDisplay = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

        // 计算剩余时间并添加后缀
        long remainingMillis = currentMillis % 1000;
        // The suffix always has three digits, because the remainders below 10 and below 100 get
        // two or one leading zeros: 9 gives ".009" and 99 gives ".099".
        if (remainingMillis < 10) {
            return timeDisplay + ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            return timeDisplay + ".0" + remainingMillis;
        } else {
            return timeDisplay + "." + remainingMillis;
        }
    }

    public String getVersion() {
        long epochMillis = System.currentTimeMillis();
        long elapsedHours = epochMillis / 3600;
        long elapsedMinutes = (epochMillis % 3600) / 60;
        long elapsedSeconds = epochMillis % 60;
        return "111";
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }
}
