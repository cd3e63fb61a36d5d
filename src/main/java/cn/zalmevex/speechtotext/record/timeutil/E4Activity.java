/*
 * Sets the activity's layout, calls spinShort on a new TimeStamps, then runs runChecks inside a
 * try that catches RuntimeException. The helpers format the current local time, return a constant
 * code, flag or currency sign, or multiply a counter across several identical loops. Without
 * fields the methods share no state. Two helpers always throw, and only the earlier one in
 * runChecks is ever reached.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class E4Activity extends Activity {
    public Boolean isPaused() {
        return false;
    }

    /**
     * Formats now as year-month-day hour:minute with a fresh SimpleDateFormat. Any exception gives
     * an empty string.
     */
    public String formatDateTime() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception err) {
            return "";
        }
    }

    public String buildCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * Wraps a checked exception in a RuntimeException so no throws clause is needed, and throws on
     * every call.
     */
    public void failRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * failRun is the seventh call and always throws. So getCurrencySymbol and everything after it,
     * including errCall, never run.
     */
    public void runChecks() {
        mulSum();
        getCurrency();
        isPaused();
        mulDivSum();
        formatDateTime();
        buildCode();
        failRun();
        getCurrencySymbol();
        calcTotal();
        calcProduct();
        loopProduct();
        computeProduct();
        isEmpty();
        errCall();
    }

    public Boolean isEmpty() {
        return false;
    }

    public void errCall() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_q16_activity_e4);
        new TimeStamps().spinShort();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // runChecks always throws; the activity keeps running.
        }
    }

    /**
     * Multiplies 1 by 10 through 29 in int arithmetic, giving 10, 110, 1320 at first. The full
     * product overflows, so the result is wrapped modulo 2^32.
     */
    public int mulSum() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public String getCurrency() {
        return "¥";
    }

    /**
     * Runs the same product loop as mulSum, as do calcTotal, calcProduct, loopProduct and
     * computeProduct. All of them return the same value.
     */
    public int mulDivSum() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int calcTotal() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public int calcProduct() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public int loopProduct() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public int computeProduct() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }
}
