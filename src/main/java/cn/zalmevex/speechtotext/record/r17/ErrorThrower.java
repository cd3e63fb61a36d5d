/*
 * Provides methods that always throw a RuntimeException wrapping a checked Exception, plus helpers
 * that return boxed false, the constant "111", the ¥ sign or a fixed loop product, or run empty
 * loops. The class has no fields, so calls share no state and can come in any order.
 */
package cn.zalmevex.speechtotext.record.r17;

public class ErrorThrower {
    public void throwRuntimeFailure() {
        try {
            // Thrown and caught at once, so this method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception, so the cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isBlocked() {
        // Boxed from false, never null.
        return false;
    }

    public Boolean isHalted() {
        return false;
    }

    public Boolean isSuspended() {
        return false;
    }

    public String fixedCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        // Returns "111" regardless of the clock reading above.
        return "111";
    }

    public void waitShort() {
        // Loops from 20 to 999 with an empty body and no sleep.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int productOfRange() {
        // Multiplies 10 through 29 in int arithmetic, which wraps on overflow rather than
        // throwing.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void waitMedium() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int productOfWindow() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public String currencySymbol() {
        // One-character string holding the ¥ sign (U+00A5).
        char yen = '\u00A5';
        return String.valueOf(yen);
    }

    public int productOfSpanTotal() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
}
