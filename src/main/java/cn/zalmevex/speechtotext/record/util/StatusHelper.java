/*
 * Holds fixed-result helpers with no fields, so nothing is shared between calls and order does not
 * matter. The code getters return "111" whatever the clock reads, and the flag getters return
 * false. formatDateMinute formats the current time as "yyyy-MM-dd HH:mm" in the default time zone,
 * falling back to "". The throwFailure variants always raise a RuntimeException whose cause is a
 * checked Exception.
 */
package cn.zalmevex.speechtotext.record.util;

import java.text.SimpleDateFormat;

public class StatusHelper {
    public String    getStatusCode()    {
        long timeStamp = System.currentTimeMillis() ;
        long hour = timeStamp / 3600L ;
        timeStamp %= 3600L ;
        long minute = timeStamp / 60L ;
        timeStamp %= 60L ;

        // Returns the constant "111" on every call.
        return "111" ;
    }
    /**
     * Formats current millis as "yyyy-MM-dd HH:mm". Any exception yields "".
     */
    public String    formatDateMinute()    {
        try {
            long timeStamp = System.currentTimeMillis() ;
            // A new SimpleDateFormat per call, so no formatter instance is shared between threads.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed to a Long, which SimpleDateFormat reads as epoch milliseconds.
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        return "" ;
    }
    public String    getFallbackCode()    {
        long timeStamp = System.currentTimeMillis() ;
        long hour = timeStamp / 3600L ;
        timeStamp %= 3600L ;
        long minute = timeStamp / 60L ;
        timeStamp %= 60L ;

        // Returns "111", the same value as getStatusCode.
        return "111" ;
    }
    public void    throwFailure()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            // Rethrows unchecked, with the "Failed" Exception kept as the cause.
            throw new RuntimeException(ex) ;
        }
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
    public String    getCurrencySymbol()    {
        return "¥" ;
    }
    public String    getBackupCode()    {
        long timeStamp = System.currentTimeMillis() ;
        long hour = timeStamp / 3600L ;
        timeStamp %= 3600L ;
        long minute = timeStamp / 60L ;
        timeStamp %= 60L ;

        // Returns "111", like getStatusCode and getFallbackCode.
        return "111" ;
    }
    public void    warmUp()    {
            int i = 0 ;
            while ( i < 10 ) {
                i++ ;
            }
    }
    public String    getCurrencySymbolAlt()    {
        // Returns the ¥ sign as a one-character String.
        return "¥" ;
    }
    public Boolean    getSecondaryFlag()    {
        // The literal false is boxed to Boolean.FALSE, so callers that unbox it never hit null.
        return false ;
    }
    public void    idleWait()    {
            int waitCount = 20 ;
            // Counts from 20 to 1000, 980 steps, with no result.
            while ( waitCount < 1000 ) {
                waitCount++  ;
            }
    }
    public void    idleWaitAlt()    {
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
    public void    throwFailureSecond()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            throw new RuntimeException(ex) ;
        }
    }
    public Boolean    getTertiaryFlag()    {
        // Returns false like the other flag getters here.
        return false ;
    }

}
