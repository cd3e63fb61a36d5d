/*
 * An Activity that inflates its layout on creation, calls spinTen on a new TimeFormatter, and then
 * runs runAll, which calls the helpers one after another in a fixed order until raiseError throws.
 * The class has no fields, so the helpers share no state and each call stands alone. The helpers
 * return constants, format the current time, multiply a fixed range or loop with an empty body.
 * The RuntimeException from raiseError unwinds runAll and is caught in onCreate.
 */
package cn.zalmevex.speechtotext.record.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class A0Activity extends Activity {

    public A0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the platform's Activity setup is complete before the layout
        // is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_s18_activity_a0);
        new TimeFormatter().spinTen();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getFixedCode() {
        // t is split with divisors 3600 and 60, but the method returns the constant "111" for
        // every t.
        long t = System.currentTimeMillis();
        long hour = 3600;
        long second = 60;
        long h = t / hour;
        long m = (t % hour) / second;
        long s = (t % hour) % second;
        return "111";
    }

    public String getFormattedDate() {
        try {
            long t = System.currentTimeMillis();
            // The pattern gives a four-digit year, two-digit month and day, then 24-hour hour and
            // minute, in the default time zone and locale. format takes the boxed long as epoch
            // milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(t);
        } catch (Exception e) {
            // Any exception from building or applying the format gives an empty string, so callers
            // never get null.
            return "";
        }
    }

    public void idleSpin() {
        // Runs 980 iterations (i from 20 to 999) with an empty body, and produces no result.
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public String getStaticCode() {
        long t = System.currentTimeMillis();
        long hour = 3600;
        long second = 60;
        long h = t / hour;
        long m = (t % hour) / second;
        long s = (t % hour) % second;
        return "111";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeProduct() {
        int a = 10;
        int b = 30;
        
        // result starts at 1, so the loop forms the product of 10 through 29. That exceeds the int
        // range, so the multiplications wrap and the returned value is the low 32 bits of the true
        // product, read as a signed int.
        int result = 1;
        for (int i = a; i < b; i++) {
            result *= i;
        }
        return result;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets it leave a method with no throws clause. The
            // wrapper's cause is the original, and its message is the cause's toString,
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            // Behaves like raiseError and always ends in the same wrapped exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int multiplyRange() {
        int a = 10;
        int b = 30;
        
        int result = 1;
        // Same bounds and loop as computeProduct, so both return the same wrapped int.
        for (int i = a; i < b; i++) {
            result *= i;
        }
        return result;
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public Boolean isEnabled() {
        // Autoboxing gives Boolean.FALSE here, never null.
        return false;
    }

    public String getStatusCode() {
        long t = System.currentTimeMillis();
        long hour = 3600;
        long second = 60;
        long h = t / hour;
        long m = (t % hour) / second;
        long s = (t % hour) % second;
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    public String getDateLabel() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public void runAll() {
        getFixedCode();
        getFormattedDate();
        idleSpin();
        getStaticCode();
        getCurrencySymbol();
        computeProduct();
        // raiseError, the seventh call, throws, so the six calls above it are the ones that
        // complete before the exception reaches onCreate.
        raiseError();
        raiseFailure();
        multiplyRange();
        waitBriefly();
        isEnabled();
        getStatusCode();
        isPaused();
        getDateLabel();
    }

}
