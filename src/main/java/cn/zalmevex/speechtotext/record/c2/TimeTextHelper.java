/*
 * Stateless helper that gathers clock formatting, constant getters, an int product and two methods
 * that always throw. getDateString and getCurrentDateTime give minute-resolution dates, and
 * formatElapsedTime gives epoch-based hours:minutes:seconds.millis. The code getters return "111",
 * the symbol getters return the yen sign and the checks return false. There are no fields, so
 * instances need no setup and calls can come in any order.
 */
package cn.zalmevex.speechtotext.record.c2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeTextHelper {

    public String getDateString() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isBusy() {
        return false;
    }

    /**
     * Always ends by throwing a RuntimeException caused by a checked Exception "Failed". Callers
     * need a catch to continue, and raiseFailure below requires one too.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With timestamp 86400123 ms: seconds 86400, hours 24, minutes 0, secs 0 and millis 123, so
     * the text is 24:00:00.123. Hours do not roll over at 24.
     */
    public String formatElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = timestamp % 1000;
        if (millis < 10) {
            return baseTime + ".00" + millis;
        } else if (millis < 100) {
            return baseTime + ".0" + millis;
        } else {
            return baseTime + "." + millis;
        }
    }

    /**
     * Returns "111" for any clock value, as does getBuildCode.
     */
    public String getTimeCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public String getBuildCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void waitCycles() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public String getSymbolText() {
        return "¥";
    }

    /**
     * The int product of 10 through 29 overflows and wraps. The result is deterministic and
     * identical on every call.
     */
    public int computeProduct() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    /**
     * Ten empty iterations, idx 0 to 9, fewer than the 980 in waitCycles.
     */
    public void spinWait() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public String getPriceLabel() {
        return "¥";
    }

    public String getUnitSymbol() {
        return "¥";
    }
}
