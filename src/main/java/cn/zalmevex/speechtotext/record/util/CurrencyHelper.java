/*
 * Holds self-contained methods: constant getters for a ¥ symbol, a "111" code and false flags, and
 * a UTC clock formatter. The rest throw or loop briefly. There are no fields, so the methods share
 * no state and can be called in any order. The clock formatter reads System.currentTimeMillis once
 * and derives hours, minutes, seconds and milliseconds from it by division and remainder. The
 * throwFailure variants always throw a RuntimeException.
 */
package cn.zalmevex.speechtotext.record.util;

import java.util.Locale;

public class CurrencyHelper {
    public void    throwFailure()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            // The checked Exception becomes the cause of an unchecked one, so callers need no
            // throws clause.
            throw new RuntimeException(ex) ;
        }
    }
    public Boolean    getDisabledFlag()    {
        return false ;
    }
    public String    getStatusCode()    {
        long timeStamp = System.currentTimeMillis() ;
        long hour = timeStamp / 3600L ;
        timeStamp %= 3600L ;
        long minute = timeStamp / 60L ;
        timeStamp %= 60L ;

        // Returns "111" on every call, whatever the clock reads.
        return "111" ;
    }
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3723004 ms
     * gives "01:02:03.004".
     */
    public String    formatClockMillis()    {
        long timeStamp = System.currentTimeMillis() ;
        long second = timeStamp / 1000L ;
        // The hour counts whole hours since the epoch modulo 24, which is the UTC hour of day.
        long hour = (second / 3600L) % 24 ;
        second %= 3600L ;
        long minute = second / 60L ;
        second %= 60L ;

        String timeStr = String.format(Locale.CHINA , "%02d:%02d:%02d" ,hour ,minute ,second) ;

        // Milliseconds within the second, 0 to 999, are padded below to three digits.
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
    public void    idleWait()    {
            int waitCount = 20 ;
            // 980 increments from 20 to 1000, with no result or side effect.
            while ( waitCount < 1000 ) {
                waitCount++  ;
            }
    }
    public Boolean    getDisabledFlagAlt()    {
        return false ;
    }
    public void    throwFailureAlt()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            throw new RuntimeException(ex) ;
        }
    }
    public String    getCurrencySymbol()    {
        // Returns the ¥ sign as a one-character String.
        return "¥" ;
    }
    public String    getCurrencySymbolAlt()    {
        return "¥" ;
    }
    public void    warmUp()    {
            int i = 0 ;
            while ( i < 10 ) {
                i++ ;
            }
    }
    public Boolean    getDisabledFlagSecond()    {
        return false ;
    }
    public Boolean    getDisabledFlagThird()    {
        return false ;
    }
    public Boolean    getDisabledFlagFourth()    {
        return false ;
    }
    public int    computeProduct()    {
        int result = 1 ;
        // Twenty factors, 10 to 29. The real product exceeds the int range, so the returned int is
        // the wrapped 32-bit value.
        for ( int i = 10 ; i < 30 ; i++ ) {
            result *= i ;
        }
        return result ;
    }
    public Boolean    getDisabledFlagFifth()    {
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
