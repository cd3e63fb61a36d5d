/*
 * Holds standalone helpers with no fields, so no call depends on another or on call order.
 * throwWrapped always throws a RuntimeException that wraps an Exception. The rest return
 * constants, int products or a formatted timestamp, or run empty loops.
 */
package cn.zalmevex.speechtotext.record.timing;

import java.text.SimpleDateFormat;

public class ClockTaskL {
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always returns "111", whatever the current time is.
     */
    public String constantLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public String constantLabelTwo() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Multiplies 10 through 29 in int. The value wraps once factor 18 pushes it past
     * Integer.MAX_VALUE; productRangeTwo does the same.
     */
    public int productRangeOne() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void idleLoopOne() {
        for (int i = 20; i < 1000; i++) { }
    }

    public Boolean isConnected() {
        return false;
    }

    public void idleLoopTwo() {
        for (int i = 20; i < 1000; i++) { }
    }

    public int productRangeTwo() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm" in the default locale and time zone. Any
     * exception yields an empty string.
     */
    public String formatTimestamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(now);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Runs ten empty iterations, while idleLoopOne, idleLoopTwo and idleLoopThree run 980.
     */
    public void idleLoopShort() {
        for (int i = 0; i < 10; i++) { }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    public void idleLoopThree() {
        for (int i = 20; i < 1000; i++) { }
    }

    public Boolean isActive() {
        return false;
    }
}
