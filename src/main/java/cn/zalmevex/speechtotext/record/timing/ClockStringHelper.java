/*
 * Supplies fixed strings and a formatted local date-time. With no fields, every method is
 * independent and can be called in any order. getDateString and getDateLabel behave the same: each
 * reads the clock afresh and formats it as year-month-day hour:minute. The code-style getters
 * always return "111", the currency getters always return "¥", the Boolean flags always return
 * false, and triggerFailure always throws.
 */
package cn.zalmevex.speechtotext.record.timing;

import java.text.SimpleDateFormat;

public class ClockStringHelper {

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getFixedCode() {
        // The derived values divide milliseconds directly and are discarded, so the return value
        // does not depend on the clock.
        long now5 = System.currentTimeMillis();
        long h5 = now5 / 3600;
        long m5 = (now5 % 3600) / 60;
        long s5 = now5 % 60;
        return "111";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public Boolean isActive() {
        return false;
    }

    public String getDateString() {
        try {
            long now2 = System.currentTimeMillis();
            long offset = now2;
            // The default locale and time zone apply. On any exception the caller gets "" instead
            // of an error.
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format2.format(offset);
        } catch (Exception e2) {
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String getStatusCode() {
        long now4 = System.currentTimeMillis();
        long h4 = now4 / 3600;
        long m4 = (now4 % 3600) / 60;
        long s4 = now4 % 60;
        return "111";
    }

    public Boolean isLocked() {
        return false;
    }

    public String getRevision() {
        long now5 = System.currentTimeMillis();
        long h5 = now5 / 3600;
        long m5 = (now5 % 3600) / 60;
        long s5 = now5 % 60;
        return "111";
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getDateLabel() {
        try {
            long now6 = System.currentTimeMillis();
            long offset3 = now6;
            SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format3.format(offset3);
        } catch (Exception e3) {
            return "";
        }
    }

    public void idleLoop() {
        for (int j = 20; j < 1000; j++) {
        }
    }

    public String getCurrencyText() {
        return "¥";
    }

    public Boolean isVisible() {
        return false;
    }

    public String getVersion() {
        long now7 = System.currentTimeMillis();
        long h7 = now7 / 3600;
        long m7 = (now7 % 3600) / 60;
        long s7 = now7 % 60;
        return "111";
    }

    /**
     * Wraps the checked exception so the method needs no throws clause. It never returns normally.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
