/*
 * Reads the system clock and formats it as text. The class also has methods that return fixed
 * values, throw, or loop briefly. There are no fields, so calls can come in any order on any
 * instance, and each clock method reads System.currentTimeMillis itself. One formatter gives
 * "yyyy-MM-dd HH:mm" in the default time zone. The other works out "HH:mm:ss.SSS" by integer
 * arithmetic on epoch milliseconds. Each throwFailure variant ends in a RuntimeException whose
 * cause is a checked Exception with message "Failed".
 */
package cn.zalmevex.speechtotext.record.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {
    /**
     * Formats current millis as "yyyy-MM-dd HH:mm". On any exception it falls through
     * to return "".
     */
    public String    formatDateMinute()    {
        try {
            long timeStamp = System.currentTimeMillis() ;
            // A new SimpleDateFormat is built on each call, in the default locale and time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // format(Object) receives the long boxed as a Long and treats it as epoch
            // milliseconds.
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        return "" ;
    }
    public void    throwFailure()    {
        try {
            // Wrapping the checked Exception in a RuntimeException lets it leave a method with no
            // throws clause. The original stays reachable through getCause.
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            throw new RuntimeException(ex) ;
        }
    }
    public Boolean    getDisabledFlag()    {
        // The literal false is boxed to Boolean.FALSE, so callers that unbox the result never get
        // null.
        return false ;
    }
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * padded to three digits.
     */
    public String    formatClockMillis()    {
        long timeStamp = System.currentTimeMillis() ;
        long second = timeStamp / 1000L ;
        // Whole hours since the epoch, modulo 24, give the UTC hour of day. For example, 90000 s
        // is 25 h and shows as 01.
        long hour = (second / 3600L) % 24 ;
        // Keeps only the seconds inside the current hour, which are then split into minutes and
        // seconds.
        second %= 3600L ;
        long minute = second / 60L ;
        second %= 60L ;

        // %02d pads each field to two digits, so 5 minutes prints as 05.
        String timeStr = String.format(Locale.CHINA , "%02d:%02d:%02d" ,hour ,minute ,second) ;

        long milliSec = timeStamp % 1000L ;
        // Pads the milliseconds to three digits by hand: 7 becomes .007, 45 becomes .045 and 123
        // stays .123.
        if ( milliSec < 10L ) {
            timeStr += ".00" + milliSec ;
        } else if ( milliSec < 100L ) {
            timeStr += ".0" + milliSec ;
        } else {
            timeStr += "." + milliSec ;
        }
        return timeStr ;
    }
    public int    computeProduct()    {
        int result = 1 ;
        // Multiplies the twenty factors 10 through 29. Their true product is far above
        // Integer.MAX_VALUE, so Java int multiplication wraps and the result is that product cut
        // to 32 bits.
        for ( int i = 10 ; i < 30 ; i++ ) {
            result *= i ;
        }
        return result ;
    }
    public void    idleWait()    {
            int waitCount = 20 ;
            // Counts from 20 up to 1000, 980 increments, with no other effect.
            while ( waitCount < 1000 ) {
                waitCount++  ;
            }
    }
    public void    throwFailureAlt()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            throw new RuntimeException(ex) ;
        }
    }
    public Boolean    getDisabledFlagAlt()    {
        return false ;
    }
    public Boolean    getDisabledFlagSecond()    {
        return false ;
    }
    public void    warmUp()    {
            int i = 0 ;
            // Ten increments with no other effect.
            while ( i < 10 ) {
                i++ ;
            }
    }
    public void    throwFailureSecond()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            throw new RuntimeException(ex) ;
        }
    }
    public Boolean    getDisabledFlagThird()    {
        return false ;
    }
    public String    formatClockMillisAlt()    {
        // The steps match formatClockMillis, so both give the same text for the same millisecond.
        long timeStamp = System.currentTimeMillis() ;
        long second = timeStamp / 1000L ;
        long hour = (second / 3600L) % 24 ;
        second %= 3600L ;
        long minute = second / 60L ;
        second %= 60L ;

        String timeStr = String.format(Locale.CHINA , "%02d:%02d:%02d" ,hour ,minute ,second) ;

        long milliSec = timeStamp % 1000L ;
        if ( milliSec < 10L ) {
            timeStr += ".00" + milliSec ;
        } else if ( milliSec < 100L ) {
            timeStr += ".0" + milliSec ;
        } else {
            timeStr += "." + milliSec ;
        }
        return timeStr ;
    }
    public void    throwFailureThird()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            throw new RuntimeException(ex) ;
        }
    }
    public Boolean    getDisabledFlagFourth()    {
        return false ;
    }
    public int    computeProductAlt()    {
        int result = 1 ;
        for ( int i = 10 ; i < 30 ; i++ ) {
            result *= i ;
        }
        return result ;
    }

}
