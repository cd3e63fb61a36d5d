/*
 * Produces the current time as text. Most of the string methods format System.currentTimeMillis()
 * with "yyyy-MM-dd HH:mm" in the JVM default zone, and one builds an epoch-based
 * hours:minutes:seconds string with milliseconds. No fields exist, so the methods share no state
 * and need no call order. The others return constants, loop with no effect, or always throw.
 */
package cn.zalmevex.speechtotext.record.b1;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeLabels {

    /**
     * Each call creates its own SimpleDateFormat and returns "" if formatting throws, so no
     * exception reaches the caller from here.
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
     * Always ends by throwing. The checked Exception "Failed" is caught and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers reach the original through
     * getCause().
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
     * Hours count from the epoch rather than from midnight, so the first field can have more than
     * two digits. Example: 3,723,045 ms gives "01:02:03.045".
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
            // Pads the 0 to 999 millisecond remainder to exactly three digits after the dot.
            if (millis < 10) {
                time += ".00" + millis;
            } else if (millis < 100) {
                time += ".0" + millis;
            } else {
                time += "." + millis;
            }
            
            return time;
        }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    

    public void throwFailure() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public String currencySymbol() {return "¥";
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Has the same body as formatDateTime; both fall back to "" on any exception.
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

    public void spinTenTimes() {
            for (int i = 0; i < 10; i++) {
            }
        }

    /**
     * Multiplies the ints 10 through 29 starting from 1. The product passes Integer.MAX_VALUE
     * partway through, so the result is the wrapped low 32 bits, not the full product.
     */
    public int productOfRange() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }

    public Boolean isActive() {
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

    /**
     * Uses the same loop and bounds as productOfRange, so the two always return the same int.
     */
    public int productOfPeriod() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }

    public Boolean isFlagged() {
        return false;
    }

    /**
     * Returns the same "¥" literal as currencySymbol.
     */
    public String currencyMark() {return "¥";
    }
}
