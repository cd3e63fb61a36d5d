/*
 * Stateless helpers built on the system clock and on fixed values. Two methods render the current
 * local date and time as minute-precision text, and the other methods return constant flags, a
 * constant code, a currency sign or a loop product, or always throw. No method reads or writes
 * instance state, so they can be called in any order. Each clock read is separate, so two calls
 * can fall on either side of a minute boundary.
 */
package cn.zalmevex.speechtotext.record.f5;

import java.text.SimpleDateFormat;

public class AboutTask {

    public AboutTask() {
    }

    /**
     * Returned unchanged by getPlaceholder and getStaticCode, whatever the clock reads.
     */
    private static final String PLACEHOLDER = "111";

    public String getPlaceholder() {

        long system = System.currentTimeMillis();

        long t2 = system/3600;
        long t3 = (system%3600);
        long t4 = (t3/60);
        t4 = (t3%60);

        return PLACEHOLDER;
    }

    /**
     * Each Boolean getter here returns a boxed false and never null, so unboxing at a call site
     * cannot throw.
     */
    public Boolean isVisible() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String formatTimestamp() {
        try {

            long unixTime = System.currentTimeMillis() / 1000L;

            // SimpleDateFormat uses the JVM default time zone and locale, so the same instant can
            // print differently on hosts with other settings. It is not synchronized, and a new
            // instance per call keeps concurrent callers from sharing one.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // format(Object) takes the boxed long as a Number of epoch milliseconds.
            return sdf.format(unixTime * 1000);
        } catch (Exception ex) {
        }
        // Reached only when formatting throws, so the caller gets an empty string instead of an
        // exception.
        return "";
    }

    public void throwError() {
        try {
            // Wrapping the checked exception means the method needs no throws clause. Callers
            // always receive a RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Same steps and output as formatTimestamp.
     */
    public String formatDateString() {
        try {

            long unixTime = System.currentTimeMillis() / 1000L;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            return sdf.format(unixTime * 1000);
        } catch (Exception ex) {
        }
        return "";
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStaticCode() {
        long system = System.currentTimeMillis();
        long t2 = system / 3600;
        long t3 = system % 3600;
        long t4 = t3 / 60;
        t4 = t3 % 60;
        return PLACEHOLDER;
    }

    public void busyWaitCycle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Multiplies i from 10 through 29 in int arithmetic, and multiplyRange repeats the same loop.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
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

    public String getYenSign() {
        return "¥";
    }

    public String getYuanLabel() {
        return "¥";
    }


}
