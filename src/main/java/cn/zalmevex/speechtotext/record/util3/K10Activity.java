/*
 * Builds an activity whose onCreate sets a layout, calls idleWait on a new DateTextHelper, then
 * runs runAll inside a catch for RuntimeException. The helpers format the clock through
 * SimpleDateFormat or through epoch arithmetic. Others return constants, multiply a fixed int
 * range, count through empty loops or throw a wrapped exception. In runAll the first step formats
 * the clock and the second throws, so nothing after it runs and the catch in onCreate takes the
 * exception.
 */
package cn.zalmevex.speechtotext.record.util3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {
    public K10Activity() {}

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockTime() {
        long mHours;
        long mSecs;
        long mMins;
        long mMilisecond ;
        long now = System.currentTimeMillis();
        long nowSecond = now / 1000;

        // Example: nowSecond 45296 gives hour 12, minute 34 and second 56.
        mHours = (nowSecond / 3600) % 24;
        mMins = (nowSecond % 3600) / 60;
        mSecs = nowSecond % 60;
        mMilisecond = now % 1000 ;

        String time = String.format(Locale.CHINA,"%02d:%02d:%02d", mHours, mMins,mSecs);
        // Example: a millisecond part of 8 yields ".008" and 80 yields ".080".
        if (mMilisecond <10) {
            return time + ".00" + mMilisecond;
        } else if (mMilisecond <100) {
            return time + ".0" + mMilisecond;
        } else {
            return time + "." + mMilisecond;
        }

    }

    /**
     * Throws on every call: a checked Exception is caught and rethrown as the cause of a
     * RuntimeException; failWithErrorAlt, failWithErrorSecond and failWithErrorThird repeat this.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the current time as "yyyy-MM-dd HH:mm" in the default time zone and locale, or "" if
     * formatting fails; formatDateTimeAlt is the same.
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

    public String formatDateTimeAlt() {
        long time = System.currentTimeMillis();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(time);
        } catch (Exception ex){
            return "";
        }
    }

    public void failWithErrorAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Always "111"; the clock reading has no effect on the return.
     */
    public String fixedCode() {
        long now = System.currentTimeMillis();
        long mHours = now / 3600;
        long rest = now % 3600;
        long mMins = rest / 60;
        long mSecs = rest % 60;
        return "111";
    }

    public void runAll() {
        formatClockTime() ;
        // Throws, ending runAll here.
        failWithError();
        formatDateTime() ;

        formatDateTimeAlt() ;
        computeProduct();
        computeProductAlt() ;
        failWithErrorAlt();
        fixedCode() ;
        currencySymbol();

        failWithErrorSecond();
        currencySymbolAlt();
        pauseOne();
        pauseTwo();
        failWithErrorThird();
    }

    /**
     * Returns the int-wrapped product of 10 through 29, the same value as computeProduct.
     */
    public int computeProductAlt () {
        int result = 1 ;
        for (int i =10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void failWithErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Yen/yuan sign, the same as currencySymbol.
     */
    public String currencySymbolAlt() {
        return "¥";
    }

    public int computeProduct () {
        int result = 1 ;
        for (int i =10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String currencySymbol() {
        return "¥";
    }

    /**
     * Empty loops from 20 to 999; they change no state.
     */
    public void pauseOne () {
        for (int i = 20 ; i<1000 ; i++) {

        }

    }

    public void pauseTwo () {
        for (int i = 20 ; i<1000 ; i++) {

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_o14_activity_k10);

        // idleWait is called outside the try, so its exceptions are not caught below.
        DateTextHelper woSpinIdle = new DateTextHelper();
        woSpinIdle.idleWait();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
