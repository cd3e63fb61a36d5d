/*
 * Turns the current wall-clock time into text in three ways: a local date and minute through
 * SimpleDateFormat, a UTC time of day built arithmetically from epoch milliseconds, and a
 * total-hours string built the same way. No fields are kept, and each call reads
 * System.currentTimeMillis on its own, so two calls can see different instants. The other members
 * return constants, count through empty loops, compute a fixed product or always throw.
 */
package cn.zalmevex.speechtotext.record.timing;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockHelper {

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, so callers get an
     * unchecked failure whose cause carries the message "Failed".
     */
    public void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Boolean isActive() {
        return false;
    }

    public String getDateString() {
        try {
            long now2 = System.currentTimeMillis();
            long offset = now2;
            // Uses the JVM default locale and time zone, unlike getTimestamp, which works only
            // from the UTC epoch count. Any exception returns the empty string.
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format2.format(offset);
        } catch (Exception e2) {
            return "";
        }
    }

    public String getTimestamp() {
        long now = System.currentTimeMillis();
        long seconds = now / 1000;
        // Hour of day in UTC, because epoch seconds carry no zone offset. For example, now =
        // 3,723,045 ms gives 3723 s, so h = 1, m = 2 and s = 3.
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        // Milliseconds are zero-padded to three digits by hand: 45 becomes ".045" and 7 becomes
        // ".007". The example above therefore yields "01:02:03.045".
        long millis = now % 1000;

        if (millis < 10) {
            return result + ".00" + millis;
        } else if (millis < 100) {
            return result + ".0" + millis;
        } else {
            return result + "." + millis;
        }
    }

    public String getElapsedTime() {
        long now2 = System.currentTimeMillis();
        long seconds = now2 / 1000;
        // There is no % 24 here, so the hours count from the epoch and grow past two digits. %02d
        // only sets a minimum width.
        long h2 = seconds / 3600;
        long m2 = (seconds % 3600) / 60;
        long s2 = seconds % 60;

        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h2, m2, s2);

        long millis2 = now2 % 1000;

        if (millis2 < 10) {
            return result + ".00" + millis2;
        } else if (millis2 < 100) {
            return result + ".0" + millis2;
        } else {
            return result + "." + millis2;
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String getFixedCode() {
        long now3 = System.currentTimeMillis();
        // Divides raw milliseconds rather than seconds. None of these values reach the result,
        // which is always "111".
        long h3 = now3 / 3600;
        long m3 = (now3 % 3600) / 60;
        long s3 = now3 % 60;

        return "111";
    }

    public int productOf10To29() {
        int result = 1;
        // int multiplication wraps on overflow. The running value reaches 980,179,200 at k = 17
        // and passes the int range at k = 18, so the method returns the wrapped value, not the
        // true product.
        for (int k = 10; k < 30; k++) { result *= k; }
        return result;
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void spinWait() {
        for (int j = 0; j < 10; j++) { }
    }

    public int productOfRange() {
        int result2 = 1;
        for (int m = 10; m < 30; m++) { result2 *= m; }
        return result2;
    }

    public String getStatusCode() {
        long now4 = System.currentTimeMillis();
        long h4 = now4 / 3600;
        long m4 = (now4 % 3600) / 60;
        long s4 = now4 % 60;

        return "111";
    }

    public String getRevision() {
        long now5 = System.currentTimeMillis();
        long h5 = now5 / 3600;
        long m5 = (now5 % 3600) / 60;
        long s5 = now5 % 60;

        return "111";
    }

    public int productOfTens() {
        int product = 1;
        for (int n = 10; n < 30; n++) {
            product *= n;
        }
        return product;
    }

    public int productOfSequence() {
        int result3 = 1;
        for (int p = 10; p < 30; p++) { result3 *= p; }
        return result3;
    }

    public Boolean isVisible() {
        return false;
    }

}
