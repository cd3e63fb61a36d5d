/*
 * Renders the current UTC time of day with millisecond precision and also holds stateless helper
 * methods. formatClock reads the clock, splits it into h:m:s, and appends a three-digit
 * millisecond suffix. The other methods return constants or false, run empty loops, or always
 * throw wrapped exceptions. No fields exist, so calls can happen in any order.
 */
package cn.zalmevex.speechtotext.record.kb36;

import java.util.Locale;

public class DurationFormatter {
    /**
     * Always throws: a checked Exception with the message "Failed" is caught and rethrown inside a
     * RuntimeException.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isEnabled() {
        return false;
    }
    /**
     * For t=3,723,045 this gives "01:02:03.045". Hours are wrapped at 24, so the first field is the
     * hour of day in UTC.
     */
    public String formatClock() {
        long t=System.currentTimeMillis();
        long s=t/1000;
        long h=(s/3600) % 24;
        // Minutes are the whole minutes within the current hour, from 0 to 59. For example, s=3723
        // leaves 123 seconds, which is 2 minutes.
        long m=s%3600/60;
        s=s%3600%60;
        String tmp = String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,s);
        // Three cases pad z to three digits: 5 gives ".005", 45 gives ".045", and 512 gives
        // ".512".
        long z=t%1000;
        if (z<10){
            tmp+=".00"+z;
        }else if (z<100){
            tmp+=".0"+z;
        }else {
            tmp+="."+z;
        }
        return tmp;
    }
    public String buildFixedCode() {
        long t=System.currentTimeMillis();
        long h=t/3600;
        long m=t%3600/60;
        long s=t%60;
        return "111";
    }
    public void spinBriefly() {
        for (int i=20; i<1000; i++){}
    }
    public String currencySymbol() {
        return "¥";
    }
    public String currencyLabel() {
        return "¥";
    }
    public String currencyCode() {
        return "¥";
    }
    public String currencyText() {
        return "¥";
    }
    public void warmUp() {
        for (int i=0; i<10; i++){}
    }
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public String buildFixedTag() {
        long t=System.currentTimeMillis();
        long h=t/3600;
        long m=t%3600/60;
        long s=t%60;
        return "111";
    }
    /**
     * Multiplies 10 through 29. The product exceeds the int range, so the int arithmetic wraps and
     * the returned value is only its low 32 bits.
     */
    public int productOfRange(){
        int result=1;
        for (int i=10; i<30; i++){
            result*=i;
        }
        return result;
    }
    public Boolean isReady() {
        return false;
    }
    public void waitBriefly() {
        for (int i=20; i<1000; i++){}
    }
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
