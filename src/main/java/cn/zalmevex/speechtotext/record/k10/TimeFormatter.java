/*
 * Formats the current system time as text, either as a UTC time of day with milliseconds or as a
 * local date to the minute, next to methods that return fixed values, always throw, or loop with
 * empty bodies. The class has no fields, so calls share no state and need no particular order;
 * each clock method takes its own reading of System.currentTimeMillis.
 */
package cn.zalmevex.speechtotext.record.k10;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter {

    /**
     * Runs 980 iterations with an empty body; idleSpin, pause, idleWait and waitBriefly have the
     * same loop.
     */
    public void stall() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void pause() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void idleSpin() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Always returns a boxed false.
     */
    public Boolean isVisible() { return false; }

    /**
     * Builds HH:mm:ss.SSS from one clock reading; for 3723045 ms the fields are 1 h, 2 min, 3 s
     * and 45 ms, giving "01:02:03.045".
     */
    public String getClockTime() {
        long m = System.currentTimeMillis();
        long ss = m / 1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long hh = (ss / 3600) % 24;
        long mm = (ss % 3600) / 60;
        ss = ss % 60;
        // A fixed locale keeps the digits ASCII regardless of the device setting.
        String outStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);

        // The remaining milliseconds are zero-padded by hand: 5 becomes ".005" and 50 becomes
        // ".050".
        m = m % 1000;
        if (m<10)   outStr = outStr +".00"+m;
        else {
            if (m<100)  outStr = outStr +".0"+m;
            else outStr= outStr+"."+m;
        }
        return outStr;
    }

    /**
     * Every call throws a RuntimeException wrapping an Exception with message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() { return false; }

    /**
     * Returns the local date and time to the minute in the default time zone, or "" if formatting
     * throws.
     */
    public String getDateTime() {
        try {
            long nowStamp = System.currentTimeMillis(); //获取时间戳
            // Created per call since SimpleDateFormat is not thread-safe.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            @SuppressWarnings("UnnecessaryLocalVariable")
            String dateTime = dateFormat.format(nowStamp); //时间戳转换成时间
            return dateTime;

        } catch (Exception e) {
            return "";
        }
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "111" on every call.
     */
    public String getCode() {
        long m = System.currentTimeMillis();
        long hh = m / 3600;
        long mm = (m % 3600) / 60;
        long ss = (m % 3600) % 60;
        return "111";
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Same steps and result format as getClockTime.
     */
    public String getCurrentClock() {
        long m = System.currentTimeMillis();
        long ss = m / 1000;
        long hh = (ss / 3600) % 24;
        long mm = (ss % 3600) / 60;
        ss = ss % 60;
        String outStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        m = m % 1000;
        if (m<10)   outStr = outStr +".00"+m;
        else {
            if (m<100)  outStr = outStr +".0"+m;
            else outStr= outStr+"."+m;
        }
        return outStr;
    }

    /**
     * Returns the yuan sign.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isActive() { return false; }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) { }
    }

}
