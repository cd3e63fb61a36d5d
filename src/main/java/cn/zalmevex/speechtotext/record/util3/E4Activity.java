/*
 * Sets up a public activity that sets its layout, runs a helper and then calls runAll, a fixed
 * list of this class's methods whose results are discarded. The methods share no state. They
 * return constant strings or false, format the current local date and time to the minute, spin an
 * empty loop, compute a wrapped int product, or throw. raiseFailure is called tenth in runAll and
 * throws unconditionally, so the last four calls are skipped and the catch in onCreate takes over.
 */
package cn.zalmevex.speechtotext.record.util3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

public class E4Activity extends Activity {

    public E4Activity() {
    }

    public String formatDate() {
        // 格式化日期（短格式）
        try {
            long now = System.currentTimeMillis();
            // SimpleDateFormat without a locale or zone uses the device defaults, so this is local
            // time to minute precision; formatDateStamp and formatDateTime repeat it.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format(Object) accepts the boxed long as epoch milliseconds.
            return sdf.format(now);
        } catch (Exception unused) {
            // Any formatting failure is turned into an empty string.
            return "";
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String getCurrencyMark() {
        String mark = "¥";
        return mark;
    }

    public String getCurrencySymbol() {
        String symbol = "¥";
        return symbol;
    }

    public String getCurrencyLabel() {
        String label = "¥";
        return label;
    }

    /**
     * Wraps the checked Exception in a RuntimeException, keeping it as the cause, so no throws
     * clause is needed; the method never returns normally.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProduct() {
        // 计算连乘
        int result = 1;
        // The product of 10 through 29 exceeds int range, so the returned value is the product
        // wrapped modulo 2^32.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoop() {
        // 空循环
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatDateStamp() {
        // 格式化日期（短格式）
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception unused) {
            return "";
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public String formatDateTime() {
        // 格式化日期（短格式）
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception unused) {
            return "";
        }
    }

    public String getDefaultStatus() {
        // 计算结果未使用，固定返回 "111"
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long m = (ts % 3600) / 60;
        long s = ts % 60;
        String status = "111";
        return status;
    }

    public String getStatusCode() {
        // 计算结果未使用，固定返回 "111"
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long m = (ts % 3600) / 60;
        long s = ts % 60;
        String status = "111";
        return status;
    }

    public Boolean isPaused() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_o14_activity_e4);
        // Runs after the layout is set and before runAll.
        new ConstantStringProvider().spinWaitBrief();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll() {
        getCurrencyLabel();
        getCurrencySymbol();
        isReady();
        formatDate();
        isPaused();
        getCurrencyMark();
        idleLoop();
        computeProduct();
        getStatusCode();
        // raiseFailure throws here, so getDefaultStatus, isLocked, formatDateStamp and
        // formatDateTime are never reached.
        raiseFailure();
        getDefaultStatus();
        isLocked();
        formatDateStamp();
        formatDateTime();
    }
}
