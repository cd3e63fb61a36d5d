/*
 * An Android screen that sets its layout, calls warmUp on a TimeStamps instance, then calls runAll
 * inside a catch for RuntimeException. runAll goes through a fixed int product, an empty loop,
 * constant getters and two minute-precision date formatters, then reaches throwError, which always
 * throws, so control returns to onCreate's catch. The class has no fields, and each clock method
 * reads System.currentTimeMillis on its own.
 */
package cn.zalmevex.speechtotext.record.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {}

    /**
     * Multiplies 10 through 29 as int; the product wraps on overflow and is the same each call.
     */
    public int computeFactorial() {

        int k = 1;

        for (int i = 10; i < 30; i++)

            k = k * i;

        return k;
    }

    /**
     * Runs 980 iterations with an empty body.
     */
    public void idleWait() {

        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Always returns a boxed false.
     */
    public Boolean isReady() {

        return false;
    }

    @Override

    public void onCreate(Bundle saved) {

        super.onCreate(saved);

        // The content view is set before runAll, so the screen is shown even though runAll throws.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_kb36_activity_b1);

        new TimeStamps().warmUp();

        try {
            runAll();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }

    /**
     * Formats the current time to the minute in the default time zone; returns "" if formatting
     * throws.
     */
    public String getDateTime() {

        try {

            long nowStamp = System.currentTimeMillis(); //获取时间戳

            // A fresh formatter per call, because SimpleDateFormat is not thread-safe.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            @SuppressWarnings("UnnecessaryLocalVariable")

            String dateTime = dateFormat.format(nowStamp); //时间戳转换成时间

            return dateTime;

        } catch (Exception e) {

            return "";
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed".
     */
    public void throwError() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Same output as getDateTime: local date and time to the minute, or "" on failure.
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

    public Boolean isActive() {

        return false;
    }

    /**
     * computeFactorial, idleWait, isReady, getDateTime and getDateStamp run first; throwError then
     * throws, so the calls after it are not reached.
     */
    public void runAll() {

        computeFactorial();

        idleWait();

        isReady();

        getDateTime();

        getDateStamp();

        throwError();

        isActive();

        getTimeStamp();

        getClockTime();

        isVisible();

        getCurrentClock();

        isEnabled();

        stall();

        throwFailure();
    }

    public Boolean isEnabled() {

        return false;
    }

    /**
     * Formats epoch milliseconds as HH:mm:ss.SSS in UTC, with hours wrapped at 24 (UTC hour of
     * day). For example, 3723045 gives "01:02:03.045".
     */
    public String getClockTime() {

        // One clock reading feeds every field of the result.
        long m = System.currentTimeMillis();

        long ss = m / 1000;

        long hh = (ss / 3600) % 24;

        long mm = (ss % 3600) / 60;

        ss = ss % 60;

        String outStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);

        // Milliseconds are padded to three digits: 4 gives ".004", 40 gives ".040".
        m = m % 1000;

        if (m<10)   outStr = outStr +".00"+m;

        else {

            if (m<100)  outStr = outStr +".0"+m;

            else outStr= outStr+"."+m;
        }

        return outStr;
    }

    public Boolean isVisible() {

        return false;
    }

    public void stall() {

        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Local date and time to the minute from the default time zone, or "" if formatting throws.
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

    /**
     * Same computation as getClockTime: UTC HH:mm:ss.SSS from one clock reading.
     */
    public String getCurrentClock() {

        long m = System.currentTimeMillis();

        long ss = m / 1000;

        long hh = (ss / 3600) % 24;

        long mm = (ss % 3600) / 60;

        ss = ss % 60;

        String outStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);

        m = m % 1000;

        if (m<10)   outStr = outStr +".00"+m;

        else {

            if (m<100)  outStr = outStr +".0"+m;

            else outStr= outStr+"."+m;
        }

        return outStr;
    }

    /**
     * Every call throws a RuntimeException whose cause has message "Failed".
     */
    public void throwFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
}
