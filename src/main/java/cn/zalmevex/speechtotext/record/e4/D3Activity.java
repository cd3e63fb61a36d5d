/*
 * Sets up the D3 screen, then in onCreate on the main thread creates a DateHelper, calls its
 * spinShort, and runs runSteps. runSteps mixes clock formatting, a fixed symbol and code, false
 * flags, an int product and two methods that throw. The first throw ends runSteps, and onCreate
 * catches the RuntimeException so the activity stays open. Each helper reads the clock
 * independently, and no state passes between them.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

/**
 * Activity whose onCreate runs a DateHelper's spin loop and then its own sequence of helpers, two of
 * which always throw.
 */
class D3Activity extends Activity {
    public D3Activity() {}

    /** 将当前毫秒时间按 yyyy-MM-dd HH:mm 格式化，出错时返回空字符串。 */
    public String getDateText() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            java.util.Date date = new java.util.Date(timestamp);
            return formatter.format(date);
        } catch (Exception ex) {
            return "";
        }
    }
    /** 对当前时间做几次除法与取余（结果不使用），固定返回 "111"。 */
    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long quotient = timestamp / 3600L;
        long remainder = timestamp % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
    public String getCurrencySymbol() {
        String second = "¥";
        return second;
    }

    public int computeProduct() {
        // The loop multiplies 10 through 29 with wrapping int arithmetic; the exact product
        // overflows, so only its low 32 bits are returned.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    public void waitShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    public Boolean isStopped() {
        return false;
    }
    public Boolean isReady() {
        return false;
    }
    public Boolean isEnabled() {
        return false;
    }
    public Boolean isDone() {
        return false;
    }
    public Boolean isBusy() {
        return false;
    }
    public void throwFailure() {
        // Every call throws a RuntimeException whose cause is a checked Exception with message
        // "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public String getElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        // Hours since the epoch are not reduced modulo 24; for example, totalSeconds 7200 gives
        // "02:00:00", and 360000 gives "100:00:00".
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        String first = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The branches below pad milliseconds to three digits: a remainder of 5 becomes ".005" and
        // 50 becomes ".050".
        long second = timestamp % 1000;
        if (second < 10) {
            return first + ".00" + second;
        }
        if (second < 100) {
            return first + ".0" + second;
        }
        return first + "." + second;
    }
    public String getCode() {
        long timestamp = System.currentTimeMillis();
        long quotient = timestamp / 3600L;
        long remainder = timestamp % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_e4_activity_d3);
        // The helper runs to completion before runSteps starts, both on the main thread inside
        // onCreate.
        DateHelper example = new DateHelper();
        example.spinShort();
        try {
            runSteps();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }
    /**
     * Steps run in order; an exception from throwError propagates to onCreate.
     */
    public void runSteps() {
        waitShort();
        getElapsedTime();
        getCurrencySymbol();
        isReady();
        getCode();
        getStatusCode();
        getDateText();
        // throwError always throws, so isStopped through throwFailure below never run.
        throwError();
        isStopped();
        computeProduct();
        isEnabled();
        isBusy();
        isDone();
        throwFailure();
    }
}
