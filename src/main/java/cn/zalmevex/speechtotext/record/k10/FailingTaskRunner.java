/*
 * Mixes methods that always throw an unchecked exception with clock and date formatters, fixed
 * "111" placeholders, false flags, currency-sign literals and empty fixed loops. No fields exist,
 * so nothing is shared between calls and the order of calls has no effect. formatElapsedClock
 * splits epoch milliseconds into padded fields, and currentDateTime builds "yyyy-MM-dd HH:mm" text
 * in the default time zone.
 */
package cn.zalmevex.speechtotext.record.k10;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class FailingTaskRunner {

    /**
     * Never returns normally: the checked Exception "Failed" is wrapped so it can propagate
     * without a throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String buildPlaceholderTimeOne() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    /**
     * Same behaviour as throwFailure.
     */
    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isBusy() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Example: millis 7200001 gives totalSeconds 7200, hours 2, minutes 0, seconds 0 and
     * extraMillis 1, so the result is "02:00:00.001".
     */
    public String formatElapsedClock() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long extraMillis = millis % 1000;
        // Pads the remainder to three digits before appending it.
        if (extraMillis < 10) {
            time = time + ".00" + extraMillis;
        } else if (extraMillis < 100) {
            time = time + ".0" + extraMillis;
        } else {
            time = time + "." + extraMillis;
        }
        return time;
    }

    /**
     * Always "111".
     */
    public String buildPlaceholderTimeTwo() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    /**
     * Returns the minute-precision date text, or "" if formatting throws.
     */
    public String currentDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        return "";
    }

    public String currencySymbol() {
        return "¥";
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 980 empty iterations with i from 20 to 999; the loop has no result.
     */
    public void spinTwentyToThousand() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinTwentyToThousandAlt() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinTwentyToThousandB() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String currencyLabel() {
        return "¥";
    }

    /**
     * Fourth copy of the empty 980-step loop.
     */
    public void spinTwentyToThousandC() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
