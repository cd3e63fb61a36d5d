/*
 * Sets up a screen from its layout, calls spinTenTimes on a new LoopSpinner, then runs runAll
 * inside a try block. Only the first eight calls in runAll complete. throwError, the ninth, raises
 * a RuntimeException that onCreate catches, so formatElapsedTime, formatClockTime, throwFailure,
 * isEnabled and formatTimeWithMillis are never reached from runAll. The class keeps no fields, and
 * every result is discarded.
 */
package cn.zalmevex.speechtotext.record.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {

    public I8Activity() {}

    /**
     * Formats current millis as a date and minute. A failure returns an empty string
     * instead of throwing.
     */
    public String formatTimestamp() { try { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis())); } catch (Exception e) { return ""; } }

    public void runAll() { getStaticCode(); getFixedCode(); isReady(); formatDateTime(); formatTimestamp(); getConstantCode(); formatNow(); getCurrencySymbol(); throwError(); formatElapsedTime(); formatClockTime(); throwFailure(); isEnabled(); formatTimeWithMillis(); }

    public java.lang.Boolean isEnabled() { return false; }

    public void throwError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Same as throwError: wraps a checked Exception with message "Failed" in a RuntimeException.
     */
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public String formatNow() { try { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis())); } catch (Exception e) { return ""; } }

    /**
     * Hours count from the epoch without wrapping. Example: t=7200050 gives s=7200, h=2, m=0, sc=0
     * and ms=50, padded to ".050", so "02:00:00.050".
     */
    public String formatElapsedTime() { final long t=System.currentTimeMillis(); final long s=t/1000,h=s/3600,m=(s%3600)/60,sc=s%60; final String a=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,sc); final long ms=t%1000; return ms<10?a+".00"+ms:ms<100?a+".0"+ms:a+"."+ms; }

    public String getConstantCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }

    public java.lang.Boolean isReady() { return false; }

    public String formatDateTime() { try { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis())); } catch (Exception e) { return ""; } }

    /**
     * Hour of day taken from the raw epoch millis, so it follows UTC. Example: t=90061005 gives
     * s=90061, h=25%24=1, m=1, sc=1 and ms=5, so "01:01:01.005".
     */
    public String formatClockTime() { final long t=System.currentTimeMillis(); final long s=t/1000,h=(s/3600) % 24,m=(s%3600)/60,sc=s%60; final String a=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,sc); final long ms=t%1000; return ms<10?a+".00"+ms:ms<100?a+".0"+ms:a+"."+ms; }

    public String formatTimeWithMillis() { final long t=System.currentTimeMillis(); final long s=t/1000,h=(s/3600) % 24,m=(s%3600)/60,sc=s%60; final String a=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,sc); final long ms=t%1000; return ms<10?a+".00"+ms:ms<100?a+".0"+ms:a+"."+ms; }

    /**
     * Returns the constant "111" whatever the clock reads, as getFixedCode and getConstantCode
     * also do.
     */
    public String getStaticCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }

    public String getFixedCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_k10_activity_i8);
        new LoopSpinner().spinTenTimes();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }

    public String getCurrencySymbol() { return "¥"; }
}
