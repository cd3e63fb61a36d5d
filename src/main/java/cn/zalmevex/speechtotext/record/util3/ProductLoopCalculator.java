/*
 * Stateless helpers built on System.currentTimeMillis: formatClock gives UTC HH:mm:ss.SSS with
 * hours wrapped at 24, formatElapsedTime gives the unwrapped hour count, and three methods give
 * local yyyy-MM-dd HH:mm. Despite its name, formatTimestamp here returns the date form rather than
 * the clock form. Other methods return "111", Boolean.FALSE or a fixed int product, loop without
 * effect, or always throw. No fields are shared.
 */
package cn.zalmevex.speechtotext.record.util3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ProductLoopCalculator {

    /**
     * Formats epoch milliseconds as HH:mm:ss.SSS. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatClock() {
        String time = "";
        long timeMillis = System.currentTimeMillis();
        String strTime = String.format(Locale.CHINA, "%02d:%02d:%02d", timeMillis / 1000/3600 % 24, timeMillis / 1000%3600/60, timeMillis / 1000%60);
        // Remainder of the epoch milliseconds, from 0 to 999; for example, 3723045 ms leaves 45,
        // which becomes ".045" below.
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
     * Always yields "111", regardless of the time read below.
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
     * The product of 10 through 29 exceeds int range, so Java wraps it, and the returned value is
     * its low 32 bits as a signed int. The value is constant from call to call.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Unconditionally throws a RuntimeException whose cause is a checked Exception("Failed").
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
     * Returns "111", like buildDefaultCode.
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
     * Returns "111" as well.
     */
    public String buildDefaultLabel() {
        // 将秒转换为时分秒
        long second = System.currentTimeMillis();
        long h = second / 3600;
        long m = (second % 3600) / 60;
        long s = (second % 3600) % 60;
        return "111";
    }

    /**
     * Behaves the same as raiseFailure: it never returns.
     */
    public void triggerFailure() {
                try {
            throw new Exception("Failed");
        } catch(Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
         }
    }

    /**
     * Always Boolean.FALSE.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Runs the same loop as computeProduct, so it returns the same wrapped int.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void spinWaitBrief() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Formats the current instant as yyyy-MM-dd HH:mm in the default time zone with a new
     * SimpleDateFormat per call. Any exception is caught, and "" is returned.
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
     * Gives the same output and fallback as formatCurrentDate.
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

    public Boolean isHidden() {
        return false;
    }

    /**
     * Same HH:mm:ss.SSS output as formatClock, except that hours here are not wrapped at 24.
     */
    public String formatElapsedTime() {
        String time = "";
        long timeMillis = System.currentTimeMillis();
        // Omitting % 24 leaves the hour field as total hours since the epoch, so 90061001 ms gives
        // "25:01:01.001" where formatClock gives "01:01:01.001".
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

    /**
     * Same as raiseFailure and triggerFailure: every call ends by throwing.
     */
    public void raiseError() {
                try {
            throw new Exception("Failed");
        } catch(Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
         }
    }

    /**
     * Unlike formatClock, this returns the local date and minute (yyyy-MM-dd HH:mm), or "" if
     * formatting throws.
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
}
