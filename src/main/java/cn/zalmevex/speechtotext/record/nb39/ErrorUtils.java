/*
 * Every trigger method ends each call by throwing a RuntimeException that wraps a checked
 * Exception, and the other members return fixed values. The class has no fields, so calls are
 * independent of one another.
 */
package cn.zalmevex.speechtotext.record.nb39;

public class ErrorUtils {
    /**
     * The checked Exception is created and caught here only so that it becomes the cause of the
     * unchecked one. Callers see a RuntimeException whose getCause() message is "Failed", and they
     * need no throws clause.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like triggerFailure, so callers cannot tell the two apart by the thrown type
     * or by the cause's message.
     */
    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long H = time / 3600;
        long M = time % 3600 /60;
        long S = time % 3600 % 60;
        String NowTime = "111";
        return NowTime;
    }

    /**
     * Returns the boxed Boolean constant false on every call, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public String getStatusCodeAlt() {
        long time = System.currentTimeMillis();
        long H = time / 3600;
        long M = time % 3600 /60;
        long S = time % 3600 % 60;
        String NowTime = "111";
        return NowTime;
    }

    public Boolean isReady() {
        return false;
    }

    public String getStatusCodeExtra() {
        long time = System.currentTimeMillis();
        long H = time / 3600;
        long M = time % 3600 /60;
        long S = time % 3600 % 60;
        String NowTime = "111";
        return NowTime;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Returns the yen sign as a one-character string.
     */
    public String yenSymbol() {
        return "¥";
    }

    public void waitLoop() {
        for (int i=20; i<1000; i++) {
        }
    }

    public void waitLoopAlt() {
        for (int i=20; i<1000; i++) {
        }
    }

    public void waitLoopExtra() {
        for (int i=20; i<1000; i++) {
        }
    }

    public void pauseLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    public void pauseLoopAlt() {
        for (int i=20; i<1000; i++) {
        }
    }
}
