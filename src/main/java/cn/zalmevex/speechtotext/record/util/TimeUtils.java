/*
 * Formats the current time two ways and also holds constant getters, throwing methods and short
 * loops, with no fields and so no shared state. formatClockMillis reads epoch milliseconds once
 * and uses division and remainder to give a UTC "HH:mm:ss.SSS" string. formatDateMinute and its
 * variants give "yyyy-MM-dd HH:mm" in the default time zone, or "" if formatting throws. Each
 * method reads the clock by itself, so results from separate calls may describe different
 * instants.
 */
package cn.zalmevex.speechtotext.record.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3723004 ms
     * gives "01:02:03.004".
     */
    public String    formatClockMillis()    {
        long timeStamp = System.currentTimeMillis() ;
        // Whole seconds since the epoch. The millisecond part is taken separately below from the
        // same timeStamp.
        long second = timeStamp / 1000L ;
        long hour = (second / 3600L) % 24 ;
        // Keeps the seconds inside the current hour, which then split into minutes and seconds.
        second %= 3600L ;
        long minute = second / 60L ;
        second %= 60L ;

        String timeStr = String.format(Locale.CHINA , "%02d:%02d:%02d" ,hour ,minute ,second) ;

        long milliSec = timeStamp % 1000L ;
        // Pads the milliseconds to three digits: 4 gives .004, 56 gives .056 and 789 gives .789.
        if ( milliSec < 10L ) {
            timeStr += ".00" + milliSec ;
        } else if ( milliSec < 100L ) {
            timeStr += ".0" + milliSec ;
        } else {
            timeStr += "." + milliSec ;
        }
        return timeStr ;
    }
    public void    throwFailure()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            // The caller gets an unchecked exception whose cause is the Exception with message
            // "Failed".
            throw new RuntimeException(ex) ;
        }
    }
    public String    getStatusCode()    {
        long timeStamp = System.currentTimeMillis() ;
        long hour = timeStamp / 3600L ;
        timeStamp %= 3600L ;
        long minute = timeStamp / 60L ;
        timeStamp %= 60L ;

        // Returns the constant "111", whatever the current time.
        return "111" ;
    }
    /**
     * Formats current millis with the pattern "yyyy-MM-dd HH:mm". It returns ""
     * if an exception occurs.
     */
    public String    formatDateMinute()    {
        try {
            long timeStamp = System.currentTimeMillis() ;
            // Each call builds its own SimpleDateFormat in the default locale and time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        return "" ;
    }
    public String    formatDateMinuteAlt()    {
        try {
            long timeStamp = System.currentTimeMillis() ;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        return "" ;
    }
    public void    throwFailureAlt()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            throw new RuntimeException(ex) ;
        }
    }
    public Boolean    getDisabledFlag()    {
        return false ;
    }
    public void    warmUp()    {
            int i = 0 ;
            // Ten increments with no other effect.
            while ( i < 10 ) {
                i++ ;
            }
    }
    public String    getCurrencySymbol()    {
        return "¥" ;
    }
    public Boolean    getDisabledFlagAlt()    {
        return false ;
    }
    public String    getStatusCodeAlt()    {
        long timeStamp = System.currentTimeMillis() ;
        long hour = timeStamp / 3600L ;
        timeStamp %= 3600L ;
        long minute = timeStamp / 60L ;
        timeStamp %= 60L ;

        return "111" ;
    }
    public Boolean    getDisabledFlagSecond()    {
        return false ;
    }
    public String    formatDateMinuteSecond()    {
        try {
            long timeStamp = System.currentTimeMillis() ;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        return "" ;
    }
    public void    idleWait()    {
            int waitCount = 20 ;
            // Counts from 20 to 1000, 980 increments, and returns nothing.
            while ( waitCount < 1000 ) {
                waitCount++  ;
            }
    }
    public int    computeProduct()    {
        int result = 1 ;
        // Multiplies 10 through 29. The real product exceeds the int range, so Java's wrapping
        // multiplication returns only the low 32 bits as a signed int.
        for ( int i = 10 ; i < 30 ; i++ ) {
            result *= i ;
        }
        return result ;
    }
    public void    idleWaitAlt()    {
            int waitCount = 20 ;
            // Same 980-step count as idleWait, with no side effect.
            while ( waitCount < 1000 ) {
                waitCount++  ;
            }
    }

}
