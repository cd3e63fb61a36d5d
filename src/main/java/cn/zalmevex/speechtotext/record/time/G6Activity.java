/*
 * An activity whose onCreate sets its layout, calls spinWait on a new ClockFormatter, and then
 * runs runAllChecks inside a RuntimeException catch. runAllChecks calls the helpers in order and
 * discards their results. Its last call, raiseError, turns a checked Exception into an unchecked
 * one, so it can leave runAllChecks without a throws clause. The other helpers return constant
 * flags, currency signs, the constant "111" or a formatted date, or run empty loops.
 */
package cn.zalmevex.speechtotext.record.time;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class G6Activity extends Activity {

    public G6Activity() {}

    public Boolean isEnabled() { return false; }
    public Boolean isPaused() { return false; }
    public void idleLoop() { for (int i = 20; i < 1000; i++) { } }
    /**
     * Multiplies r by each integer from 10 through 29 in int arithmetic, so the result wraps
     * modulo 2^32.
     */
    public int computeProduct() { int r = 1; for (int i = 10; i < 30; i++) r *= i; return r; }
    public Boolean isRunning() { return false; }
    /**
     * Returns the current time as "yyyy-MM-dd HH:mm" in the default locale and time zone, or "" if
     * formatting throws.
     */
    public String formatDateTime() { try { long now=System.currentTimeMillis(); SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm"); return format.format(now); } catch(Exception e){ return ""; } }
    public String getCurrencySign() { return "¥"; }
    public void runAllChecks() {
        isEnabled();
        isPaused();
        getCurrencySign();
        idleLoop();
        idleWait();
        computeProduct();
        isRunning();
        formatDateTime();
        getCurrencySymbol();
        spinDelay();
        getStatusCode();
        getCurrencyMark();
        getCurrencyUnit();
        // This call always throws a RuntimeException that wraps a checked Exception, and
        // onCreate catches the exception.
        raiseError();
    }
    public void idleWait() { for (int i = 20; i < 1000; i++) { } }
    /**
     * Returns the constant "111" whatever the clock reads; the derived hours, minutes and seconds
     * do not reach the result.
     */
    public String getStatusCode() { long now=System.currentTimeMillis(); long hours=now/3600; long rest=now%3600; long minutes=rest/60; long seconds=rest%60; return "111"; }
    public void spinDelay() { for (int i = 20; i < 1000; i++) { } }
    public String getCurrencySymbol() { return "¥"; }
    /**
     * Throws a checked Exception with the message "Failed", catches it, and rethrows it as the
     * cause of a RuntimeException, so callers get a RuntimeException whose getCause is the
     * original.
     */
    public void raiseError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public String getCurrencyMark() { return "¥"; }
    public String getCurrencyUnit() { return "¥"; }

    /**
     * The exception thrown from runAllChecks is caught in onCreate.
     */
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_a0_activity_g6);
        ClockFormatter r = new ClockFormatter();
        r.spinWait();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }
}
