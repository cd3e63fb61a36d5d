/*
 * An Android screen that sets its layout, calls waitBriefly on an ElapsedTimer instance, then
 * calls runAll inside a catch for RuntimeException. runAll calls two constant string getters, a
 * minute-precision date formatter and a fixed int product, then reaches throwError, which always
 * throws, so control returns to onCreate's catch. The class has no fields, and the clock methods
 * each take their own reading.
 */
package cn.zalmevex.speechtotext.record.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class D3Activity extends Activity {

    public D3Activity() {}

    /**
     * Always returns a boxed false.
     */
    public Boolean isActive() {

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
     * getCode, getStatus, getDateTime and computeFactorial run first; throwError then throws, so
     * the calls after it are not reached.
     */
    public void runAll() {

        getCode();

        getStatus();

        getDateTime();

        computeFactorial();

        throwError();

        computeProduct();

        isReady();

        throwFailure();

        isActive();

        computeRange();

        computeTotal();

        getCurrentClock();

        computeResult();

        isVisible();
    }

    /**
     * HH:mm:ss.SSS in UTC from epoch milliseconds, with hours wrapped at 24 (UTC hour of day). For
     * example, 3723045 gives "01:02:03.045".
     */
    public String getCurrentClock() {

        // One clock reading, so all fields describe the same instant.
        long m = System.currentTimeMillis();

        long ss = m / 1000;

        long hh = (ss / 3600) % 24;

        long mm = (ss % 3600) / 60;

        ss = ss % 60;

        // Locale.CHINA fixes the digit style of the two-digit fields regardless of the device
        // locale.
        String outStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);

        // Pads milliseconds to three digits: 6 gives ".006", 60 gives ".060", 600 gives ".600".
        m = m % 1000;

        if (m<10)   outStr = outStr +".00"+m;

        else {

            if (m<100)  outStr = outStr +".0"+m;

            else outStr= outStr+"."+m;
        }

        return outStr;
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

    /**
     * Returns "111" on every call.
     */
    public String getStatus() {

        long m = System.currentTimeMillis();

        long hh = m / 3600;

        long mm = (m % 3600) / 60;

        long ss = (m % 3600) % 60;

        return "111";
    }

    public Boolean isVisible() {

        return false;
    }

    /**
     * Multiplies 10 through 29 as int, which wraps on overflow; computeFactorial, computeProduct,
     * computeRange and computeResult run the same loop and return the same value.
     */
    public int computeTotal() {

        int k = 1;

        for (int i = 10; i < 30; i++)

            k = k * i;

        return k;
    }

    @Override

    public void onCreate(Bundle saved) {

        super.onCreate(saved);

        // The layout is set first, so the screen shows even though runAll ends in an exception.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_kb36_activity_d3);

        new ElapsedTimer().waitBriefly();

        try {
            runAll();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }

    public int computeFactorial() {

        int k = 1;

        for (int i = 10; i < 30; i++)

            k = k * i;

        return k;
    }

    /**
     * Formats now to the minute in the default time zone, returning "" if formatting throws.
     */
    public String getDateTime() {

        try {

            long nowStamp = System.currentTimeMillis(); //获取时间戳

            // Built per call because SimpleDateFormat is not thread-safe.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            @SuppressWarnings("UnnecessaryLocalVariable")

            String dateTime = dateFormat.format(nowStamp); //时间戳转换成时间

            return dateTime;

        } catch (Exception e) {

            return "";
        }
    }

    public int computeProduct() {

        int k = 1;

        for (int i = 10; i < 30; i++)

            k = k * i;

        return k;
    }

    public int computeRange() {

        int k = 1;

        for (int i = 10; i < 30; i++)

            k = k * i;

        return k;
    }

    public Boolean isReady() {

        return false;
    }

    /**
     * Always throws, wrapping a checked "Failed" exception in a RuntimeException.
     */
    public void throwError() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public int computeResult() {

        int k = 1;

        for (int i = 10; i < 30; i++)

            k = k * i;

        return k;
    }
}
