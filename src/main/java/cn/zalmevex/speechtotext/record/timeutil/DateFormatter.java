/*
 * Supplies the current time as text in two shapes. One is a "yyyy-MM-dd HH:mm" string from
 * SimpleDateFormat in the JVM default time zone. The other is a clock string built by splitting
 * epoch milliseconds, which gives the UTC time of day. The class has no fields, and each
 * formatting call takes its own clock reading, so nothing is shared between calls and no call
 * order is needed. Several members have identical bodies, so a change to one formatting rule must
 * be repeated in each copy to keep their output the same.
 */
package cn.zalmevex.speechtotext.record.timeutil;

public class DateFormatter {
    public Boolean isEnabled() {
        return false;

    }

    /**
     * Gives minute precision only, because the pattern drops seconds and milliseconds. A new
     * formatter is made per call, so no SimpleDateFormat, which is not thread-safe, is shared.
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
     * Always throws. The checked Exception is wrapped in an unchecked RuntimeException whose
     * getCause() returns the "Failed" exception, so callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Minutes and seconds
     * stay within 0 to 59 because of the modulo.
     */
    public String formatClock() {
        long currentMillis = System.currentTimeMillis();
        // Dividing by 1000 truncates the fraction, which comes back later as currentMillis % 1000.
        // Example: 86400000 ms is 86400 s, or 24 hours, and % 24 turns that into "00:00:00.000".
        long totalSeconds = currentMillis / 1000;
        long hrs = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;

        // 格式化输出
        String timeDisplay = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

        // 计算剩余时间并添加后缀
        long remainingMillis = currentMillis % 1000;
        // Three branches keep the fraction at three digits: 5 gives ".005", 50 gives ".050" and
        // 500 gives ".500".
        if (remainingMillis < 10) {
            return timeDisplay + ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            return timeDisplay + ".0" + remainingMillis;
        } else {
            return timeDisplay + "." + remainingMillis;
        }
    }

    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern and fallback as formatDateTime and formatDate, but read from its own clock.
     * Calls that straddle a minute boundary can show different minutes.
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

    public Boolean isReady() {
        return false;
    }

    public void throwWarning() {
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

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getYenSign() {
        return "¥";
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
