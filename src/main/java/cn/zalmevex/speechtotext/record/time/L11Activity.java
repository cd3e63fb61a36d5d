/*
 * An activity that sets its layout, calls spinWait on a new TimeSpinner, and runs runAllChecks
 * inside a RuntimeException catch. The first call in runAllChecks, raiseError, throws at once.
 * None of the later helpers run on that path, among them raiseFailure and raiseAbort, which wrap a
 * checked Exception the same way. The remaining helpers return constant flags, "¥" or a
 * "yyyy-MM-dd HH:mm" date string, multiply a fixed int range, or run empty loops.
 */
package cn.zalmevex.speechtotext.record.time;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class L11Activity extends Activity {

    public L11Activity() {}

    /**
     * Throws a checked Exception with the message "Failed" and rethrows it as the cause of a
     * RuntimeException.
     */
    public void raiseError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public Boolean isEnabled() { return false; }
    public Boolean isPaused() { return false; }
    /**
     * Formats the current time in the default locale and time zone, and returns "" if formatting
     * throws.
     */
    public String formatDateTime() { try { long now=System.currentTimeMillis(); SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm"); return format.format(now); } catch(Exception e){ return ""; } }
    public void idleLoop() { for (int i = 20; i < 1000; i++) { } }
    /**
     * Multiplies r by each integer from 10 through 29 in int arithmetic, so the result wraps
     * modulo 2^32.
     */
    public int computeProduct() { int r = 1; for (int i = 10; i < 30; i++) r *= i; return r; }
    public Boolean isVisible() { return false; }
    /**
     * Runs 980 empty iterations, from 20 up to 999; idleLoop is the same.
     */
    public void spinDelay() { for (int i = 20; i < 1000; i++) { } }
    public void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void runAllChecks() {
        raiseError();
        isEnabled();
        isPaused();
        idleLoop();
        computeProduct();
        spinDelay();
        getCurrencySymbol();
        formatDateTime();
        raiseFailure();
        formatLogDate();
        formatDateStamp();
        isRunning();
        isVisible();
        raiseAbort();
    }

    public String getCurrencySymbol() { return "¥"; }
    /**
     * formatDateStamp and formatLogDate repeat formatDateTime: default locale and time zone, and
     * "" if formatting throws.
     */
    public String formatDateStamp() { try { long now=System.currentTimeMillis(); SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm"); return format.format(now); } catch(Exception e){ return ""; } }
    public Boolean isRunning() { return false; }
    public String formatLogDate() { try { long now=System.currentTimeMillis(); SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm"); return format.format(now); } catch(Exception e){ return ""; } }
    public void raiseAbort() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * The exception thrown by the first line of runAllChecks is caught in onCreate after the
     * layout has been set.
     */
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_a0_activity_l11);
        TimeSpinner r = new TimeSpinner();
        r.spinWait();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }
}
