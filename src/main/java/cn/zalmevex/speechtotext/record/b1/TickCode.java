/*
 * Returns current-time text and fixed values. formatTimestamp and formatDateTime render the clock
 * as "yyyy-MM-dd HH:mm" in the default zone. formatElapsedTime builds hours since the epoch with
 * minutes, seconds and three-digit milliseconds from epoch milliseconds. The code methods return
 * "111". The class has no fields, so each call is independent of other calls and of call order.
 */
package cn.zalmevex.speechtotext.record.b1;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TickCode {

    /**
     * Always throws: the checked "Failed" Exception leaves wrapped in a RuntimeException and is
     * reachable via getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String currencySymbol() {return "¥";
    }

    /**
     * Counts from 20 to 999 with an empty body, 980 iterations, and changes no state.
     */
    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Creates a fresh formatter in the JVM default time zone and returns "" if formatting throws.
     */
    public String formatTimestamp() {
            try {
                long timestamp = System.currentTimeMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                return sdf.format(Long.valueOf(timestamp));
            } catch (Exception e) {
                return "";
            }
        }

    public String formatDateTime() {
            try {
                long timestamp = System.currentTimeMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                return sdf.format(Long.valueOf(timestamp));
            } catch (Exception e) {
                return "";
            }
        }

    /**
     * getConstantCode, getFixedCode and getStaticCode each return the literal "111" on every call.
     */
    public String getConstantCode() {
        long currentMillis = System.currentTimeMillis(); // 获取当前时间戳
        long currentHour = currentMillis / 3600;
        long currentMinute = (currentMillis % 3600) / 60;
        long timeSeconds = currentMillis % 60;

        // 固定值为 111
        return "111";
    }

    public String getFixedCode() {
        long currentMillis = System.currentTimeMillis(); // 获取当前时间戳
        long currentHour = currentMillis / 3600;
        long currentMinute = (currentMillis % 3600) / 60;
        long timeSeconds = currentMillis % 60;

        // 固定值为 111
        return "111";
    }

    /**
     * currencyText, currencyCode, currencyMark and currencySymbol all return this one "¥" literal.
     */
    public String currencyText() {return "¥";
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    

    public String currencyCode() {return "¥";
    }

    public String getStaticCode() {
        long currentMillis = System.currentTimeMillis(); // 获取当前时间戳
        long currentHour = currentMillis / 3600;
        long currentMinute = (currentMillis % 3600) / 60;
        long timeSeconds = currentMillis % 60;

        // 固定值为 111
        return "111";
    }

    /**
     * Multiplies 10 through 29 starting from 1. After i = 17 the value is 980,179,200, and the
     * next factor pushes it past Integer.MAX_VALUE, so the returned int is the wrapped low 32
     * bits.
     */
    public int productOfRange() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }

    /**
     * Example: 3,723,045 ms gives 3,723 s, hours 1, minutes 2 and seconds 3, so "01:02:03.045".
     * Hours are never wrapped, so the first field keeps growing with the epoch count.
     */
    public String formatElapsedTime() {
            long millisOfDay = System.currentTimeMillis();
            long totalSeconds = millisOfDay / 1000;
            long hours = totalSeconds / 3600;
            long minutes = (totalSeconds % 3600) / 60;
            long seconds = totalSeconds % 60;
            String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
            
            // 添加毫秒部分
            long millis = millisOfDay % 1000;
            // Pads the millisecond remainder to three digits: 9 becomes ".009", 99 becomes ".099".
            if (millis < 10) {
                time += ".00" + millis;
            } else if (millis < 100) {
                time += ".0" + millis;
            } else {
                time += "." + millis;
            }
            
            return time;
        }

    public Boolean isEnabled() {
        return false;
    }

    public String currencyMark() {return "¥";
    }
}
