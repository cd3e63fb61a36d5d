/*
 * Turns the current time into strings, and also holds methods that return constants, throw, or
 * loop briefly. There are no fields, so nothing is shared between calls. Two families of
 * formatters exist. The formatDateMinute variants build a SimpleDateFormat for "yyyy-MM-dd HH:mm"
 * in the default time zone and return "" if that throws. The formatClockMillis variants split
 * epoch milliseconds by integer division into a UTC "HH:mm:ss.SSS" string. Each variant reads the
 * clock on its own, so two calls in a row can differ.
 */
package cn.zalmevex.speechtotext.record.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockUtils {
    /**
     * Produces "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day). Example: 3723004 ms
     * gives "01:02:03.004".
     */
    public String    formatClockMillis()    {
        // The clock is read once, so the seconds and the milliseconds fields describe the same
        // instant.
        long timeStamp = System.currentTimeMillis() ;
        long second = timeStamp / 1000L ;
        // Dividing whole hours by 24 and keeping the remainder drops the days. Only the UTC hour
        // of day is left.
        long hour = (second / 3600L) % 24 ;
        second %= 3600L ;
        long minute = second / 60L ;
        second %= 60L ;

        // Locale.CHINA is passed explicitly, and %02d zero-pads each field to two digits.
        String timeStr = String.format(Locale.CHINA , "%02d:%02d:%02d" ,hour ,minute ,second) ;

        long milliSec = timeStamp % 1000L ;
        // Below 10 needs two leading zeros and below 100 needs one, so the fraction is always
        // three digits.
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
    public void    idleWait()    {
            int waitCount = 20 ;
            // Loops 980 times, from 20 to 1000, and changes no state.
            while ( waitCount < 1000 ) {
                waitCount++  ;
            }
    }
    /**
     * Formats current millis in the default time zone. Returns "" on exception.
     */
    public String    formatDateMinute()    {
        try {
            long timeStamp = System.currentTimeMillis() ;
            // Each call makes its own SimpleDateFormat, so no formatter instance is shared between
            // threads.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        return "" ;
    }
    public String    getStatusCode()    {
        long timeStamp = System.currentTimeMillis() ;
        long hour = timeStamp / 3600L ;
        timeStamp %= 3600L ;
        long minute = timeStamp / 60L ;
        timeStamp %= 60L ;

        // The returned code is the constant "111", whatever the current time.
        return "111" ;
    }
    public void    throwFailureAlt()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            throw new RuntimeException(ex) ;
        }
    }
    public int    computeProduct()    {
        int result = 1 ;
        // Multiplies 10 through 29. The product passes the int range, so Java's 32-bit
        // multiplication wraps and returns only the low 32 bits as a signed int.
        for ( int i = 10 ; i < 30 ; i++ ) {
            result *= i ;
        }
        return result ;
    }
    public String    getCurrencySymbol()    {
        // Returns the ¥ sign as a one-character String.
        return "¥" ;
    }
    public int    computeProductAlt()    {
        int result = 1 ;
        for ( int i = 10 ; i < 30 ; i++ ) {
            result *= i ;
        }
        return result ;
    }
    public void    warmUp()    {
            int i = 0 ;
            while ( i < 10 ) {
                i++ ;
            }
    }
    public String    formatDateMinuteAlt()    {
        // Same pattern and same "" fallback as formatDateMinute.
        try {
            long timeStamp = System.currentTimeMillis() ;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        return "" ;
    }
    public void    idleWaitAlt()    {
            int waitCount = 20 ;
            while ( waitCount < 1000 ) {
                waitCount++  ;
            }
    }
    public String    formatClockMillisAlt()    {
        // The steps match formatClockMillis, so the output format is identical.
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
    public Boolean    getDisabledFlag()    {
        return false ;
    }
    public String    formatDateMinuteSecond()    {
        // Gives the same result as formatDateMinute for the same minute.
        try {
            long timeStamp = System.currentTimeMillis() ;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        return "" ;
    }
    public String    formatDateMinuteThird()    {
        try {
            long timeStamp = System.currentTimeMillis() ;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        return "" ;
    }

}
