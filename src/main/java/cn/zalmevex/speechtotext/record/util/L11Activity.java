/*
 * An Android Activity whose onCreate sets its layout, runs TimeFormatter.idleTenLoop, and then
 * runs runAllChecks inside a try block. runAllChecks calls a fixed list of this class's own
 * methods and ignores every return value. The list stops at throwFailure, which always throws a
 * RuntimeException. onCreate catches it so the lifecycle goes on. The helper methods keep no
 * fields and read the clock anew on each call, so they do not depend on each other.
 */
package cn.zalmevex.speechtotext.record.util;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class L11Activity extends Activity {

    /**
     * Android creates activities by reflection, so a public no-argument constructor must exist.
     */
    public    L11Activity()    {}

    /**
     * Returns the current time, formatted as "yyyy-MM-dd HH:mm" in the default
     * time zone. SimpleDateFormat reads the Long as milliseconds. Returns "" if formatting throws.
     */
    public String    formatDateMinute()    {
        try {
            long timeStamp = System.currentTimeMillis() ;
            // A new formatter on each call, in the default locale and time zone, so no
            // SimpleDateFormat instance is shared between threads.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        return "" ;
    }

    /**
     * Formats the epoch milliseconds as hours:minutes:seconds.millis. Hours are wrapped at 24, so
     * the first field is the hour of day in UTC.
     */
    public String    formatClockMillis()    {
        long timeStamp = System.currentTimeMillis() ;
        long second = timeStamp / 1000L ;
        // Whole hours since the epoch modulo 24 give the UTC hour. Example: 90000 s is 25 h and
        // prints as 01.
        long hour = (second / 3600L) % 24 ;
        second %= 3600L ;
        long minute = second / 60L ;
        second %= 60L ;

        // %02d zero-pads each field, so 7 seconds prints as 07.
        String timeStr = String.format(Locale.CHINA , "%02d:%02d:%02d" ,hour ,minute ,second) ;

        long milliSec = timeStamp % 1000L ;
        // Pads the milliseconds to three digits: 7 gives .007, 45 gives .045 and 123 gives .123.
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
            // The checked Exception is wrapped in a RuntimeException, so callers need no throws
            // clause. This throw is the one that ends runAllChecks.
            throw new RuntimeException(ex) ;
        }
    }

    public String    getStatusCode()    {
        long timeStamp = System.currentTimeMillis() ;
        long hour = timeStamp / 3600L ;
        timeStamp %= 3600L ;
        long minute = timeStamp / 60L ;
        timeStamp %= 60L ;

        // Returns the constant "111", whatever the clock reads.
        return "111" ;
    }

    public String    formatClockMillisAlt()    {
        long timeStamp = System.currentTimeMillis() ;
        long second = timeStamp / 1000L ;
        // Same arithmetic as formatClockMillis, so both give the same text for the same
        // millisecond.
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

    /**
     * Order matters: throwFailure throws on the third call, so no later call in this list is
     * reached. onCreate then catches the exception.
     */
    public void    runAllChecks()
                          {
        this.formatDateMinute() ;
        this.formatClockMillis() ;
        this.throwFailure() ;
        this.getStatusCode() ;
        this.getCurrencySymbol() ;
        this.computeProduct() ;
        this.formatClockMillisAlt() ;
        this.computeProductAlt() ;
        this.idleWait() ;
        this.formatDateMinuteAlt() ;
        this.getDisabledFlag() ;
        this.getStatusCodeAlt() ;
        this.computeProductSecond() ;
        this.formatDateMinuteSecond() ;
    }

    public String    formatDateMinuteAlt()    {
        try {
            long timeStamp = System.currentTimeMillis() ;
            // Same pattern and "" fallback as formatDateMinute.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        return "" ;
    }

    public Boolean    getDisabledFlag()    {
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

    public String    formatDateMinuteSecond()    {
        try {
            long timeStamp = System.currentTimeMillis() ;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timeStamp);
        } catch (Exception e) {
        }
        return "" ;
    }

    /**
     * The layout must be set before runAllChecks. The exception from runAllChecks is caught
     * here.
     */
    @Override
    public void    onCreate(Bundle savedInstanceState)    {
        // super.onCreate must run first. Activity throws SuperNotCalledException if a subclass
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_cb28_activity_l11);

        // A fresh TimeFormatter is made for this one call and is not kept in a field.
        TimeFormatter timeFormatter = new TimeFormatter()    ;
            timeFormatter.idleTenLoop();

        try {
            this.runAllChecks() ;
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }

    public String    getCurrencySymbol()    {
        // Returns the ¥ sign as a one-character String.
        return "¥" ;
    }

    public int    computeProduct()    {
        int result = 1 ;
        // Multiplies 10 through 29 in int. The true product is far above Integer.MAX_VALUE, so the
        // result is the wrapped 32-bit value.
        for ( int i = 10 ; i < 30 ; i++ ) {
            result *= i ;
        }
        return result ;
    }

    public int    computeProductAlt()    {
        int result = 1 ;
        for ( int i = 10 ; i < 30 ; i++ ) {
            result *= i ;
        }
        return result ;
    }

    public void    idleWait()    {
            int waitCount = 20 ;
            // Counts from 20 to 1000, 980 increments, with no other effect.
            while ( waitCount < 1000 ) {
                waitCount++  ;
            }
    }

    public int    computeProductSecond()    {
        int result = 1 ;
        // Same twenty factors and the same wrapped int result as computeProduct.
        for ( int i = 10 ; i < 30 ; i++ ) {
            result *= i ;
        }
        return result ;
    }
}
