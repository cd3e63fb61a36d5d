/*
 * Gathers stateless helpers for the current time. Two methods format the clock as a local date and
 * minute, returning an empty string on any exception. The others return fixed strings, false, or
 * an int product, run empty loops, or always throw a RuntimeException. No state is held, so the
 * methods are independent of one another and of call order.
 */
package cn.zalmevex.speechtotext.record.kb36;

import java.text.SimpleDateFormat;

public class TickCounter {
    /**
     * Always throws a RuntimeException with a checked Exception as its cause, so callers see an
     * unchecked failure.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns the current local time as "yyyy-MM-dd HH:mm" using the default time zone. Any
     * exception thrown inside the try block is turned into an empty string.
     */
    public String formatDateTime(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    /**
     * Reads the clock but returns the literal "111" on every call.
     */
    public String buildFixedCode() {
        long t=System.currentTimeMillis();
        long h=t/3600;
        long m=t%3600/60;
        long s=t%60;
        return "111";
    }
    /**
     * Despite its String-like name this method returns nothing; every call throws a
     * RuntimeException wrapping the "Failed" Exception.
     */
    public void buildFixedTag() {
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
    public String buildStaticTag() {
        long t=System.currentTimeMillis();
        long h=t/3600;
        long m=t%3600/60;
        long s=t%60;
        return "111";
    }
    /**
     * Multiplies the integers 10 through 29. The true product exceeds the int range, so the int
     * multiplication wraps and the method returns the low 32 bits.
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
    public void waitBriefly() {
        for (int i=20; i<1000; i++){}
    }
    public String currencySymbol() {
        return "¥";
    }
    public void warmUp() {
        for (int i=0; i<10; i++){}
    }
    public String currencyLabel() {
        return "¥";
    }
    public String currencyCode() {
        return "¥";
    }
}
