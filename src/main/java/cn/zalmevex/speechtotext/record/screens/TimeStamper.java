/*
 * A helper with no fields whose methods read only literals and System.currentTimeMillis, so calls
 * may be made in any order on any instance. formatTimestamp, formatNowText, formatDateTime and
 * formatLocalTime share one SimpleDateFormat pattern and each return the local date and time to
 * the minute, or an empty string on failure. throwError always throws, and the other methods
 * return fixed values or run empty loops.
 */
package cn.zalmevex.speechtotext.record.screens;

/**
 * 时间戳记录器
 */
public class TimeStamper {

    public void throwError() {
        try {
            // Throws a RuntimeException whose cause is an Exception with message "Failed"; nothing
            // in this class catches it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getYenSign() {
        return "¥";
    }


    public String formatTimestamp() {
        try {
            long time = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The formatter is new on each call and reads the default time zone;
            // DateFormat.format(Object) treats the boxed long as epoch milliseconds.
            return sdf.format(time);
        } catch (Exception e) {
            return "";
        }
    }


    public Boolean isAvailable() {
        return false;
    }


    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = time % 60;

        // Always "111", whatever the current time.
        return "111";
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

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // Twenty int factors, 10 to 29; the product passes 2147483647 at i = 18 and wraps from
            // there.
            result *= i;
        }
        return result;
    }


    public void pauseWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }


    public int productOfSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    public Boolean isOffline() {
        return false;
    }

    public void briefSpin() {
        // Ten empty iterations; busyWait, idleWait and pauseWait each run 980.
        for (int i = 0; i < 10; i++) {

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

    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }


    public void idleWait() {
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

}
