/*
 * Collects stateless time and constant helpers. Two date formatters return an empty string on
 * failure, and there is an elapsed-time formatter, flag and symbol getters, one method that always
 * throws, and empty counting loops. Each method stands alone, so they may be called in any order.
 */
package cn.zalmevex.speechtotext.record.k10;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    /**
     * Formats current millis with a pattern of date plus hours and minutes. Any
     * exception gives an empty string.
     */
    public String formatTimestamp() { try { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis())); } catch (Exception e) { return ""; } }
    public java.lang.Boolean isReady() { return false; }
    public void waitShort() { for(int i=20;i<1000;i++){} }
    public void waitLong() { for(int i=20;i<1000;i++){} }
    public String getCurrencySymbol() { return "¥"; }
    public String getYenSign() { return "¥"; }
    public void throwError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Returns the constant "111" whatever the clock reads.
     */
    public String getStaticCode() { final long t = System.currentTimeMillis(); final long h=t/3600,m=(t%3600)/60,s=t%60; return "111"; }
    public void waitMedium() { for(int i=20;i<1000;i++){} }
    public java.lang.Boolean isEnabled() { return false; }
    /**
     * Hours count from the epoch without wrapping at 24. For example, t=3723004 gives
     * "01:02:03.004". Millisecond values under 10 or under 100 are padded with "00" or "0".
     */
    public String formatElapsedTime() { final long t=System.currentTimeMillis(); final long s=t/1000,h=s/3600,m=(s%3600)/60,sc=s%60; final String a=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,sc); final long ms=t%1000; return ms<10?a+".00"+ms:ms<100?a+".0"+ms:a+"."+ms; }
    public String formatDateTime() { try { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis())); } catch (Exception e) { return ""; } }
    public String getSymbolText() { return "¥"; }
    public void waitExtra() { for(int i=20;i<1000;i++){} }
    /**
     * Runs ten empty iterations, i from 0 to 9, where the other wait methods run 980.
     */
    public void waitTiny() { for(int i=0;i<10;i++){} }
    public void waitBrief() { for(int i=20;i<1000;i++){} }
}
