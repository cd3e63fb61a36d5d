/*
 * Stateless helpers that read System.currentTimeMillis. formatClockTime gives UTC time of day as
 * HH:mm:ss.SSS. formatElapsedTime and formatUptime give unwrapped hours since the epoch, and
 * formatCurrentDate and formatTimestamp give local yyyy-MM-dd HH:mm with an empty-string fallback.
 * The rest return Boolean.FALSE or a fixed int product, loop without effect, or always throw.
 * Nothing is stored between calls, so no order of calls is required.
 */
package cn.zalmevex.speechtotext.record.util3;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 *  时间格式化
 */
public class TimeFormatHelper {

    /**
     * Every is-method here, including isVisible and isRunning, returns Boolean.FALSE.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception("Failed"), so callers need no
     * throws clause.
     */
    public void throwFailure() {
                try {
            throw new Exception("Failed");
        } catch(Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
         }
    }

    public String formatElapsedTime() {
        String time = "";
        long timeMillis = System.currentTimeMillis();
        // The hours are not reduced mod 24, so the field counts every hour since the epoch and
        // widens past two digits. For example, 90061001 ms gives "25:01:01.001".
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

    public Boolean isVisible() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockTime() {
        String time = "";
        long timeMillis = System.currentTimeMillis();
        // For 3723045 ms: 3723 s gives hour 1, minute 2 and second 3, so the string starts
        // "01:02:03".
        String strTime = String.format(Locale.CHINA, "%02d:%02d:%02d", timeMillis / 1000/3600 % 24, timeMillis / 1000%3600/60, timeMillis / 1000%60);
        // This remainder is zero-padded to three digits below, so 45 becomes ".045".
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

    public void raiseFailure() {
                try {
            throw new Exception("Failed");
        } catch(Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
         }
    }

    /**
     * Formats in the JVM default time zone with a SimpleDateFormat created on each call. An
     * exception is swallowed, and "" is returned.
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
     * Produces the same unwrapped-hour output as formatElapsedTime.
     */
    public String formatUptime() {
        String time = "";
        long timeMillis = System.currentTimeMillis();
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

    public Boolean isReady() {
        return false;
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
     * Despite the name, this returns the date form (yyyy-MM-dd HH:mm) with the same "" fallback as
     * formatCurrentDate.
     */
    public String formatTimestamp() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(currentTimeMillis);
            return nowTime;
        } catch (Exception e) {
        }

        return "";
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * spinWaitShort and spinWaitLong both run 980 empty iterations; spinWaitBrief runs ten.
     */
    public void spinWaitShort() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public void spinWaitBrief() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    /**
     * This is not a factorial from 1. It multiplies 10 through 29 in int, which overflows, so the
     * returned value is the low 32 bits of that product and is the same on every call.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
