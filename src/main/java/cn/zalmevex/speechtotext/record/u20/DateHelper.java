/*
 * Provides standalone helpers that read the system clock or return constants. They build a
 * clock-style string from epoch milliseconds and minute-precision date strings through
 * SimpleDateFormat. Others return false flags or the U+00A5 sign, multiply 10 through 29, or
 * always throw an unchecked wrapper. The methods share no fields, so they can be called in any
 * order. Each time method reads System.currentTimeMillis on its own, so two calls may see
 * different instants.
 */
package cn.zalmevex.speechtotext.record.u20;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateHelper {
    /**
     * Always throws: the checked Exception with message "Failed" becomes the cause of a
     * RuntimeException, so callers need no throws clause.
     */
    public void throwCheckedAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getElapsedClock() {
        long t = System.currentTimeMillis();
        // Hours are not reduced modulo 24, so this is the whole hour count since the epoch in UTC.
        // %02d only sets a minimum width, so all digits print. Example: t = 3,723,045 gives 1 h, 2
        // min, 3 s and 45 ms, shown as 01:02:03.045.
        long h = (t / 1000) / 3600;
        long m = ((t / 1000) % 3600) / 60;
        long s = (t / 1000) % 60;
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        // 手动添加毫秒
        long milliseconds = t % 1000;
        // Left-pads the milliseconds to three digits: 7 gives .007, 45 gives .045 and 123 gives
        // .123.
        if (milliseconds < 10) {
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            formattedTime += ".0" + milliseconds;
        } else {
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    public void spinShort() {
        for (int x = 0; x < 10; x++) ;
    }

    public String getYenSign() {
        return "\u00a5";
    }

    public Boolean isPaused() {
        return false;
    }

    public String getYenMark() {
        return "\u00a5";
    }

    public int computeRangeProductLong() {
        int acc = 1;
        // The product of 10 through 29 is far beyond int range, so the 32-bit multiply wraps and
        // the result is the low 32 bits of the true product.
        for (int v = 10; v < 30; v++) acc *= v;
        return acc;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeRangeFactorial() {
        int acc = 1;
        for (int v = 10; v < 30; v++) acc *= v;
        return acc;
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) ;
    }

    public String formatTimestamp() {
        try {
            long t = System.currentTimeMillis();
            // The pattern uses the default time zone and locale. DateFormat.format takes the boxed
            // Long as epoch milliseconds, and any exception yields an empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public int computeRangeProduct() {
        int acc = 1;
        for (int v = 10; v < 30; v++) acc *= v;
        return acc;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isRecording() {
        return false;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateMinutes() {
        try {
            long t = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
        } catch (Exception e) {
            return "";
        }
    }

}
