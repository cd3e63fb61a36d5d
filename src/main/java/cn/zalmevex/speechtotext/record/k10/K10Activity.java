/*
 * Sets up a screen from its layout, calls warmUp on a new TimeFormatter, then runs runAll, which
 * calls fourteen helpers in a fixed order and discards every result. None of those calls throws:
 * formatDateTime catches its own exceptions, and the rest only do arithmetic, format numbers or
 * return constants. So onCreate calls runAll without a try block.
 */
package cn.zalmevex.speechtotext.record.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {

    public K10Activity() {}

    public java.lang.Boolean isReady() { return false; }

    public String getStaticCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }

    public String getCurrencySymbol() { return "¥"; }

    public String getFixedCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }

    public String getYenSign() { return "¥"; }

    public String formatElapsedTime() { final long t=System.currentTimeMillis(); final long s=t/1000,h=s/3600,m=(s%3600)/60,sc=s%60; final String a=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,sc); final long ms=t%1000; return ms<10?a+".00"+ms:ms<100?a+".0"+ms:a+"."+ms; }

    /**
     * Wraps hours at 24 on the raw epoch millis. formatElapsedTime above does not wrap, so for the
     * current time its hour field runs to many more digits.
     */
    public String formatClockTime() { final long t=System.currentTimeMillis(); final long s=t/1000,h=(s/3600) % 24,m=(s%3600)/60,sc=s%60; final String a=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,sc); final long ms=t%1000; return ms<10?a+".00"+ms:ms<100?a+".0"+ms:a+"."+ms; }

    /**
     * Product of 10 through 29 in int arithmetic, which wraps past the int range. computeFactor
     * and computeScale run the same loop and give the same value.
     */
    public int computeProduct() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public int computeFactor() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    /**
     * Formats current millis and returns an empty string on any exception.
     */
    public String formatDateTime() { try { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis())); } catch (Exception e) { return ""; } }

    public int computeScale() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public String getSymbolText() { return "¥"; }

    /**
     * Returns "111" whatever the current time, like getStaticCode, getFixedCode and getStampCode.
     */
    public String getConstantCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }

    public void runAll() { isReady(); getStaticCode(); getCurrencySymbol(); getFixedCode(); getYenSign(); formatElapsedTime(); formatClockTime(); computeProduct(); computeFactor(); formatDateTime(); computeScale(); getSymbolText(); getConstantCode(); getStampCode(); }

    public String getStampCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_k10_activity_k10);
        new TimeFormatter().warmUp();
        // runAll runs after setContentView. Any exception a helper raised here would pass straight
        // out of onCreate.
        runAll();
    }
}
