/*
 * Formats the current time as "yyyy-MM-dd HH:mm" and also holds constant getters, throwing methods
 * and short loops. There are no fields, so calls share nothing and can come in any order. The
 * formatDateMinute variants build a fresh SimpleDateFormat each time and fall back to "" if
 * anything throws. The getStatusCode variants return "111". The throwFailure variants always raise
 * a RuntimeException that wraps a checked Exception.
 */
package cn.zalmevex.speechtotext.record.util;

import java.text.SimpleDateFormat;

public class DateFormatHelper {
    public Boolean    getDisabledFlag()    {
        return false ;
    }
    public String    getStatusCode()    {
        long timeStamp = System.currentTimeMillis() ;
        long hour = timeStamp / 3600L ;
        timeStamp %= 3600L ;
        long minute = timeStamp / 60L ;
        timeStamp %= 60L ;

        // The result is the constant "111", whatever the current time.
        return "111" ;
    }
    public void    throwFailure()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            // Rethrows as unchecked so the method needs no throws clause. The original Exception
            // is kept as the cause.
            throw new RuntimeException(ex) ;
        }
    }
    /**
     * Passes current millis to SimpleDateFormat. A new formatter is built per call, so
     * no instance is shared across threads. Returns "" on exception.
     */
    public String    formatDateMinute()    {
        try {
            long timeStamp = System.currentTimeMillis() ;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed to a Long, which SimpleDateFormat reads as epoch milliseconds in
            // the default time zone.
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        // Reached only when the try block throws.
        return "" ;
    }
    public void    throwFailureAlt()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            throw new RuntimeException(ex) ;
        }
    }
    public void    throwFailureSecond()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            throw new RuntimeException(ex) ;
        }
    }
    public String    getCurrencySymbolAlt()    {
        // Returns the ¥ sign as a one-character String.
        return "¥" ;
    }
    public void    warmUp()    {
            // Ten increments with no other effect.
            int i = 0 ;
            while ( i < 10 ) {
                i++ ;
            }
    }
    public void    idleWaitAlt()    {
            // Counts from 20 to 1000, 980 steps, leaving no state behind.
            int waitCount = 20 ;
            while ( waitCount < 1000 ) {
                waitCount++  ;
            }
    }
    public void    idleWaitSecond()    {
            int waitCount = 20 ;
            while ( waitCount < 1000 ) {
                waitCount++  ;
            }
    }
    public Boolean    getDisabledFlagAlt()    {
        return false ;
    }
    public String    formatDateMinuteAlt()    {
        // Same pattern and fallback as formatDateMinute, so both return the same text within the
        // same minute.
        try {
            long timeStamp = System.currentTimeMillis() ;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        return "" ;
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
    public String    getStatusCodeAlt()    {
        long timeStamp = System.currentTimeMillis() ;
        long hour = timeStamp / 3600L ;
        timeStamp %= 3600L ;
        long minute = timeStamp / 60L ;
        timeStamp %= 60L ;

        // Like getStatusCode, returns "111" on every call.
        return "111" ;
    }
    public String    getCurrencySymbol()    {
        return "¥" ;
    }
    public void    idleWait()    {
            int waitCount = 20 ;
            while ( waitCount < 1000 ) {
                waitCount++  ;
            }
    }

}
