/*
 * Sets up a screen from its layout, calls warmUp on a new ClockHelper, then runs runAll inside a
 * try block. runAll's first call, isReady, returns false. Its second, throwError, raises a
 * RuntimeException that onCreate catches, so waitShort, throwFailure and every formatter and
 * getter listed after it never run from runAll. No fields are kept.
 */
package cn.zalmevex.speechtotext.record.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class L11Activity extends Activity {

    public L11Activity() {}

    /**
     * Returns a boxed Boolean that is always false and never null.
     */
    public java.lang.Boolean isReady() { return false; }

    public void throwError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Same as throwError: wraps a checked Exception with message "Failed" in a RuntimeException.
     */
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public String getStaticCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }

    public String formatElapsedTime() { final long t=System.currentTimeMillis(); final long s=t/1000,h=s/3600,m=(s%3600)/60,sc=s%60; final String a=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,sc); final long ms=t%1000; return ms<10?a+".00"+ms:ms<100?a+".0"+ms:a+"."+ms; }

    public String formatClockTime() { final long t=System.currentTimeMillis(); final long s=t/1000,h=(s/3600) % 24,m=(s%3600)/60,sc=s%60; final String a=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,sc); final long ms=t%1000; return ms<10?a+".00"+ms:ms<100?a+".0"+ms:a+"."+ms; }

    public java.lang.Boolean isEnabled() { return false; }

    public String getCurrencySymbol() { return "¥"; }

    /**
     * Same computation as formatClockTime: hour of day from the epoch millis, with a three-digit
     * millisecond field. Example: t=45296007 gives s=45296, h=12, m=34, sc=56 and ms=7, so
     * "12:34:56.007".
     */
    public String formatTimeWithMillis() { final long t=System.currentTimeMillis(); final long s=t/1000,h=(s/3600) % 24,m=(s%3600)/60,sc=s%60; final String a=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,sc); final long ms=t%1000; return ms<10?a+".00"+ms:ms<100?a+".0"+ms:a+"."+ms; }

    public java.lang.Boolean isActive() { return false; }

    public String getFixedCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }

    public java.lang.Boolean isVisible() { return false; }

    public java.lang.Boolean isLoaded() { return false; }

    public void runAll() { isReady(); throwError(); waitShort(); throwFailure(); getStaticCode(); formatElapsedTime(); formatClockTime(); isEnabled(); getCurrencySymbol(); formatTimeWithMillis(); isActive(); getFixedCode(); isVisible(); isLoaded(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_k10_activity_l11);
        new ClockHelper().warmUp();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }

    /**
     * Runs 980 empty iterations, i from 20 to 999, with no other effect.
     */
    public void waitShort() { for(int i=20;i<1000;i++){} }
}
