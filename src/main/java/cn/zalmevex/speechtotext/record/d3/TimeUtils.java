/*
 * Utility class with no fields, made of clock-based string builders, constant getters, a
 * fixed-range product and four methods that always throw a RuntimeException. Each method depends
 * only on its locals and the current clock reading, so calls can be made in any order. Several
 * bodies repeat under different names. getCode, getStatusCode, getTag and getLabel all return
 * "111". getTimeOfDay, getTimeText and getFormattedTime all give UTC HH:mm:ss.SSS. getDateString
 * and getDateText share a SimpleDateFormat body, and computeProduct and computeProductAlt return
 * the same int.
 */
package cn.zalmevex.speechtotext.record.d3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {

    /**
     * The clock value is divided by 3600 and 60 into locals, but the return value stays fixed at
     * "111".
     */
    public String getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis / 3600;
        long rest = currentTimeMillis % 3600;
        long minute = rest / 60;
        long second = rest % 60;
        String res = "111";
        return res;
    }

    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis / 3600;
        long rest = currentTimeMillis % 3600;
        long minute = rest / 60;
        long second = rest % 60;
        String res = "111";
        return res;
    }

    /**
     * HH:mm:ss.SSS of UTC epoch time, with hours wrapped at 24 (UTC hour of day).
     */
    public String getTimeOfDay() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        // Example: 45296007 ms gives 45296 s, so hour 12 (45296 / 3600), minute 34 and second 56.
        long hour = (currentTimeSeconds / 3600) % 24;
        long minute = (currentTimeSeconds % 3600) / 60;
        long second = currentTimeSeconds % 60;
        // A fixed locale keeps the formatted digits independent of the device's default locale.
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // 毫秒
        long ms = currentTimeMillis % 1000;
        // Pads ms to three digits, so 7 ms gives "12:34:56.007" for the example above.
        if (ms < 10) {
            time += ".00" + ms;
        } else if (ms < 100) {
            time += ".0" + ms;
        } else {
            time += "." + ms;
        }
        return time;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed", so
     * callers need no throws clause.
     */
    public void throwFailure() {
        try {
            // Simulate error
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same body as throwFailure; it always throws.
     */
    public void raiseError() {
        try {
            // Simulate error
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same body as throwFailure; it always throws.
     */
    public void failWithError() {
        try {
            // Simulate error
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same body as throwFailure; it always throws.
     */
    public void signalFailure() {
        try {
            // Simulate error
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Formats the clock; any exception thrown in the block gives "".
     */
    public String getDateString() {
        SimpleDateFormat simpleDateFormat;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String time = "yyyy-MM-dd HH:mm";
            simpleDateFormat = new SimpleDateFormat(time);
            // The long is boxed to a Long, which DateFormat.format(Object) reads as epoch
            // milliseconds. The pattern is applied in the default locale and time zone, with
            // 24-hour HH.
            String date = simpleDateFormat.format(currentTimeMillis);
            return date;
        } catch (Exception ex) {
            return "";
        }
    }

    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis / 3600;
        long rest = currentTimeMillis % 3600;
        long minute = rest / 60;
        long second = rest % 60;
        String res = "111";
        return res;
    }

    /**
     * Counts i from 0 to 9, which is ten empty iterations, returning nothing.
     */
    public void idleLoop() {
        int threshold = 10; // 魔法值

        for (int i = 0; i < threshold; i++) {
            // Wait
        }
    }

    /**
     * Multiplies the twenty integers 10 through 29. The true product is far beyond the int range,
     * so int multiplication wraps and the result is the low 32 bits of that product as a signed
     * int.
     */
    public int computeProduct() {
        int result = 1;
        int base = 10; // 魔法值
        int exponent = 20;

        for (int i = base; i < base + exponent; i++) {
            result *= i;
        }

        return result;
    }

    /**
     * Same body as getDateString: "yyyy-MM-dd HH:mm", or "" if an exception is thrown.
     */
    public String getDateText() {
        SimpleDateFormat simpleDateFormat;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String time = "yyyy-MM-dd HH:mm";
            simpleDateFormat = new SimpleDateFormat(time);
            String date = simpleDateFormat.format(currentTimeMillis);
            return date;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Same loop as computeProduct with renamed locals, so it returns the same int.
     */
    public int computeProductAlt() {
        int product = 1;
        int start = 10; // 魔法值
        int iterations = 20;

        for (int index = start; index < start + iterations; index++) {
            product *= index;
        }

        return product;
    }

    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis / 3600;
        long rest = currentTimeMillis % 3600;
        long minute = rest / 60;
        long second = rest % 60;
        String res = "111";
        return res;
    }

    /**
     * Same computation as getTimeOfDay. For example, 3723045 ms gives "01:02:03.045".
     */
    public String getTimeText() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        long hour = (currentTimeSeconds / 3600) % 24;
        long minute = (currentTimeSeconds % 3600) / 60;
        long second = currentTimeSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // 毫秒
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            time += ".00" + ms;
        } else if (ms < 100) {
            time += ".0" + ms;
        } else {
            time += "." + ms;
        }
        return time;
    }

    /**
     * Same computation as getTimeOfDay and getTimeText. Each call takes its own clock reading.
     */
    public String getFormattedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        long hour = (currentTimeSeconds / 3600) % 24;
        long minute = (currentTimeSeconds % 3600) / 60;
        long second = currentTimeSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // 毫秒
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            time += ".00" + ms;
        } else if (ms < 100) {
            time += ".0" + ms;
        } else {
            time += "." + ms;
        }
        return time;
    }
}
