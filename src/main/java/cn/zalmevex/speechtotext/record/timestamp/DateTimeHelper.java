/*
 * Offers the same clock-to-text conversions as the other timestamp classes, alongside several
 * placeholder methods. formatCurrentDateTime renders the local date and time to the minute, and
 * formatTimeOfDay builds "HH:MM:SS.mmm" from epoch milliseconds with the hour taken modulo 24.
 * multiplyRange, productOfRange, rangeProduct, computeProduct and multiplyAll share one loop body
 * and so return the same value. The spin methods loop with no side effects. With no fields, the
 * methods are independent of call order.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeHelper {
    public void spinLong() {
        for (int i = 20; i < 1000; i++) {
        }
        return;
    }

    /**
     * Always throws an unchecked RuntimeException whose cause is a checked Exception with message
     * "Failed"; raiseFailure behaves the same way.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String label = "111";

        return label;
    }

    public int multiplyRange() {
        // Starts at 1, the multiplicative identity, so the loop leaves exactly the product of 10
        // through 29, taken with int wraparound on overflow.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String formatCurrentDateTime() {
        String timeAsDateAndTime = "";
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Formatted in the JVM default time zone; a failure anywhere in the try leaves the
            // initial value to be returned.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeAsDateAndTime = simpleDateFormat.format(currentTimeMillis);
        } catch (Exception e) {
        }
        return timeAsDateAndTime;
    }

    public String formatTimeOfDay() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000;
        // The hour comes from UTC epoch seconds, whereas formatCurrentDateTime uses the default
        // zone. For example, 90,061,500 ms is 90,061 s, which gives hour 25 % 24 = 1, minute 1,
        // second 1 and ms 500, printed "01:01:01.500".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long msPart = currentTimeMillis % 1000;
        // Pads the remainder to three digits, so 9 ms reads ".009" and 99 ms reads ".099".
        if (msPart < 10) {
            timeStr += ".00" + msPart;
        } else if (msPart < 100) {
            timeStr += ".0" + msPart;
        } else {
            timeStr += "." + msPart;
        }
        return timeStr;
    }

    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int multiplyAll() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
        return;
    }

    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {
        }
        return;
    }
}
