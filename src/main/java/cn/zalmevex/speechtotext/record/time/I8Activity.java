/*
 * An activity that sets its layout, calls spinWait on a new TimeChecker2, and then runs
 * runAllChecks under a RuntimeException catch. runAllChecks calls its helpers in order until
 * raiseError throws at the ninth call. The helpers return constants, a formatted date or an int
 * product, or run empty loops, and the class has no fields they could share.
 */
package cn.zalmevex.speechtotext.record.time;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class I8Activity extends Activity {

    public I8Activity() {}

    public String getStatusCode() { long now=System.currentTimeMillis(); long hours=now/3600; long rest=now%3600; long minutes=rest/60; long seconds=rest%60; return "111"; }
    public Boolean isEnabled() { return false; }
    public Boolean isPaused() { return false; }
    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException, so the throw
     * needs no throws clause on the method.
     */
    public void raiseError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Multiplies r by each integer from 10 through 29 in int arithmetic, so the result wraps
     * modulo 2^32; computeProductAgain is identical.
     */
    public int computeProduct() { int r = 1; for (int i = 10; i < 30; i++) r *= i; return r; }
    public String getCurrencyUnit() { return "¥"; }
    public String formatDateTime() { try { long now=System.currentTimeMillis(); SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm"); return format.format(now); } catch(Exception e){ return ""; } }
    public Boolean isRunning() { return false; }
    /**
     * Same steps as formatDateTime: "yyyy-MM-dd HH:mm" in the default locale and time zone, or ""
     * if formatting throws.
     */
    public String formatLogDate() { try { long now=System.currentTimeMillis(); SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm"); return format.format(now); } catch(Exception e){ return ""; } }
    public String getCurrencySymbol() { return "¥"; }
    public void spinDelay() { for (int i = 20; i < 1000; i++) { } }
    public void runAllChecks() {
        getCurrencySymbol();
        computeProduct();
        getCurrencySign();
        spinDelay();
        isEnabled();
        isPaused();
        isRunning();
        computeProductAgain();
        // The RuntimeException thrown here leaves runAllChecks, so the five calls below it do not
        // run on this path and control goes to the catch in onCreate.
        raiseError();
        getCurrencyUnit();
        getStatusCode();
        formatDateTime();
        formatLogDate();
        getStatusLabel();
    }
    public int computeProductAgain() { int r = 1; for (int i = 10; i < 30; i++) r *= i; return r; }
    public String getCurrencySign() { return "¥"; }
    /**
     * Returns the constant "111" whatever the clock reads; the derived time parts do not reach the
     * result.
     */
    public String getStatusLabel() { long now=System.currentTimeMillis(); long hours=now/3600; long rest=now%3600; long minutes=rest/60; long seconds=rest%60; return "111"; }

    /**
     * An exception from runAllChecks is caught after the layout has been set.
     */
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_a0_activity_i8);
        TimeChecker2 r = new TimeChecker2();
        r.spinWait();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }
}
