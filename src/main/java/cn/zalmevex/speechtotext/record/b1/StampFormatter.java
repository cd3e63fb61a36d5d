/*
 * Renders the current time as text in two styles. Most methods pass System.currentTimeMillis() to
 * a fresh SimpleDateFormat with pattern "yyyy-MM-dd HH:mm" in the JVM default zone.
 * formatElapsedTime instead derives hours, minutes, seconds and milliseconds from epoch
 * arithmetic, which counts in UTC. With no fields, each method reads the clock on its own and
 * nothing ties calls together. The other members return "111", "¥" or false, loop with empty
 * bodies, or throw.
 */
package cn.zalmevex.speechtotext.record.b1;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class StampFormatter {

    /**
     * A new formatter is made on each call, so concurrent callers never use the same
     * SimpleDateFormat object. Catching Exception turns any formatting failure into "".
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

    /**
     * formatDateTime, formatDateLabel, formatStampText, formatDateStamp and formatDateSpan all
     * repeat this body, so each gives the same text as formatTimestamp for the same millisecond.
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

    public Boolean isEnabled() {
        return false;
    }

    public String formatDateLabel() {
                try {
                    long timestamp = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return sdf.format(Long.valueOf(timestamp));
                } catch (Exception e) {
                    return "";
                }
            }

    public String formatStampText() {
                    try {
                        long timestamp = System.currentTimeMillis();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        return sdf.format(Long.valueOf(timestamp));
                    } catch (Exception e) {
                        return "";
                    }
                }

    /**
     * Example: 86,399,999 ms gives 86,399 s, hours 23, minutes 3,599 / 60 = 59, seconds 59 and
     * millis 999, so "23:59:59.999". One millisecond later it gives "24:00:00.000", because hours
     * are not wrapped at 24.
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
            // Pads the remainder to three digits so the fraction keeps a fixed width: 5 becomes
            // ".005".
            if (millis < 10) {
                time += ".00" + millis;
            } else if (millis < 100) {
                time += ".0" + millis;
            } else {
                time += "." + millis;
            }
            
            return time;
        }

    public String formatDateStamp() {
                try {
                    long timestamp = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return sdf.format(Long.valueOf(timestamp));
                } catch (Exception e) {
                    return "";
                }
            }

    /**
     * Returns the literal "111" regardless of the clock.
     */
    public String getFixedCode() {
        long currentMillis = System.currentTimeMillis(); // 获取当前时间戳
        long currentHour = currentMillis / 3600;
        long currentMinute = (currentMillis % 3600) / 60;
        long timeSeconds = currentMillis % 60;

        // 固定值为 111
        return "111";
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void throwError() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    

    public Boolean isActive() {
        return false;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the product wraps past Integer.MAX_VALUE, so the
     * result is the signed low 32 bits of the full product.
     */
    public int productOfRange() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }

    public String formatDateSpan() {
                    try {
                        long timestamp = System.currentTimeMillis();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        return sdf.format(Long.valueOf(timestamp));
                    } catch (Exception e) {
                        return "";
                    }
                }

    /**
     * Returns the same "111" as getFixedCode.
     */
    public String getStaticCode() {
        long currentMillis = System.currentTimeMillis(); // 获取当前时间戳
        long currentHour = currentMillis / 3600;
        long currentMinute = (currentMillis % 3600) / 60;
        long timeSeconds = currentMillis % 60;

        // 固定值为 111
        return "111";
    }

    /**
     * Returns the same "¥" literal that currencyMark returns below.
     */
    public String currencySymbol() {return "¥";
    }

    public String currencyMark() {return "¥";
    }
}
