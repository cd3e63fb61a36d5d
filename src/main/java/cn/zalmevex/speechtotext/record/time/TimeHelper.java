/*
 * Builds text timestamps from System.currentTimeMillis in two forms: a hand-computed
 * "HH:mm:ss.SSS" split from epoch milliseconds, and a SimpleDateFormat "yyyy-MM-dd HH:mm" in the
 * default time zone. The class also has constant answers: false flags, the U+00A5 sign string, a
 * fixed int product and empty loops. No state is kept, so the methods are independent and may be
 * called in any order. Each formatting call reads the clock once, and all fields of its string
 * come from that one reading.
 */
package cn.zalmevex.speechtotext.record.time;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间戳工具类
 */
public class TimeHelper {
    /**
     * 获得当前时间
     *
     * @return 当前时间
     */
    public String formatCurrentTime() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC. Only minutes and
        // seconds are taken modulo 3600 and 60 seconds.
        long ts = System.currentTimeMillis();
        long hours = ((ts / 1000) / 3600) % 24;
        // Example: ts = 3723045 leaves 3723 % 3600 = 123 seconds inside the hour, so this gives 2
        // minutes and the next line gives 3 seconds.
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = ((ts / 1000) % 3600) % 60;
        // The last three decimal digits of the millisecond timestamp; they are padded to three
        // characters below.
        long imilli = (ts % 1000);
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        //不足3位前面补0;
        if (imilli < 10) {
            t = t + ".00" + imilli;
        } else if (imilli < 100) {
            t = t + ".0" + imilli;
        } else {
            t = t + "." + imilli;
        }
        return t;
    }

    public String formatClock() {
        long ts = System.currentTimeMillis();
        // Same arithmetic and output as formatCurrentTime.
        long hours = ((ts / 1000) / 3600) % 24;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = ((ts / 1000) % 3600) % 60;
        long imilli = (ts % 1000);
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        //不足3位前面补0;
        if (imilli < 10) {
            t = t + ".00" + imilli;
        } else if (imilli < 100) {
            t = t + ".0" + imilli;
        } else {
            t = t + "." + imilli;
        }
        return t;
    }

    public String formatElapsed() {
        long ts = System.currentTimeMillis();
        // No modulo 24 here: the first field is whole hours since the epoch, so 90000 seconds
        // prints as "25:00:00".
        long hours = (ts / 1000) / 3600;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = ((ts / 1000) % 3600) % 60;
        long imilli = (ts % 1000);
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        //不足3位前面补0;
        if (imilli < 10) {
            t = t + ".00" + imilli;
        } else if (imilli < 100) {
            t = t + ".0" + imilli;
        } else {
            t = t + "." + imilli;
        }
        return t;
    }

    /**
     * 获得形如yyyy-MM-dd HH:mm的时间
     *
     * @return 时间
     */
    public String formatTimestamp() {
        String data = "";
        try {
            // Boxed so that SimpleDateFormat.format, which takes an Object, treats it as a Number
            // of milliseconds.
            Long timestamp = System.currentTimeMillis();

            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            data = sf.format(timestamp);

        } catch (Exception e) {
            // On any exception the method returns "" instead of throwing.
            data = "";
        }
        return data;
    }

    /**
     * 获得当前时间
     *
     * @return 获得时间
     */
    public String formatDateTime() {
        String data = "";
        try {
            // Same steps and empty-string fallback as formatTimestamp.
            Long timestamp = System.currentTimeMillis();

            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            data = sf.format(timestamp);

        } catch (Exception e) {
            data = "";
        }
        return data;
    }

    /**
     * 已过期的时间
     *
     * @return boolean
     */
    public Boolean isExpired() {
        // Constant boxed false; isEnabled and isHidden below also return false.
        return false;
    }

    /**
     * 已开启的时间
     *
     * @return boolean
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * 隐藏的时间
     *
     * @return boolean
     */
    public Boolean isHidden() {
        return false;
    }

    public String getYuanSign() {
        // Each of the three sign methods returns the same one-character string U+00A5.
        return "\u00a5";
    }

    public String getYenSign() {
        return "\u00a5";
    }

    public String getCurrencyMark() {
        return "\u00a5";
    }

    public int computeProduct() {
        // Multiplies 10 through 29 in int arithmetic; overflow wraps without an error, so the
        // value is fixed but not the true product.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * 空闲时间1
     */
    public void idleOne() {
        // Counts from 20 to 999, 980 empty iterations; idleTwo and idleThree are the same.
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * 空闲时间2
     */
    public void idleTwo() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * 空闲时间3
     */
    public void idleThree() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * 小间歇
     */
    public void pauseShort() {
        // Ten empty iterations, returning nothing.
        for (int i = 0; i < 10; i++) {
        }
    }


}
