/*
 * Holds stateless helpers that read the system clock or return constants. One formats the UTC time
 * of day with milliseconds. Several read and split the clock but return a fixed literal, and
 * others return false, the U+00A5 sign, or throw a wrapped exception. No method calls another, so
 * call order does not matter.
 */
package cn.zalmevex.speechtotext.record.u20;

import java.util.Locale;

public class TimeStamper {
    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public String getYenSign() {
        return "\u00a5";
    }

    public void throwWrapped() {
        // Always throws a RuntimeException whose cause is a checked Exception with message
        // "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStubCodeA() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public void pauseBriefly() {
        // Runs 980 empty iterations, from 20 to 999, and returns without changing any state.
        for (int i = 20; i < 1000; i++) ;
    }

    public String getYenMark() {
        return "\u00a5";
    }

    public String getStubCodeB() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 格式化时间为 HH:mm:ss.SSS
     */
    public String getFormattedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Dividing by 1000 first turns milliseconds into seconds, and % 24 keeps the hour of the
        // UTC day, since epoch milliseconds carry no zone offset. Example: t = 90,061,250 gives
        // 90,061 s, which is 25 h, shown as 01, then 1 min and 1 s, so the result is 01:01:01.250.
        long hours = ((currentTimeMillis / 1000) / 3600) % 24;
        long remaining = (currentTimeMillis / 1000) % 3600;
        long minutes = remaining / 60;
        long seconds = remaining % 60;

        // A fixed locale keeps the digit style independent of the device's default locale.
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // 手动添加毫秒
        long milliseconds = currentTimeMillis % 1000;
        // Pads to three digits so the fraction always reads as milliseconds: 5 becomes .005 and 42
        // becomes .042.
        if (milliseconds < 10) {
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            formattedTime += ".0" + milliseconds;
        } else {
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    public String getYenLabel() {
        return "\u00a5";
    }

    public String getStubCodeC() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public String getYenSymbol() {
        return "\u00a5";
    }

    public String getStubCodeD() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long m = (t % 3600) / 60;
        long s = t % 60;
        return "111";
    }

    public String getYenText() {
        return "\u00a5";
    }

    public void pauseLonger() {
        for (int i = 20; i < 1000; i++) ;
    }

}
