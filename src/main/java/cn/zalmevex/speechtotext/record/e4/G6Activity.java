/*
 * Sets up the G6 screen, then in onCreate on the main thread creates an ErrorHelper, calls its
 * spinShort, and runs runSteps. runSteps calls false flags, two identical fixed-code methods,
 * clock and date formatters, two identical int products, two "¥" symbol methods and an empty
 * counting loop. None of these methods contains a throw statement, and onCreate calls runSteps
 * without a try block.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

/**
 * Activity whose onCreate runs an ErrorHelper's spin loop and then its own sequence of code, clock and
 * flag helpers.
 */
public class G6Activity extends Activity {
    public G6Activity() {}

    public Boolean isStopped() {
        return false;
    }
    public Boolean isReady() {
        return false;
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
    /** 将当前毫秒时间按 yyyy-MM-dd HH:mm 格式化，出错时返回空字符串。 */
    public String getDateText() {
        try {
            // SimpleDateFormat's default constructor formats in the device's default time zone,
            // unlike getElapsedTime, which takes fields straight from the UTC epoch count.
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            java.util.Date date = new java.util.Date(timestamp);
            return formatter.format(date);
        } catch (Exception ex) {
            return "";
        }
    }
    public int computeProduct() {
        // computeProduct and computeTotal share this loop; the exact product of 10 through 29
        // overflows int, so both return the same wrapped low 32 bits.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    public String getCurrencySymbol() {
        String second = "¥";
        return second;
    }
    public int computeTotal() {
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
    public String getUnitSymbol() {
        String second = "¥";
        return second;
    }
    public Boolean isEnabled() {
        return false;
    }
    public String getCode() {
        long timestamp = System.currentTimeMillis();
        long quotient = timestamp / 3600L;
        long remainder = timestamp % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
    public Boolean isDone() {
        return false;
    }
    public Boolean isBusy() {
        return false;
    }
    public String getElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        // Hours are not wrapped at 24; for example, totalSeconds 360000 formats as "100:00:00".
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        String first = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The branches below pad milliseconds to three digits: 8 gives ".008" and 80 gives ".080".
        long second = timestamp % 1000;
        if (second < 10) {
            return first + ".00" + second;
        }
        if (second < 100) {
            return first + ".0" + second;
        }
        return first + "." + second;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_e4_activity_g6);
        ErrorHelper example = new ErrorHelper();
        example.spinShort();
        // No try block surrounds this call, so a RuntimeException from any step would propagate
        // out of onCreate.
        runSteps();
    }
    public void runSteps() {
        isReady();
        getCode();
        getStatusCode();
        getElapsedTime();
        computeProduct();
        getCurrencySymbol();
        getUnitSymbol();
        isStopped();
        getDateText();
        computeTotal();
        isEnabled();
        waitShort();
        isBusy();
        isDone();
    }
}
