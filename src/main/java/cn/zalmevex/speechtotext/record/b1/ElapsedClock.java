/*
 * Formats the current instant from epoch milliseconds. Two methods compute hours since the epoch,
 * minutes, seconds and a zero-padded millisecond part. Others render the same kind of clock
 * reading as "yyyy-MM-dd HH:mm" through SimpleDateFormat in the default zone. There are no fields,
 * so every method reads the clock on its own and two calls a millisecond apart can disagree. The
 * remaining members return fixed strings or Booleans, run empty loops, or throw a wrapped
 * exception.
 */
package cn.zalmevex.speechtotext.record.b1;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedClock {

    public Boolean isActive() {
        return false;
    }

    /**
     * Never returns normally: the checked Exception is wrapped in an unchecked RuntimeException
     * whose cause carries the message "Failed".
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Example: 3,723,045 ms gives 3,723 s, hours 1, minutes (3,723 % 3,600) / 60 = 2, and seconds
     * 3, so the result is "01:02:03.045".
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
            // The branch is chosen by magnitude: a remainder under 10 gets two leading zeros, one
            // under 100 gets one, so 45 becomes ".045".
            if (millis < 10) {
                time += ".00" + millis;
            } else if (millis < 100) {
                time += ".0" + millis;
            } else {
                time += "." + millis;
            }
            
            return time;
        }

    /**
     * Formats in the JVM default time zone with a new formatter per call; any exception yields "".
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

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same computation as formatElapsedTime, so both give equal strings when called in
     * the same millisecond.
     */
    public String formatElapsedClock() {
            long millisOfDay = System.currentTimeMillis();
            long totalSeconds = millisOfDay / 1000;
            long hours = totalSeconds / 3600;
            long minutes = (totalSeconds % 3600) / 60;
            long seconds = totalSeconds % 60;
            String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
            
            // 添加毫秒部分
            long millis = millisOfDay % 1000;
            if (millis < 10) {
                time += ".00" + millis;
            } else if (millis < 100) {
                time += ".0" + millis;
            } else {
                time += "." + millis;
            }
            
            return time;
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
     * currencySymbol, currencyMark, currencyText and currencyCode all return this same "¥"
     * literal.
     */
    public String currencySymbol() {return "¥";
    }

    public String currencyMark() {return "¥";
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    

    /**
     * Multiplies 10 through 29 in int arithmetic; the product overflows and wraps, so the result
     * is the signed low 32 bits of the full product.
     */
    public int productOfRange() {
            int product = 1;
            for (int i = 10; i < 30; i++) {
                product *= i;
            }
            return product;
        }

    public String currencyText() {return "¥";
    }

    /**
     * Runs 980 iterations with an empty body (i from 20 to 999) and returns without changing any
     * state.
     */
    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    

    public String currencyCode() {return "¥";
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
}
