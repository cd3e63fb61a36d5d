/*
 * Sets up the screen from its layout, calls idleLoop on a new TimeStamps, and then runs runAll
 * with no catch around it. None of the calls in runAll throws here, so all fourteen run. They
 * consist of five empty loops, an elapsed-time string, two looped products, and several constant
 * getters. No fields are kept, and every result is discarded.
 */
package cn.zalmevex.speechtotext.record.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class K10Activity extends Activity {
    public K10Activity() {}

    /**
     * 980 empty passes with no effect; pauseBriefly, idleSpin, idleLoop and idleTick repeat this
     * loop.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++){

        }
    }

    /**
     * Splits the clock reading into total hours with no wrap, the minute within the hour and the
     * second within the minute. For example, 90,061,007 ms gives "25:01:01.007", with the
     * milliseconds padded by hand to three digits.
     */
    public String formatElapsedTime() {
        long u = System.currentTimeMillis();
        final Locale l = Locale.CHINA;
        long h = u / 1000 / 3600;
        long m = u / 1000 % 3600 / 60;
        long s = u / 1000 % 3600 % 60;
        String str = String.format(l,"%02d:%02d:%02d",h,m,s);
        long u2 = u % 1000;
        if (u2 < 10)return str + ".00"+u2;
        if (u2 < 100)return str + ".0"+u2;
        return str +"."+u2;
    }

    public Boolean isLocked() {
        return false;
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++){

        }
    }

    public Boolean isPending() {
        return false;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic and passes the int limit at i = 18, so the result
     * is the product modulo 2^32. computeFactorial is the same loop.
     */
    public int computeProduct() {
        int s = 1;
        for (int i = 10; i < 30; i++){
            s = s * i;
        }
        return s;
    }

    public void idleSpin() {
        for (int i = 20; i < 1000; i++){

        }
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++){

        }
    }

    public void idleTick() {
        for (int i = 20; i < 1000; i++){

        }
    }

    /**
     * Runs every call in sequence, because none of them throws.
     */
    public void runAll() {
        idleWait();
        formatElapsedTime();
        isLocked();
        pauseBriefly();
        isPending();
        computeProduct();
        idleSpin();
        idleLoop();
        idleTick();
        isActive();
        computeFactorial();
        getCurrencySymbol();
        getFixedLabel();
        isSynced();
    }

    public Boolean isActive() {
        return false;
    }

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

    /**
     * Derives four values from the clock without using them, and always returns "111".
     */
    public String getFixedLabel() {
        long u = System.currentTimeMillis();
        long t1 = u / 3600;
        long t2 = u % 3600;
        long t3 = t2 / 60;
        long t4 = t2 % 60;
        return "111";
    }

    public Boolean isSynced() {
        return false;
    }

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_l11_activity_k10);

        TimeStamps task = new TimeStamps();
        task.idleLoop();

        this.runAll();
    }
}
