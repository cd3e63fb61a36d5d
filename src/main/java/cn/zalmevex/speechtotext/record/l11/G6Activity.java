/*
 * Sets up the screen from its layout, calls idleLoop on a new ClockDisplay, and then runs runAll
 * inside a catch for RuntimeException. runAll works through arithmetic loops, empty loops and
 * constant getters until raiseError throws, so isOnline, the final call, is never reached. No
 * fields exist, and every result is discarded.
 */
package cn.zalmevex.speechtotext.record.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class G6Activity extends Activity {
    public G6Activity() {}

    /**
     * The clock-derived values t1 to t4 go unused, and the result is always "111".
     */
    public String getFixedLabel() {
        long u = System.currentTimeMillis();
        long t1 = u / 3600;
        long t2 = u % 3600;
        long t3 = t2 / 60;
        long t4 = t2 % 60;
        return "111";
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * raiseError is the thirteenth of fourteen calls, so everything before it runs and only
     * isOnline is skipped.
     */
    public void runAll() {
        computeFactorial();
        computeProduct();
        getFixedLabel();
        computeTotal();
        idleWait();
        isHidden();
        computeScale();
        pauseBriefly();
        getCurrencySymbol();
        isActive();
        isReady();
        formatDateTime();
        raiseError();
        isOnline();
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Returns year-month-day hour:minute for the current time in the default time zone, or an
     * empty string if formatting throws.
     */
    public String formatDateTime() {
        try {
            long u = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(u);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Turns a checked Exception into a RuntimeException, so every call throws without needing a
     * throws clause.
     */
    public void raiseError() {
        try {
            throw(new Exception("Failed"));
        } catch (Exception ex) {
            throw(new RuntimeException(ex));
        }
    }

    public Boolean isOnline() {
        return false;
    }

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_l11_activity_g6);

        ClockDisplay task = new ClockDisplay();
        task.idleLoop();

        try {
            this.runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic and wraps once i reaches 18, so the result is the
     * product modulo 2^32. computeProduct, computeTotal and computeScale repeat this loop.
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

    public int computeTotal() {
        int s = 1;
        for (int i = 10; i < 30; i++){
            s = s * i;
        }
        return s;
    }

    /**
     * 980 empty passes with no effect but the time taken; pauseBriefly is the same.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++){

        }
    }

    public int computeScale() {
        int s = 1;
        for (int i = 10; i < 30; i++){
            s = s * i;
        }
        return s;
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++){

        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

}
