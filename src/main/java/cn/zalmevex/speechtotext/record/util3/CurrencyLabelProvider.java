/*
 * Stateless methods that return fixed answers: Boolean.FALSE from every is-query, "¥" from two
 * getters and "111" from buildDefaultCode. Three methods unconditionally throw a RuntimeException,
 * and two loops do nothing. Only formatClock and formatCurrentDate read the clock, each formatting
 * System.currentTimeMillis afresh on every call. No fields exist, so call order does not matter.
 */
package cn.zalmevex.speechtotext.record.util3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CurrencyLabelProvider {

    /**
     * The result is always "111"; the time read below has no effect on it.
     */
    public String buildDefaultCode() {
        // 将秒转换为时分秒
        long second = System.currentTimeMillis();
        long h = second / 3600;
        long m = (second % 3600) / 60;
        long s = (second % 3600) % 60;
        return "111";
    }

    /**
     * Every is-method in this class returns Boolean.FALSE and ignores any state.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void raiseFailure() {
                try {
            throw new Exception("Failed");
        } catch(Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
         }
    }

    public void triggerFailure() {
                try {
            throw new Exception("Failed");
        } catch(Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
         }
    }

    /**
     * Formats the current instant as yyyy-MM-dd HH:mm in the default time zone, using a
     * SimpleDateFormat created per call. If formatting throws, the exception is swallowed and ""
     * is returned.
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

    public Boolean isPaused() {
        return false;
    }

    /**
     * HH:mm:ss.SSS from the epoch milliseconds. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC. Example: 3723045 ms gives "01:02:03.045".
     */
    public String formatClock() {
        String time = "";
        long timeMillis = System.currentTimeMillis();
        String strTime = String.format(Locale.CHINA, "%02d:%02d:%02d", timeMillis / 1000/3600 % 24, timeMillis / 1000%3600/60, timeMillis / 1000%60);
        // Pads the remainder to three digits, so 45 ms becomes ".045".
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
     * Behaves the same as raiseFailure and triggerFailure: it never completes normally.
     */
    public void raiseError() {
                try {
            throw new Exception("Failed");
        } catch(Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
         }
    }

    public Boolean isStopped() {
        return false;
    }

    public String getYenSign() {
        String sign = "¥";
        return sign;
    }

    /**
     * Returns the same "¥" string as getYenSign.
     */
    public String getYenLabel() {
        String label;
        label = "¥";
        return label;
    }

    public void spinWaitBrief() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 980 empty iterations, with i from 20 to 999.
     */
    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {

        }
    }
}
