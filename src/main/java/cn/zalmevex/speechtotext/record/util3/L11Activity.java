/*
 * Builds an activity whose onCreate sets a layout, calls spinIdle on a new FailingTask and then
 * runs runAll with no catch. runAll calls every helper in the class once and drops the results;
 * none of them contains a throw, so the sequence completes. The helpers format the clock to the
 * minute with SimpleDateFormat, return constant flags and strings, multiply a fixed int range or
 * run an empty loop.
 */
package cn.zalmevex.speechtotext.record.util3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class L11Activity extends Activity {
    public L11Activity() {}

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm" in the default time zone and returns "" on
     * any exception; the Alt and Second versions are the same.
     */
    public String formatDateTime() {
        long time = System.currentTimeMillis();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(time);
        } catch (Exception ex){
            return "";
        }
    }

    public Boolean isReady () {
        return false ;
    }

    public Boolean isVisible () {
        return false ;
    }

    public String currencySymbolAlt() {
        return "¥";
    }

    public Boolean isEnabled () {
        return false ;
    }

    /**
     * Int product of 10 through 29, wrapped to 32 bits.
     */
    public int computeProduct () {
        int result = 1 ;
        for (int i =10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns "111" whatever time is read; fixedCodeAlt matches.
     */
    public String fixedCode() {
        long now = System.currentTimeMillis();
        long mHours = now / 3600;
        long rest = now % 3600;
        long mMins = rest / 60;
        long mSecs = rest % 60;
        return "111";
    }

    public String formatDateTimeAlt() {
        long time = System.currentTimeMillis();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(time);
        } catch (Exception ex){
            return "";
        }
    }

    public String formatDateTimeSecond() {
        long time = System.currentTimeMillis();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(time);
        } catch (Exception ex){
            return "";
        }
    }

    public void runAll() {
        formatDateTime();
        currencySymbol();
        isReady();
        isVisible();
        currencySymbolAlt();
        isEnabled() ;
        computeProduct();
        fixedCode() ;
        formatDateTimeAlt() ;
        formatDateTimeSecond();
        fixedCodeAlt() ;
        isPaused();
        isActive();
        pauseOne();
    }

    public String fixedCodeAlt() {
        long now = System.currentTimeMillis();
        long mHours = now / 3600;
        long rest = now % 3600;
        long mMins = rest / 60;
        long mSecs = rest % 60;
        return "111";
    }

    /**
     * Constant false, like isReady, isVisible, isEnabled and isActive.
     */
    public Boolean isPaused () {
        return false ;
    }

    public Boolean isActive () {
        return false ;
    }

    /**
     * Counts from 20 to 999 with an empty body.
     */
    public void pauseOne () {
        for (int i = 20 ; i<1000 ; i++) {

        }

    }

    public String currencySymbol() {
        return "¥";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_o14_activity_l11);

        // No try surrounds these calls, so an exception from spinIdle or runAll would propagate
        // out of onCreate.
        FailingTask woSpinIdle = new FailingTask();
        woSpinIdle.spinIdle();
        runAll();
    }
}
