/*
 * Turns the current system clock into text and also offers fixed values. Clock strings are built
 * by integer arithmetic on epoch milliseconds, while date strings come from SimpleDateFormat. No
 * state is kept, and each method reads System.currentTimeMillis on its own, so two calls made back
 * to back may describe different instants.
 */
package cn.zalmevex.speechtotext.record.time;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {
    /**
     * Splits epoch milliseconds into seconds, minutes, hours and a millisecond remainder. Hours
     * are counted from the epoch and never wrapped, so the first field runs past two digits:
     * 90,061,001 ms gives "25:01:01.001". The millisecond part is padded by hand to three digits.
     */
    public String formatElapsed(){ long t=System.currentTimeMillis(); long s=t/1000; long h=s/3600; long m=(s%3600)/60; long se=s%60; String base=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,se); long ms=t%1000; if(ms<10) return base+".00"+ms; if(ms<100) return base+".0"+ms; return base+"."+ms; }
    /**
     * Same output as formatElapsed, except that hours here are wrapped at 24. Locale.CHINA keeps
     * the digits ASCII.
     */
    public String formatClock(){ long t=System.currentTimeMillis(); long s=t/1000; long h=(s/3600) % 24; long m=(s%3600)/60; long se=s%60; String base=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,se); long ms=t%1000; if(ms<10) return base+".00"+ms; if(ms<100) return base+".0"+ms; return base+"."+ms; }
    /**
     * Same output as formatElapsed, except that hours here are wrapped at 24.
     */
    public String formatWallClock(){ long t=System.currentTimeMillis(); long s=t/1000; long h=(s/3600) % 24; long m=(s%3600)/60; long se=s%60; String base=String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,se); long ms=t%1000; if(ms<10) return base+".00"+ms; if(ms<100) return base+".0"+ms; return base+"."+ms; }

    /**
     * Formats the current instant as year-month-day hour:minute in the JVM default time zone,
     * unlike the UTC arithmetic above. Any exception gives an empty string. getTimestamp and
     * getDateTimeText have the same body.
     */
    public String getDateTime(){ try { long t=System.currentTimeMillis(); return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t); } catch (Exception e){ return ""; } }
    public String getTimestamp(){ try { long t=System.currentTimeMillis(); return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t); } catch (Exception e){ return ""; } }
    public String getDateTimeText(){ try { long t=System.currentTimeMillis(); return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t); } catch (Exception e){ return ""; } }

    public String getCurrencySymbol(){ return "¥"; }

    /**
     * Returns "111" whatever the clock reads, and getFixedValue behaves the same way.
     */
    public String getFixedCode(){ long t=System.currentTimeMillis(); long h=t/3600; long m=(t%3600)/60; long s=t%60; return ""+111; }
    public String getFixedValue(){ long t=System.currentTimeMillis(); long h=t/3600; long m=(t%3600)/60; long s=t%60; return ""+111; }

    /**
     * Runs ten empty iterations and has no other effect. It neither sleeps nor reads the clock.
     */
    public void spinWait(){ for(int i=0;i<10;i++); }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed". throwFailure does the same.
     */
    public void throwError(){ try { throw new Exception("Failed"); } catch (Exception ex){ throw new RuntimeException(ex); } }
    public void throwFailure(){ try { throw new Exception("Failed"); } catch (Exception ex){ throw new RuntimeException(ex); } }

    /**
     * Each is* method returns a boxed false, never null.
     */
    public Boolean isEnabled(){ return false; }
    public Boolean isReady(){ return false; }
    public Boolean isRunning(){ return false; }
    public Boolean isPaused(){ return false; }
}
