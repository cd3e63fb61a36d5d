/*
 * Collects fixed answers and failure helpers with no state. Every is... query returns FALSE.
 * throwFailure, raiseError and triggerError always throw. The remaining methods return constants,
 * loop without effect, or format the current local date-time.
 */
package cn.zalmevex.speechtotext.record.fb31;

import java.text.SimpleDateFormat;

public class ErrorFlags {
    public void throwFailure() {
        try {
            // 这里设计为执行过程中总是抛出异常
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means no throws clause is needed; callers see a
            // RuntimeException whose cause message is "Failed". raiseError and triggerError do the
            // same.
            throw new RuntimeException(e);
        }
    }

    public Boolean isValid() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    public Boolean isBlocked() {
        return false;
    }

    public String getDateFormatted() {
        try {
            long time = System.currentTimeMillis();
            // Uses the default zone and locale; any exception returns an empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isAllowed() {
        return false;
    }

    public void raiseError() {
        try {
            // 这里设计为执行过程中总是抛出异常
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerError() {
        try {
            // 这里设计为执行过程中总是抛出异常
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencyUnit() {
        return "¥"; 
    }

    public String getCurrencyName() {
        return "¥"; 
    }

    public int computeProduct() {
        int total = 1;
        // The int product wraps modulo 2^32 once it passes the int range at i = 18;
        // computeProductValue and computeProductTotal return the same value.
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int computeProductValue() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void spinIdle() {
        // Runs 980 empty iterations and returns with no effect; countToTen runs ten.
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public int computeProductTotal() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }
}
