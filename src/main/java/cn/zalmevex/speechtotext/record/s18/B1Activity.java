/*
 * An Activity that inflates its layout on creation, calls spinTen on a new TimeSampler, and then
 * runs runAll, which calls the helpers in a fixed order. The helpers share no state. They return
 * constants or false, format the current date, multiply a fixed range or loop with an empty body.
 * raiseError, the thirteenth call, throws a RuntimeException that unwinds runAll and is caught in
 * onCreate.
 */
package cn.zalmevex.speechtotext.record.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class B1Activity extends Activity {

    public B1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_s18_activity_b1);
        new TimeSampler().spinTen();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getFormattedDate() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats epoch milliseconds with pattern yyyy-MM-dd HH:mm in the default time zone
            // and locale. Any failure returns an empty string instead.
            return sdf.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStaticCode() {
        // The clock reading is divided up, but the result is the constant "111" for every t.
        long t = System.currentTimeMillis();
        long hour = 3600;
        long second = 60;
        long h = t / hour;
        long m = (t % hour) / second;
        long s = (t % hour) % second;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause keeps the original Exception, and the wrapper's message becomes
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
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

    public Boolean isVisible() {
        return false;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public int computeProduct() {
        int a = 10;
        int b = 30;
        
        // Starting from 1, the loop multiplies the 20 factors 10 through 29. The product overflows
        // int, so the result keeps only the low 32 bits.
        int result = 1;
        for (int i = a; i < b; i++) {
            result *= i;
        }
        return result;
    }

    public void idleSpin() {
        // Runs 980 empty iterations and returns nothing.
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public void runAll() {
        getCurrencySymbol();
        getFormattedDate();
        getStaticCode();
        getCurrencyLabel();
        computeProduct();
        idleSpin();
        isEnabled();
        isPaused();
        isReady();
        isActive();
        getCurrencyUnit();
        getStatusCode();
        // raiseError throws here, so control leaves runAll before isVisible and passes to the
        // catch in onCreate.
        raiseError();
        isVisible();
    }

}
