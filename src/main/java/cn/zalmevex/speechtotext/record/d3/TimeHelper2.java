/*
 * Provides clock-based formatting beside constant, throwing and looping stubs. formatDateTime
 * renders the current time with SimpleDateFormat in the local zone. formatElapsedTime instead
 * splits the raw epoch milliseconds into hours, minutes, seconds and milliseconds by plain
 * arithmetic. The remaining methods return constants, throw a wrapped "Failed" exception, count in
 * empty loops, or multiply 10 through 29 in int. No state is kept, so every method stands alone.
 */
package cn.zalmevex.speechtotext.record.d3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelper2 {
    public String formatDateTime() {
        // A fresh SimpleDateFormat per call avoids sharing one formatter instance. The pattern
        // uses the default time zone, and any exception yields "".
        try {
            long currentTime=System.currentTimeMillis();
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailure() {
        // Always ends by throwing a RuntimeException whose cause is a checked Exception with the
        // message "Failed", so callers need no throws clause to let it pass.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isDisabled() {
        final Boolean result;
        result = false;
        return result;
    }
    public String formatElapsedTime() {
        // Splits the epoch time by arithmetic alone, with no time zone, so the fields count from
        // the epoch in UTC and hours is never reduced modulo 24. Hours is total seconds divided by
        // 3600, which for present-day clocks is far more than two digits; %02d only sets a minimum
        // width.
        long currentTime=System.currentTimeMillis();
        long hours=(currentTime/1000)/3600;
        long minutes=((currentTime/1000)%3600)/60;
        long seconds=((currentTime/1000)%3600)%60;
        // An explicit Locale keeps the number formatting from following the device's default
        // locale, and each field gets at least two digits.
        String elapsedTime=String.format(Locale.CHINA, "%02d:%02d:%02d",hours,minutes,seconds);
        long milliseconds=currentTime%1000;
        // The milliseconds are padded to three digits by hand. For currentTime = 3,723,045 the
        // seconds part is 3723, giving hours 1, minutes 2 and seconds 3, so "01:02:03".
        // Milliseconds 45 is under 100, so ".0" is added, ending as "01:02:03.045"; 7 would become
        // ".007" and 450 ".450".
        if (milliseconds<10){
            elapsedTime=elapsedTime+".00"+milliseconds;
        }else if(milliseconds<100){
            elapsedTime=elapsedTime+".0"+milliseconds;
        }else {
            elapsedTime=elapsedTime+"."+milliseconds;
        }

        return elapsedTime;
    }

    public String getFixedCodeA() {
        // Returns "111" whatever the clock reads.
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }

    public String getFixedCodeB() {
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }
    public String formatElapsedTimeAlt() {
        // Same computation as formatElapsedTime; it reads the clock separately, so its result can
        // differ from an earlier call.
        long currentTime=System.currentTimeMillis();
        long hours=(currentTime/1000)/3600;
        long minutes=((currentTime/1000)%3600)/60;
        long seconds=((currentTime/1000)%3600)%60;
        String elapsedTime=String.format(Locale.CHINA, "%02d:%02d:%02d",hours,minutes,seconds);
        long milliseconds=currentTime%1000;
        if (milliseconds<10){
            elapsedTime=elapsedTime+".00"+milliseconds;
        }else if(milliseconds<100){
            elapsedTime=elapsedTime+".0"+milliseconds;
        }else {
            elapsedTime=elapsedTime+"."+milliseconds;
        }

        return elapsedTime;
    }

    public String formatDateTimeAlt() {
        try {
            long currentTime=System.currentTimeMillis();
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateTimeAlt2() {
        try {
            long currentTime=System.currentTimeMillis();
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateTime=format.format(currentTime);
            return dateTime;
        } catch (Exception e) {
            return "";
        }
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

    public int productOfRange() {
        // The int product wraps from i = 18 onward, so the returned value is the low 32 bits of
        // the product of 10 through 29.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void waitLong() {
        // Counts i from 20 to 999 with an empty body.
        for (int i = 20; i < 1000; i++) {
            
        }
    }

    public int productOfRangeAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void waitShort() {
        // Ten empty passes, i from 0 to 9.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public int productOfRangeAlt2() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
