/*
 * Gathers stateless helpers around the current time. Four methods render a local "yyyy-MM-dd
 * HH:mm" string through SimpleDateFormat and return an empty string if formatting throws. The
 * other methods return fixed values, compute an int product, run empty loops, or always throw a
 * RuntimeException. Nothing is stored between calls, so the methods can be used in any order.
 */
package cn.zalmevex.speechtotext.record.kb36;

import java.text.SimpleDateFormat;

public class TimeStamps {
    /**
     * Reads the clock and derives values from it, but every call returns the constant "111".
     */
    public String buildFixedCode() {
        long t=System.currentTimeMillis();
        long h=t/3600;
        long m=t%3600/60;
        long s=t%60;
        return "111";
    }
    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed".
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Formats the current instant in the default time zone as date and minute. Any exception
     * thrown inside the try block yields an empty string.
     */
    public String formatDateTime(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    public Boolean isEnabled() {
        return false;
    }
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public String formatTimestamp(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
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
     * Returns the same local date-and-minute text as formatDateTime, with the same empty-string
     * fallback.
     */
    public String formatMinute(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    public void failWithCause() {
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
     * The loop body is empty, so the method iterates from 20 to 999 and returns with no other
     * effect.
     */
    public void waitBriefly() {
        for (int i=20; i<1000; i++){}
    }
    public String currencySymbol() {
        return "¥";
    }
    /**
     * Multiplies 10 through 29. The true product exceeds the int range, so Java's int arithmetic
     * wraps and only the low 32 bits are returned.
     */
    public int productOfRange(){
        int result=1;
        for (int i=10; i<30; i++){
            result*=i;
        }
        return result;
    }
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
    public void idleWait() {
        for (int i=20; i<1000; i++){}
    }
}
