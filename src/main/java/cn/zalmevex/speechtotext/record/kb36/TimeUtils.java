/*
 * A plain public class, not an Activity, that holds the same kinds of helpers the screens in this
 * package define. It has constant false flags, methods returning "111" or "¥", empty counting
 * loops, and two methods that always throw a RuntimeException. It declares no fields, so an
 * instance carries no state and its methods may be called in any order.
 */
package cn.zalmevex.speechtotext.record.kb36;

public class TimeUtils {
    public Boolean isReady() {
        return false;
    }

    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        // Returns "111" on every call; getVersionCode, getSerialCode and getRevisionCode behave
        // the same.
        return "111";
    }

    public String getVersionCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getSerialCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public String getRevisionCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception("Failed") becomes the cause of a RuntimeException, so every
            // call throws and callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public void waitBriefly() {
        // Makes 980 empty passes (i from 20 through 999), like waitShortly, pauseBriefly and
        // idleShortly.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitShortly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public void waitTiny() {
        // Makes only ten empty passes (i from 0 through 9).
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleShortly() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
