/*
 * Sets its layout, calls a helper and runs runAll, catching the RuntimeException it ends with.
 * runAll calls four identical int-product loops, three date formatters with the same pattern,
 * constant getters and throwFailure. throwFailure is the thirteenth of fourteen calls, so only
 * computeProductD is skipped. The class has no fields, so calls share no state.
 */
package cn.zalmevex.speechtotext.record.util;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class J9Activity extends Activity {

    public J9Activity() {}

    @Override
    public void onCreate(Bundle ctx) {
        super.onCreate(ctx);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_cb28_activity_j9);

        new StampHelper().idleTenLoop();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll() {
        isEnabled();
        computeProduct();
        getCode();
        isVisible();
        computeProductB();
        computeProductC();
        getDateTime();
        isReady();
        getDateLabel();
        getCurrencySymbol();
        getCurrencyLabel();
        getDateValue();
        throwFailure();
        computeProductD();
    }

    /**
     * Multiplies 10 through 29 as ints (10, 110, 1320, …). The product wraps modulo 2^32 once it
     * passes Integer.MAX_VALUE; computeProductB, C and D repeat the same loop and return the same
     * value.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int computeProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int computeProductC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int computeProductD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public String getCurrencySymbol() { return "¥"; }
    public String getCurrencyLabel() { return "¥"; }

    /**
     * Divides the clock into locals that are never read and always returns "111".
     */
    public String getCode() {
        long now = System.currentTimeMillis();
        long r0 = now / 3600;
        long r1 = now % 3600L;
        long r2 = r1 / 60;
        long r3 = r1 % 60L;
        return "111";
    }

    /**
     * DateFormat.format reads the boxed long as epoch milliseconds and prints local time in the
     * device's default locale and zone. Any exception gives "".
     */
    public String getDateTime() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf2.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDateValue() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf3.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * getDateTime, getDateValue and getDateLabel differ only in a local name. Called within the
     * same minute, they return equal strings.
     */
    public String getDateLabel() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf4.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Each returns a boxed false on every call.
     */
    public Boolean isEnabled() { return false; }
    public Boolean isVisible() { return false; }
    public Boolean isReady() { return false; }

    /**
     * Always throws a RuntimeException wrapping the checked "Failed" Exception. onCreate's catch
     * absorbs it, so computeProductD after it in runAll never runs.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
