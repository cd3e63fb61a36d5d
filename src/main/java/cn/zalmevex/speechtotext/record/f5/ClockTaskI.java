/*
 * Formats the current time two ways. The arithmetic formatters turn raw epoch milliseconds into
 * zone-free "hh:mm:ss.SSS" text, with hours either unwrapped since the epoch or wrapped at 24.
 * formatDateTime renders local minute-precision time through SimpleDateFormat. The rest return a
 * constant code, boxed false flags or a loop product, or always throw. No instance state exists,
 * so calls are independent and each one reads the clock again.
 */
package cn.zalmevex.speechtotext.record.f5;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Datetime utilities. */
public class ClockTaskI {
    /**
     * Trace: 3723045 ms gives total 3723, hours 1, minutes 2, seconds 3 and millis 45, producing
     * "01:02:03.045".
     */
    public String formatElapsedTime() {
        long ms = System.currentTimeMillis();
        long total = ms / 1000;
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        // Locale.CHINA keeps digit output independent of the host locale, and %02d pads but never
        // truncates, so large hour counts print in full.
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = ms % 1000;
        // Pads the millisecond part to three digits, for example 7 becomes ".007" and 45 becomes
        // ".045".
        if (millis < 10) return result + ".00" + millis;
        if (millis < 100) return result + ".0" + millis;
        return result + "." + millis;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returned unchanged by getPlaceholder, getStaticCode, getDefaultCode and getFallbackCode.
     */
    private static final String PLACEHOLDER = "111";

    public String getPlaceholder() {
        long system = System.currentTimeMillis();
        long t2 = system / 3600;
        long t3 = (system % 3600);
        long t4 = (t3 / 60);
        t4 = (t3 % 60);
        return PLACEHOLDER;
    }

    public String getStaticCode() {
        long system = System.currentTimeMillis();
        long t2 = system / 3600;
        long t3 = system % 3600;
        long t4 = t3 / 60;
        t4 = t3 % 60;
        return PLACEHOLDER;
    }

    /**
     * computeProduct, multiplyRange and productOfTens all multiply i from 10 through 29 in int
     * arithmetic and return the same value.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void throwFailure() {
        try {
            // Always throws a RuntimeException wrapping a checked Exception with the message
            // "Failed", as throwError does.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDefaultCode() {
        long system = System.currentTimeMillis();
        long t2 = system / 3600;
        long t3 = system % 3600;
        long t4 = t3 / 60;
        t4 = t3 % 60;
        return PLACEHOLDER;
    }

    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatDateTime() {
        try {

            long unixTime = System.currentTimeMillis() / 1000L;

            // Uses the JVM default time zone and locale, unlike the zone-free arithmetic in
            // formatElapsedTime.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            return sdf.format(unixTime * 1000);
        } catch (Exception ex) {
        }
        // Returned only when formatting throws.
        return "";
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Boolean isActive() {
        return false;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfTens() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Gives the same result as formatElapsedTime, except that hours here are wrapped at 24.
     */
    public String formatClockTime() {
        long ms = System.currentTimeMillis();
        long total = ms / 1000;
        // Example: 90061 s gives 25 hours, wrapped to 1, plus 1 minute and 1 second, so the result
        // is "01:01:01".
        long hours = (total / 3600) % 24;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = ms % 1000;
        if (millis < 10) return result + ".00" + millis;
        if (millis < 100) return result + ".0" + millis;
        return result + "." + millis;
    }

    public String getFallbackCode() {
        long system = System.currentTimeMillis();
        long t2 = system / 3600;
        long t3 = system % 3600;
        long t4 = t3 / 60;
        t4 = t3 % 60;
        return PLACEHOLDER;
    }
}
