/*
 * Implements an activity that loads its layout, warms up a TimeSpanFormatter, and then runs
 * runAll, a short chain of constant, loop and date helpers that share no state. throwError cuts
 * that chain short with a RuntimeException that onCreate catches. As a result, later helpers such
 * as getDateTime and computeProduct are not reached from onCreate.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class K10Activity extends Activity {
    public K10Activity() {}

    /**
     * Formats the current time as year-month-day hour:minute with SimpleDateFormat's default
     * locale and time zone; any exception returns an empty string.
     */
    public String getDateTime() {
        try {
            long secs = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(secs);
        } catch (Exception ex) {}
        return "";
    }

    public Boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_q16_activity_k10);
        
        TimeSpanFormatter clockTask = new TimeSpanFormatter();
        clockTask.warmUp();
        
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * throwError always throws, so only isEnabled, isEnabled2 and idleWait run before
     * onCreate catches the exception.
     */
    public void runAll() {
        isEnabled();
        isEnabled2();
        idleWait();
        throwError();
        getYenSymbol();
        getYenSymbol2();
        computeProduct();
        isReady();
        getYenSymbol3();
        isEnabled3();
        getYenSymbol4();
        getStatusCode();
        computeProduct2();
        getDateTime();
    }

    /**
     * Rethrows the checked Exception wrapped in a RuntimeException, keeping "Failed" as the
     * cause's message without needing a throws clause.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Boolean isEnabled3() {
        return false;
    }

    public String getStatusCode() {
        long x = System.currentTimeMillis();
        long val = (x / 3600);
        long rem = (x % 3600);
        long val2 = rem / 60;
        long val3 =  rem % 60;
        return "111";
    }

    public Boolean isEnabled2() {
        return false;
    }

    /**
     * Loops i from 20 to 1000, 980 increments, and returns nothing.
     */
    public void idleWait() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    public String getYenSymbol() {
        return "¥";
    }

    public String getYenSymbol2() {
        return "¥";
    }

    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isReady() {
        return false;
    }

    public String getYenSymbol3() {
        return "¥";
    }

    public String getYenSymbol4() {
        return "¥";
    }

    /**
     * Same as computeProduct: 10 through 29 multiplied in wrapping int arithmetic.
     */
    public int computeProduct2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
