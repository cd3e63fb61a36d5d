/*
 * Sets up the screen from its layout, calls spinShort on a new CounterHelper, and then runs runAll
 * inside a catch for RuntimeException. The first call in runAll is raiseError, which throws, so
 * none of the later calls run; the exception ends in onCreate's catch. The other methods return
 * constants or values built from fixed numbers or the clock, and nothing reads their results.
 */
package cn.zalmevex.speechtotext.record.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class D3Activity extends Activity {
    public D3Activity() {}

    /**
     * Wraps a checked Exception in a RuntimeException so the method needs no throws clause, so
     * every call ends in that unchecked exception. raiseAlert, raiseFault and raiseCrash behave
     * the same way.
     */
    public void raiseError() {
        try {
            throw(new Exception("Failed"));
        } catch (Exception ex) {
            throw(new RuntimeException(ex));
        }
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public void raiseAlert() {
        try {
            throw(new Exception("Failed"));
        } catch (Exception ex) {
            throw(new RuntimeException(ex));
        }
    }

    public String formatDateTime() {
        try {
            long u = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(u);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Order matters here: raiseError comes first and throws, so computeFactorial and every call
     * after it are never reached from onCreate.
     */
    public void runAll() {
        raiseError();
        computeFactorial();
        isMuted();
        computeProduct();
        isLocked();
        isHidden();
        computeScale();
        raiseAlert();
        formatDateTime();
        isActive();
        raiseFault();
        raiseCrash();
        idleWait();
        computeTotal();
    }

    public Boolean isActive() {
        return false;
    }

    public void raiseFault() {
        try {
            throw(new Exception("Failed"));
        } catch (Exception ex) {
            throw(new RuntimeException(ex));
        }
    }

    public void raiseCrash() {
        try {
            throw(new Exception("Failed"));
        } catch (Exception ex) {
            throw(new RuntimeException(ex));
        }
    }

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_l11_activity_d3);

        CounterHelper task = new CounterHelper();
        task.spinShort();

        try {
            this.runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Multiplies 10 through 29 using int arithmetic. The running product is 980179200 after i = 17
     * and passes the int limit at i = 18, so the result is the product modulo 2^32. Because the
     * factors hold eighteen twos, that result is a multiple of 2^18. computeProduct, computeScale
     * and computeTotal repeat this loop.
     */
    public int computeFactorial() {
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

    public int computeScale() {
        int s = 1;
        for (int i = 10; i < 30; i++){
            s = s * i;
        }
        return s;
    }

    /**
     * Counts i from 20 to 999, which is 980 passes with an empty body, so the only effect is the
     * time spent.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++){

        }
    }

    public int computeTotal() {
        int s = 1;
        for (int i = 10; i < 30; i++){
            s = s * i;
        }
        return s;
    }

}
