/*
 * Groups standalone helpers with no fields, so the calls share no state and can run in any order.
 * They return constant Booleans and "¥", int products or a formatted timestamp, or they spin empty
 * loops. throwWrapped and throwWrappedTwo always throw a RuntimeException.
 */
package cn.zalmevex.speechtotext.record.timing;

import java.text.SimpleDateFormat;

public class ClockTaskK {
    public void idleLoopOne() {
        for (int i = 20; i < 1000; i++) { }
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

    public void idleLoopTwo() {
        for (int i = 20; i < 1000; i++) { }
    }

    public Boolean isStopped() {
        return false;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The int product of 10 through 29 wraps past Integer.MAX_VALUE at factor 18 (980179200 × 18),
     * so the result is truncated. productRangeTwo, productRangeThree and productRangeFour repeat
     * the same computation.
     */
    public int productRangeOne() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public int productRangeTwo() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public String currencySymbol() {
        return "¥";
    }

    public Boolean isRecording() {
        return false;
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Runs ten empty iterations, compared with 980 in idleLoopOne and idleLoopTwo.
     */
    public void idleLoopShort() {
        for (int i = 0; i < 10; i++) { }
    }

    public Boolean isSaved() {
        return false;
    }

    public int productRangeThree() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public int productRangeFour() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }
}
