/*
 * An Android screen that sets its layout, runs a warm-up call on a TimeUtils instance, then calls
 * runAll, which chains the clock formatters, a fixed int product, constant getters and methods
 * that always throw. The first throw ends runAll, and onCreate catches the RuntimeException so the
 * activity stays open. The class has no fields; every clock method reads System.currentTimeMillis
 * itself.
 */
package cn.zalmevex.speechtotext.record.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Package-private, with a public no-argument constructor.
 */
class A0Activity extends Activity {

    public A0Activity() {}

    /**
     * Returns the yuan sign as a fixed string.
     */
    public String getCurrencySymbol() {

        return "¥";
    }

    /**
     * Multiplies 10 through 29 as int, which wraps on overflow; with no input the value is the
     * same every call.
     */
    public int computeFactorial() {

        int k = 1;

        for (int i = 10; i < 30; i++)

            k = k * i;

        return k;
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
     * HH:mm:ss.SSS in UTC from epoch milliseconds, with hours wrapped at 24 (UTC hour of day). For
     * example, 3723045 ms gives "01:02:03.045".
     */
    public String getClockTime() {

        // One clock reading feeds all fields so they describe the same instant.
        long m = System.currentTimeMillis();

        long ss = m / 1000;

        long hh = (ss / 3600) % 24;

        long mm = (ss % 3600) / 60;

        ss = ss % 60;

        // Locale.CHINA fixes the digit style of the two-digit fields independent of the device
        // locale.
        String outStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);

        // Milliseconds are padded to three digits: 9 gives ".009", 99 gives ".099", 999 gives
        // ".999".
        m = m % 1000;

        if (m<10)   outStr = outStr +".00"+m;

        else {

            if (m<100)  outStr = outStr +".0"+m;

            else outStr= outStr+"."+m;
        }

        return outStr;
    }

    /**
     * Same computation as getClockTime, returning UTC HH:mm:ss.SSS.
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
     * Formats now to the minute in the default time zone and locale; getTimeStamp, getLogTime and
     * getDateTime do the same. Returns "" if formatting throws.
     */
    public String getDateStamp() {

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

    public String getLogTime() {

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

    public String getDateTime() {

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
     * Always returns a boxed false.
     */
    public Boolean isReady() {

        return false;
    }

    @Override

    public void onCreate(Bundle saved) {

        super.onCreate(saved);

        // The layout is set before runAll so the screen shows even though runAll ends in an
        // exception.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_kb36_activity_a0);

        new TimeUtils().waitTiny();

        try {
            runAll();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }

    /**
     * Calls run in order; throwError always throws, so the calls after it are not reached and the
     * exception reaches onCreate.
     */
    public void runAll() {

        // getClockTime, computeFactorial, getDateTime and getDateStamp run before throwError;
        // their results are not kept.
        getClockTime();

        computeFactorial();

        getDateTime();

        getDateStamp();

        throwError();

        getTimeStamp();

        isReady();

        getCode();

        getCurrencySymbol();

        throwFailure();

        idleWait();

        getLogTime();

        throwFault();

        getCurrentClock();
    }

    /**
     * Runs 980 iterations with an empty body.
     */
    public void idleWait() {

        for (int i = 20; i < 1000; i++) {
        }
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
     * Same as throwError: always throws a wrapped "Failed" exception.
     */
    public void throwFault() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, wrapping an Exception with message "Failed" in a RuntimeException.
     */
    public void throwFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
}
