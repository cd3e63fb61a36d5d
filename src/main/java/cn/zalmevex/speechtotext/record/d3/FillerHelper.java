/*
 * Groups stateless helpers, each of which returns a value that is the same on every call, throws,
 * or only counts in a loop. The fixed-code getters return "111", the isDisabled variants return
 * boxed false, the currency getters return "¥", and productOfRange multiplies 10 through 29 in
 * int. No fields are shared, so any method can be called alone and in any order.
 */
package cn.zalmevex.speechtotext.record.d3;

public class FillerHelper {
    public String getFixedCodeB() {
        // Whatever the clock reads, the method returns "111".
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }

    public Boolean isDisabled() {
        final Boolean result;
        // Autoboxing turns false into Boolean.FALSE through Boolean.valueOf, so callers that unbox
        // the result get false and never null.
        result = false;
        return result;
    }

    public Boolean isDisabledAlt() {
        final Boolean result;
        result = false;
        return result;
    }

    public void throwFailure() {
        // Wrapping the checked Exception in a RuntimeException lets it leave without a throws
        // clause, and every call ends that way, with the cause carrying "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isDisabledAlt2() {
        final Boolean result;
        result = false;
        return result;
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getFixedCodeA() {
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }

    public void throwFailureAlt2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureAlt3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbolAlt() {
        return "¥";
    }

    public String getFixedCodeC() {
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }

    public Boolean isDisabledAlt3() {
        final Boolean result;
        result = false;
        return result;
    }

    public void waitLong() {
        // Counts i from 20 to 999, 980 passes with an empty body, and returns nothing.
        for (int i = 20; i < 1000; i++) {
            
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void waitShort() {
        // Ten passes, i from 0 to 9, with an empty body.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public int productOfRange() {
        // Starting from 1, each i from 10 to 29 is multiplied in, in int arithmetic. At i = 18 the
        // true product is 17,643,225,600, which is past Integer.MAX_VALUE, so from there Java
        // keeps only the low 32 bits and the return value is the full product modulo 2^32, read as
        // a signed int.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
