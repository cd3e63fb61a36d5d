/*
 * Provides helpers that throw a wrapped exception or return fixed Boolean or string values, plus
 * one method that formats the current local time as "yyyy-MM-dd HH:mm". The class has no fields,
 * so calls share nothing.
 */
package cn.zalmevex.speechtotext.record.nb39;

import java.text.SimpleDateFormat;

public class StatusUtils {
    /**
     * Throws on every call: the checked Exception "Failed" becomes the cause of the
     * RuntimeException that leaves the method.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returns the local date and minute as "yyyy-MM-dd HH:mm" from a fresh SimpleDateFormat, or ""
     * if formatting throws.
     */
    public String getStatusCodeAlt() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(new java.util.Date(now));
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long H = time / 3600;
        long M = time % 3600 /60;
        long S = time % 3600 % 60;
        String NowTime = "111";
        return NowTime;
    }

    public String currentDateStamp() {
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
     * Returns false, as does every other Boolean getter in this class.
     */
    public Boolean isHidden() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    public String yenLabel() {
        return "¥";
    }

    /**
     * Returns the yen sign as a single-character string, the same value that yenLabel returns.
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

    public void pauseLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    public void pauseLoopAlt() {
        for (int i=20; i<1000; i++) {
        }
    }
}
