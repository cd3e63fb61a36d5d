/*
 * This activity's onCreate sets its layout, calls idleShort on a new ClockFormat, then runs runAll
 * inside a try that catches RuntimeException. runAll runs getCurrencySymbol, idleLoop and
 * computeProduct, and then failWithException throws a wrapped exception. Neither the later
 * throwing calls nor the remaining helpers are reached. The catch in onCreate absorbs the
 * exception so creation finishes. No fields are shared between methods.
 */
package cn.zalmevex.speechtotext.record.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {

    public K10Activity() {
    }


    /**
     * Always throws. The checked Exception is wrapped in an unchecked RuntimeException, so runAll
     * needs no throws clause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Formats the epoch time as "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
     * Example: 3723045 ms gives 01:02:03.045.
     */
    public String currentClockTime() {
        long mills = System.currentTimeMillis();
        long t = (mills / 1000);
        long hour = (t / 3600) % 24;
        long minute = (t % 3600) / 60;
        long second = (t % 3600) % 60;

        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);


        // Pads the milliseconds to three digits: 8 gives .008, 80 gives .080, 800 stays .800.
        long fraction = mills % 1000;
        if (fraction < 10) {
            return time + ".00" + fraction;
        } else if (fraction < 100) {
            return time + ".0" + fraction;
        }
        return time + "." + fraction;
    }

    /**
     * Throws the same wrapped exception as failWithException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another wrapper throw with the same message.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the first four calls run. If failWithException were moved or removed, throwFailure
     * would become the first throw, so currentClockTime and getCurrencyUnit would then also run.
     */
    public void runAll() {
        getCurrencySymbol();
        idleLoop();

        computeProduct();
        failWithException();

        currentClockTime();
        getCurrencyUnit();

        throwFailure();
        computeRangeProduct();

        failWithError();

        spinWait();
        pauseLoop();

        computeSequenceProduct();
        getCurrencyLabel();

        formatNow();
    }

    public String formatNow() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            // Rendered in the default time zone, while currentClockTime uses the UTC hour. On
            // failure it returns an empty string.
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_w22_activity_k10);
        ClockFormat r = new ClockFormat();
        r.idleShort();
        // The try must enclose runAll, or the wrapped exception would leave onCreate.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * 980 empty iterations, from 20 to 999.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * The int product of 10 through 29 wraps on overflow, so the result is its low 32 bits.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= (i);
        }
        return result;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    /**
     * Same wrapped product as computeProduct.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= (i);
        }
        return result;
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Same empty loop as idleLoop and spinWait.
     */
    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Same loop and result as computeProduct.
     */
    public int computeSequenceProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= (i);
        }
        return result;
    }

    public String getCurrencyLabel() {
        return "¥";
    }
}
