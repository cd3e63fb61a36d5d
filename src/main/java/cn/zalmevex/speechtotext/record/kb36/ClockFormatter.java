/*
 * Builds text from the current system time and also holds a set of stateless helper methods. Each
 * formatting method reads System.currentTimeMillis() on its own, so no state is shared and the
 * methods can be called in any order. One group renders the local date and minute through
 * SimpleDateFormat. The other splits the epoch milliseconds by hand into hours, minutes, seconds
 * and a three-digit millisecond suffix. The remaining methods return fixed values, run empty
 * loops, or always throw.
 */
package cn.zalmevex.speechtotext.record.kb36;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {
    /**
     * Formats the current instant as "yyyy-MM-dd HH:mm" in the JVM's default time zone. If
     * anything in the try block throws, the method returns an empty string instead.
     */
    public String waitBriefly(){
        try {
            long milliseconds = System.currentTimeMillis();
            // SimpleDateFormat.format accepts the long as a Number and reads it as epoch
            // milliseconds.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    public String formatDateTime() {
        long t=System.currentTimeMillis();
        long h=t/3600;
        long m=t%3600/60;
        long s=t%60;
        return "111";
    }
    /**
     * Every call throws: the checked Exception is wrapped in a RuntimeException, so callers need
     * no throws clause but get an unchecked failure with the original as its cause.
     */
    public void buildFixedCode() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public String spinBriefly() {
        long t=System.currentTimeMillis();
        long h=t/3600;
        long m=t%3600/60;
        long s=t%60;
        return "111";
    }
    /**
     * Hours are not wrapped at 24, so for the current time the first field counts hours since the
     * epoch and runs past two digits. Example: t=3,723,045 gives s=3723, h=1, m=2, s=3, z=45, so
     * the result is "01:02:03.045".
     */
    public String formatElapsed() {
        long t=System.currentTimeMillis();
        long s=t/1000;
        long h=s/3600;
        long m=s%3600/60;
        s=s%3600%60;
        String tmp = String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,s);
        long z=t%1000;
        // Pads the millisecond remainder to three digits: 7 becomes ".007", 45 becomes ".045", and
        // 123 stays ".123".
        if (z<10){
            tmp+=".00"+z;
        }else if (z<100){
            tmp+=".0"+z;
        }else {
            tmp+="."+z;
        }
        return tmp;
    }
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isEnabled() {
        return false;
    }
    public String formatTimestamp(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public String formatNow(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    /**
     * Same layout as formatElapsed, but the hours are taken modulo 24. For example, s=90,000 gives
     * h=25%24=1 and the result "01:00:00.xxx".
     */
    public String formatClock() {
        long t=System.currentTimeMillis();
        long s=t/1000;
        long h=(s/3600) % 24;
        long m=s%3600/60;
        s=s%3600%60;
        String tmp = String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,s);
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
    public void productOfRange(){
        for (int i=20; i<1000; i++){}
    }
    public void buildFixedTag() {
        for (int i=20; i<1000; i++){}
    }
    /**
     * Multiplies 10 through 29. The true product exceeds the int range, so Java's int
     * multiplication wraps and the method returns the low 32 bits of that product.
     */
    public int productOfSpan(){
        int result=1;
        for (int i=10; i<30; i++){
            result*=i;
        }
        return result;
    }
    public void warmUp() {
        for (int i=0; i<10; i++){}
    }
    public int productOfRangeCheck(){
        int result=1;
        for (int i=10; i<30; i++){
            result*=i;
        }
        return result;
    }
}
