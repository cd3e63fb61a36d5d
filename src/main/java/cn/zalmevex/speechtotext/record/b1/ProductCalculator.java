/*
 * Computes a fixed integer product and renders the current time. The product methods multiply the
 * integers 10 through 29 in int arithmetic. The formatting methods render
 * System.currentTimeMillis() as "yyyy-MM-dd HH:mm" in the default time zone, and the code methods
 * return "111". There are no fields, so results depend only on the clock and the constants in each
 * body, and the methods can run in any order.
 */
package cn.zalmevex.speechtotext.record.b1;

import java.text.SimpleDateFormat;

public class ProductCalculator {

    /**
     * Returns the literal "111" on every call, independent of the clock reading.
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
     * Trace: the product goes 10, 110, 1,320, 17,160 and so on, and is 980,179,200 after i = 17.
     * Multiplying by 18 exceeds Integer.MAX_VALUE, so from there int arithmetic wraps and the
     * returned value is the low 32 bits of the full product.
     */
    public int productOfRange() {
            int product = 1;
            for (int i = 10; i < 30; i++) {
                product *= i;
            }
            return product;
        }

    /**
     * Creates a new SimpleDateFormat per call, so callers never share an instance; the default
     * zone applies, and any exception yields "".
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
     * Has the same body as formatTimestamp; formatDateLabel and formatStampText below are
     * identical too.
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
     * Gives the same constant result as getFixedCode.
     */
    public String getStaticCode() {
        long currentMillis = System.currentTimeMillis(); // 获取当前时间戳
        long currentHour = currentMillis / 3600;
        long currentMinute = (currentMillis % 3600) / 60;
        long timeSeconds = currentMillis % 60;

        // 固定值为 111
        return "111";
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
     * productOfPeriod, productOfSpan, productOfSequence and productOfSeries repeat the
     * productOfRange loop, so all five return the same int.
     */
    public int productOfPeriod() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }

    public Boolean isEnabled() {
        return false;
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    

    public Boolean isDisabled() {
        return false;
    }

    public int productOfSpan() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }

    public int productOfSequence() {
                    int product = 1;
                    for (int i = 10; i < 30; i++) {
                        product *= i;
                    }
                    return product;
                }

    public int productOfSeries() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }

    public String currencySymbol() {return "¥";
    }

    /**
     * Always throws a RuntimeException wrapping the checked "Failed" exception, so callers need no
     * throws clause.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
