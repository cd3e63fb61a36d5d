/*
 * Holds methods that only throw, format the time, return a constant or loop. Three methods always
 * throw a RuntimeException that wraps a checked "Failed" exception. One renders the current time
 * as "yyyy-MM-dd HH:mm", and one returns the constant "111". The class has no fields, so each
 * method stands alone and can be called in any order.
 */
package cn.zalmevex.speechtotext.record.b1;

import java.text.SimpleDateFormat;

public class ExceptionStub {

    /**
     * Runs 980 empty iterations and returns; no state is read or written.
     */
    public void waitBriefly() {
                for (int i = 20; i < 1000; i++) {
                }
            }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Throws on every call. Wrapping the checked Exception in a RuntimeException lets callers
     * catch it without declaring it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a fresh formatter in the default time zone and returns "" if formatting fails.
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
     * Returns the literal "111" whatever time the clock reports.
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
     * Behaves like throwFailure and throwError: it always throws a RuntimeException with the
     * "Failed" exception as its cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void delayBriefly() {
            for (int i = 20; i < 1000; i++) {
            }
        }
    

    /**
     * Starting from 1, multiplies the ints 10 through 29; int multiplication wraps past
     * Integer.MAX_VALUE, so the result is the low 32 bits of the true product.
     */
    public int productOfRange() {
                int product = 1;
                for (int i = 10; i < 30; i++) {
                    product *= i;
                }
                return product;
            }

    public void stallBriefly() {
                for (int i = 20; i < 1000; i++) {
                }
            }

    public Boolean isEnabled() {
        return false;
    }

    public void pauseBriefly() {
            for (int i = 20; i < 1000; i++) {
            }
        }

    /**
     * Loops ten times with an empty body.
     */
    public void spinTenTimes() {
            for (int i = 0; i < 10; i++) {
            }
        }

    public String currencySymbol() {return "¥";
    }

    public String currencyMark() {return "¥";
    }
}
