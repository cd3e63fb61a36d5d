/*
 * Sets up a screen from its layout, calls spinTenTimes on a new CurrencySymbolProvider, then runs
 * runAll. runAll calls clock and date formatters, constant getters and an int product loop in a
 * set order until throwError raises a RuntimeException, which onCreate catches. The class keeps no
 * fields, and every helper result is discarded.
 */
package cn.zalmevex.speechtotext.record.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {

    public H7Activity() {}

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so the throw needs no
     * throws clause; that Exception becomes the cause.
     */
    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Hours count from the epoch and never wrap at 24, so the hour field can exceed two digits.
     * Example: t=3723004 gives s=3723, h=1, m=2, sc=3 and ms=4, which the ternary pads to three
     * digits: "01:02:03.004".
     */
    public String formatElapsedTime() { final long t=System.currentTimeMillis(); final long s=t/1000,h=s/3600,m=(s%3600)/60,sc=s%60; final String a=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,sc); final long ms=t%1000; return ms<10?a+".00"+ms:ms<100?a+".0"+ms:a+"."+ms; }

    /**
     * Multiplies 10 through 29 in int arithmetic. The steps begin 10, 110, 1320, 17160, and the
     * full product exceeds the int range, so r wraps and keeps only the low 32 bits.
     */
    public int computeProduct() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    /**
     * Returns the constant "111" whatever the clock reads.
     */
    public String getStaticCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }

    public String getYenSign() { return "¥"; }

    /**
     * Formats the current millis with the device's default time zone. Any
     * exception yields an empty string.
     */
    public String formatDateTime() { try { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis())); } catch (Exception e) { return ""; } }

    public int computeFactor() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }

    public String getCurrencySymbol() { return "¥"; }

    /**
     * throwError always throws, so none of the calls after it run. An exception raised here
     * propagates to onCreate.
     */
    public void runAll() { getCurrencySymbol(); formatElapsedTime(); computeProduct(); computeFactor(); throwError(); getYenSign(); formatDateTime(); getStaticCode(); formatTimestamp(); isReady(); isEnabled(); isActive(); getFixedCode(); formatClockTime(); }

    public String formatTimestamp() { try { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis())); } catch (Exception e) { return ""; } }

    public java.lang.Boolean isReady() { return false; }

    public java.lang.Boolean isEnabled() { return false; }

    public java.lang.Boolean isActive() { return false; }

    public String getFixedCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }

    /**
     * Wraps the hour at 24 on the epoch millis, with no time zone applied. Example: t=90061005
     * gives s=90061, h=25%24=1, m=1, sc=1 and ms=5, so "01:01:01.005".
     */
    public String formatClockTime() { final long t=System.currentTimeMillis(); final long s=t/1000,h=(s/3600) % 24,m=(s%3600)/60,sc=s%60; final String a=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,sc); final long ms=t%1000; return ms<10?a+".00"+ms:ms<100?a+".0"+ms:a+"."+ms; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_k10_activity_h7);
        new CurrencySymbolProvider().spinTenTimes();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }
}
