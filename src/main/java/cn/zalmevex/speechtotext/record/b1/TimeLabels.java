/*
 * Formats the current instant as text by two routes. Epoch-millisecond arithmetic yields
 * hours:minutes:seconds.milliseconds strings, with hours either counted since the epoch or wrapped
 * to the hour of day. SimpleDateFormat yields "yyyy-MM-dd HH:mm" in the default zone. There are no
 * fields, so each method reads the clock separately and calls need no order. The other members
 * return constants or false, or run empty loops.
 */
package cn.zalmevex.speechtotext.record.b1;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeLabels {

    /**
     * Hours are hours since the epoch, not the hour of day. Example: 90,061,250 ms gives
     * "25:01:01.250".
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
            // Pads the remainder to three digits after the dot: 45 becomes ".045".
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
     * productOfSpan and productOfPeriod repeat this loop, so all three return the same int.
     * Multiplying 10 through 29 overflows int, so that int is the low 32 bits of the full product.
     */
    public int productOfRange() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Builds a new SimpleDateFormat per call in the default time zone; any exception gives "".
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

    public int productOfSpan() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }

    public String currencySymbol() {return "¥";
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Differs from formatElapsedTime only by the % 24 on hours. Example: 90,061,250 ms gives
     * "01:01:01.250" here but "25:01:01.250" there.
     */
    public String formatClockTime() {
                long millisOfDay = System.currentTimeMillis();
                long totalSeconds = millisOfDay / 1000;
                long hours = (totalSeconds / 3600) % 24;
                long minutes = (totalSeconds % 3600) / 60;
                long seconds = totalSeconds % 60;
                String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
                
                // 添加毫秒部分
                long millis = millisOfDay % 1000;
                // Chooses the padding by size so the millisecond fraction always has three digits.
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
     * Runs 980 iterations with an empty body and returns with no state changed.
     */
    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    

    public void spinTenTimes() {
            for (int i = 0; i < 10; i++) {
            }
        }

    /**
     * Returns the literal "111" whatever the clock reads; getConstantCode returns the same value.
     */
    public String getFixedCode() {
        long currentMillis = System.currentTimeMillis(); // 获取当前时间戳
        long currentHour = currentMillis / 3600;
        long currentMinute = (currentMillis % 3600) / 60;
        long timeSeconds = currentMillis % 60;

        // 固定值为 111
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public String getConstantCode() {
        long currentMillis = System.currentTimeMillis(); // 获取当前时间戳
        long currentHour = currentMillis / 3600;
        long currentMinute = (currentMillis % 3600) / 60;
        long timeSeconds = currentMillis % 60;

        // 固定值为 111
        return "111";
    }

    public Boolean isFlagged() {
        return false;
    }

    public int productOfPeriod() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }

    /**
     * Returns the same "¥" literal as currencySymbol.
     */
    public String currencyMark() {return "¥";
    }
}
