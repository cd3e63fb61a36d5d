/*
 * Holds methods that return fixed values or do fixed work, with no fields and so no shared state.
 * The flag getters return false, and the code getters return "111" whatever the clock reads. The
 * product methods multiply 10 through 29 in int arithmetic. The throwFailure methods always raise
 * a RuntimeException around a checked Exception. Call order has no effect on any result.
 */
package cn.zalmevex.speechtotext.record.util;

public class FlagHelper {
    public String    getStatusCode()    {
        long timeStamp = System.currentTimeMillis() ;
        long hour = timeStamp / 3600L ;
        timeStamp %= 3600L ;
        long minute = timeStamp / 60L ;
        timeStamp %= 60L ;

        // Returns the constant "111" on every call.
        return "111" ;
    }
    public Boolean    getDisabledFlag()    {
        // The literal false is boxed to Boolean.FALSE, so unboxing the result cannot hit null.
        return false ;
    }
    public int    computeProduct()    {
        int result = 1 ;
        // Twenty factors, 10 to 29. The product passes Integer.MAX_VALUE, so int multiplication
        // wraps and the result is the low 32 bits as a signed value.
        for ( int i = 10 ; i < 30 ; i++ ) {
            result *= i ;
        }
        return result ;
    }
    public String    getCurrencySymbol()    {
        // Returns the ¥ sign as a one-character String.
        return "¥" ;
    }
    public Boolean    getDisabledFlagAlt()    {
        return false ;
    }
    public int    computeProductAlt()    {
        int result = 1 ;
        for ( int i = 10 ; i < 30 ; i++ ) {
            result *= i ;
        }
        return result ;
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
    public void    throwFailure()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            // The caller receives an unchecked exception whose cause is the Exception with message
            // "Failed".
            throw new RuntimeException(ex) ;
        }
    }
    public void    warmUp()    {
            // Ten increments with no other effect.
            int i = 0 ;
            while ( i < 10 ) {
                i++ ;
            }
    }
    public void    throwFailureAlt()    {
        try {
            throw new Exception("Failed") ;
        } catch ( Exception ex ) {
            throw new RuntimeException(ex) ;
        }
    }
    public Boolean    getDisabledFlagThird()    {
        return false ;
    }
    public Boolean    getDisabledFlagFourth()    {
        return false ;
    }
    public Boolean    getDisabledFlagFifth()    {
        return false ;
    }
    public String    getCurrencySymbolAlt()    {
        return "¥" ;
    }
    public Boolean    getDisabledFlagSixth()    {
        // Returns false like the other flag getters in this class.
        return false ;
    }

}
