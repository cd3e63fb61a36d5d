/*
 * An Android screen that sets its layout, calls warmUp on a ClockFormatter instance, then calls
 * runAll inside a catch for RuntimeException. The first call in runAll is throwError, which always
 * throws, so none of the later calls run and control returns straight to onCreate's catch. The
 * class has no fields; its date methods each format their own clock reading.
 */
package cn.zalmevex.speechtotext.record.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class C2Activity extends Activity {

    public C2Activity() {}

    /**
     * Always returns a boxed false.
     */
    public Boolean isVisible() {

        return false;
    }

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getCode() {

        long m = System.currentTimeMillis();

        long hh = m / 3600;

        long mm = (m % 3600) / 60;

        long ss = (m % 3600) % 60;

        return "111";
    }

    /**
     * Every call throws a RuntimeException wrapping an Exception with message "Failed".
     */
    public void throwFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {

        return false;
    }

    public Boolean isActive() {

        return false;
    }

    /**
     * throwError comes first and always throws, so every call after it is not reached.
     */
    public void runAll() {

        throwError();

        getCurrencySymbol();

        getCode();

        idleWait();

        getDateTime();

        isReady();

        throwFailure();

        isActive();

        isVisible();

        isEnabled();

        stall();

        throwFault();

        getDateStamp();

        waitBriefly();
    }

    /**
     * Runs 980 iterations with an empty body, as stall and waitBriefly also do.
     */
    public void idleWait() {

        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Always throws, wrapping a checked "Failed" exception so no throws clause is needed.
     */
    public void throwError() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    @Override

    public void onCreate(Bundle saved) {

        super.onCreate(saved);

        // The layout is set before runAll so the screen shows despite the exception.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_kb36_activity_c2);

        new ClockFormatter().warmUp();

        try {
            runAll();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }

    public void stall() {

        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Same as throwError: always throws a wrapped "Failed" exception.
     */
    public void throwFault() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {

        return false;
    }

    /**
     * Returns the yuan sign.
     */
    public String getCurrencySymbol() {

        return "¥";
    }

    public void waitBriefly() {

        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Formats now to the minute in the default time zone; returns "" if formatting throws.
     */
    public String getDateTime() {

        try {

            long nowStamp = System.currentTimeMillis(); //获取时间戳

            // A new formatter per call, since SimpleDateFormat is not thread-safe.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            @SuppressWarnings("UnnecessaryLocalVariable")

            String dateTime = dateFormat.format(nowStamp); //时间戳转换成时间

            return dateTime;

        } catch (Exception e) {

            return "";
        }
    }

    /**
     * Same result as getDateTime: the local date and minute, or "".
     */
    public String getDateStamp() {

        try {

            long nowStamp = System.currentTimeMillis(); //获取时间戳

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            @SuppressWarnings("UnnecessaryLocalVariable")

            String dateTime = dateFormat.format(nowStamp); //时间戳转换成时间

            return dateTime;

        } catch (Exception e) {

            return "";
        }
    }
}
