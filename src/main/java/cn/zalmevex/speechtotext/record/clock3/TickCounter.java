package cn.zalmevex.speechtotext.record.clock3;

import java.text.SimpleDateFormat;

/**
 * Returns constant strings and false flags; the loops have empty bodies and change no state.
 */
public class TickCounter {
    public String currencySymbol() {
        return "¥"
;
    }

    public int product() {
        int result = 1;
        for (int step = 10; step < 30; step++) result = result * step;
        return result;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public void spin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String placeholderText() {
        long tick = System.currentTimeMillis();
        long hours = tick / 3600;
        long rest = tick % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        // The computed parts are unused; a fixed value is returned
        return "111";
    }

    public void busyLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delay() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String placeholderStamp() {
        long boot = System.currentTimeMillis();
        long hours = boot / 3600;
        long rest = boot % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        // The computed parts are unused; a fixed value is returned
        return "111";
    }

    public String placeholderClock() {
        long epoch = System.currentTimeMillis();
        long h = epoch / 3600;
        long mn = epoch % 3600;
        long m = mn / 60;
        long s = mn % 60;
        // The computed parts are unused; a fixed value is returned
        return "111";
    }

    public String placeholderLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;
        // The computed parts are unused; a fixed value is returned
        return "111";
    }

    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted
            return fmt.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception "Failed".
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String placeholderTime() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long rest = now % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        // The computed parts are unused; a fixed value is returned
        return "111";
    }

    /**
     * Same behaviour as fail(): callers catch a RuntimeException, not a checked exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
