/*
 * Sets up the C2 screen, then in onCreate on the main thread creates a ClockHelper, calls its
 * spinShort, and runs runSteps. runSteps calls helpers that format the current time, multiply
 * ints, return false flags and run empty counting loops. None of these helpers contains a throw
 * statement, and onCreate calls runSteps with no try block. Each clock helper reads
 * System.currentTimeMillis separately, so results within one run can differ.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

/**
 * Activity whose onCreate runs a ClockHelper's spin loop and then its own sequence of date, clock and
 * flag helpers.
 */
class C2Activity extends Activity {
    public C2Activity() {}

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
    public int computeTotal() {
        // This is the same loop as computeProduct: the int product of 10 through 29 wraps on
        // overflow, so both methods return the same low 32 bits.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    public String getElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        // Hours since the epoch are not wrapped at 24; for example, totalSeconds 360000 formats as
        // "100:00:00".
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        String first = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The millisecond remainder is zero-padded to three digits by the branches below: 7 gives
        // ".007" and 45 gives ".045".
        long second = timestamp % 1000;
        if (second < 10) {
            return first + ".00" + second;
        }
        if (second < 100) {
            return first + ".0" + second;
        }
        return first + "." + second;
    }
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    /**
     * The return type is a boxed Boolean, but this and the other flag methods here only ever
     * return false, never null.
     */
    public Boolean isStopped() {
        return false;
    }
    /**
     * The millisecond clock becomes a Date; any exception during
     * formatting yields "".
     */
    public String getLogDate() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            java.util.Date date = new java.util.Date(timestamp);
            return formatter.format(date);
        } catch (Exception ex) {
            return "";
        }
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
    public String getDateStamp() {
        try {
            // The format uses the device's default time zone, while getElapsedTime and
            // getClockText derive UTC fields directly from the epoch count.
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            java.util.Date date = new java.util.Date(timestamp);
            return formatter.format(date);
        } catch (Exception ex) {
            return "";
        }
    }
    /** 读取当前系统时间信息，并把时间信息转换为可显示的时钟文本。 */
    public String getClockText() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        // Wrapping hours at 24 gives the UTC time of day; for example, totalSeconds 90061 yields
        // "01:01:01".
        long hours = (totalSeconds / 3600L) % 24;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        String first = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long second = timestamp % 1000;
        if (second < 10) {
            return first + ".00" + second;
        }
        if (second < 100) {
            return first + ".0" + second;
        }
        return first + "." + second;
    }
    public void waitShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_e4_activity_c2);
        ClockHelper example = new ClockHelper();
        example.spinShort();
        // No try block surrounds this call, so any RuntimeException raised in a step would leave
        // onCreate.
        runSteps();
    }
    public void runSteps() {
        computeProduct();
        getDateText();
        computeTotal();
        isReady();
        getElapsedTime();
        getDateStamp();
        getClockText();
        isStopped();
        getLogDate();
        waitShort();
        isEnabled();
        waitLong();
        isBusy();
        isDone();
    }
}
