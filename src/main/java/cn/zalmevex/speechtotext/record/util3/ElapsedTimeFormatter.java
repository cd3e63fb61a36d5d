/*
 * Stateless helpers that read System.currentTimeMillis and render it in three ways. formatClock
 * and formatTimestamp give UTC time of day as HH:mm:ss.SSS, formatElapsedTime gives the same
 * fields with unwrapped hours since the epoch, and formatCurrentDate and formatDate give local
 * yyyy-MM-dd HH:mm or "" on failure. The other methods return constants ("111", Boolean.FALSE,
 * "¥", a fixed int product), loop without effect, or always throw. No state is kept between calls.
 */
package cn.zalmevex.speechtotext.record.util3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedTimeFormatter {

    /**
     * Returns the literal "111" each time.
     */
    public String buildDefaultTag() {
        // 将秒转换为时分秒
        long second = System.currentTimeMillis();
        long h = second / 3600;
        long m = (second % 3600) / 60;
        long s = (second % 3600) % 60;
        return "111";
    }

    /**
     * Always Boolean.FALSE, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Every call throws a RuntimeException that wraps a checked Exception with message "Failed".
     */
    public void raiseFailure() {
                try {
            throw new Exception("Failed");
        } catch(Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
         }
    }

    /**
     * Formats the current instant in the default time zone with a per-call SimpleDateFormat, so
     * concurrent callers do not share one. Exceptions are caught, and "" is returned.
     */
    public String formatCurrentDate() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(currentTimeMillis);
            return nowTime;
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Returns "111" no matter what the clock reads.
     */
    public String buildDefaultLabel() {
        // 将秒转换为时分秒
        long second = System.currentTimeMillis();
        long h = second / 3600;
        long m = (second % 3600) / 60;
        long s = (second % 3600) % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Formats epoch milliseconds as HH:mm:ss.SSS. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatClock() {
        String time = "";
        long timeMillis = System.currentTimeMillis();
        String strTime = String.format(Locale.CHINA, "%02d:%02d:%02d", timeMillis / 1000/3600 % 24, timeMillis / 1000%3600/60, timeMillis / 1000%60);
        // For 3723045 ms the remainder is 45, which takes the middle branch and yields ".045".
        int milli = (int) (timeMillis % 1000);
        if (milli < 10) {
            strTime = strTime + ".00" + milli;
        } else if (milli < 100) {
            strTime = strTime + ".0" + milli;
        } else {
            strTime = strTime + "." + milli;
        }
        time = strTime;
        return time;
    }

    /**
     * Gives the same output as formatCurrentDate, with the same empty-string fallback.
     */
    public String formatDate() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(currentTimeMillis);
            return nowTime;
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Same output as formatClock, except that hours here are not wrapped at 24.
     */
    public String formatElapsedTime() {
        String time = "";
        long timeMillis = System.currentTimeMillis();
        // The first field is total hours since the epoch, so for a current clock it runs well past
        // two digits; %02d pads but never truncates. For example, 90061001 ms gives
        // "25:01:01.001".
        String strTime = String.format(Locale.CHINA, "%02d:%02d:%02d", timeMillis / 1000/3600, timeMillis / 1000%3600/60, timeMillis / 1000%60);
        int milli = (int) (timeMillis % 1000);
        if (milli < 10) {
            strTime = strTime + ".00" + milli;
        } else if (milli < 100) {
            strTime = strTime + ".0" + milli;
        } else {
            strTime = strTime + "." + milli;
        }
        time = strTime;
        return time;
    }

    public Boolean isStopped() {
        return false;
    }

    /**
     * Produces the same wrapped-hour string as formatClock.
     */
    public String formatTimestamp() {
        String time = "";
        long timeMillis = System.currentTimeMillis();
        String strTime = String.format(Locale.CHINA, "%02d:%02d:%02d", timeMillis / 1000/3600 % 24, timeMillis / 1000%3600/60, timeMillis / 1000%60);
        int milli = (int) (timeMillis % 1000);
        if (milli < 10) {
            strTime = strTime + ".00" + milli;
        } else if (milli < 100) {
            strTime = strTime + ".0" + milli;
        } else {
            strTime = strTime + "." + milli;
        }
        time = strTime;
        return time;
    }

    /**
     * 980 empty iterations, from i = 20 to 999.
     */
    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public String getYenSign() {
        String sign = "¥";
        return sign;
    }

    /**
     * Multiplies 10 through 29 in int. Overflow wraps silently, so the result is the low 32 bits
     * of the true product, and it is the same on every call.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Computes the same loop and returns the same value as computeProduct.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten empty iterations.
     */
    public void spinWaitBrief() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
