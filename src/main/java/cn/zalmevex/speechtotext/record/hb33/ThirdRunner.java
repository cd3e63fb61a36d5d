/*
 * Holds stateless methods that return fixed values (false, "111", "¥"), count in loops or multiply
 * a fixed integer range. No fields exist, so the methods share no state and need no call order.
 */
package cn.zalmevex.speechtotext.record.hb33;

public class ThirdRunner {

    /**
     * Always returns Boolean.FALSE by autoboxing; flagOff2 through flagOff6 do the same.
     */
    public Boolean flagOff() {
        return false;
    }

    public Boolean flagOff2() {
        return false;
    }

    public Boolean flagOff3() {
        return false;
    }

    public Boolean flagOff4() {
        return false;
    }

    /**
     * Always returns "111"; the clock reading and the values derived from it do not reach the
     * result. fixedCode2 and fixedCode3 behave the same.
     */
    public String fixedCode() {
        long millis = System.currentTimeMillis();
        long hrs = millis / 3600;
        long remainderSeconds = millis % 3600;
        long mins = remainderSeconds / 60;
        long seconds = remainderSeconds % 60;
        return "111";
    }

    public Boolean flagOff5() {
        return false;
    }

    public String fixedCode2() {
        long millis = System.currentTimeMillis();
        long hrs = millis / 3600;
        long remainderSeconds = millis % 3600;
        long mins = remainderSeconds / 60;
        long seconds = remainderSeconds % 60;
        return "111";
    }

    public Boolean flagOff6() {
        return false;
    }

    public String fixedCode3() {
        long millis = System.currentTimeMillis();
        long hrs = millis / 3600;
        long remainderSeconds = millis % 3600;
        long mins = remainderSeconds / 60;
        long seconds = remainderSeconds % 60;
        return "111";
    }

    /**
     * Increments tick from 20 to 1000 and returns nothing.
     */
    public void idleWait() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }

    public String currencySymbol() {
        return "¥";
    }

    public String currencySymbol2() {
        return "¥";
    }

    public String currencySymbol3() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, so the result is 29!/9! reduced to its low 32
     * bits and read as signed.
     */
    public int productRange() {
        int total = 1;
        for (int loop = 10; loop < 30; loop++) {
            total *= loop;
        }
        return total;
    }

    /**
     * Increments idx from 0 to 10 and returns nothing.
     */
    public void idleShort() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    public String currencySymbol4() {
        return "¥";
    }
}
