/*
 * An Android screen that sets its layout, calls warmUp on a TickCounter instance, then calls
 * runAll inside a catch for RuntimeException. runAll calls a constant getter, an empty loop and
 * two more constant getters, then reaches throwError, which always throws, so control returns to
 * the catch in onCreate. The class has no fields; each date method formats its own reading of the
 * system clock.
 */
package cn.zalmevex.speechtotext.record.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class E4Activity extends Activity {

    public E4Activity() {}

    /**
     * Always returns a boxed false.
     */
    public Boolean isEnabled() {

        return false;
    }

    public Boolean isActive() {

        return false;
    }

    public Boolean isVisible() {

        return false;
    }

    /**
     * isEnabled, idleWait, isActive and isVisible run before throwError; it always throws, so the
     * calls after it are not reached.
     */
    public void runAll() {

        isEnabled();

        idleWait();

        isActive();

        isVisible();

        throwError();

        computeProduct();

        getDateTime();

        isReady();

        getDateStamp();

        stall();

        getCode();

        throwFailure();

        computeResult();

        getTimeStamp();
    }

    /**
     * Every call throws a RuntimeException whose cause is an Exception with message "Failed".
     */
    public void throwError() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Formats now to the minute in the default time zone and locale; returns "" if formatting
     * throws.
     */
    public String getDateTime() {

        try {

            long nowStamp = System.currentTimeMillis(); //获取时间戳

            // A fresh formatter per call, since SimpleDateFormat is not thread-safe.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            @SuppressWarnings("UnnecessaryLocalVariable")

            String dateTime = dateFormat.format(nowStamp); //时间戳转换成时间

            return dateTime;

        } catch (Exception e) {

            return "";
        }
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

    public Boolean isReady() {

        return false;
    }

    /**
     * Same as throwError: always throws a wrapped "Failed" exception.
     */
    public void throwFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Same output as getDateTime: the local date and minute, or "" on failure.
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

    /**
     * The TickCounter warm-up runs after the layout is set and before runAll, whose exception
     * onCreate catches.
     */
    @Override

    public void onCreate(Bundle saved) {

        super.onCreate(saved);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_kb36_activity_e4);

        new TickCounter().warmUp();

        try {
            runAll();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }

    /**
     * Multiplies 10 through 29 as int, which wraps on overflow; computeResult runs the same loop
     * and gives the same value.
     */
    public int computeProduct() {

        int k = 1;

        for (int i = 10; i < 30; i++)

            k = k * i;

        return k;
    }

    /**
     * Runs 980 iterations with an empty body, as stall also does.
     */
    public void idleWait() {

        for (int i = 20; i < 1000; i++) {
        }
    }

    public void stall() {

        for (int i = 20; i < 1000; i++) {
        }
    }

    public int computeResult() {

        int k = 1;

        for (int i = 10; i < 30; i++)

            k = k * i;

        return k;
    }

    /**
     * Local date and time to the minute in the default time zone, or "" if formatting throws.
     */
    public String getTimeStamp() {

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
