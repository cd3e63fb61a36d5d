/*
 * Holds stateless helpers that return the "¥" sign, false, or "111", format the current local time
 * to the minute, run an empty loop, or always throw. No state is shared between the methods, so
 * call order never matters. The three throwing methods each wrap a checked Exception in a
 * RuntimeException, so a caller must catch RuntimeException to continue past them.
 */
package cn.zalmevex.speechtotext.record.kb36;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StampUtil {
    /**
     * Returns the one-character "¥" string; getConstantTag, getYenCode and getYenValue return the
     * same.
     */
    public String getYenMark() {
        return "¥";
    }

    public Boolean isCharging() {
        return false;
    }

    public String getConstantTag() {
        return "¥";
    }

    /**
     * Always throws; the cause of the RuntimeException is a checked Exception with message
     * "Failed".
     */
    public void throwRuntimeException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getYenCode() {
        return "¥";
    }

    public Boolean isReadOnly() {
        return false;
    }

    /**
     * Returns "111"; the hour, minute and second values derived first do not affect it.
     */
    public String getStaticCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    /**
     * Renders the current instant in the default time zone as "yyyy-MM-dd HH:mm", building a new
     * SimpleDateFormat each call.
     */
    public String formatStampValue() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(currentTimeMillis);
            return dateFormat.format(date);
        } catch (Exception e) {
            // Any exception yields "" instead of propagating.
            return "";
        }
    }

    public String getYenValue() {
        return "¥";
    }

    /**
     * Fixed "111" result, independent of the timestamp.
     */
    public String getFixedLabel() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public String getStaticText() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    /**
     * Same output and empty-string fallback as formatStampValue.
     */
    public String formatDateValue() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(currentTimeMillis);
            return dateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isBusy() {
        return false;
    }

    /**
     * Throws on every call, like throwRuntimeException and throwFailureException.
     */
    public void signalFailureException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no side effects.
     */
    public void spinSmallLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwFailureException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
