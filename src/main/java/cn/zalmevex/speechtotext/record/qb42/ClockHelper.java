/*
 * Stateless helpers that turn a System.currentTimeMillis reading into text. Alongside them sit
 * flags fixed at false, an int product over a fixed range and loops with empty bodies. With no
 * fields, no method depends on another or on call order, and each clock-based method takes its own
 * reading.
 */
package cn.zalmevex.speechtotext.record.qb42;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockHelper {
    public Boolean isActive() {
        return false;
    }

    public String formatDate() {
        try {
            long timeMillis = System.currentTimeMillis();
            // A new SimpleDateFormat is built on every call, so no formatter instance is shared.
            // It uses the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The current millisecond count is formatted as is.
            return sdf.format(timeMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public String buildCode() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        // Always the constant "111", whatever the clock reads.
        return "111";
    }

    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing the checked Exception as the cause of a RuntimeException lets fail()
            // throw without a throws clause. Callers always receive that RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String buildTag() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        return "111";
    }

    public String formatElapsed() {
        long timeMillis = System.currentTimeMillis();

        // Counting starts at the epoch, so hours never wrap. For example, 90061001 ms gives 90061
        // s, so hour 25, min 1501 % 60 = 1 and second 1.
        long time = timeMillis / 1000;
        long hour = time / (60 * 60);
        long min = (time / 60) % 60;
        long second = time % 60;
        String formatNum = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);

        time = timeMillis % 1000;
        String msec;
        if (time < 10) {
            msec = ".00" + time;
        } else if (time < 100) {
            msec = ".0" + time;
        } else {
            msec = "." + time;
        }

        return formatNum + msec;
    }

    public Boolean isMuted() {
        return false;
    }

    public String formatTimestamp() {
        try {
            long timeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timeMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public int factorialProduct() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic. The full product exceeds the int range, so
        // the returned value is its low 32 bits under Java overflow rules.
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    public void waitShort() {
        // The body is empty: index runs from 20 to 999, which is 980 passes, and nothing is stored
        // or returned.
        for (int index = 20; index < 1000; index++) {
        }
    }

    public void pause() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public void spin() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public int productOfRange() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    public void delay() {
        for (int index = 20; index < 1000; index++) {
        }
    }
}
