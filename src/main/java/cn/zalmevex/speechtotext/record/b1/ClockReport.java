/*
 * Formats the current instant as text in two ways. Arithmetic on epoch milliseconds gives an
 * hours:minutes:seconds string with a three-digit millisecond tail. SimpleDateFormat gives a
 * "yyyy-MM-dd HH:mm" string in the JVM default time zone. The class has no fields, so each method
 * reads System.currentTimeMillis() itself and calls can come in any order. The other methods
 * return fixed values or run counting loops with empty bodies.
 */
package cn.zalmevex.speechtotext.record.b1;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockReport {

    /**
     * Autoboxes the literal false, so the result is Boolean.FALSE and never null.
     */
    public Boolean isDisabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Same algorithm as formatElapsedClock and formatElapsedTime, except that hours here are
     * wrapped at 24; changing one leaves the others unchanged.
     */
    public String formatClockTime() {
                // Despite its name, this holds milliseconds since the epoch, not since midnight;
                // only the % 24 on hours reduces the result to a time of day.
                long millisOfDay = System.currentTimeMillis();
                long totalSeconds = millisOfDay / 1000;
                // Hours are wrapped at 24, so the first field is the hour of day in UTC.
                long hours = (totalSeconds / 3600) % 24;
                // Example: 90,061,250 ms gives 90,061 s, hours (25) % 24 = 1, minutes 61 / 60 = 1,
                // seconds 1, so "01:01:01" before the millisecond tail.
                long minutes = (totalSeconds % 3600) / 60;
                long seconds = totalSeconds % 60;
                String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
                
                // 添加毫秒部分
                long millis = millisOfDay % 1000;
                // The branches pad the remainder (0 to 999) to three digits: 7 becomes ".007", 45
                // becomes ".045", 250 stays ".250".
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

    /**
     * Counts i from 20 to 999, 980 iterations with an empty body, and changes no state, so the
     * only effect a caller sees is the time spent.
     */
    public void stallBriefly() {
            for (int i = 20; i < 1000; i++) {
            }
        }

    public void delayBriefly() {
            for (int i = 20; i < 1000; i++) {
            }
        }

    public void pauseBriefly() {
            for (int i = 20; i < 1000; i++) {
            }
        }

    public String formatElapsedClock() {
            long millisOfDay = System.currentTimeMillis();
            long totalSeconds = millisOfDay / 1000;
            // With no 24-hour wrap, hours is the whole count of hours since the epoch, and %02d
            // prints as many digits as that count needs; 90,061 s prints "25:01:01".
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

    public String formatTimestamp() {
            try {
                long timestamp = System.currentTimeMillis();
                // A new formatter is built on each call, so no SimpleDateFormat instance is shared
                // between callers. It uses the default time zone, so its hour can differ from the
                // UTC hour that formatClockTime computes.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // DateFormat.format(Object) accepts a Number as epoch milliseconds; if anything
                // throws, the catch below returns "" instead of propagating.
                return sdf.format(Long.valueOf(timestamp));
            } catch (Exception e) {
                return "";
            }
        }

    public void sleepBriefly() {
            for (int i = 20; i < 1000; i++) {
            }
        }

    /**
     * Returns the "¥" literal, which does not depend on any locale setting.
     */
    public String currencySymbol() {return "¥";
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    

    /**
     * Runs ten empty iterations (i from 0 to 9) and has no side effect.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    

    /**
     * Uses the same arithmetic as formatElapsedClock, so the two return equal strings when they
     * run in the same millisecond.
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
     * Has the same pattern, time zone and "" fallback as formatTimestamp.
     */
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
     * Multiplies 10 through 29 into an int. The full product exceeds Integer.MAX_VALUE, so Java
     * int multiplication wraps and the returned value is the low 32 bits of that product read as a
     * signed int.
     */
    public int productOfRange() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }
}
