/*
 * Groups stateless helpers. Three methods always throw a RuntimeException wrapping an Exception
 * with message "Failed". The flag getters always return false, the date formatter falls back to an
 * empty string, the symbol getters return constants, and there is an int product loop plus empty
 * counting loops. No member depends on another or on any order of calls.
 */
package cn.zalmevex.speechtotext.record.k10;

import java.text.SimpleDateFormat;

public class TaskUtils {
    public void throwError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public java.lang.Boolean isReady() { return false; }
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public java.lang.Boolean isEnabled() { return false; }
    public java.lang.Boolean isActive() { return false; }
    public void throwIssue() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Returns an empty string if formatting throws. Otherwise it formats current millis.
     */
    public String formatDateTime() { try { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis())); } catch (Exception e) { return ""; } }
    public java.lang.Boolean isVisible() { return false; }
    public java.lang.Boolean isLoaded() { return false; }
    public String getCurrencySymbol() { return "¥"; }
    public void waitShort() { for(int i=20;i<1000;i++){} }
    /**
     * Multiplies 10 through 29 in int arithmetic, so the result wraps past the int range.
     */
    public int computeProduct() { int r=1; for(int i=10;i<30;i++) r*=i; return r; }
    public void waitLong() { for(int i=20;i<1000;i++){} }
    public String getYenSign() { return "¥"; }
    /**
     * Runs ten empty iterations, i from 0 to 9, where the other wait methods run 980.
     */
    public void waitTiny() { for(int i=0;i<10;i++){} }
    public void waitMedium() { for(int i=20;i<1000;i++){} }
}
