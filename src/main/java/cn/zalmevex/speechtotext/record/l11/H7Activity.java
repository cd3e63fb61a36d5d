/*
 * Sets up the screen from its layout, calls idleLoop on a new DateTimeFormatter, and then runs
 * runAll inside a catch for RuntimeException. The second call in runAll is raiseAlert, which
 * always throws, so only isMuted runs before it and the remaining twelve calls are never reached.
 * The other methods return constants, loop over fixed numbers or format the clock. Nothing keeps
 * state, and no result is read.
 */
package cn.zalmevex.speechtotext.record.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class H7Activity extends Activity {
    public H7Activity() {}

    public Boolean isMuted() {
        return false;
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so every call ends with that unchecked
     * exception and no throws clause is needed.
     */
    public void raiseAlert() {
        try {
            throw(new Exception("Failed"));
        } catch (Exception ex) {
            throw(new RuntimeException(ex));
        }
    }

    /**
     * Derives four values from the clock but never reads them, and always returns "111".
     * getBadgeText and getTagText have the same body.
     */
    public String getFixedLabel() {
        long u = System.currentTimeMillis();
        long t1 = u / 3600;
        long t2 = u % 3600;
        long t3 = t2 / 60;
        long t4 = t2 % 60;
        return "111";
    }

    public String getBadgeText() {
        long u = System.currentTimeMillis();
        long t1 = u / 3600;
        long t2 = u % 3600;
        long t3 = t2 / 60;
        long t4 = t2 % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Execution stops at raiseAlert, so computeFactorial, formatDateTime and every other call
     * after it are skipped.
     */
    public void runAll() {
        isMuted();
        raiseAlert();
        computeFactorial();
        getFixedLabel();
        getCurrencySymbol();
        computeTotal();
        computeScale();
        getBadgeText();
        isActive();
        computeProduct();
        getCurrencyLabel();
        idleWait();
        getTagText();
        formatDateTime();
    }

    public String getTagText() {
        long u = System.currentTimeMillis();
        long t1 = u / 3600;
        long t2 = u % 3600;
        long t3 = t2 / 60;
        long t4 = t2 % 60;
        return "111";
    }

    /**
     * Gives year-month-day hour:minute in 24-hour form in the default time zone, or an empty
     * string if formatting throws.
     */
    public String formatDateTime() {
        try {
            long u = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(u);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_l11_activity_h7);

        DateTimeFormatter task = new DateTimeFormatter();
        task.idleLoop();

        try {
            this.runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product is 980179200 after i = 17
     * and overflows at i = 18, so the return is the product modulo 2^32. computeTotal,
     * computeScale and computeProduct use the same loop.
     */
    public int computeFactorial() {
        int s = 1;
        for (int i = 10; i < 30; i++){
            s = s * i;
        }
        return s;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeTotal() {
        int s = 1;
        for (int i = 10; i < 30; i++){
            s = s * i;
        }
        return s;
    }

    public int computeScale() {
        int s = 1;
        for (int i = 10; i < 30; i++){
            s = s * i;
        }
        return s;
    }

    public int computeProduct() {
        int s = 1;
        for (int i = 10; i < 30; i++){
            s = s * i;
        }
        return s;
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * Counts from 20 to 999 with an empty body, so the method has no effect.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++){

        }
    }

}
