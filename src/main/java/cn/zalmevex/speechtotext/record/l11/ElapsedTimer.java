/*
 * Stateless helpers in which formatDateTime renders the current instant as "yyyy-MM-dd HH:mm" in
 * the JVM default time zone. The other methods return fixed values, run empty loops or throw. None
 * keeps state, so they can be called in any order.
 */
package cn.zalmevex.speechtotext.record.l11;

import java.text.SimpleDateFormat;

public class ElapsedTimer {
    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            long stamp = now;
            // Built per call, so no SimpleDateFormat instance is ever shared; that class is not
            // thread-safe.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            // Formatting failures are swallowed and reported as an empty string.
            return "";
        }
    }

    public Boolean isRecording() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isIdle() {
        return false;
    }

    public void idleLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void idleWait2() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public void throwWrapped() {
        // Always throws; the checked "Failed" exception travels as the cause of an unchecked
        // RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isBusy() {
        return false;
    }

    public String fixedCode() {
        long tick = System.currentTimeMillis();
        long h = tick / 3600;
        long m = (tick % 3600) / 60;
        long s = tick % 60;
        return "111";
    }

    public int productOfRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) {
            acc = acc * i;
        }
        return acc;
    }

    public String fixedTag() {
        long tick = System.currentTimeMillis();
        long h = tick / 3600;
        long m = (tick % 3600) / 60;
        long s = tick % 60;
        return "111";
    }

    public String currencySymbol() {
        return "¥";
    }

    public String fixedLabel() {
        long tick = System.currentTimeMillis();
        long h = tick / 3600;
        long m = (tick % 3600) / 60;
        long s = tick % 60;
        return "111";
    }

    public Boolean isLocked() {
        return false;
    }

    public void idleWait() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }
}
